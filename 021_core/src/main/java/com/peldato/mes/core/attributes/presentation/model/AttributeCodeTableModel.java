/*
 * Backs a table of current attribute codes, one AttributeCodeDataObject per row, in fourteen
 * columns indexed 0 to 13. The first eleven columns match the history model in order. The tail
 * differs: created on, changed on, then created by, with no changed-by or comment column.
 * initColumns and getValueAt must keep the same numbering. The model holds no state of its own, so
 * the conditions marker is built without any attribute type.
 */
package com.peldato.mes.core.attributes.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.attribute.domain.MesAttributeEditableBy;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeCodeConditionCellMarker;
import com.peldato.mes.gui.basic.attribute.view.AttributeCodeCatalogCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.AttributeCodeDataObject;

/**
 * Rows are AttributeCodeDataObject instances; getValueAt receives one of them per cell.
 */
public class AttributeCodeTableModel extends MesDefaultTableModel<AttributeCodeDataObject> {

  // -----------------------------------------------
  // FIELDS
  // -----------------------------------------------
  /**
   * required by Serializable
   */
  private static final long serialVersionUID = -6274288316373672934L;

  // -----------------------------------------------
  // CONSTRUCTORS
  // -----------------------------------------------
  public AttributeCodeTableModel() {
    // Passes its own class name to the superclass, as the sibling models do.
    super("AttributeCodeTableModel");
  }

  // -----------------------------------------------
  // METHODS
  // -----------------------------------------------
  @Override
  public void initColumns() {
    // Superclass setup runs before the columns below are added.
    super.initColumns();
    // Indices run 0 to 13, and IDs run "AttributeCodeColumn_0" to "AttributeCodeColumn_13".
    int columnCounter = -1;
    String columnID = "AttributeCodeColumn_%d";
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40); //Name
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40); //type
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(56898), columnCounter, 40); //description
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 25); //unique
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(74187), columnCounter, 25); //ERP transfer
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96459), columnCounter, 25); //APS transfer
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96554), columnCounter, 25); //SCT transfer
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(103928), columnCounter, 40); //PubSubMessageSender
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(99871), columnCounter, 40); //Editable by
    columnCounter ++; //index 9
    addColumn(String.format(columnID, columnCounter), new ResourceString(96743), columnCounter, 50); //Catalog
    columnCounter ++; //index 10
    addColumn(String.format(columnID, columnCounter), new ResourceString(96501), columnCounter, 40); //Conditions
    columnCounter ++; //index 11
    // The last three columns are created on (11), changed on (12) and created by (13), whereas the
    // history model puts created by at 12; getValueAt follows this order.
    addColumn(String.format(columnID, columnCounter), new ResourceString(56959), columnCounter, 50); //Created on
    columnCounter ++; //index 12
    addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 50); //Changed on
    columnCounter ++; //index 13
    addColumn(String.format(columnID, columnCounter), new ResourceString(71263), columnCounter, 40); //Created by

  }

  @Override
  public Object getValueAt(AttributeCodeDataObject value, int columnIndex) {
      switch (columnIndex) {
      case 0:
          return  value.getCode();
      case 1:
          return value.getTyp().getFlag();
      case 2:
          // Unlike the catalog model, no translation call comes first; the I18nText reads the
          // description through the reference bound to this row.
          return new I18nText(value::getDescription);
      case 3:
          return value.isUnique();
      case 4: 
          return value.isErpTransfer();
      case 5: 
          return value.isApsTransfer();
      case 6: 
          return value.isSctTransfer();
      case 7: 
          return value.isPubSubMessageSender();
      case 8: 
          // Same "flag - text" composition, looked up by the flag it also shows.
          String editableBy = value.getEditableBy().getFlag()
          + " - " + MesAttributeEditableBy.getForFlag(value.getEditableBy().getFlag()).toString();
          return editableBy;
      case 9:
          // The whole row is passed to the catalog marker.
          return new AttributeCodeCatalogCellMarker(value);
      case 10:
          // Single-argument form: no attribute type is given, unlike the history model's
          // conditions cell.
          return new AttributeCodeConditionCellMarker(value);
      case 11:
          return value.getCreated();
      case 12:
          // The changed-on column is filled from getStamp().
          return value.getStamp();
      case 13:
          // Built from the creator's user ID, unboxed to long, with a new marker on every call.
          return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId().longValue());
      default:
          // Out-of-range indices return an empty string.
          return "";
      }
  }
}
