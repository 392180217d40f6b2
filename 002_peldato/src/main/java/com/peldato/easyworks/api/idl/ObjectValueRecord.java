/*
 * Serializable triple of an int index, an int objectType and a String value; it matches
 * ObjectValue with an added index.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class ObjectValueRecord implements Serializable {
	public int index;
	public int objectType;
	public String value = "";

	public ObjectValueRecord() {
	}

	public ObjectValueRecord(int index, int objectType, String value) {
		this.index = index;
		this.objectType = objectType;
		this.value = value;
	}
}
