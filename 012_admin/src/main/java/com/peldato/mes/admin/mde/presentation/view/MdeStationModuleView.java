/*
 * Hosts four tabs in one admin panel: a station control tree, a message tree, a values view and a
 * message type panel. The Load, New and Print toolbar actions are routed by annotation to
 * reloadData, createNew and doPrint. Each of these branches on the selected tab index, so the
 * order of addTab calls in mesInitialize fixes what indices 0 to 3 mean everywhere. Tab changes
 * come back through doAction, which enables or disables toolbar actions for that tab. A site
 * change triggers reloadData, and produceElement supplies export content for the current tab.
 */
package com.peldato.mes.admin.mde.presentation.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.tree.GuiTreeHtmlTransformer;
import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.mde.messagetyp.view.MdeMessageTypePanel;
import com.peldato.mes.gui.basic.mde.view.MdeMessageTree;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel4NodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationTree;
import com.peldato.mes.gui.basic.mde.view.MdeStationValuesView;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

import java.io.Serializable;

public class MdeStationModuleView
        extends MesAdminPflegePanel
        implements CoreElementProducer {
    private static final long serialVersionUID = 4357080565264592384L;

    private MdeStationControlView mdeStationMalfunctionView;
    private MdeStationMessageView mdeStationMessageView;
    private MdeStationValuesView mdeStationValuesView;
    private MdeMessageTypePanel mdeMessageTypePanel;

    private GuiTabbedPane tabs;

    /**
     * A single shared action carrying the load button's action id. It is passed to the message
     * type panel so that panel runs its own load.
     */
    private static final GuiAction LOAD_ACTION = new GuiAction(MesLoadButton.LOAD_ACTION);

    public MdeStationModuleView() {
        super(77181, 77182);
    }

    @Override
    public boolean mesHasPermission() {
        // Access to the whole panel depends on one permission constant from UserPermission.
        return this.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINEN_MELDUNG);
    }

    protected void mesInitialize() {
        LogHandler.debug("Calling MdeStationModuleView");
        // The tabs field is set only here, so the toolbar handlers and doAction rely on this
        // method having already run.
        this.tabs = new GuiTabbedPane();
        this.tabs.addTab(77178, this.getMdeStationMalfunctionView());
        this.tabs.addTab(77179, this.getMdeStationMessageView());
        this.tabs.addTab(77704, this.getMdeStationValuesView());
        this.tabs.addTab(98988, this.getMdeMessageTypePanel());
        // Registers this panel for tab-selection events, which arrive in doAction and update the
        // toolbar state.
        this.tabs.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, this);
        this.add(this.tabs);
    }

    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // Only the tab that is selected when the site changes gets reloaded.
        this.reloadData();
    }

    /**
     * Lazy getters return the same component each time, so the tabs and every handler operate on
     * one instance per view.
     */
    private MdeStationControlView getMdeStationMalfunctionView() {
        if (this.mdeStationMalfunctionView == null)
            this.mdeStationMalfunctionView = new MdeStationControlView();
        return this.mdeStationMalfunctionView;
    }

    private MdeStationMessageView getMdeStationMessageView() {
        if (this.mdeStationMessageView == null)
            this.mdeStationMessageView = new MdeStationMessageView();
        return this.mdeStationMessageView;
    }

    private MdeStationValuesView getMdeStationValuesView() {
        if (this.mdeStationValuesView == null)
            this.mdeStationValuesView = new MdeStationValuesView(true);
        return this.mdeStationValuesView;
    }

    private MdeMessageTypePanel getMdeMessageTypePanel() {
        if (this.mdeMessageTypePanel == null)
            this.mdeMessageTypePanel = new MdeMessageTypePanel(true);
        return this.mdeMessageTypePanel;
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void reloadData() {
        LogHandler.debug("MdeStationModuleView.reloadData()");
        // Both tree tabs clear the model first, rebuild nodes into it, and then call
        // valuesChanged(null) to refresh the tree. The station tree gets level 3 and 4 nodes, and
        // the message tree gets all class nodes.
        if (this.tabs.getSelectedIndex() == 0) {
            this.getMdeStationMalfunctionView().getMalfunctionTree().getModel().removeAllValues();
            this.getMdeStationMalfunctionView().getMalfunctionTree().getTreeFunctions().addLevel3And4Nodes();
            this.getMdeStationMalfunctionView().getMalfunctionTree().valuesChanged(null);
        } else if (this.tabs.getSelectedIndex() == 1) {
            this.getMdeStationMessageView().getMessageTree().getModel().removeAllValues();
            this.getMdeStationMessageView().getMessageTree().getTreeFunctions().addAllClassNodes();
            this.getMdeStationMessageView().getMessageTree().valuesChanged(null);
        } else if (this.tabs.getSelectedIndex() == 2) {
            // The values tab validates through its own view instead of rebuilding a tree.
            this.getMdeStationValuesView().validatePlantConfigItems();
        } else if (this.tabs.getSelectedIndex() == 3) {
            // The message type tab loads by receiving the shared LOAD_ACTION.
            this.getMdeMessageTypePanel().doAction(LOAD_ACTION);
        }
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void createNew() {
        LogHandler.debug("MdeStationModuleView.createNew()");
        if (this.tabs.getSelectedIndex() == 0) {
            // The new child depends on the selected node. A group adds an item, a class adds a
            // group and a level 4 node adds a class. A null selection fails every instanceof test
            // and lands in the info dialog.
            Serializable selectedObject = this.getMdeStationMalfunctionView().getMalfunctionTree().getSelectedObject();
            if (selectedObject instanceof MdeStationGroupNodeObject)
                this.getMdeStationMalfunctionView().getMalfunctionTree().getTreeFunctions().addNotificationItem();
            else if (selectedObject instanceof MdeStationClassNodeObject)
                this.getMdeStationMalfunctionView().getMalfunctionTree().getTreeFunctions().addNotificationGroup();
            else if (selectedObject instanceof MdeStationLevel4NodeObject)
                this.getMdeStationMalfunctionView().getMalfunctionTree().getTreeFunctions().addNotificationClass();
            else {
                LogHandler.debug("No valid tree node selected (level 4, class, group)!");
                MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 77555);
            }
        } else if (this.tabs.getSelectedIndex() == 1) {
            // The message tree uses the same mapping from node type to created child as the
            // station tree.
            Serializable selectedObject = this.getMdeStationMessageView().getMessageTree().getSelectedObject();
            if (selectedObject instanceof MdeStationGroupNodeObject)
                this.getMdeStationMessageView().getMessageTree().getTreeFunctions().addNotificationItem();
            else if (selectedObject instanceof MdeStationClassNodeObject)
                this.getMdeStationMessageView().getMessageTree().getTreeFunctions().addNotificationGroup();
            else if (selectedObject instanceof MdeStationLevel4NodeObject)
                this.getMdeStationMessageView().getMessageTree().getTreeFunctions().addNotificationClass();
            else {
                LogHandler.debug("No valid tree node selected (class, group)!");
                MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 77555);
            }
        } else if (this.tabs.getSelectedIndex() == 3) {
            // The field is non-null here because mesInitialize created the panel through its
            // getter. Tab 2 has no branch, and doAction disables New for it.
            this.mdeMessageTypePanel.createNewItem();
        }
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        // Passing null makes the tree tabs open the export in the browser rather than an external
        // application.
        this.exportToHtml(null);
    }

    public void exportToHtml(final String extApp) {
        LogHandler.debug("MdeStationModuleView.exportToHtml()");

        // The container name comes from the class name, giving "MdeStationModuleView.html".
        HtmlContainer htmlContainer = new HtmlContainer(this.getClass().getSimpleName() + ".html");

        if (this.tabs.getSelectedIndex() == 0) {
            GuiTreeHtmlTransformer gtht = new GuiTreeHtmlTransformer(
                    this.getMdeStationMalfunctionView().getMalfunctionTree());
            // A non-null extApp sends the tree export to that application. Otherwise it goes to
            // the browser through htmlContainer.
            if (extApp != null)
                gtht.exportToApplication(extApp);
            else
                gtht.exportToBrowser(htmlContainer);
        } else if (this.tabs.getSelectedIndex() == 1) {
            GuiTreeHtmlTransformer gtht = new GuiTreeHtmlTransformer(
                    this.getMdeStationMessageView().getMessageTree());
            if (extApp != null)
                gtht.exportToApplication(extApp);
            else
                gtht.exportToBrowser(htmlContainer);
        } else if (this.tabs.getSelectedIndex() == 2) {
            // The values tab is always called with null, whatever extApp holds.
            this.getMdeStationValuesView().exportToHtml(null);
        } else if (this.tabs.getSelectedIndex() == 3) {
            // The message type tab forwards extApp unchanged, even when it is null, together with
            // a title from the resource pool.
            this.getMdeMessageTypePanel().exportToApplication(extApp,
                    this.resPool.getString(98989));
        }
    }

    /**
     * Returns the element of the selected tree for tabs 0 and 1 and the filled TextBlock for
     * tab 3; every other tab returns null.
     */
    public CoreElement produceElement() {
        LogHandler.debug("MdeStationModuleView.produceElement()");
        if (this.tabs.getSelectedIndex() == 0) {
            MdeStationTree orderTree = this.getMdeStationMalfunctionView().getMalfunctionTree();
            return orderTree.produceElement();
        } else if (this.tabs.getSelectedIndex() == 1) {
            MdeMessageTree orderTree = this.getMdeStationMessageView().getMessageTree();
            return orderTree.produceElement();
        } else if (this.tabs.getSelectedIndex() == 3) {
            TextBlock tb = new TextBlock();
            this.getMdeMessageTypePanel().produceTitledTable(tb, this.resPool.getString(98989));
            return tb;
        }
        return null;
    }

    @Override
    public void doAction(GuiAction action) {
        // Only tab-selection actions are handled here, and any other action id is ignored.
        if (action.getActionId().equals(GuiTabbedPane.TAB_SELECTED_ACTION))
            switch (this.tabs.getSelectedIndex()) {
                case 0, 1, 3 -> {
                    this.getToolBar().setActionsEnabled(true,
                            MesToolBarAction.New,
                            MesToolBarAction.Load,
                            MesToolBarAction.Print);
                }
                case 2 -> {
                    // New is disabled on the values tab because createNew has no branch for index
                    // 2. Print and Load stay enabled.
                    this.getToolBar().setActionsEnabled(false, MesToolBarAction.New);
                    this.getToolBar().setActionsEnabled(true, MesToolBarAction.Print, MesToolBarAction.Load);
                }
                default -> {
                } //No Action here
            }
    }
}
