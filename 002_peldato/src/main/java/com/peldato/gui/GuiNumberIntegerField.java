/*
 * Specialises GuiNumberField for Integer with zero fraction digits, so the format parses whole
 * numbers only, and convert turns whatever Number was parsed into an Integer.
 */
package com.peldato.gui;

import com.peldato.util.container.FieldInfo;

/**
 * A field for a whole number of type {@link Integer}.
 */
public class GuiNumberIntegerField extends GuiNumberField<Integer> {

	private static final long serialVersionUID = 1L;

	public GuiNumberIntegerField() {
		// Without given bounds, the whole int range is allowed.
		this(Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	public GuiNumberIntegerField(int minimum, int maximum) {
		super(Integer.valueOf(minimum), Integer.valueOf(maximum), 0);
	}

	public GuiNumberIntegerField(FieldInfo column) {
		this(column, Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	public GuiNumberIntegerField(FieldInfo column, int minimum, int maximum) {
		super(column, Integer.valueOf(minimum), Integer.valueOf(maximum), 0);
	}

	public void setLimits(int minimum, int maximum) {
		setLimits(Integer.valueOf(minimum), Integer.valueOf(maximum));
	}

	@Override
	protected Integer convert(Number number) {
		// intValue drops any fraction and wraps values outside the int range; for example,
		// 3000000000L becomes -1294967296.
		return number == null ? null : Integer.valueOf(number.intValue());
	}
}
