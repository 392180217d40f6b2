/*
 * Serializable pair of an RmFstandTableEx and a boolean filtered flag, the result type of
 * PmService.rmGetFstandOffenFilterWithSkill, so one return value carries both.
 */
package com.peldato.mes.pm.domain;

import com.peldato.mes.pm.domain.mig.RmFstandTableEx;

import java.io.Serializable;

/**
 * DO holding a production state table and whether it was filtered
 */
public class RmFStandTableExRet implements Serializable{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8637349262106622590L;
	
	private boolean 		filtered;
	
	/**
	 * Null until setRmFstandTableEx is called, and the getter returns the stored reference
	 * unchanged. Serializing this object also requires the held table to be serializable or null.
	 */
	private RmFstandTableEx	rmFstandTableEx;

	/**
	 * @return the filtered
	 */
	public boolean isFiltered() {
		return filtered;
	}

	/**
	 * @param filtered the filtered to set
	 */
	public void setFiltered(boolean filtered) {
		this.filtered = filtered;
	}

	/**
	 * @return the rmFstandTableEx
	 */
	public RmFstandTableEx getRmFstandTableEx() {
		return rmFstandTableEx;
	}

	/**
	 * @param rmFstandTableEx the rmFstandTableEx to set
	 */
	public void setRmFstandTableEx(RmFstandTableEx rmFstandTableEx) {
		this.rmFstandTableEx = rmFstandTableEx;
	}
}
