package com.peldato.gui.feature.verify;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Checks date input: a text must read completely as a date of the given format, and the date must
 * lie between {@link #getMinimum()} and {@link #getMaximum()}. Both bounds are open (null) unless
 * a subclass returns one.
 */
public class GuiDateVerifier implements Verifier<String> {

	private final DateFormat formatter;

	public GuiDateVerifier(DateFormat formatter) {
		this.formatter = formatter;
	}

	/** Returns the earliest accepted date, or null for none. */
	public Date getMinimum() {
		return null;
	}

	/** Returns the latest accepted date, or null for none. */
	public Date getMaximum() {
		return null;
	}

	/**
	 * Returns the date the input (a text or a date) stands for.
	 *
	 * @throws FieldFormatParseException when the text is no date of the format
	 * @throws FieldFormatRangeException when the date lies outside the bounds
	 */
	public Date checkDate(Object check) throws FieldFormatException {
		Date date;
		if (check instanceof Date) {
			date = (Date) check;
		} else {
			String text = check == null ? "" : check.toString().trim();
			ParsePosition pos = new ParsePosition(0);
			synchronized (formatter) {
				date = formatter.parse(text, pos);
			}
			if (date == null || pos.getIndex() != text.length()) {
				throw new FieldFormatParseException(text);
			}
		}
		Date min = getMinimum();
		Date max = getMaximum();
		if ((min != null && date.before(min)) || (max != null && date.after(max))) {
			throw new FieldFormatRangeException(formatter.format(date));
		}
		return date;
	}

	public boolean accept(String value) {
		try {
			checkDate(value);
			return true;
		} catch (FieldFormatException e) {
			return false;
		}
	}
}
