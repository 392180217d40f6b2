package com.peldato.gui.feature.filter;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps the text of a document within a maximum length: input that does not fit is cut off and
 * a beep is given.
 */
public class LimitInputDocumentFilter extends DocumentFilter {

	private final int maxLength;

	public LimitInputDocumentFilter(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
		replace(fb, offset, 0, text, attr);
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
		if (text != null) {
			int room = maxLength - (fb.getDocument().getLength() - length);
			if (text.length() > room) {
				Toolkit.getDefaultToolkit().beep();
				text = text.substring(0, Math.max(room, 0));
			}
		}
		super.replace(fb, offset, length, text, attrs);
	}
}
