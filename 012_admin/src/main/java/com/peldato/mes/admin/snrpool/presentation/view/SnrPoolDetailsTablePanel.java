/*
 * Wraps a MesTable over a new SnrPoolDetailsTableModel and fills the panel with it. The owning
 * SnrPoolDetailsPanel is registered as the table's paging listener, and callers reach the table
 * and its model through the two getters.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.snrpool.presentation.model.SnrPoolDetailsTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

/**
 * 
 * Panel to show the details of a serial number pool in a table
 *
 */
public class SnrPoolDetailsTablePanel extends GuiGridBagPanel {

	
	private static final long serialVersionUID = -2350050234359545820L;
	
	private SnrPoolDetailsPanel snrPoolDetailsPanel;
	
	private SnrPoolDetailsTableModel snrPoolDetailsTableModel;
	
	private MesTable snrPoolDetailsTable;
	

	public SnrPoolDetailsTablePanel(SnrPoolDetailsPanel aSnrPoolDetailsPanel) {
		
		LogHandler.debug("Calling SnrPoolDetailsTablePanel");
		// The owner must be stored before initialize runs, because initialize passes it to the
		// table as paging listener.
		snrPoolDetailsPanel = aSnrPoolDetailsPanel;
		
		initialize();
	}

	private void initialize() {
		LogHandler.debug("SnrPoolTablePanel.initialize()");
		snrPoolDetailsTableModel = new SnrPoolDetailsTableModel();
		snrPoolDetailsTable = new MesTable(snrPoolDetailsTableModel);
		// Paging events from the table go back to the owning details panel.
		snrPoolDetailsTable.setPageingListener(snrPoolDetailsPanel);
		
		add(getSnrPoolDetailsTable(), weight(1d, 1d));
	}
	
	public MesTable getSnrPoolDetailsTable() {
		return snrPoolDetailsTable;
	}
	
	/**
	 * Gives the owner direct access to the model it needs when reloading the rows.
	 */
	public SnrPoolDetailsTableModel getSnrPoolDetailsTableModel() {
		return snrPoolDetailsTableModel;
	}

}
