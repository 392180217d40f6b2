package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Key class for composite PK for entity "WE_POS_ATTRIB_HIST" 
 * can be used as a key when working with collection of instances
 */
@Embeddable
public class MlWePosAttribHistDOBranchKey implements Serializable
{
   // Constants

   /** Default serial version UID */
   @Transient
   private static final long serialVersionUID = 1554318279L;

   // Data elements

   /** Column:WE_ID */
   private Long weId;

   /** Column:WE_POS */
   private Integer wePos;

   /** Column:ATTRIBUTE_CODE_ID */
   private Long attributeCodeId;

   /** Column:ATTRIBUTE_CLASS_NAME */
   private String attributeClassName;

   /** Column:CHANGE_STAMP */
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   // Constructors

   /**
    * Simple constructor of MlWePosAttribHistDOBranchKey instances.
    */
   public MlWePosAttribHistDOBranchKey()
   {
   }

   /**
    * This constructor creates a MlWePosAttribHistDOBranchKey instance by specifying all databased initialized properties.
    */
   public MlWePosAttribHistDOBranchKey(final Long aWeId, final Integer aWePos, final Long aAttributeCodeId, final String aAttributeClassName, final Date aChangeStamp)
   {
      // Check 'not null' columns and set the private attributes

      // Check format (type) and length of the column and set the private attribute
      DataObjectUtility.testFormat(aWeId, false, "WE_POS_ATTRIB_HIST", "WE_ID", 19, 0, false);
      // Only CHANGE_STAMP is copied in this constructor; the other key fields are immutable
      // wrapper types and are stored directly.
      weId = aWeId;

      // Check format (type) and length of the column and set the private attribute
      DataObjectUtility.testFormat(aWePos, false, "WE_POS_ATTRIB_HIST", "WE_POS", 5, 0, false);
      wePos = aWePos;

      // Check format (type) and length of the column and set the private attribute
      DataObjectUtility.testFormat(aAttributeCodeId, false, "WE_POS_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
      attributeCodeId = aAttributeCodeId;

      // Check format (type) and length of the column and set the private attribute
      DataObjectUtility.testFormat(aAttributeClassName, false, "WE_POS_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      attributeClassName = aAttributeClassName;

      // Check format (type) and length of the column and set the private attribute
      DataObjectUtility.testFormat(aChangeStamp, false, "WE_POS_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
      // aChangeStamp is dereferenced here, so a null value fails unless the format check above has
      // already rejected it.
      changeStamp = new Date(aChangeStamp.getTime());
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
   public MlWePosAttribHistDOBranchKey setWeId(final Long aValue)
   {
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
   public MlWePosAttribHistDOBranchKey setWePos(final Integer aValue)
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
   public MlWePosAttribHistDOBranchKey setAttributeCodeId(final Long aValue)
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
   public MlWePosAttribHistDOBranchKey setAttributeClassName(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      this.attributeClassName = aValue;
      return this;
   }

   /**'Getter' method for the 'ChangeStamp' property
    * @return the 'CHANGE_STAMP'
    */
   public Date getChangeStamp()
   {
      // Like the entity getter, reading the stamp of a key built by
      // the empty constructor returns null.
      return changeStamp == null ? null : new Date(changeStamp.getTime());
   }

   /**'Setter' method for the 'ChangeStamp' property
    * @param aValue The value to set in the 'CHANGE_STAMP' column
    * @return the same instance (to use as builder) 
    */
   public MlWePosAttribHistDOBranchKey setChangeStamp(final Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
      // The setter dereferences its argument directly, so null cannot be used to clear the stamp.
      this.changeStamp = new Date(aValue.getTime());
      return this;
   }

   // Other methods 'hashCode()' and 'equals'

   public int hashCode()
   {
      // Calculate the new hashcode:
      int hashCode = 1;

      // Same 31-based scheme as the entity, over the same five fields in the same order, so a key
      // and its entity hash alike.
      final int PRIME = 31;

      // Identifier weId not null

      if (null == weId)
      {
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
         // The stamp must be set before the key is used in a hash-based collection.
         throw new IllegalStateException("Identifier changeStamp is null!");
      }

      hashCode = PRIME * hashCode + changeStamp.hashCode();

      return hashCode;
   }

   public boolean equals(final Object aObject)
   {

      if (this == aObject)
      {
         return (true);
      }

      if (aObject == null)
      {
         return (false);
      }

      // Exact class check, so this key never equals an MlWePosAttribHistDO instance even with
      // identical field values.
      if (getClass() != aObject.getClass())
      {
         return (false);
      }

      final MlWePosAttribHistDOBranchKey other = (MlWePosAttribHistDOBranchKey) aObject;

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

      // Two stamps are equal only when their millisecond values match exactly.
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

   public String toString()
   {
      // Always renders in trace form.
      return DataObjectUtility.toString(this, true);
   }
}
