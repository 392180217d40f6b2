/*
 * Serializable name and value pair of Strings, both empty when built without arguments.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class RecipeData implements Serializable {
	public String name = "";
	public String value = "";

	public RecipeData() {
	}

	public RecipeData(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
