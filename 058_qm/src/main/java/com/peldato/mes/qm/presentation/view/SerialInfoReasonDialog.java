/*
 * Same as SerialInfoDialog, but the rows go through a SerialInfoReasonTableModel and the table has
 * nine columns. These are the five serial columns plus State, Failure, PAA and Measurestep. Data
 * comes either through the constructor, read when the model is lazily created, or through
 * setSerialData, which also fits the column widths. Printing returns the table as HTML.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.mes.gui.shared.presentation.view.PrintablePanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.presentation.model.SerialInfoReasonTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class SerialInfoReasonDialog extends PrintablePanel {

	private static final long serialVersionUID = 8275758035096848370L;

	private List<SerialInfo> serialList;
	private MesTable serialTable;
	private SerialInfoReasonTableModel serialModel;
	/**
	 * Unlike the other fields, this one is protected, so subclasses and classes in the same
	 * package can reach the column model directly.
	 */
	protected GuiDefaultColumnModel serialColumnModel;

	public SerialInfoReasonDialog() {
		this(null);
	}

	public SerialInfoReasonDialog(List<SerialInfo> serialList) {
		LogHandler.debug("Calling SerialInfoDialog", new Object[] {});
		// serialList is assigned before init, because init creates the model, which copies this
		// list.
		this.serialList = serialList;
		init();
	}

	private void init() {
		add(getSerialTable());
	}

	public MesTable getSerialTable() {
		if (serialTable == null) {

			serialTable = new MesTable(getSerialModel());
			serialTable.setColumnModel(getSerialColumnModel());
		}
		return serialTable;
	}

	public void setSerialData(List<SerialInfo> aSerialList) {
		serialList = aSerialList;
		// serialModel exists here because the constructor's init already built it through
		// getSerialTable.
		serialModel.setValues(aSerialList);
		getSerialTable().doOptimaleSpaltenBreite();
	}


	private SerialInfoReasonTableModel getSerialModel() {
		if (serialModel == null) {
			serialModel = new SerialInfoReasonTableModel();
			if (serialList != null) {
				serialModel.setValues(serialList);
			}
		}
		return serialModel;
	}

	private GuiDefaultColumnModel getSerialColumnModel() {
		if (serialColumnModel == null) {
			serialColumnModel = new GuiDefaultColumnModel();

			serialColumnModel.addColumn(getSerialModel().getTableId(), "Serial no.", new ResourceString(64211), 0, 200);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "Part no.", new ResourceString(58561), 1, 100);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "Part desc.", new ResourceString(64228), 2, 200);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "Txt. Info", new ResourceString(58430), 3, 60);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "chargeExt", new ResourceString(64233), 4, 100);
			// Columns 5 to 8 extend the five shared with SerialInfoDialog, so the model has to
			// supply values for column indices up to 8.
			serialColumnModel.addColumn(getSerialModel().getTableId(), "State", new ResourceString(72026), 5, 50);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "Failure", new ResourceString(64184), 6, 50);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "PAA", new ResourceString(71699), 7, 50);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "Measurestep", new ResourceString(73541), 8, 50);
		}
		return serialColumnModel;
	}


	public String getHtmlRepresentation() {
		// The print output is the table's own HTML export.
		return getSerialTable().getHtml(true, ResourcePool.getInstance().getString(77903), true);
	}

	@Override
	public String getPrintContent() {
		return getHtmlRepresentation();
	}
}
