/*
 * Row holder for a three-table join in the BDE schema, with ERP_GRP as the base table, WDUP_POS
 * joined to it on ERP_GRP_ID and WDUP_REF joined to WDUP_POS on WDUP_ID. Each field carries a
 * @Column whose name is a table-prefixed alias, whose table names the source table and whose
 * columnDefinition holds the bare column name. The nested COLUMN enum lists the same aliases and
 * passes type, length, nullability and resource id through to the matching constant of
 * BdeErpGrpDO, BdeWdupPosDO or BdeWdupRefDO. Getters hand out copies of Date fields and turn
 * stored flag values into Boolean or enum values on every call. The static extractBdeWdupPosDO
 * rebuilds a BdeWdupPosDO from the WDUP_POS part of one row through those getters.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import javax.persistence.Column;

/**
 * The second join condition refers to WDUP_POS, and only the first joinTables entry brings that
 * table in. In SQL a join condition can only name tables already introduced, so the two entries
 * depend on their order. WDUP_REF reaches ERP_GRP only through WDUP_POS, because no condition
 * links WDUP_REF to ERP_GRP directly.
 */
@Join(
        baseTable = @JoinBaseTable(
                name = "ERP_GRP",
                schema = "BDE"
        ),
        joinTables = {
                @JoinTableInfo(
                        name = "WDUP_POS",
                        schema = "BDE",
                        condition = "ERP_GRP.ERP_GRP_ID = WDUP_POS.ERP_GRP_ID"
                ),
                @JoinTableInfo(
                        name = "WDUP_REF",
                        schema = "BDE",
                        condition = "WDUP_REF.WDUP_ID = WDUP_POS.WDUP_ID"
                )
        }
)
public class BdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject implements java.io.Serializable, DO {
    // Fixed identifier that Java serialization compares when reading a stream back. If the field
    // layout changes while this value stays the same, fields missing from an old stream are left
    // at their defaults and fields the class no longer has are dropped.
    private static final long serialVersionUID = 15593635L;

    // Columns of the base table ERP_GRP. The alias in name prefixes the bare column with the table
    // name, for example CREATED becomes ERP_GRP_CREATED. That prefix keeps apart columns such as
    // CREATED, STAMP and USER_ID, which all three tables share. The COLUMN constant with the same
    // alias must be renamed together with the field.
    @Column(name = "ERP_GRP_CREATED", table = "ERP_GRP", columnDefinition = "CREATED")
    private java.util.Date erpGrpCreated;
    // Key of the base row. For a row matched by the first join condition it holds the same value
    // as wdupPosErpGrpId, since ERP_GRP.ERP_GRP_ID = WDUP_POS.ERP_GRP_ID is the condition that
    // paired them.
    @Column(name = "ERP_GRP_ERP_GRP_ID", table = "ERP_GRP", columnDefinition = "ERP_GRP_ID")
    private java.lang.Long erpGrpErpGrpId;
    @Column(name = "ERP_GRP_KAP_ANLAUF", table = "ERP_GRP", columnDefinition = "KAP_ANLAUF")
    private java.util.Date erpGrpKapAnlauf;
    @Column(name = "ERP_GRP_KAP_AUSLAUF", table = "ERP_GRP", columnDefinition = "KAP_AUSLAUF")
    private java.util.Date erpGrpKapAuslauf;
    @Column(name = "ERP_GRP_KAP_ID", table = "ERP_GRP", columnDefinition = "KAP_ID")
    private java.lang.Long erpGrpKapId;
    @Column(name = "ERP_GRP_STAMP", table = "ERP_GRP", columnDefinition = "STAMP")
    private java.util.Date erpGrpStamp;
    @Column(name = "ERP_GRP_USER_ID", table = "ERP_GRP", columnDefinition = "USER_ID")
    private java.lang.String erpGrpUserId;

    // Columns of WDUP_POS. Most are returned unchanged, but BEA_STATUS, RM_ERP, RUESTFLAG,
    // SEQUENTIELL, STEUER_KEY and WO_CHG_TR are held in their raw column type here. Their getters
    // convert them, so changing one of these field types also changes what the conversion in its
    // getter receives.
    @Column(name = "WDUP_POS_AG_BESCHR", table = "WDUP_POS", columnDefinition = "AG_BESCHR")
    private java.lang.String wdupPosAgBeschr;
    @Column(name = "WDUP_POS_AG_NR", table = "WDUP_POS", columnDefinition = "AG_NR")
    private java.lang.Integer wdupPosAgNr;
    @Column(name = "WDUP_POS_ANLAUF", table = "WDUP_POS", columnDefinition = "ANLAUF")
    private java.util.Date wdupPosAnlauf;
    @Column(name = "WDUP_POS_ANZ_SHED_START", table = "WDUP_POS", columnDefinition = "ANZ_SHED_START")
    private java.lang.Integer wdupPosAnzShedStart;
    @Column(name = "WDUP_POS_AS_NR", table = "WDUP_POS", columnDefinition = "AS_NR")
    private java.lang.Integer wdupPosAsNr;
    @Column(name = "WDUP_POS_AS_TEXT", table = "WDUP_POS", columnDefinition = "AS_TEXT")
    private java.lang.String wdupPosAsText;
    @Column(name = "WDUP_POS_AUSLAUF", table = "WDUP_POS", columnDefinition = "AUSLAUF")
    private java.util.Date wdupPosAuslauf;
    @Column(name = "WDUP_POS_AVO", table = "WDUP_POS", columnDefinition = "AVO")
    private java.lang.Long wdupPosAvo;
    @Column(name = "WDUP_POS_BDE_KAP_TYP", table = "WDUP_POS", columnDefinition = "BDE_KAP_TYP")
    private java.lang.String wdupPosBdeKapTyp;
    // Raw flag string. getWdupPosBeaStatus hands this to BdeWdupPosDO.BEASTATUS.getForFlag, so the
    // field must stay a String for as long as getForFlag takes one.
    @Column(name = "WDUP_POS_BEA_STATUS", table = "WDUP_POS", columnDefinition = "BEA_STATUS")
    private java.lang.String wdupPosBeaStatus;
    @Column(name = "WDUP_POS_BELEGUNG", table = "WDUP_POS", columnDefinition = "BELEGUNG")
    private java.lang.String wdupPosBelegung;
    @Column(name = "WDUP_POS_BLG_VARIANTE", table = "WDUP_POS", columnDefinition = "BLG_VARIANTE")
    private java.lang.String wdupPosBlgVariante;
    @Column(name = "WDUP_POS_CHARGE_NR", table = "WDUP_POS", columnDefinition = "CHARGE_NR")
    private java.lang.Long wdupPosChargeNr;
    @Column(name = "WDUP_POS_CREATED", table = "WDUP_POS", columnDefinition = "CREATED")
    private java.util.Date wdupPosCreated;
    @Column(name = "WDUP_POS_ERP_CHANGE_NO", table = "WDUP_POS", columnDefinition = "ERP_CHANGE_NO")
    private java.lang.String wdupPosErpChangeNo;
    // Foreign key from WDUP_POS to the base table; the first join condition compares it with
    // erpGrpErpGrpId. extractBdeWdupPosDO copies this value, not the ERP_GRP one, into the rebuilt
    // record.
    @Column(name = "WDUP_POS_ERP_GRP_ID", table = "WDUP_POS", columnDefinition = "ERP_GRP_ID")
    private java.lang.Long wdupPosErpGrpId;
    @Column(name = "WDUP_POS_FILE_CODE", table = "WDUP_POS", columnDefinition = "FILE_CODE")
    private java.lang.Long wdupPosFileCode;
    // Key of the WDUP_POS row. The field name keeps the table prefix only once, while the alias
    // and the COLUMN constant are both WDUP_POS_ID.
    @Column(name = "WDUP_POS_ID", table = "WDUP_POS", columnDefinition = "ID")
    private java.lang.Long wdupPosId;
    @Column(name = "WDUP_POS_KALK_PFLICHT", table = "WDUP_POS", columnDefinition = "KALK_PFLICHT")
    private java.lang.Integer wdupPosKalkPflicht;
    @Column(name = "WDUP_POS_KST_ID", table = "WDUP_POS", columnDefinition = "KST_ID")
    private java.lang.Long wdupPosKstId;
    @Column(name = "WDUP_POS_LAGE_ZN_CHAR", table = "WDUP_POS", columnDefinition = "LAGE_ZN_CHAR")
    private java.lang.String wdupPosLageZnChar;
    @Column(name = "WDUP_POS_LA_ID", table = "WDUP_POS", columnDefinition = "LA_ID")
    private java.lang.Long wdupPosLaId;
    @Column(name = "WDUP_POS_LOHN_ID", table = "WDUP_POS", columnDefinition = "LOHN_ID")
    private java.lang.Long wdupPosLohnId;
    @Column(name = "WDUP_POS_MAX_LOOP_COUNT", table = "WDUP_POS", columnDefinition = "MAX_LOOP_COUNT")
    private java.lang.Integer wdupPosMaxLoopCount;
    @Column(name = "WDUP_POS_MNF", table = "WDUP_POS", columnDefinition = "MNF")
    private java.lang.Long wdupPosMnf;
    @Column(name = "WDUP_POS_NEXT_AS_NR", table = "WDUP_POS", columnDefinition = "NEXT_AS_NR")
    private java.lang.Integer wdupPosNextAsNr;
    @Column(name = "WDUP_POS_NUTZEN", table = "WDUP_POS", columnDefinition = "NUTZEN")
    private java.lang.Integer wdupPosNutzen;
    @Column(name = "WDUP_POS_PAA_INTERVAL", table = "WDUP_POS", columnDefinition = "PAA_INTERVAL")
    private java.lang.Long wdupPosPaaInterval;
    @Column(name = "WDUP_POS_PAA_MODEL", table = "WDUP_POS", columnDefinition = "PAA_MODEL")
    private java.lang.Integer wdupPosPaaModel;
    @Column(name = "WDUP_POS_PREV_AS_NR", table = "WDUP_POS", columnDefinition = "PREV_AS_NR")
    private java.lang.Integer wdupPosPrevAsNr;
    // Held as the column string. isWdupPosRmErp parses it into a Boolean on each read, so nothing
    // here caches the parsed value.
    @Column(name = "WDUP_POS_RM_ERP", table = "WDUP_POS", columnDefinition = "RM_ERP")
    private java.lang.String wdupPosRmErp;
    // Parsed into a Boolean by isWdupPosRuestflag, in the same way as RM_ERP.
    @Column(name = "WDUP_POS_RUESTFLAG", table = "WDUP_POS", columnDefinition = "RUESTFLAG")
    private java.lang.String wdupPosRuestflag;
    @Column(name = "WDUP_POS_RUHE_ZEIT", table = "WDUP_POS", columnDefinition = "RUHE_ZEIT")
    private java.lang.Long wdupPosRuheZeit;
    // Parsed into a Boolean by isWdupPosSequentiell, in the same way as RM_ERP.
    @Column(name = "WDUP_POS_SEQUENTIELL", table = "WDUP_POS", columnDefinition = "SEQUENTIELL")
    private java.lang.String wdupPosSequentiell;
    @Column(name = "WDUP_POS_SETUP_STATE", table = "WDUP_POS", columnDefinition = "SETUP_STATE")
    private java.lang.Long wdupPosSetupState;
    // Here the field name drops the doubled table prefix that the alias WDUP_POS_WDUP_POS_SKILL_ID
    // and the COLUMN constant of that name keep. Searching by field name will not find the alias,
    // and searching by alias will not find the field.
    @Column(name = "WDUP_POS_WDUP_POS_SKILL_ID", table = "WDUP_POS", columnDefinition = "WDUP_POS_SKILL_ID")
    private java.lang.Long wdupPosSkillId;
    @Column(name = "WDUP_POS_STAMP", table = "WDUP_POS", columnDefinition = "STAMP")
    private java.util.Date wdupPosStamp;
    // Stored as a String but exposed only through isWdupPosSteuerKey, which parses it as a
    // Boolean. No getter returns the raw string.
    @Column(name = "WDUP_POS_STEUER_KEY", table = "WDUP_POS", columnDefinition = "STEUER_KEY")
    private java.lang.String wdupPosSteuerKey;
    @Column(name = "WDUP_POS_STRANG_NR", table = "WDUP_POS", columnDefinition = "STRANG_NR")
    private java.lang.Integer wdupPosStrangNr;
    @Column(name = "WDUP_POS_TE_M", table = "WDUP_POS", columnDefinition = "TE_M")
    private java.lang.Long wdupPosTeM;
    @Column(name = "WDUP_POS_TE_P", table = "WDUP_POS", columnDefinition = "TE_P")
    private java.lang.Long wdupPosTeP;
    @Column(name = "WDUP_POS_TRANSP_ZEIT", table = "WDUP_POS", columnDefinition = "TRANSP_ZEIT")
    private java.lang.Long wdupPosTranspZeit;
    @Column(name = "WDUP_POS_TR_M", table = "WDUP_POS", columnDefinition = "TR_M")
    private java.lang.Long wdupPosTrM;
    @Column(name = "WDUP_POS_TR_P", table = "WDUP_POS", columnDefinition = "TR_P")
    private java.lang.Long wdupPosTrP;
    @Column(name = "WDUP_POS_TXT_CODE", table = "WDUP_POS", columnDefinition = "TXT_CODE")
    private java.lang.Long wdupPosTxtCode;
    @Column(name = "WDUP_POS_USER_ID", table = "WDUP_POS", columnDefinition = "USER_ID")
    private java.lang.String wdupPosUserId;
    @Column(name = "WDUP_POS_WDUP_CATALOG_ID", table = "WDUP_POS", columnDefinition = "WDUP_CATALOG_ID")
    private java.lang.Long wdupPosWdupCatalogId;
    @Column(name = "WDUP_POS_WDUP_CATALOG_LINKED", table = "WDUP_POS", columnDefinition = "WDUP_CATALOG_LINKED")
    private java.lang.Integer wdupPosWdupCatalogLinked;
    // Foreign key that the second join condition compares with WDUP_REF.WDUP_ID. For a joined row
    // it holds the same value as wdupRefWdupId.
    @Column(name = "WDUP_POS_WDUP_ID", table = "WDUP_POS", columnDefinition = "WDUP_ID")
    private java.lang.Long wdupPosWdupId;
    // Integer flag that getWdupPosWoChgTr maps through BdeWdupPosDO.WOCHGTR.getForFlag. Like
    // BEA_STATUS, the field type must match what that lookup accepts.
    @Column(name = "WDUP_POS_WO_CHG_TR", table = "WDUP_POS", columnDefinition = "WO_CHG_TR")
    private java.lang.Integer wdupPosWoChgTr;
    @Column(name = "WDUP_POS_WP_LINKED", table = "WDUP_POS", columnDefinition = "WP_LINKED")
    private java.lang.Integer wdupPosWpLinked;
    @Column(name = "WDUP_POS_ZEITBASIS", table = "WDUP_POS", columnDefinition = "ZEITBASIS")
    private java.lang.Long wdupPosZeitbasis;

    // Columns of WDUP_REF, attached through WDUP_POS. extractBdeWdupPosDO does not copy any of
    // these fields, so they are read only through the getters of this class.
    @Column(name = "WDUP_REF_AP_ALTERNATIVE", table = "WDUP_REF", columnDefinition = "AP_ALTERNATIVE")
    private java.lang.String wdupRefApAlternative;
    // Raw flag string that getWdupRefApTyp maps through BdeWdupRefDO.APTYP.getForFlag on each
    // call.
    @Column(name = "WDUP_REF_AP_TYP", table = "WDUP_REF", columnDefinition = "AP_TYP")
    private java.lang.String wdupRefApTyp;
    @Column(name = "WDUP_REF_ARCHIV_STAMP", table = "WDUP_REF", columnDefinition = "ARCHIV_STAMP")
    private java.util.Date wdupRefArchivStamp;
    @Column(name = "WDUP_REF_ARTIKEL", table = "WDUP_REF", columnDefinition = "ARTIKEL")
    private java.lang.String wdupRefArtikel;
    @Column(name = "WDUP_REF_ART_BEZ", table = "WDUP_REF", columnDefinition = "ART_BEZ")
    private java.lang.String wdupRefArtBez;
    @Column(name = "WDUP_REF_CLIENT_ID", table = "WDUP_REF", columnDefinition = "CLIENT_ID")
    private java.lang.Long wdupRefClientId;
    @Column(name = "WDUP_REF_COMPANY_ID", table = "WDUP_REF", columnDefinition = "COMPANY_ID")
    private java.lang.Long wdupRefCompanyId;
    @Column(name = "WDUP_REF_CREATED", table = "WDUP_REF", columnDefinition = "CREATED")
    private java.util.Date wdupRefCreated;
    @Column(name = "WDUP_REF_EDIT_DATE", table = "WDUP_REF", columnDefinition = "EDIT_DATE")
    private java.util.Date wdupRefEditDate;
    @Column(name = "WDUP_REF_EDIT_USER_ID", table = "WDUP_REF", columnDefinition = "EDIT_USER_ID")
    private java.lang.Long wdupRefEditUserId;
    @Column(name = "WDUP_REF_ERP_CHANGE_NO", table = "WDUP_REF", columnDefinition = "ERP_CHANGE_NO")
    private java.lang.String wdupRefErpChangeNo;
    @Column(name = "WDUP_REF_EW_CHANGE_NO", table = "WDUP_REF", columnDefinition = "EW_CHANGE_NO")
    private java.lang.Long wdupRefEwChangeNo;
    @Column(name = "WDUP_REF_FART", table = "WDUP_REF", columnDefinition = "FART")
    private java.lang.String wdupRefFart;
    @Column(name = "WDUP_REF_FILE_CODE", table = "WDUP_REF", columnDefinition = "FILE_CODE")
    private java.lang.Long wdupRefFileCode;
    @Column(name = "WDUP_REF_FROM_HOST", table = "WDUP_REF", columnDefinition = "FROM_HOST")
    private java.lang.String wdupRefFromHost;
    // GUELTIG_AB and GUELTIG_BIS are both Date fields. Like every Date field here, their getters
    // return copies.
    @Column(name = "WDUP_REF_GUELTIG_AB", table = "WDUP_REF", columnDefinition = "GUELTIG_AB")
    private java.util.Date wdupRefGueltigAb;
    @Column(name = "WDUP_REF_GUELTIG_BIS", table = "WDUP_REF", columnDefinition = "GUELTIG_BIS")
    private java.util.Date wdupRefGueltigBis;
    @Column(name = "WDUP_REF_HOST_VERS", table = "WDUP_REF", columnDefinition = "HOST_VERS")
    private java.lang.String wdupRefHostVers;
    @Column(name = "WDUP_REF_INFO", table = "WDUP_REF", columnDefinition = "INFO")
    private java.lang.String wdupRefInfo;
    @Column(name = "WDUP_REF_OBJECT_ID", table = "WDUP_REF", columnDefinition = "OBJECT_ID")
    private java.lang.Long wdupRefObjectId;
    @Column(name = "WDUP_REF_RELEASED", table = "WDUP_REF", columnDefinition = "RELEASED")
    private java.lang.Integer wdupRefReleased;
    @Column(name = "WDUP_REF_STAMP", table = "WDUP_REF", columnDefinition = "STAMP")
    private java.util.Date wdupRefStamp;
    @Column(name = "WDUP_REF_USER_ID", table = "WDUP_REF", columnDefinition = "USER_ID")
    private java.lang.String wdupRefUserId;
    // Key of the WDUP_REF row, equal to wdupPosWdupId for any row the second join condition
    // matched.
    @Column(name = "WDUP_REF_WDUP_ID", table = "WDUP_REF", columnDefinition = "WDUP_ID")
    private java.lang.Long wdupRefWdupId;
    @Column(name = "WDUP_REF_WDUP_ID_BEA", table = "WDUP_REF", columnDefinition = "WDUP_ID_BEA")
    private java.lang.Long wdupRefWdupIdBea;
    @Column(name = "WDUP_REF_WDUP_VERS", table = "WDUP_REF", columnDefinition = "WDUP_VERS")
    private java.lang.Integer wdupRefWdupVers;
    @Column(name = "WDUP_REF_WERK_ID", table = "WDUP_REF", columnDefinition = "WERK_ID")
    private java.lang.Long wdupRefWerkId;
    @Column(name = "WDUP_REF_WF_PROCESS_ID", table = "WDUP_REF", columnDefinition = "WF_PROCESS_ID")
    private java.lang.Long wdupRefWfProcessId;
    @Column(name = "WDUP_REF_WF_RELEASED_DATE", table = "WDUP_REF", columnDefinition = "WF_RELEASED_DATE")
    private java.util.Date wdupRefWfReleasedDate;
    @Column(name = "WDUP_REF_WF_STATE", table = "WDUP_REF", columnDefinition = "WF_STATE")
    private java.lang.Integer wdupRefWfState;

    // Column descriptors for the aliased join columns. Each constant wraps the ColumnInfo of the
    // same column in its single-table class, so type, maximum length, nullability and resource id
    // live in one place and are not repeated here. Constants follow the field declaration order,
    // grouped by table, so ordinal() follows that order as well.
    public static enum COLUMN implements ColumnInfo {
        /**
         * Each constant passes the bare-column constant of BdeErpGrpDO. For example
         * ERP_GRP_CREATED wraps BdeErpGrpDO.COLUMN.CREATED and reports whatever type and length
         * that constant reports.
         */
        ERP_GRP_CREATED(BdeErpGrpDO.COLUMN.CREATED),
        ERP_GRP_ERP_GRP_ID(BdeErpGrpDO.COLUMN.ERP_GRP_ID),
        ERP_GRP_KAP_ANLAUF(BdeErpGrpDO.COLUMN.KAP_ANLAUF),
        ERP_GRP_KAP_AUSLAUF(BdeErpGrpDO.COLUMN.KAP_AUSLAUF),
        ERP_GRP_KAP_ID(BdeErpGrpDO.COLUMN.KAP_ID),
        ERP_GRP_STAMP(BdeErpGrpDO.COLUMN.STAMP),
        ERP_GRP_USER_ID(BdeErpGrpDO.COLUMN.USER_ID),
        /**
         * From here the WDUP_POS constants wrap BdeWdupPosDO.COLUMN entries. The enum name keeps
         * the WDUP_POS_ prefix while the wrapped constant uses the bare column name.
         */
        WDUP_POS_AG_BESCHR(BdeWdupPosDO.COLUMN.AG_BESCHR),
        WDUP_POS_AG_NR(BdeWdupPosDO.COLUMN.AG_NR),
        WDUP_POS_ANLAUF(BdeWdupPosDO.COLUMN.ANLAUF),
        WDUP_POS_ANZ_SHED_START(BdeWdupPosDO.COLUMN.ANZ_SHED_START),
        WDUP_POS_AS_NR(BdeWdupPosDO.COLUMN.AS_NR),
        WDUP_POS_AS_TEXT(BdeWdupPosDO.COLUMN.AS_TEXT),
        WDUP_POS_AUSLAUF(BdeWdupPosDO.COLUMN.AUSLAUF),
        WDUP_POS_AVO(BdeWdupPosDO.COLUMN.AVO),
        WDUP_POS_BDE_KAP_TYP(BdeWdupPosDO.COLUMN.BDE_KAP_TYP),
        WDUP_POS_BEA_STATUS(BdeWdupPosDO.COLUMN.BEA_STATUS),
        WDUP_POS_BELEGUNG(BdeWdupPosDO.COLUMN.BELEGUNG),
        WDUP_POS_BLG_VARIANTE(BdeWdupPosDO.COLUMN.BLG_VARIANTE),
        WDUP_POS_CHARGE_NR(BdeWdupPosDO.COLUMN.CHARGE_NR),
        WDUP_POS_CREATED(BdeWdupPosDO.COLUMN.CREATED),
        WDUP_POS_ERP_CHANGE_NO(BdeWdupPosDO.COLUMN.ERP_CHANGE_NO),
        WDUP_POS_ERP_GRP_ID(BdeWdupPosDO.COLUMN.ERP_GRP_ID),
        WDUP_POS_FILE_CODE(BdeWdupPosDO.COLUMN.FILE_CODE),
        WDUP_POS_ID(BdeWdupPosDO.COLUMN.ID),
        WDUP_POS_KALK_PFLICHT(BdeWdupPosDO.COLUMN.KALK_PFLICHT),
        WDUP_POS_KST_ID(BdeWdupPosDO.COLUMN.KST_ID),
        WDUP_POS_LAGE_ZN_CHAR(BdeWdupPosDO.COLUMN.LAGE_ZN_CHAR),
        WDUP_POS_LA_ID(BdeWdupPosDO.COLUMN.LA_ID),
        WDUP_POS_LOHN_ID(BdeWdupPosDO.COLUMN.LOHN_ID),
        WDUP_POS_MAX_LOOP_COUNT(BdeWdupPosDO.COLUMN.MAX_LOOP_COUNT),
        WDUP_POS_MNF(BdeWdupPosDO.COLUMN.MNF),
        WDUP_POS_NEXT_AS_NR(BdeWdupPosDO.COLUMN.NEXT_AS_NR),
        WDUP_POS_NUTZEN(BdeWdupPosDO.COLUMN.NUTZEN),
        WDUP_POS_PAA_INTERVAL(BdeWdupPosDO.COLUMN.PAA_INTERVAL),
        WDUP_POS_PAA_MODEL(BdeWdupPosDO.COLUMN.PAA_MODEL),
        WDUP_POS_PREV_AS_NR(BdeWdupPosDO.COLUMN.PREV_AS_NR),
        WDUP_POS_RM_ERP(BdeWdupPosDO.COLUMN.RM_ERP),
        WDUP_POS_RUESTFLAG(BdeWdupPosDO.COLUMN.RUESTFLAG),
        WDUP_POS_RUHE_ZEIT(BdeWdupPosDO.COLUMN.RUHE_ZEIT),
        WDUP_POS_SEQUENTIELL(BdeWdupPosDO.COLUMN.SEQUENTIELL),
        WDUP_POS_SETUP_STATE(BdeWdupPosDO.COLUMN.SETUP_STATE),
        /**
         * The constant name repeats the alias WDUP_POS_WDUP_POS_SKILL_ID exactly, while the field
         * is called wdupPosSkillId.
         */
        WDUP_POS_WDUP_POS_SKILL_ID(BdeWdupPosDO.COLUMN.WDUP_POS_SKILL_ID),
        WDUP_POS_STAMP(BdeWdupPosDO.COLUMN.STAMP),
        WDUP_POS_STEUER_KEY(BdeWdupPosDO.COLUMN.STEUER_KEY),
        WDUP_POS_STRANG_NR(BdeWdupPosDO.COLUMN.STRANG_NR),
        WDUP_POS_TE_M(BdeWdupPosDO.COLUMN.TE_M),
        WDUP_POS_TE_P(BdeWdupPosDO.COLUMN.TE_P),
        WDUP_POS_TRANSP_ZEIT(BdeWdupPosDO.COLUMN.TRANSP_ZEIT),
        WDUP_POS_TR_M(BdeWdupPosDO.COLUMN.TR_M),
        WDUP_POS_TR_P(BdeWdupPosDO.COLUMN.TR_P),
        WDUP_POS_TXT_CODE(BdeWdupPosDO.COLUMN.TXT_CODE),
        WDUP_POS_USER_ID(BdeWdupPosDO.COLUMN.USER_ID),
        WDUP_POS_WDUP_CATALOG_ID(BdeWdupPosDO.COLUMN.WDUP_CATALOG_ID),
        WDUP_POS_WDUP_CATALOG_LINKED(BdeWdupPosDO.COLUMN.WDUP_CATALOG_LINKED),
        WDUP_POS_WDUP_ID(BdeWdupPosDO.COLUMN.WDUP_ID),
        WDUP_POS_WO_CHG_TR(BdeWdupPosDO.COLUMN.WO_CHG_TR),
        WDUP_POS_WP_LINKED(BdeWdupPosDO.COLUMN.WP_LINKED),
        WDUP_POS_ZEITBASIS(BdeWdupPosDO.COLUMN.ZEITBASIS),
        /**
         * From here the WDUP_REF constants wrap BdeWdupRefDO.COLUMN entries, in the same order as
         * the WDUP_REF fields.
         */
        WDUP_REF_AP_ALTERNATIVE(BdeWdupRefDO.COLUMN.AP_ALTERNATIVE),
        WDUP_REF_AP_TYP(BdeWdupRefDO.COLUMN.AP_TYP),
        WDUP_REF_ARCHIV_STAMP(BdeWdupRefDO.COLUMN.ARCHIV_STAMP),
        WDUP_REF_ARTIKEL(BdeWdupRefDO.COLUMN.ARTIKEL),
        WDUP_REF_ART_BEZ(BdeWdupRefDO.COLUMN.ART_BEZ),
        WDUP_REF_CLIENT_ID(BdeWdupRefDO.COLUMN.CLIENT_ID),
        WDUP_REF_COMPANY_ID(BdeWdupRefDO.COLUMN.COMPANY_ID),
        WDUP_REF_CREATED(BdeWdupRefDO.COLUMN.
                CREATED),
        WDUP_REF_EDIT_DATE(BdeWdupRefDO.COLUMN.EDIT_DATE),
        WDUP_REF_EDIT_USER_ID(BdeWdupRefDO.COLUMN.EDIT_USER_ID),
        WDUP_REF_ERP_CHANGE_NO(BdeWdupRefDO.COLUMN.ERP_CHANGE_NO),
        WDUP_REF_EW_CHANGE_NO(BdeWdupRefDO.COLUMN.EW_CHANGE_NO),
        WDUP_REF_FART(BdeWdupRefDO.COLUMN.FART),
        WDUP_REF_FILE_CODE(BdeWdupRefDO.COLUMN.FILE_CODE),
        WDUP_REF_FROM_HOST(BdeWdupRefDO.COLUMN.FROM_HOST),
        WDUP_REF_GUELTIG_AB(BdeWdupRefDO.COLUMN.GUELTIG_AB),
        WDUP_REF_GUELTIG_BIS(BdeWdupRefDO.COLUMN.GUELTIG_BIS),
        WDUP_REF_HOST_VERS(BdeWdupRefDO.COLUMN.HOST_VERS),
        WDUP_REF_INFO(BdeWdupRefDO.COLUMN.INFO),
        WDUP_REF_OBJECT_ID(BdeWdupRefDO.COLUMN.OBJECT_ID),
        WDUP_REF_RELEASED(BdeWdupRefDO.COLUMN.RELEASED),
        WDUP_REF_STAMP(BdeWdupRefDO.COLUMN.STAMP),
        WDUP_REF_USER_ID(BdeWdupRefDO.COLUMN.USER_ID),
        WDUP_REF_WDUP_ID(BdeWdupRefDO.COLUMN.WDUP_ID),
        WDUP_REF_WDUP_ID_BEA(BdeWdupRefDO.COLUMN.WDUP_ID_BEA),
        WDUP_REF_WDUP_VERS(BdeWdupRefDO.COLUMN.WDUP_VERS),
        WDUP_REF_WERK_ID(BdeWdupRefDO.COLUMN.WERK_ID),
        WDUP_REF_WF_PROCESS_ID(BdeWdupRefDO.COLUMN.WF_PROCESS_ID),
        WDUP_REF_WF_RELEASED_DATE(BdeWdupRefDO.COLUMN.WF_RELEASED_DATE),
        WDUP_REF_WF_STATE(BdeWdupRefDO.COLUMN.WF_STATE);
        private static final long serialVersionUID = -8871693925127920919L;
        /**
         * Descriptor of the underlying single-table column, set once by the constructor. It is not
         * final and is visible to the whole package, yet every ColumnInfo method below except
         * toString simply forwards to it.
         */
        ColumnInfo columnInfo;

        /**
         * Enum constructors run once per constant while the enum class initialises. Each
         * referenced single-table COLUMN constant must therefore be resolvable at that point.
         */
        COLUMN(ColumnInfo columnInfo) {
            this.columnInfo = columnInfo;
        }

        /**
         * Returns the type of the wrapped descriptor. For WDUP_POS_AG_NR this is whatever
         * BdeWdupPosDO.COLUMN.AG_NR reports, not something declared in this class.
         */
        @Override
        public Class getType() {
            return columnInfo.getType();
        }

        /**
         * Forwards the length limit of the wrapped column. Any length check based on this enum
         * follows the single-table definition.
         */
        @Override
        public int getMaxLength() {
            return columnInfo.getMaxLength();
        }

        /**
         * Prefers a text from ResourcePool when the wrapped column has a positive resource id and
         * otherwise falls back to the constant name. With a resource id of 0 for WDUP_REF_INFO,
         * for example, the result is the literal "WDUP_REF_INFO", whereas with id 42 it is
         * ResourcePool.getInstance().getString(42). The id is read twice, once for the test and
         * once for the lookup.
         */
        @Override
        public String toString() {
            if (this.getResourceId() > 0) {
                return ResourcePool.getInstance().getString(this.getResourceId());
            } else {
                return this.name();
            }
        }

        /**
         * Forwards nullability from the single-table column.
         */
        @Override
        public boolean isNullable() {
            return columnInfo.isNullable();
        }

        /**
         * Forwards the resource id, which toString in this enum also uses to pick between a
         * ResourcePool text and the constant name.
         */
        @Override
        public int getResourceId() {
            return columnInfo.getResourceId();
        }
    }

    /* GETTER */
    public java.util.Date getErpGrpCreated() {
        // Returns a new Date with the same millisecond value, so a caller that changes the result
        // leaves the field alone. If the stored time is 1000 and the caller sets its copy to 2000,
        // a later call still returns 1000. A null field gives null instead of a copy. Every Date
        // getter below follows this pattern.
        return this.erpGrpCreated != null ? new java.util.Date(
                this.erpGrpCreated.getTime()) : null;
    }

    // Long values are returned as the stored reference. Long is immutable, so sharing it cannot
    // change the field.
    public java.lang.Long getErpGrpErpGrpId() {
        return this.erpGrpErpGrpId;
    }

    public java.util.Date getErpGrpKapAnlauf() {
        return this.erpGrpKapAnlauf != null ? new java.util.Date(
                this.erpGrpKapAnlauf.getTime()) : null;
    }

    public java.util.Date getErpGrpKapAuslauf() {
        return this.erpGrpKapAuslauf != null ? new java.util.Date(
                this.erpGrpKapAuslauf.getTime()) : null;
    }

    public java.lang.Long getErpGrpKapId() {
        return this.erpGrpKapId;
    }

    public java.util.Date getErpGrpStamp() {
        return this.erpGrpStamp != null ? new java.util.Date(
                this.erpGrpStamp.getTime()) : null;
    }

    public java.lang.String getErpGrpUserId() {
        return this.erpGrpUserId;
    }

    public java.lang.String getWdupPosAgBeschr() {
        return this.wdupPosAgBeschr;
    }

    public java.lang.Integer getWdupPosAgNr() {
        return this.wdupPosAgNr;
    }

    public java.util.Date getWdupPosAnlauf() {
        return this.wdupPosAnlauf != null ? new java.util.Date(
                this.wdupPosAnlauf.getTime()) : null;
    }

    public java.lang.Integer getWdupPosAnzShedStart() {
        return this.wdupPosAnzShedStart;
    }

    public java.lang.Integer getWdupPosAsNr() {
        return this.wdupPosAsNr;
    }

    public java.lang.String getWdupPosAsText() {
        return this.wdupPosAsText;
    }

    public java.util.Date getWdupPosAuslauf() {
        return this.wdupPosAuslauf != null ? new java.util.Date(
                this.wdupPosAuslauf.getTime()) : null;
    }

    public java.lang.Long getWdupPosAvo() {
        return this.wdupPosAvo;
    }

    public java.lang.String getWdupPosBdeKapTyp() {
        return this.wdupPosBdeKapTyp;
    }

    // Builds the enum on every call from the stored flag string through BEASTATUS.getForFlag.
    // Whatever getForFlag returns for an unknown or null flag is what callers and
    // extractBdeWdupPosDO receive.
    public BdeWdupPosDO.BEASTATUS getWdupPosBeaStatus() {
        return BdeWdupPosDO.BEASTATUS.getForFlag(this.wdupPosBeaStatus);
    }

    public java.lang.String getWdupPosBelegung() {
        return this.wdupPosBelegung;
    }

    public java.lang.String getWdupPosBlgVariante() {
        return this.wdupPosBlgVariante;
    }

    public java.lang.Long getWdupPosChargeNr() {
        return this.wdupPosChargeNr;
    }

    public java.util.Date getWdupPosCreated() {
        return this.wdupPosCreated != null ? new java.util.Date(
                this.wdupPosCreated.getTime()) : null;
    }

    public java.lang.String getWdupPosErpChangeNo() {
        return this.wdupPosErpChangeNo;
    }

    // Same value as getErpGrpErpGrpId for a joined row, but read from the WDUP_POS side of the
    // join.
    public java.lang.Long getWdupPosErpGrpId() {
        return this.wdupPosErpGrpId;
    }

    public java.lang.Long getWdupPosFileCode() {
        return this.wdupPosFileCode;
    }

    public java.lang.Long getWdupPosId() {
        return this.wdupPosId;
    }

    public java.lang.Integer getWdupPosKalkPflicht() {
        return this.wdupPosKalkPflicht;
    }

    public java.lang.Long getWdupPosKstId() {
        return this.wdupPosKstId;
    }

    public java.lang.String getWdupPosLageZnChar() {
        return this.wdupPosLageZnChar;
    }

    public java.lang.Long getWdupPosLaId() {
        return this.wdupPosLaId;
    }

    public java.lang.Long getWdupPosLohnId() {
        return this.wdupPosLohnId;
    }

    public java.lang.Integer getWdupPosMaxLoopCount() {
        return this.wdupPosMaxLoopCount;
    }

    public java.lang.Long getWdupPosMnf() {
        return this.wdupPosMnf;
    }

    public java.lang.Integer getWdupPosNextAsNr() {
        return this.wdupPosNextAsNr;
    }

    public java.lang.Integer getWdupPosNutzen() {
        return this.wdupPosNutzen;
    }

    public java.lang.Long getWdupPosPaaInterval() {
        return this.wdupPosPaaInterval;
    }

    public java.lang.Integer getWdupPosPaaModel() {
        return this.wdupPosPaaModel;
    }

    public java.lang.Integer getWdupPosPrevAsNr() {
        return this.wdupPosPrevAsNr;
    }

    // Converts the stored string to a Boolean on each call through ValueParser.format. This
    // relies on format returning a Boolean when asked for Boolean.class.
    public java.lang.Boolean isWdupPosRmErp() {
        return ValueParser.format(
                java.lang.Boolean.class, this.wdupPosRmErp);
    }

    // Parses RUESTFLAG with ValueParser.format into a Boolean on every call, in the same way as
    // isWdupPosRmErp.
    public java.lang.Boolean isWdupPosRuestflag() {
        return ValueParser.format(
                java.lang.Boolean.class, this.wdupPosRuestflag);
    }

    public java.lang.Long getWdupPosRuheZeit() {
        return this.wdupPosRuheZeit;
    }

    // Parses SEQUENTIELL into a Boolean in the same way, again without keeping the result.
    public java.lang.Boolean isWdupPosSequentiell() {
        return ValueParser.format(
                java.lang.Boolean.class, this.wdupPosSequentiell);
    }

    public java.lang.Long getWdupPosSetupState() {
        return this.wdupPosSetupState;
    }

    // Reads the field whose alias is WDUP_POS_WDUP_POS_SKILL_ID; the getter name follows the
    // field, not the alias.
    public java.lang.Long getWdupPosSkillId() {
        return this.wdupPosSkillId;
    }

    public java.util.Date getWdupPosStamp() {
        return this.wdupPosStamp != null ? new java.util.Date(
                this.wdupPosStamp.getTime()) : null;
    }

    // The STEUER_KEY string is run through the Boolean conversion, so callers see only the parsed
    // Boolean and never the stored text. extractBdeWdupPosDO passes this Boolean on to
    // setSteuerKey.
    public java.lang.Boolean isWdupPosSteuerKey() {
        return ValueParser.format(
                java.lang.Boolean.class, this.wdupPosSteuerKey);
    }

    public java.lang.Integer getWdupPosStrangNr() {
        return this.wdupPosStrangNr;
    }

    public java.lang.Long getWdupPosTeM() {
        return this.wdupPosTeM;
    }

    public java.lang.Long getWdupPosTeP() {
        return this.wdupPosTeP;
    }

    public java.lang.Long getWdupPosTranspZeit() {
        return this.wdupPosTranspZeit;
    }

    public java.lang.Long getWdupPosTrM() {
        return this.wdupPosTrM;
    }

    public java.lang.Long getWdupPosTrP() {
        return this.wdupPosTrP;
    }

    public java.lang.Long getWdupPosTxtCode() {
        return this.wdupPosTxtCode;
    }

    public java.lang.String getWdupPosUserId() {
        return this.wdupPosUserId;
    }

    public java.lang.Long getWdupPosWdupCatalogId() {
        return this.wdupPosWdupCatalogId;
    }

    public Integer getWdupPosWdupCatalogLinked() {
        return this.wdupPosWdupCatalogLinked;
    }

    public java.lang.Long getWdupPosWdupId() {
        return this.wdupPosWdupId;
    }

    // Maps the stored Integer through WOCHGTR.getForFlag on each call. This is the only conversion
    // here whose input is numeric rather than a string.
    public BdeWdupPosDO.WOCHGTR getWdupPosWoChgTr() {
        return BdeWdupPosDO.WOCHGTR.getForFlag(this.wdupPosWoChgTr);
    }

    public java.lang.Integer getWdupPosWpLinked() {
        return this.wdupPosWpLinked;
    }

    public java.lang.Long getWdupPosZeitbasis() {
        return this.wdupPosZeitbasis;
    }

    public java.lang.String getWdupRefApAlternative() {
        return this.wdupRefApAlternative;
    }

    // Maps the AP_TYP string to a BdeWdupRefDO.APTYP value on each call.
    public BdeWdupRefDO.APTYP getWdupRefApTyp() {
        return BdeWdupRefDO.APTYP.getForFlag(this.wdupRefApTyp);
    }

    public java.util.Date getWdupRefArchivStamp() {
        return this.wdupRefArchivStamp != null ? new java.util.Date(
                this.wdupRefArchivStamp.getTime()) : null;
    }

    public java.lang.String getWdupRefArtikel() {
        return this.wdupRefArtikel;
    }

    public java.lang.String getWdupRefArtBez() {
        return this.wdupRefArtBez;
    }

    public java.lang.Long getWdupRefClientId() {
        return this.wdupRefClientId;
    }

    public java.lang.Long getWdupRefCompanyId() {
        return this.wdupRefCompanyId;
    }

    public java.util.Date getWdupRefCreated() {
        return this.wdupRefCreated != null ? new java.util.Date(
                this.wdupRefCreated.getTime()) : null;
    }

    public java.util.Date getWdupRefEditDate() {
        return this.wdupRefEditDate != null ? new java.util.Date(
                this.wdupRefEditDate.getTime()) : null;
    }

    public java.lang.Long getWdupRefEditUserId() {
        return this.wdupRefEditUserId;
    }

    public java.lang.String getWdupRefErpChangeNo() {
        return this.wdupRefErpChangeNo;
    }

    public java.lang.Long getWdupRefEwChangeNo() {
        return this.wdupRefEwChangeNo;
    }

    public java.lang.String getWdupRefFart() {
        return this.wdupRefFart;
    }

    public java.lang.Long getWdupRefFileCode() {
        return this.wdupRefFileCode;
    }

    public java.lang.String getWdupRefFromHost() {
        return this.wdupRefFromHost;
    }

    // Start of the validity range, returned as a copy. GUELTIG_BIS below is copied the same way,
    // so comparing the two results does not touch the stored values.
    public java.util.Date getWdupRefGueltigAb() {
        return this.wdupRefGueltigAb != null ? new java.util.Date(
                this.wdupRefGueltigAb.getTime()) : null;
    }

    public java.util.Date getWdupRefGueltigBis() {
        return this.wdupRefGueltigBis != null ? new java.util.Date(
                this.wdupRefGueltigBis.getTime()) : null;
    }

    public java.lang.String getWdupRefHostVers() {
        return this.wdupRefHostVers;
    }

    public java.lang.String getWdupRefInfo() {
        return this.wdupRefInfo;
    }

    public java.lang.Long getWdupRefObjectId() {
        return this.wdupRefObjectId;
    }

    public java.lang.Integer getWdupRefReleased() {
        return this.wdupRefReleased;
    }

    public java.util.Date getWdupRefStamp() {
        return this.wdupRefStamp != null ? new java.util.Date(
                this.wdupRefStamp.getTime()) : null;
    }

    public java.lang.String getWdupRefUserId() {
        return this.wdupRefUserId;
    }

    // Equal to getWdupPosWdupId for a joined row, because the second join condition pairs the two
    // values.
    public java.lang.Long getWdupRefWdupId() {
        return this.wdupRefWdupId;
    }

    public java.lang.Long getWdupRefWdupIdBea() {
        return this.wdupRefWdupIdBea;
    }

    public java.lang.Integer getWdupRefWdupVers() {
        return this.wdupRefWdupVers;
    }

    public java.lang.Long getWdupRefWerkId() {
        return this.wdupRefWerkId;
    }

    public java.lang.Long getWdupRefWfProcessId() {
        return this.wdupRefWfProcessId;
    }

    // Returned as a copy like the other Date fields, or null when the column was null.
    public java.util.Date getWdupRefWfReleasedDate() {
        return this.wdupRefWfReleasedDate != null ? new java.util.Date(
                this.wdupRefWfReleasedDate.getTime()) : null;
    }

    public java.lang.Integer getWdupRefWfState() {
        return this.wdupRefWfState;
    }

    // Creates a fresh BdeWdupPosDO on each call and fills it only from the WDUP_POS columns of the
    // given row, reading every value through this class's getters. As a result, Date values arrive
    // as copies, the four flag strings arrive as parsed Booleans, and BEA_STATUS and WO_CHG_TR
    // arrive as enum values. The ERP_GRP and WDUP_REF columns are not carried over. A null
    // argument fails with a NullPointerException at the first getter call, before any setter runs.
    public static BdeWdupPosDO extractBdeWdupPosDO(BdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject) {
        BdeWdupPosDO bdeWdupPosDO = new BdeWdupPosDO();
        // Setters run in alphabetical order of the column names. A setter that depends on a value
        // set earlier would see it only if that column sorts before its own.
        bdeWdupPosDO.setAgBeschr(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosAgBeschr());
        bdeWdupPosDO.setAgNr(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosAgNr());
        bdeWdupPosDO.setAnlauf(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosAnlauf());
        bdeWdupPosDO.setAnzShedStart(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosAnzShedStart());
        bdeWdupPosDO.setAsNr(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosAsNr());
        bdeWdupPosDO.setAsText(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosAsText());
        bdeWdupPosDO.setAuslauf(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosAuslauf());
        bdeWdupPosDO.setAvo(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosAvo());
        bdeWdupPosDO.setBdeKapTyp(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosBdeKapTyp());
        // Receives the enum from getWdupPosBeaStatus rather than the raw flag string, so the
        // setter takes the typed value.
        bdeWdupPosDO.setBeaStatus(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosBeaStatus());
        bdeWdupPosDO.setBelegung(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosBelegung());
        bdeWdupPosDO.setBlgVariante(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosBlgVariante());
        bdeWdupPosDO.setChargeNr(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosChargeNr());
        // The Date passed here is the copy from getWdupPosCreated, so the new record and this row
        // never share that Date object through this call.
        bdeWdupPosDO.setCreated(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosCreated());
        bdeWdupPosDO.setErpChangeNo(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosErpChangeNo());
        // Takes the foreign key from the WDUP_POS side. For a joined row it is the same number as
        // the ERP_GRP key, which is not copied separately.
        bdeWdupPosDO.setErpGrpId(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosErpGrpId());
        bdeWdupPosDO.setFileCode(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosFileCode());
        // The WDUP_POS key goes into setId, the bare-column setter, so the table prefix is dropped
        // again here.
        bdeWdupPosDO.setId(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosId());
        bdeWdupPosDO.setKalkPflicht(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosKalkPflicht());
        bdeWdupPosDO.setKstId(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosKstId());
        bdeWdupPosDO.setLageZnChar(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosLageZnChar());
        bdeWdupPosDO.setLaId(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosLaId());
        bdeWdupPosDO.setLohnId(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosLohnId());
        bdeWdupPosDO.setMaxLoopCount(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosMaxLoopCount());
        bdeWdupPosDO.setMnf(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosMnf());
        bdeWdupPosDO.setNextAsNr(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosNextAsNr());
        bdeWdupPosDO.setNutzen(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosNutzen());
        bdeWdupPosDO.setPaaInterval(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosPaaInterval());
        bdeWdupPosDO.setPaaModel(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosPaaModel());
        bdeWdupPosDO.setPrevAsNr(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosPrevAsNr());
        // RM_ERP, RUESTFLAG, SEQUENTIELL and later STEUER_KEY are passed as the Booleans parsed by
        // the is-getters, not as the stored strings.
        bdeWdupPosDO.setRmErp(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.isWdupPosRmErp());
        bdeWdupPosDO.setRuestflag(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.isWdupPosRuestflag());
        bdeWdupPosDO.setRuheZeit(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosRuheZeit());
        bdeWdupPosDO.setSequentiell(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.isWdupPosSequentiell());
        bdeWdupPosDO.setSetupState(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosSetupState());
        // The only setter here that keeps the WDUP_POS prefix, matching the bare column name
        // WDUP_POS_SKILL_ID rather than the field name.
        bdeWdupPosDO.setWdupPosSkillId(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosSkillId());
        bdeWdupPosDO.setStamp(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosStamp());
        bdeWdupPosDO.setSteuerKey(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.isWdupPosSteuerKey());
        bdeWdupPosDO.setStrangNr(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosStrangNr());
        bdeWdupPosDO.setTeM(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosTeM());
        bdeWdupPosDO.setTeP(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosTeP());
        bdeWdupPosDO.setTranspZeit(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosTranspZeit());
        bdeWdupPosDO.setTrM(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosTrM());
        bdeWdupPosDO.setTrP(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosTrP());
        bdeWdupPosDO.setTxtCode(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosTxtCode());
        bdeWdupPosDO.setUserId(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosUserId());
        bdeWdupPosDO.setWdupCatalogId(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosWdupCatalogId());
        bdeWdupPosDO.setWdupCatalogLinked(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosWdupCatalogLinked());
        bdeWdupPosDO.setWdupId(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosWdupId());
        // Passes the WOCHGTR enum produced from the stored Integer, like BEA_STATUS above.
        bdeWdupPosDO.setWoChgTr(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosWoChgTr());
        bdeWdupPosDO.setWpLinked(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosWpLinked());
        bdeWdupPosDO.setZeitbasis(bdeErpGrpWithBdeWdupPosAndBdeWdupRefJoinObject.getWdupPosZeitbasis());
        // The returned record is not linked to this row afterwards. Later reads from the join
        // object produce new copies and conversions, and they do not reach this record.
        return bdeWdupPosDO;
    }
}
