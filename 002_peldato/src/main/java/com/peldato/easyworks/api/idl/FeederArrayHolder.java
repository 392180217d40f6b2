/*
 * Wraps a Feeder array; value is null until assigned.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FeederArrayHolder implements Serializable {

	
	public Feeder[] value;

	
	public FeederArrayHolder() {
		this.value = null;
	}

}
