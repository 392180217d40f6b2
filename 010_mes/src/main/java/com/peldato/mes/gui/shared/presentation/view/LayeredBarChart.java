/*
 * Builds a JFreeChart category chart in which a foreground dataset and a background dataset are
 * drawn as layered vertical bars. The caller sets the axis names and titles in the constructor,
 * sets both datasets and can optionally choose a shared range axis, and then calls getChart. The
 * background dataset gets its own range axis with a tick step of one unless a shared axis was
 * chosen.
 */
package com.peldato.mes.gui.shared.presentation.view;

import java.awt.Color;
import java.awt.GradientPaint;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.labels.CategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.renderer.category.LayeredBarRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.DefaultCategoryDataset;

public class LayeredBarChart {
	private static final long serialVersionUID = -8740938392697086707L;

	private String foregroundAxis;
	private String backgroundAxis;
	private String title = "";
	private String subTitle = "";
	private DefaultCategoryDataset foregroundDataset;
	private DefaultCategoryDataset backgroundDataset;
	/**
	 * Set only by useSameRangeForBothAxis and never cleared; getChart reads it when it maps the
	 * second dataset to an axis.
	 */
	private boolean sameAxis;

	public LayeredBarChart(String foreGroundAxisName, String backgroundAxisName, String aTitle, String aSubTitle) {
		super();
		this.title = aTitle;
		this.subTitle = aSubTitle;
		this.foregroundAxis = foreGroundAxisName;
		this.backgroundAxis = backgroundAxisName;
	}

	/**
	 * Builds the layered bar chart from the foreground and background datasets.
	 */
	public JFreeChart getChart() {
		// Only the foreground renderer shows value labels on its bars; the background renderer
		// gets tooltips but no labels.
		CategoryItemLabelGenerator generator = new StandardCategoryItemLabelGenerator();
		CategoryItemRenderer foregroundRenderer = new LayeredBarRenderer();
		foregroundRenderer.setItemLabelGenerator(generator);
		foregroundRenderer.setItemLabelsVisible(true);

		CategoryPlot plot = new CategoryPlot();
		plot.setDataset(this.foregroundDataset);
		plot.setRenderer(foregroundRenderer);
		plot.setDomainAxis(new CategoryAxis());

		plot.setRangeAxis(new NumberAxis(this.foregroundAxis));

		plot.setOrientation(PlotOrientation.VERTICAL);
		plot.setRangeGridlinesVisible(true);
		plot.setDomainGridlinesVisible(true);

		// Series 0 of the background is drawn at a bar width of 0.7 of the available category
		// space.
		LayeredBarRenderer backgroundRenderer = new LayeredBarRenderer();
		backgroundRenderer.setSeriesBarWidth(0, 0.7);

		plot.setDataset(1, this.backgroundDataset);
		plot.setRenderer(1, backgroundRenderer);

		// With separate axes, dataset 1 is mapped to a second range axis that has a fixed tick
		// unit of 1.0; otherwise dataset 1 shares axis 0 with the foreground.
		if (!sameAxis) {
			NumberAxis backgroundRangeAxis = new NumberAxis(this.backgroundAxis);
			backgroundRangeAxis.setTickUnit(new NumberTickUnit(1.0));
			plot.setRangeAxis(1, backgroundRangeAxis);

			// tell the second dataset to use the second range axis
			plot.mapDatasetToRangeAxis(1, 1);
		}
		else {
			plot.mapDatasetToRangeAxis(1, 0);
		}

		// FORWARD renders the datasets in index order, so dataset 0 is drawn first and dataset 1
		// is drawn after it.
		plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);
		plot.getDomainAxis().setCategoryLabelPositions(CategoryLabelPositions.UP_45);

		GradientPaint foregroundPaint = new GradientPaint(0.0f, 0.0f, Color.blue, 0.0f, 0.0f, new Color(0, 0, 64));
		GradientPaint backgroundPaint = new GradientPaint(0.0f, 0.0f, Color.yellow, 0.0f, 0.0f, new Color(0, 64, 0));
		plot.getRenderer(0).setSeriesPaint(0, foregroundPaint);
		plot.getRenderer(1).setSeriesPaint(0, backgroundPaint);

		plot.getRenderer(0).setToolTipGenerator(new StandardCategoryToolTipGenerator());
		plot.getRenderer(1).setToolTipGenerator(new StandardCategoryToolTipGenerator());

		JFreeChart chart = new JFreeChart(plot);

		// Each call builds a new chart with its own title and subtitle, so repeated calls do not
		// add subtitles to the same chart.
		String aTitle = this.title;
		String aSubTitle = this.subTitle; 
			
		chart.setTitle(aTitle);
		chart.addSubtitle(new TextTitle(aSubTitle));
		return chart;
	}

	/**
	 * Has effect only when called before getChart.
	 */
	public void useSameRangeForBothAxis() {
		this.sameAxis = true;
	}

	/**
	 * Must be set before getChart; the plot uses whichever dataset is set at the time of that
	 * call.
	 */
	public void setForeGroundData(DefaultCategoryDataset dataset) {
		this.foregroundDataset = dataset;
	}

	public void setBackgroundData(DefaultCategoryDataset dataset) {
		this.backgroundDataset = dataset;
	}

}
