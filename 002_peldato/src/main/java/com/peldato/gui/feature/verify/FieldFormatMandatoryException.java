package com.peldato.gui.feature.verify;

/**
 * Thrown when a mandatory field is left empty.
 */
public class FieldFormatMandatoryException extends FieldFormatException {

	private static final long serialVersionUID = 1L;

	public FieldFormatMandatoryException() {
		super();
	}

	public FieldFormatMandatoryException(String message) {
		super(message);
	}
}
