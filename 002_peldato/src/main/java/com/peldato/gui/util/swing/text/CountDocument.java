/*
 * A PlainDocument that accepts an insert only when every character is a digit, so typing or
 * pasting "12a" inserts nothing; removals pass unfiltered.
 */
package com.peldato.gui.util.swing.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text model for a count: digits only.
 */
public class CountDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;

	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str == null)
			return;
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isDigit(str.charAt(i)))
				return;
		}
		super.insertString(offset, str, attr);
	}
}
