/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * Makes the tick label of an axis for a value.
 */
package com.klg.jclass.chart;

public interface JCLabelGenerator {

	Object makeLabel(double value, int precision);
}
