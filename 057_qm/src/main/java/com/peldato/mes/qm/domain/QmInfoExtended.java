/*
 * Mutable Serializable holder for one QmInfo part: last transfer records, config items and named
 * timer objects. Config items and timers are replaced whole through setters, while transfers are
 * appended one at a time.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.domain.entity.DwhLasttransferDO;
import com.peldato.timer.domain.TimerConfigObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the last transfers, config items and timer objects of one Concumption-Type.
 * 
 */
public class QmInfoExtended implements Serializable {

	private static final long serialVersionUID = 9214605777386993179L;

	/**
	 * Stays null until the first addLastTransfer call, so getLastTransferList returns null, not an
	 * empty list, for a holder that never received a transfer.
	 */
	private List<DwhLasttransferDO> lastTransferList;

	/**
	 * Public as well as settable, and QmInfo.getAllDWHConfigItems reads it directly, so it must be
	 * non-null before that merge runs.
	 */
	public List<BdeConfigItem> configItemList;

	public Map<String, TimerConfigObject> timerObjects;

	public void setConfigItemList(List<BdeConfigItem> configItemList) {
		this.configItemList = configItemList;
	}

	public void addLastTransfer(DwhLasttransferDO dwhLasttransferDO) {
		if (lastTransferList == null) {
			lastTransferList = new ArrayList<DwhLasttransferDO>();
		}
		lastTransferList.add(dwhLasttransferDO);
	}

	public void setTimerObjects(Map<String, TimerConfigObject> timerObjects) {
		this.timerObjects = timerObjects;
	}

	public List<DwhLasttransferDO> getLastTransferList() {
		return lastTransferList;
	}

	public List<BdeConfigItem> getConfigItemList() {
		return configItemList;
	}

	public Map<String, TimerConfigObject> getTimerObjects() {
		return timerObjects;
	}

}
