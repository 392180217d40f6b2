/*
 * Shows activity types in a single-selection MesTable. When built with a split pane, it also adds
 * header and row popup menus for create, view, edit, delete and release/lock. Which items are
 * enabled follows the selected type's state and is recomputed on every popup update and selection
 * change. Menu commands open CreateEditActivityTypeDialog or call WpaTypeController, then ask the
 * owning WpaTypesSplitPane to rerun its search and pass along the previously selected row. The
 * one-argument constructor builds a view-only table without menu items or split pane.
 */
package com.peldato.mes.admin.activity.type.presentation.view;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.activity.type.presentation.control.WpaTypeController;
import com.peldato.mes.admin.activity.type.presentation.model.WpaTypesTableModel;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

 public class WpaTypesTablePanel extends GuiGridBagPanel implements ActionListener, ListSelectionListener {
  
  private static final long serialVersionUID = -5660656698543030424L;
  private MesTable wpaTypesTable;
  private WpaTypesTableModel wpaTypesTableModel;
  /**
   * Stays null with the one-argument constructor; only the two-argument constructor wires the menu
   * actions that call reloadData on it.
   */
  private WpaTypesSplitPane main;
  private GuiMenuItem menuItemNewHeader;
  private GuiMenuItem menuItemOpen;
  private GuiMenuItem menuItemEdit;
  private GuiMenuItem menuItemNew;
  private GuiMenuItem menuItemDelete;
  private GuiMenu menuState;
  private GuiMenuItem menuItemStateReleased;
  private GuiMenuItem menuItemStateLocked;
  /**
   * True only for the one-argument constructor; valueChanged then skips the state-based menu
   * update, since no menu items were created.
   */
  private boolean viewMode;
  private Component component;
  
  /**
   * Standardkonstruktor
   * @param aComponent dialog component
   */
  public WpaTypesTablePanel(Component aComponent) {
    component = aComponent;
    viewMode = true;
    initType();
    // Single selection ties getSelectedType and every menu action to exactly one row.
    wpaTypesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }
  
  /**
   * Standardkonstruktor
   * @param aComponent dialog component
   * @param aMain SplitPane
   */
  public WpaTypesTablePanel(Component aComponent, WpaTypesSplitPane aMain) {
    component = aComponent;
    main = aMain;
    viewMode = false;
    initType();
    // initMenuItems reads wpaTypesTable's popup menus, so initType must run before it.
    initMenuItems();
    wpaTypesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }
  
  /**
   * Initiale Menueinträge für das Popup Menue
   * der Tabelle 
   */
  private void initMenuItems() {
    if (menuItemNewHeader == null) {
      // The header entry and the row entry for "new" share the same text resource but carry
      // different commands; actionPerformed handles newHeader and new alike.
      menuItemNewHeader = new GuiMenuItem(72754);
      menuItemNewHeader.addActionListener(this);
      menuItemNewHeader.setActionCommand("newHeader"); //$NON-NLS-1$
    }
    
    if (menuItemOpen == null) {
      menuItemOpen = new GuiMenuItem(73507);
      menuItemOpen.addActionListener(this);
      menuItemOpen.setActionCommand("open"); //$NON-NLS-1$
    }
    
    if (menuItemEdit == null) {
      menuItemEdit = new GuiMenuItem(56333);
      menuItemEdit.addActionListener(this);
      menuItemEdit.setActionCommand("edit"); //$NON-NLS-1$
    }
    
    if (menuItemNew == null) {
      menuItemNew = new GuiMenuItem(72754);
      menuItemNew.addActionListener(this);
      menuItemNew.setActionCommand("new"); //$NON-NLS-1$
    }
    
    if (menuItemDelete == null) {
      menuItemDelete = new GuiMenuItem(69953);
      menuItemDelete.addActionListener(this);
      menuItemDelete.setActionCommand("delete"); //$NON-NLS-1$
    }
    
    if (menuState == null) {
      menuState = new GuiMenu(56808);
      menuItemStateReleased = new GuiMenuItem(81833);
      menuItemStateReleased.addActionListener(this);
      menuItemStateReleased.setActionCommand("setReleased"); //$NON-NLS-1$
      menuItemStateLocked = new GuiMenuItem(81834);
      menuItemStateLocked.addActionListener(this);
      menuItemStateLocked.setActionCommand("setLocked"); //$NON-NLS-1$
      menuState.add(menuItemStateReleased);
      menuState.add(menuItemStateLocked);
    }
    
    // The header popup offers only creation, which needs no selected row.
    GuiPopupMenu popHeader = wpaTypesTable.getHeaderPopupMenu();
    popHeader.addSeparator();
    popHeader.add(menuItemNewHeader);
    
    
    GuiPopupMenu popTable = wpaTypesTable.getPopupMenu();
    popTable.addSeparator();
    popTable.add(menuItemNew);
    popTable.add(menuItemEdit);
    popTable.add(menuItemOpen);
    popTable.add(menuItemDelete);
    popTable.addSeparator();
    popTable.add(menuState);
    
    // Edit and the two state items start disabled until a selection change or popup update enables
    // them according to the type's state.
    disableAllMenuItems();
  }
  
  /**
   * Methode deaktiviert die statusabhaengigen Menuelemente
   */
  private void disableAllMenuItems() {
    // Open, delete and the state submenu are left alone here; updatePopupMenu sets them from
    // whether a row is selected.
    menuItemEdit.setEnabled(false);
    menuItemStateReleased.setEnabled(false);
    menuItemStateLocked.setEnabled(false);
  }
  
  /**
   * Initialisierung der Tabelle mit dem TableModel
   */
  private void initType() {
    wpaTypesTableModel = new WpaTypesTableModel(component);
    wpaTypesTable = new MesTable(wpaTypesTableModel) {
      // Recomputed on each popup update: with no selection, open, delete, the state submenu and
      // edit are all disabled; with one, they are enabled and then narrowed by the type's state.
      // The null checks cover the view-only constructor, which never creates these items.
      public void updatePopupMenu(GuiPopupMenu popupMenu) {
        if (getSelectedType() == null) {
          if (menuItemOpen != null) {
            menuItemOpen.setEnabled(false);
          }
          if (menuItemDelete != null) {
            menuItemDelete.setEnabled(false);
          }
          if (menuState != null) {
            menuState.setEnabled(false);
          }
          if (menuItemEdit != null) {
            menuItemEdit.setEnabled(false);
          }
        } else {
          if (menuItemOpen != null) {
            menuItemOpen.setEnabled(true);
          }
          if (menuItemDelete != null) {
            menuItemDelete.setEnabled(true);
          }
          if (menuState != null) {
            menuState.setEnabled(true);
          }
          if (menuItemEdit != null) {
            menuItemEdit.setEnabled(true);
            // This call can switch edit and delete back off, for example for a RELEASED type; it
            // is keyed on menuItemEdit, which only exists when all menu items were created.
            WpaTypesTablePanel.this.disableEnableTypeStateMenuItems(WpaTypesTablePanel.this.getSelectedType().getState());
          }
        }
        super.updatePopupMenu(popupMenu);
      }
    };
    add(wpaTypesTable, weight(1.0, 1.0));
    // Selection changes go to valueChanged, keeping the state items in step with the selected row
    // outside the popup path as well.
    wpaTypesTable.getSelectionModel().addListSelectionListener(this);
  }
  
  /**
   * Liefert TableModel
   * @return WpaTypesTableModel
   */
  public WpaTypesTableModel getWpaTypesTableModel() {
    return wpaTypesTableModel;
  }
  
  /**
   * liefert WpaTypesTable
   * @return MesTable
   */
  public MesTable getWpaTypesTable() {
    return wpaTypesTable;
  }
  
  /**
   * Liefert das selektierte Activity Type Objekt.
   * @return selektierte Activity Type Objekt.
   */
  public BdeWpActivityTypeDO getSelectedType() {
    int selRow = wpaTypesTable.getSelectedRowSorted();
    // getSelectedRowSorted returns -1 when no row is selected, which yields null here.
    if (selRow > -1) {
      BdeWpActivityTypeDO object = (BdeWpActivityTypeDO) wpaTypesTable.getSelectedValue();
      if (object != null){
        return object;
      }
    }
    return null;
  }
  
  /**
   * Methode aktiviert bzw. deaktiviert die MenuItems
   * je nach Status des Activity Types.
   * @param o Status des aktuellen Activity Types
   */
  private void disableEnableTypeStateMenuItems(BdeMesParamDO.STATE o){
    // Worked cases: INITIALIZED enables edit, release and delete and disables lock; RELEASED
    // enables only lock; DISABLED enables only release. Any other state leaves the items as they
    // were.
    if (o.equals(BdeMesParamDO.STATE.INITIALIZED)) {
      menuItemEdit.setEnabled(true);
      menuItemStateLocked.setEnabled(false);
      menuItemStateReleased.setEnabled(true);
      menuItemDelete.setEnabled(true);
    
    }else if (o.equals(BdeMesParamDO.STATE.RELEASED)) {
      menuItemEdit.setEnabled(false);
      menuItemStateReleased.setEnabled(false);
      menuItemStateLocked.setEnabled(true);
      menuItemDelete.setEnabled(false);
    
    } else if (o.equals(BdeMesParamDO.STATE.DISABLED)) {
      menuItemEdit.setEnabled(false);
      menuItemStateReleased.setEnabled(true);
      menuItemStateLocked.setEnabled(false);
      menuItemDelete.setEnabled(false);
    }  
  }
  
  /**
   * updateState Aktualisiert den Status des ausgewählten
   * Activity Typen des Arbeitsplans in der Datenbank.
   * 
   * @param aState Status, der aktualisiert werden soll
   *
   */
  private void updateState(BdeMesParamDO.STATE aState){
    BdeWpActivityTypeDO p = getSelectedType();
    if (p != null) {
      
      WpaTypeController.getInstance().updateWpActivityTypeState(p, aState);
      // getSelectedType() is evaluated before reloadData runs its search, so the row selected
      // before the state change is passed along and reselected in the refreshed table.
      main.reloadData(getSelectedType());
    }
  }
  
  /**
   * Methode löscht den aktuell gewählten Activity Type
   * aus der DB.
   * 
   *
   */
  private void deleteType(){
    BdeWpActivityTypeDO p = getSelectedType();
    if (p != null) {
      WpaTypeController.getInstance().deleteWpActivityType(p);
      // As in updateState, the selection taken before the reload is passed; for a deleted type it
      // refers to an object the new search may no longer return.
      main.reloadData(getSelectedType());
    }
  }
  /**
   * Aktualisiert die Menueintraege bei Aenderung der Selektion.
   * @param e ValueChangedEvent
   */
  public void valueChanged(ListSelectionEvent e) {
    BdeWpActivityTypeDO o = getSelectedType();
    if (o != null) {
      // In view-only mode the menu fields are null, so the state update must be skipped.
      if (!this.viewMode) {
        disableEnableTypeStateMenuItems(o.getState());
      }
    }
    
  }
  
  /** 
   * ActionListener Methode für die Reaktion auf Menueaktionen
   * (Hinzufügen, Löschen, Bearbeiten, etc.)
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
    // Commands are matched against the strings set in initMenuItems; the branches are separate
    // ifs, but each command string matches only one of them.
    if (e.getActionCommand().equals( "new") || e.getActionCommand().equals("newHeader")) { //$NON-NLS-1$ //$NON-NLS-2$
      CreateEditActivityTypeDialog dialog = new CreateEditActivityTypeDialog(MesContext.instance().getFrame(), main, ViewMode.NEW);
      dialog.pack();
      dialog.setVisible(true);
      // The search is rerun after the dialog closes so a newly created type shows up, with the
      // earlier selection passed for reselection.
      main.reloadData(getSelectedType());
    }
    
    if (e.getActionCommand().equals("open")) { //$NON-NLS-1$
      // Viewing is not followed by a reload, unlike the new and edit branches.
      CreateEditActivityTypeDialog dialog = new CreateEditActivityTypeDialog(MesContext.instance().getFrame(), main, ViewMode.VIEW);
      dialog.pack();
      dialog.setVisible(true);
    }
    
    if (e.getActionCommand().equals("edit")) { //$NON-NLS-1$
      CreateEditActivityTypeDialog dialog = new CreateEditActivityTypeDialog(MesContext.instance().getFrame(), main, ViewMode.EDIT);
      dialog.pack();
      dialog.setVisible(true);
      main.reloadData(getSelectedType());
    }
    
    if (e.getActionCommand().equals("delete")) { //$NON-NLS-1$
      deleteType();
      
    }
    
    if (e.getActionCommand().equals("setReleased")) { //$NON-NLS-1$
      updateState(BdeMesParamDO.STATE.RELEASED);
    }

    if (e.getActionCommand().equals("setLocked")) { //$NON-NLS-1$
      // The lock item maps to STATE.DISABLED, which disableEnableTypeStateMenuItems then treats as
      // re-releasable only.
      updateState(BdeMesParamDO.STATE.DISABLED);
    }
  }
}
