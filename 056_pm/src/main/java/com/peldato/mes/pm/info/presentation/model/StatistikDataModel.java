package com.peldato.mes.pm.info.presentation.model;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.LabelledChartDataModel;

/**
 * Chart data model: every series shares the same x values, and the arrays are kept and returned as
 * passed, so later changes by the caller show in the chart.
 */
public class StatistikDataModel implements ChartDataModel, LabelledChartDataModel {

    private double[][] values;

    private double[] columns;

    private String[] pointLabels;

    private String[] seriesLabels;

    private String dataSourceName = "";

    /**
     * Konstruktor: Übergibt neuen DataSourceNamen.
     */
    public StatistikDataModel(double[][] values, double[] columns, String[] pointLabels,
            String[] seriesLabels, String dataSourceName) {

        this.values = values;
        this.columns = columns;
        this.pointLabels = pointLabels;
        this.dataSourceName = dataSourceName;
        this.seriesLabels = seriesLabels;

    }

    /**
     * Defines the x values of a given series. If x values are independent of
     * the number of the series, an implementation will simply ignore the
     * parameter. If x values are implemented as labels, an implementation may
     * return null.
     * <p>
     * Return: A double array containing the x values.
     * 
     * @param index
     *            The number of the series.
     */
    public double[] getXSeries(int index) {
        // The index is ignored; all series use the same x array, which should match each row of
        // values in length.
        return columns;
    }

    /**
     * Defines the Y values of a given series.
     * <p>
     * Return: A double array containing the Y values.
     * 
     * @param index
     *            The number of the series.
     */
    public double[] getYSeries(int index) {
        // Each row of values is one series; index must be below values.length.
        return values[index];
    }

    /**
     * Defines the number of series.
     * <p>
     * Return: The number of series.
     */
    public int getNumSeries() {
        // Fails with NullPointerException if values was passed as null.
        return values.length;
    }

    /**
     * Defines the name of the data source.
     * <p>
     * 
     * @return Name of the data source.
     */
    public String getDataSourceName() {
        return dataSourceName;
    }

    /**
     * Chart will put point labels that are returned by this method under the
     * category labels
     */
    public String[] getPointLabels() {
        return pointLabels;
    }

    /**
     * Chart will put series labels that are returned by this method in the
     * legend annotation
     */
    public String[] getSeriesLabels() {
        return seriesLabels;
    }
}
