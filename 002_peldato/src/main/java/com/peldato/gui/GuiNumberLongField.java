/*
 * Specialises GuiNumberField for Long with zero fraction digits, allowing the whole long range
 * unless limits are given.
 */
package com.peldato.gui;

import com.peldato.util.container.FieldInfo;

/**
 * A field for a whole number of type {@link Long}.
 */
public class GuiNumberLongField extends GuiNumberField<Long> {

	private static final long serialVersionUID = 1L;

	public GuiNumberLongField() {
		this(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	public GuiNumberLongField(long minimum, long maximum) {
		super(Long.valueOf(minimum), Long.valueOf(maximum), 0);
	}

	public GuiNumberLongField(FieldInfo column) {
		this(column, Long.MIN_VALUE, Long.MAX_VALUE);
	}

	public GuiNumberLongField(FieldInfo column, long minimum, long maximum) {
		super(column, Long.valueOf(minimum), Long.valueOf(maximum), 0);
	}

	@Override
	protected Long convert(Number number) {
		// longValue drops any fraction; for example, 2.9 becomes 2.
		return number == null ? null : Long.valueOf(number.longValue());
	}
}
