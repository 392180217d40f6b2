/*
 * Serializable wrapper around a RecipeData array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class RecipeDataArrayHolder implements Serializable {
	public RecipeData[] value = null;

	public RecipeDataArrayHolder() {
	}
}
