/*
 * Shows archive part group assignments in a table, with a right-click menu to create, edit,
 * activate or deactivate them and to open their assigned guideline. A history check box in that
 * menu shows or hides a history table held by the main panel. While it is checked, each settled
 * selection change loads the first selected row's history into that table. Every menu action reads
 * the current rows through getSelectedArchivCfgPartgrps and hands the work to the main panel's
 * controller.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartGrpHistPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartGrpPolicyJoinObject;
import com.peldato.mes.admin.archival.presentation.model.ArchiveCfgPartGrpTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveCfgPartGrpTableModel;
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

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

public class ArchiveAssignmentPartGrpTablePanel extends GuiBorderPanel {

    private static final long serialVersionUID = 3749550694450689687L;

    private JScrollPane tableScrollPane = null;
    private EasyWorksDefaultTable archiveCfgPartGrpTable = null;
    private ArchiveCfgPartGrpTableModel archiveCfgPartGrpTableModel = null;
    private ArchiveAssignmentMainPanel mainPanel = null;

    private javax.swing.JCheckBoxMenuItem itemArchiveHist = null;
    private GuiMenuItem itemArchiveNew = null;
    private GuiMenuItem itemArchiveActivate = null;
    private GuiMenuItem itemArchiveShowPolicy = null;
    private GuiMenuItem itemArchiveEdit = null;
    private ArchiveTablePopupHandler popupHandler = null;

    /**
     * Menu items are built before the table because the table is given popupHandler, which
     * initializeMenuItems creates; in the other order the table would get null.
     */
    public ArchiveAssignmentPartGrpTablePanel(ArchiveAssignmentMainPanel mainPanel) {
        super();
        LogHandler.debug("Calling ArchiveAssignmentPartGrpTablePanel", new Object[0]);
        this.mainPanel = mainPanel;
        initializeMenuItems();
        initializeArchivePolicyTable();
        add(getScrollPaneArchivePolicyTable());
    }

    /**
     * The table model starts with no data; rows arrive later through
     * getArchiveCfgPartGrpTableModel.
     */
    private void initializeArchivePolicyTable() {
        LogHandler.debug("ArchiveAssignmentPartGrpTablePanel.initializeArchivePolicyTable()", new Object[0]);

        archiveCfgPartGrpTableModel = new ArchiveCfgPartGrpTableModel(null);
        ArchiveCfgPartGrpTableColumnModel archiveColumnModel = new ArchiveCfgPartGrpTableColumnModel();

        archiveCfgPartGrpTable = new EasyWorksDefaultTable(archiveColumnModel, archiveCfgPartGrpTableModel, MesContext.instance().getPersId());

        archiveCfgPartGrpTable.setPopupHandler(popupHandler);
        // The selection listener reloads history only while the history item is checked (see
        // ArchiveHistListener).
        archiveCfgPartGrpTable.getSelectionModel().addListSelectionListener(new ArchiveHistListener());
    }

    /**
     * Creates all five items, but only adds the ones the user's permissions allow; the history
     * item is always added.
     */
    private void initializeMenuItems() {
        LogHandler.debug("ArchiveAssignmentPartGrpTablePanel.initializeMenuItems()", new Object[0]);
        popupHandler = new ArchiveTablePopupHandler();
        popupMenu = new GuiPopupMenu();
        itemArchiveNew = new GuiMenuItem(58009);
        itemArchiveNew.addActionListener(popupHandler);
        itemArchiveNew.setActionCommand("new");
        itemArchiveEdit = new GuiMenuItem(57274);
        itemArchiveEdit.addActionListener(popupHandler);
        itemArchiveEdit.setActionCommand("edit");
        itemArchiveActivate = new GuiMenuItem(72755);
        itemArchiveActivate.addActionListener(popupHandler);
        itemArchiveActivate.setActionCommand("activate");
        itemArchiveShowPolicy = new GuiMenuItem(75576);
        itemArchiveShowPolicy.addActionListener(popupHandler);
        itemArchiveShowPolicy.setActionCommand("policy");
        itemArchiveHist = new javax.swing.JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
        itemArchiveHist.addActionListener(popupHandler);
        itemArchiveHist.setActionCommand("hist");

        // New, edit and activate need the edit-assignment permission; showing the guideline needs
        // either the edit or the view guideline permission.
        if (MesContext.instance().hasPermission(UserPermission.BIT_ARC_EDIT_ASSIGNMENT)) {
            popupMenu.add(itemArchiveNew);
            popupMenu.add(itemArchiveEdit);
            popupMenu.add(itemArchiveActivate);
        }

        if (MesContext.instance().hasPermission(UserPermission.BIT_ARC_EDIT_GUIDLINE) || MesContext.instance().hasPermission(UserPermission.BIT_ARC_VIEW_GUIDLINE)) {
            popupMenu.add(itemArchiveShowPolicy);
        }

        // The separator is added only when an item precedes it, so a user without those
        // permissions sees the history item alone, with no separator above it.
        if (popupMenu.getComponentCount() > 0) {
            popupMenu.addSeparator();
        }

        popupMenu.add(itemArchiveHist);
    }

    /**
     * Built once on first call; later calls return the same scroll pane wrapping the table.
     */
    private JScrollPane getScrollPaneArchivePolicyTable() {
        if (tableScrollPane == null) {
            tableScrollPane = new JScrollPane();
            tableScrollPane.setViewportView(archiveCfgPartGrpTable);
        }
        return tableScrollPane;
    }

    public EasyWorksDefaultTable getArchiveCfgPartGrpTable() {
        return archiveCfgPartGrpTable;
    }

    public ArchiveCfgPartGrpTableModel getArchiveCfgPartGrpTableModel() {
        return archiveCfgPartGrpTableModel;
    }

    /**
     * Shows the history panel
     */
    public void showHist() {
        // The history panel and divider are made visible and the history is loaded before the
        // divider is placed at 70% of the split pane's size.
        LogHandler.debug("ArchiveAssignmentPartGrpTablePanel.showHist()", new Object[0]);
        mainPanel.getArchiveCfgPartGrpHistTablePanel().setVisible(true);
        mainPanel.getCfgPartGrpTableSplitPane().setDividerVisible(true);
        selectHistEntry();
        mainPanel.getCfgPartGrpTableSplitPane().setDividerLocation(0.7);
    }

    /**
     * Hides the history panel
     */
    public void hideHist() {
        LogHandler.debug("ArchiveAssignmentPartGrpTablePanel.hideHist()", new Object[0]);
        // Moving the divider to 1.0, the far end of the split pane, collapses the history side
        // before it is hidden.
        mainPanel.getCfgPartGrpTableSplitPane().setDividerLocation(1.0);
        mainPanel.getCfgPartGrpTableSplitPane().setDividerVisible(false);
        mainPanel.getArchiveCfgPartGrpHistTablePanel().setVisible(false);
    }

    /**
     * Loads the history of the first selected entry into the history table.
     */
    private void selectHistEntry() {
        LogHandler.debug("ArchiveAssignmentPartGrpTablePanel.selectHistEntry()", new Object[0]);
        try {
            // Only the first selected row's history is shown; with no selection the history table
            // is cleared rather than left showing old rows.
            List<ArchivCfgPartGrpPolicyJoinObject> pdo = getSelectedArchivCfgPartgrps();

            if (pdo.size() == 0) {
                mainPanel.getArchiveCfgPartGrpHistTablePanel().getArchiveHistTableModel().setData(null);
                return;
            }
            // load the hist data

            List<ArchivCfgPartGrpHistPolicyJoinObject> histData = mainPanel.getController().getArchiveCfgPartGrpHistData(pdo.get(0).getArchivCfgPartgrpId());

            mainPanel.getArchiveCfgPartGrpHistTablePanel().getArchiveHistTableModel().setData(histData);
        } catch (Exception e) {
            // A failed load is logged and shown to the user in a dialog, and the history table
            // keeps whatever it held before.
            LogHandler.error("ArchiveAssignmentPartGrpTablePanel.selectHistEntry() failed!", new Object[0]);
            MesOptionPane.showException(e);
        }

    }

    /**
     * Returns selected archive configured part groups
     * 
     * @return List<ArchivCfgPartGrpPolicyJoinObject>
     */
    public List<ArchivCfgPartGrpPolicyJoinObject> getSelectedArchivCfgPartgrps() {
        LogHandler.debug("ArchiveAssignmentPartGrpTablePanel.getSelectedArchivCfgPartgrps()", new Object[0]);
        // Never returns null: an empty selection gives an empty list, and on an exception the rows
        // collected so far are returned after the error dialog.
        List<ArchivCfgPartGrpPolicyJoinObject> policyObject = new ArrayList<ArchivCfgPartGrpPolicyJoinObject>();
        try {
            // Rows come back in sorted order, so index 0 is the topmost selected row, which every
            // caller that needs a single entry uses.
            int[] selRows = getArchiveCfgPartGrpTable().getSelectedRowsSorted();

            if (selRows.length > 0) {
                for (int i = 0; i < selRows.length; i++) {
                    ArchivCfgPartGrpPolicyJoinObject pdo = getArchiveCfgPartGrpTableModel().getRecord(selRows[i]);
                    policyObject.add(pdo);
                }
            }
        } catch (Exception e) {
            LogHandler.error("ArchiveAssignmentPartGrpTablePanel.getSelectedArchivCfgPartgrp() failed!", new Object[0]);
            MesOptionPane.showException(e);
        }
        return policyObject;
    }

    private void createPartGrpAssignment() {
        LogHandler.debug("ArchiveAssignmentPartGrpTablePanel.createPartGrpAssignment()", new Object[0]);
        mainPanel.getController().createPartGrpAssignment();
    }

    private void editPartGrpAssignment() {
        LogHandler.debug("ArchiveAssignmentPartGrpTablePanel.editPartGrpAssignment()", new Object[0]);
        List<ArchivCfgPartGrpPolicyJoinObject> selObjects = getSelectedArchivCfgPartgrps();
        // Only the first selected assignment is edited; an empty selection is just logged.
        if (selObjects != null && selObjects.size() > 0) {
            mainPanel.getController().editPartGrpAssignment(selObjects.get(0));
        } else {
            LogHandler.debug("No valid part group assignment selected!", new Object[0]);
        }
    }

    /**
     * Show the assigned archive guideline
     */
    private void showAssignedPolicy() {
        LogHandler.debug("ArchiveAssignmentPartGrpTablePanel.showAssignedPolicy()", new Object[0]);

        List<ArchivCfgPartGrpPolicyJoinObject> selectedCfg = getSelectedArchivCfgPartgrps();
        if (selectedCfg.size() == 0) {
            LogHandler.error("No configured part group selected!", new Object[0]);
            return;
        }
        // Opens navigation target 75521 with the guideline id of the first selected assignment;
        // further selected rows are ignored.
        MesSuite.instance().getNavigation().display(75521, new Object[] { selectedCfg.get(0).getArchivCfgPartgrpArchivPolicyId() });
    }

    /**
     * Activates or deactivates the selected part group assignment
     */
    private void activatePartGrpAssignment() {
        LogHandler.debug("ArchiveAssignmentPartTablePanel.activatePartAssignment()", new Object[0]);
        List<ArchivCfgPartGrpPolicyJoinObject> policyDO = getSelectedArchivCfgPartgrps();

        if (policyDO.size() == 0) {
            LogHandler.error("No configured part group selected!", new Object[0]);
            return;
        }

        // Stays false unless at least one controller call returns true; the search panel is
        // reloaded only then.
        boolean isReload = false;

        // when active
        if (policyDO.get(0).isArchivCfgPartgrpArchivEnabled()) {
            for (ArchivCfgPartGrpPolicyJoinObject object : policyDO) {
                isReload |= mainPanel.getController().activatePartGrpAssignment(false, object.getArchivCfgPartgrpId());
            }
        } else { // when not active
            for (ArchivCfgPartGrpPolicyJoinObject object : policyDO) {
                isReload |= mainPanel.getController().activatePartGrpAssignment(true, object.getArchivCfgPartgrpId());
            }
        }

        if (isReload) {
            mainPanel.getPartGrpSearchPanel().loadPolicies();
        }
    }

    /**
     * Serves both as the table's popup source and as the action listener of every menu item.
     */
    public class ArchiveTablePopupHandler implements EWPopupHandler {
        public JPopupMenu getPopupMenu() {
            // Re-evaluated each time the menu opens, so the item texts and enabled flags always
            // match the current selection.
            List<ArchivCfgPartGrpPolicyJoinObject> policyDO = getSelectedArchivCfgPartgrps();
            if (policyDO.size() == 1) {
                // The activate item's text follows the entry's state: resource 72756 when it is
                // enabled, 72755 when it is not.
                if (policyDO.get(0).isArchivCfgPartgrpArchivEnabled()) {
                    itemArchiveActivate.setText(new ResourceString(72756));
                } else {
                    itemArchiveActivate.setText(new ResourceString(72755));
                }
                itemArchiveActivate.setEnabled(true);
                itemArchiveShowPolicy.setEnabled(true);
                itemArchiveEdit.setEnabled(true);
            } else if (policyDO.size() > 1) {
                itemArchiveShowPolicy.setEnabled(false);
                itemArchiveEdit.setEnabled(false);
                if (isMultiSelectionAllowed(policyDO)) {
                    if (policyDO.get(0).isArchivCfgPartgrpArchivEnabled()) {
                        itemArchiveActivate.setText(new ResourceString(72756));
                    } else {
                        itemArchiveActivate.setText(new ResourceString(72755));
                    }
                    itemArchiveActivate.setEnabled(true);
                } else {
                    itemArchiveActivate.setEnabled(false);
                }
            } else {
                itemArchiveActivate.setEnabled(false);
                itemArchiveShowPolicy.setEnabled(false);
                itemArchiveEdit.setEnabled(false);
            }
            return popupMenu;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Commands are the strings set in initializeMenuItems; they are distinct, so each
            // event runs one branch.
            if (e.getActionCommand().equals("new")) {
                createPartGrpAssignment();
            }

            if (e.getActionCommand().equals("edit")) {
                editPartGrpAssignment();
            }

            if (e.getActionCommand().equals("policy")) {
                showAssignedPolicy();
            }

            if (e.getActionCommand().equals("activate")) {
                activatePartGrpAssignment();
            }

            if (e.getActionCommand().equals("hist")) {
                // By the time the listener runs, the check box state has already flipped, so a
                // checked box means the user just turned history on.
                if (itemArchiveHist.isSelected()) {
                    showHist();
                } else {
                    hideHist();
                }
            }
        }

        /**
         * Returns true only if every entry has the same enabled state as the first. For example,
         * states true, true, false give false; true, true give true.
         */
        private boolean isMultiSelectionAllowed(List<ArchivCfgPartGrpPolicyJoinObject> policyDOList) {
            boolean inUse = policyDOList.get(0).isArchivCfgPartgrpArchivEnabled();
            // in case one of the entries has a different enabled state the
            // operation is not possible
            for (ArchivCfgPartGrpPolicyJoinObject policyDO : policyDOList) {
                if (inUse != policyDO.isArchivCfgPartgrpArchivEnabled()) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Keeps the history table in step with the selection, but only while the history item is
     * checked.
     */
    public class ArchiveHistListener implements javax.swing.event.ListSelectionListener {
        @Override
        public void valueChanged(javax.swing.event.ListSelectionEvent e) {
            // Ignore adjusting events
            if (e.getValueIsAdjusting()) {
                return;
            }

            if (itemArchiveHist.isSelected()) {
                selectHistEntry();
            }
        }
    }
}
