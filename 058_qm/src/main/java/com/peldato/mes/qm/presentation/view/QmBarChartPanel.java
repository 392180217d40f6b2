/*
 * Wraps a JFreeChart ChartPanel in a printable panel. For print preview, it renders the chart at
 * the panel's current size into an image and embeds it as HTML.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.mes.gui.shared.presentation.view.PrintablePanel;

import java.awt.Image;

import javax.swing.ImageIcon;

import org.jfree.chart.ChartPanel;

public class QmBarChartPanel extends PrintablePanel {

	private static final long serialVersionUID = 7279623734743728264L;
	private ChartPanel _chartPanel;

	public QmBarChartPanel(ChartPanel chartPanel) {
		_chartPanel = chartPanel;
		super.add(_chartPanel);
		
	}
	/**
	 * Returns the HTML Code for the Print Preview of the bar chart.
	 * 
	 * @return String
	 */
	@Override
	public String getPrintContent() {

		StringBuilder builder = new StringBuilder();
		builder.append("<br/>");
		// The image takes the panel's current width and height, so the printed chart matches its
		// on-screen size.
		Image image = _chartPanel.getChart().createBufferedImage(_chartPanel.getWidth(), _chartPanel.getHeight());
		HtmlContainer cont = new HtmlContainer();
		builder.append(cont.createIcon("QmBarChart", new ImageIcon(image)));
		cont.save(null);
		return builder.toString();

	}
}
