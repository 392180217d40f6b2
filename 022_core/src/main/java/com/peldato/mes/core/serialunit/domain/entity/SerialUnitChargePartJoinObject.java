/*
 * Describes one row of a query that starts from a CHARGE_SNR row, adds its CHARGE row by
 * CHARGE_NR, and adds that charge's ADIS row by OBJECT_ID. The nested COLUMN enum lists the result
 * columns and forwards metadata and label lookups to the column descriptions of the owning
 * single-table entities. Most fields are exposed through plain getters. The SCT state and GESPERRT
 * columns are stored as raw flags and converted to GloChargeSnrDO enums when read, and GESPERRT is
 * also converted when written.
 */
package com.peldato.mes.core.serialunit.domain.entity;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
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
 * CHARGE is linked through CHARGE_SNR.CHARGE_NR and ADIS through CHARGE.OBJECT_ID, so ADIS values
 * come from the charge, not directly from the CHARGE_SNR row.
 */
@Join(
        baseTable = @JoinBaseTable(schema = "GLO", name = "CHARGE_SNR"),
        joinTables = {
                @JoinTableInfo(schema = "BDE", name = "CHARGE", condition = "CHARGE_SNR.CHARGE_NR = CHARGE.CHARGE_NR"),
                @JoinTableInfo(schema = "GLO", name = "ADIS", condition = "CHARGE.OBJECT_ID = ADIS.OBJECT_ID")
        }
)
public class SerialUnitChargePartJoinObject implements Serializable, DO {
    // Fixed serialization id; changing it breaks deserialization of instances written with the old
    // value.
    private static final long serialVersionUID = 31198473L;

    public static enum COLUMN implements ColumnInfo {
        ARTIKEL(BdeChargeDO.COLUMN.ARTIKEL),
        CHARGE_EXT(BdeChargeDO.COLUMN.CHARGE_EXT),
        CHARGE_NR(BdeChargeDO.COLUMN.CHARGE_NR),
        SUPPLIER_ID(BdeChargeDO.COLUMN.SUPPLIER_ID),
        MANUFACTOR_ID(BdeChargeDO.COLUMN.MANUFACTOR_ID),
        SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),
        SNR_TYPE(GloChargeSnrDO.COLUMN.SNR_TYPE),
        SCRAP_STAMP(GloChargeSnrDO.COLUMN.SCRAP_STAMP),
        SNR_ID(GloChargeSnrDO.COLUMN.SNR_ID),
        ME(BdeChargeDO.COLUMN.ME),
        STAMP(BdeChargeDO.COLUMN.STAMP),
        ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
        OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID),
        WERK_ID(GloAdisDO.COLUMN.WERK_ID),
        WDUP_ID(BdeChargeDO.COLUMN.WDUP_ID),
        SAG_ARTIKEL(GloAdisDO.COLUMN.SAG_ARTIKEL),
        SNR_STATE(GloChargeSnrDO.COLUMN.SNR_STATE),
        AP_TYP(GloChargeSnrDO.COLUMN.AP_TYP),
        /**
         * The constant is spelled SCTSTATE while the wrapped column is SCT_STATE, so lookups by
         * constant name must use SCTSTATE.
         */
        SCTSTATE(GloChargeSnrDO.COLUMN.SCT_STATE),
        REMOVE_STAMP(GloChargeSnrDO.COLUMN.REMOVE_STAMP),
        GESPERRT(GloChargeSnrDO.COLUMN.GESPERRT);

        /**
         * Column description of the owning entity; the constructor sets it once and every
         * delegating method uses it.
         */
        ColumnInfo ci;

        private COLUMN(ColumnInfo parent) {
            this.ci = parent;
        }

        public Class getType() {
            return ci.getType();
        }

        public int getMaxLength() {
            return ci.getMaxLength();
        }

        @Override
        public String toString() {
            // Returns the ResourcePool text when the wrapped column has a positive resource id,
            // otherwise the constant name, for example SCTSTATE.
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return super.toString();
            }
        }

        public boolean isNullable() {
            return ci.isNullable();
        }

        public int getResourceId() {
            return ci.getResourceId();
        }
    };

    @Column(name = "ARTIKEL", table = "CHARGE")
    private String artikel;
    @Column(name = "CHARGE_EXT", table = "CHARGE")
    private String chargeExt;
    @Column(name = "SUPPLIER_ID", table = "CHARGE")
    private Long supplierId;
    @Column(name = "MANUFACTOR_ID", table = "CHARGE")
    private Long manufactorId;
    @Column(name = "ME", table = "CHARGE")
    private Long me;
    // Read from the CHARGE table, but equal to CHARGE_SNR.CHARGE_NR by the join condition.
    @Column(name = "CHARGE_NR", table = "CHARGE")
    private Long chargeNr;
    @Column(name = "WDUP_ID", table = "CHARGE")
    private Long wdupId;
    @Column(name = "STAMP", table = "CHARGE")
    private Date stamp;
    @Column(name = "ARTBEZ", table = "ADIS")
    private String artbez;
    // Equal to CHARGE.OBJECT_ID by the join condition.
    @Column(name = "OBJECT_ID", table = "ADIS")
    private Long objectId;
    @Column(name = "WERK_ID", table = "ADIS")
    private Long werkId;
    @Column(name = "SAG_ARTIKEL", table = "ADIS")
    private String sagArtikel;
    @Column(name = "SNR_STATE", table = "CHARGE_SNR")
    private String snrState;
    @Column(name = "AP_TYP", table = "CHARGE_SNR")
    private String apTyp;
    // Raw string flag; getSctState turns it into a GloChargeSnrDO.SCTSTATE.
    @Column(name = "SCT_STATE", table = "CHARGE_SNR")
    private String sctState;
    @Column(name = "SNR_EXT", table = "CHARGE_SNR")
    private String snrExt;
    @Column(name = "SNR_ID", table = "CHARGE_SNR")
    private Long snrId;
    @Column(name = "SNR_TYPE", table = "CHARGE_SNR")
    private String snrType;
    @Column(name = "SCRAP_STAMP", table = "CHARGE_SNR")
    private Date scrapStamp;
    // The field and its getter use a longer name than the column DRYPACK_EXPIREDATE.
    @Column(name = "DRYPACK_EXPIREDATE", table = "CHARGE_SNR")
    private Date drypackExpirationDate;
    @Column(name = "REMOVE_STAMP", table = "CHARGE_SNR")
    private Date removeStamp;
    // Raw flag value; the accessors at the end of the class read and write it only through the
    // GESPERRT enum.
    @Column(name = "GESPERRT", table = "CHARGE_SNR")
    private Integer gesperrt;

    public String getArtikel() {
        return this.artikel;
    }

    public String getChargeExt() {
        return this.chargeExt;
    }

    // The accessor names carry an Sct prefix that neither the field nor its CHARGE.SUPPLIER_ID
    // column has.
    public Long getSctSupplierId() {
        return supplierId;
    }

    public void setSctSupplierId(Long aSupplierId) {
        supplierId = aSupplierId;
    }

    public Long getSctManufactorId() {
        return manufactorId;
    }

    public void setSctManufactorId(Long aManufactorId) {
        manufactorId = aManufactorId;
    }

    public Long getMe() {
        return this.me;
    }

    public Long getChargeNr() {
        return this.chargeNr;
    }

    public Long getWdupId() {
        return this.wdupId;
    }

    public Date getStamp() {
        return this.stamp;
    }

    public String getArtbez() {
        return this.artbez;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    public String getSagArtikel() {
        return this.sagArtikel;
    }

    public String getSnrState() {
        return this.snrState;
    }

    public String getApTyp() {
        return this.apTyp;
    }

    public GloChargeSnrDO.SCTSTATE getSctState() {
        // Converts the raw string in sctState into an enum through getForFlag.
        GloChargeSnrDO.SCTSTATE state = GloChargeSnrDO.SCTSTATE.getForFlag(this.sctState);

        // A null lookup result is replaced by UNDEF, so this getter never returns null.
        if (state == null || state.equals(BdeWdupRefDO.APTYP.UNDEF)) {
            state = GloChargeSnrDO.SCTSTATE.UNDEF;
        }

        return state;
    }

    // Takes the raw flag string, unlike the getter, which returns the enum.
    public void setSctState(String aSctState) {
        this.sctState = aSctState;
    }

    public String getSnrExt() {
        return this.snrExt;
    }

    public Long getSnrId() {
        return this.snrId;
    }

    public String getSnrType() {
        return this.snrType;
    }

    public Date getScrapStamp() {
        return this.scrapStamp;
    }

    public Date getDrypackExpirationDate() {
        return this.drypackExpirationDate;
    }

    public Date getRemoveStamp() {
        return this.removeStamp;
    }

    /**
     * @return the gesperrt
     */
    public GloChargeSnrDO.GESPERRT getGesperrt() {
        // Translating the Integer flag, including null, is left to GESPERRT.getForFlag.
        return GloChargeSnrDO.GESPERRT.getForFlag(this.gesperrt);
    }

    /**
     * @param aValue the gesperrt to set
     */
    public void setGesperrt(GloChargeSnrDO.GESPERRT aValue) {
        // Null clears the stored flag, while UNDEF is ignored and keeps whatever flag is already
        // stored; for example, a flag set earlier stays in place after setGesperrt(UNDEF).
        if (aValue == null) {
            gesperrt = null;
        } else if (aValue != GloChargeSnrDO.GESPERRT.UNDEF) {
            // Any other constant stores its own flag through getFlag.
            gesperrt = aValue.getFlag();
        }
    }
}
