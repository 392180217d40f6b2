package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class LongHolder holds the actual object of the class long. The
 * holder class allows the long to be assigned by reference.
 * 
 */
public class LongHolder implements Serializable {

	/** The value. */
	public long value;
}
