/*
 * Shows attribute data objects of one attribute type as a flat table. The constructor stores the
 * type and then builds the columns: seventeen common ones with indices 0 to 16, plus three more
 * (17 to 19) only for WORKORDER. getValueAt fills the common columns from the data object and its
 * attribute code, and takes the extra columns from the row cast to BdeChargeAttribDO. It then
 * wraps every cell of an unassigned row in a ColorValue. The static
 * getImageIconForValidationResult turns a validation result into an icon with text and tooltip.
 */
package com.peldato.mes.gui.basic.attribute.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.attribute.domain.MesAttributeEditableBy;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeChargeAttribDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCodeConditionCellMarker;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeDataObject;

import java.awt.Color;

/**
 * The {@link AttributeDataTableModel} is the table model to display data in the underlying table panel.
 *
 *
 */
public class AttributeDataTableModel extends MesDefaultTableModel<AttributeDataObject<?, ?, ?>> {

  /** Serial Version UID for Serialization. */
  private static final long serialVersionUID = 9105485456112287563L;

  /** The color icon to display valid attribute validation result. */
  public static final ResourceIcon VALIDATION_OK_ICON = new ResourceIcon(77086);

  /** The color icon to display invalid attribute validation result. */
  public static final ResourceIcon VALIDATION_WARNING_ICON = new ResourceIcon(76416);

  /** The attribute type used to call the corresponding methods of the attribute data object. */
  private MesAttributeType attributeType;

  /**
   * Standard Constructor.
   *
   * @param attributeType
   *          The attribute type used to call the corresponding methods of the attribute data object.
   */
  public AttributeDataTableModel(final MesAttributeType attributeType) {
    super("AttributeDataTableModel");
    // The type has to be stored before initializeColumns runs, because that method reads it to
    // decide whether the three WORKORDER columns are added.
    this.attributeType = attributeType;
    // The columns are created here in the constructor, so their layout is fixed by the type passed
    // in.
    this.initializeColumns();
  }

  /**
   * Create the corresponding columns for the given attribute type.
   *
   */
  private void initializeColumns() {
    // The counter starts at -1 and is raised before each addColumn. The first column therefore
    // gets id AttributeDataColumn_0 and index 0, and the seventeen common columns end at index 16.
    int columnCounter = -1;
    final String columnID = "AttributeDataColumn_%d";
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(90550), columnCounter, 10);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 60);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 120);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96501), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 10);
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
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96699), columnCounter, 100);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(91314), columnCounter, 40);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
    // Only WORKORDER models get columns 17 to 19, which makes twenty columns in all. getValueAt
    // uses the same type check to fill them.
    if (this.attributeType == MesAttributeType.WORKORDER) {
      columnCounter++;
      this.addColumn(String.format(columnID, columnCounter), new ResourceString(79727), columnCounter, 40);
      columnCounter++;
      this.addColumn(String.format(columnID, columnCounter), new ResourceString(73945), columnCounter, 40);
      columnCounter++;
      this.addColumn(String.format(columnID, columnCounter), new ResourceString(79728), columnCounter, 40);
    }
  }

  /**
   * This method provides the value corresponding to the given VO and column number.
   *
   * @param value
   *          The value, i.e. the attribute data object.
   * @param columnIndex
   *          The column number. 0 -> isAssigned, 1 -> code, 2 -> type, 3 -> value, 4 -> validation result.
   * @return value The value for the given column index.
   */
  @Override
  public Object getValueAt(final AttributeDataObject<?, ?, ?> value, final int columnIndex) {
    // Columns 1, 2 and 5 to 12 read the attribute code object, so it has to be present for those
    // columns.
    AttributeCodeDataObject<?> attributeCode = value.getAttributeCodeDataObject();
    // A row is assigned only when its attribute code id is positive: null or 0 gives false, 12
    // gives true. The flag fills column 0, gates the column 4 icon and triggers the color wrapping
    // below.
    final boolean isAssigned = (value.getAttributeCodeId() != null) && (value.getAttributeCodeId() > 0);
    Object cellValue = null;
    switch (columnIndex) {
      case 0:
        cellValue = isAssigned;
        break;
      case 1:
        cellValue = attributeCode.getCode();
        break;
      case 2:
        cellValue = attributeCode.getTyp().getFlag();
        break;
      case 3:
        cellValue = value.getData();
        break;
      case 4:
        // Without a validation result, or for an unassigned row, the cell stays null.
        if (value.getValidationFailure() != null && isAssigned) {
          cellValue = getImageIconForValidationResult(value.getValidationFailure());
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
        cellValue = attributeCode.getEditableBy().getFlag() + " - "
            + MesAttributeEditableBy.getForFlag(attributeCode.getEditableBy().getFlag()).toString();
        break;
      case 12:
        cellValue = new I18nText(attributeCode::getDescription);
        break;
      case 13:
        cellValue = value.getAttributeClassName();
        break;
      case 14:
        // The attribute class is cast to GloAttributeClassDO, so a class object of any other type
        // raises a ClassCastException here.
        cellValue = new AttributeClassCellMarker((GloAttributeClassDO) value.getAttributeClass());
        break;
      case 15:
        cellValue = value.getCreated();
        break;
      case 16:
        cellValue = value.getStamp();
        break;
      default:
        // For WORKORDER models every row that reaches this branch has to be a BdeChargeAttribDO,
        // or the cast below fails.
        if (this.attributeType == MesAttributeType.WORKORDER) {
          BdeChargeAttribDO chargeAttribDO = (BdeChargeAttribDO) value;
          switch (columnIndex) {
            case 17:
              if (chargeAttribDO != null) {
                String objectKey = chargeAttribDO.getObjectKey();
                if (objectKey != null) {
                  // Builds a part marker from the object key, the value of MesContext's getWerkId,
                  // false, and whether the key is a valid part number. A null key shows an empty
                  // string instead.
                  cellValue = new ArtikelCellMarker(objectKey, MesContext.instance().getWerkId(), false,
                      chargeAttribDO.isObjectKeyValidPartNumber());
                }
                else {
                  cellValue = "";
                }
              }
              break;
            case 18:
              // When the charge attribute has no attribute type, the cell stays null.
              if (chargeAttribDO != null && chargeAttribDO.getAttribTyp() != null) {
                cellValue = chargeAttribDO.getAttribTyp().getTyp();
              }
              break;
            case 19:
              if (chargeAttribDO != null) {
                String valueDescription = chargeAttribDO.getValueDesc();
                // A missing value description is shown as an empty string.
                cellValue = valueDescription != null ? valueDescription : "";
              }
              break;
            default:
              cellValue = "";
              break;
          }
          // This break leaves the outer switch, so the empty string set just after it does not
          // overwrite the WORKORDER result.
          break;
        }

        // Reached when the model is not for WORKORDER and the index is not between 0 and 16.
        cellValue = "";
        break;
    }
    // Display row not assigned in grey
    if (!isAssigned) {
      // The wrapping applies to whatever was chosen above, including null and empty strings, so an
      // unassigned row gets the same color in every column.
      cellValue = new ColorValue(cellValue, new Color(15790320));
    }
    return cellValue;
  }

  /**
   * Provides the image icon for the corresponding validation result.
   *
   * @param validationResult
   *          The given validation result.
   * @return The corresponding image icon together with a tooltip.
   */
  public static ImageIconData getImageIconForValidationResult(final AttributeDataObject.ValidationFailure validationResult) {
    // Callers must pass a non-null result. A null would fail the VALID test and then fail on
    // getFlag in the else branch, which is why getValueAt checks for null before calling.
    ResourcePool resourcePool = ResourcePool.getInstance();
    // VALID gives the OK icon with a single text argument taken from the resource pool.
    if (validationResult == AttributeDataObject.ValidationFailure.VALID) {
      return new ImageIconData(VALIDATION_OK_ICON, resourcePool.getString(58505));
    }
    else {
      // Any other result is looked up as an error code by its flag. The text for that code's
      // resource id becomes the tooltip of the warning icon.
      String toolTipText = resourcePool
          .getString(ItacMesErrorCodeIMSApi.get(validationResult.getFlag()).getResourceId());
      return new ImageIconData(VALIDATION_WARNING_ICON, resourcePool.getString(58391), toolTipText);
    }

  }
}
