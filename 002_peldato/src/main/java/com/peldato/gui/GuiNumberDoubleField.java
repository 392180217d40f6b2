package com.peldato.gui;

import com.peldato.util.container.FieldInfo;

/**
 * A field for a decimal number of type {@link Double}, by default with two fraction digits.
 */
public class GuiNumberDoubleField extends GuiNumberField<Double> {

	private static final long serialVersionUID = 1L;

	public GuiNumberDoubleField() {
		this(-Double.MAX_VALUE, Double.MAX_VALUE);
	}

	public GuiNumberDoubleField(double minimum, double maximum) {
		super(Double.valueOf(minimum), Double.valueOf(maximum), 2);
	}

	public GuiNumberDoubleField(FieldInfo column) {
		super(column, Double.valueOf(-Double.MAX_VALUE), Double.valueOf(Double.MAX_VALUE), 2);
	}

	@Override
	protected Double convert(Number number) {
		return number == null ? null : Double.valueOf(number.doubleValue());
	}
}
