/*
 * Modal dialog hosting a RolePanel. It treats its value as valid only after the panel reports a
 * change, and it rechecks validity each time the panel fires its CHANGED property.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

/**
 * Dialog to create/edit a role.
 */
public class RoleDialog
    extends GuiValueDialog<BdeRoleDefinitionDO>
{
  @Inject
  private RolePanel rolePanel;

  @Override
  public boolean hasValidValue()
  {
    return rolePanel.hasChanged();
  }

  @PostConstruct
  public void initialize()
  {
    setModal(true);
    setContentPane(rolePanel);
    pack();

    // Every CHANGED event triggers checkValidity, which asks hasValidValue and so reads
    // rolePanel.hasChanged.
    rolePanel.addPropertyChangeListener(RolePanel.CHANGED,
        pce -> checkValidity());
  }
}
