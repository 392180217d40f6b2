/*
 * Stand-in for the Jep expression parser library (com.singularsys.jep), which Maven Central does not serve.
 * Own code, written from the project's callers: base of the parser's errors.
 */
package com.singularsys.jep;

public class JepException extends Exception {

	private static final long serialVersionUID = 1L;

	public JepException(String aMessage) {
		super(aMessage);
	}
}
