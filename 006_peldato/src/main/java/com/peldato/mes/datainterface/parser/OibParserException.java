/*
 * Checked exception with a message, declared by the changeover parser's setup-building methods.
 */
package com.peldato.mes.datainterface.parser;

public class OibParserException extends Exception {

	private static final long serialVersionUID = 212487513909535521L;

	public OibParserException(String message) {
		super(message);
	}
}
