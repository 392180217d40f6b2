/*
 * Declares the remote contract for the tr service as a single interface with no state of its own.
 * Every method takes an ItacMesSessionContext first, then positional ids, strings, flags and data
 * arrays, and hands back data objects, arrays, List or PagingList results, or nothing. Several
 * methods feed one another through shared types: one returns a TrLinieKapDef,
 * TrProduktDataStruct[], PrChargeAsNr[], PrSnrDaten[], LockItem list, ProcessDataHeader or
 * TrMeasureData that another accepts. The interface itself fixes no call order between them. Most
 * methods declare ItacMesException, and the carrier, merge-view and some history queries declare
 * no throws clause.
 */
package com.peldato.mes.tr.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.easyworks.api.idl.BomItemData;
import com.peldato.easyworks.api.idl.FailData;
import com.peldato.easyworks.api.idl.ObjectValue;
import com.peldato.easyworks.api.idl.ProductInfoData;
import com.peldato.easyworks.api.idl.ReportQuantity;
import com.peldato.easyworks.api.idl.SerialNumberBookInfo;
import com.peldato.easyworks.api.idl.StateData;
import com.peldato.easyworks.api.idl.WorkplanData;
import com.peldato.mes.core.attribute.domain.WorkOrderAttribute;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.WarnMessage;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.EquipmentserialhistJoin;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloPmLogWithPmRefAdisArtGrpForCavityJoinObject;
import com.peldato.mes.core.domain.entity.GloPmLogWithPmRefAdisArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmPmAssignDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmSnrAssignDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatFehlerDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.core.domain.mig.CompFailData;
import com.peldato.mes.core.domain.mig.CompFailDataExt;
import com.peldato.mes.core.domain.mig.TrFehlerDaten;
import com.peldato.mes.core.domain.mig.dataobjects.TrWerkDef;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.equipment.domain.CarrierFilter;
import com.peldato.mes.core.equipment.domain.CarrierTableData;
import com.peldato.mes.core.equipment.domain.EquipmentHistorySerialunitsHolder;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.core.equipment.domain.EquipmentStorageUnit;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultData;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultStationData;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.mes.core.mda.domain.mig.ResultData;
import com.peldato.mes.core.mda.domain.mig.ResultDataExtendedStruct;
import com.peldato.mes.core.measurement.domain.RawDataMessage;
import com.peldato.mes.core.serialunit.domain.MergePart;
import com.peldato.mes.core.serialunit.domain.MergedUnitsDataContainer;
import com.peldato.mes.core.serialunit.domain.SerialNoMergeResult;
import com.peldato.mes.core.serialunit.domain.SerialNumberData;
import com.peldato.mes.core.serialunit.domain.SerialNumberUploadInfo;
import com.peldato.mes.core.serialunit.domain.SerialUnit;
import com.peldato.mes.core.serialunit.domain.SerialUnitMeasureData;
import com.peldato.mes.core.serialunit.domain.SerialUnitSwitchData;
import com.peldato.mes.core.serialunit.domain.TrZusatzInfo;
import com.peldato.mes.core.serialunit.domain.entity.MessdatFehlerJoinObject;
import com.peldato.mes.core.serialunit.domain.entity.SerialUnitLockJoinObject;
import com.peldato.mes.core.ship.domain.StornoBookingMode;
import com.peldato.mes.core.tr.domain.mig.FehlerReport;
import com.peldato.mes.core.tr.domain.mig.PaaHistoryData;
import com.peldato.mes.core.tr.domain.mig.PrKoordinate;
import com.peldato.mes.core.tr.domain.mig.SerialNumberStateData;
import com.peldato.mes.core.workorder.domain.GraphData;
import com.peldato.mes.core.workorder.domain.mig.PrChargeAsNr;
import com.peldato.mes.tr.domain.mig.AuftragsAnlageDaten;
import com.peldato.mes.tr.domain.mig.CsChargeDaten;
import com.peldato.mes.tr.domain.mig.IctFailData;
import com.peldato.mes.tr.domain.mig.LineAsNrInfo;
import com.peldato.mes.tr.domain.mig.MeasStepMapStruct;
import com.peldato.mes.tr.domain.mig.OpmClientId;
import com.peldato.mes.tr.domain.mig.OpmFehlerViewDaten;
import com.peldato.mes.tr.domain.mig.OpmKapIdentDaten;
import com.peldato.mes.tr.domain.mig.PrBauteil;
import com.peldato.mes.tr.domain.mig.PrBauteilInfo;
import com.peldato.mes.tr.domain.mig.PrBgFehlerDaten;
import com.peldato.mes.tr.domain.mig.PrBgHistorieDaten;
import com.peldato.mes.tr.domain.mig.PrChargeAuswahl;
import com.peldato.mes.tr.domain.mig.PrChargeInfo;
import com.peldato.mes.tr.domain.mig.PrChargeMengen;
import com.peldato.mes.tr.domain.mig.PrClientId;
import com.peldato.mes.tr.domain.mig.PrFehlerDaten;
import com.peldato.mes.tr.domain.mig.PrFehlerUrsache;
import com.peldato.mes.tr.domain.mig.PrHerstellerInfo;
import com.peldato.mes.tr.domain.mig.PrHerstellerSnrInfo;
import com.peldato.mes.tr.domain.mig.PrIctFehlerDaten;
import com.peldato.mes.tr.domain.mig.PrIctFehlerHistorie;
import com.peldato.mes.tr.domain.mig.PrKapIdentDaten;
import com.peldato.mes.tr.domain.mig.PrSnrDaten;
import com.peldato.mes.tr.domain.mig.PrTopTenFehlerHistorie;
import com.peldato.mes.tr.domain.mig.RmLinienAusfallZeitDaten;
import com.peldato.mes.tr.domain.mig.RmLinienMehrkosten;
import com.peldato.mes.tr.domain.mig.SnrPosInfoData;
import com.peldato.mes.tr.domain.mig.TrABCFehlerDaten;
import com.peldato.mes.tr.domain.mig.TrABCMessDaten;
import com.peldato.mes.tr.domain.mig.TrAbwurfDaten;
import com.peldato.mes.tr.domain.mig.TrActiveLineData;
import com.peldato.mes.tr.domain.mig.TrArtGrpData;
import com.peldato.mes.tr.domain.mig.TrAusfallZeitDaten;
import com.peldato.mes.tr.domain.mig.TrFailureSlip;
import com.peldato.mes.tr.domain.mig.TrKapazitaetsAuswahlDaten;
import com.peldato.mes.tr.domain.mig.TrLineKapazitaetsAuswahlDaten;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrMeasureData;
import com.peldato.mes.tr.domain.mig.TrMergeInfoData;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.mes.tr.domain.mig.TrMergePartsHistorieData;
import com.peldato.mes.tr.domain.mig.TrMergeTraceData;
import com.peldato.mes.tr.domain.mig.TrMessData;
import com.peldato.mes.tr.domain.mig.TrProduktDataStruct;
import com.peldato.mes.tr.domain.mig.TrSetzleistung;
import com.peldato.mes.tr.domain.mig.TrSetzleistungWeek;
import com.peldato.mes.tr.domain.mig.TrSnrBuchDaten;
import com.peldato.mes.tr.domain.mig.TrSnrFehlerDaten;
import com.peldato.mes.tr.domain.mig.TrSnrInfoData;
import com.peldato.mes.tr.domain.mig.TrSnrMeasureData;
import com.peldato.mes.tr.domain.mig.TrSnrMessDaten;
import com.peldato.mes.tr.domain.mig.TrSnrRunningTime;
import com.peldato.mes.tr.domain.mig.TrStklVersData;
import com.peldato.mes.tr.domain.mig.TrWdupData;
import com.peldato.mes.tr.domain.mig.TrWorkOrderData;
import com.peldato.mes.tr.domain.mig.TrZyklusZeitDaten;
import com.peldato.mes.tr.domain.util.ActivityBookData;
import com.peldato.mes.tr.domain.util.VerifyMergeResult;
import com.peldato.mes.tr.equipment.domain.DashboardHeaderInfo;
import com.peldato.mes.tr.equipment.domain.ReportQuantityUtility;
import com.peldato.mes.tr.equipment.domain.SMTDetails;
import com.peldato.mes.tr.equipment.domain.SMTDetailsSearchObject;
import com.peldato.mes.tr.processdata.domain.ProcessDataHeader;
import com.peldato.mes.tr.processdata.domain.SnrProcessData;
import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.Date;
import java.util.List;
import java.util.Set;

@ServiceDescription(urlContext="/tr", serviceName="/service")
public interface TrService {
	/**
	 * TrLineSetupData is not imported and is not a java.lang type, so it resolves from this same
	 * package. Unlike most line queries here, this takes a single TrLinieKapDef rather than an
	 * array, followed by an int and a boolean.
	 */
	public TrLineSetupData getSetupDataForLine(ItacMesSessionContext context,
											   TrLinieKapDef line, int completeSetup,
											   boolean checkBom)
		throws ItacMesException;
/**
 * Turns an OpmClientId into an OpmKapIdentDaten. It has the same shape as prRegisterClient, which
 * maps a PrClientId to a PrKapIdentDaten.
 */
public OpmKapIdentDaten opmRegisterClient(ItacMesSessionContext context, OpmClientId paramOpmClientId)
		throws ItacMesException;
/**
 * Returns a FehlerReport[] for an upload of a TrFehlerDaten[] framed by two long values.
 * trUploadFehlerDatenExt below takes exactly the same arguments plus one trailing String. Because
 * the names differ, callers choose between them explicitly rather than through overload
 * resolution.
 */
public FehlerReport[] trUploadFehlerDaten(ItacMesSessionContext context, long paramLong1, long paramLong2,
						TrFehlerDaten[] paramArrayOfTrFehlerDaten)
		throws ItacMesException;
/**
 * Identical parameter list to trUploadFehlerDaten with one extra String at the end. Both methods
 * return the same FehlerReport[] type, so callers can treat their results alike.
 */
public FehlerReport[] trUploadFehlerDatenExt(ItacMesSessionContext context, long paramLong1, long paramLong2,
						TrFehlerDaten[] paramArrayOfTrFehlerDaten, String paramString)
		throws ItacMesException;
/**
 * This method and the next two form a family with one shape: a single long followed by an array of
 * records, each answered with a FehlerReport[]. Only the element type of the array differs:
 * TrAbwurfDaten, TrZyklusZeitDaten or TrAusfallZeitDaten.
 */
public FehlerReport[] trUploadAbwurfDaten(ItacMesSessionContext context, long paramLong, TrAbwurfDaten[] paramArrayOfTrAbwurfDaten)
		throws ItacMesException;
public FehlerReport[] trUploadZyklusZeitDaten(ItacMesSessionContext context, long paramLong, TrZyklusZeitDaten[] paramArrayOfTrZyklusZeitDaten)
		throws ItacMesException;
public FehlerReport[] trUploadAusfallZeitDaten(ItacMesSessionContext context, long paramLong, TrAusfallZeitDaten[] paramArrayOfTrAusfallZeitDaten)
		throws ItacMesException;
/**
 * This method and the following selectors all map ids to a TrKapazitaetsAuswahlDaten. Most take
 * one long. qmSelectKapAuswahlDatenTQmReportFiltered takes three.
 */
public TrKapazitaetsAuswahlDaten admSelectKapAuswahlDatenM(ItacMesSessionContext context, long werkId)
		throws ItacMesException;
public TrKapazitaetsAuswahlDaten qmSelectKapAuswahlDatenT(ItacMesSessionContext context, long werkId)
		throws ItacMesException;
/**
 * Takes three unnamed long values after the session. Swapping two of them still compiles, so
 * callers must keep the declared order.
 */
public TrKapazitaetsAuswahlDaten qmSelectKapAuswahlDatenTQmReportFiltered(ItacMesSessionContext context, long paramLong1, long paramLong2, long paramLong3)
		throws ItacMesException;
public TrKapazitaetsAuswahlDaten rmSelectKapAuswahlDatenL(ItacMesSessionContext context, long paramLong)
		throws ItacMesException;
public TrKapazitaetsAuswahlDaten mlSelectKapAuswahlDatenLager(ItacMesSessionContext context, long paramLong)
		throws ItacMesException;
/**
 * Unlike the TrKapazitaetsAuswahlDaten selectors above, this returns the line-level
 * TrLineKapazitaetsAuswahlDaten type. pmGetLineKapAuswahlDaten shares the same signature.
 */
public TrLineKapazitaetsAuswahlDaten trGetLineKapAuswahlDaten(ItacMesSessionContext context, long werkId)
		throws ItacMesException;
public TrLineKapazitaetsAuswahlDaten pmGetLineKapAuswahlDaten(ItacMesSessionContext context, long werkId)
		throws ItacMesException;
/**
 * Returns a PagingList of TrSnrBuchDaten. Its arguments are two longs, a boolean, a
 * TrLinieKapDef[], four ints, a second boolean and two more ints. All of them are positional and
 * share primitive types, so a reordered int compiles without complaint and must be caught by the
 * caller.
 */
public PagingList<TrSnrBuchDaten> trGetSnrBuchDaten(ItacMesSessionContext context, long dateFrom, long dateTo, boolean checkInterval, TrLinieKapDef[] lines, int unitStates, int tests, int reps, int books, boolean switchedSnr, int pagingStartPosition, int pagingResultSize)
		throws ItacMesException;
/**
 * Declares no throws clause. Among its many positional arguments are a boxed Integer and a boxed
 * Long. Unlike the primitive parameters, those two can be passed as null, so an implementation has
 * to be ready for that. It also takes a String[] alongside three other Strings.
 */
public PagingList<TrSnrBuchDaten> trGetUnitListABCSnrBuchDaten(ItacMesSessionContext context, long werkId, long dateFrom, long dateTo, TrLinieKapDef[] lines, int unitState, int paramInt2, int books, String woNumber, int asNr, int artGrpId, String artNumber, String artBez, String[] snrs, boolean unikatRef, boolean switchedSnr, Integer wpVersion, Long bomVersion, String erpVersion, int pagingStartPosition, int pagingResultSize);
/**
 * Takes a long[] and a List<Long> in the same call. The list elements are boxed and may be null,
 * while the array elements cannot be. This method has no throws clause, whereas trGetABCMessDaten
 * below, with the identical parameter list, declares ItacMesException.
 */
public TrABCFehlerDaten[] trGetABCFehlerDaten(ItacMesSessionContext context, long[] snrIds, List<Long> kapIds, long werkId);
public TrABCMessDaten[] trGetABCMessDaten(ItacMesSessionContext context, long[] snrIds, List<Long> kapIds, long werkId)
		throws ItacMesException;
/**
 * Declares no throws clause. The same holds for getMessDataByNames and trGetSetzleistungLine that
 * follow. Each of these filters by a TrLinieKapDef[] plus long bounds.
 */
public TrSnrFehlerDaten[] trGetSnrFehlerDaten(ItacMesSessionContext context, long dateFrom, long dateTo, TrLinieKapDef[] lines, int unitStates, int tests, int reps, long userId);
public TrSnrMeasureData[] getMessDataByNames(ItacMesSessionContext context, long dateFrom, long dateTo, TrLinieKapDef[] lines, String[] messStepNames);
public TrSetzleistung trGetSetzleistungLine(ItacMesSessionContext context, long dateFrom, long dateTo, TrLinieKapDef[] lines);
/**
 * Week-based variant returning TrSetzleistungWeek. rmGetSetzleistungLinePeriod returns the same
 * type but is keyed by a TrWerkDef and two longs instead of a TrLinieKapDef[].
 */
public TrSetzleistungWeek trGetSetzleistungLineWeek(ItacMesSessionContext context, long day, int dayCount, TrLinieKapDef[] lines)
		throws ItacMesException;
public TrSetzleistungWeek rmGetSetzleistungLinePeriod(ItacMesSessionContext context, long dateFrom, long dateTo, TrWerkDef werkDef, int ansicht)
		throws ItacMesException;
/**
 * Takes four unnamed long values and declares no throws clause. The long arguments are positional,
 * so their order is the only thing that tells them apart.
 */
public OpmFehlerViewDaten[] opmGetFehlerView(ItacMesSessionContext context, long paramLong1, long paramLong2, long paramLong3, long paramLong4);
public CsChargeDaten trGetMaterialCharge(ItacMesSessionContext context, String paramString);
/**
 * Returns a TrProduktDataStruct[], which is the same type the trAuftragsfreigabeForLine overloads
 * below take as their first data argument.
 */
public TrProduktDataStruct[] trGetProdukteForLineGroup(ItacMesSessionContext context, TrLinieKapDef line, int artGrpId, long werkId);
public TrArtGrpData[] trGetArtGrpsErzeugnis(ItacMesSessionContext context, long paramLong, long[] paramArrayOfLong);
public AuftragsAnlageDaten[] trGetAuftragsAnlageDaten(ItacMesSessionContext context, String artikel, long persId, int artGrpId, long werkId);
/**
 * Four overloads share nine leading parameters. One ends there with a String, one adds a second
 * String, one adds a BdePpsAuftDO.APSORDERFIXATION instead, and one adds both. The String and
 * APSORDERFIXATION versions have the same arity, so a bare null literal in the last position
 * matches both and fails to compile. Callers passing null must cast it to pick one.
 */
public WorkorderActivationData trAuftragsfreigabeForLine(ItacMesSessionContext context, TrProduktDataStruct product, TrLinieKapDef line, long wdupId, boolean paramBoolean, int menge, String chargeExt, long persId, String paramString2)
		throws ItacMesException;
/**
 * Same leading parameters as the previous overload plus one trailing String. A call with a typed
 * String as the tenth argument binds here.
 */
public WorkorderActivationData trAuftragsfreigabeForLine(ItacMesSessionContext context, TrProduktDataStruct product, TrLinieKapDef line, long wdupId, boolean paramBoolean, int menge, String chargeExt, long persId, String orderDescr, String comment)
		throws ItacMesException;
/**
 * Same arity as the String-ending overload above. The last parameter type is
 * BdePpsAuftDO.APSORDERFIXATION, so an enum-typed value selects this method.
 */
public WorkorderActivationData trAuftragsfreigabeForLine(ItacMesSessionContext context, TrProduktDataStruct product, TrLinieKapDef line, long wdupId, boolean paramBoolean, int menge, String chargeExt, long persId, String orderDescr, BdePpsAuftDO.APSORDERFIXATION paramAPSORDERFIXATION)
		throws ItacMesException;
/**
 * The longest overload, carrying both the extra String and the APSORDERFIXATION value. It is the
 * only one of the four with eleven parameters, so arity alone selects it.
 */
public WorkorderActivationData trAuftragsfreigabeForLine(ItacMesSessionContext context, TrProduktDataStruct product, TrLinieKapDef line, long wdupId, boolean paramBoolean, int menge, String chargeExt, long persId, String orderDescr, String comment, BdePpsAuftDO.APSORDERFIXATION paramAPSORDERFIXATION)
		throws ItacMesException;
/**
 * Returns a LineAsNrInfo for a long id and a TrLinieKapDef. trGetKapDoupleInWA below returns the
 * same type from just those two arguments.
 */
public LineAsNrInfo trAuftragAktivierenLine(ItacMesSessionContext context, long workOrderId, TrLinieKapDef line, boolean chargeBeenden, String lage, int persId)
		throws ItacMesException;
public LineAsNrInfo trGetKapDoupleInWA(ItacMesSessionContext context, long workOrderId, TrLinieKapDef line)
		throws ItacMesException;
/**
 * Returns a String rather than a data object. Callers get textual output from the deactivation
 * call and must interpret it themselves.
 */
public String trDeactivateLine(ItacMesSessionContext context, TrLinieKapDef line, boolean chargeBeenden, int persId)
		throws ItacMesException;
public TrActiveLineData[] trGetActiveOrdersForLine(ItacMesSessionContext context, TrLinieKapDef line)
		throws ItacMesException;
/**
 * Declares no throws clause. It takes two filters of different shape, a String[] and a long[],
 * together with a single String, a long and a TrLinieKapDef.
 */
public TrWorkOrderData[] trGetWorkOrdersForLineArtGrpBeaStatusStartDateAndArt(ItacMesSessionContext context, String[] beaStati, String artNr, long[] artGrpIds, long startDate, TrLinieKapDef line);
public String trGetActiveRuestChargeForLine(ItacMesSessionContext context, TrLinieKapDef line)
		throws ItacMesException;
/**
 * Returns void, so its only outcomes visible to the caller are a normal return or a thrown
 * exception.
 */
public void substituteSnr(ItacMesSessionContext context, String paramString1, String paramString2, long paramLong1, long paramLong2)
		throws ItacMesException;
/**
 * Returns a single SerialNumberStateData. checkSerialNoStateBySnrRef below, with a different
 * argument list, returns a StateData[] instead, so the two cannot be swapped without changing how
 * the result is read.
 */
public SerialNumberStateData checkSerialNumberState(ItacMesSessionContext context, String stationNumber, int layer, String serialNumber, String paramString3, int paramInt2)
		throws ItacMesException;
public StateData[] checkSerialNoStateBySnrRef(ItacMesSessionContext context, String stationNumber, int layer, String serialNumber, int paramInt2)
		throws ItacMesException;
/**
 * StationSetupData, SerialNumberInfoData, WorkorderQuantityData and ChangeWorkorderData, returned
 * here and in the next three methods, are not imported and resolve from this same package.
 */
public StationSetupData getStationSetup(ItacMesSessionContext context, String paramString)
		throws ItacMesException;
public SerialNumberInfoData getSerialnumberInfo(ItacMesSessionContext context, String paramString1, String paramString2, long paramLong)
		throws ItacMesException;
public WorkorderQuantityData getStationQuantity(ItacMesSessionContext context, String paramString1, int paramInt1, String paramString2, int paramInt2)
		throws ItacMesException;
public ChangeWorkorderData changeWorkOrder(ItacMesSessionContext context, String paramString, int paramInt)
		throws ItacMesException;
/**
 * Returns the same SerialNumberInfoData type as getSerialnumberInfo, so a caller can read both
 * results through one type.
 */
public SerialNumberInfoData setWorkOrderForSerialNr(ItacMesSessionContext context, String paramString1, long paramLong, String paramString2)
		throws ItacMesException;
/**
 * The add-serial family differs by shape. This method and addSerialNumberForProductOrWorkOrder
 * accept a SerialNumberData[]. addSerialNumberForProdukt takes only scalar arguments.
 * addSnrToWorkorder is the only one that returns a value, a String.
 */
public void addSerialNumberToWorkOrder(ItacMesSessionContext context, String paramString1, long paramLong, int paramInt1, String paramString2, String paramString3, int paramInt2, SerialNumberData[] paramArrayOfSerialNumberData)
		throws ItacMesException;
public void addSerialNumberForProdukt(ItacMesSessionContext context, String paramString1, int paramInt1, int paramInt2, String paramString2, String paramString3, String paramString4, String paramString5)
		throws ItacMesException;
public String addSnrToWorkorder(ItacMesSessionContext context, String stationNumber, int persId, String serialNumber, String artikel, String stkIndex, String paramString5)
		throws ItacMesException;
/**
 * The longest add-serial variant: six Strings and four ints surround the SerialNumberData[]. An
 * int follows the array, so argument order must match exactly.
 */
public void addSerialNumberForProductOrWorkOrder(ItacMesSessionContext context, String paramString1, int paramInt1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, int paramInt2, int paramInt3, SerialNumberData[] paramArrayOfSerialNumberData, int paramInt4)
		throws ItacMesException;
public void trFinishWorkOrder(ItacMesSessionContext context, String paramString)
		throws ItacMesException;
/**
 * UploadStateRetData comes from this same package. It is returned by this method,
 * uploadStateAndFailData, uploadStateAndFailureData and ewUploadState. Each of the first three
 * takes a float among its arguments.
 */
public UploadStateRetData uploadStateAndResultData(ItacMesSessionContext context, String paramString1, int paramInt1, int paramInt2, String paramString2, String paramString3, int paramInt3, float paramFloat, ResultData[] paramArrayOfResultData)
		throws ItacMesException;
/**
 * Unlike the neighbouring upload methods, this returns void. It takes a
 * ResultDataExtendedStruct[], the same element type apiUploadStationResult accepts.
 */
public void uploadResultDataAndRecipe(ItacMesSessionContext context, String paramString1, int paramInt1, int paramInt2, String paramString2, String paramString3, int paramInt3, String paramString4, String paramString5, long paramLong, float paramFloat, ResultDataExtendedStruct[] paramArrayOfResultDataExtendedStruct)
		throws ItacMesException;
/**
 * Takes a FailData[]. uploadStateAndFailureData below instead takes a CompFailData[] and one more
 * String. Because the names differ, the element type does not decide which is called.
 */
public UploadStateRetData uploadStateAndFailData(ItacMesSessionContext context, String paramString1, long paramLong1, int paramInt1, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt2, float paramFloat, long paramLong2, int paramInt3, FailData[] paramArrayOfFailData)
		throws ItacMesException;
public UploadStateRetData uploadStateAndFailureData(ItacMesSessionContext context, String paramString1, long paramLong1, int paramInt1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, int paramInt2, float paramFloat, long paramLong2, int paramInt3, CompFailData[] paramArrayOfCompFailData)
		throws ItacMesException;
public UploadStateRetData ewUploadState(ItacMesSessionContext context, String stationNumber, long persId, int paramInt1, String serialNumber, String paramString3, int paramInt2, int paramInt3, int paramInt4)
		throws ItacMesException;
/**
 * TestData resolves from this package. queryTestDataWithChargeExt returns the same type from the
 * same arguments plus a trailing String.
 */
public TestData queryTestData(ItacMesSessionContext context, String paramString1, int paramInt, String paramString2)
		throws ItacMesException;
public TestData queryTestDataWithChargeExt(ItacMesSessionContext context, String paramString1, int paramInt, String paramString2, String paramString3)
		throws ItacMesException;
/**
 * Returns void. trMergePartsZus below instead returns a List<SerialNoMergeResult> and accepts a
 * TrZusatzInfo[], the same type that trGetZusatzInfoAuswahl returns.
 */
public void trMergeParts(ItacMesSessionContext context, String paramString1, long paramLong, int paramInt1, int paramInt2, String paramString2, String paramString3, String paramString4)
		throws ItacMesException;
public List<SerialNoMergeResult> trMergePartsZus(ItacMesSessionContext context, String stationNumber, int persId, int layer, int paramInt3, String parentSnr, String childSnr, String info, TrZusatzInfo[] paramArrayOfTrZusatzInfo)
		throws ItacMesException;
/**
 * Returns void, so a caller learns the outcome only by a normal return or an exception.
 * verifyMergeBySnrRef, with the same two String arguments, returns a VerifyMergeResult instead.
 */
public void verifyMerge(ItacMesSessionContext context, String paramString1, String paramString2)
		throws ItacMesException;
public VerifyMergeResult verifyMergeBySnrRef(ItacMesSessionContext context, String paramString1, String paramString2)
		throws ItacMesException;
/**
 * Also returns void, taking three Strings and two ints beyond the pair used by verifyMerge. As
 * with verifyMerge, no result object is handed back.
 */
public void verifyMergeProduct(ItacMesSessionContext context, String paramString1, String paramString2, int paramInt1, String paramString3, String paramString4, int paramInt2)
		throws ItacMesException;
public void trRemoveMergeParts(ItacMesSessionContext context, String stationNumber, int paramInt1, String serialNumber, String info, int persId)
		throws ItacMesException;
/**
 * This method and the merge-part getters below share the TrMergePartsData[] result type. Their
 * inputs differ: two Strings, one String, a long and a boolean, or a String and a long.
 */
public TrMergePartsData[] trGetMergePartsStation(ItacMesSessionContext context, String stationNumber, String serialNumber)
		throws ItacMesException;
public TrMergePartsData[] getMergeParts(ItacMesSessionContext context, String paramString)
		throws ItacMesException;
/**
 * Returns TrSnrMessDaten[] from three longs and an int, all positional.
 */
public TrSnrMessDaten[] getBgMessDaten(ItacMesSessionContext context, long paramLong1, long paramLong2, int paramInt, long paramLong3)
		throws ItacMesException;
/**
 * switchSerialNumberBySnrRef below takes these same arguments plus one extra String at the end.
 * Both return void.
 */
public void switchSerialNumber(ItacMesSessionContext context, String paramString1, long paramLong, int paramInt, String paramString2, String paramString3)
		throws ItacMesException;
public void switchSerialNumberBySnrRef(ItacMesSessionContext context, String paramString1, long paramLong, int paramInt, String paramString2, String paramString3, String paramString4)
		throws ItacMesException;
public SerialNumberData[] getSerialNumberBySnrRef(ItacMesSessionContext context, String paramString1, int paramInt, String paramString2)
		throws ItacMesException;
public TrMergePartsData[] trGetMergePartsId(ItacMesSessionContext context, long paramLong, boolean paramBoolean)
		throws ItacMesException;
public TrMergePartsData[] trGetMergeParts(ItacMesSessionContext context, String serialNumber, long werkId)
		throws ItacMesException;
/**
 * Takes a long[] and returns one TrMergePartsHistorieData[] for the whole array rather than one
 * call per id.
 */
public TrMergePartsHistorieData[] trGetMergePartsHistorie(ItacMesSessionContext context, long[] snrIds)
		throws ItacMesException;
/**
 * Keyed by two longs, a TrWerkDef and ints. rmGetAusfallZeitenLinePeriod and
 * rmGetSetzleistungLinePeriod take the same leading TrWerkDef form.
 */
public RmLinienMehrkosten[] rmGetAbwurfMehrkostenLinie(ItacMesSessionContext context, long dateFrom, long dateTo, TrWerkDef werkDef, int ansicht, int transactionType)
		throws ItacMesException;
public RmLinienAusfallZeitDaten[] rmGetAusfallZeitenLinePeriod(ItacMesSessionContext context, long dateFrom, long dateTo, TrWerkDef werkDef, int ansicht)
		throws ItacMesException;
public TrSnrInfoData trGetSnrInfoData(ItacMesSessionContext context, String serialNumber, String paramString2, long werkId)
		throws ItacMesException;
/**
 * Takes only the session and declares no throws clause. It returns the TrZusatzInfo[] type that
 * trMergePartsZus accepts as input.
 */
public TrZusatzInfo[] trGetZusatzInfoAuswahl(ItacMesSessionContext context);
/**
 * Declares no throws clause. Ten String filters sit between three long values, all positional, so
 * argument order is the only thing that keeps them apart.
 */
public TrMergeInfoData[] trSearchMergedParts(ItacMesSessionContext context, long paramLong1, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, long paramLong2, long paramLong3);
/**
 * Takes only the session and returns a primitive int, so no null result is possible.
 */
public int trGetWorkorderAmount(ItacMesSessionContext context);
public String apiCatchupLeftWorkStep(ItacMesSessionContext context, String paramString1, int paramInt, String paramString2, String paramString3, String paramString4)
		throws ItacMesException;
public ProductInfoData[] apiGetProductInfo(ItacMesSessionContext context, String paramString1, String paramString2, int paramInt)
		throws ItacMesException;
public SerialNumberUploadInfo apiGetSnrUploadInfo(ItacMesSessionContext context, String paramString1, int paramInt1, String paramString2, String paramString3, int paramInt2)
		throws ItacMesException;
public int apiGetNumberOfProducts(ItacMesSessionContext context, String paramString1, int paramInt1, String paramString2, long paramLong1, long paramLong2, int paramInt2)
		throws ItacMesException;
/**
 * Returns a single TrLinieKapDef from a String. That is the type many line-based methods in this
 * interface take, alone or in arrays.
 */
public TrLinieKapDef apiGetLinieKapDefForStation(ItacMesSessionContext context, String paramString)
		throws ItacMesException;
/**
 * TrKapDef comes from the machinery package. This method and trGetWdupData declare no throws
 * clause.
 */
public TrKapDef[] bdeGetKapForLine(ItacMesSessionContext context, long kapId);
public TrWdupData[] trGetWdupData(ItacMesSessionContext context, long persId, long skslObjectId, long werkId);
public SerialNumberData[] apiDuplicateSerialNumber(ItacMesSessionContext context, String paramString1, long paramLong, String paramString2, String paramString3, int paramInt)
		throws ItacMesException;
/**
 * Takes a ResultDataExtendedStruct[] together with a RawDataMessage. The array comes before the
 * long and ints, which differs from uploadResultDataAndRecipe, where the array is last.
 */
public void apiUploadStationResult(ItacMesSessionContext context, String paramString1, ResultDataExtendedStruct[] paramArrayOfResultDataExtendedStruct, long paramLong, int paramInt1, int paramInt2, int paramInt3, RawDataMessage paramRawDataMessage)
		throws ItacMesException;
/**
 * Takes only the session, declares no throws clause, and returns a MeasStepMapStruct[].
 */
public MeasStepMapStruct[] intGetMeasStepNameTable(ItacMesSessionContext context);
/**
 * Takes an int[] filter after a TrLinieKapDef and a long. It returns the same TrActiveLineData[]
 * type as trGetActiveOrdersForLine.
 */
public TrActiveLineData[] simGetWorkOrderForLine(ItacMesSessionContext context, TrLinieKapDef line, long workOrderId, int[] lagen)
		throws ItacMesException;
public void apiUploadStationWasteTime(ItacMesSessionContext context, String paramString1, long paramLong1, long paramLong2, long paramLong3, String paramString2, String paramString3)
		throws ItacMesException;
public BomItemData[] apiGetBomItems(ItacMesSessionContext context, String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, int paramInt3)
		throws ItacMesException;
/**
 * Combines a SerialNumberData[] with further Strings and ints in one void call. It shares the
 * array type with the add-serial methods above.
 */
public void apiAssignSerialNumberMergeAndUploadState(ItacMesSessionContext context, String paramString1, long paramLong, int paramInt1, String paramString2, String paramString3, SerialNumberData[] paramArrayOfSerialNumberData, String paramString4, int paramInt2, int paramInt3)
		throws ItacMesException;
/**
 * Declares no throws clause.
 */
public TrFailureSlip[] trGetBgFailureSlip(ItacMesSessionContext context, String paramString, long[] snrIds) ;
/**
 * Returns TrMeasureData[]. Each element is of the type that trGetMeasureData and
 * trGetAttributiveMeasureData accept back together with an int. trGetMeasureData declares no
 * throws clause, while trGetAttributiveMeasureData declares ItacMesException.
 */
public TrMeasureData[] trGetMeasureDataHeader(ItacMesSessionContext context, long[] kapIds, long dateFrom, long dateTo, int unitStates)
		throws ItacMesException;
public TrMeasureData trGetMeasureData(ItacMesSessionContext context, TrMeasureData measureData, int unitState) ;
public TrSnrRunningTime[] trGetSnrRunningTime(ItacMesSessionContext context, long[] snrIds);

/**
 * Returns a List of SerialUnitLockJoinObject, the same element type getLockedSerialNumbers
 * returns.
 */
public List<SerialUnitLockJoinObject> getLockHistoryList(ItacMesSessionContext context, String serialNumber, long paramLong1, long paramLong2, String paramString2, String paramString3, boolean paramBoolean, long werkId)
		throws ItacMesException;
/**
 * Overloaded with the next declaration, which lacks the two trailing booleans. Arity alone picks
 * the overload, and both return WarnMessage[].
 */
public WarnMessage[] lockSerialNumbers(ItacMesSessionContext context, String[] paramArrayOfString, long paramLong1, long paramLong2, long paramLong3, String paramString, long paramLong4, boolean paramBoolean1, boolean paramBoolean2)
		throws ItacMesException;
public WarnMessage[] lockSerialNumbers(ItacMesSessionContext context, String[] snrExts, long paramLong1, long userId, long lockGrpId, String infoText, long werkId)
		throws ItacMesException;
/**
 * lockSNbyIds mirrors lockSerialNumbers with a long[] in place of a String[]. Like it, it comes in
 * a full form and a short form without the two trailing booleans.
 */
public WarnMessage[] lockSNbyIds(ItacMesSessionContext context, long[] paramArrayOfLong, long paramLong1, long paramLong2, long paramLong3, String paramString, long paramLong4, boolean paramBoolean1, boolean paramBoolean2)
		throws ItacMesException;
public WarnMessage[] lockSNbyIds(ItacMesSessionContext context, long[] snrIds, long paramLong1, long userId, long lockGrpId, String infoText, long werkId)
		throws ItacMesException;
/**
 * The unlock overloads return a List<WarnMessage>, while the lock methods above return a
 * WarnMessage[]. The second overload adds a trailing boolean.
 */
public List<WarnMessage> unlockSerialNumbers(ItacMesSessionContext context, String[] snrExts, long paramLong1, int persId, String lockGroup, String infoText, long werkId)
		throws ItacMesException;
public List<WarnMessage> unlockSerialNumbers(ItacMesSessionContext context, String[] paramArrayOfString, long paramLong1, int paramInt1, String paramString1, String paramString2, long paramLong2, boolean paramBoolean)
		throws ItacMesException;
/**
 * Declares no throws clause, unlike the lock and unlock methods around it.
 */
public List<SerialUnitLockJoinObject> getLockedSerialNumbers(ItacMesSessionContext context, long dateFrom, long dateTo, String workOrder, String lockGroup, long werkId);
public List<GloLockGrpDO> getLockGroupsForSn(ItacMesSessionContext context, String[] serialNumbers, long werkId)
		throws ItacMesException;
/**
 * Takes a TrStklVersData[] and declares no throws clause.
 */
public TrMergeTraceData[] trGetAllMergedPartsForStk(ItacMesSessionContext context, TrStklVersData[] stkHeader, String artikel, long dateFrom, long dateTo, long werkId);
public void activateWorkorder(ItacMesSessionContext context, String chargeExt, String stationNumber, int avo, int paramInt2)
		throws ItacMesException;
/**
 * Returns a primitive long, so every call yields a value or an exception, never null.
 */
public long getNextQsHauptForKapAndLayer(ItacMesSessionContext context, String paramString, int paramInt, long paramLong)
		throws ItacMesException;
/**
 * Also returns a primitive long, from two long arguments.
 */
public long bdeFinalizeCharge(ItacMesSessionContext context, long paramLong1, long paramLong2)
		throws ItacMesException;
public WorkOrderAttribute getWoAttributeInfo(ItacMesSessionContext context, long chargeNo, String paramString1, String paramString2, long werkId)
		throws ItacMesException;
public List<BdeChargeDO> getWorkordersForAttribute(ItacMesSessionContext context, String attributeCode, String paramString2, String attributeValue, String attributeType, String attributeKey, long werkId)
		throws ItacMesException;
/**
 * Returns a long[] for two long arguments. getPaaLocalGroupForTimeStamp below returns the same
 * type from four longs and an int, and declares no throws clause.
 */
public long[] getPaaLocalGroupForQsHauptId(ItacMesSessionContext context, long werkId, long qsHauptId)
		throws ItacMesException;
public long[] getPaaLocalGroupForTimeStamp(ItacMesSessionContext context, long paramLong1, long paramLong2, long paramLong3, long paramLong4, int paramInt);
/**
 * Takes a long[] of ids alongside a single long and returns one PaaHistoryData.
 */
public PaaHistoryData getPaaHistoryForQsHauptIds(ItacMesSessionContext context, long qsHauptId, long[] qsHauptIds)
		throws ItacMesException;
/**
 * SpaResultData and PaaResultData come from this same package. This method and
 * testPaaForSerialNumber share an identical parameter list.
 */
public SpaResultData testSpa(ItacMesSessionContext context, String paramString1, int paramInt1, String paramString2, int paramInt2)
		throws ItacMesException;
public PaaResultData testPaaForSerialNumber(ItacMesSessionContext context, String paramString1, int paramInt1, String paramString2, int paramInt2)
		throws ItacMesException;
public WorkplanData[] getWorkplanItems(ItacMesSessionContext context, String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2)
		throws ItacMesException;
/**
 * Returns a primitive boolean from three long arguments. addMeGutToCharge below has the same
 * signature.
 */
public boolean addSnrAnzToCharge(ItacMesSessionContext context, long paramLong1, long paramLong2, long paramLong3)
		throws ItacMesException;
public boolean addMeGutToCharge(ItacMesSessionContext context, long paramLong1, long paramLong2, long paramLong3)
		throws ItacMesException;
/**
 * Declares no throws clause.
 */
public SnrPosInfoData[]  getAllBoardsBySnrRef(ItacMesSessionContext context, long snrId, int asNr, long seqNr)  ;

/**
 * Returns a List of MergedUnitsDataContainer. checkMergedParts below returns a List of MergePart
 * from a different argument list with two booleans at the end.
 */
public List<MergedUnitsDataContainer> getMergedUnits(ItacMesSessionContext context, String paramString, long paramLong1, int paramInt1, int paramInt2)
		throws ItacMesException;

public List<MergePart> checkMergedParts(ItacMesSessionContext context, String paramString, int paramInt1, long paramLong1, long paramLong2, long paramLong3, boolean paramBoolean1, boolean paramBoolean2)
		throws ItacMesException;
/**
 * Takes three double values in the middle of its arguments and returns a primitive int.
 */
public int trSetBuGutRm(ItacMesSessionContext context, String paramString1, int paramInt1, String paramString2, double paramDouble1, double paramDouble2, double paramDouble3, long paramLong1, long paramLong2, int paramInt2, int paramInt3, int paramInt4)
		throws ItacMesException;
/**
 * QueryRecipeDataStruct is not imported and resolves from this package.
 */
public QueryRecipeDataStruct queryRecipeData(ItacMesSessionContext context, String paramString1, String paramString2, int paramInt)
		throws ItacMesException;
/**
 * getMeasureDataForSnrIdAndAsNo below adds one int between the long and the boolean. Neither
 * method declares a throws clause.
 */
public List<SerialUnitMeasureData> getMeasureDataForSnrId(ItacMesSessionContext context, long paramLong, boolean paramBoolean);
public List<SerialUnitMeasureData> getMeasureDataForSnrIdAndAsNo(ItacMesSessionContext context, long paramLong, int paramInt, boolean paramBoolean);
/**
 * Takes a single GloQsMessdatFehlerDO, returns void and declares no throws clause.
 */
public void insertQsMessdatFehler(ItacMesSessionContext context, GloQsMessdatFehlerDO paramGloQsMessdatFehlerDO)  ;
public void changeMatBinForSerialNumberRepair(ItacMesSessionContext context, String paramString1, int paramInt1, String paramString2, int paramInt2, String paramString3, String paramString4, String paramString5, String paramString6, long paramLong)
		throws ItacMesException;
/**
 * Takes two long[] arguments of the same type and declares no throws clause. Passing them in
 * swapped order still compiles, so callers must keep the declared order.
 */
public List<MessdatFehlerJoinObject> getAssignedFailuresForSnrIdsAndMessdatCode(ItacMesSessionContext context, long[] snrIds, long[] messdatCodes);
/**
 * getEquipmentDataForCav and getEquipmentData below share an identical parameter list. They differ
 * only in the element type of the returned List. Neither declares a throws clause.
 */
public List<GloPmLogWithPmRefAdisArtGrpForCavityJoinObject> getEquipmentDataForCav(ItacMesSessionContext context, long dateFrom, long dateTo, long artGrpId, String partNo, String equipmentNo, long werkId, List<Long> kapIds, String setupPosition, String pmType);
public List<GloPmLogWithPmRefAdisArtGrpJoinObject> getEquipmentData(ItacMesSessionContext context, long dateFrom, long dateTo, long artGrpId, String partNo, String equipmentNo, long werkId, List<Long> kapIds, String setupPosition, String pmType);
public EquipmentHistorySerialunitsHolder getEquipmentForWorkorderSerialunit(ItacMesSessionContext context, String workorder, String serialNumber, long dateFrom, long dateTo, long werkId)
		throws ItacMesException;
/**
 * Filters by an EquipmentStateEnum and a GloPmTypeDO.PMCLASS among other arguments, and returns a
 * List of EquipmentStorageUnit.
 */
public List<EquipmentStorageUnit> getEquipmentForStorage(ItacMesSessionContext context, String equipmentNo, String partNo, long artGrpId, long storeId, long storeGroupId, EquipmentStateEnum state, boolean storedEquipmentOnly, boolean setupEquipmentOnly, long werkId, GloPmTypeDO.PMCLASS pmclass)
		throws ItacMesException;
/**
 * The only equipment method here with a boxed Long parameter. That argument may be null where the
 * surrounding long values cannot.
 */
public void setEquipmentLocation(ItacMesSessionContext context, String pmNr, String pmIndex, String store, long persId, long werkId, Long lagerId, GloPmTypeDO.PMCLASS pmclass)
		throws ItacMesException;
/**
 * getSerialunitForEquipmentForCav below takes the same three long arguments and returns the same
 * List<EquipmentserialhistJoin> type.
 */
public List<EquipmentserialhistJoin> getSerialunitForEquipment(ItacMesSessionContext context, long validFrom, long validTo, long pmId)
		throws ItacMesException;
public List<EquipmentserialhistJoin> getSerialunitForEquipmentForCav(ItacMesSessionContext context, long validFrom, long validTo, long pmId)
		throws ItacMesException;
/**
 * Five trailing ints are positional, so their order must match the declaration exactly.
 */
public SerialNumberBookInfo[] getSnrForWorkorderAndWorkstep(ItacMesSessionContext context, long paramLong1, int paramInt1, String paramString1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6)
		throws ItacMesException;


/**
 * Returns the PrKapIdentDaten for a PrClientId. prUnRegisterClient, the next method, takes a
 * single long rather than the identity object.
 */
public PrKapIdentDaten prRegisterClient(ItacMesSessionContext context, PrClientId clientId)
		throws ItacMesException;
public void prUnRegisterClient(ItacMesSessionContext context, long kapId)
		throws ItacMesException;
/**
 * prGetChargeOhneSnr below takes one extra long before the String. Both return PrChargeAuswahl[].
 */
public PrChargeAuswahl[] prGetCharge(ItacMesSessionContext context, long kapId, String serialNumber)
		throws ItacMesException;
public PrChargeAuswahl[] prGetChargeOhneSnr(ItacMesSessionContext context, long paramLong1, long paramLong2, String paramString)
		throws ItacMesException;
/**
 * Returns PrChargeAsNr[], as getAsAndLayer does too. Elements of that array are the type
 * prGetChargeDaten accepts as its second argument.
 */
public PrChargeAsNr[] prGetChargeAsNr(ItacMesSessionContext context, long paramLong, String paramString1, String paramString2)
		throws ItacMesException;
public PrChargeAsNr[] getAsAndLayer(ItacMesSessionContext context, long kapId, String chargeExt)
		throws ItacMesException;
public PrChargeInfo prGetChargeDaten(ItacMesSessionContext context, long paramLong, PrChargeAsNr paramPrChargeAsNr, boolean paramBoolean)
		throws ItacMesException;
/**
 * prGetBauteilInfo, prGetHerstellerInfo and prGetSnrHerstellerInfo all take a PrBauteil. Only the
 * first declares ItacMesException.
 */
public PrBauteilInfo prGetBauteilInfo(ItacMesSessionContext context, long paramLong1, long paramLong2, PrBauteil paramPrBauteil)
		throws ItacMesException;
public PrHerstellerInfo prGetHerstellerInfo(ItacMesSessionContext context, PrBauteil paramPrBauteil);
public PrHerstellerSnrInfo prGetSnrHerstellerInfo(ItacMesSessionContext context, PrBauteil paramPrBauteil) ;
/**
 * Returns the same PrHerstellerSnrInfo type as prGetSnrHerstellerInfo, but is keyed by a long and
 * four Strings instead of a PrBauteil.
 */
public PrHerstellerSnrInfo prGetContainerSupplierInfo(ItacMesSessionContext context, long paramLong, String paramString1, String paramString2, String paramString3, String paramString4)
		throws ItacMesException;
/**
 * prGetQsTxtInfo returns a String[], and prSetQsTxtInfo below accepts a String[] and returns a
 * primitive long. Neither declares a throws clause.
 */
public String[] prGetQsTxtInfo(ItacMesSessionContext context, long paramLong) ;
public long prSetQsTxtInfo(ItacMesSessionContext context, String[] paramArrayOfString, long paramLong) ;
/**
 * Returns PrSnrDaten[]. prSetSnrDaten below accepts a PrSnrDaten[] back and returns a
 * PrChargeMengen.
 */
public PrSnrDaten[] prGetSnrDaten(ItacMesSessionContext context, long paramLong1, int paramInt, long paramLong2, String paramString)
		throws ItacMesException;
public PrChargeMengen prSetSnrDaten(ItacMesSessionContext context, long paramLong1, int paramInt1, int paramInt2, long paramLong2, PrSnrDaten[] paramArrayOfPrSnrDaten)
		throws ItacMesException;
/**
 * Returns PrBgHistorieDaten. trGetBgHistorie below returns a SerialUnit instead and is keyed by a
 * String, two ints and a long.
 */
public PrBgHistorieDaten prGetBgHistorie(ItacMesSessionContext context, long paramLong)
		throws ItacMesException;
public SerialUnit trGetBgHistorie(ItacMesSessionContext context, String serialNumber, int bookState, int modeState, long werkId)
		throws ItacMesException;
/**
 * This method and trGetBgHistorieMessdaten below each take a long[] and declare no throws clause.
 * trGetBgHistorieAttributiveMessdaten, further down, has the same input but does declare
 * ItacMesException.
 */
public PrBgFehlerDaten[] trGetBgHistorieFehlerdaten(ItacMesSessionContext context, long[] snrIds) ;
public TrMessData[] trGetBgHistorieMessdaten(ItacMesSessionContext context, long[] snrIds) ;
/**
 * Declares no throws clause. Two Strings, two longs and three ints are all positional.
 */
public PrTopTenFehlerHistorie[] prGetTopTenFehlerHistorie(ItacMesSessionContext context, String paramString1, String paramString2, long paramLong1, long paramLong2, int paramInt1, int paramInt2, int paramInt3) ;
public PrIctFehlerHistorie[] prGetIctFehlerHistorie(ItacMesSessionContext context, long[] paramArrayOfLong, long paramLong1, long paramLong2) ;
/**
 * Takes two PrKoordinate values of the same type, so swapping them compiles silently.
 */
public void pkSetFehlerSchabloneRef(ItacMesSessionContext context, long paramLong, PrKoordinate paramPrKoordinate1, PrKoordinate paramPrKoordinate2)
		throws ItacMesException;
/**
 * Overloaded with the next declaration at the same arity. The only difference is String[] versus
 * IctFailData[] in the eleventh position, so a bare null literal there is ambiguous and must be
 * cast.
 */
public void uploadIctStateAndFailData(ItacMesSessionContext context, String paramString1, int paramInt1, int paramInt2, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt3, long paramLong, String[] paramArrayOfString, int paramInt4)
		throws ItacMesException;
public void uploadIctStateAndFailData(ItacMesSessionContext context, String paramString1, int paramInt1, int paramInt2, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt3, long paramLong, IctFailData[] paramArrayOfIctFailData, int paramInt4)
		throws ItacMesException;
/**
 * Has the same leading arguments as the two ICT overloads but no failure array.
 */
public void uploadIctState(ItacMesSessionContext context, String paramString1, int paramInt1, int paramInt2, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt3, long paramLong, int paramInt4)
		throws ItacMesException;
/**
 * Takes only the session, returns void and declares no throws clause.
 */
public void initUploadIctData(ItacMesSessionContext context) ;
public long prGetNextIdFromQsTeststepGrpRef(ItacMesSessionContext context)
		throws ItacMesException;
/**
 * Returns a String rather than a boolean, so the caller has to interpret text to read the outcome.
 */
public String prIsMerged(ItacMesSessionContext context, long paramLong, String paramString1, String paramString2, String paramString3)
		throws ItacMesException;
public String prGetUserId(ItacMesSessionContext context, long paramLong, String paramString)
		throws ItacMesException;
public void prCorrectBde(ItacMesSessionContext context, String paramString1, long paramLong1, long paramLong2, String paramString2, int paramInt)
		throws ItacMesException;
/**
 * This factory and the next two take little beyond the session and declare no throws clause. The
 * PrSnrDaten produced here is the type that prSetSnrDaten accepts.
 */
public PrSnrDaten createPrSnrDaten(ItacMesSessionContext context, String paramString, long paramLong, int paramInt) ;
public PrFehlerDaten createPrFehlerDaten(ItacMesSessionContext context) ;
public PrIctFehlerDaten createPrIctFehlerDaten(ItacMesSessionContext context) ;
public String[] prGetSnrsFromCharge(ItacMesSessionContext context, long paramLong) ;
public PrFehlerUrsache[] prGetFailureReasons(ItacMesSessionContext context, long paramLong) ;
/**
 * Returns a primitive boolean and declares no throws clause.
 */
public boolean prChargeContainsSnr(ItacMesSessionContext context, long paramLong, String paramString) ;
/**
 * Returns CompFailDataExt[]. updateFailureExtForSnr below takes the same six leading arguments
 * plus such an array and a trailing long.
 */
public CompFailDataExt[] getFailureExtForSnr(ItacMesSessionContext context, long paramLong1, String paramString1, String paramString2, long paramLong2, int paramInt, long paramLong3)
		throws ItacMesException;
public void updateFailureExtForSnr(ItacMesSessionContext context, long paramLong1, String paramString1, String paramString2, long paramLong2, int paramInt, long paramLong3, CompFailDataExt[] paramArrayOfCompFailDataExt, long paramLong4)
		throws ItacMesException;
/**
 * resetConsecutiveFaultCache, further down, takes the same single long. All the consecutive-fault
 * methods declare ItacMesException.
 */
public List<ConsecutiveFaultData> getConsecutiveFaultCacheData(ItacMesSessionContext context, long consecutiveFaultId)
		throws ItacMesException;
public List<ConsecutiveFaultStationData> getConsecutiveFaultStationData(ItacMesSessionContext context, String stationNrTypT, String stationDescTypT, long werkId)
		throws ItacMesException;
public void resetConsecutiveFaultCache(ItacMesSessionContext context, long consFaultId)
		throws ItacMesException;
public void resetStationFaultLocked(ItacMesSessionContext context, long kapIdT, long persId)
		throws ItacMesException;
public void setStationFaultLocked(ItacMesSessionContext context, long kapIdT, long mdeNotificationId, String comment, long persId)
		throws ItacMesException;
/**
 * Takes an ObjectValue[] and returns a List of GloLockGrpDO, the same element type
 * getLockGroupsForSn returns for a String[].
 */
public List<GloLockGrpDO> getLockGroupsForObjects(ItacMesSessionContext context, ObjectValue[] objectValues, long werkId)
		throws ItacMesException;
/**
 * Returns a List<LockItem> built from an int[] filter among other arguments. That is the list type
 * the lockObjectsByList and unlockObjectsByList overloads below accept.
 */
public List<LockItem> getLockedObjectsForGroup(ItacMesSessionContext context, long dateFrom, long dateTo, String lockGroup, int[] objectTypes, boolean currentLocks, long werkId)
		throws ItacMesException;
/**
 * The two lockObjectsByList overloads differ only by two trailing booleans. The two
 * unlockObjectsByList overloads differ by one trailing boolean. In each pair, arity selects the
 * method.
 */
public void lockObjectsByList(ItacMesSessionContext context, List<LockItem> lockItems, String lockGroup, String infoText, int[] objTypes, long kapId, int persId, long werkId)
		throws ItacMesException;
public void lockObjectsByList(ItacMesSessionContext context, List<LockItem> paramList, String paramString1, String paramString2, int[] paramArrayOfInt, long paramLong1, int paramInt, long paramLong2, boolean paramBoolean1, boolean paramBoolean2)
		throws ItacMesException;
public void unlockObjectsByList(ItacMesSessionContext context, List<LockItem> paramList, String paramString, int[] paramArrayOfInt, long paramLong1, int paramInt, long paramLong2, boolean paramBoolean)
		throws ItacMesException;
public void unlockObjectsByList(ItacMesSessionContext context, List<LockItem> lockItems, String infoText, int[] objTypes, long kapId, int persId, long werkId)
		throws ItacMesException;
/**
 * getContainerLockHistory and getLotLockHistory below share one signature and both return
 * List<LockItem>.
 */
public List<LockItem> getContainerLockHistory(ItacMesSessionContext context, long paramLong1, long werkId)
		throws ItacMesException;
public List<LockItem> getLotLockHistory(ItacMesSessionContext context, long paramLong1, long werkId)
		throws ItacMesException;
/**
 * Takes a List<Long> plus two Date bounds. It returns ProcessDataHeader values that
 * getMessdatForProcessDataHeader and getSerialUnitsForProcessHeader take back.
 */
public List<ProcessDataHeader> getProcessDataHeader(ItacMesSessionContext context, List<Long> kapIds, Date dateFrom, Date dateTo)
		throws ItacMesException;
public List<GloRcDataDO> getRecipeData(ItacMesSessionContext context, long rcRevId)
		throws ItacMesException;
/**
 * Takes a Set<Long>, so duplicate ids are already collapsed before the call.
 */
public List<GloRcDataDO> getRecipeDataForCatalogIds(ItacMesSessionContext context, Set<Long> rcCatalogIds)
		throws ItacMesException;
public List<GloQsMessdatDO> getMessdatForProcessDataHeader(ItacMesSessionContext context, ProcessDataHeader processDataHeader)
		throws ItacMesException;
/**
 * Returns a PagingList of SnrProcessData for one ProcessDataHeader and two ints.
 */
public PagingList<SnrProcessData> getSerialUnitsForProcessHeader(ItacMesSessionContext context, ProcessDataHeader processDataHeader, int startPosition, int resultSize)
		throws ItacMesException;
/**
 * Accepts a List<ReportQuantity>. getReportedQuantity below returns the same element type,
 * filtered by a long, two Dates and three Strings.
 */
public void reportQuantity(ItacMesSessionContext context, List<ReportQuantity> paramList, long paramLong1, long paramLong2)
		throws ItacMesException;
public List<ReportQuantity> getReportedQuantity(ItacMesSessionContext context, long paramLong1, Date paramDate1, Date paramDate2, String paramString1, String paramString2, String paramString3)
		throws ItacMesException;
/**
 * Returns the nested type ReportQuantityUtility.ReportQuantityChartHolder. Its two String
 * parameters are positional and separated by the Date bounds.
 */
public ReportQuantityUtility.ReportQuantityChartHolder getFeederNozzleErrors(ItacMesSessionContext context, List<Long> kapIds, String pmType, Date dateFrom, Date dateTo, String defectCode, boolean groupByFailure)
		throws ItacMesException;
public DashboardHeaderInfo getDashBoardHeaderInfo(ItacMesSessionContext context, long kapId, Date dateFrom, Date dateTo)
		throws ItacMesException;
public List<SMTDetails> getSMTDetails(ItacMesSessionContext context, SMTDetailsSearchObject detailsSearchObject)
		throws ItacMesException;
/**
 * Same signature as qmSelectKapAuswahlDatenT.
 */
public TrKapazitaetsAuswahlDaten selectKapAuswahlDatenT(ItacMesSessionContext context, long kapId)
		throws ItacMesException;
public List<AttributiveMeasuredValue> trGetBgHistorieAttributiveMessdaten(ItacMesSessionContext context, long[] snrIds)
		throws ItacMesException;
public List<AttributiveMeasuredValue> trGetAttributiveMeasureData(ItacMesSessionContext context, TrMeasureData measureData, int unitState)
		throws ItacMesException;
/**
 * Overloaded by arity: one long or two longs. Both return List<TpaFailure>, and TpaFailure
 * resolves from this package.
 */
public List<TpaFailure> getTpaFailure(ItacMesSessionContext context, long qsTpaId)
		throws ItacMesException;
public List<TpaFailure> getTpaFailure(ItacMesSessionContext context, long messdatCode, long rcCatalogId)
		throws ItacMesException;
public List<GloChargeSnrWithBdeChargeJoinObject> getSerialsWithWildCart(ItacMesSessionContext context, String snr, long werkId)
		throws ItacMesException;
public List<GraphData> getGraphDataForStationWorkorderAndSerialNo(ItacMesSessionContext context, String stationNumber, String chargeNr, String serialNumber, long werkId)
		throws ItacMesException;
public TrMergePartsData[] getMergedPartsTr(ItacMesSessionContext context, long[] snrIds)
		throws ItacMesException;
/**
 * stornoShippinglot and shipBookSnrFail both take a StornoBookingMode and return a List<String>.
 */
public List<String> stornoShippinglot(ItacMesSessionContext context, long snrMatId, long kapId, String failbookingStation, StornoBookingMode failbookingMode, long persId)
		throws ItacMesException;
public List<String> shipBookSnrFail(ItacMesSessionContext context, String paramString1, long paramLong1, String paramString2, StornoBookingMode paramStornoBookingMode, long paramLong2)
		throws ItacMesException;
/**
 * Takes a boxed Long, so null is a legal argument here, unlike the primitive ids elsewhere.
 */
public List<GloChargeSnrWithBdeChargeJoinObject> getSerialsForLabel(ItacMesSessionContext context, Long refSnrId)
		throws ItacMesException;
public void updateExpirationDate(ItacMesSessionContext context, long snrId, Date expDate, long persId)
		throws ItacMesException;
/**
 * SnrExternalDataResult and SnrExternalDataSearchObject are not imported and resolve from this
 * package.
 */
public List<SnrExternalDataResult> getSnrByExternalDataTypes(ItacMesSessionContext context, SnrExternalDataSearchObject searchObject)
		throws ItacMesException;
/**
 * From here to the end of the interface, no method declares a throws clause.
 */
public List<ActivityBookData> trGetBgHistoryActivityData(ItacMesSessionContext context, long[] snrIds);
/**
 * Overloaded by arity, with two longs or one. Both return List<GloTpCriterionDO>.
 */
public List<GloTpCriterionDO> getTpCriterion(ItacMesSessionContext context, long qsMessdatCode, long rcCatalogId);
public List<GloTpCriterionDO> getTpCriterion(ItacMesSessionContext context, long qsTpaId);
public List<SerialUnitSwitchData> getSerialUnitSwitchData(ItacMesSessionContext context, long[] snrIds);
/**
 * getAssignedSnrOnProductCarrier and getAssignedSnrOnProductCarrierWithHist below share this
 * three-long signature. Only the element type of the returned List separates this method from
 * them.
 */
public List<GloPmPmAssignDO> getAssignedProductCarrier(ItacMesSessionContext context, long dateFrom, long dateTo, long pmId);
public List<GloPmSnrAssignDO> getAssignedSnrOnProductCarrier(ItacMesSessionContext context, long paramLong1, long paramLong2, long paramLong3);
public List<GloPmSnrAssignDO> getAssignedSnrOnProductCarrierWithHist(ItacMesSessionContext context, long dateFrom, long dateTo, long pmId);
/**
 * getProductCarrier, getProductCarrierByFilter and getSerialOnProductCarrierByFilter all take a
 * CarrierFilter. They return lists of GloPmRefDO, GloPmPmAssignDO and GloPmSnrAssignDO
 * respectively.
 */
public List<GloPmRefDO> getProductCarrier(ItacMesSessionContext context, CarrierFilter carrierFilter);
public List<GloPmRefDO> getProductCarrierBySnrAndRefDate(ItacMesSessionContext context, long snrId, long refDate, long werkId);
public List<GloPmPmAssignDO> getProductCarrierByFilter(ItacMesSessionContext context, CarrierFilter paramCarrierFilter);
public List<GloPmSnrAssignDO> getSerialOnProductCarrierByFilter(ItacMesSessionContext context, CarrierFilter carrierFilter);
public List<GloPmRefDO> getTopProductCarrierForTreeByRefDateAndPmId(ItacMesSessionContext context, long refDate, long pmRefId);
/**
 * Returns CarrierTableData rather than a persistence object. It takes three positional long
 * arguments like getProductCarrierBySnrAndRefDate.
 */
public List<CarrierTableData> getProductCarrierByPmIdTopOrSnrIdAndRefDate(ItacMesSessionContext context, long pmIdTop, long snrId, long refDate);
}
