/*
 * Client-side gateway between the permission editing panels and the server. Each db* and
 * user-group method fetches AdminService or PersonService from ServiceLocator and passes the
 * current MesContext session context. Most methods hand failures to MesExceptionHandler and return
 * null, an empty list or -1 instead of throwing. Panels register as listeners, and every event
 * goes through one shared handler. Loading or saving the master permissions fires event 2 with
 * that group. A registered PermissionTreeEditor is also remembered, so an event with id 3 first
 * stops its cell editing before any listener is notified.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.domain.mig.TablePersStamm;
import com.peldato.mes.core.admin.domain.mig.PersStammStruct;
import com.peldato.mes.core.domain.entity.BdePermissionUserGrpDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PermissionGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.constants.PermissionSource;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;

public class PermissionManager
{
	public static final String MODULE = "Permission";
	
	/**
	 * Shared fan-out point: every listener passed to addPermissionChangeListener, each
	 * PermissionPanel included, receives the events fired through firePermissionChangeEvent.
	 */
	PermissionEventListener.Handler listeners = new PermissionEventListener.Handler();
	
	/**
	 * Set only when a PermissionTreeEditor registers, and the last one registered wins; while it
	 * is null, event 3 skips the stop-editing step.
	 */
	PermissionTreeEditor treeEditorPanel;
	
	//<- For the DB-access (or Storage-access at least)
	public TablePersStamm dbSelectPerson(String hostName, String pattern)
	{
		try
		{
			// Returns null once the exception handler has run, so callers receive no table on a
			// server failure.
			return (ServiceLocator.getService(AdminService.class).getPerson(MesContext.instance().getSessionContext(),hostName, pattern));
		}
		catch (Throwable t) { MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER); return null; }
	}
	
	public TablePersStamm dbSelectPerson(PermissionGroup pg)
	{
		try
		{
			// Loads the persons linked to the group by its id; addUserGroupsToUsers and
			// addUserGroupsToUsersWithoutGroups iterate over this result.
			return (ServiceLocator.getService(AdminService.class).getPersonByPermissionGroup(MesContext.instance().getSessionContext(),pg.getId()));
		}
		catch (Throwable t) { MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER); return null; }
	}

	public List<BdeUserGroupDO> dbSelectAssignedUserGroups( PermissionGroup permissionGrp)
	{
		try
		{
			return (ServiceLocator.getService(PersonService.class).getUsergroupsForPermissionGrpId(MesContext.instance().getSessionContext(),permissionGrp.getId()));
		}
		catch (Throwable t) { MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER); return null; }
	}
	
	public List <PermissionGroup> dbSelectPermissionGroups(String hostName, String searchString)
	{
		// The plant id is read from MesContext before the try block and scopes the group search to
		// the current plant.
		long werkId = MesContext.instance().getWerkId();
		try
		{
			
			// Pass THE Session Context !!
			List<PermissionGroup> pgs = (ServiceLocator.getService(AdminService.class).getPermissionGroups(MesContext.instance().getSessionContext(),werkId, hostName, searchString));
			return pgs;
		}
		catch (Throwable t) { MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER); }
		// On failure an empty list is returned rather than null, so callers can iterate over the
		// result without a null check.
		return new ArrayList();
	}
					
	public PermissionGroup dbGetMasterPermissions()
	{
		try
		{
			// Pass THE Session Context !!
			PermissionGroup pg = (ServiceLocator.getService(AdminService.class).getMasterPermissions(MesContext.instance().getSessionContext()));
			// Event 2 is fired with the freshly loaded group before it is returned, so listeners
			// see the master permissions each time they are loaded.
			firePermissionChangeEvent(2, pg);
			return pg;
		}
		catch (Throwable t) { MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER); return null;}
	}
	
	/**
	 * Copies the superior's permissions into ps first, then saves ps according to its concrete
	 * type. A person wrapper is saved through updatePersonPermissions, and its errors are reported
	 * and swallowed. A PermissionGroup is saved through updatePermissionGroup, and its errors are
	 * logged and rethrown as ItacMesException (Module.ADM, 88207). Any other PermissionSource only
	 * receives the in-memory copy.
	 */
	public void dbUpdatePermissionSource(PermissionSource ps, PermissionSource superior) throws Throwable
	{
		if (superior!=null)
			ps.copyFrom(superior);
			
		if (ps instanceof PersStammWrapper)
		{
			try
			{
				// Inheriting from a group links the person to it; for example, a superior group
				// with id 17 sets permissionGroupId to 17. Any other non-null superior sets it to
				// 0, and a null superior leaves it unchanged.
				if (superior instanceof PermissionGroup)
					((PersStammWrapper)ps).pss.permissionGroupId = ((PermissionGroup)superior).getId();
				else if ( superior != null)
					((PersStammWrapper)ps).pss.permissionGroupId = 0;				
				// The logged-in person's id is passed as the acting user of the update.
				ServiceLocator.getService(AdminService.class).updatePersonPermissions(MesContext.instance().getSessionContext(),
					((PersStammWrapper)ps).pss, MesContext.instance().getSessionContext().getPersId());
			}
			catch (Throwable t)
			{
				MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
			}
		}
		else if (ps instanceof PermissionGroup)
		{
			try
			{				
				ServiceLocator.getService(AdminService.class).updatePermissionGroup(MesContext.instance().getSessionContext(), (PermissionGroup)ps);
				if ( ((PermissionGroup) ps).isMasterPermissions())
				{
					// Saving the master group re-broadcasts event 2, just as
					// dbGetMasterPermissions does after a load.
					firePermissionChangeEvent(2, ps);
				}
			}
			catch (Throwable e)
			{
				LogHandler.error("PermissionManager:dbCreatePermissionGroup - Failed with Exception: ",e, new Object[0]);
				throw new ItacMesException(Module.ADM,88207); 
			}
		}
	}

	public PermissionGroup dbCreatePermissionGroup(PermissionGroup newGroup)
	{
		try
		{
			// Creator and plant are stamped from the context before the server call, and the group
			// returned by the server replaces the argument.
			newGroup.setUserId(MesContext.instance().getPersId());
			newGroup.setWerkId(MesContext.instance().getWerkId());
					
			newGroup = ServiceLocator.getService(AdminService.class).createPermissionGroup(MesContext.instance().getSessionContext(), newGroup );
			return newGroup;
		}
		catch (Throwable e)
		{
			LogHandler.error("PermissionManager:dbCreatePermissionGroup - Failed with Exception: ",e, new Object[0]);
		}
		// Null signals failure here; the error is only logged, with no call to
		// MesExceptionHandler.
		return null;
	}
	
	public int dbDeletePermissionGroup(PermissionGroup pg)
	{
		try
		{
			int res = ServiceLocator.getService(AdminService.class).deletePermissionGroup(MesContext.instance().getSessionContext(), pg);			
			return res;
		}
		catch (Throwable t)
		{
			MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
		}
		// -1 separates a failed call from any count the server returns.
		return -1;	
	}
		
	//<- For the Permission-Events	
	public void addPermissionChangeListener(PermissionEventListener pcl)
	{
		listeners.addPermissionEventListener(pcl);
		if (pcl instanceof PermissionTreeEditor) {
			this.treeEditorPanel = (PermissionTreeEditor) pcl;
		}
	}

	public void firePermissionChangeEvent(int t, Object o) {
		// For event 3 the tree's cell editing is stopped before any listener runs.
		if (3==t && null!=treeEditorPanel)
			treeEditorPanel.stopCellEditing();
		listeners.firePermissionEvent(t, o);
	}

	public JFrame getFrame() {
		return MesContext.instance().getFrame();
	}

	void removeUserFromPermissionGroup(long persId) {
		try
		{
			// Removes the given person from their permission group, passing the logged-in user's
			// person id as the acting user.
			ServiceLocator.getService(AdminService.class).removeUserFromPermissionGroup(
					MesContext.instance().getSessionContext(), persId,
					MesContext.instance().getUser().getPersStamm().getPersId());
		}
		catch (Throwable t)
		{
			MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
		}
	}

	public void removeUserGoupFromPermissionGroup(Long PermissionGrpId,Long userGroupId) {
		try {
			// Looks up link rows by permission group and user group, with the third filter null.
			// Only the first match is deleted, and a null or empty result deletes nothing.
			List<BdePermissionUserGrpDO> permissionUserGrp = ServiceLocator
					.getService(PersonService.class).getPermissionUserGroups(MesContext.instance().getSessionContext(),PermissionGrpId, userGroupId, null);

			if(permissionUserGrp != null && !permissionUserGrp.isEmpty())
			{
				ServiceLocator.getService(PersonService.class).deletePermissionUserGroup(
						MesContext.instance().getSessionContext(),permissionUserGrp.get(0),
						MesContext.instance().getPersId());
			}
		}
		catch (Throwable t)
		{
			MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
		}
	}

	public List<BdeUserGroupDO> getUserGroups(String groupName,Long aSubGroupId) {
		List<BdeUserGroupDO> userGrpList = null;
		try {

			// Restricted to active CONFIG_GROUP user groups of the current plant, filtered by name
			// and sub-group id. Null is returned when the call fails.
			userGrpList = ServiceLocator.getService(PersonService.class).getUsergroups(
					MesContext.instance().getSessionContext(),
					groupName,
					null,
					BdeUserGroupDO.USERGROUPTYPE.CONFIG_GROUP,
					BdeUserGroupDO.STATE.ACTIVE,
					aSubGroupId,
					MesContext.instance().getWerkId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return userGrpList;
	}

	/**
	 * Builds a link record stamped with the current time and the current user, then creates it on
	 * the server; failures are only reported.
	 */
	public void assigneUserGroup(UserGroupObject userGrp, Long permissionId) {
		// Create Permission
		BdePermissionUserGrpDO permissionUserGrp = new BdePermissionUserGrpDO();
		permissionUserGrp.setCreated(new Date());
		permissionUserGrp.setUserId(MesContext.instance().getUser().getPersStamm().getPersId());
		permissionUserGrp.setPermissionGrpId(permissionId);
		permissionUserGrp.setUserGrpId(userGrp.getId());

		try {
			// Pass THE Session Context !!
			ServiceLocator.getService(PersonService.class).createPermissionUsergroup(
					MesContext.instance().getSessionContext(), permissionUserGrp);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * For each person of the group, assigns the user group named after the permission group, but
	 * only if the person has no CONFIG_GROUP assignment yet. Persons who already have one are left
	 * alone. The first failure ends the loop, so the remaining persons are skipped.
	 */
	public void addUserGroupsToUsersWithoutGroups(PermissionGroup permissionGrp) {

		TablePersStamm persStamm = dbSelectPerson(permissionGrp); // auslesen
																	// der
																	// person
		try {
			for (PersStammStruct pers : persStamm.persStamm) {

				// pruefen ob der benutzer einen confgrgroup hat und wenn nicht
				// dann usergrouppe permissiongrp setzen
				if (!ServiceLocator.getService(PersonService.class).hasUserGroupAssignment(
						MesContext.instance().getSessionContext(), pers.bdeUserId, BdeUserGroupDO.USERGROUPTYPE.CONFIG_GROUP)) {

					ServiceLocator.getService(PersonService.class).assignUserToPermissionUserGroup(
							MesContext.instance().getSessionContext(), permissionGrp.getGroupName(), pers.bdeUserId,
							MesContext.instance().getWerkId(), MesContext.instance().getPersId());

				}
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Unlike addUserGroupsToUsersWithoutGroups, this first removes every CONFIG_GROUP assignment
	 * of each person and then assigns the permission group's user group. persId is parsed with
	 * Long.parseLong, so a non-numeric id throws inside the try and stops the loop.
	 */
	public void addUserGroupsToUsers(PermissionGroup permissionGrp) {
		TablePersStamm persStamm = dbSelectPerson(permissionGrp); // auslesen
																	// der
																	// person
		try {
			for (PersStammStruct pers : persStamm.persStamm) {
				// bestehen der usergruppen entfernen
				ServiceLocator.getService(PersonService.class).removeUserGroupsFromUser(
						MesContext.instance().getSessionContext(), Long.parseLong(pers.persId), BdeUserGroupDO.USERGROUPTYPE.CONFIG_GROUP,
						MesContext.instance().getPersId());
				// user group permissiongrp setzen
				ServiceLocator.getService(PersonService.class).assignUserToPermissionUserGroup(
						MesContext.instance().getSessionContext(), permissionGrp.getGroupName(), pers.bdeUserId,
						MesContext.instance().getWerkId(), MesContext.instance().getPersId());
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}


}
