/*
 * Modal dialog that lists user groups, each shown as its name followed by the value of the
 * dimension whose id matches the group's subtype id. The constructor builds the list, a
 * right-click popup whose items delegate to the PersonGroupSelectionPanel, and a button row with a
 * remove button and a close button, then centres the dialog on its owner. showDialog blocks until
 * the dialog closes and returns result, and getSelectedPers maps a single selection back to the
 * passed list by index.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.util.swing.MousePopupMenuListener;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.ButtonPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UserGroupListDialog
    extends  StandardDialog
    implements Resources {

  boolean result = false;

  JList list;

  ButtonPanel buttons;

  private List<BdeUserGroupDO> groups = null;

  private JButton btnRemovePerson = null;

  private JPopupMenu menue;
  private JMenuItem menuItemAssignUnassignedUsers;
  private JMenuItem menuItemNewAssignAllUsers;
  private PersonGroupSelectionPanel main;
  private JMenu subMenu;

  /**
   *
   * @param owner
   *            JFrame
   * @param aMain PersonGroupSelectionPanel
   * @param title
   *            resource id of the title
   * @param groups
   *            List of user groups
   */
  public UserGroupListDialog(final JFrame owner,
                             final PersonGroupSelectionPanel aMain,
                             final int title, final List<BdeUserGroupDO> groups) {
    super(owner);
    this.groups = groups;
    this.main = aMain;

    setTitle(resPool.getString(title));

    menuItemAssignUnassignedUsers = new JMenuItem(resPool.getString(88421));
    menuItemAssignUnassignedUsers.addActionListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        main.doAssigneUnassignedUsersToUserGroups();
      }
    });

    menuItemNewAssignAllUsers = new JMenuItem(resPool.getString(88422));
    menuItemNewAssignAllUsers.addActionListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        // Assigning all users runs only after the user confirms with YES, whereas the
        // unassigned-users item runs immediately.
        GuiAction act = GuiOptionPane.showConfirmDialog(main, 88425);
        if (act.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
          main.doAssigneAllUsersToUserGroups();
        }
      }
    });

    menue = new JPopupMenu();
    subMenu = new JMenu(resPool.getString(88420));
    subMenu.add(menuItemAssignUnassignedUsers);
    subMenu.add(menuItemNewAssignAllUsers);

    // global permissions (UserPermission.BIT_ADM_BERECHTIGUNG_ASSIGN_USER_GROUPS)
    if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ASSIGN_USER_GROUPS)) {
      // Without the permission, only the assign-all item is disabled; the unassigned-users item
      // stays enabled.
      menuItemNewAssignAllUsers.setEnabled(false);
    }

    menue.add(subMenu);

    Container content = getContentPane();
    content.setLayout(new BorderLayout());

    list = new JList();
    list.setModel(new DefaultListModel());

    List<DimensionValue> dimList = UserGrpServices.getDimensionValues();
    DefaultListModel model = (DefaultListModel) list.getModel();
    // The list model is filled in the same order as groups, so a list index equals the index in
    // groups, which getSelectedPers relies on.
    for (int p = 0; p < groups.size(); p++) {
      UserGroupObject ob = new UserGroupObject(groups.get(p));

      String dimValue = "";
      // A subtype id above 0 is required, and the first dimension whose id matches wins. Example:
      // subtype 5 matching a dimension with id 5 displays as "name - value"; with no match, it
      // displays as "name - ".
      if (ob.getUserGroupSubTypeId() > 0 && dimList != null && !dimList.isEmpty()) {
        search:
        for (DimensionValue dimValueObject : dimList) {
          if (ob.getUserGroupSubTypeId().longValue() == dimValueObject.getId()) {
            dimValue = dimValueObject.getValue();
            break search;
          }
        }
      }
      ob.setApptype(dimValue);
      model.addElement(ob);
    }

    list.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(final ListSelectionEvent e) {
        // This only changes the enabled state of an Action attached to the remove button; the
        // button as created in getRemoveButton has none until one is set on it. The state becomes
        // true only when exactly one group is selected.
        if (getRemoveButton() != null && getRemoveButton().getAction() != null) {
          getRemoveButton().getAction().setEnabled(list.getSelectedIndices().length == 1);
        }
      }
    });

    list.addMouseListener(new MousePopupMenuListener() {
      @Override
      public JPopupMenu getPopupMenu() {
        return menue;
      }
    });

    content.add(new JScrollPane(list), BorderLayout.CENTER);

    buttons = new ButtonPanel(1);
    buttons.add(getRemoveButton());
    JButton close = new JButton(resPool.getString(58634));
    close.addActionListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        close();
      }
    });
    buttons.add(close);
    content.add(buttons, BorderLayout.SOUTH);

    // Calculate size and center on owner
    Dimension size = new Dimension(400, 600);
    // Centres on the owner. Example: owner bounds (0,0,1000,800) with the 400x600 size give the
    // location (300,100); if the owner is smaller than the dialog, the offsets go negative.
    Rectangle bounds = owner.getBounds();
    Point point = new Point(bounds.x + (bounds.width - size.width) / 2,
                            bounds.y + (bounds.height - size.height) / 2);

    setSize(size);
    setLocation(point);
  }

  /**
   *
   * @return boolean
   */
  public boolean showDialog() {
    // Modality is set before setVisible, so setVisible blocks until the dialog closes and result
    // is read only afterwards.
    setModal(true);
    super.setVisible(true);
    return result;
  }


  public JButton getRemoveButton() {
    // Created lazily and disabled; the constructor calls this while building the button row, so
    // later calls return the same button.
    if (btnRemovePerson == null) {
      btnRemovePerson = new JButton();
      btnRemovePerson.setEnabled(false);
    }

    return btnRemovePerson;
  }

  /**
   *
   * @return BdeUserGroupDO
   */
  public BdeUserGroupDO getSelectedPers() {
    // Returns null unless exactly one group is selected. The element returned is the original
    // BdeUserGroupDO from groups, not the UserGroupObject wrapper shown in the list.
    if (list.getSelectedIndices().length == 1) {
      return groups.get(list.getSelectedIndex());
    }
    return null;
  }

}
