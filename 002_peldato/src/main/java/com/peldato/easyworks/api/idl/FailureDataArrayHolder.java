/*
 * Wraps a FailureData array; value stays null until it is assigned.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FailureDataArrayHolder implements Serializable {

	
	public FailureData[] value;

	
	public FailureDataArrayHolder() {
		this.value = null;
	}

}
