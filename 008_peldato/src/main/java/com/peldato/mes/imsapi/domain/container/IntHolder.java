package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class IntHolder holds the actual object of the class int. The
 * holder class allows the int to be assigned by reference.
 * 
 */
public class IntHolder implements Serializable {

	/** The value. */
	public int value;
}
