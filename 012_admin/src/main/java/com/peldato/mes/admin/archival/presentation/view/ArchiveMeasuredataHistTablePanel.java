/*
 * Border panel showing an EasyWorksDefaultTable inside a scroll pane. The constructor creates the
 * table once, with an empty model, its column model and the current person id from MesContext. The
 * getters expose the table and model so other code can fill the model.
 * getArchiveMeasuredataHistTable and getMeasuredataHistTable return the same table.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveMeasuredataHistTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveMeasuredataHistTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;

import javax.swing.JScrollPane;

public class ArchiveMeasuredataHistTablePanel extends GuiBorderPanel {
	private static final long serialVersionUID = 244915626317431529L;

	private JScrollPane tableScrollPane;
	private EasyWorksDefaultTable archiveMeasuredataHistTable;
	private ArchiveMeasuredataHistTableModel archiveMeasuredataHistTableModel;

	public ArchiveMeasuredataHistTablePanel() {

		LogHandler.debug("Calling ArchiveMeasuredataTablePanel");

		// The table must exist before the scroll pane getter runs, because the pane wraps it on
		// its first call.
		initializeArchiveMeasuredataHistTable();

		add(getScrollPaneArchiveMeasuredataHistTable());
	}

	private void initializeArchiveMeasuredataHistTable() {
		LogHandler.debug("ArchiveLogTablePanel.initializeArchiveMeasuredataTable()");
		archiveMeasuredataHistTableModel = new ArchiveMeasuredataHistTableModel(new ArrayList<>());
		ArchiveMeasuredataHistTableColumnModel archiveColumnModel = new ArchiveMeasuredataHistTableColumnModel();
		// The person id is read from MesContext once, when the panel is constructed.
		archiveMeasuredataHistTable = new EasyWorksDefaultTable(archiveColumnModel, archiveMeasuredataHistTableModel,
				MesContext.instance().getPersId());
	}

	private JScrollPane getScrollPaneArchiveMeasuredataHistTable() {
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setViewportView(archiveMeasuredataHistTable);
		}
		return tableScrollPane;
	}

	public EasyWorksDefaultTable getArchiveMeasuredataHistTable() {
		return archiveMeasuredataHistTable;
	}

	public ArchiveMeasuredataHistTableModel getArchiveMeasuredataHistTableModel() {
		return archiveMeasuredataHistTableModel;
	}

	public EasyWorksDefaultTable getMeasuredataHistTable() {
		return archiveMeasuredataHistTable;
	}
}
