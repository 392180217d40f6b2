/*
 * Maps one row of a multi-table read onto a flat object. The @Join annotation makes CHARGE_SNR_MAT
 * the base table and links CHARGE_MAT_LOT by SNR_MAT_ID, GLO.ADIS twice (ADIS1 on OBJECT_ID, ADIS2
 * on PROD_OBJECT_ID), BDE.CHARGE on CHARGE_NR_FRT, and BDE.KAST on PACK_KAP_ID. Each field's
 * @Column names the table or alias it is read from, and the COLUMN enum gives each field's
 * metadata by borrowing it from the matching entity's own column enum. The object has getters
 * only, so its values can come only from whatever fills the annotated fields.
 */
package com.peldato.mes.erp.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlChargeMatLotDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

@Join(baseTable=@JoinBaseTable(name="CHARGE_SNR_MAT", schema="ML"),
      joinTables={@JoinTableInfo(name="CHARGE_MAT_LOT", schema="ML", condition="CHARGE_SNR_MAT.SNR_MAT_ID = CHARGE_MAT_LOT.SNR_MAT_ID"),
         @JoinTableInfo(name="ADIS", schema="GLO", alias="ADIS1", condition="CHARGE_SNR_MAT.OBJECT_ID = ADIS1.OBJECT_ID"),
         @JoinTableInfo(name="ADIS", schema="GLO", alias="ADIS2", condition="CHARGE_SNR_MAT.PROD_OBJECT_ID = ADIS2.OBJECT_ID"),
         @JoinTableInfo(name="CHARGE", schema="BDE", condition="CHARGE_SNR_MAT.CHARGE_NR_FRT = CHARGE.CHARGE_NR"),
         @JoinTableInfo(name="KAST", schema="BDE", condition="CHARGE_MAT_LOT.PACK_KAP_ID = KAST.KAP_ID")
           })


public class ChildlotdataJoinObject implements Serializable, DO {
   private static final long serialVersionUID = 17554531l;

   // Column descriptors for this join. Each constant holds the ColumnInfo of the entity column it
   // mirrors and passes type, length, nullability and resource id through to it. PROD_ARTBEZ,
   // PROD_ARTIKEL and PROD_OBJECT_ID reuse GloAdisDO's ARTBEZ, ARTIKEL and OBJECT_ID, so they
   // report the same metadata as the ADIS1-based constants.
   public enum COLUMN implements ColumnInfo {

      CHARGE_BEZ (BdeChargeDO.COLUMN.CHARGE_BEZ),
      CHARGE_EXT (BdeChargeDO.COLUMN.CHARGE_EXT),
      CHARGE_NR (BdeChargeDO.COLUMN.CHARGE_NR),
      KAP_BEZ (BdeKastDO.COLUMN.KAP_BEZ),
      KAP_ID (BdeKastDO.COLUMN.KAP_ID),
      KAP_NR (BdeKastDO.COLUMN.KAP_NR),
      ARTBEZ (GloAdisDO.COLUMN.ARTBEZ),
      ARTIKEL (GloAdisDO.COLUMN.ARTIKEL),
      PROD_ARTBEZ (GloAdisDO.COLUMN.ARTBEZ),
      PROD_ARTIKEL (GloAdisDO.COLUMN.ARTIKEL),
      PROD_OBJECT_ID (GloAdisDO.COLUMN.OBJECT_ID),
      PACK_DATE (MlChargeMatLotDO.COLUMN.PACK_DATE),
      PACK_KAP_ID (MlChargeMatLotDO.COLUMN.PACK_KAP_ID),
      SNR_MAT_BEZ (MlChargeSnrMatDO.COLUMN.SNR_MAT_BEZ),
      SNR_MAT_EXT (MlChargeSnrMatDO.COLUMN.SNR_MAT_EXT),
      SNR_MAT_ID (MlChargeSnrMatDO.COLUMN.SNR_MAT_ID),
      WERK_ID (MlChargeSnrMatDO.COLUMN.WERK_ID);

      /**
       * Set by the enum constructor for every constant; the null initializer is overwritten before
       * any getter can run.
       */
      ColumnInfo ci = null;

      COLUMN (ColumnInfo columnInfo) {
         ci = columnInfo;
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
      public String toString () {
         // A positive resource id gives the text looked up in ResourcePool. Otherwise the constant
         // name is used, so a column whose resource id is 0 prints as, for example, "KAP_BEZ".
         // ARTBEZ and PROD_ARTBEZ share one resource id, so when it is positive both print the
         // same text.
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

   @Column(name="CHARGE_BEZ", table="CHARGE")
   private String chargeBez;

   @Column(name="CHARGE_EXT", table="CHARGE")
   private String chargeExt;

   // Filled from BDE.CHARGE, which the join matches on CHARGE_SNR_MAT.CHARGE_NR_FRT. Where a
   // CHARGE row is joined, this value equals that base-table column.
   @Column(name="CHARGE_NR", table="CHARGE")
   private Long chargeNr;

   @Column(name="KAP_BEZ", table="KAST")
   private String kapBez;

   // Comes from KAST, which is joined on CHARGE_MAT_LOT.PACK_KAP_ID = KAST.KAP_ID. Whenever a KAST
   // row is joined, this holds the same value as packKapId.
   @Column(name="KAP_ID", table="KAST")
   private Long kapId;

   @Column(name="KAP_NR", table="KAST")
   private String kapNr;

   // ADIS1 is the ADIS row matched by the base table's OBJECT_ID; the PROD_ fields below come from
   // the second ADIS alias instead.
   @Column(name="ARTBEZ", table="ADIS1")
   private String artbez;

   @Column(name="ARTIKEL", table="ADIS1")
   private String artikel;

   // Reads column ARTBEZ from alias ADIS2, as given in columnDefinition. The PROD_ name keeps it
   // apart from the ADIS1 column that has the same underlying name.
   @Column(name="PROD_ARTBEZ", table="ADIS2", columnDefinition = "ARTBEZ")
   private String prodArtbez;

   @Column(name="PROD_ARTIKEL", table="ADIS2", columnDefinition = "ARTIKEL")
   private String prodArtikel;

   // Holds ADIS2.OBJECT_ID. Because ADIS2 is joined on CHARGE_SNR_MAT.PROD_OBJECT_ID =
   // ADIS2.OBJECT_ID, a joined row with PROD_OBJECT_ID 42 yields prodObjectId 42.
   @Column(name="PROD_OBJECT_ID", table="ADIS2", columnDefinition = "OBJECT_ID")
   private Long prodObjectId;

   @Column(name="PACK_DATE", table="CHARGE_MAT_LOT")
   private Date packDate;

   @Column(name="PACK_KAP_ID", table="CHARGE_MAT_LOT")
   private Long packKapId;

   @Column(name="SNR_MAT_BEZ", table="CHARGE_SNR_MAT")
   private String snrMatBez;

   @Column(name="SNR_MAT_EXT", table="CHARGE_SNR_MAT")
   private String snrMatExt;

   @Column(name="SNR_MAT_ID", table="CHARGE_SNR_MAT")
   private Long snrMatId;

   @Column(name="WERK_ID", table="CHARGE_SNR_MAT")
   private Long werkId;



   /**
    * Returns the chargeBez
    * @return the chargeBez
    */
   public String getChargeBez() {
      return chargeBez;
   }

   /**
    * Returns the chargeExt
    * @return the chargeExt
    */
   public String getChargeExt() {
      return chargeExt;
   }

   /**
    * Returns the chargeNr
    * @return the chargeNr
    */
   public Long getChargeNr() {
      return chargeNr;
   }

   /**
    * Returns the kapBez
    * @return the kapBez
    */
   public String getKapBez() {
      return kapBez;
   }

   /**
    * Returns the kapId
    * @return the kapId
    */
   public Long getKapId() {
      return kapId;
   }

   /**
    * Returns the kapNr
    * @return the kapNr
    */
   public String getKapNr() {
      return kapNr;
   }

   /**
    * Returns the artbez
    * @return the artbez
    */
   public String getArtbez() {
      return artbez;
   }

   /**
    * Returns the artikel
    * @return the artikel
    */
   public String getArtikel() {
      return artikel;
   }

   /**
    * Returns the prodArtbez
    * @return the prodArtbez
    */
   public String getProdArtbez() {
      return prodArtbez;
   }

   /**
    * Returns the prodArtikel
    * @return the prodArtikel
    */
   public String getProdArtikel() {
      return prodArtikel;
   }

   /**
    * Returns the prodObjectId
    * @return the prodObjectId
    */
   public Long getProdObjectId() {
      return prodObjectId;
   }

   /**
    * Returns the packDate
    * @return the packDate
    */
   public Date getPackDate() {
      return packDate;
   }

   /**
    * Returns the packKapId
    * @return the packKapId
    */
   public Long getPackKapId() {
      return packKapId;
   }

   /**
    * Returns the snrMatBez
    * @return the snrMatBez
    */
   public String getSnrMatBez() {
      return snrMatBez;
   }

   /**
    * Returns the snrMatExt
    * @return the snrMatExt
    */
   public String getSnrMatExt() {
      return snrMatExt;
   }

   /**
    * Returns the snrMatId
    * @return the snrMatId
    */
   public Long getSnrMatId() {
      return snrMatId;
   }

   /**
    * Returns the werkId
    * @return the werkId
    */
   public Long getWerkId() {
      return werkId;
   }

}
