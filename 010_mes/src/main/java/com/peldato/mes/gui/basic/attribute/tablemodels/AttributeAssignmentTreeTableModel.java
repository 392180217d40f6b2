/*
 * Supplies cell values for a tree table of attribute assignments. initColumns registers thirteen
 * columns with indices 0 to 12, which match the cases of the typed getValueAt. The row-based
 * getValueAt fetches the node of a row and passes attribute data objects on to the typed overload.
 * That overload reads the row's attribute code for most columns and turns the validation result
 * into an icon. It also wraps every value of an unassigned row in a ColorValue, so the whole row
 * gets the same color.
 */
package com.peldato.mes.gui.basic.attribute.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.attribute.domain.MesAttributeEditableBy;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.gui.basic.attribute.AttributeCodeConditionCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeDataObject;

import java.awt.Color;

/**
 * The {@link AttributeAssignmentTreeTableModel} is the tree table model to display attribute assignments in the
 * underlying tree table panel.
 */
public class AttributeAssignmentTreeTableModel extends MesDefaultTreeTableModel<Object, Object> {

  /** Serial Version UID for Serialization. */
  private static final long serialVersionUID = 4585148785875608539L;

  /** The color icon to display valid attribute validation result. */
  public static final ResourceIcon VALIDATION_OK_ICON = new ResourceIcon(77086);

  /** The color icon to display invalid attribute validation result. */
  public static final ResourceIcon VALIDATION_WARNING_ICON = new ResourceIcon(76416);

  /**
   * Standard Constructor.
   */
  public AttributeAssignmentTreeTableModel() {
    super("AttributeAssignmentTreeTableModel");
  }

  @Override
  public void initColumns() {
    // The base columns are set up first. The counter starts at -1 and is raised before each
    // addColumn, so the first column gets id AttributeAssignmentTreeTableModelColumn_0 and index
    // 0, and the last gets index 12, the highest case in getValueAt.
    super.initColumns();
    int columnCounter = -1;
    final String columnID = "AttributeAssignmentTreeTableModelColumn_%d";
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(90550), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 60);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 120);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96501), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 25);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(74187), columnCounter, 25);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96459), columnCounter, 25);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96554), columnCounter, 25);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(103928), columnCounter, 40);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(99871), columnCounter, 40);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(56898), columnCounter, 40);
  }

  /**
   * This method provides the value corresponding to the given VO and column number.
   *
   * @param value
   *          The value, i.e. the attribute data object.
   * @param columnIndex
   *          The column number. 0 -> tree column, 1 -> isAssigned, 2 -> type, 3 -> value, 4 -> validation result.
   * @return value The value for the given column index.
   */

  public Object getValueAt(final AttributeDataObject value, final int columnIndex) {
    // Columns 2 and 5 to 12 dereference the attribute code object, so it has to be present for
    // those columns. Columns 0, 1, 3 and 4 only use the data object itself.
    AttributeCodeDataObject<?> attributeCode = value.getAttributeCodeDataObject();
    // A row counts as assigned only when its attribute code id is positive: null or 0 gives false,
    // 7 gives true. This flag fills column 1, gates the column 4 icon and decides the color
    // wrapping at the end.
    final boolean isAssigned = (value.getAttributeCodeId() != null) && (value.getAttributeCodeId() > 0);
    Object cellValue = null;
    switch (columnIndex) {
      case 0:
        // The tree column holds only a blank string as its cell value.
        cellValue = " ";
        break;
      case 1:
        cellValue = isAssigned;
        break;
      case 2:
        cellValue = attributeCode.getTyp().getFlag();
        break;
      case 3:
        cellValue = value.getData();
        break;
      case 4:
        // When there is no validation result or the row is unassigned, no icon is made and the
        // cell stays null; for an unassigned row it is then wrapped below.
        if (value.getValidationFailure() != null && isAssigned) {
          if (value.getValidationFailure() == AttributeDataObject.ValidationFailure.VALID) {
            cellValue = new ImageIconData(VALIDATION_OK_ICON, resPool.getString(58505));
            break;
          }
          else {
            // Any result other than VALID is looked up as an error code by its flag, and the text
            // for that code's resource id becomes the tooltip. This is the same mapping as
            // AttributeDataTableModel.getImageIconForValidationResult, but here the strings come
            // from the inherited resPool.
            String toolTipText = resPool.getString(ItacMesErrorCodeIMSApi.get(value.getValidationFailure().getFlag()).getResourceId());
            cellValue = new ImageIconData(VALIDATION_WARNING_ICON, resPool.getString(58391), toolTipText);
          }
        }
        break;
      case 5:
        cellValue = new AttributeCodeConditionCellMarker(attributeCode);
        break;
      case 6:
        cellValue = attributeCode.isUnique();
        break;
      case 7:
        cellValue = attributeCode.isErpTransfer();
        break;
      case 8:
        cellValue = attributeCode.isApsTransfer();
        break;
      case 9:
        cellValue = attributeCode.isSctTransfer();
        break;
      case 10:
        cellValue = attributeCode.isPubSubMessageSender();
        break;
      case 11:
        // Shows the editable-by flag, then " - ", then the text of the MesAttributeEditableBy
        // constant found for that same flag.
        cellValue = attributeCode.getEditableBy().getFlag() + " - "
            + MesAttributeEditableBy.getForFlag(attributeCode.getEditableBy().getFlag()).toString();
        break;
      case 12:
        // The description is passed as a method reference on the code object rather than as a
        // string fetched at this point.
        cellValue = new I18nText(attributeCode::getDescription);
        break;
      default:
        cellValue = " ";
        break;
    }
    // Display row not assigned in grey
    if (!isAssigned) {
      // Every cell of an unassigned row is wrapped with the same color, including null cells such
      // as column 4.
      cellValue = new ColorValue(cellValue, new Color(15790320));
    }
    return cellValue;
  }

  @Override
  public Object getValueAt(final int rowIndex, final int columnIndex) {
    // Rows whose node is not an AttributeDataObject get a blank string in every column.
    Object value = this.getValue(rowIndex);
    if (value instanceof AttributeDataObject) {
      return this.getValueAt((AttributeDataObject) value, columnIndex);
    }
    else {
      return " ";
    }
  }
}
