/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * What lies under a pixel of a chart: the chart part (e.g. the chart area) and the nearest data point, if any.
 */
package com.klg.jclass.chart;

public class JCDataIndex {

	private final Object object;
	private final ChartDataView dataView;
	private final ChartDataViewSeries series;
	private final int point;

	public JCDataIndex(Object anObject, ChartDataView aDataView, ChartDataViewSeries aSeries, int aPoint) {
		object = anObject;
		dataView = aDataView;
		series = aSeries;
		point = aPoint;
	}

	/** The chart part hit, e.g. the chart area; null outside all parts. */
	public Object getObject() {
		return object;
	}

	public ChartDataView getDataView() {
		return dataView;
	}

	/** The series of the nearest point, null if there is none. */
	public ChartDataViewSeries getSeries() {
		return series;
	}

	/** Index of the nearest point in its series, -1 if there is none. */
	public int getPoint() {
		return point;
	}
}
