package com.peldato.gui.feature.verify;

/**
 * Thrown when the input of a field does not pass its check. Unchecked, so that reading a field's
 * value needs no handler where the input is known to be valid.
 */
public class FieldVerifierException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FieldVerifierException() {
		super();
	}

	public FieldVerifierException(String message) {
		super(message);
	}
}
