/*
 * Searches BOMs (GloSkslVerDO) by part criteria and lists each hit with its attributes in the tree
 * and the mirrored tree table inherited from AttributeUsagePanel. For each page the inherited
 * paging asks for, loadAttributes builds a BomAttributeSearchObject from the current inputs and
 * asks the controller for that page. updatePagingTable then replaces the tree's content and copies
 * it into the tree table. The extra popup entries show the selected attribute's history in the
 * inherited history panel, or, through doAction, navigate to target 71816 for the selected BOM.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.BomAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.BomAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.BomAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.BomAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloSkslVerAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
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
 * Acts as its own listener only for the JUMP_TO_BOM_MODULE entry; history and the selection hook
 * have separate anonymous listeners.
 */
public class BomUsagePanel extends AttributeUsagePanel implements GuiActionListener {
   
   private static final long serialVersionUID = -7732760907454178981L;
   
   /**
    * Input for part number.
    */
   private JTextField partNumberInput;
   /**
    * Input for part group.
    */
   private GuiComboBox partGroup;
   /**
    * Input for part description.
    */
   private JTextField partDescriptionInput;
   /**
    * CheckBox for selecting BOMs with validity status VALID.
    */
   private JCheckBox onlyValidBom;
   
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
   private BomAttributeTreeModel treeModel;
   
   /**
    * Model for displaying search hits in tree table model.
    */
   private BomAttributeTreeTableModel treeTableModel;
   
   /**
    * Constructor for {@link BomUsagePanel}.
    * 
    * @param givenType {@link MesAttributeType}
    * @param givenAttributeCodes -
    * @param controller -
    */
   public BomUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller) {
      
      // The inherited widgets and controller must be available before any init step below uses
      // them.
      super(givenType, givenAttributeCodes, controller);
      
      // Must run before initLayout, which adds the fields created here to the form; reversing the
      // two would hand null components to the builder.
      initComponents();
      initLayout();
      
      // Comes last because the history entry relies on the BomAttributeHistoryTableModel that
      // initComponents installs.
      initPopupMenu();
   }
   
   /**
    * Init local popup menu.
    */
   private void initPopupMenu() {
      
      GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
      // Keeps these BOM entries apart from the items already in the inherited popup menu.
      existingPopupMenu.addSeparator();
      historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {
         
         @SuppressWarnings("unchecked")
         @Override
         public void doAction(GuiAction action) {
            
            // Any selection that is missing or not an AttributeEntityWrapper is ignored, and the
            // history table is left unchanged.
            if ((treeTable.getSelectedValue() != null) && (treeTable.getSelectedValue() instanceof AttributeEntityWrapper)) {
               // The unchecked cast expects GloSkslVerAttribDO and GloSkslVerDO wrappers. The
               // history model learns the entry before it receives the new rows.
               AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO> currentlySelectedEntry =
                  (AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO>) treeTable.getSelectedValue();
               ((BomAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
               // Looks up history for this BOM and this one attribute code only.
               List<? extends HistoryDataObject> history =
                  controller.getHistory(currentlySelectedEntry.getEntity(), currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
               historyTable.setValues(history);
               // The divider is set to 30 percent only when the panel first opens; an already open
               // panel keeps its current layout.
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
            
            // Re-runs the history entry after every selection change, but only while the panel is
            // open; closed, nothing is loaded.
            if (historyPanel.isVisible()) {
               historyMenuItem.doClick(0);
            }
         }
      });
      
      // The jump entry is dispatched to doAction of this panel.
      jumpToBomModule = existingPopupMenu.add(JUMP_TO_BOM_MODULE, this);
      
      treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
         
         @Override
         public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
            
            // The entries appear only for attribute wrappers. With nothing selected, both keep the
            // visibility from the previous opening.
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
      
      treeModel = new BomAttributeTreeModel();
      // The tree holds the search hits; the tree table receives a copy of them in updateTables.
      tree.getWrappedComponent().setModel(treeModel);
      
      treeTableModel = new BomAttributeTreeTableModel();
      treeTable.setModel(treeTableModel);
      // The cast in the history entry depends on this model type.
      historyTable.setModel(new BomAttributeHistoryTableModel());
      
      partNumberInput = new JTextField(19);
      partDescriptionInput = new JTextField(19);
      partGroup = new GuiComboBox();
      // Part groups are loaded once, when the panel is built, and are not reloaded by this class.
      partGroup.setValues(controller.getAvailablePartGroups().toArray());
      onlyValidBom = new JCheckBox();
   }
   
   @Override
   protected void initLayout() {
      
      // The base rows are laid out first; the separator and part rows below follow them in the
      // same builder.
      super.initLayout();
      
      // The title message takes the attribute type's resource string as its argument.
      builder.appendSeparator(resPool.getMessage(90538, new Object[] { resPool.getString(type.getResourceID()) }));
      builder.append(resPool.getString(56351) + ":", partNumberInput);
      builder.append(resPool.getString(57621) + ":", partDescriptionInput);
      // This gives two rows: part number and description, then part group and the valid-only box.
      builder.nextLine();
      builder.append(resPool.getString(56792) + ":", partGroup);
      builder.append(resPool.getString(70629) + ":", onlyValidBom);
      builder.nextLine();
      
      // Finishes the search form once all rows are in place.
      finishSearchPanel();
   }
   
   @SuppressWarnings("unchecked")
   private void updateTables(List<GloSkslVerDO> resultList) {
      
      // Clears the old hits and notifies the tree before the new BOMs are added, so the two pages
      // never mix.
      treeModel.getRootNode().getModel().removeAllValues();
      treeModel.nodeStructureChanged(treeModel.getRootNode());
      for (GloSkslVerDO bomDO : resultList) {
         // One root-level node is added per BOM; an empty result leaves an empty tree.
         treeModel.addRootNode(bomDO);
      }
      // Copies the new tree content into the tree table, which otherwise would keep the previous
      // page.
      treeTable.reloadFromTree();
      
      // clear history table
      if (historyPanel.isVisible()) {
         // The shown history belongs to an entry that has just been removed, so its rows are
         // cleared.
         historyTable.getModel().removeAllValues();
      }
      
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public PagingList loadAttributes(int startPosition, int limit) {
      
      // The criteria are read from the inputs again for each page, not kept from the first search.
      PagingList<GloSkslVerDO> searchResult = controller.getBoms(getSearchObject(), startPosition, limit);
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
    * @return {@link BomAttributeSearchObject}
    */
   private BomAttributeSearchObject getSearchObject() {
      
      // Trimmed text that ends up empty is sent as null: " A1 " becomes "A1", while a field
      // holding only spaces becomes null.
      String partNumber = partNumberInput.getText().trim();
      if (partNumber.isEmpty()) {
         partNumber = null;
      }
      String partDescription = partDescriptionInput.getText().trim();
      if (partDescription.isEmpty()) {
         partDescription = null;
      }
      
      // Taken as selected and not trimmed; the cast expects strings, and no selection yields null.
      String partGroup = (String) this.partGroup.getSelectedValue();
      
      // Always true or false, never null.
      boolean onlyValid = onlyValidBom.isSelected();
      
      PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();
      
      // The plant id comes from the MesContext singleton; the search mode and the date range come
      // from inherited inputs.
      BomAttributeSearchObject search =
         new BomAttributeSearchObject(partNumber, partDescription, partGroup, onlyValid, searchMode, MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate());
      search.setLoadAllAttributes(loadAllAttributes.isSelected());
      // The base panel adds its own input values to the object before it is returned.
      setInputValuesForSearchObject(search);
      return search;
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void doAction(GuiAction action) {
      
      // Only the jump entry with an attribute wrapper selected leads to navigation; all other
      // actions or selections are ignored.
      if (action.hasActionId(new GuiActionId[] { JUMP_TO_BOM_MODULE })
         && (treeTable.getSelectedValue() != null)
         && (treeTable.getSelectedValue() instanceof AttributeEntityWrapper)) {
         
         AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO> selected = (AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO>) treeTable.getSelectedValue();
         // Here the part and version come directly from the BOM entity, without going through a
         // position.
         GloAdisDO partDO = selected.getEntity().getPart();
         // Sends the BOM's getStkVers() value, the part's getArtikel() and then getArtbez() to
         // navigation target 71816.
         MesSuite.instance().getNavigation().display(71816,
            new Object[] { selected.getEntity().getStkVers(), partDO.getArtikel(), partDO.getArtbez() });
      }
   }
   
}
