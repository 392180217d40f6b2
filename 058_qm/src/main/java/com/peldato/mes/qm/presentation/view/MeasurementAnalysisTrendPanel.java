/*
 * Shows measurements in a MesTable backed by a MeasurementAnalysisTrendTableModel, with chart
 * renderers in two columns and 50-pixel rows to give the charts room, and prints the table as
 * HTML. The constructor builds the table and model through init. After that, setData pushes new
 * measurements into the current model, and setTableModel swaps the model the table shows.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.gui.shared.presentation.view.PrintablePanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.presentation.model.MeasurementAnalysisTrendTableModel;

import java.util.Collection;

import javax.swing.DefaultListSelectionModel;

public class MeasurementAnalysisTrendPanel extends PrintablePanel {
	
	private static final long serialVersionUID = -5112056071402947307L;

	/**
	 * Read only in init; when true, the table allows several disjoint row ranges to be selected.
	 */
	private boolean _multiSelection;
	private MesTable mmTable;
	private MeasurementAnalysisTrendTableModel mmTableModel;
	
	public MeasurementAnalysisTrendPanel(boolean multiSelection) {
		super();

		_multiSelection = multiSelection;
		init();
	}
	
	public MesTable getTable() {
		return mmTable;
	}

	public void setData(Collection<? extends Measurement> newData) {
		mmTableModel.setValues(newData);
	}

	public void setTableModel(MeasurementAnalysisTrendTableModel aTableModel) {
		mmTableModel = aTableModel;
		mmTable.setModel(mmTableModel);
	}

	public MeasurementAnalysisTrendTableModel getTableModel() {
		return mmTableModel;
	}

	private void init() {
		mmTableModel = new MeasurementAnalysisTrendTableModel();
		mmTable = new MesTable(mmTableModel.getTableId());
		if (_multiSelection) {
			mmTable.getSelectionModel().setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		mmTable.setModel(mmTableModel);
		// Column indexes 17 and 18 must exist in the table's column model when init runs, or
		// getColumn throws.
		mmTable.getColumnModel().getColumn(17).setCellRenderer(new TrendChartRenderer());
		mmTable.getColumnModel().getColumn(18).setCellRenderer(new HistoChartRenderer() );
		mmTable.setRowHeight(50);
		super.add(mmTable);
	}
	
	@Override
	public String getPrintContent() {
		return mmTable.getHtml(true, "", true);
	}
}
