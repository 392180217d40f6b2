package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class KeyValueArrayHolder holds the actual object of the class
 * KeyValue. The holder class allows the members of the struct to be assigned by
 * reference.
 * 
 */
public class KeyValueArrayHolder implements Serializable {

	/** The value. */
	public KeyValue[] value = null;

	/**
	 * Instantiates a new key value array holder.
	 */
	public KeyValueArrayHolder() {
	}
}
