/*
 * Lists the string operations under their XML names and converts between a name and its constant.
 */
package com.peldato.mes.datainterface.data.xmlapi;

public enum XmlStringOperation {
	APPEND("append");

	private String text;

	private XmlStringOperation(String text) {
		this.text = text;
	}

	/**
	 * The match is exact and case-sensitive, and unknown text yields null.
	 */
	public static XmlStringOperation getOperation(String text) {
		for (XmlStringOperation opCode : values()) {
			if (opCode.text.equals(text)) {
				return opCode;
			}
		}
		return null;
	}

	/**
	 * Builds a comma-separated list of the names, which is currently just "append".
	 */
	public static String getAllOperations() {
		StringBuffer result = new StringBuffer();
		for (XmlStringOperation opCode : values()) {
			if (result.length() > 0) {
				result.append(",");
			}
			result.append(opCode.text);
		}
		return result.toString();
	}
}
