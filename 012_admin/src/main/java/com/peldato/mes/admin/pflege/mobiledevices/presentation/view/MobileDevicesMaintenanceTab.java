/*
 * Abstract table tab that keeps the person given at construction and offers it to subclasses
 * through getPersStammDO; it adds no other behaviour to TableTab.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.TableTab;
import com.peldato.mes.core.domain.entity.BdePersStammDO;

/**
 * Maintenance panel for mobile devices.
 *
 */
public abstract class MobileDevicesMaintenanceTab extends TableTab {
	/** For Serialization */
	private static final long serialVersionUID = 1L;

	/** Associated PersStammDO of this panel */
	private BdePersStammDO persStammDO = null;

	public MobileDevicesMaintenanceTab(BdePersStammDO persStammDO) {
		this.persStammDO = persStammDO;
	}

	protected BdePersStammDO getPersStammDO() {
		return this.persStammDO;
	}
}
