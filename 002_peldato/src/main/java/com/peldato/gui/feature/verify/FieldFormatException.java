package com.peldato.gui.feature.verify;

/**
 * Thrown when the input of a field does not have the required form.
 */
public class FieldFormatException extends FieldVerifierException {

	private static final long serialVersionUID = 1L;

	public FieldFormatException() {
		super();
	}

	public FieldFormatException(String message) {
		super(message);
	}
}
