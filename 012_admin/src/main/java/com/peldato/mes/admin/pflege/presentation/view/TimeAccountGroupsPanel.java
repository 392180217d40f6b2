/*
 * Shows a split pane with a name search on top and a table of time account groups below, for the
 * plant held in MesContext. The load button and the table's popup menu items all send their
 * actions to doAction, which dispatches by action id to load, create, edit, view or assign.
 * Loading builds a search object from the name field, fetches the groups through AdminService and
 * refills the table model. Selection changes and the user's edit permission decide which popup
 * items are enabled, and a dialog closed with OK triggers a reload.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.pflege.presentation.TimeAccountGroupTableModel;
import com.peldato.mes.admin.timeaccount.domain.TimeAccountGroupSearchObject;
import com.peldato.mes.core.domain.entity.BdeTimeAccountGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.controlling.TimeAccountGroupAssignDialog;
import com.peldato.mes.gui.basic.controlling.TimeAccountGroupEditDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import javax.swing.BorderFactory;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Verwaltung von Zeitkonten-gruppen
 */
public class TimeAccountGroupsPanel extends GuiSplitPane implements ListSelectionListener {

    private static final long serialVersionUID = -2050291414318949267L;

    /**
     * Created lazily by their getters and null until then; the constructor builds them all, which
     * lets the action methods read table directly.
     */
    private GuiGridBagPanel searchPanel = null;
    private GuiTextField gtfName = null;
    private GuiGridBagPanel loadButtonPanel = null;
    private MesLoadButton btnLoadData;
    private GuiBorderPanel tablePanel = null;
    private MesTable table = null;
    private TimeAccountGroupTableModel tableModel = null;

    /**
     * doAction compares the incoming id with these using equals, so each popup item is dispatched
     * by the id it was added with.
     */
    private final GuiActionId newActionId = new GuiActionId(72754);
    private final GuiActionId editActionId = new GuiActionId(56333);
    private final GuiActionId openActionId = new GuiActionId(73507);
    private final GuiActionId assignActionId = new GuiActionId(96722);

    /**
     * Kept so enableOrDisableMenuItems can toggle them; they stay null until initPopupMenu has
     * run.
     */
    private GuiMenuItem menuItemNew = null;
    private GuiMenuItem menuItemEdit = null;
    private GuiMenuItem menuItemOpen = null;
    private GuiMenuItem menuItemAssign = null;

    public TimeAccountGroupsPanel() {
        super();
        initialize();
    }

    private void initialize() {
        // The divider is set to the search panel's minimum height so the table gets the remaining
        // space. initPopupMenu comes last because it reads the menu items it creates.
        setTopBottom(getSearchPanel(), getTablePanel());
        setDividerLocation(getSearchPanel().getMinimumSize().height);
        initPopupMenu();
    }

    private GuiBorderPanel getTablePanel() {
        if (tablePanel == null) {
            tablePanel = new GuiBorderPanel();
            tablePanel.setName("timeAccountGroupsTablePanel");
            tablePanel.add(getTable());
        }
        return tablePanel;
    }

    private MesTable getTable() {
        if (table == null) {
            table = new MesTable(getTableModel());
            // The panel listens to the selection so the popup items are re-enabled or disabled on
            // every selection change.
            table.getSelectionModel().addListSelectionListener(this);
        }
        return table;
    }

    private TimeAccountGroupTableModel getTableModel() {
        if (tableModel == null) {
            tableModel = new TimeAccountGroupTableModel();
        }
        return tableModel;
    }

    private GuiGridBagPanel getSearchPanel() {
        if (searchPanel == null) {
            // Two columns: the labelled name field takes the spare width through weight 1, and the
            // load button panel follows in the next cell.
            searchPanel = new GuiGridBagPanel(2);
            searchPanel.setName("timeAccountGroupsSearchPanel");
            searchPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

            searchPanel.add(new GuiLabelComponent(56801, getGtfName()), searchPanel.weight(1, 0));
            searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
        }
        return searchPanel;
    }

    private GuiTextField getGtfName() {
        if (gtfName == null) {
            gtfName = new GuiTextField();
            // Input is limited to the NAME column's length of the group entity.
            gtfName.setMaxLength(BdeTimeAccountGroupDO.COLUMN.NAME.getMaxLength());
            gtfName.setMandatory(false);
            gtfName.setName("txtName");
            gtfName.setEditable(true);
            // Starts with "*", which loadData passes unchanged as the name criterion.
            gtfName.setText("*");
        }
        return gtfName;
    }

    private GuiGridBagPanel getLoadButtonPanel() {
        if (loadButtonPanel == null) {
            loadButtonPanel = new GuiGridBagPanel();
            // The weighted empty label takes up the spare space next to the load button.
            loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
            loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
        }
        return loadButtonPanel;
    }

    private MesLoadButton getLoadDataButton() {
        if (btnLoadData == null) {
            btnLoadData = new MesLoadButton();
            // Registers LOAD_ACTION with this panel as handler, so a click reaches doAction.
            btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
        }
        return btnLoadData;
    }

    private void initPopupMenu() {
        // Items are appended to the table's existing popup menu. The closing call sets their
        // initial state while nothing is selected, so Open, Edit and Assign start disabled.
        GuiPopupMenu menu = getTable().getPopupMenu();
        menu.addSeparator();
        menuItemNew = menu.add(newActionId, this);
        menuItemEdit = menu.add(editActionId, this);
        menuItemOpen = menu.add(openActionId, this);
        menu.addSeparator();
        menuItemAssign = menu.add(assignActionId, this);
        enableOrDisableMenuItems();
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        enableOrDisableMenuItems();
    }

    private void enableOrDisableMenuItems() {
        // Open needs exactly one selected row and no permission. With the edit permission, New is
        // enabled at once, while Edit and Assign also need exactly one row. With two rows
        // selected, Open, Edit and Assign are all disabled.
        menuItemOpen.setEnabled(getTable().getSelectedRows().length == 1);
        if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING_EDIT)) {
            menuItemNew.setEnabled(true);
            menuItemEdit.setEnabled(getTable().getSelectedRows().length == 1);
            menuItemAssign.setEnabled(getTable().getSelectedRows().length == 1);
        } else {
            menuItemNew.setEnabled(false);
            menuItemEdit.setEnabled(false);
            menuItemAssign.setEnabled(false);
        }
    }

    /**
     * Führt die Actions des JMenu/PopUp aus.
     *
     * @param action {@link GuiAction}
     */
    @Override
    public void doAction(GuiAction action) {
        // Ids not matched here are handed to the superclass.
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
            loadData();
        } else if (action.getActionId().equals(newActionId)) {
            createNewItem();
        } else if (action.getActionId().equals(editActionId)) {
            editSelectedItem();
        } else if (action.getActionId().equals(openActionId)) {
            viewSelectedItem();
        } else if (action.getActionId().equals(assignActionId)) {
            assignTimeAccountsToSelectedItem();
        } else {
            super.doAction(action);
        }
    }

    /**
     * Lädt die Daten
     */
    private void loadData() {
        // The search is scoped to the plant id from the current context.
        TimeAccountGroupSearchObject searchObject = new TimeAccountGroupSearchObject(MesContext.instance().getWerkId());
        searchObject.setName(getGtfName().getText());
        searchObject.setFillTimeAccountGroups(true);

        // Any Throwable, including a failure of the service call, goes to the handler tagged as a
        // server error. setValues is then never reached, so the table keeps its previous rows.
        try {
            getTableModel().setValues(ServiceLocator.getService(AdminService.class).getTimeAccountGroups(
                MesContext.instance().getSessionContext(), searchObject));
            // Column widths are recalculated after the new rows are set.
            getTable().doOptimaleSpaltenBreite();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Public, so it can be triggered from outside the popup menu. The dialog gets a null group in
     * MODE_NEW, and the list is reloaded only when the dialog exits with OK.
     */
    public void createNewItem() {
        TimeAccountGroupEditDialog dialog = new TimeAccountGroupEditDialog(null,
                TimeAccountGroupEditDialog.ViewMode.MODE_NEW);
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            loadData();
        }
    }

    private void editSelectedItem() {
        // The popup enabling allows this action only with exactly one selected row, so the cast
        // works on that single selected group.
        TimeAccountGroupEditDialog dialog = new TimeAccountGroupEditDialog((BdeTimeAccountGroupDO) table
                .getSelectedValue(), TimeAccountGroupEditDialog.ViewMode.MODE_EDIT);
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            loadData();
        }
    }

    private void viewSelectedItem() {
        // Opens the group read-only in MODE_VIEW, and no reload follows.
        new TimeAccountGroupEditDialog((BdeTimeAccountGroupDO) table.getSelectedValue(), TimeAccountGroupEditDialog.ViewMode.MODE_VIEW)
                .setVisible(true);
    }

    private void assignTimeAccountsToSelectedItem() {
        // Time accounts are assigned to the single selected group. An OK exit reloads the table,
        // so the shown groups reflect the change.
        TimeAccountGroupAssignDialog dialog = new TimeAccountGroupAssignDialog((BdeTimeAccountGroupDO) table
                .getSelectedValue(), TimeAccountGroupAssignDialog.ViewMode.MODE_EDIT);
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            loadData();
        }
    }

    public void exportToApplication(String application, String title) {
        // Both export methods use the table field directly and rely on the constructor having
        // created it.
        table.exportToApplication(application, title, null);
    }

    public void produceTitledTable(CoreElement parent, String title) {
        table.produceTitledTable(parent, title);
    }
}
