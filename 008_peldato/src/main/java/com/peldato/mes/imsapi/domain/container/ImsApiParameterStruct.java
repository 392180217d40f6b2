package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class ImsApiParameterStruct contains information about a parameter in a
 * group of parameters.
 * 
 */
public class ImsApiParameterStruct implements Serializable {

	/** The param_name. */
	public String paramName = "";

	/** The param_descr. */
	public String paramDescr = "";

	/** The data_type. */
	public String dataType = "";

	/** The condition_param_name. */
	public String conditionParamName = "";

	/** The has_keys. */
	public boolean hasKeys;

	/** The key_param_name. */
	public String keyParamName = "";

	/** The direction. */
	public int direction;

	/**
	 * Instantiates a new iMatrix API webservice parameterstruct.
	 */
	public ImsApiParameterStruct() {
	}

	/**
	 * Instantiates a new iMatrix API webservice parameterstruct.
	 * 
	 * @param paramName
	 *            the paramName
	 * @param paramDescr
	 *            the paramDescr
	 * @param dataType
	 *            the dataType
	 * @param conditionParamName
	 *            the conditionParamName
	 * @param hasKeys
	 *            the hasKeys
	 * @param keyParamName
	 *            the keyParamName
	 * @param direction
	 *            the direction
	 */
	public ImsApiParameterStruct(String paramName, String paramDescr, String dataType, String conditionParamName, boolean hasKeys, String keyParamName,
	      int direction) {
		// Fields are assigned directly; null strings replace the empty-string defaults.
		super();
		this.paramName = paramName;
		this.paramDescr = paramDescr;
		this.dataType = dataType;
		this.conditionParamName = conditionParamName;
		this.hasKeys = hasKeys;
		this.keyParamName = keyParamName;
		// direction is a bare int with no range check, so any value passed in is kept, and the
		// no-argument constructor leaves it at 0.
		this.direction = direction;
	}
}
