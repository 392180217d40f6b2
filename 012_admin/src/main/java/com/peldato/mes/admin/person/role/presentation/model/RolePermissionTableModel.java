/*
 * Table model for the permissions of a role, showing four columns: permission name, permissions,
 * change user and change stamp. initColumns clears the inherited column model and registers each
 * column through addColumnToTableModel. That helper records the column constant as a string in
 * columnNameIndexMapping at the same position as the model column. getValueAt maps a column index
 * back through that list to the constant and builds the cell value, wrapping the permissions and
 * the change user in cell marker objects.
 */
package com.peldato.mes.admin.person.role.presentation.model;

import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.mes.admin.person.role.presentation.view.RolePermissionCellMarker;
import com.peldato.mes.admin.person.role.presentation.view.RolePermissionPanelPresenter;
import com.peldato.mes.core.domain.entity.BdeRolePermissionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.List;

public class RolePermissionTableModel
    extends MesDefaultTableModel<BdeRolePermissionDO>
{
  private RolePermissionPanelPresenter rolePermissionPresenter;

  /**
   * Position i holds the string form of the constant for model column i; the list is recreated on
   * every initColumns call, so it always matches the current columns.
   */
  private List<String> columnNameIndexMapping;

  private static final long serialVersionUID = 1L;

  /**
   * Each constant serves both as the resource string id of the column title and as the key
   * getValueAt switches on.
   */
  private static final int COL_NAME = 56801;
  private static final int COL_PERMISSIONS = 103404;
  private static final int COL_CHANGE_USER = 81537;
  private static final int COL_CHANGE_STAMP = 93007;

  private static final int COL_WIDTH_SHORT = 50;
  private static final int COL_WIDTH_MEDIUM = 100;
  private static final int COL_WIDTH_LARGE = 250;
  private static final int COL_WIDTH_DATE = 120;

  public RolePermissionTableModel(
      final RolePermissionPanelPresenter aRolePermissionPresenter)
  {
    super(RolePermissionPanelPresenter.class.getName());
    rolePermissionPresenter = aRolePermissionPresenter;
  }

  @Override
  public void initColumns()
  {
    super.initColumns();
    // Removing the inherited columns before adding these leaves exactly four columns with model
    // indexes 0 to 3, which line up with the freshly created mapping list.
    columnModel.removeAll();
    columnNameIndexMapping = new ArrayList<>();
    addColumnToTableModel(COL_NAME, COL_WIDTH_LARGE);
    addColumnToTableModel(COL_PERMISSIONS, COL_WIDTH_MEDIUM);
    addColumnToTableModel(COL_CHANGE_USER, COL_WIDTH_MEDIUM);
    addColumnToTableModel(COL_CHANGE_STAMP, COL_WIDTH_DATE);
  }

  @Override
  public Object getValueAt(final BdeRolePermissionDO aRolePermission,
                           final int aCol)
  {
    // Example: aCol 1 reads the entry added second, which parses back to COL_PERMISSIONS and
    // yields a RolePermissionCellMarker.
    String columnName = columnNameIndexMapping.get(aCol);
    switch (Integer.parseInt(columnName))
    {
    case COL_NAME:
    {
      return aRolePermission.getPermittableName();
    }
    case COL_PERMISSIONS:
    {
      return new RolePermissionCellMarker(MesContext.instance().getFrame(),
          aRolePermission.getRoleId(), aRolePermission.getPermittableName());
    }
    case COL_CHANGE_USER:
    {
      // A stored user id of -99 is replaced by -9999 before the marker is built; any other id,
      // such as 42, is passed on unchanged.
      Long lUserId = aRolePermission.getUserId().equals(Long.valueOf(-99))
          ? Long.valueOf(-9999)
          : aRolePermission.getUserId().longValue();
      return new PersonCellMarker(MesContext.instance().getFrame(),
          lUserId.longValue());
    }
    case COL_CHANGE_STAMP:
    {
      return aRolePermission.getStamp();
    }
    default:
      return " ";
    }
  }

  /**
   * Registers one column whose model index is its position in columnNameIndexMapping; the entry
   * must be added before size() - 1 is computed, so the first call gets index 0.
   */
  private GuiDefaultTableColumn addColumnToTableModel(final int aGuiStringIdx,
                                                      final int aColWidth)
  {
    String columnName = Integer.toString(aGuiStringIdx);
    columnNameIndexMapping.add(columnName);
    ResourceString resourceString = new ResourceString(aGuiStringIdx);
    return addColumn(columnName, resourceString,
        columnNameIndexMapping.size() - 1, aColWidth);
  }
}
