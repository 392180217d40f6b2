/*
 * Loads every application record of one person for ApplicationsPanel.reloadTable. A thrown
 * exception is logged and shown there, and the table keeps its rows.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

public interface ApplicationsPanelDataSource  {
	public List<BdeUserApplicationDO> getApplicationDOs(BdePersStammDO persStammDO) throws ItacMesException;
}
