/*
 * Shows where equipment attributes are used. The filter panel collects part, equipment and PM-type
 * criteria. loadAttributes turns them into a search object and asks the controller for one page of
 * equipment, and updatePagingTable rebuilds the tree and tree table from that page. The tree
 * table's popup menu gains a history item, which loads the selected attribute's history into the
 * bottom panel and follows later selection changes while that panel is open. It also gains a jump
 * item, which opens another view for the selected equipment. Construction order matters: models
 * and inputs come first, then layout, then popup menu.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.EquipmentAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.EquipmentAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.EquipmentAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.EquipmentAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.GloPmRefAttribDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.combobox.MesPmTypeComboBox;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class EquipmentUsagePanel extends AttributeUsagePanel implements GuiActionListener {
	
    private static final long serialVersionUID = -1132315792875161676L;

    private JTextField partNumberInput;
    private JTextField partDescriptionInput;
    private JTextField equipmentNumberInput;
    private JTextField equipmentDescriptionInput;
    private JTextField equipmentExternalNumberInput;
    private MesPmTypeComboBox pmTypeCombo;

    private EquipmentAttributeTreeModel treeModel;
    private EquipmentAttributeTreeTableModel treeTableModel;

    /**
     * Stored so the selection action and the popup listener can click it and toggle its
     * visibility.
     */
    private GuiMenuItem historyMenuItem;
    
    /**
     * Shared by the menu item creation and the doAction check, so both refer to the same id.
     */
    public static final GuiActionId JUMP_TO_EQUIPMENT_MAINTENANCE = new GuiActionId(91183, 76025);
    private GuiMenuItem jumpToEquipmentMaintenance;

    public EquipmentUsagePanel(final MesAttributeType givenType,
            final List<AttributeCodeDataObject> givenAttributeCodes,
            final AttributesController controller) {
        super(givenType, givenAttributeCodes, controller);

        // initComponents must come first, because initLayout appends the inputs it creates and the
        // history action casts the history model it installs.
        initComponents();
        initLayout();
        initPopupMenu();
    }

    private void initPopupMenu() {
        // The popup menu the tree table already has is extended, and a separator divides the new
        // items from the existing ones.
        final GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
        existingPopupMenu.addSeparator();
        this.historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public void doAction(final GuiAction action) {
                // Only attribute rows are AttributeEntityWrapper instances; a group node or no
                // selection does nothing.
                if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
                    final AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO> currentlySelectedEntry =
                            (AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO>)treeTable.getSelectedValue();
                    ((EquipmentAttributeHistoryTableModel)historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);

                    // The controller looks up history by the equipment entity and the selected
                    // attribute's code.
                    final List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(),
                            currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
                    historyTable.setValues(history);
                    // The panel is opened, with the divider at 0.30, only when it is hidden; when
                    // it is already open, just the rows change.
                    if (!historyPanel.isVisible()) {
                        bottomSplitPane.setDividerVisible(true);
                        bottomSplitPane.setDividerLocation(0.30d);
                        historyPanel.setVisible(true);
                    }
                }
            }
        });
        // Every selection change while the history panel is open clicks the history item
        // programmatically, which reloads the history for the new selection.
        this.treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener() {

            @Override
            public void doAction(final GuiAction action) {
                if (historyPanel.isVisible()) {
                    historyMenuItem.doClick(0);
                }
            }
        });

        // The panel itself handles this item, via its doAction.
        this.jumpToEquipmentMaintenance = existingPopupMenu.add(JUMP_TO_EQUIPMENT_MAINTENANCE, this);
        // Enablement depends on the user's permission and is set only here; visibility is decided
        // each time the popup opens.
        this.jumpToEquipmentMaintenance.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EQUIPMENT_SHOW));
        
        treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
                // nothing to do here
            }

            @Override
            public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
                // Visibility of both items follows whether the selection is an attribute row, the
                // same test their handlers apply.
                if (treeTable.getSelectedValue() != null) {
                    historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
                    jumpToEquipmentMaintenance.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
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
        this.treeModel = new EquipmentAttributeTreeModel();
        // The tree model is replaced by an equipment model, which updateTables fills through this
        // field.
        this.tree.getWrappedComponent().setModel(treeModel);

        // create the tree table model
        this.treeTableModel = new EquipmentAttributeTreeTableModel();
        this.treeTable.setModel(treeTableModel);

        // This must be EquipmentAttributeHistoryTableModel, because the history action casts to
        // it.
        this.historyTable.setModel(new EquipmentAttributeHistoryTableModel());

        this.partNumberInput = new JTextField(19);
        this.partDescriptionInput = new JTextField(19);
        this.equipmentDescriptionInput = new JTextField(19);
        this.equipmentNumberInput = new JTextField(19);
        this.equipmentExternalNumberInput = new JTextField(19);

        // The PM type combo is built with 1411 and filled immediately, so its choices exist before
        // the layout shows it.
        this.pmTypeCombo = new MesPmTypeComboBox(1411);
        this.pmTypeCombo.fillValue();
    }

    @Override
    protected void initLayout() {
        // The base layout comes first, then two rows of three labelled equipment filters, then
        // finishSearchPanel.
        super.initLayout();

        this.builder.appendSeparator(resPool.getMessage(90538, new Object[] {resPool.getString(type.getResourceID())}));

        this.builder.append(resPool.getString(56351) + ":", partNumberInput);
        this.builder.append(resPool.getString(57621) + ":", partDescriptionInput);
        this.builder.append(resPool.getString(90436) + ":", equipmentDescriptionInput);

        // Ends the first filter row, so the next three inputs form a second row.
        this.builder.nextLine();

        this.builder.append(resPool.getString(73033) + ":", equipmentNumberInput);
        this.builder.append(resPool.getString(73319) + ":", equipmentExternalNumberInput);
        this.builder.append(resPool.getString(81996) + ":", pmTypeCombo);

        this.builder.nextLine();

        finishSearchPanel();
    }

    @SuppressWarnings("boxing")
    private void updateTables(final List<GloPmRefDO> resultList) {
        // The tree is cleared and the structure change is announced before new roots are added; an
        // empty page leaves the tree empty.
        this.treeModel.getRootNode().getModel().removeAllValues();
        this.treeModel.nodeStructureChanged(this.treeModel.getRootNode());

        for (final GloPmRefDO equipmentDO : resultList) {
            // Each equipment record on the page becomes a root-level node.
            this.treeModel.addRootNode(equipmentDO);
        }
        // The tree table is rebuilt from the tree, so this call has to follow the loop.
        treeTable.reloadFromTree();

        // Any history still shown belongs to an earlier result, so it is cleared.
        if (historyPanel.isVisible()) {
            historyTable.getModel().removeAllValues();
        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public PagingList loadAttributes(final int startPosition, final int limit) {
        // The filter inputs are read anew on every page request, so paging always uses their
        // current contents.
        final PagingList<GloPmRefDO> searchResult = controller.getEquipments(getSearchObject(), startPosition, limit);
        return searchResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updatePagingTable(final PagingList searchResult) {
        // The unchecked list holds the GloPmRefDO page that loadAttributes returned.
        updateTables(searchResult.getList());
    }

    /**
     * @return the search object reflecting the user inputs from the filter panel
     */
    private EquipmentAttributeSearchObject getSearchObject() {
        // Each text filter is trimmed and turned into null when blank; for example, "  " becomes
        // null. The resulting values are passed positionally to the search object constructor.
        String src = partNumberInput.getText().trim();
        if (src.isEmpty()) {
            src = null;
        }

        String pmNr = partDescriptionInput.getText().trim();
        // "".equals gives the same result as isEmpty here, because trim never returns null.
        if ("".equals(pmNr)) {
            pmNr = null;
        }

        String pmBez = equipmentDescriptionInput.getText().trim();
        if ("".equals(pmBez)) {
            pmBez = null;
        }

        String pmCode = equipmentNumberInput.getText().trim();
        if ("".equals(pmCode)) {
            pmCode = null;
        }

        String pmNrExt = equipmentExternalNumberInput.getText().trim();
        if ("".equals(pmNrExt)) {
            pmNrExt = null;
        }

        // With no PM type selected the value stays null; otherwise only the code of the selected
        // GloPmTypeDO is passed.
        String aPmType = null;
        if (pmTypeCombo.getSelectedValue() != null) {
            aPmType = pmTypeCombo.getSelectedValue().getCode();
        }

        final PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode)searchModes.getSelectedValue();

        // The plant id comes from MesContext and the date range from the inherited date fields.
        final EquipmentAttributeSearchObject search =
                new EquipmentAttributeSearchObject(src, pmNr, pmCode, pmNrExt, pmBez, aPmType, searchMode, MesContext.instance().getWerkId(),
                        dateFrom.getDate(), dateTo.getDate());
        search.setLoadAllAttributes(loadAllAttributes.isSelected());
        // Inputs from the inherited part of the panel are added to the same search object before
        // it is returned.
        setInputValuesForSearchObject(search);

        return search;
    }

	@Override
	public void doAction(GuiAction action) {
        // Only the jump action is handled here, and other action ids are ignored.
        if (action.hasActionId(new GuiActionId[] {JUMP_TO_EQUIPMENT_MAINTENANCE})) {
            if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
                @SuppressWarnings("unchecked")
                final AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO> selected = (AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO>) treeTable.getSelectedValue();
                // Navigation target 100218 receives three values of the selected entity in this
                // order: PM number, external PM number and PM status.
                MesSuite.instance().getNavigation().display(100218, new Object[] {selected.getEntity().getPmNr(), selected.getEntity().getPmNrExt(), selected.getEntity().getPmStatus()});
            }
        }	
	}
}
