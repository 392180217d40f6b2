package com.peldato.gui.feature.verify;

/**
 * Thrown when the input of a field is longer or shorter than allowed.
 */
public class FieldFormatLengthException extends FieldFormatException {

	private static final long serialVersionUID = 1L;

	public FieldFormatLengthException() {
		super();
	}

	public FieldFormatLengthException(String message) {
		super(message);
	}
}
