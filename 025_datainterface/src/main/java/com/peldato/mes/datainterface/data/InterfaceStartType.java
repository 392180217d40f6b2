package com.peldato.mes.datainterface.data;

/**
 * How a data interface was started; told to the admin console.
 */
public enum InterfaceStartType {
	WEBSTART_APPLICATION("application"),
	SERVICE("service"),
	UNKNOWN("");

	private final String text;

	InterfaceStartType(String text) {
		this.text = text;
	}

	/**
	 * @return the text shown for the start type; empty where there is none
	 */
	public String getLocalizedText() {
		return text;
	}
}
