/*
 * Opens the assignment of persons to one user group. Its title shows the group name and
 * description, and its UserGrpAssignPanel is set up with the group type and state, which decide
 * which removals are refused.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.gui.dialog.GuiAssignDialog;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Dimension;

/**
 * User Group assignment dialog
 *
 */
public class UserGrpAssignDialog extends GuiAssignDialog
{

  private static final long serialVersionUID = -5842486456500536402L;

  public UserGrpAssignDialog(final Component aComp, final BdeUserGroupDO userGroup)
  {
    initialize(userGroup);
  }

  void initialize(final BdeUserGroupDO userGroup)
  {
    setTitleTitle(88247);
    // Name and description are appended; a missing description is shown as empty text.
    setTitleText(ResourcePool.getInstance().getString(88246) + " (" + userGroup.getName() + " - " + (userGroup.getDescription() != null ? userGroup.getDescription() : "") + ")");
    // Only the type and state are passed on; the panel holds no reference to the group object
    // itself.
    this.setAssignPanel(new UserGrpAssignPanel(userGroup.getUserGroupType(), userGroup.getState()));
    this.setSize(new Dimension(1007, 658));
  }

}
