/*
 * Extends the role table with a column for the users assigned to each role, shown as a
 * UsersCellMarker; every other column is delegated to RoleTableModel.
 */
package com.peldato.mes.admin.person.role.presentation.model;

import com.peldato.mes.admin.pflege.presentation.view.UsersCellMarker;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;

public class RoleTableUsersModel
    extends RoleTableModel
{
  @Override
  public void initColumns()
  {
    super.initColumns();
    // Added after the parent's four columns, so it appears as the last column.
    addColumn(71766, BdeRoleDefinitionDO.COLUMN.USER_ID, 250);
  }

  @Override
  public Object getValueAt(final BdeRoleDefinitionDO aValue,
                           @SuppressWarnings("rawtypes") final Enum aCol)
  {
    switch ((BdeRoleDefinitionDO.COLUMN) aCol)
    {
    case USER_ID:
      return new UsersCellMarker(97768, aValue.getUserAssignments());
    default:
      return super.getValueAt(aValue, aCol);
    }
  }
}
