package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class IMSApiSessionContextStructHolder holds the actual object of
 * the class IMSApiSessionContextStruct. The holder class allows the members of
 * the struct to be assigned by reference.
 * 
 */
public class IMSApiSessionContextStructHolder implements Serializable {

	/** The value. */
	public IMSApiSessionContextStruct value = null;

	/**
	 * Instantiates a new session context struct holder.
	 */
	public IMSApiSessionContextStructHolder() {
	}
}
