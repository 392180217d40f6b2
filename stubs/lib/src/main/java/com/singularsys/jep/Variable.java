/*
 * Stand-in for the Jep expression parser library (com.singularsys.jep), which Maven Central does not serve.
 * Own code, written from the project's callers: a named variable of a formula, with or without a value.
 */
package com.singularsys.jep;

public class Variable {

	private final String name;
	private Object value;
	private boolean valueSet;
	private final boolean constant;

	public Variable(String aName, Object aValue, boolean aValueSet, boolean aConstant) {
		name = aName;
		value = aValue;
		valueSet = aValueSet;
		constant = aConstant;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	public boolean hasValidValue() {
		return valueSet && value != null;
	}

	public boolean isConstant() {
		return constant;
	}

	public void setValue(Object aValue) {
		value = aValue;
		valueSet = true;
	}

	@Override
	public String toString() {
		return name + ": " + value;
	}
}
