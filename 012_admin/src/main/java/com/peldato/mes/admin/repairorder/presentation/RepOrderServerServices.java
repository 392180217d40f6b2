/*
 * Wraps every server call made by the repair order dialogs, so the GUI classes never touch the
 * services directly. Each method looks up AdminService or WorkorderService through ServiceLocator
 * and passes the session context from the MesContext singleton. Where needed it also passes the
 * plant id and person id from that singleton. No state is held: everything is read again on each
 * call. On any Throwable a method logs, hands it to MesExceptionHandler as a SERVER exception and
 * returns null, so callers must handle null. The one exception is getChargeSnrForSnrExt, which
 * returns an empty list instead.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithSnrRepairJoinObject;
import com.peldato.mes.core.workorder.domain.WorkorderTree;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

/**
 * The application server services provided for the RepOrder dialog.
 */
public class RepOrderServerServices 
{
	/**
	 * Id of the logged-in person; the mutating calls below read the same value from MesContext and
	 * send it to the server.
	 */
	public long getPersId() {
		
		return MesContext.instance().getPersId();
	}
	
	/**
	 * Frame used as owner for the dialogs; RepOrderSnrPanel passes it to its GuiDialog super
	 * constructor.
	 */
	public Frame getWorkplaceFrame() {
		
		return MesContext.instance().getFrame();
	}

	/**
	 * Reads the serial numbers of one work order, identified by chargeNo, through AdminService.
	 * The result is null when the lookup or the call throws.
	 */
	public List<GloChargeSnrDO> readSerialnumbersForWorkOrder(long chargeNo) {
		LogHandler.error("RepOrderServerServices.readSerialnumbersForWorkOrder()", new Object[0]);
		List<GloChargeSnrDO> chargeSnrDol = null;
		try {
			AdminService adminService 
				= ServiceLocator.getService(AdminService.class);
			// The session context is fetched on each call rather than cached, so it always
			// reflects the current MesContext.
			chargeSnrDol = adminService.readSnrForWorkorder(MesContext.instance().getSessionContext(), chargeNo);
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.readSerialnumbersForWorkOrder() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		}
		return chargeSnrDol;
	}
	
	/**
	 * The part lookup is restricted to the current plant, taken from MesContext rather than from a
	 * parameter.
	 */
	public List<GloAdisDO> getPartForPartNo(String partNo) {
		LogHandler.error("RepOrderServerServices.getPartForPartNo()", new Object[0]);
		List<GloAdisDO> adisDo = null;
		try {
			AdminService adminService 
				= ServiceLocator.getService(AdminService.class);
			adisDo = adminService.readProductsForPartNo(MesContext.instance().getSessionContext(), partNo, MesContext.instance().getWerkId());
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.getPartForPartNo() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		}
		return adisDo;
	}

	/**
	 * All filter values and the plant id aWerkId are passed through unchanged. Unlike the other
	 * methods, the plant comes from the caller, not from MesContext.
	 */
	public List<BdeVAuftDO> readRepOrder(String snrExt, String partNo, String workOrder, String smNo, String smPosNo,
			List<BdeChargeDO.BEASTATUS> beaStatusList, long aWerkId) {
		LogHandler.error("RepOrderServerServices.readRepOrder()", new Object[0]);
		List<BdeVAuftDO> adisDo = null;
		try {
			WorkorderService woService 
				= ServiceLocator.getService(WorkorderService.class);
			adisDo = woService
					 .readRepairWorkorder(MesContext.instance().getSessionContext(),
							 		      snrExt, partNo, workOrder, smNo, smPosNo, beaStatusList, aWerkId);
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.readRepOrder() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		}
		return adisDo;
	}
	
	/**
	 * Loads the work order tree for order number waNr; returns null if reading fails.
	 */
	public WorkorderTree getWorkOrderTree(long waNr) {
		LogHandler.error("RepOrderServerServices.getWorkOrderTree() " + waNr, new Object[0]);
		WorkorderTree woTree = null;
		try {
			WorkorderService woService 
				= ServiceLocator.getService(WorkorderService.class);
			woTree = woService
					 .readTree(MesContext.instance().getSessionContext(), waNr);
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.getWorkOrderTree() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		}
		return woTree;
	}

	/**
	 * Creates a repair work order keyed by the external serial text, adding the plant and person
	 * from the context.
	 */
	public BdeVAuftDO createRepWorkOrderForSnr(String snrExt, String repOrderNo) {
		LogHandler.error("RepOrderServerServices.createRepWorkOrderForSnr()", new Object[0]);
		BdeVAuftDO wo = null;
		try {
			WorkorderService woService 
				= ServiceLocator.getService(WorkorderService.class);
			wo = woService
					 .createRepairWorkorder(MesContext.instance().getSessionContext(),
							 				snrExt, MesContext.instance().getWerkId(), repOrderNo, MesContext.instance().getPersId());
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.createRepWorkOrderForSnr() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		}
		return wo;
	}

	/**
	 * Overload keyed by objectId instead of a serial; no plant id is sent on this path.
	 */
	public BdeVAuftDO createRepWorkOrderForPart(long objectId, String repOrderNo) {
		LogHandler.error("RepOrderServerServices.createRepWorkOrderForPart()", new Object[0]);
		BdeVAuftDO wo = null;
		try {
			WorkorderService woService 
				= ServiceLocator.getService(WorkorderService.class);
			wo = woService
					 .createRepairWorkorder(MesContext.instance().getSessionContext(),
							 				objectId, repOrderNo, MesContext.instance().getPersId());
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.createRepWorkOrderForPart() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		}
		return wo;
	}
	
	/**
	 * Sets the BOM version and the second version value on order waNr. Returns the updated order
	 * record, or null on failure.
	 */
	public BdePpsAuftDO changeBomVersion(long waNr, long bomVers, long fartVers) {
		LogHandler.error("RepOrderServerServices.changeBomVersion()", new Object[0]);
		BdePpsAuftDO auft = null;
		try {
			WorkorderService woService 
				= ServiceLocator.getService(WorkorderService.class);
			auft = woService
					 .setBomVersion(MesContext.instance().getSessionContext(),
							 				waNr, bomVers, fartVers, MesContext.instance().getPersId());
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.changeBomVersion() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		}
		return auft;
	}

	/**
	 * Sets charge chargeNo to finished on the server and returns the updated charge, or null on
	 * failure.
	 */
	public BdeChargeDO endWorkOrder(long chargeNo) {
		LogHandler.error("RepOrderServerServices.endWorkOrder()", new Object[0]);
		BdeChargeDO chargeDo = null;
		try {
			WorkorderService woService 
				= ServiceLocator.getService(WorkorderService.class);
			chargeDo = woService
					 .setToFinished(MesContext.instance().getSessionContext(),
							 				chargeNo, MesContext.instance().getPersId());
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.endWorkOrder() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		}
		return chargeDo;
	}

	/**
	 * Adds a serial given as text to the repair order. RepOrderSnrPanel.createNewSnr uses this
	 * when the typed serial does not exist yet.
	 */
	public GloChargeSnrWithSnrRepairJoinObject addSnrToRepOrder(String snrExt, BdeVAuftDO aVAuftDO, long objectId, int stkVers) {
		LogHandler.error("RepOrderServerServices.addSnrToRepOrder()", new Object[0]);
		GloChargeSnrWithSnrRepairJoinObject chargeDo = null;
		try {
			AdminService adminService
				= ServiceLocator.getService(AdminService.class);
			chargeDo = adminService
					 	.addSerialUnitToRepairOrder(MesContext.instance().getSessionContext(),
					 							   snrExt, aVAuftDO , objectId, stkVers, MesContext.instance().getPersId());
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.addSnrToRepOrder() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		}
		return chargeDo;
	}

	/**
	 * Adds an existing serial by its id. RepOrderSnrPanel uses this when the lookup found the
	 * serial.
	 */
	public GloChargeSnrWithSnrRepairJoinObject addSnrIdToRepOrder(long snrId, BdeVAuftDO aVAuftDO, long objectId, int stkVers) {
		LogHandler.error("RepOrderServerServices.addSnrToRepOrder()", new Object[0]);
		GloChargeSnrWithSnrRepairJoinObject chargeDo = null;
		try {
			AdminService adminService
				= ServiceLocator.getService(AdminService.class);
			chargeDo = adminService
					 	.addSerialIdToRepairOrder(MesContext.instance().getSessionContext(),
					 							   snrId, aVAuftDO , objectId, stkVers, MesContext.instance().getPersId());
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.addSnrToRepOrder() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		}
		return chargeDo;
	}

	/**
	 * Reads all charge/serial joins for an external serial within the current plant.
	 */
	public List<GloChargeSnrWithBdeChargeJoinObject> getChargeSnrForSnrExt(String snrExt) {
		LogHandler.error("RepOrderServerServices.getChargeSnrForSnrExt()", new Object[0]);
		List<GloChargeSnrWithBdeChargeJoinObject> chargeSnr = null;
		try {
			AdminService adminService
				= ServiceLocator.getService(AdminService.class);
			chargeSnr = adminService
					 	.readChargeSnr(MesContext.instance().getSessionContext(), snrExt, MesContext.instance().getWerkId());
		} catch (Throwable throwable) { 
			LogHandler.error("RepOrderServerServices.getChargeSnrForSnrExt() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
			// Failure yields an empty list, not null. In RepOrderSnrPanel.processSnr this takes
			// the same branch as an unknown serial, so the user is asked whether to create it.
			return new ArrayList<GloChargeSnrWithBdeChargeJoinObject>();
		}
		return chargeSnr;
	}
}
