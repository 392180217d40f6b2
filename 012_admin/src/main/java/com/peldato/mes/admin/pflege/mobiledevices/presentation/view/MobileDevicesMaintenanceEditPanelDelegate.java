/*
 * Callback for edit panels; editingDidEnd does nothing unless an implementation overrides it.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

public interface MobileDevicesMaintenanceEditPanelDelegate {

	default void editingDidEnd(MobileDevicesMaintenanceEditPanel mobileDevicesMaintenanceEditPanel) { }
}
