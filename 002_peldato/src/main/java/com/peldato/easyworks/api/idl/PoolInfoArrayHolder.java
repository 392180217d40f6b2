/*
 * Serializable wrapper around a PoolInfoData array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class PoolInfoArrayHolder implements Serializable {
	public PoolInfoData[] value = null;

	public PoolInfoArrayHolder() {
	}
}
