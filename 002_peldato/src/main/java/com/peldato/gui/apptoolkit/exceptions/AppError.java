package com.peldato.gui.apptoolkit.exceptions;

/**
 * An error of an application function, with a code telling its kind.
 */
public class AppError extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;

	public AppError(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getErrorCode() {
		return code;
	}
}
