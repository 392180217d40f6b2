/*
 * Declares one service contract for administrative reads and writes: every method takes an
 * ItacMesSessionContext first, then ids such as werkId, kapId, wdupId, objectId or chargeNr and
 * optional filter values, and returns arrays, Lists, PagingLists or single data objects. The
 * interface holds no state, so all state lives behind whatever implements it. The only sequencing
 * visible here is in paired calls, such as an edit lock followed by its release, a fetch whose
 * result is passed back to an update, or a create whose returned id feeds later calls. Write
 * methods mostly declare the checked ItacMesException, while many reads declare none. Near the
 * end, generic select, create, update and delete methods work on any DO or HasHistory type chosen
 * at the call site, beside the many typed methods.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.cleanup.domain.DeleteTaskSearchObject;
import com.peldato.mes.admin.component.domain.ComponentSearchObject;
import com.peldato.mes.admin.domain.export.EnumExportDataTypes;
import com.peldato.mes.admin.domain.export.IExportData;
import com.peldato.mes.admin.domain.mig.AdisHerstStruct;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.admin.domain.mig.AdmArtikelTyp;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.admin.domain.mig.AdmCodeStruct;
import com.peldato.mes.admin.domain.mig.AdmDispoGrp;
import com.peldato.mes.admin.domain.mig.AdmErpGrpData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmGehaeuseTyp;
import com.peldato.mes.admin.domain.mig.AdmKapFehlartData;
import com.peldato.mes.admin.domain.mig.AdmKapPpm4Data;
import com.peldato.mes.admin.domain.mig.AdmKapTableData;
import com.peldato.mes.admin.domain.mig.AdmKapTableField;
import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.admin.domain.mig.AdmLineMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.domain.mig.AdmSkslVerData;
import com.peldato.mes.admin.domain.mig.AdmTxtCodeStruct;
import com.peldato.mes.admin.domain.mig.AdmTxtKonfigData;
import com.peldato.mes.admin.domain.mig.AdmWerkData;
import com.peldato.mes.admin.domain.mig.BOMDataFilter;
import com.peldato.mes.admin.domain.mig.ErpChangeData;
import com.peldato.mes.admin.domain.mig.ErpGrpLageCheckResult;
import com.peldato.mes.admin.domain.mig.ErpGrpUsage;
import com.peldato.mes.admin.domain.mig.FailureReason;
import com.peldato.mes.admin.domain.mig.LockInfo;
import com.peldato.mes.admin.domain.mig.MatChargeComp;
import com.peldato.mes.admin.domain.mig.PartStk;
import com.peldato.mes.admin.domain.mig.ProzData;
import com.peldato.mes.admin.domain.mig.RuestData;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.admin.domain.mig.StkID;
import com.peldato.mes.admin.domain.mig.StkPositionDeltaStruct;
import com.peldato.mes.admin.domain.mig.TablePersStamm;
import com.peldato.mes.admin.domain.mig.TableProzVerData;
import com.peldato.mes.admin.domain.mig.TableQsCodeFehlerData;
import com.peldato.mes.admin.domain.mig.TableVAuftPrimData;
import com.peldato.mes.admin.domain.mig.UsageList;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.admin.erpgroup.domain.UpdateChargeFailReason;
import com.peldato.mes.admin.maintenance.domain.AdisImageSearchObject;
import com.peldato.mes.admin.maintenance.domain.AdisTypSearchObject;
import com.peldato.mes.admin.optimization.domain.OptimizationGroupSearchObject;
import com.peldato.mes.admin.permission.domain.PermittableSearchObject;
import com.peldato.mes.admin.permission.domain.RolePermissionSearchObject;
import com.peldato.mes.admin.priority.domain.PrioritySearchObject;
import com.peldato.mes.admin.timeaccount.domain.TimeAccountGroupSearchObject;
import com.peldato.mes.admin.timeaccount.domain.TimeAccountProcessingSetSearchObject;
import com.peldato.mes.admin.timeaccount.domain.TimeAccountSearchObject;
import com.peldato.mes.core.admin.domain.mig.AdmLineKapData;
import com.peldato.mes.core.admin.domain.mig.PersStammStruct;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeAccountingPeriodConfigDO;
import com.peldato.mes.core.domain.entity.BdeAccountingPeriodDO;
import com.peldato.mes.core.domain.entity.BdeApsWorkcenterDO;
import com.peldato.mes.core.domain.entity.BdeBdeKonfigDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO;
import com.peldato.mes.core.domain.entity.BdeDeleteRuleDO;
import com.peldato.mes.core.domain.entity.BdeDeleteTaskDO;
import com.peldato.mes.core.domain.entity.BdeDeleteTaskDetailsDO;
import com.peldato.mes.core.domain.entity.BdeErpQuelleDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLicenseLineDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.BdeOrderTypeHistDO;
import com.peldato.mes.core.domain.entity.BdePermittableDO;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.core.domain.entity.BdeProductionAreaAssignDO;
import com.peldato.mes.core.domain.entity.BdeProductionAreaDO;
import com.peldato.mes.core.domain.entity.BdeProductionVersionDO;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;
import com.peldato.mes.core.domain.entity.BdeRolePermissionDO;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.core.domain.entity.BdeStkSteuerDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountAlgorithmDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountGroupDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountHistDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetHistDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogOptimizationGrpDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogSkillDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosSkillDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.BdeWpApsActivityDO;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpItemDO;
import com.peldato.mes.core.domain.entity.BdeWpPosLinkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisFailureHistDO;
import com.peldato.mes.core.domain.entity.GloAdisImageHistDO;
import com.peldato.mes.core.domain.entity.GloAdisTypDO;
import com.peldato.mes.core.domain.entity.GloArtgrpCustDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithSnrRepairJoinObject;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.entity.GloPartformDO;
import com.peldato.mes.core.domain.entity.GloPartformHistDO;
import com.peldato.mes.core.domain.entity.GloPmCavityProductRefDO;
import com.peldato.mes.core.domain.entity.GloPmLogWithGloPmRefAndBdeKastJoinObject;
import com.peldato.mes.core.domain.entity.GloPmPmAllocationDO;
import com.peldato.mes.core.domain.entity.GloPmPmCavityRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefHistDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloPmLogJoinObject;
import com.peldato.mes.core.domain.entity.GloPmSnrAllocationDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeHistDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.mig.AdmTestKapData;
import com.peldato.mes.core.domain.mig.VAuftData;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PermissionGroup;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPartHerstInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisIdent;
import com.peldato.mes.core.domain.mig.dataobjects.linked.BEHistorieData;
import com.peldato.mes.core.equipment.domain.AssignedEquipment;
import com.peldato.mes.core.equipment.domain.EquipmentGroupFilter;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.core.equipment.domain.EquipmentTypeFilter;
import com.peldato.mes.core.failure.domain.ConfigTypeEnum;
import com.peldato.mes.core.failure.domain.FailureCause;
import com.peldato.mes.core.failure.domain.FailureTyp;
import com.peldato.mes.core.failure.domain.SerialUnitFailureData;
import com.peldato.mes.core.failure.domain.SerialUnitFailureSlipData;
import com.peldato.mes.core.failure.domain.SerialUnitResultData;
import com.peldato.mes.core.license.domain.LicenseMode;
import com.peldato.mes.core.machinery.consecutivefault.domain.BdeConsecutiveFaultKastTKastMJoinObject;
import com.peldato.mes.core.masterdata.domain.AdisAdisPmData;
import com.peldato.mes.core.mda.domain.mig.ResultData;
import com.peldato.mes.core.mda.domain.mig.ResultDataExtendedStruct;
import com.peldato.mes.core.productversion.domain.ProductionVersionFilter;
import com.peldato.mes.core.serialunit.domain.SerialUnitChargeData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessagePosData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageStatusEnum;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.core.workplan.domain.EquipmentSetup;
import com.peldato.mes.util.date.SnrModelDateFormater;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.resource.ResourceException;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.HasHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The annotation attaches the url context "/admin" and the service name "/service" to the whole
 * interface, so every method below shares them and none carries its own.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/service")
public interface AdminService {
    /**
     * objectId is a primitive long, so a caller cannot pass null; an unknown id has to be handled
     * by the implementation, since the signature declares no checked exception.
     */
    AdisAdisPmData getPartPm(ItacMesSessionContext context, long objectId);

    /**
     * Returns a single GloAdisDO for an objectId key, as getPartPm does, while
     * readProductsForPartNo and its siblings look up by part number and return lists.
     */
    GloAdisDO getArticle(ItacMesSessionContext context, long objectId);

    /**
     * This method, readProductsForPartNoAndProductFlag, readAdisForPartNo and readEquipment share
     * the exact parameter list (context, String, long) and return type, so only the method name
     * picks the query, and the compiler cannot catch a call to the wrong one.
     */
    List<GloAdisDO> readProductsForPartNo(ItacMesSessionContext context, String partNumber, long werkId);

    List<GloAdisDO> readProductsForPartNoAndProductFlag(ItacMesSessionContext context, String partNumber, long werkId);

    List<GloAdisDO> readAdisForPartNo(ItacMesSessionContext context, String partNumber, long werkId);

    List<GloAdisDO> readEquipment(ItacMesSessionContext context, String partNumber, long werkId);

    /**
     * Unlike getNextPartIdentWithWerk, this variant takes an identType string and declares
     * ItacMesException, so callers must handle a checked failure here but not there.
     */
    String getNextLabelIdentWithWerk(ItacMesSessionContext context, long objectId, String identType, long werkId) throws ItacMesException;

    String getNextPartIdentWithWerk(ItacMesSessionContext context, long objectId, long werkId);

    /**
     * This fetch, updateAdisIdent and insertAdisIdent all use AdisIdent, so an object read here
     * can be changed and passed straight back to updateAdisIdent, while a new one goes through
     * insertAdisIdent.
     */
    AdisIdent fetchAdisIdentForObjectIdAndWerkId(ItacMesSessionContext context, long objectId, long werkId);

    /**
     * Both AdisIdent write methods report only an int and declare no checked exception, so a
     * caller learns of the outcome from the returned number alone.
     */
    int updateAdisIdent(ItacMesSessionContext context, AdisIdent adisIdent);

    int insertAdisIdent(ItacMesSessionContext context, AdisIdent adisIdent);

    /**
     * Adds from a BdeWdupPosDO and a userName, while readDynamicWorkplan and
     * removeLastDynamicWorkplanItem take chargeNr and werkId instead, so no separate key for the
     * added item is passed here.
     */
    void addDynamicWorkplanItem(ItacMesSessionContext context, BdeWdupPosDO wdupPos, String userName) throws ItacMesException;

    /**
     * Takes the group ids as a long[], while addEquipmentsToWorkstep takes GloPmRefDO objects;
     * both need the target wdupId, wdupPosId, groupId and groupName and return a BdeWpPmGrpDO.
     * addRealEquipmentGroupsToWorkstep has this same parameter list, so only the name selects
     * between them.
     */
    BdeWpPmGrpDO addEquipmentGroupsToWorkstep(ItacMesSessionContext context, long[] equipmentGroupIds, long wdupId, long wdupPosId, long groupId, String groupName) throws ItacMesException;

    BdeWpPmGrpDO addEquipmentsToWorkstep(ItacMesSessionContext context, List<GloPmRefDO> equipments, long wdupId, long wdupPosId, long groupId, String groupName) throws ItacMesException;

    /**
     * Adds ids in bulk through a long[] and records a userId; admRemoveCapFailureReasons takes the
     * same kapId and id array but no userId, and admGetCapFailureReasons also needs a werkId.
     */
    int admAddCapFailureReasons(ItacMesSessionContext context, long kapId, long[] failureReasonIds, long userId);

    void admAddErpGrpRefData(ItacMesSessionContext context, AdmErpGrpRefData[] erpGrpRefData) throws ItacMesException;

    void admAddKapFehlartData(ItacMesSessionContext context, AdmKapFehlartData[] kapFehlartData, String userName) throws ItacMesException;

    void admAddKastErpGrpData(ItacMesSessionContext context, AdmErpGrpData[] erpGrpData) throws ItacMesException;

    /**
     * Works on one kapId, returns an int and declares no checked exception.
     */
    int admCallAbgleichQsPpm4ForOneKap(ItacMesSessionContext context, long kapId);

    /**
     * Source comes first and target second; both are plain longs, so swapped arguments compile and
     * copy in the opposite direction. admCopyFehlartFromMaGrpKap keeps the same order.
     */
    void admCopyFehlartFromKap(ItacMesSessionContext context, long sourceKapId, long targetKapId) throws ItacMesException;

    void admCopyFehlartFromMaGrpKap(ItacMesSessionContext context, long sourceId, long targetId) throws ItacMesException;

    /**
     * Copies from sourceObjectId into a new record described by partNumber, partName, artGrpId and
     * werkId, and returns the created AdmArtikelStamm to the caller.
     */
    AdmArtikelStamm admCreateArtikelAsCopy(ItacMesSessionContext context, long sourceObjectId, String partNumber, String partName, long artGrpId, long werkId, long userId) throws ItacMesException;

    void admDeleteTesterData(ItacMesSessionContext context, long kapId, String userName) throws ItacMesException;

    /**
     * The group type is a single char here, while getPartGroups takes the GloArtgrpDO.ARTGRPTYP
     * enum, so values cannot be passed between the two without conversion.
     */
    AdmArtikelGruppe[] admGetArtikelGruppen(ItacMesSessionContext context, long werkId, char artGrpTyp, String pattern);

    /**
     * maxRows is a long here, while most other row limits in this interface, such as in
     * admGetKastDataByMaGrpKapNrKapTypAndKapBez, are int.
     */
    AdmArtikelStamm[] admGetArtikelStamm(ItacMesSessionContext context, long werkId, String partNumber, String partName, String partType, boolean onlyActive, long artGrpId, long maxRows);

    AdmArtikelStamm[] admGetArtikelStammErzeugnisseForPatternAndArtGrpIds(ItacMesSessionContext context, long werkId, String pattern, long[] artGrpIds, boolean onlyActive);

    /**
     * Extends admGetArtikelStammErzeugnisseForPatternAndArtGrpIds with two independent booleans,
     * withWorkorder and withoutWorkorder; both are passed on every call, so the caller states each
     * case explicitly.
     */
    AdmArtikelStamm[] admGetArtikelStammErzeugnisseForPatternArtGrpIdsAndWorkorder(ItacMesSessionContext context, long werkId, String pattern, long[] artGrpIds, boolean onlyActive, boolean withWorkorder, boolean withoutWorkorder);

    AdmArtikelTyp[] admGetArtikelTypen(ItacMesSessionContext context);

    /**
     * Declares ItacMesException; admGetBdeKonfigCodeWithLfdNr narrows by an int lfdNr, and
     * getBdeKonfig reads by the same kapId but returns a List of BdeBdeKonfigDO entities instead
     * of an array.
     */
    AdmBdeKonfigData[] admGetBdeKonfigCode(ItacMesSessionContext context, long kapId) throws ItacMesException;

    AdmBdeKonfigData[] admGetBdeKonfigCodeWithLfdNr(ItacMesSessionContext context, long kapId, int lfdNr) throws ItacMesException;

    FailureReason[] admGetCapFailureReasons(ItacMesSessionContext context, long kapId, long werkId);

    /**
     * This and admGetCodeStruct4Typ take the same codeTyp string, but only this one declares
     * ItacMesException.
     */
    AdmCodeData[] admGetCodeData4Typ(ItacMesSessionContext context, String codeTyp) throws ItacMesException;

    AdmCodeStruct[] admGetCodeStruct4Typ(ItacMesSessionContext context, String codeTyp);

    AdmDispoGrp[] admGetDispoGruppen(ItacMesSessionContext context, long werkId);

    AdmErpGrpData[] admGetErpGrpData(ItacMesSessionContext context, long kapId, long werkId);

    /**
     * Looks up by the erpNr string, unlike admGetErpGrpData which keys by kapId; the ErpChangeData
     * it returns is the type admSetErpGrpChangeData accepts.
     */
    ErpChangeData[] admGetErpGrpDataForErpNr(ItacMesSessionContext context, String erpNr, long werkId);

    /**
     * pattern is a free string filter, while erpGrpId and werkId are the fixed keys.
     */
    AdmErpGrpRefData[] admGetErpGrpRefData(ItacMesSessionContext context, long erpGrpId, long werkId, String pattern);

    AdmGehaeuseTyp[] admGetGehaeuseTypen(ItacMesSessionContext context);

    AdmKapFehlartData[] admGetKapFehlartData(ItacMesSessionContext context, long kapId, String filter);

    /**
     * Read side of admSetKapPpm4Data; both exchange AdmKapPpm4Data arrays, and the setter adds a
     * recalculate flag.
     */
    AdmKapPpm4Data[] admGetKapPpm4Data(ItacMesSessionContext context, long kapId);

    /**
     * admGetKastTemplateData has the same parameters and exception, so only the name chooses
     * between regular and template rows; admSaveKastDataAsTemplateById writes the template side.
     */
    AdmKastData[] admGetKastData(ItacMesSessionContext context, long maGrpId, boolean onlyActive) throws ItacMesException;

    /**
     * maxRows is an int cap on the result; admGetKastDataByMaGrpKapNrKapTypKapBezAndActive adds an
     * active flag to the same filters.
     */
    AdmKapTableData[] admGetKastDataByMaGrpKapNrKapTypAndKapBez(ItacMesSessionContext context, long maGrpId, String kapNr, String kapTyp, String kapBez, int maxRows);

    AdmKapTableData[] admGetKastDataByMaGrpKapNrKapTypKapBezAndActive(ItacMesSessionContext context, long maGrpId, String kapNr, String kapTyp, String kapBez, int maxRows, boolean active);

    AdmKastData[] admGetKastTemplateData(ItacMesSessionContext context, long maGrpId, boolean onlyActive) throws ItacMesException;

    AdmLineData[] admGetLineData(ItacMesSessionContext context, long werkId);

    AdmLineData[] admGetLineDataForLineId(ItacMesSessionContext context, long lineId);

    /**
     * Filters by the BdeKastDO.KAPTYP enum, so only values of that enum reach the query, unlike
     * the String kapTyp filters of admGetKastDataByMaGrpKapNrKapTypAndKapBez.
     */
    AdmLineData[] admGetLineDataForSpecificLineType(ItacMesSessionContext context, BdeKastDO.KAPTYP kapTyp, long werkId);

    /**
     * Returns AdmLineKapData from the core package, the same type admSetLineKapData writes back.
     */
    AdmLineKapData[] admGetLineKapData(ItacMesSessionContext context, long lineId);

    AdmLineMaGrpData[] admGetLineMaGrpData(ItacMesSessionContext context, long lineId);

    AdmMaGrpData[] admGetMaGrpData(ItacMesSessionContext context, long lineId);

    /**
     * maGrpTyp is a char, unlike the enum filter used by admGetLineDataForSpecificLineType.
     */
    AdmMaGrpData[] admGetMaGrpDataForTyp(ItacMesSessionContext context, long lineId, char maGrpTyp);

    /**
     * Takes only the context, while admSetNextTxtKonfigCodeForKap takes a kapId; both return a
     * long code.
     */
    long admGetNextTxtKonfigCode(ItacMesSessionContext context);

    AdmKastData[] admGetNotAssignedMKastData(ItacMesSessionContext context, long werkId) throws ItacMesException;

    AdmMaGrpData[] admGetNotAssignedMMaGrpData(ItacMesSessionContext context, long werkId);

    /**
     * apTyp is the BdeWdupRefDO.APTYP enum here, while wpCheckErpGrpLageUnique takes apTyp as a
     * plain int.
     */
    AdmSkslData[] admGetSkslData(ItacMesSessionContext context, long objectId, long werkId, BdeWdupRefDO.APTYP apTyp, String pattern);

    /**
     * The version is a String filter here, while admGetSkslVerDataForObjectIdAndStkVers takes an
     * int stkVersion.
     */
    AdmSkslVerData[] admGetSkslVerData(ItacMesSessionContext context, long werkId, String partNumber, String partName, boolean onlyActive, String version);

    AdmSkslVerData[] admGetSkslVerDataForObjectIdAndStkVers(ItacMesSessionContext context, long objectId, int stkVersion);

    AdmTxtKonfigData[] admGetTxtKonfigData(ItacMesSessionContext context, long kapId);

    AdmTxtKonfigData[] admGetTxtKonfigData(ItacMesSessionContext context, long kapId, long code);

    /**
     * Returns an array for one werkId; admSetWerkData writes one AdmWerkData and answers with a
     * long.
     */
    AdmWerkData[] admGetWerkData(ItacMesSessionContext context, long werkId) throws ItacMesException;

    /**
     * Applies one LicenseMode under werkId in a single call; licenseAllSMTLinesForType does a
     * similar bulk step for lines typed by BdeLicenseLineDO.LINETYP.
     */
    void admLicenseAllStationsByMode(ItacMesSessionContext context, long werkId, LicenseMode licenseMode) throws ItacMesException, ItacMesException;

    /**
     * The pasted id comes first, the target id second and userId last; all three are longs, so a
     * swapped order compiles. admPasteLine2Werk and admPasteMaGrp2Line use the same order.
     */
    void admPasteKast2MaGrp(ItacMesSessionContext context, long kapId, long maGrpId, long userId);

    void admPasteLine2Werk(ItacMesSessionContext context, long lineId, long werkId, long userId);

    void admPasteMaGrp2Line(ItacMesSessionContext context, long maGrpId, long lineId, long userId);

    int admRemoveCapFailureReasons(ItacMesSessionContext context, long kapId, long[] failureReasonIds);

    void admRemoveKapFehlartData(ItacMesSessionContext context, AdmKapFehlartData[] kapFehlartData, String userName) throws ItacMesException;

    void admRemoveKastErpGrpData(ItacMesSessionContext context, AdmErpGrpData[] erpGrpData) throws ItacMesException;

    /**
     * Addresses the row by kapNr and werkId rather than by kapId, as admResetKastPassword does,
     * while admUnregisterKastUser uses kapId.
     */
    void admResetKastOnline(ItacMesSessionContext context, String kapNr, long werkId);

    void admResetKastPassword(ItacMesSessionContext context, String kapNr, long werkId);

    /**
     * Takes the source kapId plus the new kapNr, kapBez, kapTyp and maGrpId, and returns an int;
     * the result can be read back with admGetKastTemplateData.
     */
    int admSaveKastDataAsTemplateById(ItacMesSessionContext context, long kapId, String kapNr, String kapBez, String kapTyp, long maGrpId, long userId) throws ItacMesException;

    /**
     * Consumes the ErpGrpUsage array that admGetUsageErpGrp returns and the ErpChangeData that
     * admGetErpGrpDataForErpNr returns, together with the erpGrpId and werkId they were read for.
     */
    void admSetErpGrpChangeData(ItacMesSessionContext context, ErpGrpUsage[] erpGrpUsages, ErpChangeData erpChangeData, long erpGrpId, long werkId, long userId) throws ItacMesException, ItacMesException;

    void admSetErpGrpRefData(ItacMesSessionContext context, AdmErpGrpRefData[] erpGrpRefData) throws ItacMesException;

    void admSetKapFehlartData(ItacMesSessionContext context, AdmKapFehlartData[] kapFehlartData, String userName) throws ItacMesException;

    /**
     * The recalculate flag is passed on every save, and no checked exception is declared.
     */
    void admSetKapPpm4Data(ItacMesSessionContext context, AdmKapPpm4Data[] kapPpm4Data, boolean recalculate);

    /**
     * Returns a BdeLineDO, so a caller gets an entity back from the AdmLineData it sent.
     */
    BdeLineDO admSetLineData(ItacMesSessionContext context, AdmLineData lineData) throws ItacMesException;

    void admSetLineKapData(ItacMesSessionContext context, AdmLineKapData[] lineKapData);

    long admSetNextTxtKonfigCodeForKap(ItacMesSessionContext context, long kapId);

    /**
     * Besides the AdmTestKapData, texts are passed as a String array and the long result is the
     * only value returned; admDeleteTesterData removes by kapId and userName.
     */
    long admSetTesterData(ItacMesSessionContext context, AdmTestKapData testKapData, String userName, String[] texts, long werkId, long userId) throws ItacMesException, ItacMesException;

    void admSetTxtKonfigData(ItacMesSessionContext context, AdmTxtKonfigData[] txtKonfigData) throws ItacMesException;

    long admSetWerkData(ItacMesSessionContext context, AdmWerkData werkData) throws ItacMesException, ItacMesException;

    void admUnregisterKastUser(ItacMesSessionContext context, long kapId);

    /**
     * Applies the same AdmKapTableField array to every kapId in the array within one maGrpId, and
     * returns an int.
     */
    int admUpdateKastData(ItacMesSessionContext context, long maGrpId, long[] kapIds, AdmKapTableField[] fields, long userId) throws ItacMesException;

    /**
     * createCustHerst returns nothing, so a caller reads the stored record back through
     * getCustHerstForValues; updateMultipleCustHerst takes a List with one userId for all entries.
     */
    void createCustHerst(ItacMesSessionContext context, MlCustHerstDO custHerst) throws ItacMesException;

    /**
     * Returns a long; the other failure-code calls, such as getFailureHist,
     * getQsCodeFailureReasons and saveTextForQsCode, key by a long qsCodeId.
     */
    long createFailureCode(ItacMesSessionContext context, GloQsCodeDO qsCode) throws ItacMesException;

    /**
     * Equipment writes come in three forms: this one with a userName, insertEquipment with a List
     * of texts, and updateEquipment with userId, userName and texts, which alone returns an int.
     */
    void createNewEquipmentVersion(ItacMesSessionContext context, GloPmRefDO equipment, String userName) throws ItacMesException;

    void createOrderType(ItacMesSessionContext context, BdeOrderTypeDO orderType) throws ItacMesException;

    /**
     * Returns a PermissionGroup, as updatePermissionGroup does, while deletePermissionGroup
     * returns an int; none of the three declares a checked exception.
     */
    PermissionGroup createPermissionGroup(ItacMesSessionContext context, PermissionGroup permissionGroup);

    /**
     * createWpPosLink declares ItacMesException, while deleteWpPosLink takes a userId and declares
     * none; readWpPosLink returns the links for one wdupId and wdupPosId.
     */
    void createWpPosLink(ItacMesSessionContext context, List<BdeWpPosLinkDO> wpPosLinks) throws ItacMesException;

    int deletePermissionGroup(ItacMesSessionContext context, PermissionGroup permissionGroup);

    /**
     * Takes both a pmId and an equipmentGroupId besides the group key wdupId, wdupPosId and
     * groupId that deleteWorkplanPmGroup and renameWorkplanPmGroup also use.
     */
    void deleteRequiredEquipmentOrEquipmentGroup(ItacMesSessionContext context, long wdupId, long wdupPosId, long groupId, long pmId, long equipmentGroupId, long userId) throws ItacMesException;

    void deleteWorkplanPmGroup(ItacMesSessionContext context, long wdupId, long wdupPosId, long groupId) throws ItacMesException;

    void deleteWpPosLink(ItacMesSessionContext context, List<BdeWpPosLinkDO> wpPosLinks, long userId);

    AdisHerstStruct[] getAdisHerstForObjectId(ItacMesSessionContext context, long objectId);

    List<BdeBdeKonfigDO> getBdeKonfig(ItacMesSessionContext context, long kapId) throws ItacMesException;

    /**
     * The three booleans isCustomer, isManufacturer and isSupplier are separate, so any
     * combination can be requested along with the state and the name and number filters.
     */
    List<MlCustHerstDO> getCustHerstForValues(ItacMesSessionContext context, MlCustHerstDO.STATE state, String customerNumber, String customerName, String manufacturerNumber, String manufacturerName, boolean isCustomer, boolean isManufacturer, boolean isSupplier);

    /**
     * pmClass narrows the part lookup by the GloPmTypeDO.PMCLASS enum; getEquipmentForNoAndIndex
     * and getEquipmentForValues take the same enum.
     */
    List<GloAdisDO> getEquipPartByNumberAndPmClass(ItacMesSessionContext context, String partNumber, long werkId, GloPmTypeDO.PMCLASS pmClass);

    /**
     * This and getAllCavityTopPmIds take a single pmId and return GloPmRefDO lists, while
     * getEquipmentForPmId returns one join object and declares ItacMesException.
     */
    List<GloPmRefDO> getEquipment(ItacMesSessionContext context, long pmId);

    List<GloPmRefDO> getAllCavityTopPmIds(ItacMesSessionContext context, long pmId);

    GloPmRefWithGloAdisAndGloArtGrpJoinObject getEquipmentForPmId(ItacMesSessionContext context, long pmId) throws ItacMesException;

    /**
     * Every filter is passed on each call; maxRows is a long cap, and werkId and pmClass complete
     * the query.
     */
    List<GloPmRefWithGloAdisAndGloArtGrpJoinObject> getEquipmentForValues(ItacMesSessionContext context, String equipmentNumber, String equipmentIndex, String partNumber, EquipmentStateEnum equipmentState, String partGroup, String pmType, long werkId, long maxRows, String description, String location, GloPmTypeDO.PMCLASS pmClass);

    List<GloPmRefDO> getEquipmentForNoAndIndex(ItacMesSessionContext context, String equipmentNumber, String equipmentIndex, long werkId, GloPmTypeDO.PMCLASS pmClass);

    /**
     * History rows come back as GloPmRefHistDO, a separate type from the GloPmRefDO the other
     * equipment reads return.
     */
    List<GloPmRefHistDO> getEquipmentHist(ItacMesSessionContext context, long pmId);

    List<GloAdisDO> getEquipmentPartInfo(ItacMesSessionContext context, String partNumber, long werkId, long pmTypeId);

    List<BdeErpQuelleDO> getErpQuellData(ItacMesSessionContext context);

    /**
     * Both per-station reads take only kapId, while the failure reason read
     * admGetCapFailureReasons also takes a werkId.
     */
    List<FailureCause> getFailureCausesForStation(ItacMesSessionContext context, long kapId);

    List<GloQsCodeDO> getFailureCodes(ItacMesSessionContext context, GloQsCodeDO.TYP typ, long werkId);

    /**
     * A serial unit is identified here by chargeNr, snrId, serialNumber and serialNumberPos
     * together, with maxRows and werkId; getFailureSlipDataForSerialNumber adds a failureId, and
     * getResultDataForSerialNumber adds configType, filter and an offset.
     */
    List<SerialUnitFailureData> getFailureDataForSerialNumber(ItacMesSessionContext context, long chargeNr, int snrId, String serialNumber, int serialNumberPos, int maxRows, long werkId) throws ItacMesException;

    List<GloQsCodeHistDO> getFailureHist(ItacMesSessionContext context, long qsCodeId);

    List<SerialUnitFailureSlipData> getFailureSlipDataForSerialNumber(ItacMesSessionContext context, long chargeNr, int snrId, String serialNumber, int serialNumberPos, int failureId, int maxRows, long werkId) throws ItacMesException;

    List<FailureTyp> getFailureTypsForStation(ItacMesSessionContext context, long kapId);

    /**
     * Takes only the context, with no werkId, unlike getPermissionGroups.
     */
    PermissionGroup getMasterPermissions(ItacMesSessionContext context);

    /**
     * Three string filters, matNumber, chargeNumber and partNumber, narrow the result within one
     * werkId.
     */
    MatChargeComp[] getMatChargeComp(ItacMesSessionContext context, long werkId, String matNumber, String chargeNumber, String partNumber);

    /**
     * Has no werkId, unlike getNextPartIdentWithWerk, which takes the same objectId plus a werkId.
     */
    String getNextPartIdentNr(ItacMesSessionContext context, long objectId);

    /**
     * Reads by orderTypeId; getOrderTypes lists by werkId, and getOrderTypeHist returns the
     * history rows for the same id.
     */
    BdeOrderTypeDO getOrderType(ItacMesSessionContext context, long orderTypeId);

    List<BdeOrderTypeHistDO> getOrderTypeHist(ItacMesSessionContext context, long orderTypeId);

    List<BdeOrderTypeDO> getOrderTypes(ItacMesSessionContext context, long werkId);

    GloArtgrpDO getPartGroup(ItacMesSessionContext context, long artGrpId);

    List<PermissionGroup> getPermissionGroups(ItacMesSessionContext context, long werkId, String groupName, String description);

    /**
     * Three person lookups return the same TablePersStamm: by number and name, by permission
     * group, and by a personId passed as a String rather than a long.
     */
    TablePersStamm getPerson(ItacMesSessionContext context, String personNumber, String personName);

    TablePersStamm getPersonByPermissionGroup(ItacMesSessionContext context, long permissionGroupId);

    TablePersStamm getPersonWithId(ItacMesSessionContext context, String personId);

    /**
     * Takes objectId, wdupId, werkId and kapId together with a pattern, and declares
     * ItacMesException.
     */
    ProzData[] getProzData(ItacMesSessionContext context, long objectId, long wdupId, long werkId, long kapId, String pattern) throws ItacMesException;

    TableProzVerData getProzVerData(ItacMesSessionContext context, String partNumber, String partName, String version, String pattern);

    FailureReason[] getQsCodeFailureReasons(ItacMesSessionContext context, long qsCodeId);

    TableQsCodeFehlerData getQsCodeFehlerDataForWerkId(ItacMesSessionContext context, long werkId);

    /**
     * Takes the wdupId and wdupPosId pair that getRequiredWorkplanPmGroups also uses; that method
     * adds a validAt as a long, while getEquipmentSetupGroups takes validAt as a Date.
     */
    List<EquipmentSetup> getRequieredEquipmentHistory(ItacMesSessionContext context, long wdupId, long wdupPosId);

    List<BdeWpPmGrpDO> getRequiredWorkplanPmGroups(ItacMesSessionContext context, long wdupId, long wdupPosId, long validAt);

    /**
     * offset and maxRows are both int, so a caller pages through results by moving offset forward
     * by the page size.
     */
    List<SerialUnitResultData> getResultDataForSerialNumber(ItacMesSessionContext context, long chargeNr, int snrId, String serialNumber, int serialNumberPos, ConfigTypeEnum configType, String filter, int maxRows, int offset, long werkId) throws ItacMesException;

    /**
     * Addresses by the kapNr string rather than by kapId, and declares ItacMesException.
     */
    RuestData[] getRuestData(ItacMesSessionContext context, String kapNr, long werkId) throws ItacMesException;

    /**
     * stkVersion and fartVersion are both int and adjacent, so swapped values compile; the same
     * pair appears in getStkHeader and getIDPathsToStk.
     */
    List<BEHistorieData> getStkHistorie(ItacMesSessionContext context, long objectId, long werkId, int stkVersion, int fartVersion) throws ItacMesException;

    /**
     * One text code is read for one language string.
     */
    AdmTxtCodeStruct getTxtCodeStruct(ItacMesSessionContext context, long txtCode, String language);

    /**
     * getUsageChangeData and getUsageListForArtikel both read by partNumber and werkId;
     * setUsageChangeData writes back a UsageList array together with one PartStk.
     */
    PartStk[] getUsageChangeData(ItacMesSessionContext context, String partNumber, long werkId);

    UsageList[] getUsageListForArtikel(ItacMesSessionContext context, String partNumber, long werkId);

    List<GloPmRefDO> getValidEquipments(ItacMesSessionContext context, long werkId, String equipmentNumber, String equipmentIndex, String partNumber, long pmTypeId);

    /**
     * Returns texts as a List of strings, the same shape insertEquipment and updateEquipment
     * accept.
     */
    List<String> getPmTxt(ItacMesSessionContext context, long pmId) throws ItacMesException;

    List<BdeWpPmGrpItemDO> getWorkplanPmGroupItems(ItacMesSessionContext context, long wdupId, long groupId);

    void insertEquipment(ItacMesSessionContext context, GloPmRefDO equipment, List<String> texts) throws ItacMesException;

    /**
     * Reads the dynamic items for one chargeNr and werkId; removeLastDynamicWorkplanItem takes the
     * same pair, so repeated calls to it work back from the end of what this returns.
     */
    List<DynamicWorkplanItem> readDynamicWorkplan(ItacMesSessionContext context, long chargeNr, long werkId);

    /**
     * onlyActive limits the set-up rows, while readEquipmentSetUpForKap and
     * readEquipmentStationSetup start from a kapId instead of a pmId.
     */
    List<GloPmLogWithGloPmRefAndBdeKastJoinObject> readEquipmentSetUp(ItacMesSessionContext context, long pmId, boolean onlyActive);

    List<GloPmRefWithGloPmLogJoinObject> readEquipmentSetUpForKap(ItacMesSessionContext context, long kapId);

    List<GloPmLogWithGloPmRefAndBdeKastJoinObject> readEquipmentStationSetup(ItacMesSessionContext context, long kapId, long werkId);

    List<BdeWpPosLinkDO> readWpPosLink(ItacMesSessionContext context, long wdupId, long wdupPosId);

    void removeLastDynamicWorkplanItem(ItacMesSessionContext context, long chargeNr, long werkId) throws ItacMesException;

    void renameWorkplanPmGroup(ItacMesSessionContext context, long wdupId, long wdupPosId, long groupId, String groupName);

    /**
     * Takes both qsCodeId and txtCode with the texts array, and returns a long.
     */
    long saveTextForQsCode(ItacMesSessionContext context, long qsCodeId, long txtCode, String[] texts, long userId) throws ItacMesException;

    void setUsageChangeData(ItacMesSessionContext context, UsageList[] usageLists, PartStk partStk, long werkId, String userName, long userId) throws ItacMesException;

    /**
     * Works on one pmId at one kapId and records userName and comment;
     * stripDownEquipmentForWorkplan instead takes a wdupId and wdupPosId.
     */
    void stripDownEquipment(ItacMesSessionContext context, long pmId, long kapId, long werkId, String userName, String comment) throws ItacMesException;

    void stripDownEquipmentForWorkplan(ItacMesSessionContext context, long wdupId, long wdupPosId) throws ItacMesException;

    void updateCustHerst(ItacMesSessionContext context, MlCustHerstDO custHerst, long userId) throws ItacMesException;

    /**
     * Of the equipment writes, only this one returns an int and takes both userId and userName.
     */
    int updateEquipment(ItacMesSessionContext context, GloPmRefDO equipment, long userId, String userName, List<String> texts) throws ItacMesException;

    void updateFailureCode(ItacMesSessionContext context, GloQsCodeDO qsCode, long userId) throws ItacMesException;

    void updateMultipleCustHerst(ItacMesSessionContext context, List<MlCustHerstDO> custHersts, long userId) throws ItacMesException;

    void updateOrderType(ItacMesSessionContext context, BdeOrderTypeDO orderType, long userId);

    /**
     * Changes one link by two long ids and declares no checked exception.
     */
    void updatePPSAuftOrderTypeID(ItacMesSessionContext context, long ppsAuftId, long orderTypeId);

    PermissionGroup updatePermissionGroup(ItacMesSessionContext context, PermissionGroup permissionGroup);

    /**
     * userId is a boxed Long here, so null can be passed, while most methods take a primitive long
     * userId.
     */
    PersStammStruct updatePersonPermissions(ItacMesSessionContext context, PersStammStruct person, Long userId);

    /**
     * Checks an array of WpWdupPosData and returns one result array; apTyp is an int here rather
     * than the APTYP enum used elsewhere.
     */
    ErpGrpLageCheckResult[] wpCheckErpGrpLageUnique(ItacMesSessionContext context, WpWdupPosData[] wdupPosData, int apTyp);

    /**
     * Copies from sourceWdupId into a plan built from objectId, wdupName, werkId, description,
     * wdupTyp as a char and validFrom as a long; copyTexts and copyEquipment are separate flags.
     * wpGetWdupRefData takes wdupTyp as a String instead.
     */
    void wpCopyWdupAlt(ItacMesSessionContext context, long sourceWdupId, long objectId, String wdupName, long werkId, String description, char wdupTyp, long validFrom, boolean copyTexts, boolean copyEquipment, BdeWdupRefDO.TPFLAG tpFlag, long userId) throws ItacMesException;

    /**
     * Creates the header and its positions in one call and returns a WpWdupRefData; the position
     * array is passed beside the header, not inside it.
     */
    WpWdupRefData wpCreateWdup(ItacMesSessionContext context, WpWdupRefData wdupRefData, WpWdupPosData[] wdupPosData) throws ItacMesException, ItacMesException;

    /**
     * Like wpGetWdupPosDataValidAt but also takes a chargeNr; validAt is a long in both.
     */
    WpWdupPosData[] wpGetDynWdupPosDataValidAt(ItacMesSessionContext context, long wdupId, long chargeNr, long validAt);

    WpWdupRefData[] wpGetMasterWdupRefData(ItacMesSessionContext context, long werkId);

    WpWdupPosData[] wpGetWdupPosData(ItacMesSessionContext context, long wdupId);

    WpWdupPosData[] wpGetWdupPosDataValidAt(ItacMesSessionContext context, long wdupId, long validAt);

    /**
     * withHistory decides whether history rows are included, while wpGetWdupPosHistForAsAndAg
     * narrows history to one asNr and agNr pair.
     */
    WpWdupPosData[] wpGetWdupPosDataWithHistory(ItacMesSessionContext context, long wdupId, boolean withHistory);

    WpWdupPosData[] wpGetWdupPosHistForAsAndAg(ItacMesSessionContext context, long wdupId, int asNr, int agNr);

    /**
     * wdupTyp is a String here; wpGetWdupRefPagingData takes the same filters plus offset and
     * pageSize and returns a PagingList.
     */
    WpWdupRefData[] wpGetWdupRefData(ItacMesSessionContext context, long werkId, String partNumber, String partName, boolean onlyActive, long artGrpId, String wdupName, String description, String wdupTyp);

    PagingList<WpWdupRefData> wpGetWdupRefPagingData(ItacMesSessionContext context, long werkId, String partNumber, String partName, boolean onlyActive, long artGrpId, String wdupName, String description, String wdupTyp, int offset, int pageSize);

    WpWdupRefData[] wpGetWdupRefDataForObjectId(ItacMesSessionContext context, long objectId, long werkId, boolean onlyActive);

    WpWdupRefData[] wpGetWdupRefDataForPatternAndArtGrpIds(ItacMesSessionContext context, long werkId, String pattern, long[] artGrpIds, boolean onlyActive);

    /**
     * wpReleaseWdupEditLock takes the same wdupId and userId and also returns LockInfo, so a
     * release names the same plan and user as the lock it ends; both report through LockInfo and
     * declare no exception.
     */
    LockInfo wpLockWdupEditLock(ItacMesSessionContext context, long wdupId, long userId);

    LockInfo wpReleaseWdupEditLock(ItacMesSessionContext context, long wdupId, long userId);

    /**
     * Saves the text of one position and returns an AdmTxtCodeStruct, while wpSaveWpRefText saves
     * header text, takes userId separately and returns a String.
     */
    AdmTxtCodeStruct wpSaveWpPosText(ItacMesSessionContext context, WpWdupPosData wdupPosData);

    String wpSaveWpRefText(ItacMesSessionContext context, long userId, WpWdupRefData wdupRefData);

    /**
     * checkErpGrp is passed with every update, and the int result is the only value returned.
     */
    int wpUpdateWdupPosData(ItacMesSessionContext context, WpWdupPosData[] wdupPosData, boolean checkErpGrp) throws ItacMesException, ItacMesException;

    /**
     * lohnart and description are String filters within one werkId, while admGetLohngruppeInfo
     * takes only the werkId.
     */
    AdmLohnartInfoStruct[] admGetLohnartInfo(ItacMesSessionContext context, long werkId, String lohnart, String description);

    AdmLohngruppeInfoStruct[] admGetLohngruppeInfo(ItacMesSessionContext context, long werkId);

    ErpGrpUsage[] admGetUsageErpGrp(ItacMesSessionContext context, long erpGrpId, long werkId);

    /**
     * Service message positions are addressed by serviceMessageId and posId;
     * startServiceMessagePos, endServiceMessagePos and abortServiceMessagePos share that pair, and
     * each declares ItacMesException.
     */
    void abortServiceMessagePos(ItacMesSessionContext context, long serviceMessageId, long posId) throws ItacMesException;

    /**
     * Two ways to add a unit: by snrId here, or by serialNumber in addSerialUnitToRepairOrder;
     * both take the BdeVAuftDO, chargeNr, serialNumberPos and userId and return a
     * GloChargeSnrWithSnrRepairJoinObject.
     */
    GloChargeSnrWithSnrRepairJoinObject addSerialIdToRepairOrder(ItacMesSessionContext context, long snrId, BdeVAuftDO repairOrder, long chargeNr, int serialNumberPos, long userId) throws ItacMesException;

    GloChargeSnrWithSnrRepairJoinObject addSerialUnitToRepairOrder(ItacMesSessionContext context, String serialNumber, BdeVAuftDO repairOrder, long chargeNr, int serialNumberPos, long userId) throws ItacMesException;

    /**
     * createServiceMessagePos takes the position number as a separate int posNr besides the
     * ServiceMessagePosData.
     */
    void createServiceMessage(ItacMesSessionContext context, ServiceMessageData serviceMessage) throws ItacMesException;

    void createServiceMessagePos(ItacMesSessionContext context, ServiceMessagePosData serviceMessagePos, int posNr) throws ItacMesException;

    void endServiceMessagePos(ItacMesSessionContext context, long serviceMessageId, long posId) throws ItacMesException;

    /**
     * Reads by the chargeNumber string, while getVAuftForWaNr reads by a long waNr; both return
     * VAuftData arrays and declare ItacMesException.
     */
    VAuftData[] getChargeExtFromVAuft(ItacMesSessionContext context, long werkId, String chargeNumber) throws ItacMesException;

    TableVAuftPrimData getChargenAuswahlFromVAuft(ItacMesSessionContext context, long werkId, String pattern) throws ItacMesException;

    VAuftData[] getVAuftForWaNr(ItacMesSessionContext context, long waNr, long werkId) throws ItacMesException;

    /**
     * readChargeSnr matches a serialNumber, while readChargeSnrLike takes a pattern and an
     * onlyActive flag; both return GloChargeSnrWithBdeChargeJoinObject lists.
     */
    List<GloChargeSnrWithBdeChargeJoinObject> readChargeSnr(ItacMesSessionContext context, String serialNumber, long werkId) throws ItacMesException;

    List<GloChargeSnrWithBdeChargeJoinObject> readChargeSnrLike(ItacMesSessionContext context, String serialNumberPattern, long werkId, boolean onlyActive) throws ItacMesException;

    /**
     * readServiceMessages filters by several strings and a ServiceMessageStatusEnum,
     * readServiceMessagesForChargeNr by one chargeNr, and readServiceMessagePoses returns the
     * positions of one message.
     */
    List<ServiceMessagePosData> readServiceMessagePoses(ItacMesSessionContext context, long serviceMessageId);

    List<ServiceMessageData> readServiceMessages(ItacMesSessionContext context, String messageNumber, String serialNumber, String partNumber, String customer, String description, ServiceMessageStatusEnum status, long werkId);

    List<ServiceMessageData> readServiceMessagesForChargeNr(ItacMesSessionContext context, long chargeNr);

    /**
     * Returns the whole list for one chargeNr, while fetchChargeSnrForChargeNo returns the same
     * kind of rows as a PagingList with offset and pageSize.
     */
    List<GloChargeSnrDO> readSnrForWorkorder(ItacMesSessionContext context, long chargeNr);

    void startServiceMessagePos(ItacMesSessionContext context, long serviceMessageId, long posId) throws ItacMesException;

    /**
     * Both update methods pass the description and texts with userId; the message is addressed by
     * serviceMessageId and a position by posId alone.
     */
    void updateServiceMessage(ItacMesSessionContext context, long serviceMessageId, String description, List<String> texts, long userId) throws ItacMesException;

    void updateServiceMessagePos(ItacMesSessionContext context, long posId, String description, List<String> texts, long userId) throws ItacMesException;

    /**
     * Production-version links work on StkHeader pairs, master first and child second; both are
     * the same type, so swapped arguments compile.
     */
    void activateProdVerChild(ItacMesSessionContext context, StkHeader master, StkHeader child);

    /**
     * The alternative is added beside a child with an int priority;
     * addAlternativeProdVerChildWithoutSkslCheck has the same parameters and differs only by name.
     */
    void addAlternativeProdVerChild(ItacMesSessionContext context, StkHeader master, StkHeader child, StkHeader alternative, int priority, long userId) throws ItacMesException;

    void addAlternativeProdVerChildWithoutSkslCheck(ItacMesSessionContext context, StkHeader master, StkHeader child, StkHeader alternative, int priority, long userId) throws ItacMesException;

    void addProdVerChild(ItacMesSessionContext context, StkHeader master, StkHeader child) throws ItacMesException;

    /**
     * addProdVerMaster and removeProdVerMaster take a single StkHeader and declare no checked
     * exception.
     */
    void addProdVerMaster(ItacMesSessionContext context, StkHeader master);

    /**
     * Reads positions for one SkslGrpData group, while admGetSkslPosData reads them by stkId.
     */
    AdmSkslData[] admGetSkslGrpPosData(ItacMesSessionContext context, SkslGrpData skslGrpData, long objectId, long werkId, BdeWdupRefDO.APTYP apTyp);

    AdmSkslData[] admGetSkslPosData(ItacMesSessionContext context, long objectId, long werkId, BdeWdupRefDO.APTYP apTyp, long stkId);

    /**
     * validFrom and validTo are longs that travel with the setValidFrom and setValidTo flags;
     * admSetStkVersionValidity has the same parameters.
     */
    void admSetStkFartValidity(ItacMesSessionContext context, StkHeader stkHeader, long validFrom, long validTo, boolean setValidFrom, boolean setValidTo);

    void admSetStkVersionValidity(ItacMesSessionContext context, StkHeader stkHeader, long validFrom, long validTo, boolean setValidFrom, boolean setValidTo);

    /**
     * Copies children from source to target; both are StkHeader, so the caller must keep the
     * order.
     */
    void copyProdVerChilds(ItacMesSessionContext context, StkHeader source, StkHeader target) throws ItacMesException, ItacMesException;

    /**
     * Takes a userId and declares ItacMesException.
     */
    void deleteStk(ItacMesSessionContext context, StkHeader stkHeader, long userId) throws ItacMesException;

    /**
     * getCustomersForPersId and getCustomersWithPersId have the same parameters and return type,
     * so only the name picks between them; setCustomersForPersId writes an array of the same
     * UserRefCustomerStruct.
     */
    UserRefCustomerStruct[] getCustomersForPersId(ItacMesSessionContext context, long persId);

    UserRefCustomerStruct[] getCustomersWithPersId(ItacMesSessionContext context, long persId);

    /**
     * Returns a two-level array: the outer array holds one StkID array per path, so an empty outer
     * array means no path came back.
     */
    StkID[][] getIDPathsToStk(ItacMesSessionContext context, long objectId, long werkId, int stkVersion, int fartVersion, BOMDataFilter filter);

    /**
     * BOMDataFilter also drives getIDPathsToStk, so one filter object can serve both calls.
     */
    StkHeader[] getMasterStkHeaderFilteredBy(ItacMesSessionContext context, long werkId, BOMDataFilter filter);

    /**
     * getMasterStkHeaderInfoForSnr reads by serialNumber instead and declares ItacMesException.
     */
    StkHeaderInfo[] getMasterStkHeaderInfo(ItacMesSessionContext context, long werkId, String partNumber, String partName);

    StkHeaderInfo[] getMasterStkHeaderInfoForSnr(ItacMesSessionContext context, long werkId, String serialNumber) throws ItacMesException;

    SkslGrpData[] getSkslDispoData(ItacMesSessionContext context, long objectId, long werkId, BdeWdupRefDO.APTYP apTyp, long stkId) throws ItacMesException;

    /**
     * objectId, stkVersion and fartVersion together select the header, and onlyActive narrows the
     * result.
     */
    StkHeader[] getStkHeader(ItacMesSessionContext context, long objectId, int stkVersion, int fartVersion, long werkId, boolean onlyActive);

    /**
     * artGrpIds is an array of ids and validAt a long; getStkHeaderForStkPatternWithRowLimit adds
     * an int maxRows.
     */
    StkHeader[] getStkHeaderForStkPattern(ItacMesSessionContext context, long werkId, String partNumber, String partName, long[] artGrpIds, long validAt, BdeWdupRefDO.APTYP apTyp);

    StkHeader[] getStkHeaderForStkPatternWithRowLimit(ItacMesSessionContext context, long werkId, String partNumber, String partName, long[] artGrpIds, long validAt, BdeWdupRefDO.APTYP apTyp, int maxRows);

    StkHeaderInfo[] getStkHeaderInfo(ItacMesSessionContext context, long objectId, long werkId, int stkVersion, int fartVersion);

    /**
     * Takes an array of objectIds and one stkVersion and fartVersion pair applied to all of them.
     */
    StkHeaderInfo[] getStkHeaderInfoForSnr(ItacMesSessionContext context, long werkId, int stkVersion, int fartVersion, long[] objectIds);

    /**
     * The returned StkPartHerstInfoStruct array is the type saveStkPositionDataForStk and
     * updateStkPositionDataForStk accept, so it can be edited and passed back.
     */
    StkPartHerstInfoStruct[] getStkPartHerstInfo(ItacMesSessionContext context, long objectId, long stkId, long werkId, String partNumber, int stkVersion, long positionId) throws ItacMesException;

    StkPosition[] getStkPositionDataForGroup(ItacMesSessionContext context, SkslGrpData skslGrpData, long objectId, long stkId, long werkId, BdeWdupRefDO.APTYP apTyp);

    StkPosition[] getStkPositionDataForPartNumNameAndArtGrpIds(ItacMesSessionContext context, long werkId, String partNumber, String partName, long[] artGrpIds, long validAt);

    /**
     * withSubPositions chooses whether sub-positions are included, while wdupId, validAt and apTyp
     * further narrow the positions of one stkId.
     */
    StkPosition[] getStkPositionDataForStk(ItacMesSessionContext context, long objectId, long stkId, long werkId, long wdupId, long validAt, BdeWdupRefDO.APTYP apTyp, boolean withSubPositions);

    /**
     * releaseStkEditLock takes the same objectId, stkVersion and userId, so a release names the
     * same version and user as its lock.
     */
    LockInfo lockStkForEdit(ItacMesSessionContext context, long objectId, int stkVersion, long userId);

    LockInfo releaseStkEditLock(ItacMesSessionContext context, long objectId, int stkVersion, long userId);

    void removeProdVerChild(ItacMesSessionContext context, StkHeader master, StkHeader child);

    void removeProdVerMaster(ItacMesSessionContext context, StkHeader master);

    /**
     * Replaces oldChild by newChild under master with a priority in one call, instead of a remove
     * followed by an add.
     */
    void replaceProdVerChild(ItacMesSessionContext context, StkHeader master, StkHeader oldChild, StkHeader newChild, int priority, long userId) throws ItacMesException;

    /**
     * saveStkPositionDataForStk and updateStkPositionDataForStk take identical parameters, but
     * only save returns an int.
     */
    int saveStkPositionDataForStk(ItacMesSessionContext context, StkPosition[] positions, StkHeader stkHeader, StkPartHerstInfoStruct[] partHerstInfos, long userId, String userName) throws ItacMesException;

    void setCustomersForPersId(ItacMesSessionContext context, long persId, UserRefCustomerStruct[] customers);

    /**
     * validFrom and validTo are longs and userName travels with them; no checked exception is
     * declared.
     */
    void setProdVerValidity(ItacMesSessionContext context, StkHeader master, StkHeader child, long validFrom, long validTo, String userName);

    /**
     * copyFlags is a single long passed with source and target; stkdeltaCopyInfo returns
     * StkPositionDeltaStruct entries for a source and target pair.
     */
    void stkCopyInfos(ItacMesSessionContext context, long werkId, StkHeader source, StkHeader target, long userId, long copyFlags) throws ItacMesException, ItacMesException;

    /**
     * compareMode is an int that selects how first and second are compared.
     */
    StkPositionDeltaStruct[] stkGetDeltaForStkHeaders(ItacMesSessionContext context, StkHeader first, StkHeader second, long werkId, int compareMode);

    StkPositionDeltaStruct[] stkdeltaCopyInfo(ItacMesSessionContext context, StkHeader source, StkHeader target, long werkId) throws ItacMesException;

    void updateStkPositionDataForStk(ItacMesSessionContext context, StkPosition[] positions, StkHeader stkHeader, StkPartHerstInfoStruct[] partHerstInfos, long userId, String userName) throws ItacMesException;

    /**
     * Recipe rows are read by recipeId; rcActivateRecipe and rcDeactivateRecipe take the same id
     * with a userId and return an int.
     */
    List<GloRcDataDO> getRecipeData(ItacMesSessionContext context, long recipeId);

    int rcActivateRecipe(ItacMesSessionContext context, long recipeId, long userId) throws ItacMesException;

    /**
     * Returns a boolean for a recipeId checked against a ResultData array, with no checked
     * exception.
     */
    boolean rcCheckRecipeIdForData(ItacMesSessionContext context, long recipeId, ResultData[] resultData);

    int rcDeactivateRecipe(ItacMesSessionContext context, long recipeId, long userId) throws ItacMesException;

    long rcGetActiveRecipeRevisionId(ItacMesSessionContext context, long objectId, long kapId, long werkId);

    /**
     * Takes the data as ResultDataExtendedStruct and the step numbers asNr and agNr, with activate
     * and createNew flags; rcGetRecipeIdFromResultdata takes a pmId instead of asNr and agNr.
     */
    long rcGetRecipeIdForProductFromResultdata(ItacMesSessionContext context, long objectId, long kapId, long wdupId, long werkId, int asNr, int agNr, long userId, ResultDataExtendedStruct[] resultData, boolean activate, boolean createNew) throws ItacMesException;

    /**
     * checkLimits, recipeName, an int precision and the float lowerTolerance and upperTolerance
     * travel with the data; a float holds about seven significant decimal digits.
     */
    long rcGetRecipeIdFromResultdata(ItacMesSessionContext context, long objectId, long kapId, long wdupId, long werkId, long pmId, long userId, ResultDataExtendedStruct[] resultData, boolean activate, boolean createNew, boolean checkLimits, String recipeName, int precision, float lowerTolerance, float upperTolerance) throws ItacMesException;

    AdmKostenstelleInfoStruct[] admGetKostenstelleInfo(ItacMesSessionContext context, long werkId);

    /**
     * Returns join objects for one maGrpId and werkId, while getConsecutiveFaultJoinObjectForId
     * reads one by its id.
     */
    List<BdeConsecutiveFaultKastTKastMJoinObject> getConsecutiveFaultJoinObject(ItacMesSessionContext context, long maGrpId, boolean onlyActive, long werkId);

    BdeConsecutiveFaultKastTKastMJoinObject getConsecutiveFaultJoinObjectForId(ItacMesSessionContext context, long consecutiveFaultId);

    /**
     * createConsecutiveFault returns a long while updateConsecutiveFault returns nothing; both
     * take userId and userName.
     */
    long createConsecutiveFault(ItacMesSessionContext context, BdeConsecutiveFaultDO consecutiveFault, long userId, String userName) throws ItacMesException;

    void updateConsecutiveFault(ItacMesSessionContext context, BdeConsecutiveFaultDO consecutiveFault, long userId, String userName) throws ItacMesException;

    /**
     * Copies one record by consecutiveFaultId into a target maGrpId; both are longs, so a swapped
     * order compiles.
     */
    void copyConsecutiveFaultToMaGrp(ItacMesSessionContext context, long consecutiveFaultId, long maGrpId) throws ItacMesException;

    void removeUserFromPermissionGroup(ItacMesSessionContext context, long persId, long permissionGroupId) throws ItacMesException;

    /**
     * status and artGrpTyp are enums nested in GloArtgrpDO, and every filter is passed on each
     * call.
     */
    List<GloArtgrpDO> getPartGroups(ItacMesSessionContext context, String partGroupName, String description, GloArtgrpDO.STATUS status, GloArtgrpDO.ARTGRPTYP artGrpTyp, long werkId) throws ItacMesException;

    /**
     * saveGloTxtCode returns a long for a new text list, and updateGloTxtCode takes a long txtCode
     * with the new texts.
     */
    long saveGloTxtCode(ItacMesSessionContext context, List<String> texts, long userId) throws ItacMesException;

    void updateGloTxtCode(ItacMesSessionContext context, long txtCode, List<String> texts, long userId) throws ItacMesException;

    /**
     * unitId is a boxed Long here, so null can reach the lookup, while updateQuantityUnit takes a
     * primitive long.
     */
    GloMengeneinheitDO getUnit(ItacMesSessionContext context, Long unitId) throws ItacMesException;

    List<GloMengeneinheitDO> getAllUnits(ItacMesSessionContext context) throws ItacMesException;

    PagingList<GloChargeSnrDO> fetchChargeSnrForChargeNo(ItacMesSessionContext context, long chargeNr, int offset, int pageSize);

    /**
     * Returns strings in a List; getSerialNoCountForChargeNo returns a boxed Long, and unboxing a
     * null Long throws NullPointerException.
     */
    List<String> getMinMaxSerialNoForChargeNo(ItacMesSessionContext context, long chargeNr);

    Long getSerialNoCountForChargeNo(ItacMesSessionContext context, long chargeNr);

    /**
     * The EnumExportDataTypes value selects the kind of export and id the record;
     * getMachineryNumbersForType uses the same enum with a werkId.
     */
    IExportData getExportData(ItacMesSessionContext context, EnumExportDataTypes exportDataType, long id) throws ItacMesException;

    List<String> getMachineryNumbersForType(ItacMesSessionContext context, EnumExportDataTypes exportDataType, long werkId);

    /**
     * height is a double filter and maxRows an int cap.
     */
    List<GloPartformDO> getPartforms(ItacMesSessionContext context, String partformName, String description, double height, int maxRows);

    void deletePartform(ItacMesSessionContext context, GloPartformDO partform, long userId) throws ItacMesException;

    /**
     * createOrUpdatePartform and deletePartform both take userId; getPartformHist returns the
     * history of one partformId.
     */
    void createOrUpdatePartform(ItacMesSessionContext context, GloPartformDO partform, long userId) throws ItacMesException;

    List<GloPartformHistDO> getPartformHist(ItacMesSessionContext context, long partformId);

    /**
     * getArtgrpCusts lists the rows of one artGrpId, and only createArtgrpCust takes a userId.
     */
    List<GloArtgrpCustDO> getArtgrpCusts(ItacMesSessionContext context, long artGrpId) throws ItacMesException;

    void createArtgrpCust(ItacMesSessionContext context, GloArtgrpCustDO artgrpCust, long userId) throws ItacMesException;

    void updateArtgrpCust(ItacMesSessionContext context, GloArtgrpCustDO artgrpCust) throws ItacMesException;

    void deleteArtgrpCust(ItacMesSessionContext context, GloArtgrpCustDO artgrpCust) throws ItacMesException;

    /**
     * unitType is a filter here but not a parameter of createQuantityUnit or updateQuantityUnit.
     */
    List<GloMengeneinheitDO> getQuantityUnits(ItacMesSessionContext context, String unit, String description, String isoCode, String unitType) throws ItacMesException;

    void createQuantityUnit(ItacMesSessionContext context, long userId, String unit, String description, String isoCode) throws ItacMesException;

    void updateQuantityUnit(ItacMesSessionContext context, long unitId, String unit, String description, String isoCode) throws ItacMesException;

    /**
     * Paged by int offset and pageSize like fetchChargeSnrForChargeNo, but returns
     * SerialUnitChargeData.
     */
    PagingList<SerialUnitChargeData> getChargeSnrWithLabelForChargeNo(ItacMesSessionContext context, long chargeNr, int offset, int pageSize);

    /**
     * Returns the BdeWerkDO for one werkId and declares ItacMesException.
     */
    BdeWerkDO getPlant(ItacMesSessionContext context, long werkId) throws ItacMesException;

    /**
     * setProductionControl writes one BdeFrtgsteuerGrpDO back and declares no checked exception.
     */
    List<BdeFrtgsteuerGrpDO> getProductionControl(ItacMesSessionContext context, long werkId, String groupName, String description);

    void setProductionControl(ItacMesSessionContext context, BdeFrtgsteuerGrpDO productionControl);

    /**
     * Optimization groups and priorities follow one pattern: a search-object read, update and
     * create returning a DO, and a delete that alone declares ItacMesException.
     */
    List<BdeOptimizationGroupDO> getOptimizationGroups(ItacMesSessionContext context, OptimizationGroupSearchObject searchObject);

    BdeOptimizationGroupDO updateOptimizationGroup(ItacMesSessionContext context, BdeOptimizationGroupDO optimizationGroup);

    BdeOptimizationGroupDO createOptimizationGroup(ItacMesSessionContext context, BdeOptimizationGroupDO optimizationGroup);

    void deleteOptimizationGroup(ItacMesSessionContext context, BdeOptimizationGroupDO optimizationGroup) throws ItacMesException;

    List<BdePriorityDO> getPriorities(ItacMesSessionContext context, PrioritySearchObject searchObject);

    BdePriorityDO updatePriority(ItacMesSessionContext context, BdePriorityDO priority);

    BdePriorityDO createPriority(ItacMesSessionContext context, BdePriorityDO priority);

    void deletePriority(ItacMesSessionContext context, BdePriorityDO priority) throws ItacMesException;

    /**
     * For license lines, update and create declare ItacMesException and return a BdeLicenseLineDO,
     * while delete declares none.
     */
    List<BdeLicenseLineDO> getLicenseLines(ItacMesSessionContext context, long werkId);

    BdeLicenseLineDO updateLicenseLine(ItacMesSessionContext context, BdeLicenseLineDO licenseLine) throws ItacMesException;

    BdeLicenseLineDO createLicenseLine(ItacMesSessionContext context, BdeLicenseLineDO licenseLine) throws ItacMesException;

    void deleteLicenseLine(ItacMesSessionContext context, BdeLicenseLineDO licenseLine);

    /**
     * The available and total counts declare ResourceException, while getNumberOfUsedLineLicenses
     * declares none; all three take werkId and a LINETYP.
     */
    int getNumberOfAvailableLineLicenses(ItacMesSessionContext context, long werkId, BdeLicenseLineDO.LINETYP lineTyp) throws ResourceException;

    int getNumberOfUsedLineLicenses(ItacMesSessionContext context, long werkId, BdeLicenseLineDO.LINETYP lineTyp);

    int getTotalNumberOfLineLicenses(ItacMesSessionContext context, long werkId, BdeLicenseLineDO.LINETYP lineTyp) throws ResourceException;

    void licenseAllSMTLinesForType(ItacMesSessionContext context, long werkId, BdeLicenseLineDO.LINETYP lineTyp) throws ItacMesException;

    /**
     * Source ids come before target ids, all as longs, so the caller must keep the order.
     */
    void copyBomAttributes(ItacMesSessionContext context, long sourceObjectId, long sourceStkId, long targetObjectId, long targetStkId, long werkId, long userId);

    /**
     * Equipment-group ids are boxed Long throughout this block, so null can be passed, while most
     * other ids in this interface are primitive long.
     */
    GloEquGrpDO findEquipmentGroup(ItacMesSessionContext context, Long equipmentGroupId) throws ItacMesException;

    List<GloEquGrpDO> fetchEquipmentGroups(ItacMesSessionContext context, EquipmentGroupFilter filter) throws ItacMesException;

    /**
     * Takes the groups to fill as a List and returns a List; pmClass narrows which equipment
     * applies.
     */
    List<GloEquGrpDO> fillEquipmentForEquipmentGroups(ItacMesSessionContext context, List<GloEquGrpDO> equipmentGroups, GloPmTypeDO.PMCLASS pmClass) throws ItacMesException;

    List<GloEquGrpDO> fetchEquipmentGroupByEquipmentClass(ItacMesSessionContext context, Long equipmentClassId, Long werkId) throws ItacMesException;

    List<GloEquGrpDO> fetchEquipmentGroupByEquipment(ItacMesSessionContext context, Long equipmentId, Long werkId) throws ItacMesException;

    /**
     * Assign and unassign come in pairs for equipment classes and for single equipment, each
     * taking the member id first and the group id second.
     */
    void assignEquipmentClassToEquipmentGroup(ItacMesSessionContext context, Long equipmentClassId, Long equipmentGroupId) throws ItacMesException;

    void unassignEquipmentClassFromEquipmentGroup(ItacMesSessionContext context, Long equipmentClassId, Long equipmentGroupId) throws ItacMesException;

    void assignEquipmentToEquipmentGroup(ItacMesSessionContext context, Long equipmentId, Long equipmentGroupId) throws ItacMesException;

    void unassignEquipmentFromEquipmentGroup(ItacMesSessionContext context, Long equipmentId, Long equipmentGroupId) throws ItacMesException;

    /**
     * equipmentGroupHasAssignments and getEquipmentAssignedToGroup take the same group id, so a
     * caller can test before reading the list.
     */
    void createOrUpdateEquipmentGroup(ItacMesSessionContext context, GloEquGrpDO equipmentGroup) throws ItacMesException;

    boolean equipmentGroupHasAssignments(ItacMesSessionContext context, Long equipmentGroupId) throws ItacMesException;

    List<AssignedEquipment> getEquipmentAssignedToGroup(ItacMesSessionContext context, Long equipmentGroupId) throws ItacMesException;

    BdeWpPmGrpDO addRealEquipmentGroupsToWorkstep(ItacMesSessionContext context, long[] equipmentGroupIds, long wdupId, long wdupPosId, long groupId, String groupName) throws ItacMesException;

    /**
     * beaStatus and apTyp are enums, and erpGrpId is a boxed Long.
     */
    List<BdeChargeDO> getChargeByErpGroupId(ItacMesSessionContext context, BdeChargeDO.BEASTATUS beaStatus, BdeWdupRefDO.APTYP apTyp, Long erpGrpId) throws ItacMesException;

    /**
     * Both update methods return a List of UpdateChargeFailReason; updateChargeListWithErpGrp
     * takes a List of chargeNrs, while this one takes only werkId and userId.
     */
    List<UpdateChargeFailReason> updateChargeForAllErpGroups(ItacMesSessionContext context, Long werkId, Long userId) throws ItacMesException;

    List<UpdateChargeFailReason> updateChargeListWithErpGrp(ItacMesSessionContext context, List<Long> chargeNrs, Long werkId, Long userId) throws ItacMesException;

    /**
     * factor is a double and applies to one groupId within wdupId; no wdupPosId is passed.
     */
    void changeWorkplanPmFactor(ItacMesSessionContext context, long wdupId, long groupId, double factor);

    /**
     * Lists BdeStkSteuerDO by werkId; updateControlData and createControlData take one object and
     * declare no checked exception.
     */
    List<BdeStkSteuerDO> getControlData(ItacMesSessionContext context, long werkId);

    void updateControlData(ItacMesSessionContext context, BdeStkSteuerDO controlData);

    void createControlData(ItacMesSessionContext context, BdeStkSteuerDO controlData);

    List<GloAdisDO> getPartsForMasterWorkplan(ItacMesSessionContext context, long werkId);

    List<GloArtgrpDO> getPartGroupsForControlData(ItacMesSessionContext context, long werkId);

    /**
     * period is an enum nested in BdeAccountingPeriodConfigDO and active a boxed Boolean, so null
     * is a third value besides true and false.
     */
    List<BdeAccountingPeriodConfigDO> getAccountingPeriodConfig(ItacMesSessionContext context, BdeAccountingPeriodConfigDO.PERIOD period, Boolean active, long werkId);

    BdeAccountingPeriodConfigDO updateAccountingPeriodConfig(ItacMesSessionContext context, BdeAccountingPeriodConfigDO accountingPeriodConfig, long userId) throws ItacMesException;

    BdeAccountingPeriodConfigDO createAccountingPeriodConfig(ItacMesSessionContext context, BdeAccountingPeriodConfigDO accountingPeriodConfig) throws ItacMesException;

    /**
     * Returns a List of BdeAccountingPeriodDO for the given config id.
     */
    List<BdeAccountingPeriodDO> deleteAcccountingPeriodConfig(ItacMesSessionContext context, long accountingPeriodConfigId);

    /**
     * position is a long and setupPosition a String, both given for one groupId within wdupId and
     * wdupPosId.
     */
    void changeWorkplanSetupPosition(ItacMesSessionContext context, long wdupId, long wdupPosId, long groupId, long position, String setupPosition);

    /**
     * Time accounts, groups and processing sets each have a search-object read, a createOrUpdate
     * write with userId and a history read by id.
     */
    List<BdeTimeAccountDO> getTimeAccounts(ItacMesSessionContext context, TimeAccountSearchObject searchObject);

    BdeTimeAccountDO createOrUpdateTimeAccount(ItacMesSessionContext context, BdeTimeAccountDO timeAccount, long userId) throws ItacMesException;

    /**
     * The state argument is the STATE enum nested in BdeTimeAccountProcSetDO, the same type
     * updateTimeAccountProcessingSetState takes.
     */
    BdeTimeAccountDO updateTimeAccountState(ItacMesSessionContext context, long timeAccountId, BdeTimeAccountProcSetDO.STATE state, long userId) throws ItacMesException;

    List<BdeTimeAccountHistDO> getTimeAccountHists(ItacMesSessionContext context, long timeAccountId);

    List<BdeTimeAccountGroupDO> getTimeAccountGroups(ItacMesSessionContext context, TimeAccountGroupSearchObject searchObject);

    BdeTimeAccountGroupDO createOrUpdateTimeAccountGroup(ItacMesSessionContext context, BdeTimeAccountGroupDO timeAccountGroup, long userId) throws ItacMesException;

    /**
     * Takes two separate lists, one to add and one to remove, with one userId, and returns a
     * BdeTimeAccountGroupDO.
     */
    BdeTimeAccountGroupDO addOrRemoveTimeAccounts(ItacMesSessionContext context, BdeTimeAccountGroupDO timeAccountGroup, List<BdeTimeAccountDO> timeAccountsToAdd, List<BdeTimeAccountDO> timeAccountsToRemove, long userId) throws ItacMesException;

    List<BdeTimeAccountAlgorithmDO> getTimeAccountAlgorithm(ItacMesSessionContext context, String algorithmName, long werkId);

    /**
     * Takes algorithmId with both algorithmName and description on every call.
     */
    BdeTimeAccountAlgorithmDO updateBdeTimeAccountAlgorithm(ItacMesSessionContext context, long algorithmId, String algorithmName, String description, long userId) throws ItacMesException;

    List<BdeTimeAccountProcSetDO> getTimeAccountProcessingSets(ItacMesSessionContext context, TimeAccountProcessingSetSearchObject searchObject);

    BdeTimeAccountProcSetDO createOrUpdateTimeAccountProcessingSet(ItacMesSessionContext context, BdeTimeAccountProcSetDO processingSet, long userId) throws ItacMesException;

    BdeTimeAccountProcSetDO updateTimeAccountProcessingSetState(ItacMesSessionContext context, long processingSetId, BdeTimeAccountProcSetDO.STATE state, long userId);

    List<BdeTimeAccountProcSetHistDO> getTimeAccountProcessingSetHists(ItacMesSessionContext context, long processingSetId);

    /**
     * Reads parts by AdisImageSearchObject; the image and failure histories are read separately by
     * objectId.
     */
    List<GloAdisDO> getAdisImagesAndFailures(ItacMesSessionContext context, AdisImageSearchObject searchObject);

    List<GloAdisImageHistDO> getAdisImageHists(ItacMesSessionContext context, long objectId);

    List<GloAdisFailureHistDO> getAdisFailureHists(ItacMesSessionContext context, long objectId);

    GloAdisDO createOrUpdateAdisImageAndFailures(ItacMesSessionContext context, GloAdisDO adis, long userId) throws ItacMesException;

    /**
     * Takes two lists of Long ids, failureIds and stationIds, and one userId for the whole call.
     */
    void assignFailuresToStations(ItacMesSessionContext context, List<Long> failureIds, List<Long> stationIds, long userId) throws ItacMesException;

    /**
     * Takes only the context, while readPmTypesForPmClass needs a werkId and a PMCLASS.
     */
    List<GloPmTypeDO> readPmTypesForPlantId(ItacMesSessionContext context);

    List<GloPmTypeDO> readPmTypesForPmClass(ItacMesSessionContext context, long werkId, GloPmTypeDO.PMCLASS pmClass) throws ItacMesException;

    void createOrUpdateEquipmentType(ItacMesSessionContext context, GloPmTypeDO pmType) throws ItacMesException;

    List<GloPmTypeDO> fetchEquipmentTypes(ItacMesSessionContext context, EquipmentTypeFilter filter);

    /**
     * pmType is a String here rather than an id.
     */
    void updateFirstUsageDateByPmType(ItacMesSessionContext context, String pmType, long werkId) throws ItacMesException;

    /**
     * Both methods take the DO with its assignments and return a DO; updateRoleUserAssignments
     * also takes a boxed Long userId.
     */
    BdeUserGroupDO updateUserGroupRoleAssignments(ItacMesSessionContext context, BdeUserGroupDO userGroup) throws ItacMesException;

    BdeRoleDefinitionDO updateRoleUserAssignments(ItacMesSessionContext context, BdeRoleDefinitionDO roleDefinition, Long userId) throws ItacMesException;

    <T extends DO> List<T> select(ItacMesSessionContext context, SearchObject... searchObjects);

    <T extends DO> T selectFirst(ItacMesSessionContext context, SearchObject... searchObjects);

    <T extends DO> T selectSingle(ItacMesSessionContext context, SearchObject... searchObjects);

    <T extends DO> T create(ItacMesSessionContext context, T object) throws ItacMesException;

    <T extends DO> List<T> create(ItacMesSessionContext context, List<T> objects) throws ItacMesException;

    <T extends DO> List<T> create(ItacMesSessionContext context, T... objects) throws ItacMesException;

    <T extends DO> T update(ItacMesSessionContext context, T object) throws ItacMesException;

    <T extends DO> List<T> update(ItacMesSessionContext context, List<T> objects) throws ItacMesException;

    <T extends DO> List<T> update(ItacMesSessionContext context, T... objects) throws ItacMesException;

    <T extends HasHistory> T updateHistory(ItacMesSessionContext context, String userName, T object) throws ItacMesException;

    <T extends HasHistory> List<T> updateHistory(ItacMesSessionContext context, String userName, List<T> objects) throws ItacMesException;

    <T extends HasHistory> List<T> updateHistory(ItacMesSessionContext context, String userName, T... objects) throws ItacMesException;

    /**
     * The parameter is List<DO> exactly, so a List typed to a DO subclass does not match it; such
     * a list must be widened, or its elements passed through the varargs overload, which accepts
     * instances of any DO subclass.
     */
    void delete(ItacMesSessionContext context, List<DO> objects) throws ItacMesException;

    /**
     * Java resolves a call with one DO argument to this varargs method, and a call with nothing
     * after the context also matches it with an empty array.
     */
    void delete(ItacMesSessionContext context, DO... objects) throws ItacMesException;

    /**
     * As with delete, the list must be typed List<HasHistory>; userName travels with the call, as
     * in updateHistory.
     */
    void deleteHistory(ItacMesSessionContext context, String userName, List<HasHistory> objects) throws ItacMesException;

    void deleteHistory(ItacMesSessionContext context, String userName, HasHistory... objects) throws ItacMesException;

    /**
     * validAt is a Date here, while getRequiredWorkplanPmGroups takes a long for the same wdupId
     * and wdupPosId pair.
     */
    List<BdeWpPmGrpDO> getEquipmentSetupGroups(ItacMesSessionContext context, long wdupId, long wdupPosId, Date validAt);

    /**
     * offset and pageSize are boxed Integer, so null can be passed; the other getComponents
     * overloads read by werkId and kapTyp or by one kapId.
     */
    PagingList<BdeComponentDO> getComponents(ItacMesSessionContext context, ComponentSearchObject searchObject, Integer offset, Integer pageSize);

    List<BdeComponentDO> getComponents(ItacMesSessionContext context, long werkId, BdeKastDO.KAPTYP kapTyp);

    List<BdeComponentDO> getComponents(ItacMesSessionContext context, long kapId);

    BdeComponentDO getComponent(ItacMesSessionContext context, long componentId);

    /**
     * This overload takes a BdeKastDO, the other a long kapId in its place; both return a
     * BdeComponentDO.
     */
    BdeComponentDO createComponent(ItacMesSessionContext context, BdeComponentDO component, BdeKastDO station, long userId) throws ItacMesException;

    BdeComponentDO createComponent(ItacMesSessionContext context, BdeComponentDO component, long kapId, long userId) throws ItacMesException;

    /**
     * updateComponent and setComponentActive take both userId and userName, while createComponent
     * takes only userId.
     */
    BdeComponentDO updateComponent(ItacMesSessionContext context, BdeComponentDO component, long userId, String userName) throws ItacMesException;

    void setComponentActive(ItacMesSessionContext context, long componentId, boolean active, long userId, String userName) throws ItacMesException;

    List<GloAdisTypDO> getPartTypesForControlData(ItacMesSessionContext context, long werkId);

    /**
     * Paged by boxed Integer offset and pageSize like getComponents; getPartTypesForControlData
     * lists by werkId without paging.
     */
    PagingList<GloAdisTypDO> getPartTypes(ItacMesSessionContext context, AdisTypSearchObject searchObject, Integer offset, Integer pageSize);

    GloAdisTypDO getPartType(ItacMesSessionContext context, long partTypeId);

    GloAdisTypDO createPartType(ItacMesSessionContext context, GloAdisTypDO partType, long userId) throws ItacMesException;

    /**
     * As with components, update and setPartTypeActive take userId and userName, create only
     * userId, and delete neither.
     */
    GloAdisTypDO updatePartType(ItacMesSessionContext context, GloAdisTypDO partType, long userId, String userName) throws ItacMesException;

    void deletePartType(ItacMesSessionContext context, GloAdisTypDO partType) throws ItacMesException;

    void setPartTypeActive(ItacMesSessionContext context, long partTypeId, boolean active, long userId, String userName) throws ItacMesException;

    /**
     * Delete rules are read by werkId and updated one at a time; their tasks and task details are
     * read by passing the parent DO.
     */
    List<BdeDeleteRuleDO> getDeleteRules(ItacMesSessionContext context, long werkId) throws ItacMesException;

    BdeDeleteRuleDO updateDeleteRule(ItacMesSessionContext context, BdeDeleteRuleDO deleteRule) throws ItacMesException;

    /**
     * DeleteTaskSearchObject chooses the rows, and the result is a PagingList.
     */
    PagingList<BdeDeleteTaskDO> getDeleteTasks(ItacMesSessionContext context, DeleteTaskSearchObject searchObject) throws ItacMesException;

    List<BdeDeleteTaskDO> getTasksOfDeleteRule(ItacMesSessionContext context, BdeDeleteRuleDO deleteRule) throws ItacMesException;

    List<BdeDeleteTaskDetailsDO> getDetailsOfDeleteTask(ItacMesSessionContext context, BdeDeleteTaskDO deleteTask) throws ItacMesException;

    List<BdeWpApsActivityDO> getWdupPosApsActivitiesById(ItacMesSessionContext context, Long wdupPosId) throws ItacMesException;

    /**
     * getSkillsByWdupPosSkillId and getWdupPosSkillsById take the same boxed Long id but return
     * different types.
     */
    List<BdeSkillDO> getSkillsByWdupPosSkillId(ItacMesSessionContext context, Long wdupPosSkillId) throws ItacMesException;

    List<BdeWdupPosSkillDO> getWdupPosSkillsById(ItacMesSessionContext context, Long wdupPosSkillId) throws ItacMesException;

    /**
     * validAt is a Date; assignSkillsToWdupPos uses the same wdupId, wdupPosId and validAt triple.
     */
    List<BdeWdupPosSkillDO> getWdupPosSkillsWithWdupPos(ItacMesSessionContext context, long wdupId, long wdupPosId, Date validAt) throws ItacMesException;

    List<BdeWdupCatalogSkillDO> getWdupCatalogSkillsById(ItacMesSessionContext context, long catalogSkillId) throws ItacMesException;

    /**
     * skillIds is a Set, so a skill id cannot appear twice in one call; the result is a boxed
     * Long.
     */
    Long assignSkillsToWdupPos(ItacMesSessionContext context, long wdupId, long wdupPosId, Date validAt, Set<Long> skillIds, long userId) throws ItacMesException;

    Long assignSkillsToWdupCatalog(ItacMesSessionContext context, long catalogId, Set<Long> skillIds, long userId) throws ItacMesException;

    /**
     * This overload takes a List of BdeWdupPosOptimizationGroupDO and returns a Long, while the
     * next one takes a Map and returns nothing.
     */
    Long assignOptimizationGroupsToWdupPos(ItacMesSessionContext context, long wdupId, long wdupPosId, Date validAt, List<BdeWdupPosOptimizationGroupDO> optimizationGroups, long userId) throws ItacMesException;

    /**
     * The Map is keyed by the OPTIMIZATIONGROUPTYPE enum, so each type carries at most one String
     * value per call.
     */
    void assignOptimizationGroupsToWdupPos(ItacMesSessionContext context, long wdupId, long wdupPosId, Date validAt, Map<BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE, String> optimizationGroups, long userId) throws ItacMesException;

    List<BdeWdupPosOptimizationGroupDO> getWdupPosOptimizationGroupsByWdupIdAndWdupPosId(ItacMesSessionContext context, long wdupId, long wdupPosId, Date validAt);

    List<BdeWdupPosOptimizationGroupDO> getWdupPosOptimizationGroupsForId(ItacMesSessionContext context, Long optimizationGroupId) throws ItacMesException;

    List<BdeWdupCatalogOptimizationGrpDO> getWdupCatalogOptimizationGroupsById(ItacMesSessionContext context, long catalogOptimizationGroupId);

    /**
     * Catalog assignments take a catalogId instead of the wdupId, wdupPosId and validAt triple,
     * and return a Long.
     */
    Long assignOptimizationGroupsToWdupCatalog(ItacMesSessionContext context, long catalogId, List<BdeWdupCatalogOptimizationGrpDO> optimizationGroups, long userId) throws ItacMesException;

    List<GloAdisDO> getPartByNumberAndPartGroupType(ItacMesSessionContext context, String partNumber, long werkId, GloArtgrpDO.ARTGRPTYP artGrpTyp);

    /**
     * Allocations are read by objectId in two kinds: GloPmPmAllocationDO here and
     * GloPmSnrAllocationDO in getAllocatedUnitsOfCarrierByObjectId.
     */
    List<GloPmPmAllocationDO> getAllocatedCarriersOfCarrierByObjectId(ItacMesSessionContext context, long objectId);

    List<GloPmSnrAllocationDO> getAllocatedUnitsOfCarrierByObjectId(ItacMesSessionContext context, long objectId);

    /**
     * Assign methods take the allocation DO, while the matching remove methods take two longs and
     * a userName.
     */
    void assignRegulationOfUnitToCarrier(ItacMesSessionContext context, GloPmSnrAllocationDO allocation) throws ItacMesException;

    void assignRegulationOfCarrierToCarrier(ItacMesSessionContext context, GloPmPmAllocationDO allocation) throws ItacMesException;

    /**
     * carrierObjectId comes first, then the unit id; both are longs, so a swapped order compiles.
     */
    void removeRegulationOfUnitToCarrier(ItacMesSessionContext context, long carrierObjectId, long unitObjectId, String userName) throws ItacMesException;

    void removeRegulationOfCarrierToCarrier(ItacMesSessionContext context, long carrierObjectId, long subCarrierObjectId, String userName) throws ItacMesException;

    List<GloPmCavityProductRefDO> getAllocatedUnitsOfCavityByObjectId(ItacMesSessionContext context, long objectId);

    List<GloPmPmCavityRefDO> getAllocatedUnitsOfPmForCavityByObjectId(ItacMesSessionContext context, long objectId);

    /**
     * The cavity id comes first here, but removeRegulationOfCavityToPm puts pmObjectId first and
     * cavityObjectId second, so the cavity argument changes place between the two calls.
     */
    void removeRegulationOfProductToCavity(ItacMesSessionContext context, long cavityObjectId, long productObjectId, String userName) throws ItacMesException;

    void removeRegulationOfCavityToPm(ItacMesSessionContext context, long pmObjectId, long cavityObjectId, String userName) throws ItacMesException;

    void assignRegulationOfProductToCavity(ItacMesSessionContext context, GloPmCavityProductRefDO cavityProductRef) throws ItacMesException;

    void assignRegulationOfCavityToPM(ItacMesSessionContext context, GloPmPmCavityRefDO pmCavityRef) throws ItacMesException;

    /**
     * Both take a stationId, and isStationPartOfAnotherMLine answers with a boolean.
     */
    BdeApsWorkcenterDO getApsWorkCenterByStationIdT(ItacMesSessionContext context, long stationId);

    boolean isStationPartOfAnotherMLine(ItacMesSessionContext context, long stationId);

    /**
     * Production versions are read by their id, by objectId, or by a ProductionVersionFilter.
     */
    BdeProductionVersionDO getProductionVersionById(ItacMesSessionContext context, long productionVersionId);

    List<BdeProductionVersionDO> getProductionVersionByObjectId(ItacMesSessionContext context, long objectId);

    List<BdeProductionVersionDO> getProductionVersionByFilter(ItacMesSessionContext context, ProductionVersionFilter filter);

    /**
     * Returns a List of String ids from one GloIdentGenDO and a userName.
     */
    List<String> generateId(ItacMesSessionContext context, GloIdentGenDO identGen, String userName) throws ItacMesException;

    /**
     * SimpleDateFormat is not thread-safe, so a returned formatter should not be shared between
     * threads without synchronization.
     */
    SimpleDateFormat getServerLocaleSimpleDateFormatter(ItacMesSessionContext context);

    SnrModelDateFormater getServerLocaleSnrModelDateFormatter(ItacMesSessionContext context);

    /**
     * active is a boxed Boolean, so null is a possible third value; getProductionAreas adds a Date
     * validAt.
     */
    List<BdeProductionAreaDO> getValidProductionAreas(ItacMesSessionContext context, long werkId, Boolean active);

    List<BdeProductionAreaDO> getProductionAreas(ItacMesSessionContext context, long werkId, Boolean active, Date validAt);

    /**
     * Three lookups return a BdeProductionAreaAssignDO, keyed by stationId, pmId or componentId.
     */
    BdeProductionAreaAssignDO getProductionAreaObjectByStationId(ItacMesSessionContext context, long stationId);

    BdeProductionAreaAssignDO getProductionAreaObjectByPmId(ItacMesSessionContext context, long pmId);

    BdeProductionAreaAssignDO getProductionAreaObjectByComponentId(ItacMesSessionContext context, long componentId);

    /**
     * Role permissions are read as a PagingList by RolePermissionSearchObject; create and update
     * return a DO, while delete returns nothing.
     */
    List<BdePermittableDO> getPermittables(ItacMesSessionContext context, PermittableSearchObject searchObject);

    PagingList<BdeRolePermissionDO> getRolePermissions(ItacMesSessionContext context, RolePermissionSearchObject searchObject);

    BdeRolePermissionDO createRolePermission(ItacMesSessionContext context, BdeRolePermissionDO rolePermission);

    BdeRolePermissionDO updateRolePermission(ItacMesSessionContext context, BdeRolePermissionDO rolePermission);

    void deleteRolePermission(ItacMesSessionContext context, BdeRolePermissionDO rolePermission);

    /**
     * Takes the same boxed Long group id as getEquipmentAssignedToGroup but returns GloPmRefDO
     * entries.
     */
    List<GloPmRefDO> getValidEquipmentAssignedToGroup(ItacMesSessionContext context, Long equipmentGroupId) throws ItacMesException;
}
