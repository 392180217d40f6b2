package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class MdcLogArrayHolder holds the actual object of the class
 * MdcLog. The holder class allows the members of the struct to be assigned by
 * reference.
 * 
 */
public class MdcLogArrayHolder implements Serializable {

	/** The value. */
	public MdcLog[] value = null;

	/**
	 * Instantiates a new mdc log array holder.
	 */
	public MdcLogArrayHolder() {
	}
}
