/*
 * Modal dialog that lists the catalog groups of the current plant (the werk id from MesContext) in
 * a single-selection table and lets the user pick one with OK. After OK, getCurrentRcCatalogGroup
 * returns the row that was selected at that moment. The table's popup menu adds new, edit, open
 * and delete entries. The first three open CreateEditRcCatalogGroupDialog, handing it this dialog.
 * Delete asks for confirmation and then calls RecipeEditorController. The table is reloaded after
 * new, edit and delete, but not after open. OK stays enabled only while valueChanged finds a
 * selected group.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloRcCatalogGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.RcCatalogGroupTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Component;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RcCatalogGroupDialog extends GuiDialog implements ListSelectionListener {

  private GuiGridBagPanel tablePanel;
  private MesTable table;
  private RcCatalogGroupTableModel tableModel;

  private GuiButton btnOk;
  private GuiButton btnCancel;

  /**
   * Set only in the OK branch of doAction; it stays null if the dialog is cancelled, so callers
   * must expect null.
   */
  private GloRcCatalogGroupDO currentDO;

  private GuiMenuItem menuItemNew;
  private GuiMenuItem menuItemEdit;
  private GuiMenuItem menuItemOpen;
  private GuiMenuItem menuItemDelete;

  private GuiAction actNew;
  private GuiAction actEdit;
  private GuiAction actOpen;
  private GuiAction actDelete;

  private Component frame;

  public RcCatalogGroupDialog(Component aFrame) {
    super(aFrame);
    frame = aFrame;
    setModal(true);
    setTitleTitle(82390);
    this.setTitleText(82390);
    // init must run before initMenuItems, because initMenuItems takes its popup menu from the
    // table that init creates.
    init();
    initMenuItems();
    this.add(getTablePanel());

    GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
    GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);

    btnOk = new GuiButton(actOk);
    btnOk.setEnabled(false);
    addButton(btnOk, GuiButton.OK_ACTION_ID);

    btnCancel = new GuiButton(actCancel);
    addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);

    // Runs only after btnOk exists, because valueChanged enables or disables that button on every
    // selection event.
    reloadData();

  }

  private void init() {
    tableModel = new RcCatalogGroupTableModel(this);
    table = new MesTable(tableModel) {
      @Override
      public void updatePopupMenu(GuiPopupMenu popupMenu) {
        // Runs each time the popup is prepared, so edit, open and delete follow the current
        // selection; new is never disabled.
        if (getSelectedCatalogGroup() == null) {
          menuItemEdit.setEnabled(false);
          menuItemOpen.setEnabled(false);
          menuItemDelete.setEnabled(false);
        } else {
          menuItemEdit.setEnabled(true);
          menuItemOpen.setEnabled(true);
          menuItemDelete.setEnabled(true);
        }

        super.updatePopupMenu(popupMenu);
      }
    };
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.getSelectionModel().addListSelectionListener(this);
    this.getTablePanel().add(table, this.getTablePanel().weight(1.0, 1.0));
  }

  private void initMenuItems() {
    actNew = new GuiAction(new GuiActionId(72754), this);

    menuItemNew = new GuiMenuItem(actNew);

    actEdit = new GuiAction(new GuiActionId(56333), this);
    menuItemEdit = new GuiMenuItem(actEdit);

    actOpen = new GuiAction(new GuiActionId(73507), this);
    menuItemOpen = new GuiMenuItem(actOpen);

    actDelete = new GuiAction(new GuiActionId(69953), this);
    menuItemDelete = new GuiMenuItem(actDelete);

    GuiPopupMenu popTable = table.getPopupMenu();
    popTable.addSeparator();
    popTable.add(menuItemNew);
    popTable.add(menuItemEdit);
    popTable.add(menuItemOpen);
    popTable.add(menuItemDelete);
  }

  /**
   * Created lazily because init adds the table to the panel before the constructor adds the panel
   * to the dialog; both calls get the same instance.
   */
  private GuiGridBagPanel getTablePanel() {
    if (tablePanel == null) {
      tablePanel = new GuiGridBagPanel(1);
    }
    return tablePanel;
  }

  private void setCurrentRcCatalogGroup() {
    currentDO = getSelectedCatalogGroup();
  }

  public GloRcCatalogGroupDO getCurrentRcCatalogGroup() {
    return currentDO;
  }

  /**
   * Custom actions are matched by identity with the fields built in initMenuItems; OK and Cancel
   * are matched by action id.
   */
  @Override
  public void doAction(GuiAction action) {
    if (action.equals(actNew)) {
      CreateEditRcCatalogGroupDialog dialog = new CreateEditRcCatalogGroupDialog(frame, this, ViewMode.NEW);
      dialog.pack();
      dialog.setVisible(true);
      reloadData();
    } else if (action.equals(actEdit)) {
      CreateEditRcCatalogGroupDialog dialog = new CreateEditRcCatalogGroupDialog(frame, this, ViewMode.EDIT);
      dialog.pack();
      dialog.setVisible(true);
      reloadData();
    } else if (action.equals(actOpen)) {
      // View mode changes nothing, so no reload follows.
      CreateEditRcCatalogGroupDialog dialog = new CreateEditRcCatalogGroupDialog(frame, this, ViewMode.VIEW);
      dialog.pack();
      dialog.setVisible(true);
    } else if (action.equals(actDelete)) {
      GloRcCatalogGroupDO o = getSelectedCatalogGroup();
      if (o != null) {
        // Confirmation is asked only when a row is selected; with nothing selected, delete does
        // nothing.
        GuiAction act = GuiOptionPane.showConfirmDialog(null, 82382);
        if (act.equals(GuiButton.YES_ACTION_ID)) {
          RecipeEditorController.instance().deleteRcCatalogGroup(o);
          reloadData();
        }
      }
    } else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
      this.dispose();
    } else if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
      // The selection is captured before dispose so that getCurrentRcCatalogGroup still has it
      // afterwards.
      setCurrentRcCatalogGroup();
      this.dispose();
      super.doAction(action);
    }
  }

  /**
   * If the controller returns null, the table keeps its previous rows instead of being cleared.
   */
  private void reloadData() {
    List<GloRcCatalogGroupDO> result = RecipeEditorController.instance().getRcCatalogGroups(
                                                            MesContext.instance().getWerkId(), false);
    if (result != null) {
      tableModel.setValues(result);
    }
  }

  @Override
  public void valueChanged(ListSelectionEvent e) {
    GloRcCatalogGroupDO o = getSelectedCatalogGroup();
    if (o != null) {
      btnOk.setEnabled(true);
    } else {
      btnOk.setEnabled(false);
    }
  }

  /**
   * Returns null either when no row is selected (index -1) or when the selected value is itself
   * null.
   */
  public GloRcCatalogGroupDO getSelectedCatalogGroup() {
    int selRow = table.getSelectedRowSorted();
    if (selRow > -1) {
      GloRcCatalogGroupDO object = (GloRcCatalogGroupDO) table.getSelectedValue();
      if (object != null) {
        return object;
      }
    }

    return null;
  }
}
