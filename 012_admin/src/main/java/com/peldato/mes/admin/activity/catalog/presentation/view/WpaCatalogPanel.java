/*
 * Admin panel for searching the activity catalog: a search panel sits above a table panel, under
 * which a history panel with three tabs is built but kept hidden. Changing the site clears the
 * tables and refills the activity-type combo box from WpaCatalogService; loading, from the load
 * button or the toolbar, turns the search fields and the current plant id into a search object and
 * puts the result into the table. Methods annotated with MesToolBarListener answer the toolbar's
 * Load, New, Edit, Print and Applications actions, and Edit is enabled on activation only while an
 * activity is selected.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.admin.activity.domain.WpaActivityCatalogSearchObject;
import com.peldato.mes.admin.workplan.presentation.MesAdminWorkplanPanel;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.util.List;
import java.util.Vector;

public class WpaCatalogPanel extends MesAdminWorkplanPanel {
    private static final long serialVersionUID = -3907808723336502307L;

    private GuiSplitPane pnActivitySplitPane;
    private GuiSplitPane pnActivityTableSplitPane;
    private GuiGridBagPanel pnHist;
    private WpaCatalogSearchPanel wpaCatalogSearchPanel;
    private WpaCatalogTablePanel wpaCatalogTablePanel;
    private WpaCatalogHistTablePanel wpaCatalogHistTablePanel;
    private WpaCatalogItemHistTablePanel wpaCatalogItemHistTablePanel;
    private WpaCatalogParameterHistTablePanel wpaCatalogParameterHistTablePanel;
    private GuiTabbedPane catalogHistTabbedPane;

    /**
     * Constructor
     */
    public WpaCatalogPanel() {
        super(87768, 87664);
    }

    @Override
    public boolean mesHasPermission() {
        // The panel's permission check rests on the activity-catalog bit alone.
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ACTIVITY_CATALOG);
    }

    protected void mesInitialize() {
        // Building the outer split pane builds the whole component tree, so the history panel
        // exists before it is hidden on the next line.
        add(getActivitySplitPane());
        getHistPanel().setVisible(false);
        getActivityTableSplitPane().setDividerVisible(false);
    }

    @Override
    public void mesActivate() {
        // Checked on every activation, since the selection may have changed while the panel was
        // inactive; with no selected activity Edit is switched off.
        if (getWpaCatalogTablePanel().getSelectedActivity() != null) {
            MesSuite.instance().getToolBar().setActionsEnabled(true, MesToolBarAction.Edit);
        } else {
            MesSuite.instance().getToolBar().setActionsEnabled(false, MesToolBarAction.Edit);
        }
    }

    /**
     * Initialisiere ActivitySplitPane
     * 
     * @return pnActivitySplitPane - GuiSplitPane
     */
    private GuiSplitPane getActivitySplitPane() {
        if (pnActivitySplitPane == null) {
            pnActivitySplitPane = new GuiSplitPane();
            pnActivitySplitPane.setTopBottom(getWpaCatalogSearchPanel(), getActivityTableSplitPane());
            // The search panel's minimum height sets the first divider, so the search fields take
            // no more room than they need at start.
            pnActivitySplitPane.setDividerLocation(getWpaCatalogSearchPanel().getMinimumSize().height);
        }
        return pnActivitySplitPane;
    }

    /**
     * getActivityTableSplitPane
     * 
     * @return pnActivityTableSplitPane - GuiSplitPane zw. wpaCatalogTablePanel and historyPanel
     */
    public GuiSplitPane getActivityTableSplitPane() {
        if (pnActivityTableSplitPane == null) {
            pnActivityTableSplitPane = new GuiSplitPane();
            pnActivityTableSplitPane.setTopBottom(getWpaCatalogTablePanel(), getHistPanel());
            // The divider is placed at the far end, giving the table panel the full height while
            // the history panel is hidden.
            pnActivityTableSplitPane.setDividerLocation(1.0D);
        }
        return pnActivityTableSplitPane;
    }

    /**
     * Initialisiere das WpaCatalogSearchPanel
     * 
     * @return wpaCatalogSearchPanel
     */
    private WpaCatalogSearchPanel getWpaCatalogSearchPanel() {
        if (wpaCatalogSearchPanel == null) {
            wpaCatalogSearchPanel = new WpaCatalogSearchPanel(this);
        }
        return wpaCatalogSearchPanel;
    }

    /**
     * Tabellen Panel initialisieren
     * 
     * @return wpaCatalogTablePanel
     */
    private WpaCatalogTablePanel getWpaCatalogTablePanel() {
        if (wpaCatalogTablePanel == null) {
            wpaCatalogTablePanel = new WpaCatalogTablePanel(this);
        }
        return wpaCatalogTablePanel;
    }

    /**
     * getWpaCatalogHistTablePanel
     * 
     * @return wpaCatalogHistTablePanel
     */
    public WpaCatalogHistTablePanel getWpaCatalogHistTablePanel() {
        if (wpaCatalogHistTablePanel == null) {
            wpaCatalogHistTablePanel = new WpaCatalogHistTablePanel();
        }
        return wpaCatalogHistTablePanel;
    }

    /**
     * getWpaCatalogItemHistTablePanel
     * 
     * @return WpaCatalogItemHistTablePanel
     */
    public WpaCatalogItemHistTablePanel getWpaCatalogItemHistTablePanel() {
        if (wpaCatalogItemHistTablePanel == null) {
            wpaCatalogItemHistTablePanel = new WpaCatalogItemHistTablePanel();
        }
        return wpaCatalogItemHistTablePanel;
    }

    /**
     * getWpaCatalogParameterHistTablePanel
     * 
     * @return wpaCatalogParameterHistTablePanel
     */
    public WpaCatalogParameterHistTablePanel getWpaCatalogParameterHistTablePanel() {
        if (wpaCatalogParameterHistTablePanel == null) {
            wpaCatalogParameterHistTablePanel = new WpaCatalogParameterHistTablePanel();
        }
        return wpaCatalogParameterHistTablePanel;
    }

    /**
     * Initialisiere das HistPanel
     * 
     * @return pnHist - GuiGridBagPanel
     */
    public GuiGridBagPanel getHistPanel() {
        if (pnHist == null) {
            pnHist = new GuiGridBagPanel(1);
            // A heading label sits above the tabs; only the tabs get the spare space.
            pnHist.add(new GuiLabel(73015));
            pnHist.add(getCatalogHistTabbedPane(), pnHist.weight(1.0, 1.0));
        }
        return pnHist;
    }

    /**
     * getCatalogHistTabbedPane
     * 
     * @return catalogHistTabbedPane
     */
    public GuiTabbedPane getCatalogHistTabbedPane() {
        if (catalogHistTabbedPane == null) {
            catalogHistTabbedPane = new GuiTabbedPane();
            // The tabs hold, in order, the catalog history, the item history and the parameter
            // history panels, each labelled by a resource string.
            catalogHistTabbedPane.addTab(new ResourceString(ResourcePool.getInstance().getString(87709)), getWpaCatalogHistTablePanel());
            catalogHistTabbedPane.addTab(new ResourceString(ResourcePool.getInstance().getString(87715)), getWpaCatalogItemHistTablePanel());
            catalogHistTabbedPane.addTab(new ResourceString(ResourcePool.getInstance().getString(87708)), getWpaCatalogParameterHistTablePanel());
        }
        return catalogHistTabbedPane;
    }

    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // Loaded results were searched with the previous site's plant id, so they are dropped
        // here.
        reloadData();
    }

    /**
     * reloadData
     */
    private void reloadData() {
        LogHandler.debug("WpaCatalogPanel.reloadData()");
        // clear
        getWpaCatalogTablePanel().getCatalogTableModel().removeAllValues();
        getWpaCatalogHistTablePanel().getCatalogHistTableModel().removeAllValues();

        // The combo box is emptied before refilling, so repeated site changes do not stack
        // duplicate type entries.
        getWpaCatalogSearchPanel().getCbType().getModel().removeAllValues();

        List<BdeWpActivityTypeDO> catalogSearchTypes = WpaCatalogService.getWpaActivityTypes();

        // NO_SELECTION comes first so a search without a type filter stays possible; the search
        // object only takes a type id when the selected value is a BdeWpActivityTypeDO.
        getWpaCatalogSearchPanel().getCbType().getModel().addValue(SingleSelectionModel.NO_SELECTION);

        for (BdeWpActivityTypeDO bdeWpActivityTypeDO : catalogSearchTypes) {
            // Each entry pairs the activity type with its name as display text.
            getWpaCatalogSearchPanel().getCbType().getModel().addValue(new Value2StringPair(bdeWpActivityTypeDO, bdeWpActivityTypeDO.getName()));
        }

    }

    /**
     * getActivityCatalogSearchObject
     * 
     * @return WpaActivityCatalogSearchObject
     */
    private WpaActivityCatalogSearchObject getActivityCatalogSearchObject() {
        LogHandler.debug("WpaCatalogPanel.getActivityCatalogSearchObject()");

        // Name and description are copied as typed, empty strings included; state and type are set
        // only when the combo value has the expected class, otherwise they stay unset on the
        // search object.
        WpaActivityCatalogSearchObject searchObject = new WpaActivityCatalogSearchObject();

        String name = getWpaCatalogSearchPanel().getTfName().getText();
        searchObject.setName(name);

        String desc = getWpaCatalogSearchPanel().getTfDesc().getText();
        searchObject.setDescription(desc);

        Object stateObject = getWpaCatalogSearchPanel().getCbState().getSelectedValue();
        Object activityTypeObject = getWpaCatalogSearchPanel().getCbType().getSelectedValue();
        if (stateObject != null && stateObject instanceof BdeMesParamDO.STATE) {
            BdeMesParamDO.STATE state = (BdeMesParamDO.STATE) stateObject;
            searchObject.setState(state);
        }
        if (activityTypeObject != null && activityTypeObject instanceof BdeWpActivityTypeDO) {
            BdeWpActivityTypeDO activityType = (BdeWpActivityTypeDO) activityTypeObject;
            searchObject.setActivityTypeId(activityType.getId());
        }

        // The plant id is read from the context on each search, so a search follows the currently
        // selected site.
        searchObject.setPlantId(MesContext.instance().getWerkId());
        return searchObject;
    }

    /**
     * doAction
     * 
     * @param action
     *            - GuiAction
     */
    @Override
    public void doAction(GuiAction action) {
        // Only the load button's action is handled here; it runs the same loadData as the
        // toolbar's Load.
        if (action.getActionId() == MesLoadButton.LOAD_ACTION) {
            loadData();
        }
    }

    /**
     * loadData
     */
    @MesToolBarListener(MesToolBarAction.Load)
    public void loadData() {
        LogHandler.debug("WpaCatalogPanel.loadData()");

        WpaActivityCatalogSearchObject searchObject = getActivityCatalogSearchObject();

        List<BdeWpActivityCtlgDO> catalogItems = WpaCatalogService.getWpaCatalogItems(searchObject);

        // The result is set before the empty check, so a search with no hits still replaces the
        // previous rows.
        getWpaCatalogTablePanel().getCatalogTableModel().setValues(catalogItems);

        // wenn keine Aktivitäten gefunden wurden, Dialog öffnen
        if (catalogItems == null || catalogItems.isEmpty()) {
            // Null and an empty list are treated alike: for 0 hits the user sees an info message
            // instead of a silently empty table.
            GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 62034);
        }
    }

    /**
     * createActivity
     */
    @MesToolBarListener(MesToolBarAction.New)
    public void createActivity() {
        LogHandler.debug("WpaCatalogPanel.createActivity()");
        // NEW is passed for a new activity and EDIT for editing the selected one.
        getWpaCatalogTablePanel().showCreateDialog(WpaCatalogCreateDialog.NEW);
    }

    /**
     * editActivity
     */
    @MesToolBarListener(MesToolBarAction.Edit)
    public void editActivity() {
        LogHandler.debug("WpaCatalogPanel.editActivity()");
        // Uses the same create dialog as createActivity, in EDIT mode.
        getWpaCatalogTablePanel().showCreateDialog(WpaCatalogCreateDialog.EDIT);
    }

    /**
     * doPrint
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        LogHandler.debug("WpaCatalogPanel.doPrint()");
        // Printing goes through the HTML export with an empty command.
        exportToHtml("");
    }

    /**
     * exportToHtml
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToHtml(String command) {
        LogHandler.debug("WpaCatalogPanel.exportToHtml()");
        // The text list passed to the table's export stays empty, and the command and the fixed
        // name WpaCatalogTable are handed on unchanged.
        Vector<String> texte = new Vector<String>();
        getWpaCatalogTablePanel().getCatalogTable().exportToHtml(command, texte, "WpaCatalogTable");
    }

}
