/*
 * Groups retCode with qsHauptId, loopCounter, kapId, chargeNr and asNr into one serializable
 * return value with plain accessors.
 */
package com.peldato.mes.tr.domain;

import java.io.Serializable;

public class UploadStateRetData implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a primitive, so each reads 0 until set, and a stored 0 cannot be told apart
	 * from a value that was never filled.
	 */
	private int retCode;
	private long qsHauptId;
	private int loopCounter;
	private long kapId;
	private long chargeNr;
	private int asNr;
	
	public int getRetCode() {
		return retCode;
	}
	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}
	public long getQsHauptId() {
		return qsHauptId;
	}
	public void setQsHauptId(long qsHauptId) {
		this.qsHauptId = qsHauptId;
	}
	
	public int getLoopCounter() {
		return loopCounter;
	}
	public void setLoopCounter(int loopCounter) {
		this.loopCounter = loopCounter;
	}
	public long getKapId() {
		return kapId;
	}
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}
	public long getChargeNr() {
		return chargeNr;
	}
	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}
	public int getAsNr() {
		return asNr;
	}
	public void setAsNr(int asNr) {
		this.asNr = asNr;
	}
}
