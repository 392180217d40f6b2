/*
 * Presents a search form and a tree table of attribute classes for the current plant. The load
 * button and the Refresh toolbar action turn the search fields into a search object and ask the
 * AttributesController for matching classes. The results refill the tree model that the tree and
 * tree table share, and the tree table then reloads from it. The New, Edit and Delete toolbar
 * actions look at the selected tree-table value and forward a matching action id to the tree
 * table. mesActivate re-enables toolbar buttons to fit that selection whenever the selection or
 * the data changes.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.mes.admin.attribute.domain.AttributeClassSearchObject;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemConditionDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassTypeDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeClassConditionTreeTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassTreeCellRenderer;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassTreeModel;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * As a GuiActionListener it hears actions from the tree table. As MesActivateable it reacts to
 * activation and to site changes.
 */
public class AttributeClassPanel extends JPanel implements GuiActionListener, MesActivateable {
    private AttributesController controller;

    // main components
    private GuiLabel nameLabel;
    private GuiTextField name;
    private GuiLabel versionLabel;
    private GuiNumberIntegerField version;
    private GuiLabel statusLabel;
    private GuiComboBox status;
    private GuiLabel activeLabel;
    private GuiComboBox active;
    private MesLoadButton loadButton;
    /**
     * Shared state: loadAttributeClasses refills it, the tree displays it, and the tree table
     * rebuilds its rows from it through reloadFromTree.
     */
    private AttributeClassTreeModel treeModel;
    private GuiTree tree;
    private GuiTreeTable treeTable;

    public AttributeClassPanel(AttributesController controller) {
        this.controller = controller;

        initComponents();
        initLayout();
    }

    private void initComponents() {
        ResourcePool resPool = ResourcePool.getInstance();

        nameLabel = new GuiLabel(resPool.getString(96584) + ":");
        name = new GuiTextField();
        name.setMaxLength(GloAttributeClassDO.COLUMN.NAME.getMaxLength());

        versionLabel = new GuiLabel(resPool.getString(96585) + ":");
        // Range 1 to Integer.MAX_VALUE. Because it starts empty and is not mandatory, the field
        // can be left blank, and getSearchObject then passes a null version.
        version = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
        version.setMandatory(false);
        version.setValue(null);

        statusLabel = new GuiLabel(resPool.getString(96587) + ":");
        status = new GuiComboBox();
        // The NO_SELECTION entry comes first so no state has to be picked. UNDEF is filtered out,
        // and every other state follows in enum order, labelled by its toString.
        status.getModel().addValue(SingleSelectionModel.NO_SELECTION);
        Arrays.stream(GloRcCatalogDO.STATE.values()).filter(state -> state != GloRcCatalogDO.STATE.UNDEF)
            .map(state -> new Value2StringPair<>(state, state.toString()))
            .forEach(choosableState -> status.getModel().addValue(choosableState));

        // adding active statuses
        List<Value2StringPair<Boolean>> activeValues = new LinkedList<>();
        // Three choices: no selection, true or false, each boolean shown with its own resource
        // text.
        activeValues.add(SingleSelectionModel.NO_SELECTION);
        activeValues.add(new Value2StringPair<>(true, resPool.getString(70543)));
        activeValues.add(new Value2StringPair<>(false, resPool.getString(70544)));

        activeLabel = new GuiLabel(resPool.getString(96586) + ":");
        active = new GuiComboBox();
        active.setValues(activeValues.toArray());

        treeModel = new AttributeClassTreeModel();

        tree = new GuiTree();
        // With the root hidden but its handles shown, each loaded class appears as a top-level
        // node that can be expanded.
        tree.getWrappedComponent().setRootVisible(false);
        tree.getWrappedComponent().setShowsRootHandles(true);
        tree.getWrappedComponent().setModel(treeModel);
        tree.getWrappedComponent().setCellRenderer(new AttributeClassTreeCellRenderer());

        treeTable = new AttributeClassTreeTable(tree, controller);
        treeTable.setModel(new AttributeClassConditionTreeTableModel());
        // A zero preferred size on both the tree table and its scroll pane lets the growing layout
        // row, not the table content, decide how large it becomes.
        treeTable.setPreferredSize(new Dimension(0, 0));
        treeTable.getScr().setPreferredSize(new Dimension(0, 0));
        treeTable.addGuiActionListener(this);
        // Every selection change calls mesActivate, so the toolbar buttons always follow the
        // selected node type.
        treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, action -> mesActivate());

        loadButton = new MesLoadButton();
        loadButton.addAction(() -> {
            refresh();
            // If a load ends with no rows, an information message says so instead of leaving an
            // empty table.
            if (treeTable.getModel().getSize() == 0) {
                JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(57523),
                    ResourcePool.getInstance().getString(96581), JOptionPane.INFORMATION_MESSAGE);
            }
        });
    }

    private void initLayout() {
        // One growing column. The rows are a 7dlu gap, the search panel, another gap, and the tree
        // table row, which grows to fill the rest.
        setLayout(new FormLayout("fill:min:grow", "7dlu, fill:min, 7dlu, fill:pref:grow"));
        // Registers the column group globally in the root LayoutMap. The search layout below
        // refers to it as $labeledInput, and each use expands to a label column, a 3dlu gap and a
        // growing input column.
        LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");

        FormLayout searchFormlayout = new FormLayout("7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, pref", "pref, 7dlu, pref");
        JPanel searchPanel = new JPanel(searchFormlayout);

        // Because each $labeledInput expands to three columns, the 14 columns run as gap 1, label
        // 2, gap 3, input 4, gap 5, and so on. Labels therefore sit at 2, 6 and 10 and inputs at
        // 4, 8 and 12. The load button at column 12 lines up under the status box.
        searchPanel.add(nameLabel, "2, 1, fill, fill");
        searchPanel.add(name, "4, 1, fill, fill");

        searchPanel.add(versionLabel, "6, 1, fill, fill");
        searchPanel.add(version, "8, 1, fill, fill");

        searchPanel.add(statusLabel, "10, 1, fill, fill");
        searchPanel.add(status, "12, 1, fill, fill");

        searchPanel.add(activeLabel, "2, 3, fill, fill");
        searchPanel.add(active, "4, 3, fill, fill");

        searchPanel.add(loadButton, "12, 3, fill, fill");

        add(searchPanel, "1, 2, fill, fill");

        add(treeTable, "1, 4, fill, fill");
    }

    @MesToolBarListener(MesToolBarAction.Refresh)
    public void refresh() {
        loadAttributeClasses();
        mesActivate();
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void createNew() {
        Object value = treeTable.getSelectedValue();
        if (value instanceof GloAttributeClassDO) {
            treeTable.doAction(new GuiAction(AttributeClassTreeTable.CLASS_ADD_ID));
        } else if (value instanceof GloAttributeClassTypeDO) {
            treeTable.doAction(new GuiAction(AttributeClassTreeTable.CLASS_TYPE_ADD_ID));
        } else if (value instanceof GloAttributeClassItemDO) {
            treeTable.doAction(new GuiAction(AttributeClassTreeTable.CLASS_ITEM_ADD_ID));
        } else if(value instanceof GloAttributeClassItemConditionDO){
            treeTable.doAction(new GuiAction(AttributeClassTreeTable.CLASS_ITEM_CONDITION_ADD_ID));
        }else {
            treeTable.doAction(new GuiAction(AttributeClassTreeTable.CLASS_ADD_ID));
        }
    }

    @MesToolBarListener(MesToolBarAction.Edit)
    public void editCurrentlySelectedEntity() {
        Object value = treeTable.getSelectedValue();
        if (value instanceof GloAttributeClassDO) {
            treeTable.doAction(new GuiAction(AttributeClassTreeTable.CLASS_EDIT_ID));
        } else if(value instanceof GloAttributeClassItemConditionDO){
            treeTable.doAction(new GuiAction(AttributeClassTreeTable.CLASS_ITEM_CONDITION_EDIT_ID));
        }
    }

    @MesToolBarListener(MesToolBarAction.Delete)
    public void deleteCurrentlySelectedEntity() {
        Object value = treeTable.getSelectedValue();
        if(value instanceof GloAttributeClassTypeDO){
            treeTable.doAction(new GuiAction(AttributeClassTreeTable.CLASS_TYPE_DELETE_ID));
        } else if(value instanceof GloAttributeClassItemDO){
            treeTable.doAction(new GuiAction(AttributeClassTreeTable.CLASS_ITEM_DELETE_ID));
        } else if(value instanceof GloAttributeClassItemConditionDO){
            treeTable.doAction(new GuiAction(AttributeClassTreeTable.CLASS_ITEM_CONDITION_DELETE_ID));
        }
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void print() {
        exportToApplication("");
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToApplication(String externalApplication) {
        Vector<String> text = new Vector<>();
        text.addElement(nameLabel.getText() + " " + name.getText());
        text.addElement(versionLabel.getText() + " " + version.getText());
        text.addElement(statusLabel.getText() + " " + status.getSelectedObject());
        text.addElement(activeLabel.getText() + " " + active.getSelectedObject());
        treeTable.exportToApplication(externalApplication, ResourcePool.getInstance().getString(96581), text);
    }

    @Override
    public void doAction(GuiAction action) {
        // Only the activate action is handled; it triggers a full reload so the changed class
        // state shows.
        if (action.hasActionId(AttributeClassTreeTable.CLASS_ACTIVATE_ID)) {
            refresh();
        }
    }

    public void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // Clears the rows without reloading, so results from the previous plant are not shown. A
        // new search is needed to fill the table.
        treeTable.getModel().removeAllValues();
        mesActivate();
    }

    /**
     * Load is always enabled. A selected class enables New, enables Edit only in INIT state, and
     * disables Delete. Types and items enable New and Delete but not Edit. A condition enables New
     * and Edit, and enables Delete only if it has an attribute class id. Anything else enables New
     * only.
     */
    public void mesActivate() {
        MesToolBar toolBar = MesSuite.instance().getToolBar();
        toolBar.setActionsEnabled(true, MesToolBarAction.Load);
        // actions affected by selection
        Object value = treeTable.getSelectedValue();
        if (value instanceof GloAttributeClassDO) {
            GloAttributeClassDO attributeClass = (GloAttributeClassDO) value;
            toolBar.setActionsEnabled(true, MesToolBarAction.New);
            toolBar.setActionsEnabled(attributeClass.getState() == GloRcCatalogDO.STATE.INIT, MesToolBarAction.Edit);
            toolBar.setActionsEnabled(false, MesToolBarAction.Delete);
        } else if(value instanceof GloAttributeClassTypeDO || value instanceof GloAttributeClassItemDO) {
            toolBar.setActionsEnabled(true, MesToolBarAction.New, MesToolBarAction.Delete);
            toolBar.setActionsEnabled(false, MesToolBarAction.Edit);
        } else {
            if(value instanceof GloAttributeClassItemConditionDO){
                GloAttributeClassItemConditionDO classItemCondition = (GloAttributeClassItemConditionDO) value;
                toolBar.setActionsEnabled(true, MesToolBarAction.New, MesToolBarAction.Edit);
                toolBar.setActionsEnabled(classItemCondition.getAttributeClassId() != null, MesToolBarAction.Delete);
            } else {
                toolBar.setActionsEnabled(true, MesToolBarAction.New);
                toolBar.setActionsEnabled(false, MesToolBarAction.Edit, MesToolBarAction.Delete);
            }
        }
    }

    private void loadAttributeClasses() {
        List<GloAttributeClassDO> searchResult = new LinkedList<>();
        // The tree is cleared before the query, so a failed query leaves an empty tree. The error
        // is reported, and the tree table is reloaded in every case.
        treeModel.getRoot().removeAllChildren();
        try {
            searchResult = controller.getAttributeClasses(getSearchObject());
            treeModel.addAttributeClasses(searchResult);
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
        treeTable.reloadFromTree();
    }

    private AttributeClassSearchObject getSearchObject() {
        // A blank name becomes null, so "  abc " searches for "abc" and "   " sends no name. The
        // other filters come straight from the widgets, and the plant id always comes from
        // MesContext.
        String name = this.name.getText().trim();
        if (name.isEmpty())
            name = null;
        Integer version = this.version.getValue();
        GloRcCatalogDO.STATE state = (GloRcCatalogDO.STATE) status.getValue();
        Boolean active = (Boolean) this.active.getValue();

        return new AttributeClassSearchObject(MesContext.instance().getWerkId())
            .setName(name)
            .setVersionNo(version)
            .setState(state)
            .setActive(active);
    }
}
