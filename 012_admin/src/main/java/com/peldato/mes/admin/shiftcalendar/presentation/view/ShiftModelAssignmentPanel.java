/*
 * Abstract base for the assignment panels: a single-selection tree of entities on top and three
 * tabs below (shift models, exceptions, timeline). Subclasses fill the tree in reloadTree and set
 * the holder supplier in initializeSupplier; the bottom panels only ever see that supplier. A tree
 * selection or a bottom-tab switch runs reloadOnTreeOrTabChange, which loads the visible tab and
 * then re-activates it on the toolbar. The constructor runs initializeSupplier, initComponents and
 * initLayout strictly in that order.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.EntityTypeIdHolder;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.function.Supplier;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Base panel with a tree of assignable entities on top and tabs for shift models, special times and timeline below.
 *
 */
public abstract class ShiftModelAssignmentPanel extends JPanel {
    private static final long serialVersionUID = -877080009386339103L;
    protected ShiftCalendarController controller;
    protected GuiTree tree;
    private GuiTabbedPane bottomTabPane;
    protected Supplier<EntityTypeIdHolder> holderSupplier =
            () -> new EntityTypeIdHolder(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT, -1L);
    private WorkTimeShiftModelPanel workTimeShiftModelPanel;
    private SpecialTimePanel specialTimePanel;
    private ShiftModelTimelinePanel timelinePanel;
    protected GuiSplitPane mainSplitPane;
    protected JPanel treePanel;

    /**
     * Constructor.
     *
     */
    public ShiftModelAssignmentPanel(ShiftCalendarController controller) {
        this.controller = controller;
        // Must run before initComponents: the bottom panels keep the supplier reference they are
        // given, so a later reassignment of holderSupplier would not reach them. It runs from this
        // constructor, before the subclass's own field initializers, so it must not read subclass
        // fields eagerly.
        this.initializeSupplier();
        // The entity type given here is passed only to the timeline panel.
        this.initComponents(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT);
        this.initLayout();
    }

    protected abstract void initializeSupplier();

    protected abstract void reloadTree();

    protected void initComponents(BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType) {
        // init tree
        tree = new GuiTree();
        TreeSelectionModel single = new DefaultTreeSelectionModel();
        single.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // Single selection keeps one tree node as the target of the bottom tabs.
        tree.getWrappedComponent().setSelectionModel(single);
        // reanalyse selected tree element
        tree.addTreeSelectionListener(event -> this.reloadOnTreeOrTabChange());
        tree.expandRow(0);
        // End init tree
        // Init tab pane for bottom panel
        bottomTabPane = new GuiTabbedPane();
        this.workTimeShiftModelPanel = new WorkTimeShiftModelPanel(this, controller, holderSupplier);
        this.specialTimePanel = new SpecialTimePanel(controller, holderSupplier);
        // SpecialTimePanel is built in two explicit steps, components before layout.
        this.specialTimePanel.initComponents();
        this.specialTimePanel.initLayout();
        timelinePanel = new ShiftModelTimelinePanel(controller, holderSupplier, entityType);
    }

    protected void initLayout() {

        // Init layout
        this.setLayout(new BorderLayout());
        // tree
        JScrollPane treeScrollPane = new JScrollPane(tree);
        // A zero preferred size stops the tree's content size from driving the layout, leaving the
        // split between tree and tabs to the split pane.
        treeScrollPane.setPreferredSize(new Dimension(0, 0));
        treePanel = new JPanel(new BorderLayout());
        treePanel.add(treeScrollPane, BorderLayout.CENTER);
        // bottom
        bottomTabPane.addTab(95295, /* Schichtmodelle */workTimeShiftModelPanel);
        bottomTabPane.addTab(95330, /* Ausnahmen */specialTimePanel);
        bottomTabPane.addTab(95597, /* Schichtmodelltimeline Maschine Person */timelinePanel);
        // reanalyse selected panel and standard selection
        bottomTabPane.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, action -> this.reloadOnTreeOrTabChange());
        // Main split pane
        mainSplitPane = new GuiSplitPane();
        mainSplitPane.setTopBottom(treePanel, bottomTabPane);
        mainSplitPane.setDividerLocation(0.4);
        this.add(mainSplitPane, BorderLayout.CENTER);

    }

    /**
     * Reloads the tree and the data of the selected bottom tab.
     */
    @MesToolBarListener(MesToolBarAction.Refresh)
    public void refresh() {
        // The tree is reloaded first; only the visible bottom tab refreshes, and the others load
        // when selected.
        this.reloadTree();
        switch (bottomTabPane.getSelectedIndex()) {
            case 0:
                this.workTimeShiftModelPanel.refresh();
                break;
            case 1:
                this.specialTimePanel.refresh();
                break;
            case 2:
                this.timelinePanel.refresh();
                break;
        }
    }

    public void mesActivate() {
        MesToolBar toolBar = MesSuite.instance().getToolBar();
        // The toolbar is pointed at this panel plus the visible bottom panel before that panel
        // activates itself.
        switch (bottomTabPane.getSelectedIndex()) {
            case 0:
                toolBar.activatePanels(this, workTimeShiftModelPanel);
                this.workTimeShiftModelPanel.mesActivate();
                break;
            case 1:
                toolBar.activatePanels(this, specialTimePanel);
                this.specialTimePanel.mesActivate();
                break;
            case 2:
                toolBar.activatePanels(this, timelinePanel);
                this.timelinePanel.mesActivate();
                break;
        }
    }

    /**
     * When site is changed reload the tree and the table.
     *
     * @param newSelectedSite new site
     */
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // After the tree reload only the visible bottom tab receives the new site.
        this.reloadTree();

        switch (bottomTabPane.getSelectedIndex()) {
            case 0:
                this.workTimeShiftModelPanel.mesSiteChanged(newSelectedSite);
                break;
            case 1:
                this.specialTimePanel.mesSiteChanged(newSelectedSite);
                break;
            case 2:
                this.timelinePanel.mesSiteChanged(newSelectedSite);
                break;
        }
    }

    /**
     * On tree or bottom tab selection change load data for new selected element or correct tab.
     */
    public void reloadOnTreeOrTabChange() {

        switch (bottomTabPane.getSelectedIndex()) {
            case 0:
                this.workTimeShiftModelPanel.load();
                break;
            case 1:
                this.specialTimePanel.load();
                break;
            case 2:
                // The timeline tab uses refresh instead of load, both here and in refresh().
                this.timelinePanel.refresh();
                break;
        }
        // Re-activation follows the reload so toolbar actions match the panel just loaded.
        this.mesActivate();
    }

    public ShiftModelTimelinePanel getTimelinePanel() {
        return this.timelinePanel;
    }
}
