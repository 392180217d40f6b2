/*
 * Read-only row type for a join of workplan positions (BDE.WDUP_POS) with their ERP group
 * reference (BDE.ERP_GRP_REF) on ERP_GRP_ID, declared through the @Join annotation on the class.
 * Each field names its column and source table through @Column. The nested COLUMN enum describes
 * the same columns by delegating type, length, nullability and resource id to the matching column
 * of BdeErpGrpRefDO or BdeWdupPosDO. Only getters are provided.
 */
package com.peldato.mes.core.workplan.domain;

import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * ERP_GRP_ID links the two tables; the base table WDUP_POS supplies every column except
 * ERP_GRP_BEZ and ERP_GRP_NR.
 */
@Join(baseTable = @JoinBaseTable(name = "WDUP_POS", schema = "BDE"), 
      joinTables = { 
                   @JoinTableInfo(name = "ERP_GRP_REF", 
                                  condition = "WDUP_POS.ERP_GRP_ID = ERP_GRP_REF.ERP_GRP_ID", 
                   schema = "BDE")
      
})
public class WorkplanErpGrpJoinObject implements Serializable, DO {
   private static final long serialVersionUID = 1338278L;

   // Constants wrap the entities' existing column descriptors instead of defining metadata again,
   // so a change to the entity's column is picked up here.
   public static enum COLUMN implements ColumnInfo {
      ERP_GRP_BEZ(BdeErpGrpRefDO.COLUMN.ERP_GRP_BEZ),
      ERP_GRP_NR(BdeErpGrpRefDO.COLUMN.ERP_GRP_NR),
      AG_BESCHR(BdeWdupPosDO.COLUMN.AG_BESCHR),
      AS_NR(BdeWdupPosDO.COLUMN.AS_NR),
      AVO(BdeWdupPosDO.COLUMN.AVO),
      /**
       * LAYER is the name exposed for the LAGE_ZN_CHAR column of the position table.
       */
      LAYER(BdeWdupPosDO.COLUMN.LAGE_ZN_CHAR),
      ERP_GRP_ID(BdeWdupPosDO.COLUMN.ERP_GRP_ID),
      RM_ERP(BdeWdupPosDO.COLUMN.RM_ERP),
      RUESTFLAG(BdeWdupPosDO.COLUMN.RUESTFLAG),
      STEUER_KEY(BdeWdupPosDO.COLUMN.STEUER_KEY),
      WDUP_ID(BdeWdupPosDO.COLUMN.WDUP_ID);
      
      ColumnInfo ci;
      
      COLUMN(ColumnInfo e) {
         this.ci = e;
      }
      
      @Override
      public Class getType() {
         return ci.getType();
      }
      
      @Override
      public int getMaxLength() {
         return ci.getMaxLength();
      }
      
      /**
       * A positive resource id yields the text from ResourcePool; zero or a negative id falls back
       * to the constant name, for example LAYER.
       */
      @Override
      public String toString() {
         if (this.getResourceId() > 0) {
            return ResourcePool.getInstance().getString(getResourceId());
         }else {
            return this.name();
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
   
   @Column(name = "ERP_GRP_BEZ", table="ERP_GRP_REF")
   private String erpGrpBez;
   @Column(name = "ERP_GRP_NR", table="ERP_GRP_REF")
   private String erpGrpNr;
   @Column(name = "AG_BESCHR", table="WDUP_POS")
   private String agBeschr;
   // Boxed types let a missing column value stay null.
   @Column(name = "AS_NR", table="WDUP_POS")
   private Integer asNr;
   @Column(name = "AVO",table="WDUP_POS")
   private Long avo;
   @Column(name = "LAGE_ZN_CHAR", table="WDUP_POS")
   private String lageZnChar;
   @Column(name = "ERP_GRP_ID", table="WDUP_POS")
   private Long erpGrpId;
   @Column(name = "RM_ERP", table="WDUP_POS")
   private String rmErp;
   @Column(name = "RUESTFLAG", table="WDUP_POS")
   private String ruestflag;
   @Column(name = "STEUER_KEY", table="WDUP_POS")
   private String steuerKey;
   @Column(name = "WDUP_ID", table="WDUP_POS")
   private Long wdupId;
      
   public String getErpGrpBez() {
      return erpGrpBez;
   }

   
   public String getErpGrpNr() {
      return erpGrpNr;
   }

   
   public String getAgBeschr() {
      return agBeschr;
   }
   

   public Integer getAsNr() {
      return asNr;
   }


   
   public Long getAvo() {
      return avo;
   }


   
   public String getLageZnChar() {
      return lageZnChar;
   }


   
   public Long getErpGrpId() {
      return erpGrpId;
   }


   
   public String getRmErp() {
      return rmErp;
   }


   
   public String getRuestflag() {
      return ruestflag;
   }


   
   public String getSteuerKey() {
      return steuerKey;
   }


   
   public Long getWdupId() {
      return wdupId;
   }
   
}
