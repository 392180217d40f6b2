/*
 * Checked exception that carries only a detail message passed to Exception.
 */
package com.peldato.mes.datainterface.data.panacim;

public class MessageException extends Exception {

	private static final long serialVersionUID = -4308459134920924735L;

	public MessageException(String message) {
		super(message);
	}
}
