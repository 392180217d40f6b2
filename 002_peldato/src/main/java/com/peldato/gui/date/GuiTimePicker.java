/*
 * Picker over a time-of-day field; the two convenience constructors build the field and delegate
 * to the one handing it to the superclass.
 */
package com.peldato.gui.date;

import java.util.Date;

/**
 * Picker for a time of day.
 */
public class GuiTimePicker extends GuiDatePicker<GuiTimeField> {

	private static final long serialVersionUID = 1L;

	public GuiTimePicker() {
		this(new GuiTimeField());
	}

	public GuiTimePicker(Date value) {
		this(new GuiTimeField(value));
	}

	public GuiTimePicker(GuiTimeField field) {
		super(field);
	}
}
