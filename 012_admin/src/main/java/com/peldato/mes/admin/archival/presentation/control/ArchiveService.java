/*
 * Forwards archive configuration, policy and log requests from the admin client to the server-side
 * ArchivalService, which each method looks up through ServiceLocator. Every call passes the
 * current session context from the MesContext singleton, and many also pass its plant id from
 * getWerkId, so results follow whatever session and plant are active at call time. Each method
 * catches any Throwable. An ItacMesException is shown to the user as an info dialog, and anything
 * else goes to MesExceptionHandler as a server-side error. The method then returns null, or simply
 * returns for void methods, so callers must be ready for a null result. The class keeps no state
 * between calls, so methods can be called in any order.
 */
package com.peldato.mes.admin.archival.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartAdisJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartGrpHistPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartGrpPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartHistAdisJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPlantHistPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPlantPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivLogAdisChargeJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivLogTaskPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivPolicyAssignments;
import com.peldato.mes.admin.archiv.domain.ArchivalService;
import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatHistDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartHistDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpHistDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPlantDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPlantHistDO;
import com.peldato.mes.core.domain.entity.BdeArchivLogDO;
import com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyHistDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;

import java.util.Date;
import java.util.List;

/**
 * Has no fields, so instances are interchangeable. Each method reads its service and context fresh
 * and depends on nothing left behind by an earlier call.
 */
public class ArchiveService
{
	/**
	 * Only writes a debug line. No service lookup happens here, so creating an instance cannot
	 * fail because the server is unreachable.
	 */
	public ArchiveService()
	{
		LogHandler.debug("Calling ArchiveService");
	}
	
	
	/**
	 * Returns the archive configuration stored for one part id, or null when the server call
	 * throws. The service is resolved inside the try, so a failed lookup is handled the same way
	 * as a failed query.
	 */
	public BdeArchivCfgPartDO getArchivCfgPart(long aPartId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPart()");
		// Starts as null so that every failure path falls through to the final return with null
		// instead of an unassigned value.
		BdeArchivCfgPartDO bdeArchivCfgPartDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			// The session context is taken from MesContext at the moment of the call, not at
			// construction, so a session change between calls is picked up.
			bdeArchivCfgPartDO = archivalService.getArchivCfgPart(MesContext.instance().getSessionContext(), aPartId);
		}
		catch(Throwable th)
		{
			// Catching Throwable means runtime exceptions and Errors also end up here. An
			// ItacMesException is treated as a message meant for the user and shown as an info
			// dialog keyed by its resource id, with a null parent component.
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				// Any other throwable goes to the shared handler tagged as coming from the server.
				// Neither branch rethrows, so the caller only ever sees the null result and never
				// the exception.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPartDO;
	}
	
	/**
	 * Searches part configurations by part number and description, restricted to the plant from
	 * MesContext.getWerkId(). How empty or null filter strings match is decided by the server.
	 * Returns null after a reported failure.
	 */
	public List<ArchivCfgPartAdisJoinObject> getArchivCfgPartsForValues(String partNo, String partDesc)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPartsForValues()");
		List<ArchivCfgPartAdisJoinObject> bdeArchivCfgPartDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPartDO = archivalService.getArchivCfgPartForValues(MesContext.instance().getSessionContext(), partNo, partDesc, MesContext.instance().getWerkId());
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPartDO;
	}
	
	
	
	/**
	 * Reads the archive configuration of a single plant by its id. The id is passed explicitly
	 * here, unlike the list methods that take the plant from MesContext.
	 */
	public BdeArchivCfgPlantDO getArchivCfgPlant(long aPlantId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPlant()");
		BdeArchivCfgPlantDO bdeArchivCfgPlantDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPlantDO = archivalService.getArchivCfgPlant(MesContext.instance().getSessionContext(), aPlantId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPlantDO;
	}
	
	/**
	 * Lists plant configurations without passing a plant id, so unlike getArchivCfgParts and
	 * getArchivCfgPartGrps the result is not limited to the current plant by this method.
	 */
	public List<BdeArchivCfgPlantDO> getArchivCfgPlants()
	{
		LogHandler.debug("ArchiveService.getArchivCfgPlants()");
		List<BdeArchivCfgPlantDO> bdeArchivCfgPlantDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPlantDO = archivalService.getArchivCfgPlants(MesContext.instance().getSessionContext());
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPlantDO;
	}
	
	/**
	 * Looks up the configuration of one part group by the group's id. If the call fails, the error
	 * is reported and null is returned, the same as in getArchivCfgPart.
	 */
	public BdeArchivCfgPartgrpDO getArchivCfgPartGrpForPartGrpId(long partGrpId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPartGrpForPartGrpId()");
		BdeArchivCfgPartgrpDO bdeArchivCfgPartgrpDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPartgrpDO = archivalService.getArchivCfgPartgrpForPartGrpId(MesContext.instance().getSessionContext(), partGrpId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPartgrpDO;
	}
	
	/**
	 * Lists part-group configurations for the current plant only, taking the plant id from
	 * MesContext.getWerkId() at call time.
	 */
	public List<BdeArchivCfgPartgrpDO> getArchivCfgPartGrps()
	{
		LogHandler.debug("ArchiveService.getArchivCfgPartGrps()");
		List<BdeArchivCfgPartgrpDO> bdeArchivCfgPartgrpDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPartgrpDO = archivalService.getArchivCfgPartGrps(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPartgrpDO;
	}
	
	/**
	 * Lists part configurations for the current plant, with the same plant restriction as
	 * getArchivCfgPartGrps. Callers get null both after a reported error and if the server itself
	 * returns null.
	 */
	public List<BdeArchivCfgPartDO> getArchivCfgParts()
	{
		LogHandler.debug("ArchiveService.getArchivCfgParts()");
		List<BdeArchivCfgPartDO> bdeArchivCfgPartDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPartDO = archivalService.getArchivCfgParts(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPartDO;
	}
	
	
	/**
	 * Returns archive log entries between the two dates. Returns null without contacting the
	 * server when either date is missing.
	 */
	public List<BdeArchivLogDO> getArchivLogList(Date fromDate, Date toDate)
	{
		LogHandler.debug("ArchiveService.getArchivLogList()");
		List<BdeArchivLogDO> bdeArchivLogDO = null;
		try
		{
			// This guard does not throw and does not show a dialog. For example, a call with
			// fromDate set and toDate null returns null silently, which looks the same to the
			// caller as a failed call.
			if (fromDate != null && toDate != null)
			{
				ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
				bdeArchivLogDO = archivalService.getArchivLogList(MesContext.instance().getSessionContext(), fromDate, toDate);
			}
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivLogDO;
	}
	
	/**
	 * Deletes the archive log entries whose ids are in the list, in one server call. The method
	 * returns nothing, so a caller cannot tell success from a reported failure. The list is
	 * forwarded as given, and an empty or null list is left to the server to handle.
	 */
	public void deleteLog(List<Long> archivLogIdList)
	{
		LogHandler.debug("ArchiveService.deleteLog()");
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivalService.deleteArchivLog(MesContext.instance().getSessionContext(), archivLogIdList);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}
	
	/**
	 * Fetches the tasks of one archive log entry, each joined with its policy, for a detail view
	 * of the log id selected from getArchivLogList.
	 */
	public List<ArchivLogTaskPolicyJoinObject> getArchivLogTasks(long aArchivLogId)
	{
		LogHandler.debug("ArchiveService.getArchivLogTasks()");
		List<ArchivLogTaskPolicyJoinObject> bdeArchivLogTaskDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivLogTaskDO = archivalService.getArchivLogTasks(MesContext.instance().getSessionContext(), aArchivLogId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivLogTaskDO;
	}
	
	/**
	 * Searches archive log tasks by date range, part, part group and order filters. All seven
	 * filters are passed unchanged, so null dates are forwarded here, unlike getArchivLogList. Any
	 * plant restriction is left to the server, because no plant id is passed.
	 */
	public List<ArchivLogAdisChargeJoinObject> getArchivLogTasksForValues(Date from, Date to, 
			String part, String partDesc, 
			String partGrp, String partGrpDesc, 
			String order)
	{
		LogHandler.debug("ArchiveService.getArchivLogTasksForValues()");
		List<ArchivLogAdisChargeJoinObject> bdeArchivLogTaskDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivLogTaskDO = archivalService.getArchivLogTasksForValues(MesContext.instance().getSessionContext(), from, to, part, partDesc, partGrp, partGrpDesc, order);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivLogTaskDO;
	}
	
	/**
	 * Fetches the records of deleted measurement data that belong to one archive log entry.
	 * Failure handling is the same as in the other methods.
	 */
	public List<BdeArchivLogDeleteMessdatDO> getArchivLogDeleteMessdat(long aArchivLogId)
	{
		LogHandler.debug("ArchiveService.getArchivLogDeleteMessdat()");
		List<BdeArchivLogDeleteMessdatDO> bdeArchivLogTaskDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivLogTaskDO = archivalService.getArchivLogDeleteMessdat(MesContext.instance().getSessionContext(), aArchivLogId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivLogTaskDO;
	}
	
	/**
	 * Reads one archive policy by its id. It returns null when the call fails, so callers must not
	 * treat null as proof that the policy does not exist.
	 */
	public BdeArchivPolicyDO getArchivPolicy(long aArchivPolicyId)
	{
		LogHandler.debug("ArchiveService.getArchivPolicy()");
		BdeArchivPolicyDO bdeArchivPolicyDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivPolicyDO = archivalService.getArchivPolicy(MesContext.instance().getSessionContext(), aArchivPolicyId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivPolicyDO;
	}
	
	/**
	 * Sends a policy to the server together with the changing user's id and a comment, and returns
	 * the object the server sends back. Callers should continue with the returned object rather
	 * than the one they passed in. A null return means the save failed and was already reported to
	 * the user.
	 */
	public BdeArchivPolicyDO saveArchivPolicy(BdeArchivPolicyDO aArchivPolicy, long anUserId, String aComment)
	{
		LogHandler.debug("ArchiveService.saveArchivPolicy()");
		BdeArchivPolicyDO bdeArchivPolicyDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivPolicyDO = archivalService.saveArchivPolicy(MesContext.instance().getSessionContext(), aArchivPolicy, anUserId, aComment);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivPolicyDO;
	}
	
	/**
	 * Saves a plant configuration. The user id is a boxed Long and is forwarded as is, so passing
	 * null hands null to the server. The returned object replaces the one passed in, and null
	 * signals a reported failure.
	 */
	public BdeArchivCfgPlantDO saveArchivCfgPlant(BdeArchivCfgPlantDO aArchivCfgPlant, Long anUserId, String aComment)
	{
		LogHandler.debug("ArchiveService.saveArchivCfgPlant()");
		BdeArchivCfgPlantDO bdeArchivCfgPlantDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPlantDO = archivalService.saveArchivCfgPlant(MesContext.instance().getSessionContext(), aArchivCfgPlant, anUserId, aComment);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPlantDO;
	}
	
	/**
	 * Saves a part-group configuration with the same user-id and comment handling as
	 * saveArchivCfgPlant. Note the mixed case between this method name and the server method it
	 * calls.
	 */
	public BdeArchivCfgPartgrpDO saveArchivCfgPartGrp(BdeArchivCfgPartgrpDO aArchivCfgPartgrp, Long anUserId, String aComment)
	{
		LogHandler.debug("ArchiveService.saveArchivCfgPartGrp()");
		BdeArchivCfgPartgrpDO bdeArchivCfgPartgrpDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPartgrpDO = archivalService.saveArchivCfgPartgrp(MesContext.instance().getSessionContext(), aArchivCfgPartgrp, anUserId, aComment);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPartgrpDO;
	}
	
	/**
	 * Saves a part configuration and returns the server's version of it. A null return means an
	 * error was shown and nothing should be assumed stored.
	 */
	public BdeArchivCfgPartDO saveArchivCfgPart(BdeArchivCfgPartDO aArchivCfgPart, Long anUserId, String aComment)
	{
		LogHandler.debug("ArchiveService.saveArchivCfgPart()");
		BdeArchivCfgPartDO bdeArchivCfgPartDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPartDO = archivalService.saveArchivCfgPart(MesContext.instance().getSessionContext(), aArchivCfgPart, anUserId, aComment);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPartDO;
	}
	
	/**
	 * Returns the history records of one policy, taking the policy id as the key.
	 */
	public List<BdeArchivPolicyHistDO> getArchivPolicyHist(long aArchivPolicyId)
	{
		LogHandler.debug("ArchiveService.getArchivPolicyHist()");
		List<BdeArchivPolicyHistDO> bdeArchivPolicyHistDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivPolicyHistDO = archivalService.getArchivPolicyHist(MesContext.instance().getSessionContext(), aArchivPolicyId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivPolicyHistDO;
	}
	
	
	/**
	 * Searches policies by name, description, trigger event, archive item and state, limited to
	 * the current plant. The int codes for trigger event and state are passed through without
	 * translation, so their meaning is fixed by the server.
	 */
	public List<BdeArchivPolicyDO> getArchivPolicyForValues(String aPolicyName, String aPolicyDesc, int aArchiveTriggerEvent, String aArchiveItem, int aPolicyState)
	{
		LogHandler.debug("ArchiveService.getArchivPolicyForValues()");
		List<BdeArchivPolicyDO> bdeArchivPolicyDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivPolicyDO = archivalService.getArchivPolicyForValues(MesContext.instance().getSessionContext(), aPolicyName, aPolicyDesc, aArchiveTriggerEvent, aArchiveItem, aPolicyState, MesContext.instance().getWerkId());
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivPolicyDO;
	}
	
	
	/**
	 * Returns the history records of one plant configuration, keyed by the plant id.
	 */
	public List<BdeArchivCfgPlantHistDO> getArchivCfgPlantHist(long aPlantId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPlantHist()");
		List<BdeArchivCfgPlantHistDO> bdeArchivCfgPlantHistDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPlantHistDO = archivalService.getArchivCfgPlantHist(MesContext.instance().getSessionContext(), aPlantId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPlantHistDO;
	}
	
	/**
	 * Returns the history records of one part configuration, keyed by the part id.
	 */
	public List<BdeArchivCfgPartHistDO> getArchivCfgPartHist(long aPartId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPartHist()");
		List<BdeArchivCfgPartHistDO> bdeArchivCfgPartHistDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPartHistDO = archivalService.getArchivCfgPartHist(MesContext.instance().getSessionContext(), aPartId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPartHistDO;
	}

	/**
	 * Returns the history records of one part-group configuration. The debug text logged here is
	 * the same as in getArchivCfgPlantHist, so log lines alone cannot tell these two calls apart.
	 */
	public List<BdeArchivCfgPartgrpHistDO> getArchivCfgPartGrpHist(long aPartGrpId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPlantHist()");
		List<BdeArchivCfgPartgrpHistDO> bdeArchivCfgPartgrpHistDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivCfgPartgrpHistDO = archivalService.getArchivCfgPartGrpHist(MesContext.instance().getSessionContext(), aPartGrpId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivCfgPartgrpHistDO;
	}
	
	/**
	 * Reads one part configuration joined with its part data and policy, keyed by the part id.
	 * Null means the call failed and was reported.
	 */
	public ArchivCfgPartAdisJoinObject getArchivCfgPartWithPolicy(long partId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPartWithPolicy()");
		ArchivCfgPartAdisJoinObject archivCfgPartAdisJoinObject = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivCfgPartAdisJoinObject = archivalService.getArchivCfgPartWithPolicy(MesContext.instance().getSessionContext(), partId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return archivCfgPartAdisJoinObject;
	}
	
	/**
	 * Calls the same server method, with the same arguments, as getArchivCfgPartsForValues, so for
	 * equal inputs both methods return the same list.
	 */
	public List<ArchivCfgPartAdisJoinObject> getArchivCfgPartsWithPolicyForValues(String partNo, String partDesc)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPartsWithPolicyForValues()");
		List<ArchivCfgPartAdisJoinObject> archivCfgPartAdisJoinObject = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivCfgPartAdisJoinObject = archivalService.getArchivCfgPartForValues(MesContext.instance().getSessionContext(), partNo, partDesc, MesContext.instance().getWerkId());
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return archivCfgPartAdisJoinObject;
	}
	
	/**
	 * Reads one part-group configuration together with its assigned policy, keyed by the group id.
	 */
	public ArchivCfgPartGrpPolicyJoinObject getArchivCfgPartGrpWithPolicy(long partGrpId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPartGrpWithPolicy()");
		ArchivCfgPartGrpPolicyJoinObject archivCfgPartGrpPolicyJoinObject = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivCfgPartGrpPolicyJoinObject = archivalService.getArchivCfgPartGrpWithPolicy(MesContext.instance().getSessionContext(), partGrpId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return archivCfgPartGrpPolicyJoinObject;
	}
	
	/**
	 * Reads one plant configuration together with its assigned policy, keyed by the plant id.
	 */
	public ArchivCfgPlantPolicyJoinObject getArchivCfgPlantWithPolicy(long plantId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPlantWithPolicy()");
		ArchivCfgPlantPolicyJoinObject archivCfgPlantPolicyJoinObject = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivCfgPlantPolicyJoinObject = archivalService.getArchivCfgPlantWithPolicy(MesContext.instance().getSessionContext(), plantId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return archivCfgPlantPolicyJoinObject;
	}
	
	
	/**
	 * Returns the history of a plant configuration, each entry joined with its policy, keyed by
	 * the configuration id.
	 */
	public List<ArchivCfgPlantHistPolicyJoinObject> getArchivCfgPlantHistWithPolicy(long cfgPlantId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPlantHistWithPolicy()");
		List<ArchivCfgPlantHistPolicyJoinObject> archivCfgPlantHistPolicyJoinObject = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivCfgPlantHistPolicyJoinObject = archivalService.getArchivCfgPlantHistWithPolicy(MesContext.instance().getSessionContext(), cfgPlantId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return archivCfgPlantHistPolicyJoinObject;
	}
	
	
	/**
	 * Returns the history of a part configuration, each entry joined with its part data, keyed by
	 * the configuration id.
	 */
	public List<ArchivCfgPartHistAdisJoinObject> getArchivCfgPartHistWithPolicy(long cfgPartId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPartHistWithPolicy()");
		List<ArchivCfgPartHistAdisJoinObject> archivCfgPartHistAdisJoinObject = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivCfgPartHistAdisJoinObject = archivalService.getArchivCfgPartHistWithPolicy(MesContext.instance().getSessionContext(), cfgPartId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return archivCfgPartHistAdisJoinObject;
	}
	
	
	/**
	 * Returns the history of a part-group configuration, each entry joined with its policy, keyed
	 * by the configuration id.
	 */
	public List<ArchivCfgPartGrpHistPolicyJoinObject> getArchivCfgPartGrpHistWithPolicy(long cfgPartGrpId)
	{
		LogHandler.debug("ArchiveService.getArchivCfgPartGrpHistWithPolicy()");
		List<ArchivCfgPartGrpHistPolicyJoinObject> archivCfgPartGrpHistPolicyJoinObject = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivCfgPartGrpHistPolicyJoinObject = archivalService.getArchivCfgPartGrpHistWithPolicy(MesContext.instance().getSessionContext(), cfgPartGrpId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return archivCfgPartGrpHistPolicyJoinObject;
	}
	
	/**
	 * Lists every part-group configuration of the current plant together with its policy. The
	 * plant comes from MesContext.getWerkId(). The debug text logged here is the same as in
	 * getArchivCfgPartGrpHistWithPolicy.
	 */
	public List<ArchivCfgPartGrpPolicyJoinObject> getArchivCfgPartGrpsWithPolicy()
	{
		LogHandler.debug("ArchiveService.getArchivCfgPartGrpHistWithPolicy()");
		List<ArchivCfgPartGrpPolicyJoinObject> archivCfgPartGrpPolicyJoinObject = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivCfgPartGrpPolicyJoinObject = archivalService.getArchivCfgPartGrpsWithPolicy(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return archivCfgPartGrpPolicyJoinObject;
	}
	
	
	/**
	 * Searches parts by number and description for the plant id the caller passes in, rather than
	 * the one held by MesContext. The two boolean flags are always fixed to true and false here,
	 * so callers cannot change them through this method.
	 */
	public List<GloAdisDO> getPartsForValues(String aPartNo, String aPartDesc, long aWerkId)
	{
		LogHandler.debug("ArchiveService.getPartsForValues()");
		List<GloAdisDO> gloAdisDOList = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			gloAdisDOList = archivalService.getPartsForValues(MesContext.instance().getSessionContext(), aPartNo, aPartDesc, aWerkId, true, false);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return gloAdisDOList;
	}
	
	/**
	 * Switches a part configuration on or off and records the changing user and a comment. It
	 * returns the updated configuration, or null after a reported failure.
	 */
	public BdeArchivCfgPartDO activateArchivCfgPart(long cfgPartId, boolean activate, long aChangeUserId, String aComment)
	{
		LogHandler.debug("ArchiveService.activateArchivCfgPart()");
		BdeArchivCfgPartDO bdeArchivPolicyDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivPolicyDO = archivalService.activateArchivCfgPart(MesContext.instance().getSessionContext(), cfgPartId, activate, aChangeUserId, aComment);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivPolicyDO;
	}
	
	/**
	 * Switches a part-group configuration on or off, recording the changing user and a comment. It
	 * returns the updated group, or null after a reported failure.
	 */
	public BdeArchivCfgPartgrpDO activateArchivCfgPartGrp(long cfgPartGrpId, boolean activate, long aChangeUserId, String aComment)
	{
		LogHandler.debug("ArchiveService.activateArchivCfgPartGrp()");
		BdeArchivCfgPartgrpDO bdeArchivPolicyDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivPolicyDO = archivalService.activateArchivCfgPartGrp(MesContext.instance().getSessionContext(), cfgPartGrpId, activate, aChangeUserId, aComment);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivPolicyDO;
	}
	
	/**
	 * Switches a plant configuration on or off and returns its updated state. The debug text
	 * logged here is the same as in activateArchivCfgPart.
	 */
	public BdeArchivCfgPlantDO activateArchivCfgPlant(long cfgPlantId, boolean activate, long aChangeUserId, String aComment)
	{
		LogHandler.debug("ArchiveService.activateArchivCfgPart()");
		BdeArchivCfgPlantDO bdeArchivPolicyDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			bdeArchivPolicyDO = archivalService.activateArchivCfgPlant(MesContext.instance().getSessionContext(), cfgPlantId, activate, aChangeUserId, aComment);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		
		return bdeArchivPolicyDO;
	}
	
	/**
	 * Lists the configurations that currently reference the given policy. The result can be
	 * checked before changing the policy or marking it unused.
	 */
	public List<ArchivPolicyAssignments> getAssignedConfigurationsForPolicyId(long policyId)
	{
		LogHandler.debug("ArchiveService.getAssignedConfigurationsForPolicyId()");
		List<ArchivPolicyAssignments> archivPolicyAssignments = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivPolicyAssignments = archivalService.getAssignedConfigurationsForPolicyId(MesContext.instance().getSessionContext(), policyId);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return archivPolicyAssignments;
	}
	
	/**
	 * Reads the settings for deleting measurement data for the current plant only, with no id
	 * parameter. The plant id is taken from MesContext at call time.
	 */
	public BdeArchivCfgDelMessdatDO getArchivCfgDelMessdatForPlant()
	{
		LogHandler.debug("ArchiveService.getArchivCfgDelMessdatForPlant()");
		BdeArchivCfgDelMessdatDO mdDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			mdDO = archivalService.getArchivCfgDelMessdatForPlant(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return mdDO;
	}
	
	/**
	 * Returns the change history of the current plant's measurement-data deletion settings. The
	 * plant is again taken from MesContext.getWerkId().
	 */
	public List<BdeArchivCfgDelMessdatHistDO> getArchivCfgDelMessdatHistForPlant()
	{
		LogHandler.debug("ArchiveService.getArchivCfgDelMessdatHistForPlant()");
		List<BdeArchivCfgDelMessdatHistDO> mdDO = null;
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			mdDO = archivalService.getArchivCfgDelMessdatHistForPlant(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return mdDO;
	}
	
	/**
	 * Saves the measurement-data deletion settings. The change is recorded under
	 * MesContext.getPersId() instead of a caller-supplied user id, so it always runs as the
	 * logged-in person. Because it returns nothing, an error is only visible through the dialog or
	 * the handler.
	 */
	public void setArchivCfgDelMessdat(BdeArchivCfgDelMessdatDO messdatDO, String aComment)
	{
		LogHandler.debug("ArchiveService.setArchivCfgDelMessdat()");
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivalService.saveArchivCfgDelMessdat(MesContext.instance().getSessionContext(), messdatDO, MesContext.instance().getPersId(), aComment);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}
	
	/**
	 * Marks a policy as used or unused for the given user and comment. The method returns nothing,
	 * so callers that must know the new state need to read the policy again, for example with
	 * getArchivPolicy.
	 */
	public void setPolicyInUse(long aArchivPolicyId, boolean isUsed, long anUserId, String aComment)
	{
		LogHandler.debug("ArchiveService.setPolicyInUse()");
		try
		{
			ArchivalService archivalService = ServiceLocator.getService(ArchivalService.class);
			archivalService.setPolicyInUse(MesContext.instance().getSessionContext(), aArchivPolicyId, isUsed, anUserId, aComment);
		}
		catch(Throwable th)
		{
			if (th instanceof ItacMesException)
			{
				ItacMesException iMex = (ItacMesException)th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			}
			else
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}
}
