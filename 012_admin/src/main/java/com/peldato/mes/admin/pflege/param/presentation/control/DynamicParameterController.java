package com.peldato.mes.admin.pflege.param.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.activity.domain.WpaParamSearchObject;
import com.peldato.mes.admin.domain.MesParamService;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamGroupDO;
import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;

import java.util.List;

/**
 * Controller class for MesParam
 * 
 */
public class DynamicParameterController {

	/**
	 * Lazily created single instance; the check in getInstance has no synchronization, so two
	 * threads calling it at once could each build one.
	 */
	private static DynamicParameterController dyParamController;

	/** Constructor. */
	private DynamicParameterController() {}

	/**
	 * Returns an instance of this class.
	 * 
	 * @return an instance of DynamicParameterController
	 */
	public static DynamicParameterController getInstance() {
		// Created only on first call; later calls always return the same object.
		if(dyParamController == null) {
			dyParamController = new DynamicParameterController();
		}
		return dyParamController;
	}

	/**
	 * Collects dynamic parameters from database
	 * 
	 * @param aWpaParamSearchObject object
	 * @return List of {@link BdeMesParamDO}
	 */
	public List<BdeMesParamDO> getDynamicParam(WpaParamSearchObject aWpaParamSearchObject) {
		// Stays null when the service call throws, so callers must handle a null list as well as
		// an empty one.
		List<BdeMesParamDO> res = null;
		try {
			// Every call looks the service up again and passes the current session context, so
			// results follow whichever session MesContext holds at call time.
			res = ServiceLocator.getService(MesParamService.class).getMesParam(MesContext.instance().getSessionContext(), aWpaParamSearchObject);

		} catch(Throwable t) {
			// Every exception, including errors, is handed to the shared handler instead of being
			// rethrown, so callers see only the null return.
			MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
		}
		return res;
	}

	/**
	 * create or update single DO
	 * 
	 * @param aDO mes param value object  
	 * @return the created or updated {@link BdeMesParamValueDO}
	 */
	public BdeMesParamValueDO createOrUpdateDynamicParamValue(BdeMesParamValueDO aDO) {
		// Null is returned when the server call fails; callers cannot tell a failure from a server
		// that returned null.
		BdeMesParamValueDO result = null;
		try {
			result = ServiceLocator.getService(MesParamService.class).createOrUpdateMesParamValue(MesContext.instance().getSessionContext(), aDO);

		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return result;
	}

	/**
	 * create a dynamic parameter
	 * 
	 * @param bdeMesParamDO mesParam value object
	 * @return bdeMesParamDO object
	 */
	public BdeMesParamDO createDynamicParam(BdeMesParamDO bdeMesParamDO) {
		BdeMesParamDO result = null;
		try {
			result = ServiceLocator.getService(MesParamService.class).createMesParam(MesContext.instance().getSessionContext(), bdeMesParamDO);

		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return result;
	}

	/**
	 * change dynamic parameter description and group
	 * 
	 * @param aBdeMesParamDO mesParam object
	 * @return bdeMesParamDO object
	 */
	public BdeMesParamDO updateDynamicParamDescription(BdeMesParamDO aBdeMesParamDO) {
		BdeMesParamDO result = null;
		try {
			// Only id, description and group id are sent, plus the current person id and the fixed
			// text "update"; other changed fields of the passed object are not written by this
			// call.
			result = ServiceLocator.getService(MesParamService.class).updateMesParamDescription(MesContext.instance().getSessionContext(), aBdeMesParamDO.getId(), aBdeMesParamDO.getDescription(),aBdeMesParamDO.getMesParamGroupId(),MesContext.instance().getPersId(),"update"); 

		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return result;
	}

	/**
	 * change dynamic parameter state
	 * 
	 * @param p dynamic param
	 * @param aState dynamic parameter state
	 */
	public void updateDynamicParamState(BdeMesParamDO p, BdeMesParamDO.STATE aState) {
		// The state is set on the caller's object before the server call; after a failed call
		// the previous state is restored.
		BdeMesParamDO.STATE oldState = p.getState();
		p.setState(aState);
		try {
			ServiceLocator.getService(MesParamService.class).updateMesParamState(MesContext.instance().getSessionContext(), p, MesContext.instance().getPersId(), "update state");

		} catch(Throwable th) {
			p.setState(oldState);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * remove dynamic parameter
	 * 
	 * @param p dynamic param
	 */
	public void deleteDynamicParam(BdeMesParamDO p) {
		try {
			ServiceLocator.getService(MesParamService.class).deleteMesParam(MesContext.instance().getSessionContext(), p);

		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * reorder dynamic parameter values
	 * 
	 * @param sortedList dynamic param values
	 * @return the reordered values, or null on error
	 */
	public List<BdeMesParamValueDO> changeDynamicParamValueSortOrder(List<BdeMesParamValueDO> sortedList) {
		try {
			// Returns the server's list directly; the list passed in is not updated here.
			return ServiceLocator.getService(MesParamService.class).changeMesParamValueSortOrder(MesContext.instance().getSessionContext(), sortedList);

		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		// Reached only after an exception was handled.
		return null;
	}

	/**
	 * remove dynamic parameter value
	 * 
	 * @param aBdeMesParamValueDO value
	 */
	public void deleteDynamicParamValue(BdeMesParamValueDO aBdeMesParamValueDO) {
		try {
			ServiceLocator.getService(MesParamService.class).deleteMesParamValue(MesContext.instance().getSessionContext(), aBdeMesParamValueDO);

		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * change dynamic parameter value description
	 * 
	 * @param aDo dynamic parameter value
	 * @return BdeMesParamValueDO object
	 */
	public BdeMesParamValueDO updateDynamicParamValueDescription(BdeMesParamValueDO aDo) {
		BdeMesParamValueDO result = null;
		try {
			// Only id and description are sent; other fields of the object are ignored here.
			result = ServiceLocator.getService(MesParamService.class).updateMesParamValueDescription(MesContext.instance().getSessionContext(), aDo.getId(), aDo.getDescription());

		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return result;
	}

	/**
	 * change dynamic parameter value value
	 * 
	 * @param aDO dynamic parameter value
	 */
	public void updateDynamicParamV(BdeMesParamValueDO aDO) {
		try {
			ServiceLocator.getService(MesParamService.class).updateMesParamValueValue(MesContext.instance().getSessionContext(), aDO.getId(), aDO.getValue());
		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Get list of {@link BdeMesParamGroupDO}
	 * 
	 * @param werkId plant id
	 * @param type parameter type
	 * @param withMesParams whether the groups are loaded with their parameters
	 * @return List of {@link BdeMesParamGroupDO}, or null on error
	 */
	public List<BdeMesParamGroupDO> getDynamicParamGroups(long werkId, BdeMesParamDO.MESPARAMTYPE type, boolean withMesParams) {
		try {
			// Null only on failure; with withMesParams false the groups come back without their
			// parameters.
			return ServiceLocator.getService(MesParamService.class).getMesParamGroups(MesContext.instance().getSessionContext(), werkId, type, withMesParams);
		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}


	/**
	 * remove group
	 * 
	 * @param o {@link BdeMesParamGroupDO} value
	 */
	public void deleteDynamicParamGroup(BdeMesParamGroupDO o) {
		try {
			ServiceLocator.getService(MesParamService.class).deleteMesParamGroup(MesContext.instance().getSessionContext(), o);
			// Refreshes the shared model with key 1116 after the change so that lists built from
			// it show the group change; this is skipped if the server call throws.
			MesModelFactory.getRefreshedModel(1116);
		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}


	/**
	 * change the description of a {@link BdeMesParamGroupDO}
	 * 
	 * @param aDO {@link BdeMesParamGroupDO}
	 */
	public void updateDynamicParamGroupDescription(BdeMesParamGroupDO aDO) {
		try {
			ServiceLocator.getService(MesParamService.class).updateMesParamGroupDescription(MesContext.instance().getSessionContext(), aDO.getId(), aDO.getDescription());
			// Same refresh as after delete, run only when the update succeeded.
			MesModelFactory.getRefreshedModel(1116);
		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}


	/**
	 * create group
	 * 
	 * @param aDO {@link BdeMesParamGroupDO} value
	 */
	public void createDynamicParamGroup(BdeMesParamGroupDO aDO) {
		try {
			ServiceLocator.getService(MesParamService.class).createMesParamGroup(MesContext.instance().getSessionContext(), aDO);
			// Same refresh as after delete, run only when the create succeeded.
			MesModelFactory.getRefreshedModel(1116);
		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

}
