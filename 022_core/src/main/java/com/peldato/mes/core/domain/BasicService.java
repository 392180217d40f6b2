package com.peldato.mes.core.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.BdeUserFavoritTreeDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisRefDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsFailureMapDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.BasClientDescrStruct;
import com.peldato.mes.core.domain.mig.BasCompanyDescrStruct;
import com.peldato.mes.core.domain.mig.BasFactoryDescrStruct;
import com.peldato.mes.core.domain.mig.BasPermDescriptionStruct;
import com.peldato.mes.core.domain.mig.BasPermissionStruct;
import com.peldato.mes.core.domain.mig.BasPersStammStruct;
import com.peldato.mes.core.domain.mig.BasTeam;
import com.peldato.mes.core.domain.mig.dataobjects.bde.AuftBuchungen;
import com.peldato.mes.core.domain.mig.dataobjects.bde.BdeKonfig;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Buchkreis;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.core.domain.mig.dataobjects.bde.DispoGrp;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Kommunikation;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Mandant;
import com.peldato.mes.core.domain.mig.dataobjects.bde.MaschBelegtTest;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStammKommunikation;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PpsAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Purdept;
import com.peldato.mes.core.domain.mig.dataobjects.bde.SessionUser;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Skill;
import com.peldato.mes.core.domain.mig.dataobjects.bde.UserWerk;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalogHist;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPosExt;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRefHist;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WerkKonfig;
import com.peldato.mes.core.domain.mig.dataobjects.bom.BomUsageCriteria;
import com.peldato.mes.core.domain.mig.dataobjects.bom.BomUsageData;
import com.peldato.mes.core.domain.mig.dataobjects.erp.BedarfErp;
import com.peldato.mes.core.domain.mig.dataobjects.erp.VBedarfMergePlanBedarf;
import com.peldato.mes.core.domain.mig.dataobjects.erp.VarBedarfToken;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisCust;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHerst;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisPm;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisSkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisWerkRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ArtgrpHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ErpAuftragsarten;
import com.peldato.mes.core.domain.mig.dataobjects.glo.FartVer;
import com.peldato.mes.core.domain.mig.dataobjects.glo.FehlartBase;
import com.peldato.mes.core.domain.mig.dataobjects.glo.FehlartKap;
import com.peldato.mes.core.domain.mig.dataobjects.glo.FehlartKapExt;
import com.peldato.mes.core.domain.mig.dataobjects.glo.GloTxt;
import com.peldato.mes.core.domain.mig.dataobjects.glo.OrderKompPrep;
import com.peldato.mes.core.domain.mig.dataobjects.glo.OrderKompPrepHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Ort;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Partform;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Proz;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCodeHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslDelta;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.linked.ChargeQSHauptKap;
import com.peldato.mes.core.domain.mig.dataobjects.linked.HiddenFeatureSqlResultData;
import com.peldato.mes.core.domain.mig.dataobjects.linked.PpsAuftAdis;
import com.peldato.mes.core.domain.mig.dataobjects.linked.ProzSkslAdis;
import com.peldato.mes.core.domain.mig.dataobjects.linked.SnrMergeSkslData;
import com.peldato.mes.core.domain.mig.dataobjects.linked.WeAuftDataHolder;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Bewegart;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeSnrMat;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChangeMat;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatExpiration;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatFehlbestand;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Warenausgang;
import com.peldato.mes.core.domain.mig.dataobjects.oem.avw.ActionHeader;
import com.peldato.mes.core.domain.mig.dataobjects.oem.avw.ActionPos;
import com.peldato.mes.core.failure.domain.FailureAnalysisSearchObject;
import com.peldato.mes.core.failure.domain.FailureAnalysisTreeData;
import com.peldato.mes.core.machinery.domain.SiteReference;
import com.peldato.mes.core.ship.domain.AdisRefSearchObject;
import com.peldato.mes.core.workorder.domain.WorkorderQuantity;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceException;
import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TableFilterPreferences;
import com.peldato.util.preferences.TablePreferences;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Interface defining the basic services for the MES.
 */
@ServiceDescription(
        urlContext = "/core",
        serviceName = "/basic/service"
)
public interface BasicService {

    /**
     * Read the FactoryDescription for all factoryIds contained in parameter factoryIds
     * @param context  session context
     * @param factoryIds List of factory ids
     * @return List of BasFactoryDescrStruct
     */
    BasFactoryDescrStruct[] getFactoryDescr(ItacMesSessionContext context, long[] factoryIds);

    /**
     * Read the FactoryDescription for all factories which are assigned to the company for @param companyId
     * @param context  session context
     * @param companyId the id of the company
     * @return List of BasFactoryDescrStruct
     */
    BasFactoryDescrStruct[] getAllFactoryDescrForCompany(ItacMesSessionContext context, long companyId);

    /**
     * Read the FactoryDescription for all factories which are assigned to the client for @param clientStat
     * @param context  session context
     * @param clientStat the id of the client
     * @return List of BasFactoryDescrStruct
     */
    BasFactoryDescrStruct[] getAllFactoryDescrForClientStat(ItacMesSessionContext context, long clientStat);

    /**
     * Read the CompanyDescription for all companyIds contained in parameter companyIds
     * @param context  session context
     * @param companyIds List of company ids
     * @return List of BasCompanyDescrStruct
     */
    BasCompanyDescrStruct[] getCompanyDescr(ItacMesSessionContext context, long[] companyIds);

    /**
     * Returns the company descriptions, which are assigned to the logged in client.
     * Parameter client is added as context information.
     * @param context
     * @param client the logged in client
     * @return
     */
    BasCompanyDescrStruct[] getAllCompanyDescrForClientStat(ItacMesSessionContext context, long client);

    /**
     * Returns the client description which corresponds to the client of the logged in user.
     * This is used to get more information about the client (tenant) of the logged in user,
     * e.g. to create correct url to login into DCN (using clientNr).
     *
     * @param context context information of current session
     * @param client the logged in client
     *
     * @return desciption of logged in client
     *
     * @throws ItacMesException
     */
    BasClientDescrStruct getClientDescrForClientId(ItacMesSessionContext context, long client) throws ItacMesException;

    /**
     * Returns the client description which corresponds to the client of the logged in user.
     * This is used to get more information about the client (tenant) of the logged in user,
     * e.g. to create correct url to login into DCN (using clientNr).
     *
     * @param context context information of current session
     * @param clientNr the logged in clientNr
     *
     * @return description of logged in client
     *
     * @throws ItacMesException
     */
    BasClientDescrStruct getClientDescrForClientNrStat(ItacMesSessionContext context, String clientNr) throws ItacMesException;

    /**
     * Returns the Client descriptions for the clientIds list.
     * @param context
     * @param clientIds
     * @return
     */
    BasClientDescrStruct[] getClientDescr(ItacMesSessionContext context, long[] clientIds);

    /**
     * Fetch Artikel for partNo and werkId.
     * @param context
     * @param partNo part number
     * @param werkId the factory id
     */
    List<Adis> getAdisForPartNoAndWerkId(ItacMesSessionContext context, String partNo, long werkId);

    /**
     * Fetch all artikel that match the partNo pattern, filtered by werkId.
     * @param context the session context
     * @param partNo the part number
     * @param werkId the factory id
     * @return list of Adis objects
     */
    List<Adis> getAdisForPartNoPatternAndWerkId(ItacMesSessionContext context, String partNo, long werkId);

    /**
     * Update erstlosKennzeichen
     * @param context
     * @param adisIds the id list of article part objects
     * @param erstlosKennzeichen either glo01:EHKZ_ERSTL or glo01:PKZ_ERSTL
     */
    void setAdisErstlosKennzeichen(ItacMesSessionContext context, long []adisIds, long erstlosKennzeichen, long werkId);

    /**
     * Fetch all artikel that match on artikelTypId and objectId (not null objectId; not null artgrpId) filtered by werkId.
     * This is used to allow the lookup of master data artikel.
     * @param context the session context
     * @param adisTypId the part type id
     * @param artGrpId the art grp id
     * @param werkId the factory id
     * @return list of GloAdisDO objects
     */
    List<GloAdisDO> readProductsForAdisTypAndUsedObjectId(ItacMesSessionContext context, long adisTypId, long artGrpId, long werkId);

    /**
     * Readen eines Artikels auf Basis der ObjectId
     * @param context the session context
     * @param objectId the part id (= object id)
     * @return the object read for the given objectId
     * @throws ItacMesException will be thrown in case of an error
     */
    Adis getAdisForObjectId(ItacMesSessionContext context, long objectId) throws ItacMesException;

    /**
     * Fetch all artikel that match the given ArtikelNr or Bezeichnung and filtered by werkId and erzFlag.
     * At least one of ArtikelNr or Bezeichnung mut not be empty (the filter condition for one of the empty fields will be ignored)
     *
     * @param context the session context
     * @param articleNo the part number
     * @param articleDescription description pattern
     * @param werkId the factory id
     * @param rowLimit the maximum number of rows returned
     * @return list of Adis objects
     */
    List<Adis> fetchAdisByArtikelBezPatternAndErzeugnisFlagWithRowLimit(ItacMesSessionContext context, String articleNo, String articleDescription, int erzFlag, long werkId, int rowLimit);

    /**
     * Get the list of ChargeSnrMat objects for the given snrMatId.
     * @param context the session context
     * @param snrMatId the snrMatId
     * @return a list containing the ChargeSnrMat objects
     */
    List<ChargeSnrMat> getChargeSnrMatBySnrMatId(ItacMesSessionContext context, long snrMatId);

    /**
     * creates a simple html page for the content
     *
     * @param context the session context
     */
    void createHtmlPage(ItacMesSessionContext context, String pageName, String pageTitle, String htmltext) throws ItacMesException;

    /**
     * Returns the person data of the logged-in user. Throws an exception if there is no user logged in
     * Parameter context is added automatically
     *
     * @param context
     * @return
     */
    BasPersStammStruct getPersStamm(ItacMesSessionContext context) throws ItacMesException;

    /**
     * Fetch all artikel that match the given ArtikelNr or Bezeichnung and filtered by werkId.
     * At least one of ArtikelNr or Bezeichnung mut not be empty (the filter condition for one of the empty fields will be ignored)
     *
     * @param context the session context
     * @param artikelNr the part number
     * @param artikelbezeichnung description pattern
     * @param werkId the factory id
     * @param rowLimit the maximum number of rows returned
     * @return
     */
    List<AdisSkslVer> fetchAdisSkslVerByArtikelOrBezPatternWithRowLimit(ItacMesSessionContext context, String artikelNr, String artikelbezeichnung, long werkId, Integer rowLimit);

    /**
     * Returns the saved user settings for columns and groups of a table
     * @param context
     * @param presentationId
     * @param tableDesc
     * @param reload true, wenn von Anwendungsserver neu gelesen werden soll
     * @return
     */
    TablePreferences loadTablePreferences(ItacMesSessionContext context, Long presentationId, String tableDesc, boolean reload);

    /**
     * Saves the settings for the tables
     * @param context
     * @param presentationId
     * @param prefTableColumns
     */
    void saveTableColumnPreferences(ItacMesSessionContext context, Long presentationId, List<TableColumnPreferences> prefTableColumns);

    /**
     * Removes the table preferences for a table and user
     *
     * @param context
     * @param presentationId the id of the user who created the filter
     * @param tableDesc the table description
     */
    void removeTablePreferences(ItacMesSessionContext context, Long presentationId, String tableDesc);

    /**
     * Returns the saved user filters
     *
     * @param context
     * @param presentationId the id of the user who created the filter
     * @param tableDesc the table description
     */
    Map<String, TableFilterPreferences> loadTableFilter(ItacMesSessionContext context, Long presentationId, String tableDesc);

    /**
     * Saves the settings for the given table id
     * @param context
     * @param presentationId the table id
     * @param prefTableColumns the filter data to save
     */
    void saveTableFilter(ItacMesSessionContext context, Long presentationId, List<TableColumnPreferences> prefTableColumns );

    /**
     * Removes the stored table filter from the database
     *
     * @param context
     * @param presentationId the id of the user who created the filter
     * @param tableDesc the table description
     */
    void removeTableFilter(ItacMesSessionContext context, Long presentationId, String tableDesc);

    /**
     * Gets the individual skslinfo of a Bedarf.
     * @param context
     * @param bedarfId the object id of the Bedarf object.
     * @return list containing the individual sksl items
     * @throws com.peldato.mes.util.exception.ItacMesException
     */
    List<Sksl> getIndividualSkslForBedarf(ItacMesSessionContext context, long bedarfId) throws ItacMesException;

    /**
     * Gets the individual skslinfo of a waNr.
     * @param context
     * @param waNr the workorder number.
     * @return list containing the individual sksl items
     * @throws com.peldato.mes.util.exception.ItacMesException
     */
    List<Sksl> getIndividualSkslForWaNr(ItacMesSessionContext context, long waNr) throws ItacMesException;

    /**
     * Gets the individual skslinfo of KomponentName of a given order.
     * @param context
     * @param waNr the workorder number.
     * @param asNr the order position
     * @param kompName the komponent Name
     * @return list containing the individual sksl items
     * @throws com.peldato.mes.util.exception.ItacMesException
     */
    List<?> getIndividualSkslForWaNrAndKompName(ItacMesSessionContext context, long waNr, long asNr, String kompName) throws ItacMesException;

    /**
     * Returns a list with all AdisType entries from the GLO01_ADISTYP table
     * @param context
     * @return
     */
    List<AdisTyp> fetchAllAdisTyps(ItacMesSessionContext context);

    /**
     * Returns a list with all existing product groups for the assigned factory (werk_id)
     * @param context
     * @param werkId
     * @return
     */
    List<Artgrp> fetchAllArtgrps(ItacMesSessionContext context, long werkId);

    /**
     * Returns a list with all product groups for the assigned factory (werk_id) and which are valid today (gueltigAb < today < gueltigBis)
     * @param context
     * @param bglobal_session_context_werkId
     * @return
     */
    List<Artgrp> fetchAllValidArtgrps(ItacMesSessionContext context, long bglobal_session_context_werkId);

    /**
     * Returns a list with all product groups for the selected factory (werk_id) only (status = 1)
     *
     * @param context
     * @param werkId
     * @return
     */
    List<Artgrp> fetchAllAvailableArtgrps(ItacMesSessionContext context, long werkId);

    /**
     * Returns a list with all material product groups (artgrpNr starts with C or R)
     *
     * @param context
     * @param werkId
     * @return
     */
    List<Artgrp> fetchAllMatArtgrps(ItacMesSessionContext context, long werkId);

    /**
     * Returns a list with all purchase clearing areas
     * @param context
     * @return
     */
    List<Buchkreis> fetchAllBuchkreise(ItacMesSessionContext context);

    /**
     * Returns a list with all code entries for the typ glo11 from the GLO06_CODE table
     * @param context
     * @return
     */
    List<Code> fetchMaterialArtCode(ItacMesSessionContext context);

    /**
     * Returns a list with all code entries for the typ from the GLO06_CODE table
     * @param context
     * @param typ
     * @return
     */
    List<Code> fetchCodeForTyp(ItacMesSessionContext context, String typ);

    /**
     * Returns a list with all code entries for the typ glo10 from the GLO06_CODE table
     * @param context
     * @return
     */
    List<Code> fetchMassEinheitCode(ItacMesSessionContext context);

    /**
     * Returns a list with all valid (valid_from/valid_till) customers for the selected factory
     * @param context
     * @return
     */
    List<CustHerst> fetchAllCusts(ItacMesSessionContext context, long werkId);

    /**
     * Returns a list with all valid (valid_from/valid_till) suplliers for the selected factory
     * @param context
     * @return
     */
    List<CustHerst> fetchAllSupplier(ItacMesSessionContext context, long werkId);

    /**
     * Returns a list with all valid manufacturers (valid_from/valid_till) for the selected factory
     * @param context
     * @return
     */
    List<CustHerst> fetchAllHersts(ItacMesSessionContext context, long werkId);

    /**
     * Returns the customers/manufacturers for the given ids
     * @param context
     * @param custHerstIds the object ids
     * @param werkId the factory id
     * @return
     */
    List<CustHerst> getCustHerstbyIdList(ItacMesSessionContext context, long[] custHerstIds, long werkId);

    /**
     * Returns a list with all machine groups of the given kapTyp filtered by werkId
     * @param context
     * @return
     */
    List<BdeMaGrpDO> fetchAllMaGrps(ItacMesSessionContext context, BdeKastDO.KAPTYP kapTyp, long werkId);

    /**
     * Returns a list with all valid mandanten
     * @param context
     * @return
     */
    List<Mandant> fetchAllMandanten(ItacMesSessionContext context);

    /**
     * Returns a list with all valid package details
     * @param context
     * @return
     */
    List<Partform> fetchAllPartforms(ItacMesSessionContext context);

    /**
     * Returns a list with all users (users_stamp) for the logged in tenant filteted by werkId
     * @param context
     * @param werkId
     * @return
     */
    List<PersStamm> fetchAllPersStammByWerk(ItacMesSessionContext context, long werkId);

    /**
     * Returns a list with all valid persStamm
     * @param context
     * @return
     */
    List<PersStamm> fetchAllPersStamm(ItacMesSessionContext context);

    /**
     * Returns a list with all persons with their kommunication data
     * @param context
     * @return
     */
    List<PersStammKommunikation> fetchAllPersStammWithKommunikation(ItacMesSessionContext context);

    /**
     * Returns a list with comnunication data (plz,ort) for a given persId
     * @param context
     * @param persId objectid of the person
     * @return
     */
    List<PersStammKommunikation> fetchPersStammWithKommunikationByPersId(ItacMesSessionContext context, long persId);

    /**
     * Returns a list with all kommunications for a given person
     * @param context
     * @param persId objectid of the person
     * @return
     */
    List<Kommunikation> fetchPersKommByPersId(ItacMesSessionContext context, long persId);

    /**
     * Updates the address data of the first entry with a matching objectid
     * @param context
     * @param kommunikation the kommunication data which provides new adress data
     */
    void updatePersKomm(ItacMesSessionContext context, Kommunikation kommunikation);

    /**
     * Insert all address data found in the Kommunikation Object for the given person
     * @param context
     * @param kommunikation the person whos adress should to be inserted
     * @return
     */
    List<Kommunikation> insertPersKomm(ItacMesSessionContext context, Kommunikation kommunikation);

    /**
     * Returns a list with all valid werks for the logged in tenant.
     * @param context
     * @return
     */
    List<Werk> fetchAllWerke(ItacMesSessionContext context);

    /**
     * Returns a list with all valid dispoGrp for the selected factory
     * @param context
     * @return
     */
    List<DispoGrp> fetchDispoGrp(ItacMesSessionContext context, long werkId);

    /**
     * Returns a list with all valid material expiration states
     * @param context
     * @return
     */
    List<MatExpiration> fetchAllExpirationStates(ItacMesSessionContext context);

    /**
     * Returns a list with the bde configuration entries for the selected factory
     * @param context
     * @return
     */
    List<BdeKonfig> fetchBdeKonfigByCode(ItacMesSessionContext context, long werkId);

    /**
     * Returns a list with all erp-order data related to a given Bedarf
     * @param context
     * @param bedarfId the object id of the Bedarf
     * @return
     */
    List<BedarfErp> fetchBedarfErpForBedarfId(ItacMesSessionContext context, long bedarfId) throws ItacMesException;

    /**
     * Returns a list with all erp-order data related to a given work/production order number (waNr)
     * @param context
     * @param waNr the workorder number
     * @return
     */
    List<PpsAuft> fetchPpsAuftForWaNr(ItacMesSessionContext context, long waNr);

    /**
     * Saves the delta sksl data beeing added to Bedarf
     * @param context
     * @param inserts the objects to be inserted
     * @param updates  the object to be updated
     */
    void saveSkslDeltaDataForBedarf(ItacMesSessionContext context, List<SkslDelta> inserts, List<BedarfErp> updates);

    /**
     * Saves the delta sksl data beeing added to the waNr and asNr
     * @param context
     * @param inserts the objects to be inserted
     * @param waNr the workorder number
     * @param asNr the order position
     */
    void saveSkslDeltaDataForWaNr(ItacMesSessionContext context, List<SkslDelta> inserts, long waNr, int asNr);

    /**
     * Get the permission for the given permissionName
     * @param context
     * @param permissionName the name of the permission (e.g. pers.aenderung)
     * @return the permission found.
     */
    BasPermissionStruct getPermission(ItacMesSessionContext context, String permissionName) throws ItacMesException;

    /**
     * Get the description for the given permissionName
     * @param context
     * @param permissionName the name of the permission (e.g. pers.aenderung)
     * @return the permission description found.
     */
    BasPermDescriptionStruct getPermDescription(ItacMesSessionContext context, String permissionName) throws ItacMesException;

    /**
     * Get a list of GloTxt objects for the given textId in every available language. Filter further on lfd if its > 0
     */
    List<GloTxt> getGloTxtDataWithLFD(ItacMesSessionContext context, long textId, long lfd);

    /**
     * Get all GloTxt objects for the given textIde
     * @param context
     * @param textId
     * @return
     */
    List<GloTxt> getGloTxtDataAll(ItacMesSessionContext context, long textId);

    /**
    * Get all Bedarfs objects for the given plan id
    * @param context
    * @param planId
    * @return
    */
    List<VBedarfMergePlanBedarf> getBedarfForPlan(ItacMesSessionContext context, long planId);

    /**
     * Save a list of GloTxt objects for the given textId in the given language. Return the used lfd number
     */
    long setGloTxt(ItacMesSessionContext context, List<GloTxt> gloTxtObjects, long textId, long lfd, int sprache);

    /**
     * Fetch all AuftBuchungen objects for given auftrag. Use auftragList to filter by statusId (e.g. 5 if only stati after cancel should be fetched)
     * @param context
     * @return
     */
    List<AuftBuchungen> getBuchdatenForAuftrag(ItacMesSessionContext context, String auftragNr, List auftragList);

    /**
     * Get all Plan objects for the given bedarf id
     * @param context
     * @param bedarfId
     * @return
     */
    List<VBedarfMergePlanBedarf> getPlanForBedarf(ItacMesSessionContext context, long bedarfId);

    /**
     * Check if next wdup version is in release order.
     * @param context
     * @param wdupId
     * @param wdupVersion
     * @return
     */
    boolean isWdupVersionNextinReleaseOrder(ItacMesSessionContext context, long wdupId, long wdupVersion) throws ItacMesException;

    /**
     * Get all WDUPRef objects for the given artikelNr
     * @param context the session context
     * @param artikelNr the part number
     * @param werkId the factory id
     * @return list of WdupRef objects
     */
    List<WdupRef> getWDUPforArtikel(ItacMesSessionContext context, String artikelNr, long werkId);

    /**
     * Get all WDUPRef objects for the given artikelNr, apAlt and erpChangeNo and werkId and masterOnly
     * @param context the session context
     * @param artikelNr the part number
     * @param apAlt the work plan alternative
     * @param erpChangeNo the Change No from ERP
     * @param werkId the factory id
     * @param masterOnly if "true", only masterdata is returned. otherwise bomdata is returned, too
     * @return list of WdupRef objects
     */
    List<WdupRef> getWDUPforArtikelApAltAndErpChangeNo(ItacMesSessionContext context, String artikelNr, String apAlt, String erpChangeNo, long werkId, boolean masterOnly);

    /**
     * Get all WDUPRef objects for the given wdupId
     * @param context the session context
     * @param wdupId the assembly drawing id
     * @param werkId the factory id
     * @return list of WdupRef objects
     */
    List<WdupRef> getWDUPforId(ItacMesSessionContext context, long wdupId, long werkId);

    /**
     * Get the WDUPRef object for the given objectId
     * @param context the session context
     * @param adisId
     * @return WdupRef objects
     */
    WdupRef getWdupRefForId(ItacMesSessionContext context, long adisId);

    /**
     * Get the WdupPos object for the given WdupId and the given wdupPosId
     * @param context the session context
     * @param wdupId the assembly drawing id
     * @return WdupPos objects
     */
    WdupPos getWdupPosForWdupIdAndWdupPosId(ItacMesSessionContext context, long wdupId, long wdupPosId);

    /**
     * Get all valid WDUPRef objects (gueltig_ab < today < gueltig_bis)
     * @param context the session context
     * @param werkId the factory id
     * @return list of WdupRef objects
     */
    List<WdupRef> getAllValidWdupRef(ItacMesSessionContext context, long werkId);

    /**
     * Get all valid master WDUPRef objects (gueltig_ab < today < gueltig_bis, masterFlag = true)
     * @param context the session context
     * @param werkId the factory id
     * @return list of WdupRef objects
     */
    List<WdupRef> getAllValidMasterWdupRef(ItacMesSessionContext context, long werkId);

    /**
     * update the given WDUP (update is already done outside on the given list). The version is increased by 1
     * @param wdupId the assembly drawing id
     * @return the next version
     */
    long updateWDUPref(ItacMesSessionContext context, long wdupId, String artikelNr, String apAlt, long werkId, long version, long erpChangeNo, String validFrom,
            boolean synchroneDatabase, BdeWdupRefDO.TPFLAG tpFlag);

    /**
     * release the given WDUP
     */
    long releaseWDUPref(ItacMesSessionContext context, long wdupId, boolean onlyRuleCheck);

    /**
     * remove the given erpChangeNo
     */
    void removeWDUPEwChangeNo(ItacMesSessionContext context, long wdupId);

    /**
     * Get Hist objects for the given parameters
     * @param context the session context
     * @param artId
     * @param werkId
     * @param apAlt
     * @return WdupRefHist objects
     */
    List<WdupRefHist> getWdupRefHistForObjectIdAndApAlternative(ItacMesSessionContext context, long artId, long werkId, String apAlt);

    /**
     * Get refs for the given parameters
     * @param context the session context
     * @param artId
     * @param werkId
     * @param apAlt
     * @return WdupRef objects
     */
    List<WdupRef> getWdupRefForObjectIdAndApAlternative(ItacMesSessionContext context, long artId, long werkId, String apAlt);

    /**
     * create a new WDUP Version
     */
    long nextWDUPVers(ItacMesSessionContext context, long wdupId, String apAlt, long werkId);

    /**
     * Get all SKSLVersion objects for the given artikelNr
     * @param context the session context
     * @param artikelNr the part number
     * @param werkId the factory id
     * @return list of SkslVer objects
     */
    List<SkslVer> getSKSLforArtikel(ItacMesSessionContext context, String artikelNr, long werkId);

    /**
     * Get all SKSL objects for the given objectId and SKSLVer
     * @param context
     * @param objectId
     * @param skslVers
     * @param be
     * @return
     */
    List<Sksl> getSKSLforObjectIdAndStkVers(ItacMesSessionContext context, long objectId, int skslVers, long be);

    /**
     * Get all SKSL objects for the given objectId and skslStufe
     * @param context
     * @param objectId
     * @param displayStg
     * @param be
     * @return
     */
    List<Sksl> getSKSLforObjectIdAndSkslStg(ItacMesSessionContext context, long objectId, long displayStg, long be);

    /**
     * Get all WDUPDelta objects for the given waNr and asNr
     * @param context
     * @param waNr
     * @param asNr
     * @param be
     * @return
     */
    List<?> getSKSLProzDeltaforWaNrAndAsNr(ItacMesSessionContext context, long waNr, long asNr, long be) throws ItacMesException;

    /**
     * Get all SKSL objects for the given objectId, stkVers
     * @param context
     * @param objectId
     * @param stkVers
     * @param be
     * @return
     */
    List<SkslVer> getSKSLVerforObjectIdAndStkVers(ItacMesSessionContext context, long objectId, int stkVers, long be);

    /**
     * Get all SKSLVersion objects for the given artikelNr, stkVer
     * @param context the session context
     * @param artikelNr the part number
     * @param be the factory id
     * @return list of SkslVer objects
     */
    List<SkslVer> getSKSLforArtikelStkVers(ItacMesSessionContext context, String artikelNr, long stkVers, long be);

    /**
     * Get all Proz objects for the given objectId and skslStufe
     * @param context
     * @param objectId
     * @param displayStg
     * @param be
     * @return
     */
    List<Proz> getProzforObjectIdStg(ItacMesSessionContext context, long objectId, long displayStg, long be, BdeWdupRefDO.APTYP apTyp);

    /**
     * set the sksl to released
     * @param context
     * @param objectId
     * @param skslVers
     * @param be
     */
    void setSKSLReleased(ItacMesSessionContext context, long objectId, long skslVers, long be);

    /**
     * all sksls are released
     * @param context
     * @param artikelNr
     * @param be
     * @return
     */
    boolean isMaxSkslReleasedByArtikel(ItacMesSessionContext context, String artikelNr, long be);

    /**
     * Get all FartVer objects for the given objectId and stkVers
     * @param context
     * @param objectId
     * @param stkVers
     * @param be
     * @return
     */
    List<FartVer> getFARTforObjectStk(ItacMesSessionContext context, long objectId, long stkVers, long be);

    /**
     * Get all forObjectIdStgAndFart Proz objects for the given objectId, stg and fart
     * @param context
     * @param objectId
     * @param stg
     * @param be
     * @return
     */
    List<FartVer> getFARTforObjectStkFart(ItacMesSessionContext context, long objectId, long stg, long be, long fart);

    /**
     * Set all FartRel objects for the given information.
     * @param context
     * @param fartVer
     */
    void setFARTforFartVer(ItacMesSessionContext context, FartVer fartVer);

    /**
     * Get maximal Fart version for the given objectId, stkVers
     * @param context
     * @param objectId
     * @param stkVers
     * @param be
     * @return
     */
    long getMaxFartVers(ItacMesSessionContext context, long objectId, long stkVers, long be);

    /**
     * Get the maximal Fart stg for the given objectId and stg
     * @param context
     * @param objectId
     * @param stg
     * @return
     */
    long getMaxFartSTG(ItacMesSessionContext context, long objectId, long stg);

    /**
     * Get the maximal sksl version for the given objectId and APtyp
     * @param context
     * @param objectId
     * @param apTyp
     * @param be
     * @return
     */
    long getMaxSkslVers(ItacMesSessionContext context, long objectId, BdeWdupRefDO.APTYP apTyp, long be);

    /**
     * Get Table 20 and 29 Object
     * @param context
     * @param objectId
     * @param skslVers
     * @param be
     * @param asNr
     * @return
     */
    List<ProzSkslAdis> getLINKEDProzSkslAdis(ItacMesSessionContext context, long objectId, long skslVers, long be, long asNr);

    /**
     * Set Table 20 and 29 Object
     * @param context
     * @param prozList
     * @param skslList
     */
    void setLINKEDProzSkslAdis(ItacMesSessionContext context, List prozList, List skslList, long wanr, long asnr, long be);

    /**
     * Get all WDUPPOS objects for the given wdupId
     * @param context the session context
     * @param wdupId the assembly drawing id
     * @return list of WdupPOS types
     */
    List<WdupPos> getWDUPPOSbyWdupId(ItacMesSessionContext context, long wdupId);

    /**
     * Get all Auftragsarten objects for the given werkId
     * @param context
     * @param be
     * @return
     */
    List<ErpAuftragsarten> getAuftragsarten(ItacMesSessionContext context, long be);

    /**
     * Get all VAuft objects for the given chargeExt
     * @param context
     * @param chargeExt
     * @param be
     * @return
     */
    List<VAuft> getVAuftbyChargeExt(ItacMesSessionContext context, String chargeExt, long be) throws ItacMesException;

    /**
     * Get all VAuft objects for the given WaNr und AsNr
     * @param context the session context
     * @param chargeExt
     * @param wanr
     * @param asnr
     * @param werkId the factory id
     * @return list of VAuft types
     */
    List<VAuft> getVAuftListForFilters(ItacMesSessionContext context, String wanr, String asnr, String chargeExt, String artikelNr, String bezeichnung,
                                      char[] statusList, final long werkId, final long persId) throws ItacMesException;

    /**
     * Get all AdisCust objects for the given objectId
     * @param context the session context
     * @param artId
     * @return AdisCust objects
     */
    List<AdisCust> fetchCustomerByPart(ItacMesSessionContext context, long artId);

    /**
     * Get all AdisCust objects for the given artikelNr
     * @param context the session context
     * @param artikelNr
     * @param be
     * @return AdisCust objects
     */
    List<AdisCust> fetchCustomerByPartNr(ItacMesSessionContext context, String artikelNr, long be);

    /**
     * insert a list of customers.
     * @param customers the customers to be added
     * @param context
     */
    void insertNewCustomerForPart(ItacMesSessionContext context, List<AdisCust> customers);

    /**
     * Updates the given customer-part relations. Unlike insertNewCustomerForPart, this also takes
     * the migSessionId of the caller's migration session.
     */
    void updateCustomerForPart(ItacMesSessionContext context, List<AdisCust> customers, long migSessionId);

    /**
     * Get all AdisHerst objects for the given objectId
     * @param context the session context
     * @param artId
     * @return AdisHerst objects
     */
    List<AdisHerst> fetchManufacturerByPart(ItacMesSessionContext context, long artId);

    /**
     * insert a list of manufacturers
     * @param tenants the manufacturers to be added
     * @param context
     */
    void insertNewManufacturerForPart(ItacMesSessionContext context, List<AdisHerst> tenants);

    /**
     * update a list of manufacturers
     * @param tenants
     * @param context
     */
    void updateManufacturerForPart(ItacMesSessionContext context, List<AdisHerst> tenants);

    /**
     * Get all Artgrp objects that match the given artgrpNr or artgrpName and werkId in the given language
     * @param context
     * @param artikelgruppNr
     * @param artikelgruppName
     * @param be
     * @return
     */
    List<Artgrp> fetchArtgrpByWhere(ItacMesSessionContext context, String artikelgruppNr, String artikelgruppName, long be);

    /**
     * insert Artgrp
     * @param context
     * @param artgrps the artgrp data elements to be added
     */
    void insertArtgrp(ItacMesSessionContext context, List<Artgrp> artgrps);

    /**
     * Updates the given product groups for factory be. The factory is passed separately, so every
     * element of artgrps is written against the same be.
     */
    void updateArtgrp(ItacMesSessionContext context, List<Artgrp> artgrps, long be);

    /**
     * Returns all active skills for the given station
     * @param context
     * @param assocId the the objectId of the station
     * @return
     */
    List<Skill> fetchAllSkillsForBasAssoc(ItacMesSessionContext context, long assocId);

    /**
     * Get all AdisPm objects for the given objectId
     * @param context the session context
     * @param artId
     * @param be
     * @return AdisPm objects
     */
    List<AdisPm> fetchAdisPmByObjectId(ItacMesSessionContext context, long artId, long be);

    /**
     * insert a list of AdisPm objects
     * @param adisPms the AdisPm to be added
     * @param context
     */
    void setAdisPm(ItacMesSessionContext context, List<AdisPm> adisPms, long migSessionId);

    /**
     * Fetch all charge snr that match the given chargeSnrExt (case insensitiv) and werkId
     * @param context the session context
     * @param chargeSnrExt the part number
     * @param be the factory id
     * @return list of ChargeSnr objects
     */
    List<ChargeSnr> getChargeForCharge_snr_ext(ItacMesSessionContext context, String chargeSnrExt, long be);

    /**
     * Fetch the given chargesnr that match the given chargeSnrExt, werkId and spielstatus = Tracking-Spielstatus
     * @param context the session context
     * @param chargeSnrExt
     * @param be
     * @return
     */
    List<ChargeSnr> getActiveChargeSnrForSnrExt(ItacMesSessionContext context, String chargeSnrExt, long be);

    /**
     * Fetch all Charge that match the given chargeExtern (case sensitiv) and werkId
     * @param context the session context
     * @param chargeExtern the charge external
     * @param be the factory id
     * @return list of Charge objects
     */
    List<ChargeSnr> getChargeForCharge_ext(ItacMesSessionContext context, String chargeExtern, long be);

    /**
     * delete the customer-part relation
     *
     * @param context
     * @param custPartId
     * @param custId
     */
    void deleteCustomerForPart(ItacMesSessionContext context, long custPartId, long custId);

    /**
     * delete the manufacturer-part relation
     *
     * @param context
     * @param herstPartId
     * @param herstId
     */
    void deleteManufacturerForPart(ItacMesSessionContext context, long herstPartId, long herstId);

    /**
     * Get meaningful Ort Information
     * @param context
     * @param abteilungsId
     * @param kapId
     * @param winsel
     * @return
     */
    List<Ort> getbyObjectIdAndStg(ItacMesSessionContext context, long abteilungsId, long kapId, long winsel);

    /**
     * Get meaningful Ort Information for Lpid
     * @param context
     * @param lpid
     * @return
     */
    List<Ort> getOrtforLPID(ItacMesSessionContext context, long lpid);

    /**
     * Fetch the bewegarten information from Table glo02_bewegart
     * @param context
     * @param code bewegungs code
     * @return
     */
    List<Bewegart> getBewegartenByCode(ItacMesSessionContext context, int code);

    /**
     * Fetch the bewegarten information for the given type
     * @param context
     * @param art
     * @return
     */
    List<Bewegart> getBewegarten(ItacMesSessionContext context, char art);

    /**
     * Read all Data from GLO06_PURDEPT which have werkId set or which have werkId = null.
     * @param context
     * @param werkId factory Id
     * @return
     */
    List<Purdept> fetchPurDeptByWerk(ItacMesSessionContext context, long werkId);

    /**
     * Get the Auftragsfreigabe text and approval status for the freeing request
     * @param context
     * @param fanr => werkId
     * @param auftrag
     * @return
     */
    List<PpsAuftAdis> getPpsAuftAdisForAuftragsFreigabe(ItacMesSessionContext context, long fanr, String auftrag);

    /**
     * Updates PPS_AUFT objects wdup Id
     *
     * @param context
     * @param waNr
     * @param asNr
     * @param wdupid
     */
    void setPpsAuftWdupId(ItacMesSessionContext context, long waNr, long asNr, long wdupid) throws ResourceException;

    /**
     * Updates the column BOM_VERSION of an PPS_AUFT
     *
     * @param context
     * @param waNr
     * @param asNr
     * @param bomVersion
     * @param be
     */
    void setPpsAuftBomVersion(ItacMesSessionContext context, long waNr, int asNr, int bomVersion, long be) throws ItacMesException;

    /**
     * Updates the column baut/bArt of an PPS_AUFT
     *
     * @param context
     * @param waNr
     * @param asNr
     * @param aufttyp the new value
     */
    void setPpsAuftBArt(ItacMesSessionContext context, long waNr, int asNr, long aufttyp);

    /**
     * Updates the column wa_typ of an PPS_AUFT
     *
     * @param context
     * @param waNr
     * @param asNr
     * @param aufttyp the new value
     */
    void setPpsAuftWaTyp(ItacMesSessionContext context, long waNr, int asNr, long aufttyp);

    /**
     * Updates the column retromontage of an PPS_AUFT
     *
     * @param context
     * @param waNr
     * @param asNr
     * @param retrograd the new value
     */
    void setPpsAuftRetrograd(ItacMesSessionContext context, long waNr, int asNr, long retrograd);

    /**
     * Fetch the active session(s)/user for the users matching lastname and firstname and the provided company ids
     * @param context
     * @param companyIds the list of company ids which will be added to the filters. If empty null the filter will be removed
     * @param surname
     * @param firstname
     * @return
     */
    List<SessionUser> getActiveSessionUserForNameAndWerke(ItacMesSessionContext context, long[] companyIds, String firstname, String surname);

    /**
     * Fetch the active and non-active session/user for the users matching lastname and firstname and the provided company ids
     * @param context
     * @param companyIds the list of company ids which will be added to the filters. If empty null the filter will be removed
     * @param surname
     * @param firstname
     * @return
     */
    List<SessionUser> getUserAndSessionForNameAndWerke(ItacMesSessionContext context, long[] companyIds, String firstname, String surname);

    /**
     * Returns the list of team members attached to this team
     *
     * @param teamId   the team id
     * @param factoryId the factory Id
     * @return the persStamm objects for this team
     */
    BasPersStammStruct[] getTeamMembers(ItacMesSessionContext context, long teamId, long factoryId) throws ItacMesException;

    /**
     * Returns the list of team members attached to this team
     *
     * @param teamId   the team id
     * @param factoryId  the factory Id
     * @return the persStamm objects for this team
     */
    BasPersStammStruct[] getTeamMembersSelected(ItacMesSessionContext context, long teamId, long factoryId, long userId, long assocId) throws ItacMesException;

    /**
     * Returns the list of teams in werkId
     *
     * @param be the plant Id
     * @param teamId     filter all teams where this teamId is attached // is used as schicht_be
     * @param userId     filter all relevant teams for the user
     * @param assocId    filters all fertigungsauftraege where this assocId works on
     * @return the timpro_team objects for this assoc
     */
    BasTeam[] getTeams(ItacMesSessionContext context, long be, long teamId, long userId, long assocId) throws ItacMesException;

    /**
     * Get all Notes for Workorder for asNr=-1
     * @param context
     * @param wa_nr
     * @return
     */
    List<String> getWoInfoTxtAsStringList(ItacMesSessionContext context, long wa_nr);

    /**
     * Persist work order information text in BDE_WOINFOTXT table. Set AsNr to -1 if workorder data should be handled
     * @param context
     * @param wa_nr the workorder
     * @param asNr the if asNr > 0 it handles work instructions else it handles work order information texts (Arbeitsanw.)
     * @param woinfotxt the text
     * @return the freelfd number
     */
    long saveWoInfoTxtAsStringList(ItacMesSessionContext context, long wa_nr, long asNr, List<String> woinfotxt) throws ItacMesException;

    /**
     * Find associations (objectId of BDE_KAST) for the kind of organisation unit
     * and the plant referenced by sessioncontext (werkId),  kapNr is usually null.
     * If kapTyp = BLOCK.  then the given information of kapNr will be interpreted as a block name.
     *
     * @param context the session context
     * @param kapNr the string representation of organisation unit. If null all organisation units of given kapTyp wil be read
     * @param kapTyp the type of organisation unit to be parsed
     * @return
     */
    BdeKastDO getKastForKapNrAndKapTyp(ItacMesSessionContext context, String kapNr, BdeKastDO.KAPTYP kapTyp);

    /**
     * Read a single row from bde_kast
     * @param context the session context
     * @param objectId
     * @return
     */
    BdeKastDO getKastForKapId(ItacMesSessionContext context, long objectId);

    /**
     * Reads the text configuration value for one station (assocId) and one StationConfigCodeEnum
     * code. The code is typed as the enum, so only known configuration codes can be asked for.
     */
    String getTxtKonfigForKapIdAndCodeNr(ItacMesSessionContext context, long assocId, StationConfigCodeEnum codeNr);

    /**
     * Find all Charge by charge id
     * @param context
     * @param chargeId the part of the charge No
     * @return
     */
    List<WeAuftDataHolder> getChargeByUsedPart(ItacMesSessionContext context, long chargeId, long be);

    /**
     * Find all Charge by WanrAndObjectId
     * @param context
     * @param wanr the part of the workorder id
     * @return
     */
    List<WeAuftDataHolder> getChargeByArtikelAndAuft(ItacMesSessionContext context, String artikel, String wanr, long be);

    /**
     * Find all Charge by charge id
     * @param context
     * @param chargeId the part of the charge No
     * @return
     */
    List<WeAuftDataHolder> getChargeRetrogradByUsedPart(ItacMesSessionContext context, long chargeId, long be);

    /**
     * Find all GloAdisRefDO by be
     * @param context
     * @param be werkId
     * @return
     */
    List<GloAdisRefDO> getArtGrpTypArtRelation(ItacMesSessionContext context, long be);

    /**
     * Set relation for be and artgrp
     * @param context
     * @param relDO
     */
    void setArtGrpTypArtRelation(ItacMesSessionContext context, List<GloAdisRefDO> relDO, long be, long artgrpid) throws ItacMesException;

    /**
     * Add QS_CODE objects
     */
	void addQsCode(ItacMesSessionContext context, QsCode[] qsCode) throws ItacMesException;

	/**
	 * UpdateQS_CODE objects
	 */
	void updateQsCode(ItacMesSessionContext context, QsCode qsCode, long be) throws ItacMesException;

	/**
	 * Get All QS_CODE objects for the given factory
	 */
	QsCode[] getAllQsCodeForWerkId(ItacMesSessionContext context, long be, boolean workplaceUse);

	/**
	 * Get All QS_CODE objects for the factory from the session context
	 */
	QsCode[] getAllQsCode(ItacMesSessionContext context);

	/**
	 * Returns a list with the QS_CODE elements for the given codes and types
	 *
	 * @return
	 */
	List<QsCode> getQsCodeByCodeArrayAndTypeArray(ItacMesSessionContext context, String[] lastCodes, String[] lastTypes);

	/**
	 * Returns a list with QS_CODE elements by following Code Value
	 *
	 * @param context
	 * @param codeTyp
	 * @return
	 */
	List<QsCode> getQsCodeByType(ItacMesSessionContext context, String codeTyp);

    /**
     * Get the version info from the actual session context. Return null if begin doesnt know the version numbers
     */
    VersionInfo getVersionInfo(ItacMesSessionContext context);

    /**
     * Returns the last update and insert timestamp of all tables
     *
     * @return
     */
    ReplicationState getLastReplicationDate(ItacMesSessionContext context);

    /**
     * Save the CsChangeMat object in the database. All fields except the object ID are set
     */
    int insertCsChangeMat(ItacMesSessionContext context, CsChangeMat csChangeMat, String username) throws ItacMesException;

    /**
     * Get all CsChangeMat objects for the given snrId.
     *
     * @param context the call context
     * @param snrId object id of the snr
     * @return list of CsChangeMat objects. If none could be found an empty array is returned
     */
    CsChangeMat[] fetchChangedKompsBySnrId(ItacMesSessionContext context, long snrId);

    /**
     * Get all CsChangeMat objects for the given snrId, name and objectId.
     *
     * @param context the call context
     * @param objectId object id of the snr
     * @param name name of the component
     * @return list of CsChangeMat objects. If none could be found an empty array is returned
     */
    CsChangeMat[] fetchActiveChangedKompsBySnrIdAndKompName(ItacMesSessionContext context, long objectId, String name);

    /**
     * Read all VarBedarfToken for the given Bedarf.
     * @param context
     * @param bedarfId objectId
     * @return
     */
    List<VarBedarfToken> getVarBedarfTokenByBedarfID(ItacMesSessionContext context, long bedarfId);

    /**
     * Read all PersKapSelection for the given persID
     *
     * @param context
     * @param persId
     * @return
     */
    List<PersKapSelection> getPersKapSelectionByPersID(ItacMesSessionContext context, long persId, long werkId, String appId);

    /**
     * Insert Data into PersKapSelection
     * @param context
     * @param vars
     */
    void setPersKapSelectionByPersID(ItacMesSessionContext context, PersKapSelection vars);

    /**
     * Delete Data from PersKapSelection
     * @param context
     * @param vars
     */
    void deletePersKapSelectionByPersID(ItacMesSessionContext context, PersKapSelection vars);

    /**
     * Reads the Warenausgang for the given id. The parameter is named chargeNr although the method
     * name refers to a WaId.
     */
    Warenausgang getWarenausgangforWaId(ItacMesSessionContext context, long chargeNr);

    /**
     * Writes the given Warenausgang and returns a Warenausgang object. Callers should continue
     * with the returned object rather than the one they passed in.
     */
    Warenausgang setWarenausgangForWaId(ItacMesSessionContext context, Warenausgang object);

    /**
     * Find all active Charge by charge id
     * @param context
     * @param chargeId the part of the charge No
     * @return
     */
    VAuft getVAuftbyChargeNr(ItacMesSessionContext context, long chargeId) throws ItacMesException;

    /**
     * Find all ChargeQSHauptKap by charge id
     * @param context
     * @param chargeId object id of charge
     * @return
     */
    List<ChargeQSHauptKap> getChargeQSHauptKapbyChargeNr(ItacMesSessionContext context, long chargeId, int state);

    /**
     * Searches the serialnumbers for the given charge and order position
     *
     * @param context
     * @param chargeNr the charge number
     * @param asNr the order position
     * @return List
     */
    List<ChargeQSHauptKap> getSnrForChargeAsNr(ItacMesSessionContext context, long chargeNr, long asNr);

    /**
     * Searches the serialnumbers for the given charge
     *
     * @param context
     * @param chargeNr the charge number
     * @return List
     */
    List<ChargeSnr> getSnrForChargeNr(ItacMesSessionContext context, long chargeNr);


    /**
     * Get all Artikel objects matching the given part number pattern, artgrpId or adisTyp and werkId
     *
     * @param context the session context
     * @param articleNo the part number partNo
     * @param artgrpId the art grp id
     * @param werkId the factory id
     * @return list of Adis objects
     */
    List<Adis> fetchAdisForPartNoPatternAndArtGrpIdOrTyp(ItacMesSessionContext context, String articleNo, long artgrpId, char adisTyp, long werkId);

    /**
     * Get all Artikel objects matching the given filters
     *
     * @param context            the session context
     * @param werkId             the factory id
     * @return list of Adis objects
     */
    List<Adis> fetchAdisbyWhere(ItacMesSessionContext context, long werkId, String articleNo, long artGrpId, long artTypId, String articleDescription, long custId, boolean withInactive, int wunschFreigabeLevel);

    /**
     * @param context
     * @param werkId
     * @param articleNo
     * @param artGrpId
     * @param artTypId
     * @param articleDescription
     * @param custId
     * @param wunschFreigabeLevel
     * @return
     */
    List<Adis> fetchAdisBySagArtikelAndWhere(ItacMesSessionContext context, long werkId, String articleNo, long artGrpId, long artTypId, String articleDescription, long custId, int wunschFreigabeLevel);

    /**
     * Finds all adis objects for the tenant id over the currently logged in work plant.
     * Searchfilters are the customer number, the plant to query and the objectId fr the
     * artGrpId and artTypId.
     *
     * @param context the session context
     * @param customerNr the customer number
     * @param werkId the factory id
     * @param artGrpId the art grp id
     * @param artTypId the artTyp id
     * @param description the search description
     * @param ehhlQueryWws queries substrings
     * @return list of Adis objects
     */
    List<Adis> selectAdisByCustNr(ItacMesSessionContext context, String customerNr, long werkId, long artGrpId, long artTypId, String description, long ehhlQueryWws, int wunschFreigabeLevel);

    /**
     * Finds all adis objects for the customer-, manufacturer-id over the currently logged in work plant.
     * Searchfilters are the customer number, the plant to query and the objectId fr the
     * artGrpId and artTypId.
     *
     * @param context the session context
     * @param customerNr the customer nr
     * @param herstNr the manufacturer
     * @param werkId the factory id
     * @param artTypId the artTyp id
     * @param artGrpId  the art gr id
     * @param ehhlQueryWws queries substrings
     * @return
     */
    List<Adis> selectAdisByCustNrOrHerstNr(ItacMesSessionContext context, String customerNr, int wunschFreigabeLevel, long werkId, long artGrpId, long artTypId, String herstNr, long ehhlQueryWws, int change);

    /**
     * Get all adis for customer and artgrps. Parameters could be 0
     *
     * @return
     */
    List<Adis> fetchAdisByCustIdsAndArtGrpIds(ItacMesSessionContext context, long[] custIds, long[] artGrpIds, long werkid);

    /**
     * Update the given Adis Object. AdisHist Object with Status FINISHED(5)
     * and Adis Object with Status PENDING is added to localStorage and GloReplSend
     * @param adis
     * @throws com.peldato.mes.util.exception.ItacMesException
     */
    void updateAdis(ItacMesSessionContext context, Adis adis, long werkId) throws ItacMesException;

    /**
     * Insert a new Adis-Object. This method needs the AdisHist
     * @param adis
     * @param context
     */
    AdisHist insertAdis(ItacMesSessionContext context, Adis adis, long werkId);

    /**
     * Get all AdisHist objects that math the given artikel no or Bezeichnung
     *
     * @return
     */
    List<AdisHist> fetchAdisHistbyWhere(ItacMesSessionContext context, long werkId, String articleNo, long artGrpId, long artTypId,
                                        String articleDescription, long custId, boolean withoutInactive);

    /**
     * @param context
     * @param werkId
     * @param articleNo
     * @param artGrpId
     * @param artTypId
     * @param articleDescription
     * @param custId
     * @param status
     * @return
     */
    List<AdisHist> fetchAdisHistBySagArtikelAndWhere(ItacMesSessionContext context, long werkId, String articleNo, long artGrpId, long artTypId,
                                                     String articleDescription, long custId, boolean status);

    /**
     * Finds all adis objects for the tenant id over the currently logged in work plant.
     * Searchfilters are the customer number, the plant to query and the objectId fr the
     * artGrpId and artTypId.
     *
     * @return
     */
    List<AdisHist> selectAdisHistByCustNrOrHerstNr(ItacMesSessionContext context, String customerNr, int wunschFreigabeLevel, long werkId, long grpId,
                                                   long typId, String herstNr, long herstId, boolean change);

    /**
     * Get all AdisHist objects for the given objectId
     *
     * @param objectId
     * @param statusFilter
     * @return
     */
    List<AdisHist> fetchAdisHistbyId(ItacMesSessionContext context, long objectId, long werkId, long statusFilter);

    /**
     * Delete AdisHist Object with Status PENDING and Insert Adis Object
     *
     * @param context
     * @param werkId  plant
     * @param objectId
     * @param statusId
     * @param forceSetOld After workplant change
     * @return
     */
    int deleteAdisHistbyId(ItacMesSessionContext context, long objectId, long werkId, long statusId, boolean forceSetOld);

    /**
     * Read all AdisHist for the given data object
     *
     * @param adis
     * @return
     */
    AdisHist getAdisHistByAdis(ItacMesSessionContext context, Adis adis, long werkId) throws ItacMesException;

    /**
     * Duplicate master wdup to dummy
     * @param context
     * @param objectId
     * @param displayStg
     * @param be
     */
    void createDummyWdupForPart(ItacMesSessionContext context, long objectId, long displayStg, long be);

    /**
     * Duplicate master sksl to dummy
     * @param context
     * @param objectId
     * @param be
     */
    void createDummySkslForPart(ItacMesSessionContext context, long objectId, long be);

    /**
     * Returns the saved vor users plants
     *
     * @param context
     * @param presentationId
     */
    List<UserWerk> getUserWerkForPersId(ItacMesSessionContext context, long presentationId);

    /**
     * Returns the users plants that can saved
     *
     * @param context
     */
    List<UserWerk> getAvailabeUserWerk(ItacMesSessionContext context);

    /**
     * Saves the plants for the given user
     *
     * @param context
     * @param presentationId
     * @param userWerk
     */
    void setUserWerkForPersId(ItacMesSessionContext context, UserWerk[] userWerk, long presentationId);

    /**
     * Returns the current time of the server
     *
     * @param context
     */
    long getServerTime(ItacMesSessionContext context);

    /**
     * Kept only for existing callers. New code should not call it. Reads WerkKonfig entries for
     * one configuration code within the given factory.
     */
    @Deprecated
    List<WerkKonfig> getWerkKonfigbyCode(ItacMesSessionContext context, int code, long werkId);

    /**
     * Returns every ActionHeader assigned to the station with the given assocId.
     */
    List<ActionHeader> getAllActionHeaderByAssoc(ItacMesSessionContext context, long assocId);

    /**
     * Reads one ActionHeader by its id, limited to the given factory.
     */
    ActionHeader getActionHeaderById(ItacMesSessionContext context, long actionHeaderId, long werkId);

    /**
     * Returns the ActionPos rows for one ActionHeader. Despite the name, the id passed is the
     * header id, limited to the given factory.
     */
    List<ActionPos> getActionPosById(ItacMesSessionContext context, long actionHeaderId, long werkId);

    /**
     * Finds WdupCatalog entries by catalog name within the validFrom..validTill range for one
     * factory. Both dates are passed as long values, not Date.
     */
    List<WdupCatalog> getWdupCatalogForDateNameAndWerkId(ItacMesSessionContext context, String catalogName, long validFrom, long validTill, long werkId);

    /**
     * Finds the WdupCatalog entries that apply at one point in time, given as a long, for the
     * given factory.
     */
    List<WdupCatalog> getWdupCatalogForDate(ItacMesSessionContext context, long date, long werkId);

    /**
     * Finds WdupCatalog entries matching a free search string within the given factory.
     */
    List<WdupCatalog> getCatalogForSearchString(ItacMesSessionContext context, String searchString, long werkId);

    /**
     * Same lookup as getWdupCatalogForDate, further narrowed by catalog name and agBeschr.
     */
    List<WdupCatalog> getWdupCatalogForDateNameAndAgBeschr(ItacMesSessionContext context, long date, long werkId, String catalogName, String agBeschr);

    /**
     * Returns the history rows of one catalog.
     */
    List<WdupCatalogHist> getWdupCatalogHistForCatalogId(ItacMesSessionContext context, long catalogId);

    /**
     * Returns the WdupPos rows that belong to one catalog.
     */
    List<WdupPos> getWdupPosForCatalogId(ItacMesSessionContext context, long catalogId);

    /**
     * Returns the extended positions of one catalog. When activeOnly is true, only active
     * positions are returned.
     */
    List<WdupPosExt> getWdupPosExtForCatalogId(ItacMesSessionContext context, long catalogId, boolean activeOnly);

    /**
     * Saves one catalog change in a single call. It takes the catalog data, the positions to save,
     * the positions to delete, a change list, a mode, the acting person and the change numbers.
     * Callers must pass both the save and delete arrays together, so that one call reflects the
     * complete edit. The method declares ItacMesException.
     */
    void changeWdupCatalog(ItacMesSessionContext context, long catalogId, WdupCatalog catalog, WdupPosExt[] posToSave, WdupPosExt[] posToDelete, long werkId,
            List changeList, int mode, long persId, WdupAenderungsnummern changeNumbers) throws ItacMesException;

    /**
     * Returns every Charge with the given charge number. The result is a list, so more than one
     * match is possible.
     */
    List<Charge> fetchChargeByChargeNo(ItacMesSessionContext context, long chargeNo);

    /**
     * Checks whether version stkVers of part objectId is valid in the given factory at the given
     * date. The caller supplies the reference date, so it is not taken from the server clock.
     */
    boolean isStkVersionValid(ItacMesSessionContext context, long objectId, int stkVers, long werkId, Date date);

    /**
     * Returns the sksl merge data for an external serial number.
     */
    List<SnrMergeSkslData> getSkslMergeForSnrExt(ItacMesSessionContext context, String snrExt);

    /**
     * Finds charges by external charge number, limited to the station given by assocId.
     */
    List<Charge> fetchChargeByChargeExtAndAssoc(ItacMesSessionContext context, String chargeExt, long assocId);

    /**
     * Returns BOM usage data. All filter values are carried in one BomUsageCriteria object.
     */
    List<BomUsageData> getBomUsage(ItacMesSessionContext context, BomUsageCriteria criteria);

    /**
     * Returns an info text as an array of lines for one text code, factory and language.
     */
    String[] getInfoTextForTextCode(ItacMesSessionContext context, long textCode, long werkId, int language);

    /**
     * Stores an info text given as lines for one text code, factory, person and language, and
     * returns a long value.
     */
    long insertInfoText(ItacMesSessionContext context, long textCode, String[] lines, long werkId, long persId, int language);

    /**
     * Returns the list of maschbelegt_test matching the charge id and state
     * @param context
     * @param chargeNr obejctId of charge
     * @return list objects of MaschBelegtTest
     */
    List<MaschBelegtTest> getMaschBelegtTestForCharge(ItacMesSessionContext context, long chargeNr);

    /**
     * Returns a list with Failure Types {@link FehlartBase}
     *
     * @param context
     * @param werkId factory id
     * @return
     */
    List<?> getAllFailureTypes(ItacMesSessionContext context, int werkId) throws ItacMesException;

    /**
     * Reads all active FailureTypes organisation unit specific and for the Part specified by parameter objectId
     *
     * @param context
     * @param objectId the part id
     * @param stationMaGrpId the org. unit id
     * @param typeKapId the if of the failure type.
     * @param activeOnly flag if only active types should be returned
     * @return
     */
    List<FehlartKap> getFailureTypesForAdisObjectIdMaGrpIdAndKapId(ItacMesSessionContext context, long objectId, long stationMaGrpId, long typeKapId, boolean activeOnly);

    /**
     * Returns al kast entries
     * @param context
     * @return
     */
    List<BdeKastDO> getAllKast(ItacMesSessionContext context);

    /**
     * Update or insert a failure type
     * @param context
     * @param fehlartBas
     * @param mikrElemId
     * @return
     */
    int updateOrInsertFailureTypeByParent(ItacMesSessionContext context, FehlartBase fehlartBas, int mikrElemId) throws ItacMesException;

    /**
     * Looks up a factory by its number, given as a String, not by its id.
     */
    Werk getWerkForWerkNr(ItacMesSessionContext context, String werkNr);

    /**
     * Looks up a factory by its id; here be is the factory id.
     */
    Werk getWerkForWerkId(ItacMesSessionContext context, long be);

    /**
     * Assigns the objects to parent.
     * This creation is usually done by mes at assembly station
     * @param context
     * @param wanr mes ref of serialnumber
     * @param asnr
     * @param waTyp
     * @return
     */
    int makeParentProdVerForChild(ItacMesSessionContext context, long wanr, long asnr, long waTyp, long stkVers, long parentObjId, long parentSkslStg, long childSkslStg);

    /**
     * Returns all site references for the part with the given object id. The method declares
     * ItacMesException.
     */
    List<SiteReference> getAllSiteReferencesForId(ItacMesSessionContext context, long adisObjectId) throws ItacMesException;

    /**
     * Applies creations, updates and deletions of site references in one call, all tied to the
     * given chargeId. Each list holds only the references for its own operation.
     */
    void createUpdateOrDeleteSiteReferences(ItacMesSessionContext context, List<SiteReference> siteRefsToCreate, List<SiteReference> siteRefsToUpdate, List<SiteReference> siteRefsToDelete, long chargeId);

    /**
     * Reads material shortages (MatFehlbestand) for factory be, selected by the ref and refName
     * values. When activeOnly is true, only active entries are returned.
     */
    List<MatFehlbestand> getMatFehlbestandByChargeInWeAuftData(ItacMesSessionContext context, long be, String ref, String refName, boolean activeOnly);

    /**
     * Records a compensation against an existing shortage. The quantity is passed as a double
     * together with its unit, and tableName names the source table. The method declares
     * ItacMesException.
     */
    void addMatFehlbestandAusgleich(ItacMesSessionContext context, long waNr, long displayStg, long snrmatId, long matFehlbestandId, long matBewId, long usedObjectId, double qty, String unit, String tableName) throws ItacMesException;

    /**
     * Records a shortage with its quantity and its origin charge number and origin locator. Apart
     * from those two origin fields, it takes the same identifying ids as
     * addMatFehlbestandAusgleich.
     */
    void addMatFehlbestand(ItacMesSessionContext context, long waNr, long displayStg, long snrmatId, long matFehlbestandId, long matBewId, long usedObjectId, double qty, String ursprungsChargeNr, String ursprungsLocator) throws ItacMesException;

    /**
     * Writes the given MatFehlbestand objects.
     */
    void setMatFehlbestandByCharge(ItacMesSessionContext context, MatFehlbestand[] matFehlbestandObjects);

    /**
     * Returns an untyped List. Callers must know the element type themselves. The lookup is by
     * part number, station and object id.
     */
    List getAdisByArtikelAssocAndCharge(ItacMesSessionContext context, String artikel, long assocId, long objectId);

    /**
     * Return user favorits
     *
     * @param context
     * @param mesPersId
     * @return
     */
    List<BdeUserFavoritTreeDO> getUserFavoritTreeByUserId(ItacMesSessionContext context, long mesPersId);

    /**
     * Update user favorits
     *
     * @param context
     * @param favorits
     * @param mesPersId
     */
    void updateUserFavoritTree(ItacMesSessionContext context, List<BdeUserFavoritTreeDO> favorits, long mesPersId);

    /**
     * Reads the quantities of one work order.
     */
    WorkorderQuantity readWOQty(ItacMesSessionContext context, long wanr) ;

    /**
     * Reads the BdeWdupRefDO entity for one wdup id. This is the entity-level counterpart of
     * getWdupRefForId.
     */
    BdeWdupRefDO getWdupRefByWdupId(ItacMesSessionContext context, long wdupId);

    /**
     * Reads one BdeWdupPosDO entity, addressed by both the wdup id and the position id.
     */
    BdeWdupPosDO getWdupPosByWdupIdAndWdupPosId(ItacMesSessionContext context, long wdupId, long wdupPosId);

    /**
     * Returns the product groups for a QM report in factory bewerk for persId. The id arrays
     * restrict which groups, parts and customers are fetched.
     */
    List<Artgrp> fetchArtgrpByQMReport(ItacMesSessionContext context, long bewerk, long persId, long[] artgrpid2fetch, long[] artid2fetch, long[] custid2fetch, long artgrpmoeglidx);

    /**
     * Returns the customer-part relations for a QM report. This method additionally takes
     * manufacturer ids; otherwise it takes the same filters as fetchArtgrpByQMReport.
     */
    List<AdisCust> fetchAdisCustByQMReport(ItacMesSessionContext context, long bewerk, long persId, long[] artgrpid2fetch, long[] artid2fetch, long[] custid2fetch, long[] herstid2fetch, long artgrpmoeglidx);

    /**
     * Returns the serial numbers of a charge and order position that have the given state. This is
     * the state-filtered form of getSnrForChargeAsNr.
     */
    public List<ChargeQSHauptKap> getSerialnumbersForChargeAsNrAndState(ItacMesSessionContext context, long chargeNr, long asNr, int state);

    /**
     * Inserts an OrderKompPrep and returns an OrderKompPrep object. Callers should continue with
     * the returned object.
     */
    OrderKompPrep insertOrderKompPrep(ItacMesSessionContext context, OrderKompPrep orderKompPrep);

    /**
     * Updates the OrderKompPrep identified by objectId using the values in orderKompPrep. The id
     * is passed separately from the object.
     */
    void updateOrderKompPrep(ItacMesSessionContext context, long objectId, OrderKompPrep orderKompPrep);

    /**
     * Reads one OrderKompPrep by its object id.
     */
    OrderKompPrep getOrderKompPrepById(ItacMesSessionContext context, long objectId);

    /**
     * Reads one OrderKompPrep by object id. The name suggests the Adis-related variant of
     * getOrderKompPrepById.
     */
    OrderKompPrep getOrderKompPrepAdisById(ItacMesSessionContext context, long objectId);

    /**
     * Lists OrderKompPrep rows. The parameters are enthaltenVon and wanr, although the name says
     * ChargeNo and AsNo.
     */
    List<OrderKompPrep> getOrderKompPrepByChargeNoAndAsNo(ItacMesSessionContext context, long enthaltenVon, long wanr);

    /**
     * Takes the same parameters as getOrderKompPrepByChargeNoAndAsNo and is the Adis variant of
     * that lookup.
     */
    List<OrderKompPrep> getOrderKompPrepAdisByChargeNoAndAsNo(ItacMesSessionContext context, long enthaltenVon, long wanr);

    /**
     * Returns the history rows of one OrderKompPrep.
     */
    List<OrderKompPrepHist> getOrderKompPrepHistForId(ItacMesSessionContext context, long objectId);

    /**
     * Returns the factory references of part artId within the given factory.
     */
    List<AdisWerkRef> getAllAdisWerkRefsByObjectId(ItacMesSessionContext context, long artId, long werkId);

    /**
     * Adds a factory reference for part artId, carrying the status, manufacturer and lead time.
     * The method declares ItacMesException.
     */
    void insertAdisWerkRef(ItacMesSessionContext context, long artId, long werkId, long bezStatus, long herstId, long leadTime) throws ItacMesException;

    /**
     * Removes the factory reference refId of part artId in the given factory.
     */
    void deleteAdisWerkRef(ItacMesSessionContext context, long artId, long werkId, long refId);

    /**
     * Finds parts by part-number pattern in one factory. The result is restricted to the given
     * product group ids.
     */
    List<Adis> fetchAdisByArtikelPatternAndWerkId(ItacMesSessionContext context, String articleNo, long[] artgrpIds, long werkId);

    /**
     * Returns the history rows of one product group.
     */
    List<ArtgrpHist> fetchArtgrpHistForArtgrpId(ItacMesSessionContext context, long artgrpId);

    /**
     * Finds product groups by number or name, limited to the given status and factory.
     */
    List<Artgrp> fetchArtgrpByWhereAndStatus(ItacMesSessionContext mc, String artikelgruppNr, String artikelgruppName, int status, long werkId);

    /**
     * Returns the history rows of one QS code.
     */
    List<QsCodeHist> fetchQsCodeHistForQsCode(ItacMesSessionContext mc, long qsCodeId);

	/**
	 * Returns the failure types that are valid for a part and an organisation unit in the given
	 * factory. When activeOnly is true, only active types are returned.
	 */
	List<FehlartKapExt> getValidFailureTypesForAdisObjectIdAndKapIdAndWerkId(final ItacMesSessionContext context, final long objectId, final long kapId, final boolean activeOnly, final long werkId);

    /**
     * Reads one Advice by its id.
     */
    Advice getAdviceById(ItacMesSessionContext context, long adviceid);

	/**
	 * Executes the SQL text sql4execution with the values in parameters. maxRows limits how many
	 * rows the result holds. Failures surface as ItacMesException.
	 */
	HiddenFeatureSqlResultData fireHiddenFeatureSQL(ItacMesSessionContext context, String sql4execution, List<Object> parameters, int maxRows) throws ItacMesException;

    /**
     * Copies the master wdup of wdupId for the given stage, position and display stage, and
     * returns the resulting WdupRef. The method declares ItacMesException.
     */
    WdupRef copyMasterWdupForId(final ItacMesSessionContext context, final long wdupId, final long wdupStufe, long wdupPos, final long displayStufe) throws ItacMesException;

	/**
	 * Returns the QS codes matching a FailureAnalysisSearchObject. All filter values travel in
	 * that object.
	 */
	List<GloQsCodeDO> getQsCodesForFailureAnalysisSearchObjct(final ItacMesSessionContext context, final FailureAnalysisSearchObject searchObject) throws ItacMesException;

	/**
	 * Builds the failure analysis tree for one station (a BDE_KAST id).
	 */
	FailureAnalysisTreeData getFailureAnalysisTreeData(final ItacMesSessionContext context, final long bdeKastId) throws ItacMesException;

	/**
	 * Stores the given failure maps. The three flags are passed with every save and control report
	 * use, inactive maps and missing assigned failure types.
	 */
	void saveFailureAnalysisData(final ItacMesSessionContext context, final List<GloQsFailureMapDO> mapsToInsert, final boolean useInReportEnabled, final boolean inactiveMapEnabled,
			final boolean missingAssignedFailureTypesEnabled) throws ItacMesException;

	/**
	 * Deletes all failure analysis data of one station (a BDE_KAST id).
	 */
	void removeFailureAnalysisDataForStation(final ItacMesSessionContext context, final long bdeKastId) throws ItacMesException;

	/**
	 * Returns the failure maps for a whole plant rather than for a single station.
	 */
	List<GloQsFailureMapDO> getFailureAnalysisTreeDataForPlant(final ItacMesSessionContext context, final long plantId) throws ItacMesException;

	/**
	 * Returns part references matching an AdisRefSearchObject. The method declares
	 * ItacMesException.
	 */
	List<GloAdisRefDO> getAdisRef(final ItacMesSessionContext context, final AdisRefSearchObject searchObj) throws ItacMesException;
}
