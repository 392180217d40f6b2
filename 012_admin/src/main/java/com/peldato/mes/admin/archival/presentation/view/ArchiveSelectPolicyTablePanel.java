/*
 * Shows archive policies in a single-selection table inside a scroll pane and reports which policy
 * the user picked. The constructor builds the table model, column model and table first, then
 * wraps the table in the scroll pane and adds it to the panel. getSelectedPolicy maps the selected
 * sorted row back to a record of the table model, which callers fill through
 * getArchivePolicyTableModel.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.archival.presentation.model.ArchivePolicyTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchivePolicyTableModel;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ArchiveSelectPolicyTablePanel extends GuiBorderPanel {

	private static final long serialVersionUID = -5210173640278377608L;

	private JScrollPane tableScrollPane = null;
	private EasyWorksDefaultTable archivePolicyTable = null;
	private ArchivePolicyTableModel archivePolicyTableModel = null;

	public ArchiveSelectPolicyTablePanel() {
		LogHandler.debug("Calling ArchiveSelectPolicyTablePanel", new Object[0]);
		initializeArchivePolicyTable();
		this.add(getScrollPaneArchivePolicyTable());
	}

	/**
	 * create the archive table
	 */
	private void initializeArchivePolicyTable() {
		LogHandler.debug("ArchiveTablePanel.initializeArchivePolicyTable()", new Object[0]);
		// The model starts with null data, so the table is empty until a caller supplies records
		// through the model.
		archivePolicyTableModel = new ArchivePolicyTableModel(null);
		final ArchivePolicyTableColumnModel archiveColumnModel = new ArchivePolicyTableColumnModel();

		archivePolicyTable = new EasyWorksDefaultTable(
				archiveColumnModel, archivePolicyTableModel,
				MesContext.instance().getPersId());

		// Single selection keeps getSelectedPolicy unambiguous, because at most one row can be
		// chosen.
		archivePolicyTable.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
	}
	
	/**
	 * 
	 * create scrollpane
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getScrollPaneArchivePolicyTable() {
		// Built lazily once, so repeated calls return the same scroll pane showing the table
		// created in initializeArchivePolicyTable.
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setViewportView(archivePolicyTable);
		}
		return tableScrollPane;
	}
	
	public EasyWorksDefaultTable getArchivePolicyTable() {
		return this.archivePolicyTable;
	}

	public ArchivePolicyTableModel getArchivePolicyTableModel() {
		return this.archivePolicyTableModel;
	}
	public BdeArchivPolicyDO getSelectedPolicy() {
		LogHandler.debug("ArchiveTablePanel.getSelectedPolicy()", new Object[0]);
		try {
			int i = this.getArchivePolicyTable().getSelectedRowSorted();
			// A negative index means no row is selected, and null is returned without reading a
			// record.
			if (i < 0) {
					return null;
			}
			BdeArchivPolicyDO pdo = this.getArchivePolicyTableModel().getRecord(i);
			return pdo;	
		}
		catch (Exception e) {
			// Any failure while reading the row or record is logged and shown to the user, and the
			// method then returns null just as with no selection.
			LogHandler.error("ArchiveTablePanel.getSelectedPolicy() failed!", new Object[0]);
			MesOptionPane.showException(e);
		}
		return null;
	}

}
