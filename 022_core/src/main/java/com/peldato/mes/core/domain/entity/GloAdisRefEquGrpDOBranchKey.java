package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key class for ADIS_REF_EQU_GRP with the two id columns OBJECT_ID and EQU_GRP_ID. The
 * empty constructor leaves both fields null. Such a key cannot be hashed until both setters have
 * run.
 */
@Embeddable
public class GloAdisRefEquGrpDOBranchKey implements Serializable
{
   
   @Transient
   private static final long serialVersionUID = 1452956228L;
   
   /**
    * With precision 0, length 19
    */
   private java.lang.Long objectId;

   /**
    * With precision 0, length 19
    */
   private java.lang.Long equGrpId;


   /**
    * Empty default constructor GloAdisRefEquGrpDOBranchKey() 
    */
   public GloAdisRefEquGrpDOBranchKey()
   {

   }

   /**
    * Default constructor GloAdisRefEquGrpDOBranchKey(Long aObjectId, Long aEquGrpId) 
    * Checks, if the input data is valid to the column types.
    * @param aObjectId the objectId, <code>Long</code> object.
    *         Precision 0 with length 19, not <code>null</code>
    * @param aEquGrpId the equGrpId, <code>Long</code> object.
    *         Precision 0 with length 19, not <code>null</code>
    * @throws IllegalArgumentException if at least one of the input data is null or 
    *         violate the column out of range.
    */
   public GloAdisRefEquGrpDOBranchKey(Long aObjectId, Long aEquGrpId) 
   {
      super();

      // Each argument is checked against its column before it is stored. A null or out-of-range
      // value throws IllegalArgumentException, so the key is never left half-assigned.
      DataObjectUtility.testFormat(aObjectId, false, "ADIS_REF_EQU_GRP", "OBJECT_ID", 19, 0, false);
      this.objectId = aObjectId;
      
      DataObjectUtility.testFormat(aEquGrpId, false, "ADIS_REF_EQU_GRP", "EQU_GRP_ID", 19, 0, false);
      this.equGrpId = aEquGrpId;
   }

   /**
    * <p>
    * Returns the object.
    * </p>
    * 
    * @return the #java.lang.Long objectId.<br><br>
    * Column information:
    *         Precision 0 with length 19, NOT NULL.
    */
   public Long getObjectId()
   {
      return objectId;
   }

   /**
    * <p>
    * Sets a new object ID, if the columns type is valid.
    * </p>
    * @param aValue the object, not <code>null</code>.<br><br>
    *        Column information:
    *         Precision 0 with length 19, NOT NULL.
    * @return returns <code>this</code> object.
    * @throws IllegalArgumentException if <code>aValue</code> is invalid.
    */
   public GloAdisRefEquGrpDOBranchKey setObjectId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP", "OBJECT_ID", 19, 0, false);
      this.objectId = aValue;
      return this;
   }
   /**
    * <p>
    * Returns the equGrp.
    * </p>
    * 
    * @return the #java.lang.Long equGrp.<br><br>
    * Column information:
    *         Precision 0 with length 19, NOT NULL.
    */
   public Long getEquGrpId()
   {
      return equGrpId;
   }

   /**
    * <p>
    * Sets a new equGrp ID, if the columns type is valid.
    * </p>
    * @param aValue the object, not <code>null</code>.<br><br>
    *        Column information:
    *         Precision 0 with length 19, NOT NULL.
    * @return returns <code>this</code> object.
    * @throws IllegalArgumentException if <code>aValue</code> is invalid.
    */
   public GloAdisRefEquGrpDOBranchKey setEquGrpId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP", "EQU_GRP_ID", 19, 0, false);
      this.equGrpId = aValue;
      return this;
   }


   /**
    * Both identifiers must be set before this is called. A null field throws IllegalStateException
    * instead of hashing as 0, so an unfilled key placed in a HashMap or HashSet fails at once.
    */
   public int hashCode()
   {
      final int PRIME = 31;
      int result = 1;


      if (objectId == null)
      {
         throw new IllegalStateException("Identifier objectId is null!");
      }
      // The fields are folded in the order objectId, then equGrpId, using 31 * result + field. The
      // order must stay the same for hash values to stay the same.
      result = PRIME * result + objectId.hashCode();

      if (equGrpId == null)
      {
         throw new IllegalStateException("Identifier equGrpId is null!");
      }
      result = PRIME * result + equGrpId.hashCode();



      return result;
   }


   public boolean equals(Object aObject)
   {
      if (this == aObject)
      {
         return true;
      }
      if (aObject == null)
      {
         return false;
      }
      // Exact class comparison, so a subclass instance is never equal to this key. This keeps
      // equals symmetric.
      if (getClass() != aObject.getClass())
      {
         return false;
      }
      final GloAdisRefEquGrpDOBranchKey other = (GloAdisRefEquGrpDOBranchKey) aObject;


      // Here equals accepts null fields, and two null objectIds count as equal. Only hashCode
      // rejects null.
      if (objectId == null)
      {
         if (other.objectId != null)
         {
            return false;
         }
      }
      else if (!objectId.equals(other.objectId))
      {
         return false;
      }

      if (equGrpId == null)
      {
         if (other.equGrpId != null)
         {
            return false;
         }
      }
      else if (!equGrpId.equals(other.equGrpId))
      {
         return false;
      }

      return true;
   }


   public String toString()
   {
      return DataObjectUtility.toString(this, true);

   }

}
