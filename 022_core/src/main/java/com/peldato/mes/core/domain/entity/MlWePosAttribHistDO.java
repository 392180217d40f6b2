package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

/**
 * Data Object class for table "WE_POS_ATTRIB_HIST". 
 */
@Entity
@Table(name = "WE_POS_ATTRIB_HIST", schema = "ML")
@IdClass(MlWePosAttribHistDOBranchKey.class)
public class MlWePosAttribHistDO implements Serializable, HistoryDataObject
{
   // Constants

   /** Default serial version UID */
   @Transient
   private static final long serialVersionUID = 1955937971L;

   // Data elements

   /** Column:WE_ID */
   @Column(name = "WE_ID", precision = 0, length = 19, table = "WE_POS_ATTRIB_HIST", nullable = false)
   @Id
   private Long weId;

   /** Column:WE_POS */
   @Column(name = "WE_POS", precision = 0, length = 5, table = "WE_POS_ATTRIB_HIST", nullable = false)
   @Id
   private Integer wePos;

   /** Column:ATTRIBUTE_CODE_ID */
   @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "WE_POS_ATTRIB_HIST", nullable = false)
   @Id
   private Long attributeCodeId;

   /** Column:ATTRIBUTE_CLASS_NAME */
   @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "WE_POS_ATTRIB_HIST", nullable = false)
   @Id
   private String attributeClassName;

   /** Column:A_DATA */
   @Column(name = "A_DATA", precision = 0, length = 1024, table = "WE_POS_ATTRIB_HIST", nullable = true)
   private String data;

   /** Column:ATTRIBUTE_CLASS_ID */
   @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "WE_POS_ATTRIB_HIST", nullable = true)
   private Long attributeClassId;

   /** Column:VALIDATION_FAILURE */
   @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "WE_POS_ATTRIB_HIST", nullable = true)
   private Integer validationFailure;

   /** Column:USER_ID */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "WE_POS_ATTRIB_HIST", nullable = false)
   private Long userId;

   /** Column:STAMP */
   @Column(name = "STAMP", precision = 3, length = 11, table = "WE_POS_ATTRIB_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;

   /** Column:CREATED */
   @Column(name = "CREATED", precision = 3, length = 11, table = "WE_POS_ATTRIB_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;

   /** Column:CHANGE_STAMP */
   @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WE_POS_ATTRIB_HIST", nullable = false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   /** Column:CHANGE_USER_ID */
   @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WE_POS_ATTRIB_HIST", nullable = false)
   private Long changeUserId;

   /** Column:CHANGE_COMMENT */
   @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WE_POS_ATTRIB_HIST", nullable = true)
   private String changeComment;

   /** Column:DELETED_STAMP */
   @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WE_POS_ATTRIB_HIST", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date deletedStamp;

   /**
    * Enumeration for all table columns
    */
   public static enum COLUMN implements ColumnInfo
   {
      /**
       * Each constant lists resource id, nullable flag, maximum length and Java type; a resource
       * id of 0 means the column has no localized label and falls back to the constant name.
       */
      WE_ID(0, false, 19, Long.class), WE_POS(83378, false, 5, Integer.class), ATTRIBUTE_CODE_ID(0, false, 19, Long.class), ATTRIBUTE_CLASS_NAME(0, false, 80, String.class), A_DATA(
            78119, true, 1024, String.class), ATTRIBUTE_CLASS_ID(0, true, 19, Long.class), VALIDATION_FAILURE(0, true, 9,
            AttributeDataObject.ValidationFailure.class), USER_ID(81537, false, 19, Long.class), STAMP(79790, false, 11, Date.class), CREATED(77851, false, 11, Date.class), CHANGE_STAMP(
            93007, false, 11, Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true, 80, String.class), DELETED_STAMP(93009, true, 11, Date.class);

      /**
       * These fields are final and set once per constant, so the column metadata cannot change at
       * run time.
       */
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN(final int resourceId, final boolean isNullable, final int maxLen, final Class type)
      {
         this.maxLen = maxLen;
         this.nullable = isNullable;
         this.type = type;
         this.resourceId = resourceId;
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
         // Positive ids are looked up in the resource pool for a display label; zero or negative
         // ids use the enum name, e.g. WE_ID prints as "WE_ID".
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

      /** {@inheritDoc} */
      @Override
      public int getResourceId()
      {
         return resourceId;
      }
   }

   // Column attribute access methods

   /**'Getter' method for the 'WeId' property
    * @return the 'WE_ID'
    */
   public Long getWeId()
   {
      return weId;
   }

   /**'Setter' method for the 'WeId' property
    * @param aValue The value to set in the 'WE_ID' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setWeId(final Long aValue)
   {
      // Key and other not-null columns pass false as the nullable flag to the format check;
      // nullable columns such as A_DATA pass true.
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "WE_ID", 19, 0, false);
      this.weId = aValue;
      return this;
   }

   /**'Getter' method for the 'WePos' property
    * @return the 'WE_POS'
    */
   public Integer getWePos()
   {
      return wePos;
   }

   /**'Setter' method for the 'WePos' property
    * @param aValue The value to set in the 'WE_POS' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setWePos(final Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "WE_POS", 5, 0, false);
      this.wePos = aValue;
      return this;
   }

   /**'Getter' method for the 'AttributeCodeId' property
    * @return the 'ATTRIBUTE_CODE_ID'
    */
   public Long getAttributeCodeId()
   {
      return attributeCodeId;
   }

   /**'Setter' method for the 'AttributeCodeId' property
    * @param aValue The value to set in the 'ATTRIBUTE_CODE_ID' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setAttributeCodeId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
      this.attributeCodeId = aValue;
      return this;
   }

   /**'Getter' method for the 'AttributeClassName' property
    * @return the 'ATTRIBUTE_CLASS_NAME'
    */
   public String getAttributeClassName()
   {
      return attributeClassName;
   }

   /**'Setter' method for the 'AttributeClassName' property
    * @param aValue The value to set in the 'ATTRIBUTE_CLASS_NAME' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setAttributeClassName(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      this.attributeClassName = aValue;
      return this;
   }

   /**'Getter' method for the 'Data' property
    * @return the 'A_DATA'
    */
   public String getData()
   {
      return data;
   }

   /**'Setter' method for the 'Data' property
    * @param aValue The value to set in the 'A_DATA' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setData(final String aValue)
   {
      // A_DATA accepts null and up to 1024 characters, matching its column definition.
      DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB_HIST", "A_DATA", 1024, 0, false);
      this.data = aValue;
      return this;
   }

   /**'Getter' method for the 'AttributeClassId' property
    * @return the 'ATTRIBUTE_CLASS_ID'
    */
   public Long getAttributeClassId()
   {
      return attributeClassId;
   }

   /**'Setter' method for the 'AttributeClassId' property
    * @param aValue The value to set in the 'ATTRIBUTE_CLASS_ID' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setAttributeClassId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
      this.attributeClassId = aValue;
      return this;
   }

   /**'Getter' method for the 'ValidationFailure' property
    * @return the 'VALIDATION_FAILURE'
    */
   public AttributeDataObject.ValidationFailure getValidationFailure()
   {
      // The stored Integer flag is converted back to the enum on every read; a null flag is handed
      // to getForFlag as is.
      return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
   }

   /**'Setter' method for the 'ValidationFailure' property
    * @param aValue The value to set in the 'VALIDATION_FAILURE' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setValidationFailure(final AttributeDataObject.ValidationFailure aValue)
   {
      // A null enum clears the column instead of storing a flag, since VALIDATION_FAILURE is
      // nullable.
      if (aValue != null)
      {
         // Only the enum's flag value is persisted, so the column keeps an Integer of at most 9
         // digits.
         this.validationFailure = aValue.getFlag();
      }
      else
      {
         this.validationFailure = null;
      }
      return this;
   }

   /**'Getter' method for the 'UserId' property
    * @return the 'USER_ID'
    */
   public Long getUserId()
   {
      return userId;
   }

   /**'Setter' method for the 'UserId' property
    * @param aValue The value to set in the 'USER_ID' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setUserId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   /**'Getter' method for the 'Stamp' property
    * @return the 'STAMP'
    */
   public Date getStamp()
   {
      // A copy is returned because Date is mutable; changing the returned object must not alter
      // the stored stamp.
      return (stamp != null) ? new Date(stamp.getTime()) : null;
   }

   /**'Setter' method for the 'Stamp' property
    * @param aValue The value to set in the 'STAMP' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setStamp(final Date aValue)
   {
      // Date columns use length 11 with 3 fractional digits, i.e. timestamps with millisecond
      // precision.
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "STAMP", 11, 3, false);
      // The argument is copied so later changes by the caller to the same Date object do not reach
      // this entity.
      this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**'Getter' method for the 'Created' property
    * @return the 'CREATED'
    */
   public Date getCreated()
   {
      return (created != null) ? new Date(created.getTime()) : null;
   }

   /**'Setter' method for the 'Created' property
    * @param aValue The value to set in the 'CREATED' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setCreated(final Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "CREATED", 11, 3, false);
      this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**'Getter' method for the 'ChangeStamp' property
    * @return the 'CHANGE_STAMP'
    */
   public Date getChangeStamp()
   {
      return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
   }

   /**'Setter' method for the 'ChangeStamp' property
    * @param aValue The value to set in the 'CHANGE_STAMP' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setChangeStamp(final Date aValue)
   {
      // CHANGE_STAMP is part of the primary key, so it must be set before the entity is hashed or
      // persisted.
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
      this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**'Getter' method for the 'ChangeUserId' property
    * @return the 'CHANGE_USER_ID'
    */
   public Long getChangeUserId()
   {
      return changeUserId;
   }

   /**'Setter' method for the 'ChangeUserId' property
    * @param aValue The value to set in the 'CHANGE_USER_ID' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setChangeUserId(final Long aValue)
   {
      // CHANGE_USER_ID allows 20 digits while USER_ID allows 19, so the two checks differ on
      // purpose of the column definitions.
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
      this.changeUserId = aValue;
      return this;
   }

   /**'Getter' method for the 'ChangeComment' property
    * @return the 'CHANGE_COMMENT'
    */
   public String getChangeComment()
   {
      return changeComment;
   }

   /**'Setter' method for the 'ChangeComment' property
    * @param aValue The value to set in the 'CHANGE_COMMENT' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setChangeComment(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
      this.changeComment = aValue;
      return this;
   }

   /**'Getter' method for the 'DeletedStamp' property
    * @return the 'DELETED_STAMP'
    */
   public Date getDeletedStamp()
   {
      return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
   }

   /**'Setter' method for the 'DeletedStamp' property
    * @param aValue The value to set in the 'DELETED_STAMP' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDO setDeletedStamp(final Date aValue)
   {
      // DELETED_STAMP is nullable, so a row that was not deleted keeps this empty.
      DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
      this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   // Other methods 'hashCode()' and 'equals'

   @Override
   public boolean equals(final Object aObject)
   {

      // Equality uses only the five identifier columns; two history rows with the same key but
      // different data compare equal.
      if (this == aObject)
      {
         return (true);
      }

      if (aObject == null)
      {
         return (false);
      }

      if (this.getClass() != aObject.getClass())
      {
         return (false);
      }

      final MlWePosAttribHistDO other = (MlWePosAttribHistDO) aObject;

      if (weId == null)
      {
         if (other.weId != null)
         {
            return (false);
         }
      }
      else if (!weId.equals(other.weId))
      {
         return (false);
      }

      if (wePos == null)
      {
         if (other.wePos != null)
         {
            return (false);
         }
      }
      else if (!wePos.equals(other.wePos))
      {
         return (false);
      }

      if (attributeCodeId == null)
      {
         if (other.attributeCodeId != null)
         {
            return (false);
         }
      }
      else if (!attributeCodeId.equals(other.attributeCodeId))
      {
         return (false);
      }

      if (attributeClassName == null)
      {
         if (other.attributeClassName != null)
         {
            return (false);
         }
      }
      else if (!attributeClassName.equals(other.attributeClassName))
      {
         return (false);
      }

      // CHANGE_STAMP is what separates successive history rows for the same attribute, so it takes
      // part in equality and hashing.
      if (changeStamp == null)
      {
         if (other.changeStamp != null)
         {
            return (false);
         }
      }
      else if (!changeStamp.equals(other.changeStamp))
      {
         return (false);
      }

      return (true);
   }

   @Override
   public int hashCode()
   {
      // Calculate the new hashcode:
      int hashCode = 1;

      final int PRIME = 31;

      // Identifier weId not null

      if (null == weId)
      {
         // Hashing requires all five key fields; an entity not yet given its key throws
         // IllegalStateException here.
         throw new IllegalStateException("Identifier weId is null!");
      }

      hashCode = PRIME * hashCode + weId.hashCode();

      // Identifier wePos not null

      if (null == wePos)
      {
         throw new IllegalStateException("Identifier wePos is null!");
      }

      hashCode = PRIME * hashCode + wePos.hashCode();

      // Identifier attributeCodeId not null

      if (null == attributeCodeId)
      {
         throw new IllegalStateException("Identifier attributeCodeId is null!");
      }

      hashCode = PRIME * hashCode + attributeCodeId.hashCode();

      // Identifier attributeClassName not null

      if (null == attributeClassName)
      {
         throw new IllegalStateException("Identifier attributeClassName is null!");
      }

      hashCode = PRIME * hashCode + attributeClassName.hashCode();

      // Identifier changeStamp not null

      if (null == changeStamp)
      {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }

      // Date.hashCode depends only on the millisecond value, so copies made by the setters hash
      // the same as the original.
      hashCode = PRIME * hashCode + changeStamp.hashCode();

      return hashCode;
   }

   @Override
   public String toString()
   {
      // The plain toString always uses the trace form; call toString(false) for the other form.
      return this.toString(true);
   }

   public String toString(final boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }
}
