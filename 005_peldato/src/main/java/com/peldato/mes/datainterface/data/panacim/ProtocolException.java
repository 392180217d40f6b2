/*
 * Checked exception that carries only a message string.
 */
package com.peldato.mes.datainterface.data.panacim;

public class ProtocolException extends Exception {
	private static final long serialVersionUID = -773100451955903330L;
	
	public ProtocolException(String message) {
		super(message);
	}
}
