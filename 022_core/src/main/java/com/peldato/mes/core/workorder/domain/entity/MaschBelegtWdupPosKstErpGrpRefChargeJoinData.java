/*
 * Describes one result row of a five-table join rooted at BDE.MASCH_BELEGT: KAST is matched on
 * KAP_ID, WDUP_POS on the base row's WDUP_POS_ID, ERP_GRP_REF through the position's ERP_GRP_ID
 * and CHARGE through the position's WDUP_ID. The annotated fields collect schedule times from the
 * base table, number and name from KAST, timing values from WDUP_POS, and group number and name
 * from ERP_GRP_REF. The COLUMN enum mirrors these fields and takes all its metadata from the
 * single-table DO enums. getLage turns the numeric LAGE_ZN_CHAR code into a text label.
 */
package com.peldato.mes.core.workorder.domain.entity;

import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

import lombok.AllArgsConstructor;

/**
 * ERP_GRP_REF and CHARGE are linked through WDUP_POS columns rather than the base table, so a base
 * row reaches them only via its WDUP_POS row. A position with several CHARGE rows repeats the same
 * base row once per charge, even though no CHARGE column is mapped.
 */
@Join(baseTable = @JoinBaseTable(name = "MASCH_BELEGT", schema = "BDE"), joinTables = { @JoinTableInfo(name = "KAST", schema = "BDE", condition = "masch_belegt.kap_id = kast.kap_id"),
        @JoinTableInfo(name = "WDUP_POS", schema = "BDE", condition = "masch_belegt.wdup_pos_id = wdup_pos.ID"), @JoinTableInfo(name = "ERP_GRP_REF", schema = "BDE", condition = "wdup_pos.erp_grp_id = erp_grp_ref.erp_grp_id"),
        @JoinTableInfo(name = "CHARGE", schema = "BDE", condition = "wdup_pos.wdup_id = charge.wdup_id") })
public class MaschBelegtWdupPosKstErpGrpRefChargeJoinData implements Serializable, DO {
    private static final long  serialVersionUID = 6073628478134386705L;

    // precision, length and nullable mirror the column definitions. For example, BELEGNR's length
    // of 15 digits exceeds the 10-digit int range, which is why that field is a Long.
    @Column(name = "STRANG_NR", precision = 0, length = 10, table = "MASCH_BELEGT", nullable = true)
    private Long               strangNr;

    @Column(name = "BELEGNR", precision = 0, length = 15, table = "MASCH_BELEGT", nullable = true)
    private Long               belegNr;

    @Column(name = "RM", precision = 0, length = 1, table = "MASCH_BELEGT", nullable = true)
    private String             rm;

    @Column(name = "LAGE_ZN_CHAR", precision = 0, length = 5, table = "MASCH_BELEGT", nullable = true)
    private Integer            lageZnChar;

    // nullable = false here, and on KAP_NR, AVO and both ERP_GRP columns, is metadata only. The
    // getters still return whatever the field holds, null included.
    @Column(name = "SCHED_SETUP_START", precision = 3, length = 11, table = "MASCH_BELEGT", nullable = false)
    private Date               schedSetupStart;

    @Column(name = "SCHED_RUN_START", precision = 3, length = 11, table = "MASCH_BELEGT", nullable = false)
    private Date               schedRunStart;

    @Column(name = "SCHED_RUN_END", precision = 3, length = 11, table = "MASCH_BELEGT", nullable = false)
    private Date               schedRunEnd;

    @Column(name = "KAP_NR", precision = 0, length = 20, table = "KAST", nullable = false)
    private String             kapNr;

    @Column(name = "KAP_BEZ", precision = 0, length = 40, table = "KAST", nullable = true)
    private String             kapBez;

    @Column(name = "AG_BESCHR", precision = 0, length = 80, table = "WDUP_POS", nullable = true)
    private String             agBeschr;

    @Column(name = "ZEITBASIS", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    private Long               zeitBasis;

    @Column(name = "TE_M", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    private Long               teM;

    @Column(name = "TE_P", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    private Long               teP;

    @Column(name = "TR_M", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    private Long               trM;

    @Column(name = "TR_P", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    private Long               trP;

    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    private Long               txtCode;

    @Column(name = "AVO", precision = 0, length = 10, table = "WDUP_POS", nullable = false)
    private Long               avo;

    @Column(name = "ERP_GRP_NR", precision = 0, length = 20, table = "ERP_GRP_REF", nullable = false)
    private String             erpGrpNr;

    @Column(name = "ERP_GRP_BEZ", precision = 0, length = 40, table = "ERP_GRP_REF", nullable = false)
    private String             erpGrpBez;

    // Constants follow field order, and each wraps the same column's descriptor from its source
    // table's DO enum. A change to a table definition there therefore carries into this join
    // without edits here.
    @AllArgsConstructor
    public static enum COLUMN implements ColumnInfo {
        STRANG_NR(BdeMaschBelegtDO.COLUMN.STRANG_NR),
        BELEGNR(BdeMaschBelegtDO.COLUMN.BELEGNR),
        RM(BdeMaschBelegtDO.COLUMN.RM),
        LAGE_ZN_CHAR(BdeMaschBelegtDO.COLUMN.LAGE_ZN_CHAR),
        SCHED_SETUP_START(BdeMaschBelegtDO.COLUMN.SCHED_SETUP_START),
        SCHED_RUN_START(BdeMaschBelegtDO.COLUMN.SCHED_RUN_START),
        SCHED_RUN_END(BdeMaschBelegtDO.COLUMN.SCHED_RUN_END),
        KAP_NR(BdeKastDO.COLUMN.KAP_NR),
        KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
        AG_BESCHR(BdeWdupPosDO.COLUMN.AG_BESCHR),
        ZEITBASIS(BdeWdupPosDO.COLUMN.ZEITBASIS),
        TE_M(BdeWdupPosDO.COLUMN.TE_M),
        TE_P(BdeWdupPosDO.COLUMN.TE_P),
        TR_M(BdeWdupPosDO.COLUMN.TR_M),
        TR_P(BdeWdupPosDO.COLUMN.TR_P),
        TXT_CODE(BdeWdupPosDO.COLUMN.TXT_CODE),
        AVO(BdeWdupPosDO.COLUMN.AVO),
        ERP_GRP_NR(BdeErpGrpRefDO.COLUMN.ERP_GRP_NR),
        ERP_GRP_BEZ(BdeErpGrpRefDO.COLUMN.ERP_GRP_BEZ),
        ;

        /**
         * Every metadata method below forwards to this descriptor.
         */
        ColumnInfo ci;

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
            // A positive resource id yields the localized label from ResourcePool; otherwise the
            // constant name is shown, for example "ERP_GRP_BEZ".
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else
                return name();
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

    public String getAgBeschr() {
        return agBeschr;
    }

    public Long getAvo() {
        return avo;
    }

    public Long getBelegNr() {
        return belegNr;
    }

    public String getErpGrpBez() {
        return erpGrpBez;
    }

    public String getErpGrpNr() {
        return erpGrpNr;
    }

    public String getKapBez() {
        return kapBez;
    }

    public String getKapNr() {
        return kapNr;
    }

    public Integer getLageZnChar() {
        return lageZnChar;
    }

    public String getRm() {
        return rm;
    }

    public Date getSchedRunEnd() {
        return schedRunEnd;
    }

    public Date getSchedRunStart() {
        return schedRunStart;
    }

    public Date getSchedSetupStart() {
        return schedSetupStart;
    }

    public Long getStrangNr() {
        return strangNr;
    }

    public Long getTeM() {
        return teM;
    }

    public Long getTeP() {
        return teP;
    }

    public Long getTrM() {
        return trM;
    }

    public Long getTrP() {
        return trP;
    }

    public Long getTxtCode() {
        return txtCode;
    }

    public Long getZeitBasis() {
        return zeitBasis;
    }

    // Maps the code to a fixed label: 0 gives "BS", 1 gives "LS" and 2 gives "BS/LS". Any other
    // value, such as 3, and a null code both give the empty string.
    public String getLage() {
        String ret = "";
        // The null check must come first, because the comparisons below unbox the Integer and
        // would throw NullPointerException on null.
        if (lageZnChar != null) {
            // One value can equal at most one of the three constants, so at most one assignment
            // runs and the order of the ifs does not matter.
            if (lageZnChar == 0)
                ret = "BS";
            if (lageZnChar == 1)
                ret = "LS";
            if (lageZnChar == 2)
                ret = "BS/LS";
        }
        // ret keeps its initial empty string when no branch matched.
        return ret;
    }
}
