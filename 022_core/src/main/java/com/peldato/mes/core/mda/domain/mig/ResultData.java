package com.peldato.mes.core.mda.domain.mig;

import java.io.Serializable;

/**
 * Basic result data object (simple format).
 */
public final class ResultData  implements Serializable {
    /**
     * Fixed serialization id; keep it stable so stored or transmitted results still deserialize.
     */
    private static final long serialVersionUID = 3755328241294065295L;
    
	/*  name of result; ie. characteristic name */
	public String name = null;
	/*  value of result */
	public String value = null;
	/*  fail code of result */
	public int failCode = 0;
	
	/**
	 * Default Constructor.
	 */
	public ResultData() {
		super();
	}
	
	/**
	 * Constructor.
	 * @param _name The result data name
	 * @param _value The result data value
	 * @param _failCode The result fail code
	 */
	public ResultData(
			String _name,
			String _value,
			int    _failCode){
		// Chains to the default constructor first, so any setup added there also runs here.
		this();
		
		this.name = _name;
		this.value = _value;
		this.failCode = _failCode;
	}
}
