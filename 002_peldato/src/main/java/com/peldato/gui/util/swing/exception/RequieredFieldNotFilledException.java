package com.peldato.gui.util.swing.exception;

/**
 * Thrown when the value of a required field is asked for and the field is empty.
 */
public class RequieredFieldNotFilledException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RequieredFieldNotFilledException(String fieldName) {
		super("Required field not filled: " + fieldName);
	}
}
