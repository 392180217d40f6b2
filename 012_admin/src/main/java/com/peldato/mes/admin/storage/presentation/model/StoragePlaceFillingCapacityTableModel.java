/*
 * Table model for the filling capacity of a storage place, with one row per part assignment. Each
 * row shows whether the assignment targets a part or a part group, its identifier, description,
 * maximum quantity and user. Only the quantity cell is editable. Additions, quantity edits and
 * removals go through the stage methods, which update a private staging object and the table rows
 * together. The get...Assignments methods expose the three staged lists as plain assignment lists.
 */
package com.peldato.mes.admin.storage.presentation.model;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.MlStoragePartAssignmentDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.ImageIcon;

public class StoragePlaceFillingCapacityTableModel extends MesIndexNeedlessTableModel<StoragePlaceFillingCapacityTableContent> {

  /**
   * False by default, so isCellEditable(content, column) keeps the quantity cell read-only until
   * setEditable(true) is called.
   */
  private boolean editable = false;

  public StoragePlaceFillingCapacityTableModel() {
    super(StoragePlaceFillingCapacityTableModel.class.getName());
  }

  public boolean isEditable() {
    return editable;
  }

  public StoragePlaceFillingCapacityTableModel setEditable(boolean editable) {
    this.editable = editable;
    return this;
  }

  @Override
  public void initColumns() {
    super.initColumns();
    this.addColumn(98036); // Art
    this.addColumn(58672); // Gruppe
    this.addColumn(56411); // Bezeichnung
    this.addColumn(58378); // Menge
    this.addColumn(69606); // Benutzer
  }

  /**
   * The first three columns need exactly one of part and part group to be set. If both or neither
   * are set, the case breaks and the cell is blank.
   */
  @Override
  protected Object getValueForResourceId(StoragePlaceFillingCapacityTableContent vo, int rid) {
    if (vo == null) {
      return "";
    }
    MlStoragePartAssignmentDO assignment = vo.getAssignment();
    switch (rid) {
      case 98036: // "Art" - part or part group
        if (assignment.getPartGroup() == null && assignment.getPart() != null) {
          return new AssignmentCellMarker(AssignmentCellMarker.Type.Part);
        }
        if (assignment.getPartGroup() != null && assignment.getPart() == null) {
          return new AssignmentCellMarker(AssignmentCellMarker.Type.PartGroup);
        }
        break;
      case 58672: // "Gruppe" - part number or part group
        if (assignment.getPartGroup() == null && assignment.getPart() != null) {
          // The part cell shows the part through an ArtikelCellMarker bound to the current werk id
          // from MesContext.
          return new ArtikelCellMarker(assignment.getPart().getArtikel(), MesContext.instance().getWerkId(), false);
        }
        if (assignment.getPartGroup() != null && assignment.getPart() == null) {
          return assignment.getPartGroup().getArtgrp();
        }
        break;
      case 56411: // "Bezeichnung"
        if (assignment.getPartGroup() == null && assignment.getPart() != null) {
          return new I18nText(assignment.getPart()::getArtbez);
        }
        if (assignment.getPartGroup() != null && assignment.getPart() == null) {
          return new I18nText(assignment.getPartGroup()::getBezeichnung);
        }
        break;
      case 58378: // "Menge"
        // The quantity is returned whether the assignment targets a part or a part group.
        return assignment.getQuantityMax();
      case 69606: // "Benutzer"
        return new PersonCellMarker(assignment.getUserId());
    }
    return "";
  }

  @Override
  public void setValueAt(Object value, StoragePlaceFillingCapacityTableContent content,
      int columnIndex) {

    MlStoragePartAssignmentDO assignment = content.getAssignment();

    // Menge
    final int MENGE_COLUMN_INDEX = getColumnIndexOfResourceId(58378);
    if (columnIndex == MENGE_COLUMN_INDEX) {
      if (assignment != null) {
        try {
          // String.valueOf turns the editor value into text, so "2.5" stores 2.5 as quantityMax
          // and stages the assignment as modified. Input such as "abc" or a null value (which
          // becomes "null") throws NumberFormatException. It shows a warning and leaves the
          // quantity and the stage unchanged.
          double val = Double.parseDouble(String.valueOf(value));
          assignment.setQuantityMax(val);
          stageModifiedAssignment(assignment);
          LogHandler.debug("StoragePlaceFillingCapacityTableModel.setValueAt: Setting Assignment "
              + assignment + " Amount to " + assignment.getQuantityMax());
        } catch (NumberFormatException nfe) {
          // Fehler!
          GuiOptionPane.showWarnDialog(this.table, 10000522, null);
        }
      }
    }

    // The superclass is called for every column, including after a failed parse.
    super.setValueAt(value, content, columnIndex);
  }

  @Override
  public boolean isCellEditable(StoragePlaceFillingCapacityTableContent t, int colNr) {
    // Editing needs the editable flag, the Menge column, and a non-null row with a non-null
    // assignment.
    return isEditable() && colNr == getColumnIndexOfResourceId(58378) && t != null
        && t.getAssignment() != null;
  }

  /**
   * Staging object holding the added, modified and removed rows. It is filled only through the
   * stage... methods below.
   */
  private StoragePlaceFillingCapacityTableContentStage stage = new StoragePlaceFillingCapacityTableContentStage();

  public void stageNewAssignment(MlStoragePartAssignmentDO a) {
    // The stage refuses a row equal to one already staged, and then no table row is added. An
    // assignment that was staged as removed is moved back as modified, and its row reappears.
    if (stage.add(new StoragePlaceFillingCapacityTableContent(a))) {
      table.getModel().addValue(new StoragePlaceFillingCapacityTableContent(a));
    }
    stage.debug();
  }

  public void stageModifiedAssignment(MlStoragePartAssignmentDO a) {
    // A row already staged in any list, such as a newly added one, is not put into the modified
    // list.
    stage.modify(new StoragePlaceFillingCapacityTableContent(a));
    stage.debug();
  }

  public void stageRemovedAssignment(MlStoragePartAssignmentDO a) {
    // A row staged only as added is dropped from the stage entirely, while any other row goes to
    // the removed list. After that, the row leaves the table.
    stage.remove(new StoragePlaceFillingCapacityTableContent(a));
    removeValue(new StoragePlaceFillingCapacityTableContent(a));
    stage.debug();
  }

  /**
   * Each call builds a new list, so changing it does not change the stage.
   */
  public List<MlStoragePartAssignmentDO> getAddedAssignments() {
    return stage.getAdded().stream().map(c -> c.getAssignment()).collect(Collectors.toList());
  }

  public List<MlStoragePartAssignmentDO> getModifiedAssignments() {
    return stage.getModified().stream().map(c -> c.getAssignment()).collect(Collectors.toList());
  }

  public List<MlStoragePartAssignmentDO> getRemovedAssignments() {
    return stage.getRemoved().stream().map(c -> c.getAssignment()).collect(Collectors.toList());
  }

  /**
   * This overload takes row and column indexes. It answers true for the Menge column whatever the
   * editable flag or row content.
   */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    int rid = getResourceIdOfColumn(columnIndex);
    if (rid == 58378) {
      return true;
    }
    return false;
  }

  /**
   * Cell shown in the Art column. Icon and text come from the type, double-click does nothing and
   * the print output equals the text.
   */
  public static class AssignmentCellMarker implements GuiCellMarker {
    public enum Type {
      Part, PartGroup;
    }

    private Type type;

    public AssignmentCellMarker(Type type) {
      this.type = type;
    }

    @Override
    public void onDoubleClick(MouseEvent e) {}

    @Override
    public ImageIcon getImageIcon() {
      switch (type) {
        case Part:
          return new ResourceIcon(76120);
        case PartGroup:
          return new ResourceIcon(76121);
        default:
          return null;
      }
    }

    @Override
    public String toString() {
      switch (type) {
        case Part:
          return new ResourceString(58423).toString();
        case PartGroup:
          return new ResourceString(85687).toString();
        default:
          return null;
      }
    }

    @Override
    public String getPrintOutput() {
      return this.toString();
    }

  }
}
