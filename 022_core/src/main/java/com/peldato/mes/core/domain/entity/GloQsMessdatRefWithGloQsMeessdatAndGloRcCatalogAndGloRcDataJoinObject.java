/*
 * Holds one row of a multi-table read: the base table QS_MESSDAT_REF joined to QS_MESSDAT,
 * RC_CATALOG, RC_REVISION, RC_DATA, RC_FUNCTION and RC_FUNCSTEP, as the class-level @Join
 * annotation declares. Each private field carries a @Column whose name is a table-prefixed alias,
 * whose table is the source table and whose columnDefinition is the bare column name, so one class
 * can hold same-named columns from several tables. The class never assigns its fields and has no
 * setters or constructors, so anything that fills it must go through these annotations. The nested
 * COLUMN enum lists the same columns and hands metadata lookups to the single-table DO enums. The
 * getters return values as stored, except that Date values are copied and cleanup modes are turned
 * into enum constants.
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
 * The join chain runs from QS_MESSDAT_REF to its message record by MESSDAT_CODE, then to the
 * catalog by RC_CATALOG_ID, then to the revision by RC_REV_ID. RC_DATA matches when its RC_ID
 * equals the revision's, its catalog equals the message's catalog, and the revision VERSION lies
 * in the half-open window [VERS_FROM, VERS_TO). For example, VERSION 5 matches an RC_DATA row with
 * VERS_FROM 3 and VERS_TO 6, but not one with VERS_TO 5. Only the last two entries set
 * LEFT_OUTER_JOIN; the rest use the JoinTableInfo default.
 */
@Join(
    baseTable = @JoinBaseTable( name = "QS_MESSDAT_REF",  schema = "GLO"),
    joinTables = {
        @JoinTableInfo( name = "QS_MESSDAT", schema = "GLO", condition = "QS_MESSDAT_REF.MESSDAT_CODE = QS_MESSDAT.CODE"),
        @JoinTableInfo( name = "RC_CATALOG", schema = "GLO", condition = "QS_MESSDAT.RC_CATALOG_ID = RC_CATALOG.ID"),
        @JoinTableInfo( name = "RC_REVISION", schema = "GLO", condition = "QS_MESSDAT_REF.RC_REV_ID = RC_REVISION.RC_REV_ID"),
        @JoinTableInfo( name = "RC_DATA", schema = "GLO", condition = " RC_DATA.RC_ID = RC_REVISION.RC_ID AND RC_REVISION.VERSION >= RC_DATA.VERS_FROM AND RC_REVISION.VERSION < RC_DATA.VERS_TO AND QS_MESSDAT.RC_CATALOG_ID = RC_DATA.RC_CATALOG_ID"),
        @JoinTableInfo( name = "RC_FUNCTION", schema = "GLO", condition = "RC_FUNCTION.RC_FUNCTION_ID = RC_DATA.RC_FUNCSTEP_ID", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN),
        @JoinTableInfo( name = "RC_FUNCSTEP", schema = "GLO", condition = "RC_FUNCSTEP.RC_FUNCSTEP_ID = RC_DATA.RC_FUNCSTEP_ID", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN)
    }
)
public class GloQsMessdatRefWithGloQsMeessdatAndGloRcCatalogAndGloRcDataJoinObject implements Serializable, DO {

    // This is a fixed value for Java serialization, so a serialized instance is read back only by
    // a class that declares the same number.
    private final static long serialVersionUID = 17951511L;

    // The alias in name keeps QS_MESSDAT.ANOMALIE apart from QS_MESSDAT_REF.ANOMALIE further down.
    // Every field follows the same pattern of prefixed alias, source table and bare column.
    @Column( name = "QS_MESSDAT_ANOMALIE", table = "QS_MESSDAT", columnDefinition = "ANOMALIE")
    private Integer qsMessdatAnomalie;

    // Because of the equality join on MESSDAT_CODE, this value equals qsMessdatRefMessdatCode in
    // every row the join returns.
    @Column( name = "QS_MESSDAT_CODE", table = "QS_MESSDAT", columnDefinition = "CODE")
    private Long qsMessdatCode;

    @Column( name = "QS_MESSDAT_CPK_VERLETZUNG", table = "QS_MESSDAT", columnDefinition = "CPK_VERLETZUNG")
    private Integer qsMessdatCpkVerletzung;

    @Column( name = "QS_MESSDAT_CP_VERLETZUNG", table = "QS_MESSDAT", columnDefinition = "CP_VERLETZUNG")
    private Integer qsMessdatCpVerletzung;

    // This is stored as a java.util.Date, which is mutable, so its getter hands out a copy rather
    // than this instance.
    @Column( name = "QS_MESSDAT_CREATED", table = "QS_MESSDAT", columnDefinition = "CREATED")
    private Date qsMessdatCreated;

    @Column( name = "QS_MESSDAT_DATA", table = "QS_MESSDAT", columnDefinition = "DATA")
    private String qsMessdatData;

    @Column( name = "QS_MESSDAT_FAILCODE", table = "QS_MESSDAT", columnDefinition = "FAILCODE")
    private Long qsMessdatFailcode;

    @Column( name = "QS_MESSDAT_LFD_NR", table = "QS_MESSDAT", columnDefinition = "LFD_NR")
    private Long qsMessdatLfdNr;

    // The join conditions make this equal to rcCatalogId (QS_MESSDAT.RC_CATALOG_ID =
    // RC_CATALOG.ID) and to rcDataRcCatalogId in each returned row.
    @Column( name = "QS_MESSDAT_RC_CATALOG_ID", table = "QS_MESSDAT", columnDefinition = "RC_CATALOG_ID")
    private Long qsMessdatRcCatalogId;

    @Column( name = "QS_MESSDAT_STAMP", table = "QS_MESSDAT", columnDefinition = "STAMP")
    private Date qsMessdatStamp;

    @Column( name = "QS_MESSDAT_USER_ID", table = "QS_MESSDAT", columnDefinition = "USER_ID")
    private String qsMessdatUserId;

    // From here on the fields come from QS_MESSDAT_REF, the base table that every other table in
    // the join hangs from.
    @Column( name = "QS_MESSDAT_REF_ANOMALIE", table = "QS_MESSDAT_REF", columnDefinition = "ANOMALIE")
    private Integer qsMessdatRefAnomalie;

    @Column( name = "QS_MESSDAT_REF_AS_NR", table = "QS_MESSDAT_REF", columnDefinition = "AS_NR")
    private Long qsMessdatRefAsNr;

    @Column( name = "QS_MESSDAT_REF_CHARGE_NR", table = "QS_MESSDAT_REF", columnDefinition = "CHARGE_NR")
    private Long qsMessdatRefChargeNr;

    @Column( name = "QS_MESSDAT_REF_CPK_VERLETZUNG", table = "QS_MESSDAT_REF", columnDefinition = "CPK_VERLETZUNG")
    private Integer qsMessdatRefCpkVerletzung;

    @Column( name = "QS_MESSDAT_REF_CP_VERLETZUNG", table = "QS_MESSDAT_REF", columnDefinition = "CP_VERLETZUNG")
    private Integer qsMessdatRefCpVerletzung;

    @Column( name = "QS_MESSDAT_REF_CREATED", table = "QS_MESSDAT_REF", columnDefinition = "CREATED")
    private Date qsMessdatRefCreated;

    @Column( name = "QS_MESSDAT_REF_FIRST_CREATED", table = "QS_MESSDAT_REF", columnDefinition = "FIRST_CREATED")
    private Date qsMessdatRefFirstCreated;

    @Column( name = "QS_MESSDAT_REF_KAP_ID", table = "QS_MESSDAT_REF", columnDefinition = "KAP_ID")
    private Long qsMessdatRefKapId;

    // This holds the foreign key that links each reference row to its QS_MESSDAT record in the
    // first join step.
    @Column( name = "QS_MESSDAT_REF_MESSDAT_CODE", table = "QS_MESSDAT_REF", columnDefinition = "MESSDAT_CODE")
    private Long qsMessdatRefMessdatCode;

    @Column( name = "QS_MESSDAT_REF_POS", table = "QS_MESSDAT_REF", columnDefinition = "POS")
    private Long qsMessdatRefPos;

    @Column( name = "QS_MESSDAT_REF_QS_HAUPT_ID", table = "QS_MESSDAT_REF", columnDefinition = "QS_HAUPT_ID")
    private Long qsMessdatRefQsHauptId;

    // This key selects the RC_REVISION row whose VERSION picks the valid RC_DATA row. No
    // RC_REVISION column itself is mapped to a field here.
    @Column( name = "QS_MESSDAT_REF_RC_REV_ID", table = "QS_MESSDAT_REF", columnDefinition = "RC_REV_ID")
    private Long qsMessdatRefRcRevId;

    @Column( name = "QS_MESSDAT_REF_SEQ_NR", table = "QS_MESSDAT_REF", columnDefinition = "SEQ_NR")
    private Long qsMessdatRefSeqNr;

    @Column( name = "QS_MESSDAT_REF_SNR_ID", table = "QS_MESSDAT_REF", columnDefinition = "SNR_ID")
    private Long qsMessdatRefSnrId;

    @Column( name = "QS_MESSDAT_REF_STAMP", table = "QS_MESSDAT_REF", columnDefinition = "STAMP")
    private Date qsMessdatRefStamp;

    @Column( name = "QS_MESSDAT_REF_USER_ID", table = "QS_MESSDAT_REF", columnDefinition = "USER_ID")
    private String qsMessdatRefUserId;

    // The RC_CATALOG fields start here. The cleanup mode is kept as the raw Integer flag, and the
    // getter converts it to an enum.
    @Column( name = "RC_CATALOG_CLEANUP_MODE", table = "RC_CATALOG", columnDefinition = "CLEANUP_MODE")
    private Integer rcCatalogCleanupMode;

    @Column( name = "RC_CATALOG_CONFIDENCE_INTERVAL", table = "RC_CATALOG", columnDefinition = "CONFIDENCE_INTERVAL")
    private Integer rcCatalogConfidenceInterval;

    @Column( name = "RC_CATALOG_CREATED", table = "RC_CATALOG", columnDefinition = "CREATED")
    private Date rcCatalogCreated;

    @Column( name = "RC_CATALOG_DISTRIBUTION_TYPE", table = "RC_CATALOG", columnDefinition = "DISTRIBUTION_TYPE")
    private Integer rcCatalogDistributionType;

    // This is the catalog's primary key, matched against QS_MESSDAT.RC_CATALOG_ID.
    @Column( name = "RC_CATALOG_ID", table = "RC_CATALOG", columnDefinition = "ID")
    private Long rcCatalogId;

    // Limits and nominal values in both RC_CATALOG and RC_DATA are held as String, not numbers, so
    // callers must parse them themselves.
    @Column( name = "RC_CATALOG_MAX_VAL", table = "RC_CATALOG", columnDefinition = "MAX_VAL")
    private String rcCatalogMaxVal;

    @Column( name = "RC_CATALOG_MAX_VAL_EG_AUS", table = "RC_CATALOG", columnDefinition = "MAX_VAL_EG_AUS")
    private String rcCatalogMaxValEgAus;

    @Column( name = "RC_CATALOG_MAX_VAL_EG_OK", table = "RC_CATALOG", columnDefinition = "MAX_VAL_EG_OK")
    private String rcCatalogMaxValEgOk;

    @Column( name = "RC_CATALOG_MESSTYP", table = "RC_CATALOG", columnDefinition = "MESSTYP")
    private String rcCatalogMesstyp;

    @Column( name = "RC_CATALOG_MIN_VAL", table = "RC_CATALOG", columnDefinition = "MIN_VAL")
    private String rcCatalogMinVal;

    @Column( name = "RC_CATALOG_MIN_VAL_EG_AUS", table = "RC_CATALOG", columnDefinition = "MIN_VAL_EG_AUS")
    private String rcCatalogMinValEgAus;

    @Column( name = "RC_CATALOG_MIN_VAL_EG_OK", table = "RC_CATALOG", columnDefinition = "MIN_VAL_EG_OK")
    private String rcCatalogMinValEgOk;

    @Column( name = "RC_CATALOG_NAME", table = "RC_CATALOG", columnDefinition = "NAME")
    private String rcCatalogName;

    @Column( name = "RC_CATALOG_NOM_VAL", table = "RC_CATALOG", columnDefinition = "NOM_VAL")
    private String rcCatalogNomVal;

    @Column( name = "RC_CATALOG_REMARK", table = "RC_CATALOG", columnDefinition = "REMARK")
    private String rcCatalogRemark;

    @Column( name = "RC_CATALOG_STAMP", table = "RC_CATALOG", columnDefinition = "STAMP")
    private Date rcCatalogStamp;

    @Column( name = "RC_CATALOG_TOLERANZ", table = "RC_CATALOG", columnDefinition = "TOLERANZ")
    private String rcCatalogToleranz;

    @Column( name = "RC_CATALOG_TYP", table = "RC_CATALOG", columnDefinition = "TYP")
    private String rcCatalogTyp;

    @Column( name = "RC_CATALOG_UNIT", table = "RC_CATALOG", columnDefinition = "UNIT")
    private String rcCatalogUnit;

    @Column( name = "RC_CATALOG_USER_ID", table = "RC_CATALOG", columnDefinition = "USER_ID")
    private Long rcCatalogUserId;

    @Column( name = "RC_CATALOG_VISIBLE", table = "RC_CATALOG", columnDefinition = "VISIBLE")
    private String rcCatalogVisible;

    @Column( name = "RC_CATALOG_WEIGHTING", table = "RC_CATALOG", columnDefinition = "WEIGHTING")
    private Integer rcCatalogWeighting;

    // The RC_DATA fields start here. They come from the single RC_DATA row whose version window
    // contains the revision's VERSION for the same catalog. This mirrors many RC_CATALOG columns,
    // and the class keeps both sets without choosing between them.
    @Column( name = "RC_DATA_CLEANUP_MODE", table = "RC_DATA", columnDefinition = "CLEANUP_MODE")
    private Integer rcDataCleanupMode;

    @Column( name = "RC_DATA_CONFIDENCE_INTERVAL", table = "RC_DATA", columnDefinition = "CONFIDENCE_INTERVAL")
    private Integer rcDataConfidenceInterval;

    // The boxed Double type lets a NULL column stay null instead of becoming 0.0. The same holds
    // for every Integer and Long field here.
    @Column( name = "RC_DATA_CPK_GRUEN", table = "RC_DATA", columnDefinition = "CPK_GRUEN")
    private Double rcDataCpkGruen;

    @Column( name = "RC_DATA_CPK_ROT", table = "RC_DATA", columnDefinition = "CPK_ROT")
    private Double rcDataCpkRot;

    @Column( name = "RC_DATA_CP_GRUEN", table = "RC_DATA", columnDefinition = "CP_GRUEN")
    private Double rcDataCpGruen;

    @Column( name = "RC_DATA_CP_ROT", table = "RC_DATA", columnDefinition = "CP_ROT")
    private Double rcDataCpRot;

    @Column( name = "RC_DATA_CREATED", table = "RC_DATA", columnDefinition = "CREATED")
    private Date rcDataCreated;

    @Column( name = "RC_DATA_DISTRIBUTION_TYPE", table = "RC_DATA", columnDefinition = "DISTRIBUTION_TYPE")
    private Integer rcDataDistributionType;

    @Column( name = "RC_DATA_MAX_VAL", table = "RC_DATA", columnDefinition = "MAX_VAL")
    private String rcDataMaxVal;

    @Column( name = "RC_DATA_MAX_VAL_EG_AUS", table = "RC_DATA", columnDefinition = "MAX_VAL_EG_AUS")
    private String rcDataMaxValEgAus;

    @Column( name = "RC_DATA_MAX_VAL_EG_OK", table = "RC_DATA", columnDefinition = "MAX_VAL_EG_OK")
    private String rcDataMaxValEgOk;

    @Column( name = "RC_DATA_MESSTYP", table = "RC_DATA", columnDefinition = "MESSTYP")
    private String rcDataMesstyp;

    @Column( name = "RC_DATA_MIN_VAL", table = "RC_DATA", columnDefinition = "MIN_VAL")
    private String rcDataMinVal;

    @Column( name = "RC_DATA_MIN_VAL_EG_AUS", table = "RC_DATA", columnDefinition = "MIN_VAL_EG_AUS")
    private String rcDataMinValEgAus;

    @Column( name = "RC_DATA_MIN_VAL_EG_OK", table = "RC_DATA", columnDefinition = "MIN_VAL_EG_OK")
    private String rcDataMinValEgOk;

    @Column( name = "RC_DATA_NAME", table = "RC_DATA", columnDefinition = "NAME")
    private String rcDataName;

    @Column( name = "RC_DATA_NOM_VAL", table = "RC_DATA", columnDefinition = "NOM_VAL")
    private String rcDataNomVal;

    // This is typed Double even though its name ends in NR, because it follows the declared field
    // type.
    @Column( name = "RC_DATA_NR", table = "RC_DATA", columnDefinition = "NR")
    private Double rcDataNr;

    @Column( name = "RC_DATA_RAUSCHFAKTOR", table = "RC_DATA", columnDefinition = "RAUSCHFAKTOR")
    private Double rcDataRauschfaktor;

    @Column( name = "RC_DATA_RC_CATALOG_ID", table = "RC_DATA", columnDefinition = "RC_CATALOG_ID")
    private Long rcDataRcCatalogId;

    // This key drives both left outer joins, to RC_FUNCTION and to RC_FUNCSTEP. No column from
    // those two tables is mapped to a field in this class.
    @Column( name = "RC_DATA_RC_FUNCSTEP_ID", table = "RC_DATA", columnDefinition = "RC_FUNCSTEP_ID")
    private Long rcDataRcFuncstepId;

    @Column( name = "RC_DATA_REMARK", table = "RC_DATA", columnDefinition = "REMARK")
    private String rcDataRemark;

    @Column( name = "RC_DATA_STAMP", table = "RC_DATA", columnDefinition = "STAMP")
    private Date rcDataStamp;

    @Column( name = "RC_DATA_TOLERANZ", table = "RC_DATA", columnDefinition = "TOLERANZ")
    private String rcDataToleranz;

    @Column( name = "RC_DATA_TYP", table = "RC_DATA", columnDefinition = "TYP")
    private String rcDataTyp;

    @Column( name = "RC_DATA_UNIT", table = "RC_DATA", columnDefinition = "UNIT")
    private String rcDataUnit;

    @Column( name = "RC_DATA_USER_ID", table = "RC_DATA", columnDefinition = "USER_ID")
    private String rcDataUserId;

    @Column( name = "RC_DATA_VISIBLE", table = "RC_DATA", columnDefinition = "VISIBLE")
    private String rcDataVisible;

    // This is the last mapped column. Any field added above needs a matching COLUMN constant below
    // and a getter.
    @Column( name = "RC_DATA_WEIGHTING", table = "RC_DATA", columnDefinition = "WEIGHTING")
    private Integer rcDataWeighting;

    // There is one constant per mapped field, and each constant name equals that field's @Column
    // name. Each constant wraps the ColumnInfo of the matching single-table enum (GloQsMessdatDO,
    // GloQsMessdatRefDO, GloRcCatalogDO or GloRcDataDO), so type, length, nullability and label
    // all come from there.
    public enum COLUMN implements ColumnInfo {
        /**
         * These constants point to the QS_MESSDAT table's metadata, the next group to
         * QS_MESSDAT_REF, and the later groups to RC_CATALOG and RC_DATA, in the same order as the
         * fields.
         */
        QS_MESSDAT_ANOMALIE(GloQsMessdatDO.COLUMN.ANOMALIE),
        QS_MESSDAT_CODE(GloQsMessdatDO.COLUMN.CODE),
        QS_MESSDAT_CPK_VERLETZUNG(GloQsMessdatDO.COLUMN.CPK_VERLETZUNG),
        QS_MESSDAT_CP_VERLETZUNG(GloQsMessdatDO.COLUMN.CP_VERLETZUNG),
        QS_MESSDAT_CREATED(GloQsMessdatDO.COLUMN.CREATED),
        QS_MESSDAT_DATA(GloQsMessdatDO.COLUMN.DATA),
        QS_MESSDAT_FAILCODE(GloQsMessdatDO.COLUMN.FAILCODE),
        QS_MESSDAT_LFD_NR(GloQsMessdatDO.COLUMN.LFD_NR),
        QS_MESSDAT_RC_CATALOG_ID(GloQsMessdatDO.COLUMN.RC_CATALOG_ID),
        QS_MESSDAT_STAMP(GloQsMessdatDO.COLUMN.STAMP),
        QS_MESSDAT_USER_ID(GloQsMessdatDO.COLUMN.USER_ID),
        QS_MESSDAT_REF_ANOMALIE(GloQsMessdatRefDO.COLUMN.ANOMALIE),
        QS_MESSDAT_REF_AS_NR(GloQsMessdatRefDO.COLUMN.AS_NR),
        QS_MESSDAT_REF_CHARGE_NR(GloQsMessdatRefDO.COLUMN.CHARGE_NR),
        QS_MESSDAT_REF_CPK_VERLETZUNG(GloQsMessdatRefDO.COLUMN.CPK_VERLETZUNG),
        QS_MESSDAT_REF_CP_VERLETZUNG(GloQsMessdatRefDO.COLUMN.CP_VERLETZUNG),
        QS_MESSDAT_REF_CREATED(GloQsMessdatRefDO.COLUMN.CREATED),
        QS_MESSDAT_REF_FIRST_CREATED(GloQsMessdatRefDO.COLUMN.FIRST_CREATED),
        QS_MESSDAT_REF_KAP_ID(GloQsMessdatRefDO.COLUMN.KAP_ID),
        QS_MESSDAT_REF_MESSDAT_CODE(GloQsMessdatRefDO.COLUMN.MESSDAT_CODE),
        QS_MESSDAT_REF_POS(GloQsMessdatRefDO.COLUMN.POS),
        QS_MESSDAT_REF_QS_HAUPT_ID(GloQsMessdatRefDO.COLUMN.QS_HAUPT_ID),
        QS_MESSDAT_REF_RC_REV_ID(GloQsMessdatRefDO.COLUMN.RC_REV_ID),
        QS_MESSDAT_REF_SEQ_NR(GloQsMessdatRefDO.COLUMN.SEQ_NR),
        QS_MESSDAT_REF_SNR_ID(GloQsMessdatRefDO.COLUMN.SNR_ID),
        QS_MESSDAT_REF_STAMP(GloQsMessdatRefDO.COLUMN.STAMP),
        QS_MESSDAT_REF_USER_ID(GloQsMessdatRefDO.COLUMN.USER_ID),
        RC_CATALOG_CLEANUP_MODE(GloRcCatalogDO.COLUMN.CLEANUP_MODE),
        RC_CATALOG_CONFIDENCE_INTERVAL(GloRcCatalogDO.COLUMN.CONFIDENCE_INTERVAL),
        RC_CATALOG_CREATED(GloRcCatalogDO.COLUMN.CREATED),
        RC_CATALOG_DISTRIBUTION_TYPE(GloRcCatalogDO.COLUMN.DISTRIBUTION_TYPE),
        RC_CATALOG_ID(GloRcCatalogDO.COLUMN.ID),
        RC_CATALOG_MAX_VAL(GloRcCatalogDO.COLUMN.MAX_VAL),
        RC_CATALOG_MAX_VAL_EG_AUS(GloRcCatalogDO.COLUMN.MAX_VAL_EG_AUS),
        RC_CATALOG_MAX_VAL_EG_OK(GloRcCatalogDO.COLUMN.MAX_VAL_EG_OK),
        RC_CATALOG_MESSTYP(GloRcCatalogDO.COLUMN.MESSTYP),
        RC_CATALOG_MIN_VAL(GloRcCatalogDO.COLUMN.MIN_VAL),
        RC_CATALOG_MIN_VAL_EG_AUS(GloRcCatalogDO.COLUMN.MIN_VAL_EG_AUS),
        RC_CATALOG_MIN_VAL_EG_OK(GloRcCatalogDO.COLUMN.MIN_VAL_EG_OK),
        RC_CATALOG_NAME(GloRcCatalogDO.COLUMN.NAME),
        RC_CATALOG_NOM_VAL(GloRcCatalogDO.COLUMN.NOM_VAL),
        RC_CATALOG_REMARK(GloRcCatalogDO.COLUMN.REMARK),
        RC_CATALOG_STAMP(GloRcCatalogDO.COLUMN.STAMP),
        RC_CATALOG_TOLERANZ(GloRcCatalogDO.COLUMN.TOLERANZ),
        RC_CATALOG_TYP(GloRcCatalogDO.COLUMN.TYP),
        RC_CATALOG_UNIT(GloRcCatalogDO.COLUMN.UNIT),
        RC_CATALOG_USER_ID(GloRcCatalogDO.COLUMN.USER_ID),
        RC_CATALOG_VISIBLE(GloRcCatalogDO.COLUMN.VISIBLE),
        RC_CATALOG_WEIGHTING(GloRcCatalogDO.COLUMN.WEIGHTING),
        RC_DATA_CLEANUP_MODE(GloRcDataDO.COLUMN.CLEANUP_MODE),
        RC_DATA_CONFIDENCE_INTERVAL(GloRcDataDO.COLUMN.CONFIDENCE_INTERVAL),
        RC_DATA_CPK_GRUEN(GloRcDataDO.COLUMN.CPK_GRUEN),
        RC_DATA_CPK_ROT(GloRcDataDO.COLUMN.CPK_ROT),
        RC_DATA_CP_GRUEN(GloRcDataDO.COLUMN.CP_GRUEN),
        RC_DATA_CP_ROT(GloRcDataDO.COLUMN.CP_ROT),
        RC_DATA_CREATED(GloRcDataDO.COLUMN.CREATED),
        RC_DATA_DISTRIBUTION_TYPE(GloRcDataDO.COLUMN.DISTRIBUTION_TYPE),
        RC_DATA_MAX_VAL(GloRcDataDO.COLUMN.MAX_VAL),
        RC_DATA_MAX_VAL_EG_AUS(GloRcDataDO.COLUMN.MAX_VAL_EG_AUS),
        RC_DATA_MAX_VAL_EG_OK(GloRcDataDO.COLUMN.MAX_VAL_EG_OK),
        RC_DATA_MESSTYP(GloRcDataDO.COLUMN.MESSTYP),
        RC_DATA_MIN_VAL(GloRcDataDO.COLUMN.MIN_VAL),
        RC_DATA_MIN_VAL_EG_AUS(GloRcDataDO.COLUMN.MIN_VAL_EG_AUS),
        RC_DATA_MIN_VAL_EG_OK(GloRcDataDO.COLUMN.MIN_VAL_EG_OK),
        RC_DATA_NAME(GloRcDataDO.COLUMN.NAME),
        RC_DATA_NOM_VAL(GloRcDataDO.COLUMN.NOM_VAL),
        RC_DATA_NR(GloRcDataDO.COLUMN.NR),
        RC_DATA_RAUSCHFAKTOR(GloRcDataDO.COLUMN.RAUSCHFAKTOR),
        RC_DATA_RC_CATALOG_ID(GloRcDataDO.COLUMN.RC_CATALOG_ID),
        RC_DATA_RC_FUNCSTEP_ID(GloRcDataDO.COLUMN.RC_FUNCSTEP_ID),
        RC_DATA_REMARK(GloRcDataDO.COLUMN.REMARK),
        RC_DATA_STAMP(GloRcDataDO.COLUMN.STAMP),
        RC_DATA_TOLERANZ(GloRcDataDO.COLUMN.TOLERANZ),
        RC_DATA_TYP(GloRcDataDO.COLUMN.TYP),
        RC_DATA_UNIT(GloRcDataDO.COLUMN.UNIT),
        RC_DATA_USER_ID(GloRcDataDO.COLUMN.USER_ID),
        RC_DATA_VISIBLE(GloRcDataDO.COLUMN.VISIBLE),
        RC_DATA_WEIGHTING(GloRcDataDO.COLUMN.WEIGHTING);

        /**
         * This is set once by the constructor and read by every override below. This enum adds no
         * metadata of its own.
         */
        ColumnInfo columnInfo;

        /**
         * Each constant receives its source table's column descriptor here, and all later lookups
         * read it.
         */
        COLUMN (ColumnInfo info) {
            this.columnInfo = info;
        }

        /**
         * This returns the Java type declared by the source table's column, not the type of the
         * field in this class.
         */
        @Override
        public Class getType() {
            return columnInfo.getType();
        }

        /**
         * The maximum length is taken directly from the source table's column definition.
         */
        @Override
        public int getMaxLength() {
            return columnInfo.getMaxLength();
        }

        /**
         * This returns a localized label when the wrapped column has a positive resource id, using
         * ResourcePool's string for that id. Otherwise it falls back to the enum name. For
         * example, a resource id of 0 makes RC_DATA_NAME print as "RC_DATA_NAME".
         */
        @Override
        public String toString() {
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(this.getResourceId());
            }
            return this.name();
        }

        /**
         * Nullability is reported for the source table's column, so it does not account for the
         * outer joins.
         */
        @Override
        public boolean isNullable() {
            return columnInfo.isNullable();
        }

        /**
         * This resource id decides which branch toString takes.
         */
        @Override
        public int getResourceId() {
            return columnInfo.getResourceId();
        }
    }

    // Plain getters return the stored value as is, including null when the column was NULL or was
    // never filled.
    public Integer getQsMessdatAnomalie() { return qsMessdatAnomalie; } 

    public Long getQsMessdatCode() { return qsMessdatCode; } 

    public Integer getQsMessdatCpkVerletzung() { return qsMessdatCpkVerletzung; } 

    public Integer getQsMessdatCpVerletzung() { return qsMessdatCpVerletzung; } 

    // This returns a fresh Date with the same millisecond value, so a caller that changes the
    // result leaves this object unchanged. A null field returns null.
    public Date getQsMessdatCreated() { return (qsMessdatCreated != null) ? new Date(qsMessdatCreated.getTime()) : null; } 

    public String getQsMessdatData() { return qsMessdatData; } 

    public Long getQsMessdatFailcode() { return qsMessdatFailcode; } 

    public Long getQsMessdatLfdNr() { return qsMessdatLfdNr; } 

    public Long getQsMessdatRcCatalogId() { return qsMessdatRcCatalogId; } 

    public Date getQsMessdatStamp() { return (qsMessdatStamp != null) ? new Date(qsMessdatStamp.getTime()) : null; } 

    public String getQsMessdatUserId() { return qsMessdatUserId; } 

    public Integer getQsMessdatRefAnomalie() { return qsMessdatRefAnomalie; } 

    public Long getQsMessdatRefAsNr() { return qsMessdatRefAsNr; } 

    public Long getQsMessdatRefChargeNr() { return qsMessdatRefChargeNr; } 

    public Integer getQsMessdatRefCpkVerletzung() { return qsMessdatRefCpkVerletzung; } 

    public Integer getQsMessdatRefCpVerletzung() { return qsMessdatRefCpVerletzung; } 

    // The same copying pattern applies to the reference row's creation timestamp.
    public Date getQsMessdatRefCreated() { return (qsMessdatRefCreated != null) ? new Date(qsMessdatRefCreated.getTime()) : null; } 

    // This is copied like every other Date here. It stays separate from qsMessdatRefCreated
    // because each one maps its own column.
    public Date getQsMessdatRefFirstCreated() { return (qsMessdatRefFirstCreated != null) ? new Date(qsMessdatRefFirstCreated.getTime()) : null; } 

    public Long getQsMessdatRefKapId() { return qsMessdatRefKapId; } 

    public Long getQsMessdatRefMessdatCode() { return qsMessdatRefMessdatCode; } 

    public Long getQsMessdatRefPos() { return qsMessdatRefPos; } 

    public Long getQsMessdatRefQsHauptId() { return qsMessdatRefQsHauptId; } 

    public Long getQsMessdatRefRcRevId() { return qsMessdatRefRcRevId; } 

    public Long getQsMessdatRefSeqNr() { return qsMessdatRefSeqNr; } 

    public Long getQsMessdatRefSnrId() { return qsMessdatRefSnrId; } 

    public Date getQsMessdatRefStamp() { return (qsMessdatRefStamp != null) ? new Date(qsMessdatRefStamp.getTime()) : null; } 

    public String getQsMessdatRefUserId() { return qsMessdatRefUserId; } 

    // This passes the raw Integer, which may be null, to CLEANUPMODE.getForFlag and returns the
    // constant that method maps it to. No conversion happens in this class.
    public GloRcDataBaseDO.CLEANUPMODE getRcCatalogCleanupMode() { return GloRcDataBaseDO.CLEANUPMODE.getForFlag(rcCatalogCleanupMode); }

    public Integer getRcCatalogConfidenceInterval() { return rcCatalogConfidenceInterval; } 

    // This returns a defensive copy of the catalog's creation date, or null.
    public Date getRcCatalogCreated() { return (rcCatalogCreated != null) ? new Date(rcCatalogCreated.getTime()) : null; } 

    public Integer getRcCatalogDistributionType() { return rcCatalogDistributionType; } 

    public Long getRcCatalogId() { return rcCatalogId; } 

    public String getRcCatalogMaxVal() { return rcCatalogMaxVal; } 

    public String getRcCatalogMaxValEgAus() { return rcCatalogMaxValEgAus; } 

    public String getRcCatalogMaxValEgOk() { return rcCatalogMaxValEgOk; } 

    public String getRcCatalogMesstyp() { return rcCatalogMesstyp; } 

    public String getRcCatalogMinVal() { return rcCatalogMinVal; } 

    public String getRcCatalogMinValEgAus() { return rcCatalogMinValEgAus; } 

    public String getRcCatalogMinValEgOk() { return rcCatalogMinValEgOk; } 

    public String getRcCatalogName() { return rcCatalogName; } 

    public String getRcCatalogNomVal() { return rcCatalogNomVal; } 

    public String getRcCatalogRemark() { return rcCatalogRemark; } 

    // This returns a copy of the catalog stamp, so the stored instance is never exposed.
    public Date getRcCatalogStamp() { return (rcCatalogStamp != null) ? new Date(rcCatalogStamp.getTime()) : null; } 

    public String getRcCatalogToleranz() { return rcCatalogToleranz; } 

    public String getRcCatalogTyp() { return rcCatalogTyp; } 

    public String getRcCatalogUnit() { return rcCatalogUnit; } 

    public Long getRcCatalogUserId() { return rcCatalogUserId; } 

    public String getRcCatalogVisible() { return rcCatalogVisible; } 

    public Integer getRcCatalogWeighting() { return rcCatalogWeighting; } 

    // The same flag-to-enum mapping applies to the RC_DATA cleanup mode. The catalog value and the
    // data value may differ, and callers pick the one they need.
    public GloRcDataBaseDO.CLEANUPMODE getRcDataCleanupMode() { return GloRcDataBaseDO.CLEANUPMODE.getForFlag(rcDataCleanupMode); }

    public Integer getRcDataConfidenceInterval() { return rcDataConfidenceInterval; } 

    // The CP and CPK threshold values come straight from RC_DATA, and the row's own verletzung
    // flags sit in the QS_MESSDAT and QS_MESSDAT_REF fields.
    public Double getRcDataCpkGruen() { return rcDataCpkGruen; } 

    public Double getRcDataCpkRot() { return rcDataCpkRot; } 

    public Double getRcDataCpGruen() { return rcDataCpGruen; } 

    public Double getRcDataCpRot() { return rcDataCpRot; } 

    // This returns a copy of the RC_DATA creation date, with null passed through.
    public Date getRcDataCreated() { return (rcDataCreated != null) ? new Date(rcDataCreated.getTime()) : null; } 

    public Integer getRcDataDistributionType() { return rcDataDistributionType; } 

    public String getRcDataMaxVal() { return rcDataMaxVal; } 

    public String getRcDataMaxValEgAus() { return rcDataMaxValEgAus; } 

    public String getRcDataMaxValEgOk() { return rcDataMaxValEgOk; } 

    public String getRcDataMesstyp() { return rcDataMesstyp; } 

    public String getRcDataMinVal() { return rcDataMinVal; } 

    public String getRcDataMinValEgAus() { return rcDataMinValEgAus; } 

    public String getRcDataMinValEgOk() { return rcDataMinValEgOk; } 

    public String getRcDataName() { return rcDataName; } 

    public String getRcDataNomVal() { return rcDataNomVal; } 

    public Double getRcDataNr() { return rcDataNr; } 

    public Double getRcDataRauschfaktor() { return rcDataRauschfaktor; } 

    // This returns a value that equals qsMessdatRcCatalogId in every joined row.
    public Long getRcDataRcCatalogId() { return rcDataRcCatalogId; } 

    public Long getRcDataRcFuncstepId() { return rcDataRcFuncstepId; } 

    public String getRcDataRemark() { return rcDataRemark; } 

    // This returns a copy of the RC_DATA stamp, following the same rule as every Date getter in
    // this class.
    public Date getRcDataStamp() { return (rcDataStamp != null) ? new Date(rcDataStamp.getTime()) : null; } 

    public String getRcDataToleranz() { return rcDataToleranz; } 

    public String getRcDataTyp() { return rcDataTyp; } 

    public String getRcDataUnit() { return rcDataUnit; } 

    public String getRcDataUserId() { return rcDataUserId; } 

    public String getRcDataVisible() { return rcDataVisible; } 

    // This is the last getter and follows the plain pattern, returning the boxed Integer or null.
    public Integer getRcDataWeighting() { return rcDataWeighting; } 

}
