package com.peldato.mes.gui.basic.mde.messagetyp.model;

import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

/**
 * This is the Table-Model for the display of message types.
 * 
 */
public class MdeMessageTypeTableModel
    extends MesDefaultTableModel<BdeMdeMessageTypeDO>
    implements Resources
{
  protected static final String name = "MdeMessageTypeTableModel";

  /**
   * Constructor <br/>
   * Call of the MesDefaultTableModel-Constructor with the name of this TableModel
   */
  public MdeMessageTypeTableModel()
  {
    super(name);
  }

  /**
   * Initializes the columns - here with the column names and column widths
   */
  public void initColumns()
  {
    super.initColumns();
    int i = 0;
    // Columns are added in positions 0 to 4 and these must stay in the same order as the case
    // labels in getValueAt.
    addColumn(name + "name", new ResourceString(58672), i++, 150);
    addColumn(name + "description", new ResourceString(56898), i++, 150);
    addColumn(name + "created", new ResourceString(75361), i++, 170);
    addColumn(name + "stamp", new ResourceString(56225), i++, 170);
    addColumn(name + "user", new ResourceString(80985), i++, 150);
  }

  /**
   * this method returns the value of the given message type for the column indicated as a parameter.
   * 
   * @param object The message type DO of the table row
   * @param col the column number
   * @return a Object. The type of this Object depends on the column.
   */
  public Object getValueAt(BdeMdeMessageTypeDO object, int col)
  {
    switch (col)
    {
      case 0:
      return object.getName();
      case 1:
      return object.getDescription();
      case 2:
      return object.getCreated();
      case 3:
      return object.getStamp();
      case 4:
      // Column 4 unboxes getUserId, so a message type without a user id causes a
      // NullPointerException.
      return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId().longValue());
      default:
      // A column index outside 0 to 4 returns the whole row object.
      return object;
    }
  }

}
