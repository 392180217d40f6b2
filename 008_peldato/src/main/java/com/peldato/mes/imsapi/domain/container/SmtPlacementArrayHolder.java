package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - international
 *
 * 'SmtPlacementArrayHolder' allows to pass a SmtPlacement array as output parameter.
 */
public class SmtPlacementArrayHolder implements Serializable {

	/** Value.	 */
	public SmtPlacement[] value = null;

} /* SmtPlacementArrayHolder */
