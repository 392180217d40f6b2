/*
 * Lists persons found by a search as assignment candidates next to the persons already in a user
 * group. The search panel feeds the source table, and both tables use UserGrpPersonTableModel. The
 * group type and state given to the constructor are kept only for canUnassign, which refuses some
 * removals of the user ADMIN and shows a message instead.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.layout.GuiAssignPanel;
import com.peldato.mes.admin.usergroup.presentation.model.UserGrpPersonTableModel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * User Group assignment Panel
 */
public class UserGrpAssignPanel extends GuiAssignPanel<BdePersStammDO>
{
  private static final long serialVersionUID = 4020288622253230840L;
  private UserGrpPersonSearchPanel searchPanel;
  private BdeUserGroupDO.USERGROUPTYPE userGroupType;
  private BdeUserGroupDO.STATE userGroupState;

  public UserGrpAssignPanel(BdeUserGroupDO.USERGROUPTYPE userGroupType, BdeUserGroupDO.STATE state)
  {
    this.userGroupType = userGroupType;
    this.userGroupState = state;
    initialize();
  }

  private void initialize()
  {
    this.searchPanel = new UserGrpPersonSearchPanel();
    // Each search action replaces the source table's values with the result of doSearch.
    this.searchPanel.addSearchActionListener(gal -> {
      setSourceValues(this.searchPanel.doSearch());
    });

    setSearchPanel(this.searchPanel);

    setSourceTable(new GuiTitledSeparator(97795), new MesTable(new UserGrpPersonTableModel()));
    setAssignedTable(new GuiTitledSeparator(97796), new MesTable(new UserGrpPersonTableModel()));
    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
  }

  /**
   * Can not unassign user ADMIN from a standard BI group
   */
  @Override
  public boolean canUnassign(BdePersStammDO item)
  {
    // Can not unassign user ADMIN from a standard BI group
    if (userGroupType == BdeUserGroupDO.USERGROUPTYPE.BI_GROUP && item.getBdeUserid().equals("ADMIN") && userGroupState == BdeUserGroupDO.STATE.PREDEFINED)
    {
      JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(91798));
      return false;
    }
    else if (userGroupType == BdeUserGroupDO.USERGROUPTYPE.AMC_GROUP && item.getBdeUserid().equals("ADMIN"))
    {
      JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(91558));
      return false;
    }
    else
    {
      // Any other person, or ADMIN in any other group type, is decided by the base panel.
      return super.canUnassign(item);
    }
  }

}
