package com.peldato.easyworks.api.idl;

import java.io.Serializable;

/**
 * Out-parameter wrapper for a FailureCauseData array; value is null until filled.
 */
public class FailureCauseDataArrayHolder implements Serializable {

	
	public FailureCauseData[] value;

	
	public FailureCauseDataArrayHolder() {
		this.value = null;
	}

}
