/*
 * Shows a search panel above a table of optimization groups in a top/bottom split, and runs the
 * table's popup menu for creating, viewing, editing and deleting groups. A load action from the
 * search panel clears the table, builds a search object from the code and name fields and
 * MesContext's werk id, and fills the table with what AdminService returns. Table selection
 * changes switch the open, edit and delete items on or off, and edit and delete also need the edit
 * permission. Creating and deleting both end by re-running the load action, so the table shows the
 * server's current state.
 */
package com.peldato.mes.admin.optimizationgroup.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.optimization.domain.OptimizationGroupSearchObject;
import com.peldato.mes.core.domain.entity.BdeOptimizationGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.tool.ValueParser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Serves as the search panel's action listener through doAction, as the listener for its own menu
 * items, and as the selection listener of the table.
 */
public class OptimizationGroupPanel extends GuiSplitPane implements ActionListener, ListSelectionListener {

    private static final long serialVersionUID = 1072802016296671520L;

    private OptimizationGroupSearchPanel searchPanel;
    private OptimizationGroupTablePanel optimizationGroupTablePanel;
    /**
     * The four popup items are built once in initMenuItems; open, edit and delete start disabled
     * until exactly one row is selected.
     */
    private GuiMenuItem menuItemOpen;
    private GuiMenuItem menuItemEdit;
    private GuiMenuItem menuItemNew;
    private GuiMenuItem menuItemDelete;

    /**
     * Create the panel.
     */
    public OptimizationGroupPanel() {
        // init fills the split with both panels first; initMenuItems then adds the items to the
        // table's popup menu.
        init();
        initMenuItems();
    }

    private void init() {

        setTopBottom(getOptimizationGroupSearchPanel(), getOptimizationGroupTablePanel());
        // The divider sits at the search panel's minimum height, so the search fields take their
        // smallest size and the table gets the rest.
        setDividerLocation(getOptimizationGroupSearchPanel().getMinimumSize().height);
    }

    private void initMenuItems() {
        // The null checks build each item only once, but the popup additions at the end run on
        // every call.
        if (menuItemOpen == null) {
            menuItemOpen = new GuiMenuItem(73507);
            menuItemOpen.addActionListener(this);
            menuItemOpen.setActionCommand("open");
            menuItemOpen.setEnabled(false);
        }
        if (menuItemEdit == null) {
            menuItemEdit = new GuiMenuItem(56333);
            menuItemEdit.addActionListener(this);
            menuItemEdit.setActionCommand("edit");
            menuItemEdit.setEnabled(false);
        }
        if (menuItemNew == null) {
            menuItemNew = new GuiMenuItem(72754);
            menuItemNew.addActionListener(this);
            menuItemNew.setActionCommand("new");
            // New acts on no row, so it depends only on the permission and not on the selection.
            if (MesContext.instance().getUser().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE_EDIT)) {
                menuItemNew.setEnabled(true);
            } else {
                menuItemNew.setEnabled(false);
            }
        }
        if (menuItemDelete == null) {
            menuItemDelete = new GuiMenuItem(69953);
            menuItemDelete.addActionListener(this);
            menuItemDelete.setActionCommand("delete");
            menuItemDelete.setEnabled(false);
        }
        GuiPopupMenu popTable = getOptimizationGroupTablePanel().getOptimizationGroupTable().getPopupMenu();
        // The separator sets these items apart from the entries the table's popup already holds.
        popTable.addSeparator();
        popTable.add(menuItemNew);
        popTable.add(menuItemEdit);
        popTable.add(menuItemOpen);
        popTable.add(menuItemDelete);

    }

    private OptimizationGroupSearchPanel getOptimizationGroupSearchPanel() {
        if (searchPanel == null) {
            // Passing this panel as listener routes the load button and the text fields' select
            // action into doAction.
            searchPanel = new OptimizationGroupSearchPanel(this);
        }
        return searchPanel;
    }

    public OptimizationGroupTablePanel getOptimizationGroupTablePanel() {
        if (optimizationGroupTablePanel == null) {
            optimizationGroupTablePanel = new OptimizationGroupTablePanel();
            // The selection listener is attached when the table panel is created, so the instance
            // returned here always reports to valueChanged.
            optimizationGroupTablePanel.getOptimizationGroupTable().getSelectionModel().addListSelectionListener(this);
        }
        return optimizationGroupTablePanel;
    }

    @Override
    public void doAction(GuiAction action) {
        // The load button and the text fields' select action both start a search; every other
        // action only goes on to super.doAction.
        if (action.equals(MesLoadButton.LOAD_ACTION) || action.equals(GuiTextField.SELECT_ACTION)) {
            // Rows are cleared before the query, so a failed search leaves the table empty rather
            // than showing old results.
            getOptimizationGroupTablePanel().getOptimizationGroupTableModel().removeAllValues();
            try {
                String searchCode = ValueParser.format(String.class, getOptimizationGroupSearchPanel().getTxtCode().getText(), "");
                String searchName = ValueParser.format(String.class, getOptimizationGroupSearchPanel().getTxtName().getText(), "");
                OptimizationGroupSearchObject searchObject = new OptimizationGroupSearchObject(MesContext.instance().getWerkId());
                searchObject.setCode(searchCode);
                searchObject.setName(searchName);
                List<BdeOptimizationGroupDO> result = ServiceLocator.getService(AdminService.class).getOptimizationGroups(MesContext.instance()
						.getSessionContext(), searchObject);
                getOptimizationGroupTablePanel().getOptimizationGroupTableModel().setValues(result);
                // Column widths are fitted only after the new rows are set, so they match the
                // fresh content.
                getOptimizationGroupTablePanel().getOptimizationGroupTable().doOptimaleSpaltenBreite(1000);
            } catch (Throwable ex) {
                // Any Throwable, errors included, goes to MesExceptionHandler marked as a server
                // fault, and the table stays empty.
                MesExceptionHandler.processThrowable(ex, com.peldato.gui.exception.ExceptionSource.SERVER);
            }
        }
        // Runs for every action, after the search when one was done.
        super.doAction(action);
    }

    public void exportToHtml(String extApp) {
        // Uses the same resource title as produceElement, so the export and the printed table have
        // the same heading.
        getOptimizationGroupTablePanel().getOptimizationGroupTable().exportToApplication(extApp, resPool.getString(92686), null);
    }

    public CoreElement produceElement() {
        TextBlock block = new TextBlock();
        getOptimizationGroupTablePanel().getOptimizationGroupTable().produceTitledTable(block, resPool.getString(92686));
        return block;
    }

    public BdeOptimizationGroupDO getSelectedOptimizationGroupDO() {
        // A value of -1 means no selected row; the group itself is read with getSelectedValue, and
        // null is returned when there is no selection or no value.
        int selRow = getOptimizationGroupTablePanel().getOptimizationGroupTable().getSelectedRowSorted();
        if (selRow > -1) {
        	BdeOptimizationGroupDO optGrpDO = (BdeOptimizationGroupDO) getOptimizationGroupTablePanel().getOptimizationGroupTable().getSelectedValue();
            if (optGrpDO != null) {
                return optGrpDO;
            }
        }
        return null;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Events fired while the selection is still changing are skipped, so the menu is updated
        // once the selection has settled.
        if (e.getValueIsAdjusting()) {
            return;
        }
        // Only a single selected row enables the items; for example, selecting three rows gives
        // length 3 and disables them, so open, edit and delete always act on one group.
        if (getOptimizationGroupTablePanel().getOptimizationGroupTable().getSelectedRows().length == 1) {
            disableEnableMenuItems(true);
        } else {
            if (getOptimizationGroupTablePanel().getOptimizationGroupTable().getSelectedRows().length == 0) {
                disableEnableMenuItems(false);
            } else {
                if (getOptimizationGroupTablePanel().getOptimizationGroupTable().getSelectedRows().length > 1) {
                    disableEnableMenuItems(false);
                }
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // The commands "new" and "newHeader" both lead to the same create flow.
        if (e.getActionCommand().equals("new") || e.getActionCommand().equals("newHeader")) {
            createOptimizationGroup();
        }
        if (e.getActionCommand().equals("open")) {

            // The dialog gets this panel and a mode; unlike create and delete, the table is not
            // reloaded after a view or edit dialog.
            CreateEditOptimizationGroupDialog dialog = new CreateEditOptimizationGroupDialog(this, CreateEditOptimizationGroupDialog.MODE.VIEW);

            dialog.setVisible(true);
        }
        if (e.getActionCommand().equals("edit")) {

            CreateEditOptimizationGroupDialog dialog = new CreateEditOptimizationGroupDialog(this, CreateEditOptimizationGroupDialog.MODE.EDIT);

            dialog.setVisible(true);
        }
        if (e.getActionCommand().equals("delete")) {
            deleteOptimizationGroup();
        }
    }

    public void createOptimizationGroup() {
        CreateEditOptimizationGroupDialog dialog = new CreateEditOptimizationGroupDialog(this, CreateEditOptimizationGroupDialog.MODE.NEW);
        dialog.setVisible(true);
        // reload the table unless the dialog was cancelled
        if (dialog.getExitValue() != null && !dialog.getExitValue().hasActionId(new GuiActionId[]{GuiButton.CANCEL_ACTION_ID})) {
            // A null exit value counts as a cancel and also skips the reload.
            this.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
        }
    }

    private void deleteOptimizationGroup() {
        try {
            // With nothing selected no delete is sent, but the table is still reloaded.
            BdeOptimizationGroupDO optGrpDO = getSelectedOptimizationGroupDO();
            if (null != optGrpDO) {
                 ServiceLocator.getService(AdminService.class).deleteOptimizationGroup(MesContext.instance().getSessionContext(), optGrpDO);
            }
            // If the delete throws, the reload is skipped and the error is reported instead.
            this.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    /**
     * Open follows the given flag for every user; edit and delete follow it only with the edit
     * permission.
     */
    private void disableEnableMenuItems(boolean enable) {
        menuItemOpen.setEnabled(enable);

        if (MesContext.instance().getUser().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE_EDIT)) {
            menuItemEdit.setEnabled(enable);
            menuItemDelete.setEnabled(enable);
        } else {
            // Without the permission, new, edit and delete all stay disabled whatever the
            // selection.
            menuItemNew.setEnabled(false);
            menuItemEdit.setEnabled(false);
            menuItemDelete.setEnabled(false);
        }
    }
}
