/*
 * Wraps an MDAObject array; value starts null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MDAObjectArrayHolder implements Serializable {

	
	public MDAObject[] value;

	
	public MDAObjectArrayHolder() {
		this.value = null;
	}

}
