/*
 * Searches part groups and shows their attributes in a tree and a tree table, with a history view
 * and a jump to the part group itself. Each page request goes through loadAttributes, which turns
 * the part group, description and type inputs into a PartGrpAttributeSearchObject and asks the
 * controller for one page of part groups. updatePagingTable then rebuilds the tree and the tree
 * table from that page. Two popup entries act on the selected attribute row: one loads its change
 * history and reveals the history panel, the other is handled by this panel's own doAction and
 * opens the part group through the suite navigation. While the history panel is visible, every
 * selection change reloads the history.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.attribute.domain.PartGrpAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PartGroupAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PartGroupAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PartGroupAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.GloArtgrpAttribDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.LinkedList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Part group usage panel.
 *
 */
public class PartGroupUsagePanel extends AttributeUsagePanel implements GuiActionListener {

    /** Unique ID required for serialization. */
    private static final long serialVersionUID = -5302541128146324708L;

    // Input components for different workflows
    private JTextField partGroupInput;
    /**
     * This field and the part group field above are free-text filters: getSearchObject trims both
     * and passes null instead of an empty string.
     */
    private JTextField descriptionInput;
    /**
     * Part group type filter, built in initComponents from the ARTGRPTYP values behind an empty
     * choice.
     */
    private GuiComboBox types;

    // Additional tree model
    private PartGroupAttributeTreeModel treeModel;
    /**
     * Both models are refilled by updateTables: the tree model holds the part groups as root nodes
     * and the tree table is reloaded from it.
     */
    private PartGroupAttributeTreeTableModel treeTableModel;

    // Popup menu
    private GuiMenuItem historyMenuItem;

    /**
     * The action id of the jump entry; doAction checks it to recognise that entry, because this
     * panel is the entry's listener.
     */
    public static final GuiActionId JUMP_TO_PART_GROUP = new GuiActionId(91200, 76025);
    /**
     * Enabled once at construction from the user's part group view permission, so a later
     * permission change does not reach this entry; its visibility is reset every time the popup
     * opens.
     */
    private GuiMenuItem jumpToPartGroup;

    /**
     * Create a new panel, initializes all components and the layout of the panel.
     * 
     * @param givenType
     *            the type of attributes to search for.
     * @param givenAttributeCodes
     *            the list of attribute code to display and to search for attributes.
     * @param controller
     *            the controller to load data when needed.
     */
    public PartGroupUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes,
            AttributesController controller) {
        super(givenType, givenAttributeCodes, controller);

        // Order matters: the input fields must exist before initLayout appends them, and the popup
        // entries are added only after the models are set.
        initComponents();
        initLayout();
        initPopupMenu();
    }

    /**
     * Initialize the popup menu.
     */
    private void initPopupMenu() {
        // Extends the tree table's existing popup menu; the separator sets the history and jump
        // entries apart from the entries already there.
        GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
        existingPopupMenu.addSeparator();

        historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {
            @Override
            public void doAction(GuiAction action) {
                // Only rows wrapped in AttributeEntityWrapper have a history; for any other
                // selected row the action does nothing.
                if (treeTable.getSelectedValue() != null
                        && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
                    // Unchecked cast that assumes the wrapper carries a part group attribute and a
                    // part group. The history model gets the selected entry before its rows are
                    // replaced.
                    AttributeEntityWrapper<GloArtgrpAttribDO, GloArtgrpDO> currentlySelectedEntry = (AttributeEntityWrapper<GloArtgrpAttribDO, GloArtgrpDO>) treeTable
                            .getSelectedValue();
                    ((PartGroupAttributeHistoryTableModel) historyTable.getModel())
                            .setCurrentlySelectedEntry(currentlySelectedEntry);
                    // History is looked up by the wrapped part group and by the code of the
                    // attribute's code object.
                    List<? extends HistoryDataObject> history = controller.getHistory(
                            currentlySelectedEntry.getEntity(), currentlySelectedEntry.getAttribute()
                                    .getAttributeCodeDataObject().getCode());
                    historyTable.setValues(history);
                    // Only the first display shows the divider and puts it at 0.3 of the split;
                    // later loads keep the divider where the user left it.
                    if (!historyPanel.isVisible()) {
                        bottomSplitPane.setDividerVisible(true);
                        bottomSplitPane.setDividerLocation(0.3);
                        historyPanel.setVisible(true);
                    }
                }
            }
        });
        // Once the history panel is visible, each selection change clicks the history entry with
        // no press time, so the history table follows the selection.
        treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener() {
            @Override
            public void doAction(GuiAction action) {
                if (historyPanel.isVisible()) {
                    historyMenuItem.doClick(0);
                }
            }
        });
        // This panel itself is the listener, so a click on the entry ends up in doAction below.
        jumpToPartGroup = existingPopupMenu.add(JUMP_TO_PART_GROUP, this);
        jumpToPartGroup.setEnabled(MesContext.instance().hasPermission(
                UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTGRP_VIEW));
        treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
                // Both entries are shown only for attribute rows; with nothing selected they keep
                // the visibility they had the last time the menu opened.
                if (treeTable.getSelectedValue() != null) {
                    historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
                    jumpToPartGroup.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
                }
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent event) {
            }

        });

    }

    /**
     * Initialize all components.
     */
    private void initComponents() {
        // Replaces the base panel's models with part-group ones; the history model must be a
        // PartGroupAttributeHistoryTableModel because the history action casts to it.
        treeModel = new PartGroupAttributeTreeModel();
        tree.getWrappedComponent().setModel(treeModel);
        treeTableModel = new PartGroupAttributeTreeTableModel();
        treeTable.setModel(treeTableModel);
        historyTable.setModel(new PartGroupAttributeHistoryTableModel());

        partGroupInput = new JTextField(19);
        descriptionInput = new JTextField(19);

        // The type list starts with the NO_SELECTION entry, so the combo offers one choice more
        // than the listed types.
        List<Value2StringPair<GloArtgrpDO.ARTGRPTYP>> availableTypes = new LinkedList<Value2StringPair<GloArtgrpDO.ARTGRPTYP>>();
        availableTypes.add(SingleSelectionModel.NO_SELECTION);
        for (GloArtgrpDO.ARTGRPTYP type : GloArtgrpDO.ARTGRPTYP.values()) {
            // UNDEF is left out; each other type is paired with its toString text, and the list
            // keeps the enum's declaration order.
            if (type != GloArtgrpDO.ARTGRPTYP.UNDEF) {
                availableTypes.add(new Value2StringPair<GloArtgrpDO.ARTGRPTYP>(type, type.toString()));
            }
        }
        types = new GuiComboBox();
        types.setValues(availableTypes.toArray());
    }

    /**
     * Initialize the layout of the panel.
     */
    @Override
    protected void initLayout() {
        // Base rows come first, then a titled separator and this panel's three filters;
        // finishSearchPanel runs last, after every row has been appended.
        super.initLayout();
        builder.appendSeparator(resPool.getMessage(90538, resPool.getString(type.getResourceID())));

        builder.append(resPool.getString(56792) + ":", partGroupInput);
        builder.append(resPool.getString(75541) + ":", descriptionInput);
        builder.append(resPool.getString(57758) + ":", types);
        builder.nextLine();

        finishSearchPanel();
    }

    /**
     * Update the tree table with part groups.
     * 
     * @param resultList
     *            the part groups to display.
     */
    private void updateTables(List<GloArtgrpDO> resultList) {
        // The old groups are removed and the structure change is announced before the new ones are
        // added, so an empty result list leaves an empty tree.
        treeModel.getRootNode().getModel().removeAllValues();
        treeModel.nodeStructureChanged(treeModel.getRootNode());
        for (GloArtgrpDO partGroupDO : resultList) {
            treeModel.addRootNode(partGroupDO);
        }
        // The tree table is rebuilt from the tree model, so this must follow the additions. A
        // visible history table is emptied because its rows belonged to the previous result.
        treeTable.reloadFromTree();
        if (historyPanel.isVisible()) {
            historyTable.getModel().removeAllValues();
        }
    }

    @Override
    public PagingList loadAttributes(int startPosition, int limit) {
        // A new search object is built from the current inputs on every page request, so editing
        // the filters between pages changes what the next page contains.
        PagingList<GloArtgrpDO> searchResult = controller.getPartGroups(getSearchObject(), startPosition, limit);
        return searchResult;
    }

    @Override
    public void updatePagingTable(PagingList searchResult) {
        // The raw list goes to updateTables, which treats every element as a GloArtgrpDO.
        updateTables(searchResult.getList());
    }

    /**
     * Returns a {@code PartGrpAttributeSearchObject}, which is filled out with the input values of the user.
     * 
     * @return a search object for part group attributes.
     * 
     */
    private PartGrpAttributeSearchObject getSearchObject() {
        // Blank input becomes null: "  " trims to "" and is passed as null, while " PG " is passed
        // as "PG".
        String partGroup = partGroupInput.getText().trim();
        if (partGroup.isEmpty()) {
            partGroup = null;
        }
        String partGroupDescription = descriptionInput.getText().trim();
        if (partGroupDescription.isEmpty()) {
            partGroupDescription = null;
        }
        // The selected combo value is cast straight to ARTGRPTYP.
        GloArtgrpDO.ARTGRPTYP partGroupType = (GloArtgrpDO.ARTGRPTYP) types.getSelectedValue();
        PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes
                .getSelectedValue();

        // The plant id comes from the global MesContext, not from the inputs; the date range comes
        // from the base panel's date fields.
        PartGrpAttributeSearchObject search = new PartGrpAttributeSearchObject(partGroup, partGroupDescription,
                partGroupType, searchMode, MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate());

        // The load-all flag and then the base panel's remaining inputs are applied after
        // construction.
        search.setLoadAllAttributes(loadAllAttributes.isSelected());
        setInputValuesForSearchObject(search);
        return search;
    }

    @Override
    public void doAction(GuiAction action) {
        // Acts only on the jump action id and only when an attribute row is selected; any other
        // action reaching this listener is ignored.
        if (action.hasActionId(JUMP_TO_PART_GROUP) && treeTable.getSelectedValue() != null
                && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
            AttributeEntityWrapper<GloArtgrpAttribDO, GloArtgrpDO> selected = (AttributeEntityWrapper<GloArtgrpAttribDO, GloArtgrpDO>) treeTable
                    .getSelectedValue();
            // Opens the navigation target 57736 with the wrapped part group's getArtgrp value,
            // taken from the entity and not from the attribute.
            MesSuite.instance().getNavigation()
                    .display(57736, (selected.getEntity()).getArtgrp());
        }
    }
}
