/*
 * Stand-in for the JClass Chart bean (com.klg.jclass.chart.beans.SimpleChart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * A chart with bean properties given as text, e.g. axis bounds "min,max" ("" lets the data choose them).
 */
package com.klg.jclass.chart.beans;

import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChart;

public class SimpleChart extends JCChart {

	private static final long serialVersionUID = 1L;

	private String view3D = "";

	private JCAxis xAxis() {
		return getChartArea().getXAxis(0);
	}

	private JCAxis yAxis() {
		return getChartArea().getYAxis(0);
	}

	/** Sets both bounds from "min,max"; an empty or null text lets the data choose them. */
	private void setMinMax(JCAxis anAxis, String aMinMax) {
		boolean batch = isBatched();
		setBatched(true);
		anAxis.setAutoRange();
		if (aMinMax != null && aMinMax.trim().length() > 0) {
			String[] parts = aMinMax.split(",");
			if (parts.length > 0 && parts[0].trim().length() > 0) {
				anAxis.setMin(Double.parseDouble(parts[0].trim()));
			}
			if (parts.length > 1 && parts[1].trim().length() > 0) {
				anAxis.setMax(Double.parseDouble(parts[1].trim()));
			}
		}
		setBatched(batch);
	}

	public void setXAxisMinMax(String aMinMax) {
		setMinMax(xAxis(), aMinMax);
	}

	public void setYAxisMinMax(String aMinMax) {
		setMinMax(yAxis(), aMinMax);
	}

	public void setYAxisMax(String aMax) {
		if (aMax != null && aMax.trim().length() > 0) {
			yAxis().setMax(Double.parseDouble(aMax.trim()));
		}
	}

	public void setXAxisAnnotationMethod(int aMethod) {
		xAxis().setAnnotationMethod(aMethod);
	}

	public void setYAxisAnnotationMethod(int aMethod) {
		yAxis().setAnnotationMethod(aMethod);
	}

	public void setXAxisGridVisible(boolean aVisible) {
		xAxis().setGridVisible(aVisible);
	}

	public void setYAxisGridVisible(boolean aVisible) {
		yAxis().setGridVisible(aVisible);
	}

	public void setYAxisTitleText(String aTitle) {
		yAxis().setTitle(aTitle);
	}

	/** Distance of the y axis ticks as text; an empty text chooses it from the data. */
	public void setYAxisNumSpacing(String aSpacing) {
		yAxis().setNumSpacing(aSpacing == null || aSpacing.trim().length() == 0 ? 0 : Double.parseDouble(aSpacing.trim()));
	}

	public void setLegendAnchor(int anAnchor) {
		getLegend().setAnchor(anAnchor);
	}

	public void setLegendOrientation(int anOrientation) {
		getLegend().setOrientation(anOrientation);
	}

	public String getView3D() {
		return view3D;
	}

	/** The 3D view of bar charts as "depth,elevation,rotation", e.g. "12,40,45"; missing numbers count as 0. */
	public void setView3D(String aView3D) {
		view3D = aView3D == null ? "" : aView3D;
		int[] values = new int[3];
		String[] parts = view3D.split(",");
		for (int i = 0; i < parts.length && i < 3; i++) {
			if (parts[i].trim().length() > 0) {
				values[i] = Integer.parseInt(parts[i].trim());
			}
		}
		setView3D(values[0], values[1], values[2]);
	}
}
