/*
 * Receives the edited record when OK is confirmed in ApplicationEditPanel. If it throws, the panel
 * reports the error and does not call editingDidEnd.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.mes.util.exception.ItacMesException;

public interface ApplicationEditPanelDelegate extends MobileDevicesMaintenanceEditPanelDelegate {
	public void updateApplicationDO(BdeUserApplicationDO applicationDO) throws ItacMesException;
}
