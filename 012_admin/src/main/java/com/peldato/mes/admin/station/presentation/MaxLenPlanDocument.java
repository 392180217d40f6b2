package com.peldato.mes.admin.station.presentation;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text document that limits the input to a maximum length and beeps when it would be exceeded.
 */
public class MaxLenPlanDocument extends PlainDocument {

	private int fixLength;
	private boolean bCheckLength;

	public MaxLenPlanDocument() {
		// The default limit is 30 characters.
		fixLength = 30; // Parametrisierbar machen
		bCheckLength = true;
	}

	public MaxLenPlanDocument(int pfixLength) {
		fixLength = pfixLength;
		bCheckLength = true;
	}

	@Override
	public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
		if (str == null)
			return;

		if (str.length() == 0)
			return;

		int length = getLength();
		// The check is on the total length after insertion, so a paste that would overflow is
		// rejected as a whole, not truncated. Example: 28 existing + 3 pasted > 30 gives a beep.
		if ((length + str.length() > fixLength) && (bCheckLength)) {
			Toolkit.getDefaultToolkit().beep();
		} else {
			super.insertString(offset, str, a);
		}
	}

}
