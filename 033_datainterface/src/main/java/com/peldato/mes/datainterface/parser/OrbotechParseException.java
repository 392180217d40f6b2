/*
 * Checked exception that carries only a message text on parse failures.
 */
package com.peldato.mes.datainterface.parser;

public class OrbotechParseException extends Exception {

	public OrbotechParseException(String string) {
		super(string);
	}

}
