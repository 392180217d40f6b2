/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * The plotting area of a chart, with its x and y axes.
 */
package com.klg.jclass.chart;

import java.util.ArrayList;
import java.util.List;

public class JCChartArea {

	private final JCChart chart;
	private final List<JCAxis> xAxes = new ArrayList<JCAxis>();
	private final List<JCAxis> yAxes = new ArrayList<JCAxis>();

	JCChartArea(JCChart aChart) {
		chart = aChart;
	}

	public JCAxis getXAxis(int anIndex) {
		return axis(xAxes, anIndex);
	}

	public JCAxis getYAxis(int anIndex) {
		return axis(yAxes, anIndex);
	}

	public List<JCAxis> getXAxes() {
		return xAxes;
	}

	public List<JCAxis> getYAxes() {
		return yAxes;
	}

	private JCAxis axis(List<JCAxis> anAxes, int anIndex) {
		while (anAxes.size() <= anIndex) {
			anAxes.add(new JCAxis(chart));
		}
		return anAxes.get(anIndex);
	}
}
