/*
 * Lays out measured values as a grid with a label column followed by one column per sample. Each
 * sample's values run down the rows, followed by a mean row and a deviation row. The model does
 * not own its data: the three queues are passed in through the setters and read on each getValueAt
 * call, so they must be set before the table is queried.
 */
package com.peldato.mes.gui.shared.presentation.model;

import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.ArrayQueue;

public class MeasuredValueTableModel extends MesDefaultTableModel {

	private static final long serialVersionUID = -7649227575910507300L;

	private int sampleCount;
	private int sampleSize;

	private ArrayQueue<MeasuredValue> data;
	private ArrayQueue<Double> average;
	private ArrayQueue<Double> deviation;

	public MeasuredValueTableModel(int sampleCount, int sampleSize) {
		super(MeasuredValueTableModel.class.getSimpleName());
		this.sampleCount = sampleCount;
		this.sampleSize = sampleSize;
		init();
	}


	public void setData(ArrayQueue<MeasuredValue> data) {
		this.data = data;
	}

	public void setAverage(ArrayQueue<Double> average) {
		this.average = average;
	}

	public void setDeviation(ArrayQueue<Double> deviation) {
		this.deviation = deviation;
	}
	
	private void init() {
		super.addColumn("", new ResourceString(0), 0, 25);

		for (int i = 1; i <= sampleCount; i++) {
			super.addColumn("Verdichtung", new ResourceMessage(77160, new Object[]{Integer.toString(i)}), i, 75);
		}
		fireTableDataChanged();
	}

	@Override
	public int getSize() {
		// One row per value in a sample, plus the mean and deviation rows; a sample size of 4
		// gives 6 rows.
		return sampleSize + 2;
	}

	@Override
	public Object getValueAt(int row, int column) {
		Object value = null;
		switch (column) {
			case 0: {
				if (row < sampleSize) {
					value = "x" + (row + 1);
				} else if (row == sampleSize) {
					value = "<html><b>&micro;</b></html>";
				} else {
					value = "<html><b>s</b></html>";
				}
				break;
			}
			default: {
				if (row < sampleSize) {
					// Samples are stored one after another, so with sampleSize 4, row 1 of column
					// 2 reads index 5. Cells beyond the filled part of a queue stay null.
					int pos = row + (column - 1) * sampleSize;
					if (pos < data.size()) {
						value = data.get(pos).getValue();
					}
				} else if (row == sampleSize) {
					if (column <= average.size()) {
						value = average.get(column - 1);
					}
				} else {
					if (column <= deviation.size()) {
						value = deviation.get(column - 1);
					}
				}
				break;
			}
		}
		return value;
	}
}
