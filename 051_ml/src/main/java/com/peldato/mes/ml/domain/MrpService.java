/*
 * Declares the session-bound MRP operations of the /ml service context. These cover reading,
 * creating and changing Bedarf and VAuft records, starting and stopping MRP runs, and reading MRP
 * result groups and material checks for work orders. Every method takes an ItacMesSessionContext
 * first, so a caller needs a session before any call. Many writing methods take a long version
 * value (stkVers, version) next to the data they change. Read methods return MIG struct arrays
 * that other methods here take back as input; for example, BedarfErpStruct arrays from the erpGet
 * queries are also the input of work-order and result-group methods.
 */
package com.peldato.mes.ml.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpHistStruct;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.RowLimitStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatCheckResultStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatCheckWoQtyResult;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatHerstStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatRequestStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRefStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.ml.domain.mig.MrpResultDeltaGrpStruct;
import com.peldato.mes.util.exception.ItacMesException;

/**
 * The urlContext "/ml" is shared with MslService and PaternosterService, which differ only in
 * serviceName; changing either value changes the pair this interface is described by.
 */
@ServiceDescription(urlContext = "/ml", serviceName = "/mrp/service")
public interface MrpService {

	/**
	 * Declares no ItacMesException, unlike the update methods next to it, so callers get no
	 * checked failure from it; input and output are both BedarfErpStruct arrays.
	 */
	public BedarfErpStruct[] erpCheckForBedarfeWithNewerStamp(ItacMesSessionContext itacMesSessionContext, BedarfErpStruct[] bedarfe);

	/**
	 * One stkVers value is passed for the whole VAuftStruct array, so every element is written
	 * under the same version.
	 */
	public VAuftStruct[] erpUpdateVAuftStructArray(ItacMesSessionContext itacMesSessionContext,
			VAuftStruct[] vAuftStructArr, long stkVers) throws ItacMesException;

	/**
	 * Status filters arrive here as raw char arrays, while the Bedarf queries below take
	 * ErpBedarfErpDO.STATUSEW and STATUSERP enum arrays; sodat and eodat are a long date pair.
	 */
	public VAuftTriggerStruct[] erpGetVAuftTriggerStruct(ItacMesSessionContext itacMesSessionContext, Long werkId,
			char[] erpAuftStatusEwArr, char[] erpAuftStatusERPArr, long sodat, long eodat, int maxAnzEintraege,
			String erpAgent, String facility, long[] returnArr2);

	public VAuftTriggerStruct[] erpGetAuftNetzVAuftTriggerForTopWaNr(ItacMesSessionContext itacMesSessionContext,
			long topWaNr);

	/**
	 * Takes the same parameters as erpGetBedarfeForStatusPartNoAndDispoGrpWithRowLimit except the
	 * trailing RowLimitStruct; the leading Long sits where that variant takes werkId, although
	 * here it is named erpAuftStatusEwArr.
	 */
	public BedarfErpStruct[] erpGetBedarfeForStatusPartNoAndDispoGrp(ItacMesSessionContext itacMesSessionContext,
			Long erpAuftStatusEwArr, ErpBedarfErpDO.STATUSEW[] erpAuftStatusEwChar, ErpBedarfErpDO.STATUSERP[] erpAuftStatusERPChar,
			String[] erpPartNoArr, long sodat, long eodat, int maxAnzEintraege, String erpAgent, String facility,
			long[] returnArr2);

	/**
	 * RowLimitStruct is also taken by mrpGetMrpResultGrpForDispoGrpArtGrpPatternAndVonBis, so both
	 * queries share one limit type.
	 */
	public BedarfErpStruct[] erpGetBedarfeForStatusPartNoAndDispoGrpWithRowLimit(ItacMesSessionContext itacMesSessionContext,
			Long werkId, ErpBedarfErpDO.STATUSEW[] erpAuftStatusEwArr, ErpBedarfErpDO.STATUSERP[] erpAuftStatusERPArr,
			String[] erpPartNoArr, long sodat, long eodat, int maxAnzEintraege, String erpAgent, String facility,
			long[] returnArr2, RowLimitStruct rowLimitStruct);

	/**
	 * This history lookup and the net lookup below each take a single long id and declare no
	 * ItacMesException.
	 */
	public BedarfErpHistStruct[] erpGetBedarfeHistForBedarfId(ItacMesSessionContext itacMesSessionContext,
			long objectId);

	public BedarfErpStruct[] erpGetAuftNetzBedarfeForTopBedarfId(ItacMesSessionContext itacMesSessionContext,
			long topBedarfId);


	/**
	 * @param mergeBedarfe Optional Array of Erpbedarfe die fuers mergen beruecksichtigt werden sollen, muessen ja alle die gleichen keyfigures haben
	 */
	public void erpCreateWorkOrderFromBedarfeWithMerge(ItacMesSessionContext itacMesSessionContext,
			BedarfErpStruct[] multipleBedarfe, BedarfErpStruct[] mergeBedarfe, String erpAuftTyp) throws ItacMesException;

	/**
	 * Returns an int rather than a struct and takes werkId as a Long, so null is allowed at the
	 * type level.
	 */
	public int erpRunMerkmalEvaluator(ItacMesSessionContext itacMesSessionContext, BedarfErpStruct singleBedarf,Long werkId);

	public BedarfErpStruct erpUpdateBedarfErpStruct(ItacMesSessionContext itacMesSessionContext,
			BedarfErpStruct erpAuftStruct, long stkVers) throws ItacMesException;

	public BedarfErpStruct erpSetBedarfStatusFromNew2Init(ItacMesSessionContext itacMesSessionContext,
			BedarfErpStruct singleBedarf);

	/**
	 * sperrFlag is a single char and reason a String; no version argument is taken, unlike
	 * erpUpdateBedarfErpStruct.
	 */
	public BedarfErpStruct erpSetBedarfErpSperrFlag(ItacMesSessionContext itacMesSessionContext,
			BedarfErpStruct singleBedarf, char sperrFlag, java.lang.String reason);

	/**
	 * Takes the current Bedarf together with a history record of the type returned by
	 * erpGetBedarfeHistForBedarfId, plus stkVers.
	 */
	public BedarfErpStruct erpChangeErpBedarfFromHistory(ItacMesSessionContext itacMesSessionContext,
			BedarfErpStruct erpBedarfData, BedarfErpHistStruct erpBedarfHistData, long stkVers) throws ItacMesException;

	public BedarfErpStruct erpStornoEwChildOrder(ItacMesSessionContext itacMesSessionContext,
			BedarfErpStruct parentOrder, String childEwPrefix, long stkVers) throws ItacMesException;

	/**
	 * startWaNr and endWaNr are int here, while work order numbers elsewhere in this interface are
	 * long; unbedDel is a Long and may be null at the type level.
	 */
	public BedarfErpStruct erpCreatePlanBedarf(ItacMesSessionContext itacMesSessionContext, long materialId,
			int startWaNr, int endWaNr, long buchGrpId, double bedQty, long dispoGrp, String partNo, String dispoGrpName,
			long returnDateTime, boolean setFixedDate, Long unbedDel) throws ItacMesException;

	/**
	 * Works on one result group with an explicit ewCreateBedQty and buchgrpId, and returns a
	 * MrpResultGrpStruct.
	 */
	public MrpResultGrpStruct mrpCreateEwBedarfFromMrpResultGrp(ItacMesSessionContext itacMesSessionContext,
			MrpResultGrpStruct singleResultGrpData, double ewCreateBedQty, long buchgrpId, String comment,
			long stkVers) throws ItacMesException;

	public MatRequestStruct mrpChangeSekundaerBedarf(ItacMesSessionContext itacMesSessionContext,
			MatRequestStruct singleReqData, long version) throws ItacMesException;

	public MatRequestStruct[] mrpChangeMatRequestAndOrders(ItacMesSessionContext itacMesSessionContext,
			MatRequestStruct[] multipleReqData, String comment);

	public MatHerstStruct[] mrpGetMatHerstStructsForObjectIdAndWerkId(ItacMesSessionContext itacMesSessionContext,
			long objectId, long werkId, long matHerstId, long werkId_MatHerst);

	/**
	 * Pairs with mrpRemoveParentWorkorder; both are keyed by childWaNr, and removal needs only the
	 * child number.
	 */
	public void mrpSetParentWorkorder(ItacMesSessionContext itacMesSessionContext, long childWaNr, long parentWaNr,
			String parentAuftNr) throws ItacMesException;

	/**
	 * Returns a boolean and also declares ItacMesException, so a caller must handle both a false
	 * result and a thrown exception.
	 */
	public boolean mrpCheckMrpRunPassword(ItacMesSessionContext itacMesSessionContext, String mrpRunPassword, String comment) throws ItacMesException;

	public MrpRefStruct[] mrpGetLastMrpRunInfoForWerkId(ItacMesSessionContext itacMesSessionContext, long werkId);


	public void mrpRemoveParentWorkorder(ItacMesSessionContext itacMesSessionContext, long childWaNr) throws ItacMesException;

	public BedarfErpStruct erpCreateSimulationBedarf(ItacMesSessionContext itacMesSessionContext, long materialId,
			int fromWeekNr, int toWeekNr, long buchgrpId, double simulationBedQty, long dispoGrp, String partNo,
			String comment, long topLeveLWaNr, boolean isFixed, long version) throws ItacMesException;

	/**
	 * Takes matHerstId, stueckId and parentWaNr where erpCreateSimulationBedarf takes materialId;
	 * both carry topLeveLWaNr, isFixed and a version.
	 */
	public BedarfErpStruct erpCreateSimulationChildBedarf(ItacMesSessionContext itacMesSessionContext,
			long matHerstId, int fromWeekNr, int toWeekNr, long buchgrpId, double simBedQty, long dispoGrp,
			String partNo, String comment, long topLeveLWaNr, long stueckId, long parentWaNr, boolean isFixed,
			long version) throws ItacMesException;

	/**
	 * One version value covers the whole array of Bedarfe to delete.
	 */
	public void erpDeleteSimulationBedarfe(ItacMesSessionContext itacMesSessionContext, BedarfErpStruct[] bedarfToDelete,
			long version) throws ItacMesException;

	public void erpRunSimulationForBedarf(ItacMesSessionContext itacMesSessionContext, BedarfErpStruct simBedarf)
			throws ItacMesException;

	/**
	 * Filters by name patterns and by id arrays for article and dispo groups, plus a from/to date
	 * pair, planHorizont, getCountWeeks and a RowLimitStruct.
	 */
	public MrpResultGrpStruct[] mrpGetMrpResultGrpForDispoGrpArtGrpPatternAndVonBis(ItacMesSessionContext itacMesSessionContext, Long werkId,
			String dispoGrp, String artGrpPattern, long[] artGrpIds, long[] dispoGrpIds, long getFromDate, long getToDate, int planHorizont,
			int getCountWeeks, RowLimitStruct limitMyInfo) throws ItacMesException;

	/**
	 * Unlike the limited query above, takes no dates and no RowLimitStruct and declares no
	 * ItacMesException; two booleans select extended and physical results.
	 */
	public MrpResultGrpStruct[] mrpGetFullMrpResultGrpForDispoGrpArtGrpPattern(ItacMesSessionContext itacMesSessionContext,
			Long werkId, String dispoGrp, String artGrpPattern,
			long[] artGrpIds, long[] dispoGrpIds, boolean getExtendedMrpResult, boolean getPhysicalMrp) ;

	/**
	 * startMrpRun takes a from/to date range, while stopMrpRun takes a version; both are keyed by
	 * the nullable werkId.
	 */
	public void startMrpRun(ItacMesSessionContext itacMesSessionContext, Long werkId, long fromDate, long toDate)
			throws ItacMesException;

	public void stopMrpRun(ItacMesSessionContext itacMesSessionContext, Long werkId, long stkvers)
			throws ItacMesException;

	/**
	 * The single call returns a long for one waNr, while the network call for a top waNr returns
	 * an int array; both take a chargeNr.
	 */
	public long stornoPpsAuftMitCharge(ItacMesSessionContext itacMesSessionContext, long waNr,
			long chargeNr) throws ItacMesException;

	public int[] stornoPpsAuftNetzMitChargeForTopWaNr(ItacMesSessionContext itacMesSessionContext, long waNr,
			long chargeNr) throws ItacMesException;

	/**
	 * The auto-creation starters return void, while the two individual MRP runs return a
	 * BedarfErpStruct or a VAuftStruct.
	 */
	public void mrpStartAutoOrderCreationForBedarf(ItacMesSessionContext itacMesSessionContext, BedarfErpStruct singleBedarf) throws ItacMesException;

	public void mrpStartAutoSimulationChildCreationForSimulationOrder(ItacMesSessionContext itacMesSessionContext, BedarfErpStruct simulationOrder) throws ItacMesException;

	public void mrpStartAutoBanfCreationForMaterial(ItacMesSessionContext itacMesSessionContext, long matHerstId, long werkId, long buchungsGruppe) throws ItacMesException;

	public BedarfErpStruct mrpStartIndividualMrpRunForBedarf(ItacMesSessionContext itacMesSessionContext, BedarfErpStruct singleBedarf) throws ItacMesException;

	public VAuftStruct mrpStartIndividualMrpRunForVAuft(ItacMesSessionContext itacMesSessionContext, VAuftStruct singleVAuftStruct) throws ItacMesException;

	/**
	 * Both delta methods compare an old and a new Bedarf and return MrpResultDeltaGrpStruct
	 * arrays; the Period variant has an identical parameter list.
	 */
	public MrpResultDeltaGrpStruct[] mrpGetDeltaMrpResultGrpForBedarf(ItacMesSessionContext itacMesSessionContext, BedarfErpStruct oldBedarf, BedarfErpStruct newBedarf) throws ItacMesException;

	public MrpResultDeltaGrpStruct[] mrpGetPeriodDeltaMrpResultGrpForBedarf(ItacMesSessionContext itacMesSessionContext, BedarfErpStruct oldBedarf, BedarfErpStruct newBedarf) throws ItacMesException;

	/**
	 * MrpResultGrpStructAndFromToDate lives in this package and so needs no import; notBeforeDate
	 * and notAfterDate appear in both this and the Bedarf-based variant.
	 */
	public MrpResultGrpStructAndFromToDate mrpGetMrpResultGrpForWorkorders(ItacMesSessionContext itacMesSessionContext, long[] topLevelWaNrArr, boolean loadInfos, long notBeforeDate, long notAfterDate) throws ItacMesException;

	public MrpResultGrpStructAndFromToDate mrpGetMrpResultGrpForBedarfErpStructs(ItacMesSessionContext itacMesSessionContext,
			BedarfErpStruct[] bedarfe, boolean retrieveChildren, long notBeforeDate, long notAfterDate) throws ItacMesException;

	/**
	 * Gathers planHorizont, the date pair, getCountWeeks and the extended and physical flags of
	 * the other result-group queries into one call for a single erpObjectId.
	 */
	public MrpResultGrpStruct[] mrpGetMrpResultGrpForObjectIdAndStkVers(ItacMesSessionContext itacMesSessionContext, Long waNrAndBedarfId,
			long erpObjectId, int planHorizont, long getFromDate, long getToDate, boolean getExtendedMrpResult,
			int getCountWeeks, boolean getPhysicalMrp) throws ItacMesException;

	public DispoUebersichtStruct mrpGetDispoUebersichtForObjectId(ItacMesSessionContext itacMesSessionContext, Long werkId, long erpObjectId,
			long dispoGrp, long[] artGrpArr, int cntWeeks, boolean getAuftNetzForTopLevel) throws ItacMesException;

	/**
	 * The array variant takes only idRunToUse, while the single variant takes an explicit
	 * bedarfQty, mrpRunId, comment and version.
	 */
	public MrpResultGrpStruct[] mrpCreateMatRequestsFromMrpResultGrpArray(ItacMesSessionContext itacMesSessionContext,
			MrpResultGrpStruct[] mrpResultGrpDataArr, long idRunToUse) throws ItacMesException;

	public MrpResultGrpStruct mrpCreateMatRequestsFromMrpResultGrp(ItacMesSessionContext itacMesSessionContext,
			MrpResultGrpStruct mrpResultGrpData, double bedarfQty, long mrpRunId, String comment, long stkVers) throws ItacMesException;

	/**
	 * The stock checks take a waNr array and a chkForTopWaNr flag. The plain check returns result
	 * groups, the open-order and physical checks return a MatCheckResultStruct, and the quantity
	 * check returns a MatCheckWoQtyResult.
	 */
	public MrpResultGrpStruct[] mrpCheckMrpResultGrpForWaNrsAgainstStock(ItacMesSessionContext itacMesSessionContext, long[] waNrArr, boolean chkForTopWaNr) throws ItacMesException;

	public MatCheckResultStruct mrpCheckMrpResultGrpForWaNrsAgainstStockWithOpenOrders(ItacMesSessionContext itacMesSessionContext, long[] waNrArr, boolean chkForTopWaNr) throws ItacMesException;

	public MatCheckResultStruct mrpMatCheckPhysicalForWaNrs(ItacMesSessionContext itacMesSessionContext, long[] waNrArr, boolean withOpenBedarfeOnStack, boolean chkForTopWaNr) throws ItacMesException;

	public MatCheckWoQtyResult mrpMatCheckForWaNrsAgainstStockWithWoQty(ItacMesSessionContext itacMesSessionContext, long[] topLevelWaNrs, boolean b)throws ItacMesException;
}
