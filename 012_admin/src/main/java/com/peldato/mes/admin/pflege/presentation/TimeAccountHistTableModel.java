/*
 * Registers ten columns for time account history records in initColumns and fills them in
 * getValueAt. The column counter gives each addColumn call its index from 0 to 9 and an identifier
 * such as TimeAccountHistTableModel_3, and the switch case with the same index supplies that
 * column's value. The state, the info text and the change user are wrapped in cell markers for
 * their renderers, the result type is shown as text, and the other values are returned directly.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.entity.BdeTimeAccountHistDO;
import com.peldato.mes.gui.basic.controlling.TimeAccountStateCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for the time account history.
 */
public class TimeAccountHistTableModel extends MesDefaultTableModel<BdeTimeAccountHistDO> {

  private static final long serialVersionUID = -4775180897176992672L;

  public TimeAccountHistTableModel() {
    super("TimeAccountHistTableModel");
  }

  @Override
  public void initColumns() {
    // initialize columns depends on default table model
    super.initColumns();

    // columnCounter is both the position and the identifier suffix, so a new column needs an
    // addColumn call here and a matching case below at the same index.
    int columnCounter = 0;
    String columnID = "TimeAccountHistTableModel_%d";

    addColumn(String.format(columnID, columnCounter), new ResourceString(56785), columnCounter, 80);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(56801), columnCounter, 130);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter, 150);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96697), columnCounter, 100);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96698), columnCounter, 120);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(56932), columnCounter, 130);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(74187), columnCounter, 55);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(57216), columnCounter, 110);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(56225), columnCounter, 110);
    columnCounter++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(70076), columnCounter, 55);
    columnCounter++;
  }

  @Override
  public Object getValueAt(BdeTimeAccountHistDO dataObject, int columnIndex) {
    switch (columnIndex) {
      case 0:
        return new TimeAccountStateCellMarker(dataObject.getState());
      case 1:
        return dataObject.getName();
      case 2:
        return dataObject.getDescription();
      case 3:
        // The result type is converted with toString here, so each history record needs a non-null
        // result type.
        return dataObject.getResultType().toString();
      case 4:
        return dataObject.getPartnerProfile();
      case 5:
        return new InfoTextCellMarker(dataObject.getInfo());
      case 6:
        return dataObject.isErpTransfer();
      case 7:
        return dataObject.getCreated();
      case 8:
        // Columns 8 and 9 show the change stamp and the change user; the algorithm and group
        // models show the plain stamp and user id in these positions.
        return dataObject.getChangeStamp();
      case 9:
        return new PersonCellMarker(dataObject.getChangeUserId());
      default:
        // Indices outside 0 to 9 give an empty string.
        return "";
    }
  }
}
