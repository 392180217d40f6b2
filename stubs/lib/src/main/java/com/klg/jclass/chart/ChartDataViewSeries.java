/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * One series of a data view: its label, its values and whether it is shown (in the chart, in the legend).
 */
package com.klg.jclass.chart;

public class ChartDataViewSeries {

	private final ChartDataView view;
	private final int index;
	private boolean visible = true;
	private boolean visibleInLegend = true;

	ChartDataViewSeries(ChartDataView aView, int anIndex) {
		view = aView;
		index = anIndex;
	}

	public ChartDataView getDataView() {
		return view;
	}

	public int getIndex() {
		return index;
	}

	/** The series label of the data source, else "Series n". */
	public String getLabel() {
		ChartDataModel model = view.getDataSource();
		if (model instanceof LabelledChartDataModel) {
			String[] labels = ((LabelledChartDataModel) model).getSeriesLabels();
			if (labels != null && index < labels.length && labels[index] != null) {
				return labels[index];
			}
		}
		return "Series " + (index + 1);
	}

	public int getNumPoints() {
		ChartDataModel model = view.getDataSource();
		if (model == null) {
			return 0;
		}
		double[] x = model.getXSeries(index);
		double[] y = model.getYSeries(index);
		return x == null || y == null ? 0 : Math.min(x.length, y.length);
	}

	public double getX(int aPoint) {
		return view.getDataSource().getXSeries(index)[aPoint];
	}

	public double getY(int aPoint) {
		return view.getDataSource().getYSeries(index)[aPoint];
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean aVisible) {
		visible = aVisible;
		view.changed();
	}

	public boolean isVisibleInLegend() {
		return visibleInLegend;
	}

	public void setVisibleInLegend(boolean aVisible) {
		visibleInLegend = aVisible;
		view.changed();
	}
}
