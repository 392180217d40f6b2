/*
 * Supplies the cells of a table listing catalog history entries, one GloAttributeCodeCatalogHistDO
 * per row. initColumns registers thirteen columns with indices 0 to 12, and getValueAt turns a row
 * object and a column index into the cell value, so both methods must keep the same numbering.
 * Most cells are plain getter results such as booleans, strings and stamps. The editable-by cell
 * is composed text, and the changed-by cell is a PersonCellMarker built on each call.
 */
package com.peldato.mes.core.attributes.presentation.model;

import com.peldato.mes.core.attribute.domain.MesAttributeEditableBy;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Basic TableModel for the catalog history data
 */
public class AttributeCodeCatalogHistoryTableModel extends MesDefaultTableModel<GloAttributeCodeCatalogHistDO> {

  // -----------------------------------------------
  // FIELDS
  // -----------------------------------------------
  /**
   * required by Serializable
   */
  private static final long serialVersionUID = -4779297048600532805L;

  // -----------------------------------------------
  // CONSTRUCTORS
  // -----------------------------------------------
  public AttributeCodeCatalogHistoryTableModel() {
    // The name string is handed unchanged to the MesDefaultTableModel constructor; each model in
    // this package passes its own class name here.
    super("AttributeCodeCatalogHistoryTableModel");
  }

  // -----------------------------------------------
  // METHODS
  // -----------------------------------------------
  @Override
  public void initColumns() {
    // Runs the superclass setup first, so the columns added below are registered after whatever
    // the superclass adds.
    super.initColumns();
    // Starts at -1 and is raised before every addColumn, so the first column gets index 0 and the
    // last gets 12; the same value is used both in the column ID and as the column index.
    int columnCounter = -1;
    // With String.format the IDs run from "AttributeCodeCatalogHistoryColumn_0" to
    // "AttributeCodeCatalogHistoryColumn_12".
    String columnID = "AttributeCodeCatalogHistoryColumn_%d";
    columnCounter ++;
    // The third argument is the index that getValueAt switches on; inserting or moving a column
    // shifts every later index, and the cases below must be renumbered to match.
    addColumn(String.format(columnID, columnCounter), new ResourceString(96752), columnCounter, 75); //cosmetic state
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96741), columnCounter, 60); //az name
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96736), columnCounter, 60); //type
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96740), columnCounter, 75); //description
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96735), columnCounter, 25); //unique
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96738), columnCounter, 25); //ERP transfer
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96737), columnCounter, 25); //APS transfer
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96739), columnCounter, 25); //SCT transfer
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(103929), columnCounter, 40); //PubSub transfer
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(99871), columnCounter, 40); //Editable by
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 60); //changed stamp
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 30); //changed Person
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 60); //changed comment
  }

  /**
   * Called once per cell; the row object must not be null, because every case except the default
   * dereferences it.
   */
  @Override
  public Object getValueAt(GloAttributeCodeCatalogHistDO value, int columnIndex) {
      switch (columnIndex) {
      case 0:
          // Column 0 is filled from isUsed(), whatever its header text says.
          return value.isUsed();
      case 1:
          return  value.getName();
      case 2:
        // Only the type's flag is shown, not the type object itself.
        return value.getTyp().getFlag();
      case 3:
        return value.getDescription();
      case 4:
        return value.isUnique();
      case 5:
        return value.isErpTransfer();
      case 6:
        return value.isApsTransfer();
      case 7:
        return value.isSctTransfer();
      case 8:
        return value.isPubSubMessageSender();
      case 9:
          // Builds "flag - text", where text is the toString of the MesAttributeEditableBy looked
          // up by that same flag; for a flag F the cell reads "F - " followed by that text.
          String editableBy = value.getEditableBy().getFlag()
              + " - " + MesAttributeEditableBy.getForFlag(value.getEditableBy().getFlag()).toString();
          return editableBy;
      case 10:
          return value.getChangeStamp();
      case 11:
          // A new marker is created on every call from the frame held by MesContext and the change
          // user ID unboxed to a long.
          return new PersonCellMarker(MesContext.instance().getFrame(), value.getChangeUserId().longValue());
      case 12:
          return value.getChangeComment(); 
      default:
        // Indices outside 0 to 12 give an empty string instead of an exception.
        return "";
    }
  }
}
