/*
 * Pairs an array of MrpResultGrpStruct entries with a from and a to value held as long. There is
 * no constructor, so both longs start at 0 and the array at null until their setters are called.
 */
package com.peldato.mes.ml.domain;

import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;

import java.io.Serializable;

public class MrpResultGrpStructAndFromToDate implements Serializable {
	private static final long serialVersionUID = 3455567361259176398L;

	long fromDate;
	long toDate;
	MrpResultGrpStruct[] mdata;

	public long getFromDate() {
		return this.fromDate;
	}

	public long getToDate() {
		return this.toDate;
	}

	public MrpResultGrpStruct[] getMrpResultGrpStructArray() {
		return this.mdata;
	}

	public void setMrpResultGrpStructArray(MrpResultGrpStruct[] mats) {
		// Stores the array by reference, so the caller and this object share the same entries.
		this.mdata = mats;
	}

	public void setFromDate(long vonDateHolderReplacement) {
		this.fromDate = vonDateHolderReplacement;
	}

	public void setToDate(long bisDateHolderReplacement) {
		this.toDate = bisDateHolderReplacement;
	}

}
