/*
 * Wraps a MaterialBinBookings array; value is null until set.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinBookingsArrayHolder implements Serializable {

	
	public MaterialBinBookings[] value;

	
	public MaterialBinBookingsArrayHolder() {
		this.value = null;
	}

}
