/*
 * Serves as the JPA id class of BdeChgModelDO, carrying that entity's three @Id fields anlauf,
 * auslauf and chgModelId. Values pass through DataObjectUtility.testFormat before they are stored,
 * and Dates are copied on entry and exit. equals and hashCode use all three fields, and hashCode
 * throws while any of them is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeChgModelDOBranchKey implements Serializable {
   /**
    * Serial version
    */
   @Transient
   private static final long serialVersionUID = -865383627L;


   private java.util.Date anlauf;
   private java.util.Date auslauf;
   private java.lang.Long chgModelId;


   /**
    * Leaves all fields null; the getters for anlauf and auslauf then return null
    * until they are set.
    */
   public BdeChgModelDOBranchKey() {
   }


//Constructor
   public BdeChgModelDOBranchKey(java.util.Date aAnlauf, java.util.Date aAuslauf, java.lang.Long aChgModelId) {
      DataObjectUtility.testFormat(aAnlauf, false, "CHG_MODEL", "ANLAUF", 11, 3, false);
      // Copies each Date so later changes to the caller's object do not alter the key. A null Date
      // reaches getTime() here if testFormat does not reject it first.
      anlauf = new java.util.Date(aAnlauf.getTime());
      DataObjectUtility.testFormat(aAuslauf, false, "CHG_MODEL", "AUSLAUF", 11, 3, false);
      auslauf = new java.util.Date(aAuslauf.getTime());
      DataObjectUtility.testFormat(aChgModelId, false, "CHG_MODEL", "CHG_MODEL_ID", 10, 0, false);
      chgModelId = aChgModelId;
   }

   //Getter methods
   public java.util.Date getAnlauf(){
      return anlauf == null ? null : new java.util.Date(anlauf.getTime());
   }

   public java.util.Date getAuslauf(){
      return auslauf == null ? null : new java.util.Date(auslauf.getTime());
   }

   public java.lang.Long getChgModelId(){
      return chgModelId;
   }


   //Setter methods
   public BdeChgModelDOBranchKey setAnlauf(java.util.Date aValue){
      DataObjectUtility.testFormat(aValue, false, "CHG_MODEL", "ANLAUF", 11, 3, false);
      // Unlike BdeChgModelDO.setAnlauf, this setter has no null branch; the argument is
      // dereferenced for the copy.
      anlauf = new java.util.Date(aValue.getTime());
      return this;
   }

   public BdeChgModelDOBranchKey setAuslauf(java.util.Date aValue){
      DataObjectUtility.testFormat(aValue, false, "CHG_MODEL", "AUSLAUF", 11, 3, false);
      auslauf = new java.util.Date(aValue.getTime());
      return this;
   }

   public BdeChgModelDOBranchKey setChgModelId(java.lang.Long aValue){
      DataObjectUtility.testFormat(aValue, false, "CHG_MODEL", "CHG_MODEL_ID", 10, 0, false);
      chgModelId = aValue;
      return this;
   }


   @Override
   public int hashCode() {
      // For example, anlauf at epoch 0 (hash 0), auslauf at 1000 ms (hash 1000) and chgModelId 7L
      // give 31*(31*(31 + 0) + 1000) + 7 = 60798. BdeChgModelDO.hashCode yields the same value for
      // those fields.
      final int PRIME = 31;
      int hashCode = 1;
      if(anlauf == null) {
      throw new IllegalStateException("Identifier anlauf is null!");
      } else {
         hashCode = (PRIME * hashCode) + anlauf.hashCode();
      }
      if(auslauf == null) {
      throw new IllegalStateException("Identifier auslauf is null!");
      } else {
         hashCode = (PRIME * hashCode) + auslauf.hashCode();
      }
      if(chgModelId == null) {
      throw new IllegalStateException("Identifier chgModelId is null!");
      } else {
         hashCode = (PRIME * hashCode) + chgModelId.hashCode();
      }
      return hashCode;
   }

   @Override
   public boolean equals(final Object aObject) {
      if(this == aObject) {
         return true;
      }
      if(aObject == null) {
         return false;
      }
      // Requires an exact class match, so a BdeChgModelDO with the same three values never equals
      // this key.
      if(getClass() != aObject.getClass()) {
         return false;
      }
      BdeChgModelDOBranchKey other = (BdeChgModelDOBranchKey) aObject;
        // Nulls on both sides count as equal here, even though hashCode rejects them.
        if (anlauf == null) {
            if (other.anlauf != null) {
               return false;
            }
        } else if (!anlauf.equals(other.anlauf)) {
         return false;
      }
        if (auslauf == null) {
            if (other.auslauf != null) {
               return false;
            }
        } else if (!auslauf.equals(other.auslauf)) {
         return false;
      }
        if (chgModelId == null) {
            if (other.chgModelId != null) {
               return false;
            }
        } else if (!chgModelId.equals(other.chgModelId)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }

}
