/*
 * Declares the remote contract for material handling, from goods receipt against material orders
 * through material containers, stock movements, inventory counts, setup preparation, BOM checks
 * and batch registration, down to the storage cell, group, place, state, type and part-assignment
 * master data. Every operation takes an ItacMesSessionContext as its first argument, so the
 * caller's session is passed with each call and the interface itself holds no state. Reads return
 * arrays, Lists or PagingList; the paged reads take maxCnt and startPos as their last two
 * arguments. Updates and deletes of storage master data take the row version the caller holds and
 * a user string next to the object or its id.
 */
package com.peldato.mes.ml.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.WarnMessage;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlMatBestandHistBdePersStammJoinObject;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.core.domain.entity.MlMatorderHistDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.entity.MlStoragePartAssignmentDO;
import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.mes.core.domain.entity.MlStorageTypeDO;
import com.peldato.mes.core.domain.entity.ml.Cascading;
import com.peldato.mes.core.domain.mig.ConfigData;
import com.peldato.mes.core.domain.mig.WorkOrderMrpInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.ProdVerStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Auftragsuche;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeDatenMaster;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeHeader;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargePos;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsKapRuestung;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsLogRuestung;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ExpirationHist;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ExpirationInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagersuche;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderItemStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.PartInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ProzSkslRowStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.SkslRowLagerStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.SnrData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.ml.domain.mig.AdisLager;
import com.peldato.mes.ml.domain.mig.ArtikelBestand;
import com.peldato.mes.ml.domain.mig.CsChargeDaten;
import com.peldato.mes.ml.domain.mig.CsChargeInfoExtStruct;
import com.peldato.mes.ml.domain.mig.EignerData;
import com.peldato.mes.ml.domain.mig.FeederStruct;
import com.peldato.mes.ml.domain.mig.Lager;
import com.peldato.mes.ml.domain.mig.MaintHistStruct;
import com.peldato.mes.ml.domain.mig.MaintStruct;
import com.peldato.mes.ml.domain.mig.MaschGrp;
import com.peldato.mes.ml.domain.mig.MatBestandHistStruct;
import com.peldato.mes.ml.domain.mig.MatIdentStruct;
import com.peldato.mes.ml.domain.mig.MatInvData;
import com.peldato.mes.ml.domain.mig.MaterialMengen;
import com.peldato.mes.ml.domain.mig.MergeInfo;
import com.peldato.mes.ml.domain.mig.MlCode;
import com.peldato.mes.ml.domain.mig.SetupDataExt;
import com.peldato.mes.ml.domain.mig.SetupDataInf;
import com.peldato.mes.ml.domain.mig.SetupFeederStruct;
import com.peldato.mes.ml.domain.mig.SetupInfo;
import com.peldato.mes.ml.domain.mig.SetupPrepared;
import com.peldato.mes.ml.domain.mig.SetupStruct;
import com.peldato.mes.ml.storage.domain.StorageGroupSearchObject;
import com.peldato.mes.ml.storage.domain.StoragePlaceSearchObject;
import com.peldato.mes.ml.storage.domain.StorageStateSearchObject;
import com.peldato.mes.ml.storage.domain.StorageTypeSearchObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.Date;
import java.util.List;

/**
 * Every method below is described under this one urlContext and serviceName pair, so the whole
 * interface is published as a single service; renaming either value affects all operations at
 * once.
 */
@ServiceDescription(urlContext = "/ml", serviceName = "/service")
public interface MaterialServicesService
{

    /**
     * osnrItem is a boxed Long, so null is a legal argument at the type level, unlike the
     * primitive ids elsewhere. The result is returned separately from the input struct, and the
     * contract does not promise that the argument is filled in place.
     */
    WareneingangStruct weGetOrCreateWareneingang( ItacMesSessionContext ctx, WareneingangStruct wareneingang, String userTxt, Long osnrItem ) throws ItacMesException;


    /**
     * No throws clause is declared, so callers get no checked ItacMesException here; any failure
     * can only arrive as an unchecked exception. waId is boxed and may be passed as null.
     */
    MatOrderStruct[] weGetAllOpenMatOrders( ItacMesSessionContext ctx, String supplier, Long waId );


    /**
     * Same result type as the open-orders query, but waId is a primitive long here and cannot be
     * null, while beiId stays boxed.
     */
    MatOrderStruct[] weGetMatOrders( ItacMesSessionContext ctx, int langTyp, long waId, String supplier, String mbezKurz, Long beiId );


    /**
     * storniert is an int rather than a boolean, so callers pass a numeric flag; waId is boxed and
     * may be null.
     */
    MatOrderItemStruct[] weGetMatOrderItems( ItacMesSessionContext ctx, String bestellNr, String mbezKurz, int storniert, Long waId );


    /**
     * The two boolean options are positional and share a type, so swapping firstOption and
     * secondOption still compiles; keep their order in step with the implementation.
     */
    MatOrderItemStruct weCreateWareneingangPos( ItacMesSessionContext ctx, MatOrderItemStruct pos, String supplier, boolean firstOption, boolean secondOption ) throws ItacMesException;


    /**
     * Extends single-position creation with container data: matIdentList supplies the identifiers
     * to attach, and baType is an int selector. secondOption sits last, after the array, unlike in
     * weCreateWareneingangPos.
     */
    MatOrderItemStruct weCreateWareneingangPosMitGebinde( ItacMesSessionContext ctx, Long idLangTyp, Long baId, Long gruId, MatOrderItemStruct pos, String userTxt, boolean firstOption, int baType, MatIdentStruct[] matIdentList, boolean secondOption ) throws ItacMesException;


    /**
     * Returns nothing and declares no checked exception, so a caller can neither read a result nor
     * catch an ItacMesException from this update.
     */
    void weUpdateWareneingangPos( ItacMesSessionContext ctx, MatOrderItemStruct pos, String supplier, int baType );


    /**
     * Takes a single primitive id and returns the history as plain text lines in a List.
     */
    List< String > getMatBestandHistTxt( ItacMesSessionContext ctx, long baIdSnrCsMat ) throws ItacMesException;


    List< MlMatBestandHistBdePersStammJoinObject > getSnrMatLockHistory( ItacMesSessionContext ctx, long snrMatId );


    /**
     * Returns one MatChargeSnrDouble for a container, whereas the next method returns an array for
     * a snrId; both take primitive ids, so null cannot be passed.
     */
    MatChargeSnrDouble getChargeMatForContainerNrDouble( ItacMesSessionContext ctx, String idAdisCstm, long baId ) throws ItacMesException;


    MatChargeSnrDouble[] getChargeSnrMatForChargeNr( ItacMesSessionContext ctx, long snrId ) throws ItacMesException;


    /**
     * All numeric arguments are primitives, so callers must supply a value for each; none can be
     * left null. chrgKey comes before plzKey here but after it in mlCreateNewMaterialBin, and
     * because both are Strings a swapped call still compiles.
     */
    long mlCreateMatContainerWithMatBestand( ItacMesSessionContext ctx, String mat, String chrgKey, String plzKey, long bestand, long menge, double ida, long lter, long waId, long beiId, long gl, long snrId, long idMcChrg, int lag, int vbType, long bpbId, long idAdisMat, long gruId, boolean slgZugang ) throws ItacMesException;


    /**
     * barcode, osnrItem and idMcChrg are boxed and may be null, while bestand and inhaltsMenge are
     * primitives and always need a value.
     */
    long mlCreateNewMaterialBin( ItacMesSessionContext ctx, String mat, String plzKey, String chrgKey, String inhaltsBeschreibung, double idAdis, long inhaltsMenge, Long barcode, Long osnrItem, Long idMcChrg, long bestand ) throws ItacMesException;

    /**
     * partId, storeId and quantity are boxed Longs, while the three date arguments are plain long
     * values, not Date objects as in mlGetMaterialBestandHistorie, so callers must convert before
     * calling.
     */
    long apiCreateMatContainer( ItacMesSessionContext ctx, Long partId, Long storeId, Long quantity, String batchCode, String placementCode, long supplierId, long deliveryDate, double weight, long expirationDate, long manufacturerId, long manufacturedDate, long costCenter, String comments, int status, String classification, long activeStatus ) throws ItacMesException;

    /**
     * Shortest of three overloads; it has no forceAction flag. mengeDouble is declared long
     * despite its name, so fractional quantities cannot pass through any of these overloads.
     */
    WarnMessage[] setMLStatusForCSM( ItacMesSessionContext ctx, Lagerplatz lp, long mengeDouble, MlChargeSnrMatDO.BEASTATUS status, List< String > errTxt, long lager ) throws ItacMesException;


    /**
     * Adds forceAction between errTxt and lager. Both mengeDouble and lager are long, so
     * exchanging them compiles without warning.
     */
    WarnMessage[] setMLStatusForCSM( ItacMesSessionContext ctx, Lagerplatz lp, long mengeDouble, MlChargeSnrMatDO.BEASTATUS status, List< String > errTxt, boolean forceAction, long lager ) throws ItacMesException;


    /**
     * Adds uniqueErrId and a boxed Boolean completeQuantityIsStock after lager; the Boolean can be
     * null, giving three possible inputs instead of two.
     */
    WarnMessage[] setMLStatusForCSM( ItacMesSessionContext ctx, Lagerplatz lp, long mengeDouble, MlChargeSnrMatDO.BEASTATUS status, List< String > errTxt, boolean forceAction, long lager, String uniqueErrId, Boolean completeQuantityIsStock ) throws ItacMesException;


    /**
     * Same argument shape as the first setMLStatusForCSM overload with idCsCh prepended and no
     * return value, so no warnings come back to the caller.
     */
    void setStateForCsCharge( ItacMesSessionContext ctx, long idCsCh, Lagerplatz lp, long mengeDouble, MlChargeSnrMatDO.BEASTATUS status, List< String > errTxt, long lager ) throws ItacMesException, ItacMesException;


    int mlWorkOrderChangesAtStation( ItacMesSessionContext ctx, String iSAuftragNr, String comment ) throws ItacMesException;


    /**
     * gemEscg is a double while snrId is a primitive long; the several String keys share one type
     * and must be given in declared order.
     */
    CsChargeInfoStruct csGetOrCreateCsChargeInfoWithDateCode( ItacMesSessionContext ctx, String chargeNr, String wafer, String chType, double gemEscg, String nutMatNr, String deVerId, long snrId ) throws ItacMesException;


    /**
     * csGrvgrpNotInh is the only boxed id and may be null; suchAttrList carries attribute filters
     * as an array, and plantId limits the search to one plant.
     */
    CsChargeInfoExtStruct[] csGetCsChargeInfoExtSearch( ItacMesSessionContext ctx, String bndKey, String bndBez, String karo, String csChKarb1, long idBndVerwend, long idBndRbest, Long csGrvgrpNotInh, String existblockedPosisFrom, String existblockedPosisUntil, AttributeInfo[] suchAttrList, long plantId ) throws ItacMesException;


    /**
     * These three reads take only a plantId and declare no checked exception; each returns a
     * CustHerstData array.
     */
    CustHerstData[] csGetAllHerstellerData( ItacMesSessionContext ctx, long plantId );


    CustHerstData[] csGetAllCustomerData( ItacMesSessionContext ctx, long plantId );


    CustHerstData[] csGetAllCustHerstData( ItacMesSessionContext ctx, long plantId );


    /**
     * Works on CustHerstStruct and declares no checked exception, while the next method works on
     * CustHerstData and throws ItacMesException; the two are not interchangeable.
     */
    CustHerstStruct[] csCreateOrUpdateCustHerstStruct( ItacMesSessionContext ctx, CustHerstStruct[] custHerstList );


    CustHerstData[] csCreateOrUpdateCustHerst( ItacMesSessionContext ctx, CustHerstData[] custHersOldtList ) throws ItacMesException;


    /**
     * Returns the CsKapRuestung array rather than void, so callers should take results from the
     * return value; userId is primitive and always required.
     */
    CsKapRuestung[] csUpdateKapRuestungPers( ItacMesSessionContext ctx, CsKapRuestung[] csKapRuestungList, long userId ) throws ItacMesException;


    CsKapRuestung[] csUpdateKapRuestungByChargeNrAndAsNr( ItacMesSessionContext ctx, CsKapRuestung[] csKapRuestungList, long idCsCh, int asNr, long userId ) throws ItacMesException;


    /**
     * Prepares one SetupInfo, while mlPrepareSetups takes a first and a second; both share the int
     * doId and return a single SetupPrepared.
     */
    SetupPrepared mlPrepareSetup( ItacMesSessionContext ctx, int doId, SetupInfo setupInfo ) throws ItacMesException;


    SetupPrepared mlPrepareSetups( ItacMesSessionContext ctx, int doId, SetupInfo setupInfoFirst, SetupInfo setupInfoSecond ) throws ItacMesException;


    /**
     * SetupPreparedAndMessages and CheckBomResult carry no import, so they resolve to types in
     * this same package. setupId is boxed and may be null; feeders and material ids arrive as
     * separate arrays.
     */
    SetupPreparedAndMessages mlPrepareSetupGroup( ItacMesSessionContext ctx, Long setupId, int doId, SetupFeederStruct[] setupFeederList, long[] chargeSnrMatIdList ) throws ItacMesException;


    CheckBomResult csBomCheck( ItacMesSessionContext ctx, String nutMatNr, int because, String iSAuftragNr, int erfSelFilter ) throws ItacMesException;


    /**
     * bpbIdList is long[] and wzIdList is int[]; checkOnly and attachedToRuestung are adjacent
     * booleans, so swapping them compiles.
     */
    CheckBomResult csBomCheckForWorkOrder( ItacMesSessionContext ctx, long bpbIdAuftrag, long[] bpbIdList, int[] wzIdList, boolean attachedToRuestung, boolean checkOnly ) throws ItacMesException;


    int csDeactivateRuestungForKapIds( ItacMesSessionContext ctx, long[] idList, long idDis ) throws ItacMesException;


    /**
     * Returns an int array while the deactivation above returns a single int; both take the idDis
     * argument last.
     */
    int[] csActivateRuestungForWorkOrder( ItacMesSessionContext ctx, long bpbIdAuftrag, int waStatus, long[] bpbIdList, long idDis ) throws ItacMesException;


    /**
     * Shares its five trailing arguments with csGetMaterialChargeWithMasterSnrExt; this one is
     * keyed by csChId, the other by snrId, and both are long, so passing the wrong id compiles.
     */
    CsChargeDaten csGetMaterialChargeExt( ItacMesSessionContext ctx, long csChId, long[] bpbIdList, boolean rustungFileName, boolean incStkHead, long plantId, int csStrukt ) throws ItacMesException, ItacMesException;


    CsChargeDatenMaster csGetMaterialChargeWithMasterSnrExt( ItacMesSessionContext ctx, long snrId, long[] bpbIdList, boolean rustungFileName, boolean incStkHead, long plantId, int csStrukt ) throws ItacMesException;


    ProdVerStruct[] stkGetAllProdVer4ObjectId( ItacMesSessionContext ctx, long objektId );


    /**
     * Only greIdKunde is boxed and may be null; mlTyp is long while eieType is int.
     */
    EignerData[] mlGetEignerListen( ItacMesSessionContext ctx, long mbezId, long greId, Long greIdKunde, long mlTyp, int eieType );


    /**
     * The Lagerplatz-based mutators that follow return nothing, so the caller sees their outcome
     * only through the absence or presence of an ItacMesException.
     */
    void mlSetMaterialEigner( ItacMesSessionContext ctx, long mbezId, Lagerplatz lp, long mengeDouble ) throws ItacMesException;


    void mlSetClassification( ItacMesSessionContext ctx, long mbezId, List< Lagerplatz > lp, String remark );


    void mlSetMaterialBeisteller( ItacMesSessionContext ctx, long beiId, Lagerplatz lp, long adrId ) throws ItacMesException;


    void mlSetLagerplatzArtikelUpdate( ItacMesSessionContext ctx, Lagerplatz lp, long egId, String alternativUser ) throws ItacMesException;


    /**
     * menge is a double here, while the setMLStatusForCSM overloads take their quantity as long.
     */
    void mlSetArtikelLagerplatzMengeUpdate( ItacMesSessionContext ctx, Lagerplatz lp, double menge, String idAdisCstm, int motId, long trType ) throws ItacMesException;


    /**
     * Returns an array of ids, so a single Lagerplatz may map to more than one value or to none.
     */
    long[] mlGetWerkIdforLagerplatz( ItacMesSessionContext ctx, Lagerplatz lp );


    Lagerplatz mlGetLagerplatzFromMatIdentNr( ItacMesSessionContext ctx, Long baId, String matIdentNr ) throws ItacMesException;


    /**
     * plantId is boxed and may be null, whereas storeId is primitive and always required.
     */
    Lager[] mlGetAlternativeLager( ItacMesSessionContext ctx, long storeId, Long plantId );


    /**
     * Keyed by baId, while getExpirationInfo and addExpirationEntry further down have the same
     * shape keyed by snrId; both ids are long, so the wrong key compiles.
     */
    ExpirationInfo mlGetExpirationInfo( ItacMesSessionContext ctx, long baId ) throws ItacMesException;


    void mlAddExpirationEntry( ItacMesSessionContext ctx, long baId, ExpirationHist expirationHist ) throws ItacMesException;


    MaterialMengen mlGetMaterialMengen( ItacMesSessionContext ctx, String nutMatNr, Long beiIdAdis ) throws ItacMesException;


    /**
     * Takes the history entry as a struct plus a boxed trIdItem that may be null.
     */
    void mlStornoMaterialBestandHistorie( ItacMesSessionContext ctx, String entribceName, Long trIdItem, MatBestandHistStruct matBestandHistStruct ) throws ItacMesException;


    MatBestandHistStruct[] mlGetMaterialBestandHistorieStorno( ItacMesSessionContext ctx, MatBestandHistStruct hist ) throws ItacMesException;


    /**
     * Paged read: maxCnt and startPos come last, and the two date bounds are java.util.Date
     * values; lterId is boxed and may be null.
     */
    PagingList< MatBestandHistStruct > mlGetMaterialBestandHistorie( ItacMesSessionContext ctx, Long lterId, String idAdis, String nutNr, String adressNr, Date stornDatum, Date stornoDatumBis, long istTyp, long lookspoto, int maxCnt, int startPos ) throws ItacMesException;


    boolean mlIsArtikelRetrograd( ItacMesSessionContext ctx, Lagerplatz lp );


    /**
     * Three of the ids are boxed and may be null; the int return gives the caller a count-like
     * result, and no checked exception is declared.
     */
    int mlSetLagerplatzAlternative( ItacMesSessionContext ctx, long nowLagerId, long newLagerId, String text, Long grencyIdAdresStammSys, Long grencyIdArtStammSys, Long plantId );


    Lagerplatz[] mlGetLagerinhalt( ItacMesSessionContext ctx, Lagersuche lagersuche, Long waId ) throws ItacMesException;


    /**
     * Unpaged form of the next method; clrfId is the only boxed id here.
     */
    Lagerplatz[] mlGetLagerinhaltForVerwaltung( ItacMesSessionContext ctx, Lagersuche lagersuche, boolean lagerhaltung, long waId, long influenceTimeSec, boolean useRetroOrdList, String lagerLifoFifoLTFinder, AttributeInfo[] mlBaAttrList, long life, long blockstatus, Long clrfId, long plantId ) throws ItacMesException;


    /**
     * Mirrors mlGetLagerinhaltForVerwaltung with orderListForFile inserted before clrfId and the
     * paging pair appended; when adding a filter to one, add it to both to keep the results in
     * step.
     */
    PagingList< Lagerplatz > mlGetLagerinhaltForVerwaltungPaged( ItacMesSessionContext ctx, Lagersuche lagersuche, boolean lagerhaltung, long waId, long influenceTimeSec, boolean useRetroOrdList, String lagerLifoFifoLTFinder, AttributeInfo[] mlBaAttrList, long life, long blockstatus, List< String > orderListForFile, Long clrfId, long plantId, int maxCnt, int startPos ) throws ItacMesException;


    SetupInfo[] mlGetFeedersOfCart( ItacMesSessionContext ctx, String idAdisCstm );


    /**
     * The inventory selection takes gruIdList and bpcdIdList as arrays; the Gebinde variant below
     * inserts idAdisKunde after kurzNutzerTxt, shifting every later argument by one.
     */
    MatInvData[] mlGetLagerinhaltInventurAuswahl( ItacMesSessionContext ctx, String trIdInv, int artTyp, String kurzNutzerTxt, int inseId, boolean lagerL, int isErric, boolean nurFehl, long idDis, long[] gruIdList, long[] bpcdIdList, boolean teilBlockNr ) throws ItacMesException;


    /**
     * Takes and returns MatInvData arrays, so callers should use the returned array rather than
     * assume the input was updated.
     */
    MatInvData[] setLagerinhaltNullmengenInventur( ItacMesSessionContext ctx, MatInvData[] matInvList ) throws ItacMesException;


    MatInvData[] getLagerinhaltNullmengenInventur( ItacMesSessionContext ctx, long auftragsId, long teilbNr, String bemsgzTxt, boolean lagerL, boolean lagerhaltungOnly, long idDis ) throws ItacMesException;


    MatInvData[] mlGetLagerinhaltInventurGebindeAuswahl( ItacMesSessionContext ctx, String trIdInv, int artTyp, String kurzNutzerTxt, String idAdisKunde, int inseId, boolean lagerL, int isErric, boolean nurFehl, long idDis, long[] gruIdList, long[] bpcdIdList, boolean teilBlockNr ) throws ItacMesException;


    /**
     * This start-date setter and the Gebinde one below declare no checked exception and return
     * nothing.
     */
    void mlSetInventurStartDatum( ItacMesSessionContext ctx, MatInvData[] matInvList );


    void mlSetInventurGebindeStartDatum( ItacMesSessionContext ctx, MatInvData[] matInvList );


    /**
     * idDis is an int here while most other methods use long for it; this method throws
     * ItacMesException, whereas the Gebinde counterpart below does not.
     */
    void mlSetLagerinhaltInventur( ItacMesSessionContext ctx, MatInvData[] matInvList, String trIdInv, String kurzNutzerTxt, int inseId, boolean nurFehl, int idDis ) throws ItacMesException;


    /**
     * warnIfNoRowUpdated is a boolean flag that the plain inventory setter lacks, and no checked
     * exception is declared.
     */
    void mlSetLagerinhaltInventurGebinde( ItacMesSessionContext ctx, MatInvData[] matInvList, String trIdInv, String kurzNutzerTxt, int inseId, boolean warnIfNoRowUpdated, int isErric );


    void mlSetLagerinhaltWithKst( ItacMesSessionContext ctx, Lagerplatz lp, double mengeDouble, long chrgDatenId, String alternativUser, long mbezId, int matIdent, long ktArtId, String text ) throws ItacMesException;


    /**
     * modCnt is passed alongside the Lagerplatz and the id, so the caller supplies it with each
     * update.
     */
    void mlUpdateLagerOrt( ItacMesSessionContext ctx, Lagerplatz lp, long idAdisCstm, String text, long modCnt ) throws ItacMesException;


    /**
     * idDis is an Auftragsuche array here, not a numeric id; nblz and idLang are doubles.
     */
    void mlSetLagerinhaltAuftragWithAsNr( ItacMesSessionContext ctx, Lagerplatz lp, double idLang, double nblz, Auftragsuche[] idDis, String alternativUser, long lterIdSursce ) throws ItacMesException;


    void mlSetLagerEinbuchenMaterial( ItacMesSessionContext ctx, MatChargeSnrDouble matChargeSnrDouble, long mbezId, String matIdentNr, long plzId ) throws ItacMesException;


    /**
     * The WithKst variant adds csChId, greId, ktArtId and text; csChId comes before matIdentNr
     * here, while mbezId comes before matIdentNr in mlSetLagerEinbuchenMaterial.
     */
    void mlSetLagerEinbuchenMaterialWithKst( ItacMesSessionContext ctx, MatChargeSnrDouble matChargeSnrDouble, long csChId, String matIdentNr, long mbezId, int greId, long ktArtId, String text, long plzId ) throws ItacMesException;


    /**
     * Returns a String; the last five ids are boxed and may be null, while mbezId and csTrnfType
     * are primitives.
     */
    String mlSetLagerEinbuchenMatHandheld( ItacMesSessionContext ctx, String rohNr, String matIdentNr, String kurzBez, String mbezKurzBez, long mbezId, long csTrnfType, Long csMengeEinheit, Long bestellNr, Long baId, Long plzKlasse ) throws ItacMesException, ItacMesException;


    ProzSkslRowStruct[] mlGetMaterialListe( ItacMesSessionContext ctx, Auftragsuche[] idDis, Long baId ) throws ItacMesException;


    void mlSetLagerEinbuchenErzeugnis( ItacMesSessionContext ctx, long snrId, double idLang, long lterIdSursce, long bpbId ) throws ItacMesException;


    WorkOrderMrpInfoStruct mlGetAuftrag( ItacMesSessionContext ctx, Long beiId, String kurzAdres, String ktGsNgKey ) throws ItacMesException;


    /**
     * Declares no checked exception and returns an array of machine groups for one long key.
     */
    MaschGrp[] getMaschGruppen( ItacMesSessionContext ctx, long trAddrAsn );


    String mlGetAdisInfo( ItacMesSessionContext ctx, Long idAdisMat, String idKund );


    SetupStruct[] mlGetSetupDataFromChargeSnrMat( ItacMesSessionContext ctx, Long abtIdCal, long[] relIdAdj ) throws ItacMesException;


    SetupPrepared[] mlGetSetupsPrepared( ItacMesSessionContext ctx, long[] sclIdList ) throws ItacMesException;


    PartInfoStruct mlGetPartInfo( ItacMesSessionContext ctx, String rawMaterial, Long usedOnlyByOneCmp ) throws ItacMesException;


    PartInfoStruct mlGetPartInfoWithAdisHerst( ItacMesSessionContext ctx, String kardx, Long paraId, Long rstId, Long flugId ) throws ItacMesException;


    String getShortDescFromCode( ItacMesSessionContext ctx, long errTypId );


    /**
     * Several long keys are passed in one array; useNotFoundReason and ka are extra selectors.
     */
    FeederStruct[] mlGetFeederLowData( ItacMesSessionContext ctx, long[] klxCodelaufzeilenTxt, long waId, boolean useNotFoundReason, int ka );


    PartInfoStruct[] mlGetToolTypes( ItacMesSessionContext ctx, Long beiIdAdis, String[] nutNr );


    MaintStruct mlCreateMatContainerAndMaint( ItacMesSessionContext ctx, int bpbId, long snrId, String instance, String idAdisCstm, Long locInfo ) throws ItacMesException;


    void mlChangeFeederType( ItacMesSessionContext ctx, int getcheckBox18Checked, long awnr, long adrID ) throws ItacMesException;


    /**
     * quantity is an int and idDis is boxed; the result is a MergeInfo rather than a count.
     */
    MergeInfo mlMergeSnrMat( ItacMesSessionContext ctx, Long idDis, int quantity, String kGPFafKy, String containerNr, boolean snrMatIdAndMaxSTOPMaterial ) throws ItacMesException;


    FeederStruct[] mlDisassemble( ItacMesSessionContext ctx, String fiAo, Long bdeZaipOnQuan, int dokuId ) throws ItacMesException;


    void mlReleaseSlot( ItacMesSessionContext ctx, int bpbIdFeeder, long wzIdCaller, int waId ) throws ItacMesException;


    /**
     * idDocu is a two-dimensional long array, and Java allows its rows to have different lengths.
     */
    void mlResetQuantities( ItacMesSessionContext ctx, int idDis, long[][] idDocu, String bezTxt ) throws ItacMesException;


    /**
     * Maintenance reads return arrays; mlAddMaintHistData takes snrId as an int, unlike the long
     * snrId in mlGetMaintData.
     */
    MaintStruct[] mlGetMaintData( ItacMesSessionContext ctx, long snrId ) throws ItacMesException;


    MaintHistStruct[] mlGetMaintHistData( ItacMesSessionContext ctx, long intfIdSourceSys ) throws ItacMesException;


    void mlAddMaintHistData( ItacMesSessionContext ctx, int snrId, MaintHistStruct pmLog ) throws ItacMesException;


    /**
     * The get and set pair are keyed by partId and plantId; the setter replaces the given
     * AdisLager array and returns a long, and neither declares a checked exception.
     */
    AdisLager[] admGetAssignedStoresForSpecificPart( ItacMesSessionContext ctx, long partId, long plantId );


    long admSetAssignedStores( ItacMesSessionContext ctx, long partId, AdisLager[] stores, long plantId );


    /**
     * The lookups that follow go from a storage cell to its direct groups, from a group to its
     * child groups, and from a group to its places; activeOnly narrows the first and the place
     * lookup.
     */
    List< MlLagerGrpDO > getDirectStorageGroupsByStorageCellId( ItacMesSessionContext ctx, long idLagerzelle, boolean activeOnly ) throws ItacMesException;


    List< MlLagerGrpDO > getLagerGrpByParentLagerGrpId( ItacMesSessionContext ctx, long idLagerGruppe ) throws ItacMesException;


    MlLagerGrpDO getLagerGrpByLagerGrpId( ItacMesSessionContext ctx, long idLagerGruppe ) throws ItacMesException;


    List< MlLagerGrpDO > getLagerGrp( ItacMesSessionContext ctx, StorageGroupSearchObject params ) throws ItacMesException;


    List< MlLagerortDO > getLagerOrtByLagerGrpId( ItacMesSessionContext ctx, long idLagerGruppe, boolean activeOnly ) throws ItacMesException;


    List< MlStorageTypeDO > getStorageTypes( ItacMesSessionContext ctx, long plantId, Boolean active ) throws ItacMesException;


    /**
     * Insert methods take and return Lists, so callers should read generated values from the
     * returned elements.
     */
    List< MlLagerortDO > insertNewLagerOrt( ItacMesSessionContext ctx, List< MlLagerortDO > mlLagerOrt ) throws ItacMesException;


    List< MlLagerGrpDO > insertNewLagerGroups( ItacMesSessionContext ctx, List< MlLagerGrpDO > mlLagerGrpList ) throws ItacMesException;


    /**
     * Shorter overload without the two Cascading arguments; version is a long and version2 a
     * String, passed together as the caller's held row state.
     */
    MlStorageCellDO updateStorageCell( ItacMesSessionContext ctx, MlStorageCellDO storageCell, long version, String version2 ) throws ItacMesException;


    /**
     * Both Cascading arguments have the same type, so exchanging propagateActiveStateDownwards and
     * propagateDataDownwards compiles.
     */
    MlStorageCellDO updateStorageCell( ItacMesSessionContext ctx, MlStorageCellDO storageCell, Cascading propagateActiveStateDownwards, Cascading propagateDataDownwards, long version, String version2 ) throws ItacMesException;


    void updateLagerOrt( ItacMesSessionContext ctx, MlLagerortDO mlLagerOrt, long version, String geaenderStr ) throws ItacMesException;


    void updateLagerGrp( ItacMesSessionContext ctx, MlLagerGrpDO mlLagerGrp, long version, String geaenderStr ) throws ItacMesException;


    /**
     * Same overload pattern as updateStorageCell: the Cascading pair sits between the group and
     * its version arguments.
     */
    void updateLagerGrp( ItacMesSessionContext ctx, MlLagerGrpDO mlLagerGrp, Cascading propagateActiveStateDownwards, Cascading propagateDataDownwards, long version, String geaenderStr ) throws ItacMesException;


    /**
     * Only the place delete returns a boolean; group and cell deletes return nothing and report
     * failure only through ItacMesException.
     */
    boolean deleteLagerOrt( ItacMesSessionContext ctx, long idLagerort, long version, String geaenderStr ) throws ItacMesException;


    void deleteLagerGrp( ItacMesSessionContext ctx, long idLagerGruppe, long version, String geaenderStr ) throws ItacMesException;


    void deleteStorageCell( ItacMesSessionContext ctx, long idLagerzelle, long version, String geaenderStr ) throws ItacMesException;


    SkslRowLagerStruct[] mlGetSkslLagerRichtTeilForWaNr( ItacMesSessionContext ctx, long beiId, long prozref, long wzId ) throws ItacMesException;


    /**
     * rohNrList filters by component names as a String array; taktNbr is boxed and may be null.
     */
    CsChargePos[] trGetCsChargeHeaderStruktBySnrArtikelAndKompNames( ItacMesSessionContext ctx, String idAdisCstm, long plndStt, String nbr, String datum, String[] rohNrList, Long taktNbr ) throws ItacMesException, ItacMesException;


    CsChargeHeader trGetCsChargeHeaderStrukt( ItacMesSessionContext ctx, long csChId, String idAdisCstm, Long plantId ) throws ItacMesException, ItacMesException;


    /**
     * csChId is an array here, while fromWaId and toWaId are primitive bounds; bpId is boxed.
     */
    CsChargePos[] trGetMaterialSetupDataForKapPeriodAndChargeExt( ItacMesSessionContext ctx, Long bpId, long[] csChId, long fromWaId, long toWaId, String idAdisCstm ) throws ItacMesException;


    ArtikelBestand[] mlGetArtikelBestand( ItacMesSessionContext ctx, String mgzIdVt_Alt, Long baId );


    /**
     * errTxt is an int here, not a text list, and mbezId is boxed.
     */
    String[] mlGetStoreForPreparedFeeder( ItacMesSessionContext ctx, long sclId, int errTxt, Long mbezId );


    MlCode[] getMlStatusCodes( ItacMesSessionContext ctx );


    CsChargePos[] trGetCsChargePosForSnrIds( ItacMesSessionContext ctx, long[] idList, String[] langListArtInfCsChCode, int artInfCsChCodeId, Long bedVongWimosId ) throws ItacMesException;


    /**
     * Returns a long; errTxt is a boxed Long and may be null.
     */
    long apiSetContainerState( ItacMesSessionContext ctx, String idAdis, MlChargeSnrMatDO.BEASTATUS matContainerState, Long errTxt ) throws ItacMesException;


    /**
     * The single-order cancel returns a long; the network variant below returns an int array keyed
     * by kapIdAuftrag.
     */
    long stornoPpsAuftMitCharge( ItacMesSessionContext ctx, long bpbIdAuftrag, long csChId ) throws ItacMesException;


    int[] stornoPpsAuftNetzMitChargeForTopWaNr( ItacMesSessionContext ctx, long kapIdAuftrag, long csChId ) throws ItacMesException;


    /**
     * Takes the current usage time as usedLifeTimeInSeconds, a long count of seconds.
     */
    CsKapRuestung[] csUpdateKapRuestung( ItacMesSessionContext ctx, CsKapRuestung[] csKapRuestungIn, long csRustId, int mrmpcgrId, long usedLifeTimeInSeconds ) throws ItacMesException;


    CheckBomResult csApiBomCheckForWorkOrder( ItacMesSessionContext ctx, String orderNr, int mrpInfo, String mBomItemNr, int isAlternativeBoM ) throws ItacMesException;


    int csApiSetupActivation( ItacMesSessionContext ctx, String orderNr, int quantity, String orderNr2, int plantId ) throws ItacMesException;


    SetupDataExt[] apiGetMaterialSetupData( ItacMesSessionContext ctx, long pmsgId, int bedChrgeId, long doIdCng ) throws ItacMesException;


    /**
     * The two boolean flags are adjacent and of the same type, so their order must match the
     * implementation.
     */
    int removeMergedPart( ItacMesSessionContext ctx, long snrId, String idAdisCstm, boolean snrMatIdAndMaxSTOPMaterial, boolean snrMatIdAndMaxSTOPMaterial2, String containerNr ) throws ItacMesException;


    SnrData scGetSnrExtOldBeforeSwitch( ItacMesSessionContext ctx, String nutNr );


    VAuftTriggerStruct[] getAuftNetzVAuftTriggerStructForTopWaNr( ItacMesSessionContext ctx, long kapIdProz );


    Lagerplatz getLagerplatzFromNr( ItacMesSessionContext ctx, String isOrderOfSupplierId, long isMostruser ) throws ItacMesException;


    MlLagerortDO getLagerortByBarcode( ItacMesSessionContext ctx, String engSsnErlId, long plantId ) throws ItacMesException;


    ExpirationInfo getExpirationInfo( ItacMesSessionContext ctx, long snrId ) throws ItacMesException;


    void addExpirationEntry( ItacMesSessionContext ctx, long snrId, ExpirationHist expirationHist ) throws ItacMesException;


    /**
     * First setLagerinhalt overload, returning nothing; the two trailing long end dates are plain
     * values, not Date objects.
     */
    void setLagerinhalt( ItacMesSessionContext ctx, Lagerplatz lp, double quantity, long snrId, String login, long manual, int errTyp, long csChId, long status, String remark, long wmi_end_date, long shi_end_date ) throws ItacMesException;


    /**
     * Second setLagerinhalt overload, returning an int; it differs from the first in argument
     * types and count, so the compiler picks one by signature.
     */
    int setLagerinhalt( ItacMesSessionContext ctx, Lagerplatz lp, double menge, String user, String bewegArt, String nutNr, long csCh, long err ) throws ItacMesException;


    /**
     * nblz is a boolean here, whereas mlSetLagerinhaltAuftragWithAsNr takes it as a double.
     */
    void setLagerinhaltAuftrag( ItacMesSessionContext ctx, Lagerplatz lp, double quantity, double idLang, Auftragsuche[] kapIdList, String loginName, boolean nblz, long lagerId, long beiId ) throws ItacMesException;


    void deleteLagerinhaltMaterial( ItacMesSessionContext ctx, String idAdis, long plantId ) throws ItacMesException;


    /**
     * Attribute changes arrive as a ConfigData array together with the login name and the previous
     * movement value.
     */
    void apiChangeMatContainerAttributes( ItacMesSessionContext ctx, Long snrId, String loginName, ConfigData[] attributeData, String bewgOld ) throws ItacMesException;


    boolean checkIsBewegartValid( ItacMesSessionContext ctx, long bewegArtId );


    SetupDataInf[] getMaterialSetupDataForKapAndPeriod( ItacMesSessionContext ctx, String nutMatNr, long werkId, long zGPimpoUnitTimeElements ) throws ItacMesException;


    /**
     * Same keys as getMaterialSetupDataForKapAndPeriod plus assN, but returns a single
     * MaterialSetupData from this package instead of an array.
     */
    MaterialSetupData getMaterialSetupForKapPeriodWithComps( ItacMesSessionContext ctx, String nutMatNr, int assN, long werkId, long zGPimpoUnitTimeElements ) throws ItacMesException;


    SetupDataInf[] getKapSetupDataForMaterial( ItacMesSessionContext ctx, String idAdisMat ) throws ItacMesException;


    /**
     * Declares no checked exception; idAdisCstm is a long here while many other methods pass it as
     * a String.
     */
    CsLogRuestung[] csUpdateLogRuestung( ItacMesSessionContext ctx, CsLogRuestung[] logRustList, long idAdisCstm );


    String getPlacementName( ItacMesSessionContext ctx, long idLagerort, boolean surceSystem ) throws ItacMesException;


    /**
     * pkgIntId is a boxed Long here, while the other batch operations below take it as a primitive
     * long.
     */
    void assignBatchNoToWorkorder( ItacMesSessionContext ctx, long idAdisCstm, String idAdis, String batchNo, String idMcChrg, int kRefId, String codeOnlyByBgrp, double isBndNbr, int uuid_idAdisKunde, long csTrnfType, Long pkgIntId, Long langName, Long idCsCh ) throws ItacMesException, ItacMesException;


    /**
     * mergeBatch, splitBatchNoToSerialNumber and unregisterBatch share the trailing scrap, idCsCh,
     * plannedEscgQuan, msename and bddgPkgAmount arguments in the same order.
     */
    void mergeBatch( ItacMesSessionContext ctx, long pkgIntId, String mergeWith, String idAdisCstm, int getNumberOfPkgs, double scrap, int idCsCh, int plannedEscgQuan, long msename, long bddgPkgAmount ) throws ItacMesException, ItacMesException;


    /**
     * Returns an int, unlike the void merge and split calls; idAdisCstm is an int here.
     */
    int registerBatch( ItacMesSessionContext ctx, long pkgIntId, String idAdis, int idAdisCstm, int idAblady, long msename, long bddgPkgAmount ) throws ItacMesException, ItacMesException;


    void splitBatchNoToSerialNumber( ItacMesSessionContext ctx, long pkgIntId, String batchNo, String idAdisCstm, int getNumberOfPkgs, double scrap, int idCsCh, int plannedEscgQuan, long msename, long bddgPkgAmount ) throws ItacMesException, ItacMesException;


    void unregisterBatch( ItacMesSessionContext ctx, long pkgIntId, String batchNo, double scrap, int idCsCh, int plannedEscgQuan, long msename, long bddgPkgAmount ) throws ItacMesException, ItacMesException;


    /**
     * Reads back registration data keyed by the same pkgIntId and idCsCh that the register and
     * unregister calls use.
     */
    RegisteredBatchData getRegisteredBatch( ItacMesSessionContext ctx, long pkgIntId, int idCsCh ) throws ItacMesException, ItacMesException;


    List< MlChargeSnrMatDO > getChargeSnrMatForSnrMatExtWithoutElements( ItacMesSessionContext ctx, String idMcChrg, long idDis );


    /**
     * The Pers variants add csRustId, and the Activate variants add two booleans; none of the four
     * declares a checked exception.
     */
    CsKapRuestung[] csNewKapRuestung( ItacMesSessionContext ctx, CsKapRuestung[] csKapRuestungIn );


    CsKapRuestung[] csNewKapRuestungPers( ItacMesSessionContext ctx, CsKapRuestung[] csKapRuestungIn, long csRustId );


    CsKapRuestung[] csNewKapRuestungActivate( ItacMesSessionContext ctx, CsKapRuestung[] csKapRuestungIn, boolean rustungSlotNutzt, boolean excldTransimsoScannerBarCodes );


    CsKapRuestung[] csNewKapRuestungActivatePers( ItacMesSessionContext ctx, CsKapRuestung[] csKapRuestungIn, boolean rustungSlotNutzt, boolean excldTransimsoScannerBarCodes, long csRustId );


    /**
     * Takes the material bins as a List of boxed Longs, and returns an int.
     */
    int setAllReservationForMaterialBins( ItacMesSessionContext ctx, List< Long > baIdSnrMatList, long idDis );


    /**
     * The add and remove calls take the same List of MlCode; the last argument is named
     * differently in each but has the same long type.
     */
    void addMlCodes( ItacMesSessionContext ctx, List< MlCode > mlStatusCodes, long idDis ) throws ItacMesException;


    void removeMlCodes( ItacMesSessionContext ctx, List< MlCode > mlStatusCodes, long idCh1 ) throws ItacMesException;


    /**
     * Takes the order object and returns a MlMatorderDO, so callers should use the returned
     * instance.
     */
    MlMatorderDO createOrUpdateMaterialOrder( ItacMesSessionContext ctx, MlMatorderDO mlMat, long idAdis, String newAuftr ) throws ItacMesException;


    /**
     * Paged read using MlOrderSearchParameters from this package; idAdisKunde is boxed and may be
     * null.
     */
    PagingList< MlMatorderDO > readProductionWorkorderForParam( ItacMesSessionContext ctx, MlOrderSearchParameters searchParams, Long idAdisKunde, int csChErstellt, int wmi_pes ) throws ItacMesException;


    List< MlMatorderHistDO > getMlOrderHistory( ItacMesSessionContext ctx, Long bedienterCellId ) throws ItacMesException;


    MlMatorderDO createMaterialOrder( ItacMesSessionContext ctx, MlMatorderDO mlMat, long idDis, String msename ) throws ItacMesException;


    /**
     * Declares no checked exception, unlike createStorageCell and most other storage reads.
     */
    MlStorageCellDO getStorageCell( ItacMesSessionContext ctx, long idLagerzelle );


    MlStorageCellDO createStorageCell( ItacMesSessionContext ctx, MlStorageCellDO cell ) throws ItacMesException;


    MlLagerortDO getLagerOrt( ItacMesSessionContext ctx, long idLagerort ) throws ItacMesException;


    List< MlLagerortDO > getStoragePlaces( ItacMesSessionContext ctx, StoragePlaceSearchObject params ) throws ItacMesException;


    /**
     * active is a boxed Boolean, so null is a third value next to true and false.
     */
    List< MlStorageCellDO > getStorageCells( ItacMesSessionContext ctx, Boolean active, long idLager ) throws ItacMesException;


    List< MlStorageStateDO > getStorageStates( ItacMesSessionContext ctx, StorageStateSearchObject params ) throws ItacMesException;


    MlStorageStateDO createStorageState( ItacMesSessionContext ctx, MlStorageStateDO state ) throws ItacMesException;


    /**
     * State and type update and delete take the full object plus rowversion and userName,
     * following the same pattern for both.
     */
    MlStorageStateDO updateStorageState( ItacMesSessionContext ctx, MlStorageStateDO storageStateData, long rowversion, String userName ) throws ItacMesException;


    void deleteStorageState( ItacMesSessionContext ctx, MlStorageStateDO storageStateData, long rowversion, String userName ) throws ItacMesException;


    List< MlStorageTypeDO > getStorageTypes( ItacMesSessionContext ctx, StorageTypeSearchObject params ) throws ItacMesException;


    MlStorageTypeDO createStorageType( ItacMesSessionContext ctx, MlStorageTypeDO storageTypeData ) throws ItacMesException;


    MlStorageTypeDO updateStorageType( ItacMesSessionContext ctx, MlStorageTypeDO storageTypeData, long rowversion, String userName ) throws ItacMesException;


    void deleteStorageType( ItacMesSessionContext ctx, MlStorageTypeDO storageTypeData, long rowversion, String userName ) throws ItacMesException;


    /**
     * Two overloads: this one takes a GloAdisDO with a long and a boxed Double, and the next takes
     * a GloArtgrpDO; the compiler selects by the second argument's type.
     */
    MlStoragePartAssignmentDO createStoragePartAssignment( ItacMesSessionContext ctx, MlLagerortDO place, GloAdisDO material, long revId, Double version ) throws ItacMesException;


    MlStoragePartAssignmentDO createStoragePartAssignment( ItacMesSessionContext ctx, MlLagerortDO place, GloArtgrpDO materialElement, long cnt, Double cntForNonUniqueAttr ) throws ItacMesException;


    /**
     * Updates by idLagerortArtikel rather than by object, while the delete below takes the whole
     * MlStoragePartAssignmentDO.
     */
    void updateStoragePartAssignment( ItacMesSessionContext ctx, long idLagerortArtikel, Double revId, long version, String userName ) throws ItacMesException;


    void deleteStoragePartAssignment( ItacMesSessionContext ctx, MlStoragePartAssignmentDO storagePartAssignmentData, long rowversion, String userName ) throws ItacMesException;


    List< MlStoragePartAssignmentDO > getStoragePartAssignments( ItacMesSessionContext ctx, long idLagerort ) throws ItacMesException;


    /**
     * Applies a MlStorageStateDO to a group with a Cascading choice, plus rowversion and userName.
     */
    void updateState( ItacMesSessionContext ctx, MlLagerGrpDO storage, MlStorageStateDO state, Cascading cascade, long rowversion, String userName ) throws ItacMesException;

    /**
     * blockStatus is a primitive boolean, so a value must always be given; ml_snr_mat_id and
     * rowversion are both long and can be exchanged without a compile error.
     */
    void updateApsTransferForContainer(ItacMesSessionContext ctx, long ml_snr_mat_id, boolean blockStatus, long rowversion, String userName) throws ItacMesException;
}
