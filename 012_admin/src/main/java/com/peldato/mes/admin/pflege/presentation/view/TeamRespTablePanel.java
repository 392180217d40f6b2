/*
 * Wraps the team responsible table in a scroll pane and exposes its table and model so callers can
 * load rows. initialize builds the column model and an empty data model first, because the table
 * needs both, together with the current user's person id from MesContext.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

public class TeamRespTablePanel extends GuiBorderPanel {
	
	private static final long serialVersionUID = -358387124753065171L;
	private TeamRespTableModel teamRespTableModel = null;
	private TeamRespTableColumnModel teamRespTableColumnModel = null;
	private EasyWorksDefaultTable teamRespTable = null;
	private JScrollPane tableScrollPane = null;
	
	public TeamRespTablePanel() {
		LogHandler.debug("Calling TeamRespTablePanel", new Object[0]);
		initialize();
	}

	private void initialize() {
		LogHandler.debug("TeamRespTablePanel.initialize()", new Object[0]);
		teamRespTableColumnModel = new TeamRespTableColumnModel();
		// Starts with null data, which TeamRespTableModel.getRowCount reports as zero rows until
		// setData is called on the model.
		teamRespTableModel = new TeamRespTableModel(null);
		teamRespTable = new EasyWorksDefaultTable(teamRespTableColumnModel, teamRespTableModel, MesContext.instance().getPersId());
		add(getScrollPaneTeamRespTable());
	}
	
	/**
	 * Creates the scrollpane for the verant table
	 * @return tableScrollPane
	 */
	private JScrollPane getScrollPaneTeamRespTable() {
		LogHandler.debug("TeamRespTablePanel.getScrollPaneTeamRespTable()", new Object[0]);
		// Created only once, so repeated calls return the same scroll pane around the same table.
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setViewportView(teamRespTable);
		}
		return tableScrollPane;
	}

	public EasyWorksDefaultTable getTeamRespTable() {
		return teamRespTable;
	}

	/**
	 * Callers load or read the rows through this model, for example with setData.
	 */
	public TeamRespTableModel getTeamRespTableModel() {
		return teamRespTableModel;
	}

}
