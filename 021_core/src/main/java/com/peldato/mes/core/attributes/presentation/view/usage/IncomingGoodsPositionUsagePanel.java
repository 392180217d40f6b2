/*
 * Searches incoming goods positions by part number, part description and delivery note, and shows
 * the found positions with their attributes in a tree and a tree table. The constructor puts
 * position-specific models into the inherited tree, tree table and history table, adds the search
 * fields to the layout, and then extends the tree table's popup menu. loadAttributes builds a
 * search object from the fields and fetches one page through the controller. updatePagingTable
 * takes such a page and rebuilds the tree from it. The history action and the navigation action
 * both read the tree table's current selection, which they expect to be an AttributeEntityWrapper
 * around an MlWePosDO.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.IncomingGoodsPositionAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.IncomingGoodsPositionAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.IncomingGoodsPositionAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.IncomingGoodsPositionAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.MlWePosAttribDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Implements GuiActionListener so the panel itself can listen to the SHOW_IN_INCOMING_GOODS menu
 * item; doAction tells actions apart by their id.
 */
public class IncomingGoodsPositionUsagePanel extends AttributeUsagePanel implements GuiActionListener
{

  private static final long serialVersionUID = -838141172696660932L;
  
  /**
   * Search inputs; getSearchObject trims them and passes blank text on as null.
   */
  private JTextField partNumber;
  private JTextField partDescription;
  private JTextField deliveryNote;
  
  /**
   * Kept as fields so updateTables can clear and refill the tree, which the tree table is then
   * reloaded from.
   */
  private IncomingGoodsPositionAttributeTreeModel treeModel;
  private IncomingGoodsPositionAttributeTreeTableModel treeTableModel;
  
  /**
   * Held as a field so the selection listener can replay it with doClick and the popup listener
   * can toggle its visibility.
   */
  private GuiMenuItem historyMenuItem;
  
  public static final GuiActionId SHOW_IN_INCOMING_GOODS = new GuiActionId(95798, 76025); // Show in incoming goods
  private GuiMenuItem showInIncomingGoods;

  /**
   * The order is required: initLayout places the text fields that initComponents creates, and
   * initPopupMenu adds to the popup of the inherited tree table.
   */
  public IncomingGoodsPositionUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller)
  {
    super(givenType, givenAttributeCodes, controller);
    
    initComponents();
    
    initLayout();
    
    initPopupMenu();
  }

  private void initPopupMenu()
  {
    // Popup Menu for Attribute Tree Table
    GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
    // Keeps the items added here apart from those the tree table's popup already holds.
    existingPopupMenu.addSeparator();
    
    // show history menu option
    historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener()
    {
      @Override
      public void doAction(GuiAction action)
      {
        // Only a wrapper row has a history; no selection or any other row type goes to the else
        // branch, which empties the history table.
        if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper)
        {
          @SuppressWarnings({ "unchecked", "rawtypes" })
          AttributeEntityWrapper<MlWePosAttribDO, MlWePosDO> currentlySelectedEntry = 
            (AttributeEntityWrapper)treeTable.getSelectedValue();
          
          ((IncomingGoodsPositionAttributeHistoryTableModel)historyTable.getModel()).setCurrentlySelectedEntry(
                                                                          currentlySelectedEntry);
          
          // The history model is given the selected entry first, and then the controller loads the
          // history of the wrapped entity for that attribute's code.
          List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(), 
                                                                            currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
          
          historyTable.setValues(history);
          
          // The history panel is opened only on the first call, with the divider at proportion .3;
          // later calls only replace its rows.
          if (!historyPanel.isVisible())
          {
            bottomSplitPane.setDividerVisible(true);
            bottomSplitPane.setDividerLocation(.3);
            
            historyPanel.setVisible(true);
          }
        }
        else
        {
          List<? extends HistoryDataObject> emptyHist = new ArrayList<HistoryDataObject>();
          historyTable.setValues(emptyHist);
        }
      }
    });
    
    // connect table selection model with action to show historyMenuItem menu option
    treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener()
    {
      @Override
      public void doAction(GuiAction action)
      {
        // While the history panel is open, each selection change replays the history action so the
        // rows follow the selection; while it is closed, nothing is loaded.
        if (historyPanel.isVisible())
        {
          historyMenuItem.doClick(0);
        }
      }
    });
    
    // Show in Incoming goods menu option
    showInIncomingGoods = existingPopupMenu.add(SHOW_IN_INCOMING_GOODS, this);
    // Permission is checked once, here, so the enabled state does not follow later permission
    // changes in MesContext.
    showInIncomingGoods.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_MANUAL));
    
    // Before each popup opens, both added items are shown only when the selected row is an
    // attribute wrapper; with no selection their visibility is left unchanged.
    treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
    {
      
      @Override
      public void popupMenuWillBecomeVisible(PopupMenuEvent e)
      {
        if (treeTable.getSelectedValue() != null)
        {
          // disable showHistory menu item for non nodes
          historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
          
          showInIncomingGoods.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
        }
      }
      
      @Override
      public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
      {
      }
      
      @Override
      public void popupMenuCanceled(PopupMenuEvent e)
      {
      }
    });
    
  }
  
  /**
   * Initialize swing components
   */
  private void initComponents()
  {
    treeModel = new IncomingGoodsPositionAttributeTreeModel();
    tree.getWrappedComponent().setModel(treeModel);
    
    treeTableModel = new IncomingGoodsPositionAttributeTreeTableModel();
    treeTable.setModel(treeTableModel);
    
    historyTable.setModel(new IncomingGoodsPositionAttributeHistoryTableModel());
    
    // Column counts set preferred widths: 19 for both part fields and 30 for the delivery note.
    partNumber = new JTextField(19);
    partDescription = new JTextField(19);
    deliveryNote = new JTextField(30);
  }
  
  @Override
  protected void initLayout()
  {
    // The base layout goes first so these rows are appended after the inherited ones;
    // finishSearchPanel must run last to compute constraints over all of them.
    super.initLayout();
    
    // The section header is message 90538 filled with the resource name of this panel's attribute
    // type.
    builder.appendSeparator(resPool.getMessage(90538, resPool.getString(type.getResourceID())));
    // part number
    builder.append(resPool.getString(56351) + ":", partNumber);
    // Part number gets a row of its own; description and delivery note share the next row.
    builder.nextLine();
    // part description
    builder.append(resPool.getString(57621) + ":", partDescription);
    // delivery note
    builder.append(resPool.getString(62773) + ":", deliveryNote);
    
    builder.nextLine();
    
    // compute constraints & add bottom panel
    finishSearchPanel();
  }
  
  private void updateTables(List<MlWePosDO> resultList)
  {
    // Clearing the root's values and firing nodeStructureChanged removes the previous page before
    // refilling; each result becomes its own root node, and an empty list leaves an empty tree.
    treeModel.getRootNode().getModel().removeAllValues();
    treeModel.nodeStructureChanged(treeModel.getRootNode());
    
    for (MlWePosDO incomingGoodsPosition : resultList)
    {
      treeModel.addRootNode(incomingGoodsPosition);
    }
    
    // causes the whole tree table to expand all rows
    treeTable.reloadFromTree();
    
    // clear history table
    if (historyPanel.isVisible())
    {
      // The remaining rows belong to the previous selection, so they are removed while the panel
      // stays open.
      historyTable.getModel().removeAllValues();
    }
  }

  @SuppressWarnings("rawtypes")
  @Override
  public PagingList loadAttributes(int startPosition, int limit)
  {
    // Every page request builds a new search object from the current inputs, so inputs edited
    // between pages change the criteria.
    PagingList<MlWePosDO> searchResult = controller.getIncomingGoodsPositions(getSearchObject(), startPosition,
        limit);
    return searchResult;
  }
  

  @SuppressWarnings("unchecked")
  @Override
  public void updatePagingTable(PagingList searchResult)
  {
    // The cast assumes the page came from loadAttributes and so holds MlWePosDO entries.
    updateTables((List<MlWePosDO>) searchResult.getList());
  }
  
  /**
   * Creates a search object (strategy pattern) for is currently selected MesAttributeType and is internal controller services.
   * 
   * @return
   */
  private IncomingGoodsPositionAttributeSearchObject getSearchObject()
  {
    // Trimming first means input such as "  " is passed on as null, not as an empty string.
    String partNumber = this.partNumber.getText().trim();
    if (partNumber.isEmpty())
    {
      partNumber = null;
    }
    String partDescription = this.partDescription.getText().trim();
    if (partDescription.isEmpty())
    {
      partDescription = null;
    }
    String deliveryNote = this.deliveryNote.getText().trim();
    if (deliveryNote.isEmpty())
    {
      deliveryNote = null;
    }
    
    PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();
    
    // Besides the text criteria, the search is bound to the current plant id from MesContext and
    // to the inherited date range.
    IncomingGoodsPositionAttributeSearchObject search = 
        new IncomingGoodsPositionAttributeSearchObject(
            partNumber,
            partDescription, 
            deliveryNote,
            searchMode,
            MesContext.instance().getWerkId(),
            dateFrom.getDate(),
            dateTo.getDate());
    
    search.setLoadAllAttributes(loadAllAttributes.isSelected());
    
    // Runs after construction so the inherited inputs are written into the finished search object.
    setInputValuesForSearchObject(search);
    
    return search;
  }





  @Override
  public void doAction(GuiAction action)
  {
    if (action.hasActionId(SHOW_IN_INCOMING_GOODS))
    {
      @SuppressWarnings("unchecked")
      AttributeEntityWrapper<MlWePosAttribDO, MlWePosDO> selected = (AttributeEntityWrapper)treeTable.getSelectedValue();
      
      // Nothing happens without a selected wrapper that holds an entity; otherwise navigation
      // target 83177 is opened with the part's getArtikel value and the getWeNr of the position's
      // getWeDO.
      if (selected != null && selected.getEntity() != null)
      {
        MlWePosDO wePosDO = selected.getEntity();
        
        MesSuite
        .instance()
        .getNavigation()
        .display(
            83177,
            wePosDO.getPart().getArtikel(),
            wePosDO.getWeDO().getWeNr() // Lieferung
            );
      }
    }
    
  }



}
