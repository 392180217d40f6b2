/*
 * Maps one row of table TRAN.TRAN_WP_ITEM_SKILL_USAGE, whose identity is the four @Id fields
 * mirrored by TranTranWpItemSkillUsageDOBranchKey. The nested COLUMN enum repeats each persisted
 * column's nullability, maximum length and Java type for callers working through the ColumnInfo
 * interface. Setters pass every value with its column's nullability, length and scale to
 * DataObjectUtility.testFormat before storing it, and return this for chaining. equals and
 * hashCode look only at the four identifier fields, and hashCode demands that all four be set.
 * skillId is held in memory only and takes part in none of these checks.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data object class.
 */
@Entity
@Table(name = "TRAN_WP_ITEM_SKILL_USAGE", schema = "TRAN")
@IdClass(TranTranWpItemSkillUsageDOBranchKey.class)
public class TranTranWpItemSkillUsageDO implements Serializable, DO {

   @Transient
   private static final long serialVersionUID = 1484773907L;

   public static enum COLUMN implements ColumnInfo {

      STAMP(0, false, 14, Date.class),
      CREATED(0, false, 14, Date.class),
      IDOC_ID(0, false, 19, Long.class),
      SKILL_DESC(0, true, 80, String.class),
      SKILL_LEVEL(0, false, 20, String.class),
      SKILL_USAGE_ID(0, false, 19, Long.class),
      SOURCE(0, false, 3, Integer.class),
      STATUS(0, false, 3, Integer.class),
      REQUIRED_WORKER_CNT(0, true, 9, Integer.class),
      WORKER_UTILIZATION(0, true, 5, Double.class),
      ACTIVITY_TYPE(0, false, 1, String.class);

      private final int maxLen;

      private final boolean nullable;

      private final int resourceId;

      @SuppressWarnings("rawtypes")
      private final Class type;
      /**
       * Creates the column info.
       *
       * @param aResourceId . If resourceId > 0 then this have to be a text from the resource pools.
       * @param isNullable
       * @param aMaxLen
       * @param aType
       */
      @SuppressWarnings("rawtypes")
      COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      @SuppressWarnings("rawtypes")
      @Override
      public Class getType() {
         return this.type;
      }

      @Override
      public int getMaxLength() {
         return this.maxLen;
      }

      @Override
      public String toString() {
         // A positive resource id makes the display text come from ResourcePool. All eleven
         // constants here pass 0, so each currently prints its own constant name, such as
         // SKILL_LEVEL.
         if(this.resourceId > 0) {
            return ResourcePool.getInstance().getString(this.resourceId);
         }
         else {
            return this.name();
         }
      }

      @Override
      public boolean isNullable() {
         return this.nullable;
      }

      @Override
      public int getResourceId() {
         return this.resourceId;
      }
   }

   /**
    * Both timestamps start at the moment the object is constructed, so a new row has non-null
    * values for these two non-nullable columns without any setter call.
    */
   @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();

   @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();

   @Id
   @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = false)
   private Long idocId;

   @Column(name = "SKILL_DESC", precision = 0, length = 80, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = true)
   private String skillDesc;

   @Id
   @Column(name = "SKILL_LEVEL", precision = 0, length = 20, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = false)
   private String skillLevel;


   /**
    * The value comes from the persistence provider's AUTO strategy with the named generator. Until
    * it is filled in, skillUsageId is null and hashCode throws.
    */
   @Id
   @Column(name = "SKILL_USAGE_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = false)
   @GeneratedValue(
         strategy = GenerationType.AUTO,
            generator = "SEQ_TRAN_WP_ITEM_SKILL_USAGE"
   )
   private Long skillUsageId;

   @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = false)
   private Integer source;

   @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = false)
   private Integer status;

   @Column(name = "REQUIRED_WORKER_CNT", precision = 0, length = 9, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = true)
   private Integer requiredWorkerCnt;

   /**
    * Starts at 100.0 for new objects. Precision 2 with length 5 leaves three digits before the
    * decimal point, so 100.00 fits exactly.
    */
   @Column(name = "WORKER_UTILIZATION", precision = 2, length = 5, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = true)
   private Double workerUtilization = 100.0;

   @Id
   @Column(name = "ACTIVITY_TYPE", precision = 0, length = 1, table = "TRAN_WP_ITEM_SKILL_USAGE", nullable = false)
   private String activityType;

   /**
    * Not mapped to any column, so it is not stored with the row. It is also left out of equals,
    * hashCode and the COLUMN enum.
    */
   @Transient
   private Long skillId;

   public Date getStamp() {
      // Returns a fresh Date copy so a caller changing the result cannot alter the stored
      // timestamp. The setter copies its argument for the same reason, and null passes through as
      // null in both.
      return this.stamp != null ? new Date(this.stamp.getTime()) : null;
   }

   public TranTranWpItemSkillUsageDO setStamp(final Date aValue) {
      // The scale 3 here matches precision = 3 on the STAMP column. The date setters are the only
      // ones in this class that pass a non-zero scale apart from WORKER_UTILIZATION.
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "STAMP", 14, 3, false);
      this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Date getCreated() {
      return this.created != null ? new Date(this.created.getTime()) : null;
   }

   public TranTranWpItemSkillUsageDO setCreated(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "CREATED", 14, 3, false);
      this.created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Long getIdocId() {
      return this.idocId;
   }

   public TranTranWpItemSkillUsageDO setIdocId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "IDOC_ID", 19, 0, false);
      this.idocId = aValue;
      return this;
   }

   public String getSkillDesc() {
      return this.skillDesc;
   }

   public TranTranWpItemSkillUsageDO setSkillDesc(final String aValue) {
      // The second argument is true here, as for REQUIRED_WORKER_CNT and WORKER_UTILIZATION,
      // matching the columns declared nullable. Every other setter passes false.
      DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM_SKILL_USAGE", "SKILL_DESC", 80, 0, false);
      this.skillDesc = aValue;
      return this;
   }

   public String getSkillLevel() {
      return this.skillLevel;
   }

   public TranTranWpItemSkillUsageDO setSkillLevel(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "SKILL_LEVEL", 20, 0, false);
      this.skillLevel = aValue;
      return this;
   }

   public Long getSkillUsageId() {
      return this.skillUsageId;
   }

   public TranTranWpItemSkillUsageDO setSkillUsageId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "SKILL_USAGE_ID", 19, 0, false);
      this.skillUsageId = aValue;
      return this;
   }

   public Integer getSource() {
      return this.source;
   }

   public TranTranWpItemSkillUsageDO setSource(final Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "SOURCE", 3, 0, false);
      this.source = aValue;
      return this;
   }

   public Integer getStatus() {
      return this.status;
   }

   public TranTranWpItemSkillUsageDO setStatus(final Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "STATUS", 3, 0, false);
      this.status = aValue;
      return this;
   }

   public Integer getRequiredWorkerCnt() {
      return this.requiredWorkerCnt;
   }

   public TranTranWpItemSkillUsageDO setRequiredWorkerCnt(final Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM_SKILL_USAGE", "REQUIRED_WORKER_CNT", 9, 0, false);
      this.requiredWorkerCnt = aValue;
      return this;
   }

   public Double getWorkerUtilization() {
      return this.workerUtilization;
   }

   public TranTranWpItemSkillUsageDO setWorkerUtilization(final Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM_SKILL_USAGE", "WORKER_UTILIZATION", 5, 2, false);
      this.workerUtilization = aValue;
      return this;
   }

   public String getActivityType() {
      return this.activityType;
   }

   public TranTranWpItemSkillUsageDO setActivityType(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "ACTIVITY_TYPE", 1, 0, false);
      this.activityType = aValue;
      return this;
   }

   @Override
   public boolean equals(final Object aObject) {
      // Only the four identifier fields are compared. Two objects with the same key but, for
      // example, different skillDesc or status are therefore equal.
      if (this == aObject) {
         return true; // same instance
      }
      if (aObject == null) {
         return false;
      }
      if (this.getClass() != aObject.getClass()) {
         return false;
      }
      final TranTranWpItemSkillUsageDO other = (TranTranWpItemSkillUsageDO)aObject;
      // A null identifier equals only a null identifier, so two new objects whose keys are all
      // unset compare equal.
      if(this.idocId == null) {
         if(other.idocId != null) {
            return false;
         }
      }
      else if(!this.idocId.equals(other.idocId)) {
         return false;
      }
      if(this.skillLevel == null) {
         if(other.skillLevel != null) {
            return false;
         }
      }
      else if(!this.skillLevel.equals(other.skillLevel)) {
         return false;
      }
      if(this.skillUsageId == null) {
         if(other.skillUsageId != null) {
            return false;
         }
      }
      else if(!this.skillUsageId.equals(other.skillUsageId)) {
         return false;
      }
      if(this.activityType == null) {
         if(other.activityType != null) {
            return false;
         }
      }
      else if(!this.activityType.equals(other.activityType)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;
      // Hashes the same four identifiers in the same order as equals, as h = 31 * h +
      // field.hashCode() starting from 1. It throws if any of them is null, so an object should
      // not be put into a hash-based collection before its generated skillUsageId and the other
      // keys are set.
      if(this.idocId==null) {
         throw new IllegalStateException("Identifier idocId is null!");
      }
      hashCode = PRIME * hashCode + this.idocId.hashCode();
      if(this.skillLevel==null) {
         throw new IllegalStateException("Identifier skillLevel is null!");
      }
      hashCode = PRIME * hashCode + this.skillLevel.hashCode();
      if(this.skillUsageId==null) {
         throw new IllegalStateException("Identifier skillUsageId is null!");
      }
      hashCode = PRIME * hashCode + this.skillUsageId.hashCode();
      if(this.activityType==null) {
         throw new IllegalStateException("Identifier activityType is null!");
      }
      hashCode = PRIME * hashCode + this.activityType.hashCode();
      return hashCode;
   }

   @Override
   public String toString() {
      // The no-argument form always uses the trace flag true.
      return this.toString(true);
   }

   public String toString(final boolean trace) {
      return DataObjectUtility.toString(this,trace);
   }

   public Long getSkillId() {
      return skillId;
   }

   /**
    * Unlike the persisted setters, this one runs no format check and returns void, so it cannot be
    * chained.
    */
   public void setSkillId(Long skillId) {
      this.skillId = skillId;
   }
}
