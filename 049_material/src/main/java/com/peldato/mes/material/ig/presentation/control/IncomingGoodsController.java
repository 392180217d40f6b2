/*
 * Client-side facade for incoming goods. Every operation looks up IncomingGoodsService,
 * AdminService or TpService through ServiceLocator on each call and forwards the caller's
 * arguments with the session context from MesContext. Where a service needs them, it also adds the
 * person, company, client or plant id from that same context. No server state is kept here except
 * a lazily filled cache of GloMengeneinheitDO keyed by code, shared by all callers through the
 * single instance returned by instance(). clearMehMap empties that cache so the next lookup
 * reloads all units.
 */
package com.peldato.mes.material.ig.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.MlWareneingangDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.core.material.domain.entity.CsChargeSnrMatJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.ml.domain.IncomingGoodsSearchObject;
import com.peldato.mes.ml.domain.IncomingGoodsService;
import com.peldato.mes.ml.domain.entity.IncomingGoodPosJoin;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the unit cache, so every caller that goes through instance() sees the same cached units.
 */
public class IncomingGoodsController {

	// map to cache the mengeneinheiten to codes map
	private Map<Long, GloMengeneinheitDO> mehMap		= new HashMap<Long, GloMengeneinheitDO>();
	// instance 
	private static IncomingGoodsController _instance	= null;
	
	/**
	 * Creates the single instance on the first call and returns that same object afterwards; the
	 * unit cache lives as long as this object does.
	 */
	public static IncomingGoodsController instance(){
		if (_instance == null){
			_instance = new IncomingGoodsController();
		}
		return _instance;
	}
	
	/**
	 * get incoming goods for WeNr and plantId
	 * @param aWeNr - WE Nummer
	 * @param aPlantId - plantId of user
	 * @return List<MlWareneingangDO> - list of found result
	 * @throws Exception - any error
	 */
	public List<MlWareneingangDO> getIncomingGoods(String aWeNr, Long aPlantId) throws Exception{
		// The service is looked up again on every call rather than kept in a field, as in every
		// other method here.
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		
		// Results are scoped by the MesContext session plus the plant id given by the caller, not
		// the plant id held in the context.
		return service.getIncomingGoods(MesContext.instance().getSessionContext(), aWeNr, aPlantId);
	}
	
	/**
	 * creates a new mlWareneingang
	 * @param mlw - MlWareneingangDO reference with all attributes set 
	 * @return MlWareneingangDO created or updated element
	 * @throws Exception - any exception
	 */
	public MlWareneingangDO createMlWareneingang(MlWareneingangDO mlw) throws Exception{
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		// The passed object is forwarded as is, and the element the service hands back is returned
		// to the caller.
		return service.createIncomingGood(MesContext.instance().getSessionContext(), mlw);
	}

	/**
	 * returns the GloMengeneinheit referenced with given code, 
	 * if not cached, all units are requested and put into the cache - if still not found, null is returned
	 * @param meh the code of the Me
	 * @return GloMengeneinheitDO the found element or null
	 * @throws Exception any exception
	 */
	public GloMengeneinheitDO getMengeneinheitForCode(Long meh) throws Exception{
		GloMengeneinheitDO result	= null;
		// Cache hit: the unit is returned without any server call.
		if (mehMap.containsKey(meh)){
			result	= mehMap.get(meh);
		}else{
			// A cache miss loads every unit from AdminService, not only the requested code, so one
			// miss fills the map for all later lookups.
			List<GloMengeneinheitDO> values	= ServiceLocator.getService(AdminService.class).getAllUnits(MesContext.instance().getSessionContext());
			if (values != null && !values.isEmpty()){
				for (GloMengeneinheitDO gloMengeneinheitDO : values) {
					// Entries are keyed by getCode(). Existing entries are overwritten, not
					// cleared first, and if two units share a code the later one in the list wins.
					mehMap.put(gloMengeneinheitDO.getCode(), gloMengeneinheitDO);
				}	
			}
			// check again...
			if (mehMap.containsKey(meh)){
				result	= mehMap.get(meh);
			}
		}
		return result;
	}
	/**
	 * clears the unit cache
	 */
	public void clearMehMap(){
		// After this, the next getMengeneinheitForCode call reloads all units from the server.
		mehMap.clear();
	}
	
	/**
	 * update or create a MlWePosDO
	 * @param aMlWePosDO element to be updated or created
	 * @return MlWePosDO created or updated element
	 * @throws Exception any exception
	 */
	public MlWePosDO createOrUpdateMlWePos(MlWePosDO aMlWePosDO) throws Exception{
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		// The plant id comes from MesContext, not from the position object.
		return service.createOrUpdateIncomingGoodPosition(MesContext.instance().getSessionContext(), aMlWePosDO, MesContext.instance().getWerkId());
	}
	
	/**
	 * get all Wareneingangs positions for given searchobject query
	 * @param s the query container
	 * @return List<IncomingGoodPosJoin> - list of found wareneigangspositionen
	 * @throws Exception exception
	 */
	public List<IncomingGoodPosJoin> getIncomingGoodPositions(IncomingGoodsSearchObject s) throws Exception{
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		// The search object is forwarded unchanged, so all filtering happens in the service.
		return service.getIncomingGoodPositions(MesContext.instance().getSessionContext(), s);
	}
	
	/**
	 * Creates a container for a goods receipt position. The caller supplies the receipt, material
	 * and quantity values, while the person, company, client and plant ids are taken from
	 * MesContext.
	 */
	public void createContainer(long aKapId, long aObjectId, long aProducerId, long aEignerId,long aCustomerId, long aCsChargeId, String aMatIdenNr,
	    			long aWeId, int aWePos, double aMenge, boolean aQsPruefung, long aMeh, long aLagerId, String aChargeNrRsv, Long aLockGrpId, 
	    			Date aExpirationDate, Date aExpirationDateFinal, String aClassification, boolean aApsTransfer) throws Exception{
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		// Arguments are positional: the four context ids sit between aLagerId and aChargeNrRsv, so
		// adding or reordering a parameter must keep this list aligned with the service signature.
		service.createContainer(
				MesContext.instance().getSessionContext(), 
				aKapId, 
				aObjectId, 
				aProducerId, 
				aEignerId,
				aCustomerId, 
				aCsChargeId, 
				aMatIdenNr,
				aWeId, 
				aWePos, 
				aMenge, 
				aQsPruefung, 
				aMeh, 
				aLagerId, 
				MesContext.instance().getPersId(), 
				MesContext.instance().getCompanyId(), 
				MesContext.instance().getClientId(), 
				MesContext.instance().getWerkId(), 
				aChargeNrRsv, 
				aLockGrpId, 
				aExpirationDate, 
				aExpirationDateFinal, 
				aClassification, 
				aApsTransfer); 
	}
	
	/**
	 * create the incoming goods test for the given wareneingangsposition with the given testplan
	 * @see IncomingGoodsService
	 * @param aWeId - wareneingangs id
	 * @param aWePos - wareneinganspositions id
	 * @param aTpHeadId testplan head containing the testplans to be executed
	 * @param aWerkId - the plant id
	 * @param aUserId - the user id
	 * @throws Exception any exception
	 */
	public void createIncomingGoodWorkorderWithTestplan(long aWeId, int aWePos, long aTpHeadId, long aWerkId, long aUserId) throws Exception{
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		// Unlike most methods here, plant and user come from the caller rather than from
		// MesContext.
		service.createIncomingGoodTest(
				MesContext.instance().getSessionContext(), 
				aWeId, 
				aWePos, 
				aTpHeadId, 
				aWerkId, 
				aUserId);
	}
	
	/**
	 * get all testplans for given workplan ID
	 * @param aWdupId the workplanId
	 * @return {@link List} - the list of available testplans
	 */
	public List<GloTpHeadDO> getTestplanForWdupId(long aWdupId) throws Exception{
		TpService service	= ServiceLocator.getService(TpService.class);		
		// The plant comes from MesContext, and the last argument is always passed as null.
		return service.getTpHeads(MesContext.instance().getSessionContext(), aWdupId, MesContext.instance().getWerkId(), null);
	
	}
	
	/**
	 * get all workplans for given material Id and producer Id
	 * @param wePosObjectId id of MaterialDataObject
	 * @param aProducerId id of the producer
	 * @return List<BdeWdupRefDO> - the list of available workplans for incomingGoods
	 * @throws Exception - any occured exception
	 */
	public List<BdeWdupRefDO> getIncomingGoodWorkplans(Long wePosObjectId, Long aProducerId) throws Exception{
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		// The third argument is fixed to true for every call made through this method.
		return service.getIncomingGoodWorkplans(MesContext.instance().getSessionContext(), wePosObjectId, true, aProducerId);
	}
	
	/**
	 * get the already configured testplan or the planed testplan for the given wareneinganpositions
	 * @param aWeId of the wareneingang
	 * @param aWepos of the referenced wareneinganposition
	 * @return List<MlWePosTestResultDO> - the testResults found for the testplan identified with weid and wepos
	 * @throws Exception - any occured exception
	 */
	public List<MlWePosTestResultDO> getIncomingGoodsTestplan(long aWeId, int aWepos) throws Exception{
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		// The last argument is fixed to false for every call made through this method.
		return service.getIncomingGoodTestplan(MesContext.instance().getSessionContext(), aWeId, aWepos, false);
	}
	
	/**
	 * upload the testresult for the given wareneingangposition reference<br>
	 * @param res the test results
	 * @param canceled whether the test was canceled
	 * @param aKast the station of the test
	 * @param setAcceptState whether the accept state is to be set
	 * @return {@link MlWePosDO} the result of the operation
	 * @throws Exception any exception thrown by the service
	 */
	public MlWePosDO uploadIncomingGoodTestplan(List<MlWePosTestResultDO> res, boolean canceled, BdeKastDO aKast, boolean setAcceptState) throws Exception{
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		// aKast must not be null, because its getKapId() is read here; the person id comes from
		// MesContext.
		return service.uploadIncomingGoodTestResult(MesContext.instance().getSessionContext(), res, canceled, MesContext.instance().getPersId(), aKast.getKapId(), setAcceptState);
	}
	
	/**
	 * Sets the QS state of the position identified by getWeWeId() and getWePosWePos() of the
	 * selected join row, and records the current person from MesContext.
	 */
	public void setQsState(IncomingGoodPosJoin selectedPos, MlWePosDO.QSSTATE aQSSTATE) throws Exception {
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		service.setIncomingGoodPositionState(MesContext.instance().getSessionContext(), selectedPos.getWeWeId(), selectedPos.getWePosWePos(), aQSSTATE, MesContext.instance().getPersId());
	}
	
	/**
	 * Changes the quantity of the container identified by the join's getSnrMatId(), recording the
	 * current person from MesContext; aQuantity is passed on as given.
	 */
	public void adjustContainerQuantity(CsChargeSnrMatJoinObject csj, double aQuantity) throws Exception{
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		service.adjustContainerQuantity(MesContext.instance().getSessionContext(), csj.getSnrMatId(), aQuantity, MesContext.instance().getPersId());
	}

	/**
	 * set the deliverystate of the given wareneingangsposition to complete<br>
	 * using its remaining quantity
	 * @param aMlWePos the wareneingangsposition
	 * @return {@link MlWePosDO} the result of the operation
	 * @throws Exception any exception that occurs
	 */
	public MlWePosDO setDeliveryStateComplete(MlWePosDO aMlWePos) throws Exception{
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		// The remaining quantity is read from the passed object as it stands and is not reloaded
		// before the call.
		return service.setDeliveryStateComplete(MesContext.instance().getSessionContext(), aMlWePos.getWeId(), aMlWePos.getWePos(), aMlWePos.getMeRest());
	}

	/**
	 * Deletes the position identified by getWeId() and getWePos() of the given object.
	 */
	public void deleteIncomingGoodPosition(MlWePosDO aMlWePos) throws Exception {
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		service.deleteIncomingGoodPosition(MesContext.instance().getSessionContext(), aMlWePos.getWeId(), aMlWePos.getWePos());
	}

	/**
	 * finalize the result of the workorder which has been created for the wareneingangsposition <br>
	 * @param weId the wareneingangs Id
	 * @param wePos the Id of the wareneinganspositions
	 * @param wdupId of the workplan referenced for the execution of the checks
	 * @param wdupPosId the workplan position of the referenced workplanposition containing the station, where the checkes are running
	 * @return {@link MlWePosDO} the positions change result, or null if no station was found
	 * @throws Exception any exception thrown by the service
	 */
	public MlWePosDO finalizeIncomingGoodsBooking(long weId, int wePos, long wdupId, long wdupPosId) throws Exception {
		// Stations are looked up through TestplanEditorController for the given workplan and
		// workplan position.
		List<BdeKastDO> res	= TestplanEditorController.getInstance().getStationsForWdupPosId(wdupId, wdupPosId);
		if (res != null && !res.isEmpty()){
			IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
			// When several stations are returned, only the first one's kapId is used.
			return service.finalizeIncomingGoodsTestResult(MesContext.instance().getSessionContext(), weId, wePos, 
					res.get(0).getKapId(), MesContext.instance().getPersId());
		}
		// With no station found, the service is not called at all.
		return null;
	}

	/**
	 * remove a testplan from the given joinob
	 * @param joinOb the wareneingangs id and position
	 * @throws Exception due to server
	 */
	public void removeTestplan(IncomingGoodPosJoin joinOb) throws Exception {
		IncomingGoodsService service	= ServiceLocator.getService(IncomingGoodsService.class);
		// The position is identified by getWePosWeId() and getWePosWePos() of the join row.
		service.removeTestplanFromWePos(MesContext.instance().getSessionContext(), joinOb.getWePosWeId(), joinOb.getWePosWePos());
	}

}
