/*
 * Marker type for maintenance tab data sources; it declares no methods.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

public interface MobileDevicesMaintenanceTabDataSource {
}
