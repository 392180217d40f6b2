package com.peldato.gui.feature.verify;

import java.text.DecimalFormat;
import java.text.ParsePosition;

/**
 * Accepts a text when it reads completely as a number of the given pattern and lies within the limits set.
 *
 * @param <N> the number type of the limits
 */
public class NumberVerifier<N extends Number> implements Verifier<String> {

	private final DecimalFormat format;
	private Number minimum;
	private Number maximum;

	/**
	 * @param pattern the number pattern, e.g. "0" for whole numbers
	 */
	public NumberVerifier(String pattern) {
		format = new DecimalFormat(pattern);
		// a pattern without fraction digits reads whole numbers only
		format.setParseIntegerOnly(format.getMaximumFractionDigits() == 0);
	}

	/** Sets the smallest and the largest accepted value. */
	public void setLimits(N min, N max) {
		minimum = min;
		maximum = max;
	}

	public boolean accept(String value) {
		if (value == null) {
			return false;
		}
		String text = value.trim();
		ParsePosition pos = new ParsePosition(0);
		Number number = format.parse(text, pos);
		if (number == null || text.isEmpty() || pos.getIndex() != text.length()) {
			return false;
		}
		if (minimum != null && number.doubleValue() < minimum.doubleValue()) {
			return false;
		}
		return maximum == null || number.doubleValue() <= maximum.doubleValue();
	}
}
