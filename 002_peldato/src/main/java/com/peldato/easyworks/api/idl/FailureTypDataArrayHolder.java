/*
 * Wraps a FailureTypData array; value starts null, so check before use.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FailureTypDataArrayHolder implements Serializable {

	
	public FailureTypData[] value;

	
	public FailureTypDataArrayHolder() {
		this.value = null;
	}

}
