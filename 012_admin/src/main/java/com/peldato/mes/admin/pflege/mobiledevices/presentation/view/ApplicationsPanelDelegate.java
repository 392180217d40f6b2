package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;

/**
 * Receives ApplicationsPanel's requests to open the edit dialog for a record in View or Edit mode,
 * or to show a record's registration request.
 */
public interface ApplicationsPanelDelegate {
	void showEditDialog(final BdeUserApplicationDO applicationDO, final MobileDevicesMaintenanceEditPanel.ViewMode viewMode);
	void showRegistrationRequest(final BdeUserApplicationDO applicationDO);
}
