/*
 * Describes one result row of a join that reads BDE.MASCH_BELEGT_TEST rows together with the
 * GLO.CHARGE_SNR rows sharing their CHARGE_NR. Each field is bound by @Column to a column of one
 * of the two tables, and values are read back through getters only. The nested COLUMN enum gives
 * each mapped column a ColumnInfo by delegating to the matching descriptor of the owning table's
 * DO. That keeps type, length, nullability and display label in step with those single-table
 * definitions.
 */
package com.peldato.mes.core.workorder.domain.entity;

import com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

import lombok.AllArgsConstructor;

/**
 * The join condition is raw SQL text on CHARGE_NR, so a base row whose charge number has several
 * CHARGE_SNR rows yields one object per matching serial row.
 */
@Join(baseTable = @JoinBaseTable(schema = "BDE", name = "MASCH_BELEGT_TEST"), joinTables = { @JoinTableInfo(schema = "GLO", name = "CHARGE_SNR", condition = "MASCH_BELEGT_TEST.CHARGE_NR = CHARGE_SNR.CHARGE_NR") })
public class MaschBelegtTestChargeSnrJoinObject implements Serializable, DO {
    private static final long serialVersionUID = 13536836L;

    // The table attribute names each column's source table, separating AS_NR through WDUP_POS_ID
    // from the CHARGE_SNR columns below; CHARGE_NR is read from the base side only.
    @Column(name = "AS_NR", table="MASCH_BELEGT_TEST")
    private Integer            asNr;

    @Column(name = "BELEGNR", table="MASCH_BELEGT_TEST")
    private Long               belegnr;

    @Column(name = "CHARGE_NR", table="MASCH_BELEGT_TEST")
    private Long               chargeNr;

    @Column(name = "KAP_ID", table="MASCH_BELEGT_TEST")
    private Long               kapId;

    @Column(name = "LAGE_ZN_CHAR", table="MASCH_BELEGT_TEST")
    private Integer            lageZnChar;

    @Column(name = "NEXT_AS_RM", table="MASCH_BELEGT_TEST")
    private Integer            nextAsRm;

    @Column(name = "PREV_AS_RM", table="MASCH_BELEGT_TEST")
    private Integer            prevAsRm;

    @Column(name = "WDUP_ID", table="MASCH_BELEGT_TEST")
    private Long               wdupId;

    @Column(name = "WDUP_POS_ID", table="MASCH_BELEGT_TEST")
    private Long               wdupPosId;

    @Column(name = "NUTZEN_POS", table="CHARGE_SNR")
    private Integer            nutzenPos;

    @Column(name = "SNR_EXT", table="CHARGE_SNR")
    private String             snrExt;

    @Column(name = "SNR_ID", table="CHARGE_SNR")
    private Long               snrId;

    // Lombok's @AllArgsConstructor generates the constructor that stores each constant's argument
    // in ci, so every constant must pass exactly one ColumnInfo.
    @AllArgsConstructor
    public static enum COLUMN implements ColumnInfo {
        AS_NR(BdeMaschBelegtTestDO.COLUMN.AS_NR),
        BELEGNR(BdeMaschBelegtTestDO.COLUMN.BELEGNR),
        CHARGE_NR(BdeMaschBelegtTestDO.COLUMN.CHARGE_NR),
        KAP_ID(BdeMaschBelegtTestDO.COLUMN.KAP_ID),
        LAGE_ZN_CHAR(BdeMaschBelegtTestDO.COLUMN.LAGE_ZN_CHAR),
        NEXT_AS_RM(BdeMaschBelegtTestDO.COLUMN.NEXT_AS_RM),
        PREV_AS_RM(BdeMaschBelegtTestDO.COLUMN.PREV_AS_RM),
        WDUP_ID(BdeMaschBelegtTestDO.COLUMN.WDUP_ID),
        WDUP_POS_ID(BdeMaschBelegtTestDO.COLUMN.WDUP_POS_ID),
        NUTZEN_POS(GloChargeSnrDO.COLUMN.NUTZEN_POS),
        SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),
        SNR_ID(GloChargeSnrDO.COLUMN.SNR_ID),
        ;

        /**
         * Target of every metadata call below, filled by the generated constructor.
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
            // Labels come from ResourcePool only for positive ids; an id of 0 makes toString
            // return the constant name, such as "KAP_ID".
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

    // No field is a primitive, so each getter returns null for a value that was never set.
    public Integer getAsNr() {
        return asNr;
    }

    public Long getBelegnr() {
        return belegnr;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public Long getKapId() {
        return kapId;
    }

    public Integer getLageZnChar() {
        return lageZnChar;
    }

    public Integer getNextAsRm() {
        return nextAsRm;
    }

    public Integer getPrevAsRm() {
        return prevAsRm;
    }

    public Long getWdupId() {
        return wdupId;
    }

    public Long getWdupPosId() {
        return wdupPosId;
    }

    public Integer getNutzenPos() {
        return nutzenPos;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public Long getSnrId() {
        return snrId;
    }
}
