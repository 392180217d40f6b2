/*
 * Lets the user search, browse and maintain time accounts in a split pane: a search form on top
 * and, below it, a second split pane with the account table and a hidden history table. A load
 * builds a TimeAccountSearchObject from the current site id, the name text and the chosen state,
 * asks AdminService for matching accounts and fills the table model. Selection changes on the
 * table re-evaluate which popup items are enabled and, while the history pane is shown, refetch
 * the history of the single selected account. Popup actions open TimeAccountEditDialog in new,
 * edit or view mode, switch an account's state through the service, or show and hide the history
 * pane. Each component is built once by its lazy getter and cached in a field. The constructor
 * builds the popup menu before any selection event can call enableOrDisableMenuItems, which reads
 * every menu item field.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiComboBox;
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
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.pflege.presentation.TimeAccountHistTableModel;
import com.peldato.mes.admin.pflege.presentation.TimeAccountTableModel;
import com.peldato.mes.admin.timeaccount.domain.TimeAccountSearchObject;
import com.peldato.mes.core.domain.entity.BdeTimeAccountDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO.STATE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.controlling.TimeAccountEditDialog;
import com.peldato.mes.gui.basic.controlling.TimeAccountEditDialog.ViewMode;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel listens to the main table's selection model and handles the load button and every
 * popup item, so doAction tells them apart by action id.
 */
public class TimeAccountsPanel extends GuiSplitPane implements ListSelectionListener
{
    private static final long serialVersionUID = -2328706350109021222L;

    private GuiGridBagPanel searchPanel = null;
    private GuiTextField gtfName = null;
    private GuiComboBox stateComboBox = null;
    private GuiGridBagPanel loadButtonPanel = null;
    private MesLoadButton btnLoadData;

    private GuiSplitPane tablePanel = null;
    private GuiBorderPanel actualTablePanel = null;
    private GuiGridBagPanel historyTablePanel  = null;

    private MesTable table = null;
    private MesTable histTable = null;

    private TimeAccountTableModel tableModel = null;
    private TimeAccountHistTableModel histTableModel = null;

    /**
     * Ids that doAction matches against; each popup item is created from one of them with this
     * panel as its handler.
     */
    private final GuiActionId newActionId = new GuiActionId(72754);
    private final GuiActionId editActionId = new GuiActionId(56333);
    private final GuiActionId openActionId = new GuiActionId(73507);
    private final GuiActionId activateActionId = new GuiActionId(72755);
    private final GuiActionId deactivateActionId = new GuiActionId(72756);
    private final GuiActionId historyActionId = new GuiActionId(72757);

    // PopupMenuItems
    private GuiMenuItem           menuItemNew        = null;
    private GuiMenuItem           menuItemEdit       = null;
    private GuiMenuItem           menuItemOpen       = null;
    private GuiMenuItem           menuItemActivate   = null;
    private GuiMenuItem           menuItemDeactivate = null;
    private GuiCheckBoxMenuItem   menuItemHistory    = null;

    public TimeAccountsPanel()
    {
        super();
        initialize();
    }

    private void initialize()
    {
        setTopBottom(getSearchPanel(), getTablePanel());
        // Giving the top side only the search form's minimum height leaves the rest of the height
        // to the tables.
        setDividerLocation(getSearchPanel().getMinimumSize().height);

        initPopupMenu();
    }

    private GuiSplitPane getTablePanel()
    {
        if (tablePanel == null)
        {
            tablePanel = new GuiSplitPane();

            // The history pane starts hidden with no visible divider, and a divider location of
            // 1.0 gives the whole height to the account table; showHist and hideHist change these
            // three settings together.
            getHistTablePanel().setVisible(false);
            tablePanel.setDividerVisible(false);

            tablePanel.setTopBottom(getActualTablePanel(), getHistTablePanel());

            tablePanel.setDividerLocation(1.0d);
        }

        return tablePanel;
    }

    private GuiBorderPanel getActualTablePanel()
    {
        if (actualTablePanel == null)
        {
            actualTablePanel = new GuiBorderPanel();
            actualTablePanel.setName("timeAccountsTablePanel");
            actualTablePanel.add(getTable());
        }

        return actualTablePanel;
    }

    private GuiGridBagPanel getHistTablePanel()
    {
        if (historyTablePanel == null)
        {
            historyTablePanel = new GuiGridBagPanel(1);
            historyTablePanel.setName("timeAccountsHistTablePanel");

            final GuiGridBagPanel titlePanel = new GuiGridBagPanel(1);
            titlePanel.add(new GuiLabel(70066), historyTablePanel.next().noInsets());

            historyTablePanel.add(titlePanel);
            historyTablePanel.add(getHistTable(), historyTablePanel.weight(1.0d, 1.0d).noInsets());
        }

        return historyTablePanel;
    }

    private MesTable getTable()
    {
        if (table == null)
        {
            table = new MesTable(getTableModel());
            // Selection changes reach valueChanged, which keeps menu enablement and the history
            // table in step with the selected row.
            table.getSelectionModel().addListSelectionListener(this);
        }

        return table;
    }

    private MesTable getHistTable()
    {
        if (histTable == null)
        {
            histTable = new MesTable(getHistTableModel());
        }

        return histTable;
    }

    private TimeAccountTableModel getTableModel()
    {
    	if (tableModel == null)
        {
            tableModel = new TimeAccountTableModel();
        }

        return tableModel;
    }

    private TimeAccountHistTableModel getHistTableModel()
    {
        if (histTableModel == null)
        {
            histTableModel = new TimeAccountHistTableModel();
        }

        return histTableModel;
    }

    private GuiGridBagPanel getSearchPanel()
    {
        if (searchPanel == null)
        {
            searchPanel = new GuiGridBagPanel(3);
            searchPanel.setName("timeAccountsSearchPanel");
            searchPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

            searchPanel.add(new GuiLabelComponent(56801,  getGtfName()), searchPanel.weight(1.0d, 0.0d));
            searchPanel.add(new GuiLabelComponent(56785, getStateComboBox()), searchPanel.weight(1.0d, 0.0d));
            searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
        }

        return searchPanel;
    }

    private GuiTextField getGtfName()
    {
        if (gtfName == null)
        {
            gtfName = new GuiTextField();
            gtfName.setMaxLength(BdeTimeAccountDO.COLUMN.NAME.getMaxLength());
            gtfName.setMandatory(false);
            gtfName.setName("txtName");
            gtfName.setEditable(true);
            // The initial text "*" is sent unchanged as the name filter on the first load.
            gtfName.setText("*");
        }

        return gtfName;
    }

    @SuppressWarnings("unchecked")
	private GuiComboBox getStateComboBox()
    {
        if (stateComboBox == null)
        {
            stateComboBox = new GuiComboBox();
            final MultiValueModel<Value2StringPair<? extends Object>> model = new MultiValueModel<>();

            // The first entry stands for no choice; loadData turns a null selected value into no
            // state filter.
            model.addValue(SingleSelectionModel.NO_SELECTION);
            for (final STATE state : STATE.values())
            {
                // UNDEF is left out, so it can't be chosen as a search filter.
                if (state != STATE.UNDEF) {
                    // The stored value is the STATE constant itself and the label is its toString;
                    // loadData casts the selected value back to STATE.
                    model.addValue(new Value2StringPair<Object>(state, state.toString()));
                }
            }

            stateComboBox.setModel(model);
            stateComboBox.setMandatory(false);
            stateComboBox.setName("comboState");
        }

        return stateComboBox;
    }

    private GuiGridBagPanel getLoadButtonPanel()
    {
        if (loadButtonPanel == null)
        {
            loadButtonPanel = new GuiGridBagPanel();

            // The empty label takes all the spare space, so the load button keeps its own size
            // instead of stretching into it.
            loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
            loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
        }
        return loadButtonPanel;
    }

    private MesLoadButton getLoadDataButton()
    {
        if (btnLoadData == null)
        {
            btnLoadData = new MesLoadButton();
            // The load button's action comes back to this panel's doAction under
            // MesLoadButton.LOAD_ACTION.
            btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
        }
        return btnLoadData;
    }

    private void initPopupMenu()
    {
        // The items are appended after the entries the table's popup menu already has, behind a
        // separator.
        final GuiPopupMenu menu = getTable().getPopupMenu();
        menu.addSeparator();

        // create new item from internal action
        menuItemNew        = menu.add(newActionId, this);
        menuItemEdit       = menu.add(editActionId, this);
        menuItemOpen       = menu.add(openActionId, this);
        menu.addSeparator();

        menuItemActivate   = menu.add(activateActionId, this);
        menuItemDeactivate = menu.add(deactivateActionId, this);
        menu.addSeparator();

        // create new checkbox item from internal action
        menuItemHistory = new GuiCheckBoxMenuItem(new GuiAction(historyActionId, this));
        menu.add(menuItemHistory);

        // First pass with an empty selection: Open, Edit, Activate, Deactivate and History end up
        // disabled, and New depends only on the edit permission.
        enableOrDisableMenuItems();
    }

    @Override
    public void valueChanged(final ListSelectionEvent e)
    {
        // Intermediate events, such as those fired while a selection is dragged, are skipped; only
        // the final selection is handled.
        if (!e.getValueIsAdjusting())
        {
            enableOrDisableMenuItems();
            // update histtable
            if (getHistTablePanel().isVisible()) {
                updateHistory();
            }
        }
    }

    private void enableOrDisableMenuItems()
    {
        // Example: with two rows selected the count is 2, so Open, Edit, Activate, Deactivate and
        // History are all disabled.
        final int selectedRowsCount = getTable().getSelectedRows().length;
        menuItemOpen.setEnabled(selectedRowsCount == 1);

        // Without the edit permission, only Open and History follow the selection.
        if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING_EDIT)) {
            menuItemNew.setEnabled(true);
            menuItemEdit.setEnabled(selectedRowsCount == 1);

            // The && short-circuits, so the cast of the selected value is reached only with
            // exactly one selected row. Activate is offered only when that account is not already
            // ACTIVE, and Deactivate only when it is not DEACTIVE.
            menuItemActivate.setEnabled(selectedRowsCount == 1 && ((BdeTimeAccountDO)getTable().getSelectedValue()).getState() != BdeTimeAccountProcSetDO.STATE.ACTIVE);
            menuItemDeactivate.setEnabled(selectedRowsCount == 1 && ((BdeTimeAccountDO)getTable().getSelectedValue()).getState() != BdeTimeAccountProcSetDO.STATE.DEACTIVE);
        } else {
            menuItemNew.setEnabled(false);
            menuItemEdit.setEnabled(false);

            menuItemActivate.setEnabled(false);
            menuItemDeactivate.setEnabled(false);
        }

        menuItemHistory.setEnabled(selectedRowsCount == 1);
    }

    private void updateHistory()
    {
        // History is fetched for exactly one selected account; with zero or several rows the table
        // is emptied.
        if (getTable().getSelectedRows().length == 1)
        {
            try
            {
                // Fetches the history entries for the selected account's id within the current
                // session, then fits the column widths to the new contents.
                getHistTableModel().setValues(ServiceLocator.getService(AdminService.class).getTimeAccountHists(MesContext.instance().getSessionContext(), ((BdeTimeAccountDO)getTable().getSelectedValue()).getId()));
                getHistTable().doOptimaleSpaltenBreite();
            }
            catch (final Throwable th)
            {
                // The table is emptied first so it does not keep showing entries after the fetch
                // failed, then the error is reported as a server error.
                getHistTableModel().removeAllValues();
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
        else
        {
            getHistTableModel().removeAllValues();
        }
    }

    @Override
    public void doAction(final GuiAction action)
    {
        // Ids not handled here are passed on to the superclass.
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION))
        {
            loadData();
        }
        else if (action.getActionId().equals(newActionId))
        {
            createNewItem();
        }
        else if (action.getActionId().equals(editActionId))
        {
            editSelectedItem();
        }
        else if (action.getActionId().equals(openActionId))
        {
            viewSelectedItem();
        }
        else if (action.getActionId().equals(activateActionId))
        {
            setSelectedItemState(STATE.ACTIVE);
        }
        else if (action.getActionId().equals(deactivateActionId))
        {
            setSelectedItemState(STATE.DEACTIVE);
        }
        else if (action.getActionId().equals(historyActionId))
        {
            toggleShowHistory();
        }
        else
        {
            super.doAction(action);
        }
    }

    private void loadData()
    {
        // The search is always scoped to the site currently set in MesContext.
        final TimeAccountSearchObject searchObject = new TimeAccountSearchObject(MesContext.instance().getWerkId());

        searchObject.setName(getGtfName().getText());

        STATE selectedState = null;
        // A null selection, the no-choice entry, leaves the state filter null.
        if (getStateComboBox().getSelectedValue() != null) {
            selectedState = (STATE)getStateComboBox().getSelectedValue();
        }
        searchObject.setState(selectedState);

        try {
            // On success the table contents are replaced by the result; on failure the previous
            // rows stay and the error is reported.
            getTableModel().setValues(ServiceLocator.getService(AdminService.class).getTimeAccounts(MesContext.instance().getSessionContext(), searchObject));
            getTable().doOptimaleSpaltenBreite();
        }
        catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
    
    /**
     * Public so the maintenance panel's toolbar New action can call it; the table is reloaded only
     * when the dialog reports OK as its exit value.
     */
    public void createNewItem()
    {
        // No entity is passed because MODE_NEW starts from an empty account.
        final TimeAccountEditDialog dialog = new TimeAccountEditDialog(null, ViewMode.MODE_NEW);
        dialog.setVisible(true);

        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            loadData();
        }
    }

    private void editSelectedItem()
    {
        // Edit is enabled only with one selected row, so the selected value here is that row's
        // account.
        final TimeAccountEditDialog dialog = new TimeAccountEditDialog((BdeTimeAccountDO)table.getSelectedValue(), ViewMode.MODE_EDIT);
        dialog.setVisible(true);

        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            loadData();
        }
    }

    private void viewSelectedItem()
    {
        // View mode only shows the account, and no reload follows.
        final TimeAccountEditDialog dialog = new TimeAccountEditDialog((BdeTimeAccountDO)table.getSelectedValue(), ViewMode.MODE_VIEW);
        dialog.setVisible(true);
    }

    /**
     * Sends the new state for the selected account's id together with the current person id, then
     * reloads the table so the row shows the new state; any failure is reported as a server error.
     */
    private void setSelectedItemState(final STATE state) {
        try {
            final BdeTimeAccountDO selectedItem = (BdeTimeAccountDO)getTable().getSelectedValue();
            ServiceLocator.getService(AdminService.class).updateTimeAccountState(MesContext.instance().getSessionContext(), selectedItem.getId(), state, MesContext.instance().getPersId());
            loadData();
        }
        catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    private void toggleShowHistory()
    {
        if (menuItemHistory.isSelected()) {
            showHist();
        }
        else {
            hideHist();
        }
    }

    private void showHist()
    {
        // Order: show the pane and its divider, give the account table 70% of the height, then
        // load the history for the current selection.
        getHistTablePanel().setVisible(true);
        tablePanel.setDividerVisible(true);

        tablePanel.setDividerLocation(0.7d);
        updateHistory();
    }

    private void hideHist()
    {
        // Reverses showHist: the divider goes to the bottom and is hidden before the pane is
        // hidden.
        tablePanel.setDividerLocation(1.0);

        tablePanel.setDividerVisible(false);
        getHistTablePanel().setVisible(false);
    }

    /**
     * Export and printing go straight to the account table; the history table is not included.
     */
    public void exportToApplication(final String application, final String title)
    {
        table.exportToApplication(application, title, null);        
    }
    
    public void produceTitledTable(final CoreElement parent, final String title)
    {
        table.produceTitledTable(parent, title);
    }    
}
