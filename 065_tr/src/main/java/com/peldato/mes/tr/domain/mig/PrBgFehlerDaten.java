/*
 * Holds one record of ids, descriptions, repair, diagnosis, cause, action, risk and image values,
 * plus ids linking it to a booking and a test step. Most fields carry an ImsApiKey through
 * @KeyParameter; untagged fields have no key. A positional constructor fills a subset of the
 * public fields, and the private ones are set afterwards through setters that return this.
 * getKurzbez returns translated text when a translation object is attached, and getUniqueKey joins
 * the booking id with the sequence number.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsCodeI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 *
 * Struktur PRBGFEHLERDATEN
 *
 */
public class PrBgFehlerDaten implements ImsApiKeyMapper {

    private static final long serialVersionUID = -4304576240326564494L;

    /**
     * Declared transient, so Java serialization leaves it out; after a round trip it is null and
     * getKurzbez returns fehlerArtBez. This class declares no setter for it.
     */
    @I18nTranslatable
    private transient GloQsCodeI18nDO i18nQSCode;

    /**
     * qscode.id
     */
    @I18nColumn(name = "id")
    public Long code = null;

    /**
     * Charge
     */
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    public String chargeNr;

    /**
     * Kapazitaet
     */
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    public String kapNr;

    /**
     * Seriennummer
     */
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
    public String snr;
    /**
     * Snr Id
     */
    public long snrId;

    /**
     * Nutzen
     */
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    public String nutzen;

    /**
     * Komponentenname
     */
    @KeyParameter(key = ImsApiKey.COMP_NAME)
    public String kompName;

    /**
     * Fehlerart
     */
    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE)
    public String fehlerArt;

    /**
     * Fehlerartbezeichnung
     */
    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_DESC)
    public String fehlerArtBez;

    /**
     * Fehlertyp
     */
    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_INFO)
    public String failureTypeInfo;

    /**
     * Sachnummer
     */
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    public String sachnr;

    /**
     * Artikelbezeichnung
     */
    @KeyParameter(key = ImsApiKey.PART_DESC)
    public String artikelBez;

    /**
     * Fehler Reparaturstatus
     */
    @KeyParameter(key = ImsApiKey.REPAIRED)
    public Integer repariertFlag;

    /**
     * Kapazitaet die Reparatur ausgefuehrt hat.
     */
    @KeyParameter(key = ImsApiKey.STATION_REPAIR_NUMBER)
    public String kapNrBearb;

    /**
     * Bezeichnung dieser Station.
     */
    @KeyParameter(key = ImsApiKey.STATION_REPAIR_DESC)
    public String kapDescBearb;

    /**
     * Kapazitaet die Diagnose ausgefuehrt hat.
     */
    @KeyParameter(key = ImsApiKey.STATION_DIAG_NUMBER)
    public String kapNrDiag;

    /**
     * Status, legt fest ob offener Fehler oder Serienfehler.
     */
    @KeyParameter(key = ImsApiKey.SERIAL_ERROR)
    public Integer serienf;

    /**
     * Fehlererzeugung
     */
    public long created;

    /**
     * Buchungsdatum des Fehlers.
     */
    @KeyParameter(key = ImsApiKey.REPAIRED_DATE)
    public long buchdate;

    /**
     * Sequenznummer
     */
    public int seqNr;

    /**
     * Fehlerreihenfolgenummer
     */
    @KeyParameter(key = ImsApiKey.FAILURE_SEQUENCE_NUMBER)
    public int fehlerLfdNr;

    /**
     * Fehlerursache
     */
    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_CODE)
    public String fehlerUrsacheNr;

    /**
     * Fehlerursache
     */
    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_DESC)
    public String fehlerUrsache;

    /**
     * Fehlerursache
     */
    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_INFO)
    public String failureCauseInfo;

    /**
     * fehlerInfo and fehlerReparaturInfo hold free text under the INFO and INFO_TXT_REPAIR keys,
     * and the constructor sets both.
     */
    @KeyParameter(key = ImsApiKey.INFO)
    public String fehlerInfo;
    @KeyParameter(key = ImsApiKey.INFO_TXT_REPAIR)
    public String fehlerReparaturInfo;

    /**
     * Typ des Fehlers
     */
    public String type;

    /**
     * Bezug zur Buchung, in der dieser Fehler erzeugt wurde
     */
    @KeyParameter(key = ImsApiKey.BOOK_REFERENCE)
    public long qshauptid;

    public BdeWdupRefDO.APTYP apTyp;

    @KeyParameter(key = ImsApiKey.MAJOR_FAILURE)
    public int majorFailure;

    /**
     * Tagged with FAILURE_SLIP_REFERENCE and starting at 0; the constructor does not set it, so it
     * stays 0 unless assigned directly.
     */
    @KeyParameter(key = ImsApiKey.FAILURE_SLIP_REFERENCE)
    public long testStepGrpId = 0;

    /**
     * Untagged, and reached through getTestStepId and setTestStepId.
     */
    private long testStepId = 0;

    /**
     * Private yet tagged with WORKSTEP_NUMBER; code outside this class reads it through
     * getWorkStepNo.
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private int workStepNo = 0;

    private long ictQsHauptId = 0;

    /**
     * Private and untagged; it starts null and changes only through setSctState.
     */
    private GloChargeSnrDO.SCTSTATE sctState;

    /**
     * Reparaturdaten
     * Fehlermassnahmecode
     */
    public String actionCode;

    /**
     * Fehlermassnahmename (Reparatur)
     */
    @KeyParameter(key = ImsApiKey.FAILURE_ACTION_INFO)
    public String actionInfo;

    /**
     * Fehlermassnahmecode
     */
    public String taskCode;

    /**
     * Fehlermassnahmename (Auftrag)
     */
    @KeyParameter(key = ImsApiKey.FAILURE_MEASURE_INFO)
    public String taskInfo;

    /**
     * Ursachencode
     */
    public String memberCode;

    /**
     * These tagged *Nr fields hold the numbers for the action, task and member codes, while
     * actionCode, taskCode and memberCode above carry no key.
     */
    @KeyParameter(key = ImsApiKey.FAILURE_ACTION_CODE)
    public String actionCodeNr;

    @KeyParameter(key = ImsApiKey.FAILURE_MEASURE_CODE)
    public String taskCodeNr;

    @KeyParameter(key = ImsApiKey.FAILURE_OBJECTPART_CODE)
    public String memberCodeNr;

    /**
     * Starts at 0, while the other Integer fields start null; setQtySolderingPointFailure can
     * still set it to null.
     */
    @KeyParameter(key = ImsApiKey.QUANTITY_SOLDERING_POINT_FAILURE)
    public Integer qtySolderingPointFailure = 0;


    /**
     * riskCode is untagged, while riskCodeNr and riskInfo below carry the FAILURE_RISK keys; all
     * three are private and changed only through their setters.
     */
    private String riskCode;

    @KeyParameter(key = ImsApiKey.FAILURE_RISK_CODE)
    private String riskCodeNr;

    @KeyParameter(key = ImsApiKey.FAILURE_RISK_INFO)
    private String riskInfo;

    /**
     * The image and grid fields are private and change only through their setters; gridX and gridY
     * are Integer and may be null.
     */
    @KeyParameter(key = ImsApiKey.FAILURE_IMAGE_CODE)
    private String failureImage;

    @KeyParameter(key = ImsApiKey.FAILURE_IMAGE_DESC)
    private String failureImageDesc;

    @KeyParameter(key = ImsApiKey.IMAGE_NAME)
    private String imageName;

    @KeyParameter(key = ImsApiKey.GRID_X)
    private Integer gridX;

    @KeyParameter(key = ImsApiKey.GRID_Y)
    private Integer gridY;

    /**
     * Temporary attribute: whether this failure is relevant for scrapping.
     */
    public Boolean isScrapCause;

    /**
     * Fills thirty-one fields by position, and many neighbouring parameters are Strings, so
     * misordered arguments compile without error. It leaves code, snrId, fehlerArt, artikelBez,
     * kapDescBearb, fehlerLfdNr, fehlerUrsacheNr, testStepGrpId, isScrapCause and every private
     * field at their defaults, so these must be set afterwards when needed.
     */
    public PrBgFehlerDaten(String _chargeNr, String _kapNr, String _snr, String _nutzen,
                           String _kompName, String _fehlerArtBez, String _sachnr, Integer _repariertFlag,
                           String _kapNrBearb, String _kapNrDiag, Integer _serienf, long _created,
                           long _buchdate, int _seqNr, String _fehlerUrsache, String _fehlerInfo,
                           String _fehlerReparaturInfo, String _type, long _qshauptid,
                           BdeWdupRefDO.APTYP _apTyp, int _majorFailure, String _failureTypeInfo,
                           String _failureCauseInfo, String _actionCode, String _actionCodeNr,
                           String _actionInfo, String _taskCode, String _taskCodeNr, String _taskInfo,
                           String _memberCode, String _memberCodeNr) {
        this.chargeNr = _chargeNr;
        this.kapNr = _kapNr;
        this.snr = _snr;
        this.nutzen = _nutzen;
        this.kompName = _kompName;
        this.fehlerArtBez = _fehlerArtBez;
        this.sachnr = _sachnr;
        this.repariertFlag = _repariertFlag;
        this.kapNrBearb = _kapNrBearb;
        this.kapNrDiag = _kapNrDiag;
        this.serienf = _serienf;
        this.created = _created;
        this.buchdate = _buchdate;
        this.seqNr = _seqNr;
        this.fehlerUrsache = _fehlerUrsache;
        this.fehlerInfo = _fehlerInfo;
        this.fehlerReparaturInfo = _fehlerReparaturInfo;
        this.type = _type;
        this.qshauptid = _qshauptid;
        this.apTyp = _apTyp;
        this.majorFailure = _majorFailure;
        this.failureTypeInfo = _failureTypeInfo;
        this.failureCauseInfo = _failureCauseInfo;
        this.actionCode = _actionCode;
        this.actionCodeNr = _actionCodeNr;
        this.actionInfo = _actionInfo;
        this.taskCode = _taskCode;
        this.taskCodeNr = _taskCodeNr;
        this.taskInfo = _taskInfo;
        this.memberCode = _memberCode;
        this.memberCodeNr = _memberCodeNr;
    }

    /**
     * Leaves references null and primitives 0, apart from qtySolderingPointFailure, which starts
     * at 0 from its initialiser.
     */
    public PrBgFehlerDaten() {
    }

    /**
     * Kurzbezeichnung
     */
    public String getKurzbez(boolean i18nTranslated) {
        // Translates only when asked and a translation object is attached. With i18nTranslated
        // false, or with i18nQSCode null after deserialization, the result is fehlerArtBez itself;
        // otherwise fehlerArtBez is passed as the argument to getKurzbez on i18nQSCode.
        return (i18nTranslated && (i18nQSCode != null)) ? i18nQSCode.getKurzbez(fehlerArtBez) : fehlerArtBez;
    }

    public GloChargeSnrDO.SCTSTATE getSctState() {
        return sctState;
    }

    /**
     * The setters here return this, so calls chain, e.g. new
     * PrBgFehlerDaten().setTestStepId(id).setWorkStepNo(n).
     */
    public PrBgFehlerDaten setSctState(GloChargeSnrDO.SCTSTATE sctState) {
        this.sctState = sctState;
        return this;
    }

    public String getFailureImage() {
        return failureImage;
    }

    public PrBgFehlerDaten setFailureImage(String failureImage) {
        this.failureImage = failureImage;
        return this;
    }

    public String getFailureImageDesc() {
        return failureImageDesc;
    }

    public PrBgFehlerDaten setFailureImageDesc(String failureImageDesc) {
        this.failureImageDesc = failureImageDesc;
        return this;
    }

    public long getTestStepId() {
        return testStepId;
    }

    public PrBgFehlerDaten setTestStepId(long testStepId) {
        this.testStepId = testStepId;
        return this;
    }

    public int getWorkStepNo() {
        return workStepNo;
    }

    public PrBgFehlerDaten setWorkStepNo(int workStepNo) {
        this.workStepNo = workStepNo;
        return this;
    }

    public long getIctQsHauptId() {
        return ictQsHauptId;
    }

    public PrBgFehlerDaten setIctQsHauptId(long ictQsHauptId) {
        this.ictQsHauptId = ictQsHauptId;
        return this;
    }

    /**
     * Joins qshauptid and fehlerLfdNr with an underscore, so 4711 and 3 give "4711_3". The
     * constructor does not set fehlerLfdNr, so an instance built through it yields a key ending in
     * "_0" unless fehlerLfdNr is assigned first. Two records with the same pair get the same key.
     */
    public String getUniqueKey() {
        return qshauptid + "_" + fehlerLfdNr;
    }

    public Integer getQtySolderingPointFailure() {
        return qtySolderingPointFailure;
    }

    public PrBgFehlerDaten setQtySolderingPointFailure(Integer qtySolderingPointFailure) {
        this.qtySolderingPointFailure = qtySolderingPointFailure;
        return this;
    }

    public String getImageName() {
        return imageName;
    }

    public PrBgFehlerDaten setImageName(String imageName) {
        this.imageName = imageName;
        return this;
    }

    public Integer getGridX() {
        return gridX;
    }

    public PrBgFehlerDaten setGridX(Integer gridX) {
        this.gridX = gridX;
        return this;
    }

    public Integer getGridY() {
        return gridY;
    }

    public PrBgFehlerDaten setGridY(Integer gridY) {
        this.gridY = gridY;
        return this;
    }

    /**
     * qshauptid has only this getter and no setter, since the field itself is public.
     */
    public long getQshauptid() {
        return qshauptid;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public PrBgFehlerDaten setRiskCode(String riskCode) {
        this.riskCode = riskCode;
        return this;
    }

    public String getRiskCodeNr() {
        return riskCodeNr;
    }

    public PrBgFehlerDaten setRiskCodeNr(String riskCodeNr) {
        this.riskCodeNr = riskCodeNr;
        return this;
    }

    public String getRiskInfo() {
        return riskInfo;
    }

    public PrBgFehlerDaten setRiskInfo(String riskInfo) {
        this.riskInfo = riskInfo;
        return this;
    }

    /**
     * failureTypeInfo and failureCauseInfo are public and also set by the constructor; these
     * accessors give the same access in chained style.
     */
    public String getFailureTypeInfo() {
        return failureTypeInfo;
    }

    public PrBgFehlerDaten setFailureTypeInfo(String failureTypeInfo) {
        this.failureTypeInfo = failureTypeInfo;
        return this;
    }

    public String getFailureCauseInfo() {
        return failureCauseInfo;
    }

    public PrBgFehlerDaten setFailureCauseInfo(String failureCauseInfo) {
        this.failureCauseInfo = failureCauseInfo;
        return this;
    }
}
