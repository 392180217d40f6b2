/*
 * Shows where ERP group attributes are used. The filter panel collects an ERP group number, a
 * description and a type. loadAttributes turns these into a search object and asks the controller
 * for one page of ERP groups, and updatePagingTable rebuilds the tree and tree table from that
 * page. The tree table's popup menu gains two items: a history item that loads the selected
 * attribute's history into the bottom panel, and a jump item that opens another view for the
 * selected ERP group. The constructor must create the models and inputs before the layout and
 * popup menu use them.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.ErpGrpAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ERPGroupAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ERPGroupAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ERPGroupAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefAttribDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class ERPGroupUsagePanel extends AttributeUsagePanel implements GuiActionListener {
    private static final long serialVersionUID = -4472580175263443665L;

    private JTextField erpGroupNumberInput;
    private JTextField descriptionInput;
    private GuiComboBox types;

    private ERPGroupAttributeTreeModel treeModel;
    private ERPGroupAttributeTreeTableModel treeTableModel;

    /**
     * Kept as a field so the selection action and the popup listener can click it and change its
     * visibility.
     */
    private GuiMenuItem historyMenuItem;
    
    /**
     * Used both to create the jump menu item and to recognise it in doAction.
     */
    public static final GuiActionId JUMP_TO_ERP_GROUP_MAINTENANCE = new GuiActionId(91190, 76025);
    private GuiMenuItem jumpToErpGroupMaintenance;

    public ERPGroupUsagePanel(final MesAttributeType givenType,
            final List<AttributeCodeDataObject> givenAttributeCodes,
            final AttributesController controller) {
        super(givenType, givenAttributeCodes, controller);

        // initComponents must run first, because initLayout appends the fields it creates and the
        // history action casts the history table model it installs.
        initComponents();
        initLayout();
        initPopupMenu();
    }

    private void initPopupMenu() {
        // Adds to the popup menu the tree table already has rather than replacing it, with a
        // separator before the added items.
        final GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
        existingPopupMenu.addSeparator();
        this.historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public void doAction(final GuiAction action) {
                // Only attribute rows are AttributeEntityWrapper instances; any other selected
                // node, or no selection, leaves the history untouched.
                if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
                    final AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO> currentlySelectedEntry =
                            (AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO>)treeTable.getSelectedValue();
                    ((ERPGroupAttributeHistoryTableModel)historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);

                    // History is looked up by the ERP group entity together with the code of the
                    // selected attribute.
                    final List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(),
                            currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
                    historyTable.setValues(history);
                    // Only on first use is the bottom panel opened with the divider at 0.30; later
                    // calls replace the rows and keep the current divider position.
                    if (!historyPanel.isVisible()) {
                        bottomSplitPane.setDividerVisible(true);
                        bottomSplitPane.setDividerLocation(0.30d);
                        historyPanel.setVisible(true);
                    }
                }
            }
        });
        // While the history panel is open, each selection change clicks the history item
        // programmatically, so the shown history follows the selection; while it is closed,
        // selection changes load nothing.
        this.treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener() {

            @Override
            public void doAction(final GuiAction action) {
                if (historyPanel.isVisible()) {
                    historyMenuItem.doClick(0);
                }
            }
        });

        // This panel is the listener, and its doAction recognises the item by
        // JUMP_TO_ERP_GROUP_MAINTENANCE.
        this.jumpToErpGroupMaintenance = existingPopupMenu.add(JUMP_TO_ERP_GROUP_MAINTENANCE, this);
        // Enablement is set once, at construction, from the user's permission; the popup listener
        // below only changes visibility.
        this.jumpToErpGroupMaintenance.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINEN_ERP_GRP));
        
        treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
                // nothing to do here
            }

            @Override
            public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
                // Both added items are shown only for attribute rows, which matches the checks in
                // their handlers.
                if (treeTable.getSelectedValue() != null) {
                    historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
                    jumpToErpGroupMaintenance.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
                }

            }

            @Override
            public void popupMenuCanceled(final PopupMenuEvent e) {
                // nothing to do here
            }
        });
    }

    private void initComponents() {
        // replace the tree model of the super class
        this.treeModel = new ERPGroupAttributeTreeModel();
        // The tree model is replaced by an ERP group model, and updateTables adds its result nodes
        // through this field.
        this.tree.getWrappedComponent().setModel(treeModel);

        // create the tree table model
        this.treeTableModel = new ERPGroupAttributeTreeTableModel();
        this.treeTable.setModel(treeTableModel);

        // The history action casts the history table's model to this type, so the model must be
        // set here.
        this.historyTable.setModel(new ERPGroupAttributeHistoryTableModel());

        this.erpGroupNumberInput = new JTextField(19);
        this.descriptionInput = new JTextField(19);
        this.types = new GuiComboBox();
        // The type choices are read from the controller once, at construction.
        this.types.setValues(this.controller.getAvailableErpGroupKapTypes().toArray());
    }

    @Override
    protected void initLayout() {
        // The base layout is built first; then the ERP group filters are appended, and
        // finishSearchPanel is called after them.
        super.initLayout();

        // The separator title is message 90538 formatted with this attribute type's resource
        // string.
        this.builder.appendSeparator(resPool.getMessage(90538, new Object[] {resPool.getString(type.getResourceID())}));

        this.builder.append(resPool.getString(56260) + ":", erpGroupNumberInput);
        this.builder.append(resPool.getString(57634) + ":", descriptionInput);
        this.builder.append(resPool.getString(56427) + ":", types);
        this.builder.nextLine();

        finishSearchPanel();
    }

    @SuppressWarnings("boxing")
    private void updateTables(final List<BdeErpGrpRefDO> resultList) {
        // Old nodes are removed and the structure change is fired before any new root is added; an
        // empty page therefore leaves the tree empty.
        this.treeModel.getRootNode().getModel().removeAllValues();
        this.treeModel.nodeStructureChanged(this.treeModel.getRootNode());

        for (final BdeErpGrpRefDO erpGroupRefDO : resultList) {
            // Each ERP group on the page becomes a root-level node.
            this.treeModel.addRootNode(erpGroupRefDO);
        }
        // The tree table is rebuilt from the tree, so this call has to follow the loop that adds
        // all nodes.
        treeTable.reloadFromTree();

        // Any history still shown belongs to an earlier result, so it is cleared.
        if (historyPanel.isVisible()) {
            historyTable.getModel().removeAllValues();
        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public PagingList loadAttributes(final int startPosition, final int limit) {
        // A new search object is built from the current inputs on every call, so each page request
        // uses whatever the filters hold at that moment.
        final PagingList<BdeErpGrpRefDO> searchResult = controller.getErpGroups(getSearchObject(), startPosition, limit);
        return searchResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updatePagingTable(final PagingList searchResult) {
        // The raw list is used unchecked; it holds the BdeErpGrpRefDO page that loadAttributes
        // returned.
        updateTables(searchResult.getList());
    }

    /**
     * @return the search object reflecting the user inputs from the filter panel
     */
    private ErpGrpAttributeSearchObject getSearchObject() {
        // Blank or whitespace-only input becomes null; for example, "  " trims to "" and is passed
        // on as null.
        String erpGroupNumber = erpGroupNumberInput.getText().trim();
        if (erpGroupNumber.isEmpty()) {
            erpGroupNumber = null;
        }

        String erpGroupDescription = descriptionInput.getText().trim();
        if (erpGroupDescription.isEmpty()) {
            erpGroupDescription = null;
        }

        // Both selections are cast straight from their combo boxes, and a missing selection passes
        // through as null.
        final String kapType = (String)types.getSelectedValue();
        final PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode)searchModes.getSelectedValue();

        // The plant id comes from MesContext and the date range from the inherited date fields.
        final ErpGrpAttributeSearchObject search =
                new ErpGrpAttributeSearchObject(erpGroupNumber, erpGroupDescription, kapType, searchMode, MesContext.instance().getWerkId(),
                        dateFrom.getDate(), dateTo.getDate());
        search.setLoadAllAttributes(loadAllAttributes.isSelected());
        // Inputs from the inherited part of the panel are then applied to the same search object.
        setInputValuesForSearchObject(search);

        return search;
    }

	@Override
	public void doAction(GuiAction action) {
        // Only the jump action is handled, and any other action id is ignored.
        if (action.hasActionId(new GuiActionId[] {JUMP_TO_ERP_GROUP_MAINTENANCE})) {
            if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
                @SuppressWarnings("unchecked")
                final AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO> selected = (AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO>) treeTable.getSelectedValue();
                // Navigation target 56580 receives the selected entity's ERP group number as its
                // only argument.
                MesSuite.instance().getNavigation().display(56580, new Object[] {selected.getEntity().getErpGrpNr()});
            }
        }	
	}
}
