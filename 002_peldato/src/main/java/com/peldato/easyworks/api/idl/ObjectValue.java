/*
 * Serializable pair of an int objectType and its String value, which defaults to empty.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class ObjectValue implements Serializable {
	public int objectType;
	public String value = "";

	public ObjectValue() {
	}

	public ObjectValue(int objectType, String value) {
		this.objectType = objectType;
		this.value = value;
	}
}
