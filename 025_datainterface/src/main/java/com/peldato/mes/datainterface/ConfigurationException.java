package com.peldato.mes.datainterface;

import java.text.MessageFormat;

/**
 * Base class for configuration specific exceptions
 * 
 */
public class ConfigurationException extends Exception {

    /**
	 * Constructor for the Exception
	 * @param message message which is set as exception message
	 */
	public ConfigurationException(String message) {
		super(message);
	}

	/**
	 * Constructor with a possible parameterized message
	 * @param message message which is set as exception message
	 * @param params message placeholder
	 */
	public ConfigurationException(String message, Object... params) {
		// MessageFormat.format treats single quotes as escapes, so a literal quote in the message
		// must be written as two.
		this(MessageFormat.format(message, params));
	}

}
