/*
 * Exposes an array of error-type totals to a JClass chart as one series per entry. Each series
 * holds a single point at x = 1 whose y value is the entry's sum, labelled with the error code
 * number and description. The constructor leaves the model empty for null or empty input, while
 * updateData recomputes series, labels and the maximum sum.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.domain.mig.TrABCFehlerDaten;
import com.peldato.resource.ResourcePool;
import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.LabelledChartDataModel;

public class ABCFehlerdatenChartDataModel implements ChartDataModel, LabelledChartDataModel {
	
	
	private double[][] ySeries = new double[0][0];
	private double[] xSeries = new double[0];
	private String[] pointLabels = new String[0];
	private String[] seriesLabels = new String[0];
	private ResourcePool resourcePool = ResourcePool.getInstance();
	private int numSeries = 0;
	/**
	 * -1 stands for no data; it rises only when a sum is larger, e.g. sums 4, 9, 2 give 9.
	 */
	private long max = -1;
	private TrABCFehlerDaten[] data = new TrABCFehlerDaten[0];
	
	
	public ABCFehlerdatenChartDataModel(TrABCFehlerDaten[] abcFehlerDaten){		
		data = abcFehlerDaten;
		pointLabels = new String[0];
		if(data != null && data.length > 0){
			numSeries = data.length;
			initializeData();
			initializeSeriesLabels();
		}
		
		
	}

	public int getNumSeries() {
		return numSeries;
	}

	/**
	 * Every series shares the same one-point x array, so the series index is ignored.
	 */
	public double[] getXSeries(int series) {
		return xSeries;
	}

	public double[] getYSeries(int series) {
		return ySeries[series];
	}

	public String getDataSourceName() {		
		return resourcePool.getString(72305,"ABC-Fehlerdaten");
	}

	/**
	 * Point labels are never filled, so this is always empty.
	 */
	public String[] getPointLabels() {		
		return pointLabels;
	}

	public String[] getSeriesLabels() {		
		return seriesLabels;
	}
	
	public long getMaxValue(){
		return max;
	}
	

	/**
	 * Unlike the constructor, this throws on null data.
	 */
	public void updateData(TrABCFehlerDaten[] data){
		this.data = data;
		numSeries = data.length;
		// Reset before recomputing so a larger maximum from the old data does not survive.
		max = -1;
		initializeData();
		initializeSeriesLabels();
	}
	
	private void initializeSeriesLabels() {
		int i;
		seriesLabels = new String[data.length];
		
		for(i = 0; i < data.length; i++ ){
			// E.g. code number 12 and description "Kurzschluss" give the label "12 Kurzschluss".
			seriesLabels[i] = data[i].fehlartCodeNr +" "+ data[i].fehlartBez;
		}
	}

	private void initializeData() {
		int i;
		xSeries = new double[1];
		xSeries[0] = 1;
		
		
		ySeries = new double[data.length][1];
		
		for(i = 0; i < data.length; i++){
			
			ySeries[i][0] = data[i].sum;
			if(data[i].sum > max){
				max = data[i].sum;
			}

		}
	}
}
