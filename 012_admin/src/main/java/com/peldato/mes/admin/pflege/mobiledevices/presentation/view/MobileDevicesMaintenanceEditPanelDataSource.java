/*
 * Marker type for edit panel data sources; it declares no methods.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

public interface MobileDevicesMaintenanceEditPanelDataSource {
}
