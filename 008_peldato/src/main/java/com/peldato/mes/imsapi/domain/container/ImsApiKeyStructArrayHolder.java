package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class ImsApiKeyStructArrayHolder holds the actual object of the
 * class ImsApiKeyStruct. The holder class allows the members of the struct to
 * be assigned by reference.
 * 
 */
public class ImsApiKeyStructArrayHolder implements Serializable {

	/** The value. */
	public ImsApiKeyStruct[] value = null;

	/**
	 * Instantiates a new iMatrix API webservice key struct array holder.
	 */
	public ImsApiKeyStructArrayHolder() {
	}
}
