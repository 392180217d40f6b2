/*
 * Lets an administrator browse persons and permission groups on two filtered tabs, then create,
 * clone, rename, delete and assign them through popup menus. Picking a list entry stores that
 * entry in selectionOriginal and a clone in selection, then fires a change event on the manager,
 * so editing works on the clone. The manager calls back into permissionEvent: key 3 saves the
 * clone and swaps a fresh copy into the list, and key 4 drops edits by recloning the stored entry.
 * Database access and dialog owner frames go through the shared manager. Menu items are enabled
 * from the list selection, user permissions and the master permission group.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.util.swing.MousePopupMenuListener;
import com.peldato.mes.admin.domain.mig.TablePersStamm;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.core.admin.domain.mig.PersStammStruct;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PermissionGroup;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.constants.PermissionSource;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.Version;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;

public class PersonGroupSelectionPanel extends PermissionPanel implements CoreElementProducer, Resources {

   // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
   //
   // Constants

   // ..................................................................................................

   public static final String MODULE                         = "Berechtigungen";

   /**
    * Used both as tab positions in initGui and as the key passed to firePermissionChangeEvent, so
    * they must match the order in which the tabs are added.
    */
   public static final int    TAB_PERSONS                    = 0;
   public static final int    TAB_GROUPS                     = 1;

   // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
   //
   // Member

   // ..................................................................................................

   protected static ResourcePool     resPool                    = ResourcePool.getInstance();

   // ..................................................................................................

   protected PermissionSource        selectionOriginal;
   /**
    * The working clone made in setSelection and changed by editing. The field above holds the
    * instance stored in the list model, which replaceElement and the master identity check need.
    */
   protected PermissionSource        selection;

   /**
    * Reloaded on each groups filter run; the popup menus compare selectionOriginal against it by
    * reference, so the list must hold this same instance for the master check to work.
    */
   protected PermissionGroup         masterPermissions;
   /**
    * Every permission group keyed by its id as a decimal string. It is rebuilt on each persons
    * filter run and used to attach each person's group.
    */
   protected Hashtable<String, PermissionGroup>     allPermissionGroups;

   // ..................................................................................................

   protected JTabbedPane             tabs;

   // ..................................................................................................

   protected FilteredListPanel       persons;
   /**
    * Holds one Assign item, enabled in getPersonPopupMenu.
    */
   protected JPopupMenu              personsPopupMenu;
   protected JMenuItem               personsMenuItemAssign;

   // ..................................................................................................

   protected FilteredListPanel       groups;
   /**
    * Enabled per popup in getGroupPopupMenu. Create is never touched there, so it stays enabled
    * even with no group selected.
    */
   protected JPopupMenu              groupsPopupMenu;
   protected JMenuItem               groupsMenuItemCreate;
   protected JMenuItem               groupsMenuItemClone;
   protected JMenuItem               groupsMenuItemDelete;
   protected JMenuItem               groupsMenuItemAssign;
   protected JMenuItem               groupsMenuItemRename;
   protected JMenuItem               groupsMenuItemAssigned;
   protected JMenuItem               groupsMenuItemAssignConfGrp;
   protected JMenuItem               groupsMenuItemAssignedConfGrp;

   // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
   //
   // Constructor

   // ..................................................................................................

   public PersonGroupSelectionPanel(PermissionManager manager) {
      super(manager);
      initGui();
   }

   // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
   //
   // Protected methods

   // ..................................................................................................

   protected void initGui() {

      {
         setLayout(new BorderLayout());

         tabs = new JTabbedPane();

         // Tabs go to fixed positions 0 and 1, so getSelectedIndex in doTabChanged lines up with
         // TAB_PERSONS and TAB_GROUPS.
         tabs.add(initGuiPersons(), resPool.getString(71516), 0);
         tabs.add(initGuiGroups(), resPool.getString(71517), 1);
         // Without the groups permission the groups tab is still shown but cannot be selected.
         if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNGS_GRUPPEN)) {
            tabs.setEnabledAt(1, false);
         }

      }

      // .............................................................................................

      {
         // Switching tabs announces the newly shown tab's list selection again, which is null if
         // nothing is selected there. Otherwise the editor would keep showing the other tab's
         // entry.
         tabs.addChangeListener(e -> doTabChanged());
      }

      // .............................................................................................

      {
         add(tabs, BorderLayout.CENTER);
      }

      // .............................................................................................
   }

   // ..................................................................................................

   protected void doTabChanged() {
      // Only the two known tab positions are handled; any other index does nothing.
      switch (tabs.getSelectedIndex()) {
      case TAB_PERSONS:
         setSelection(TAB_PERSONS, (PermissionSource) persons.getList().getSelectedValue());
         break;
      case TAB_GROUPS:
         setSelection(TAB_GROUPS, (PermissionSource) groups.getList().getSelectedValue());
         break;
      }
   }

   // ..................................................................................................

   protected JPanel initGuiPersons() {

      {
         personsPopupMenu = new JPopupMenu();

         // .........................................................................................

         {
            personsMenuItemAssign = new JMenuItem(resPool.getString(71616));
            personsMenuItemAssign.addActionListener(e -> doPersonAssign());

            personsPopupMenu.add(personsMenuItemAssign);

            // ........................................................................................
         }

      }

      // .............................................................................................

      {
         // doFilter fills the list model from the two filter texts through doFilterPersons.
         // doSelect turns a pick into a new selection on the persons tab.
         persons = new FilteredListPanel(57251, 57527) {

            @Override
            void doFilter(String m1, String m2, DefaultListModel dlm) {
               doFilterPersons(m1, m2, dlm);
            }

            @Override
            void doSelect(PermissionSource ps) {
               setSelection(TAB_PERSONS, ps);
            }

         };
      }

      // .............................................................................................

      {
         // getPersonPopupMenu refreshes the enabled state before handing out the menu, so it
         // reflects the selection when the popup opens.
         persons.getList().addMouseListener(new MousePopupMenuListener() {
            @Override
            public JPopupMenu getPopupMenu() {
               return getPersonPopupMenu();
            }
         });
      }

      // .............................................................................................

      return persons;
   }

   // ..................................................................................................

   protected JPanel initGuiGroups() {

      {
         groupsMenuItemCreate = new JMenuItem(resPool.getString(71614));
         // A null template creates an empty group. Clone below passes the working clone instead,
         // so unsaved edits in it become the template.
         groupsMenuItemCreate.addActionListener(e -> doGroupCreate(null));

         groupsMenuItemClone = new JMenuItem(resPool.getString(71743));
         groupsMenuItemClone.addActionListener(e -> doGroupCreate((PermissionGroup) selection));

         groupsMenuItemRename = new JMenuItem(resPool.getString(71695));
         groupsMenuItemRename.addActionListener(e -> doGroupRename());

         groupsMenuItemDelete = new JMenuItem(resPool.getString(71615));
         groupsMenuItemDelete.addActionListener(e -> doGroupDelete());

         groupsMenuItemAssign = new JMenuItem(resPool.getString(71616));
         groupsMenuItemAssign.addActionListener(e -> doGroupAssign());

         groupsMenuItemAssigned = new JMenuItem(resPool.getString(71875));
         groupsMenuItemAssigned.addActionListener(e -> doShowAssignedPersons());

         groupsMenuItemAssignConfGrp = new JMenuItem(resPool.getString(88415));
         groupsMenuItemAssignConfGrp.addActionListener(e -> doUserGroupAssign());

         groupsMenuItemAssignedConfGrp = new JMenuItem(resPool.getString(88416));
         groupsMenuItemAssignedConfGrp.addActionListener(e -> doShowAssignedGroups());

         groupsPopupMenu = new JPopupMenu();
         groupsPopupMenu.add(groupsMenuItemCreate);
         groupsPopupMenu.add(groupsMenuItemClone);
         groupsPopupMenu.add(groupsMenuItemRename);
         groupsPopupMenu.add(groupsMenuItemDelete);
         groupsPopupMenu.add(groupsMenuItemAssign);
         groupsPopupMenu.add(groupsMenuItemAssigned);
         groupsPopupMenu.add(groupsMenuItemAssignConfGrp);
         groupsPopupMenu.add(groupsMenuItemAssignedConfGrp);
      }

      // .............................................................................................

      {
         // Same wiring as the persons panel, but filtering through doFilterGroups and selecting on
         // the groups tab.
         groups = new FilteredListPanel(71514, 56898) {

            @Override
            void doFilter(String m1, String m2, DefaultListModel dlm) {
               doFilterGroups(m1, m2, dlm);
            }

            @Override
            void doSelect(PermissionSource ps) {
               setSelection(TAB_GROUPS, ps);
            }

         };
      }

      // .............................................................................................

      {
         // getGroupPopupMenu recomputes which items are enabled for the current selection before
         // the menu is shown.
         groups.getList().addMouseListener(new MousePopupMenuListener() {
            @Override
            public JPopupMenu getPopupMenu() {
               return getGroupPopupMenu();
            }

         });

      }

      // .............................................................................................

      return groups;
   }

   // ..................................................................................................

   protected void setSelection(int key, PermissionSource ps) {

      {
         // The list instance is kept by reference for replaceElement and the master check. The
         // clone is what gets edited and announced, so the list entry stays unchanged until a
         // save.
         selectionOriginal = ps;
         selection = PermissionSource.clone(ps);
      }

      // .............................................................................................

      {
         manager.firePermissionChangeEvent(key, selection);
      }

   }

   // ..................................................................................................

   protected void doShowAssignedPersons() {
      // selection is cast to PermissionGroup. This holds because the menu item exists only in the
      // groups popup.
      TablePersStamm persons = manager.dbSelectPerson((PermissionGroup) selection);
      List<PersStammWrapper> list = new PersStammWrapper.List(persons.persStamm);

      PermissionSourceListDialog dialog = new PermissionSourceListDialog(manager.getFrame(), 71875, list);

      // The remove action unassigns the chosen person and closes the dialog. With no row selected
      // it just closes.
      dialog.getRemoveButton().setAction(new AbstractAction(resPool.getString(56988)) {
         private static final long serialVersionUID = 1L;

         @Override
         public void actionPerformed(ActionEvent e) {
            LogHandler.debug("delete person from team");
            try {
               PersStammWrapper pers = dialog.getSelectedPers();
               if (pers != null) {
                  System.err.println("delete person from permission group " + pers.toString());
                  // persId is stored as text and parsed here; a non-numeric id throws, the
                  // exception is logged and reported, and the dialog stays open.
                  manager.removeUserFromPermissionGroup(Long.parseLong(pers.pss.persId));
               }
               dialog.close();
            } catch (Exception ex) {
               LogHandler.error(ex.getMessage());
               MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
            }
         }
      });
      dialog.showDialog();
   }

   // ..................................................................................................

   protected void doShowAssignedGroups() {

      // Lists the user groups linked to the selected permission group. Remove unlinks one by its
      // id together with the selected group's id.
      List<BdeUserGroupDO> userGroups = manager.dbSelectAssignedUserGroups((PermissionGroup) selection);
      UserGroupListDialog dialog = new UserGroupListDialog(manager.getFrame(), this, 88418, userGroups);

      dialog.getRemoveButton().setAction(new AbstractAction(resPool.getString(56988)) {
         private static final long serialVersionUID = 1L;

         @Override
         public void actionPerformed(ActionEvent e) {
            LogHandler.debug("delete userGroup from permissionGroup");
            try {
               BdeUserGroupDO userGroup = dialog.getSelectedPers();
               if (userGroup != null) {
                  System.err.println("delete userGroup from permission group " + userGroup.toString());

                  manager.removeUserGoupFromPermissionGroup(((PermissionGroup) selection).getId(), userGroup.getId());
               }
               // Unlike the persons dialog, an exception here is only logged, not reported. It
               // also skips close, so the dialog stays open.
               dialog.close();
            } catch (Exception ex) {
               LogHandler.error(ex.getMessage());
            }
         }
      });
      dialog.showDialog();
   }

   // ..................................................................................................

   protected void doPersonAssign() {

      // The group picker reuses the groups tab filter, seeded with that tab's current filter
      // texts.
      FilteredListDialog dialog = new FilteredListDialog(manager.getFrame(), 71635, 71514, 56898, 71636, false) {

         @Override
         void doFilter(String m1, String m2, DefaultListModel dlm) {
            doFilterGroups(m1, m2, dlm);
         }

      };
      dialog.setText1(groups.getText1());
      dialog.setText2(groups.getText2());

      if (dialog.showDialog()) {
         Object[] groups = dialog.getSelectedValues();
         // Only a choice of exactly one group is applied. No choice or several choices leave the
         // person unchanged.
         if (groups != null && groups.length == 1) {

            try {

               manager.dbUpdatePermissionSource(selection, (PermissionSource) groups[0]);

            } catch (Throwable th) {
               MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            // The persons list is reloaded from the manager whether or not the update failed.
            persons.doFilter();
         }
      }

   }

   // ..................................................................................................

   protected void doGroupRename() {

      FieldInputDialog dialog = new FieldInputDialog(manager.getFrame(), 71695, 71514, 56898, 71696);
      // Rename edits the working clone in place, so the editor's copy gets the new name and
      // description too. The list entry is only refreshed by the refilter below.
      PermissionGroup pg = (PermissionGroup) selection;
      dialog.setText1(pg.getGroupName());
      dialog.setText2(pg.getGroupDescription());

      if (dialog.showDialog()) {

         pg.setGroupName(dialog.getText1());
         pg.setGroupDescription(dialog.getText2());

         try {

            manager.dbUpdatePermissionSource(pg, null);

         } catch (Throwable th) {
            // A failed update shows a message built from the entered name, and the clone keeps the
            // new values either way.
            JOptionPane.showMessageDialog(manager.getFrame(), resPool.getMessage(88206, dialog.getText1()));
         }

         groups.doFilter();
      }

   }

   // ..................................................................................................

   protected void doGroupDelete() {

      int choice = JOptionPane.showConfirmDialog(manager.getFrame(), resPool.getMessage(71678, selection), resPool.getString(71615), JOptionPane.YES_NO_OPTION);
      if (choice == JOptionPane.YES_OPTION) {
         int result = manager.dbDeletePermissionGroup((PermissionGroup) selection);
         String message = "";
         // A result of -1 gets message 71722. Any other result is put into message 71723 as text;
         // for example, 3 becomes "3".
         if (result == -1)
            message = resPool.getMessage(71722, selection);
         else
            message = resPool.getMessage(71723, selection, String.valueOf(result));
         JOptionPane.showMessageDialog(manager.getFrame(), message);
         groups.doFilter();
      }

   }

   // ..................................................................................................

   protected void doGroupCreate(PermissionGroup clone) {
      // Setting minimum, maximum and preferred size to the same Dimension pins the dialog to 300
      // by 100 pixels.
      Dimension dim = new Dimension(300, 100);
      FieldInputDialog dialog = new FieldInputDialog(manager.getFrame(), 71614, 71514, 56898, 56520);
      dialog.setMinimumSize(dim);
      dialog.setMaximumSize(dim);
      dialog.setPreferredSize(dim);

      if (dialog.showDialog()) {

         PermissionGroup newGroup = new PermissionGroup();
         newGroup.setGroupName(dialog.getText1());
         newGroup.setGroupDescription(dialog.getText2());

         // When cloning, the template is copied into the new group after the group has received
         // the typed name and description.
         if (clone != null) {
            newGroup.copyFrom(clone);
         }

         newGroup = manager.dbCreatePermissionGroup(newGroup);
         // A null result or an id of zero or below counts as failure, so a created group must come
         // back with a positive id.
         if (newGroup == null || newGroup.getId() <= 0) {
            JOptionPane.showMessageDialog(manager.getFrame(), resPool.getMessage(71679, dialog.getText1()));
         }

         // The groups list is refiltered even after a failure.
         groups.doFilter();
      }

   }

   // ..................................................................................................

   protected void doGroupAssign() {

      // A multi-person picker seeded with the persons tab filter texts. Each chosen person is
      // given the selected group.
      FilteredListDialog dialog = new FilteredListDialog(manager.getFrame(), 71635, 57251, 57527, 71636, true) {

         @Override
         void doFilter(String m1, String m2, DefaultListModel dlm) {
            doFilterPersons(m1, m2, dlm);
         }

      };
      dialog.setText1(persons.getText1());
      dialog.setText2(persons.getText2());

      if (dialog.showDialog()) {

         Object[] values = dialog.getSelectedValues();
         for (int p = 0; p < values.length; p++) {
            PermissionSource person = (PermissionSource) values[p];

            try {

               manager.dbUpdatePermissionSource(person, selection);

            } catch (Throwable th) {
               // A failure for one person is reported and the loop goes on with the next. The
               // persons list is refiltered after each person.
               MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);

            }

            persons.doFilter();
         }

      }

   }

   // ..................................................................................................

   protected void doUserGroupAssign() {

      // A picker for user groups. This panel is passed in so the dialog can call back into it.
      PermissionUserGrpDialog dialog = new PermissionUserGrpDialog(manager.getFrame(), 88417, 71636, false, this);
      if (dialog.showDialog()) {
         Object[] values = dialog.getSelectedValues();
         for (Object value : values) {
            UserGroupObject userGrp = (UserGroupObject) value;
            try {
               // Each chosen user group is linked to the selected permission group by id. A
               // failure is reported, the rest still run, and the groups list is refiltered after
               // each one.
               manager.assigneUserGroup(userGrp, ((PermissionGroup) selection).getId());
            } catch (Throwable th) {
               MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);

            }
            groups.doFilter();
         }
      }
   }

   // ..................................................................................................

   protected void doAssigneUnassignedUsersToUserGroups() {
      // Delegates to the manager with the selected group and refreshes no list.
      manager.addUserGroupsToUsersWithoutGroups((PermissionGroup) selection);
   }

   // ..................................................................................................

   protected void doAssigneAllUsersToUserGroups() {
      // Same as above, but through addUserGroupsToUsers.
      manager.addUserGroupsToUsers((PermissionGroup) selection);
   }

   // ..................................................................................................

   @SuppressWarnings("unchecked")
   protected void doUserGroupFilter(DimensionValue aptype, String userGrp, DefaultListModel listModel) {

      // -1 is passed when no aptype is given; otherwise the aptype's id is used.
      Long aptypeId = -1L;

      // Loaded once per run and searched in order for each user group to find the text shown as
      // its type.
      List<DimensionValue> dimList = UserGrpServices.getDimensionValues();

      if (aptype != null)
         aptypeId = aptype.getId();

      List result = manager.getUserGroups(userGrp, aptypeId);
      listModel.removeAllElements();
      for (Iterator i = result.iterator(); i.hasNext();) {
         UserGroupObject ob = new UserGroupObject((BdeUserGroupDO) i.next());
         String dimValue = "";
         // Only a positive subtype id is looked up, and an id of 0 or no match leaves the text
         // empty. Example: subtype 7 with a dimension value of id 7 takes that value's text, while
         // subtype 0 gets "".
         if (ob.getUserGroupSubTypeId() > 0 && dimList != null && !dimList.isEmpty()) {

            for (DimensionValue dimValueObject : dimList) {
               if (ob.getUserGroupSubTypeId().longValue() == dimValueObject.getId()) {
                  dimValue = dimValueObject.getValue();
                  break;
               }
            }

         }
         ob.setApptype(dimValue);
         listModel.addElement(ob);

      }

   }

   // ..................................................................................................

   protected void doFilterPersons(String m1, String m2, DefaultListModel dlm) {
      // Each filter text gets a trailing *, so "Mei" becomes "Mei*" and an empty field becomes
      // "*".
      TablePersStamm result = manager.dbSelectPerson(m1 + "*", m2 + "*");

      // All groups are reloaded on every run so each person wrapper gets a current group object.
      // Keys are string ids to match the lookup below, so a person whose group id is not found
      // gets null.
      allPermissionGroups = new Hashtable<>();
      for (Iterator i = manager.dbSelectPermissionGroups("*", "*").iterator(); i.hasNext();) {
         PermissionGroup pg = (PermissionGroup) i.next();
         allPermissionGroups.put("" + pg.getId(), pg);
      }

      dlm.removeAllElements();
      for (int i = 0; i < result.persStamm.length; i++) {
         PersStammStruct person = result.persStamm[i];
         dlm.addElement(new PersStammWrapper(person, allPermissionGroups.get("" + person.permissionGroupId)));
      }

      // Loaded only while still unknown, unlike doFilterGroups, which reloads it on every run.
      if (masterPermissions == null)
         masterPermissions = manager.dbGetMasterPermissions(); // to identify the master permissions
   }

   // ..................................................................................................

   protected void doFilterGroups(String m1, String m2, DefaultListModel dlm) {

      // Wildcards are appended as in doFilterPersons. The reloaded master group is a new instance,
      // so the list below must hold that same object for the popup identity check.
      List<PermissionGroup> result = manager.dbSelectPermissionGroups(m1 + "*", m2 + "*");
      masterPermissions = manager.dbGetMasterPermissions();

      // make sure the master permissions are always at the first position - if they're visible for this user
      if (PersStamm.isItacAdmin(MesContext.instance().getUser().getPersStamm().getBdeUserid()))
         result.add(0, masterPermissions);

      // The model is cleared and refilled in result order, so the master group, when added, ends
      // up first.
      dlm.removeAllElements();
      for (Iterator i = result.iterator(); i.hasNext();) {
         dlm.addElement(i.next());
      }
   }

   // ..................................................................................................

   public JPopupMenu getPersonPopupMenu() {
      // Assign is enabled only when a person is selected and the current user holds the assign
      // permission.
      boolean enable = persons.getList().getSelectedValue() != null;
      enable &= MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ASSIGN_USER_GROUPS);
      personsMenuItemAssign.setEnabled(enable);

      return personsPopupMenu;
   }

   // ..................................................................................................

   public JPopupMenu getGroupPopupMenu() {
      // Enabled state follows the list selection, while the master checks compare
      // selectionOriginal by reference. Delete and both user-group items are off when the master
      // group is selected, for example the first entry that doFilterGroups inserted.
      boolean enable = groups.getList().getSelectedValue() != null;

      groupsMenuItemClone.setEnabled(enable);
      groupsMenuItemRename.setEnabled(enable);
      groupsMenuItemDelete.setEnabled(enable && selectionOriginal != masterPermissions);

      groupsMenuItemAssign.setEnabled(enable);
      groupsMenuItemAssigned.setEnabled(enable);
      groupsMenuItemAssignConfGrp.setEnabled(enable && selectionOriginal != masterPermissions);
      groupsMenuItemAssignedConfGrp.setEnabled(enable && selectionOriginal != masterPermissions);

      return groupsPopupMenu;
   }

   // ..................................................................................................

   @Override
   public void permissionEvent(int key, Object value) {
      try {
         switch (key) {
         // Key 3 saves the working clone. A fresh clone then replaces the list's instance, so
         // later edits to selection do not reach the list, and the master reference follows the
         // swap so the popup identity check keeps working.
         case 3:

            manager.dbUpdatePermissionSource(selection, null);
            PermissionSource saved = PermissionSource.clone(selection);
            if (selection instanceof PersStammWrapper) {
               persons.replaceElement(selectionOriginal, saved);
            } else if (selection instanceof PermissionGroup) {
               groups.replaceElement(selectionOriginal, saved);
               if (selectionOriginal == masterPermissions)
                  masterPermissions = (PermissionGroup) saved;

               // After a group save, persons already in that group are offered for confirmation.
               // Each checked row is written again with the group, and each unchecked row with
               // null. Index p of getSelection matches persStamm[p] because the dialog lists that
               // same array in order.
               TablePersStamm persons = this.manager.dbSelectPerson((PermissionGroup) selection);
               if (persons.persStamm.length > 0) {
                  PersonUpdateConfirmDialog dialog = new PersonUpdateConfirmDialog(manager.getFrame(), persons);
                  if (dialog.showDialog()) {
                     boolean[] listSelection = dialog.getSelection();
                     for (int p = 0; p < listSelection.length; p++) {
                        PersStammWrapper wrappedPerson = new PersStammWrapper(persons.persStamm[p]);
                        if (listSelection[p])
                           manager.dbUpdatePermissionSource(wrappedPerson, selection);
                        else
                           manager.dbUpdatePermissionSource(wrappedPerson, null);
                     }
                  }
               }

            }

            // replace org element with clone to keep all changes
            selectionOriginal = saved;

            break;

         // Key 4 drops edits by recloning the stored list instance and announcing it on the tab
         // that matches its type. Other keys are ignored.
         case 4:
            selection = PermissionSource.clone(selectionOriginal);

            if (selection instanceof PersStammWrapper) {
               manager.firePermissionChangeEvent(TAB_PERSONS, selection);
            } else if (selection instanceof PermissionGroup) {
               manager.firePermissionChangeEvent(TAB_GROUPS, selection);
            }

            break;
         }
      } catch (Throwable th) {
         // Any failure is reported as a client exception. A throw from the first write in key 3
         // leaves the list and selectionOriginal unchanged.
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
   }

   // ..................................................................................................

   @Override
   public CoreElement produceElement() {
      // Contributes an empty text block to the export.
      CoreElement result = new TextBlock();

      return result;
   }


   /**
    * Derived from the class and its revision string.
    */
   private static final long serialVersionUID = Version.createSerialVersionUID(PersonGroupSelectionPanel.class,
      "$Revision: 1.9 $");
}
