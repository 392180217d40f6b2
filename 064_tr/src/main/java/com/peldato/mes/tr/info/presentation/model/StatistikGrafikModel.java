/*
 * Adapts precomputed arrays to the JClass chart data and label interfaces. The constructor stores
 * the given array references as they are. Each row of values is one y series, and all series share
 * the single columns array as x values.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.LabelledChartDataModel;

public class StatistikGrafikModel implements ChartDataModel, LabelledChartDataModel {

	private double[][] values;
	private double[] columns;

	private String[] pointLabels;
	
	private String[] seriesLabels;
	/**
	 * The constructor always overwrites this "" with its argument.
	 */
	private String dataSourceName = "";

	public StatistikGrafikModel(double[][] values, double[] columns, String[] pointLabels, String[] seriesLabels, String dataSourceName) {
		this.values = values;
		this.columns = columns;
		this.pointLabels = pointLabels;
		this.dataSourceName = dataSourceName;
		this.seriesLabels = seriesLabels;
	}

	public double[] getXSeries(int index) {
		// The index is ignored, so every series uses the same x array.
		return columns;
	}

	public double[] getYSeries(int index) {
		return values[index];
	}

	public int getNumSeries() {
		// The series count is the number of rows; for example, a 3×12 values array gives 3 series.
		return values.length;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	@Override
	public String[] getPointLabels() {
		return pointLabels;
	}
	
	@Override
	public String[] getSeriesLabels() {
		return seriesLabels;
	}
}
