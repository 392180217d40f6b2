/*
 * A table cell renderer that turns a Date, a Calendar or a Number of epoch milliseconds into a
 * Date and formats it with the given DateFormat.
 */
package com.peldato.gui.apptoolkit.gui;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows dates (a {@link Date}, a {@link Calendar} or milliseconds as a number) in the given format.
 */
public class DateTimeCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	protected DateFormat dateTimeFormat;

	public DateTimeCellRenderer(DateFormat dateTimeFormat) {
		this.dateTimeFormat = dateTimeFormat;
	}

	@Override
	protected void setValue(Object value) {
		Date date = null;
		if (value instanceof Date) {
			date = (Date) value;
		} else if (value instanceof Calendar) {
			date = ((Calendar) value).getTime();
		} else if (value instanceof Number) {
			date = new Date(((Number) value).longValue());
		}
		if (date != null && dateTimeFormat != null) {
			// DateFormat instances are not thread-safe, so formatting holds the format's lock.
			// Other values, or a null format, fall back to the default text.
			synchronized (dateTimeFormat) {
				setText(dateTimeFormat.format(date));
			}
		} else {
			super.setValue(value);
		}
	}
}
