package com.peldato.mes.gui.basic.datetime;

/**
 * Klasse zu speichern die Element DateTime Format Layout
 */
public class DateTimeElement implements Cloneable {

	// element categories
	public static final int CATEGORY_NONE = 0;
	/**
	 * Category 3 is the mixed case used when a format string holds both date and time elements.
	 */
	public static final int CATEGORY_DATE = 1;
	public static final int CATEGORY_TIME = 2;
	public static final int CATEGORY_DATE_TIME = 3;

	// type daas element
	private int category = 0;

	// Bsp. MM, dd, E, MMM, : etc.
	private String formatterText = "";

	// description of Formatted Text
	private String longDescription = "";

	// Konstructor
	public DateTimeElement(int category, String formatterText, String longDescription) {
		this.category = category;
		this.formatterText = formatterText;
		this.longDescription = longDescription;
	}

	// getter
	public int getCategory() {
		return category;
	}

	public String getFormatterText() {
		return formatterText;
	}

	@Override
	public String toString() {
		return longDescription;
	}

	// setter
	public void setFormatterText(String text) {
		formatterText = text;
	}

	// override the Object clone method
	@Override
	public Object clone() {
		// Creates a new element; its strings are shared, which works because they are immutable.
		DateTimeElement dte = new DateTimeElement(category, formatterText, longDescription);
		return dte;
	}
}
