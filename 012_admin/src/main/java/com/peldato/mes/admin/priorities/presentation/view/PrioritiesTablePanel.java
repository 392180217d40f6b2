package com.peldato.mes.admin.priorities.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.priorities.presentation.model.PrioritiesTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

/**
 * Holds the priorities table and its model; both are created once in the constructor.
 */
public class PrioritiesTablePanel extends GuiBorderPanel {

	private static final long serialVersionUID = 5234864557409366542L;

	// Tabellarischer Teil
	private PrioritiesTableModel prioritiesTableModel;

	private MesTable prioritiesTable;

	public PrioritiesTablePanel() {
		super();
		LogHandler.debug("Calling PrioritiesTablePanel");
		initialize();
	}
	
	/**
	 * Initialize the panel
	 */
	private void initialize() {
		LogHandler.debug("PrioritiesTablePanel.initialize()");
		// Create the Table Model
		prioritiesTableModel = new PrioritiesTableModel();
		// Create the Table
		prioritiesTable = new MesTable(prioritiesTableModel);

		// Add Table to the panel
		add(getPrioritiesTable());

	}

	/**
	 * Returns the priorities table.
	 * 
	 * @return MesTable
	 */
	public MesTable getPrioritiesTable() {
		// This is not lazy and is only non-null after initialize() has run.
		return prioritiesTable;
	}

	public PrioritiesTableModel getPrioritiesTableModel() {
		return prioritiesTableModel;
	}

	
	
}
