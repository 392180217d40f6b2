/*
 * Wraps a MaterialBinData array; value is null until assigned.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinDataArrayHolder implements Serializable {

	
	public MaterialBinData[] value;

	
	public MaterialBinDataArrayHolder() {
		this.value = null;
	}

}
