package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class ImsApiParameterStructArrayHolder holds the actual object of
 * the class ImsApiParameterStruct. The holder class allows the members of the
 * struct to be assigned by reference.
 * 
 */
public class ImsApiParameterStructArrayHolder implements Serializable {

	/** The value. */
	public ImsApiParameterStruct[] value = null;

	/**
	 * Instantiates a new iMatrix API webservice parameter struct array holder.
	 */
	public ImsApiParameterStructArrayHolder() {
	}
}
