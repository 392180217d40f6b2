/*
 * Shows the members of the selected team in a table with a popup menu for adding and removing
 * members. Below it sits a validity table that is attached only when showOrHideHistory(true) is
 * called. Both menu entries lead to doAction, which changes the team id of the chosen persons and
 * saves them through the main window's updatePersStamm. doAction then reloads the team search and
 * selects the previously selected row in the team table again.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel for the team members and the validity of the records in <code>TeamTablePanel</code>.
 * 
 * <p>
 * The panel contains the team members table and the team validity table.
 * The validity table is only shown when the history is enabled.
 * </p>
 * 
 * @see TeamTablePanel
 * @see TeamValidityTableModel
 * @see TeamValidityTableColumnModel
 */
public class TeamValidityPanel extends GuiSplitPane implements GuiActionListener {
	private static final long serialVersionUID = -839062534330720251L;

	private TeamValidityTableModel teamValidityTableModel = null;
	private TeamValidityTableColumnModel teamValidityTableColumnModel = null;
	private EasyWorksDefaultTable teamValidityTable = null;
	
	private MesTable teamMembersTable = null;
	private JPanel topPanel;
	private JPanel bottomPanel;
	
	private GuiMenuItem addTeamMemberMenuItem;
	private GuiMenuItem removeTeamMemberMenuItem;

	/**
	 * Action ids of the two popup entries; doAction dispatches on them with hasActionId.
	 */
	public static final GuiActionId ADD_TEAM_MEMBER = new GuiActionId(56520, 76007);
	public static final GuiActionId DELETE_TEAM_MEMBER = new GuiActionId(73128, 76362);

	/** Main window */
	private PflegeGesamt mainPanel = null;

	public TeamValidityPanel(PflegeGesamt mainPanel) {
		LogHandler.debug("Calling TeamValidityPanel", new Object[]{});
		this.mainPanel = mainPanel;
		initialize();
	}


	/**
	 *  Initializes this panel.
	 */
	private void initialize() {
		LogHandler.debug("TeamValidityPanel.initialize()", new Object[]{});
		
		teamValidityTableColumnModel = new TeamValidityTableColumnModel();
		teamValidityTableModel = new TeamValidityTableModel();
		teamValidityTable = new EasyWorksDefaultTable(teamValidityTableColumnModel, teamValidityTableModel, MesContext.instance().getPersId());
		// The members table uses a PersonTableModel; doAction casts its selected values to
		// BdePersStammDO.
		teamMembersTable = new MesTable(new PersonTableModel());
		
		teamMembersTable.setPopupMenuHandler(new PopupMenuEnabled() {
			
			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				// Remove is enabled only while at least one member row is selected. This relies on
				// createPopupMenu having stored the menu item before the first update.
				removeTeamMemberMenuItem.setEnabled(teamMembersTable.getSelectedRows().length > 0);
			}
			
			@Override
			public GuiPopupMenu getPopupMenu() {
				return null;
			}
			
			@Override
			public void createPopupMenu(GuiPopupMenu popupMenu) {
				// Both entries send their actions to the enclosing panel's doAction, not to the
				// anonymous handler.
				addTeamMemberMenuItem = popupMenu.add(ADD_TEAM_MEMBER , TeamValidityPanel.this);
				removeTeamMemberMenuItem = popupMenu.add(DELETE_TEAM_MEMBER , TeamValidityPanel.this);
			}
		});
		
		// One growing column and four rows: gap, label row, gap, and a growing row. The
		// constraints "1, 2" and "1, 4" below put the heading label in row 2 and the table in row
		// 4.
		FormLayout layout= new FormLayout(
				new ColumnSpec[] {ColumnSpec.decode("default:grow")},
				new RowSpec[] {FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("default:grow")}
		);
		
		topPanel = new JPanel();
		topPanel.setLayout(layout);
	
		// A zero preferred size stops the table's content from dictating the panel size, so the
		// growing layout row and the split pane decide how much space it gets.
		teamMembersTable.setPreferredSize(new Dimension(0, 0));
		teamMembersTable.getScr().setPreferredSize(new Dimension(0, 0));
		
		topPanel.add(new GuiLabel(94896), "1, 2, center, fill");
		topPanel.add(getTeamMembersTable(), "1, 4, fill, fill");
		
		
		bottomPanel = new JPanel();
		bottomPanel.setLayout(layout);
		bottomPanel.setPreferredSize(new Dimension(0, 0));
		bottomPanel.add(new GuiLabel(74483), "1, 2, center, fill");
		bottomPanel.add(new JScrollPane(getTeamValidityTable()), "1, 4, fill, fill");
		// At start only the members panel is attached; divider at 1.0 and hidden lets it take the
		// whole height until history is shown.
		setTopBottom(topPanel, null);
		setDividerLocation(1.0);
		setDividerVisible(false);
	}
	
	
	
	public void showOrHideHistory(boolean shouldShowHistory) {
		if(shouldShowHistory) {
			setBottomComponent(bottomPanel);
		} else {
			setBottomComponent(null);
		}
		// With history the split is even (0.5) and the divider can be seen; without it the top
		// panel again fills everything.
		setDividerLocation(shouldShowHistory ? 0.5 : 1.0);
		setDividerVisible(shouldShowHistory);
	}

	
	
	@Override
	public void doAction(GuiAction action) {
		BdeTeamDO selectedTeam = mainPanel.getSelectedTeam();
		// The row is read before loadData replaces the table data, so the same row index can be
		// selected again afterwards.
		int selectedRow = mainPanel.getTeamPanel().getTeamTablePanel().getTeamTable().getSelectedRowSorted();
		if (action.hasActionId(ADD_TEAM_MEMBER) && selectedTeam != null) {

			PersonSearchDialog searchDialog = new PersonSearchDialog();
			searchDialog.setVisible(true);
			List<BdePersStammDO> selectedPersons = searchDialog.getSelectedPersons();
			
			// Checked before the loop below overwrites team ids; for example, persons with team
			// ids 0 and 7 make this true and trigger the confirmation.
			boolean alreadyAssigned = selectedPersons.stream().filter(personDO -> personDO.getTeamId() > 0l).findFirst().isPresent();
			for(BdePersStammDO personDO : selectedPersons) {
				personDO.setTeamId(selectedTeam.getTeamId());
			}
			if(alreadyAssigned) {
				int ok = JOptionPane.showConfirmDialog(MesContext.instance().getFrame(), 
						ResourcePool.getInstance().getString(94898), 
						ResourcePool.getInstance().getString(71337), 
						JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
				// If the user declines, nothing is saved, but the persons keep the new team id in
				// memory and the team data is still reloaded below.
				if (ok == JOptionPane.YES_OPTION) {
					try {
						mainPanel.updatePersStamm(selectedPersons);
					} catch (Exception ex) {
						MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
					}
				}
			} else {
				try {
					mainPanel.updatePersStamm(selectedPersons);
				} catch (Exception ex) {
					MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				}
			}
			mainPanel.getTeamPanel().getTeamSearchPanel().loadData();
			mainPanel.getTeamPanel().getTeamTablePanel().getTeamTable().setRowSelectionInterval(selectedRow, selectedRow);
		}
		else if(action.hasActionId(DELETE_TEAM_MEMBER) && selectedTeam != null) {

			List<BdePersStammDO> selectedPersons = Arrays.stream(teamMembersTable.getSelectedValues()).map(BdePersStammDO.class::cast).collect(Collectors.toList());
			for(BdePersStammDO personDO : selectedPersons) {
				// Team id 0 marks a person without a team, matching the > 0 test used when adding.
				personDO.setTeamId(0l);
			}
			try {
				// Save failures are reported with ExceptionSource.SERVER; the reload and
				// reselection still run afterwards.
				mainPanel.updatePersStamm(selectedPersons);
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
			mainPanel.getTeamPanel().getTeamSearchPanel().loadData();
			mainPanel.getTeamPanel().getTeamTablePanel().getTeamTable().setRowSelectionInterval(selectedRow, selectedRow);
		}
	}


	/**
	 * @return Returns the teamValidityTable.
	 */
	public EasyWorksDefaultTable getTeamValidityTable() {
		return teamValidityTable;
	}

	/**
	 * @return Returns the teamValidityTableModel.
	 */
	public TeamValidityTableModel getTeamValidityTableModel() {
		return teamValidityTableModel;
	}
	
	public MesTable getTeamMembersTable() {
		return teamMembersTable;
	}
	
}
