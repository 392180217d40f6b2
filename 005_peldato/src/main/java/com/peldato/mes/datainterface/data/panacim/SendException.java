/*
 * Checked exception carrying only a message; sendResponse throws it when the socket write fails.
 */
package com.peldato.mes.datainterface.data.panacim;

public class SendException extends Exception {
private static final long serialVersionUID = -773100451955903330L;
	
	public SendException(String message) {
		super(message);
	}
}
