/*
 * A JTextArea that edits its text as an object and can cap the text length through a document
 * filter. setTextLength acts on the document present at the call, so a document set later carries
 * no limit, and a later call replaces the filter.
 */
package com.peldato.gui.util.swing;

import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/**
 * Text area that edits a String.
 */
public class EWTextArea extends JTextArea {

	private static final long serialVersionUID = 1L;

	public EWTextArea() {
	}

	public EWTextArea(Document doc, String text, int rows, int columns, boolean lineWrap, boolean wrapStyleWord,
			String toolTip) {
		super(doc, text, rows, columns);
		setLineWrap(lineWrap);
		setWrapStyleWord(wrapStyleWord);
		setToolTipText(toolTip);
	}

	/**
	 * Limits the text to the given number of characters; text already longer stays.
	 */
	public void setTextLength(int textLength) {
		// Zero or less means no limit.
		final int limit = textLength <= 0 ? Integer.MAX_VALUE : textLength;
		((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
			@Override
			public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
					throws BadLocationException {
				// Inserts go through replace with nothing removed, so both paths share one limit
				// check.
				replace(fb, offset, 0, text, attr);
			}

			@Override
			public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
					throws BadLocationException {
				// A null text only removes the range, so it always passes.
				if (text == null) {
					super.replace(fb, offset, length, text, attrs);
					return;
				}
				// Room is what is left once the replaced range is gone: with limit 10 and 8
				// characters, replacing 2 with "abcdef" gives 10 - 6 = 4, so "abcd" is kept.
				int room = limit - (fb.getDocument().getLength() - length);
				// With no room and no selection the edit is dropped; with a selection, the
				// selection is still removed and an empty string is inserted.
				if (room <= 0 && length == 0)
					return;
				super.replace(fb, offset, length, text.length() > room ? text.substring(0, Math.max(room, 0)) : text,
						attrs);
			}
		});
	}

	public void setEditorObject(Object value) {
		setText(value == null ? "" : value.toString());
	}

	public Object getEditorObject() {
		return getText();
	}
}
