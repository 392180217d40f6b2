/*
 * Shows the part assignments of one storage place in a table and passes popup-menu commands on to
 * a controller. setAssignments wraps each assignment in a table content row, and getAssignments
 * and getSelectedAssignment unwrap those rows again. The table's popup menu gets an assign submenu
 * with two entries and a remove entry, and the remove entry is re-enabled or disabled from the
 * selection each time the menu updates. doAction routes the three action ids to the controller, so
 * setController must run first or the clicks only reach the superclass.
 */
package com.peldato.mes.admin.storage.presentation.view;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.storage.presentation.control.StoragePlaceFillingCapacityDialogController;
import com.peldato.mes.admin.storage.presentation.model.StoragePlaceFillingCapacityTableContent;
import com.peldato.mes.admin.storage.presentation.model.StoragePlaceFillingCapacityTableModel;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStoragePartAssignmentDO;
import com.peldato.mes.gui.table.MesTable;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class StoragePlaceFillingCapacityPanel extends GuiPanel {

  /**
   * doAction matches against these ids, and createTable builds its menu items from the same
   * constants, so the menu and the dispatch always agree.
   */
  public static interface ActionId {
    public static final GuiActionId AssignPart      = new GuiActionId(85686);
    public static final GuiActionId AssignPartGroup = new GuiActionId(85687);
    public static final GuiActionId Remove          = new GuiActionId(73128);
  }

  private MesTable                 table;
  /**
   * Held only for callers through the getter and setter; nothing in this class reads it.
   */
  private MlLagerortDO             storagePlace;
  /**
   * Null until setController is called; while null, doAction returns after the superclass
   * handling.
   */
  private StoragePlaceFillingCapacityDialogController controller;
  /**
   * Created lazily by getRemoveItem so that createTable and updateTablePopupMenu work on the same
   * instance.
   */
  private GuiMenuItem removeItem;

  public StoragePlaceFillingCapacityPanel() {
    init();
  }

  /**
   * Returns this so that creation and wiring can be chained, as in new
   * StoragePlaceFillingCapacityPanel().setController(c).setStoragePlace(p).
   */
  public StoragePlaceFillingCapacityPanel setController(StoragePlaceFillingCapacityDialogController controller) {
    this.controller = controller;
    return this;
  }

  private void init() {

    table = new MesTable() {
        @Override
        public void updatePopupMenu(GuiPopupMenu popupMenu) {
          super.updatePopupMenu(popupMenu);
          updateTablePopupMenu();
        }
      };
    table.addGuiActionListener(this);

    // The field ends up holding the table from createTable; this is the one added to the panel and
    // the one every getter reads.
    table = createTable();
    add(table);
    table.doOptimaleSpaltenBreite();
  }

  public MesTable getTable() {
    return table;
  }

  public MlLagerortDO getStoragePlace() {
    return storagePlace;
  }

  public StoragePlaceFillingCapacityPanel setStoragePlace(MlLagerortDO storagePlace) {
    this.storagePlace = storagePlace;
    return this;
  }

  /**
   * Casts the table values to content rows and unwraps each one in row order; this relies on the
   * table holding only StoragePlaceFillingCapacityTableContent rows, as setAssignments puts there.
   */
  public List<MlStoragePartAssignmentDO> getAssignments() {
    return Arrays.asList((StoragePlaceFillingCapacityTableContent[]) table.getValues())
      .stream()
      .map(c -> c.getAssignment())
      .collect(Collectors.toList());
  }

  /**
   * Replaces all rows with one content row per assignment, in list order; an empty list leaves an
   * empty table, and column widths are refit afterwards.
   */
  public void setAssignments(List<MlStoragePartAssignmentDO> assignments) {
    table.setValues(assignments.stream()
      .map(a -> new StoragePlaceFillingCapacityTableContent(a))
      .collect(Collectors.toList()));
    table.doOptimaleSpaltenBreite();
  }

  public StoragePlaceFillingCapacityTableModel getTableModel() {
    // The cast holds because createTable builds the table with this model.
    return (StoragePlaceFillingCapacityTableModel) table.getModel();
  }
  
  private MesTable createTable() {
    // Overriding updatePopupMenu lets the remove entry be refreshed after the base class has
    // updated its own popup items.
    MesTable table = new MesTable(new StoragePlaceFillingCapacityTableModel()) {
        @Override
        public void updatePopupMenu(GuiPopupMenu popupMenu) {
          super.updatePopupMenu(popupMenu);
          updateTablePopupMenu();
        }
      };
    // Popupmenü
    GuiPopupMenu menu = table.getPopupMenu();
    // The custom entries go after a separator, below the table's own popup items.
    menu.addSeparator();
    GuiMenu assignSubMenu = new GuiMenu(80245);
    assignSubMenu.add(new GuiMenuItem(new GuiAction(ActionId.AssignPart, this)));
    assignSubMenu.add(new GuiMenuItem(new GuiAction(ActionId.AssignPartGroup, this)));
    menu.add(assignSubMenu);
    menu.add(getRemoveItem());
    return table;
  }
  
  /**
   * Unlike setAssignments, this appends rows to the model without clearing the existing ones and
   * without refitting column widths.
   */
  public void setTableContent(List<StoragePlaceFillingCapacityTableContent> contents) {
    getTableModel().addAll(contents);
  }
  
  private GuiMenuItem getRemoveItem() {
    if (removeItem == null) {
      removeItem = new GuiMenuItem(new GuiAction(ActionId.Remove, this));
    }
    return removeItem;
  }
  
  private void updateTablePopupMenu() {
    // Remove is only enabled when a row is selected; the two assign entries are never disabled
    // here.
    getRemoveItem().setEnabled(getSelectedAssignment() != null);
  }
  
  /**
   * Returns null when no row is selected, otherwise the assignment wrapped by the selected row.
   */
  public MlStoragePartAssignmentDO getSelectedAssignment() {
    StoragePlaceFillingCapacityTableContent content = (StoragePlaceFillingCapacityTableContent) table.getSelectedValue();
    if (content == null) {
      return null;
    }
    return content.getAssignment();
  }
  
  @Override
  public void doAction(GuiAction action) {
    super.doAction(action);
    if (controller == null) {
      return;
    }
    // At most one branch fires; any other action id causes no controller call.
    if (action.hasActionId(ActionId.AssignPart)) {
      controller.assignPartMenuItemClicked();
    }
    else if (action.hasActionId(ActionId.AssignPartGroup)) {
      controller.assignPartGroupMenuItemClicked();
    }
    else if (action.hasActionId(ActionId.Remove)) {
      controller.removeMenuItemClicked();
    }
  }

}
