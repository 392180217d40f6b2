/*
 * Maps one row of a three-table join into a flat, serializable data object. Each QS_MESSDAT_REF
 * row is combined with the QS_MESSDAT row whose CODE matches its MESSDAT_CODE, and with the
 * RC_CATALOG row whose ID matches that QS_MESSDAT row's RC_CATALOG_ID. Every field carries a
 * @Column mapping that pairs a table-prefixed result name with its source table and bare column.
 * The nested COLUMN enum mirrors those fields one-to-one and borrows type, length, nullability and
 * resource metadata from the single-table DO column enums. The class offers getters only: Date
 * getters hand out copies, and the cleanup-mode getter turns its stored integer into an enum
 * value.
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

/**
 * QS_MESSDAT_REF is the driving table of the join. The two joinTables are listed in dependency
 * order, because the RC_CATALOG condition refers to QS_MESSDAT, which is itself brought in by the
 * first entry. Both conditions are equalities, so in any row where both sides are present,
 * QS_MESSDAT_REF.MESSDAT_CODE equals QS_MESSDAT.CODE and QS_MESSDAT.RC_CATALOG_ID equals
 * RC_CATALOG.ID.
 */
@Join(
        baseTable = @JoinBaseTable(
                name = "QS_MESSDAT_REF",
                schema = "GLO"
        ),
        joinTables = {
                @JoinTableInfo(
                        name = "QS_MESSDAT",
                        schema = "GLO",
                        condition = "QS_MESSDAT_REF.MESSDAT_CODE = QS_MESSDAT.CODE"
                ),
                @JoinTableInfo(
                        name = "RC_CATALOG",
                        schema = "GLO",
                        condition = "RC_CATALOG.ID = QS_MESSDAT.RC_CATALOG_ID"
                )
        }
)
public class GloQsMessdatRefWithGloQsMeessdatAndGloRcCatalogJoinObject implements Serializable, DO {

    // A fixed serial version keeps serialized instances readable across recompiles as long as the
    // field set stays compatible.
    private static final long serialVersionUID = 15135999;

    // Every field is annotated the same way: name is the table-prefixed result column, table names
    // the source table, and columnDefinition holds the bare source column. The prefix keeps
    // same-named columns apart; for example CREATED, STAMP and USER_ID exist in all three tables
    // and become QS_MESSDAT_CREATED, QS_MESSDAT_REF_CREATED and RC_CATALOG_CREATED. Fields are
    // grouped by table (QS_MESSDAT, then QS_MESSDAT_REF, then RC_CATALOG) and sorted by column
    // name within each group.
    @javax.persistence.Column(
            name = "QS_MESSDAT_ANOMALIE",
            table = "QS_MESSDAT",
            columnDefinition = "ANOMALIE"
    )
    private Integer qsMessdatAnomalie;

    // This is the join key on the QS_MESSDAT side; within a joined row it matches
    // qsMessdatRefMessdatCode whenever both are present.
    @javax.persistence.Column(
            name = "QS_MESSDAT_CODE",
            table = "QS_MESSDAT",
            columnDefinition = "CODE"
    )
    private Long qsMessdatCode;

    @javax.persistence.Column(
            name = "QS_MESSDAT_CPK_VERLETZUNG",
            table = "QS_MESSDAT",
            columnDefinition = "CPK_VERLETZUNG"
    )
    private Integer qsMessdatCpkVerletzung;

    @javax.persistence.Column(
            name = "QS_MESSDAT_CP_VERLETZUNG",
            table = "QS_MESSDAT",
            columnDefinition = "CP_VERLETZUNG"
    )
    private Integer qsMessdatCpVerletzung;

    @javax.persistence.Column(
            name = "QS_MESSDAT_CREATED",
            table = "QS_MESSDAT",
            columnDefinition = "CREATED"
    )
    private Date qsMessdatCreated;

    @javax.persistence.Column(
            name = "QS_MESSDAT_DATA",
            table = "QS_MESSDAT",
            columnDefinition = "DATA"
    )
    private String qsMessdatData;

    @javax.persistence.Column(
            name = "QS_MESSDAT_FAILCODE",
            table = "QS_MESSDAT",
            columnDefinition = "FAILCODE"
    )
    private Long qsMessdatFailcode;

    @javax.persistence.Column(
            name = "QS_MESSDAT_LFD_NR",
            table = "QS_MESSDAT",
            columnDefinition = "LFD_NR"
    )
    private Long qsMessdatLfdNr;

    // This link to RC_CATALOG equals rcCatalogId within a joined row whenever both are present.
    @javax.persistence.Column(
            name = "QS_MESSDAT_RC_CATALOG_ID",
            table = "QS_MESSDAT",
            columnDefinition = "RC_CATALOG_ID"
    )
    private Long qsMessdatRcCatalogId;

    @javax.persistence.Column(
            name = "QS_MESSDAT_STAMP",
            table = "QS_MESSDAT",
            columnDefinition = "STAMP"
    )
    private Date qsMessdatStamp;

    @javax.persistence.Column(
            name = "QS_MESSDAT_USER_ID",
            table = "QS_MESSDAT",
            columnDefinition = "USER_ID"
    )
    private String qsMessdatUserId;

    // The QS_MESSDAT_REF columns, from the base table, start here. Several suffixes repeat
    // QS_MESSDAT columns (ANOMALIE, CPK_VERLETZUNG, CP_VERLETZUNG, CREATED, STAMP, USER_ID). These
    // are read from QS_MESSDAT_REF, so they can hold different values from the QS_MESSDAT fields
    // with the same suffix.
    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_ANOMALIE",
            table = "QS_MESSDAT_REF",
            columnDefinition = "ANOMALIE"
    )
    private Integer qsMessdatRefAnomalie;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_AS_NR",
            table = "QS_MESSDAT_REF",
            columnDefinition = "AS_NR"
    )
    private Long qsMessdatRefAsNr;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_CHARGE_NR",
            table = "QS_MESSDAT_REF",
            columnDefinition = "CHARGE_NR"
    )
    private Long qsMessdatRefChargeNr;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_CPK_VERLETZUNG",
            table = "QS_MESSDAT_REF",
            columnDefinition = "CPK_VERLETZUNG"
    )
    private Integer qsMessdatRefCpkVerletzung;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_CP_VERLETZUNG",
            table = "QS_MESSDAT_REF",
            columnDefinition = "CP_VERLETZUNG"
    )
    private Integer qsMessdatRefCpVerletzung;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_CREATED",
            table = "QS_MESSDAT_REF",
            columnDefinition = "CREATED"
    )
    private Date qsMessdatRefCreated;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_FIRST_CREATED",
            table = "QS_MESSDAT_REF",
            columnDefinition = "FIRST_CREATED"
    )
    private Date qsMessdatRefFirstCreated;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_KAP_ID",
            table = "QS_MESSDAT_REF",
            columnDefinition = "KAP_ID"
    )
    private Long qsMessdatRefKapId;

    // This base-side key is used by the first join condition against QS_MESSDAT.CODE.
    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_MESSDAT_CODE",
            table = "QS_MESSDAT_REF",
            columnDefinition = "MESSDAT_CODE"
    )
    private Long qsMessdatRefMessdatCode;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_POS",
            table = "QS_MESSDAT_REF",
            columnDefinition = "POS"
    )
    private Long qsMessdatRefPos;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_QS_HAUPT_ID",
            table = "QS_MESSDAT_REF",
            columnDefinition = "QS_HAUPT_ID"
    )
    private Long qsMessdatRefQsHauptId;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_RC_REV_ID",
            table = "QS_MESSDAT_REF",
            columnDefinition = "RC_REV_ID"
    )
    private Long qsMessdatRefRcRevId;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_SEQ_NR",
            table = "QS_MESSDAT_REF",
            columnDefinition = "SEQ_NR"
    )
    private Long qsMessdatRefSeqNr;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_SNR_ID",
            table = "QS_MESSDAT_REF",
            columnDefinition = "SNR_ID"
    )
    private Long qsMessdatRefSnrId;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_STAMP",
            table = "QS_MESSDAT_REF",
            columnDefinition = "STAMP"
    )
    private Date qsMessdatRefStamp;

    @javax.persistence.Column(
            name = "QS_MESSDAT_REF_USER_ID",
            table = "QS_MESSDAT_REF",
            columnDefinition = "USER_ID"
    )
    private String qsMessdatRefUserId;

    // The RC_CATALOG columns start here. This value is kept as the raw Integer flag, and
    // getRcCatalogCleanupMode converts it rather than returning it as stored.
    @javax.persistence.Column(
            name = "RC_CATALOG_CLEANUP_MODE",
            table = "RC_CATALOG",
            columnDefinition = "CLEANUP_MODE"
    )
    private Integer rcCatalogCleanupMode;

    @javax.persistence.Column(
            name = "RC_CATALOG_CONFIDENCE_INTERVAL",
            table = "RC_CATALOG",
            columnDefinition = "CONFIDENCE_INTERVAL"
    )
    private Integer rcCatalogConfidenceInterval;

    @javax.persistence.Column(
            name = "RC_CATALOG_CREATED",
            table = "RC_CATALOG",
            columnDefinition = "CREATED"
    )
    private Date rcCatalogCreated;

    @javax.persistence.Column(
            name = "RC_CATALOG_DISTRIBUTION_TYPE",
            table = "RC_CATALOG",
            columnDefinition = "DISTRIBUTION_TYPE"
    )
    private Integer rcCatalogDistributionType;

    // This is the target of the second join condition, reached through QS_MESSDAT.RC_CATALOG_ID
    // rather than directly from the base table.
    @javax.persistence.Column(
            name = "RC_CATALOG_ID",
            table = "RC_CATALOG",
            columnDefinition = "ID"
    )
    private Long rcCatalogId;

    // The catalog limit and nominal values (MAX_VAL, MIN_VAL, their EG_AUS and EG_OK variants,
    // NOM_VAL, TOLERANZ) are held as Strings, so callers must parse them before any numeric
    // comparison.
    @javax.persistence.Column(
            name = "RC_CATALOG_MAX_VAL",
            table = "RC_CATALOG",
            columnDefinition = "MAX_VAL"
    )
    private String rcCatalogMaxVal;

    @javax.persistence.Column(
            name = "RC_CATALOG_MAX_VAL_EG_AUS",
            table = "RC_CATALOG",
            columnDefinition = "MAX_VAL_EG_AUS"
    )
    private String rcCatalogMaxValEgAus;

    @javax.persistence.Column(
            name = "RC_CATALOG_MAX_VAL_EG_OK",
            table = "RC_CATALOG",
            columnDefinition = "MAX_VAL_EG_OK"
    )
    private String rcCatalogMaxValEgOk;

    @javax.persistence.Column(
            name = "RC_CATALOG_MESSTYP",
            table = "RC_CATALOG",
            columnDefinition = "MESSTYP"
    )
    private String rcCatalogMesstyp;

    @javax.persistence.Column(
            name = "RC_CATALOG_MIN_VAL",
            table = "RC_CATALOG",
            columnDefinition = "MIN_VAL"
    )
    private String rcCatalogMinVal;

    @javax.persistence.Column(
            name = "RC_CATALOG_MIN_VAL_EG_AUS",
            table = "RC_CATALOG",
            columnDefinition = "MIN_VAL_EG_AUS"
    )
    private String rcCatalogMinValEgAus;

    @javax.persistence.Column(
            name = "RC_CATALOG_MIN_VAL_EG_OK",
            table = "RC_CATALOG",
            columnDefinition = "MIN_VAL_EG_OK"
    )
    private String rcCatalogMinValEgOk;

    @javax.persistence.Column(
            name = "RC_CATALOG_NAME",
            table = "RC_CATALOG",
            columnDefinition = "NAME"
    )
    private String rcCatalogName;

    @javax.persistence.Column(
            name = "RC_CATALOG_NOM_VAL",
            table = "RC_CATALOG",
            columnDefinition = "NOM_VAL"
    )
    private String rcCatalogNomVal;

    @javax.persistence.Column(
            name = "RC_CATALOG_REMARK",
            table = "RC_CATALOG",
            columnDefinition = "REMARK"
    )
    private String rcCatalogRemark;

    @javax.persistence.Column(
            name = "RC_CATALOG_STAMP",
            table = "RC_CATALOG",
            columnDefinition = "STAMP"
    )
    private Date rcCatalogStamp;

    @javax.persistence.Column(
            name = "RC_CATALOG_TOLERANZ",
            table = "RC_CATALOG",
            columnDefinition = "TOLERANZ"
    )
    private String rcCatalogToleranz;

    @javax.persistence.Column(
            name = "RC_CATALOG_TYP",
            table = "RC_CATALOG",
            columnDefinition = "TYP"
    )
    private String rcCatalogTyp;

    @javax.persistence.Column(
            name = "RC_CATALOG_UNIT",
            table = "RC_CATALOG",
            columnDefinition = "UNIT"
    )
    private String rcCatalogUnit;

    // The catalog's USER_ID is a Long, while both QS tables map USER_ID to String, so the three
    // user fields cannot be compared without conversion.
    @javax.persistence.Column(
            name = "RC_CATALOG_USER_ID",
            table = "RC_CATALOG",
            columnDefinition = "USER_ID"
    )
    private Long rcCatalogUserId;

    @javax.persistence.Column(
            name = "RC_CATALOG_VISIBLE",
            table = "RC_CATALOG",
            columnDefinition = "VISIBLE"
    )
    private String rcCatalogVisible;

    @javax.persistence.Column(
            name = "RC_CATALOG_WEIGHTING",
            table = "RC_CATALOG",
            columnDefinition = "WEIGHTING"
    )
    private Integer rcCatalogWeighting;

    // These are the column descriptors for the joined result: one constant per field, in the same
    // order and with the same prefixed names as the @Column name attributes. Each constant wraps
    // the matching descriptor of GloQsMessdatDO, GloQsMessdatRefDO or GloRcCatalogDO and forwards
    // its metadata, so type, length, nullability and resource id are defined only in the
    // single-table enums. A field added to the class needs a constant here too, pointing at the
    // right table's column.
    public enum COLUMN implements ColumnInfo {
        /**
         * The prefix of each constant decides which table enum it wraps: QS_MESSDAT_REF_* uses
         * GloQsMessdatRefDO, the other QS_MESSDAT_* use GloQsMessdatDO, and RC_CATALOG_* use
         * GloRcCatalogDO. For example, QS_MESSDAT_REF_CREATED reports whatever type
         * GloQsMessdatRefDO.COLUMN.CREATED reports.
         */
        QS_MESSDAT_ANOMALIE(GloQsMessdatDO.COLUMN.ANOMALIE), QS_MESSDAT_CODE(GloQsMessdatDO.COLUMN.CODE), QS_MESSDAT_CPK_VERLETZUNG(
                GloQsMessdatDO.COLUMN.CPK_VERLETZUNG
        ), QS_MESSDAT_CP_VERLETZUNG(GloQsMessdatDO.COLUMN.CP_VERLETZUNG), QS_MESSDAT_CREATED(
                GloQsMessdatDO.COLUMN.CREATED
        ), QS_MESSDAT_DATA(GloQsMessdatDO.COLUMN.DATA), QS_MESSDAT_FAILCODE(
                GloQsMessdatDO.COLUMN.FAILCODE
        ), QS_MESSDAT_LFD_NR(GloQsMessdatDO.COLUMN.LFD_NR), QS_MESSDAT_RC_CATALOG_ID(
                GloQsMessdatDO.COLUMN.RC_CATALOG_ID
        ), QS_MESSDAT_STAMP(GloQsMessdatDO.COLUMN.STAMP), QS_MESSDAT_USER_ID(
                GloQsMessdatDO.COLUMN.USER_ID
        ), QS_MESSDAT_REF_ANOMALIE(GloQsMessdatRefDO.COLUMN.ANOMALIE), QS_MESSDAT_REF_AS_NR(
                GloQsMessdatRefDO.COLUMN.AS_NR
        ), QS_MESSDAT_REF_CHARGE_NR(GloQsMessdatRefDO.COLUMN.CHARGE_NR), QS_MESSDAT_REF_CPK_VERLETZUNG(
                GloQsMessdatRefDO.COLUMN.CPK_VERLETZUNG
        ), QS_MESSDAT_REF_CP_VERLETZUNG(GloQsMessdatRefDO.COLUMN.CP_VERLETZUNG), QS_MESSDAT_REF_CREATED(
                GloQsMessdatRefDO.COLUMN.CREATED
        ), QS_MESSDAT_REF_FIRST_CREATED(GloQsMessdatRefDO.COLUMN.FIRST_CREATED), QS_MESSDAT_REF_KAP_ID(
                GloQsMessdatRefDO.COLUMN.KAP_ID
        ), QS_MESSDAT_REF_MESSDAT_CODE(GloQsMessdatRefDO.COLUMN.MESSDAT_CODE), QS_MESSDAT_REF_POS(
                GloQsMessdatRefDO.COLUMN.POS
        ), QS_MESSDAT_REF_QS_HAUPT_ID(GloQsMessdatRefDO.COLUMN.QS_HAUPT_ID), QS_MESSDAT_REF_RC_REV_ID(
                GloQsMessdatRefDO.COLUMN.RC_REV_ID
        ), QS_MESSDAT_REF_SEQ_NR(GloQsMessdatRefDO.COLUMN.SEQ_NR), QS_MESSDAT_REF_SNR_ID(
                GloQsMessdatRefDO.COLUMN.SNR_ID
        ), QS_MESSDAT_REF_STAMP(GloQsMessdatRefDO.COLUMN.STAMP), QS_MESSDAT_REF_USER_ID(
                GloQsMessdatRefDO.COLUMN.USER_ID
        ), RC_CATALOG_CLEANUP_MODE(GloRcCatalogDO.COLUMN.CLEANUP_MODE), RC_CATALOG_CONFIDENCE_INTERVAL(
                GloRcCatalogDO.COLUMN.CONFIDENCE_INTERVAL
        ), RC_CATALOG_CREATED(GloRcCatalogDO.COLUMN.CREATED), RC_CATALOG_DISTRIBUTION_TYPE(
                GloRcCatalogDO.COLUMN.DISTRIBUTION_TYPE
        ), RC_CATALOG_ID(GloRcCatalogDO.COLUMN.ID), RC_CATALOG_MAX_VAL(
                GloRcCatalogDO.COLUMN.MAX_VAL
        ), RC_CATALOG_MAX_VAL_EG_AUS(GloRcCatalogDO.COLUMN.MAX_VAL_EG_AUS), RC_CATALOG_MAX_VAL_EG_OK(
                GloRcCatalogDO.COLUMN.MAX_VAL_EG_OK
        ), RC_CATALOG_MESSTYP(GloRcCatalogDO.COLUMN.MESSTYP), RC_CATALOG_MIN_VAL(
                GloRcCatalogDO.COLUMN.MIN_VAL
        ), RC_CATALOG_MIN_VAL_EG_AUS(GloRcCatalogDO.COLUMN.MIN_VAL_EG_AUS), RC_CATALOG_MIN_VAL_EG_OK(
                GloRcCatalogDO.COLUMN.MIN_VAL_EG_OK
        ), RC_CATALOG_NAME(GloRcCatalogDO.COLUMN.NAME), RC_CATALOG_NOM_VAL(
                GloRcCatalogDO.COLUMN.NOM_VAL
        ), RC_CATALOG_REMARK(GloRcCatalogDO.COLUMN.REMARK), RC_CATALOG_STAMP(
                GloRcCatalogDO.COLUMN.STAMP
        ), RC_CATALOG_TOLERANZ(GloRcCatalogDO.COLUMN.TOLERANZ), RC_CATALOG_TYP(
                GloRcCatalogDO.COLUMN.TYP
        ), RC_CATALOG_UNIT(GloRcCatalogDO.COLUMN.UNIT), RC_CATALOG_USER_ID(
                GloRcCatalogDO.COLUMN.USER_ID
        ), RC_CATALOG_VISIBLE(GloRcCatalogDO.COLUMN.VISIBLE), RC_CATALOG_WEIGHTING(
                GloRcCatalogDO.COLUMN.WEIGHTING
        );

        /**
         * This is the wrapped single-table descriptor, set by the constructor; each metadata
         * method below reads from it.
         */
        ColumnInfo ci;

        private COLUMN(ColumnInfo column) {

            ci = column;
        }

        /**
         * The type is forwarded unchanged, so it is whatever the source table's column declares.
         */
        @Override
        public Class getType() {

            return ci.getType();
        }

        @Override
        public int getMaxLength() {

            return ci.getMaxLength();
        }

        /**
         * Builds the display text for the column: a string from ResourcePool when the wrapped
         * column has a positive resource id, otherwise the constant's own name.
         */
        @Override
        public String toString() {

            // An id of zero or below skips the lookup, so such a column, RC_CATALOG_NAME for
            // instance, prints as the literal text "RC_CATALOG_NAME".
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            }
            // name() is this enum's prefixed constant name, so the fallback still shows which
            // table the column comes from.
            return name();
        }

        @Override
        public boolean isNullable() {

            return ci.isNullable();
        }

        /**
         * toString depends on this delegated id, so the source table's resource setting decides
         * the label shown for the joined column.
         */
        @Override
        public int getResourceId() {

            return ci.getResourceId();
        }
    }

    // Plain accessors return the stored reference, or null when it was never set. Integer, Long
    // and String values are immutable, so no copy is needed.
    public Integer getQsMessdatAnomalie() {

        return qsMessdatAnomalie;
    }

    public Long getQsMessdatCode() {

        return qsMessdatCode;
    }

    public Integer getQsMessdatCpkVerletzung() {

        return qsMessdatCpkVerletzung;
    }

    public Integer getQsMessdatCpVerletzung() {

        return qsMessdatCpVerletzung;
    }

    // Dates are mutable, so each Date getter returns a new Date with the same millisecond time,
    // and changing the returned object leaves this row unchanged. A null field stays null instead
    // of failing on getTime().
    public Date getQsMessdatCreated() {

        return qsMessdatCreated != null ?
                new Date(qsMessdatCreated.getTime()) :
                null;
    }

    public String getQsMessdatData() {

        return qsMessdatData;
    }

    public Long getQsMessdatFailcode() {

        return qsMessdatFailcode;
    }

    public Long getQsMessdatLfdNr() {

        return qsMessdatLfdNr;
    }

    public Long getQsMessdatRcCatalogId() {

        return qsMessdatRcCatalogId;
    }

    public Date getQsMessdatStamp() {

        return qsMessdatStamp != null ?
                new Date(qsMessdatStamp.getTime()) :
                null;
    }

    public String getQsMessdatUserId() {

        return qsMessdatUserId;
    }

    public Integer getQsMessdatRefAnomalie() {

        return qsMessdatRefAnomalie;
    }

    public Long getQsMessdatRefAsNr() {

        return qsMessdatRefAsNr;
    }

    public Long getQsMessdatRefChargeNr() {

        return qsMessdatRefChargeNr;
    }

    public Integer getQsMessdatRefCpkVerletzung() {

        return qsMessdatRefCpkVerletzung;
    }

    public Integer getQsMessdatRefCpVerletzung() {

        return qsMessdatRefCpVerletzung;
    }

    public Date getQsMessdatRefCreated() {

        return qsMessdatRefCreated != null ?
                new Date(qsMessdatRefCreated.getTime()) :
                null;
    }

    public Date getQsMessdatRefFirstCreated() {

        return qsMessdatRefFirstCreated != null ?
                new Date(qsMessdatRefFirstCreated.getTime()) :
                null;
    }

    public Long getQsMessdatRefKapId() {

        return qsMessdatRefKapId;
    }

    // This returns the base-side join key; when a QS_MESSDAT row was matched, it equals
    // getQsMessdatCode().
    public Long getQsMessdatRefMessdatCode() {

        return qsMessdatRefMessdatCode;
    }

    public Long getQsMessdatRefPos() {

        return qsMessdatRefPos;
    }

    public Long getQsMessdatRefQsHauptId() {

        return qsMessdatRefQsHauptId;
    }

    public Long getQsMessdatRefRcRevId() {

        return qsMessdatRefRcRevId;
    }

    public Long getQsMessdatRefSeqNr() {

        return qsMessdatRefSeqNr;
    }

    public Long getQsMessdatRefSnrId() {

        return qsMessdatRefSnrId;
    }

    public Date getQsMessdatRefStamp() {

        return qsMessdatRefStamp != null ?
                new Date(qsMessdatRefStamp.getTime()) :
                null;
    }

    public String getQsMessdatRefUserId() {

        return qsMessdatRefUserId;
    }

    // This is the only getter that does not hand back its field as stored. The integer flag is
    // passed to GloRcDataBaseDO.CLEANUPMODE.getForFlag, so the caller receives that type's enum
    // value, and the flag-to-constant mapping is defined there.
    public GloRcDataBaseDO.CLEANUPMODE getRcCatalogCleanupMode() {

        return GloRcDataBaseDO.CLEANUPMODE.getForFlag(rcCatalogCleanupMode);
    }

    public Integer getRcCatalogConfidenceInterval() {

        return rcCatalogConfidenceInterval;
    }

    public Date getRcCatalogCreated() {

        return rcCatalogCreated != null ?
                new Date(rcCatalogCreated.getTime()) :
                null;
    }

    public Integer getRcCatalogDistributionType() {

        return rcCatalogDistributionType;
    }

    // Whenever both are present, this equals getQsMessdatRcCatalogId(), as the second join
    // condition requires.
    public Long getRcCatalogId() {

        return rcCatalogId;
    }

    public String getRcCatalogMaxVal() {

        return rcCatalogMaxVal;
    }

    public String getRcCatalogMaxValEgAus() {

        return rcCatalogMaxValEgAus;
    }

    public String getRcCatalogMaxValEgOk() {

        return rcCatalogMaxValEgOk;
    }

    public String getRcCatalogMesstyp() {

        return rcCatalogMesstyp;
    }

    public String getRcCatalogMinVal() {

        return rcCatalogMinVal;
    }

    public String getRcCatalogMinValEgAus() {

        return rcCatalogMinValEgAus;
    }

    public String getRcCatalogMinValEgOk() {

        return rcCatalogMinValEgOk;
    }

    public String getRcCatalogName() {

        return rcCatalogName;
    }

    public String getRcCatalogNomVal() {

        return rcCatalogNomVal;
    }

    public String getRcCatalogRemark() {

        return rcCatalogRemark;
    }

    // Copied like the other Date fields, so the catalog timestamp cannot be altered through the
    // returned object.
    public Date getRcCatalogStamp() {

        return rcCatalogStamp != null ?
                new Date(rcCatalogStamp.getTime()) :
                null;
    }

    public String getRcCatalogToleranz() {

        return rcCatalogToleranz;
    }

    public String getRcCatalogTyp() {

        return rcCatalogTyp;
    }

    public String getRcCatalogUnit() {

        return rcCatalogUnit;
    }

    public Long getRcCatalogUserId() {

        return rcCatalogUserId;
    }

    public String getRcCatalogVisible() {

        return rcCatalogVisible;
    }

    // Returned as stored, like the other catalog numbers; only the cleanup mode gets a conversion.
    public Integer getRcCatalogWeighting() {

        return rcCatalogWeighting;
    }

}
