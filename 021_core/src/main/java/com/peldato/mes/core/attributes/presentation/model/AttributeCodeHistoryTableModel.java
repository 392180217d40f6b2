/*
 * Presents the history of attribute codes, one AttributeCodeHistDataObject per row, in sixteen
 * columns indexed 0 to 15 that initColumns and getValueAt share. Apart from the plain getters, the
 * catalog, conditions, created-by and changed-by cells are marker objects created on each call.
 * The model keeps one piece of state, the selected MesAttributeType. It is set from outside
 * through setSelectedAttributeType and read only when the conditions cell is built, so the type
 * should be set before the table asks for those cells.
 */
package com.peldato.mes.core.attributes.presentation.model;

import com.peldato.mes.core.attribute.domain.MesAttributeEditableBy;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeCodeConditionCellMarker;
import com.peldato.mes.gui.basic.attribute.view.AttributeCodeCatalogCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.AttributeCodeHistDataObject;

/**
 * Basic TableModel for the attribute code history data
 */
public class AttributeCodeHistoryTableModel extends MesDefaultTableModel<AttributeCodeHistDataObject> {

  // -----------------------------------------------
  // FIELDS
  // -----------------------------------------------
  /**
   * required by Serializable
   */
  private static final long serialVersionUID = -7048607548932842837L;
  /**
   * MesAttributeType, can be null
   */
  private MesAttributeType selectedAttributeType;

  // -----------------------------------------------
  // CONSTRUCTORS
  // -----------------------------------------------
  public AttributeCodeHistoryTableModel() {
    // Its own class name goes to the superclass constructor.
    super("AttributeCodeHistoryTableModel");
  }

  @Override
  public void initColumns() {
    // Superclass columns come first, then the sixteen added below.
    super.initColumns();
    // Pre-incremented from -1, giving indices 0 to 15 and IDs "AttributeCodeHistoryTableModel_0"
    // to "AttributeCodeHistoryTableModel_15"; here the ID prefix is the class name, unlike the
    // catalog models.
    int columnCounter = -1;
    String columnID = "AttributeCodeHistoryTableModel_%d";
    columnCounter ++;
    // Each third argument must equal the matching case in getValueAt; the index notes from 9
    // onwards record that pairing for the later columns.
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
    addColumn(String.format(columnID, columnCounter), new ResourceString(56959), columnCounter, 50); //Created on
    columnCounter ++; //index 12
    addColumn(String.format(columnID, columnCounter), new ResourceString(71263), columnCounter, 40); //Created by
    columnCounter ++; //index 13
    addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40); //Changed on
    columnCounter ++; //index 14
    addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40); //Changed by
    columnCounter ++; //index 15
    addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40); // Change comment

  }

  @Override
  public Object getValueAt(AttributeCodeHistDataObject value, int columnIndex) {
      switch (columnIndex) {
      case 0:
          // Column 0 shows the code under the name header.
          return  value.getCode();
      case 1:
          // Only the type's flag is shown.
          return value.getTyp().getFlag();
      case 2:
          return value.getDescription();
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
          // Gives "flag - text", with the text looked up from MesAttributeEditableBy by the same
          // flag.
          String editableBy = value.getEditableBy().getFlag()
              + " - " + MesAttributeEditableBy.getForFlag(value.getEditableBy().getFlag()).toString();
          return editableBy;           
      case 9:
          // The whole row is handed to the catalog marker, not just one of its fields.
          return new AttributeCodeCatalogCellMarker(value);
      case 10:
          // The only cell that reads selectedAttributeType; a null type is passed on as it is.
          return new AttributeCodeConditionCellMarker(value, selectedAttributeType);
      case 11:
          return value.getCreated();
      case 12:
          // Created-by marker built from userId, while the changed-by marker below uses
          // changeUserId; both unbox to long.
          return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId().longValue());
      case 13:
          return value.getChangeStamp();
      case 14:
          // Column 14 pairs with the changed stamp in column 13.
          return new PersonCellMarker(MesContext.instance().getFrame(), value.getChangeUserId().longValue());
      case 15:
          return value.getChangeComment();          
      default:
          // Any index outside 0 to 15 yields an empty string.
          return "";
      }

  }

  /**
   * Some value help on the cells need to respect the selected MesAttributeType.
   * @param selectedAttributeType the selectedAttributeType to set
   */
  public void setSelectedAttributeType(MesAttributeType selectedAttributeType) {
    // Only markers that getValueAt builds after this call receive the new type; nothing here
    // notifies the table, so cells returned earlier keep what they were given.
    this.selectedAttributeType = selectedAttributeType;
  }
}
