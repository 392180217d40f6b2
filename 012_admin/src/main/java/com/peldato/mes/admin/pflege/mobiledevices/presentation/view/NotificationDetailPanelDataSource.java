/*
 * Data source type for the notification detail panel; it adds no methods.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

public interface NotificationDetailPanelDataSource extends MobileDevicesMaintenanceEditPanelDataSource {
}
