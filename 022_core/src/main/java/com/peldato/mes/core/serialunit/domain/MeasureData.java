/*
 * Holds one measurement record as a serializable bean. The record has numeric keys (messdatCode,
 * lfdNr, qsHauptId, code, kapId, snrId, asNr, seqNr, chargeNr), the measured data and its min,
 * max, nominal, tolerance, unit and type as strings, a failCode, catalog and revision ids, a
 * creation date and an assigned flag. There is no validation or derived value: every accessor only
 * stores or returns its field. Until set, the strings and the date are null, the numbers 0 and the
 * flag false.
 */
package com.peldato.mes.core.serialunit.domain;

import java.io.Serializable;
import java.util.Date;

public class MeasureData implements Serializable {
	private static final long serialVersionUID = 459779504820052843L;
	private long messdatCode;
	private int lfdNr;
	/**
	 * The measured value is kept as text, so any parsing to a number is left to the caller.
	 */
	private String data;
	private int failCode;
	private long rcCatalogId;
	private String name;
	/**
	 * The limit values are strings as well; comparing them as text would not order them by number.
	 */
	private String minVal;
	private String maxVal;
	private String nomVal;
	private String toleranz;
	private String unit;
	private String messTyp;
	private long qsHauptId;
	private long code;
	private long rcRevId;
	private long kapId;
	private long snrId;
	private int asNr;
	private int seqNr;
	/**
	 * The Date is stored and returned as the same reference, so a caller that changes it changes
	 * this record.
	 */
	private Date created;
	private long chargeNr;
	/**
	 * The flag is read through isAssigned() and written through setAssigned(), the bean naming for
	 * a boolean.
	 */
	private boolean isAssigned;
	
	public int getAsNr() {
		return asNr;
	}
	public void setAsNr(int asNr) {
		this.asNr = asNr;
	}
	public long getChargeNr() {
		return chargeNr;
	}
	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}
	public long getCode() {
		return code;
	}
	public void setCode(long code) {
		this.code = code;
	}
	public long getRcRevId() {
		return rcRevId;
	}
	public void setRcRevId(long rcRevId) {
		this.rcRevId = rcRevId;
	}
	public Date getCreated() {
		return created;
	}
	public void setCreated(Date created) {
		this.created = created;
	}
	public long getKapId() {
		return kapId;
	}
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}
	public int getSeqNr() {
		return seqNr;
	}
	public void setSeqNr(int seqNr) {
		this.seqNr = seqNr;
	}
	public long getSnrId() {
		return snrId;
	}
	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}
	public long getMessdatCode() {
		return messdatCode;
	}
	public void setMessdatCode(long messdatCode) {
		this.messdatCode = messdatCode;
	}
	public int getLfdNr() {
		return lfdNr;
	}
	public void setLfdNr(int lfdNr) {
		this.lfdNr = lfdNr;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public int getFailCode() {
		return failCode;
	}
	public void setFailCode(int failCode) {
		this.failCode = failCode;
	}
	public long getRcCatalogId() {
		return rcCatalogId;
	}
	public void setRcCatalogId(long rcCatalogId) {
		this.rcCatalogId = rcCatalogId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMinVal() {
		return minVal;
	}
	public void setMinVal(String minVal) {
		this.minVal = minVal;
	}
	public String getMaxVal() {
		return maxVal;
	}
	public void setMaxVal(String maxVal) {
		this.maxVal = maxVal;
	}
	public String getNomVal() {
		return nomVal;
	}
	public void setNomVal(String nomVal) {
		this.nomVal = nomVal;
	}
	public String getToleranz() {
		return toleranz;
	}
	public void setToleranz(String toleranz) {
		this.toleranz = toleranz;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getMessTyp() {
		return messTyp;
	}
	public void setMessTyp(String messTyp) {
		this.messTyp = messTyp;
	}
	public long getQsHauptId() {
		return qsHauptId;
	}
	public void setQsHauptId(long qsHauptId) {
		this.qsHauptId = qsHauptId;
	}
	
	public boolean isAssigned() {
		return isAssigned;
	}
	public void setAssigned(boolean isAssigned) {
		this.isAssigned = isAssigned;
	}
	
}
