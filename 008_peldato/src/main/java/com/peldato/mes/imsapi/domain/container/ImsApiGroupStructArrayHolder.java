package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class ImsApiGroupStructArrayHolder holds the actual object of the
 * class ImsApiGroupStruct. The holder class allows the members of the struct to
 * be assigned by reference.
 * 
 */
public class ImsApiGroupStructArrayHolder implements Serializable {

	/** The value. */
	public ImsApiGroupStruct[] value = null;

	/**
	 * Instantiates a new ims api group struct array holder.
	 */
	public ImsApiGroupStructArrayHolder() {
	}
}
