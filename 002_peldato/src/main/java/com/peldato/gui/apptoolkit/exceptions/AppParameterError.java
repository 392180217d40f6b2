package com.peldato.gui.apptoolkit.exceptions;

/**
 * Thrown when required start parameters of an application are missing.
 */
public class AppParameterError extends Exception {

	private static final long serialVersionUID = 1L;

	private final String[] missingPars;

	public AppParameterError(String[] missingPars) {
		super("Missing parameters: " + String.join(", ", missingPars));
		this.missingPars = missingPars;
	}

	/** Returns the names of the missing parameters. */
	public String[] getMissingPars() {
		return missingPars;
	}
}
