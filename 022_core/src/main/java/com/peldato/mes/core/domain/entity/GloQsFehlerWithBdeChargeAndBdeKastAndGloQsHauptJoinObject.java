/*
 * Holds one result row of a read-only query that starts at table CHARGE and joins QS_FEHLER on
 * CHARGE_NR, KAST on QS_FEHLER.KAP_ID and QS_HAUPT on QS_FEHLER.QS_HAUPT_ID, so QS_FEHLER is the
 * link to the other three tables. Each field's @Column gives the table-prefixed result alias as
 * name, the source table as table and the plain source column as columnDefinition. The nested
 * COLUMN enum has a constant named after each alias and takes type, length, nullability and
 * resource id from the per-table DO column enums. The class offers getters only: Date getters
 * return copies, and two flag columns come back converted to enums.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * @description JoinObject representing a select over joined objects CHARGE, QS_FEHLER, KAST, QS_HAUPT
 */
@Join(baseTable = @JoinBaseTable(name = "CHARGE", schema = "BDE"), joinTables = {
@JoinTableInfo(name = "QS_FEHLER", schema = "GLO", condition = "CHARGE.CHARGE_NR = QS_FEHLER.CHARGE_NR"),
@JoinTableInfo(name = "KAST", schema = "BDE", condition = "KAST.KAP_ID = QS_FEHLER.KAP_ID"),
@JoinTableInfo(name = "QS_HAUPT", schema = "GLO", condition = "QS_FEHLER.QS_HAUPT_ID = QS_HAUPT.QS_HAUPT_ID") })
public class GloQsFehlerWithBdeChargeAndBdeKastAndGloQsHauptJoinObject implements Serializable, DO {

    // Kept fixed so that instances serialized earlier still deserialize; changing the value makes
    // the stream incompatible, and reading old data then fails with InvalidClassException.
    private static final long serialVersionUID = 27068486L;

    // Every field follows one pattern: the @Column name is the source column prefixed with its
    // table, so AP_TYP from CHARGE becomes CHARGE_AP_TYP. This keeps columns that share a name
    // across tables, such as STAMP or USER_ID in CHARGE, QS_FEHLER and QS_HAUPT, apart in one flat
    // row.
    @Column(name = "CHARGE_AP_TYP", table = "CHARGE", columnDefinition = "AP_TYP")
    private String chargeApTyp;

    @Column(name = "CHARGE_ARCHIV_DONE_STAMP", table = "CHARGE", columnDefinition = "ARCHIV_DONE_STAMP")
    private Date chargeArchivDoneStamp;

    @Column(name = "CHARGE_ARCHIV_STAMP", table = "CHARGE", columnDefinition = "ARCHIV_STAMP")
    private Date chargeArchivStamp;

    @Column(name = "CHARGE_ARTIKEL", table = "CHARGE", columnDefinition = "ARTIKEL")
    private String chargeArtikel;

    // Stored as the raw String flag; getChargeBeaStatus converts it to BdeChargeDO.BEASTATUS on
    // every read instead of the object holding the enum.
    @Column(name = "CHARGE_BEA_STATUS", table = "CHARGE", columnDefinition = "BEA_STATUS")
    private String chargeBeaStatus;

    @Column(name = "CHARGE_BEST", table = "CHARGE", columnDefinition = "BEST")
    private Double chargeBest;

    @Column(name = "CHARGE_CHARGE_BEZ", table = "CHARGE", columnDefinition = "CHARGE_BEZ")
    private String chargeChargeBez;

    @Column(name = "CHARGE_CHARGE_EXT", table = "CHARGE", columnDefinition = "CHARGE_EXT")
    private String chargeChargeExt;

    // Base side of the first join condition; in a row where a QS_FEHLER record matched, this
    // equals qsFehlerChargeNr. A CHARGE with several QS_FEHLER records therefore yields several
    // rows that repeat every CHARGE_ field.
    @Column(name = "CHARGE_CHARGE_NR", table = "CHARGE", columnDefinition = "CHARGE_NR")
    private Long chargeChargeNr;

    @Column(name = "CHARGE_CLIENT_ID", table = "CHARGE", columnDefinition = "CLIENT_ID")
    private Long chargeClientId;

    @Column(name = "CHARGE_COMPANY_ID", table = "CHARGE", columnDefinition = "COMPANY_ID")
    private Long chargeCompanyId;

    @Column(name = "CHARGE_CREATED", table = "CHARGE", columnDefinition = "CREATED")
    private Date chargeCreated;

    @Column(name = "CHARGE_DYNAMIC_WO_QTY", table = "CHARGE", columnDefinition = "DYNAMIC_WO_QTY")
    private Integer chargeDynamicWoQty;

    @Column(name = "CHARGE_END_DATE", table = "CHARGE", columnDefinition = "END_DATE")
    private Date chargeEndDate;

    @Column(name = "CHARGE_ERSTELLT", table = "CHARGE", columnDefinition = "ERSTELLT")
    private Date chargeErstellt;

    @Column(name = "CHARGE_FART", table = "CHARGE", columnDefinition = "FART")
    private String chargeFart;

    @Column(name = "CHARGE_HAS_SERVICE_MESSAGE", table = "CHARGE", columnDefinition = "HAS_SERVICE_MESSAGE")
    private Integer chargeHasServiceMessage;

    @Column(name = "CHARGE_LAST_AS_NR", table = "CHARGE", columnDefinition = "LAST_AS_NR")
    private Integer chargeLastAsNr;

    @Column(name = "CHARGE_LIEF_ID", table = "CHARGE", columnDefinition = "LIEF_ID")
    private Long chargeLiefId;

    @Column(name = "CHARGE_MAGDRUCK_DATE", table = "CHARGE", columnDefinition = "MAGDRUCK_DATE")
    private Date chargeMagdruckDate;

    @Column(name = "CHARGE_MAX_WO_QTY", table = "CHARGE", columnDefinition = "MAX_WO_QTY")
    private Long chargeMaxWoQty;

    @Column(name = "CHARGE_ME", table = "CHARGE", columnDefinition = "ME")
    private Long chargeMe;

    @Column(name = "CHARGE_ME_TE", table = "CHARGE", columnDefinition = "ME_TE")
    private Double chargeMeTe;

    @Column(name = "CHARGE_ME_VOR_BEG", table = "CHARGE", columnDefinition = "ME_VOR_BEG")
    private Long chargeMeVorBeg;

    @Column(name = "CHARGE_NUTZEN", table = "CHARGE", columnDefinition = "NUTZEN")
    private Integer chargeNutzen;

    @Column(name = "CHARGE_NUTZEN_FLG", table = "CHARGE", columnDefinition = "NUTZEN_FLG")
    private String chargeNutzenFlg;

    @Column(name = "CHARGE_OBJECT_ID", table = "CHARGE", columnDefinition = "OBJECT_ID")
    private Long chargeObjectId;

    @Column(name = "CHARGE_PARENT_CHARGE_ID", table = "CHARGE", columnDefinition = "PARENT_CHARGE_ID")
    private Long chargeParentChargeId;

    @Column(name = "CHARGE_RES", table = "CHARGE", columnDefinition = "RES")
    private Double chargeRes;

    @Column(name = "CHARGE_SNRFREMD_BIS", table = "CHARGE", columnDefinition = "SNRFREMD_BIS")
    private String chargeSnrfremdBis;

    @Column(name = "CHARGE_SNRFREMD_VON", table = "CHARGE", columnDefinition = "SNRFREMD_VON")
    private String chargeSnrfremdVon;

    @Column(name = "CHARGE_SNR_BIS", table = "CHARGE", columnDefinition = "SNR_BIS")
    private String chargeSnrBis;

    @Column(name = "CHARGE_SNR_VERGABE", table = "CHARGE", columnDefinition = "SNR_VERGABE")
    private Integer chargeSnrVergabe;

    @Column(name = "CHARGE_SNR_VON", table = "CHARGE", columnDefinition = "SNR_VON")
    private String chargeSnrVon;

    @Column(name = "CHARGE_STAMP", table = "CHARGE", columnDefinition = "STAMP")
    private Date chargeStamp;

    @Column(name = "CHARGE_STAND", table = "CHARGE", columnDefinition = "STAND")
    private String chargeStand;

    @Column(name = "CHARGE_START_DATE", table = "CHARGE", columnDefinition = "START_DATE")
    private Date chargeStartDate;

    @Column(name = "CHARGE_UPDATE_DATE", table = "CHARGE", columnDefinition = "UPDATE_DATE")
    private Date chargeUpdateDate;

    @Column(name = "CHARGE_USER_ID", table = "CHARGE", columnDefinition = "USER_ID")
    private String chargeUserId;

    @Column(name = "CHARGE_WA_NR", table = "CHARGE", columnDefinition = "WA_NR")
    private Long chargeWaNr;

    @Column(name = "CHARGE_WDUP_ID", table = "CHARGE", columnDefinition = "WDUP_ID")
    private Long chargeWdupId;

    @Column(name = "CHARGE_WERK_ID", table = "CHARGE", columnDefinition = "WERK_ID")
    private Long chargeWerkId;

    @Column(name = "CHARGE_WP_CHANGE_STAMP", table = "CHARGE", columnDefinition = "WP_CHANGE_STAMP")
    private Date chargeWpChangeStamp;

    @Column(name = "QS_FEHLER_AS_NR", table = "QS_FEHLER", columnDefinition = "AS_NR")
    private Long qsFehlerAsNr;

    @Column(name = "QS_FEHLER_BEARBEITET", table = "QS_FEHLER", columnDefinition = "BEARBEITET")
    private String qsFehlerBearbeitet;

    // Join key back to CHARGE.CHARGE_NR; the conditions for KAST and QS_HAUPT refer only to
    // QS_FEHLER, so those tables reach CHARGE solely through this record.
    @Column(name = "QS_FEHLER_CHARGE_NR", table = "QS_FEHLER", columnDefinition = "CHARGE_NR")
    private Long qsFehlerChargeNr;

    @Column(name = "QS_FEHLER_CREATED", table = "QS_FEHLER", columnDefinition = "CREATED")
    private Date qsFehlerCreated;

    @Column(name = "QS_FEHLER_CS_CHANGE_ID", table = "QS_FEHLER", columnDefinition = "CS_CHANGE_ID")
    private Long qsFehlerCsChangeId;

    @Column(name = "QS_FEHLER_FEHLART", table = "QS_FEHLER", columnDefinition = "FEHLART")
    private Long qsFehlerFehlart;

    @Column(name = "QS_FEHLER_FEHLER_LFD", table = "QS_FEHLER", columnDefinition = "FEHLER_LFD")
    private Long qsFehlerFehlerLfd;

    @Column(name = "QS_FEHLER_FEHLURS", table = "QS_FEHLER", columnDefinition = "FEHLURS")
    private Long qsFehlerFehlurs;

    @Column(name = "QS_FEHLER_FIRST_CREATED", table = "QS_FEHLER", columnDefinition = "FIRST_CREATED")
    private Date qsFehlerFirstCreated;

    @Column(name = "QS_FEHLER_HERSTELL", table = "QS_FEHLER", columnDefinition = "HERSTELL")
    private Long qsFehlerHerstell;

    // Drives the KAST join (KAST.KAP_ID = QS_FEHLER.KAP_ID); KAST's own KAP_ID is not selected, so
    // this field is the only copy of that key in the row, and kastKapNr is the value read from the
    // matching KAST record.
    @Column(name = "QS_FEHLER_KAP_ID", table = "QS_FEHLER", columnDefinition = "KAP_ID")
    private Long qsFehlerKapId;

    @Column(name = "QS_FEHLER_KAP_ID_BEARB", table = "QS_FEHLER", columnDefinition = "KAP_ID_BEARB")
    private Long qsFehlerKapIdBearb;

    @Column(name = "QS_FEHLER_KAP_ID_DIAG", table = "QS_FEHLER", columnDefinition = "KAP_ID_DIAG")
    private Long qsFehlerKapIdDiag;

    @Column(name = "QS_FEHLER_KOMPONENTE_ID", table = "QS_FEHLER", columnDefinition = "KOMPONENTE_ID")
    private Long qsFehlerKomponenteId;

    @Column(name = "QS_FEHLER_KOMP_ART", table = "QS_FEHLER", columnDefinition = "KOMP_ART")
    private Long qsFehlerKompArt;

    @Column(name = "QS_FEHLER_KOMP_NAME", table = "QS_FEHLER", columnDefinition = "KOMP_NAME")
    private String qsFehlerKompName;

    @Column(name = "QS_FEHLER_POS", table = "QS_FEHLER", columnDefinition = "POS")
    private Long qsFehlerPos;

    @Column(name = "QS_FEHLER_PSEUDO_FLAG", table = "QS_FEHLER", columnDefinition = "PSEUDO_FLAG")
    private Long qsFehlerPseudoFlag;

    @Column(name = "QS_FEHLER_QS_FEHLER_CODE_ID", table = "QS_FEHLER", columnDefinition = "QS_FEHLER_CODE_ID")
    private Long qsFehlerQsFehlerCodeId;

    // QS_FEHLER side of the QS_HAUPT join condition; in a matched row it equals qsHauptQsHauptId.
    @Column(name = "QS_FEHLER_QS_HAUPT_ID", table = "QS_FEHLER", columnDefinition = "QS_HAUPT_ID")
    private Long qsFehlerQsHauptId;

    @Column(name = "QS_FEHLER_SEQ_NR", table = "QS_FEHLER", columnDefinition = "SEQ_NR")
    private Long qsFehlerSeqNr;

    @Column(name = "QS_FEHLER_SERIEN_FEHL", table = "QS_FEHLER", columnDefinition = "SERIEN_FEHL")
    private Long qsFehlerSerienFehl;

    @Column(name = "QS_FEHLER_SNR_ID", table = "QS_FEHLER", columnDefinition = "SNR_ID")
    private Long qsFehlerSnrId;

    @Column(name = "QS_FEHLER_STAMP", table = "QS_FEHLER", columnDefinition = "STAMP")
    private Date qsFehlerStamp;

    @Column(name = "QS_FEHLER_TESTSTEP_GRP_ID", table = "QS_FEHLER", columnDefinition = "TESTSTEP_GRP_ID")
    private Long qsFehlerTeststepGrpId;

    @Column(name = "QS_FEHLER_TXT_CODE", table = "QS_FEHLER", columnDefinition = "TXT_CODE")
    private Long qsFehlerTxtCode;

    @Column(name = "QS_FEHLER_TXT_CODE_BEARB", table = "QS_FEHLER", columnDefinition = "TXT_CODE_BEARB")
    private Long qsFehlerTxtCodeBearb;

    @Column(name = "QS_FEHLER_TXT_LFD", table = "QS_FEHLER", columnDefinition = "TXT_LFD")
    private Long qsFehlerTxtLfd;

    @Column(name = "QS_FEHLER_USER_ID", table = "QS_FEHLER", columnDefinition = "USER_ID")
    private String qsFehlerUserId;

    @Column(name = "QS_HAUPT_ANOMALIE", table = "QS_HAUPT", columnDefinition = "ANOMALIE")
    private Integer qsHauptAnomalie;

    @Column(name = "QS_HAUPT_AS_NR", table = "QS_HAUPT", columnDefinition = "AS_NR")
    private Long qsHauptAsNr;

    // Not part of any join condition: QS_HAUPT is matched only through QS_HAUPT_ID, so the query
    // itself does not force this value to equal chargeChargeNr or qsFehlerChargeNr.
    @Column(name = "QS_HAUPT_CHARGE_NR", table = "QS_HAUPT", columnDefinition = "CHARGE_NR")
    private Long qsHauptChargeNr;

    @Column(name = "QS_HAUPT_CPK_VERLETZUNG", table = "QS_HAUPT", columnDefinition = "CPK_VERLETZUNG")
    private Integer qsHauptCpkVerletzung;

    @Column(name = "QS_HAUPT_CP_VERLETZUNG", table = "QS_HAUPT", columnDefinition = "CP_VERLETZUNG")
    private Integer qsHauptCpVerletzung;

    @Column(name = "QS_HAUPT_CREATED", table = "QS_HAUPT", columnDefinition = "CREATED")
    private Date qsHauptCreated;

    @Column(name = "QS_HAUPT_CYCLETIME", table = "QS_HAUPT", columnDefinition = "CYCLETIME")
    private Double qsHauptCycletime;

    @Column(name = "QS_HAUPT_FIRST_CREATED", table = "QS_HAUPT", columnDefinition = "FIRST_CREATED")
    private Date qsHauptFirstCreated;

    // Raw Long flag; getQsHauptGutNa converts it to GloQsHauptDO.GUTNA when read.
    @Column(name = "QS_HAUPT_GUT_NA", table = "QS_HAUPT", columnDefinition = "GUT_NA")
    private Long qsHauptGutNa;

    @Column(name = "QS_HAUPT_KAP_ID", table = "QS_HAUPT", columnDefinition = "KAP_ID")
    private Long qsHauptKapId;

    @Column(name = "QS_HAUPT_KAP_ID_DIAG", table = "QS_HAUPT", columnDefinition = "KAP_ID_DIAG")
    private Long qsHauptKapIdDiag;

    @Column(name = "QS_HAUPT_LAGE_ZN_CHAR", table = "QS_HAUPT", columnDefinition = "LAGE_ZN_CHAR")
    private Integer qsHauptLageZnChar;

    @Column(name = "QS_HAUPT_POS", table = "QS_HAUPT", columnDefinition = "POS")
    private Long qsHauptPos;

    @Column(name = "QS_HAUPT_QM_TRANSFER_FLAG", table = "QS_HAUPT", columnDefinition = "QM_TRANSFER_FLAG")
    private String qsHauptQmTransferFlag;

    @Column(name = "QS_HAUPT_QS_HAUPT_ID", table = "QS_HAUPT", columnDefinition = "QS_HAUPT_ID")
    private Long qsHauptQsHauptId;

    @Column(name = "QS_HAUPT_SEQ_NR", table = "QS_HAUPT", columnDefinition = "SEQ_NR")
    private Long qsHauptSeqNr;

    @Column(name = "QS_HAUPT_SNR_ID", table = "QS_HAUPT", columnDefinition = "SNR_ID")
    private Long qsHauptSnrId;

    @Column(name = "QS_HAUPT_SNR_POS", table = "QS_HAUPT", columnDefinition = "SNR_POS")
    private Long qsHauptSnrPos;

    @Column(name = "QS_HAUPT_STAMP", table = "QS_HAUPT", columnDefinition = "STAMP")
    private Date qsHauptStamp;

    @Column(name = "QS_HAUPT_TAG", table = "QS_HAUPT", columnDefinition = "TAG")
    private Date qsHauptTag;

    @Column(name = "QS_HAUPT_USER_ID", table = "QS_HAUPT", columnDefinition = "USER_ID")
    private String qsHauptUserId;

    // The only KAST column selected; it comes from the KAST record whose KAP_ID equals
    // qsFehlerKapId.
    @Column(name = "KAST_KAP_NR", table = "KAST", columnDefinition = "KAP_NR")
    private String kastKapNr;

    // Describes each alias as a ColumnInfo without restating metadata: every constant wraps the
    // descriptor of the same column in its single-table DO enum and passes type, max length,
    // nullability and resource id through to it. A change to a column definition there therefore
    // carries over to this join.
    public enum COLUMN implements ColumnInfo {
        CHARGE_AP_TYP(BdeChargeDO.COLUMN.AP_TYP),

        CHARGE_ARCHIV_DONE_STAMP(BdeChargeDO.COLUMN.ARCHIV_DONE_STAMP),

        CHARGE_ARCHIV_STAMP(BdeChargeDO.COLUMN.ARCHIV_STAMP),

        CHARGE_ARTIKEL(BdeChargeDO.COLUMN.ARTIKEL),

        CHARGE_BEA_STATUS(BdeChargeDO.COLUMN.BEA_STATUS),

        CHARGE_BEST(BdeChargeDO.COLUMN.BEST),

        CHARGE_CHARGE_BEZ(BdeChargeDO.COLUMN.CHARGE_BEZ),

        CHARGE_CHARGE_EXT(BdeChargeDO.COLUMN.CHARGE_EXT),

        CHARGE_CHARGE_NR(BdeChargeDO.COLUMN.CHARGE_NR),

        CHARGE_CLIENT_ID(BdeChargeDO.COLUMN.CLIENT_ID),

        CHARGE_COMPANY_ID(BdeChargeDO.COLUMN.COMPANY_ID),

        CHARGE_CREATED(BdeChargeDO.COLUMN.CREATED),

        CHARGE_DYNAMIC_WO_QTY(BdeChargeDO.COLUMN.DYNAMIC_WO_QTY),

        CHARGE_END_DATE(BdeChargeDO.COLUMN.END_DATE),

        CHARGE_ERSTELLT(BdeChargeDO.COLUMN.ERSTELLT),

        CHARGE_FART(BdeChargeDO.COLUMN.FART),

        CHARGE_HAS_SERVICE_MESSAGE(BdeChargeDO.COLUMN.HAS_SERVICE_MESSAGE),

        CHARGE_LAST_AS_NR(BdeChargeDO.COLUMN.LAST_AS_NR),

        CHARGE_LIEF_ID(BdeChargeDO.COLUMN.LIEF_ID),

        CHARGE_MAGDRUCK_DATE(BdeChargeDO.COLUMN.MAGDRUCK_DATE),

        CHARGE_MAX_WO_QTY(BdeChargeDO.COLUMN.MAX_WO_QTY),

        CHARGE_ME(BdeChargeDO.COLUMN.ME),

        CHARGE_ME_TE(BdeChargeDO.COLUMN.ME_TE),

        CHARGE_ME_VOR_BEG(BdeChargeDO.COLUMN.ME_VOR_BEG),

        CHARGE_NUTZEN(BdeChargeDO.COLUMN.NUTZEN),

        CHARGE_NUTZEN_FLG(BdeChargeDO.COLUMN.NUTZEN_FLG),

        CHARGE_OBJECT_ID(BdeChargeDO.COLUMN.OBJECT_ID),

        CHARGE_PARENT_CHARGE_ID(BdeChargeDO.COLUMN.PARENT_CHARGE_ID),

        CHARGE_RES(BdeChargeDO.COLUMN.RES),

        CHARGE_SNRFREMD_BIS(BdeChargeDO.COLUMN.SNRFREMD_BIS),

        CHARGE_SNRFREMD_VON(BdeChargeDO.COLUMN.SNRFREMD_VON),

        CHARGE_SNR_BIS(BdeChargeDO.COLUMN.SNR_BIS),

        CHARGE_SNR_VERGABE(BdeChargeDO.COLUMN.SNR_VERGABE),

        CHARGE_SNR_VON(BdeChargeDO.COLUMN.SNR_VON),

        CHARGE_STAMP(BdeChargeDO.COLUMN.STAMP),

        CHARGE_STAND(BdeChargeDO.COLUMN.STAND),

        CHARGE_START_DATE(BdeChargeDO.COLUMN.START_DATE),

        CHARGE_UPDATE_DATE(BdeChargeDO.COLUMN.UPDATE_DATE),

        CHARGE_USER_ID(BdeChargeDO.COLUMN.USER_ID),

        CHARGE_WA_NR(BdeChargeDO.COLUMN.WA_NR),

        CHARGE_WDUP_ID(BdeChargeDO.COLUMN.WDUP_ID),

        CHARGE_WERK_ID(BdeChargeDO.COLUMN.WERK_ID),

        CHARGE_WP_CHANGE_STAMP(BdeChargeDO.COLUMN.WP_CHANGE_STAMP),

        /**
         * QS_FEHLER_ constants wrap GloQsFehlerDO.COLUMN; each constant name is the wrapped name
         * with the table prefix added, e.g. QS_FEHLER_QS_FEHLER_CODE_ID wraps QS_FEHLER_CODE_ID.
         */
        QS_FEHLER_AS_NR(GloQsFehlerDO.COLUMN.AS_NR),

        QS_FEHLER_BEARBEITET(GloQsFehlerDO.COLUMN.BEARBEITET),

        QS_FEHLER_CHARGE_NR(GloQsFehlerDO.COLUMN.CHARGE_NR),

        QS_FEHLER_CREATED(GloQsFehlerDO.COLUMN.CREATED),

        QS_FEHLER_CS_CHANGE_ID(GloQsFehlerDO.COLUMN.CS_CHANGE_ID),

        QS_FEHLER_FEHLART(GloQsFehlerDO.COLUMN.FEHLART),

        QS_FEHLER_FEHLER_LFD(GloQsFehlerDO.COLUMN.FEHLER_LFD),

        QS_FEHLER_FEHLURS(GloQsFehlerDO.COLUMN.FEHLURS),

        QS_FEHLER_FIRST_CREATED(GloQsFehlerDO.COLUMN.FIRST_CREATED),

        QS_FEHLER_HERSTELL(GloQsFehlerDO.COLUMN.HERSTELL),

        QS_FEHLER_KAP_ID(GloQsFehlerDO.COLUMN.KAP_ID),

        QS_FEHLER_KAP_ID_BEARB(GloQsFehlerDO.COLUMN.KAP_ID_BEARB),

        QS_FEHLER_KAP_ID_DIAG(GloQsFehlerDO.COLUMN.KAP_ID_DIAG),

        QS_FEHLER_KOMPONENTE_ID(GloQsFehlerDO.COLUMN.KOMPONENTE_ID),

        QS_FEHLER_KOMP_ART(GloQsFehlerDO.COLUMN.KOMP_ART),

        QS_FEHLER_KOMP_NAME(GloQsFehlerDO.COLUMN.KOMP_NAME),

        QS_FEHLER_POS(GloQsFehlerDO.COLUMN.POS),

        QS_FEHLER_PSEUDO_FLAG(GloQsFehlerDO.COLUMN.PSEUDO_FLAG),

        QS_FEHLER_QS_FEHLER_CODE_ID(GloQsFehlerDO.COLUMN.QS_FEHLER_CODE_ID),

        QS_FEHLER_QS_HAUPT_ID(GloQsFehlerDO.COLUMN.QS_HAUPT_ID),

        QS_FEHLER_SEQ_NR(GloQsFehlerDO.COLUMN.SEQ_NR),

        QS_FEHLER_SERIEN_FEHL(GloQsFehlerDO.COLUMN.SERIEN_FEHL),

        QS_FEHLER_SNR_ID(GloQsFehlerDO.COLUMN.SNR_ID),

        QS_FEHLER_STAMP(GloQsFehlerDO.COLUMN.STAMP),

        QS_FEHLER_TESTSTEP_GRP_ID(GloQsFehlerDO.COLUMN.TESTSTEP_GRP_ID),

        QS_FEHLER_TXT_CODE(GloQsFehlerDO.COLUMN.TXT_CODE),

        QS_FEHLER_TXT_CODE_BEARB(GloQsFehlerDO.COLUMN.TXT_CODE_BEARB),

        QS_FEHLER_TXT_LFD(GloQsFehlerDO.COLUMN.TXT_LFD),

        QS_FEHLER_USER_ID(GloQsFehlerDO.COLUMN.USER_ID),

        /**
         * QS_HAUPT_ constants wrap GloQsHauptDO.COLUMN; QS_HAUPT_AS_NR and QS_FEHLER_AS_NR stay
         * distinct constants even though both wrap a column called AS_NR.
         */
        QS_HAUPT_ANOMALIE(GloQsHauptDO.COLUMN.ANOMALIE),

        QS_HAUPT_AS_NR(GloQsHauptDO.COLUMN.AS_NR),

        QS_HAUPT_CHARGE_NR(GloQsHauptDO.COLUMN.CHARGE_NR),

        QS_HAUPT_CPK_VERLETZUNG(GloQsHauptDO.COLUMN.CPK_VERLETZUNG),

        QS_HAUPT_CP_VERLETZUNG(GloQsHauptDO.COLUMN.CP_VERLETZUNG),

        QS_HAUPT_CREATED(GloQsHauptDO.COLUMN.CREATED),

        QS_HAUPT_CYCLETIME(GloQsHauptDO.COLUMN.CYCLETIME),

        QS_HAUPT_FIRST_CREATED(GloQsHauptDO.COLUMN.FIRST_CREATED),

        QS_HAUPT_GUT_NA(GloQsHauptDO.COLUMN.GUT_NA),

        QS_HAUPT_KAP_ID(GloQsHauptDO.COLUMN.KAP_ID),

        QS_HAUPT_KAP_ID_DIAG(GloQsHauptDO.COLUMN.KAP_ID_DIAG),

        QS_HAUPT_LAGE_ZN_CHAR(GloQsHauptDO.COLUMN.LAGE_ZN_CHAR),

        QS_HAUPT_POS(GloQsHauptDO.COLUMN.POS),

        QS_HAUPT_QM_TRANSFER_FLAG(GloQsHauptDO.COLUMN.QM_TRANSFER_FLAG),

        QS_HAUPT_QS_HAUPT_ID(GloQsHauptDO.COLUMN.QS_HAUPT_ID),

        QS_HAUPT_SEQ_NR(GloQsHauptDO.COLUMN.SEQ_NR),

        QS_HAUPT_SNR_ID(GloQsHauptDO.COLUMN.SNR_ID),

        QS_HAUPT_SNR_POS(GloQsHauptDO.COLUMN.SNR_POS),

        QS_HAUPT_STAMP(GloQsHauptDO.COLUMN.STAMP),

        QS_HAUPT_TAG(GloQsHauptDO.COLUMN.TAG),

        QS_HAUPT_USER_ID(GloQsHauptDO.COLUMN.USER_ID),

        /**
         * KAST contributes a single constant, matching the single KAST field; the semicolon ends
         * the constant list before the shared members.
         */
        KAST_KAP_NR(BdeKastDO.COLUMN.KAP_NR);

        /**
         * Descriptor of the underlying single-table column that the constructor stores and each
         * delegating method reads.
         */
        ColumnInfo ci;

        /**
         * Receives the wrapped descriptor from the constant declaration, e.g.
         * BdeKastDO.COLUMN.KAP_NR for KAST_KAP_NR.
         */
        COLUMN(ColumnInfo info) {
            ci = info;
        }

        @Override
        public Class getType() {
            // Reports the Java type declared by the wrapped descriptor, so the join column has the
            // same type as in the single-table DO.
            return ci.getType();
        }

        @Override
        public int getMaxLength() {
            // The length limit is taken from the source column unchanged.
            return ci.getMaxLength();
        }

        @Override
        public String toString() {
            // A positive resource id selects a localized label from the ResourcePool singleton; an
            // id of zero or below falls through to the constant name.
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            }
            // Fallback label is the enum name, e.g. QS_HAUPT_TAG, which keeps the table prefix, so
            // an unlabelled column can still be told apart from same-named columns of other
            // tables.
            return name();
        }

        @Override
        public boolean isNullable() {
            // Nullability reported is that of the source column definition.
            return ci.isNullable();
        }

        @Override
        public int getResourceId() {
            // Also decides the outcome of toString, so the label shown for a column follows from
            // the wrapped descriptor.
            return ci.getResourceId();
        }
    }

    // getter

    public String getChargeApTyp() {
        return chargeApTyp;
    }

    public Date getChargeArchivDoneStamp() {
        // Date getters return a new Date built from the stored epoch milliseconds, so a caller
        // that mutates the result leaves this object's field unchanged; a null field returns null
        // instead of throwing.
        return chargeArchivDoneStamp != null ? new Date(chargeArchivDoneStamp.getTime()) : null;
    }

    public Date getChargeArchivStamp() {
        return chargeArchivStamp != null ? new Date(chargeArchivStamp.getTime()) : null;
    }

    public String getChargeArtikel() {
        return chargeArtikel;
    }

    public BdeChargeDO.BEASTATUS getChargeBeaStatus() {
        // Converts the stored String flag through BdeChargeDO.BEASTATUS.getForFlag on each call;
        // no getter returns the raw string.
        return BdeChargeDO.BEASTATUS.getForFlag(chargeBeaStatus);
    }

    public Double getChargeBest() {
        return chargeBest;
    }

    public String getChargeChargeBez() {
        return chargeChargeBez;
    }

    public String getChargeChargeExt() {
        return chargeChargeExt;
    }

    public Long getChargeChargeNr() {
        // Holds the same key as getQsFehlerChargeNr in rows where the join matched; both are
        // available because both columns are selected.
        return chargeChargeNr;
    }

    public Long getChargeClientId() {
        return chargeClientId;
    }

    public Long getChargeCompanyId() {
        return chargeCompanyId;
    }

    public Date getChargeCreated() {
        // Returns a copy like the other Date getters; repeated calls give distinct objects with
        // equal time values.
        return chargeCreated != null ? new Date(chargeCreated.getTime()) : null;
    }

    public Integer getChargeDynamicWoQty() {
        return chargeDynamicWoQty;
    }

    public Date getChargeEndDate() {
        return chargeEndDate != null ? new Date(chargeEndDate.getTime()) : null;
    }

    public Date getChargeErstellt() {
        return chargeErstellt != null ? new Date(chargeErstellt.getTime()) : null;
    }

    public String getChargeFart() {
        return chargeFart;
    }

    public Integer getChargeHasServiceMessage() {
        return chargeHasServiceMessage;
    }

    public Integer getChargeLastAsNr() {
        return chargeLastAsNr;
    }

    public Long getChargeLiefId() {
        return chargeLiefId;
    }

    public Date getChargeMagdruckDate() {
        return chargeMagdruckDate != null ? new Date(chargeMagdruckDate.getTime()) : null;
    }

    public Long getChargeMaxWoQty() {
        return chargeMaxWoQty;
    }

    public Long getChargeMe() {
        return chargeMe;
    }

    public Double getChargeMeTe() {
        return chargeMeTe;
    }

    public Long getChargeMeVorBeg() {
        return chargeMeVorBeg;
    }

    public Integer getChargeNutzen() {
        return chargeNutzen;
    }

    public String getChargeNutzenFlg() {
        return chargeNutzenFlg;
    }

    public Long getChargeObjectId() {
        return chargeObjectId;
    }

    public Long getChargeParentChargeId() {
        return chargeParentChargeId;
    }

    public Double getChargeRes() {
        return chargeRes;
    }

    public String getChargeSnrfremdBis() {
        return chargeSnrfremdBis;
    }

    public String getChargeSnrfremdVon() {
        return chargeSnrfremdVon;
    }

    public String getChargeSnrBis() {
        return chargeSnrBis;
    }

    public Integer getChargeSnrVergabe() {
        return chargeSnrVergabe;
    }

    public String getChargeSnrVon() {
        return chargeSnrVon;
    }

    public Date getChargeStamp() {
        return chargeStamp != null ? new Date(chargeStamp.getTime()) : null;
    }

    public String getChargeStand() {
        return chargeStand;
    }

    public Date getChargeStartDate() {
        return chargeStartDate != null ? new Date(chargeStartDate.getTime()) : null;
    }

    public Date getChargeUpdateDate() {
        return chargeUpdateDate != null ? new Date(chargeUpdateDate.getTime()) : null;
    }

    public String getChargeUserId() {
        return chargeUserId;
    }

    public Long getChargeWaNr() {
        return chargeWaNr;
    }

    public Long getChargeWdupId() {
        return chargeWdupId;
    }

    public Long getChargeWerkId() {
        return chargeWerkId;
    }

    public Date getChargeWpChangeStamp() {
        return chargeWpChangeStamp != null ? new Date(chargeWpChangeStamp.getTime()) : null;
    }

    public Long getQsFehlerAsNr() {
        return qsFehlerAsNr;
    }

    public String getQsFehlerBearbeitet() {
        return qsFehlerBearbeitet;
    }

    public Long getQsFehlerChargeNr() {
        return qsFehlerChargeNr;
    }

    public Date getQsFehlerCreated() {
        return qsFehlerCreated != null ? new Date(qsFehlerCreated.getTime()) : null;
    }

    public Long getQsFehlerCsChangeId() {
        return qsFehlerCsChangeId;
    }

    public Long getQsFehlerFehlart() {
        return qsFehlerFehlart;
    }

    public Long getQsFehlerFehlerLfd() {
        return qsFehlerFehlerLfd;
    }

    public Long getQsFehlerFehlurs() {
        return qsFehlerFehlurs;
    }

    public Date getQsFehlerFirstCreated() {
        return qsFehlerFirstCreated != null ? new Date(qsFehlerFirstCreated.getTime()) : null;
    }

    public Long getQsFehlerHerstell() {
        return qsFehlerHerstell;
    }

    public Long getQsFehlerKapId() {
        // Key used for the KAST join; pair it with getKastKapNr, which reports the KAST value
        // found for this key.
        return qsFehlerKapId;
    }

    public Long getQsFehlerKapIdBearb() {
        return qsFehlerKapIdBearb;
    }

    public Long getQsFehlerKapIdDiag() {
        return qsFehlerKapIdDiag;
    }

    public Long getQsFehlerKomponenteId() {
        return qsFehlerKomponenteId;
    }

    public Long getQsFehlerKompArt() {
        return qsFehlerKompArt;
    }

    public String getQsFehlerKompName() {
        return qsFehlerKompName;
    }

    public Long getQsFehlerPos() {
        return qsFehlerPos;
    }

    public Long getQsFehlerPseudoFlag() {
        return qsFehlerPseudoFlag;
    }

    public Long getQsFehlerQsFehlerCodeId() {
        return qsFehlerQsFehlerCodeId;
    }

    public Long getQsFehlerQsHauptId() {
        // Equals getQsHauptQsHauptId in matched rows, because it is the QS_FEHLER side of the
        // QS_HAUPT join condition.
        return qsFehlerQsHauptId;
    }

    public Long getQsFehlerSeqNr() {
        return qsFehlerSeqNr;
    }

    public Long getQsFehlerSerienFehl() {
        return qsFehlerSerienFehl;
    }

    public Long getQsFehlerSnrId() {
        return qsFehlerSnrId;
    }

    public Date getQsFehlerStamp() {
        return qsFehlerStamp != null ? new Date(qsFehlerStamp.getTime()) : null;
    }

    public Long getQsFehlerTeststepGrpId() {
        return qsFehlerTeststepGrpId;
    }

    public Long getQsFehlerTxtCode() {
        return qsFehlerTxtCode;
    }

    public Long getQsFehlerTxtCodeBearb() {
        return qsFehlerTxtCodeBearb;
    }

    public Long getQsFehlerTxtLfd() {
        return qsFehlerTxtLfd;
    }

    public String getQsFehlerUserId() {
        return qsFehlerUserId;
    }

    public Integer getQsHauptAnomalie() {
        return qsHauptAnomalie;
    }

    public Long getQsHauptAsNr() {
        return qsHauptAsNr;
    }

    public Long getQsHauptChargeNr() {
        // No join condition links this to getChargeChargeNr; see the field for why the two may
        // differ.
        return qsHauptChargeNr;
    }

    public Integer getQsHauptCpkVerletzung() {
        return qsHauptCpkVerletzung;
    }

    public Integer getQsHauptCpVerletzung() {
        return qsHauptCpVerletzung;
    }

    public Date getQsHauptCreated() {
        return qsHauptCreated != null ? new Date(qsHauptCreated.getTime()) : null;
    }

    public Double getQsHauptCycletime() {
        return qsHauptCycletime;
    }

    public Date getQsHauptFirstCreated() {
        return qsHauptFirstCreated != null ? new Date(qsHauptFirstCreated.getTime()) : null;
    }

    public GloQsHauptDO.GUTNA getQsHauptGutNa() {
        // Converts the stored Long through GloQsHauptDO.GUTNA.getForFlag on every call, so the
        // result, including for a null field, depends entirely on that enum's mapping.
        return GloQsHauptDO.GUTNA.getForFlag(qsHauptGutNa);
    }

    public Long getQsHauptKapId() {
        return qsHauptKapId;
    }

    public Long getQsHauptKapIdDiag() {
        return qsHauptKapIdDiag;
    }

    public Integer getQsHauptLageZnChar() {
        return qsHauptLageZnChar;
    }

    public Long getQsHauptPos() {
        return qsHauptPos;
    }

    public String getQsHauptQmTransferFlag() {
        return qsHauptQmTransferFlag;
    }

    public Long getQsHauptQsHauptId() {
        return qsHauptQsHauptId;
    }

    public Long getQsHauptSeqNr() {
        return qsHauptSeqNr;
    }

    public Long getQsHauptSnrId() {
        return qsHauptSnrId;
    }

    public Long getQsHauptSnrPos() {
        return qsHauptSnrPos;
    }

    public Date getQsHauptStamp() {
        return qsHauptStamp != null ? new Date(qsHauptStamp.getTime()) : null;
    }

    public Date getQsHauptTag() {
        // Returns a copy like the other Date getters, so the stored value can change only through
        // the field itself.
        return qsHauptTag != null ? new Date(qsHauptTag.getTime()) : null;
    }

    public String getQsHauptUserId() {
        return qsHauptUserId;
    }

    public String getKastKapNr() {
        // String is immutable, so unlike the Date getters this returns the stored reference
        // directly; the same holds for the Long, Integer and Double getters.
        return kastKapNr;
    }
}
