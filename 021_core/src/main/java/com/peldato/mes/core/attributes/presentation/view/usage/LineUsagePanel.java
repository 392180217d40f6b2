/*
 * Searches production lines by line number, description and kapType, and shows the found lines
 * with their attributes in a tree and a tree table. The constructor puts line-specific models into
 * the inherited tree, tree table and history table, adds the search inputs to the layout, and then
 * extends the tree table's popup menu with a history item. loadAttributes fetches one page of
 * lines through the controller, using a search object built from the inputs. updatePagingTable
 * rebuilds the tree from that page. The history panel follows the tree table's selection for as
 * long as it is open.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.LineAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.LineAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.LineAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.LineAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineAttribDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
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

public class LineUsagePanel extends AttributeUsagePanel
{
  private static final long serialVersionUID = -1435411693101681395L;
  
  // Input fields
  private JTextField lineNumberInput;
  private JTextField descriptionInput; // Bezeichnung
  /**
   * Filled once, at construction, with the kapType values the controller offers.
   */
  private GuiComboBox kapTypeComboBox;
  
  private LineAttributeTreeModel treeModel;
  private LineAttributeTreeTableModel treeTableModel;
  
  /**
   * Held as a field so the selection listener can replay it with doClick and the popup listener
   * can toggle its visibility.
   */
  private GuiMenuItem historyMenuItem;
  
  /**
   * initLayout places the inputs that initComponents creates, so the order cannot be swapped;
   * initPopupMenu adds to the inherited tree table's popup.
   */
  public LineUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller)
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
    existingPopupMenu.addSeparator();
    
    // show history menu option
    historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener()
    {
      @Override
      public void doAction(GuiAction action)
      {
        // Only a wrapper row has a history; for any other selection the history table keeps its
        // current rows.
        if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper)
        {
          @SuppressWarnings({ "unchecked", "rawtypes" })
          AttributeEntityWrapper<BdeLineAttribDO, BdeLineDO> currentlySelectedEntry = 
            (AttributeEntityWrapper)treeTable.getSelectedValue();
          
          ((LineAttributeHistoryTableModel)historyTable.getModel()).setCurrentlySelectedEntry(
                                                                          currentlySelectedEntry);
          
          // The history model gets the selected entry before the controller loads the wrapped
          // line's history for that attribute code.
          List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(), 
                                                                            currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
          
          historyTable.setValues(history);
          
          // The panel is opened only the first time, with the divider at proportion .3; later
          // calls only replace the rows.
          if (!historyPanel.isVisible())
          {
            bottomSplitPane.setDividerVisible(true);
            bottomSplitPane.setDividerLocation(.3);
            
            historyPanel.setVisible(true);
          }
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
        // rows follow the selection.
        if (historyPanel.isVisible())
        {
          historyMenuItem.doClick(0);
        }
      }
    });
    
    treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
    {
      
      @Override
      public void popupMenuCanceled(PopupMenuEvent e)
      {
        // ignore
      }
      
      @Override
      public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
      {
        // ignore
      }
      
      @Override
      public void popupMenuWillBecomeVisible(PopupMenuEvent e)
      {
        // With no selection, the item keeps whatever visibility it had.
        if (treeTable.getSelectedValue() != null)
        {
          // disable showHistory menu item for non nodes
          historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
        }
      }
    });
    
  }
  
  /**
   * Initialize swing components
   */
  private void initComponents()
  {
    treeModel = new LineAttributeTreeModel();
    tree.getWrappedComponent().setModel(treeModel);
    
    treeTableModel = new LineAttributeTreeTableModel();
    treeTable.setModel(treeTableModel);
    
    historyTable.setModel(new LineAttributeHistoryTableModel());
    
    lineNumberInput = new JTextField(19);
    descriptionInput = new JTextField(19);
    kapTypeComboBox = new GuiComboBox();
    // The controller is used here, so it must already be set by the superclass constructor.
    kapTypeComboBox.setValues(controller.getAvailableKapTypes().toArray());
  }
  
  @Override
  protected void initLayout()
  {
    // The base layout goes first so these inputs are appended after it; finishSearchPanel must
    // come last.
    super.initLayout();
    
    // The section header is message 90538 filled with the resource name of this panel's attribute
    // type.
    builder.appendSeparator(resPool.getMessage(90538, resPool.getString(type.getResourceID())));
    // line number
    builder.append(resPool.getString(57617) + ":", lineNumberInput);
    // description
    builder.append(resPool.getString(57245) + ":", descriptionInput);
    // kap type
    builder.append(resPool.getString(56786) + ":", kapTypeComboBox);
    
    builder.nextLine();
    
    // compute constraints & add bottom panel
    finishSearchPanel();
  }
  
  private void updateTables(List<BdeLineDO> resultList)
  {
    // The previous page is cleared and announced before refilling; each line becomes a root node,
    // and an empty result leaves the tree empty.
    treeModel.getRootNode().getModel().removeAllValues();
    treeModel.nodeStructureChanged(treeModel.getRootNode());
    
    for (BdeLineDO lineDO : resultList)
    {
      treeModel.addRootNode(lineDO);
    }
    
    // causes the whole tree table to expand all rows
    treeTable.reloadFromTree();
    
    // clear history table
    if (historyPanel.isVisible())
    {
      // The rows belonged to the old selection, so they are removed while the panel stays open.
      historyTable.getModel().removeAllValues();
    }
  }

  @SuppressWarnings("rawtypes")
  @Override
  public PagingList loadAttributes(int startPosition, int limit)
  {
    // Every page request builds a new search object from the current inputs.
    PagingList<BdeLineDO> searchResult = controller.getLines(getSearchObject(), startPosition,
        limit);
    return searchResult;
  }
  

  @SuppressWarnings("unchecked")
  @Override
  public void updatePagingTable(PagingList searchResult)
  {
    // The cast relies on the page coming from loadAttributes and holding BdeLineDO entries.
    updateTables((List<BdeLineDO>) searchResult.getList());
  }
  
  /**
   * Creates a search object (strategy pattern) for is currently selected MesAttributeType and is internal controller services.
   * 
   * @return
   */
  private LineAttributeSearchObject getSearchObject()
  {
    // Blank input, after trimming, is passed on as null, not as an empty string.
    String lineNumber = lineNumberInput.getText().trim();
    if (lineNumber.isEmpty())
    {
      lineNumber = null;
    }
    String lineDescription = descriptionInput.getText().trim();
    if (lineDescription.isEmpty())
    {
      lineDescription = null;
    }
    // The combo box holds the KAPTYP values set in initComponents, so its selection is cast back
    // to that type.
    BdeKastDO.KAPTYP kapType = (BdeKastDO.KAPTYP) kapTypeComboBox.getSelectedValue();
    PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();
    
    // Along with the input criteria, the search is bound to the current plant id and the inherited
    // date range.
    LineAttributeSearchObject search = new LineAttributeSearchObject(
            lineNumber,
            lineDescription, 
            kapType,
            searchMode,
            MesContext.instance().getWerkId(),
            dateFrom.getDate(),
            dateTo.getDate());
    
    search.setLoadAllAttributes(loadAllAttributes.isSelected());
    
    // Runs after construction so the inherited inputs are written into the finished search object.
    setInputValuesForSearchObject(search);
    
    return search;
  }
}
