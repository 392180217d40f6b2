/*
 * Shows the cost centres assigned to a team in a scrollable, read-only table. The panel builds a
 * TeamKstTableModel with no rows and main cost centre -1 and never loads data itself; rows arrive
 * only through setData on the model returned by getTeamKstTableModel, and selections are read
 * through getTeamKstTable.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

/**
 * Panel to present the cost center assigned to a team. 
 *
 */
public class TeamKstTablePanel extends GuiBorderPanel {

	private static final long			serialVersionUID			= 1798838153464640947L;

	private TeamKstTableModel 			teamKstTableModel					= null;
	private KstTableColumnModel 		teamKstTableColumnModel	= null;
	private EasyWorksDefaultTable		teamKstTable				= null;
	private JScrollPane					tableScrollPane				= null;

	/**
	 * This is the main constructor for the panel 
	 */
	public TeamKstTablePanel() {
		LogHandler.debug("Calling TeamKstTablePanel");
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		LogHandler.debug("TeamKstTablePanel.initialize()");

		this.teamKstTableColumnModel = new KstTableColumnModel();
		// No rows and a main cost centre of -1 until setData supplies real values.
		this.teamKstTableModel = new TeamKstTableModel(null, -1);

		// The same KstTableColumnModel type as in the search table is paired here with the team
		// model's 14 columns.
		this.teamKstTable = new EasyWorksDefaultTable(this.teamKstTableColumnModel, this.teamKstTableModel, 
				MesContext.instance().getPersId());

		add(getScrollPaneTeamKstTable());
	}



	/**
	 * ScrollPane for the team cost center table
	 */
	private JScrollPane getScrollPaneTeamKstTable() {
		LogHandler.debug("TeamKstTablePanel.getScrollPaneTeamRespTable()");

		// Created once, so repeated calls return the same scroll pane holding the table.
		if (this.tableScrollPane == null) {
			this.tableScrollPane = new JScrollPane();
			this.tableScrollPane.setViewportView(this.teamKstTable);
		}
		return this.tableScrollPane;
	}
	
	/**
	 * @return the teamKstTable
	 */
	public EasyWorksDefaultTable getTeamKstTable() {
		return this.teamKstTable;
	}


	public TeamKstTableModel getTeamKstTableModel() {
		return this.teamKstTableModel;
	}

}
