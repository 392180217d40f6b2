/*
 * Stand-in for the Jep expression parser library (com.singularsys.jep), which Maven Central does not serve.
 * Own code, written from the project's callers: makes the variables of a variable table.
 */
package com.singularsys.jep;

public class VariableFactory {

	public Variable createVariable(String aName) {
		return new Variable(aName, null, false, false);
	}

	public Variable createConstant(String aName, Object aValue) {
		return new Variable(aName, aValue, true, true);
	}
}
