/*
 * Checked exception for malformed message input; the varargs constructor builds its text with
 * MessageFormat, filling {0}, {1} from the arguments.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.text.MessageFormat;

public class InvalidMessageFormatException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidMessageFormatException(final String m) {
		super(m);
	}
	
	public InvalidMessageFormatException(final String m, Object... args) {
		super(MessageFormat.format(m, args));
	}
}
