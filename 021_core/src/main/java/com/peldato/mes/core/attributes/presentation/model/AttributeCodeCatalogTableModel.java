/*
 * Feeds a table of attribute code catalogs, one GloAttributeCodeCatalogDO per row, across eleven
 * columns numbered 0 to 10. initColumns fixes the index of each column and getValueAt maps the
 * same index back to a cell value, so both must change together. Unlike the catalog history model
 * it has no change stamp, person or comment columns, but it adds a conditions column. Its
 * description cell is an I18nText built after the row has been passed to I18nTranslationCache, not
 * a plain string.
 */
package com.peldato.mes.core.attributes.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeEditableBy;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogDO;
import com.peldato.mes.gui.basic.attribute.view.AttributeConditionCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * The type parameter fixes the row class that getValueAt receives for every cell.
 */
public class AttributeCodeCatalogTableModel extends MesDefaultTableModel<GloAttributeCodeCatalogDO> {

  // -----------------------------------------------
  // FIELDS
  // -----------------------------------------------

  /**
   * required by serializable
   */
  private static final long serialVersionUID = 4084250831754543542L;

  // -----------------------------------------------
  // CONSTRUCTORS
  // -----------------------------------------------
  public AttributeCodeCatalogTableModel() {
    // Passes its own class name to the superclass constructor, as the other models here do.
    super("AttributeCodeCatalogTableModel");
  }

  // -----------------------------------------------
  // METHODS
  // -----------------------------------------------
  @Override
  public void initColumns() {
    // Superclass columns are set up before the ones added here.
    super.initColumns();
    // Same pre-increment scheme as the history model: indices 0 to 10, IDs
    // "AttributeCodeCatalogColumn_0" to "AttributeCodeCatalogColumn_10".
    int columnCounter = -1;
    String columnID = "AttributeCodeCatalogColumn_%d";
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96752), columnCounter, 75); //Flag
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 60); //Name
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96736), columnCounter, 60); //Type
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96740), columnCounter, 75); //Description
    columnCounter ++;
    // The conditions column takes index 4, so from here on the indices differ from the catalog
    // history model: unique is 5 here but 4 there.
    addColumn(String.format(columnID, columnCounter), new ResourceString(96501), columnCounter, 40); //Conditions
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96735), columnCounter, 25); //unique
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96738), columnCounter, 25); //ERP transfer
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96737), columnCounter, 25); //APS transfer
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(96739), columnCounter, 25); //SCT transfer
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(103929), columnCounter, 25); //PubSub message sender
    columnCounter ++;
    addColumn(String.format(columnID, columnCounter), new ResourceString(99871), columnCounter, 40); //Editable by

  }

  /**
   * The row object must be non-null for cases 0 to 10, since each one calls a getter on it.
   */
  @Override
  public Object getValueAt(GloAttributeCodeCatalogDO value, int columnIndex) {
      switch (columnIndex) {
      case 0:
          return value.isUsed();
      case 1:
          return  value.getName();
      case 2:
          return value.getTyp().getFlag();
      case 3:
          // Translation runs on the row object every time this cell is requested, and always
          // before the description getter is referenced.
          I18nTranslationCache.translate(value);
          // The method reference is bound to this row, so the I18nText obtains the description
          // from value through the getter instead of receiving a string now.
          return new I18nText(value::getDescription);
      case 4:
          // The row's conditions are wrapped in a new marker on each call.
          return new AttributeConditionCellMarker(value.getConditions());
      case 5:
          return value.isUnique();
      case 6: 
          return value.isErpTransfer();
      case 7: 
          return value.isApsTransfer();
      case 8: 
          return value.isSctTransfer();
      case 9: 
          return value.isPubSubMessageSender();
      case 10: 
          // Same "flag - text" composition as in the other models, with the lookup done by the
          // flag that is also shown as the prefix.
          String editableBy = value.getEditableBy().getFlag()
              + " - " + MesAttributeEditableBy.getForFlag(value.getEditableBy().getFlag()).toString();
          return editableBy;                  
      // Indices beyond 10, or negative ones, return an empty string.
      default:
          return "";
      }
  }
}
