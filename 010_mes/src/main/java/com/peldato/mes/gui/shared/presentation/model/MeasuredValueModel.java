/*
 * Holds the buffers behind a measured-value chart and its table: raw and valid values, per-sample
 * averages and deviations, and the matching XY series, all sized from the sample count and sample
 * size given at construction. init picks the statistical computation, allocates the buffers and
 * hands the raw, average and deviation queues to a MeasuredValueTableModel, which reads those same
 * instances. setValues and addValue store nothing here; they only forward the values to registered
 * observers.
 */
package com.peldato.mes.gui.shared.presentation.model;

import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.StatisticalComputation;
import com.peldato.mes.util.statistic.spc.StatisticalComputationFactory;
import com.peldato.util.collection.ArrayQueue;

import java.util.List;
import java.util.Observable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MeasuredValueModel extends Observable {
	private final int sampleCount;
	private final int sampleSize;
	private final DistributionType distributionType;
	private final ConfidenceInterval confidenceInterval;

	private MeasuredValueTableModel tableModel;

	private StatisticalComputation computation;


	private ArrayQueue<MeasuredValue> data;
	private ArrayQueue<MeasuredValue> validData;
	private XYDataSetQueue dataSeries;

	private ArrayQueue<Double> average;
	private XYDataSetQueue averageSeries;

	private ArrayQueue<Double> deviation;
	private XYDataSetQueue deviationSeries;

	public MeasuredValueModel(int aSampleCount, int aSampleSize, DistributionType aDistributionType, ConfidenceInterval aConfidenceInterval) {
		super();
		sampleCount = aSampleCount;
		sampleSize = aSampleSize;
		distributionType = aDistributionType;
		confidenceInterval = aConfidenceInterval;
		init();
	}


	/**
	 * If the requested distribution and confidence interval are rejected with
	 * IllegalArgumentException, a normal distribution at SIGMA_6 is used instead. If that is
	 * rejected too, the error is logged and computation stays null.
	 */
	private void init() {
		try {
			computation = StatisticalComputationFactory.createStatisticalComputation(distributionType, confidenceInterval);
		} catch (IllegalArgumentException udex) {
			try {
				computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION, ConfidenceInterval.SIGMA_6);
			} catch (IllegalArgumentException ex) {
				Logger.getLogger(MeasuredValueModel.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
		// Value buffers hold sampleCount times sampleSize entries; for example, 5 samples of 4
		// values gives 20. The average and deviation buffers keep one entry per sample.
		data = new ArrayQueue<MeasuredValue>(sampleCount * sampleSize);
		validData = new ArrayQueue<MeasuredValue>(sampleCount * sampleSize);
		dataSeries = new XYDataSetQueue(sampleCount * sampleSize);
		average = new ArrayQueue<Double>(sampleCount);
		averageSeries = new XYDataSetQueue(sampleCount);
		deviation = new ArrayQueue<Double>(sampleCount);
		deviationSeries = new XYDataSetQueue(sampleCount);
		tableModel = new MeasuredValueTableModel(sampleCount, sampleSize);
		tableModel.setData(data);
		tableModel.setAverage(average);
		tableModel.setDeviation(deviation);
	}

	public StatisticalComputation getComputation() {
		return computation;
	}

	public ArrayQueue<MeasuredValue> getDataQueue(boolean valid) {
		return valid ? validData : data;
	}

	public ArrayQueue<Double> getAverageQueue() {
		return average;
	}

	public ArrayQueue<Double> getDeviationQueue() {
		return deviation;
	}

	public XYDataSetQueue getDataSeries() {
		return dataSeries;
	}

	public XYDataSetQueue getAverageSeries() {
		return averageSeries;
	}

	public XYDataSetQueue getDeviationSeries() {
		return deviationSeries;
	}

	public MeasuredValueTableModel getTableModel() {
		return tableModel;
	}

	public void setValues(List<MeasuredValue> values) {
		// setChanged must come before notifyObservers, otherwise Observable skips the
		// notification.
		setChanged();
		notifyObservers(values);
	}

	public void addValue(MeasuredValue value) {
		setChanged();
		notifyObservers(value);
	}

	/**
	 * Only the four value queues are emptied; the XY series and the computation are left as they
	 * are.
	 */
	public void clearData() {
		data.clear();
		validData.clear();
		average.clear();
		deviation.clear();
	}
}
