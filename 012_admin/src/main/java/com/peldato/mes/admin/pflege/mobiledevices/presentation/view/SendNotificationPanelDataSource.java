/*
 * Declares an interface with no methods.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

public interface SendNotificationPanelDataSource {

}
