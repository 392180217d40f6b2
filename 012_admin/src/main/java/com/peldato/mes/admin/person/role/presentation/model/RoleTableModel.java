/*
 * Enum-keyed table model listing roles with type, name, description and priority columns;
 * initColumns registers each column under a BdeRoleDefinitionDO.COLUMN constant, and getValueAt
 * returns the getter that matches that constant.
 */
package com.peldato.mes.admin.person.role.presentation.model;

import com.peldato.gui.table.GuiEnumTableModel;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;

public class RoleTableModel
    extends GuiEnumTableModel<BdeRoleDefinitionDO>
{
  public RoleTableModel()
  {
    super(BdeRoleDefinitionDO.class);
  }

  @Override
  public void initColumns()
  {
    super.initColumns();
    addColumn(96860, BdeRoleDefinitionDO.COLUMN.ROLE_TYPE, 100);
    addColumn(58672, BdeRoleDefinitionDO.COLUMN.NAME, 250);
    addColumn(97757, BdeRoleDefinitionDO.COLUMN.DESCRIPTION, 250);
    addColumn(92687, BdeRoleDefinitionDO.COLUMN.PRIORITY, 50);
  }

  @Override
  public Object getValueAt(final BdeRoleDefinitionDO aValue,
                           @SuppressWarnings("rawtypes") final Enum aCol)
  {
    // The cast holds because every column is registered with a BdeRoleDefinitionDO.COLUMN
    // constant; a column without a case here yields null.
    switch ((BdeRoleDefinitionDO.COLUMN) aCol)
    {
    case ROLE_TYPE:
      return aValue.getRoleType();
    case NAME:
      return aValue.getName();
    case DESCRIPTION:
      return aValue.getDescription();
    case PRIORITY:
      return aValue.getPriority();
    default:
      return null;
    }
  }


}
