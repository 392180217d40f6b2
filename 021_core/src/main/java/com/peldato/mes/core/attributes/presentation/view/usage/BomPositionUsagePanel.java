/*
 * Searches BOM positions (GloSkslDO) by part and component criteria and shows each hit with its
 * attributes in a tree and in a tree table that mirrors it, both inherited from
 * AttributeUsagePanel. The inherited paging calls loadAttributes, which turns the current inputs
 * into a BomPositionAttributeSearchObject and asks the controller for one page. updatePagingTable
 * then rebuilds the tree and the tree table from that page. The tree table's popup gains two
 * entries: one fills the history table for the selected attribute entry, the other is handled by
 * doAction and opens navigation target 71816 for the position's BOM.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.BomPositionAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.BomPositionAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.BomPositionAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.BomPositionAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloSkslAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The panel is its own listener only for the JUMP_TO_BOM_MODULE entry; the history entry and the
 * selection hook use anonymous listeners.
 */
public class BomPositionUsagePanel extends AttributeUsagePanel implements GuiActionListener {
   
   private static final long serialVersionUID = 5619669526534472658L;
   
   /**
    * Input for BOM's part number.
    */
   private JTextField partNumberInput;
   /**
    * Input for part group.
    */
   private GuiComboBox partGroup;
   /**
    * Input for BOM's part description.
    */
   private JTextField partDescriptionInput;
   /**
    * CheckBox for selecting BOMs with validity status VALID.
    */
   private JCheckBox onlyValidBom;
   /**
    * Input for component's part number.
    */
   private JTextField componentNumberInput;
   /**
    * Input for component's part description.
    */
   private JTextField componentDescriptionInput;
   /**
    * Input for component name.
    */
   private JTextField componentNameInput;
   
   /**
    * Shows history of field.
    */
   private GuiMenuItem historyMenuItem;
   
   /**
    * Jumps to Bom module and selects the BOM from the selected tree node.
    */
   public static final GuiActionId JUMP_TO_BOM_MODULE = new GuiActionId(91217, 76025);
   
   /**
    * Menu item for JUMP_TO_BOM_MODULE.
    */
   private GuiMenuItem jumpToBomModule;
   
   /**
    * Model for displaying search hits in tree model.
    */
   private BomPositionAttributeTreeModel treeModel;
   
   /**
    * Model for displaying search hits in tree table model.
    */
   private BomPositionAttributeTreeTableModel treeTableModel;
   
   /**
    * Constructor for {@link BomPositionUsagePanel}.
    * 
    * @param givenType {@link MesAttributeType}
    * @param givenAttributeCodes -
    * @param controller -
    */
   public BomPositionUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller) {
      
      // The inherited controller, tree, treeTable and historyTable must be available before the
      // init steps below use them.
      super(givenType, givenAttributeCodes, controller);
      
      // initComponents has to come before initLayout, which appends the input fields created here
      // to the form; in the other order the builder would get null components.
      initComponents();
      initLayout();
      
      // Runs last because the history entry casts historyTable's model, which initComponents sets
      // to BomPositionAttributeHistoryTableModel.
      initPopupMenu();
   }
   
   /**
    * Init local popup menu.
    */
   private void initPopupMenu() {
      
      GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
      // Separates these panel-specific entries from the items already in the inherited popup menu.
      existingPopupMenu.addSeparator();
      historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {
         
         @SuppressWarnings("unchecked")
         @Override
         public void doAction(GuiAction action) {
            
            // When nothing is selected, or the selection is not an AttributeEntityWrapper, nothing
            // happens and the history table keeps its previous rows.
            if ((treeTable.getSelectedValue() != null) && (treeTable.getSelectedValue() instanceof AttributeEntityWrapper)) {
               // The unchecked cast expects every wrapper here to pair a GloSkslAttribDO with a
               // GloSkslDO. The history model is told the entry before its rows are replaced.
               AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO> currentlySelectedEntry =
                  (AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO>) treeTable.getSelectedValue();
               ((BomPositionAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
               // History is fetched for the wrapped position together with the code of the
               // selected attribute, so all rows belong to one attribute of one position.
               List<? extends HistoryDataObject> history =
                  controller.getHistory(currentlySelectedEntry.getEntity(), currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
               historyTable.setValues(history);
               // Only the first opening sets the divider to 30 percent; later calls reuse the open
               // panel and keep whatever divider position is current.
               if (!historyPanel.isVisible()) {
                  bottomSplitPane.setDividerVisible(true);
                  bottomSplitPane.setDividerLocation(0.3d);
                  historyPanel.setVisible(true);
               }
            }
         }
      });
      
      // the history button shall also be executed when a tree table model value is selected or deselected
      treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener() {
         
         @Override
         public void doAction(GuiAction action) {
            
            // doClick(0) replays the history entry without a press delay, so an open history panel
            // follows the selection. A closed panel stays closed and no history is loaded.
            if (historyPanel.isVisible()) {
               historyMenuItem.doClick(0);
            }
         }
      });
      
      // Registers this panel as the listener, so the jump is carried out in doAction below.
      jumpToBomModule = existingPopupMenu.add(JUMP_TO_BOM_MODULE, this);
      
      treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
         
         @Override
         public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
            
            // Both entries are shown only for attribute wrappers. With no selection their
            // visibility stays as it was the last time the menu opened.
            if (treeTable.getSelectedValue() != null) {
               historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
               jumpToBomModule.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
            }
         }
         
         @Override
         public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
            // nothing to do
         }
         
         @Override
         public void popupMenuCanceled(PopupMenuEvent event) {
            // nothing to do
         }
         
      });
      
   }
   
   /**
    * Creates the models and the search input components.
    */
   private void initComponents() {
      
      treeModel = new BomPositionAttributeTreeModel();
      // The tree owns the data; updateTables copies it into the tree table with reloadFromTree.
      tree.getWrappedComponent().setModel(treeModel);
      
      treeTableModel = new BomPositionAttributeTreeTableModel();
      treeTable.setModel(treeTableModel);
      
      // The history entry in initPopupMenu casts to this exact model type.
      historyTable.setModel(new BomPositionAttributeHistoryTableModel());
      
      // 19 is the column count given to JTextField and only sets the preferred width.
      partNumberInput = new JTextField(19);
      partDescriptionInput = new JTextField(19);
      partGroup = new GuiComboBox();
      // The part groups are read from the controller once, at construction; this class does not
      // refresh the list.
      partGroup.setValues(controller.getAvailablePartGroups().toArray());
      onlyValidBom = new JCheckBox();
      componentNumberInput = new JTextField(19);
      componentDescriptionInput = new JTextField(19);
      componentNameInput = new JTextField(19);
   }
   
   @Override
   protected void initLayout() {
      
      // The base layout runs first, so the separator and rows below are appended after whatever it
      // adds to the same builder.
      super.initLayout();
      
      // The section title is a formatted message whose argument is the attribute type's resource
      // string.
      builder.appendSeparator(resPool.getMessage(90538, new Object[] { resPool.getString(type.getResourceID()) }));
      builder.append(resPool.getString(56351) + ":", partNumberInput);
      builder.append(resPool.getString(57621) + ":", partDescriptionInput);
      // This gives three rows: part number and description, then part group and the valid-only
      // box, then the three component fields.
      builder.nextLine();
      builder.append(resPool.getString(56792) + ":", partGroup);
      builder.append(resPool.getString(70629) + ":", onlyValidBom);
      builder.nextLine();
      builder.append(resPool.getString(90439) + ":", componentNumberInput);
      builder.append(resPool.getString(90440) + ":", componentDescriptionInput);
      builder.append(resPool.getString(90441) + ":", componentNameInput);
      builder.nextLine();
      
      // Called only after every row has been appended.
      finishSearchPanel();
   }
   
   @SuppressWarnings("unchecked")
   private void updateTables(List<GloSkslDO> resultList) {
      
      // Removes the previous page's nodes and notifies the tree before the new positions are
      // added, so old and new hits never mix.
      treeModel.getRootNode().getModel().removeAllValues();
      treeModel.nodeStructureChanged(treeModel.getRootNode());
      for (GloSkslDO bomPositionDO : resultList) {
         // Each position becomes its own root-level node; an empty page leaves the tree empty.
         treeModel.addRootNode(bomPositionDO);
      }
      // Mirrors the rebuilt tree into the tree table; without this the table would still show the
      // previous page.
      treeTable.reloadFromTree();
      
      // clear history table
      if (historyPanel.isVisible()) {
         // The old history rows belong to an entry that is gone from the table, so they are
         // dropped while the panel stays open.
         historyTable.getModel().removeAllValues();
      }
      
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public PagingList loadAttributes(int startPosition, int limit) {
      
      // The inputs are read again on every page request, so a field changed between pages takes
      // effect on the next page.
      PagingList<GloSkslDO> searchResult = controller.getBomPositions(getSearchObject(), startPosition, limit);
      return searchResult;
   }
   
   
   @SuppressWarnings("unchecked")
   @Override
   public void updatePagingTable(PagingList searchResult) {
      
      updateTables(searchResult.getList());
   }
   
   /**
    * Tidy up and extract user input to search object.
    * 
    * @return {@link BomPositionAttributeSearchObject}
    */
   private BomPositionAttributeSearchObject getSearchObject() {
      
      // Blank or whitespace-only text becomes null instead of an empty string: "  4711 " is sent
      // as "4711", and "   " is sent as null.
      String partNumber = partNumberInput.getText().trim();
      if (partNumber.isEmpty()) {
         partNumber = null;
      }
      String partDescription = partDescriptionInput.getText().trim();
      if (partDescription.isEmpty()) {
         partDescription = null;
      }
      
      // The part group is used as selected, without trimming. The cast expects the combo box to
      // hold strings, and no selection gives null.
      String partGroup = (String) this.partGroup.getSelectedValue();
      
      // Never null, unlike the text inputs: an unticked box sends false.
      boolean onlyValid = onlyValidBom.isSelected();
      
      String componentNumber = componentNumberInput.getText().trim();
      if (componentNumber.isEmpty()) {
         componentNumber = null;
      }
      String componentDescription = componentDescriptionInput.getText().trim();
      if (componentDescription.isEmpty()) {
         componentDescription = null;
      }
      String componentName = componentNameInput.getText().trim();
      if (componentName.isEmpty()) {
         componentName = null;
      }
      
      // The search mode and the date range come from inputs inherited from the base panel.
      PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();
      
      // The constructor takes the component fields first and the part fields after, which is not
      // the order of the form. The plant id comes from the MesContext singleton.
      BomPositionAttributeSearchObject search =
         new BomPositionAttributeSearchObject(componentNumber, componentDescription, componentName, partNumber, partDescription, partGroup, onlyValid, searchMode,
            MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate());
      search.setLoadAllAttributes(loadAllAttributes.isSelected());
      // Lets the base panel copy its own input values into the object before it is returned.
      setInputValuesForSearchObject(search);
      return search;
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void doAction(GuiAction action) {
      
      // Only the jump entry with an attribute wrapper selected is handled; every other action or
      // selection is ignored.
      if (action.hasActionId(new GuiActionId[] { JUMP_TO_BOM_MODULE })
         && (treeTable.getSelectedValue() != null)
         && (treeTable.getSelectedValue() instanceof AttributeEntityWrapper)) {
         
         AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO> selected = (AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO>) treeTable.getSelectedValue();
         // The part, like the version below, is reached through the position's BOM, not through
         // the position itself.
         GloAdisDO partDO = selected.getEntity().getBom().getPart();
         // Passes the BOM's getStkVers() value, then the part's getArtikel() and getArtbez(), in
         // that order, to navigation target 71816.
         MesSuite.instance().getNavigation().display(71816,
            new Object[] { selected.getEntity().getBom().getStkVers(), partDO.getArtikel(), partDO.getArtbez() });
      }
   }
   
}
