/*
 * Shows the plant archive assignment in a single-selection table inside a scroll pane and drives
 * it through a right-click menu. Menu commands and table selection changes reach the panel's
 * methods through the two inner listeners. Those methods call the controller obtained from the
 * main panel to load, create, edit or toggle the assignment. The main panel also owns the history
 * table panel and the split pane, which showHist and hideHist open and close. While the history
 * checkbox item is selected, each settled selection change reloads the history for the selected
 * row. The menu items must exist before the table is built, because the table receives the popup
 * handler when it is created.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPlantHistPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPlantPolicyJoinObject;
import com.peldato.mes.admin.archival.presentation.model.ArchiveCfgPlantTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveCfgPlantTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ArchiveAssignmentPlantTablePanel extends GuiGridBagPanel {
    private static final long serialVersionUID = -8957092606243808735L;
    private JScrollPane tableScrollPane = null;
    private EasyWorksDefaultTable archiveCfgPlantTable = null;
    private ArchiveCfgPlantTableModel archiveCfgPlantTableModel = null;
    /**
     * Owning panel that supplies the controller, the history table panel and the split pane this
     * panel drives; every menu action and load goes through it.
     */
    private ArchiveAssignmentMainPanel mainPanel = null;
    /**
     * Checkbox item whose selected state decides both whether the history pane is shown and
     * whether selection changes reload the history.
     */
    private JCheckBoxMenuItem itemArchiveHist = null;
    private GuiMenuItem itemArchiveNew = null;
    private GuiMenuItem itemArchiveEdit = null;
    private GuiMenuItem itemArchiveActivate = null;
    private GuiMenuItem itemArchiveShowPolicy = null;
    /**
     * One handler shared by all five menu items and also handed to the table; it prepares the menu
     * before it opens and dispatches on action command strings.
     */
    private ArchiveTablePopupHandler popupHandler = null;
    /**
     * Menu items are built first because initializeArchivePolicyTable hands popupHandler to the
     * table. The scroll pane is added last because it wraps the table, which must already exist.
     */
    public ArchiveAssignmentPlantTablePanel(ArchiveAssignmentMainPanel mainPanel) {
        super(1);
        LogHandler.debug("Calling ArchiveAssignmentPlantTablePanel", new Object[] {});
        this.mainPanel = mainPanel;
        this.initializeMenuItems();
        this.initializeArchivePolicyTable();
        this.add(getScrollPaneArchivePolicyTable(),  weight(1.0,1.0));
    }
    private void initializeArchivePolicyTable() {
        LogHandler.debug("ArchiveAssignmentPlantTablePanel.initializeArchivePolicyTable()", new Object[] {});
        // The model starts with no data; loadAssignedPlant fills it later.
        this.archiveCfgPlantTableModel = new ArchiveCfgPlantTableModel(null);
        ArchiveCfgPlantTableColumnModel archiveColumnModel = new ArchiveCfgPlantTableColumnModel();
        this.archiveCfgPlantTable =
        new EasyWorksDefaultTable(archiveColumnModel, this.archiveCfgPlantTableModel, MesContext.instance().getPersId());
        this.archiveCfgPlantTable.setPopupHandler(popupHandler);
        // The history listener sits on the selection model, so choosing another row can refresh
        // the history table while it is shown.
        this.archiveCfgPlantTable.getSelectionModel().addListSelectionListener(new ArchiveHistListener());
        // Single selection ties getSelectedArchiveCfgPlant to exactly one row.
        this.archiveCfgPlantTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    private void initializeMenuItems() {
        LogHandler.debug("ArchiveAssignmentPlantTablePanel.initializeMenuItems()", new Object[] {});
        this.popupHandler = new ArchiveTablePopupHandler();
        // popupMenu is inherited from the superclass and is what getPopupMenu returns.
        this.popupMenu = new GuiPopupMenu();
        // Every item is created whatever the permissions, because getPopupMenu sets their text and
        // enabled state without checking whether they were added to the menu.
        this.itemArchiveNew = new GuiMenuItem(58009);
        this.itemArchiveNew.addActionListener(this.popupHandler);
        this.itemArchiveNew.setActionCommand("new");
        this.itemArchiveEdit = new GuiMenuItem(57274);
        this.itemArchiveEdit.addActionListener(this.popupHandler);
        this.itemArchiveEdit.setActionCommand("edit");
        this.itemArchiveActivate = new GuiMenuItem(72755);
        this.itemArchiveActivate.addActionListener(this.popupHandler);
        this.itemArchiveActivate.setActionCommand("activate");
        this.itemArchiveShowPolicy = new GuiMenuItem(75576);
        this.itemArchiveShowPolicy.addActionListener(this.popupHandler);
        this.itemArchiveShowPolicy.setActionCommand("policy");
        this.itemArchiveHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
        this.itemArchiveHist.addActionListener(this.popupHandler);
        this.itemArchiveHist.setActionCommand("hist");
        // Create, edit and activate appear only for users allowed to edit assignments. Show policy
        // appears for users who may either edit or view guidelines.
        if (MesContext.instance().hasPermission(UserPermission.BIT_ARC_EDIT_ASSIGNMENT)) {
            this.popupMenu.add(this.itemArchiveNew);
            this.popupMenu.add(this.itemArchiveEdit);
            this.popupMenu.add(this.itemArchiveActivate);
        }
        if (MesContext.instance().hasPermission(UserPermission.BIT_ARC_EDIT_GUIDLINE) ||
                MesContext.instance().hasPermission(UserPermission.BIT_ARC_VIEW_GUIDLINE)) {
          this.popupMenu.add(this.itemArchiveShowPolicy);
        }
        // The separator is added only when at least one item precedes it, so a user with none of
        // these permissions sees the history checkbox alone.
        if (this.popupMenu.getComponentCount() > 0) {
            this.popupMenu.addSeparator();
        }
        this.popupMenu.add(this.itemArchiveHist);
    }
    private JScrollPane getScrollPaneArchivePolicyTable() {
        // Created once and reused; the table must already be built, since it becomes the viewport
        // view here.
        if (this.tableScrollPane == null) {
            this.tableScrollPane = new JScrollPane();
            this.tableScrollPane.setViewportView(this.archiveCfgPlantTable);
        }
        return this.tableScrollPane;
    }
    public EasyWorksDefaultTable getArchiveCfgPlantTable() {
        return this.archiveCfgPlantTable;
    }
    public ArchiveCfgPlantTableModel getArchiveCfgPlantTableModel() {
        return this.archiveCfgPlantTableModel;
    }
    public void showHist() {
        LogHandler.debug("ArchiveAssignmentPlantTablePanel.showHist()", new Object[] {});
        mainPanel.getArchiveCfgPlantHistTablePanel().setVisible(true);
        mainPanel.getCfgPlantTableSplitPane().setDividerVisible(true);
        // The history is loaded here as well as in ArchiveHistListener, because the listener only
        // reacts to selection changes and a row may already be selected when the checkbox is
        // ticked.
        selectHistEntry();
        mainPanel.getCfgPlantTableSplitPane().setDividerLocation(0.7);
    }
    public void hideHist() {
        LogHandler.debug("ArchiveAssignmentPlantTablePanel.hideHist()", new Object[] {});
        // Reverses showHist: the divider moves to 1.0 and is hidden before the history panel is
        // hidden. The loaded history data stays in its model.
        mainPanel.getCfgPlantTableSplitPane().setDividerLocation(1.0);
        mainPanel.getCfgPlantTableSplitPane().setDividerVisible(false);
        mainPanel.getArchiveCfgPlantHistTablePanel().setVisible(false);
    }
    private void selectHistEntry() {
        LogHandler.debug("ArchiveAssignmentPlantTablePanel.selectHistEntry()", new Object[] {});
        try {
            ArchivCfgPlantPolicyJoinObject pdo = getSelectedArchiveCfgPlant();
            // With no selected row the history table is emptied rather than left showing the
            // previous row's history.
            if (pdo == null) {
                mainPanel.getArchiveCfgPlantHistTablePanel().getArchiveHistTableModel().setData(null);
                return;
            }
            // History is fetched from the controller by the assignment's plant id. If this fails,
            // the exception dialog is shown and the history table keeps its previous content.
            List<ArchivCfgPlantHistPolicyJoinObject> histData = this.mainPanel.getController().getArchiveCfgPlantHistData(pdo.getArchivCfgPlantId());
            mainPanel.getArchiveCfgPlantHistTablePanel().getArchiveHistTableModel().setData(histData);
        } catch (Exception e) {
            LogHandler.error("ArchiveAssignmentPlantTablePanel.selectHistEntry() failed!", new Object[] {});
            MesOptionPane.showException(e);
        }
    }
    public ArchivCfgPlantPolicyJoinObject getSelectedArchiveCfgPlant() {
        LogHandler.debug("ArchiveAssignmentPlantTablePanel.getSelectedArchiveCfgPlant()", new Object[] {});
        try {
            // A negative index means nothing is selected; otherwise the index is used directly as
            // the record index in the model.
            int i = getArchiveCfgPlantTable().getSelectedRowSorted();
            if (i < 0) {
                return null;
            }
            ArchivCfgPlantPolicyJoinObject pdo = getArchiveCfgPlantTableModel().getRecord(i);
            return pdo;
        } catch (Exception e) {
            LogHandler.error("ArchiveAssignmentPlantTablePanel.getSelectedArchiveCfgPlant() failed!", new Object[] {});
            MesOptionPane.showException(e);
            return null;
        }
    }
    public void loadAssignedPlant() {
        LogHandler.debug("ArchiveAssignmentPlantTablePanel.loadAssignedPlant()", new Object[] {});
        try {
            // The wait cursor is reset in the finally block, so it is restored on the early return
            // and on errors too.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            List<ArchivCfgPlantPolicyJoinObject> archivalDataList = new ArrayList<ArchivCfgPlantPolicyJoinObject>();
            // The controller yields at most one assignment, which is wrapped in a one-element list
            // for the table model. A null result clears both the plant table and the history
            // table.
            ArchivCfgPlantPolicyJoinObject archivalData = this.mainPanel.getController().getAssignedPlant();
            if (archivalData == null) {
                LogHandler.debug("No plant assignment available!", new Object[] {});
                this.getArchiveCfgPlantTableModel().setData(null);
                this.mainPanel.getArchiveCfgPlantHistTablePanel().getArchiveHistTableModel().setData(null);
                return;
            }
            archivalDataList.add(archivalData);
            this.getArchiveCfgPlantTableModel().setData(archivalDataList);
            // The history table is emptied on every successful reload, so it shows nothing until a
            // selection change or showHist loads it again.
            this.mainPanel.getArchiveCfgPlantHistTablePanel().getArchiveHistTableModel().setData(null);
        } catch (Throwable th) {
            LogHandler.error("Error while loading data!", new Object[] {});
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        } finally {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }
    public void createPlantAssignment() {
        LogHandler.debug("ArchiveAssignmentPlantTablePanel.createPlantAssignment()", new Object[] {});
        // Creation is handed entirely to the controller; the table is not reloaded here.
        this.mainPanel.getController().createPlantAssignment();
    }
    public void editPlantAssignment() {
        LogHandler.debug("ArchiveAssignmentPlantTablePanel.editPlantAssignment()", new Object[] {});
        ArchivCfgPlantPolicyJoinObject selObject = getSelectedArchiveCfgPlant();
        // Without a selection the call only logs and returns.
        if (selObject == null) {
            LogHandler.debug("No plant assignemt for editing selected!", new Object[] {});
            return;
        }
        this.mainPanel.getController().editPlantAssignment(selObject);
    }
    private void showAssignedPolicy() {
        LogHandler.debug("ArchiveAssignmentPlantTablePanel.showAssignedPolicy()", new Object[] {});
        ArchivCfgPlantPolicyJoinObject selectedCfg = getSelectedArchiveCfgPlant();
        if (selectedCfg == null) {
            LogHandler.error("No configured plant selected!", new Object[] {});
            return;
        }
        // Opens navigation target 75521, passing the selected assignment's policy id as its single
        // argument.
        MesSuite.instance().getNavigation().display(75521, new Object[] {selectedCfg.getArchivCfgPlantArchivPolicyId()});
    }
    private void activatePlantAssignment() {
        LogHandler.debug("ArchiveAssignmentPartTablePanel.activatePlantAssignment()", new Object[] {});
        ArchivCfgPlantPolicyJoinObject policyDO = getSelectedArchiveCfgPlant();
        if (policyDO == null) {
            LogHandler.error("No configured plant selected!", new Object[] {});
            return;
        }
        // Passes the negation of the current enabled flag together with the plant id. An enabled
        // assignment gets false, a disabled one gets true.
        if (policyDO.isArchivCfgPlantArchivEnabled()) {
            this.mainPanel.getController().activatePlantAssignment(false, policyDO.getArchivCfgPlantId());
        } else {
            this.mainPanel.getController().activatePlantAssignment(true, policyDO.getArchivCfgPlantId());
        }
    }
    /**
     * Sets up the menu state each time the menu opens and dispatches the chosen item.
     */
    public class ArchiveTablePopupHandler implements EWPopupHandler {
        public JPopupMenu getPopupMenu() {
            // With a selected row, the activate text follows the row's enabled flag (72756 when
            // enabled, 72755 otherwise) and the row-bound items are enabled. Without a selection
            // they are disabled.
            ArchivCfgPlantPolicyJoinObject policyDO = ArchiveAssignmentPlantTablePanel.this.getSelectedArchiveCfgPlant();
            if (policyDO != null) {
                if (policyDO.isArchivCfgPlantArchivEnabled()) {
                    ArchiveAssignmentPlantTablePanel.this.itemArchiveActivate.setText(new ResourceString(72756));
                } else {
                    ArchiveAssignmentPlantTablePanel.this.itemArchiveActivate.setText(new ResourceString(72755));
                }
                ArchiveAssignmentPlantTablePanel.this.itemArchiveActivate.setEnabled(true);
                ArchiveAssignmentPlantTablePanel.this.itemArchiveShowPolicy.setEnabled(true);
                ArchiveAssignmentPlantTablePanel.this.itemArchiveEdit.setEnabled(true);
            } else {
                ArchiveAssignmentPlantTablePanel.this.itemArchiveActivate.setEnabled(false);
                ArchiveAssignmentPlantTablePanel.this.itemArchiveShowPolicy.setEnabled(false);
                ArchiveAssignmentPlantTablePanel.this.itemArchiveEdit.setEnabled(false);
            }
            // New is enabled only while the plant table reached through the main panel is empty.
            // Since loadAssignedPlant puts at most one record there, a second assignment cannot be
            // started from this menu.
            if (ArchiveAssignmentPlantTablePanel.this.mainPanel.getArchiveAssignmentPlantTablePanel().getArchiveCfgPlantTableModel().getRowCount() > 0) {
                ArchiveAssignmentPlantTablePanel.this.itemArchiveNew.setEnabled(false);
            } else {
                ArchiveAssignmentPlantTablePanel.this.itemArchiveNew.setEnabled(true);
            }
            return ArchiveAssignmentPlantTablePanel.this.popupMenu;
        }
        public void actionPerformed(ActionEvent e) {
            // Each command string matches one set in initializeMenuItems; an unknown command does
            // nothing.
            if (e.getActionCommand().equals("new")) {
                ArchiveAssignmentPlantTablePanel.this.createPlantAssignment();
            }
            if (e.getActionCommand().equals("edit")) {
                ArchiveAssignmentPlantTablePanel.this.editPlantAssignment();
            }
            if (e.getActionCommand().equals("policy")) {
                ArchiveAssignmentPlantTablePanel.this.showAssignedPolicy();
            }
            if (e.getActionCommand().equals("activate")) {
                ArchiveAssignmentPlantTablePanel.this.activatePlantAssignment();
            }
            if (e.getActionCommand().equals("hist")) {
                // Swing toggles the checkbox before firing the action, so its new state decides
                // between showing and hiding.
                if (ArchiveAssignmentPlantTablePanel.this.itemArchiveHist.isSelected()) {
                    ArchiveAssignmentPlantTablePanel.this.showHist();
                } else {
                    ArchiveAssignmentPlantTablePanel.this.hideHist();
                }
            }
        }
    }
    /**
     * Skips intermediate events while the selection is still adjusting. It reloads the history
     * only while the history checkbox is on, so this listener fetches nothing while the history is
     * hidden.
     */
    public class ArchiveHistListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            if (e.getValueIsAdjusting()) {
                return;
            }
            if (ArchiveAssignmentPlantTablePanel.this.itemArchiveHist.isSelected()) {
                ArchiveAssignmentPlantTablePanel.this.selectHistEntry();
            }
        }
    }
}
