/*
 * Date text field whose default pattern extends the day, month and four-digit year with a 24-hour
 * time down to seconds.
 */
package com.peldato.gui.date;

import java.util.Date;

/**
 * Text field for a date with time.
 */
public class GuiDateTimeField extends GuiDateField {

	private static final long serialVersionUID = 1L;

	public GuiDateTimeField() {
		super();
	}

	public GuiDateTimeField(Date value) {
		super(value);
	}

	@Override
	protected String getDefaultPattern() {
		return "dd.MM.yyyy HH:mm:ss";
	}
}
