package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

/**
 * Table panel for the team data.
 * 
 * <p>
 *  It contains two GUI components, the table for team data and the panel for team validity.
 *  The two components are displayed one above the other in a GuiSplitPane.
 * </p>
 * 
 * @see TeamTableModel
 * @see TeamTableColumnModel
 * @see TeamValidityPanel
 */
public class TeamTablePanel extends GuiSplitPane {
	private static final long serialVersionUID = 3845178814446188538L;

	private TeamTableModel teamTableModel = null;
	private TeamTableColumnModel teamTableColumnModel = null;
	private EasyWorksDefaultTable teamTable = null;
	private JScrollPane tableScrollPane = null;
	private TeamValidityPanel teamValidityPanel = null;
	
	/** Hauptfenster */
	private PflegeGesamt mainPanel = null;


	public TeamTablePanel(PflegeGesamt mainPanel) {
		LogHandler.debug("Calling TeamTablePanel", new Object[]{});
		this.mainPanel = mainPanel;
		initialize();
	}


	/**
	 * Initialisiert das TeamTablePanel
	 */
	private void initialize() {
		LogHandler.debug("TeamTablePanel.initialize()", new Object[]{});

		teamTableColumnModel = new TeamTableColumnModel();
		teamTableModel = new TeamTableModel();
		// The person id is passed so the table's per-user settings can be tied to the logged-in
		// person.
		teamTable = new EasyWorksDefaultTable(teamTableColumnModel, teamTableModel, MesContext.instance().getPersId());

		setTopBottom(getScrollPaneTeamTable(), getTeamValildityPanel());
		// 0.7 gives the team table 70 percent of the height and the validity panel the rest.
		setDividerLocation(0.7);

	}


	/**
	 * Mit diesem JScrollPane wird die Steuerung des Tables versorgt
	 * (Verwaltung von Scrollbars etc.)
	 * @return JScrollPane mit der Team-Tabelle
	 */
	private JScrollPane getScrollPaneTeamTable() {
		LogHandler.debug("TeamTablePanel.getScrollPaneTeamTable()", new Object[]{});

		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setViewportView(teamTable);
		}
		return tableScrollPane;
	}


	public EasyWorksDefaultTable getTeamTable() {
		return teamTable;
	}
	
	
	public TeamTableModel getTeamTableModel() {
		return teamTableModel;
	}
	

	/**
	 * @return Returns the teamValidityPanel.
	 */
	public TeamValidityPanel getTeamValildityPanel() {
		if(teamValidityPanel == null ) {
			teamValidityPanel = new TeamValidityPanel(mainPanel);
		}
		return teamValidityPanel;
	}

}
