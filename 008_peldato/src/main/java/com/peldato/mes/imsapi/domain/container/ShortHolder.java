package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - international
 *
 * 'ShortHolder' allows to pass a short as output parameter.
 */
public class ShortHolder implements Serializable {

	/** Value.	 */
	public short value = 0;

} /* ShortHolder */
