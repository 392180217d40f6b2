package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAdisRefEquGrpHistDOBranchKey implements Serializable
{
   
   @Transient
   private static final long serialVersionUID = 1324794813L;
   
   /**
    * With precision 0, length 19
    */
   private java.lang.Long objectId;

   /**
    * With precision 0, length 19
    */
   private java.lang.Long equGrpId;

   /**
    * With precision 3, length 11
    */
   private Date changeStamp;


   /**
    * Empty default constructor GloAdisRefEquGrpHistDOBranchKey() 
    */
   public GloAdisRefEquGrpHistDOBranchKey()
   {

   }

   /**
    * Default constructor GloAdisRefEquGrpHistDOBranchKey(Long aObjectId, Long aEquGrpId, Date aChangeStamp) 
    * Checks, if the input data is valid to the column types.
    * @param aObjectId the objectId, <code>Long</code> object.
    *         Precision 0 with length 19, not <code>null</code>
    * @param aEquGrpId the equGrpId, <code>Long</code> object.
    *         Precision 0 with length 19, not <code>null</code>
    * @param aChangeStamp the changeStamp, <code>Date</code> object.
    *         Precision 3 with length 11, not <code>null</code>
    * @throws IllegalArgumentException if at least one of the input data is null or 
    *         violate the column out of range.
    */
   public GloAdisRefEquGrpHistDOBranchKey(Long aObjectId, Long aEquGrpId, Date aChangeStamp) 
   {
      // Every argument is required. Validation runs before each assignment, so an invalid argument
      // aborts construction.
      super();

      DataObjectUtility.testFormat(aObjectId, false, "ADIS_REF_EQU_GRP_HIST", "OBJECT_ID", 19, 0, false);
      this.objectId = aObjectId;
      
      DataObjectUtility.testFormat(aEquGrpId, false, "ADIS_REF_EQU_GRP_HIST", "EQU_GRP_ID", 19, 0, false);
      this.equGrpId = aEquGrpId;
      
      DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_REF_EQU_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
      // The stamp is copied so the caller's Date can change without altering the key. This also
      // keeps the hash of the key stable.
      this.changeStamp = new Date(aChangeStamp.getTime());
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
   public GloAdisRefEquGrpHistDOBranchKey setObjectId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP_HIST", "OBJECT_ID", 19, 0, false);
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
   public GloAdisRefEquGrpHistDOBranchKey setEquGrpId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP_HIST", "EQU_GRP_ID", 19, 0, false);
      this.equGrpId = aValue;
      return this;
   }
   /**
    * <p>
    * Returns the changeStamp.
    * </p>
    * 
    * @return the #java.util.Date changeStamp.<br><br>
    * Column information:
    *         Precision 3 with length 11, NOT NULL.
    */
   public Date getChangeStamp()
   {
      // A key from the empty constructor returns null here until setChangeStamp is
      // called. The returned copy protects the stored stamp.
      return changeStamp == null ? null : new Date(changeStamp.getTime());
   }

   /**
    * <p>
    * Sets a new changeStamp, if the columns type is valid.
    * </p>
    * @param aValue the object, not <code>null</code>.<br><br>
    *        Column information:
    *         Precision 3 with length 11, NOT NULL.
    * @return returns <code>this</code> object.
    * @throws IllegalArgumentException if <code>aValue</code> is invalid.
    */
   public GloAdisRefEquGrpHistDOBranchKey setChangeStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
      // The copy is taken after validation, so a rejected value never replaces the current stamp.
      this.changeStamp = new Date(aValue.getTime());
      return this;
   }


   /**
    * The key fields must all be non-null. A missing one throws IllegalStateException rather than
    * producing a hash.
    */
   public int hashCode()
   {
      final int PRIME = 31;
      int result = 1;


      if (objectId == null)
      {
         throw new IllegalStateException("Identifier objectId is null!");
      }
      result = PRIME * result + objectId.hashCode();

      if (equGrpId == null)
      {
         throw new IllegalStateException("Identifier equGrpId is null!");
      }
      result = PRIME * result + equGrpId.hashCode();

      if (changeStamp == null)
      {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      // Date.hashCode depends only on the millisecond time. Stamps that differ below one
      // millisecond cannot occur here, since Date stores milliseconds.
      result = PRIME * result + changeStamp.hashCode();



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
      if (getClass() != aObject.getClass())
      {
         return false;
      }
      final GloAdisRefEquGrpHistDOBranchKey other = (GloAdisRefEquGrpHistDOBranchKey) aObject;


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

      // Stamps are compared by millisecond value through Date.equals, not by identity.
      if (changeStamp == null)
      {
         if (other.changeStamp != null)
         {
            return false;
         }
      }
      else if (!changeStamp.equals(other.changeStamp))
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
