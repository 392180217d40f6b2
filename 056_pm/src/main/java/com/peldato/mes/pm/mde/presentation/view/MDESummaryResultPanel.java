/*
 * Lower half of the summary screen: a one-column grid with the characteristic values table above a
 * scroll pane that holds a summary chart only while charts are shown. setData fills the table,
 * while clearTable empties it and hides the chart. The two setChartsVisible variants build a new
 * chart, one for a line and one for a list of capacities.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.layout.GuiGridPanel;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.pm.mde.domain.MDEValues;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

import org.jfree.chart.ChartPanel;

public class MDESummaryResultPanel extends GuiGridPanel {
	
	private static final long serialVersionUID = 4011035019138128595L;
	private MDECharacteristicValuesTablePanel characteristicValuesTablePanel;
	private MDESummaryPanel mainPanel;
	private JScrollPane scrollPane;

	public MDESummaryResultPanel(MDESummaryPanel panel) {	
		super(1);
		this.mainPanel = panel;
		init();
	}

	private void init() {
		scrollPane = new JScrollPane();
		add(getCharacteristicValuesTablePanel());
		add(scrollPane);
	}

	/**
	 * Removing the viewport view detaches the chart, and the pane stays hidden until
	 * setChartsVisible shows it again.
	 */
	public void clearTable() {
		getCharacteristicValuesTablePanel().setTableData(new ArrayList<>());
		getScrollPane().setViewportView(null);
		getScrollPane().setVisible(false);
	}

	public void setData(final List<MDEValues> aMDEValuesList) {
		getCharacteristicValuesTablePanel().setTableData(aMDEValuesList);
	}
	public MDECharacteristicValuesTablePanel getCharacteristicValuesTablePanel() {
		if (characteristicValuesTablePanel == null) {
			characteristicValuesTablePanel = new MDECharacteristicValuesTablePanel(mainPanel);
		}
		return characteristicValuesTablePanel;
	}

	private JScrollPane getScrollPane() {
		return scrollPane;
	}

	/**
	 * Each visible call builds a new chart, which queries the services again. With visible false,
	 * the current chart stays in the pane but is hidden.
	 */
	public void setChartsVisible(boolean visible, Linie line) {
		if (visible) {
			final ChartPanel chartPanel = new MDESummaryChart(mainPanel, line).getPanel();
			getScrollPane().setViewportView(chartPanel);
		}
		getScrollPane().setVisible(visible);
		getScrollPane().revalidate();
	}
	
	/**
	 * Same as the line variant, but builds the chart from the given capacities.
	 */
	public void setChartsVisible(boolean visible, List<Kapazitaet> kaps) {
		if (visible) {
			final ChartPanel chartPanel = new MDESummaryChart(mainPanel, kaps).getPanel();
			getScrollPane().setViewportView(chartPanel);
		}
		getScrollPane().setVisible(visible);
		getScrollPane().revalidate();
	}
}
