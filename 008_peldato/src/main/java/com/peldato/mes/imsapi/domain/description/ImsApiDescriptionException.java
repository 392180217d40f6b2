package com.peldato.mes.imsapi.domain.description;

import com.peldato.util.logging.LogHandler;

import java.text.MessageFormat;

/**
 * A subclass of {@link RuntimeException}.
 * Used if the meta data of the Facility imsapi detected any semantic inconsistency needing a programmer fix.
 *
 *<br><br>
 **/
public class ImsApiDescriptionException extends RuntimeException {
	/**
	 * Static and global: once set, every later fail() call in this JVM throws instead of logging;
	 * nothing here resets it.
	 */
	static boolean throwExceptions = false;

	private static final long serialVersionUID = -347591767912773122L;

	public ImsApiDescriptionException(String message, Object... parameters) {
		super(MessageFormat.format(message, parameters));
	}

	public static void assertTrue(boolean condition, String message, Object... parameters) {
		if (!condition) {
			fail(message, parameters);
		}
	}

	/**
	 * By default only logs at fatal level and returns, so callers must not assume control stops
	 * after a failed check.
	 */
	public static void fail(String message, Object... parameters) {
		if (throwExceptions) {
			throw new ImsApiDescriptionException(message, parameters);
		}
		LogHandler.fatal(ImsApiDescriptionException.class.getSimpleName() + " " + message, parameters);
	}

	public static void warn(String message, Object... parameters) {
		LogHandler.warn(ImsApiDescriptionException.class.getSimpleName() + " " + message, parameters);
	}

	/**
	 * One-way switch to exception mode; there is no method to turn it back off.
	 */
	public static void setThrowExceptionMode() {
		throwExceptions = true;
	}
}
