/*
 * Wraps a FailureResultData array; readers must null-check value before indexing.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FailureResultDataArrayHolder implements Serializable {

	
	public FailureResultData[] value;

	
	public FailureResultDataArrayHolder() {
		this.value = null;
	}

}
