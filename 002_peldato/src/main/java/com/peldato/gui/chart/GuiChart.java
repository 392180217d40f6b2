package com.peldato.gui.chart;

import com.peldato.gui.chart.data.GuiChartDataset;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * A chart drawn with JFreeChart from the {@link GuiChartDataset}s added to it; the values a series
 * has in a category make one bar together.
 */
public class GuiChart {

	private final DefaultCategoryDataset dataset = new DefaultCategoryDataset();
	private final JFreeChart chart;
	private ChartPanel chartPanel;

	private GuiChart(JFreeChart chart) {
		this.chart = chart;
	}

	/**
	 * @param legend whether the chart shows a legend of its series
	 */
	public static GuiChart createGuiChart(GuiChartType type, String title, String categoryAxisLabel,
			String valueAxisLabel, boolean legend) {
		DefaultCategoryDataset data = new DefaultCategoryDataset();
		JFreeChart chart = ChartFactory.createBarChart(title, categoryAxisLabel, valueAxisLabel, data,
				PlotOrientation.VERTICAL, legend, true, false);
		GuiChart guiChart = new GuiChart(chart);
		chart.getCategoryPlot().setDataset(guiChart.dataset);
		return guiChart;
	}

	/** Adds the values of the data set to those shown. */
	public void addDataset(GuiChartDataset data) {
		for (Map.Entry<String, LinkedHashMap<String, List<Double>>> category : data.getCategories().entrySet()) {
			for (Map.Entry<String, List<Double>> series : category.getValue().entrySet()) {
				double sum = 0;
				for (Double value : series.getValue()) {
					if (value != null)
						sum += value.doubleValue();
				}
				Number shown = dataset.getRowIndex(series.getKey()) >= 0
						&& dataset.getColumnIndex(category.getKey()) >= 0
								? dataset.getValue(series.getKey(), category.getKey())
								: null;
				dataset.setValue(sum + (shown == null ? 0 : shown.doubleValue()), series.getKey(), category.getKey());
			}
		}
	}

	public JFreeChart getChart() {
		return chart;
	}

	/** The panel that shows the chart; made on first call. */
	public ChartPanel getChartPanel() {
		if (chartPanel == null)
			chartPanel = new ChartPanel(chart);
		return chartPanel;
	}
}
