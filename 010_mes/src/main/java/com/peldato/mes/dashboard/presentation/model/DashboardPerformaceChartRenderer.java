/*
 * Stacked-bar renderer for the performance chart that colors each segment from its row key.
 * drawItem picks the color and stores it in a field, then calls the base drawing, which asks
 * getItemPaint for the paint and gets that stored color. The field therefore only carries state
 * between these two calls for the item being drawn. Bars are capped at a tenth of the available
 * width.
 */
package com.peldato.mes.dashboard.presentation.model;

import com.peldato.mes.dashboard.presentation.control.DashboardPerformanceStackObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.CategoryItemRendererState;
import org.jfree.chart.renderer.category.StackedBarRenderer;
import org.jfree.data.category.CategoryDataset;

public class DashboardPerformaceChartRenderer extends StackedBarRenderer implements Serializable {

	private static final long serialVersionUID = -7992091079922526139L;

	private Color color = Color.white;


	@Override
	public Paint getItemPaint(int i, int j) {
		return color;
	}


	@Override
	public double getMaximumBarWidth() {
		return 0.1;
	}


	@Override
	public void drawItem(Graphics2D g2, CategoryItemRendererState state, Rectangle2D dataArea, CategoryPlot plot, CategoryAxis domainAxis, ValueAxis rangeAxis, CategoryDataset dataset, int row, int column, int pass) {

		if (plot.getDataset() != null && plot.getDataset().getValue(row, column) != null) {
			Comparable comp = dataset.getRowKey(row);
			if (comp != null && comp instanceof DashboardPerformanceStackObject) {
				DashboardPerformanceStackObject dpso = (DashboardPerformanceStackObject) comp;
				// Filler segments whose row key is named "tempFiller" are drawn gray instead of in
				// their own color.
				if (dpso.getName().equals("tempFiller")) {
					color = Color.GRAY;
				} else
					color = dpso.getColor();
			}

		}

		super.drawItem(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column, pass);
	}
}
