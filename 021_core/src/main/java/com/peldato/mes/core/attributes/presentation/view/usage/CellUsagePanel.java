/*
 * Searches cells by number, description and KAPTYP, shows each page of matching cells with their
 * attributes in a tree and a tree table, and shows change history for a chosen attribute. The
 * constructor builds the widgets and models first, then the layout that places them, then the
 * popup menu that relies on both. loadAttributes turns the current field values into a
 * CellAttributeSearchObject and fetches one page of cells through the controller.
 * updatePagingTable rebuilds the tree and tree table from that page. The popup's history item
 * loads history into the history table. Once the history panel is open, every selection change
 * replays the item.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.CellAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.CellAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.CellAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.CellAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeCellAttribDO;
import com.peldato.mes.core.domain.entity.BdeCellDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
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

public class CellUsagePanel extends AttributeUsagePanel
{
   private static final long serialVersionUID = 7874515937597416833L;

   private JTextField cellNumberInput;
   private JTextField descriptionInput;
   /**
    * getSearchObject casts the selected value to BdeKastDO.KAPTYP, so this box must hold only
    * values of that type; with nothing selected the cast yields null.
    */
   private GuiComboBox kapTypeComboBox;
   /**
    * Kept as a field so the selection listener can click it in code and the popup listener can
    * show or hide it.
    */
   private GuiMenuItem historyMenuItem;

   /**
    * The root node's children are the cells of the current page; updateTables replaces them all on
    * every page.
    */
   private CellAttributeTreeModel treeModel;
   private CellAttributeTreeTableModel treeTableModel;

   public CellUsagePanel(MesAttributeType givenType,
         List<AttributeCodeDataObject> givenAttributeCodes,
         AttributesController controller)
   {
      super(givenType, givenAttributeCodes, controller);

      // initComponents must run before initLayout, because the layout appends the input fields and
      // they would still be null otherwise.
      this.initComponents();
      this.initLayout();
      this.initPopupMenu();
   }

   private void initPopupMenu()
   {
      // Reuses the popup the inherited tree table already owns, so the history item comes after
      // its existing entries, behind a separator.
      GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
      existingPopupMenu.addSeparator();

      this.historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener()
      {
         @Override
         public void doAction(GuiAction action)
         {
            // Only attribute rows, wrapped as AttributeEntityWrapper, have history; for any other
            // selected row, such as a cell node, the action does nothing.
            if (CellUsagePanel.this.treeTable.getSelectedValue() != null
                  && CellUsagePanel.this.treeTable.getSelectedValue() instanceof AttributeEntityWrapper)
            {
               AttributeEntityWrapper<BdeCellAttribDO, BdeCellDO> currentlySelectedEntry =
                     (AttributeEntityWrapper<BdeCellAttribDO, BdeCellDO>) CellUsagePanel.this.treeTable.getSelectedValue();

               ((CellAttributeHistoryTableModel) CellUsagePanel.this.historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);

               // History is requested for one entity and one attribute code, so other attributes
               // of the same cell are not included.
               List<? extends HistoryDataObject> history =
                     CellUsagePanel.this.controller.getHistory(currentlySelectedEntry.getEntity(),
                           currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());

               CellUsagePanel.this.historyTable.setValues(history);

               // Only the first use opens the history area, with the divider at 0.3; later uses
               // just replace the rows in the table that is already visible.
               if (!CellUsagePanel.this.historyPanel.isVisible())
               {
                  CellUsagePanel.this.bottomSplitPane.setDividerVisible(true);
                  CellUsagePanel.this.bottomSplitPane.setDividerLocation(0.3);
                  CellUsagePanel.this.historyPanel.setVisible(true);
               }
            }
         }
      });

      // Selecting a row while the history panel is open clicks the history item again, so history
      // follows the selection; while the panel is hidden, selecting does not open it.
      this.treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener()
      {
         @Override
         public void doAction(GuiAction action)
         {
            if (CellUsagePanel.this.historyPanel.isVisible())
            {
               CellUsagePanel.this.historyMenuItem.doClick(0);
            }
         }
      });
      
      this.treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
      {
         @Override
         public void popupMenuWillBecomeVisible(PopupMenuEvent event)
         {
            // Hides the history item unless the selected row is an attribute entry; with nothing
            // selected, the item keeps its previous visibility.
            if (CellUsagePanel.this.treeTable.getSelectedValue() != null)
            {
               CellUsagePanel.this.historyMenuItem.setVisible(
                     CellUsagePanel.this.treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
            }
         }

         @Override
         public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
         {
         }

         @Override
         public void popupMenuCanceled(PopupMenuEvent event)
         {
         }
      });
   }

   private void initComponents()
   {
      this.treeModel = new CellAttributeTreeModel();
      // The tree and the tree table have separate models; updateTables fills the tree model and
      // then has the tree table reload from the tree.
      this.tree.getWrappedComponent().setModel(this.treeModel);

      this.treeTableModel = new CellAttributeTreeTableModel();
      this.treeTable.setModel(this.treeTableModel);

      // The history action casts this model back to CellAttributeHistoryTableModel, so it must
      // stay of this type.
      this.historyTable.setModel(new CellAttributeHistoryTableModel());

      cellNumberInput = new JTextField(19);
      descriptionInput = new JTextField(19);

      this.kapTypeComboBox = new GuiComboBox();
      // The KAPTYP choices are loaded once, when the panel is built.
      this.kapTypeComboBox.setValues(controller.getAvailableKapTypes().toArray());
   }

   @Override
   protected void initLayout()
   {
      // The inherited fields come first, then the cell fields after a separator; finishSearchPanel
      // closes the panel, so it must stay last.
      super.initLayout();

      builder.appendSeparator(resPool.getMessage(90538,
            new Object[] { resPool.getString(type.getResourceID()) }));
      builder.append(resPool.getString(57617) + ":", cellNumberInput);
      builder.append(resPool.getString(57245) + ":", descriptionInput);
      builder.append(resPool.getString(56786) + ":", kapTypeComboBox);

      builder.nextLine();

      finishSearchPanel();
   }

   private void updateTables(List<BdeCellDO> resultList)
   {
      // Clears the old page's cells and fires a structure change before the new cells are added,
      // so rows from the previous search cannot remain.
      treeModel.getRootNode().getModel().removeAllValues();
      treeModel.nodeStructureChanged(treeModel.getRootNode());

      for (BdeCellDO cellDO : resultList)
      {
         treeModel.addRootNode(cellDO);
      }

      treeTable.reloadFromTree();

      // Old history rows belong to an entry from the previous result, so they are cleared; the
      // panel itself stays open.
      if (historyPanel.isVisible())
      {

         historyTable.getModel().removeAllValues();
      }
   }

   @Override
   public PagingList loadAttributes(int startPosition, int limit)
   {
      // The search object is rebuilt from the fields on every page request, so editing the fields
      // between pages changes which rows later pages return.
      PagingList<BdeCellDO> searchResult = controller.getCells(getSearchObject(), startPosition, limit);
      return searchResult;
   }

   @Override
   public void updatePagingTable(PagingList searchResult)
   {
      updateTables(searchResult.getList());
   }

   private CellAttributeSearchObject getSearchObject()
   {
      // Blank input becomes null rather than an empty string: for example "  " trims to "" and is
      // then replaced by null.
      String cellNumber = cellNumberInput.getText().trim();
      if (cellNumber.isEmpty())
         cellNumber = null;

      String cellDescription = descriptionInput.getText().trim();
      if (cellDescription.isEmpty())
         cellDescription = null;

      BdeKastDO.KAPTYP type = (BdeKastDO.KAPTYP) kapTypeComboBox.getSelectedValue();

      PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();

      // The plant comes from MesContext.getWerkId and the date range from the inherited date
      // fields.
      CellAttributeSearchObject search = new CellAttributeSearchObject(cellNumber,
            cellDescription,
            type,
            searchMode,
            MesContext.instance().getWerkId(),
            dateFrom.getDate(),
            dateTo.getDate());

      search.setLoadAllAttributes(loadAllAttributes.isSelected());

      // Called after construction and setLoadAllAttributes, so the inherited helper receives the
      // object already built from this panel's fields.
      setInputValuesForSearchObject(search);

      return search;
   }
}
