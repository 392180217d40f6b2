/*
 * Holds the composite key of GloAqdefLayoutHeadHistDO, a head id paired with a change stamp, as a
 * separate object that JPA uses for lookups by identity. The two-argument constructor and both
 * setters validate through DataObjectUtility.testFormat and copy the stamp. equals and hashCode
 * use both fields, in the same way as the entity, so keys built from the same id and stamp find
 * the same row.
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
public class GloAqdefLayoutHeadHistDOBranchKey implements Serializable {
   @Transient
   private static final long serialVersionUID = -927575344L;
   // DEFINE ID COLUMNS (PK):
   private java.lang.Long id;

   @Temporal(TemporalType.TIMESTAMP)
   private java.util.Date changeStamp;

   // Default constructor:
   public GloAqdefLayoutHeadHistDOBranchKey() {
      // JPA needs a no-argument constructor. It leaves both fields null until the setters run.
      super();
   }

   public GloAqdefLayoutHeadHistDOBranchKey(java.lang.Long aId, java.util.Date aChangeStamp) {
      super();

      // ----- simple primary key (own table columns) columns -----
      DataObjectUtility.testFormat(aId, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","ID", 19, 0, false);
      this.id = aId;
      DataObjectUtility.testFormat(aChangeStamp, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","CHANGE_STAMP", 11, 3, false);
      // The stamp is copied without a null branch, so a null stamp that passes testFormat throws
      // NullPointerException at getTime.
      this.changeStamp = new java.util.Date(aChangeStamp.getTime());
   }
   
   public java.lang.Long getId() {
      return this.id;
   }

   public GloAqdefLayoutHeadHistDOBranchKey setId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","ID", 19, 0, false);
      this.id = aValue;
      return this;
   }
   
   /**
    * Returns null when created through the default constructor and no stamp has
    * been set.
    */
   public java.util.Date getChangeStamp() {
      return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
   }

   public GloAqdefLayoutHeadHistDOBranchKey setChangeStamp(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD_HIST","CHANGE_STAMP", 11, 3, false);
      // Same copy rule as the constructor: no null branch, unlike the entity's setChangeStamp.
      this.changeStamp = new java.util.Date(aValue.getTime());
      return this;
   }
   
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      
      // A key made with the no-argument constructor throws IllegalStateException until both fields
      // are set. With id 5 and stamp hash h the result is 1116 + h, which matches the entity's
      // hash for the same values.
      if (this.id == null) {
         throw new IllegalStateException("Identifier id is null!");
      }
      hashCode = PRIME * hashCode + this.id.hashCode();
      
      
      if (this.changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();
      

      return hashCode;
   }

   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }

      if (aObject == null) {
         return false;
      }

      if (this.getClass() != aObject.getClass()) {
         return false;
      }

      GloAqdefLayoutHeadHistDOBranchKey other = (
         GloAqdefLayoutHeadHistDOBranchKey) aObject;

      // compare pk id:
      if (this.id == null) {
         // Null fields on both sides count as a match, so two empty keys are equal.
         if (other.id != null) {
            return false;
         }
      } else if (!this.id.equals(other.id)) {
         return false;
      }

      // compare pk changeStamp:
      if (this.changeStamp == null) {
         if (other.changeStamp != null) {
            return false;
         }
      } else if (!this.changeStamp.equals(other.changeStamp)) {
         return false;
      }


      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }
   
}
