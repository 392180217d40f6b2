/*
 * Wraps a LockHistory array; value starts null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class LockHistoryArrayHolder implements Serializable {

	
	public LockHistory[] value;

	
	public LockHistoryArrayHolder() {
		this.value = null;
	}

}
