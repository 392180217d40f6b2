package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class RecipeData contains the name and value of a recipe parameter.
 * 
 */
public class RecipeData implements Serializable {

	/** The parameter name. */
	public String name = "";

	/** The parameter value. */
	public String value = "";

	/**
	 * Instantiates a new recipe data.
	 */
	public RecipeData() {
	}

	/**
	 * Instantiates a new recipe data.
	 * 
	 * @param key
	 *            the key
	 * @param value
	 *            the value
	 */
	public RecipeData(String key, String value) {
		// The key parameter is stored in the field name.
		super();
		this.name = key;
		this.value = value;
	}
}
