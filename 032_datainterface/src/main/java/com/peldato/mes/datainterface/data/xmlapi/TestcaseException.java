package com.peldato.mes.datainterface.data.xmlapi;

import java.text.MessageFormat;

/**
 * Exception for test case errors; messages may be {@link MessageFormat} patterns.
 */
public class TestcaseException extends Exception {
	
	public TestcaseException(String message) {
		super(message);
	}

	/**
	 * Uses MessageFormat rules: {0} takes args[0], and single quotes act as escapes. A call with
	 * only a message picks the String constructor and is not formatted.
	 */
	public TestcaseException(String message, Object... args) {
		super(MessageFormat.format(message, args));
	}

	public TestcaseException(Exception th) {
		super(th);
	}

}
