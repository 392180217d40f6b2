/*
 * Holds the composite key of the SNR_MAT_ATTRIB_COND_GRP entity, which names this class in its
 * @IdClass, so a row is identified by attributeCodeId, attributeConditionId and validFrom
 * together. The fields match the entity's @Id fields by name and type. equals and hashCode combine
 * them in the same order and with the same formula as the entity, so a key built from an entity's
 * ids hashes to the same value. Values pass DataObjectUtility.testFormat with the entity's column
 * limits before being stored, and validFrom is copied in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MlSnrMatAttribCondGrpDOBranchKey implements Serializable
{
   @Transient
   private static final long serialVersionUID = -1002331930L;
   private Long attributeCodeId;
   private Long attributeConditionId;
   @Temporal(TemporalType.TIMESTAMP)
   private Date validFrom;

   /**
    * Creates a new empty instance of MlSnrMatAttribCondGrpDOBranchKey.
    */
   public MlSnrMatAttribCondGrpDOBranchKey()
   {
   }

   /**
    * Convenience constructor with mandatory attributes and primary keys.
    * 
    * @param aAttributeCodeId
    *           the data for the attributeCodeId column.
    * @param aAttributeConditionId
    *           the data for the attributeConditionId column.
    * @param aValidFrom
    *           the data for the validFrom column.
    */
   public MlSnrMatAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aValidFrom)
   {
      // Each argument is checked and assigned in turn, so a check on a later argument runs only
      // after the earlier fields are already set.
      DataObjectUtility.testFormat(aAttributeCodeId, false, "SNR_MAT_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
      this.attributeCodeId = aAttributeCodeId;
      DataObjectUtility.testFormat(aAttributeConditionId, false, "SNR_MAT_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
      this.attributeConditionId = aAttributeConditionId;
      DataObjectUtility.testFormat(aValidFrom, false, "SNR_MAT_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
      // The Date is copied so later changes to the caller's instance leave the key untouched;
      // there is no null branch, so a null date reaching this line throws NullPointerException.
      this.validFrom = new Date(aValidFrom.getTime());
   }

   public Long getAttributeCodeId()
   {
      return attributeCodeId;
   }

   public MlSnrMatAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
      this.attributeCodeId = aValue;
      return this;
   }

   public Long getAttributeConditionId()
   {
      return attributeConditionId;
   }

   public MlSnrMatAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
      this.attributeConditionId = aValue;
      return this;
   }

   /**
    * Like the entity getter, calling this on an
    * instance built with the empty constructor returns null.
    */
   public Date getValidFrom()
   {
      return validFrom == null ? null : new Date(validFrom.getTime());
   }

   public MlSnrMatAttribCondGrpDOBranchKey setValidFrom(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
      // As in the constructor, the copy is taken without a null branch, unlike the entity's
      // setter, which stores null.
      this.validFrom = new Date(aValue.getTime());
      return this;
   }

   /**
    * Same factor and field order as the entity's hashCode; e.g. ids 2 and 3 give 31*(31*(31+2)+3)
    * = 31*1026 = 31806 before validFrom's hash is added.
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;
      {
         if (attributeCodeId != null)
         {
            hashCode = PRIME * hashCode + attributeCodeId.hashCode();
         }
         else
         {
            // A key from the no-argument constructor throws here until all three setters have run.
            throw new IllegalStateException("Identifier attributeCodeId is null!");
         }
      }
      {
         if (attributeConditionId != null)
         {
            hashCode = PRIME * hashCode + attributeConditionId.hashCode();
         }
         else
         {
            throw new IllegalStateException("Identifier attributeConditionId is null!");
         }
      }
      {
         if (validFrom != null)
         {
            hashCode = PRIME * hashCode + validFrom.hashCode();
         }
         else
         {
            throw new IllegalStateException("Identifier validFrom is null!");
         }
      }
      return hashCode;
   }

   /**
    * A null field matches only a null field, so two empty keys compare equal even though neither
    * can be hashed.
    */
   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;
      MlSnrMatAttribCondGrpDOBranchKey other = (MlSnrMatAttribCondGrpDOBranchKey) aObject;
      {
         if (attributeCodeId == null)
         {
            if (other.attributeCodeId != null)
               return false;
         }
         else if (!attributeCodeId.equals(other.attributeCodeId))
            return false;
      }
      {
         if (attributeConditionId == null)
         {
            if (other.attributeConditionId != null)
               return false;
         }
         else if (!attributeConditionId.equals(other.attributeConditionId))
            return false;
      }
      {
         if (validFrom == null)
         {
            if (other.validFrom != null)
               return false;
         }
         else if (!validFrom.equals(other.validFrom))
            return false;
      }
      return true;
   }

   @Override
   public String toString()
   {
      // Always passes trace true, whereas the entity lets the caller choose.
      return DataObjectUtility.toString(this, true);
   }
}
