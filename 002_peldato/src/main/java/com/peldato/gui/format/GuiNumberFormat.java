package com.peldato.gui.format;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Number formatting of the toolkit.
 */
public class GuiNumberFormat {

	/** How many significant digits a double keeps when rounded. */
	public static final int SIGNIFICANT_DIGITS = 12;

	private static final GuiNumberFormat INSTANCE = new GuiNumberFormat();

	public static GuiNumberFormat getInstance() {
		return INSTANCE;
	}

	/**
	 * Rounds the number to {@link #SIGNIFICANT_DIGITS} significant digits, which drops the
	 * noise of binary fractions (0.1 + 0.2 gives 0.3).
	 */
	public double roundToSignificantFractionDigits(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value) || value == 0) {
			return value;
		}
		return new BigDecimal(value).round(new MathContext(SIGNIFICANT_DIGITS)).doubleValue();
	}
}
