/*
 * Keeps a Swing text model holding a whole number: insertString builds the text the insertion
 * would produce, and only if accepts approves it does the insertion go through; otherwise it is
 * dropped without notice. maxDigits counts digits only, never the minus.
 */
package com.peldato.gui.util.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text model for a whole number: digits only (and, if signed, one leading minus), at most the
 * given number of digits.
 */
public class NumberDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;

	private final int maxDigits;
	private final boolean signed;

	public NumberDocument() {
		this(Integer.MAX_VALUE, false);
	}

	public NumberDocument(int maxDigits, boolean signed) {
		this.maxDigits = maxDigits;
		this.signed = signed;
	}

	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str == null)
			return;
		// The whole resulting text is checked, not just the inserted piece, so with text "-5" an
		// inserted "1" at offset 0 gives "1-5", which fails because the minus is no longer
		// leading.
		String text = getText(0, getLength());
		String result = text.substring(0, offset) + str + text.substring(offset);
		if (accepts(result))
			super.insertString(offset, str, attr);
	}

	private boolean accepts(String text) {
		// Only one leading minus is stripped, so "--1" fails, and with signed false any minus
		// fails. An empty text, or a lone "-" when signed, passes.
		String digits = signed && text.startsWith("-") ? text.substring(1) : text;
		if (digits.length() > maxDigits)
			return false;
		for (int i = 0; i < digits.length(); i++) {
			if (!Character.isDigit(digits.charAt(i)))
				return false;
		}
		return true;
	}
}
