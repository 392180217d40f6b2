package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - international
 *
 * Allows to pass a SwitchSerialNumberData array as output parameter.
 */
public class SwitchSerialNumberDataArrayHolder implements Serializable {

	/** Value.	 */
	public SwitchSerialNumberData[] value = null;

} /* SwitchSerialNumberDataArrayHolder */
