/*
 * Checked exception carrying only a message, declared by setMessage in the message receiver.
 */
package com.peldato.mes.datainterface.data.panacim;

public class ParseException extends Exception {
	private static final long serialVersionUID = 5131243469715734166L;
	
	public ParseException(String message) {
		super(message);
	}
}
