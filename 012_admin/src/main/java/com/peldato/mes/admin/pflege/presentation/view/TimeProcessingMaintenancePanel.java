/*
 * Hosts the time-processing maintenance tabs (accounting periods, time accounts, groups,
 * algorithms and processing sets) in one tabbed pane and routes the toolbar's Load, Print,
 * Applications and New actions to the sub-panel of the selected tab. Every routing method switches
 * on the selected index using the tab constants, so those constants must match the order in which
 * getMainTabPanel adds the tabs. mesActivate enables the New toolbar action only with the edit
 * permission and only outside the algorithms tab, and it runs again on each tab change. A site
 * change refreshes the processing-set filter models and reloads the current tab. produceElement
 * wraps the current tab's table in a text block for export.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.pflege.apc.presentation.view.AccountingPeriodConfigEditDialog;
import com.peldato.mes.admin.pflege.apc.presentation.view.AccountingPeriodConfigPanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *  Maintenance panel to edit time processing relevant stuff like time accounts and algorithms.
 */
public class TimeProcessingMaintenancePanel extends MesAdminPflegePanel implements CoreElementProducer
{
    private static final long serialVersionUID = -4457687984043431624L;

    /**
     * One shared action carrying the load id; passing it to a sub-panel's doAction triggers the
     * same load as that panel's own load button.
     */
    private static final GuiAction LOAD_ACTION = new GuiAction(MesLoadButton.LOAD_ACTION);

    /**
     * These indexes equal the position of each addTab call in getMainTabPanel; reorder both
     * together or the dispatch goes to the wrong panel.
     */
    static final int ACCOUNTINGPERIOD_TAB         = 0;
    static final int TIMEACCOUNTS_TAB             = 1;
    static final int TIMEACCOUNTGROUPS_TAB        = 2;
    static final int TIMEACCOUNTALGORITHMS_TAB    = 3;
    static final int TIMEACCOUNTPROCESSINGSETS_TAB= 4;

    private GuiTabbedPane mainTabPanel;

    private AccountingPeriodConfigPanel   accountingPeriodConfigPanel;
    private TimeAccountsPanel             timeAccountsPanel;
    private TimeAccountGroupsPanel        timeAccountGroupsPanel;
    private TimeAccountAlgorithmsPanel    timeAccountAlgorithmsPanel;
    private TimeAccountProcessingSetsPanel timeAccountProcessingSetsPanel;

    public TimeProcessingMaintenancePanel()
    {
        super(96759, 96758);
    }

    @Override
    public boolean mesHasPermission()
    {
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING);
    }

    @Override
    public void mesActivate()
    {
        // Example: with the algorithms tab selected, edit is false even when the user has the
        // permission, so New is disabled; createNew does nothing for that tab either.
        final boolean edit = hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING_EDIT) && getMainTabPanel().getSelectedIndex() != TIMEACCOUNTALGORITHMS_TAB;
        getToolBar().setActionsEnabled(edit, new MesToolBarAction[] {MesToolBarAction.New});
    }

    protected void mesInitialize()
    {
        // Calling getMainTabPanel builds all five sub-panels at once, since each addTab call runs
        // its lazy getter.
        add(getMainTabPanel());
    }

    @Override
    protected void mesSiteChanged(final BdeWerkDO newSelectedSite)
    {
        // Only the processing-sets panel gets its filter models refreshed, and reloadData then
        // reloads only the tab currently selected.
        getTimeAccountProcessingSetsPanel().refreshFilterModels();
        reloadData();
    }

    public GuiTabbedPane getMainTabPanel()
    {
        if (mainTabPanel == null)
        {
            mainTabPanel = new GuiTabbedPane();

            mainTabPanel.addTab(96473, getAccountingPeriodConfigPanel());
            mainTabPanel.addTab(96693, getTimeAccountsPanel());
            mainTabPanel.addTab(96694, getTimeAccountGroupsPanel());
            mainTabPanel.addTab(96695, getTimeAccountAlgorithmsPanel());
            mainTabPanel.addTab(96696, getTimeAccountProcessingSetsPanel());

            // Switching tabs re-runs mesActivate so the New button's state follows the selected
            // tab.
            mainTabPanel.addChangeListener(new ChangeListener()
            {
                @Override
                public void stateChanged(final ChangeEvent e)
                {
                    mesActivate();
                }
            });
        }

        return mainTabPanel;
    }

    private TimeAccountsPanel getTimeAccountsPanel()
    {
        if (timeAccountsPanel == null) {
            timeAccountsPanel = new TimeAccountsPanel();
            timeAccountsPanel.setName("timeAccountsPanel");
        }
        return timeAccountsPanel;
    }

    private TimeAccountGroupsPanel getTimeAccountGroupsPanel()
    {
        if (timeAccountGroupsPanel == null) {
            timeAccountGroupsPanel = new TimeAccountGroupsPanel();
            timeAccountGroupsPanel.setName("timeAccountGroupsPanel");
        }
        return timeAccountGroupsPanel;
    }

    private TimeAccountAlgorithmsPanel getTimeAccountAlgorithmsPanel()
    {
        if (timeAccountAlgorithmsPanel == null) {
            timeAccountAlgorithmsPanel = new TimeAccountAlgorithmsPanel();
            timeAccountAlgorithmsPanel.setName("timeAccountAlgorithmsPanel");
        }
        return timeAccountAlgorithmsPanel;
    }

    private TimeAccountProcessingSetsPanel getTimeAccountProcessingSetsPanel()
    {
        if (timeAccountProcessingSetsPanel == null) {
            timeAccountProcessingSetsPanel = new TimeAccountProcessingSetsPanel();
            timeAccountProcessingSetsPanel.setName("timeAccountProcessingSetsPanel");
        }
        return timeAccountProcessingSetsPanel;
    }

    private AccountingPeriodConfigPanel getAccountingPeriodConfigPanel()
    {
        if (accountingPeriodConfigPanel == null) {
            accountingPeriodConfigPanel = new AccountingPeriodConfigPanel();
            accountingPeriodConfigPanel.setName("accountingPeriodConfigPanel");
        }
        return accountingPeriodConfigPanel;
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void reloadData()
    {
        // Reads the mainTabPanel field directly, so getMainTabPanel must have run first, as it
        // does in mesInitialize. An index outside the five constants loads nothing.
        switch (mainTabPanel.getSelectedIndex())
        {
            case ACCOUNTINGPERIOD_TAB:
                getAccountingPeriodConfigPanel().doAction(LOAD_ACTION);
                break;
            case TIMEACCOUNTS_TAB:
                getTimeAccountsPanel().doAction(LOAD_ACTION);
                break;
            case TIMEACCOUNTGROUPS_TAB:
                getTimeAccountGroupsPanel().doAction(LOAD_ACTION);
                break;
            case TIMEACCOUNTALGORITHMS_TAB:
                getTimeAccountAlgorithmsPanel().doAction(LOAD_ACTION);
                break;
            case TIMEACCOUNTPROCESSINGSETS_TAB:
                getTimeAccountProcessingSetsPanel().doAction(LOAD_ACTION);
                break;
            default:
                break;
        }
    }


    //
    // Events
    //
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint()
    {
        // Printing goes through the same export path with a null action command.
        exportToHtml(null);
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToHtml(final String actionCommand)
    {
        // Each export title uses the same resource id as the tab's label.
        switch (mainTabPanel.getSelectedIndex())
        {
            case ACCOUNTINGPERIOD_TAB:
                getAccountingPeriodConfigPanel().exportToApplication(actionCommand, resPool.getString(96473));
                break;
            case TIMEACCOUNTS_TAB:
                getTimeAccountsPanel().exportToApplication(actionCommand, resPool.getString(96693));
                break;
            case TIMEACCOUNTGROUPS_TAB:
                getTimeAccountGroupsPanel().exportToApplication(actionCommand, resPool.getString(96694));
                break;
            case TIMEACCOUNTALGORITHMS_TAB:
                getTimeAccountAlgorithmsPanel().exportToApplication(actionCommand, resPool.getString(96695));
                break;
            case TIMEACCOUNTPROCESSINGSETS_TAB:
                getTimeAccountProcessingSetsPanel().exportToApplication(actionCommand, resPool.getString(96696));
                break;
            default:
                break;
        }
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void createNew()
    {
        switch (mainTabPanel.getSelectedIndex())
        {
            case ACCOUNTINGPERIOD_TAB:
            {
                // This tab has no panel-level create method, so the dialog is opened here, and
                // reloadData runs however the dialog was closed.
                final AccountingPeriodConfigEditDialog dialog = new AccountingPeriodConfigEditDialog(null, AccountingPeriodConfigEditDialog.ViewMode.MODE_NEW);
                dialog.setVisible(true);
                reloadData();
                break;
            }
            case TIMEACCOUNTS_TAB:
                getTimeAccountsPanel().createNewItem();
                break;
            case TIMEACCOUNTGROUPS_TAB:
                getTimeAccountGroupsPanel().createNewItem();
                break;
            // Nothing can be created on the algorithms tab, in line with mesActivate disabling New
            // there.
            case TIMEACCOUNTALGORITHMS_TAB:
                break;
            case TIMEACCOUNTPROCESSINGSETS_TAB:
                getTimeAccountProcessingSetsPanel().createNewItem();
                break;
            default:
                break;
        }
    }

    @Override
    public CoreElement produceElement()
    {
        final TextBlock block = new TextBlock();

        // Each handled tab writes its titled table into the block and returns it; any other index
        // falls through to null.
        switch (mainTabPanel.getSelectedIndex())
        {
            case ACCOUNTINGPERIOD_TAB:
                getAccountingPeriodConfigPanel().produceTitledTable(block, resPool.getString(96473));
                return block;
            case TIMEACCOUNTS_TAB:
                getTimeAccountsPanel().produceTitledTable(block, resPool.getString(96693));
                return block;
            case TIMEACCOUNTGROUPS_TAB:
                getTimeAccountGroupsPanel().produceTitledTable(block, resPool.getString(96694));
                return block;
            case TIMEACCOUNTALGORITHMS_TAB:
                getTimeAccountAlgorithmsPanel().produceTitledTable(block, resPool.getString(96695));
                return block;
            case TIMEACCOUNTPROCESSINGSETS_TAB:
                getTimeAccountProcessingSetsPanel().produceTitledTable(block, resPool.getString(96696));
                return block;
            default:
                break;
        }

        // Reached only when the selected index matches none of the five tab constants.
        return null;
    }
}
