/*
 * Stand-in for the Jep expression parser library (com.singularsys.jep), which Maven Central does not serve.
 * Own code, written from the project's callers: a parsed formula that cannot be evaluated (e.g. a variable without value).
 */
package com.singularsys.jep;

public class EvaluationException extends JepException {

	private static final long serialVersionUID = 1L;

	public EvaluationException(String aMessage) {
		super(aMessage);
	}
}
