package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.mes.util.exception.ItacMesException;

/**
 * Opens edit dialogs and revokes requests on behalf of the tab.
 */
public interface RegistrationRequestsEffectiveTabDelegate {
	void showEditDialog(RegistrationRequestEditPanelContent contentObject, MobileDevicesMaintenanceEditPanel.ViewMode viewMode) throws ItacMesException;
	
	/**
	 * Revokes a {@link BdeUserAppRegRequestDO} registration request.
	 * 
	 * @param requestDO The {@link BdeUserAppRegRequestDO} to revoke
	 * @param reason The reason
	 * @throws ItacMesException 
	 */
	void revoke(BdeUserAppRegRequestDO requestDO, String reason) throws ItacMesException;
}
