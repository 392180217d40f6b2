/*
 * Checked exception for interface errors, built with or without a message.
 */
package com.peldato.mes.intface.basiculi;

/**
 * Exception for interface errors.
 * 
 */
public class InterfaceException extends Exception {
	private static final long serialVersionUID = 952332033206806314L;

	public InterfaceException() {
	};

	public InterfaceException(String error) {
		super(error);
	};
}
