package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class ImsApiGroupStruct contains information about a group of functions
 * available in the iMatrix API.
 * 
 */
public class ImsApiGroupStruct implements Serializable {

	/** The group name. */
	public String groupName = "";

	/** The group description. */
	public String groupDescr = "";

	/**
	 * Instantiates a new ims api group struct.
	 */
	public ImsApiGroupStruct() {
	}

	/**
	 * Instantiates a new ims api group struct.
	 * 
	 * @param groupName
	 *            the group name
	 * @param groupDescr
	 *            the group description
	 */
	public ImsApiGroupStruct(String groupName, String groupDescr) {
		// Both names are stored as given; passing null replaces the empty-string defaults.
		super();
		this.groupName = groupName;
		this.groupDescr = groupDescr;
	}

}
