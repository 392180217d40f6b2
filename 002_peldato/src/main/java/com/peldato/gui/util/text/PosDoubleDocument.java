/*
 * Lets insertions through only when the resulting text is made of digits with at most one decimal
 * separator; if any character fails, the whole insertion is dropped.
 */
package com.peldato.gui.util.text;

import java.text.DecimalFormatSymbols;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text model for a positive decimal number: digits and one decimal separator.
 */
public class PosDoubleDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;

	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str == null)
			return;
		String text = getText(0, getLength());
		String result = text.substring(0, offset) + str + text.substring(offset);
		// The separator comes from the default locale, so it may be a comma or a point; a second
		// separator falls to the digit test and is rejected.
		char separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
		boolean separatorSeen = false;
		for (char c : result.toCharArray()) {
			if (c == separator && !separatorSeen)
				separatorSeen = true;
			else if (!Character.isDigit(c))
				return;
		}
		super.insertString(offset, str, attr);
	}
}
