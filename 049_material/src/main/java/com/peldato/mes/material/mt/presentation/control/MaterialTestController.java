/*
 * Gives the material test screens one entry point to the incoming goods service. Every method
 * looks up IncomingGoodsService through ServiceLocator on each call and forwards its arguments,
 * adding the session context from MesContext and, for most writes, the current person id. The
 * class keeps no state apart from the shared instance, so each call stands alone and no call order
 * is required by this class. Results and exceptions from the service pass straight back to the
 * caller.
 */
package com.peldato.mes.material.mt.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.core.material.domain.entity.CsChargeSnrMatJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.ml.domain.IncomingGoodsService;
import com.peldato.mes.ml.domain.MaterialTestSearchObject;

import java.util.List;

/**
 * Main controller for the MaterialTest action.
 */
public class MaterialTestController {

	private static MaterialTestController _instance;

	/**
	 * The instance is created on the first call and reused after that. Since the controller holds
	 * no per-call data, all dialogs can share it.
	 */
	public static MaterialTestController instance() {
		if (_instance == null) {
			_instance = new MaterialTestController();
		}
		return _instance;
	}

	public void assignMatBinToMatTest(Long aMatTestId, List<Long> snrMatIds) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// The acting person is read from MesContext, not passed by the caller, so the assignment
		// is always recorded for the logged-in user.
		igService.assignContainer(MesContext.instance().getSessionContext(), aMatTestId, snrMatIds, MesContext.instance().getPersId());
	}

	/**
	 * Updates pure the description
	 * @param aMatTest
	 * @throws Exception
	 */
	public void updateMatTestDescription(MlMatTestDO aMatTest) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// Only the id and the description are sent, so any other field changed on aMatTest is not
		// stored by this call.
		igService.udpateMatTestDecription(MesContext.instance().getSessionContext(), aMatTest.getId(), aMatTest.getDescription());
	}

	/**
	 * Creates a new <code>MlMatTestDO</code>
	 * @param aMatTest
	 * @throws Exception
	 */
	public void createMlMatTest(MlMatTestDO aMatTest) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// Only the object id, name and description are taken from aMatTest. The person and werk
		// ids always come from MesContext, so a userId already set on aMatTest is not passed on.
		igService.createMatTest(MesContext.instance().getSessionContext(),
				aMatTest.getObjectId(),
				aMatTest.getName(),
				aMatTest.getDescription(),
				MesContext.instance().getPersId(),
				MesContext.instance().getWerkId());
	}

	/**
	 * Deletes the given <code>MlMatTestDO</code>
	 * @param matTest
	 * @throws Exception
	 */
	public void removeMatTest(MlMatTestDO matTest) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// Only the id of matTest is used, so a detached object holding just the id is enough.
		igService.deleteMatTest(MesContext.instance().getSessionContext(), matTest.getId());
	}

	public void removeTestplan(MlMatTestDO matTest) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// As with delete, only the id is forwarded.
		igService.removeTestplanFromMatTest(MesContext.instance().getSessionContext(), matTest.getId());
	}

	public List<MlMatTestDO> getMaterialTest(MaterialTestSearchObject s) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// The search object is handed over unchanged, and the service builds the list that is
		// returned.
		return igService.getMaterialTests(MesContext.instance().getSessionContext(), s);
	}

	/**
	 * Removes the current assigned container from the given MatTest.
	 * @param aMatTestId
	 * @param snrMatIdList
	 * @throws Exception
	 */
	public void removeMatBinFromMatTest(Long aMatTestId, List<Long> snrMatIdList) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// The test id and the list of snr mat ids are forwarded as given. No person id is passed
		// here, unlike in assignMatBinToMatTest.
		igService.removeAssignedContainer(MesContext.instance().getSessionContext(), aMatTestId, snrMatIdList);
	}


	public List<CsChargeSnrMatJoinObject> getContainer(Long aObjectId) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		return igService.getContainer(MesContext.instance().getSessionContext(), aObjectId);
	}


	public void adjustContainerQuantity(CsChargeSnrMatJoinObject csj, double nmbValue) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// Only the snr mat id of csj is forwarded, together with the new quantity and the current
		// person id.
		igService.adjustContainerQuantity(MesContext.instance().getSessionContext(), csj.getSnrMatId(), nmbValue, MesContext.instance().getPersId());
	}

	public void setMatTestState(MlMatTestDO selectedMatTest, MlWePosDO.QSSTATE aQsState)
		throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// Sends the test id and the chosen QS state, attributed to the current person from
		// MesContext.
		igService.setMatTestState(MesContext.instance().getSessionContext(), selectedMatTest.getId(), aQsState, MesContext.instance().getPersId());
	}

	public List<BdeWdupRefDO> getMaterialTestWorkplans(Long aObjectId) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// The third argument is always true for this caller.
		return igService.getMaterialTestWorkplans(MesContext.instance().getSessionContext(), aObjectId, true);
	}

	public void createMaterialTestWorkorderWithTestplan(long matTestId, long aTpHeadId, long aWerkId, long aUserId)
		throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// Unlike the other methods, the werk and user ids come from the caller and not from
		// MesContext.
		igService.assignTestplan(MesContext.instance().getSessionContext(), matTestId, aTpHeadId, aWerkId, aUserId);
	}

	public List<MlWePosTestResultDO> getMaterialTestTestplan(long aMatTestId) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// The last argument is always false here.
		return igService.getMatTestTestplan(MesContext.instance().getSessionContext(), aMatTestId, false);
	}

	public MlMatTestDO uploadMaterialTestplan(List<MlWePosTestResultDO> res, boolean cancel, BdeKastDO kast, boolean setAcceptState) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// Only the kap id is taken from kast, so kast must not be null. The returned MlMatTestDO
		// comes from the service.
		return igService.uploadMatTestResult(MesContext.instance().getSessionContext(), res, cancel, MesContext.instance().getPersId(), kast.getKapId(), setAcceptState);
	}

	public MlMatTestDO finalizeIncomingGoodsBooking(long matTestId) throws Exception {
		IncomingGoodsService igService = ServiceLocator.getService(IncomingGoodsService.class);
		// Returns the MlMatTestDO that the service gives back after finalizing, attributed to the
		// current person.
		return igService.finalizeGoodsTestResult(MesContext.instance().getSessionContext(), matTestId, MesContext.instance().getPersId());
	}
}
