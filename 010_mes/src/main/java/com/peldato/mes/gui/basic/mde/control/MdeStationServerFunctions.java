/*
 * Client-side wrappers around MdeService for notification classes, groups and notifications, their
 * history records, and message types. Every method looks up the service anew and passes the
 * session context from MesContext, and most also pass its person or werk id. Any Throwable is
 * logged and handed to MesExceptionHandler as a server exception rather than rethrown. Write
 * methods report success as a boolean, and list reads return null on failure after passing fetched
 * lists to I18nTranslationCache. The class holds no state, so calls may come in any order.
 */
package com.peldato.mes.gui.basic.mde.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassHistDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpHistDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * Central Access class for all the MDE relevant ServerValues
 */
public class MdeStationServerFunctions {

    /**
     * Package-private and uncached: each call asks ServiceLocator again. A LookupException here is
     * caught by the calling method's Throwable handler like any service failure.
     */
    MdeService mdeService() throws LookupException {
        return ServiceLocator.getService(MdeService.class);
    }

    /**
     * isMessage chooses the class kind. A condition class sends the DO's level4 and originator
     * with MDETYPE.CONDITION, while a message class sends null for both with MDETYPE.MESSAGE. Both
     * kinds pass the person id and werk id.
     */
    public boolean insertClass(BdeMdeNotificationClassDO classDO, boolean isMessage) {

        LogHandler.debug("MdeStationServerFunctions.insertClass()");

        // Set to true only after the service call returns, so a failed lookup or service call
        // leaves it false.
        boolean worked = false;
        try {
        	if(!isMessage) {
        		mdeService().createNotificationClass(MesContext.instance().getSessionContext(), classDO.getClassName(),
        				classDO.getClassDesc(), classDO.getLevel4(), classDO.getColor(), classDO.getOriginator(), BdeMdeNotificationDO.MDETYPE.CONDITION, MesContext.instance().getPersId(), MesContext.instance().getWerkId());
        	} else {
        		mdeService().createNotificationClass(MesContext.instance().getSessionContext(), classDO.getClassName(),
    					classDO.getClassDesc(), null, classDO.getColor(), null, BdeMdeNotificationDO.MDETYPE.MESSAGE, MesContext.instance().getPersId(), MesContext.instance().getWerkId());
        	}
            worked = true;
        }
        catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.insertClass() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    /**
     * Unlike insertClass, no werk id is sent; the group is linked through its notification class
     * id and also carries the consecutive-fault flag and usage mode.
     */
    public boolean insertGroup(BdeMdeNotificationGrpDO groupDO) {

        LogHandler.debug("MdeStationServerFunctions.insertGroup()");

        boolean worked = false;
        try {
            mdeService().createNotificationGroup(MesContext.instance().getSessionContext(),
            		groupDO.getNotificationClassId(),
                    groupDO.getGrpName(),
                    groupDO.getGrpDesc(),
                    groupDO.isConsecutiveFault(),
                    groupDO.getColor(),
                    MesContext.instance().getPersId(), groupDO.getUsageMode());
            worked = true;
        }
        catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.insertGroup() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    public boolean insertNotification(BdeMdeNotificationDO notificationDO) {

        LogHandler.debug("MdeStationServerFunctions.insertNotification()");

        boolean worked = false;
        try {
            // The whole DO goes to the service together with the current person id.
            mdeService().createNotification(MesContext.instance().getSessionContext(), notificationDO, MesContext.instance().getPersId());
            worked = true;
        }
        catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.insertNotification() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    /**
     * Only id, name, description and colour are sent, with the fixed comment "update"; level4 and
     * originator cannot be changed through this method.
     */
    public boolean updateClass(BdeMdeNotificationClassDO classDO) {

        LogHandler.debug("MdeStationServerFunctions.updateClass()");

        boolean worked = false;
        try {
            mdeService().updateNotificationClass(MesContext.instance().getSessionContext(),
                    classDO.getId(), classDO.getClassName(), classDO.getClassDesc(), classDO.getColor(), MesContext.instance().getPersId(), "update");
            worked = true;
        }
        catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.updateClass() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    /**
     * The caller's comment is passed through unchanged, along with the group's class id and usage
     * mode.
     */
    public boolean updateGroup(BdeMdeNotificationGrpDO groupDO, String comment) {

        LogHandler.debug("MdeStationServerFunctions.updateGroup()");

        boolean worked = false;
        try {
        	
            mdeService().updateNotificationGroup(MesContext.instance().getSessionContext(),
                    groupDO.getId(),
                    groupDO.getNotificationClassId(),
                    groupDO.getGrpName(),
                    groupDO.getGrpDesc(), groupDO.getColor(),
                    MesContext.instance().getPersId(),
                    comment, groupDO.getUsageMode());
            worked = true;
        }
        catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.updateGroup() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    public boolean updateNotification(BdeMdeNotificationDO notificationDO, String comment) {

        LogHandler.debug("MdeStationServerFunctions.updateNotification()");

        boolean worked = false;
        try {
            // Sends the whole DO with the caller's comment and the current person id.
            mdeService().updateNotification(MesContext.instance().getSessionContext(),
            		notificationDO,comment,MesContext.instance().getPersId());
            worked = true;
        }
        catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.updateNotification() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    /**
     * Returns null both when the lookup fails and when the fetch fails, which callers must tell
     * apart from an empty list. Classes are selected by level4 and the current werk id.
     */
    public List<BdeMdeNotificationClassDO> getNotificationClasses(BdeMdeNotificationClassDO.LEVEL_4 level4) {

        LogHandler.debug("MdeStationServerFunctions.getNotificationClasses()");

        List<BdeMdeNotificationClassDO> resultList = null;
        try {
            resultList = mdeService().getNotificationClassesForLevel4(MesContext.instance().getSessionContext(), level4, MesContext.instance().getWerkId());
            // If translate throws, resultList has already been assigned, so the untranslated list
            // is returned after the error is reported.
            I18nTranslationCache.translate(resultList);
        }
        catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.getNotificationClasses() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultList;
    }

    public List<BdeMdeNotificationGrpDO> getNotificationGroups(long classId) {

        LogHandler.debug("MdeStationServerFunctions.getNotificationGroups()");

        List<BdeMdeNotificationGrpDO> resultList = null;
        try {
            resultList = mdeService().getNotificationGroupsForClassId(MesContext.instance().getSessionContext(), classId);
            I18nTranslationCache.translate(resultList);
        }
        catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.getNotificationGroups() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultList;
    }
    
    /**
     * Not tied to a class: groups are selected only by the consecutive-fault criterion and the
     * current werk id.
     */
    public List<BdeMdeNotificationGrpDO> getConsecutiveFaultNotificationGroups() {

        LogHandler.debug("MdeStationServerFunctions.getConsecutiveFaultNotificationGroups()");

        List<BdeMdeNotificationGrpDO> resultList = null;
        try {
        	resultList = mdeService().getNotificationGrpsWithConsecutiveFault(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
            I18nTranslationCache.translate(resultList);
        }
        catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.getConsecutiveFaultNotificationGroups() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultList;
    }

    /**
     * stateArray is forwarded to the service unchanged, together with the group id.
     */
    public List<BdeMdeNotificationDO> getNotifications(long groupId, BdeMdeNotificationDO.ENABLEDSTATE[] stateArray) {

        LogHandler.debug("MdeStationServerFunctions.getNotifications()");

        List<BdeMdeNotificationDO> resultList = null;
        try {
            resultList = mdeService().getNotificationsForGroupId(MesContext.instance().getSessionContext(), groupId, stateArray);
            I18nTranslationCache.translate(resultList);
        }
        catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.getNotifications() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultList;
    }
    
    /**
     * Same pattern as the list reads above: null on failure, and translation is applied to
     * whatever the service returned.
     */
    public List<BdeMdeNotificationClassHistDO> getNotificationClassHist(long classId) {
        LogHandler.debug("MdeStationServerFunctions.getNotificationClassHist()");
        List<BdeMdeNotificationClassHistDO> resultList = null;
        try {
            resultList = mdeService().getNotificationClassesHist(MesContext.instance().getSessionContext(), classId);
            I18nTranslationCache.translate(resultList);
        } catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.getNotificationClassHist() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return resultList;
    }
    
    public List<BdeMdeNotificationGrpHistDO> getNotificationGroupHist(long groupId) {
        LogHandler.debug("MdeStationServerFunctions.getNotificationGroupHist()");
        List<BdeMdeNotificationGrpHistDO> resultList = null;
        try {
            resultList = mdeService().getNotificationGroupHist(MesContext.instance().getSessionContext(), groupId);
            I18nTranslationCache.translate(resultList);
        } catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.getNotificationGroupHist() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return resultList;
    }
    
    public List<BdeMdeNotificationHistDO> getNotificationHist(long notificationId) {
        LogHandler.debug("MdeStationServerFunctions.getNotificationHist()");
        List<BdeMdeNotificationHistDO> resultList = null;
        try {
            resultList = mdeService().getNotificationHist(MesContext.instance().getSessionContext(), notificationId);
            I18nTranslationCache.translate(resultList);
        } catch (Throwable th) {
            LogHandler.error("MdeStationServerFunctions.getNotificationHist() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return resultList;
    }
    
    /**
     * The state change is recorded with the current person id, and true means only that the
     * service call returned without throwing.
     */
    public boolean changeNotificationState(long aNotificationId, BdeMdeNotificationDO.ENABLEDSTATE state) {
		LogHandler.debug("MdeStationServerFunctions.changeNotificationState()");

		boolean isChanged = false;

		try {
			mdeService().setNotificationState(
					MesContext.instance().getSessionContext(), aNotificationId, state, MesContext.instance().getPersId());
			isChanged = true;
		} catch (Throwable th) {
			LogHandler.error("MdeStationServerFunctions.changeNotificationState() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}

		return isChanged;
	}
	
	/**
	 * No translation step here, unlike the list reads, and null is returned when the call fails or
	 * when the service itself returns null.
	 */
	public BdeMdeMessageTypeDO getMessageTypeByID(Long messageTypeId) {
		LogHandler.debug("MdeStationServerFunctions.getMessageTypeByID()");

		BdeMdeMessageTypeDO messageTypeDo = null;
		try {
			messageTypeDo = mdeService().findMessageTypeByID(MesContext.instance().getSessionContext(), messageTypeId);
		} catch (Throwable th) {
			LogHandler.error("MdeStationServerFunctions.getMessageTypeByID() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}

		return messageTypeDo;
	}
    
    

}
