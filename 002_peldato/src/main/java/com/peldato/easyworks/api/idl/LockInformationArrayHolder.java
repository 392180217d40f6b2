/*
 * Wraps a LockInformation array; value is null until set, so check before use.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class LockInformationArrayHolder implements Serializable {

	
	public LockInformation[] value;

	
	public LockInformationArrayHolder() {
		this.value = null;
	}

}
