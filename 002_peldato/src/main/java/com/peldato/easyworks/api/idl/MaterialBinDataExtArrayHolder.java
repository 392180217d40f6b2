/*
 * Wraps a MaterialBinDataExt array; value starts null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinDataExtArrayHolder implements Serializable {

	
	public MaterialBinDataExt[] value;

	
	public MaterialBinDataExtArrayHolder() {
		this.value = null;
	}

}
