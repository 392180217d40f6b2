/*
 * Shows measurements in one table and hands the table's HTML out as print content. init builds the
 * default model and table, while setData forwards to whichever model is current, so after
 * setTableModel the new model receives the data.
 */
package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.gui.shared.presentation.model.MeasurementAnalysisTableModel;
import com.peldato.mes.gui.table.MesTable;

import java.util.Collection;

import javax.swing.ListSelectionModel;

public class MeasurementAnalysisPanel extends PrintablePanel {

	private static final long serialVersionUID = 658138841081363348L;

	private boolean _multiSelection;

	private MesTable mmTable;
	private MeasurementAnalysisTableModel mmTableModel;

	/**
	 * Creates a new instance.
	 * @param multiSelection
	 */
	public MeasurementAnalysisPanel(boolean multiSelection) {
		_multiSelection = multiSelection;

		init();
	}
	
	public MesTable getTable(){
		return mmTable;
	}

	public void setData(Collection<? extends Measurement> newData) {
		mmTableModel.setValues(newData);
	}

	public void setTableModel(MeasurementAnalysisTableModel aTableModel) {
		mmTableModel = aTableModel;
		mmTable.setModel(mmTableModel);
	}

	public MeasurementAnalysisTableModel getTableModel() {
		return mmTableModel;
	}

	private void init() {
		mmTableModel = new MeasurementAnalysisTableModel();
		// The table id is read from this default model, so a model set later through setTableModel
		// does not change it.
		mmTable = new MesTable(mmTableModel.getTableId());
		if(_multiSelection) {
			// This only happens when multi-selection was requested; otherwise the table keeps its
			// default selection mode.
			mmTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		mmTable.setModel(mmTableModel);
		super.add(mmTable);
	}

	@Override
	public String getPrintContent() {
		return mmTable.getHtml(true,"", true);
	}
}
