package com.peldato.mes.core.mda.domain.mig;

import java.io.Serializable;

/**  
 *  Basic ResultData Limits object for <code>interaction</code> initiated from using IMS API ext calls.<br/>Extended Limits object for result data values.
 */
public final class ResultDataExtendedLimitsStruct implements Serializable {
    /**
     * Fixed serialization id; keep it stable while the field layout stays compatible.
     */
    private static final long serialVersionUID = -139778252702114327L;
    
	/**
	 * Links the limits to the measured result they belong to; may be null.
	 */
	public ResultDataExtendedStruct resDataExtendedStruct = null;
	/**
	 * Limits are kept as strings, so null can mean an unset bound distinct from zero.
	 */
	public String min_eg_ok = null;
	public String max_eg_ok = null;
	public String min_eg_aus = null;
	public String max_eg_aus = null;
	public String typ = null;

	public int weighting         = 0; /*  weight */
	/**
	 * Has no constructor parameter and stays 0 unless set directly.
	 */
	public long rcDataId;  
	public int distributionType  = 0; /*  distribution type */	
	public int confidenceInterval  = 0; /*  confidence interval */
	
	
	/**
	 * The cp and cpk pairs each hold two thresholds, one for the error state and one for the ok
	 * state; the constructor copies them as given without checking their order.
	 */
	public double cpRed          = 0; /*  limits for cp: onError */
	public double cpGreen        = 0; /*  limits for cp: ok */
	public double cpkRed         = 0; /*  limits for cpk: onError */
	public double cpkGreen       = 0; /*  limits for cpk: ok */
	public double noiseFactor    = 0; /*  limits for noise: factor */
	public int cleanupMode       = 0; /*  mode for the cleanup process */
	
	
	public ResultDataExtendedLimitsStruct() {
		super();
	}
	
	/**
	 * Copies every argument as is, with no validation or copying of the nested struct, so the
	 * caller keeps sharing it.
	 */
	public ResultDataExtendedLimitsStruct(
            ResultDataExtendedStruct _resDataExtendedStruct,
            String _min_eg_ok,
            String _max_eg_ok,
            String _min_eg_aus,
            String _max_eg_aus,
            String _typ,
            int _weighting,
            int _distributionType,
            int _confidenceInterval,
            double _cpRed,
            double _cpGreen,
            double _cpkRed,
            double _cpkGreen,
            double _noiseFactor,
            int _cleanupMode){
		this();
		
		this.resDataExtendedStruct = _resDataExtendedStruct;
		this.min_eg_ok = _min_eg_ok;
		this.max_eg_ok = _max_eg_ok;
		this.min_eg_aus = _min_eg_aus;
		this.max_eg_aus = _max_eg_aus;
		this.typ = _typ;
		this.weighting = _weighting;
		this.distributionType = _distributionType;
		this.confidenceInterval = _confidenceInterval;
		this.cpRed = _cpRed;
		this.cpGreen = _cpGreen;
		this.cpkRed = _cpkRed;
		this.cpkGreen = _cpkGreen;
		this.noiseFactor = _noiseFactor;
		this.cleanupMode = _cleanupMode;

	}
}
