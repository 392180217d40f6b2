package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class ImsApiParamConditionStruct contains information about a condition
 * for the given parameter.
 * 
 */
public class ImsApiParamConditionStruct implements Serializable {

	/** The condition value. */
	public String conditionValue = "";

	/** The condition description. */
	public String conditionDescr = "";

	/** The version. */
	public String sinceVersion = "";

	/**
	 * Instantiates a new iMatrix API webservice param condition struct.
	 */
	public ImsApiParamConditionStruct() {
	}

	/**
	 * Instantiates a new iMatrix API webservice param condition struct.
	 * 
	 * @param conditionValue
	 *            the condition value
	 * @param conditionDescr
	 *            the condition description
	 * @param sinceVersion
	 *            the version
	 */
	public ImsApiParamConditionStruct(String conditionValue, String conditionDescr, String sinceVersion) {
		// All three values are stored as given; a null argument replaces the empty-string default
		// the field would otherwise keep.
		super();
		this.conditionValue = conditionValue;
		this.conditionDescr = conditionDescr;
		this.sinceVersion = sinceVersion;
	}
}
