/*
 * Defines a checked exception that carries only a text message, with no cause or extra fields.
 */
package com.peldato.mes.datainterface.parser;

/**
 * The Class UnconfiguredMachineException.
 *
 */
public class UnconfiguredMachineException extends Exception {
	
	private static final long serialVersionUID = 5569932406760787158L;

	public UnconfiguredMachineException(String message) {
		super(message);
	}

}
