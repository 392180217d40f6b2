package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;

/**
 * The panel containing the activity parameter history table
 * 
 * 
 */
public class WpActivityParameterHistTablePanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 2752429432116724214L;

	private MesTable itemTable;
	private WpActivityParameterHistTableModel histTableModel;

	/**
	 * Creates an instance of the panel containing the activity parameter
	 * history table
	 * 
	 */
	public WpActivityParameterHistTablePanel() {
		super(1);
		initialize();
	}

	private void initialize() {
		add(getActivityParameterHistTable(), weight(1.0, 1.0));
	}

	/**
	 * Gets the table for this panel
	 * 
	 * @return The table
	 */
	public MesTable getActivityParameterHistTable() {
		// The table and its model are created lazily, once each, so repeated getter calls return
		// the same instances.
		if (null == itemTable) {
			itemTable = new MesTable(getActivityParameterHistTableModel());
		}
		return itemTable;
	}

	/**
	 * Gets the model for the table of this panel
	 * 
	 * @return The table model
	 */
	public WpActivityParameterHistTableModel getActivityParameterHistTableModel() {
		if (null == histTableModel) {
			histTableModel = new WpActivityParameterHistTableModel();
		}
		return histTableModel;
	}
}
