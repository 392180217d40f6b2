/*
 * Shows archive policies in a table with a context menu whose entries create, open or edit
 * policies or show their configuration assignments, and toggles a history view of the selected
 * policy. Menu actions gather the selected rows through getSelectedPolicies and hand them to the
 * controller of the owning main panel. The menu items and their shared handler are built before
 * the table, because the table receives that handler when it is created. A selection listener and
 * the history checkbox keep the main panel's history table filled with the history of the first
 * selected policy while the history view is shown.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.archival.presentation.model.ArchivePolicyTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchivePolicyTableModel;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ArchiveTablePanel extends GuiBorderPanel {

	private static final long serialVersionUID = -8957092606243808735L;

	private JScrollPane tableScrollPane = null;
	private EasyWorksDefaultTable archivePolicyTable = null;
	private ArchivePolicyTableModel archivePolicyTableModel = null;
	
	/**
	 * Owning panel that supplies the controller, the split pane and the history table panel used
	 * by the menu and history actions.
	 */
	private ArchiveMainPanel mainPanel = null;

    /**
     * Its checked state decides both whether the history view is shown and whether selection
     * changes reload history data.
     */
    private JCheckBoxMenuItem itemArchiveHist = null;

    private GuiMenuItem itemArchiveNew = null;
    private GuiMenuItem itemArchiveOpen = null;
    private GuiMenuItem itemArchiveEdit = null;
    private GuiMenuItem itemArchiveShowCfg = null;
    
	/**
	 * Shared listener for every menu item and provider of the popup menu; it must exist before
	 * initializeArchivePolicyTable passes it to the table.
	 */
	private ArchiveTablePopupHandler popupHandler = null;

	public ArchiveTablePanel(ArchiveMainPanel mainPanel) {
		LogHandler.debug("Calling ArchiveTablePanel", new Object[0]);
		
		this.mainPanel = mainPanel;
		
		// Order matters: initializeMenuItems creates popupHandler, which
		// initializeArchivePolicyTable installs on the table; in reverse order the table would be
		// given null.
		initializeMenuItems();
		initializeArchivePolicyTable();
		this.add(getScrollPaneArchivePolicyTable());
	}

	/**
	 * create the archive table
	 */
	private void initializeArchivePolicyTable() {
		LogHandler.debug("ArchiveTablePanel.initializeArchivePolicyTable()", new Object[0]);
		archivePolicyTableModel = new ArchivePolicyTableModel(null);
		final ArchivePolicyTableColumnModel archiveColumnModel = new ArchivePolicyTableColumnModel();

		archivePolicyTable = new EasyWorksDefaultTable(
				archiveColumnModel, archivePolicyTableModel,
				MesContext.instance().getPersId());

		archivePolicyTable.setPopupHandler(popupHandler);
		
		// Reloads history on each settled selection change, as done in ArchiveHistListener.
		archivePolicyTable.getSelectionModel().addListSelectionListener(new ArchiveHistListener());
	}

	private void initializeMenuItems() {
		LogHandler.debug("ArchiveTablePanel.initializeMenuItems()", new Object[0]);
		
		popupHandler = new ArchiveTablePopupHandler();
        popupMenu = new GuiPopupMenu();

        itemArchiveNew = new GuiMenuItem(58009);
        itemArchiveNew.addActionListener(popupHandler);
        // Every item shares popupHandler as listener, and the action command string is what
        // actionPerformed compares to pick the operation.
        itemArchiveNew.setActionCommand("new");
        
        itemArchiveOpen = new GuiMenuItem(56509);
        itemArchiveOpen.addActionListener(popupHandler);
        itemArchiveOpen.setActionCommand("open");
        
        itemArchiveEdit = new GuiMenuItem(57274);
        itemArchiveEdit.addActionListener(popupHandler);
        itemArchiveEdit.setActionCommand("edit");

        itemArchiveShowCfg = new GuiMenuItem(75579);
        itemArchiveShowCfg.addActionListener(popupHandler);
        itemArchiveShowCfg.setActionCommand("showCfg");
        
        itemArchiveHist = new JCheckBoxMenuItem(ResourcePool.getInstance()
                .getString(72757));
        itemArchiveHist.addActionListener(popupHandler);
        itemArchiveHist.setActionCommand("hist");
        
        // Items are created for every user but only added to the menu with the matching
        // permission; an item left out is still enabled or disabled by getPopupMenu, with no
        // visible effect.
        if (MesContext.instance().hasPermission(UserPermission.BIT_ARC_EDIT_GUIDLINE)) {
        	popupMenu.add(itemArchiveNew);
        	popupMenu.add(itemArchiveEdit);
		}
		
        // Either the view or the edit permission adds the open entry.
        if (MesContext.instance().hasPermission(UserPermission.BIT_ARC_VIEW_GUIDLINE)
        		|| MesContext.instance().hasPermission(UserPermission.BIT_ARC_EDIT_GUIDLINE)) {
        	popupMenu.add(itemArchiveOpen);
		}

		if (MesContext.instance().hasPermission(UserPermission.BIT_ARC_EDIT_ASSIGNMENT)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ARC_VIEW_ASSIGNMENT)) {
			popupMenu.add(itemArchiveShowCfg);
		}
        // The separator is added only when at least one permission-gated item is present, so a
        // user with none sees just the history checkbox with no leading separator.
        if (popupMenu.getComponentCount() > 0) {
			popupMenu.addSeparator();
		}
        
        // The history toggle is added for every user regardless of permissions.
        popupMenu.add(itemArchiveHist);
        
	}
	/**
	 * 
	 * create scrollpane
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getScrollPaneArchivePolicyTable() {
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setViewportView(archivePolicyTable);
		}
		return tableScrollPane;
	}
	
	public EasyWorksDefaultTable getArchivePolicyTable() {
		return this.archivePolicyTable;
	}

	public ArchivePolicyTableModel getArchivePolicyTableModel() {
		return this.archivePolicyTableModel;
	}
	
	public void showHist() {
		LogHandler.debug("ArchiveTablePanel.showHist()", new Object[0]);
		// Makes the history panel and divider visible, loads history for the current selection,
		// then places the divider at 70 percent of the split so the policy table keeps most of the
		// space.
		mainPanel.getArchivalHistTablePanel().setVisible(true);
		mainPanel.getMainTableSplitPane().setDividerVisible(true);
		selectHistEntry();
		mainPanel.getMainTableSplitPane().setDividerLocation(0.7);
	}
	
	public void hideHist() {
		LogHandler.debug("ArchiveTablePanel.hideHist()", new Object[0]);
		// Moving the divider to the full extent (1.0) before hiding it and the history panel gives
		// the whole split to the policy table.
		mainPanel.getMainTableSplitPane().setDividerLocation(1.0);
		mainPanel.getMainTableSplitPane().setDividerVisible(false);
		mainPanel.getArchivalHistTablePanel().setVisible(false);
	}
	
	private void selectHistEntry() {
		LogHandler.debug("ArchiveTablePanel.selectHistEntry()", new Object[0]);
		try {
			// Only the first selected policy's history is loaded, even when several rows are
			// selected.
			List<BdeArchivPolicyDO> pdo = getSelectedPolicies();
			if (pdo.size() == 0) {
				// With no selection the history table is cleared by passing null data.
				mainPanel.getArchivalHistTablePanel().getArchiveHistTableModel().setData(null);
				return;
			}
			List<BdeArchivPolicyHistDO> histData = mainPanel.getController().getArchivePolicyHistData(pdo.get(0).getId());
			mainPanel.getArchivalHistTablePanel().getArchiveHistTableModel().setData(histData);
		}
		catch (Exception e) {
			// Failures while fetching history are logged and shown to the user, and the history
			// table keeps its previous data.
			LogHandler.error("ArchiveTablePanel.selectHistEntry() failed!", new Object[0]);
			MesOptionPane.showException(e);
		}
	}
	
	public List<BdeArchivPolicyDO> getSelectedPolicies() {
		LogHandler.debug("ArchiveTablePanel.getSelectedPolicies()", new Object[0]);
		// Never returns null: with no selection the list is empty, and after a failure it holds
		// only the records read before it.
		List<BdeArchivPolicyDO> selPolicyList = new ArrayList<BdeArchivPolicyDO>();
		try {
			// Sorted row indices are passed to getRecord of the model; with rows 3 and 5 selected,
			// the list holds the records returned for 3 and 5 in that order.
			int[] selRows = this.getArchivePolicyTable().getSelectedRowsSorted();
			if (selRows.length > 0) {
				for (int i = 0; i < selRows.length; i++) {
					BdeArchivPolicyDO pdo = this.getArchivePolicyTableModel().getRecord(selRows[i]);
					selPolicyList.add(pdo);
				}
			}
		}
		catch (Exception e) {
			LogHandler.error("ArchiveTablePanel.getSelectedPolicy() failed!", new Object[0]);
			MesOptionPane.showException(e);
		}
		return selPolicyList;
	}
	
	private void createArchivePolicy() {
		LogHandler.debug("ArchiveTablePanel.createArchivePolicy()", new Object[0]);
		// Creation needs no selection and is delegated straight to the controller.
		mainPanel.getController().createArchivePolicy();
	}
	
	private void openArchivePolicy() {
		LogHandler.debug("ArchiveTablePanel.openArchivePolicy()", new Object[0]);
		List<BdeArchivPolicyDO> archiveDO = getSelectedPolicies();
		if (archiveDO.size() == 0) {
			LogHandler.error("No archive policy selected for opening!", new Object[0]);
			return;
		}
		// Opens only the first selected policy; getPopupMenu enables this item only when exactly
		// one policy is selected.
		mainPanel.getController().openArchivePolicy(archiveDO.get(0));
	}
	
	private void editArchivePolicy() {
		LogHandler.debug("ArchiveTablePanel.editArchivePolicy()", new Object[0]);
		List<BdeArchivPolicyDO> archiveDOList = getSelectedPolicies();
		if (archiveDOList.size() == 0) {
			LogHandler.error("No archive policy selected for editing!", new Object[0]);
			return;
		}
		// The whole selection is passed, because editing several policies is enabled when
		// isMultiSelectionAllowed agrees.
		mainPanel.getController().editArchivePolicy(archiveDOList);
	}
	
	private void showPolicyAssignments() {
		LogHandler.debug("ArchiveTablePanel.showPolicyAssignments()", new Object[0]);

		List<BdeArchivPolicyDO> archiveDO = getSelectedPolicies();
		if (archiveDO.size() == 0) {
			LogHandler.error("No archive policy selected for viewing assigned configurations!", new Object[0]);
			return;
		}
		// Only the first selected policy is passed; the item is enabled only for a single selected
		// policy that is in use.
		mainPanel.getController().showPolicyAssignments(archiveDO.get(0));
	}

	/**
	 * Acts both as provider of popupMenu and as action listener of every menu item.
	 */
	public class ArchiveTablePopupHandler implements EWPopupHandler {

		/**
		 * Recomputes the enabled state of open, edit and show-configuration from the current
		 * selection each time the menu is requested; the history checkbox is never changed here.
		 */
		public JPopupMenu getPopupMenu() {
			
	    	// get selected policies
	    	List<BdeArchivPolicyDO> policyDOList = getSelectedPolicies();
	    	
        	if (policyDOList != null) {
				// if exactly one policy is selected, allow menu entries
	        	if (policyDOList.size() == 1) {
					itemArchiveEdit.setEnabled(true);
					itemArchiveOpen.setEnabled(true);
					// Assignments are only offered for a policy whose in-use flag is set.
					if (policyDOList.get(0).isIsUsed()) {
						itemArchiveShowCfg.setEnabled(true);
					}
					else {
						itemArchiveShowCfg.setEnabled(false);
					}
				}
	        	else if (policyDOList.size() > 1) {
					// Several policies may be edited together only when they all share the same
					// in-use flag.
					if (isMultiSelectionAllowed(policyDOList)) {
						itemArchiveEdit.setEnabled(true);
					}
					else {
						itemArchiveEdit.setEnabled(false);
					}
					itemArchiveOpen.setEnabled(false);
					itemArchiveShowCfg.setEnabled(false);
				}
	    		// otherwise disable all
				else {
					itemArchiveEdit.setEnabled(false);
					itemArchiveOpen.setEnabled(false);
					itemArchiveShowCfg.setEnabled(false);
				}
			}
            
            return popupMenu;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Each command is compared separately, and since the commands differ only one branch
			// runs per event.
			if (e.getActionCommand().equals("new")) {
				createArchivePolicy();
            }
			
			if (e.getActionCommand().equals("open")) {
				openArchivePolicy();
            }
			
			if (e.getActionCommand().equals("edit")) {
				editArchivePolicy();
            }

			if (e.getActionCommand().equals("showCfg")) {
				showPolicyAssignments();
			}

            if (e.getActionCommand().equals("hist")) {
				// The checkbox has already toggled when its action fires, so its new state picks
				// show or hide.
				if (itemArchiveHist.isSelected()) {
					showHist();
				} else {
					hideHist();
				}
			}

			
		}
		
		/**
		 * Returns true when every policy has the same in-use flag as the first; for example used,
		 * used, used gives true, while used, unused returns false at the second element. It needs
		 * a non-empty list, which the size greater than one branch ensures.
		 */
		private boolean isMultiSelectionAllowed(
				List<BdeArchivPolicyDO> policyDOList) {
			boolean inUse = policyDOList.get(0).isIsUsed();
			for (BdeArchivPolicyDO policyDO : policyDOList) {
				if (inUse != (policyDO.isIsUsed())) {
					return false;
				}
			}
			return true;
		}
		
	}

	/**
	 * Keeps the history table in step with the policy selection while the history view is on.
	 */
	public class ArchiveHistListener implements ListSelectionListener {
		
		@Override
		public void valueChanged(ListSelectionEvent e) {
			// Intermediate events during a drag are skipped, so history is fetched once after the
			// selection settles.
			if (e.getValueIsAdjusting()) {
				return;
			}
			if (itemArchiveHist.isSelected()) {
				selectHistEntry();
			}
			
		}
		
	}
	
}
