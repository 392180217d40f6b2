/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * Labels of a chart's data: a name for the data, one label per point (x value) and one per series.
 */
package com.klg.jclass.chart;

public interface LabelledChartDataModel {

	String getDataSourceName();

	String[] getPointLabels();

	String[] getSeriesLabels();
}
