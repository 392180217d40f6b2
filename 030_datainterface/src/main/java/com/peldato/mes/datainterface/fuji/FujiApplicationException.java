/*
 * Checked exception whose message is built by MessageFormat from a pattern and its arguments.
 */
package com.peldato.mes.datainterface.fuji;

import java.text.MessageFormat;

public class FujiApplicationException extends Exception {

	public FujiApplicationException(String message, Object ... args) {
		super(MessageFormat.format(message, args));
	}
}
