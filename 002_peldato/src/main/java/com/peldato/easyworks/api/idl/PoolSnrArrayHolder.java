/*
 * Serializable wrapper around a PoolSnrData array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class PoolSnrArrayHolder implements Serializable {
	public PoolSnrData[] value = null;

	public PoolSnrArrayHolder() {
	}
}
