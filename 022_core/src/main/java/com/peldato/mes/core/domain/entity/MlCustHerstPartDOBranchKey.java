/*
 * Holds the two-part primary key (custId, objectId) of CUST_HERST_PART and serves as the @IdClass
 * of MlCustHerstPartDO. The two-argument constructor and both setters run
 * DataObjectUtility.testFormat with nullable false and length 19 before storing, while the
 * no-argument constructor leaves both fields null. equals and hashCode use the same fields and
 * formula as the entity, so a key and its entity with equal ids hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable()
public class MlCustHerstPartDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = -1789554785L; 

   private java.lang.Long custId;
   
   private java.lang.Long objectId;
   
   /**
    * Leaves both fields null; setCustId and setObjectId must both be called before hashCode can
    * succeed.
    */
   public MlCustHerstPartDOBranchKey() {
   }
   
   public MlCustHerstPartDOBranchKey(java.lang.Long aCustId, java.lang.Long aObjectId) {
      // Checks each id with the same table, column, nullability and length as the entity's
      // setters, so a key that can be built here is accepted by those setters too.
      DataObjectUtility.testFormat(aCustId, false, "CUST_HERST_PART", "CUST_ID", 19, 0, false);
      custId = aCustId;
      DataObjectUtility.testFormat(aObjectId, false, "CUST_HERST_PART", "OBJECT_ID", 19, 0, false);
      objectId = aObjectId;
   }

   public java.lang.Long getCustId() {
      return custId;
   }

   public MlCustHerstPartDOBranchKey setCustId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "CUST_HERST_PART", "CUST_ID", 19, 0, false);
      custId = aValue;
      return this;
   }

   public java.lang.Long getObjectId() {
      return objectId;
   }

   public MlCustHerstPartDOBranchKey setObjectId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "CUST_HERST_PART", "OBJECT_ID", 19, 0, false);
      objectId = aValue;
      return this;
   }

   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;

      // This is the same formula and the same exception as the entity's hashCode, so a key left
      // from the no-argument constructor throws here.
      if(custId == null) {
         throw new IllegalStateException("Identifier custId is null!");
      }
      hashCode = PRIME * hashCode + custId.hashCode();

      if(objectId == null) {
         throw new IllegalStateException("Identifier objectId is null!");
      }
      hashCode = PRIME * hashCode + objectId.hashCode();

      return hashCode;
   }

   @Override
   public boolean equals(Object aObject) {

      if(this == aObject) {
         return true;
      }
      if(aObject == null) {
         return false;
      }
      if(getClass() != aObject.getClass()) {
         return false;
      }

      final MlCustHerstPartDOBranchKey other = (MlCustHerstPartDOBranchKey) aObject;

      // A null field equals a null field, so two keys made with the no-argument constructor are
      // equal even though neither can be hashed.
      if(custId == null) {
         if(other.custId != null) {
            return false;
         }
      }
      else if(!custId.equals(other.custId)) {
         return false;
      }

      if(objectId == null) {
         if(other.objectId != null) {
            return false;
         }
      }
      else if(!objectId.equals(other.objectId)) {
         return false;
      }

      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }
   
}
