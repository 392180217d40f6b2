package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - international
 *
 * 'StringArrayHolder' allows to pass a String array as output parameter.
 */
public class StringArrayHolder implements Serializable {

	/** Value.	 */
	public String[] value = null;

} /* StringArrayHolder */
