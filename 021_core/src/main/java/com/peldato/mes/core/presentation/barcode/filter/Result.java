package com.peldato.mes.core.presentation.barcode.filter;

/**
 * One typed part of a filtered barcode. The type is the text given by the rule's Set; getType
 * returns its first letter, which callers switch on (P part, Q quantity, L lot ...).
 */
public class Result {
	private String barcode = "";
	private String type = "";
	private boolean hasMatched = false;

	public Result() {
	}

	public Result(String barcode, String type) {
		setBarcode(barcode);
		setType(type);
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = (barcode != null) ? barcode : "";
	}

	/**
	 * First letter of the type text, or a blank when no type is set.
	 */
	public char getType() {
		return type.length() > 0 ? type.charAt(0) : ' ';
	}

	public void setType(String type) {
		this.type = (type != null) ? type.trim() : "";
	}

	public boolean isHasMatched() {
		return hasMatched;
	}

	public void setHasMatched(boolean hasMatched) {
		this.hasMatched = hasMatched;
	}

	public String toString() {
		return type + ":" + barcode;
	}
}
