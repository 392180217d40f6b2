/*
 * Maps one row of a multi-table read based on ML.CHARGE_SNR_MAT into a read-only value object. The
 * @Join annotation declares the base table and seven joins. Each @Column field names the join
 * alias and the column its value comes from. The nested COLUMN enum lists the same columns as
 * ColumnInfo entries that borrow type, length, nullability and resource id from the owning table's
 * entity column enum. Callers refer to columns through COLUMN and read values through the getters;
 * beyond that delegation the class holds no logic.
 */
package com.peldato.mes.erp.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlChargeMatLotDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlMatBestandHistDO;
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
 * Each join condition refers only to the base table or to a table joined before it. WERK is joined
 * through MAT_BESTAND_HIST.WERK_ID, so it depends on MAT_BESTAND_HIST and is listed after it.
 * GLO.ADIS is joined twice, under ADIS1 on OBJECT_ID and under ADIS2 on PROD_OBJECT_ID, and the
 * fields' table attributes use these aliases to tell the two copies apart.
 */
@Join(baseTable =
        @JoinBaseTable(name = "CHARGE_SNR_MAT", schema = "ML"),
        joinTables = {
                @JoinTableInfo(name = "CHARGE_MAT_LOT", schema = "ML", condition = "CHARGE_SNR_MAT.SNR_MAT_ID = CHARGE_MAT_LOT.SNR_MAT_ID"),
                @JoinTableInfo(name = "ADIS", schema = "GLO", alias = "ADIS1", condition = "CHARGE_SNR_MAT.OBJECT_ID = ADIS1.OBJECT_ID"),
                @JoinTableInfo(name = "ADIS", schema = "GLO", alias = "ADIS2", condition = "CHARGE_SNR_MAT.PROD_OBJECT_ID = ADIS2.OBJECT_ID"),
                @JoinTableInfo(name = "MAT_BESTAND_HIST", schema = "ML", condition = "MAT_BESTAND_HIST.SNR_MAT_ID = CHARGE_SNR_MAT.SNR_MAT_ID"),
                @JoinTableInfo(name = "CHARGE", schema = "BDE", condition = "CHARGE_SNR_MAT.CHARGE_NR_FRT = CHARGE.CHARGE_NR"),
                @JoinTableInfo(name = "KAST", schema = "BDE", condition = "CHARGE_SNR_MAT.KAP_ID = KAST.KAP_ID"),
                @JoinTableInfo(name = "WERK", schema = "BDE", condition = "MAT_BESTAND_HIST.WERK_ID = WERK.WERK_ID")
        })
public class LotdataJoinObject implements Serializable, DO {

    // Each constant wraps the column constant of the entity its value is read from and forwards
    // getType, getMaxLength, isNullable and getResourceId to it, so changes to those entity
    // columns carry over here. Where two entries share a source column, only the constant name
    // tells them apart.
    public enum COLUMN implements ColumnInfo {

        CHARGE_BEZ(BdeChargeDO.COLUMN.CHARGE_BEZ),
        CHARGE_EXT(BdeChargeDO.COLUMN.CHARGE_EXT),
        CHARGE_NR(BdeChargeDO.COLUMN.CHARGE_NR),
        KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
        KAP_ID(BdeKastDO.COLUMN.KAP_ID),
        KAP_NR(BdeKastDO.COLUMN.KAP_NR),
        EXT_WERK_NR(BdeWerkDO.COLUMN.EXT_WERK_NR),
        WERK_BEZ(BdeWerkDO.COLUMN.WERK_BEZ),
        WERK_NR(BdeWerkDO.COLUMN.WERK_NR),
        ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
        ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
        OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID),
        /**
         * PROD_ARTBEZ, PROD_ARTIKEL and PROD_OBJECT_ID wrap the same GloAdisDO columns as ARTBEZ,
         * ARTIKEL and OBJECT_ID. They report identical metadata and differ only by name, matching
         * the ADIS2 fields below.
         */
        PROD_ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
        PROD_ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
        PROD_OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID),
        CUST_ID_SHIP(MlChargeMatLotDO.COLUMN.CUST_ID_SHIP),
        INFO(MlChargeMatLotDO.COLUMN.INFO),
        LIEFER_DATE(MlChargeMatLotDO.COLUMN.LIEFER_DATE),
        KOMPLETT_DATE(MlChargeMatLotDO.COLUMN.KOMPLETT_DATE),
        ME_LOT_ACT(MlChargeMatLotDO.COLUMN.ME_LOT_ACT),
        ME_LOT_TOTAL(MlChargeMatLotDO.COLUMN.ME_LOT_TOTAL),
        ME_SNR_ACT(MlChargeMatLotDO.COLUMN.ME_SNR_ACT),
        ME_SNR_TOTAL(MlChargeMatLotDO.COLUMN.ME_SNR_TOTAL),
        PACK_DATE(MlChargeMatLotDO.COLUMN.PACK_DATE),
        PARENT_SNR_MAT_ID(MlChargeMatLotDO.COLUMN.PARENT_SNR_MAT_ID),
        BEA_STATUS(MlChargeSnrMatDO.COLUMN.BEA_STATUS),
        PROD_STK_VERS(MlChargeSnrMatDO.COLUMN.PROD_STK_VERS),
        SNR_MAT_BEZ(MlChargeSnrMatDO.COLUMN.SNR_MAT_BEZ),
        SNR_MAT_EXT(MlChargeSnrMatDO.COLUMN.SNR_MAT_EXT),
        SNR_MAT_EXT2(MlChargeSnrMatDO.COLUMN.SNR_MAT_EXT2),
        SNR_MAT_ID(MlChargeSnrMatDO.COLUMN.SNR_MAT_ID),
        BEWEGART(MlMatBestandHistDO.COLUMN.BEWEGART),
        LFD_NR(MlMatBestandHistDO.COLUMN.LFD_NR),
        WERK_ID(MlMatBestandHistDO.COLUMN.WERK_ID),
        CREATED(MlMatBestandHistDO.COLUMN.CREATED),
        PACK_NR(MlChargeMatLotDO.COLUMN.PACK_NR),
        INVMOVE_STATUS(MlMatBestandHistDO.COLUMN.INVMOVE_STATUS),
        ME_SNR_MAT(MlMatBestandHistDO.COLUMN.ME_SNR_MAT);

        /**
         * Source column that every accessor delegates to; the constructor sets it once per
         * constant.
         */
        ColumnInfo columnInfo;

        COLUMN(ColumnInfo columnInfo) {
            this.columnInfo = columnInfo;
        }

        @Override
        public Class getType() {
            return columnInfo.getType();
        }

        @Override
        public int getMaxLength() {
            return columnInfo.getMaxLength();
        }

        /**
         * Returns the localized text when the wrapped column has a positive resource id, otherwise
         * the constant name; for example, a resource id of 0 gives "CHARGE_BEZ".
         */
        @Override
        public String toString() {
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return columnInfo.isNullable();
        }

        @Override
        public int getResourceId() {
            return columnInfo.getResourceId();
        }
    }

    private static final long serialVersionUID = 627931L;

    // Each field's table attribute names a table or alias from the @Join declaration rather than a
    // schema-qualified name. The CHARGE fields come from the join on CHARGE_SNR_MAT.CHARGE_NR_FRT
    // = CHARGE.CHARGE_NR.
    @Column(name = "CHARGE_BEZ", table = "CHARGE")
    private String chargeBez;

    @Column(name = "CHARGE_EXT", table = "CHARGE")
    private String chargeExt;

    @Column(name = "PARENT_SNR_MAT_ID", table = "CHARGE_MAT_LOT")
    private Long parentSnrMatId;

    @Column(name = "CHARGE_NR", table = "CHARGE")
    private Long chargeNr;

    @Column(name = "KAP_BEZ", table = "KAST")
    private String kapBez;

    @Column(name = "KAP_ID", table = "KAST")
    private Long kapId;

    @Column(name = "KAP_NR", table = "KAST")
    private String kapNr;

    @Column(name = "EXT_WERK_NR", table = "WERK")
    private String extWerkNr;

    @Column(name = "WERK_BEZ", table = "WERK")
    private String werkBez;

    @Column(name = "WERK_NR", table = "WERK")
    private String werkNr;

    // The ADIS1 fields come from the ADIS row joined on CHARGE_SNR_MAT.OBJECT_ID.
    @Column(name = "ARTBEZ", table = "ADIS1")
    private String artbez;

    @Column(name = "ARTIKEL", table = "ADIS1")
    private String artikel;

    @Column(name = "OBJECT_ID", table = "ADIS1")
    private String objectId;

    // The ADIS2 fields come from the ADIS row joined on CHARGE_SNR_MAT.PROD_OBJECT_ID. They use
    // PROD_-prefixed names so they don't clash with the ADIS1 columns of the same name, and
    // columnDefinition holds the ADIS column each one corresponds to.
    @Column(name = "PROD_ARTBEZ", table = "ADIS2", columnDefinition = "ARTBEZ")
    private String prodArtbez;

    @Column(name = "PROD_ARTIKEL", table = "ADIS2", columnDefinition = "ARTIKEL")
    private String prodArtikel;

    @Column(name = "PROD_OBJECT_ID", table = "ADIS2", columnDefinition = "OBJECT_ID")
    private Long prodObjectId;

    @Column(name = "CUST_ID_SHIP", table = "CHARGE_MAT_LOT")
    private Long custIdShip;

    @Column(name = "INFO", table = "CHARGE_MAT_LOT")
    private String info;

    @Column(name = "LIEFER_DATE", table = "CHARGE_MAT_LOT")
    private Date lieferDate;

    @Column(name = "KOMPLETT_DATE", table = "CHARGE_MAT_LOT")
    private Date komplettDate;

    @Column(name = "ME_LOT_ACT", table = "CHARGE_MAT_LOT")
    private Double meLotAct;

    @Column(name = "ME_LOT_TOTAL", table = "CHARGE_MAT_LOT")
    private Double meLotTotal;

    @Column(name = "ME_SNR_ACT", table = "CHARGE_MAT_LOT")
    private Double meSnrAct;

    @Column(name = "ME_SNR_TOTAL", table = "CHARGE_MAT_LOT")
    private Double meSnrTotal;

    @Column(name = "PACK_DATE", table = "CHARGE_MAT_LOT")
    private Date packDate;

    @Column(name = "BEA_STATUS", table = "CHARGE_SNR_MAT")
    private String beaStatus;

    @Column(name = "PROD_STK_VERS", table = "CHARGE_SNR_MAT")
    private Integer prodStkVers;

    @Column(name = "SNR_MAT_BEZ", table = "CHARGE_SNR_MAT")
    private String snrMatBez;

    @Column(name = "SNR_MAT_EXT", table = "CHARGE_SNR_MAT")
    private String snrMatExt;

    @Column(name = "SNR_MAT_EXT2", table = "CHARGE_SNR_MAT")
    private String snrMatExt2;

    // SNR_MAT_ID is the key that links the base table to CHARGE_MAT_LOT and MAT_BESTAND_HIST in
    // the join conditions.
    @Column(name = "SNR_MAT_ID", table = "CHARGE_SNR_MAT")
    private Long snrMatId;

    // MAT_BESTAND_HIST is joined on SNR_MAT_ID, so one CHARGE_SNR_MAT row can appear once for each
    // matching history row. These history fields can therefore differ between results that share a
    // snrMatId.
    @Column(name = "BEWEGART", table = "MAT_BESTAND_HIST")
    private Long bewegart;

    @Column(name = "LFD_NR", table = "MAT_BESTAND_HIST")
    private Long lfdNr;

    @Column(name = "ME_SNR_MAT", table = "MAT_BESTAND_HIST")
    private Double meSnrMat;

    @Column(name = "WERK_ID", table = "MAT_BESTAND_HIST")
    private Long werkId;

    @Column(name = "CREATED", table = "MAT_BESTAND_HIST")
    private Date created;

    // Maps PACK_NR, while the field and its getter use the name packNo; the matching COLUMN
    // constant is PACK_NR.
    @Column(name = "PACK_NR", table = "CHARGE_MAT_LOT")
    private String packNo;

    @Column(name = "INVMOVE_STATUS", table = "MAT_BESTAND_HIST")
    private Integer invmoveStatus;

    // The getters return the fields directly, and the boxed types (String, Long, Double, Date,
    // Integer) mean any of them can return null.
    public String getChargeBez() {
        return chargeBez;
    }

    public String getChargeExt() {
        return chargeExt;
    }

    public Long getParentSnrMatId() {
        return parentSnrMatId;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public String getKapBez() {
        return kapBez;
    }

    public Long getKapId() {
        return kapId;
    }

    public String getKapNr() {
        return kapNr;
    }

    public String getExtWerkNr() {
        return extWerkNr;
    }

    public String getWerkBez() {
        return werkBez;
    }

    public String getWerkNr() {
        return werkNr;
    }

    public String getArtbez() {
        return artbez;
    }

    public String getArtikel() {
        return artikel;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getProdArtbez() {
        return prodArtbez;
    }

    public String getProdArtikel() {
        return prodArtikel;
    }

    public Long getProdObjectId() {
        return prodObjectId;
    }

    public Long getCustIdShip() {
        return custIdShip;
    }

    public String getInfo() {
        return info;
    }

    public Date getLieferDate() {
        return lieferDate;
    }

    public Date getKomplettDate() {
        return komplettDate;
    }

    public Double getMeLotAct() {
        return meLotAct;
    }

    public Double getMeLotTotal() {
        return meLotTotal;
    }

    public Double getMeSnrAct() {
        return meSnrAct;
    }

    public Double getMeSnrTotal() {
        return meSnrTotal;
    }

    public Date getPackDate() {
        return packDate;
    }

    public String getBeaStatus() {
        return beaStatus;
    }

    public Integer getProdStkVers() {
        return prodStkVers;
    }

    public String getSnrMatBez() {
        return snrMatBez;
    }

    public String getSnrMatExt() {
        return snrMatExt;
    }

    public String getSnrMatExt2() {
        return snrMatExt2;
    }

    public Long getSnrMatId() {
        return snrMatId;
    }

    public Long getBewegart() {
        return bewegart;
    }

    public Long getLfdNr() {
        return lfdNr;
    }

    public Double getMeSnrMat() {
        return meSnrMat;
    }

    public Long getWerkId() {
        return werkId;
    }

    public Date getCreated() {
        return created;
    }

    public String getPackNo() {
        return packNo;
    }

    public Integer getInvmoveStatus() {
        return invmoveStatus;
    }
}
