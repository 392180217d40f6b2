package com.peldato.gui.chart.data;

import com.peldato.gui.chart.GuiChartType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The values of a chart: for each category (in the order first added) the values of each series.
 */
public class GuiChartDataset {

	private final GuiChartType type;
	private final Map<String, LinkedHashMap<String, List<Double>>> categories = new LinkedHashMap<String, LinkedHashMap<String, List<Double>>>();

	public GuiChartDataset(GuiChartType type) {
		this.type = type;
	}

	public GuiChartType getType() {
		return type;
	}

	/** Adds the value to those of the series in the category. */
	public void addValue(Number value, String series, String category) {
		LinkedHashMap<String, List<Double>> seriesMap = categories.get(category);
		if (seriesMap == null) {
			seriesMap = new LinkedHashMap<String, List<Double>>();
			categories.put(category, seriesMap);
		}
		List<Double> values = seriesMap.get(series);
		if (values == null) {
			values = new ArrayList<Double>();
			seriesMap.put(series, values);
		}
		values.add(value == null ? null : Double.valueOf(value.doubleValue()));
	}

	/** @return category, then series, then the values added for them */
	public Map<String, LinkedHashMap<String, List<Double>>> getCategories() {
		return categories;
	}
}
