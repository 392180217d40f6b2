/*
 * Swing text document that filters inserted text to digits, and optionally comma and point, and
 * can cap the total length. insertString checks the cap first and then scans the inserted string;
 * rejected input is dropped with a beep.
 */
package com.peldato.mes.admin.station.presentation;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text document for numeric input with optional maximum length; beeps on rejected input.
 */
public class NumberPlanDocument extends PlainDocument {

	private int fixLength;
	private boolean bCheckLength;
	private boolean bAllowKommaPunkt;

	/**
	 * The length check is off here, so fixLength stays 0 and has no effect.
	 */
	public NumberPlanDocument(boolean bAllowKommaPunkt) {
		this.bAllowKommaPunkt = bAllowKommaPunkt;
		this.bCheckLength = false;
	}

	public NumberPlanDocument(int pFixLength, boolean bAllowKommaPunkt) {
		this.bAllowKommaPunkt = bAllowKommaPunkt;
		this.fixLength = pFixLength;
		this.bCheckLength = true;
	}

	/**
	 * bAllowKommaPunkt stays false here, so comma and point are rejected.
	 */
	public NumberPlanDocument(int pfixLength) {
		fixLength = pfixLength;
		bCheckLength = true;
	}

	public NumberPlanDocument() {
		fixLength = 0;
		bCheckLength = false;
	}

	@Override
	public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {

		if (str.length() == 0)
			return;

		int length = getLength();

		// Example: with 3 characters present and fixLength 4, inserting "12" gives 5 > 4 and
		// beeps.
		if ((length + str.length() > fixLength) && bCheckLength) {
			Toolkit.getDefaultToolkit().beep();
		} else {
			int c;
			// The whole string is inserted once any one of its characters is acceptable, so "a1"
			// passes while "ab" beeps.
			boolean error = true;

			for (int i = 0; i < str.length(); i++) {
				c = str.charAt(i);

				if ((c >= '0') && (c <= '9'))
					error = false;

				// Komma und Punkt akzeptieren
				if (((c == '.') || (c == ',')) && bAllowKommaPunkt) {
					error = false;
				}
			}

			if (error)
				Toolkit.getDefaultToolkit().beep();
			else
				super.insertString(offset, str, a);

		}

	}

}
