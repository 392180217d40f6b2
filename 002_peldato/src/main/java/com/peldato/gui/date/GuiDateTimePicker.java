package com.peldato.gui.date;

import java.util.Date;

/**
 * Picker for a date with time.
 */
public class GuiDateTimePicker extends GuiDatePicker<GuiDateTimeField> {

	private static final long serialVersionUID = 1L;

	public GuiDateTimePicker() {
		this(new GuiDateTimeField());
	}

	public GuiDateTimePicker(Date value) {
		this(new GuiDateTimeField(value));
	}

	/**
	 * @param column a name for the picker (e.g. the column it edits)
	 */
	public GuiDateTimePicker(Object column) {
		this(column, null);
	}

	/**
	 * @param column a name for the picker (e.g. the column it edits), or null
	 * @param value the date shown first, or null
	 */
	public GuiDateTimePicker(Object column, Date value) {
		this(value);
		if (column != null)
			setName(column.toString());
	}

	public GuiDateTimePicker(GuiDateTimeField field) {
		super(field);
	}
}
