/*
 * Searches machine groups and shows their attributes in a tree and a tree table, with a history
 * view for single attributes. Each page request goes through loadAttributes, which turns the
 * number, description and capacity-type inputs into a MaGrpAttributeSearchObject and asks the
 * controller for one page of machine groups. updatePagingTable then rebuilds the tree and the tree
 * table from that page. A popup entry on the tree table loads the change history of the selected
 * attribute and reveals the history panel the first time. While that panel is visible, every
 * selection change reruns the history load, so the history follows the selection.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.MaGrpAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.MachineGroupAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.MachineGroupAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.MachineGroupAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpAttribDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Machine group usage panel.
 *
 */
public class MachineGroupUsagePanel extends AttributeUsagePanel {

    /** Unique ID required for serialization. */
    private static final long serialVersionUID = 6639375939119546908L;

    // Input components for different workflows
    private JTextField machineGroupNumberInput;
    /**
     * This field and the number field above are free-text filters: getSearchObject trims both and
     * passes null instead of an empty string.
     */
    private JTextField descriptionInput;
    /**
     * Capacity-type filter; its selected value is cast to BdeKastDO.KAPTYP when the search object
     * is built.
     */
    private GuiComboBox types;

    // Additional tree model
    private MachineGroupAttributeTreeModel treeModel;
    /**
     * Both models are refilled by updateTables: the tree model holds the machine groups as root
     * nodes and the tree table is reloaded from it.
     */
    private MachineGroupAttributeTreeTableModel treeTableModel;

    // Popup menu
    private GuiMenuItem historyMenuItem;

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
    public MachineGroupUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes,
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
        // Extends the tree table's existing popup menu instead of replacing it; the separator sets
        // the history entry apart from the entries already there.
        GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
        existingPopupMenu.addSeparator();

        historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {
            @Override
            public void doAction(GuiAction action) {
                // Only rows wrapped in AttributeEntityWrapper have a history; for any other
                // selected row the action does nothing.
                if (treeTable.getSelectedValue() != null
                        && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
                    // Unchecked cast that assumes the wrapper carries a machine group attribute
                    // and a machine group. The history model gets the selected entry before its
                    // rows are replaced.
                    AttributeEntityWrapper<BdeMaGrpAttribDO, BdeMaGrpDO> currentlySelectedEntry = (AttributeEntityWrapper<BdeMaGrpAttribDO, BdeMaGrpDO>) treeTable
                            .getSelectedValue();
                    ((MachineGroupAttributeHistoryTableModel) historyTable.getModel())
                            .setCurrentlySelectedEntry(currentlySelectedEntry);
                    // History is looked up by the wrapped entity and by the code of the wrapped
                    // BdeMaGrpAttribDO's attribute code object.
                    List<? extends HistoryDataObject> history = controller.getHistory(
                            currentlySelectedEntry.getEntity(),
                            currentlySelectedEntry.getAttribute().getAttributeCodeDataObject()
                                    .getCode());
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
        // no press time, so the history table follows the selection; while the panel is hidden,
        // selection changes do nothing here.
        treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener() {
            @Override
            public void doAction(GuiAction action) {
                if (historyPanel.isVisible()) {
                    historyMenuItem.doClick(0);
                }
            }
        });
        treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
                // Hides the history entry unless an attribute row is selected; with nothing
                // selected, the entry keeps the visibility it had the last time the menu opened.
                if (treeTable.getSelectedValue() != null) {
                    historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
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
        // Replaces the base panel's models with machine-group ones; the history model must be a
        // MachineGroupAttributeHistoryTableModel because the history action casts to it.
        treeModel = new MachineGroupAttributeTreeModel();
        tree.getWrappedComponent().setModel(treeModel);
        treeTableModel = new MachineGroupAttributeTreeTableModel();
        treeTable.setModel(treeTableModel);
        historyTable.setModel(new MachineGroupAttributeHistoryTableModel());

        machineGroupNumberInput = new JTextField(19);
        descriptionInput = new JTextField(19);
        types = new GuiComboBox();
        // The combo contents are read from the controller only once, at construction.
        types.setValues(controller.getAvailableKapTypes().toArray());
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

        builder.append(resPool.getString(71848) + ":", machineGroupNumberInput);
        builder.append(resPool.getString(57245) + ":", descriptionInput);
        builder.append(resPool.getString(71849) + ":", types);
        builder.nextLine();

        finishSearchPanel();
    }

    /**
     * Update the tree table with machine groups.
     * 
     * @param resultList
     *            the machine groups to display.
     */
    private void updateTables(List<BdeMaGrpDO> resultList) {
        // The old groups are removed and the structure change is announced before the new ones are
        // added, so an empty result list leaves an empty tree.
        treeModel.getRootNode().getModel().removeAllValues();
        treeModel.nodeStructureChanged(treeModel.getRootNode());
        for (BdeMaGrpDO machineGroupDO : resultList) {
            treeModel.addRootNode(machineGroupDO);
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
        PagingList<BdeMaGrpDO> searchResult = controller.getMachineGroups(getSearchObject(), startPosition, limit);
        return searchResult;
    }

    @Override
    public void updatePagingTable(PagingList searchResult) {
        // The raw list goes to updateTables, which treats every element as a BdeMaGrpDO.
        updateTables(searchResult.getList());
    }

    /**
     * Returns a {@code MaGrpAttributeSearchObject}, which is filled out with the input values of the user.
     * 
     * @return a search object for machine group attributes.
     * 
     */
    private MaGrpAttributeSearchObject getSearchObject() {
        // Blank input becomes null: "  " trims to "" and is passed as null, while " A1 " is passed
        // as "A1".
        String machineGroupNumber = machineGroupNumberInput.getText().trim();
        if (machineGroupNumber.isEmpty()) {
            machineGroupNumber = null;
        }
        String machineGroupDescription = descriptionInput.getText().trim();
        if (machineGroupDescription.isEmpty()) {
            machineGroupDescription = null;
        }
        BdeKastDO.KAPTYP kapType = (BdeKastDO.KAPTYP) types.getSelectedValue();
        PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes
                .getSelectedValue();

        // The plant id comes from the global MesContext, not from the inputs; the date range comes
        // from the base panel's date fields.
        MaGrpAttributeSearchObject search = new MaGrpAttributeSearchObject(machineGroupNumber, machineGroupDescription,
                kapType, searchMode, MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate());

        // The load-all flag and then the base panel's remaining inputs are applied after
        // construction.
        search.setLoadAllAttributes(loadAllAttributes.isSelected());
        setInputValuesForSearchObject(search);
        return search;
    }

}
