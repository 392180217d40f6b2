/*
 * Supplies the rows of the user group table. Each BdeUserGroupDO is one row, and getValueAt maps a
 * column index to a display value, icon data or a cell marker object. initColumns registers eleven
 * columns whose positions match the cases of getValueAt, so the two must be changed together. The
 * dimension values used to show the sub type are fetched once in the constructor and kept in
 * dimList for every later lookup.
 */
package com.peldato.mes.admin.usergroup.presentation.model;

import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.person.role.presentation.view.RolesCellMarker;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.List;

import javax.swing.ImageIcon;

/**
 * User Group table model
 */
public class UserGrpTableModel extends MesDefaultTableModel<BdeUserGroupDO>
{
  private static final long serialVersionUID = 5874773322708742168L;

  /**
   * Active and predefined groups share this icon; only inactive groups get the other one.
   */
  private ImageIcon STATE_ACTIVE = resPool.getImageIcon(67241);
  private ImageIcon STATE_INACTIVE = resPool.getImageIcon(67242);
  private List<DimensionValue> dimList = null;

  /**
   * Default Constructor
   */
  public UserGrpTableModel()
  {
    super("UserGrpTableModel");
    // Loaded once per model, so sub type values added later are not seen until a new model is
    // built.
    dimList = UserGrpServices.getDimensionValues();
  }

  @Override
  public void initColumns()
  {
    super.initColumns();
    // i is both the column key suffix and the column index, so the keys run UserGrpTableModel0 to
    // UserGrpTableModel10 in the same order as the cases in getValueAt; the last argument is the
    // starting width.
    int i = 0;
    addColumn("UserGrpTableModel" + i, new ResourceString(56785), i++, 80);
    addColumn("UserGrpTableModel" + i, new ResourceString(58672), i++, 100);
    addColumn("UserGrpTableModel" + i, new ResourceString(68162), i++, 200);
    addColumn("UserGrpTableModel" + i, new ResourceString(56542), i++, 150);
    addColumn("UserGrpTableModel" + i, new ResourceString(88265), i++, 100);
    addColumn("UserGrpTableModel" + i, new ResourceString(88262), i++, 50);
    addColumn("UserGrpTableModel" + i, new ResourceString(97770), i++, 50);
    addColumn("UserGrpTableModel" + i, new ResourceString(57862), i++, 80);
    addColumn("UserGrpTableModel" + i, new ResourceString(57216), i++, 150);
    addColumn("UserGrpTableModel" + i, new ResourceString(56225), i++, 150);
    addColumn("UserGrpTableModel" + i, new ResourceString(92687), i++, 50);
  }

  /**
   * This method returns the values for the table model.
   *
   * @param object the BdeUserGroupDO
   * @param col the current column index
   * @return Object object
   */
  @Override
  public Object getValueAt(BdeUserGroupDO object, int col)
  {
    // Column indexes must follow the order of the addColumn calls in initColumns; an index outside
    // 0 to 10 returns the whole group object.
    switch (col)
    {
      case 0:
      {
        if (object.getState().equals(BdeUserGroupDO.STATE.ACTIVE))
        {
          return new ImageIconData(STATE_ACTIVE, BdeUserGroupDO.STATE.ACTIVE.toString(), BdeUserGroupDO.STATE.ACTIVE.toString());

        }
        if (object.getState().equals(BdeUserGroupDO.STATE.PREDEFINED))
        {
          return new ImageIconData(STATE_ACTIVE, BdeUserGroupDO.STATE.PREDEFINED.toString(), BdeUserGroupDO.STATE.PREDEFINED.toString());

        }
        if (object.getState().equals(BdeUserGroupDO.STATE.INACTIVE))
        {
          return new ImageIconData(STATE_INACTIVE, BdeUserGroupDO.STATE.INACTIVE.toString(), BdeUserGroupDO.STATE.INACTIVE.toString());

        }

        // A state that is none of the three checked values is returned as it is, without an icon.
        return object.getState();
      }
      case 1:
        return object.getName();
      case 2:
        return object.getDescription();
      case 3:
        // A missing type shows as empty text rather than null.
        if (object.getUserGroupType() != null)
        {
          return object.getUserGroupType().toString();
        }
        else
        {
          return "";
        }
      case 4:
        // The stored sub type id is turned into its text through dimList, as done in
        // getDimValueForId.
        return getDimValueForId(object.getUserGroupSubTypeId());
      case 5:
        return new UserGrpAssignedUsersCellMarker(object.getUserAssignments());
      case 6:
        return new RolesCellMarker(object.getName(), object.getRoleAssignments());
      case 7:
        return new PersonCellMarker(null, object.getUserId());
      case 8:  // set Date
        return object.getCreated();
      case 9: // set Date
        return object.getStamp();
      case 10:
        return object.getPriority();
      default:
        return object;
    }
  }

  /***************************************************************************
   *
   * @param dimValueId
   * @return String value for given dimension value id
   **************************************************************************/
  private String getDimValueForId(final Long dimValueId)
  {
    // The result is empty text for a null, zero or negative id, for a missing or empty list, and
    // when no entry has the id, for example id 7 with a list holding only ids 3 and 5.
    String dimValue = "";

    if (dimValueId != null && dimValueId > 0 && (dimList != null && !dimList.isEmpty()))
    {
      for (DimensionValue dimValueObject : dimList)
      {
        if (dimValueId == dimValueObject.getId())
        {
          dimValue = dimValueObject.getValue();
          // The loop stops at the first match, so with duplicate ids the earliest entry in dimList
          // wins.
          break;
        }
      }
    }
    return dimValue;
  }
}
