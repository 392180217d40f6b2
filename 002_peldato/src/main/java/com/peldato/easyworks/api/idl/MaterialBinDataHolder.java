/*
 * Boxes a single MaterialBinData, not an array, in a serializable object whose value starts null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinDataHolder implements Serializable {

	
	public MaterialBinData value;

	
	public MaterialBinDataHolder() {
		this.value = null;
	}

}
