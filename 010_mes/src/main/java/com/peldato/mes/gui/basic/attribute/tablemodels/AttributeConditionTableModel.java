/*
 * Displays attribute conditions as a flat table with twelve columns. initColumns registers them
 * with indices 0 to 11, and getValueAt maps each index to a field, marker or icon of one
 * GloAttributeConditionDO. The static getIconForState turns a catalog state into an icon whose two
 * text arguments are the state name. AttributeClassConditionTreeTableModel also calls it for the
 * state column of attribute class rows.
 */
package com.peldato.mes.gui.basic.attribute.tablemodels;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO.STATE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.view.AttributeConditionCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourceString;

/**
 * This class represents the table model used to display attribute conditions.
 */
public class AttributeConditionTableModel extends MesDefaultTableModel<GloAttributeConditionDO> {

  /** The Serial Version UID for Serialization. */
  private static final long serialVersionUID = 2779954420469380034L;

  /** The color icon to display the initialized state. */
  public static final ResourceIcon STATE_INIT_ICON = new ResourceIcon(69886);

  /** The color icon to display the released state. */
  public static final ResourceIcon STATE_RELEASED_ICON = new ResourceIcon(67241);

  /** The color icon to display the invalid state. */
  public static final ResourceIcon STATE_INVALID_ICON = new ResourceIcon(74960);

  /** The color icon to display the deleted state. */
  public static final ResourceIcon STATE_DELETED_ICON = new ResourceIcon(67242);

  /** The color icon to display no applicable state. */
  public static final ResourceIcon STATE_NONE_ICON = new ResourceIcon(67301);


  /** Standard Constructor. */
  public AttributeConditionTableModel() {
    super("AttributeConditionTableModel");
  }

  @Override
  public void initColumns() {
    // After the base columns, the counter is raised before each addColumn. The ids therefore run
    // from AttributeConditionColumn_0 to AttributeConditionColumn_11, and the indices line up with
    // the cases of getValueAt.
    super.initColumns();
    int columnCounter = -1;
    final String columnID = "AttributeConditionColumn_%d";
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96505), columnCounter, 120);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96502), columnCounter, 120);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96751), columnCounter, 40);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96503), columnCounter, 20);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96504), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96506), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96508), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96509), columnCounter, 80);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(96515), columnCounter, 40);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(56959), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 50);
    columnCounter++;
    this.addColumn(String.format(columnID, columnCounter), new ResourceString(71263), columnCounter, 40);
  }



  /**
   * This method provides the value corresponding to the given condition and column number.
   *
   * @param value
   *          The current value.
   * @param columnIndex
   *          The current column number.
   * @return result The value for the given column number.
   */
  @Override
  @SuppressWarnings("incomplete-switch")
  public Object getValueAt(final GloAttributeConditionDO value, final int columnIndex) {
    // Column indices outside 0 to 11 fall through the switch and get an empty string.
    switch (columnIndex) {
      case 0:
        return getIconForState(value.getState());
      case 1:
        return value.getName();
      case 2:
        // The marker wraps the whole condition object rather than a single field of it.
        return new AttributeConditionCellMarker(value);
      case 3:
        return value.getVersionNo();
      case 4:
        return value.getTyp().getFlag();
      case 5:
        return value.getMinVal();
      case 6:
        return value.getMaxVal();
      case 7:
        // The entity's static createValue helper turns the condition's value list into one display
        // value.
        return GloAttributeConditionDO.createValue(value.getValues());
      case 8:
        return value.getDescription();
      case 9:
        return value.getCreated();
      case 10:
        return value.getStamp();
      case 11:
        // The person marker is built from the application frame held by MesContext and the user id
        // stored on the condition.
        return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId());
    }
    return "";
  }


  /**
   * The state must not be null, because a switch on a null enum reference throws a
   * NullPointerException. Each listed state returns its own icon with the state's name as both
   * text arguments; for example, INIT gives the init icon with the text of STATE.INIT twice.
   */
  public static ImageIconData getIconForState(STATE value) {
    switch (value) {
      case INIT:
        return new ImageIconData(STATE_INIT_ICON, STATE.INIT.toString(), STATE.INIT.toString());
      case RELEASED:
        return new ImageIconData(STATE_RELEASED_ICON, STATE.RELEASED.toString(), STATE.RELEASED.toString());
      case INVALID:
        return new ImageIconData(STATE_INVALID_ICON, STATE.INVALID.toString(), STATE.INVALID.toString());
      case DELETED:
        return new ImageIconData(STATE_DELETED_ICON, STATE.DELETED.toString(), STATE.DELETED.toString());
      default:
        return new ImageIconData(STATE_NONE_ICON, "<none applicable>", "<none applicable>");
    }
  }
}
