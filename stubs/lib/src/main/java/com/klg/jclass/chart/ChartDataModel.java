/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * The data of a chart: series of y values over x values.
 */
package com.klg.jclass.chart;

public interface ChartDataModel {

	int getNumSeries();

	double[] getXSeries(int index);

	double[] getYSeries(int index);
}
