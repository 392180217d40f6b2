/*
 * Formats and parses whole numbers without grouping separators, and parses only values inside the
 * inclusive bounds given to the constructor.
 */
package com.peldato.gui.format;

import java.text.DecimalFormat;
import java.text.ParsePosition;

/**
 * Formats and reads whole numbers; a number outside the bounds is not read.
 */
public class BoundedIntegerNumberFormat extends DecimalFormat {

	private static final long serialVersionUID = 1L;

	private final int minimum;
	private final int maximum;

	public BoundedIntegerNumberFormat(int minimum, int maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
		setParseIntegerOnly(true);
		setGroupingUsed(false);
	}

	@Override
	public Number parse(String text, ParsePosition pos) {
		int start = pos.getIndex();
		Number number = super.parse(text, pos);
		if (number == null) {
			return null;
		}
		if (number.doubleValue() < minimum || number.doubleValue() > maximum) {
			// Moving both indexes back to the start reports a failed parse, so no text counts as
			// consumed; with bounds 1..12, "13" leaves the index at 0.
			pos.setIndex(start);
			pos.setErrorIndex(start);
			return null;
		}
		// Within the bounds intValue loses nothing, and callers always get an Integer.
		return Integer.valueOf(number.intValue());
	}
}
