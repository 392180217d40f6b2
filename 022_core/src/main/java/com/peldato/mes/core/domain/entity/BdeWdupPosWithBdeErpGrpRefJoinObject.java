package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * The row comes from BDE.ERP_GRP_REF inner-joined to WDUP_POS on ERP_GRP_ID. A group reference
 * with no matching position yields no row, and one group with several positions yields one row per
 * position. WDUP_POS_OPTIMIZATION_GROUP is a left outer join on both WDUP_ID and the position ID,
 * so a position without an optimization group entry still produces a row.
 */
@Join(baseTable = @JoinBaseTable(schema = "BDE", name = "ERP_GRP_REF"),
        joinTables = {
                @JoinTableInfo(name = "WDUP_POS", schema = "BDE", condition = "ERP_GRP_REF.ERP_GRP_ID = WDUP_POS.ERP_GRP_ID"),
                @JoinTableInfo(name = "WDUP_POS_OPTIMIZATION_GROUP", schema = "BDE", condition = "WDUP_POS_OPTIMIZATION_GROUP.WDUP_ID = WDUP_POS.WDUP_ID AND WDUP_POS_OPTIMIZATION_GROUP.WDUP_POS_ID = WDUP_POS.ID", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN)
        })
public class BdeWdupPosWithBdeErpGrpRefJoinObject implements Serializable, DO {

    // The value stays fixed so that serialized instances stay compatible. Changing it makes
    // previously serialized objects fail to deserialize.
    private static final long serialVersionUID = 31870476L;

    // Each constant wraps the ColumnInfo of the matching column in BdeErpGrpRefDO or BdeWdupPosDO.
    // Type, maximum length, nullability and resource id therefore always come from the source
    // table's definition, and only the constant name is specific to this join.
    public enum COLUMN implements ColumnInfo {
        ERP_GRP_REF_BDE_KAP_TYP(BdeErpGrpRefDO.COLUMN.BDE_KAP_TYP),
        ERP_GRP_REF_CLIENT_ID(BdeErpGrpRefDO.COLUMN.CLIENT_ID),
        ERP_GRP_REF_COMPANY_ID(BdeErpGrpRefDO.COLUMN.COMPANY_ID),
        ERP_GRP_REF_CREATED(BdeErpGrpRefDO.COLUMN.CREATED),
        ERP_GRP_REF_ERP_GRP_BEZ(BdeErpGrpRefDO.COLUMN.ERP_GRP_BEZ),
        ERP_GRP_REF_ERP_GRP_ID(BdeErpGrpRefDO.COLUMN.ERP_GRP_ID),
        ERP_GRP_REF_ERP_GRP_NR(BdeErpGrpRefDO.COLUMN.ERP_GRP_NR),
        ERP_GRP_REF_ERP_SYSTEM(BdeErpGrpRefDO.COLUMN.ERP_SYSTEM),
        ERP_GRP_REF_FIX_LAGE_ZN_CHAR(BdeErpGrpRefDO.COLUMN.FIX_LAGE_ZN_CHAR),
        ERP_GRP_REF_KST_ID(BdeErpGrpRefDO.COLUMN.KST_ID),
        ERP_GRP_REF_MA_GRP_REF_ID(BdeErpGrpRefDO.COLUMN.MA_GRP_REF_ID),
        ERP_GRP_REF_SEQUENTIELL(BdeErpGrpRefDO.COLUMN.SEQUENTIELL),
        ERP_GRP_REF_STAMP(BdeErpGrpRefDO.COLUMN.STAMP),
        ERP_GRP_REF_TRENN_PLATZ(BdeErpGrpRefDO.COLUMN.TRENN_PLATZ),
        ERP_GRP_REF_USER_ID(BdeErpGrpRefDO.COLUMN.USER_ID),
        ERP_GRP_REF_WERK_ID(BdeErpGrpRefDO.COLUMN.WERK_ID),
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
        WDUP_POS_MSL_OFFSET(BdeWdupPosDO.COLUMN.MSL_OFFSET),
        WDUP_POS_MSL_RELEVANT(BdeWdupPosDO.COLUMN.MSL_RELEVANT),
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
        WDUP_POS_RM_ERP_SNR(BdeWdupPosDO.COLUMN.RM_ERP_SNR),
        WDUP_POS_SCT_TRANSFER(BdeWdupPosDO.COLUMN.SCT_TRANSFER),
        WDUP_POS_TRENN_FLAG(BdeWdupPosDO.COLUMN.TRENN_FLAG),
        WDUP_POS_REQUIRED_WORKER_CNT_S(BdeWdupPosDO.COLUMN.REQUIRED_WORKER_CNT_SETUP),
        WDUP_POS_WORKER_UTILIZATION_S(BdeWdupPosDO.COLUMN.WORKER_UTILIZATION_SETUP),
        WDUP_POS_REQUIRED_WORKER_CNT_P(BdeWdupPosDO.COLUMN.REQUIRED_WORKER_CNT_PRODUCTION),
        WDUP_POS_WORKER_UTILIZATION_P(BdeWdupPosDO.COLUMN.WORKER_UTILIZATION_PRODUCTION),
        WDUP_POS_APS_OVERLAP_TYPE(BdeWdupPosDO.COLUMN.APS_OVERLAP_TYPE),
        WDUP_POS_APS_OVERLAP_VALUE(BdeWdupPosDO.COLUMN.APS_OVERLAP_VALUE),
        WDUP_POS_APS_TIME_BUFFER_MAX(BdeWdupPosDO.COLUMN.APS_TIME_BUFFER_MAX),
        WDUP_POS_APS_TIME_BUFFER_MIN(BdeWdupPosDO.COLUMN.APS_TIME_BUFFER_MIN),
        WDUP_POS_OPTIMIZATION_GROUP_ID(BdeWdupPosDO.COLUMN.OPTIMIZATION_GROUP_ID),
        WDUP_POS_MATERIAL_STOCK_R(BdeWdupPosDO.COLUMN.MATERIAL_STOCK_RELEVANT),
        WDUP_POS_ERP_AS_BUILD_C(BdeWdupPosDO.COLUMN.ERP_AS_BUILD_CONFIRMATION),
        WDUP_POS_ADD_TIME_O(BdeWdupPosDO.COLUMN.ADD_TIME_O),
        WDUP_POS_ADD_TIME_P(BdeWdupPosDO.COLUMN.ADD_TIME_P),
        WDUP_POS_ADD_TIME_OR(BdeWdupPosDO.COLUMN.ADD_TIME_O_R),
        WDUP_POS_ADD_TIME_PR(BdeWdupPosDO.COLUMN.ADD_TIME_P_R),
        WDUP_POS_SCRAP_COST_MACHINE(BdeWdupPosDO.COLUMN.SCRAP_COST_MACHINE),
        WDUP_POS_SCRAP_COST_MATERIAL(BdeWdupPosDO.COLUMN.SCRAP_COST_MATERIAL),
        WDUP_POS_SCRAP_COST_PERSON(BdeWdupPosDO.COLUMN.SCRAP_COST_PERSON),
        WDUP_POS_SPLIT_MIN(BdeWdupPosDO.COLUMN.SPLIT_MIN),
        WDUP_POS_SPLIT_MAX(BdeWdupPosDO.COLUMN.SPLIT_MAX),
        WDUP_POS_ACTIVITY_ID(BdeWdupPosDO.COLUMN.ACTIVITY_ID);

        /**
         * A separate constant from the outer class's. Enums are serialized by name, so the
         * constant names, not this value, must stay stable.
         */
        private static final long serialVersionUID = 380989936922799556L;

        /**
         * This is set once in the constructor and never reassigned. Every accessor below delegates
         * to it.
         */
        ColumnInfo ci;

        COLUMN(ColumnInfo e) {
            ci = e;
        }

        /**
         * This delegates to the wrapped column, so the reported type matches the source table
         * column, not the type of the field declared in this class.
         */
        @Override
        public Class getType() {
            return ci.getType();
        }

        @Override
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        @Override
        public String toString() {
            // A positive resource id gives the localized display text from ResourcePool. Zero or a
            // negative id falls back to the constant name, so a column without a resource still
            // shows a non-empty label.
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return ci.isNullable();
        }


        @Override
        public int getResourceId() {
            return ci.getResourceId();
        }

    }

    // In each mapping, name is the alias of the column in the joined result, table is the joined
    // table it is read from, and columnDefinition is the column name in that table.
    @Column(name = "ERP_GRP_REF_BDE_KAP_TYP", table = "ERP_GRP_REF", columnDefinition = "BDE_KAP_TYP")
    private String erpGrpRefBdeKapTyp;

    @Column(name = "ERP_GRP_REF_CLIENT_ID", table = "ERP_GRP_REF", columnDefinition = "CLIENT_ID")
    private Long erpGrpRefClientId;

    @Column(name = "ERP_GRP_REF_COMPANY_ID", table = "ERP_GRP_REF", columnDefinition = "COMPANY_ID")
    private Long erpGrpRefCompanyId;

    @Column(name = "ERP_GRP_REF_CREATED", table = "ERP_GRP_REF", columnDefinition = "CREATED")
    private Date erpGrpRefCreated;

    @Column(name = "ERP_GRP_REF_ERP_GRP_BEZ", table = "ERP_GRP_REF", columnDefinition = "ERP_GRP_BEZ")
    private String erpGrpRefErpGrpBez;

    @Column(name = "ERP_GRP_REF_ERP_GRP_ID", table = "ERP_GRP_REF", columnDefinition = "ERP_GRP_ID")
    private Long erpGrpRefErpGrpId;

    @Column(name = "ERP_GRP_REF_ERP_GRP_NR", table = "ERP_GRP_REF", columnDefinition = "ERP_GRP_NR")
    private String erpGrpRefErpGrpNr;

    @Column(name = "ERP_GRP_REF_ERP_SYSTEM", table = "ERP_GRP_REF", columnDefinition = "ERP_SYSTEM")
    private String erpGrpRefErpSystem;

    @Column(name = "ERP_GRP_REF_FIX_LAGE_ZN_CHAR", table = "ERP_GRP_REF", columnDefinition = "FIX_LAGE_ZN_CHAR")
    private Integer erpGrpRefFixLageZnChar;

    @Column(name = "ERP_GRP_REF_KST_ID", table = "ERP_GRP_REF", columnDefinition = "KST_ID")
    private Long erpGrpRefKstId;

    @Column(name = "ERP_GRP_REF_MA_GRP_REF_ID", table = "ERP_GRP_REF", columnDefinition = "MA_GRP_REF_ID")
    private Long erpGrpRefMaGrpRefId;

    @Column(name = "ERP_GRP_REF_SEQUENTIELL", table = "ERP_GRP_REF", columnDefinition = "SEQUENTIELL")
    private String erpGrpRefSequentiell;

    @Column(name = "ERP_GRP_REF_STAMP", table = "ERP_GRP_REF", columnDefinition = "STAMP")
    private Date erpGrpRefStamp;

    @Column(name = "ERP_GRP_REF_TRENN_PLATZ", table = "ERP_GRP_REF", columnDefinition = "TRENN_PLATZ")
    private String erpGrpRefTrennPlatz;

    @Column(name = "ERP_GRP_REF_USER_ID", table = "ERP_GRP_REF", columnDefinition = "USER_ID")
    private String erpGrpRefUserId;

    @Column(name = "ERP_GRP_REF_WERK_ID", table = "ERP_GRP_REF", columnDefinition = "WERK_ID")
    private Long erpGrpRefWerkId;

    @Column(name = "WDUP_POS_AG_BESCHR", table = "WDUP_POS", columnDefinition = "AG_BESCHR")
    private String wdupPosAgBeschr;

    @Column(name = "WDUP_POS_AG_NR", table = "WDUP_POS", columnDefinition = "AG_NR")
    private Integer wdupPosAgNr;

    @Column(name = "WDUP_POS_ANLAUF", table = "WDUP_POS", columnDefinition = "ANLAUF")
    private Date wdupPosAnlauf;

    @Column(name = "WDUP_POS_ANZ_SHED_START", table = "WDUP_POS", columnDefinition = "ANZ_SHED_START")
    private Integer wdupPosAnzShedStart;

    @Column(name = "WDUP_POS_AS_NR", table = "WDUP_POS", columnDefinition = "AS_NR")
    private Integer wdupPosAsNr;

    @Column(name = "WDUP_POS_AS_TEXT", table = "WDUP_POS", columnDefinition = "AS_TEXT")
    private String wdupPosAsText;

    @Column(name = "WDUP_POS_AUSLAUF", table = "WDUP_POS", columnDefinition = "AUSLAUF")
    private Date wdupPosAuslauf;

    @Column(name = "WDUP_POS_AVO", table = "WDUP_POS", columnDefinition = "AVO")
    private Long wdupPosAvo;

    @Column(name = "WDUP_POS_BDE_KAP_TYP", table = "WDUP_POS", columnDefinition = "BDE_KAP_TYP")
    private String wdupPosBdeKapTyp;

    @Column(name = "WDUP_POS_BEA_STATUS", table = "WDUP_POS", columnDefinition = "BEA_STATUS")
    private String wdupPosBeaStatus;

    @Column(name = "WDUP_POS_BELEGUNG", table = "WDUP_POS", columnDefinition = "BELEGUNG")
    private String wdupPosBelegung;

    @Column(name = "WDUP_POS_BLG_VARIANTE", table = "WDUP_POS", columnDefinition = "BLG_VARIANTE")
    private String wdupPosBlgVariante;

    @Column(name = "WDUP_POS_CHARGE_NR", table = "WDUP_POS", columnDefinition = "CHARGE_NR")
    private Long wdupPosChargeNr;

    @Column(name = "WDUP_POS_CREATED", table = "WDUP_POS", columnDefinition = "CREATED")
    private Date wdupPosCreated;

    @Column(name = "WDUP_POS_ERP_CHANGE_NO", table = "WDUP_POS", columnDefinition = "ERP_CHANGE_NO")
    private String wdupPosErpChangeNo;

    @Column(name = "WDUP_POS_ERP_GRP_ID", table = "WDUP_POS", columnDefinition = "ERP_GRP_ID")
    private Long wdupPosErpGrpId;

    @Column(name = "WDUP_POS_FILE_CODE", table = "WDUP_POS", columnDefinition = "FILE_CODE")
    private Long wdupPosFileCode;

    @Column(name = "WDUP_POS_ID", table = "WDUP_POS", columnDefinition = "ID")
    private Long wdupPosId;

    @Column(name = "WDUP_POS_KALK_PFLICHT", table = "WDUP_POS", columnDefinition = "KALK_PFLICHT")
    private Integer wdupPosKalkPflicht;

    @Column(name = "WDUP_POS_KST_ID", table = "WDUP_POS", columnDefinition = "KST_ID")
    private Long wdupPosKstId;

    @Column(name = "WDUP_POS_LAGE_ZN_CHAR", table = "WDUP_POS", columnDefinition = "LAGE_ZN_CHAR")
    private String wdupPosLageZnChar;

    @Column(name = "WDUP_POS_LA_ID", table = "WDUP_POS", columnDefinition = "LA_ID")
    private Long wdupPosLaId;

    @Column(name = "WDUP_POS_LOHN_ID", table = "WDUP_POS", columnDefinition = "LOHN_ID")
    private Long wdupPosLohnId;

    @Column(name = "WDUP_POS_MAX_LOOP_COUNT", table = "WDUP_POS", columnDefinition = "MAX_LOOP_COUNT")
    private Integer wdupPosMaxLoopCount;

    @Column(name = "WDUP_POS_MNF", table = "WDUP_POS", columnDefinition = "MNF")
    private Long wdupPosMnf;

    @Column(name = "WDUP_POS_MSL_OFFSET", table = "WDUP_POS", columnDefinition = "MSL_OFFSET")
    private Integer wdupPosMslOffset;

    @Column(name = "WDUP_POS_MSL_RELEVANT", table = "WDUP_POS", columnDefinition = "MSL_RELEVANT")
    private Integer wdupPosMslRelevant;

    @Column(name = "WDUP_POS_NEXT_AS_NR", table = "WDUP_POS", columnDefinition = "NEXT_AS_NR")
    private Integer wdupPosNextAsNr;

    @Column(name = "WDUP_POS_NUTZEN", table = "WDUP_POS", columnDefinition = "NUTZEN")
    private Integer wdupPosNutzen;

    @Column(name = "WDUP_POS_PAA_INTERVAL", table = "WDUP_POS", columnDefinition = "PAA_INTERVAL")
    private Long wdupPosPaaInterval;

    @Column(name = "WDUP_POS_PAA_MODEL", table = "WDUP_POS", columnDefinition = "PAA_MODEL")
    private Integer wdupPosPaaModel;

    @Column(name = "WDUP_POS_PREV_AS_NR", table = "WDUP_POS", columnDefinition = "PREV_AS_NR")
    private Integer wdupPosPrevAsNr;

    @Column(name = "WDUP_POS_RM_ERP", table = "WDUP_POS", columnDefinition = "RM_ERP")
    private String wdupPosRmErp;

    @Column(name = "WDUP_POS_RUESTFLAG", table = "WDUP_POS", columnDefinition = "RUESTFLAG")
    private String wdupPosRuestflag;

    @Column(name = "WDUP_POS_RUHE_ZEIT", table = "WDUP_POS", columnDefinition = "RUHE_ZEIT")
    private Long wdupPosRuheZeit;

    @Column(name = "WDUP_POS_SEQUENTIELL", table = "WDUP_POS", columnDefinition = "SEQUENTIELL")
    private String wdupPosSequentiell;

    @Column(name = "WDUP_POS_SETUP_STATE", table = "WDUP_POS", columnDefinition = "SETUP_STATE")
    private Long wdupPosSetupState;

    @Column(name = "WDUP_POS_WDUP_POS_SKILL_ID", table = "WDUP_POS", columnDefinition = "WDUP_POS_SKILL_ID")
    private Long wdupPosWdupPosSkillId;

    @Column(name = "WDUP_POS_STAMP", table = "WDUP_POS", columnDefinition = "STAMP")
    private Date wdupPosStamp;

    @Column(name = "WDUP_POS_STEUER_KEY", table = "WDUP_POS", columnDefinition = "STEUER_KEY")
    private String wdupPosSteuerKey;

    @Column(name = "WDUP_POS_STRANG_NR", table = "WDUP_POS", columnDefinition = "STRANG_NR")
    private Integer wdupPosStrangNr;

    @Column(name = "WDUP_POS_TE_M", table = "WDUP_POS", columnDefinition = "TE_M")
    private Long wdupPosTeM;

    @Column(name = "WDUP_POS_TE_P", table = "WDUP_POS", columnDefinition = "TE_P")
    private Long wdupPosTeP;

    @Column(name = "WDUP_POS_TRANSP_ZEIT", table = "WDUP_POS", columnDefinition = "TRANSP_ZEIT")
    private Long wdupPosTranspZeit;

    @Column(name = "WDUP_POS_TR_M", table = "WDUP_POS", columnDefinition = "TR_M")
    private Long wdupPosTrM;

    @Column(name = "WDUP_POS_TR_P", table = "WDUP_POS", columnDefinition = "TR_P")
    private Long wdupPosTrP;

    @Column(name = "WDUP_POS_TXT_CODE", table = "WDUP_POS", columnDefinition = "TXT_CODE")
    private Long wdupPosTxtCode;

    @Column(name = "WDUP_POS_USER_ID", table = "WDUP_POS", columnDefinition = "USER_ID")
    private String wdupPosUserId;

    @Column(name = "WDUP_POS_WDUP_CATALOG_ID", table = "WDUP_POS", columnDefinition = "WDUP_CATALOG_ID")
    private Long wdupPosWdupCatalogId;

    @Column(name = "WDUP_POS_WDUP_CATALOG_LINKED", table = "WDUP_POS", columnDefinition = "WDUP_CATALOG_LINKED")
    private Integer wdupPosWdupCatalogLinked;

    @Column(name = "WDUP_POS_WDUP_ID", table = "WDUP_POS", columnDefinition = "WDUP_ID")
    private Long wdupPosWdupId;

    @Column(name = "WDUP_POS_WO_CHG_TR", table = "WDUP_POS", columnDefinition = "WO_CHG_TR")
    private Integer wdupPosWoChgTr;

    @Column(name = "WDUP_POS_WP_LINKED", table = "WDUP_POS", columnDefinition = "WP_LINKED")
    private Integer wdupPosWpLinked;

    @Column(name = "WDUP_POS_ZEITBASIS", table = "WDUP_POS", columnDefinition = "ZEITBASIS")
    private Long wdupPosZeitbasis;

    @Column(name = "WDUP_POS_RM_ERP_SNR", table = "WDUP_POS", columnDefinition = "RM_ERP_SNR")
    private String wdupPosRmErpSnr;

    @Column(name = "WDUP_POS_SCT_TRANSFER", table = "WDUP_POS", columnDefinition = "SCT_TRANSFER")
    private String wdupPosSctTransfer;

    @Column(name = "WDUP_POS_TRENN_FLAG", table = "WDUP_POS", columnDefinition = "TRENN_FLAG")
    private Integer wdupPosTrennFlag;

    @Column(name = "WDUP_POS_REQUIRED_WORKER_CNT_S", table = "WDUP_POS", columnDefinition = "REQUIRED_WORKER_CNT_SETUP")
    private Integer wdupPosRequiredWorkerCntSetup;

    @Column(name = "WDUP_POS_WORKER_UTILIZATION_S", table = "WDUP_POS", columnDefinition = "WORKER_UTILIZATION_SETUP")
    private Double wdupPosWorkerUtilizationSetup;

    @Column(name = "WDUP_POS_REQUIRED_WORKER_CNT_P", table = "WDUP_POS", columnDefinition = "REQUIRED_WORKER_CNT_PRODUCTION")
    private Integer wdupPosRequiredWorkerCntProduction;

    @Column(name = "WDUP_POS_WORKER_UTILIZATION_P", table = "WDUP_POS", columnDefinition = "WORKER_UTILIZATION_PRODUCTION")
    private Double wdupPosWorkerUtilizationProduction;

    @Column(name = "WDUP_POS_OVERLAP_TYPE", table = "WDUP_POS", columnDefinition = "APS_OVERLAP_TYPE")
    private Integer wdupPosOverlapType;

    @Column(name = "WDUP_POS_APS_TIME_BUFFER_MAX", table = "WDUP_POS", columnDefinition = "APS_TIME_BUFFER_MAX")
    private Integer wdupPosApsTimeBufferMax;

    @Column(name = "WDUP_POS_APS_TIME_BUFFER_MIN", table = "WDUP_POS", columnDefinition = "APS_TIME_BUFFER_MIN")
    private Integer wdupPosApsTimeBufferMin;

    @Column(name = "WDUP_POS_APS_OVERLAP_VALUE", table = "WDUP_POS", columnDefinition = "APS_OVERLAP_VALUE")
    private Double wdupPosApsOverlapValue;

    @Column(name = "WDUP_POS_OPTIMIZATION_GROUP_ID", table = "WDUP_POS", columnDefinition = "OPTIMIZATION_GROUP_ID")
    private Long wdupPosOptimizationGroupId;

    @Column(name = "WDUP_POS_MATERIAL_STOCK_R", table = "WDUP_POS", columnDefinition = "MATERIAL_STOCK_RELEVANT")
    private Integer wdupPosMaterialStockRelevant;

    @Column(name = "WDUP_POS_ERP_AS_BUILD_C", table = "WDUP_POS", columnDefinition = "ERP_AS_BUILD_CONFIRMATION")
    private Integer wdupPosErpAsBuildConfirmation;

    @Column(name = "WDUP_POS_ADD_TIME_O", table = "WDUP_POS", columnDefinition = "ADD_TIME_O")
    private Integer wdupPosAddTimeO;

    @Column(name = "WDUP_POS_ADD_TIME_P", table = "WDUP_POS", columnDefinition = "ADD_TIME_P")
    private Integer wdupPosAddTimeP;

    @Column(name = "WDUP_POS_ADD_TIME_O_R", table = "WDUP_POS", columnDefinition = "ADD_TIME_O_R")
    private Integer wdupPosAddTimeOR;

    @Column(name = "WDUP_POS_ADD_TIME_P_R", table = "WDUP_POS", columnDefinition = "ADD_TIME_P_R")
    private Integer wdupPosAddTimePR;

    @Column(name = "WDUP_POS_SCRAP_COST_MACHINE", table = "WDUP_POS", columnDefinition = "SCRAP_COST_MACHINE")
    private Double wdupPosScrapCostMachine;

    @Column(name = "WDUP_SCRAP_COST_MATERIAL", table = "WDUP_POS", columnDefinition = "SCRAP_COST_MATERIAL")
    private Double wdupPosScrapCostMaterial;

    @Column(name = "WDUP_POS_SCRAP_COST_PERSON", table = "WDUP_POS", columnDefinition = "SCRAP_COST_PERSON")
    private Double wdupPosScrapCostPerson;

    @Column(name = "WDUP_POS_SPLIT_MIN", table = "WDUP_POS", columnDefinition = "SPLIT_MIN")
    private Integer wdupPosSplitMin;

    @Column(name = "WDUP_POS_SPLIT_MAX", table = "WDUP_POS", columnDefinition = "SPLIT_MAX")
    private Integer wdupPosSplitMax;

    @Column(name = "WDUP_POS_ACTIVITY_ID", table = "WDUP_POS", columnDefinition = "ACTIVITY_ID")
    private Long wdupPosActivityId;

    // HELPER
    private BdeWdupPosDO wdupPosDO;

    /**
     * Returns the column BDE_KAP_TYP of the BDE.ERP_GRP_REF table
     */
    public String getErpGrpRefBdeKapTyp() {
        return erpGrpRefBdeKapTyp;
    }

    /**
     * Returns the column CLIENT_ID of the BDE.ERP_GRP_REF table
     */
    public Long getErpGrpRefClientId() {
        return erpGrpRefClientId;
    }

    /**
     * Returns the column COMPANY_ID of the BDE.ERP_GRP_REF table
     */
    public Long getErpGrpRefCompanyId() {
        return erpGrpRefCompanyId;
    }

    /**
     * Returns the column CREATED of the BDE.ERP_GRP_REF table
     */
    public Date getErpGrpRefCreated() {
        // A defensive copy of the Date is returned, so callers changing the result cannot alter
        // this object's stored timestamp. Null stays null. The other Date getters follow the same
        // rule.
        return erpGrpRefCreated != null ? new Date(erpGrpRefCreated.getTime()) : null;
    }

    /**
     * Returns the column ERP_GRP_BEZ of the BDE.ERP_GRP_REF table
     */
    public String getErpGrpRefErpGrpBez() {
        return erpGrpRefErpGrpBez;
    }

    /**
     * Returns the column ERP_GRP_ID of the BDE.ERP_GRP_REF table
     */
    public Long getErpGrpRefErpGrpId() {
        return erpGrpRefErpGrpId;
    }

    /**
     * Returns the column ERP_GRP_NR of the BDE.ERP_GRP_REF table
     */
    public String getErpGrpRefErpGrpNr() {
        return erpGrpRefErpGrpNr;
    }

    /**
     * Returns the column ERP_SYSTEM of the BDE.ERP_GRP_REF table
     */
    public String getErpGrpRefErpSystem() {
        return erpGrpRefErpSystem;
    }

    /**
     * Returns the column FIX_LAGE_ZN_CHAR of the BDE.ERP_GRP_REF table
     */
    public Integer getErpGrpRefFixLageZnChar() {
        return erpGrpRefFixLageZnChar;
    }

    /**
     * Returns the column KST_ID of the BDE.ERP_GRP_REF table
     */
    public Long getErpGrpRefKstId() {
        return erpGrpRefKstId;
    }

    /**
     * Returns the column MA_GRP_REF_ID of the BDE.ERP_GRP_REF table
     */
    public Long getErpGrpRefMaGrpRefId() {
        return erpGrpRefMaGrpRefId;
    }

    /**
     * Returns the column SEQUENTIELL of the BDE.ERP_GRP_REF table
     */
    public String getErpGrpRefSequentiell() {
        return erpGrpRefSequentiell;
    }

    /**
     * Returns the column STAMP of the BDE.ERP_GRP_REF table
     */
    public Date getErpGrpRefStamp() {
        return erpGrpRefStamp != null ? new Date(erpGrpRefStamp.getTime()) : null;
    }

    /**
     * Returns the column TRENN_PLATZ of the BDE.ERP_GRP_REF table
     */
    public String getErpGrpRefTrennPlatz() {
        return erpGrpRefTrennPlatz;
    }

    /**
     * Returns the column USER_ID of the BDE.ERP_GRP_REF table
     */
    public String getErpGrpRefUserId() {
        return erpGrpRefUserId;
    }

    /**
     * Returns the column WERK_ID of the BDE.ERP_GRP_REF table
     */
    public Long getErpGrpRefWerkId() {
        return erpGrpRefWerkId;
    }

    /**
     * Returns the column AG_BESCHR of the BDE.WDUP_POS table
     */
    public String getWdupPosAgBeschr() {
        return wdupPosAgBeschr;
    }

    /**
     * Returns the column AG_NR of the BDE.WDUP_POS table
     */
    public Integer getWdupPosAgNr() {
        return wdupPosAgNr;
    }

    /**
     * Returns the column ANLAUF of the BDE.WDUP_POS table
     */
    public Date getWdupPosAnlauf() {
        return wdupPosAnlauf != null ? new Date(wdupPosAnlauf.getTime()) : null;
    }

    /**
     * Returns the column ANZ_SHED_START of the BDE.WDUP_POS table
     */
    public Integer getWdupPosAnzShedStart() {
        return wdupPosAnzShedStart;
    }

    /**
     * Returns the column AS_NR of the BDE.WDUP_POS table
     */
    public Integer getWdupPosAsNr() {
        return wdupPosAsNr;
    }

    /**
     * Returns the column AS_TEXT of the BDE.WDUP_POS table
     */
    public String getWdupPosAsText() {
        return wdupPosAsText;
    }

    /**
     * Returns the column AUSLAUF of the BDE.WDUP_POS table
     */
    public Date getWdupPosAuslauf() {
        return wdupPosAuslauf != null ? new Date(wdupPosAuslauf.getTime()) : null;
    }

    /**
     * Returns the column AVO of the BDE.WDUP_POS table
     */
    public Long getWdupPosAvo() {
        return wdupPosAvo;
    }

    /**
     * Returns the column BDE_KAP_TYP of the BDE.WDUP_POS table
     */
    public String getWdupPosBdeKapTyp() {
        return wdupPosBdeKapTyp;
    }

    /**
     * Returns the column BEA_STATUS of the BDE.WDUP_POS table
     */
    public String getWdupPosBeaStatus() {
        return wdupPosBeaStatus;
    }

    /**
     * Returns the column BELEGUNG of the BDE.WDUP_POS table
     */
    public String getWdupPosBelegung() {
        return wdupPosBelegung;
    }

    /**
     * Returns the column BLG_VARIANTE of the BDE.WDUP_POS table
     */
    public String getWdupPosBlgVariante() {
        return wdupPosBlgVariante;
    }

    /**
     * Returns the column CHARGE_NR of the BDE.WDUP_POS table
     */
    public Long getWdupPosChargeNr() {
        return wdupPosChargeNr;
    }

    /**
     * Returns the column CREATED of the BDE.WDUP_POS table
     */
    public Date getWdupPosCreated() {
        return wdupPosCreated != null ? new Date(wdupPosCreated.getTime()) : null;
    }

    /**
     * Returns the column ERP_CHANGE_NO of the BDE.WDUP_POS table
     */
    public String getWdupPosErpChangeNo() {
        return wdupPosErpChangeNo;
    }

    /**
     * Returns the column ERP_GRP_ID of the BDE.WDUP_POS table
     */
    public Long getWdupPosErpGrpId() {
        return wdupPosErpGrpId;
    }

    /**
     * Returns the column FILE_CODE of the BDE.WDUP_POS table
     */
    public Long getWdupPosFileCode() {
        return wdupPosFileCode;
    }

    /**
     * Returns the column ID of the BDE.WDUP_POS table
     */
    public Long getWdupPosId() {
        return wdupPosId;
    }

    /**
     * Returns the column KALK_PFLICHT of the BDE.WDUP_POS table
     */
    public Integer getWdupPosKalkPflicht() {
        return wdupPosKalkPflicht;
    }

    /**
     * Returns the column KST_ID of the BDE.WDUP_POS table
     */
    public Long getWdupPosKstId() {
        return wdupPosKstId;
    }

    /**
     * Returns the column LAGE_ZN_CHAR of the BDE.WDUP_POS table
     */
    public String getWdupPosLageZnChar() {
        return wdupPosLageZnChar;
    }

    /**
     * Returns the column LA_ID of the BDE.WDUP_POS table
     */
    public Long getWdupPosLaId() {
        return wdupPosLaId;
    }

    /**
     * Returns the column LOHN_ID of the BDE.WDUP_POS table
     */
    public Long getWdupPosLohnId() {
        return wdupPosLohnId;
    }

    /**
     * Returns the column MAX_LOOP_COUNT of the BDE.WDUP_POS table
     */
    public Integer getWdupPosMaxLoopCount() {
        return wdupPosMaxLoopCount;
    }

    /**
     * Returns the column MNF of the BDE.WDUP_POS table
     */
    public Long getWdupPosMnf() {
        return wdupPosMnf;
    }

    /**
     * Returns the column MSL_OFFSET of the BDE.WDUP_POS table
     */
    public Integer getWdupPosMslOffset() {
        return wdupPosMslOffset;
    }

    /**
     * Returns the column MSL_RELEVANT of the BDE.WDUP_POS table
     */
    public BdeWdupPosDO.MSLRELEVANT getWdupPosMslRelevant() {
        // The stored number is converted with MSLRELEVANT.getForFlag on every call, so each call
        // repeats the lookup instead of caching the result.
        return BdeWdupPosDO.MSLRELEVANT.getForFlag(wdupPosMslRelevant);
    }

    /**
     * Returns the column NEXT_AS_NR of the BDE.WDUP_POS table
     */
    public Integer getWdupPosNextAsNr() {
        return wdupPosNextAsNr;
    }

    /**
     * Returns the column NUTZEN of the BDE.WDUP_POS table
     */
    public Integer getWdupPosNutzen() {
        return wdupPosNutzen;
    }

    /**
     * Returns the column PAA_INTERVAL of the BDE.WDUP_POS table
     */
    public Long getWdupPosPaaInterval() {
        return wdupPosPaaInterval;
    }

    /**
     * Returns the column PAA_MODEL of the BDE.WDUP_POS table
     */
    public Integer getWdupPosPaaModel() {
        return wdupPosPaaModel;
    }

    /**
     * Returns the column PREV_AS_NR of the BDE.WDUP_POS table
     */
    public Integer getWdupPosPrevAsNr() {
        return wdupPosPrevAsNr;
    }

    /**
     * Returns the column RM_ERP of the BDE.WDUP_POS table
     */
    public Boolean getWdupPosRmErp() {
        // The stored column value is a string. ValueParser.format converts it to Boolean; this
        // assumes format returns a Boolean for Boolean.class.
        return ValueParser.format(Boolean.class, wdupPosRmErp);
    }

    /**
     * Returns the column RUESTFLAG of the BDE.WDUP_POS table
     */
    public Boolean getWdupPosRuestflag() {
        // The same conversion is reused by getBdeWdupPosDO for the ruestflag value, so both paths
        // give the same result for a given string.
        return ValueParser.format(Boolean.class, wdupPosRuestflag);
    }

    /**
     * Returns the column RUHE_ZEIT of the BDE.WDUP_POS table
     */
    public Long getWdupPosRuheZeit() {
        return wdupPosRuheZeit;
    }

    /**
     * Returns the column SEQUENTIELL of the BDE.WDUP_POS table
     */
    public Boolean isWdupPosSequentiell() {
        // This is exposed as isWdupPosSequentiell, but the return type is the wrapper Boolean, not
        // the primitive boolean.
        return ValueParser.format(Boolean.class, wdupPosSequentiell);
    }

    /**
     * Returns the column SETUP_STATE of the BDE.WDUP_POS table
     */
    public Long getWdupPosSetupState() {
        return wdupPosSetupState;
    }

    /**
     * Returns the column WDUP_POS_SKILL_ID of the BDE.WDUP_POS table
     */
    public Long getWdupPosWdupPosSkillId() {
        return wdupPosWdupPosSkillId;
    }

    /**
     * Returns the column STAMP of the BDE.WDUP_POS table
     */
    public Date getWdupPosStamp() {
        return wdupPosStamp != null ? new Date(wdupPosStamp.getTime()) : null;
    }

    /**
     * Returns the column STEUER_KEY of the BDE.WDUP_POS table
     */
    public Boolean isWdupPosSteuerKey() {
        // The value is the character written by setWdupPosSteuerKey or loaded from the column,
        // converted back to Boolean through ValueParser.
        return ValueParser.format(Boolean.class, wdupPosSteuerKey);
    }

    /**
     * Returns the column STRANG_NR of the BDE.WDUP_POS table
     */
    public Integer getWdupPosStrangNr() {
        return wdupPosStrangNr;
    }

    /**
     * Returns the column TE_M of the BDE.WDUP_POS table
     */
    public Long getWdupPosTeM() {
        return wdupPosTeM;
    }

    /**
     * Returns the column TE_P of the BDE.WDUP_POS table
     */
    public Long getWdupPosTeP() {
        return wdupPosTeP;
    }

    /**
     * Returns the column TRANSP_ZEIT of the BDE.WDUP_POS table
     */
    public Long getWdupPosTranspZeit() {
        return wdupPosTranspZeit;
    }

    /**
     * Returns the column TR_M of the BDE.WDUP_POS table
     */
    public Long getWdupPosTrM() {
        return wdupPosTrM;
    }

    /**
     * Returns the column TR_P of the BDE.WDUP_POS table
     */
    public Long getWdupPosTrP() {
        return wdupPosTrP;
    }

    /**
     * Returns the column TXT_CODE of the BDE.WDUP_POS table
     */
    public Long getWdupPosTxtCode() {
        return wdupPosTxtCode;
    }

    /**
     * Returns the column USER_ID of the BDE.WDUP_POS table
     */
    public String getWdupPosUserId() {
        return wdupPosUserId;
    }

    /**
     * Returns the column WDUP_CATALOG_ID of the BDE.WDUP_POS table
     */
    public Long getWdupPosWdupCatalogId() {
        return wdupPosWdupCatalogId;
    }

    /**
     * Returns the column WDUP_CATALOG_LINKED of the BDE.WDUP_POS table
     */
    public Integer getWdupPosWdupCatalogLinked() {
        return wdupPosWdupCatalogLinked;
    }

    /**
     * Returns the column WDUP_ID of the BDE.WDUP_POS table
     */
    public Long getWdupPosWdupId() {
        return wdupPosWdupId;
    }
        
    /**
     * Returns the column WO_CHG_TR of the BDE.WDUP_POS table
     */
    public BdeWdupPosDO.WOCHGTR getWdupPosWoChgTr() {
        // The stored number is mapped to a WOCHGTR value with getForFlag. The raw number is not
        // exposed by any getter.
        return BdeWdupPosDO.WOCHGTR.getForFlag(wdupPosWoChgTr);
    }

    /**
     * Returns the column WP_LINKED of the BDE.WDUP_POS table
     */
    public Integer getWdupPosWpLinked() {
        return wdupPosWpLinked;
    }

    /**
     * Returns the column ZEITBASIS of the BDE.WDUP_POS table
     */
    public Long getWdupPosZeitbasis() {
        return wdupPosZeitbasis;
    }

    /**
     * Returns the column RM_ERP_SNR of the BDE.WDUP_POS table
     */
    public Boolean isWdupPosRmErpSnr() {
        // The RM_ERP_SNR string is converted to Boolean the same way as RM_ERP.
        return ValueParser.format(Boolean.class, wdupPosRmErpSnr);
    }

    /**
     * Returns the column SCT_TRANSFER of the BDE.WDUP_POS table
     */
    public String getWdupPosSctTransfer() {
        return wdupPosSctTransfer;
    }

    /**
     * Returns the column TRENN_FLAG of the BDE.WDUP_POS table
     */
    public Integer getWdupPosTrennFlag() {
        return wdupPosTrennFlag;
    }

    /**
     * Returns the column REQUIRED_WORKER_CNT_SETUP of the BDE.WDUP_POS table
     */
    public Integer getWdupPosRequiredWorkerCntSetup() {
        return wdupPosRequiredWorkerCntSetup;
    }

    /**
     * Returns the column WORKER_UTILIZATION_SETUP of the BDE.WDUP_POS table
     */
    public Double getWdupPosWorkerUtilizationSetup() {
        return wdupPosWorkerUtilizationSetup;
    }

    /**
     * Returns the column REQUIRED_WORKER_CNT_PRODUCTION of the BDE.WDUP_POS table
     */
    public Integer getWdupPosRequiredWorkerCntProduction() {
        return wdupPosRequiredWorkerCntProduction;
    }

    /**
     * Returns the column WORKER_UTILIZATION_PRODUCTION of the BDE.WDUP_POS table
     */
    public Double getWdupPosWorkerUtilizationProduction() {
        return wdupPosWorkerUtilizationProduction;
    }

    /**
     * Returns the column APS_OVERLAP_TYPE of the BDE.WDUP_POS table
     */
    public BdeWdupPosDO.APSOVERLAPTYPE getWdupPosOverlapType() {
        // The APS_OVERLAP_TYPE number is turned into the enum with getForFlag. getBdeWdupPosDO
        // applies the same mapping.
        return BdeWdupPosDO.APSOVERLAPTYPE.getForFlag(wdupPosOverlapType);
    }

    /**
     * Returns the column APS_TIME_BUFFER_MAX of the BDE.WDUP_POS table
     */
    public Integer getWdupPosApsTimeBufferMax() {
        return wdupPosApsTimeBufferMax;
    }

    /**
     * Returns the column APS_TIME_BUFFER_MIN of the BDE.WDUP_POS table
     */
    public Integer getWdupPosApsTimeBufferMin() {
        return wdupPosApsTimeBufferMin;
    }

    /**
     * Returns the column APS_OVERLAP_VALUE of the BDE.WDUP_POS table
     */
    public Double getWdupPosApsOverlapValue() {
        return wdupPosApsOverlapValue;
    }

    /**
     * Returns the column OPTIMIZATION_GROUP_ID of the BDE.WDUP_POS table
     */
    public Long getWdupPosOptimizationGroupId() {
        return wdupPosOptimizationGroupId;
    }

    /**
     * Returns the column MATERIAL_STOCK_RELEVANT of the BDE.WDUP_POS table
     */
    public Integer getWdupPosMaterialStockRelevant() {
        return wdupPosMaterialStockRelevant;
    }

    /**
     * Returns the column ERP_AS_BUILD_CONFIRMATION of the BDE.WDUP_POS table
     */
    public Integer getWdupPosErpAsBuildConfirmation() {
        return wdupPosErpAsBuildConfirmation;
    }

    /**
     * Returns the column ADD_TIME_O of the BDE.WDUP_POS table
     */
    public Integer getWdupPosAddTimeO() {
        return wdupPosAddTimeO;
    }

    /**
     * Returns the column ADD_TIME_P of the BDE.WDUP_POS table
     */
    public Integer getWdupPosAddTimeP() {
        return wdupPosAddTimeP;
    }

    /**
     * Returns the column ADD_TIME_O_R of the BDE.WDUP_POS table
     */
    public Integer getWdupPosAddTimeOR() {
        return wdupPosAddTimeOR;
    }

    /**
     * Returns the column ADD_TIME_P_R of the BDE.WDUP_POS table
     */
    public Integer getWdupPosAddTimePR() {
        return wdupPosAddTimePR;
    }

    /**
     * Returns the column SCRAP_COST_MACHINE of the BDE.WDUP_POS table
     */
    public Double getWupPosScrapCostMachine() {
        return wdupPosScrapCostMachine;
    }

    /**
     * Returns the column SCRAP_COST_MATERIAL of the BDE.WDUP_POS table
     */
    public Double getWdupPosScrapCostMaterial() {
        return wdupPosScrapCostMaterial;
    }

    /**
     * Returns the column SCRAP_COST_PERSON of the BDE.WDUP_POS table
     */
    public Double getWdupPosScrapCostPerson() {
        return wdupPosScrapCostPerson;
    }

    /**
     * Returns the column SPLIT_MIN of the BDE.WDUP_POS table
     */
    public Integer getWdupPosSplitMin() {
        return wdupPosSplitMin;
    }

    /**
     * Returns the column SPLIT_MAX of the BDE.WDUP_POS table
     */
    public Integer getWdupPosSplitMax() {
        return wdupPosSplitMax;
    }

    /**
     * Returns the column ACTIVITY_ID of the BDE.WDUP_POS table
     */
    public Long getWdupPosActivityId() {
        // This is the last column mapped into the cached position object.
        return wdupPosActivityId;
    }

    /**
     * Returns the entity as BdeWdupPosDO, built once and cached
     */
    public BdeWdupPosDO getBdeWdupPosDO() {
        // The position object is built lazily on the first call, then cached in wdupPosDO and
        // returned on every later call. Setters called after that first call change only this join
        // object's fields, not the cached instance, so callers needing the new values must set
        // them before the first call.
        if (wdupPosDO == null) {
            wdupPosDO = new BdeWdupPosDO();

            // Most raw column values are copied across unchanged. Flag columns are converted here
            // instead: BEA_STATUS, MSL_RELEVANT, WO_CHG_TR and APS_OVERLAP_TYPE go through their
            // getForFlag lookups, and the character flags go through ValueParser into Boolean.
            // SCT_TRANSFER is mapped with the lookup of BdeWdupCatalogDO, not BdeWdupPosDO.
            // TRENN_FLAG becomes false for null or 0 and true for any other number, so 1 and 2
            // both give true.
            wdupPosDO
                    .setAgBeschr(wdupPosAgBeschr)
                    .setAgNr(wdupPosAgNr)
                    .setAnlauf(wdupPosAnlauf)
                    .setAnzShedStart(wdupPosAnzShedStart)
                    .setAsNr(wdupPosAsNr)
                    .setAsText(wdupPosAsText)
                    .setAuslauf(wdupPosAuslauf)
                    .setAvo(wdupPosAvo)
                    .setBdeKapTyp(wdupPosBdeKapTyp)
                    .setBeaStatus(BdeWdupPosDO.BEASTATUS.getForFlag(wdupPosBeaStatus))
                    .setBelegung(wdupPosBelegung)
                    .setBlgVariante(wdupPosBlgVariante)
                    .setChargeNr(wdupPosChargeNr)
                    .setCreated(wdupPosCreated)
                    .setErpChangeNo(wdupPosErpChangeNo)
                    .setErpGrpId(wdupPosErpGrpId)
                    .setFileCode(wdupPosFileCode)
                    .setId(wdupPosId)
                    .setKalkPflicht(wdupPosKalkPflicht)
                    .setKstId(wdupPosKstId)
                    .setLageZnChar(wdupPosLageZnChar)
                    .setLaId(wdupPosLaId)
                    .setLohnId(wdupPosLohnId)
                    .setMaxLoopCount(wdupPosMaxLoopCount)
                    .setMnf(wdupPosMnf)
                    .setMslOffset(wdupPosMslOffset)
                    .setMslRelevant(BdeWdupPosDO.MSLRELEVANT.getForFlag(wdupPosMslRelevant))
                    .setNextAsNr(wdupPosNextAsNr)
                    .setNutzen(wdupPosNutzen)
                    .setPaaInterval(wdupPosPaaInterval)
                    .setPaaModel(wdupPosPaaModel)
                    .setPrevAsNr(wdupPosPrevAsNr)
                    .setRmErp(ValueParser.format(Boolean.class, wdupPosRmErp))
                    .setRuestflag(getWdupPosRuestflag())
                    .setRuheZeit(wdupPosRuheZeit)
                    .setSequentiell(ValueParser.format(Boolean.class, wdupPosSequentiell))
                    .setSetupState(wdupPosSetupState)
                    .setWdupPosSkillId(wdupPosWdupPosSkillId)
                    .setStamp(wdupPosStamp)
                    .setSteuerKey(ValueParser.format(Boolean.class, wdupPosSteuerKey))
                    .setStrangNr(wdupPosStrangNr)
                    .setTeM(wdupPosTeM)
                    .setTeP(wdupPosTeP)
                    .setTranspZeit(wdupPosTranspZeit)
                    .setTrM(wdupPosTrM)
                    .setTrP(wdupPosTrP)
                    .setTxtCode(wdupPosTxtCode)
                    .setUserId(wdupPosUserId)
                    .setWdupCatalogId(wdupPosWdupCatalogId)
                    .setWdupCatalogLinked(wdupPosWdupCatalogLinked)
                    .setWdupId(wdupPosWdupId)
                    .setWoChgTr(BdeWdupPosDO.WOCHGTR.getForFlag(wdupPosWoChgTr))
                    .setWpLinked(wdupPosWpLinked)
                    .setZeitbasis(wdupPosZeitbasis)
                    .setRmErpSnr(ValueParser.format(Boolean.class, wdupPosRmErpSnr))
                    .setSctTransfer(BdeWdupCatalogDO.SCTTRANSFER.getForFlag(wdupPosSctTransfer))
                    .setTrennFlag(wdupPosTrennFlag != null && wdupPosTrennFlag != 0)
                    .setRequiredWorkerCntSetup(wdupPosRequiredWorkerCntSetup)
                    .setWorkerUtilizationSetup(wdupPosWorkerUtilizationSetup)
                    .setRequiredWorkerCntProduction(wdupPosRequiredWorkerCntProduction)
                    .setWorkerUtilizationProduction(wdupPosWorkerUtilizationProduction)
                    .setApsOverlapType(BdeWdupPosDO.APSOVERLAPTYPE.getForFlag(wdupPosOverlapType))
                    .setApsOverlapValue(wdupPosApsOverlapValue)
                    .setApsTimeBufferMax(wdupPosApsTimeBufferMax)
                    .setApsTimeBufferMin(wdupPosApsTimeBufferMin)
                    .setOptimizationGroupId(wdupPosOptimizationGroupId)
                    .setMaterialStockRelevant(wdupPosMaterialStockRelevant)
                    .setErpAsBuildConfirmation(wdupPosErpAsBuildConfirmation)
                    .setAddTimeO(wdupPosAddTimeO)
                    .setAddTimeP(wdupPosAddTimeP)
                    .setAddTimeOR(wdupPosAddTimeOR)
                    .setAddTimePR(wdupPosAddTimePR)
                    .setScrapCostMachine(wdupPosScrapCostMachine)
                    .setScrapCostMaterial(wdupPosScrapCostMaterial)
                    .setScrapCostPerson(wdupPosScrapCostPerson)
                    .setSplitMin(wdupPosSplitMin)
                    .setSplitMax(wdupPosSplitMax)
                    .setActivityId(wdupPosActivityId);
        }
        // The same instance is returned on every call, so changes a caller makes to it are visible
        // to all later callers of this object.
        return wdupPosDO;
    }

    // Only this join object's field is changed. A BdeWdupPosDO already cached by getBdeWdupPosDO
    // keeps its old value.
    public void setWdupPosErpGrpId(Long wdupPosErpGrpId) {
        this.wdupPosErpGrpId = wdupPosErpGrpId;
    }

    // This stores the raw string without conversion. The getter returns it unchanged.
    public void setWdupPosLageZnChar(String wdupPosLageZnChar) {
        this.wdupPosLageZnChar = wdupPosLageZnChar;
    }

    // This stores the raw value. It is only reflected in getBdeWdupPosDO if set before that
    // method's first call.
    public void setWdupPosNutzen(Integer wdupPosNutzen) {
        this.wdupPosNutzen = wdupPosNutzen;
    }

    // This stores the raw column string. isWdupPosSequentiell and getBdeWdupPosDO convert it to
    // Boolean through ValueParser when read.
    public void setWdupPosSequentiell(String wdupPosSequentiell) {
        this.wdupPosSequentiell = wdupPosSequentiell;
    }

    // The boolean is stored as a one-character string produced by ValueParser.getCharFromBoolean,
    // the same column form the other character flags use. That keeps isWdupPosSteuerKey and
    // getBdeWdupPosDO reading it through ValueParser.format as they do for values loaded from the
    // database.
    public void setWdupPosSteuerKey(boolean wdupPosSteuerKey) {
        this.wdupPosSteuerKey = String.valueOf(ValueParser.getCharFromBoolean(wdupPosSteuerKey));
    }

    // This stores the raw number. getBdeWdupPosDO later treats null and 0 as false and every other
    // value as true.
    public void setWdupPosTrennFlag(Integer wdupPosTrennFlag) {
        this.wdupPosTrennFlag = wdupPosTrennFlag;
    }

}
