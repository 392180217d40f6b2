/*
 * Shows test plan heads in an upper table and the versions of the selected head in a lower table,
 * with popup menus that act on the selected rows. Selecting a head fills the version table from
 * that head's version list. Selecting a version turns menu items on or off according to the
 * version's state and, when release workflow is on for the plant, its workflow process id. Each
 * menu command reaches actionPerformed as a command string, usually passes a permission check, and
 * is handed to TPController, TPAController or a dialog. State-changing steps lock the version on
 * the server first and then ask mainPanel to reload the selected head.
 */
package com.peldato.mes.admin.tp.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.testplan.domain.TestplanFailure;
import com.peldato.mes.admin.tp.presentation.control.TPController;
import com.peldato.mes.admin.tp.presentation.model.TestplanHeaderTableModel;
import com.peldato.mes.admin.tp.presentation.model.TestplanHeaderVersionTableModel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO.STATE;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.tr.testplan.domain.TestplanChangeMessageObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.workflow.WorkflowChooseWorkflowDialog;
import com.peldato.mes.gui.basic.workflow.WorkflowRunProcessDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.mes.gui.tp.editor.presentation.view.TpHeadWizard;
import com.peldato.mes.gui.tpa.param.presentation.view.TestplanFailureDialog;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One instance is the listener for both tables' selection models and for every menu item it
 * creates, so valueChanged tells the tables apart by event source and actionPerformed tells items
 * apart by command string.
 */
public class TestplanTablePanel extends GuiGridBagPanel implements ListSelectionListener, ActionListener {
    private static final long serialVersionUID = 979015301851889648L;
    /**
     * Stays null when the protected no-argument constructor is used, so any path that calls
     * reloadData or createNewTestplan needs an instance built with a main panel.
     */
    private final TestplanMainPanel mainPanel;
    private MesTable headerTable;
    private TestplanHeaderTableModel headerTableModel;
    private GuiMenuItem menuItemNew;
    private GuiMenuItem menuItemCreateNewVersion;
    private GuiMenuItem menuItemOpen;
    private GuiMenuItem menuItemEdit;
    private GuiMenuItem menuItemActivate;
    private GuiMenuItem menuItemDelete;
    private GuiMenu menuState;
    private GuiMenuItem menuItemStateReleased;
    private GuiMenuItem menuItemStateLocked;
    private GuiMenuItem menuItemStateDeleted;
    private GuiMenuItem menuItemReleaseLock;
    private GuiMenuItem menuItemContinueRelease;
    private GuiMenuItem menuItemUseAsTemplate;
    private GuiSplitPane splitPane;
    private MesTable headerVersionTable;
    private TestplanHeaderVersionTableModel headerVersionTableModel;

    /**
     * True only when the plant's config value equals "TRUE" ignoring case, so "true" or "True"
     * enable it and "yes" does not. It picks the label of the release item and decides whether the
     * continue-release item is built and added to the popup.
     */
    protected boolean wfForReleaseEnable;

    /**
     * Builds no tables or menus and leaves mainPanel null; every component field keeps its default
     * null.
     */
    protected TestplanTablePanel() {
        super();
        mainPanel = null;
    }

    public TestplanTablePanel(TestplanMainPanel aMainPanel) {
        super(1);
        this.mainPanel = aMainPanel;
        // The flag has to be read before initializeComponents, because menu building branches on
        // it.
        wfForReleaseEnable = isReleaseWorkflowForPlantEnabled(MesContext.instance().getWerk());
        initializeComponents();
        // The split pane is created here, lazily, only after initializeComponents has made both
        // tables it places.
        this.add(getGuiSplitPane(), weight(1.0, 1.0));
    }

    /**
     * Looks up the RELEASE_WORKFLOW_FOR_TESTPLAN plant config item for the plant's id through
     * MesConfigService. Any Throwable inside the try, including the NullPointerException a null
     * item or null value would cause, is reported as a server exception and the result is false.
     */
    private boolean isReleaseWorkflowForPlantEnabled(BdeWerkDO plant) {
        try {
            MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
            PlantConfigItem configItem = configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
                    PlantConfigCodeEnum.RELEASE_WORKFLOW_FOR_TESTPLAN.getCode(), plant.getWerkId());
            String bool = configItem.getCodeValue();
            return bool.equalsIgnoreCase("TRUE");
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return false;
        }
    }

    /**
     * Rebuilds models, tables and menus because their layout depends on the new plant's flag.
     * getGuiSplitPane returns the existing pane here, so the new tables must be set into it
     * explicitly. The header model is newly constructed, so rows shown before are not carried
     * over.
     */
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        wfForReleaseEnable = isReleaseWorkflowForPlantEnabled(newSelectedSite);
        initializeComponents();
        getGuiSplitPane().setTopBottom(headerTable, headerVersionTable);
        getGuiSplitPane().setDividerLocation(0.4);
    }

    /**
     * Creates fresh models, tables and menu items on every call and registers this panel as
     * listener on each. Single selection keeps getSelectedValue tied to one row.
     */
    private void initializeComponents() {
        headerTableModel = new TestplanHeaderTableModel();
        headerTable = new MesTable(headerTableModel);
        headerTable.getSelectionModel().addListSelectionListener(this);
        headerTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        headerVersionTableModel = new TestplanHeaderVersionTableModel();
        headerVersionTable = new MesTable(headerVersionTableModel);
        headerVersionTable.getSelectionModel().addListSelectionListener(this);
        headerVersionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Each command string set here must match the string compared in actionPerformed; renaming
        // one side without the other silences the item.
        menuItemNew = new GuiMenuItem(61789);
        menuItemNew.addActionListener(this);
        menuItemNew.setActionCommand("new");

        menuItemOpen = new GuiMenuItem(73507);
        menuItemOpen.addActionListener(this);
        menuItemOpen.setActionCommand("open");

        menuItemEdit = new GuiMenuItem(56333);
        menuItemEdit.addActionListener(this);
        menuItemEdit.setActionCommand("edit");

        menuItemActivate = new GuiMenuItem(72755);
        menuItemActivate.addActionListener(this);
        menuItemActivate.setActionCommand("activate");
        // Starts disabled. Only disableEnableStateMenuItems turns it on, and only for a RELEASED
        // version.
        menuItemActivate.setEnabled(false);

        menuItemDelete = new GuiMenuItem(69953);
        menuItemDelete.addActionListener(this);
        menuItemDelete.setActionCommand("deleteTpHeadVersion");

        menuState = new GuiMenu(56808);
        // When workflow is on, valueChanged later swaps this label per selected state. Both labels
        // share the command "setReleased", and releaseTestplan chooses between a direct release
        // and the workflow.
        if (wfForReleaseEnable) {
            menuItemStateReleased = new GuiMenuItem(93592);
        } else {
            menuItemStateReleased = new GuiMenuItem(81833);
        }
        menuItemStateReleased.addActionListener(this);
        menuItemStateReleased.setActionCommand("setReleased");
        menuItemStateLocked = new GuiMenuItem(81834);
        menuItemStateLocked.addActionListener(this);
        // actionPerformed maps "setLocked" to STATE.INVALID, not to a state named locked.
        menuItemStateLocked.setActionCommand("setLocked");
        menuItemStateDeleted = new GuiMenuItem(77193);
        menuItemStateDeleted.addActionListener(this);
        menuItemStateDeleted.setActionCommand("setDeleted");
        menuState.add(menuItemStateReleased);
        menuState.add(menuItemStateLocked);
        menuState.add(menuItemStateDeleted);

        // Built only with the workflow flag on and added to the popup further down under the same
        // condition, so references to it in valueChanged sit inside the same check.
        if (wfForReleaseEnable) {
            menuItemContinueRelease = new GuiMenuItem(69665);
            menuItemContinueRelease.addActionListener(this);
            menuItemContinueRelease.setActionCommand("continueRelease");
        }

        menuItemCreateNewVersion = new GuiMenuItem(73824);
        menuItemCreateNewVersion.addActionListener(this);
        menuItemCreateNewVersion.setActionCommand("createNewVersion");

        menuItemReleaseLock = new GuiMenuItem(69975);
        menuItemReleaseLock.addActionListener(this);
        menuItemReleaseLock.setActionCommand("releaseLock");

        menuItemUseAsTemplate = new GuiMenuItem(82511);
        menuItemUseAsTemplate.addActionListener(this);
        menuItemUseAsTemplate.setActionCommand("useAsTemplate");

        // The header table's popup offers only New; every version action sits on the version
        // table's popup.
        GuiPopupMenu popHeadTable = headerTable.getPopupMenu();
        popHeadTable.addSeparator();
        popHeadTable.add(menuItemNew);
        GuiPopupMenu popHeadVersionTable = headerVersionTable.getPopupMenu();
        popHeadVersionTable.addSeparator();
        popHeadVersionTable.add(menuItemCreateNewVersion);
        popHeadVersionTable.addSeparator();
        popHeadVersionTable.add(menuItemEdit);
        popHeadVersionTable.add(menuItemOpen);
        popHeadVersionTable.add(menuItemActivate);
        popHeadVersionTable.add(menuItemDelete);
        popHeadVersionTable.addSeparator();
        popHeadVersionTable.add(menuState);
        if (wfForReleaseEnable) {
            popHeadVersionTable.add(menuItemContinueRelease);
        }
        popHeadVersionTable.addSeparator();
        popHeadVersionTable.add(menuItemReleaseLock);
        popHeadVersionTable.addSeparator();
        popHeadVersionTable.add(menuItemUseAsTemplate);
    }

    /**
     * Creates the pane once; later calls return the same instance with whatever tables it already
     * holds.
     */
    private GuiSplitPane getGuiSplitPane() {
        if (splitPane == null) {
            splitPane = new GuiSplitPane();
            splitPane.setTopBottom(headerTable, headerVersionTable);
            splitPane.setDividerLocation(0.4);
        }
        return splitPane;
    }

    public TestplanHeaderTableModel getTableModel() {
        return headerTableModel;
    }

    public MesTable getTable() {
        return headerTable;
    }

    /**
     * Returns null when no row is selected (index -1) or the selected value is null; otherwise the
     * row object is cast to GloTpHeadDO. The row index is used only as the selection test.
     */
    public GloTpHeadDO getSelectedGloTpHeadDO() {
        Object object;
        int selRow = headerTable.getSelectedRowSorted();
        if (selRow > -1) {
            object = headerTable.getSelectedValue();
            if (object != null) {
                return (GloTpHeadDO) object;
            }
        }
        return null;
    }

    /**
     * Same pattern as getSelectedGloTpHeadDO, applied to the version table and cast to
     * GloTpHeadVersionDO.
     */
    public GloTpHeadVersionDO getSelectedGloTpHeadVersionDO() {
        Object object;
        int selRow = headerVersionTable.getSelectedRowSorted();
        if (selRow > -1) {
            object = headerVersionTable.getSelectedValue();
            if (object != null) {
                return (GloTpHeadVersionDO) object;
            }
        }
        return null;
    }

    /**
     * Commands are matched by separate if statements; since every item has a distinct command, at
     * most one branch runs per event. Most branches require BIT_BERECHTIGUNG_EDIT_TESTPLAN and
     * show a warning otherwise. "new", "open" and "continueRelease" run without a permission check
     * here, and "releaseLock" checks its own permission.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals("new")) {
            mainPanel.createNewTestplan();
        }
        if (e.getActionCommand().equals("open")) {
            try {
                // The finally block restores the default cursor even if building or showing the
                // dialog throws.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                final TestplanEditorDialog dialog = new TestplanEditorDialog(MesContext.instance().getFrame(), getSelectedGloTpHeadDO(), getSelectedGloTpHeadVersionDO(),
                        ViewMode.VIEW);
                dialog.setVisible(true);
            } finally {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
        // Edit takes the server lock first, then opens the editor: RELEASED versions open in
        // EDIT_LIGHT and need the extra light permission, while other states open in full EDIT.
        // Afterwards the lock is released and the head is reloaded.
        if (e.getActionCommand().equals("edit")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN)) {
                try {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    try {
                        TPController.getInstance().lockTestplanVersion(getSelectedGloTpHeadVersionDO());
                    } catch (Exception ex) {
                        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                        // Returning inside the outer try still runs its finally block, so the wait
                        // cursor is cleared when locking fails.
                        return;
                    }
                    // Reads the selection again after locking, so this relies on the selection not
                    // changing in between.
                    if (getSelectedGloTpHeadVersionDO().getState().equals(STATE.RELEASED)) {
                        if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_LIGHT)) {
                            final TestplanEditorDialog dialog = new TestplanEditorDialog(MesContext.instance().getFrame(), getSelectedGloTpHeadDO(), getSelectedGloTpHeadVersionDO(),
                                    ViewMode.EDIT_LIGHT);
                            dialog.setVisible(true);
                        } else {
                            MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
                        }
                    } else {
                        final TestplanEditorDialog dialog = new TestplanEditorDialog(MesContext.instance().getFrame(), getSelectedGloTpHeadDO(), getSelectedGloTpHeadVersionDO(),
                                ViewMode.EDIT);
                        dialog.setVisible(true);
                    }
                    // Reached in every path after a successful lock, including the one that only
                    // shows the missing-light-permission warning.
                    TPController.getInstance().unLockTestplanVersion(getSelectedGloTpHeadVersionDO());
                    mainPanel.reloadData(getSelectedGloTpHeadDO());
                } finally {
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
            }
        }
        if (e.getActionCommand().equals("activate")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN)) {
                activateGloTpHeadVersion();
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
            }
        }
        if (e.getActionCommand().equals("setReleased")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN)) {
                releaseTestplan();
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
            }
        }
        if (e.getActionCommand().equals("setLocked")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN)) {
                // The "locked" menu entry stores STATE.INVALID.
                updateState(STATE.INVALID);
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
            }
        }
        if (e.getActionCommand().equals("setDeleted")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN)) {
                updateState(STATE.DELETED);
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
            }
        }
        // Opens the workflow run dialog for the selected version, then reloads. The item exists
        // only when the workflow flag was on at build time.
        if (e.getActionCommand().equals("continueRelease")) {
            GloTpHeadVersionDO p = getSelectedGloTpHeadVersionDO();
            WorkflowRunProcessDialog dialog = new WorkflowRunProcessDialog(p);
            dialog.setVisible(true);
            mainPanel.reloadData(getSelectedGloTpHeadDO());
        }
        // Needs both a head and a version selected, otherwise nothing happens. If the version has
        // deleted test plan failures, the failure dialog decides: Cancel aborts, Yes or any other
        // exit leaves the exclusion set null, and No collects those failures' qsCodeIds. Example:
        // failures with qsCodeIds 7 and 9 and No give {7, 9}.
        if (e.getActionCommand().equals("createNewVersion")) {
            if (!MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN)) {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
                return;
            }
            GloTpHeadDO gloTpHeadDO = getSelectedGloTpHeadDO();
            GloTpHeadVersionDO gloTpHeadVersionDO = getSelectedGloTpHeadVersionDO();
            if ((gloTpHeadDO != null) && (gloTpHeadVersionDO != null)) {
                Set<Long> qsCodeIdsThatSHouldNotBeCopied = null;
                final Set<TestplanFailure> tpfs = TPAController.getInstance().getDeletedTestplanFailures(gloTpHeadVersionDO);
                if (tpfs != null && !tpfs.isEmpty()) {
                    TestplanFailureDialog tpfdialog = new TestplanFailureDialog(MesContext.instance().getFrame(), new ArrayList<TestplanFailure>(tpfs));
                    tpfdialog.pack();
                    tpfdialog.setVisible(true);
                    GuiAction exitAction = tpfdialog.getExitValue();
                    if (exitAction.hasActionId(new GuiActionId[]{GuiButton.CANCEL_ACTION_ID})) {
                        return;
                    } else if (exitAction.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
                        qsCodeIdsThatSHouldNotBeCopied = null;
                    } else if (exitAction.hasActionId(new GuiActionId[]{GuiButton.NO_ACTION_ID})) {
                        qsCodeIdsThatSHouldNotBeCopied = new HashSet<Long>();
                        for (TestplanFailure testplanFailure : tpfs) {
                            qsCodeIdsThatSHouldNotBeCopied.add(testplanFailure.getQsCodeId());
                        }
                    }
                }
                // A null result adds nothing to the head or the table.
                GloTpHeadVersionDO aDO = TPController.getInstance().createNewGloTpHeadVersion(gloTpHeadDO, gloTpHeadVersionDO, qsCodeIdsThatSHouldNotBeCopied);
                if (aDO != null) {
                    // The new version is added to the head's own list and to the table model, so
                    // it shows without a reload.
                    gloTpHeadDO.getTpHeadVersions().add(aDO);
                    headerVersionTableModel.addValue(aDO);
                }
            }
        }
        if (e.getActionCommand().equals("releaseLock")) {
            // Guarded by BIT_BERECHTIGUNG_RELEASE_LOCK_TESTPLAN rather than the edit permission;
            // the reload afterwards refreshes the lock state the menu depends on.
            if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_RELEASE_LOCK_TESTPLAN)) {
                releaseLock();
                mainPanel.reloadData(getSelectedGloTpHeadDO());
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82525));
            }
        }
        if (e.getActionCommand().equals("deleteTpHeadVersion")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN)) {
                deleteTpHeadVersion();
            } else {
                // Uses its own warning text, which differs from the one shown by the other
                // edit-permission branches.
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82523));
            }
        }
        if (e.getActionCommand().equals("useAsTemplate")) {
            if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN)) {
                useTpHeadVersionAsTemplate();
            } else {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
            }
        }
    }

    /**
     * No selection does nothing. Without workflow the version goes straight to RELEASED. With
     * workflow an INVALID version also goes straight back to RELEASED, matching the label
     * valueChanged shows, while any other state opens the workflow chooser.
     */
    protected void releaseTestplan() {
        GloTpHeadVersionDO p = getSelectedGloTpHeadVersionDO();
        if (p == null) {
            return;
        }
        if (wfForReleaseEnable) {
            if (p.getState().equals(STATE.INVALID)) {
                updateState(STATE.RELEASED);
            } else {
                showReleaseWorkflowDialog(p);
            }
        } else {
            updateState(STATE.RELEASED);
        }
    }

    /**
     * Shows the dialog to choose a release workflow for the given testplan version.
     */
    protected void showReleaseWorkflowDialog(GloTpHeadVersionDO aTpHeadVersion) {
        // The label is head name, slash, version number, for example "A/3" for head "A" and
        // version 3. With no head selected the label starts with just the slash.
        GloTpHeadDO selectedTpHead = getSelectedGloTpHeadDO();
        String name = (selectedTpHead != null) ? selectedTpHead.getName() : "";
        WorkflowChooseWorkflowDialog dialog = new WorkflowChooseWorkflowDialog(MesContext.instance().getWerkId(), ReleaseWorkflowTyp.TESTPLAN, aTpHeadVersion, name + "/"
                + aTpHeadVersion.getTpVersion());
        dialog.setVisible(true);
        mainPanel.reloadData(selectedTpHead);
    }

    /**
     * Uses the same failure dialog and exclusion rules as createNewVersion, then passes the head,
     * version and exclusion set to TpHeadWizard. No reload follows the wizard.
     */
    private void useTpHeadVersionAsTemplate() {
        GloTpHeadVersionDO headVersion = getSelectedGloTpHeadVersionDO();
        Set<Long> qsCodeIdsThatSHouldNotBeCopied = null;
        final Set<TestplanFailure> tpfs = TPAController.getInstance().getDeletedTestplanFailures(headVersion);
        if (tpfs != null && !tpfs.isEmpty()) {
            TestplanFailureDialog tpfdialog = new TestplanFailureDialog(MesContext.instance().getFrame(), new ArrayList<TestplanFailure>(tpfs));
            tpfdialog.pack();
            tpfdialog.setVisible(true);
            GuiAction exitAction = tpfdialog.getExitValue();
            if (exitAction.hasActionId(new GuiActionId[]{GuiButton.CANCEL_ACTION_ID})) {
                return;
            } else if (exitAction.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
                qsCodeIdsThatSHouldNotBeCopied = null;
            } else if (exitAction.hasActionId(new GuiActionId[]{GuiButton.NO_ACTION_ID})) {
                qsCodeIdsThatSHouldNotBeCopied = new HashSet<Long>();
                for (TestplanFailure testplanFailure : tpfs) {
                    qsCodeIdsThatSHouldNotBeCopied.add(testplanFailure.getQsCodeId());
                }
            }
        }

        TpHeadWizard tpHeadWizard = new TpHeadWizard(MesContext.instance().getFrame(), getSelectedGloTpHeadDO(), headVersion, qsCodeIdsThatSHouldNotBeCopied);
        tpHeadWizard.setVisible(true);
    }

    /**
     * Only the Yes answer continues, and only with a version selected. The version is locked
     * before deletion; a lock failure is reported and nothing is deleted.
     */
    private void deleteTpHeadVersion() {
        GuiAction action = GuiOptionPane.showConfirmDialog(null, 82506);
        if (action.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
            GloTpHeadVersionDO p = getSelectedGloTpHeadVersionDO();
            if (p != null) {
                try {
                    TPController.getInstance().lockTestplanVersion(p);
                } catch (Exception ex) {
                    MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                    return;
                }
                TPController.getInstance().deleteTpHeadVersion(p);
                mainPanel.reloadData(getSelectedGloTpHeadDO());
            }
        }
    }

    private void releaseLock() {
        TPController.getInstance().unLockTestplanVersion(getSelectedGloTpHeadVersionDO());
    }

    /**
     * Asks the controller for change consequences first. Only a non-null result of kind
     * DEPENDENCIES_CHANGED shows TestplanChangesDialog and needs a Yes; a null result or any other
     * kind activates directly. The head is reloaded only after an activation.
     */
    private void activateGloTpHeadVersion() {
        GloTpHeadVersionDO p = getSelectedGloTpHeadVersionDO();
        TestplanChangeMessageObject changes;
        if (p != null) {
            changes = TPController.getInstance().getTestplanChangeConsequences(p);
            if ((changes != null) && (changes.getChange().equals(TestplanChangeMessageObject.TestplanChanges.DEPENDENCIES_CHANGED))) {
                TestplanChangesDialog changeDialog = new TestplanChangesDialog(this, changes);
                if (changeDialog.hasExitValue(GuiButton.YES_ACTION_ID)) {
                    LogHandler.debug("TestplanTablePanel.activateGloTpHeadVersion: User accepted changeConsequences..activating testplan", new Object[0]);
                    TPController.getInstance().activateGloTpHeadVersion(p);
                    mainPanel.reloadData(getSelectedGloTpHeadDO());
                } else {
                    LogHandler.debug("TestplanTablePanel.activateGloTpHeadVersion: User did not accept changeConsequences..not activating testplan", new Object[0]);
                }
            } else {
                LogHandler.debug("TestplanTablePanel.activateGloTpHeadVersion: No changeConsequences..activating testplan", new Object[0]);
                TPController.getInstance().activateGloTpHeadVersion(p);
                mainPanel.reloadData(getSelectedGloTpHeadDO());
            }
        }
    }

    /**
     * Shared by released, locked (INVALID) and deleted state changes: lock, update, unlock,
     * reload. A lock failure is reported and returns before any update or reload.
     */
    protected void updateState(STATE aState) {
        GloTpHeadVersionDO p = getSelectedGloTpHeadVersionDO();
        if (p != null) {
            try {
                TPController.getInstance().lockTestplanVersion(p);
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                return;
            }
            TPController.getInstance().updateGloTpHeadVersionState(p, aState);
            TPController.getInstance().unLockTestplanVersion(p);
            mainPanel.reloadData(getSelectedGloTpHeadDO());
        }
    }

    /**
     * Two sources: the head table's selection refills the version table, and the version table's
     * selection drives menu enablement.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (e.getSource().equals(headerTable.getSelectionModel())) {
            // Clearing first leaves the version table empty when the head selection is cleared or
            // resolves to null.
            headerVersionTableModel.removeAllValues();
            GloTpHeadDO o = getSelectedGloTpHeadDO();
            if (o != null) {
                headerVersionTableModel.setValues(o.getTpHeadVersions());
                headerVersionTable.doOptimaleSpaltenBreite(1000);
            }
        } else if (e.getSource().equals(headerVersionTable.getSelectionModel())) {
            GloTpHeadVersionDO o = getSelectedGloTpHeadVersionDO();
            if (o != null) {
                // enable edit
                menuItemEdit.setEnabled(true);
                // Edit and Open are switched on here before the state rules below, so
                // disableEnableStateMenuItems can still turn Edit off for INVALID or DELETED.
                menuItemOpen.setEnabled(true);
                // Release-lock is offered only while the version records an editing user id.
                if (o.getEditUserId() != null) {
                    menuItemReleaseLock.setEnabled(true);
                } else {
                    menuItemReleaseLock.setEnabled(false);
                }
                // enable/disable statemenu
                disableEnableStateMenuItems(o.getState());
                // With workflow on, an INIT version with a process id (neither null nor 0) has a
                // release in progress, so only continue is enabled. Example: INIT with process id
                // 42 turns off released and deleted although the state table had just enabled
                // them. INIT without a process allows release; INVALID allows release but not
                // continue; other states allow neither.
                if (wfForReleaseEnable) {
                    if (o.getState().equals(STATE.INVALID)) {
                        menuItemStateReleased.setText(new ResourceString(81833));
                    } else {
                        menuItemStateReleased.setText(new ResourceString(93592));
                    }
                    if (o.getState().equals(STATE.INIT)) {
                        if (o.getWfProcessId() != null && o.getWfProcessId() != 0) {
                            menuItemContinueRelease.setEnabled(true);
                            menuItemStateReleased.setEnabled(false);
                            menuItemStateLocked.setEnabled(false);
                            menuItemStateDeleted.setEnabled(false);
                        } else {
                            menuItemContinueRelease.setEnabled(false);
                            menuItemStateReleased.setEnabled(true);
                        }
                    } else if (o.getState().equals(STATE.INVALID)) {
                        menuItemStateReleased.setEnabled(true);
                        menuItemContinueRelease.setEnabled(false);
                    } else {
                        menuItemContinueRelease.setEnabled(false);
                        menuItemStateReleased.setEnabled(false);
                    }
                }

                // Placed last so it overrides the Edit enablement set earlier for RELEASED; a null
                // or 0 process id leaves Edit enabled.
                if (o.getState().equals(STATE.RELEASED)) {
                    // released testplans with a release workflow process cannot be edited
                    if (o.getWfProcessId() != null && o.getWfProcessId() != 0) {
                        menuItemEdit.setEnabled(false);
                    }
                }
            } else {
                // Delete, create-new-version and the state menu items keep whatever enablement
                // they had from the previous selection.
                menuItemEdit.setEnabled(false);
                menuItemOpen.setEnabled(false);
                menuItemReleaseLock.setEnabled(false);
                menuItemActivate.setEnabled(false);
                menuItemUseAsTemplate.setEnabled(false);
            }
        }
    }

    /**
     * Maps each state to the enabled menu items. INIT allows delete, edit, release and deleted;
     * RELEASED allows edit, new version, locked, deleted, activate and template; INVALID allows
     * only release and deleted; DELETED allows only new version and template. Any other state
     * leaves every item as it was.
     */
    private void disableEnableStateMenuItems(STATE o) {
        if (o.equals(STATE.INIT)) {
            menuItemDelete.setEnabled(true);
            menuItemEdit.setEnabled(true);
            menuItemCreateNewVersion.setEnabled(false);
            menuItemStateReleased.setEnabled(true);
            menuItemStateLocked.setEnabled(false);
            menuItemStateDeleted.setEnabled(true);
            menuItemActivate.setEnabled(false);
            menuItemUseAsTemplate.setEnabled(false);
        } else if (o.equals(STATE.RELEASED)) {
            menuItemDelete.setEnabled(false);
            menuItemEdit.setEnabled(true);
            menuItemCreateNewVersion.setEnabled(true);
            menuItemStateReleased.setEnabled(false);
            menuItemStateLocked.setEnabled(true);
            menuItemStateDeleted.setEnabled(true);
            menuItemActivate.setEnabled(true);
            menuItemUseAsTemplate.setEnabled(true);
        } else if (o.equals(STATE.INVALID)) {
            menuItemDelete.setEnabled(false);
            menuItemEdit.setEnabled(false);
            menuItemCreateNewVersion.setEnabled(false);
            menuItemStateReleased.setEnabled(true);
            menuItemStateLocked.setEnabled(false);
            menuItemStateDeleted.setEnabled(true);
            menuItemActivate.setEnabled(false);
            menuItemUseAsTemplate.setEnabled(false);
        } else if (o.equals(STATE.DELETED)) {
            menuItemDelete.setEnabled(false);
            menuItemEdit.setEnabled(false);
            menuItemCreateNewVersion.setEnabled(true);
            menuItemStateReleased.setEnabled(false);
            menuItemStateLocked.setEnabled(false);
            menuItemStateDeleted.setEnabled(false);
            menuItemActivate.setEnabled(false);
            menuItemUseAsTemplate.setEnabled(true);
        }

    }

}
