package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class ImsApiFunctionStructHolder holds the actual object of the
 * class ImsApiFunctionStruct. The holder class allows the members of the struct
 * to be assigned by reference.
 * 
 */
public class ImsApiFunctionStructHolder implements Serializable {

	/** The value. */
	public ImsApiFunctionStruct value = null;

	/**
	 * Instantiates a new ims api function struct holder.
	 */
	public ImsApiFunctionStructHolder() {
	}
}
