/*
 * Holds one measurement of one serial number for transfer: its name, station, limits, tolerances,
 * value, timestamp and run number, plus anomaly and capability flags. A constructor fills the
 * public fields; sctState, tpCriterionUploaded, qsMessdatCode and rcCatalogId are private and set
 * afterwards through setters.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;

import java.io.Serializable;

public final class TrSnrMeasureData implements Serializable {
	private static final long serialVersionUID = 3915084089550603789L;
	public String snrExt;
	public long snrId;
	public String type;
	public String name;
	public String kapBez;
	/**
	 * Limits, nominal value, tolerance and the measured value are all kept as Strings, so this
	 * class does no numeric parsing or range checking.
	 */
	public String minVal;
	public String maxVal;
	public String nomVal;
	public String tolerance;
	public long date;
	public String unit;
	public String ueg;
	public String oeg;
	public String uag;
	public String oag;
	public int lfd;
	public String value;
	public String rcRev;
	/**
	 * Plain ints here, in the same form as the fields of the same names in TrSnrBuchDaten.
	 */
	public int anomalie;
	public int cpViolation;
	public int cpkViolation;
	
	public BdeWdupRefDO.APTYP apTyp;
    private GloChargeSnrDO.SCTSTATE sctState;
	
	/**
	 * Defaults to false, and qsMessdatCode and rcCatalogId default to 0, until their setters are
	 * called.
	 */
	private boolean tpCriterionUploaded;

	private long qsMessdatCode;
	
	private long rcCatalogId;
	
	public TrSnrMeasureData() {
	}
	/**
	 * The arguments are positional and largely Strings, so for example swapping _minVal and
	 * _maxVal compiles without complaint. Every public field is assigned here, but none of the
	 * four private ones.
	 */
	public TrSnrMeasureData(String _snrExt, long _snrId, String _type, String _name, String _kapBez,
                            String _minVal, String _maxVal, String _nomVal, String _tolerance,
                            long _date, String _unit, String _ueg, String _oeg, String _uag, String _oag,
                            int _lfd, String _value, String _rcRev, int _anomalie, int _cpViolation,
                            int _cpkViolation, BdeWdupRefDO.APTYP _apTyp
	){
		snrExt      = _snrExt;
		snrId       = _snrId;
		type        = _type;
		name        = _name;
		kapBez      = _kapBez;
		minVal      = _minVal;
		maxVal      = _maxVal;
		nomVal      = _nomVal;
		tolerance   = _tolerance;
		date        = _date;
		unit        = _unit;
		ueg         = _ueg;
		oeg         = _oeg;
		uag         = _uag;
		oag         = _oag;
		lfd         = _lfd;
		value       = _value;
		rcRev       = _rcRev;
		anomalie    = _anomalie;
		cpViolation = _cpViolation;
		cpkViolation= _cpkViolation;
		apTyp       = _apTyp;
	}
	public GloChargeSnrDO.SCTSTATE getSctState() {
		return sctState;
	}
	public void setSctState(GloChargeSnrDO.SCTSTATE sctState) {
		this.sctState = sctState;
	}
	public boolean isTpCriterionUploaded() {
		return tpCriterionUploaded;
	}
	public void setTpCriterionUploaded(boolean aTpCriterionUploaded) {
		tpCriterionUploaded = aTpCriterionUploaded;
	}
	public long getQsMessdatCode() {
		return qsMessdatCode;
	}
	public void setQsMessdatCode(long aQsMessdatCode) {
		qsMessdatCode = aQsMessdatCode;
	}
	public long getRcCatalogId() {
		return rcCatalogId;
	}
	public void setRcCatalogId(long aRcCatalogId) {
		rcCatalogId = aRcCatalogId;
	}
	
}
