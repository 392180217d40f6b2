/*
 * Serializable wrapper around a RecipeDataExtendedStruct array; its value field starts null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class RecipeDataExtendedStructArrayHolder implements Serializable {
	public RecipeDataExtendedStruct[] value = null;

	public RecipeDataExtendedStructArrayHolder() {
	}
}
