/*
 * Composite identifier for TRAN_WP_ITEM_SKILL_USAGE, holding the same four fields as the @Id
 * fields of TranTranWpItemSkillUsageDO: IDOC id, skill level, skill usage id and activity type.
 * The full constructor and the fluent setters pass each value with its column's length to
 * DataObjectUtility.testFormat before assigning it. equals and hashCode use all four fields in
 * declaration order.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Data object class.
 */
@Embeddable
public class TranTranWpItemSkillUsageDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = 484525178L;

   //Attributes
   private Long idocId;

   private String skillLevel;


   private Long skillUsageId;

   private String activityType;

   /**
    * Constructor is only required by the persistence layer.
    */
   public TranTranWpItemSkillUsageDOBranchKey() {
      // Leaves all four fields null. equals copes with that, but hashCode throws until every field
      // is set.
      super();
   }
   /**
    * Constructor with given attributes.
    *
    * @param aIdocId
    * @param aSkillLevel
    * @param aSkillUsageId
    * @param aActivityType
    */
   public TranTranWpItemSkillUsageDOBranchKey(final Long aIdocId, final String aSkillLevel,
         final Long aSkillUsageId, final String aActivityType) {
      super();
      // The lengths passed here (19, 20, 19, 1) match the setters and the entity's @Column
      // lengths. Each value is checked before it is assigned.
      DataObjectUtility.testFormat(aIdocId, false, "TRAN_WP_ITEM_SKILL_USAGE", "IDOC_ID", 19, 0, false);
      this.idocId = aIdocId;
      DataObjectUtility.testFormat(aSkillLevel, false, "TRAN_WP_ITEM_SKILL_USAGE", "SKILL_LEVEL", 20, 0, false);
      this.skillLevel = aSkillLevel;
      DataObjectUtility.testFormat(aSkillUsageId, false, "TRAN_WP_ITEM_SKILL_USAGE", "SKILL_USAGE_ID", 19, 0, false);
      this.skillUsageId = aSkillUsageId;
      DataObjectUtility.testFormat(aActivityType, false, "TRAN_WP_ITEM_SKILL_USAGE", "ACTIVITY_TYPE", 1, 0, false);
      this.activityType = aActivityType;
   }
   public Long getIdocId() {
      return this.idocId;
   }

   /**
    * The check precedes the assignment, so a rejected value leaves the previous one in place.
    * Returns this for chaining.
    */
   public TranTranWpItemSkillUsageDOBranchKey setIdocId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "IDOC_ID", 19, 0, false);
      this.idocId = aValue;
      return this;
   }

   public String getSkillLevel() {
      return this.skillLevel;
   }

   public TranTranWpItemSkillUsageDOBranchKey setSkillLevel(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "SKILL_LEVEL", 20, 0, false);
      this.skillLevel = aValue;
      return this;
   }

   public Long getSkillUsageId() {
      return this.skillUsageId;
   }

   public TranTranWpItemSkillUsageDOBranchKey setSkillUsageId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "SKILL_USAGE_ID", 19, 0, false);
      this.skillUsageId = aValue;
      return this;
   }

   public String getActivityType() {
      return this.activityType;
   }

   public TranTranWpItemSkillUsageDOBranchKey setActivityType(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM_SKILL_USAGE", "ACTIVITY_TYPE", 1, 0, false);
      this.activityType = aValue;
      return this;
   }

   @Override
   public int hashCode() {
      // Computes h = 31 * h + field.hashCode() over idocId, skillLevel, skillUsageId and
      // activityType in that order, starting from 1. For instance, idocId 2 alone gives 31 * 1 + 2
      // = 33 before the next field is folded in. This matches the entity's hashCode, so a key and
      // its entity with the same identifiers hash alike.
      int hashCode = 1;
      final int PRIME = 31;
      // A null identifier makes hashing fail with IllegalStateException instead of producing a
      // value.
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
   public boolean equals(final Object aObject) {
      if (this == aObject) {
         return true; // same instance
      }
      if (aObject == null) {
         return false;
      }
      // Requires the exact same class, so subclass instances never compare equal.
      if (getClass() != aObject.getClass()) {
         return false;
      }
      final TranTranWpItemSkillUsageDOBranchKey other = (TranTranWpItemSkillUsageDOBranchKey)aObject;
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
   public String toString() {
      // Delegates to DataObjectUtility with the flag true, as the entity's toString() does.
      return DataObjectUtility.toString(this, true);
   }
}
