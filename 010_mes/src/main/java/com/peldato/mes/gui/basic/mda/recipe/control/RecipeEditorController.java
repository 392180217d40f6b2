/*
 * Gives the recipe editor GUI one access point for reading and changing recipe data on the server:
 * headers, revisions, functions, function steps, recipe data, Tpa data and values, failure
 * assignments, catalogs and catalog groups. Every method looks up RecipeAdminService (or
 * PersonService) through ServiceLocator at call time and passes the current session context from
 * MesContext, often with the logged-in person's id and a fixed change comment. A failure either
 * propagates to the caller, in methods declaring throws Exception, or goes to MesExceptionHandler
 * and becomes a null result. A demo flag, read once when the singleton is created, makes some read
 * methods return locally built sample objects instead of calling the server.
 */
package com.peldato.mes.gui.basic.mda.recipe.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.recipe.domain.RcCatalogSearchObject;
import com.peldato.mes.admin.recipe.domain.RecipeAdminService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogGroupDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepEditDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionEditDO;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDOBranchKey;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureEditDO;
import com.peldato.mes.core.tr.testplan.domain.FailureMajorPreset;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.DataObjectUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds no per-call state besides the static instance and demo flag. Each method fetches its
 * service afresh instead of caching it in a field, so one shared instance can serve all editor
 * views without holding a service reference.
 */
public class RecipeEditorController {
	
	/**
	 * Stays null until the first call to instance(), which creates the one shared controller.
	 */
	private static RecipeEditorController _instance;
	
	/**
	 * Set only inside instance() at the moment the singleton is first created, so changing the
	 * RECIPEEDITOR_DEMO_MODE property after that first call has no effect for the rest of the run.
	 * When true, only these methods skip the server: both getGloRcData overloads,
	 * getGloRcFuntions, getGloRcFuncsteps, getRcHeaderFoRcId, getBdePersStammDOForUserId and
	 * createUpdateGloRcData. Every other method still calls the service.
	 */
	private static boolean demoMode=false;
	
	/**
	 * Returns the shared controller, creating it on the first call and deciding demo mode at that
	 * same moment; later calls return the existing object unchanged.
	 */
	public static RecipeEditorController instance() {
		if (_instance==null) {
			_instance = new RecipeEditorController();
			// Demo mode needs the system property to equal exactly the lowercase string "true". A
			// missing property, "TRUE" or any other value leaves it false.
			if (System.getProperty("RECIPEEDITOR_DEMO_MODE")!=null && System.getProperty("RECIPEEDITOR_DEMO_MODE").equals("true")) {
				demoMode=true;
			}
		}
		return _instance;
	}
	
	/**
	 * Change Cleanup Mode for RcData
	 * @param aRcDataList
	 * @param newCleanupMode
	 * @param applyCleanupChangesToAllVersions
	 * @throws Exception
	 */
	public void updateCleanupMode(List<GloRcDataBaseDO> aRcDataList, GloRcDataBaseDO.CLEANUPMODE newCleanupMode, boolean applyCleanupChangesToAllVersions) throws Exception {
		// No demo-mode check: the change reaches the server even in demo mode. The flag for all
		// versions is forwarded unchanged, and any service failure propagates to the caller.
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		service.updateCleanupMode(MesContext.instance().getSessionContext(), aRcDataList, newCleanupMode, applyCleanupChangesToAllVersions);
	}

	/**
	 * Create or update gloRcData
	 * @param dataDO
	 * @param qsCodeIdsThatSHouldNotBeCopied
	 * @return the changed GloRcData, or null in demo mode
	 * @throws Exception
	 */
	public GloRcDataBaseDO createUpdateGloRcData(GloRcDataBaseDO dataDO, Set<Long> qsCodeIdsThatSHouldNotBeCopied) throws Exception {
		// In demo mode nothing is saved and the caller gets null instead of the stored object, so
		// callers must not assume a non-null result. Otherwise the service records the fixed
		// comment "Changed via Client" with the logged-in person's id and receives the set of QS
		// code ids unchanged.
		if (demoMode) return null;
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		return service.updateOrCreateRcData(MesContext.instance().getSessionContext(), dataDO, "Changed via Client", MesContext.instance().getPersId(), qsCodeIdsThatSHouldNotBeCopied);
	}
	
	/**
	 * Uses the same audit comment and person id as createUpdateGloRcData but has no demo check;
	 * failures propagate.
	 */
	public void updateGloRcCatalog(GloRcCatalogDO catalogDO) throws Exception {
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);	
		service.updateRcCatalog(MesContext.instance().getSessionContext(), catalogDO,"Changed via Client",MesContext.instance().getPersId());
	}
	
	/**
	 * Loads the recipe data of a revision, keyed by the revision's rc id and version number rather
	 * than by its revision id. In demo mode it ignores the argument and returns the fixed
	 * six-element sample list. On a server failure the error is shown through MesExceptionHandler
	 * and null is returned, so callers must tell null (failure) apart from an empty list.
	 */
	public List<GloRcDataBaseDO> getGloRcData(GloRcRevisionDO gloRcRevisionDO) {
		if (demoMode) return getDemoGloRcData();
	
		try {
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.getRcDatas(MesContext.instance().getSessionContext(), gloRcRevisionDO.getRcId(), gloRcRevisionDO.getVersion());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}
	
	/**
	 * Tpa counterpart of getGloRcData(GloRcRevisionDO), also keyed by rc id and version. It has no
	 * demo branch, so it contacts the server even in demo mode. Returns null after reporting a
	 * failure.
	 */
	public List<GloTpaDataBaseDO> getGloTpaData(GloRcRevisionDO gloRcRevisionDO) {
		try {
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.getTpaDatas(MesContext.instance().getSessionContext(), gloRcRevisionDO.getRcId(), gloRcRevisionDO.getVersion());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Unlike the data queries, functions are looked up by the revision id from getRcRevId. Demo
	 * mode returns the two sample functions.
	 */
	public List<GloRcFunctionBaseDO> getGloRcFuntions(GloRcRevisionDO gloRcRevisionDO) {
		if (demoMode) return getDemoGloRcFuntions();
		
		try {
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.getRcFunction(MesContext.instance().getSessionContext(), gloRcRevisionDO.getRcRevId());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	} 
	
	/**
	 * Narrows the step query to one function of one revision, using the revision id and the
	 * function id. In demo mode the sample steps depend only on the function's name, not on either
	 * id.
	 */
	public List<GloRcFuncstepBaseDO> getGloRcFuncsteps(GloRcRevisionDO gloRcRevisionDO, GloRcFunctionBaseDO func) {
		if (demoMode) return getDemoGloRcFuncsteps(func);
		
		try {
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.getRcFuncsteps(MesContext.instance().getSessionContext(), gloRcRevisionDO.getRcRevId(), func.getRcFunctionId());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}		
	} 
	
	/**
	 * This overload hands the whole revision and step objects to the service, which selects the
	 * keys itself. In demo mode it returns two samples chosen by the step's name.
	 */
	public List<GloRcDataBaseDO> getGloRcData(GloRcRevisionDO gloRcRevisionDO, GloRcFuncstepBaseDO funcstep) {
		if (demoMode) return getDemoGloRcData(funcstep);
		
		try {
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.getRcDatas(MesContext.instance().getSessionContext(), gloRcRevisionDO, funcstep);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}
	
	/**
	 * No demo branch, so this queries the server even in demo mode; returns null after reporting a
	 * failure.
	 */
	public List<GloTpaDataBaseDO> getGloTpaData(GloRcRevisionDO gloRcRevisionDO, GloRcFuncstepBaseDO funcstep) {		
		try {
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.getTpaDatas(MesContext.instance().getSessionContext(), gloRcRevisionDO, funcstep);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Sends only the step id, its versFrom value and the remark, so other fields changed on the
	 * object are not saved by this call. Failures propagate.
	 */
	public void updateGloRcFuncstepDescription(GloRcFuncstepDO o) throws Exception {
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		service.updateRcFuncstepRemark(MesContext.instance().getSessionContext(), o.getRcFuncstepId(), o.getVersFrom(), o.getRemark());
	}
	
	/**
	 * Function counterpart of the step remark update, sending function id, versFrom and remark
	 * only.
	 */
	public void updateGloRcFunctionDescription(GloRcFunctionDO o) throws Exception {
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		service.updateRcFunctionRemark(MesContext.instance().getSessionContext(), o.getRcFunctionId(), o.getVersFrom(), o.getRemark());
	}
	
	/**
	 * Passes the service's returned object straight back; with no catch here, failures reach the
	 * caller.
	 */
	public GloRcFuncstepEditDO createOrUpdateGloRcFuncstepDO(GloRcFuncstepEditDO o) throws Exception {
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		return service.updateOrCreateRcFuncstep(MesContext.instance().getSessionContext(), o);
	}
	
	public GloRcFunctionEditDO createOrUpdateGloRcFunctionDO(GloRcFunctionEditDO o) throws Exception {
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		return service.updateOrCreateRcFunction(MesContext.instance().getSessionContext(), o);
	}
	
	/**
	 * Unlike updateGloRcCatalog, no change comment or person id is sent when creating a catalog.
	 */
	public void createGloRcCatalog(GloRcCatalogDO catalogDO) throws Exception {
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		service.createRcCatalog(MesContext.instance().getSessionContext(),catalogDO);
	}
	
	/**
	 * Unlike the Tpa sort-order methods, the change comment and user id come from the caller
	 * instead of the fixed text and MesContext. A null result means the failure was already
	 * reported.
	 */
	public List<GloRcDataFailureBaseDO> changeRcDataFailureSortOrder(List<GloRcDataFailureBaseDO> sortedList, String aChangeComment, long aUserId){
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.changeRcDataFailureSortOrder(MesContext.instance().getSessionContext(), sortedList, aChangeComment, aUserId);
		}catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}
	
	
	/**
	 * Forwards the failure presets, the violation kind and the caller's user id for the edited
	 * recipe data. Returns the service's updated object, or null after a reported failure.
	 */
	public GloRcDataEditDO assignErrorsToRcData(GloRcDataEditDO aGloRcDataEditDO, List<FailureMajorPreset> fmpList, GloRcCatalogFailureDO.RCVIOLATION aRcViolation, long aUserId){		
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.assignRcDataFailures(MesContext.instance().getSessionContext(),aGloRcDataEditDO,fmpList,aRcViolation,aUserId);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}
	
	/**
	 * Paging query: aStartPosition and aResultSize are forwarded unchanged with the search object
	 * to select one page of catalog entries. Null after a reported failure.
	 */
	public PagingList<GloRcCatalogDO> getGloRcCatalog(RcCatalogSearchObject o, int aStartPosition, int aResultSize) {
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.getRcCatalog(MesContext.instance().getSessionContext(), o, aStartPosition, aResultSize);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}
	
	
	/**
	 * Demo mode returns a header with only its title set, whatever aRcId is. Otherwise failures
	 * propagate to the caller.
	 */
	public GloRcHeaderDO getRcHeaderFoRcId(long aRcId) throws Exception {
		if (demoMode) return getDemoGloRcHeader();
		
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		return service.getRcHeaderForRcId(MesContext.instance().getSessionContext(), aRcId);
	}
	
	/**
	 * In demo mode returns a new BdePersStammDO with no fields set by this code, rather than null,
	 * so callers get an object in both modes.
	 */
	public BdePersStammDO getBdePersStammDOForUserId(long userId) throws Exception{
		if (demoMode) return new BdePersStammDO();
		
		PersonService service = ServiceLocator.getService(PersonService.class);
		return service.getBdePersStammForId(MesContext.instance().getSessionContext(), userId);
	}

	/**
	 * Failures are reported and swallowed; the void return gives the caller no signal whether the
	 * delete took place. removeGloRcFuncstep and removeGloRcFunction below follow the same
	 * pattern.
	 */
	public void removeGloRcDataEdit(GloRcDataEditDO gloRcDataEditDO) {
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			service.deleteRcDataEdit(MesContext.instance().getSessionContext(), gloRcDataEditDO);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}
	
	public void removeGloRcFuncstep(GloRcFuncstepEditDO o) {
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			service.deleteRcFuncstep(MesContext.instance().getSessionContext(), o);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}		
	}
	
	public void removeGloRcFunction(GloRcFunctionEditDO o) {
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			service.deleteRcFunction(MesContext.instance().getSessionContext(), o);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}		
	}

	/**
	 * Get Rc catalog groups
	 * @param werkId
	 * @param withRcCatalog
	 * @return
	 */
	public List<GloRcCatalogGroupDO> getRcCatalogGroups(long werkId, boolean withRcCatalog){
		// Catches Throwable rather than Exception, so Errors thrown by the lookup or the call also
		// end as a reported failure and a null result. withRcCatalog is forwarded unchanged to the
		// service.
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.getRcCatalogGroups(MesContext.instance().getSessionContext(), werkId, withRcCatalog);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Delete a catalog group
	 * 
	 * @param o
	 */
	public void deleteRcCatalogGroup(GloRcCatalogGroupDO o) {
		try {
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			service.deleteRcCatalogGroup(MesContext.instance().getSessionContext(), o);
			// Fetches the refreshed shared model under key 1111 so views built on it pick up the
			// change. It runs only when the delete succeeded, because an exception jumps straight
			// to the catch. The description update and the creation below repeat this refresh.
			MesModelFactory.getRefreshedModel(1111);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Update the catalog group description
	 * 
	 * @param aDO
	 */
	public void updateRcCatalogGroupDescription(GloRcCatalogGroupDO aDO) {
		try {
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			// Only the group's id and description are sent; other fields on aDO are not saved
			// here.
			service.updateRcCatalogGroupDescription(MesContext.instance().getSessionContext(), aDO.getId(), aDO.getDescription());
			MesModelFactory.getRefreshedModel(1111);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Create a new Catalog Group
	 * 
	 * @param aDO
	 */
	public void createRcCatalogGroup(GloRcCatalogGroupDO aDO) {
		try {
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			service.createRcCatalogGroup(MesContext.instance().getSessionContext(), aDO);
			MesModelFactory.getRefreshedModel(1111);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * CreateOrUpdate Tpa Data
	 * @param aGloTpaData
	 * @return
	 */
	public GloTpaDataEditDO updateOrCreateTpaDataEdit(GloTpaDataEditDO aGloTpaData, Set<Long> qsCodeIdsThatSHouldNotBeCopied){
		// Logs entry at debug level. On failure it logs an error, reports the exception and
		// returns the initial null, so a null return follows any failed save. The set of QS code
		// ids is forwarded unchanged.
		LogHandler.debug("RecipeEditorController.updateOrCreateTpaDataEdit()");
		GloTpaDataEditDO returnValue = null;
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			returnValue = service.updateOrCreateTpaDataEdit(MesContext.instance().getSessionContext(), aGloTpaData, qsCodeIdsThatSHouldNotBeCopied);
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.updateOrCreateTpaDataEdit() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return returnValue;
	}
	
	/**
	 * CreateOrUpdate Tpa Data Value
	 * @param aGloTpaDataValueEditDO
	 * @return
	 */
	public GloTpaDataValueEditDO updateOrCreateTpaDataValueEdit(GloTpaDataValueEditDO aGloTpaDataValueEditDO){
		// Same logging and null-on-failure pattern as updateOrCreateTpaDataEdit, without the set
		// of excluded ids.
		LogHandler.debug("RecipeEditorController.updateOrCreateTpaDataValueEdit()");
		GloTpaDataValueEditDO returnValue = null;
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			returnValue = service.updateOrCreateTpaDataValueEdit(MesContext.instance().getSessionContext(), aGloTpaDataValueEditDO);
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.updateOrCreateTpaDataValueEdit() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return returnValue;
	}
	

	/**
	 * update description and info text of a tpa data edit
	 * @param aTpaDataEditId
	 * @param aDesc
	 * @param infoTextList
	 */
	public void updateTpaDataEditDescription(long aTpaDataEditId, String aDesc, List<String> infoTextList, Double aNr){
		// For the edit copy no change comment or person id is sent, unlike
		// updateTpaDataDescription; aNr is forwarded unchanged.
		LogHandler.debug("RecipeEditorController.updateTpaDataEditDescription()");
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			service.updateTpaDataEditDescription(MesContext.instance().getSessionContext(), aTpaDataEditId, aDesc, infoTextList, aNr);
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.updateTpaDataEditDescription() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * update description and info text of a tpa data value edit
	 * @param aTpaDataValueEditId
	 * @param aDesc
	 * @param infoTextList
	 */
	public void updateTpaDataValueEditDescription(long aTpaDataValueEditId, String aDesc, List<String> infoTextList){
		LogHandler.debug("RecipeEditorController.updateTpaDataValueEditDescription()");
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			service.updateTpaDataValueEditDescription(MesContext.instance().getSessionContext(), aTpaDataValueEditId, aDesc, infoTextList);
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.updateTpaDataValueEditDescription() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}		
	}
	
	public void updateTpaDataValueDescription(long aTpaDataValueId, String aDesc, List<String> infoTextList){
		LogHandler.debug("RecipeEditorController.updateTpaDataValueDescription()");
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			// The non-edit value variant records the fixed comment "Change desc. or info text" and
			// the current person id, which the edit variant above does not send.
			service.updateTpaDataValueDescription(MesContext.instance().getSessionContext(), aTpaDataValueId, aDesc, infoTextList,"Change desc. or info text",MesContext.instance().getPersId());
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.updateTpaDataValueDescription() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}		
	}
	
	public void updateTpaDataDescription(long aTpaDataId, String aDesc, List<String> infoTextList, Double aNr){
		LogHandler.debug("RecipeEditorController.updateTpaDataDescription()");
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			// Like the value variant, adds the fixed comment and person id; here aNr goes last in
			// the service call.
			service.updateTpaDataDescription(MesContext.instance().getSessionContext(), aTpaDataId,aDesc, infoTextList,"Change desc. or info text",MesContext.instance().getPersId(), aNr);
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.updateTpaDataDescription() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}


	/**
	 * Remove tpa data
	 * @param aGloTpaDataEditDO
	 */
	public void removeTpaDataEdit(GloTpaDataEditDO aGloTpaDataEditDO) {
		LogHandler.debug("RecipeEditorController.removeTpaDataEdit()");
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			service.deleteTpaDataEdit(MesContext.instance().getSessionContext(), aGloTpaDataEditDO);
		} catch (Exception ex) {
			LogHandler.error("RecipeEditorController.removeTpaDataEdit() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Removes a single failure entry of an edit value; failures are logged, reported and
	 * swallowed.
	 */
	public void removeTpaDataValueFailureEdit(GloTpaDataValueFailureEditDO aGloTpaDataValueFailureEditDO) {
		LogHandler.debug("RecipeEditorController.removeTpaDataValueFailureEdit()");
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			service.deleteTpaDataValueFailureEdit(MesContext.instance().getSessionContext(), aGloTpaDataValueFailureEditDO);
		} catch (Exception ex) {
			LogHandler.error("RecipeEditorController.removeTpaDataValueFailureEdit() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}		
	}
	
	
	/**
	 * Remove tpa data value
	 * @param gloTpaDataValueEditDO
	 */
	public void removeTpaDataValueEdit(GloTpaDataValueEditDO gloTpaDataValueEditDO) {
		LogHandler.debug("RecipeEditorController.removeTpaDataValueEdit()");
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			service.deleteTpaDataValueEdit(MesContext.instance().getSessionContext(), gloTpaDataValueEditDO);
		} catch (Exception ex) {
			LogHandler.error("RecipeEditorController.removeTpaDataValueEdit() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}			
	}
	
	/**
	 * Sends the failure presets with the logged-in person's id; returns null after a reported
	 * failure.
	 */
	public GloTpaDataValueEditDO assignTpaDataValue(GloTpaDataValueEditDO aGloTpaDataValueEdit, List<FailureMajorPreset> fmpList){
		LogHandler.debug("RecipeEditorController.assignTpaDataValue()");
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			return service.assignTpaDataValue(MesContext.instance().getSessionContext(), aGloTpaDataValueEdit, fmpList, MesContext.instance().getPersId());
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.assignTpaDataValue() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return null;
		}
	}
	
	/**
	 * sortedList carries the new order. The service gets it with the fixed comment "Change sort
	 * order" and the person id and returns the reordered values; valueList stays null if the call
	 * fails.
	 */
	public List<GloTpaDataValueDO> changeTpaDataValueSortOrder(List<GloTpaDataValueDO> sortedList){
		LogHandler.debug("RecipeEditorController.changeTpaDataValueSortOrder()");
		List<GloTpaDataValueDO> valueList = null;
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			valueList = service.changeTpaDataValueSortOrder(MesContext.instance().getSessionContext(), sortedList, "Change sort order",MesContext.instance().getPersId());
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.changeTpaDataValueSortOrder() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return valueList;
	}
	
	/**
	 * The edit variant sends neither comment nor person id, matching the split between edit and
	 * non-edit description methods; changeTpaDataValueFailureEditSortOrder below does the same for
	 * failure edits.
	 */
	public List<GloTpaDataValueEditDO> changeTpaDataValueEditSortOrder(List<GloTpaDataValueEditDO> sortedList){
		LogHandler.debug("RecipeEditorController.changeTpaDataValueEditSortOrder()");
		List<GloTpaDataValueEditDO> valueList = null;
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			valueList = service.changeTpaDataValueEditSortOrder(MesContext.instance().getSessionContext(), sortedList);
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.changeTpaDataValueEditSortOrder() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return valueList;
	}
	
	
	/**
	 * Same as changeTpaDataValueSortOrder but for failure entries, with the same fixed comment and
	 * person id.
	 */
	public List<GloTpaDataValueFailureDO> changeTpaDataValueFailureSortOrder(List<GloTpaDataValueFailureDO> sortedList){
		LogHandler.debug("RecipeEditorController.changeTpaDataValueFailureSortOrder()");
		List<GloTpaDataValueFailureDO> valueList = null;
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			valueList = service.changeTpaDataValueFailureSortOrder(MesContext.instance().getSessionContext(), sortedList, "Change sort order",MesContext.instance().getPersId());
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.changeTpaDataValueFailureSortOrder() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return valueList;
	}
	
	public List<GloTpaDataValueFailureEditDO> changeTpaDataValueFailureEditSortOrder(List<GloTpaDataValueFailureEditDO> sortedList){
		LogHandler.debug("RecipeEditorController.changeTpaDataValueFailureEditSortOrder()");
		List<GloTpaDataValueFailureEditDO> valueList = null;
		try{
			RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
			valueList = service.changeTpaDataValueFailureEditSortOrder(MesContext.instance().getSessionContext(), sortedList);
		}catch(Exception ex){
			LogHandler.error("RecipeEditorController.changeTpaDataValueFailureEditSortOrder() failed!");
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return valueList;

	}
	
	/**
	 * Updates the revision's sample definition id and criterion group id. The key comes from
	 * DataObjectUtility and is cast to GloRcRevisionDOBranchKey; if that yields another key type,
	 * the cast throws ClassCastException, which propagates like service errors.
	 */
	public void updateGloRcRevision(GloRcRevisionDO gloRcRevisionDO) throws Exception{		
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		service.updateRcRevision(MesContext.instance().getSessionContext(), (GloRcRevisionDOBranchKey) new DataObjectUtility().getPrimaryKey(gloRcRevisionDO),
				gloRcRevisionDO.getSampleDefinitionId(), gloRcRevisionDO.getTpCriterionGroupId(), MesContext.instance().getPersId());
	}

	/**
	 * Same key derivation as the overload above, but this one sends the revision comment and
	 * change notes instead.
	 */
	public void updateGloRcRevision(GloRcRevisionDO gloRcRevisionDO, String aRcComment, String aChangeNotes) throws Exception{		
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		service.updateRcRevision(MesContext.instance().getSessionContext(), 
				(GloRcRevisionDOBranchKey) new DataObjectUtility().getPrimaryKey(gloRcRevisionDO),aRcComment,aChangeNotes,MesContext.instance().getPersId());
	}

	/**
	 * Passes the Tpa data object to the service; the overload below handles recipe data. Java
	 * picks the overload from the argument's compile-time type. Failures propagate.
	 */
	public void setRcFuncstepIdToNull(GloTpaDataBaseDO base) throws Exception{
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		service.setRcFuncstepIdToNull(MesContext.instance().getSessionContext(), base);
	}
	
	public void setRcFuncstepIdToNull(GloRcDataBaseDO base) throws Exception{
		RecipeAdminService service = ServiceLocator.getService(RecipeAdminService.class);
		service.setRcFuncstepIdToNull(MesContext.instance().getSessionContext(), base);
	}
	
	
//	 DEMO-MODE ---------------------------------------
	private GloRcHeaderDO getDemoGloRcHeader() {
		// Only the title is set; every other field keeps the default of a new GloRcHeaderDO.
		GloRcHeaderDO r = new GloRcHeaderDO();
		r.setRcTitle("Demo Rc Header");
		return r;
	}	
	
	/**
	 * Builds six samples, all of type CONFIG: four GloRcDataDO with rc ids 1 to 4 and two
	 * GloRcDataEditDO, so the list mixes saved and edit objects.
	 */
	private List<GloRcDataBaseDO> getDemoGloRcData() {
		List<GloRcDataBaseDO> res = new ArrayList<GloRcDataBaseDO>();
		GloRcDataDO ado = new GloRcDataDO();
		ado.setRcId(1L);
		ado.setTyp(GloRcDataBaseDO.TYP.CONFIG);
		ado.setName("Test FS 1 RcData 1");
		ado.setRemark("Test FS 1 Rcdata 2 Remark");
		
		GloRcDataDO ado2 = new GloRcDataDO();
		ado2.setRcId(2L);
		ado2.setTyp(GloRcDataBaseDO.TYP.CONFIG);
		ado2.setName("Test FS 1 RcData 2");
		ado2.setRemark("Test FS 1 Rcdata 2 Remark");
		res.add(ado);
		res.add(ado2);
		
		GloRcDataDO ado3 = new GloRcDataDO();
		ado3.setRcId(3L);
		ado3.setTyp(GloRcDataBaseDO.TYP.CONFIG);
		ado3.setName("Test FS 2 RcData 1");
		ado3.setRemark("Test FS 2 Rcdata 2 Remark");
		GloRcDataDO ado4 = new GloRcDataDO();
		ado4.setRcId(4L);
		ado4.setTyp(GloRcDataBaseDO.TYP.CONFIG);
		ado4.setName("Test FS 2 RcData 2");
		ado4.setRemark("Test FS 2 Rcdata 2 Remark");
		res.add(ado3);
		res.add(ado4);
		
		// The edit samples reuse rc ids 3 and 4, so matching by rc id finds two entries for each
		// of those ids.
		GloRcDataEditDO ado5 = new GloRcDataEditDO();
		ado5.setRcId(3L);
		ado5.setTyp(GloRcDataBaseDO.TYP.CONFIG);
		ado5.setName("Test FS 2 RcData-Edit 1");
		ado5.setRemark("Test FS 2 Rcdata-Edit 2 Remark");
		GloRcDataEditDO ado6 = new GloRcDataEditDO();
		ado6.setRcId(4L);
		ado6.setTyp(GloRcDataBaseDO.TYP.CONFIG);
		ado6.setName("Test FS 2 RcData-Edit 2");
		ado6.setRemark("Test FS 2 Rcdata-Edit 2 Remark");
		res.add(ado5);
		res.add(ado6);
		
		return res;
	}
	
	/**
	 * Two sample functions with ids -99 and -199; their names are what getDemoGloRcFuncsteps
	 * compares against.
	 */
	private List<GloRcFunctionBaseDO> getDemoGloRcFuntions() {
		List<GloRcFunctionBaseDO> res = new ArrayList<GloRcFunctionBaseDO>();
		
			GloRcFunctionDO ado = new GloRcFunctionDO();
			ado.setRcFunctionId(-99L);
			ado.setName("Test Func 1");
			ado.setRemark("Test Func 1 Remark");
		
		res.add(ado);

		ado = new GloRcFunctionDO();
		ado.setRcFunctionId(-199L);
		ado.setName("Test Func 2");
		ado.setRemark("Test Func 2 Remark");
		res.add(ado);
		
		return res;
	}
	
	/**
	 * Returns one step: "Test Funcstep 1" when the function is named exactly "Test Func 1",
	 * otherwise "Test Funcstep 2", so any other name gets the second step. A function with a null
	 * name throws NullPointerException here.
	 */
	private List<GloRcFuncstepBaseDO> getDemoGloRcFuncsteps(GloRcFunctionBaseDO func) {
		List<GloRcFuncstepBaseDO> res = new ArrayList<GloRcFuncstepBaseDO>();
		
		if (func.getName().equals("Test Func 1")) {
			GloRcFuncstepDO ado = new GloRcFuncstepDO();
			ado.setRcFuncstepId(-299L);
			ado.setRcFunctionId(-299L);
			ado.setName("Test Funcstep 1");
			ado.setRemark("Test Funcstep 1 Remark");
			res.add(ado);		
		} else {
			GloRcFuncstepDO ado = new GloRcFuncstepDO();
			ado.setRcFuncstepId(-399L);
			ado.setRcFunctionId(-399L);
			ado.setName("Test Funcstep 2");
			ado.setRemark("Test Funcstep 2 Remark");
			res.add(ado);
		}
		
		return res;
	}
	
	/**
	 * Chooses by the step name like getDemoGloRcFuncsteps: "Test Funcstep 1" gives samples with rc
	 * ids 10 and 11, any other name gives 13 and 14, all of type CONFIG. A null step name throws
	 * NullPointerException.
	 */
	private List<GloRcDataBaseDO> getDemoGloRcData(GloRcFuncstepBaseDO funcstep) {
		List<GloRcDataBaseDO> res = new ArrayList<GloRcDataBaseDO>();
		if (funcstep.getName().equals("Test Funcstep 1")) {
			GloRcDataDO ado = new GloRcDataDO();
			ado.setTyp(GloRcDataBaseDO.TYP.CONFIG);
			ado.setRcId(10L);
			ado.setName("Test FS 1 RcData 12");
			ado.setRemark("Test FS 1 Rcdata 12 Remark");
			
			GloRcDataDO ado2 = new GloRcDataDO();
			ado2.setRcId(11L);
			ado2.setTyp(GloRcDataBaseDO.TYP.CONFIG);
			ado2.setName("Test FS 1 RcData 21");
			ado2.setRemark("Test FS 1 Rcdata 21 Remark");
			res.add(ado);
			res.add(ado2);
		} else {
			GloRcDataDO ado = new GloRcDataDO();
			ado.setRcId(13L);
			ado.setTyp(GloRcDataBaseDO.TYP.CONFIG);
			ado.setName("Test FS 2 RcData 22");
			ado.setRemark("Test FS 2 Rcdata 22 Remark");
			
			GloRcDataDO ado2 = new GloRcDataDO();
			ado2.setRcId(14L);
			ado2.setTyp(GloRcDataBaseDO.TYP.CONFIG);
			ado2.setName("Test FS 2 RcData 23");
			ado2.setRemark("Test FS 2 Rcdata 23 Remark");
			res.add(ado);
			res.add(ado2);
		}
		return res;
	}
}
