/*
 * Resolves display values for a service-message viewer by asking the BasicService, which is looked
 * up through the ServiceLocator on each call, with the session context of the current MesContext.
 * Each public lookup catches any Throwable, logs it and hands it to MesExceptionHandler as a
 * server-side error. It then falls back to an empty string or null, so no exception reaches the
 * caller.
 */
package com.peldato.mes.gui.basic.service_message;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ServiceMessageViewerServices {

	public ServiceMessageViewerServices() {
		LogHandler.debug("Calling ServiceMessageViewerServices", new Object[0]);

	}

	/**
	 * The service is not cached here, so a LookupException surfaces inside the callers' Throwable
	 * handlers.
	 */
	BasicService basicService() throws LookupException {
		return ServiceLocator.getService (BasicService.class);
	}

	/**
	 * Fetches every PersStamm of the session and scans the list from the start for the first entry
	 * whose PersId equals userId, returning that entry's BdeUserid.
	 */
	public String getUserForUserId(long userId) {
		LogHandler.debug("ServiceMessageViewerServices.getUserForUserId() " + userId, new Object[0]);

		String user = "";

		try {
			List<PersStamm> ps = basicService().fetchAllPersStamm(MesContext.instance().getSessionContext());
			if (ps != null  &&  ps.size() > 0) {
				for (int i = 0; i < ps.size(); i++) {
					PersStamm struct = ps.get(i);
					if (struct.getPersId() == userId) {
						user = struct.getBdeUserid();
						return user;
					}
				}
			}
		} catch (Throwable th) {
			LogHandler.error("ServiceMessageViewerServices.getUserForUserId() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		// Reached for an unknown id, a null or empty list, or a failed fetch, all of which yield
		// "".
		return user;
	}

	/**
	 * Joins the external Werk number, " - " and the Werk description fetched with true as
	 * argument; for example ExtWerkNr 12 gives "12 - " followed by the description.
	 */
	public String getWerkStringForWerkId(long werkId) {
		Werk w = getWerkForWerkId(werkId);
		if (w != null)
			return w.getExtWerkNr() + " - " + w.getWerkBez(true);
		else
			return "";
	}

	/**
	 * Null is returned only after a failed lookup, or when the service itself returns null.
	 */
	public Werk getWerkForWerkId(long werkId) {
		LogHandler.debug("ServiceMessageViewerServices.getCurrentWerk() " + werkId, new Object[0]);
		try {
			Werk w = basicService().getWerkForWerkId(MesContext.instance().getSessionContext(), werkId);
			return w;
		} catch (Throwable th) {
			LogHandler.error("ServiceMessageViewerServices.getWerkForWerkId() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}

}
