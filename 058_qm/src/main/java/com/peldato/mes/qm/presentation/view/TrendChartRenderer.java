/*
 * Renders a table cell as a compact time-series chart of measured values, or as a loading label
 * while the cell value is still null. For an ArrayQueue value, getChartPanel turns the queued
 * values into a JFreeChart TimeSeries, spreading out equal booking times, and takes the chart's
 * value bounds from columns 3 and 4 of the same row. Any other value type yields a null component.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.gui.shared.presentation.view.MeasuredValueMillisecond;
import com.peldato.mes.gui.shared.presentation.view.TimeSeriesChartPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.ArrayQueue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.jfree.data.time.TimeSeries;

public class TrendChartRenderer extends DefaultTableCellRenderer {

	/**
	 * Holds the panel built by the latest getChartPanel call; each call replaces it.
	 */
	private TimeSeriesChartPanel panel;
	/**
	 * Created lazily on the first null cell and then reused for every null cell.
	 */
	private JLabel loading;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		Component component = null;
		if (value == null) {
			if (loading == null) {
				loading = new JLabel(new ResourceString(57571).toString());
			}
			component = loading;
		} else if (value instanceof ArrayQueue) {
			component = this.getChartPanel(table, row, (ArrayQueue) value);
		}

		return component;
	}
	
	private TimeSeriesChartPanel getChartPanel(JTable table, int row,
			ArrayQueue<MeasuredValue> values) {
		panel = null;
		
		if (panel == null) {
			TimeSeries series = new TimeSeries(ResourcePool.getInstance()
					.getString(79700), MeasuredValueMillisecond.class);
			
			// Values booked at the same time are shifted by one millisecond each so they stay distinct in the series
			List<MeasuredValue> result = new ArrayList<MeasuredValue>();
			// Maps each occupied booking time to how many shifts have been taken from it; shifted
			// times enter with 0 so later values treat them as occupied.
			Map<Date, Integer> dateMap = new HashMap<Date, Integer>();
			for (MeasuredValue value : values) {
				if (!dateMap.containsKey(value.getBooked())) {
					dateMap.put(value.getBooked(), 0);
					result.add(value);
				} else {
					// Each repeat of a booked time adds one more millisecond than the last: three
					// values at 10:00:00.000 become .000, .001 and .002. A shifted time that is
					// already taken is moved on until it is free.
					Date booked = value.getBooked();
					Calendar cal = GregorianCalendar.getInstance();
					do {
						// Example: booked times .000, .001, .000 give the third value counter 1
						// (.001, taken), then counter 2, so it lands at .002.
						dateMap.put(booked, dateMap.get(booked) + 1);
						cal.setTime(booked);
						cal.add(Calendar.MILLISECOND, dateMap.get(booked));
					} while (dateMap.containsKey(cal.getTime()));
					dateMap.put(cal.getTime(), 0);
					// setBooked is called on the element taken from the queue itself.
					value.setBooked(cal.getTime());
					result.add(value);
				}
			}
			
			for (MeasuredValue value : result) {
				series.add(new MeasuredValueMillisecond(value), value.getValue());
			}

			String panelTitle = ResourcePool.getInstance().getString(79700);

			// Columns 3 and 4 must hold values whose text parses as a double; otherwise
			// Double.valueOf throws and the cell is not rendered.
			double minValue = Double.valueOf(table.getValueAt(row, 3).toString());
			double maxValue = Double.valueOf(table.getValueAt(row, 4).toString());
			
			panel = new TimeSeriesChartPanel(series, panelTitle,
					minValue, maxValue, minValue, maxValue, false, false);
			
			// Title, axis lines, labels and tick marks are all hidden, leaving only the plotted
			// line in the cell.
			panel.getChartPanel().getChart().setTitle((String) null);
			panel.getChartPanel().getChart().getXYPlot().
				getDomainAxis().setAxisLineVisible(false);
			panel.getChartPanel().getChart().getXYPlot().
					getDomainAxis().setLabel(null);
			panel.getChartPanel().getChart().getXYPlot().
					getDomainAxis().setTickLabelsVisible(false);
			panel.getChartPanel().getChart().getXYPlot().
					getDomainAxis().setVerticalTickLabels(false);
			panel.getChartPanel().getChart().getXYPlot().
					getDomainAxis().setTickMarksVisible(false);
			
			panel.getChartPanel().getChart().getXYPlot().
			getRangeAxis().setAxisLineVisible(false);
			panel.getChartPanel().getChart().getXYPlot().
					getRangeAxis().setLabel(null);
			panel.getChartPanel().getChart().getXYPlot().
					getRangeAxis().setTickLabelsVisible(false);
			panel.getChartPanel().getChart().getXYPlot().
					getRangeAxis().setVerticalTickLabels(false);
			panel.getChartPanel().getChart().getXYPlot().
					getRangeAxis().setTickMarksVisible(false);
			
			// Zero margins keep the range axis from adding padding above or below the plotted
			// values.
			panel.getChartPanel().getChart().getXYPlot().
			getRangeAxis().setUpperMargin(0);
			
			panel.getChartPanel().getChart().getXYPlot().
			getRangeAxis().setLowerMargin(0);
		}

		return panel;
	}
}
