package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.shared.presentation.view.PrintablePanel;

import java.awt.Image;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartPanel;

/**
 * Anzeigebereich von Historgrammen. 
 * Innerhalb dieses Bereichs wird entsprechend der Menge der &uuml;bergebenen Charts
 * ein {@link GuiGridBagPanel} genutzt und damit untereinander Platziert.
 * 
 * @see GuiGridBagPanel
 *
 */
public class QmHistogrammPanel extends PrintablePanel {

	private static final long serialVersionUID = 7279623734743728264L;
	/**
	 * This list keeps the charts in the order they were added, so getPrintContent can print them
	 * in that order.
	 */
	private List<ChartPanel> chartPanelList = new LinkedList<ChartPanel>();
	private GuiGridBagPanel panel = new GuiGridBagPanel(
			1);

	/**
	 * Erzeuge ein Bereich 
	 *
	 */
	public QmHistogrammPanel() {
		super.setLayout(new GuiBorderLayout());
		super.add(new JScrollPane(panel));
	}

	/**
	 * Fügt ein Diagramm
	 * 
	 * @param aChartPanel das Diagramm
	 */
	public void addChartPanel(ChartPanel aChartPanel) {
		chartPanelList.add(aChartPanel);
		// next() moves to the next grid cell, and the grid has one column, so each chart goes
		// below the one before and shares the growth.
		panel.add(aChartPanel, panel.next().weight(1.0, 1.0));
	}

	/**
	 * Hole alle Diagramme für den Druck.
	 * 
	 * @return alle Diagramme in html...
	 */
	public String getPrintContent() {
		StringBuilder builder = new StringBuilder();
		int cnt = 0;
		for (ChartPanel chart : chartPanelList) {
			builder.append("<br/>");
			Image i = chart.getChart().createBufferedImage(chart.getWidth(),
					chart.getHeight());
			HtmlContainer cont = new HtmlContainer();
			// cnt gives each image its own name: QmHistogramChart0, QmHistogramChart1 and so on.
			builder.append(cont.createIcon("QmHistogramChart" + cnt++,
					new ImageIcon(i)));
			cont.save(null);
		}
		return builder.toString();
	}
}
