/*
 * Wraps a MaterialBinBookingsExt array; value starts null, so check before indexing.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinBookingsExtArrayHolder implements Serializable {

	
	public MaterialBinBookingsExt[] value;

	
	public MaterialBinBookingsExtArrayHolder() {
		this.value = null;
	}

}
