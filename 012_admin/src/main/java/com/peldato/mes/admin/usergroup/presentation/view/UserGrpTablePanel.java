/*
 * Shows user groups in a table with a popup menu for create, open, edit, state change, assigning
 * persons, roles and skills, editing capacities and a history toggle. Every menu item wraps a
 * GuiAction that targets this panel, and doAction dispatches on the action id to the matching
 * handler. Each time the popup is updated, its items are enabled or disabled from the selected
 * group's state and type. Handlers read the current selection, then open dialogs or call
 * UserGrpServices, and most of them reload the list through the main panel. The history table in
 * the main panel is refilled both from the checkbox and from table selection changes.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.person.role.presentation.view.RoleAssignDialog;
import com.peldato.mes.admin.pflege.skill.presentation.view.UserGroupSkillAssignDialog;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.admin.usergroup.presentation.model.UserGrpTableModel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO.STATE;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO.USERGROUPTYPE;
import com.peldato.mes.core.domain.entity.BdeUserGroupHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UserGrpTablePanel extends GuiGridBagPanel
{

  private static final long serialVersionUID = 8763846480937805403L;
  private UserGrpMainPanel mainPanel;

  private MesTable userGroupTable;
  private UserGrpTableModel userGroupTableModel;

  private GuiMenuItem itemNew;
  private GuiMenuItem itemOpen;
  private GuiMenuItem itemEdit;
  private GuiMenuItem itemAssignPersons;
  private GuiMenuItem itemAssignRoles;
  private GuiMenuItem itemAssignSkills;
  private GuiMenuItem itemEditCapacities;
  private GuiMenu menuState;
  private GuiCheckBoxMenuItem itemHist;

  /**
   * The actions are built at field initialization with this panel as target, so they exist before
   * getUserGroupTable wraps them in menu items. doAction matches incoming actions against their
   * ids.
   */
  private GuiAction actNew = new GuiAction(new GuiActionId(61789),
      this);
  private GuiAction actOpen = new GuiAction(new GuiActionId(
      78460), this);
  private GuiAction actEdit = new GuiAction(new GuiActionId(58484),
      this);
  private GuiAction actAssignPersons = new GuiAction(new GuiActionId(
      88257), this);
  private GuiAction actAssignRoles = new GuiAction(new GuiActionId(
      97767), this);
  private GuiAction actAssignSkills = new GuiAction(new GuiActionId(
      85956), this);
  private GuiAction actEditCapacities = new GuiAction(new GuiActionId(
      97741), this);
  private GuiAction actHist = new GuiAction(new GuiActionId(72757),
      this);
  private GuiAction actStateActive = new GuiAction(new GuiActionId(56986),
      this);
  private GuiAction actStateInactive = new GuiAction(
      new GuiActionId(74191), this);

  public class UserGroupHistListener implements ListSelectionListener
  {
    @Override
    public void valueChanged(ListSelectionEvent event)
    {
      // Adjusting events are ignored, so dragging a selection triggers one history lookup at the
      // end instead of one per intermediate row.
      if (event.getValueIsAdjusting())
      {
        return;
      }

      // itemHist is created in getUserGroupTable before this listener is registered, so it is set
      // by the time events arrive.
      if (itemHist.isSelected())
      {
    	  selectHistEntry();
      }
    }
  }

  public UserGrpTablePanel(UserGrpMainPanel mainPanel)
  {
    super(1);
    this.mainPanel = mainPanel;
    initialize();
  }

  private void initialize()
  {
    add(getUserGroupTable(), weight(1, 1));
  }


  public MesTable getUserGroupTable()
  {
    if (userGroupTable == null)
    {
      itemNew = new GuiMenuItem(actNew);
      itemEdit = new GuiMenuItem(actEdit);
      itemOpen = new GuiMenuItem(actOpen);
      itemAssignPersons = new GuiMenuItem(actAssignPersons);
      itemAssignRoles = new GuiMenuItem(actAssignRoles);
      itemAssignSkills = new GuiMenuItem(actAssignSkills);
      itemEditCapacities = new GuiMenuItem(actEditCapacities);
      itemHist = new GuiCheckBoxMenuItem(actHist);
      menuState = new GuiMenu(ResourcePool.getInstance().getString(
          56785));
      menuState.add(new GuiMenuItem(actStateActive));
      menuState.add(new GuiMenuItem(actStateInactive));

      // The anonymous subclass recomputes the enabled state of the menu items each time the popup
      // is updated, so the items always match the current selection.
      userGroupTable = new MesTable(getUserGroupTableModel())
      {
        private static final long serialVersionUID = 5271356389225186893L;

        @Override
        public void updatePopupMenu(GuiPopupMenu popupMenu)
        {
          super.updatePopupMenu(popupMenu);
          BdeUserGroupDO activity = getSelectedUserGroup();

          if (activity != null)
          {
            itemEdit.setEnabled(!(activity.getState() == STATE.PREDEFINED));
            itemOpen.setEnabled(true);
            itemHist.setEnabled(true);
            // Because && binds tighter than ||, an ACTIVE group enables this item regardless of
            // permission, while a PREDEFINED group needs its permission bit. For example, ACTIVE
            // is enabled, PREDEFINED without the permission is disabled, and INACTIVE is disabled.
            itemAssignPersons.setEnabled((activity.getState() == STATE.ACTIVE)
                || (activity.getState() == STATE.PREDEFINED) && (MesContext.instance().hasPermission(
                    activity.getPermissionBit())));
            // Roles apply only to CONFIG_GROUP, and skills and capacities only to APS_GROUP.
            // Calling equals on the constant cannot fail on a null type.
            itemAssignRoles.setEnabled(activity.getUserGroupType() == USERGROUPTYPE.CONFIG_GROUP);
            itemAssignSkills.setEnabled(USERGROUPTYPE.APS_GROUP.equals(activity.getUserGroupType()));
            itemEditCapacities.setEnabled(USERGROUPTYPE.APS_GROUP.equals(activity.getUserGroupType()));
            menuState.setEnabled(!(activity.getState() == STATE.PREDEFINED));
          }
          else
          {
            itemEdit.setEnabled(false);
            itemOpen.setEnabled(false);
            itemHist.setEnabled(false);
            itemAssignPersons.setEnabled(false);
            itemAssignRoles.setEnabled(false);
            itemAssignSkills.setEnabled(false);
            itemEditCapacities.setEnabled(false);
            menuState.setEnabled(false);
          }
        }
      };

      userGroupTable.getPopupMenu().addSeparator();
      // Edit permission is checked once, when the table is built. New, edit, the state menu,
      // persons and roles appear only with that permission. Open, skills, capacities and history
      // are always added.
      if (mainPanel.getMainDialog().hasEditPermission())
      {
        userGroupTable.getPopupMenu().add(itemNew);
        userGroupTable.getPopupMenu().add(itemEdit);
      }
      userGroupTable.getPopupMenu().add(itemOpen);
      if (mainPanel.getMainDialog().hasEditPermission())
      {
        userGroupTable.getPopupMenu().add(menuState);
      }
      if (mainPanel.getMainDialog().hasEditPermission())
      {
        userGroupTable.getPopupMenu().addSeparator();
        userGroupTable.getPopupMenu().add(itemAssignPersons);
        userGroupTable.getPopupMenu().add(itemAssignRoles);

      }
      userGroupTable.getPopupMenu().addSeparator();
      userGroupTable.getPopupMenu().add(itemAssignSkills);
      userGroupTable.getPopupMenu().addSeparator();
      userGroupTable.getPopupMenu().add(itemEditCapacities);
      userGroupTable.getPopupMenu().addSeparator();
      userGroupTable.getPopupMenu().add(itemHist);

      // This listener ties the history refresh to row selection while the history checkbox is on.
      userGroupTable.getSelectionModel().addListSelectionListener(
          new UserGroupHistListener());
    }
    return userGroupTable;
  }

  public BdeUserGroupDO getSelectedUserGroup()
  {
    // The method returns null when no row is selected or when the selected row holds no value.
    int selRow = userGroupTable.getSelectedRowSorted();
    if (selRow > -1)
    {
      Object object = userGroupTable.getSelectedValue();
      if (object != null)
      {
        return (BdeUserGroupDO) object;
      }
    }
    return null;
  }

  public List<BdeUserGroupDO> getSelectedUserGroups()
  {
    // The result is always a list, empty when nothing is selected; rows whose value is null are
    // skipped.
    List<BdeUserGroupDO> activityList = new ArrayList<BdeUserGroupDO>();
    int[] selRow = userGroupTable.getSelectedRowsSorted();
    if (selRow.length > 0)
    {
      for (int i = 0; i < selRow.length; i++)
      {
        Object object = userGroupTable.getModel().getValue(selRow[i]);
        if (object != null)
        {
          activityList.add((BdeUserGroupDO) object);
        }
      }
    }
    return activityList;
  }

  public UserGrpTableModel getUserGroupTableModel()
  {
    if (userGroupTableModel == null)
    {
      userGroupTableModel = new UserGrpTableModel();
    }
    return userGroupTableModel;
  }

  
  /**
   * The history panel and divider are made visible and filled before the divider is moved to the
   * proportional location 0.7. hideHist undoes these steps in reverse order, moving the divider to
   * 1.0 before hiding the divider and the panel.
   */
  private void showHist()
  {
    LogHandler.debug("UserGrpTablePanel.showHist()");

      mainPanel.getHistPanel().setVisible(true);
      mainPanel.getUserGroupTableSplitPane().setDividerVisible(true);
      selectHistEntry();
      mainPanel.getUserGroupTableSplitPane().setDividerLocation(0.7d);
  }
  private void hideHist()
  {
    LogHandler.debug("UserGrpTablePanel.hideHist()");
      mainPanel.getUserGroupTableSplitPane().setDividerLocation(1.0d);
      mainPanel.getUserGroupTableSplitPane().setDividerVisible(false);
      mainPanel.getHistPanel().setVisible(false);
  }
  
  private void selectHistEntry()
  {
    LogHandler.debug("UserGrpTablePanel.selectHistEntry()");
    try
    {

      // The history table is cleared first, so a missing selection or an empty history leaves it
      // empty instead of showing the previous group's entries.
      mainPanel.getUserGrpHistTablePanel().getUserGroupHistTableModel().removeAllValues();
      BdeUserGroupDO selectedActivity = getSelectedUserGroup();
      if (selectedActivity == null)
      {
        return;
      }
      
      List<BdeUserGroupHistDO> usergroupHist = UserGrpServices.getUsergroupHist(selectedActivity.getId());
      if ((usergroupHist == null) || (usergroupHist.isEmpty()))
      {
        return;
      }
      mainPanel.getUserGrpHistTablePanel().getUserGroupHistTableModel().setValues(usergroupHist);

      mainPanel.getUserGrpHistTablePanel().getUserGroupHistTable().doOptimaleSpaltenBreite();
    }
    catch (Exception e)
    {
      // Failures are logged and passed to MesExceptionHandler instead of propagating out of the
      // selection listener or action handler.
      LogHandler.error("UserGrpTablePanel.selectHistEntry() failed!");
          MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  private void changeState(STATE aState)
  {
    LogHandler.debug("UserGrpTablePanel.changeState() " + aState);

    List<BdeUserGroupDO> selectedUserGroupList = getSelectedUserGroups();
    if (!(selectedUserGroupList.isEmpty()))
    {
      for (BdeUserGroupDO bdeUserGroupDO : selectedUserGroupList)
      {
        // Groups already in the target state are skipped, as are PREDEFINED ones. For example,
        // with ACTIVE, INACTIVE and PREDEFINED groups selected, choosing INACTIVE saves only the
        // first. Each changed group is saved on its own together with a note naming the new state.
        if ((aState != bdeUserGroupDO.getState()) && (bdeUserGroupDO.getState() != STATE.PREDEFINED))
        {
          bdeUserGroupDO.setState(aState);
          UserGrpServices.updateUsergroup(bdeUserGroupDO, "change state to " + aState.toString());
        }
      }

    }
    // The list is reloaded even when nothing was selected or changed.
    mainPanel.loadData();
  }

  // view modes: 0 = show, 1 = edit, 2 = new
  public void showCreateDialog(int aViewMode)
  {
    LogHandler.debug("UserGrpTablePanel.showCreateDialog() " + aViewMode);

    BdeUserGroupDO selectedUserGroup = getSelectedUserGroup();

    // Only mode 2 (new) works without a selection; show and edit pass the selected group to the
    // dialog.
    if ((aViewMode != 2) && (selectedUserGroup == null))
    {
      LogHandler.debug("No user group selected!");
      return;
    }

    UserGrpCreateDialog createDialog = new UserGrpCreateDialog(getFrame(), aViewMode);

    if (aViewMode != 2)
    {
      createDialog.setUsergroup(selectedUserGroup);
    }

    createDialog.setVisible(true);
    // The list is reloaded only when the dialog ended with the OK action.
    if (createDialog.hasExitValue(GuiButton.OK_ACTION_ID))
    {
      mainPanel.loadData();
    }
  }

  private void showAssignPersonsDialog()
  {
    LogHandler.debug("UserGrpTablePanel.showAssignPersonsDialog()");

    BdeUserGroupDO selectedUserGroup = getSelectedUserGroup();
    if (selectedUserGroup == null)
    {
      LogHandler.debug("No user group selected!");
      return;
    }
    UserGrpAssignDialog assignDialog = new UserGrpAssignDialog(
        getFrame(), selectedUserGroup);
    // The dialog starts from the group's current assignments. When editAssignedValues returns
    // true, the full assigned list is converted to person ids and sent in one call, and then the
    // list is reloaded.
    assignDialog.setAssignedValues(selectedUserGroup.getUserAssignments());
    boolean unusedMe = assignDialog.editAssignedValues();
    if (unusedMe)
    {
      LogHandler.debug("UserGrpAssignDialog.saveAssignments()");

      List<BdePersStammDO> assignedUserList = assignDialog.getAssignedValues();
      List<Long> persIdList = new ArrayList<Long>();
      for (BdePersStammDO aPersStamm : assignedUserList)
      {
        persIdList.add(aPersStamm.getPersId());
      }

      UserGrpServices.assignUserToUserGroup(selectedUserGroup.getId(), persIdList);
      mainPanel.loadData();
    }
  }

  private void showAssignRolesDialog()
  {
    LogHandler.debug("UserGrpTablePanel.showAssignRolesDialog()");

    BdeUserGroupDO selectedUserGroup = getSelectedUserGroup();
    if (selectedUserGroup == null)
    {
      LogHandler.debug("No user group selected!");
      return;
    }


    RoleAssignDialog assignDialog = new RoleAssignDialog(MesContext.instance().getWerkId());
    assignDialog.setTitleText(97769,
        new Object[] {resPool.getString(97747)
            + " '"
            + selectedUserGroup.getName() + "'"});
    assignDialog.setAssignedValues(selectedUserGroup.getRoleAssignments());
    boolean unusedMe = assignDialog.editAssignedValues();
    if (unusedMe)
    {
      // The role list is replaced in place on the selected group object and the table is refreshed
      // before the service call saves it. No reload follows.
      selectedUserGroup.getRoleAssignments().clear();
      selectedUserGroup.getRoleAssignments().addAll(assignDialog.getAssignedValues());
      userGroupTableModel.fireValuesChanged();
      UserGrpServices.updateUserGroupRoleAssignments(selectedUserGroup);
    }
  }

  @Override
  public void doAction(GuiAction action)
  {
    // New, open and edit all share showCreateDialog, with view modes 2, 0 and 1 respectively.
    if (action.hasActionId(new GuiActionId[] {actNew.getActionId()}))
    {
      showCreateDialog(2);

    }
    else if (action.hasActionId(new GuiActionId[] {actOpen.getActionId()}))
    {
      showCreateDialog(0);

    }
    else if (action.hasActionId(new GuiActionId[] {actEdit.getActionId()}))
    {
      showCreateDialog(1);

    }
    else if (action.hasActionId(new GuiActionId[] {actHist.getActionId()}))
    {
      // The checkbox's current selected state decides whether the history is shown or hidden.
      if (itemHist.isSelected())
      {
        showHist();
      }
      else
      {
        hideHist();
      }

    }
    else if (action.hasActionId(new GuiActionId[] {actStateActive.getActionId()}))
    {
      changeState(STATE.ACTIVE);
    }
    else if (action.hasActionId(new GuiActionId[] {actStateInactive.getActionId()}))
    {
      changeState(STATE.INACTIVE);
    }
    else if (action.hasActionId(new GuiActionId[] {actAssignPersons.getActionId()}))
    {
      showAssignPersonsDialog();

    }
    else if (action.hasActionId(new GuiActionId[] {actAssignRoles.getActionId()}))
    {
      showAssignRolesDialog();
    }
    else if (action.hasActionId(new GuiActionId[] {actAssignSkills.getActionId()}))
    {
      showAssignSkillsDialog();
    }
    else if (action.hasActionId(new GuiActionId[] {actEditCapacities.getActionId()}))
    {
      showEditCapacitiesDialog();
    }
  }

  private void showAssignSkillsDialog()
  {
    LogHandler.debug("UserGrpTablePanel.showAssignSkillsDialog()");

    BdeUserGroupDO selectedUserGroup = getSelectedUserGroup();
    if (selectedUserGroup == null)
    {
      LogHandler.debug("No user group selected!");
      return;
    }

    // The skills and capacities dialogs receive the edit permission flag; the list is not reloaded
    // after either dialog closes.
    UserGroupSkillAssignDialog skillAssignDialog = new UserGroupSkillAssignDialog(getFrame(),
        selectedUserGroup, mainPanel.getMainDialog().hasEditPermission());

    skillAssignDialog.setVisible(true);
  }

  private void showEditCapacitiesDialog()
  {
    LogHandler.debug("UserGrpTablePanel.showEditCapacitiesDialog()");

    BdeUserGroupDO selectedUserGroup = getSelectedUserGroup();
    if (selectedUserGroup == null)
    {
      LogHandler.debug("No user group selected!");
      return;
    }

    UserGroupCapacityDialog capacityDialog = new UserGroupCapacityDialog(getFrame(),
        selectedUserGroup, mainPanel.getMainDialog().hasEditPermission());

    capacityDialog.setVisible(true);
  }



  /**
   * The frame from MesContext is used as the owner of the dialogs opened here.
   */
  private JFrame getFrame()
  {
    return MesContext.instance().getFrame();
  }


}
