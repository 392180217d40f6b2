/*
 * Checked exception that carries only a text message, with no cause attached.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class InvalidMessageException extends Exception{
	private static final long serialVersionUID = -4431378572689706384L;

	public InvalidMessageException(String string) {
		super(string);

	}
}
