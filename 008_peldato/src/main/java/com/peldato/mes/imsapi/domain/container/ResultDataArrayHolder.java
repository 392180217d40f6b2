package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class ResultDataArrayHolder holds the actual object of the class
 * ResultData. The holder class allows the members of the struct to be assigned
 * by reference.
 * 
 */
public class ResultDataArrayHolder implements Serializable {

	/** The value. */
	public ResultData[] value = null;

	/**
	 * Instantiates a new result data array holder.
	 */
	public ResultDataArrayHolder() {
	}
}
