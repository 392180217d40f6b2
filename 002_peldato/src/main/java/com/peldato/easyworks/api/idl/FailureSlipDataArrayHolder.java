/*
 * Wraps a FailureSlipData array; value is null until a caller sets it.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FailureSlipDataArrayHolder implements Serializable {

	
	public FailureSlipData[] value;

	
	public FailureSlipDataArrayHolder() {
		this.value = null;
	}

}
