/*
 * A modal dialog that lists the sample definition groups returned by SampleDefinitionController
 * for MesContext's getWerkId and lets the user pick one. The table popup offers new, edit, open
 * and delete; the first three open CreateEditSampleDefinitionGroupDialog, and new, edit and delete
 * reload the table afterwards. The OK button is enabled only while a row is selected, through
 * valueChanged. Pressing OK copies the selection into currentDO. The caller reads
 * getCurrentSampleDefintionGroup after the modal call returns, and gets null if the dialog was
 * cancelled.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionController;
import com.peldato.mes.gui.tp.sampledefinition.presentation.model.SampleDefinitionGroupTableModel;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Component;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog to choose, edit or create a sample definition group
 */
public class SampleDefinitionGroupDialog extends GuiDialog implements ListSelectionListener {

    /**
     * Table, its model and its lazily created panel. init fills these before initMenuItems reads
     * table's popup menu.
     */
    private GuiGridBagPanel tablePanel;
    private MesTable table;
    private SampleDefinitionGroupTableModel tableModel;

    private GuiButton btnOk;
    private GuiButton btnCancel;

    /**
     * Set only when OK is pressed. Before that, or after Cancel, it stays null.
     */
    private GloSampleDefinitionGroupDO currentDO;

    private GuiMenuItem menuItemNew;
    private GuiMenuItem menuItemEdit;
    private GuiMenuItem menuItemOpen;
    private GuiMenuItem menuItemDelete;

    private GuiAction actNew;
    private GuiAction actEdit;
    private GuiAction actOpen;
    private GuiAction actDelete;

    /**
     * Kept so that the child create/edit dialogs get the same owner as this dialog.
     */
    private Component frame;

    /**
     * Creates a new SampleDefinitionGroupDialog which is owned by aFrame
     * 
     * @param aFrame the owner
     */
    public SampleDefinitionGroupDialog(Component aFrame) {
        super(aFrame);
        frame = aFrame;
        setModal(true);

        setTitleTitle(82390);
        setTitleText(82390);

        // init must run before initMenuItems, because initMenuItems adds its items to
        // table.getPopupMenu() and needs the table to exist.
        init();
        initMenuItems();

        add(getTablePanel());

        // Buttons
        final GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
        final GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);

        btnOk = new GuiButton(actOk);
        // OK starts disabled. valueChanged turns it on only while getSelectedSampleDefinitionGroup
        // returns a group.
        btnOk.setEnabled(false);
        addButton(btnOk, GuiButton.OK_ACTION_ID);

        btnCancel = new GuiButton(actCancel);
        addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);

        // Runs last, after btnOk exists, because valueChanged uses btnOk whenever the table
        // selection changes.
        reloadData();
    }

    /**
     * Initialize the sample definition table.
     */
    private void init() {

        // Table with sample definition groups
        tableModel = new SampleDefinitionGroupTableModel(this);
        table = new MesTable(tableModel) {

            // Edit, open and delete are enabled only when a row is selected. New stays enabled,
            // since this method never changes it.
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                if (getSelectedSampleDefinitionGroup() == null) {
                    menuItemEdit.setEnabled(false);
                    menuItemOpen.setEnabled(false);
                    menuItemDelete.setEnabled(false);
                } else {
                    menuItemEdit.setEnabled(true);
                    menuItemOpen.setEnabled(true);
                    menuItemDelete.setEnabled(true);
                }
                super.updatePopupMenu(popupMenu);
            }
        };
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Every selection change calls valueChanged, which keeps the OK button in step with the
        // selection.
        table.getSelectionModel().addListSelectionListener(this);

        getTablePanel().add(table, getTablePanel().weight(1.0, 1.0));

    }

    /**
     * Initialize the menu items and add them tho the popup menu.
     */
    private void initMenuItems() {
        // Menu items
        actNew = new GuiAction(new GuiActionId(72754), this);
        menuItemNew = new GuiMenuItem(actNew);

        actEdit = new GuiAction(new GuiActionId(56333), this);
        menuItemEdit = new GuiMenuItem(actEdit);

        actOpen = new GuiAction(new GuiActionId(73507), this);
        menuItemOpen = new GuiMenuItem(actOpen);

        actDelete = new GuiAction(new GuiActionId(69953), this);
        menuItemDelete = new GuiMenuItem(actDelete);

        // add the menuitems to the table popup menu

        final GuiPopupMenu popTable = table.getPopupMenu();

        popTable.addSeparator();
        popTable.add(menuItemNew);
        popTable.add(menuItemEdit);
        popTable.add(menuItemOpen);
        popTable.add(menuItemDelete);
    }

    /**
     * Created on first use. init calls this to add the table before the constructor adds the panel
     * to the dialog.
     */
    private GuiGridBagPanel getTablePanel() {
        if (tablePanel == null) {
            tablePanel = new GuiGridBagPanel(1);
        }
        return tablePanel;
    }

    private void setCurrentSampleDefintionGroup() {
        currentDO = getSelectedSampleDefinitionGroup();
    }

    /**
     * Gets the current selected sample definition group
     * 
     * @return GloSampleDefinitionGroupDO
     */
    public GloSampleDefinitionGroupDO getCurrentSampleDefintionGroup() {
        return currentDO;
    }

    /**
     * {@inheritDoc}
     */
    public void doAction(GuiAction aCurrentAction) {

        if (aCurrentAction.equals(actNew)) {
            // The child dialog is modal and gets this dialog as a parameter. Once it closes, the
            // table is reloaded so a new or edited group shows up.
            CreateEditSampleDefinitionGroupDialog dlg = new CreateEditSampleDefinitionGroupDialog(frame, this, ViewMode.NEW);
            dlg.pack();
            dlg.setVisible(true);
            reloadData();
        } else if (aCurrentAction.equals(actEdit)) {
            CreateEditSampleDefinitionGroupDialog dlg = new CreateEditSampleDefinitionGroupDialog(frame, this, ViewMode.EDIT);
            dlg.pack();
            dlg.setVisible(true);
            reloadData();
        } else if (aCurrentAction.equals(actOpen)) {
            // VIEW mode does not reload the table afterwards, because it is only opened for
            // viewing.
            CreateEditSampleDefinitionGroupDialog dlg = new CreateEditSampleDefinitionGroupDialog(frame, this, ViewMode.VIEW);
            dlg.pack();
            dlg.setVisible(true);
        } else if (aCurrentAction.equals(actDelete)) {
            GloSampleDefinitionGroupDO o = getSelectedSampleDefinitionGroup();
            if (o != null) {
                // Only a YES answer deletes. If the controller throws, the error goes to
                // MesExceptionHandler as a server error and the table is not reloaded.
                GuiAction act = GuiOptionPane.showConfirmDialog(null, 82382);
                if (act.equals(GuiButton.YES_ACTION_ID)) {
                    try {
                        SampleDefinitionController.getInstance().deleteSampleDefinitionGroup(o);
                        reloadData();
                    } catch (Exception ex) {
                        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                    }
                }
            }

        } else if (aCurrentAction.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            // On cancel no groupp object was chosen. So current is null
            dispose();

        } else if (aCurrentAction.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            // The selection is copied into currentDO before disposing, so
            // getCurrentSampleDefintionGroup gives the chosen group after the modal call returns.
            setCurrentSampleDefintionGroup();
            dispose();
            super.doAction(aCurrentAction);
        }
    }

    /*
     * Loads the sample definition groups from server
     */
    private void reloadData() {
        try {
            // A null result leaves the table as it was. Exceptions are reported instead of being
            // passed to the caller.
            List<GloSampleDefinitionGroupDO> result = SampleDefinitionController.getInstance().getSampleDefinitionGroups(
                    MesContext.instance().getWerkId());
            if (result != null) {
                tableModel.setValues(result);
            }
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void valueChanged(ListSelectionEvent e) {
        GloSampleDefinitionGroupDO o = getSelectedSampleDefinitionGroup();
        if (o != null) {
            btnOk.setEnabled(true);
        } else {
            btnOk.setEnabled(false);
        }

    }

    /**
     * Gets the current selected sample definition
     * 
     * @return GloSampleDefinitionGroupDO
     */
    public GloSampleDefinitionGroupDO getSelectedSampleDefinitionGroup() {
        // A value of -1 means no row is selected, and the method then returns null. Callers use
        // this null to disable OK and the popup actions.
        int selRow = table.getSelectedRowSorted();
        if (selRow > -1) {
            GloSampleDefinitionGroupDO object = (GloSampleDefinitionGroupDO) table.getSelectedValue();
            if (object != null) {
                return object;
            }
        }
        return null;
    }
}
