/*
 * Shows archive part assignments in a table inside a scroll pane and offers a popup menu to
 * create, edit, activate or deactivate an assignment, open its policy, and toggle a history view.
 * The constructor builds the popup handler and menu items first, then the table that uses that
 * handler. Each action reads the current rows through getSelectedArchiveCfgParts and hands work to
 * the main panel's controller. The history toggle shows or hides a second table held by the main
 * panel in a shared split pane, and a selection listener refills that table while the toggle is
 * on.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartAdisJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartHistAdisJoinObject;
import com.peldato.mes.admin.archival.presentation.model.ArchiveCfgPartTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveCfgPartTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ArchiveAssignmentPartTablePanel extends GuiBorderPanel {

	private static final long serialVersionUID = -8957092606243808735L;
	private JScrollPane tableScrollPane = null;
	private EasyWorksDefaultTable archiveAssignmentPartTable = null;
	private ArchiveCfgPartTableModel archiveAssignmentPartTableModel = null;
	/**
	 * Owning panel that supplies the controller, the history table panel, the split pane and the
	 * part search panel used by the actions below.
	 */
	private ArchiveAssignmentMainPanel mainPanel = null;
	private JCheckBoxMenuItem itemArchiveHist = null;
	private GuiMenuItem itemArchiveNew = null;
	private GuiMenuItem itemArchiveActivate = null;
	private GuiMenuItem itemArchiveShowPolicy = null;
	private GuiMenuItem itemArchiveEdit = null;
	/**
	 * Single handler shared by the table, which asks it for the popup, and by every menu item,
	 * which send it their action commands.
	 */
	private ArchiveTablePopupHandler popupHandler = null;

	public ArchiveAssignmentPartTablePanel(ArchiveAssignmentMainPanel mainPanel) {
		LogHandler.debug("Calling ArchiveAssignmentPartTablePanel");
		this.mainPanel = mainPanel;
		// Menu items must be built first, because the table setup passes popupHandler to the
		// table; with the order swapped the table would receive null.
		initializeMenuItems();
		initializeArchivePolicyTable();
		add(getScrollPaneArchivePolicyTable());
	}
	
	private void initializeArchivePolicyTable() {
		LogHandler.debug("ArchiveAssignmentPartTablePanel.initializeArchivePolicyTable()");
		// The model starts with no data; rows are filled in later through this model's getter.
		this.archiveAssignmentPartTableModel = new ArchiveCfgPartTableModel(null);
		ArchiveCfgPartTableColumnModel archiveColumnModel = new ArchiveCfgPartTableColumnModel();
		this.archiveAssignmentPartTable = new EasyWorksDefaultTable(archiveColumnModel,archiveAssignmentPartTableModel,MesContext.instance().getPersId());
		// The handler decides per right-click which items are enabled, so the menu reflects the
		// selection at that moment.
		this.archiveAssignmentPartTable.setPopupHandler(popupHandler);
		this.archiveAssignmentPartTable.getSelectionModel().addListSelectionListener(new ArchiveHistListener());
	}

	private void initializeMenuItems() {
		LogHandler.debug("ArchiveAssignmentPartTablePanel.initializeMenuItems()");
		// Built here before any item so each item can register it as its action listener.
		popupHandler = new ArchiveTablePopupHandler();
		popupMenu = new GuiPopupMenu();

		itemArchiveNew = new GuiMenuItem(
				58009
				);
		itemArchiveNew.addActionListener(popupHandler);
		itemArchiveNew.setActionCommand("new");
		
		// edit assignment
		itemArchiveEdit = new GuiMenuItem(57274);
		itemArchiveEdit.addActionListener(popupHandler);
		itemArchiveEdit.setActionCommand("edit");
		
		itemArchiveActivate = new GuiMenuItem(72755);
		itemArchiveActivate.addActionListener(popupHandler);
		itemArchiveActivate.setActionCommand("activate");
		
		itemArchiveShowPolicy = new GuiMenuItem(75576);
		itemArchiveShowPolicy.addActionListener(popupHandler);
		itemArchiveShowPolicy.setActionCommand("policy");
		
		itemArchiveHist = new JCheckBoxMenuItem(
				ResourcePool.getInstance().getString(72757)
				);
		
		itemArchiveHist.addActionListener(popupHandler);
		itemArchiveHist.setActionCommand("hist");
		
		// Create, edit and activate appear only with the assignment-edit permission; the items are
		// still created, so the popup handler can update them whether or not they are shown.
		if(MesContext.instance().hasPermission(UserPermission.BIT_ARC_EDIT_ASSIGNMENT)) {
			popupMenu.add(itemArchiveNew);
			popupMenu.add(itemArchiveEdit);
			popupMenu.add(itemArchiveActivate);
		}
		
		// kann nur gesetzt werden, wenn Berechtigung BIT_ARC_EDIT_GUIDLINE oder BIT_ARC_VIEW_GUIDLINE vorhanden ist
		if(MesContext.instance().hasPermission(UserPermission.BIT_ARC_EDIT_GUIDLINE) || MesContext.instance().hasPermission(UserPermission.BIT_ARC_VIEW_GUIDLINE)) {
			popupMenu.add(itemArchiveShowPolicy);
		}
		
		// A separator is added only when at least one item precedes it, so a user with no
		// permissions sees just the history checkbox without a leading separator.
		if (popupMenu.getComponentCount() > 0) {
			popupMenu.addSeparator();
		}
		
		popupMenu.add(itemArchiveHist);
	}

	/**
	 * Creates the scroll pane once on first call and reuses it afterwards.
	 */
	private JScrollPane getScrollPaneArchivePolicyTable() {
		if (this.tableScrollPane == null) {
			this.tableScrollPane = new JScrollPane();
			this.tableScrollPane.setViewportView(archiveAssignmentPartTable);
		}

		return tableScrollPane;
	}

	public EasyWorksDefaultTable getArchiveCfgPartTable() {
		return this.archiveAssignmentPartTable;
	}

	public ArchiveCfgPartTableModel getArchiveCfgPartTableModel() {
		return this.archiveAssignmentPartTableModel;
	}

	/**
	 * The history panel and divider are made visible and the data loaded before the divider is
	 * placed at 0.7, giving the part table about 70 percent of the split height.
	 */
	public void showHist() {
		LogHandler.debug("ArchiveAssignmentPartTablePanel.showHist()");
		mainPanel.getArchiveCfgPartHistTablePanel().setVisible(true);
		mainPanel.getCfgPartTableSplitPane().setDividerVisible(true);
		selectHistEntry();
		mainPanel.getCfgPartTableSplitPane().setDividerLocation(0.7);
	}

	/**
	 * Reverses showHist: moving the divider to 1.0 gives the whole height to the part table before
	 * the divider and history panel are hidden.
	 */
	public void hideHist() {
		LogHandler.debug("ArchiveAssignmentPartTablePanel.hideHist()");
		mainPanel.getCfgPartTableSplitPane().setDividerLocation(1.0);
		mainPanel.getCfgPartTableSplitPane().setDividerVisible(false);
		mainPanel.getArchiveCfgPartHistTablePanel().setVisible(false);
	}

	/**
	 * Loads history for the first selected row only; with no selection the history table is
	 * cleared through setData(null). A controller failure is logged and shown in a dialog instead
	 * of being thrown.
	 */
	private void selectHistEntry() {
		LogHandler.debug("ArchiveAssignmentPartTablePanel.selectHistEntry()");
		try {
			List<ArchivCfgPartAdisJoinObject> pdo = getSelectedArchiveCfgParts();
			if(pdo.size() == 0) {
				mainPanel.getArchiveCfgPartHistTablePanel().getArchiveHistTableModel().setData(null);
				return;
			}
			List<ArchivCfgPartHistAdisJoinObject> histData = mainPanel.getController().getArchiveCfgPartHistData(pdo.get(0).getArchivCfgPartId());
			mainPanel.getArchiveCfgPartHistTablePanel().getArchiveHistTableModel().setData(histData);
		} catch(Exception e) {
			LogHandler.error("ArchiveAssignmentPartTablePanel.selectHistEntry() failed!");
			MesOptionPane.showException(e);
		}
	}

	/**
	 * Never returns null. If reading a row fails, the rows collected before the failure are
	 * returned after an error dialog, so callers may receive a partial list.
	 */
	public List<ArchivCfgPartAdisJoinObject> getSelectedArchiveCfgParts() {
		LogHandler.debug("ArchiveAssignmentPartTablePanel.getSelectedArchiveCfgParts()");
		List<ArchivCfgPartAdisJoinObject> archiveList = new ArrayList<ArchivCfgPartAdisJoinObject>();
		try {
			// The indices come sorted, so element 0 of the result is the selected row with the
			// lowest index, which the single-row actions use.
			int selRows[] = getArchiveCfgPartTable().getSelectedRowsSorted();
			if (selRows.length > 0) {
				for (int i = 0; i < selRows.length; i++) {
					ArchivCfgPartAdisJoinObject pdo = getArchiveCfgPartTableModel().getRecord(selRows[i]);
					archiveList.add(pdo);
				}
			}

		} catch (Exception e) {
			LogHandler.error("ArchiveAssignmentPartTablePanel.getSelectedArchiveCfgPart() failed!");
			MesOptionPane.showException(e);
		}
		return archiveList;
	}

	private void createPartAssignment() {
		LogHandler.debug("ArchiveAssignmentPartTablePanel.createPartAssignment()");
		mainPanel.getController().createPartAssignment();
	}

	/**
	 * Méthode qui permet de d'afficher sur une fenêtre l'assignement selectionné pour modifier.
	 */
	public void editPartAssignment() {
		LogHandler.debug("ArchiveAssignmentPartTablePanel.editPartAssignment()");
		// With several rows selected only the first is edited; the popup disables this item unless
		// exactly one row is selected.
		List<ArchivCfgPartAdisJoinObject> selObject = this.getSelectedArchiveCfgParts();
		if (selObject == null || selObject.size() == 0) {
			LogHandler.debug("No part assignemt for editing selected!");
		} else {
			this.mainPanel.getController().editPartAssignment(selObject.get(0));
		}
	}

	private void activatePartAssignment() {
		LogHandler.debug("ArchiveAssignmentPartTablePanel.activatePartAssignment()");
		List<ArchivCfgPartAdisJoinObject> policyDO = getSelectedArchiveCfgParts();
		if(policyDO.size() == 0) {
			LogHandler.error("No configured part selected!");
			return;
		}
		// The direction comes from the first selected row's current state and is applied to every
		// row. The popup only enables this item when all selected rows share that state. isReload
		// is true if any call succeeded.
		boolean isReload = false;
		if (policyDO.get(0).isArchivCfgPartArchivEnabled()) {
			for (ArchivCfgPartAdisJoinObject object : policyDO) {
				// The |= operator does not short-circuit, so the controller is called for every
				// row even after an earlier call has already returned true.
				isReload |= mainPanel.getController().activatePartAssignment(false, object.getArchivCfgPartId());
			}
		} else {
			for (ArchivCfgPartAdisJoinObject object : policyDO) {
				isReload |= mainPanel.getController().activatePartAssignment(true, object.getArchivCfgPartId());
			}
		}
		// The part search results are reloaded only when at least one activation call returned
		// true.
		if(isReload) {
			// Reload search results
			mainPanel.getPartSearchPanel().loadPolicies();
		}
	}

	private void showAssignedPolicy() {
		LogHandler.debug("ArchiveAssignmentPartTablePanel.showAssignedPolicy()");
		List<ArchivCfgPartAdisJoinObject> selectedCfg = getSelectedArchiveCfgParts();
		if(selectedCfg.size() == 0) {
			LogHandler.error("No configured part selected!");
			return;
		}
		// Passes the first selected row's policy id as the single navigation argument.
		MesSuite.instance().getNavigation().display(75521, 
				new Object[] { selectedCfg.get(0).getArchivCfgPartArchivPolicyId() });
	}

	public class ArchiveTablePopupHandler implements EWPopupHandler {

		@Override
		public JPopupMenu getPopupMenu() {
		List<ArchivCfgPartAdisJoinObject> policyDO = getSelectedArchiveCfgParts();
			if (policyDO.size() == 1) {
				if (policyDO.get(0).isArchivCfgPartArchivEnabled()) {
					itemArchiveActivate.setText(
							new ResourceString(
									72756
									));
				} else {
					itemArchiveActivate.setText(
							new ResourceString(
									72755
									));
				}
				itemArchiveActivate.setEnabled(true);
				itemArchiveShowPolicy.setEnabled(true);
				itemArchiveEdit.setEnabled(true);
			} else if (policyDO.size() > 1) {
				itemArchiveShowPolicy.setEnabled(false);
				itemArchiveEdit.setEnabled(false);
				// For example, three rows with two enabled and one disabled fail this check, so
				// activate is disabled. This matches activatePartAssignment, which applies row 0's
				// direction to all rows.
				if (isMultiSelectionAllowed(policyDO)) {
					if (policyDO.get(0).isArchivCfgPartArchivEnabled()) {
						itemArchiveActivate.setText(
								new ResourceString(
										72756
										));
					} else {
						itemArchiveActivate.setText(
								new ResourceString(
										72755
										));
					}
					itemArchiveActivate.setEnabled(true);
				} else {
					itemArchiveActivate.setEnabled(false);
				}
			} else {
				itemArchiveActivate.setEnabled(false);
				itemArchiveEdit.setEnabled(false);
				itemArchiveShowPolicy.setEnabled(false);
			}
			return popupMenu;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Separate if statements are safe because each item sends a distinct command, so at
			// most one branch runs.
			if (e.getActionCommand().equals("new")) {
				createPartAssignment();
			}
			if (e.getActionCommand().equals("edit")) {
				editPartAssignment();
			}
			if (e.getActionCommand().equals("activate")) {
				activatePartAssignment();
			}
			if (e.getActionCommand().equals("policy")) {
				showAssignedPolicy();
			}
			if (e.getActionCommand().equals("hist")) {
				// The checkbox has already toggled when the event arrives, so isSelected gives the
				// new state.
				if(itemArchiveHist.isSelected()) {
					showHist();
				} else {
					hideHist();
				}
				
			}
		}
		
		/**
		 * Compares every row with row 0's enabled flag and returns false at the first mismatch.
		 * Row 0 is read directly, so the caller must pass a non-empty list; the popup calls this
		 * only for more than one row.
		 */
		private boolean isMultiSelectionAllowed(List<ArchivCfgPartAdisJoinObject> policyDOList) {
			boolean inUse = policyDOList.get(0).isArchivCfgPartArchivEnabled();
			for(ArchivCfgPartAdisJoinObject policyDO : policyDOList) {
				if(inUse != policyDO.isArchivCfgPartArchivEnabled()) {
					return false;
				}
			}
			return true;
		}

	}
	
	public class ArchiveHistListener implements ListSelectionListener {

		@Override
		public void valueChanged(ListSelectionEvent e) {
			// Skips events sent while a selection is still changing, so history is fetched once
			// per finished selection instead of on every step of a drag.
			if (e.getValueIsAdjusting())
				return;
			// History is refreshed only while the toggle is on; otherwise the hidden history table
			// keeps its old data until showHist loads it again.
			if(itemArchiveHist.isSelected()) {
				selectHistEntry();
			}
		}
	}

}
