package com.peldato.gui.chart;

/**
 * The kinds of chart a {@link GuiChart} draws.
 */
public enum GuiChartType {
	/** Vertical bars, one per series and category. */
	BAR
}
