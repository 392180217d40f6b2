/*
 * Serializable wrapper around a RecipeHeaderAndVersion array; its value field starts null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class RecipeHeaderAndVersionArrayHolder implements Serializable {
	public RecipeHeaderAndVersion[] value = null;

	public RecipeHeaderAndVersionArrayHolder() {
	}
}
