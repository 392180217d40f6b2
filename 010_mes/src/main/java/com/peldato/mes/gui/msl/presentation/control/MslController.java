/*
 * Client-side facade over the MSL server services, kept as one lazily created instance. Each
 * method looks up MslAdminService or MslService through ServiceLocator and passes the session
 * context from MesContext, adding the person id or werk id where the call takes one. A
 * LookupException goes to MesExceptionHandler as a server exception; methods with a result then
 * return null and void methods return normally, while ItacMesException from the service reaches
 * the caller.
 */
package com.peldato.mes.gui.msl.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.MslAdminService;
import com.peldato.mes.admin.msl.domain.MslDefinitionSearchObject;
import com.peldato.mes.core.domain.entity.GloChargeSnrMslDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrMslLogDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslLogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.ml.domain.MslService;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

public class MslController {
	private static MslController ctrl		= null;
	/**
	 * Private so that instances come only from getInstance.
	 */
	private MslController() {};
	
	public static MslController getInstance() {
		// Created on the first call and reused for every later one.
		if (ctrl == null) {
			ctrl = new MslController();
		}
		return ctrl;
	}
	
	public List<MlMslDefinitionDO> getMslDefintions(MslDefinitionSearchObject mslDefinitionSearchObject) throws ItacMesException{
		try {
			return ServiceLocator.getService(MslAdminService.class)
				.getMslDefintions(MesContext.instance().getSessionContext(), mslDefinitionSearchObject);
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		// Reached only after a failed lookup, so callers get null here, not an empty list.
		return null;
	}

	public void deleteMslDefinition(MlMslDefinitionDO aMsldefinition) throws ItacMesException{
		try {
			ServiceLocator.getService(MslAdminService.class)
				.deleteMslDefinition(MesContext.instance().getSessionContext(), aMsldefinition, MesContext.instance().getPersId());
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		
	}

	/**
	 * Returns the definition the service hands back, or null after a failed lookup.
	 */
	public MlMslDefinitionDO createOrUpdateMslDefinition(MlMslDefinitionDO definition) throws ItacMesException{
		try {
			return ServiceLocator.getService(MslAdminService.class)
				.createOrUpdateMslDefinition(MesContext.instance().getSessionContext(), definition, MesContext.instance().getPersId());
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return null;
	}

	public List<MlMslGroupDO> getMslGroups() throws ItacMesException{
		try {
			return ServiceLocator.getService(MslAdminService.class)
				.getMslGroups(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return null;
	}

	public void createMslGroup(MlMslGroupDO aMslGroup) throws ItacMesException{
		try {
			ServiceLocator.getService(MslAdminService.class)
				.createMslGroup(MesContext.instance().getSessionContext(), aMslGroup);
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	public void updateMslGroup(MlMslGroupDO aMslGroup) throws ItacMesException{
		try {
			ServiceLocator.getService(MslAdminService.class)
				.updateMslGroup(MesContext.instance().getSessionContext(), aMslGroup.getId(), aMslGroup.getDescription());
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	public void deleteMslGroup(MlMslGroupDO aMslGroup) throws ItacMesException{
		try {
			ServiceLocator.getService(MslAdminService.class)
				.deleteMslGroup(MesContext.instance().getSessionContext(), aMslGroup.getId());
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		
	}

	public void setMslGroupDefault(MlMslGroupDO aMslGroup) throws ItacMesException{
		try {
			ServiceLocator.getService(MslAdminService.class)
				.setMslGroupDefault(MesContext.instance().getSessionContext(), aMslGroup.getId(), MesContext.instance().getPersId());
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	public MlSnrMatMslDO getSnrMatMsl(Long snrMatId) throws ItacMesException{
		try {
			// MslService, not MslAdminService, serves the per-material lookups keyed by snrMatId.
			return ServiceLocator.getService(MslService.class)
				.getSnrMatMsl(MesContext.instance().getSessionContext(), snrMatId);
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return null;
	}

	public List<MlSnrMatMslLogDO> getSnrMatMslLog(Long snrMatId) throws ItacMesException{
		try {
			return ServiceLocator.getService(MslService.class)
				.getSnrMatMslLog(MesContext.instance().getSessionContext(), snrMatId);
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return null;
	}

	public void copyMslGroup(Long aMslGroupId, String aGroupName, String aGroupDesc) throws ItacMesException{
		try {
			ServiceLocator.getService(MslAdminService.class)
				.copyMslGroup(MesContext.instance().getSessionContext(), aMslGroupId, aGroupName, aGroupDesc, MesContext.instance().getPersId());
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	public List<GloChargeSnrMslLogDO> getChargeSnrMslLog(Long aSnrId) throws ItacMesException{
		try {
			// Reads the charge log for the given snr id from MslService; null after a failed
			// lookup.
			return ServiceLocator.getService(MslService.class).getChargeSnrMslLog(MesContext.instance().getSessionContext(), aSnrId);
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return null;
	}

	public GloChargeSnrMslDO getChargeSnrMsl(Long aSnrId) throws ItacMesException{
		try {
			// Same lookup path as getChargeSnrMslLog, returning a single record or null after a
			// failed lookup.
			return ServiceLocator.getService(MslService.class).getChargeSnrMsl(MesContext.instance().getSessionContext(), aSnrId);
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return null;
	}

}
