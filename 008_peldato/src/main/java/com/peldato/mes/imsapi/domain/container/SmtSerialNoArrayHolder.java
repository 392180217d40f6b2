package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - international
 *
 * 'SmtSerialNoArrayHolder' allows to pass a SmtSerialNo array as output parameter.
 */
public class SmtSerialNoArrayHolder implements Serializable {

	/** Value.	 */
	public SmtSerialNo[] value = null;

} /* SmtSerialNoArrayHolder */
