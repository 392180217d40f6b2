package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;

/**
 * Panel that edits which station notifications (MDE conditions) are assigned to one capacity,
 * either a line or a station as chosen by isLine. It works as PnKapMessages does for messages.
 */
public class PnKapNotifications extends PnKapMessages {

	private static final long serialVersionUID = 1L;

	public PnKapNotifications(final long capId, final boolean isLine) {
		super(capId, isLine, BdeMdeNotificationDO.MDETYPE.CONDITION);
		this.setName(resPool.getString(77178));
	}
}
