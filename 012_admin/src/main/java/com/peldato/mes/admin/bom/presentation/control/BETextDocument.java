/*
 * Filters text typed or pasted into a Swing plain document. Each insertion goes through validate,
 * which removes every single-quote character and shortens the text so that the whole document
 * stays within maxLength characters (80 by default, or the value passed to the constructor).
 */
package com.peldato.mes.admin.bom.presentation.control;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text Dokument mit verschiedenen Filtern.
 */
public class BETextDocument extends PlainDocument {
	protected static final int MAX_LENGTH = 80;
	protected static final String ILLEGAL_CHARACTER = "'";
	protected int maxLength = MAX_LENGTH;

	public BETextDocument() {
		super();
	}

	public BETextDocument(int maxLenth) {
		super();
		maxLength = maxLenth;
	}

	/**
	 * Fügt den gefilterten und auf die maximale Länge gekürzten Text ein.
	 */
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		super.insertString(offset, validate(str, offset), attr);
	}

	protected String validate(String str, int offset) {
		if (str == null)
			return "";
		str = str.replaceAll(ILLEGAL_CHARACTER, "");
		StringBuffer returnString = new StringBuffer(str);
		// The room left is measured against the current total length, not the offset. Example:
		// with maxLength 80 and 75 characters present, toAdd is 5, so an 8-character insert keeps
		// only its first 5 characters.
		int toAdd = maxLength - getLength();
		if (returnString.length() > toAdd)
			returnString.setLength(toAdd);
		return returnString.toString();
	}

}
