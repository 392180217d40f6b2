/*
 * Wraps a MaterialBinAttributeInfo array; value starts null, so readers must check it.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinAttributeInfoArrayHolder implements Serializable {

	
	public MaterialBinAttributeInfo[] value;

	
	public MaterialBinAttributeInfoArrayHolder() {
		this.value = null;
	}

}
