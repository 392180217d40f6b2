package com.peldato.mes.datainterface.factories;

import java.text.MessageFormat;

/**
 * The <code>FactoryException</code> is thrown in case of an error that occurs within a factory.
 */
public class FactoryException extends Exception {

	private static final long serialVersionUID = 457840770891970888L;
	
	
	/**
	 * Creates an FactoryException with a detailed message of what happened.
	 * 
	 * @param msg Detailed error description
	 */
	public FactoryException(String msg) {
		super(msg);
	}
	
	/**
	 * Creates an FactoryException with a detailed message of what happened.
	 * 
	 * @param message Detailed error description
	 * @param ex exception that occurred
	 */
	public FactoryException(String message, Throwable ex) {
		super(message, ex);
	}

	/**
	 * Creates a new Exception with a detailed message and filling the variable part 
	 * in the detailed message.
	 * @param msg Detailed error description with one or more variable parts
	 * @param obj variable part in msg
	 * @see MessageFormat#format
	 */
	public FactoryException(String msg, Object... obj) {
		// The message is a MessageFormat pattern, so placeholders such as {0} are filled from obj,
		// and literal single quotes must be doubled.
		this(MessageFormat.format(msg, obj));
	}
}
