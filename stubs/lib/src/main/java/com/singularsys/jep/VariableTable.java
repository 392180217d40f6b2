/*
 * Stand-in for the Jep expression parser library (com.singularsys.jep), which Maven Central does not serve.
 * Own code, written from the project's callers: the variables known to a parser, by name, with the built-in constants.
 */
package com.singularsys.jep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class VariableTable {

	private final Map<String, Variable> variables = new LinkedHashMap<String, Variable>();
	private final VariableFactory factory;

	public VariableTable(VariableFactory aFactory) {
		factory = aFactory;
		addConstants();
	}

	private void addConstants() {
		variables.put("pi", factory.createConstant("pi", Double.valueOf(Math.PI)));
		variables.put("e", factory.createConstant("e", Double.valueOf(Math.E)));
		variables.put("true", factory.createConstant("true", Boolean.TRUE));
		variables.put("false", factory.createConstant("false", Boolean.FALSE));
	}

	public Variable getVariable(String aName) {
		return variables.get(aName);
	}

	/** Returns the variable of this name, made without a value if it is not there yet. */
	public Variable addVariable(String aName) {
		Variable var = variables.get(aName);
		if (var == null) {
			var = factory.createVariable(aName);
			variables.put(aName, var);
		}
		return var;
	}

	public Variable addVariable(String aName, Object aValue) throws JepException {
		Variable var = addVariable(aName);
		if (var.isConstant()) {
			throw new JepException("Constant " + aName + " cannot be changed");
		}
		var.setValue(aValue);
		return var;
	}

	public Collection<Variable> getVariables() {
		return new ArrayList<Variable>(variables.values());
	}

	/** Removes all variables; the built-in constants stay. */
	public void clear() {
		variables.clear();
		addConstants();
	}
}
