/*
 * Makes tooltips for the dynamic charts. For a TimeSeriesCollection it reads the item's time
 * period and shows that period's value; any other dataset, such as the queue-backed XY dataset,
 * gets the standard XY tooltip.
 */
package com.peldato.mes.gui.shared.presentation.view;

import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;

/**
 * Erzeugt Tooltipps für die DynamicSimpleCharts
 * 
 */
public class DynamicSimpleChartToolTipGenerator extends StandardXYToolTipGenerator {

	/**
	 * <code>DynamicSimpleChartToolTipGenerator</code> a standard XYToolTipGenerator to fill the placements of the jfree chart library.
	 *
	 */
	private static final long serialVersionUID = -1185864710578240187L;

	@Override
	@SuppressWarnings("deprecation")
	public String generateToolTip(XYDataset dataset, int series, int item) {
		if (dataset instanceof TimeSeriesCollection) {
			TimeSeriesCollection col = (TimeSeriesCollection) dataset;
			TimeSeries ser = col.getSeries(series);
			// Requires every time period in the series to be a MeasuredValueMillisecond, because
			// any other period type fails this cast.
			MeasuredValueMillisecond val = (MeasuredValueMillisecond) ser.getTimePeriod(item);
			return val.getValue().toString();
		}
		return super.generateToolTip(dataset, series, item);
	}
}
