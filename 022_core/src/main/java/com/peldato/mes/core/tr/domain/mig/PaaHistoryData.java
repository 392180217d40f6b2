/*
 * Serializable container that bundles a PaaInfo array and a PaaSnrInfo array with an integer error
 * code. Callers read and write the public fields directly.
 */
package com.peldato.mes.core.tr.domain.mig;

import java.io.Serializable;

public final class PaaHistoryData implements Serializable {
	private static final long serialVersionUID = 6518595055011657100L;

	public PaaInfo[] infoArray =null;
	public int errorCode =0;
	public PaaSnrInfo[] snrInfoArray =null;
	
	public PaaHistoryData() {
	}
	
	/**
	 * errorCode stays 0 here. Both arrays are stored by reference rather than copied, so later
	 * changes the caller makes to them show through this object.
	 */
	public PaaHistoryData(PaaInfo[] _infoArray, PaaSnrInfo[] _snrInfoArray) {
		infoArray =_infoArray;
		snrInfoArray = _snrInfoArray;
	}
}
