/*
 * Serializable wrapper around a ProductInfoData array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class ProductInfoArrayHolder implements Serializable {
	public ProductInfoData[] value = null;

	public ProductInfoArrayHolder() {
	}
}
