/*
 * Maps one row of ML.SNR_MAT_ATTRIB_COND_GRP as a JPA entity that pairs an attribute code id with
 * an attribute condition id over a validity span. Its composite key of attributeCodeId,
 * attributeConditionId and validFrom is mirrored by MlSnrMatAttribCondGrpDOBranchKey. The COLUMN
 * enum supplies column metadata through ColumnInfo. Each fluent setter passes its value to
 * DataObjectUtility.testFormat with the limits of the matching @Column, then stores it and returns
 * this so calls can be chained. Date fields are copied on the way in and out, and equals and
 * hashCode use only the three key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeConditionGroup;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(schema = "ML", name = "SNR_MAT_ATTRIB_COND_GRP")
@IdClass(MlSnrMatAttribCondGrpDOBranchKey.class)
public class MlSnrMatAttribCondGrpDO implements Serializable, AttributeConditionGroup<MlSnrMatAttribCondGrpDO>
{
   @Transient
   private static final long serialVersionUID = 819156949L;
   /**
    * Column metadata in field order; the constructor takes resource id, nullability, maximum
    * length and Java type in that order, and every constant here passes resource id 0.
    */
   public enum COLUMN implements ColumnInfo
   {
      ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
      ATTRIBUTE_CONDITION_ID(0, false, 19, Long.class),
      VALID_FROM(0, false, 14, Date.class),
      VALID_TO(0, false, 14, Date.class),
      STAMP(0, false, 14, Date.class),
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class);
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;
      COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      @Override
      public Class getType()
      {
         return type;
      }

      @Override
      public int getMaxLength()
      {
         return maxLen;
      }

      @Override
      public String toString()
      {
         // A positive resource id would return a text looked up in ResourcePool; with 0, as every
         // constant here has, the constant's own name is returned, e.g. VALID_TO.
         if (resourceId > 0)
         {
            return ResourcePool.getInstance().getString(resourceId);
         }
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
   @Column(precision = 0, table = "SNR_MAT_ATTRIB_COND_GRP", name = "ATTRIBUTE_CODE_ID", length = 19, nullable = false)
   @Id
   private Long attributeCodeId;
   @Column(precision = 0, table = "SNR_MAT_ATTRIB_COND_GRP", name = "ATTRIBUTE_CONDITION_ID", length = 19, nullable = false)
   @Id
   private Long attributeConditionId;
   /**
    * Third key column; defaulting to the construction time makes a new row valid from the moment
    * the object was built unless a setter replaces it.
    */
   @Column(precision = 3, table = "SNR_MAT_ATTRIB_COND_GRP", name = "VALID_FROM", length = 14, nullable = false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private Date validFrom = new Date();
   /**
    * Defaults to a fixed instant given in epoch milliseconds, so a new row has an end of validity
    * without any setter call.
    */
   @Column(precision = 3, table = "SNR_MAT_ATTRIB_COND_GRP", name = "VALID_TO", length = 14, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date validTo = new Date(32535212399000L);
   /**
    * Both stamp and created default to the moment the object was constructed.
    */
   @Column(precision = 3, table = "SNR_MAT_ATTRIB_COND_GRP", name = "STAMP", length = 14, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();
   @Column(precision = 3, table = "SNR_MAT_ATTRIB_COND_GRP", name = "CREATED", length = 14, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();
   @Column(precision = 0, table = "SNR_MAT_ATTRIB_COND_GRP", name = "USER_ID", length = 19, nullable = false)
   private Long userId;

   public Long getAttributeCodeId()
   {
      return attributeCodeId;
   }

   @Override
   public MlSnrMatAttribCondGrpDO setAttributeCodeId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
      this.attributeCodeId = aValue;
      return this;
   }

   public Long getAttributeConditionId()
   {
      return attributeConditionId;
   }

   @Override
   public MlSnrMatAttribCondGrpDO setAttributeConditionId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
      this.attributeConditionId = aValue;
      return this;
   }

   public Date getValidFrom()
   {
      // Returns a copy, so a caller changing the Date cannot alter this key field and with it the
      // entity's hashCode.
      return (validFrom != null) ? new Date(validFrom.getTime()) : null;
   }

   @Override
   public MlSnrMatAttribCondGrpDO setValidFrom(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
      // Copies the caller's Date, so later changes to that instance do not reach the stored key.
      this.validFrom = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Date getValidTo()
   {
      return (validTo != null) ? new Date(validTo.getTime()) : null;
   }

   @Override
   public MlSnrMatAttribCondGrpDO setValidTo(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_COND_GRP", "VALID_TO", 14, 3, false);
      this.validTo = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Date getStamp()
   {
      return (stamp != null) ? new Date(stamp.getTime()) : null;
   }

   @Override
   public MlSnrMatAttribCondGrpDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_COND_GRP", "STAMP", 14, 3, false);
      this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Date getCreated()
   {
      return (created != null) ? new Date(created.getTime()) : null;
   }

   @Override
   public MlSnrMatAttribCondGrpDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_COND_GRP", "CREATED", 14, 3, false);
      this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Long getUserId()
   {
      return userId;
   }

   @Override
   public MlSnrMatAttribCondGrpDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   /**
    * Only the key fields take part. Two rows that differ only in validTo, stamp, created or userId
    * are equal. A null field matches only a null field, and the exact class must match, so a
    * subclass instance never equals this class.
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
      MlSnrMatAttribCondGrpDO other = (MlSnrMatAttribCondGrpDO) aObject;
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
         // Date.equals compares millisecond values, so two separate copies of the same instant
         // match.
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

   /**
    * Folds the three key fields in order with factor 31; e.g. ids 5 and 7 give 31*(31*(31+5)+7) =
    * 31*1123 = 34813, and validFrom's hash is then added.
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
            // Unlike equals, null key fields are not tolerated here: hashing an entity before all
            // keys are set, for instance by adding it to a HashSet, throws IllegalStateException.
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

   @Override
   public String toString()
   {
      return toString(true);
   }

   /**
    * trace is passed straight to DataObjectUtility.toString; the no-argument toString always uses
    * true.
    */
   public String toString(boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }
}
