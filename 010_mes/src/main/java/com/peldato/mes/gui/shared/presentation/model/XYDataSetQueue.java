/*
 * Adapts a fixed-capacity queue of measured values to JFreeChart's XY dataset interface as one
 * series, where X is an item's 1-based position and Y is its measured value. Adding values through
 * addData or setData appends them and notifies chart listeners, while clear does not.
 */
package com.peldato.mes.gui.shared.presentation.model;

import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.util.collection.ArrayQueue;

import java.util.List;

import org.jfree.data.xy.AbstractXYDataset;

public class XYDataSetQueue extends AbstractXYDataset {
	/**
	 * <code>XYDataSetQueue</code> XYDataSetQueue extends the abstract JfreeChart class AbstractXYDataset this class is used to store the data to prepare it for response to dataset events.
	 * 
	 */
	private static final long serialVersionUID = 1578249548905612617L;

	/**
	 * Holds the plotted values in insertion order; the same queue is returned by getData(), so
	 * callers share it.
	 */
	private ArrayQueue<MeasuredValue> valueQueue;

	private int capacity;

	public XYDataSetQueue(int capacitiy) {
		capacity=capacitiy;
		valueQueue = new ArrayQueue<MeasuredValue>(capacitiy);
	}

	public void clear() {
		valueQueue.clear();
	}

	public MeasuredValue getData(int index) {
		return valueQueue.get(index);
	}
	/**
	 * Appends every list element before firing a single change event, so listeners redraw once per
	 * batch.
	 */
	public void setData(List<MeasuredValue> data) {
		for (MeasuredValue value:data){
			valueQueue.offerLast(value);
		}
		fireDatasetChanged();
	}

	public ArrayQueue<MeasuredValue> getData() {
		return valueQueue;
	}
	public void addData(MeasuredValue value) {
		 valueQueue.offerLast(value);
		fireDatasetChanged();
	}
	
	/**
	 * Returns the range, i.e. count of elements to show
	 * @return
	 */
	public int getRange(){
		// Returns the configured capacity, not the current item count from getItemCount.
		return capacity;
	}

	@Override
	public int getSeriesCount() {
		return 1;
	}

	@Override
	public Comparable getSeriesKey(int series) {
		String result = XYDataSetQueue.class.getSimpleName();
		switch (series) {
		case 0:
			result = result + ".Values";
			break;
		default:
			break;
		}
		return result;
	}
	
	@Override
	public int getItemCount(int series) {
		int result =0;
		switch (series) {
		case 0:
			result = valueQueue.size();
			break;
		default:
			break;
		}
		return result;
	}

	@Override
	public Number getX(int series, int item) {
		// Ignores the stored value: the third item, index 2, plots at x = 3.
		return item+1;
	}

	@Override           
	public Number getY(int series, int item) {
		double result = 0.0D;
		switch (series) {
		case 0:
			// Any series other than 0 yields 0.0; getSeriesCount reports only one.
			result = valueQueue.get(item).getValue();
			break;
		default:
			break;
		}
		return result;

	}

}
