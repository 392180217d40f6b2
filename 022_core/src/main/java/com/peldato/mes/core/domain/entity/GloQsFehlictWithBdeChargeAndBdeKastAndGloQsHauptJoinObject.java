/*
 * Holds one row of a join whose base is GLO.QS_FEHLICT, extended by matching rows of BDE.CHARGE,
 * BDE.KAST and GLO.QS_HAUPT; BDE.MASCH_BELEGT_TEST also takes part in the join but contributes no
 * mapped column. The @Join annotation on the class declares the tables and their conditions. Each
 * instance field's @Column gives a table-prefixed alias, its source table and, in
 * columnDefinition, the source column. The nested COLUMN enum lists the same aliases and forwards
 * type, length, nullability and label-resource id to the per-table DO descriptors. The class never
 * assigns a field itself; getters copy Date values and turn three stored flags into enum values.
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
 * CHARGE and KAST are matched on the base table's CHARGE_NR and KAP_ID, and QS_HAUPT on
 * QS_HAUPT_ID. MASCH_BELEGT_TEST is matched on three QS_HAUPT columns (CHARGE_NR, AS_NR, KAP_ID),
 * not on base-table columns, and QS_HAUPT is listed before it. Its condition is built by string
 * concatenation, so the trailing space after the first AND is what keeps "AND" and
 * "MASCH_BELEGT_TEST.AS_NR" separate words in the final text. The table and column names in these
 * conditions must stay in step with the table attributes on the fields below.
 */
@Join(baseTable = @JoinBaseTable(name = "QS_FEHLICT", schema = "GLO"),
        joinTables = {
                @JoinTableInfo(name = "CHARGE", schema = "BDE", condition = "QS_FEHLICT.CHARGE_NR = CHARGE.CHARGE_NR"),
                @JoinTableInfo(name = "KAST", schema = "BDE", condition = "QS_FEHLICT.KAP_ID = KAST.KAP_ID"),
                @JoinTableInfo(name = "QS_HAUPT", schema = "GLO", condition = "QS_FEHLICT.QS_HAUPT_ID = QS_HAUPT.QS_HAUPT_ID"),
                @JoinTableInfo(name = "MASCH_BELEGT_TEST", schema = "BDE", condition = "MASCH_BELEGT_TEST.CHARGE_NR = QS_HAUPT.CHARGE_NR AND " +
                        "MASCH_BELEGT_TEST.AS_NR = QS_HAUPT.AS_NR AND MASCH_BELEGT_TEST.KAP_ID = QS_HAUPT.KAP_ID")
        })
public class GloQsFehlictWithBdeChargeAndBdeKastAndGloQsHauptJoinObject implements Serializable, DO {

    // The class implements Serializable, so this value must stay the same for serialized instances
    // to be read back by a build with a changed field list.
    private static final long serialVersionUID = 17493979L;

    // Each constant's name equals the @Column name of one field below, and it wraps the descriptor
    // of the same column in the source table's DO class. Metadata therefore comes from the
    // per-table definitions and is not repeated here. Adding a field means adding a constant with
    // the same prefixed name and pointing it at the right source descriptor, or the two lists
    // drift apart.
    public enum COLUMN implements ColumnInfo {
        /**
         * CHARGE group: the names are "CHARGE_" plus the source column, so CHARGE_CHARGE_NR wraps
         * BdeChargeDO.COLUMN.CHARGE_NR and matches the chargeChargeNr field's alias.
         */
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
         * KAST group: the "KAST_" prefix keeps columns such as CREATED, STAMP and USER_ID apart
         * from the columns of the same name in the other three tables.
         */
        KAST_AKTIV(BdeKastDO.COLUMN.AKTIV),
        KAST_ANLAUF(BdeKastDO.COLUMN.ANLAUF),
        KAST_ARCHIV_STAMP(BdeKastDO.COLUMN.ARCHIV_STAMP),
        KAST_AUFT_CODE(BdeKastDO.COLUMN.AUFT_CODE),
        KAST_AUSLAUF(BdeKastDO.COLUMN.AUSLAUF),
        KAST_BARCODE(BdeKastDO.COLUMN.BARCODE),
        KAST_BAUT_LOET(BdeKastDO.COLUMN.BAUT_LOET),
        KAST_BDE_KAP_TYP(BdeKastDO.COLUMN.BDE_KAP_TYP),
        KAST_BT_LEIST_VISIBLE(BdeKastDO.COLUMN.BT_LEIST_VISIBLE),
        KAST_BT_MIN_PROZ(BdeKastDO.COLUMN.BT_MIN_PROZ),
        KAST_BT_NOM_H(BdeKastDO.COLUMN.BT_NOM_H),
        KAST_CLIENT_ID(BdeKastDO.COLUMN.CLIENT_ID),
        KAST_COMPANY_ID(BdeKastDO.COLUMN.COMPANY_ID),
        KAST_CREATED(BdeKastDO.COLUMN.CREATED),
        KAST_ERZ_LEIST_VISIBLE(BdeKastDO.COLUMN.ERZ_LEIST_VISIBLE),
        KAST_ERZ_MIN_PROZ(BdeKastDO.COLUMN.ERZ_MIN_PROZ),
        KAST_ERZ_NOM_H(BdeKastDO.COLUMN.ERZ_NOM_H),
        KAST_E_VON_I(BdeKastDO.COLUMN.E_VON_I),
        KAST_FILE_ID_ESK(BdeKastDO.COLUMN.FILE_ID_ESK),
        KAST_FILE_ID_KON(BdeKastDO.COLUMN.FILE_ID_KON),
        KAST_GAB_VISIBLE(BdeKastDO.COLUMN.GAB_VISIBLE),
        KAST_GESAMT_FEHLART_CODE(BdeKastDO.COLUMN.GESAMT_FEHLART_CODE),
        KAST_KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
        KAST_KAP_ID(BdeKastDO.COLUMN.KAP_ID),
        KAST_KAP_NR(BdeKastDO.COLUMN.KAP_NR),
        KAST_KAP_TYP(BdeKastDO.COLUMN.KAP_TYP),
        KAST_KAP_USER_ID(BdeKastDO.COLUMN.KAP_USER_ID),
        KAST_KST_ID(BdeKastDO.COLUMN.KST_ID),
        KAST_MAX_SEQ(BdeKastDO.COLUMN.MAX_SEQ),
        KAST_MA_GRP_ID(BdeKastDO.COLUMN.MA_GRP_ID),
        KAST_MESSTOOPM(BdeKastDO.COLUMN.MESSTOOPM),
        KAST_MESS_ANZ(BdeKastDO.COLUMN.MESS_ANZ),
        KAST_MESS_MAX_ERR(BdeKastDO.COLUMN.MESS_MAX_ERR),
        KAST_MESS_VISIBLE(BdeKastDO.COLUMN.MESS_VISIBLE),
        KAST_ON_LINE(BdeKastDO.COLUMN.ON_LINE),
        KAST_OPM_LAST_LPID(BdeKastDO.COLUMN.OPM_LAST_LPID),
        KAST_OPM_STATUS(BdeKastDO.COLUMN.OPM_STATUS),
        KAST_PASSWORD(BdeKastDO.COLUMN.PASSWORD),
        KAST_PPM_WERT(BdeKastDO.COLUMN.PPM_WERT),
        KAST_QM(BdeKastDO.COLUMN.QM),
        KAST_QZIEL_E_VON_I(BdeKastDO.COLUMN.QZIEL_E_VON_I),
        KAST_QZIEL_FRY(BdeKastDO.COLUMN.QZIEL_FRY),
        KAST_QZIEL_GAB(BdeKastDO.COLUMN.QZIEL_GAB),
        KAST_Q_ZIEL(BdeKastDO.COLUMN.Q_ZIEL),
        KAST_REKURSION(BdeKastDO.COLUMN.REKURSION),
        KAST_RM(BdeKastDO.COLUMN.RM),
        KAST_RM_100(BdeKastDO.COLUMN.RM_100),
        KAST_SEQUENTIELL(BdeKastDO.COLUMN.SEQUENTIELL),
        KAST_STAMP(BdeKastDO.COLUMN.STAMP),
        KAST_STATUS_RELEVANT(BdeKastDO.COLUMN.STATUS_RELEVANT),
        KAST_TR(BdeKastDO.COLUMN.TR),
        KAST_UPLOAD_CHECK(BdeKastDO.COLUMN.UPLOAD_CHECK),
        KAST_UPLOAD_SAG_ARTIKEL(BdeKastDO.COLUMN.UPLOAD_SAG_ARTIKEL),
        KAST_USER_ID(BdeKastDO.COLUMN.USER_ID),
        KAST_WERK_ID(BdeKastDO.COLUMN.WERK_ID),
        KAST_X_REF(BdeKastDO.COLUMN.X_REF),
        KAST_Y_REF(BdeKastDO.COLUMN.Y_REF),

        /**
         * QS_FEHLICT group: these come from the join's base table, so on every row they carry the
         * values the join conditions start from.
         */
        QS_FEHLICT_ANZ_TESTER(GloQsFehlictDO.COLUMN.ANZ_TESTER),
        QS_FEHLICT_AS_NR(GloQsFehlictDO.COLUMN.AS_NR),
        QS_FEHLICT_CHARGE_NR(GloQsFehlictDO.COLUMN.CHARGE_NR),
        QS_FEHLICT_CREATED(GloQsFehlictDO.COLUMN.CREATED),
        QS_FEHLICT_FIRST_CREATED(GloQsFehlictDO.COLUMN.FIRST_CREATED),
        QS_FEHLICT_KAP_ID(GloQsFehlictDO.COLUMN.KAP_ID),
        QS_FEHLICT_KAP_ID_DIAG(GloQsFehlictDO.COLUMN.KAP_ID_DIAG),
        QS_FEHLICT_POS(GloQsFehlictDO.COLUMN.POS),
        QS_FEHLICT_QS_HAUPT_ID(GloQsFehlictDO.COLUMN.QS_HAUPT_ID),
        QS_FEHLICT_SEQ_NR(GloQsFehlictDO.COLUMN.SEQ_NR),
        QS_FEHLICT_SNR_ID(GloQsFehlictDO.COLUMN.SNR_ID),
        QS_FEHLICT_STAMP(GloQsFehlictDO.COLUMN.STAMP),
        QS_FEHLICT_TXT_CODE(GloQsFehlictDO.COLUMN.TXT_CODE),
        QS_FEHLICT_USER_ID(GloQsFehlictDO.COLUMN.USER_ID),

        /**
         * QS_HAUPT group: the last constant ends the list with a semicolon, so new constants go
         * before it with a comma.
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
        QS_HAUPT_USER_ID(GloQsHauptDO.COLUMN.USER_ID);

        private static final long serialVersionUID = 8512011443752634750L;

        /**
         * Delegate descriptor, set once by the constructor. Every method below except the fallback
         * branch of toString reads from it.
         */
        ColumnInfo ci;

        /**
         * Enum constructors run once per constant when the enum class initialises, so each
         * constant's delegate is fixed from then on.
         */
        private COLUMN(ColumnInfo e) {
            this.ci = e;
        }

        /**
         * The type comes from the source table's descriptor, not from the declared type of the
         * matching field or the return type of its getter here.
         */
        public Class getType() {
            return this.ci.getType();
        }

        /**
         * Forwards to the source descriptor, so a length change in the per-table DO shows up here
         * without an edit.
         */
        public int getMaxLength() {
            return this.ci.getMaxLength();
        }

        /**
         * When the delegate reports a resource id above zero, the text is a label looked up in the
         * ResourcePool singleton. An id of zero or below falls back to the constant's name: if
         * QS_HAUPT_TAG's descriptor reported 0, the result would be "QS_HAUPT_TAG". Since the
         * label can differ from the name, code that needs the identifier must call name(), because
         * Enum.valueOf(toString()) fails whenever a label is returned.
         */
        public String toString() {
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
            }
        }

        /**
         * Forwards to the source descriptor; whether the column may hold null is decided per
         * source table, not per alias.
         */
        public boolean isNullable() {
            return this.ci.isNullable();
        }

        /**
         * Forwards to the source descriptor; toString uses this value to choose between the label
         * and the constant name.
         */
        public int getResourceId() {
            return this.ci.getResourceId();
        }
    }

    // In each mapping, name is the prefixed alias shared with COLUMN, table is the source table
    // from @Join, and columnDefinition carries the unprefixed column name in that table. All
    // fields use wrapper or reference types, so a SQL NULL can be held as null.
    @Column(name = "CHARGE_AP_TYP", table = "CHARGE", columnDefinition = "AP_TYP")
    private String chargeApTyp;
    @Column(name = "CHARGE_ARCHIV_DONE_STAMP", table = "CHARGE", columnDefinition = "ARCHIV_DONE_STAMP")
    private Date chargeArchivDoneStamp;
    @Column(name = "CHARGE_ARCHIV_STAMP", table = "CHARGE", columnDefinition = "ARCHIV_STAMP")
    private Date chargeArchivStamp;
    @Column(name = "CHARGE_ARTIKEL", table = "CHARGE", columnDefinition = "ARTIKEL")
    private String chargeArtikel;
    // Kept as the raw string flag. The getter converts it to BdeChargeDO.BEASTATUS, and no getter
    // returns this string itself.
    @Column(name = "CHARGE_BEA_STATUS", table = "CHARGE", columnDefinition = "BEA_STATUS")
    private String chargeBeaStatus;
    @Column(name = "CHARGE_BEST", table = "CHARGE", columnDefinition = "BEST")
    private Double chargeBest;
    @Column(name = "CHARGE_CHARGE_BEZ", table = "CHARGE", columnDefinition = "CHARGE_BEZ")
    private String chargeChargeBez;
    @Column(name = "CHARGE_CHARGE_EXT", table = "CHARGE", columnDefinition = "CHARGE_EXT")
    private String chargeChargeExt;
    // Join key: on a row where CHARGE matched, this equals qsFehlictChargeNr because of the first
    // join condition.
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

    // KAST columns: the prefix separates them from same-named columns of the other tables, for
    // example kastCreated against chargeCreated, qsFehlictCreated and qsHauptCreated.
    @Column(name = "KAST_AKTIV", table = "KAST", columnDefinition = "AKTIV")
    private Long kastAktiv;
    @Column(name = "KAST_ANLAUF", table = "KAST", columnDefinition = "ANLAUF")
    private Date kastAnlauf;
    @Column(name = "KAST_ARCHIV_STAMP", table = "KAST", columnDefinition = "ARCHIV_STAMP")
    private Date kastArchivStamp;
    @Column(name = "KAST_AUFT_CODE", table = "KAST", columnDefinition = "AUFT_CODE")
    private Long kastAuftCode;
    @Column(name = "KAST_AUSLAUF", table = "KAST", columnDefinition = "AUSLAUF")
    private Date kastAuslauf;
    @Column(name = "KAST_BARCODE", table = "KAST", columnDefinition = "BARCODE")
    private Long kastBarcode;
    @Column(name = "KAST_BAUT_LOET", table = "KAST", columnDefinition = "BAUT_LOET")
    private String kastBautLoet;
    @Column(name = "KAST_BDE_KAP_TYP", table = "KAST", columnDefinition = "BDE_KAP_TYP")
    private String kastBdeKapTyp;
    @Column(name = "KAST_BT_LEIST_VISIBLE", table = "KAST", columnDefinition = "BT_LEIST_VISIBLE")
    private String kastBtLeistVisible;
    @Column(name = "KAST_BT_MIN_PROZ", table = "KAST", columnDefinition = "BT_MIN_PROZ")
    private Double kastBtMinProz;
    @Column(name = "KAST_BT_NOM_H", table = "KAST", columnDefinition = "BT_NOM_H")
    private Double kastBtNomH;
    @Column(name = "KAST_CLIENT_ID", table = "KAST", columnDefinition = "CLIENT_ID")
    private Long kastClientId;
    @Column(name = "KAST_COMPANY_ID", table = "KAST", columnDefinition = "COMPANY_ID")
    private Long kastCompanyId;
    @Column(name = "KAST_CREATED", table = "KAST", columnDefinition = "CREATED")
    private Date kastCreated;
    @Column(name = "KAST_ERZ_LEIST_VISIBLE", table = "KAST", columnDefinition = "ERZ_LEIST_VISIBLE")
    private String kastErzLeistVisible;
    @Column(name = "KAST_ERZ_MIN_PROZ", table = "KAST", columnDefinition = "ERZ_MIN_PROZ")
    private Double kastErzMinProz;
    @Column(name = "KAST_ERZ_NOM_H", table = "KAST", columnDefinition = "ERZ_NOM_H")
    private Double kastErzNomH;
    @Column(name = "KAST_E_VON_I", table = "KAST", columnDefinition = "E_VON_I")
    private Double kastEVonI;
    @Column(name = "KAST_FILE_ID_ESK", table = "KAST", columnDefinition = "FILE_ID_ESK")
    private Long kastFileIdEsk;
    @Column(name = "KAST_FILE_ID_KON", table = "KAST", columnDefinition = "FILE_ID_KON")
    private Long kastFileIdKon;
    @Column(name = "KAST_GAB_VISIBLE", table = "KAST", columnDefinition = "GAB_VISIBLE")
    private String kastGabVisible;
    @Column(name = "KAST_GESAMT_FEHLART_CODE", table = "KAST", columnDefinition = "GESAMT_FEHLART_CODE")
    private Long kastGesamtFehlartCode;
    @Column(name = "KAST_KAP_BEZ", table = "KAST", columnDefinition = "KAP_BEZ")
    private String kastKapBez;
    // Join key: on a row where KAST matched, this equals qsFehlictKapId because of the second join
    // condition.
    @Column(name = "KAST_KAP_ID", table = "KAST", columnDefinition = "KAP_ID")
    private Long kastKapId;
    @Column(name = "KAST_KAP_NR", table = "KAST", columnDefinition = "KAP_NR")
    private String kastKapNr;
    // Kept as the raw string flag. The getter converts it to BdeKastDO.KAPTYP, and no getter
    // returns this string itself.
    @Column(name = "KAST_KAP_TYP", table = "KAST", columnDefinition = "KAP_TYP")
    private String kastKapTyp;
    @Column(name = "KAST_KAP_USER_ID", table = "KAST", columnDefinition = "KAP_USER_ID")
    private Long kastKapUserId;
    @Column(name = "KAST_KST_ID", table = "KAST", columnDefinition = "KST_ID")
    private Long kastKstId;
    @Column(name = "KAST_MAX_SEQ", table = "KAST", columnDefinition = "MAX_SEQ")
    private Long kastMaxSeq;
    @Column(name = "KAST_MA_GRP_ID", table = "KAST", columnDefinition = "MA_GRP_ID")
    private Long kastMaGrpId;
    @Column(name = "KAST_MESSTOOPM", table = "KAST", columnDefinition = "MESSTOOPM")
    private Integer kastMesstoopm;
    @Column(name = "KAST_MESS_ANZ", table = "KAST", columnDefinition = "MESS_ANZ")
    private Integer kastMessAnz;
    @Column(name = "KAST_MESS_MAX_ERR", table = "KAST", columnDefinition = "MESS_MAX_ERR")
    private Integer kastMessMaxErr;
    @Column(name = "KAST_MESS_VISIBLE", table = "KAST", columnDefinition = "MESS_VISIBLE")
    private String kastMessVisible;
    @Column(name = "KAST_ON_LINE", table = "KAST", columnDefinition = "ON_LINE")
    private String kastOnLine;
    @Column(name = "KAST_OPM_LAST_LPID", table = "KAST", columnDefinition = "OPM_LAST_LPID")
    private Long kastOpmLastLpid;
    @Column(name = "KAST_OPM_STATUS", table = "KAST", columnDefinition = "OPM_STATUS")
    private Integer kastOpmStatus;
    @Column(name = "KAST_PASSWORD", table = "KAST", columnDefinition = "PASSWORD")
    private String kastPassword;
    @Column(name = "KAST_PPM_WERT", table = "KAST", columnDefinition = "PPM_WERT")
    private Long kastPpmWert;
    @Column(name = "KAST_QM", table = "KAST", columnDefinition = "QM")
    private String kastQm;
    @Column(name = "KAST_QZIEL_E_VON_I", table = "KAST", columnDefinition = "QZIEL_E_VON_I")
    private Double kastQzielEVonI;
    @Column(name = "KAST_QZIEL_FRY", table = "KAST", columnDefinition = "QZIEL_FRY")
    private Double kastQzielFry;
    @Column(name = "KAST_QZIEL_GAB", table = "KAST", columnDefinition = "QZIEL_GAB")
    private Double kastQzielGab;
    @Column(name = "KAST_Q_ZIEL", table = "KAST", columnDefinition = "Q_ZIEL")
    private Double kastQZiel;
    @Column(name = "KAST_REKURSION", table = "KAST", columnDefinition = "REKURSION")
    private String kastRekursion;
    @Column(name = "KAST_RM", table = "KAST", columnDefinition = "RM")
    private String kastRm;
    @Column(name = "KAST_RM_100", table = "KAST", columnDefinition = "RM_100")
    private String kastRm100;
    @Column(name = "KAST_SEQUENTIELL", table = "KAST", columnDefinition = "SEQUENTIELL")
    private String kastSequentiell;
    @Column(name = "KAST_STAMP", table = "KAST", columnDefinition = "STAMP")
    private Date kastStamp;
    @Column(name = "KAST_STATUS_RELEVANT", table = "KAST", columnDefinition = "STATUS_RELEVANT")
    private String kastStatusRelevant;
    @Column(name = "KAST_TR", table = "KAST", columnDefinition = "TR")
    private String kastTr;
    @Column(name = "KAST_UPLOAD_CHECK", table = "KAST", columnDefinition = "UPLOAD_CHECK")
    private Integer kastUploadCheck;
    @Column(name = "KAST_UPLOAD_SAG_ARTIKEL", table = "KAST", columnDefinition = "UPLOAD_SAG_ARTIKEL")
    private String kastUploadSagArtikel;
    @Column(name = "KAST_USER_ID", table = "KAST", columnDefinition = "USER_ID")
    private String kastUserId;
    @Column(name = "KAST_WERK_ID", table = "KAST", columnDefinition = "WERK_ID")
    private Long kastWerkId;
    @Column(name = "KAST_X_REF", table = "KAST", columnDefinition = "X_REF")
    private Double kastXRef;
    @Column(name = "KAST_Y_REF", table = "KAST", columnDefinition = "Y_REF")
    private Double kastYRef;

    // Base-table columns: qsFehlictChargeNr, qsFehlictKapId and qsFehlictQsHauptId are the values
    // that CHARGE, KAST and QS_HAUPT are matched against.
    @Column(name = "QS_FEHLICT_ANZ_TESTER", table = "QS_FEHLICT", columnDefinition = "ANZ_TESTER")
    private Long qsFehlictAnzTester;
    @Column(name = "QS_FEHLICT_AS_NR", table = "QS_FEHLICT", columnDefinition = "AS_NR")
    private Long qsFehlictAsNr;
    @Column(name = "QS_FEHLICT_CHARGE_NR", table = "QS_FEHLICT", columnDefinition = "CHARGE_NR")
    private Long qsFehlictChargeNr;
    @Column(name = "QS_FEHLICT_CREATED", table = "QS_FEHLICT", columnDefinition = "CREATED")
    private Date qsFehlictCreated;
    @Column(name = "QS_FEHLICT_FIRST_CREATED", table = "QS_FEHLICT", columnDefinition = "FIRST_CREATED")
    private Date qsFehlictFirstCreated;
    @Column(name = "QS_FEHLICT_KAP_ID", table = "QS_FEHLICT", columnDefinition = "KAP_ID")
    private Long qsFehlictKapId;
    @Column(name = "QS_FEHLICT_KAP_ID_DIAG", table = "QS_FEHLICT", columnDefinition = "KAP_ID_DIAG")
    private Long qsFehlictKapIdDiag;
    @Column(name = "QS_FEHLICT_POS", table = "QS_FEHLICT", columnDefinition = "POS")
    private Long qsFehlictPos;
    // Join key: on a row where QS_HAUPT matched, this equals qsHauptQsHauptId because of the third
    // join condition.
    @Column(name = "QS_FEHLICT_QS_HAUPT_ID", table = "QS_FEHLICT", columnDefinition = "QS_HAUPT_ID")
    private Long qsFehlictQsHauptId;
    @Column(name = "QS_FEHLICT_SEQ_NR", table = "QS_FEHLICT", columnDefinition = "SEQ_NR")
    private Integer qsFehlictSeqNr;
    @Column(name = "QS_FEHLICT_SNR_ID", table = "QS_FEHLICT", columnDefinition = "SNR_ID")
    private Long qsFehlictSnrId;
    @Column(name = "QS_FEHLICT_STAMP", table = "QS_FEHLICT", columnDefinition = "STAMP")
    private Date qsFehlictStamp;
    @Column(name = "QS_FEHLICT_TXT_CODE", table = "QS_FEHLICT", columnDefinition = "TXT_CODE")
    private Long qsFehlictTxtCode;
    @Column(name = "QS_FEHLICT_USER_ID", table = "QS_FEHLICT", columnDefinition = "USER_ID")
    private String qsFehlictUserId;

    // QS_HAUPT columns: these fields carry the QS_HAUPT row that QS_FEHLICT.QS_HAUPT_ID points to.
    @Column(name = "QS_HAUPT_ANOMALIE", table = "QS_HAUPT", columnDefinition = "ANOMALIE")
    private Integer qsHauptAnomalie;
    @Column(name = "QS_HAUPT_AS_NR", table = "QS_HAUPT", columnDefinition = "AS_NR")
    private Long qsHauptAsNr;
    // Together with qsHauptAsNr and qsHauptKapId, this is the QS_HAUPT side of the
    // MASCH_BELEGT_TEST condition. The join conditions never compare these with the QS_FEHLICT
    // columns of the same names, so the two sets may hold different values.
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
    // Stored as a Long flag, unlike the other two converted flags, which are strings. The getter
    // turns it into GloQsHauptDO.GUTNA.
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


    // Getters for String, Long, Integer and Double fields return the stored reference directly.
    // These wrapper and string types are immutable, so callers cannot change the row through them.
    public String getChargeApTyp() {
        return chargeApTyp;
    }

    // java.util.Date is mutable, so each Date getter returns a new instance built from the stored
    // millisecond value. Changing the returned object leaves the field unchanged. A null field
    // yields null rather than a Date at time zero.
    public Date getChargeArchivDoneStamp() {
        return chargeArchivDoneStamp != null ? new Date(chargeArchivDoneStamp.getTime()) : null;
    }

    public Date getChargeArchivStamp() {
        return chargeArchivStamp != null ? new Date(chargeArchivStamp.getTime()) : null;
    }

    public String getChargeArtikel() {
        return chargeArtikel;
    }

    // Passes the raw flag to BEASTATUS.getForFlag on every call, so the enum value is not cached.
    // The mapping, including for a null flag, is whatever getForFlag defines.
    public BdeChargeDO.BEASTATUS getChargeBeaStatus() {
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

    // Returns a boxed Long that is null when the column was NULL. Assigning it straight to a
    // primitive long would then throw NullPointerException.
    public Long getChargeChargeNr() {
        return chargeChargeNr;
    }

    public Long getChargeClientId() {
        return chargeClientId;
    }

    public Long getChargeCompanyId() {
        return chargeCompanyId;
    }

    public Date getChargeCreated() {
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

    // Like the other Date getters, each call builds a fresh copy, so two calls return equal but
    // distinct objects, and comparisons should use equals or getTime.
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

    // KAST getters: these follow the same rules as the CHARGE ones, with direct returns for
    // immutable types and fresh copies for dates.
    public Long getKastAktiv() {
        return kastAktiv;
    }

    public Date getKastAnlauf() {
        return kastAnlauf != null ? new Date(kastAnlauf.getTime()) : null;
    }

    public Date getKastArchivStamp() {
        return kastArchivStamp != null ? new Date(kastArchivStamp.getTime()) : null;
    }

    public Long getKastAuftCode() {
        return kastAuftCode;
    }

    public Date getKastAuslauf() {
        return kastAuslauf != null ? new Date(kastAuslauf.getTime()) : null;
    }

    public Long getKastBarcode() {
        return kastBarcode;
    }

    public String getKastBautLoet() {
        return kastBautLoet;
    }

    public String getKastBdeKapTyp() {
        return kastBdeKapTyp;
    }

    public String getKastBtLeistVisible() {
        return kastBtLeistVisible;
    }

    public Double getKastBtMinProz() {
        return kastBtMinProz;
    }

    public Double getKastBtNomH() {
        return kastBtNomH;
    }

    public Long getKastClientId() {
        return kastClientId;
    }

    public Long getKastCompanyId() {
        return kastCompanyId;
    }

    public Date getKastCreated() {
        return kastCreated != null ? new Date(kastCreated.getTime()) : null;
    }

    public String getKastErzLeistVisible() {
        return kastErzLeistVisible;
    }

    public Double getKastErzMinProz() {
        return kastErzMinProz;
    }

    public Double getKastErzNomH() {
        return kastErzNomH;
    }

    public Double getKastEVonI() {
        return kastEVonI;
    }

    public Long getKastFileIdEsk() {
        return kastFileIdEsk;
    }

    public Long getKastFileIdKon() {
        return kastFileIdKon;
    }

    public String getKastGabVisible() {
        return kastGabVisible;
    }

    public Long getKastGesamtFehlartCode() {
        return kastGesamtFehlartCode;
    }

    public String getKastKapBez() {
        return kastKapBez;
    }

    // Matches getQsFehlictKapId on rows where KAST was joined, since both sides of the KAP_ID
    // condition are mapped.
    public Long getKastKapId() {
        return kastKapId;
    }

    public String getKastKapNr() {
        return kastKapNr;
    }

    // Converts the stored string with KAPTYP.getForFlag on each call. Callers get the enum, never
    // the raw KAP_TYP text.
    public BdeKastDO.KAPTYP getKastKapTyp() {
        return BdeKastDO.KAPTYP.getForFlag(kastKapTyp);
    }

    public Long getKastKapUserId() {
        return kastKapUserId;
    }

    public Long getKastKstId() {
        return kastKstId;
    }

    public Long getKastMaxSeq() {
        return kastMaxSeq;
    }

    public Long getKastMaGrpId() {
        return kastMaGrpId;
    }

    public Integer getKastMesstoopm() {
        return kastMesstoopm;
    }

    public Integer getKastMessAnz() {
        return kastMessAnz;
    }

    public Integer getKastMessMaxErr() {
        return kastMessMaxErr;
    }

    public String getKastMessVisible() {
        return kastMessVisible;
    }

    public String getKastOnLine() {
        return kastOnLine;
    }

    public Long getKastOpmLastLpid() {
        return kastOpmLastLpid;
    }

    public Integer getKastOpmStatus() {
        return kastOpmStatus;
    }

    public String getKastPassword() {
        return kastPassword;
    }

    public Long getKastPpmWert() {
        return kastPpmWert;
    }

    public String getKastQm() {
        return kastQm;
    }

    public Double getKastQzielEVonI() {
        return kastQzielEVonI;
    }

    public Double getKastQzielFry() {
        return kastQzielFry;
    }

    public Double getKastQzielGab() {
        return kastQzielGab;
    }

    public Double getKastQZiel() {
        return kastQZiel;
    }

    public String getKastRekursion() {
        return kastRekursion;
    }

    public String getKastRm() {
        return kastRm;
    }

    public String getKastRm100() {
        return kastRm100;
    }

    public String getKastSequentiell() {
        return kastSequentiell;
    }

    public Date getKastStamp() {
        return kastStamp != null ? new Date(kastStamp.getTime()) : null;
    }

    public String getKastStatusRelevant() {
        return kastStatusRelevant;
    }

    public String getKastTr() {
        return kastTr;
    }

    public Integer getKastUploadCheck() {
        return kastUploadCheck;
    }

    public String getKastUploadSagArtikel() {
        return kastUploadSagArtikel;
    }

    public String getKastUserId() {
        return kastUserId;
    }

    public Long getKastWerkId() {
        return kastWerkId;
    }

    public Double getKastXRef() {
        return kastXRef;
    }

    public Double getKastYRef() {
        return kastYRef;
    }

    // QS_FEHLICT getters: these return the base-table values that the join conditions were
    // evaluated against.
    public Long getQsFehlictAnzTester() {
        return qsFehlictAnzTester;
    }

    public Long getQsFehlictAsNr() {
        return qsFehlictAsNr;
    }

    public Long getQsFehlictChargeNr() {
        return qsFehlictChargeNr;
    }

    public Date getQsFehlictCreated() {
        return qsFehlictCreated != null ? new Date(qsFehlictCreated.getTime()) : null;
    }

    public Date getQsFehlictFirstCreated() {
        return qsFehlictFirstCreated != null ? new Date(qsFehlictFirstCreated.getTime()) : null;
    }

    public Long getQsFehlictKapId() {
        return qsFehlictKapId;
    }

    public Long getQsFehlictKapIdDiag() {
        return qsFehlictKapIdDiag;
    }

    public Long getQsFehlictPos() {
        return qsFehlictPos;
    }

    // The QS_HAUPT_ID that linked this row to its QS_HAUPT row; on matched rows it equals
    // getQsHauptQsHauptId.
    public Long getQsFehlictQsHauptId() {
        return qsFehlictQsHauptId;
    }

    public Integer getQsFehlictSeqNr() {
        return qsFehlictSeqNr;
    }

    public Long getQsFehlictSnrId() {
        return qsFehlictSnrId;
    }

    public Date getQsFehlictStamp() {
        return qsFehlictStamp != null ? new Date(qsFehlictStamp.getTime()) : null;
    }

    public Long getQsFehlictTxtCode() {
        return qsFehlictTxtCode;
    }

    public String getQsFehlictUserId() {
        return qsFehlictUserId;
    }

    // QS_HAUPT getters: these follow the same copy and direct-return rules as the getters above.
    public Integer getQsHauptAnomalie() {
        return qsHauptAnomalie;
    }

    // Returns QS_HAUPT's own AS_NR, one of the three values used to match MASCH_BELEGT_TEST; it is
    // not taken from QS_FEHLICT.
    public Long getQsHauptAsNr() {
        return qsHauptAsNr;
    }

    public Long getQsHauptChargeNr() {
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

    // Unlike the two string-based conversions, this passes a Long flag to GUTNA.getForFlag. The
    // stored Long is not returned by any getter.
    public GloQsHauptDO.GUTNA getQsHauptGutNa() {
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

    // The TAG column is mapped as a Date like the timestamp columns, so it is also copied on
    // return.
    public Date getQsHauptTag() {
        return qsHauptTag != null ? new Date(qsHauptTag.getTime()) : null;
    }

    // Last getter: the class ends without setters, equals, hashCode or toString, so two instances
    // with the same values are not equal under equals.
    public String getQsHauptUserId() {
        return qsHauptUserId;
    }
}
