package com.peldato.gui.util.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text model for a text stored in a database column: at most the column's length; text beyond
 * it is cut off.
 */
public class DBTextDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;

	private final int maxLength;

	public DBTextDocument() {
		this(Integer.MAX_VALUE);
	}

	public DBTextDocument(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str == null)
			return;
		int room = maxLength - getLength();
		if (room <= 0)
			return;
		super.insertString(offset, str.length() > room ? str.substring(0, room) : str, attr);
	}
}
