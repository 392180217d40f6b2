/*
 * Maps GLO.QS_HAUPT rows together with the external serial from CHARGE_SNR and the KAP_NR and
 * KAP_BEZ values from BDE.KAST. QS_HAUPT supplies the identifiers, sequence number, creation date
 * and the GUT_NA value. GUT_NA is kept as a Long and turned into a GloQsHauptDO.GUTNA by its
 * getter. The COLUMN enum describes the columns by forwarding to GloQsHauptDO, GloChargeSnrDO and
 * BdeKastDO.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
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
 * GutNa status
 * long kapId
 * long qsHauptId
 * long seqNr
 * String snrExt
 * long snrId
 * String kapBez
 * String kapNr
 * Date created
 */
@Join(baseTable = @JoinBaseTable(name = "QS_HAUPT", schema = "GLO"), joinTables = { // @formatter:off
        @JoinTableInfo(name = "CHARGE_SNR", schema = "GLO", condition = "QS_HAUPT.SNR_ID = CHARGE_SNR.SNR_ID"),
        @JoinTableInfo(name = "KAST", schema = "BDE", condition = "QS_HAUPT.KAP_ID = KAST.KAP_ID") }) // @formatter:on
public class MachinecapabilityStateJoinObject implements Serializable, DO {

    private static final long serialVersionUID = 8738999L;

    // Holds the raw flag; only getGutNa exposes it, converted on each call.
    @Column(name = "GUT_NA", table = "QS_HAUPT")
    private Long gutNa;
    
    @Column(name = "KAP_ID", table = "QS_HAUPT")
    private Long kapId;
    
    @Column(name = "QS_HAUPT_ID", table = "QS_HAUPT")
    private Long qsHauptId;
    
    @Column(name = "SEQ_NR", table = "QS_HAUPT")
    private Long seqNr;
    
    // Taken from QS_HAUPT, one side of the CHARGE_SNR join condition, so it matches the SNR_ID of
    // the joined serial row.
    @Column(name = "SNR_ID", table = "QS_HAUPT")
    private Long snrId;
    
    @Column(name = "SNR_EXT", table = "CHARGE_SNR")
    private String snrExt;
    
    // KAST is joined on KAP_ID from QS_HAUPT, so these values describe the row's kapId; a QS_HAUPT
    // row with several KAST matches yields several objects.
    @Column(name = "KAP_NR", table = "KAST")
    private String kapNr;
    
    @Column(name = "KAP_BEZ", table = "KAST")
    private String kapBez;
    
    @Column(name = "CREATED", table = "QS_HAUPT")
    private Date created;
    
    /**
     * Enumeration for the columns
     */
    public static enum COLUMN implements ColumnInfo {
        GUT_NA(GloQsHauptDO.COLUMN.GUT_NA),
        KAP_ID(GloQsHauptDO.COLUMN.KAP_ID),
        QS_HAUPT_ID(GloQsHauptDO.COLUMN.QS_HAUPT_ID),

        SNR_ID(GloQsHauptDO.COLUMN.SNR_ID),
        SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),

        KAP_NR(BdeKastDO.COLUMN.KAP_NR),
        KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),

        CREATED(GloQsHauptDO.COLUMN.CREATED); // @formatter:on

        ColumnInfo ci;

        private COLUMN(ColumnInfo e) {
            ci = e;
        }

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
            // A positive resource id gives the ResourcePool label; 0 gives the constant name, for
            // example "KAP_BEZ".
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

    /**
     * Status der Baugruppe GUT - NA
     */
    public GloQsHauptDO.GUTNA getGutNa() {
        // Converts the stored Long through GloQsHauptDO.GUTNA.getForFlag every time; the outcome
        // for a null or unmapped flag is decided there.
        return GloQsHauptDO.GUTNA.getForFlag(this.gutNa);
    }

    public Long getKapId() {
        return kapId;
    }

    public Long getQsHauptId() {
        return qsHauptId;
    }

    public Long getSeqNr() {
        return seqNr;
    }

    public Long getSnrId() {
        return snrId;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public String getKapNr() {
        return kapNr;
    }

    public String getKapBez() {
        return kapBez;
    }

    public Date getCreated() {
        return created;
    }

}
