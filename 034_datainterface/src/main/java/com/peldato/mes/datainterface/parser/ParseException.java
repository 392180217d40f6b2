package com.peldato.mes.datainterface.parser;

import java.text.MessageFormat;

/**
 * Checked exception for content that cannot be parsed; the varargs form formats with
 * MessageFormat.
 */
public class ParseException extends Exception {

	/**
	 * Creates a ParseException with the given message.
	 * 
	 * @param message - message
	 */
	public ParseException(String message) {
		super(message);
	}
	
	/**
	 * Creates a ParseException with the given message and arguments included in the message.
	 * 
	 * @param message - message
	 * @param line    - arguments for the listed variables in message
	 */
	public ParseException(String message, Object ... line) {
		// MessageFormat treats single quotes as escapes, so a quote in the pattern must be doubled
		// to appear in the text.
		this(MessageFormat.format(message, line));
	}
}
