package com.peldato.gui.feature.verify;

/**
 * Thrown when the value of a field lies outside its allowed range.
 */
public class FieldFormatRangeException extends FieldFormatException {

	private static final long serialVersionUID = 1L;

	public FieldFormatRangeException() {
		super();
	}

	public FieldFormatRangeException(String message) {
		super(message);
	}
}
