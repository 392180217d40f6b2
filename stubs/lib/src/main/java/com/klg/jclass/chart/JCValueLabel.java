/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * A label of an axis at a value.
 */
package com.klg.jclass.chart;

public class JCValueLabel {

	private final double value;
	private final String text;

	public JCValueLabel(double aValue, String aText) {
		value = aValue;
		text = aText;
	}

	public double getValue() {
		return value;
	}

	public String getText() {
		return text;
	}
}
