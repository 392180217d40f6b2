package com.peldato.mes.datainterface.process;

/**
 * Represents a processor exception.
 */
public class ProcessorException extends Exception {

	/** The serial version uid. */
	private static final long serialVersionUID = 4494595987593585004L;

	/**
	 * Creates a processor exception.
	 *
	 * @param message the message
	 */
	public ProcessorException(String message) {
		// Carries only a message, with no cause.
		super(message);
	}
}
