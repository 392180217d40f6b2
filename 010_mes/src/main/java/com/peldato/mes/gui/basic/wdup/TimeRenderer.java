/*
 * Renders Date and LocalDateTime table cells as text with one pattern, by default hours and
 * minutes with a literal h suffix, and leaves every other value to the standard renderer.
 */
package com.peldato.mes.gui.basic.wdup;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

public class TimeRenderer extends DefaultTableCellRenderer {

	/**
	 * Example: 14:05 renders as 14:05h; the quoted h is literal text.
	 */
	public static final String DATE_FORMAT = "HH:mm'h'";

	private static final long serialVersionUID = 504850965070490450L;

	private SimpleDateFormat simpleDateFormat;
	private DateTimeFormatter dateTimeFormatter;

	private String pattern;

	public TimeRenderer() {
		simpleDateFormat = new SimpleDateFormat(TimeRenderer.DATE_FORMAT);
		dateTimeFormatter = DateTimeFormatter.ofPattern(TimeRenderer.DATE_FORMAT);
	}

	public TimeRenderer(String pattern) {
		this.pattern = pattern;
		simpleDateFormat = new SimpleDateFormat(this.pattern);
		dateTimeFormatter = DateTimeFormatter.ofPattern(this.pattern);
	}

	@Override
	public void setValue(Object value) {
		if (value instanceof Date) {
			Date date = (Date) value;
			setText(simpleDateFormat.format(date));
		} else if (value instanceof LocalDateTime) {
			LocalDateTime dateTime = (LocalDateTime) value;
			setText(dateTime.format(dateTimeFormatter));
		} else {
			super.setValue(value);
		}
	}
}
