package com.peldato.gui.feature.verify;

/**
 * Thrown when the input of a field cannot be read as a value of the field's type.
 */
public class FieldFormatParseException extends FieldFormatException {

	private static final long serialVersionUID = 1L;

	public FieldFormatParseException() {
		super();
	}

	public FieldFormatParseException(String message) {
		super(message);
	}
}
