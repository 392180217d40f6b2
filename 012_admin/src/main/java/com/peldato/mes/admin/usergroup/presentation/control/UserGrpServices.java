/*
 * Static bridge between the user-group screens and the server services for groups, members,
 * history and dimension values. Each method looks up PersonService, ConfigService or AdminService
 * through ServiceLocator and passes the session context from the MesContext singleton. Where the
 * server needs them, it also passes the logged-in person id or the current werk id. Every call is
 * wrapped in a catch of Throwable that hands the error to MesExceptionHandler as a SERVER fault,
 * so nothing propagates to the caller. Failure shows only in the result: false for the boolean
 * methods, null for the list methods, and the unchanged argument for the role update.
 */
package com.peldato.mes.admin.usergroup.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupHistDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.UsergroupAssignment;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class UserGrpServices {

    /**
     * Creates the group on the server and returns true unless the call threw; callers must check
     * the result instead of catching an exception.
     */
    public static boolean createUsergroup(BdeUserGroupDO aBdeUserGroupDO) {
	LogHandler.debug("UserGrpServices.createUsergroup()");
	// Starts as true so that only the catch block can turn the result into a failure.
	boolean worked = true;
	try {
	    ServiceLocator.<PersonService> getService(PersonService.class).createUsergroup(
		    MesContext.instance().getSessionContext(), aBdeUserGroupDO);
	} catch (Throwable th) {
	    worked = false;
	    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}
	return worked;
    }

    /**
     * Besides the group and the comment, passes the logged-in person id from MesContext, so a
     * changer is supplied without the caller naming one.
     */
    public static boolean updateUsergroup(BdeUserGroupDO aBdeUserGroupDO, String changeComment) {
	LogHandler.debug("UserGrpServices.updateUsergroup()");
	boolean worked = true;
	try {
	    ServiceLocator.<PersonService> getService(PersonService.class).updateUsergroup(
		    MesContext.instance().getSessionContext(), aBdeUserGroupDO, MesContext.instance().getPersId(),
		    changeComment);
	} catch (Throwable th) {
	    worked = false;
	    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}
	return worked;
    }

    /**
     * Filter arguments go to the server unchanged, and the current werk id from MesContext is
     * appended as an extra argument. The result is null, not an empty list, when the call throws,
     * so callers must check for null before iterating.
     */
    public static List<BdeUserGroupDO> getUsergroups(String aName, String aDescription, BdeUserGroupDO.USERGROUPTYPE aType,
	    BdeUserGroupDO.STATE aState, long aSubGroupId) {
	LogHandler.debug("UserGrpServices.getUsergroups()");
	// Stays null if the lookup throws, which is how callers tell a failed query from an empty one.
	List<BdeUserGroupDO> userGroupList = null;
	try {
	    userGroupList = ServiceLocator.<PersonService> getService(PersonService.class).getUsergroups(
		    MesContext.instance().getSessionContext(), aName, aDescription, aType, aState, aSubGroupId,
		    MesContext.instance().getWerkId());
	} catch (Throwable th) {
	    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}
	return userGroupList;
    }

    /**
     * Assigns every person id in the list to one group in a single server call and also passes the
     * logged-in person id; returns false if that call throws.
     */
    public static boolean assignUserToUserGroup(long aUserGroupId, List<Long> aPersIdList) {
	LogHandler.debug("UserGrpServices.assignUserToUserGroup()");
	boolean worked = true;
	try {
	    ServiceLocator.<PersonService> getService(PersonService.class).assignUserToUserGroup(
		    MesContext.instance().getSessionContext(), aUserGroupId, aPersIdList, MesContext.instance().getPersId());
	} catch (Throwable th) {
	    worked = false;
	    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}
	return worked;

    }

    /**
     * Returns nothing, so a failed removal is reported only through MesExceptionHandler and the
     * caller carries on as if it worked.
     */
    public static void removeUserFromGroup(List<UsergroupAssignment> sameSubGroupList) {
	LogHandler.debug("UserGrpServices.removeUserFromGroup()");
	try {
	    ServiceLocator.<PersonService> getService(PersonService.class).removeUserFromGroup(
		    MesContext.instance().getSessionContext(), sameSubGroupList, MesContext.instance().getPersId());	    
	} catch (Throwable th) {
	    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}
    }

    /**
     * Person search by name, first name and user id; the werk id of the current context is passed
     * as an extra argument, and the result is null on failure.
     */
    public static List<BdePersStammDO> getUserWithUserWerk(String aName, String aFirstName, String aBdeUserId) {
	LogHandler.debug("UserGrpServices.getUserWithUserWerk()");
	List<BdePersStammDO> userList = null;
	try {
	    userList = ServiceLocator.<PersonService> getService(PersonService.class).getUserWithUserWerk(
		    MesContext.instance().getSessionContext(), aName, aFirstName, aBdeUserId,
		    MesContext.instance().getWerkId());
	} catch (Throwable th) {
	    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}
	return userList;
    }

    /**
     * Returns the history rows for one group id, or null if the server call throws.
     */
    public static List<BdeUserGroupHistDO> getUsergroupHist(long aUserGroupId) {
	LogHandler.debug("UserGrpServices.getUsergroupHist()");
	List<BdeUserGroupHistDO> histList = null;
	try {
	    histList = ServiceLocator.<PersonService> getService(PersonService.class).getUsergroupHist(
		    MesContext.instance().getSessionContext(), aUserGroupId);
	} catch (Throwable th) {
	    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}
	return histList;
    }

    /**
     * Sends the group and the candidate person ids to the server and returns the
     * UsergroupAssignment list it builds; null if the call fails.
     */
    public static List<UsergroupAssignment> checkAddUserToUsergroup(BdeUserGroupDO aUserGroupDO, List<Long> persIdList) {
	LogHandler.debug("UserGrpServices.checkAddUserToUsergroup()");
	List<UsergroupAssignment> assignmentList = null;
	try {
	    assignmentList = ServiceLocator.<PersonService> getService(PersonService.class).checkAddUserToUsergroup(
		    MesContext.instance().getSessionContext(), aUserGroupDO, persIdList);
	} catch (Throwable th) {
	    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}
	return assignmentList;
    }
    
    /**
     * Always asks for the APPTYPE dimension; the table models resolve sub group ids against this
     * list when they are built.
     */
    public static List<DimensionValue> getDimensionValues(){
	LogHandler.debug("UserGrpServices.getDimensionValues()");
	List<DimensionValue> dimensionValues = null;
	try{
	    ConfigDimension dim = ConfigDimension.APPTYPE;
	    dimensionValues = ServiceLocator.<ConfigService>getService(ConfigService.class).getDimensionValues(MesContext.instance().getSessionContext(), dim);
	}catch(Throwable th){
	    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}
	return dimensionValues;
    }

    /**
     * Returns the object the server sends back; on failure it returns the argument itself, so a
     * null check cannot detect a failed update.
     */
    public static BdeUserGroupDO updateUserGroupRoleAssignments(BdeUserGroupDO userGroupDO){
        try {
            return ServiceLocator.<AdminService>getService(AdminService.class)
            		.updateUserGroupRoleAssignments(MesContext.instance().getSessionContext(), userGroupDO);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return userGroupDO;
        }
    }
    
}
