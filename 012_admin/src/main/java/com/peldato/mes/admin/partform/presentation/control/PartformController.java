/*
 * Gives the part form screens one shared access point to the AdminService: each method looks the
 * service up through ServiceLocator on every call and passes the current session context from
 * MesContext along with its own arguments. The two read methods catch any Throwable, report it
 * through MesExceptionHandler as a server error and then return null, so callers must be ready for
 * a null list. The delete and create-or-update methods also send the person id from MesContext and
 * let exceptions reach the caller, where PartformDialog catches and reports them itself.
 */
package com.peldato.mes.admin.partform.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloPartformDO;
import com.peldato.mes.core.domain.entity.GloPartformHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class PartformController {

	// object variables

	private static PartformController ctrl = null;

	/**
	 * Default Constructor.
	 */
	private PartformController() {
		// private constructor for creation via getInstance()
	}

	/**
	 * Creates the single instance on the first call and returns that same instance afterwards; the
	 * constructor is private, so this is the only way to get one.
	 */
	public static PartformController getInstance() {
		if (ctrl == null) {
			ctrl = new PartformController();
		}
		return ctrl;
	}

	public List<GloPartformDO> getPartforms(String type, String shortDesc, double thickness, int pinCnt) throws ItacMesException {
		LogHandler.debug("PartformController.getPartforms()");
		try {
			AdminService service = ServiceLocator.getService(AdminService.class);
			return service.getPartforms(MesContext.instance().getSessionContext(), type, shortDesc, thickness, pinCnt);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		// Reached only after the handler has processed a failure, so null here means the query
		// failed, not that it found nothing.
		return null;
	}

	public void deletePartform(GloPartformDO aPartform) throws Exception {
		LogHandler.debug("PartformController.deletePartform()");
		AdminService service = ServiceLocator.getService(AdminService.class);
		service.deletePartform(MesContext.instance().getSessionContext(), aPartform, MesContext.instance().getPersId());
	}

	public void createOrUpdatePartform(GloPartformDO aPartform) throws Exception {
		LogHandler.debug("PartformController.createOrUpdatePartform()");
		AdminService service = ServiceLocator.getService(AdminService.class);
		service.createOrUpdatePartform(MesContext.instance().getSessionContext(), aPartform, MesContext.instance().getPersId());
	}

	public List<GloPartformHistDO> getPartformHist(long aPartformId) {
		LogHandler.debug("PartformController.getPartformHist()");
		try {
			AdminService service = ServiceLocator.getService(AdminService.class);
			return service.getPartformHist(MesContext.instance().getSessionContext(), aPartformId);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}

}
