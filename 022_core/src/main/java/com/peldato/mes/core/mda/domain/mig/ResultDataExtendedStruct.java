package com.peldato.mes.core.mda.domain.mig;

import java.io.Serializable;

/**  
 * Basic ResultData Limits object for <code>interaction</code> initiated from using IMS API ext calls.<br/>Extended object for result data values.
 */
public final class ResultDataExtendedStruct implements Serializable {
    /**
     * Fixed serialization id; keep it stable so serialized results stay readable.
     */
    private static final long serialVersionUID = 525791887301317982L;
    /**
	 * Result order position in a list: 1 ... max. Into the xml: result ID 'resNr'.
	 */
	public float nr = 0;
	/** Result name. Wildcard: <code>*<code>. Into the xml: result ID 'resNam'.*/
	public String name = null;
	/** Result value, expressed as <code>null</code> pointer value. Into the xml: result ID 'resValue'.*/
	public String value = null;
	/**
	 * Result fault boarder value min, expressed as <code>null</code> pointer value.
	 * Into the xml: result ID 'resGbMin'. 
	 */
	public String min = null;
	/**
	 * Result fault boarder value max, expressed as <code>null</code> pointer value.
	 * Into the xml: result ID 'resGbMax'.
	 */
	public String max = null;
	/**
	 * Result nominal value, expressed as <code>null</code> pointer value.
	 * Into the xml: result ID 'resNominal'.
	 */
	public String nom = null;
	/**
	 * Result tolerance, expressed as <code>null</code> pointer value.
	 * Into the xml: result ID 'resTolerance'.
	 */
	public String toleranz = null;
	/** Results belong to unit , expressed as <code>null</code> pointer value. Into the xml: result ID 'resUnit'.*/
	public String unit = null;
	/**
	 * Result fail code displayed into IMS portal, DB, lookups.
	 * Into the xml: result ID 'resFailCode'.
	 */
	public int failCode = 0;
	/**
	 * Result measure type 'R' boarder limits | 'G' tolerance field
	 * Into the xml: result ID 'resMesstyp'.
	 */
	public String messtyp = null;
	
	
	/** Default Constructor. */
	public ResultDataExtendedStruct() {
		super();
	}
	
	/**
	 * Constructor.
	 * @param _nr The result order position
	 * @param _name The result name
	 * @param _value The result value
	 * @param _min The result min
	 * @param _max The result max
	 * @param _nom The result nominal
	 * @param _toleranz The result tolerance
	 * @param _unit The result unit
	 * @param _failCode The result fail code
	 * @param _messtyp The result measure type
	 */
	public ResultDataExtendedStruct(
            float  _nr,
            String _name,
            String _value,
            String _min,
            String _max,
            String _nom,
            String _toleranz,
            String _unit,
            int    _failCode,
            String _messtyp){
		// Calls the default constructor first, so setup added there also runs before the fields
		// are assigned.
		this();
		nr = _nr;
		name = _name;
		value = _value;
		min = _min;
		max = _max;
		nom = _nom;
		toleranz = _toleranz;
		unit = _unit;
		failCode = _failCode;
		messtyp = _messtyp;
	}
}
