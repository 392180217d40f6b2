/*
 * Maps one row of TRAN.TRAN_SKILL_USAGE to a JPA entity keyed by skillUsageId together with
 * skillLevel, through the TranTranSkillUsageDOBranchKey id class. The persistence provider draws
 * skillUsageId from the SEQ_TRAN_SKILL_USAGE generator, while the caller must set skillLevel. Each
 * persisted field has a getter and a fluent setter that passes the value to
 * DataObjectUtility.testFormat, with its nullable flag, length and precision, before storing it.
 * Date fields are copied on the way in and on the way out. The COLUMN enum repeats the column
 * limits for code that works through ColumnInfo, and skillId is a transient long kept only in
 * memory.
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
 * Data object for "TRAN_SKILL_USAGE"
 */
@Entity
@Table(name = "TRAN_SKILL_USAGE", schema = "TRAN")
@IdClass(TranTranSkillUsageDOBranchKey.class)
public class TranTranSkillUsageDO implements Serializable, DO {

/**
 * Column information for "TRAN_SKILL_USAGE"
 */
   public enum COLUMN implements ColumnInfo {
      /**
       * Arguments are resource id, nullable flag, maximum length and type. Only SKILL_USAGE_ID,
       * SKILL_LEVEL, SOURCE, STATUS and IDOC_ID are not nullable, matching the false flags their
       * setters pass to testFormat.
       */
      STAMP(0, true, 14, Date.class),
      CREATED(0, true, 14, Date.class),
      SKILL_USAGE_ID(0, false, 19, Long.class),
      SKILL_LEVEL(0, false, 20, String.class),
      SKILL_DESC(0, true, 80, String.class),
      VALID_FROM(0, true, 14, Date.class),
      VALID_TO(0, true, 14, Date.class),
      A_COMMENT(0, true, 255, String.class),
      SOURCE(0, false, 3, Integer.class),
      STATUS(0, false, 3, Integer.class),
      IDOC_ID(0, false, 19, Long.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }
      @Override
      public Class getType() {
         return type;
      }
      @Override
      public int getMaxLength() {
         return maxLen;
      }
	  @Override
      public String toString() {
         // Every constant passes resource id 0, so toString returns the constant name, for example
         // A_COMMENT.
         if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return this.name();
      }
      @Override
      public boolean isNullable() {
         return nullable;
      }
	  @Override
      public int getResourceId() {
         return resourceId;
      }
   }

   //attributes
   @Transient
   private static final long serialVersionUID = -258728939L;
   /**
    * stamp and created start as the construction time, so a new object already carries both
    * timestamps unless a setter replaces them. Both columns are nullable, so passing null is
    * accepted and clears them.
    */
   @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_SKILL_USAGE", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();
   @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_SKILL_USAGE", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();
   /**
    * With GenerationType.AUTO the provider decides how values are drawn from SEQ_TRAN_SKILL_USAGE.
    * Until a value is assigned, or set by hand with setSkillUsageId, the id is null and hashCode
    * throws.
    */
   @Column(name = "SKILL_USAGE_ID", precision = 0, length = 19, table = "TRAN_SKILL_USAGE", nullable = false)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_TRAN_SKILL_USAGE")
   private Long skillUsageId;
   @Column(name = "SKILL_LEVEL", precision = 0, length = 20, table = "TRAN_SKILL_USAGE", nullable = false)
   @Id
   private String  skillLevel;
   @Column(name = "SKILL_DESC", precision = 0, length = 80, table = "TRAN_SKILL_USAGE", nullable = true)
   private String  skillDesc;
   @Column(name = "VALID_FROM", precision = 3, length = 14, table = "TRAN_SKILL_USAGE", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date validFrom;
   @Column(name = "VALID_TO", precision = 3, length = 14, table = "TRAN_SKILL_USAGE", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date validTo;
   /**
    * The field is named comment while its column and enum constant are A_COMMENT, so setComment
    * passes COLUMN.A_COMMENT.name() to testFormat.
    */
   @Column(name = "A_COMMENT", precision = 0, length = 255, table = "TRAN_SKILL_USAGE", nullable = true)
   private String  comment;
   @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_SKILL_USAGE", nullable = false)
   private Integer source;
   @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_SKILL_USAGE", nullable = false)
   private Integer status;
   @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_SKILL_USAGE", nullable = false)
   private Long idocId;
   
   /**
    * Transient and primitive, so it defaults to 0, is never persisted, skips testFormat and is
    * ignored by equals and hashCode.
    */
   @Transient
   private long skillId;

   public Date getStamp() {
      return (stamp != null ? new Date(stamp.getTime()) : null);
   }
   
   public TranTranSkillUsageDO setStamp(Date aValue)   {
	   // The nullable flag is true, so testFormat is handed null as an allowed value, and null is
	   // stored as null.
	   DataObjectUtility.testFormat(aValue, true, "TRAN_SKILL_USAGE", COLUMN.STAMP.name(), 14, 3, false);
	   this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
	   return this;
   }

   public Date getCreated() {
      // Returns a copy, so the stored timestamp cannot be changed through the returned Date.
      return (created != null ? new Date(created.getTime()) : null);
   }
   
   public TranTranSkillUsageDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(
            aValue, true, "TRAN_SKILL_USAGE", COLUMN.CREATED.name(), 14, 3, false);
      this.created = (aValue != null ? new Date(aValue.getTime()) : null);
      return this;
   }

   public Long getSkillUsageId() {
      return skillUsageId;
   }
   
   public TranTranSkillUsageDO setSkillUsageId(Long aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SKILL_USAGE", COLUMN.SKILL_USAGE_ID.name(), 19, 0, false);
      this.skillUsageId = aValue;
      return this;
   }

   public String getSkillLevel() {
      return skillLevel;
   }
   
   public TranTranSkillUsageDO setSkillLevel(String aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SKILL_USAGE", COLUMN.SKILL_LEVEL.name(), 20, 0, false);
      this.skillLevel = aValue;
      return this;
   }

   public String getSkillDesc() {
      return skillDesc;
   }
   
   public TranTranSkillUsageDO setSkillDesc(String aValue) {
      DataObjectUtility.testFormat(
            aValue, true, "TRAN_SKILL_USAGE", COLUMN.SKILL_DESC.name(), 80, 0, false);
      this.skillDesc = aValue;
      return this;
   }

   public Date getValidFrom() {
      return (validFrom != null ? new Date(validFrom.getTime()) : null);
   }
   
   public TranTranSkillUsageDO setValidFrom(Date aValue) {
      DataObjectUtility.testFormat(
            aValue, true, "TRAN_SKILL_USAGE", COLUMN.VALID_FROM.name(), 14, 3, false);
      this.validFrom = (aValue != null ? new Date(aValue.getTime()) : null);
      return this;
   }

   public Date getValidTo() {
      return (validTo != null ? new Date(validTo.getTime()) : null);
   }
   
   public TranTranSkillUsageDO setValidTo(Date aValue) {
      DataObjectUtility.testFormat(
            aValue, true, "TRAN_SKILL_USAGE", COLUMN.VALID_TO.name(), 14, 3, false);
      this.validTo = (aValue != null ? new Date(aValue.getTime()) : null);
      return this;
   }

   public String getComment() {
      return comment;
   }
   
   public TranTranSkillUsageDO setComment(String aValue) {
      DataObjectUtility.testFormat(
            aValue, true, "TRAN_SKILL_USAGE", COLUMN.A_COMMENT.name(), 255, 0, false);
      this.comment = aValue;
      return this;
   }

   public Integer getSource() {
      return source;
   }
   
   public TranTranSkillUsageDO setSource(Integer aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SKILL_USAGE", COLUMN.SOURCE.name(), 3, 0, false);
      this.source = aValue;
      return this;
   }

   public Integer getStatus() {
      return status;
   }
   
   public TranTranSkillUsageDO setStatus(Integer aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SKILL_USAGE", COLUMN.STATUS.name(), 3, 0, false);
      this.status = aValue;
      return this;
   }

   public Long getIdocId() {
      return idocId;
   }
   
   public TranTranSkillUsageDO setIdocId(Long aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SKILL_USAGE", COLUMN.IDOC_ID.name(), 19, 0, false);
      this.idocId = aValue;
      return this;
   }

   @Override
   public boolean equals(Object aObject){
       if (this == aObject)
           return true;
       if (aObject == null)
           return false;
       if (getClass() != aObject.getClass())
           return false;
       final TranTranSkillUsageDO other = (TranTranSkillUsageDO) aObject;
       // Equality uses only skillUsageId and skillLevel, with nulls matching nulls. Two rows with
       // null ids and the same skillLevel therefore compare equal.
       if (skillUsageId == null) {
           if (other.skillUsageId != null)
               return false;
       } else if (!skillUsageId.equals(other.skillUsageId))
           return false;
       if (skillLevel == null) {
           if (other.skillLevel != null)
               return false;
       } else if (!skillLevel.equals(other.skillLevel))
           return false;
       return true;
   }

   @Override
   public int hashCode(){
       final int PRIME = 31;
       int hashCode = 1;
       // Throws IllegalStateException if either key field is null. Example: skillUsageId 7 and
       // skillLevel "A" give 31*1+7=38, then 31*38+65=1243.
       if (skillUsageId == null) {
          throw new IllegalStateException("Identifier skillUsageId is null!");
       } else {
           hashCode = PRIME * hashCode + skillUsageId.hashCode();
       }
       if (skillLevel == null) {
          throw new IllegalStateException("Identifier skillLevel is null!");
       } else {
           hashCode = PRIME * hashCode + skillLevel.hashCode();
       }
       return hashCode;
   }

   @Override
   public String toString() {
      // Delegates with trace set to true, just as the ship item entity does.
      return this.toString(true);
   }
   
   /**
    * create a text string with the contents of the Dataobject
    * @param trace passed on to DataObjectUtility.toString
    * @return A String representation of the object
    */
   public String toString(final boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }
   
   public long getSkillId() {
      return skillId;
   }

   public void setSkillId(long skillId) {
      this.skillId = skillId;
   }
   
}
