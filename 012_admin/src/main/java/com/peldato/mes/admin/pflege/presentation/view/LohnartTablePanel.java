/*
 * Shows wage types in a table inside a scroll pane. The table is built from its own column model,
 * its own table model and the current user's person id from the context. The getters expose the
 * table and its model so the owner can fill and read them.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.pflege.presentation.LohnartTableColumnModel;
import com.peldato.mes.admin.pflege.presentation.LohnartTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

/**
 * The LohnartTablePanel.
 */
public class LohnartTablePanel extends GuiBorderPanel  {
	
	private static final long serialVersionUID = 2777406437770885261L;

	private LohnartTableModel lohnartTableModel = null;
	private LohnartTableColumnModel lohnartTableColumnModel = null;
	private EasyWorksDefaultTable lohnartTable = null;
	private JScrollPane tableScrollPane = null;

	public LohnartTablePanel() {
		super();
		LogHandler.debug("Calling LohnartTablePanel");
		initialize();
	}

	/**
	 * Initialize the panel.
	 */
	private void initialize() {
		LogHandler.debug("LohnartTablePanel.initialize()");
	
		// Both models must exist before the table, because the table constructor receives them.
		lohnartTableColumnModel = new LohnartTableColumnModel();
		lohnartTableModel = new LohnartTableModel();
		// The person id comes from the global context at construction time. A panel built before
		// the context is set would get whatever value it returns then.
		lohnartTable = new EasyWorksDefaultTable(lohnartTableColumnModel, lohnartTableModel, MesContext.instance().getPersId());
		
		// Must run after the table is created, since the scroll pane takes lohnartTable as its
		// viewport view.
		this.add(getScrollPanePersonTable());
	}

	/**
	 * Get method for tableScrollPane.
	 * Creates the ScrollPane filled with the table.
	 * @return  the JScrollPane
	 */
	private JScrollPane getScrollPanePersonTable() {
		LogHandler.debug("LohnartTablePanel.getScrollPanePersonTable()");
		// Created once. Later calls return the same scroll pane.
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setName("tableScrollPane");
			tableScrollPane.setViewportView(lohnartTable);
		}
		return tableScrollPane;
	}

	public EasyWorksDefaultTable getLohnartTable() {
		return lohnartTable;
	}
	
	/**
	 * Exposes the same model instance the table was built with, so changes to it show in the
	 * table.
	 */
	public LohnartTableModel getLohnartTableModel() {
		return lohnartTableModel;
	}
	
}
