/*
 * Holds one MesTable over a new SMTDetailsTableModel that fills the panel; callers reach the table
 * and its model through the getters to load or read rows.
 */
package com.peldato.mes.tr.equipment.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.equipment.presentation.model.SMTDetailsTableModel;

/**
 * The SMTDetailsTablePanel
 * with MesTable and SMTDetailsTableModel
 * 
 *
 */
public class SMTDetailsTablePanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -6820914619346972758L;
	private SMTDetailsTableModel detailsTableModel;
	private MesTable table;

	/** Constructor
	 * 
	 */
	public SMTDetailsTablePanel() {

		super(1);

		init();
	}

	/**
	 * Initialise an add MesTable and DeatailsTableModel, Layout
	 */
	private void init() {
		//table
		detailsTableModel = new SMTDetailsTableModel();
		// The table must exist before getTable is called below, since getTable only returns the
		// field and never creates it.
		table = new MesTable(detailsTableModel);
		add(getTable(), weight(1, 1));
	}

	/**
	 * Get the table
	 *
	 * @return MesTable
	 */
	public MesTable getTable() {
		return table;
	}

	/**
	 * Get the table model
	 *
	 * @return SMTDetailsTableModel
	 */
	@SuppressWarnings("javadoc")
	public SMTDetailsTableModel getDetailsTableModel() {
		return detailsTableModel;
	}
}
