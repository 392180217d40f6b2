package com.peldato.mes.gui.basic.attribute.tablemodels;

import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemConditionDO;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.gui.basic.attribute.view.AttributeConditionCellMarker;
import com.peldato.mes.gui.basic.attribute.view.ClassItemConditionTreeWrapper;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

import java.util.LinkedList;

/**
 * This class represents the class item condition treetable model used by the condition table for class items.
 *
 */
public class AttributeClassConditionTreeTableModel extends MesDefaultTreeTableModel<Object, Object> {

  /** The Serial Version UID for Serialization. */
  private static final long serialVersionUID = 4481142901001254549L;

  /** The type of the class item condition node of the row currently being rendered. */
  private ClassItemConditionTreeWrapper.Type currentType = null;

  /** Standard Constructor. */
  public AttributeClassConditionTreeTableModel() {
    // The name passed to the superclass identifies this model, so it should stay unique among
    // table models.
    super("AttributeClassConditionTreeTableModel");
  }

  @Override
  public void initColumns() {
    super.initColumns();
    int columnCounter = -1;
    final String columnID = "AttributeClassConditionColumn_%d";
    columnCounter++;
    // Column order here must match the case numbers in both getValueAt overloads.
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96610), columnCounter, 300);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96505), columnCounter, 120);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96607), columnCounter, 60);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96503), columnCounter, 40);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(97062), columnCounter, 60);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96635), columnCounter, 80);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96504), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96506), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96508), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96509), columnCounter, 120);
  }

  /**
   * This method provides the value corresponding to the given class item condition and column number.
   *
   * @param value
   *          The current value.
   * @param columnIndex
   *          The current column number.
   * @return result The value for the given column number.
   */

  @SuppressWarnings("incomplete-switch")
  public Object getValueAt(final GloAttributeClassItemConditionDO value, final int columnIndex) {
    // The base condition may be null; columns 3 and 6 fall back to a blank, but column 5 passes it
    // on unchecked for overwritten nodes.
    GloAttributeConditionDO condition = value.getConditionBase();
    switch (columnIndex) {
      case 2:
        return value.isEnabled();
      case 3:
        return (condition != null) ? condition.getVersionNo() : " ";
      case 5:
        // Only overwritten nodes show their own condition; all other node types get an empty
        // marker.
        if (this.currentType != null) {
          switch (this.currentType) {
            case OVERWRITTEN:
            case OVERWRITTEN_DISABLED:
              return new AttributeConditionCellMarker(condition);
          }
        }
        return new AttributeConditionCellMarker(new LinkedList<>());
      case 6:
        return (condition != null) ? condition.getTyp().getFlag() : " ";
      case 7:
        return value.getMinVal();
      case 8:
        return value.getMaxVal();
      case 9:
        return GloAttributeConditionDO.createValue(value.getValues());
    }
    return " ";
  }


  /**
   * This method provides the value corresponding to the given attribute class and column number.
   *
   * @param value
   *          The current value.
   * @param columnIndex
   *          The current column number.
   * @return result The value for the given column number.
   */
  @SuppressWarnings("incomplete-switch")
  public Object getValueAt(final GloAttributeClassDO value, final int columnIndex) {
    switch (columnIndex) {
      case 0:
        return " ";
      case 1:
        return AttributeConditionTableModel.getIconForState(value.getState());
      case 2:
        return value.isActive();
      case 3:
        return value.getVersionNo();
      case 4:
        return value.getVersionErp();
    }
    return " ";
  }


  @Override
  public Object getValueAt(final int rowIndex, final int columnIndex) {
    // The row's node type is stored before delegating, because the class item overload reads it
    // for column 5.
    java.lang.Object value = this.getValue(rowIndex);
    if (value instanceof GloAttributeClassItemConditionDO) {
      // Remember the node type of this row, it decides which condition column 5 shows
      final ClassItemConditionTreeWrapper classItemConditionNode = ((ClassItemConditionTreeWrapper) ((GuiTreeTable) (Object) this.getTable()).getTree()
          .getWrappedComponent().getPathForRow(rowIndex).getLastPathComponent());
      this.currentType = classItemConditionNode.getType();
      return this.getValueAt((GloAttributeClassItemConditionDO) value, columnIndex);
    }
    else if (value instanceof GloAttributeClassDO) {
      return this.getValueAt((GloAttributeClassDO) value, columnIndex);
    }
    else {
      return " ";
    }
  }
}
