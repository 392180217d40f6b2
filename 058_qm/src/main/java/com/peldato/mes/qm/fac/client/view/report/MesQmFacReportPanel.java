/*
 * Base panel for the fault-analysis reports: it holds the chart, table and selection model shared
 * with subclasses, stores the selection when a report is generated, and clears the view when the
 * site changes.
 */
package com.peldato.mes.qm.fac.client.view.report;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;

import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

public abstract class MesQmFacReportPanel extends JPanel {

	private static final long serialVersionUID = 1720204436641344415L;

	private QmFacSelectionModel selectionModel;
	protected MesDefaultTableModel<?> tableModel;
	protected MesTable table;
	protected JFreeChart chart;
	protected ChartPanel chartPanel;

	public MesQmFacReportPanel() {
		super();
	}

	/**
	 * Subclasses call this first so that getSelectionModel returns the selection of the report
	 * being built.
	 */
	public void generateReport(QmFacSelectionModel model) {
		selectionModel = model;
	}

	public QmFacSelectionModel getSelectionModel() {
		return selectionModel;
	}

	protected abstract MesDefaultTableModel<?> getTableModel();
	protected abstract MesTable getTable();

	/**
	 * Detaches the chart and removes the table, leaving the panel empty until the next report; it
	 * does nothing to components that were never created.
	 */
	public void siteChanged() {
		if (null != chartPanel) {
			chartPanel.setChart(null);
			if (null != chart)
				chart.fireChartChanged();
			chartPanel.updateUI();
		}
		if (null != table)
			this.remove(table);

		this.repaint();
	}
}
