/*
 * Shows test plan criteria in a single-selection table and adds entries to the table's context
 * menu that forward to the owning main panel. The constructor builds the table and model first and
 * the menu items second, because the items are attached to the table's popup menu. Each selection
 * change reads the selected criterion again and enables the edit and state entries according to
 * its state. With nothing selected, every entry except "new" is disabled. Menu clicks are matched
 * by action command string and routed to createCriterion, editCriterion or updateCriterionState on
 * the main panel. setCriteria replaces the table rows from outside.
 */
package com.peldato.mes.admin.tp.criterion.view;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.tp.criterion.model.TestplanCriterionTableModel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.gui.table.MesTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TestplanCriterionTablePanel extends GuiGridBagPanel implements ListSelectionListener, ActionListener
{
  private static final long serialVersionUID = -3932253117639206252L;

  private final TestplanCriterionMainPanel mainPanel;
  private MesTable criterionTable;
  private TestplanCriterionTableModel criterionTableModel;
  
  private GuiMenuItem menuItemNew;
  private GuiMenuItem menuItemEdit;
  private GuiMenu menuState;
  private GuiMenuItem menuItemStateReleased;
  private GuiMenuItem menuItemStateLocked;
  private GuiMenuItem menuItemStateDeleted;  

  public TestplanCriterionTablePanel(TestplanCriterionMainPanel aMainPanel)
  {
    super(1);
    
    mainPanel = aMainPanel;
    // initTables must run before initMenuItems, which reads criterionTable's popup menu; in the
    // other order criterionTable would still be null there.
    initTables();
    initMenuItems();
    
    add(criterionTable, weight(1.0, 1.0));
  }

  private void initTables()
  {
    criterionTableModel = new TestplanCriterionTableModel();
    criterionTable = new MesTable(criterionTableModel);
    // The panel listens on the selection model so that valueChanged can recompute which menu
    // entries are enabled whenever the selected row changes.
    criterionTable.getSelectionModel().addListSelectionListener(this);
    // With single selection, getSelectedGloTpCriterionDO always refers to one row, and every menu
    // action applies to that row.
    criterionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  /**
   * Creates the context menu entries and adds them to the table's popup menu.
   */
  private void initMenuItems()
  {
    // Each null check makes sure an item is created and wired only once, even if this method runs
    // again.
    if(menuItemNew == null)
    {
      menuItemNew = new GuiMenuItem(61789);
      menuItemNew.addActionListener(this);
      menuItemNew.setActionCommand("new");      
    }
    if(menuItemEdit == null)
    {
      menuItemEdit = new GuiMenuItem(56333);
      menuItemEdit.addActionListener(this);
      menuItemEdit.setActionCommand("edit");      
    }
    if(menuState == null)
    {
      // The submenu groups the three state transitions; the locked entry stands for the INVALID
      // state, as actionPerformed shows.
      menuState = new GuiMenu(56808);
      
      menuItemStateReleased = new GuiMenuItem(81833);
      menuItemStateReleased.addActionListener(this);
      menuItemStateReleased.setActionCommand("setReleased");
      
      menuItemStateLocked = new GuiMenuItem(81834);
      menuItemStateLocked.addActionListener(this);
      menuItemStateLocked.setActionCommand("setLocked");
      
      menuItemStateDeleted = new GuiMenuItem(77193);
      menuItemStateDeleted.addActionListener(this);
      menuItemStateDeleted.setActionCommand("setDeleted");
      
      menuState.add(menuItemStateReleased);
      menuState.add(menuItemStateLocked);
      menuState.add(menuItemStateDeleted);
    }    
    
    GuiPopupMenu popup = criterionTable.getPopupMenu();
    popup.addSeparator();
    popup.add(menuItemNew);
    popup.add(menuItemEdit);
    popup.add(menuState);
    
    // No row is selected yet, so only the "new" entry starts enabled; valueChanged turns the
    // others on later.
    menuItemEdit.setEnabled(false);
    menuItemStateReleased.setEnabled(false);
    menuItemStateLocked.setEnabled(false);
    menuItemStateDeleted.setEnabled(false);
  }
  
  public TestplanCriterionTableModel getTableModel()
  {
    return criterionTableModel;
  }

  public MesTable getTable()
  {
    return criterionTable;
  }

  public GloTpCriterionDO getSelectedGloTpCriterionDO()
  {
    // A selRow of -1 means no row is selected; the criterion itself is read through
    // getSelectedValue, not through this index.
    int selRow = criterionTable.getSelectedRowSorted();

    if(selRow > -1)
    {
      GloTpCriterionDO object = (GloTpCriterionDO) criterionTable.getSelectedValue();
      if(object != null)
      {
        return object;
      }
    }

    // Returns null when no row is selected or the selected value is null; valueChanged uses this
    // to disable the entries.
    return null;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // The branches are independent ifs, but every item sets a distinct command, so at most one
    // branch matches per event.
    if(e.getActionCommand().equals("new"))
    {
      mainPanel.createCriterion();
    }
    if(e.getActionCommand().equals("edit"))
    {
      // The edit and state entries are only enabled while valueChanged sees a selected criterion.
      mainPanel.editCriterion(getSelectedGloTpCriterionDO());
    }
    if(e.getActionCommand().equals("setReleased"))
    {
      mainPanel.updateCriterionState(getSelectedGloTpCriterionDO(), GloRcCatalogDO.STATE.RELEASED);
    }
    if(e.getActionCommand().equals("setLocked"))
    {
      // The locked entry maps to INVALID, the same state that disableEnableStateMenuItems treats
      // as locked.
      mainPanel.updateCriterionState(getSelectedGloTpCriterionDO(), GloRcCatalogDO.STATE.INVALID);
    }
    if(e.getActionCommand().equals("setDeleted"))
    {
      mainPanel.updateCriterionState(getSelectedGloTpCriterionDO(), GloRcCatalogDO.STATE.DELETED);
    }    
  }

  @Override
  public void valueChanged(ListSelectionEvent e)
  {
    // Runs on every selection event, including adjusting ones, and sets all enabled flags again
    // from the current selection.
    GloTpCriterionDO o = getSelectedGloTpCriterionDO();
    if(o != null)
    {
      // Edit is switched on here first, but disableEnableStateMenuItems turns it off again for
      // INVALID or DELETED.
      menuItemEdit.setEnabled(true);
      disableEnableStateMenuItems(o.getState());
    }
    else
    {
      menuItemEdit.setEnabled(false);
      menuItemStateReleased.setEnabled(false);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(false);
    }    
  }
  
  /**
   * Enables the edit and state menu entries that are allowed for the given state.
   */
  private void disableEnableStateMenuItems(GloRcCatalogDO.STATE aState)
  {
    // aState must not be null, because equals is called on it. A state outside these four, such as
    // UNDEF, matches no branch and keeps the previous state flags, with edit already enabled by
    // valueChanged.
    if(aState.equals(GloRcCatalogDO.STATE.INIT))
    {
      menuItemEdit.setEnabled(true);
      menuItemStateReleased.setEnabled(true);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(true);
    }
    else
    if(aState.equals(GloRcCatalogDO.STATE.RELEASED))
    {
      // For example, a RELEASED criterion can be edited, locked or deleted, but not released
      // again.
      menuItemEdit.setEnabled(true);
      menuItemStateReleased.setEnabled(false);
      menuItemStateLocked.setEnabled(true);
      menuItemStateDeleted.setEnabled(true);
    }
    else
    if(aState.equals(GloRcCatalogDO.STATE.INVALID))
    {
      // A locked (INVALID) criterion can be released again or deleted, but not edited.
      menuItemEdit.setEnabled(false);
      menuItemStateReleased.setEnabled(true);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(true);
    }
    else
    if(aState.equals(GloRcCatalogDO.STATE.DELETED))
    {
      // A DELETED criterion offers neither edit nor any state change.
      menuItemEdit.setEnabled(false);
      menuItemStateReleased.setEnabled(false);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(false);
    }
  }  
  
  public void setCriteria(Collection<GloTpCriterionDO> aCriterionCollection)
  {
    // A null collection empties the table; it is not passed on to the model.
    if(aCriterionCollection != null)
    {
      criterionTableModel.setValues(aCriterionCollection);
    }
    else
    {
      criterionTableModel.removeAllValues();
    }

    // The same model instance is set again, and the table is then notified so it shows the new
    // rows.
    criterionTable.setModel(criterionTableModel);
    criterionTable.tableDataChanged();
  }  
}
