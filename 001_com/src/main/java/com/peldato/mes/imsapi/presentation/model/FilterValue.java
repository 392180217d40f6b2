/*
 * Holds the entered value of a filter key next to its required flag and a fallback default.
 * getValue(true) falls back to the default only while no value has been entered. A MAX_ROWS key
 * starts with value 100, so its default is not used until the value is cleared.
 */
package com.peldato.mes.imsapi.presentation.model;

import com.peldato.util.constants.imsapi.ImsApiDataType;
import com.peldato.util.constants.imsapi.ImsApiKey;

/** FilterValue holds the value of a filter key together with its required flag and default value.
 */
public class FilterValue {
	
	ImsApiKey key;
	boolean required;
	Object value;
	Object defaultValue;
	
	public FilterValue(ImsApiKey key, boolean required, Object defaultValue) {
		this.key = key;
		this.required = required;
		this.defaultValue = defaultValue;
		if (key==ImsApiKey.MAX_ROWS) {
			value = 100;
		}
	}

	public ImsApiKey getKey() {
		return key;
	}

	public boolean isRequired() {
		return required;
	}

	public Object getValue(boolean useDefault) {
		if (useDefault) {
			return value!=null?value:defaultValue;
		} else {
			return value;
		}
	}
	
	public void setValue(Object value) {
		this.value = value;
	}
	
	@Override	public String toString() {
		// Shows the entered value only, never the default, converted to the key's transfer form.
		return "[FilterValue "+key.name()+"="+ImsApiDataType.getTransferValue(key.getDataType(), value)+"]";
	}

}
