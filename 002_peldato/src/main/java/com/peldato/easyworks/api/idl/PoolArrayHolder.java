/*
 * Serializable wrapper around a PoolData array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class PoolArrayHolder implements Serializable {
	public PoolData[] value = null;

	public PoolArrayHolder() {
	}
}
