package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.maintenance.domain.AdisImageSearchObject;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisFailureHistDO;
import com.peldato.mes.core.domain.entity.GloAdisImageHistDO;
import com.peldato.mes.core.domain.entity.GloMdaItemDocDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * Controller class for Station-maintenance view
 *
 */
public class AdisMaintenanceController {

	/**
	 * Finds all AdisImageDOs and their contained failures matching the given search object
	 * @param aAdisImageSearchObject
	 * @return
	 */
	public List<GloAdisDO> getAdisImagesAndFailures(AdisImageSearchObject aAdisImageSearchObject) {
		// Stays null if the service lookup fails. The LookupException goes to the exception
		// handler instead of being thrown, so callers must accept a null result.
		List<GloAdisDO> items = null;
		try {
			AdminService service = ServiceLocator.getService(AdminService.class);
			items = service.getAdisImagesAndFailures(MesContext.instance().getSessionContext(), aAdisImageSearchObject);
		} catch (LookupException ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return items;
	}

	/**
	 * Finds all AdisImageHistDOs for a AdisImageDO by the given object id
	 * @param aObjectId
	 * @return
	 */
	public List<GloAdisImageHistDO> getAdisImageHists(long aObjectId) {
		// Null is returned when the service lookup fails, after the handler has processed the
		// LookupException.
		List<GloAdisImageHistDO> histItems = null;
		try {
			AdminService service = ServiceLocator.getService(AdminService.class);
			histItems = service.getAdisImageHists(MesContext.instance().getSessionContext(), aObjectId);
		} catch (LookupException ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return histItems;
	}

	/**
	 * Finds all AdisFailureHistDOs for a AdisFailureDO by the given object id
	 * @param aObjectId
	 * @return
	 */
	public List<GloAdisFailureHistDO> getAdisFailureHists(long aObjectId) {
		List<GloAdisFailureHistDO> histItems = null;
		try {
			AdminService service = ServiceLocator.getService(AdminService.class);
			histItems = service.getAdisFailureHists(MesContext.instance().getSessionContext(), aObjectId);
		} catch (LookupException ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return histItems;
	}

	/**
	 * Creates or updates an AdisImageDO with its contained failures
	 * @param aGloAdisDO
	 * @param aUserId
	 * @return
	 * @throws ItacMesException
	 */
	public GloAdisDO createOrUpdateAdisImageAndFailures(GloAdisDO aGloAdisDO, long aUserId) throws ItacMesException {
		// Only LookupException is caught here. ItacMesException from the service call reaches the
		// caller, and a lookup failure returns null instead.
		GloAdisDO item = null;
		try {
			AdminService service = ServiceLocator.getService(AdminService.class);
			item = service.createOrUpdateAdisImageAndFailures(MesContext.instance().getSessionContext(), aGloAdisDO, aUserId);
		} catch (LookupException ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return item;
	}

	/**
	 * Finds the document, which is assigned to the Mda element version
	 * @param aMdaElementVersId
	 * @return
	 * @throws ItacMesException
	 */
	public GloMdaItemDocDO getMdaItemDoc(long aMdaElementVersId) throws ItacMesException {
		GloMdaItemDocDO item = null;
		try {
			MdaService service = ServiceLocator.getService(MdaService.class);
			item = service.getMdaItemDoc(MesContext.instance().getSessionContext(), aMdaElementVersId);
		} catch (LookupException ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return item;
	}

	/**
	 * Assigns the failure types to the stations
	 * @param aKapIdList
	 * @param aFailureTypIdList
	 * @param aUserId
	 * @throws ItacMesException
	 */
	public void assignFailuresToStations(List<Long> aKapIdList, List<Long> aFailureTypIdList, long aUserId)
			throws ItacMesException {
		// A lookup failure is reported through the handler and no assignment takes place. The
		// caller receives no exception for it.
		try {
			AdminService service = ServiceLocator.getService(AdminService.class);
			service.assignFailuresToStations(MesContext.instance().getSessionContext(), aKapIdList, aFailureTypIdList, aUserId);
		} catch (LookupException ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	/**
	 * Returns the first Mda revision found for the given version id
	 * @param mdaVers
	 * @return
	 * @throws ItacMesException
	 */
	public MDARevision getMdaRevision(long mdaVers) throws ItacMesException {
		List<MDARevision> revisions = null;
		try {
			MdaService service = ServiceLocator.getService(MdaService.class);
			revisions = service.mdaFindElementByVersId(MesContext.instance().getSessionContext(), mdaVers);
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		// Only the first revision of the list is returned and any further ones are ignored.
		return (revisions == null || revisions.isEmpty()) ? null : revisions.get(0);
	}

}
