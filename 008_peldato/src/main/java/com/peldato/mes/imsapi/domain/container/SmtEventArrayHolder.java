package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - international
 *
 * 'SmtEventArrayHolder' allows to pass a SmtEvent array as output parameter.
 */
public class SmtEventArrayHolder implements Serializable {

	/** Value.	 */
	public SmtEvent[] value = null;

} /* SmtEventArrayHolder */
