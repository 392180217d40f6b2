/*
 * Text field that takes only digits, for whole non-negative numbers such as the number of top
 * values to show; an empty field stands for 0.
 */
package com.peldato.mes.qm.fac.client.view;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class JXNumericTextField extends JTextField {

	private static final long serialVersionUID = 1L;

	public JXNumericTextField() {
		super();
		((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
			@Override
			public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
				super.insertString(fb, offset, digits(text), attr);
			}

			@Override
			public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
				super.replace(fb, offset, length, digits(text), attrs);
			}
		});
	}

	private static String digits(final String text) {
		return text == null ? null : text.replaceAll("[^0-9]", "");
	}

	/**
	 * @return the number typed, 0 when the field is empty, Integer.MAX_VALUE when it is larger
	 */
	public int getValue() {
		final String text = getText();
		if (text.isEmpty()) {
			return 0;
		}
		try {
			return Integer.parseInt(text);
		} catch (final NumberFormatException e) {
			return Integer.MAX_VALUE;
		}
	}

	public void setValue(final int value) {
		setText(Integer.toString(value));
	}
}
