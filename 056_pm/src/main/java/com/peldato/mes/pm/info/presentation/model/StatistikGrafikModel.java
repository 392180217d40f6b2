package com.peldato.mes.pm.info.presentation.model;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.LabelledChartDataModel;

/**
 * Die Klasse ist für die Überleitung des Datenmodells für die Grafikdarstellung
 * verantwortlich.
 */

public class StatistikGrafikModel implements ChartDataModel, LabelledChartDataModel {

    /**
     * Same layout as StatistikDataModel: values[i] is the y series i, all sharing the x array
     * columns.
     */
    private double[][] values;

    private double[] columns;

    private String[] pointLabels;

    private String[] seriesLabels;

    private String dataSourceName = "";

    /**
     * Konstruktor: Übergibt neuen DataSourceNamen.
     */
    public StatistikGrafikModel(double[][] values, double[] columns, String[] pointLabels,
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
        // The series index is ignored; every series is drawn against the same x values.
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
        // Returns the caller's row without copying; index must be below values.length.
        return values[index];
    }

    /**
     * Defines the number of series.
     * <p>
     * Return: The number of series.
     */
    public int getNumSeries() {
        // The number of series equals the number of rows in values; null values throws here.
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
