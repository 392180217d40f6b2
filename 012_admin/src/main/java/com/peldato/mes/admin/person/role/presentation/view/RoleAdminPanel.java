/*
 * Main role administration screen: a search panel sits above a split pane with the role table on
 * the left and the permission panel on the right. Searches run for the current plant, which is
 * taken from MesContext at startup and replaced when the site picker changes. Selecting exactly
 * one role drives the Edit toolbar action, the popup menu items and the permission panel. New and
 * edited roles go through RoleDialog and RoleController. User assignments go through
 * UserAssignDialog.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.Gui;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.person.role.presentation.RoleController;
import com.peldato.mes.admin.person.role.presentation.model.RoleTableUsersModel;
import com.peldato.mes.admin.pflege.presentation.view.UserAssignDialog;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Objects;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.swing.JComponent;

/**
 * User interface panel for user and role administration.
 */
public class RoleAdminPanel
    extends GuiFormPanel
    implements MesSiteChangeListener,
               MesActivateable
{
  /**
   * The same action ids are used to add the popup items in initialize and to remove them in
   * setEditPermission.
   */
  private final static GuiActionId CREATE_ACTION_ID = new GuiActionId(97764);
  private final static GuiActionId EDIT_ACTION_ID = new GuiActionId(97763);
  private final static GuiActionId ASSIGN_USERS_ID = new GuiActionId(97800);

  @Inject
  private RoleController controller;

  @Inject
  private RoleSearchPanel searchPanel;

  @Inject
  @Gui
  @Gui.Resource(97765)
  private RoleDialog roleDialog;

  @Gui
  @Gui.Table.Model(RoleTableUsersModel.class)
  @Inject
  private MesTable rolesTable;

  /**
   * Set only by onTableSelection; null unless exactly one row is selected.
   */
  private BdeRoleDefinitionDO selectedRole;
  private RolePermissionPanel permissionPanel;
  private RolePermissionPanelPresenter rolePermissionPresenter;
  private GuiMenuItem editMenuItem;
  private GuiMenuItem assignUsersMenuItem;
  /**
   * Used for every role search and as the plant of newly created roles.
   */
  private Long plantId;
  private boolean editPermission;

  /**
   * The popup items must exist before they are disabled below, and plantId must be read before the
   * closing search so that the first search is restricted to the current plant.
   */
  @PostConstruct
  public void initialize()
  {
    ColumnSpec[] cols = { ColumnSpec.decode("fill:pref:grow")};
    RowSpec[] rows = { RowSpec.decode("fill:pref"), RowSpec.decode("fill:pref:grow")};

    setLayout(new GuiFormLayout()
        .addColumns(cols)
        .addRows(rows)
        .finishLayout());

    searchPanel.addSearchActionListener(gal -> onToolBarSearch());

    // The selection action passes all selected roles; onTableSelection decides whether that counts
    // as a single selection.
    rolesTable.createAddAction(MesTable.SELECTION_ACTION,
        (gal -> onTableSelection(
            rolesTable.getSelectedValues(BdeRoleDefinitionDO.class))));
    rolesTable.getPopupMenu().add(CREATE_ACTION_ID, (gal -> onToolBarNew()));
    editMenuItem = rolesTable.getPopupMenu().add(EDIT_ACTION_ID,
        (gal -> onToolBarEdit()));
    // Uses the table's current selection directly; the item is enabled only while selectedRole is
    // non-null.
    assignUsersMenuItem = rolesTable.getPopupMenu().add(ASSIGN_USERS_ID,
        (gal -> doAssignUsers((BdeRoleDefinitionDO) rolesTable.getSelectedValue())));

    add(searchPanel, xy(0, 0));

    GuiSplitPane splitPane = new GuiSplitPane();
    splitPane.setLeftComponent(buildRolesTablePanel());
    splitPane.setRightComponent(buildPermissionPanel());
    // Gives the role table 60 percent of the width.
    splitPane.setDividerLocation(0.6);
    add(splitPane, xy(0, 1));

    plantId = MesContext.instance().getWerkId();
    // Registering here is what makes siteChanged run when another site is picked.
    MesSuite.instance().getSitePicker().addSiteChangeListener(this);
    // Both items stay disabled until onTableSelection sees a single role.
    editMenuItem.setEnabled(false);
    assignUsersMenuItem.setEnabled(false);
    onToolBarSearch();
  }

  private JComponent buildRolesTablePanel()
  {
    GuiFormPanel panel = new GuiFormPanel();

    ColumnSpec[] cols = { ColumnSpec.decode("fill:pref:grow")};
    RowSpec[] rows = { RowSpec.decode("fill:pref:grow")};

    panel.setLayout(new GuiFormLayout()
        .addColumns(cols)
        .addRows(rows)
        .finishLayout());
    panel.add(rolesTable, xy(0, 0));
    return panel;
  }

  /**
   * The panel and its presenter are created directly rather than injected; this must run during
   * initialize because onTableSelection calls rolePermissionPresenter.
   */
  private JComponent buildPermissionPanel()
  {
    permissionPanel = new RolePermissionPanel();
    permissionPanel.initialize();
    rolePermissionPresenter = new RolePermissionPanelPresenter(permissionPanel);
    rolePermissionPresenter.initialize();
    return permissionPanel;
  }

  /**
   * Replaces the plant and reruns the search, so the table shows only the roles found for the new
   * site.
   */
  @Override
  public void siteChanged(final BdeWerkDO aNewSelectedSite)
  {
    plantId = aNewSelectedSite.getWerkId();
    onToolBarSearch();
  }

  /**
   * On activation, Edit is enabled whenever a role is selected, without the role type check of
   * onTableSelection; onToolBarEdit still applies that check before opening the dialog.
   */
  @Override
  public void mesActivate()
  {
    MesSuite.instance().getToolBar().setActionsEnabled(selectedRole != null,
        new MesToolBarAction[]{MesToolBarAction.Edit});
  }

  @MesToolBarListener({ MesToolBarAction.Load, MesToolBarAction.Search })
  public void onToolBarSearch()
  {
    // The search result replaces the whole table content.
    rolesTable.setValues(searchPanel.doSearch(plantId, BdePersStammDO.class));
  }

  /**
   * The new role starts with the current plant; only on OK is it stored through the controller,
   * which also sets its user id to the session person. The returned role is then appended to the
   * table. On failure the handler reports the error and the table stays unchanged.
   */
  @MesToolBarListener(MesToolBarAction.New)
  public void onToolBarNew()
  {
    BdeRoleDefinitionDO newRole = new BdeRoleDefinitionDO()
        .setPlantId(plantId);
    if (roleDialog.create(newRole)
        .hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID}))
    {
      newRole = roleDialog.getValue();
      try
      {
        newRole = controller.createRole(newRole);
        rolesTable.getModel().addValue(newRole);
        rolesTable.getModel().fireTableDataChanged();
      }
      catch (ItacMesException e)
      {
        MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      }
    }
  }

  @MesToolBarListener(MesToolBarAction.Edit)
  public void onToolBarEdit()
  {
    // Short-circuit order: the dialog opens only when a single role of type USER_ROLE is selected,
    // and the update runs only if the dialog ends with OK.
    if (selectedRole != null &&
        selectedRole.getRoleType().equals(BdeRoleDefinitionDO.ROLETYPE.USER_ROLE) &&
        roleDialog.edit(selectedRole)
            .hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID}))
    {
      try
      {
        controller.updateRole(roleDialog.getValue());
        rolesTable.getModel().fireTableDataChanged();
      }
      catch (ItacMesException e)
      {
        MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      }
    }
  }

  /**
   * The new assignments are written into the role and shown in the table before the controller
   * call; a failing call is reported through the exception handler.
   */
  public void doAssignUsers(BdeRoleDefinitionDO role)
  {
    UserAssignDialog dialog = new UserAssignDialog();

    dialog.setAssignedValues(role.getUserAssignments());
    if (dialog.editAssignedValues())
    {
      role.setUserAssignments(dialog.getAssignedValues());
      rolesTable.getModel().fireValuesChanged();
      try
      {
        controller.updateRoleUserAssignments(role);
      }
      catch (ItacMesException e)
      {
        MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      }
    }
  }

  /**
   * Example: two rows selected gives a null selectedRole, disables Edit and Assign, and leaves the
   * permission panel as it was. One non-user role enables only Assign. One USER_ROLE role enables
   * all actions and loads its permissions.
   */
  void onTableSelection(BdeRoleDefinitionDO selectedValues[])
  {
    selectedRole = selectedValues.length == 1
        ? selectedValues[0]
        : null;
    MesSuite.instance().getToolBar().setActionsEnabled(selectedRole != null &&
        selectedRole.getRoleType().equals(BdeRoleDefinitionDO.ROLETYPE.USER_ROLE),
        new MesToolBarAction[]{MesToolBarAction.Edit});
    editMenuItem.setEnabled(selectedRole != null &&
        selectedRole.getRoleType().equals(BdeRoleDefinitionDO.ROLETYPE.USER_ROLE));
    assignUsersMenuItem.setEnabled(selectedRole != null);

    if (Objects.nonNull(selectedRole))
    {
      rolePermissionPresenter.loadPermissionsForRole(selectedRole);
    }
  }

  /**
   * With false, all three popup items are removed; a later call with true does not add them back.
   */
  public void setEditPermission(final boolean aEditPermission)
  {
    editPermission = aEditPermission;
    if (!editPermission)
    {
      rolesTable.getPopupMenu().remove(CREATE_ACTION_ID);
      rolesTable.getPopupMenu().remove(EDIT_ACTION_ID);
      rolesTable.getPopupMenu().remove(ASSIGN_USERS_ID);
    }
  }

  public MesTable getRolesTable()
  {
    return rolesTable;
  }
}
