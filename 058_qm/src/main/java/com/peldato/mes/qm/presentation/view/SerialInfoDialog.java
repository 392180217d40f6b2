/*
 * Printable panel that shows a list of serial infos in a five-column table and prints it as HTML.
 * The list can come through the constructor, where the model picks it up when it is lazily
 * created, or later through setSerialData, which also fits the column widths. getPrintContent
 * returns the table's HTML form.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.mes.gui.shared.presentation.view.PrintablePanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.presentation.model.SerialInfoTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class SerialInfoDialog extends PrintablePanel {

	private static final long serialVersionUID = 4981333132121932913L;

	private List<SerialInfo> serialList;
	private MesTable serialTable;
	private SerialInfoTableModel serialModel;
	private GuiDefaultColumnModel serialColumnModel;

	public SerialInfoDialog() {
		// With no list, the panel starts with an empty table.
		this(null);
	}

	public SerialInfoDialog(List<SerialInfo> serialList) {
		LogHandler.debug("Calling SerialInfoDialog", new Object[] {});
		// serialList must be set before init, because init triggers the lazy model creation that
		// reads it.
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
		// serialModel is used directly. It already exists, since init built it through
		// getSerialTable in the constructor.
		serialModel.setValues(aSerialList);
		getSerialTable().doOptimaleSpaltenBreite();
	}


	private SerialInfoTableModel getSerialModel() {
		if (serialModel == null) {
			serialModel = new SerialInfoTableModel();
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
