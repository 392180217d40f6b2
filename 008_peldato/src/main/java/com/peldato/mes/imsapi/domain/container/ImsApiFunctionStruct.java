package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class ImsApiFunctionStruct contains information about a function of the
 * given group.
 * 
 */
public class ImsApiFunctionStruct implements Serializable {

	/** The function name. */
	public String functionName = "";

	/** The function description. */
	public String functionDescr = "";

	/** The group name. */
	public String groupName = "";

	/** The version. */
	public String sinceVersion = "";

	/**
	 * Instantiates a new iMatrix API webservice function struct.
	 */
	public ImsApiFunctionStruct() {
	}

	/**
	 * Instantiates a new iMatrix API webservice function struct.
	 * 
	 * @param functionName
	 *            the function name
	 * @param functionDescr
	 *            the function description
	 * @param groupName
	 *            the group name
	 * @param sinceVersion
	 *            the version
	 */
	public ImsApiFunctionStruct(String functionName, String functionDescr, String groupName, String sinceVersion) {
		// Values are assigned without validation; a null argument overrides the empty-string
		// default that the no-argument constructor keeps.
		super();
		this.functionName = functionName;
		this.functionDescr = functionDescr;
		this.groupName = groupName;
		// sinceVersion is held as free text, so comparing versions as strings orders them
		// lexically rather than numerically.
		this.sinceVersion = sinceVersion;
	}
}
