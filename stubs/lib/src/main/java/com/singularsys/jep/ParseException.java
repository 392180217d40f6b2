/*
 * Stand-in for the Jep expression parser library (com.singularsys.jep), which Maven Central does not serve.
 * Own code, written from the project's callers: a formula text that does not parse.
 */
package com.singularsys.jep;

public class ParseException extends JepException {

	private static final long serialVersionUID = 1L;

	public ParseException(String aMessage) {
		super(aMessage);
	}
}
