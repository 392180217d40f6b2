package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Key class for composite PK for entity "WE_POS_ATTRIB" 
 * can be used as a key when working with collection of instances
 */
@Embeddable
public class MlWePosAttribDOBranchKey implements Serializable
{
   // Constants

   /** Default serial version UID */
   @Transient
   private static final long serialVersionUID = 1300362925L;

   // Data elements

   /** Column:WE_ID */
   private Long weId;

   /** Column:WE_POS */
   private Integer wePos;

   /** Column:ATTRIBUTE_CODE_ID */
   private Long attributeCodeId;

   /** Column:ATTRIBUTE_CLASS_NAME */
   private String attributeClassName;

   // Constructors

   /**
    * Simple constructor of MlWePosAttribDOBranchKey instances.
    */
   public MlWePosAttribDOBranchKey()
   {
   }

   /**
    * This constructor creates a MlWePosAttribDOBranchKey instance by specifying all databased initialized properties.
    */
   public MlWePosAttribDOBranchKey(final Long aWeId, final Integer aWePos, final Long aAttributeCodeId, final String aAttributeClassName)
   {
      // Check 'not null' columns and set the private attributes

      // Check format (type) and length of the column and set the private attribute
      DataObjectUtility.testFormat(aWeId, false, "WE_POS_ATTRIB", "WE_ID", 19, 0, false);
      // The four key columns are validated as not nullable, so a key built here has every field
      // set and hashCode will not throw.
      weId = aWeId;

      // Check format (type) and length of the column and set the private attribute
      DataObjectUtility.testFormat(aWePos, false, "WE_POS_ATTRIB", "WE_POS", 5, 0, false);
      // WE_POS is checked against a length of 5 digits, narrower than the Integer it is stored in.
      wePos = aWePos;

      // Check format (type) and length of the column and set the private attribute
      DataObjectUtility.testFormat(aAttributeCodeId, false, "WE_POS_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
      attributeCodeId = aAttributeCodeId;

      // Check format (type) and length of the column and set the private attribute
      DataObjectUtility.testFormat(aAttributeClassName, false, "WE_POS_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      // ATTRIBUTE_CLASS_NAME is limited to 80 characters; the same limit applies in the setter.
      attributeClassName = aAttributeClassName;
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
   public MlWePosAttribDOBranchKey setWeId(final Long aValue)
   {
      // Each setter repeats the constructor's check, so a key changed after construction obeys the
      // same column rules.
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB", "WE_ID", 19, 0, false);
      this.weId = aValue;
      // Returning this lets the setters be chained when a key is built without the full
      // constructor.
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
   public MlWePosAttribDOBranchKey setWePos(final Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB", "WE_POS", 5, 0, false);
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
   public MlWePosAttribDOBranchKey setAttributeCodeId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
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
   public MlWePosAttribDOBranchKey setAttributeClassName(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      this.attributeClassName = aValue;
      return this;
   }

   // Other methods 'hashCode()' and 'equals'

   public int hashCode()
   {
      // Calculate the new hashcode:
      int hashCode = 1;

      // Standard 31-based combination: for fields hashing to a, b, c, d the result is ((((31 + a)
      // * 31 + b) * 31 + c) * 31 + d), with int overflow simply wrapping.
      final int PRIME = 31;

      // Identifier weId not null

      if (null == weId)
      {
         // A key with any field unset cannot be hashed; it throws instead of producing a value
         // that would change once the field is filled in.
         throw new IllegalStateException("Identifier weId is null!");
      }

      // The field order here must match equals and stay fixed, or hashes of existing keys in
      // collections would no longer line up.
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

      // Exact class comparison rather than instanceof, so a subclass instance never equals this
      // key and equals stays symmetric.
      if (getClass() != aObject.getClass())
      {
         return (false);
      }

      final MlWePosAttribDOBranchKey other = (MlWePosAttribDOBranchKey) aObject;

      // Unlike hashCode, equals tolerates null fields, so two partly filled keys can compare equal
      // even though neither can be hashed.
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

      return (true);
   }

   public String toString()
   {
      // The flag passed as true selects the trace form of the generic data-object rendering.
      return DataObjectUtility.toString(this, true);
   }
}
