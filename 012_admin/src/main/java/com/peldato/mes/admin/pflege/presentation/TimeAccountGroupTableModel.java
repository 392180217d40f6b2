/*
 * Registers six columns in initColumns and reads each cell from a time account group record in
 * getValueAt. Both rely on the same order. The column counter gives each addColumn call its index
 * from 0 to 5 and an identifier such as TimeAccountGroupTableModel_2, and the switch case with
 * that index supplies the column's value.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.entity.BdeTimeAccountGroupDO;
import com.peldato.mes.gui.basic.controlling.TimeAccountGroupAssignedItemsCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for time account groups.
 */
public class TimeAccountGroupTableModel extends MesDefaultTableModel<BdeTimeAccountGroupDO> {

  private static final long serialVersionUID = -1173004722370208575L;

  public TimeAccountGroupTableModel() {
    super("TimeAccountGroupTableModel");
  }

  @Override
  public void initColumns() {
    // initialize columns depends on default table model
    super.initColumns();

    // columnCounter is both the position and the identifier suffix, so a new column needs an
    // addColumn call here and a matching case below at the same index.
    int columnCounter = 0;
    String columnID = "TimeAccountGroupTableModel_%d";

    addColumn(String.format(columnID, columnCounter), new ResourceString(56801), columnCounter, 130);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter, 150);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96709), columnCounter, 125);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(57216), columnCounter, 110);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(56225), columnCounter, 110);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(70076), columnCounter, 55);
    columnCounter++;
  }

  @Override
  public Object getValueAt(BdeTimeAccountGroupDO dataObject, int columnIndex) {
    switch (columnIndex) {
      case 0:
        return dataObject.getName();
      case 1:
        return dataObject.getDescription();
      case 2:
        // Column 2 passes the whole group record to the cell marker instead of a single value from
        // it.
        return new TimeAccountGroupAssignedItemsCellMarker(dataObject);
      case 3:
        return dataObject.getCreated();
      case 4:
        return dataObject.getStamp();
      case 5:
        return new PersonCellMarker(dataObject.getUserId());
      // Indices outside 0 to 5 give an empty string.
      default:
        return "";
    }
  }
}
