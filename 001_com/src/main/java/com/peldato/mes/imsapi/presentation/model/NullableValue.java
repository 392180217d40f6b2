/*
 * Value of an input parameter that may stay unset. It starts unset (null) and keeps the type's
 * default value, which gives the value type and is what the NullableValueRenditor draws and edits
 * while nothing is set.
 */
package com.peldato.mes.imsapi.presentation.model;

/** NullableValue holds the value of an IMS API input parameter, which may be null, with the default value of its type.
 */
public class NullableValue {

	Object value;
	Object defaultValue;

	public NullableValue(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	/** The value's type, taken from the default value. */
	public Class<?> getType() {
		return defaultValue.getClass();
	}

	@Override	public String toString() {
		return String.valueOf(value);
	}

}
