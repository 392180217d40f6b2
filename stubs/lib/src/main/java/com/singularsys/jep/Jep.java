/*
 * Stand-in for the Jep expression parser library (com.singularsys.jep), which Maven Central does not serve.
 * Own code, written from the project's callers; parsing and evaluation are handed on to exp4j
 * (net.objecthunter:exp4j). Parsing registers every name of the formula in the variable table; evaluation
 * fails with an EvaluationException while a variable has no value. Besides exp4j's functions there are
 * ln (natural logarithm) and log (base 10).
 */
package com.singularsys.jep;

import java.util.LinkedHashSet;
import java.util.Set;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;
import net.objecthunter.exp4j.function.Function;

public class Jep {

	private static final Function LN = new Function("ln", 1) {
		@Override
		public double apply(double... args) {
			return Math.log(args[0]);
		}
	};

	private static final Function LOG = new Function("log", 1) {
		@Override
		public double apply(double... args) {
			return Math.log10(args[0]);
		}
	};

	private final VariableFactory variableFactory = new VariableFactory();
	private VariableTable variableTable = new VariableTable(variableFactory);
	private Expression expression;
	private Set<String> names = new LinkedHashSet<String>();

	public VariableFactory getVariableFactory() {
		return variableFactory;
	}

	public VariableTable getVariableTable() {
		return variableTable;
	}

	public void setComponent(VariableTable aTable) {
		variableTable = aTable;
	}

	public Variable addVariable(String aName) {
		return variableTable.addVariable(aName);
	}

	public Variable addVariable(String aName, Object aValue) throws JepException {
		return variableTable.addVariable(aName, aValue);
	}

	public Variable getVariable(String aName) {
		return variableTable.getVariable(aName);
	}

	/** Parses the formula and registers its names as variables; it is kept for the following evaluate calls. */
	public void parse(String aFormula) throws ParseException {
		if (aFormula == null || aFormula.trim().isEmpty()) {
			throw new ParseException("No formula");
		}
		Set<String> found = variableNames(aFormula);
		Expression built;
		try {
			built = new ExpressionBuilder(aFormula).functions(LN, LOG).variables(found).build();
			ValidationResult check = built.validate(false);
			if (!check.isValid()) {
				throw new ParseException(String.join(", ", check.getErrors()) + " in \"" + aFormula + "\"");
			}
		} catch (IllegalArgumentException ex) {
			throw new ParseException(ex.getMessage() + " in \"" + aFormula + "\"");
		}
		for (String name : found) {
			variableTable.addVariable(name);
		}
		expression = built;
		names = found;
	}

	/** The names in the formula that are not followed by "(" (those are functions). */
	private static Set<String> variableNames(String aFormula) {
		Set<String> found = new LinkedHashSet<String>();
		int i = 0;
		int n = aFormula.length();
		while (i < n) {
			char c = aFormula.charAt(i);
			if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(aFormula.charAt(i + 1)))) {
				// a number, with an exponent such as 1.5e-3
				while (i < n && (Character.isDigit(aFormula.charAt(i)) || aFormula.charAt(i) == '.')) {
					i++;
				}
				if (i + 1 < n && (aFormula.charAt(i) == 'e' || aFormula.charAt(i) == 'E')) {
					int j = i + 1;
					if (j < n && (aFormula.charAt(j) == '+' || aFormula.charAt(j) == '-')) {
						j++;
					}
					if (j < n && Character.isDigit(aFormula.charAt(j))) {
						i = j;
						while (i < n && Character.isDigit(aFormula.charAt(i))) {
							i++;
						}
					}
				}
			} else if (Character.isLetter(c) || c == '_') {
				int start = i;
				while (i < n && (Character.isLetterOrDigit(aFormula.charAt(i)) || aFormula.charAt(i) == '_')) {
					i++;
				}
				int k = i;
				while (k < n && Character.isWhitespace(aFormula.charAt(k))) {
					k++;
				}
				if (k >= n || aFormula.charAt(k) != '(') {
					found.add(aFormula.substring(start, i));
				}
			} else {
				i++;
			}
		}
		return found;
	}

	public Object evaluate() throws EvaluationException {
		return Double.valueOf(evaluateD());
	}

	public double evaluateD() throws EvaluationException {
		if (expression == null) {
			throw new EvaluationException("No formula parsed");
		}
		for (String name : names) {
			Variable var = variableTable.getVariable(name);
			if (var == null || !var.hasValidValue()) {
				throw new EvaluationException("Variable " + name + " has no value");
			}
			expression.setVariable(name, toDouble(name, var.getValue()));
		}
		try {
			return expression.evaluate();
		} catch (ArithmeticException | IllegalArgumentException ex) {
			throw new EvaluationException(ex.getMessage());
		}
	}

	private static double toDouble(String aName, Object aValue) throws EvaluationException {
		if (aValue instanceof Number) {
			return ((Number) aValue).doubleValue();
		}
		if (aValue instanceof Boolean) {
			return ((Boolean) aValue).booleanValue() ? 1.0 : 0.0;
		}
		try {
			return Double.parseDouble(aValue.toString().trim());
		} catch (NumberFormatException ex) {
			throw new EvaluationException("Variable " + aName + " is not a number: " + aValue);
		}
	}
}
