/*
 * Supplies ApplicationEditPanel with what it reads while filling: the list of selectable
 * application states and the person record for an application's person id. It also offers the
 * address list for a person id.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppAddressDO;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

public interface ApplicationEditPanelDataSource extends MobileDevicesMaintenanceEditPanelDataSource {
	public List<BdeUserAppAddressDO> getAddressesByPersId(Long persID) throws ItacMesException;
	public List<BdeUserApplicationDO.STATE> getApplicationStates();
	public BdePersStammDO getPersStammDOByPersId(Long persId) throws ItacMesException;
}
