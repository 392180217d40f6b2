package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - international
 *
 * 'StringHolder' allows to pass a String as output parameter.
 */
public class StringHolder implements Serializable {

	/** Value.	 */
	public String value;

} /* StringHolder */
