/*
 * Persistent record of one failure in the BDE.PM_FAILURE table, keyed by a generated id and
 * holding counts, code references and optional grid coordinates. Each chained setter first passes
 * the value to DataObjectUtility.testFormat with the same nullable flag, length and precision as
 * the column's @Column annotation, while the bulk constructor assigns fields directly without
 * those checks. The nested COLUMN enum repeats each column's nullability, length and Java type for
 * code that works through ColumnInfo. Transient fields hold related code and image objects that
 * are not persisted. Equality and hashing rest on the id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * HasHistory requires getHistoryDataObjectClass, which ties this entity to BdePmFailureHistDO.
 */
@UniqueKeys(BdePmFailureUniqueUniqueKey.class)
@Entity
@Table(name = "PM_FAILURE",schema = "BDE")
public class BdePmFailureDO implements Serializable, HasHistory
{
   @Transient
   private static final long serialVersionUID = -986688859L;
   /**
    * The id comes from the SEQ_PM_FAILURE generator when the entity is persisted, so a new
    * instance has a null id until then, and hashCode throws while it is null.
    */
   @Column(name = "ID", precision = 0, length = 19,table = "PM_FAILURE", nullable = false)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_FAILURE")
   private Long id;
   /**
    * Both timestamps start at construction time; the bulk constructor replaces created with its
    * booking date but leaves stamp at construction time.
    */
   @Column(name = "STAMP", precision = 3, length = 14,table = "PM_FAILURE", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();
   @Column(name = "CREATED", precision = 3, length = 14,table = "PM_FAILURE", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();
   @Column(name = "USER_ID", precision = 0, length = 19,table = "PM_FAILURE", nullable = false)
   private Long userId;
   @Column(name = "KAP_ID", precision = 0, length = 19,table = "PM_FAILURE", nullable = false)
   private Long kapId;
   @Column(name = "CHARGE_NR", precision = 0, length = 19,table = "PM_FAILURE", nullable = false)
   private Long chargeNr;
   @Column(name = "AS_NR", precision = 0, length = 9,table = "PM_FAILURE", nullable = false)
   private Integer asNr;
   @Column(name = "OBJECT_ID", precision = 0, length = 19,table = "PM_FAILURE", nullable = false)
   private Long objectId;
   @Column(name = "FAILURE_QTY", precision = 0, length = 9,table = "PM_FAILURE", nullable = false)
   private Integer failureQty;
   @Column(name = "COMP_NAME", precision = 0, length = 85,table = "PM_FAILURE", nullable = false)
   private String compName;
   /**
    * Non-null columns that start at 0 here are componenteId, failureImage, failureCause and
    * qtySolderingPointFailure, so a new object already has a value for them. The other columns
    * marked nullable = false start null.
    */
   @Column(name = "COMPONENTE_ID", precision = 0, length = 19,table = "PM_FAILURE", nullable = false)
   private Long componenteId = 0L;
   @Column(name = "FAILURE_IMAGE", precision = 0, length = 19,table = "PM_FAILURE", nullable = false)
   private Long failureImage = 0L;
   @Column(name = "FAILURE_TYPE", precision = 0, length = 19,table = "PM_FAILURE", nullable = false)
   private Long failureType;
   @Column(name = "FAILURE_CAUSE", precision = 0, length = 19,table = "PM_FAILURE", nullable = false)
   private Long failureCause = 0L;
   @Column(name = "FAILURE_SEQ", precision = 0, length = 9,table = "PM_FAILURE", nullable = false)
   private Integer failureSeq;
   @Column(name = "REPAIR_QTY", precision = 0, length = 9,table = "PM_FAILURE", nullable = true)
   private Integer repairQty;
   @Column(name = "TXT_CODE_REPAIR", precision = 0, length = 19,table = "PM_FAILURE", nullable = true)
   private Long txtCodeRepair;
   @Column(name = "MAJOR_FAILURE", precision = 0, length = 1,table = "PM_FAILURE", nullable = true)
   private Integer majorFailure;
   @Column(name = "TXT_CODE", precision = 0, length = 19,table = "PM_FAILURE", nullable = true)
   private Long txtCode;
   @Column(name = "BDE_BOOKING_ID", precision = 0, length = 19,table = "PM_FAILURE", nullable = true)
   private Long bdeBookingId;
   @Column(name = "QTY_SOLDERING_POINT_FAILURE", precision = 0, length = 9,table = "PM_FAILURE", nullable = false)
   private Integer qtySolderingPointFailure = 0;
   @Column(name = "ADIS_IMAGE_ID", precision = 0, length = 19,table = "PM_FAILURE", nullable = true)
   private Long adisImageId;
   /**
    * Optional grid position; the bulk constructor takes both as Integer, so null can be passed.
    */
   @Column(name = "GRID_X", precision = 0, length = 9,table = "PM_FAILURE", nullable = true)
   private Integer gridX;
   @Column(name = "GRID_Y", precision = 0, length = 9,table = "PM_FAILURE", nullable = true)
   private Integer gridY;
   @Column(name = "FAILURE_TALLY_CARD_ID", precision = 0, length = 19,table = "PM_FAILURE", nullable = true)
   private Long failureTallyCardId;
   /**
    * Related objects kept on the entity but not written to the table. Setting one does not change
    * failureImage, failureType, failureCause or adisImageId.
    */
   @Transient
   private GloQsCodeDO failureImageQsCodeDO;
   @Transient
   private GloQsCodeDO failureTypeQsCodeDO;
   @Transient
   private GloQsCodeDO failureCauseQsCodeDO;
   @Transient
   private GloAdisImageDO gloAdisImageDO;

   
   public enum COLUMN implements ColumnInfo
   {
      ID(0, false, 19, Long.class),
      STAMP(0, false, 14, Date.class),
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class),
      KAP_ID(0, false, 19, Long.class),
      CHARGE_NR(0, false, 19, Long.class),
      AS_NR(0, false, 9, Integer.class),
      OBJECT_ID(0, false, 19, Long.class),
      FAILURE_QTY(0, false, 9, Integer.class),
      COMP_NAME(0, false, 85, String.class),
      COMPONENTE_ID(0, false, 19, Long.class),
      FAILURE_IMAGE(0, false, 19, Long.class),
      FAILURE_TYPE(0, false, 19, Long.class),
      FAILURE_CAUSE(0, false, 19, Long.class),
      FAILURE_SEQ(0, false, 9, Integer.class),
      /**
       * The nullable constants, REPAIR_QTY through BDE_BOOKING_ID and ADIS_IMAGE_ID through
       * FAILURE_TALLY_CARD_ID, are exactly the columns whose setters pass true to testFormat.
       */
      REPAIR_QTY(0, true, 9, Integer.class),
      TXT_CODE_REPAIR(0, true, 19, Long.class),
      MAJOR_FAILURE(0, true, 1, Integer.class),
      TXT_CODE(0, true, 19, Long.class),
      BDE_BOOKING_ID(0, true, 19, Long.class),
      QTY_SOLDERING_POINT_FAILURE(0, false, 9, Integer.class),
      ADIS_IMAGE_ID(0, true, 19, Long.class),
      GRID_X(0, true, 9, Integer.class),
      GRID_Y(0, true, 9, Integer.class),
      FAILURE_TALLY_CARD_ID(0, true, 19, Long.class),;

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      @Override
      public Class getType()
      {
         return type;
      }

      /**
       * Returns the length given at construction, for example 85 for COMP_NAME.
       */
      @Override
      public int getMaxLength()
      {
         return maxLen;
      }

      /**
       * A positive resourceId would be looked up as text in the ResourcePool singleton; since
       * every constant here has 0, this returns name(), for example GRID_X.
       */
      @Override
      public String toString()
      {
         if(resourceId > 0)
            return ResourcePool.getInstance().getString(resourceId);
         return name();
      }

      @Override
      public boolean isNullable()
      {
         return nullable;
      }

      @Override
      public int getResourceId()
      {
         return resourceId;
      }
   }

   public BdePmFailureDO()
   {
   }

   /**
    * Returns BdePmFailureHistDO whatever the state of this object.
    */
   @Override
   public Class<BdePmFailureHistDO> getHistoryDataObjectClass()
   {
      return BdePmFailureHistDO.class;
   }

   public Long getId()
   {
      return id;
   }

   public BdePmFailureDO setId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "ID", 19, 0, false);
      id = aValue;
      return this;
   }

   public Date getStamp()
   {
      // Returns a copy so callers cannot change the stored timestamp; a null field stays null.
      return stamp != null ? new Date(stamp.getTime()) : null;
   }

   public BdePmFailureDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "STAMP", 14, 3, false);
      // The copy keeps the caller's Date separate from the entity; null is passed through instead
      // of throwing.
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Date getCreated()
   {
      return created != null ? new Date(created.getTime()) : null;
   }

   public BdePmFailureDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "CREATED", 14, 3, false);
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Long getUserId()
   {
      return userId;
   }

   public BdePmFailureDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "USER_ID", 19, 0, false);
      userId = aValue;
      return this;
   }

   public Long getKapId()
   {
      return kapId;
   }

   public BdePmFailureDO setKapId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "KAP_ID", 19, 0, false);
      kapId = aValue;
      return this;
   }

   public Long getChargeNr()
   {
      return chargeNr;
   }

   public BdePmFailureDO setChargeNr(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "CHARGE_NR", 19, 0, false);
      chargeNr = aValue;
      return this;
   }

   public Integer getAsNr()
   {
      return asNr;
   }

   public BdePmFailureDO setAsNr(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "AS_NR", 9, 0, false);
      asNr = aValue;
      return this;
   }

   public Long getObjectId()
   {
      return objectId;
   }

   public BdePmFailureDO setObjectId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "OBJECT_ID", 19, 0, false);
      objectId = aValue;
      return this;
   }

   public Integer getFailureQty()
   {
      return failureQty;
   }

   public BdePmFailureDO setFailureQty(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_QTY", 9, 0, false);
      failureQty = aValue;
      return this;
   }

   public String getCompName()
   {
      return compName;
   }

   public BdePmFailureDO setCompName(String aValue)
   {
      // The string is checked against length 85, the same limit given in @Column and
      // COLUMN.COMP_NAME.
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "COMP_NAME", 85, 0, false);
      compName = aValue;
      return this;
   }

   public Long getComponenteId()
   {
      return componenteId;
   }

   public BdePmFailureDO setComponenteId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "COMPONENTE_ID", 19, 0, false);
      componenteId = aValue;
      return this;
   }

   public Long getFailureImage()
   {
      return failureImage;
   }

   public BdePmFailureDO setFailureImage(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_IMAGE", 19, 0, false);
      failureImage = aValue;
      return this;
   }

   public Long getFailureType()
   {
      return failureType;
   }

   public BdePmFailureDO setFailureType(Long aValue)
   {
      // FAILURE_TYPE has no default, unlike FAILURE_IMAGE and FAILURE_CAUSE, so it stays null
      // until this setter or the bulk constructor sets it.
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_TYPE", 19, 0, false);
      failureType = aValue;
      return this;
   }

   public Long getFailureCause()
   {
      return failureCause;
   }

   public BdePmFailureDO setFailureCause(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_CAUSE", 19, 0, false);
      failureCause = aValue;
      return this;
   }

   public Integer getFailureSeq()
   {
      return failureSeq;
   }

   public BdePmFailureDO setFailureSeq(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_SEQ", 9, 0, false);
      failureSeq = aValue;
      return this;
   }

   public Integer getRepairQty()
   {
      return repairQty;
   }

   public BdePmFailureDO setRepairQty(Integer aValue)
   {
      // The true second argument matches REPAIR_QTY being nullable in both @Column and COLUMN; the
      // setters of the other nullable columns pass true the same way.
      DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "REPAIR_QTY", 9, 0, false);
      repairQty = aValue;
      return this;
   }

   public Long getTxtCodeRepair()
   {
      return txtCodeRepair;
   }

   public BdePmFailureDO setTxtCodeRepair(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "TXT_CODE_REPAIR", 19, 0, false);
      txtCodeRepair = aValue;
      return this;
   }

   public Integer getMajorFailure()
   {
      return majorFailure;
   }

   public BdePmFailureDO setMajorFailure(Integer aValue)
   {
      // MAJOR_FAILURE has length 1 in both @Column and COLUMN, and that 1 is what testFormat
      // receives.
      DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "MAJOR_FAILURE", 1, 0, false);
      majorFailure = aValue;
      return this;
   }

   public Long getTxtCode()
   {
      return txtCode;
   }

   public BdePmFailureDO setTxtCode(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "TXT_CODE", 19, 0, false);
      txtCode = aValue;
      return this;
   }

   public Long getBdeBookingId()
   {
      return bdeBookingId;
   }

   public BdePmFailureDO setBdeBookingId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "BDE_BOOKING_ID", 19, 0, false);
      bdeBookingId = aValue;
      return this;
   }

   public Integer getQtySolderingPointFailure()
   {
      return qtySolderingPointFailure;
   }

   public BdePmFailureDO setQtySolderingPointFailure(Integer aValue)
   {
      // Though it starts at 0, the column is non-null, so it is checked with false like the other
      // required columns.
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "QTY_SOLDERING_POINT_FAILURE", 9, 0, false);
      qtySolderingPointFailure = aValue;
      return this;
   }

   public Long getAdisImageId()
   {
      return adisImageId;
   }

   public BdePmFailureDO setAdisImageId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "ADIS_IMAGE_ID", 19, 0, false);
      adisImageId = aValue;
      return this;
   }

   public Integer getGridX()
   {
      return gridX;
   }

   public BdePmFailureDO setGridX(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "GRID_X", 9, 0, false);
      gridX = aValue;
      return this;
   }

   public Integer getGridY()
   {
      return gridY;
   }

   public BdePmFailureDO setGridY(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "GRID_Y", 9, 0, false);
      gridY = aValue;
      return this;
   }

   public Long getFailureTallyCardId()
   {
      return failureTallyCardId;
   }

   public BdePmFailureDO setFailureTallyCardId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "FAILURE_TALLY_CARD_ID", 19, 0, false);
      failureTallyCardId = aValue;
      return this;
   }

   /**
    * Compares ids only, so two objects with different field values but the same id are equal, and
    * two unsaved objects with null ids are equal to each other.
    */
   @Override
   public boolean equals(Object aObject)
   {
      if(this == aObject)
         return true;
      if(aObject == null)
         return false;
      if(getClass() != aObject.getClass())
         return false;
      BdePmFailureDO other = (BdePmFailureDO)aObject;
      if(id == null)
      {
         if(other.id != null)
            return false;
      }
      else if(!id.equals(other.id))
         return false;
      return true;
   }

   /**
    * Throws IllegalStateException while id is null, so an unsaved instance cannot be placed in a
    * HashSet or used as a HashMap key. Example: id 42 gives 31 * 1 + 42 = 73.
    */
   @Override
   public int hashCode()
   {
      int hashCode = 1;
      final int PRIME = 31;
      if(id == null)
         throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + id.hashCode();
      return hashCode;
   }

   /**
    * Uses trace mode true; toString(false) passes false to DataObjectUtility.toString instead.
    */
   @Override
   public String toString()
   {
      return toString(true);
   }

   public String toString(boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }

   /**
    * Assigns fields directly, so none of the testFormat checks run. compName and failureQty stay
    * null, componenteId and qtySolderingPointFailure keep 0, and the primitive arguments are
    * boxed. aBookDate is copied into created, or null is stored if it is null; stamp keeps the
    * time from its initializer.
    */
   public BdePmFailureDO(int aAsNr, long aChargeNr, long aObjectId, long aKapId, long aFailureImage, long aFailureType, long aFailureCause, int aFailureSeq, long aUserId, Date aBookDate, Long aAdisImageId, Integer aGridX, Integer aGridY, Long aFailureTallyCardId)
   {
      // The field initializers run once, through the no-arg constructor this delegates to, before
      // the assignments below replace some of them.
      this();
      this.asNr = aAsNr;
      this.chargeNr = aChargeNr;
      this.objectId = aObjectId;
      this.kapId = aKapId;
      this.failureCause = aFailureCause;
      this.failureType = aFailureType;
      this.failureImage = aFailureImage;
      this.failureSeq = aFailureSeq;
      this.userId = aUserId;
      this.created = aBookDate != null ? new Date(aBookDate.getTime()) : null;
      this.adisImageId = aAdisImageId;
      this.gridX = aGridX;
      this.gridY = aGridY;
      this.failureTallyCardId = aFailureTallyCardId;
   }

   /**
    * get Object GloQsCodeDO.
    *
    * @return Object GloQsCodeDO.
    */
   public GloQsCodeDO getFailureImageQsCodeDO()
   {
      return failureImageQsCodeDO;
   }

   /**
    * set Object GloQsCodeDO.
    * @param failureImageQsCodeDO object GloQsCodeDO.
    */
   public void setFailureImageQsCodeDO(GloQsCodeDO failureImageQsCodeDO)
   {
      // Replaces only the related object; a caller that also changes the failure image id must
      // call setFailureImage as well.
      this.failureImageQsCodeDO = failureImageQsCodeDO;
   }

   /**
    * get Object GloQsCodeDO.
    *
    * @return Object GloQsCodeDO.
    */
   public GloQsCodeDO getFailureTypeQsCodeDO()
   {
      return failureTypeQsCodeDO;
   }

   /**
    * set Object GloQsCodeDO.
    * @param failureTypeQsCodeDO object GloQsCodeDO.
    */
   public void setFailureTypeQsCodeDO(GloQsCodeDO failureTypeQsCodeDO)
   {
      this.failureTypeQsCodeDO = failureTypeQsCodeDO;
   }

   /**
    * get Object GloQsCodeDO.
    *
    * @return Object GloQsCodeDO.
    */
   public GloQsCodeDO getFailureCauseQsCodeDO()
   {
      return failureCauseQsCodeDO;
   }

   /**
    * set Object GloQsCodeDO.
    * @param failureCauseQsCodeDO object GloQsCodeDO.
    */
   public void setFailureCauseQsCodeDO(GloQsCodeDO failureCauseQsCodeDO)
   {
      this.failureCauseQsCodeDO = failureCauseQsCodeDO;
   }

   /**
    * @return the gloAdisImageDO
    */
   public GloAdisImageDO getGloAdisImageDO()
   {
      // Returns whatever setGloAdisImageDO stored, or null; nothing is loaded from adisImageId.
      return gloAdisImageDO;
   }

   /**
    * @param gloAdisImageDO the gloAdisImageDO to set
    */
   public void setGloAdisImageDO(GloAdisImageDO gloAdisImageDO)
   {
      this.gloAdisImageDO = gloAdisImageDO;
   }
}
