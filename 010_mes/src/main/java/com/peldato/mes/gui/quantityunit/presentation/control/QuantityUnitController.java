/*
 * Forwards the unit-of-measurement screen's read, create and update requests to the AdminService
 * found through the ServiceLocator, passing the current MesContext session context with each call.
 * Each method catches any exception and hands it to MesExceptionHandler as a server-side error. It
 * then signals the failure to its caller by returning a null list or false instead of rethrowing.
 */
package com.peldato.mes.gui.quantityunit.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * Controller for the maintenance screen for the units of measurement
 */
public class QuantityUnitController {
	/**
	 * The single shared instance, assigned only inside getInstance.
	 */
	private static QuantityUnitController ctrl;

	private QuantityUnitController() {
	}

	/**
	 * Creates the controller on the first call and returns that same object on every later call.
	 */
	public static QuantityUnitController getInstance() {
		if (ctrl == null)
			ctrl = new QuantityUnitController();
		return ctrl;
	}

	/**
	 * The four filter values go to the service unchanged. When the lookup or the service call
	 * throws, the error is reported first and then null is returned, so callers must check for
	 * null before using the list.
	 */
	public List<GloMengeneinheitDO> getQuantityUnits(String code, String unit, String erpKey, String label) throws ItacMesException {
		try {
			return ServiceLocator.getService(AdminService.class).getQuantityUnits(MesContext.instance().getSessionContext(), code, unit, erpKey, label);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Insert a new unit of measurement 
	 * @return true, if everything was ok 
	 */
	public boolean createQuantityUnit(long id, String unit, String erpKey, String label) {
		boolean worked = true;
		try {
			// The id comes from the caller and is not generated here.
			ServiceLocator.getService(AdminService.class).createQuantityUnit(MesContext.instance().getSessionContext(), id, unit, erpKey, label);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			worked = false;
		}
		return worked;
	}
	
	/**
	 * Update a unit of measurement
	 * @return true, if everything was ok 
	 */
	public boolean updateQuantityUnit(long id, String unit, String erpKey, String label) {
		boolean worked = true;
		try {
			ServiceLocator.getService(AdminService.class).updateQuantityUnit(MesContext.instance().getSessionContext(), id, unit, erpKey, label);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			worked = false;
		}
		return worked;
	}
}
