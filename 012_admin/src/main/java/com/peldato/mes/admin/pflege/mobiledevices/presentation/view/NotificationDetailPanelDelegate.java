/*
 * Delegate type for the notification detail panel; it adds nothing.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

public interface NotificationDetailPanelDelegate extends MobileDevicesMaintenanceEditPanelDelegate {
}
