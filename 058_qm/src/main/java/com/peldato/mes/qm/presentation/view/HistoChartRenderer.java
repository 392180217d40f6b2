/*
 * Renders a table cell as a histogram of measured values, with a normal-distribution curve and the
 * two limit lines drawn over it. A null cell shows one shared label with resource text. An
 * ArrayQueue cell gets a newly built chart on each call. The limits are read from columns 3 and 4
 * of the same row. The mean and deviation come from a six-sigma normal StatisticalComputation fed
 * only with values inside the limits.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.StatisticalComputation;
import com.peldato.mes.util.statistic.spc.StatisticalComputationFactory;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.ArrayQueue;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.data.function.Function2D;
import org.jfree.data.function.NormalDistributionFunction2D;
import org.jfree.data.general.DatasetUtilities;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.xy.XYDataset;

public class HistoChartRenderer extends DefaultTableCellRenderer {

	/**
	 * Only holds the panel being returned; it is cleared at the start of every chart build.
	 */
	private GuiBorderPanel panel;
	private JLabel loading;

	@Override
	@SuppressWarnings("unchecked")
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		Component comp = null;

		if (value == null) {
			if (loading == null) {
				// Created once and reused for every null cell.
				loading = new JLabel(new ResourceString(0xE0E3).toString());
			}
			comp = loading;
		} else if (value instanceof ArrayQueue) {
			try {
				// Unchecked cast: the element type is not verified, and a wrong element type fails
				// inside getChartPanel.
				comp = getChartPanel(table, row, (ArrayQueue<MeasuredValue>) value);
			} catch (Throwable th) {
				// Any error in building the chart, such as unparsable limit cells, gives a blank
				// label instead of propagating into table painting.
				return new JLabel();
			}
		}

		return comp;
	}

	private GuiBorderPanel getChartPanel(JTable aTable, int aRowIndex, ArrayQueue<MeasuredValue> aValueQueue) {
		// Cleared on each call, so every cell gets a newly built chart panel.
		this.panel = null;
		

		if (this.panel == null) {

			/*
			 * This is quite evil we have to hardcode the column numbers we are
			 * accessing with aTable.getValueAt()... but i would like to not get
			 * the column names otherwise we have to deal with internationalizing
			 * the column names in case they are not the same as the model values
			 */
			double lsl = Double.valueOf(aTable.getValueAt(aRowIndex, 3).toString());
			// Both limits are parsed from each cell's toString with Double.valueOf, so a
			// non-numeric cell throws NumberFormatException.
			double usl = Double.valueOf(aTable.getValueAt(aRowIndex, 4).toString());

			final HistogramDataset histogramDataset = new HistogramDataset();
			double lowerBound;
			double upperBound;
			double values[] = new double[aValueQueue.size()];
			
			int pos = 0;
			// The bounds start at the limits and widen to every value, including skipped ones.
			// Example: limits 1 and 2 with values 0.5, 1.5 and 2.4 give bounds 0.5 to 2.4, and
			// values becomes [1.5].
			lowerBound = lsl;
			upperBound = usl;
			for (MeasuredValue value : aValueQueue) {
				if (lowerBound > value.getValue()) {
					lowerBound = value.getValue();
				}
				if (upperBound < value.getValue()) {
					upperBound = value.getValue();
				}
				// Values outside the limits are skipped and the array is trimmed afterwards, so they
				// do not count in the histogram, the mean or the deviation.
				if(value.getValue() <= usl && value.getValue() >= lsl) { 
					values[pos] = value.getValue();
					pos++;
				}
				
			}
			// Drops the unused tail slots left by skipped values.
			values = Arrays.copyOf(values, pos);
			
			StatisticalComputation computation = null;
			
			try {				
				computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION, ConfidenceInterval.SIGMA_6);
			} catch (Exception ex) {
				panel = new GuiBorderPanel();
				// If the computation cannot be created, the cell shows an empty panel.
				return panel;
			}
			
			// TODO Not hardcoded number of bins like 80
			histogramDataset.addSeries("dummy", values, 80, lowerBound, upperBound);

			Function2D normal;
			 
			// The curve uses the mean and deviation of the in-limit values only.
			normal = new NormalDistributionFunction2D(computation.getAverage(values), computation.getDeviation(values));
			
			// Keeps the sampling range non-empty. For example, if both limits and every value are
			// 5, the curve is sampled from 5 to 6.
			if (upperBound <= lowerBound) {
				upperBound = lowerBound + 1.0d;
			}

			final XYDataset distDataset = DatasetUtilities.sampleFunction2D(normal, lowerBound, upperBound, 1000,
					"Normal");

			NumberAxis xAxis;
			ValueAxis histYAxis;

			xAxis = new NumberAxis();

			histYAxis = new NumberAxis("dummy");

			// 0.2 is the bar margin, so each bar is drawn 20 percent narrower than its bin.
			final XYBarRenderer l_rend = new XYBarRenderer(0.2);
			final XYPlot plot = new XYPlot(histogramDataset, xAxis, histYAxis, l_rend);

			final ValueAxis distYAxis = new NumberAxis("Normal");

			// The curve gets its own range axis so its density scale does not compete with the bar
			// counts.
			plot.setRangeAxis(1, distYAxis);

			plot.setDataset(1, distDataset);

			plot.setRenderer(1, new StandardXYItemRenderer());
			plot.mapDatasetToRangeAxis(1, 1);
			// Dataset 0 is rendered first, so the curve is painted over the bars.
			plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

			// The visible x range is fixed to the limits plus margins, so values far outside the
			// limits may fall off the plot.
			plot.getDomainAxis().setRangeWithMargins(lsl, usl);
			plot.addDomainMarker(new ValueMarker(lsl, Color.GREEN.darker(), new BasicStroke(2)));
			plot.addDomainMarker(new ValueMarker(usl, Color.GREEN.darker(), new BasicStroke(2)));

			/************ Hide axis ***************/
			xAxis.setAxisLineVisible(false);
			xAxis.setLabel(null);
			xAxis.setTickLabelsVisible(false);
			xAxis.setVerticalTickLabels(false);
			xAxis.setTickMarksVisible(false);

			histYAxis.setAxisLineVisible(false);
			histYAxis.setLabel(null);
			histYAxis.setTickLabelsVisible(false);
			histYAxis.setVerticalTickLabels(false);
			histYAxis.setTickMarksVisible(false);
			// Zero margins let the bars and the curve use the full plot height.
			histYAxis.setUpperMargin(0);
			histYAxis.setLowerMargin(0);

			distYAxis.setAxisLineVisible(false);
			distYAxis.setLabel(null);
			distYAxis.setTickLabelsVisible(false);
			distYAxis.setVerticalTickLabels(false);
			distYAxis.setTickMarksVisible(false);
			distYAxis.setUpperMargin(0);
			distYAxis.setLowerMargin(0);

			// No title and no legend, so the plot fills the small cell.
			final JFreeChart chart = new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, plot, false);
			chart.setBackgroundPaint(Color.white);

			final ChartPanel chartPanel = new ChartPanel(chart);
			panel = new GuiBorderPanel();
			panel.add(chartPanel);
		}

		return panel;
	}

}
