/*
 * Serializable holder that pairs one joined station record with a list of fault events. Both
 * fields are null until their setters run. The setter keeps the caller's list reference, not a
 * copy, so later changes to that list show here.
 */
package com.peldato.mes.core.machinery.consecutivefault.domain;

import java.io.Serializable;
import java.util.List;

public class ConsecutiveFaultStationData implements Serializable{

	private static final long serialVersionUID = 8476991773579353246L;

	private BdeConsecutiveFaultKastTKastMJoinObject bdeConsecutiveFaultKastTKastMJoinObject;
	/**
	 * Can also hold ConsecutiveFaultDataInRow entries; elements count as equal only when their
	 * stamps are equal.
	 */
	private List<ConsecutiveFaultData> consecutiveFaultDataList;

	public BdeConsecutiveFaultKastTKastMJoinObject getBdeConsecutiveFaultKastTKastMJoinObject() {
		return bdeConsecutiveFaultKastTKastMJoinObject;
	}

	public void setBdeConsecutiveFaultKastTKastMJoinObject(BdeConsecutiveFaultKastTKastMJoinObject bdeConsecutiveFaultKastTKastMJoinObject) {
		this.bdeConsecutiveFaultKastTKastMJoinObject = bdeConsecutiveFaultKastTKastMJoinObject;
	}

	public List<ConsecutiveFaultData> getConsecutiveFaultDataList() {
		return consecutiveFaultDataList;
	}

	public void setConsecutiveFaultDataList(List<ConsecutiveFaultData> consecutiveFaultDataList) {
		this.consecutiveFaultDataList = consecutiveFaultDataList;
	}
}
