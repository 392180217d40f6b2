/*
 * Composite primary key named by the entity's IdClass annotation, holding the same ukn and werkId
 * fields. The two-argument constructor and both setters pass each value to
 * DataObjectUtility.testFormat as non-nullable: 20 characters for ukn and 19 digits for werkId.
 * equals and hashCode use the same fields and formula as the entity, so a key and an entity with
 * equal ukn and werkId produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloErpAuftragsartenDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = -629952740L;
   private String ukn;
   private Long werkId;

   /**
    * Leaves both fields null, so hashCode throws IllegalStateException until setUkn and setWerkId
    * have been called, while equals still works and treats two nulls as equal.
    */
   public GloErpAuftragsartenDOBranchKey() {
      super();
   }

   public GloErpAuftragsartenDOBranchKey(String aUkn, Long aWerkId) {
      super();

      DataObjectUtility.testFormat(aUkn, false, "ERP_AUFTRAGSARTEN", "UKN", 20, 0, false);
      ukn = aUkn;

      DataObjectUtility.testFormat(aWerkId, false, "ERP_AUFTRAGSARTEN", "WERK_ID", 19, 0, false);
      werkId = aWerkId;
   }

   public String getUkn() {
      return ukn;
   }

   public GloErpAuftragsartenDOBranchKey setUkn(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN", "UKN", 20, 0, false);
      ukn = aValue;
      return this;
   }

   public Long getWerkId() {
      return werkId;
   }

   public GloErpAuftragsartenDOBranchKey setWerkId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN", "WERK_ID", 19, 0, false);
      werkId = aValue;
      return this;
   }

   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      // BranchKey
      if (ukn == null) {
         throw new IllegalStateException("Identifier ukn is null!");
      }
      hashCode = PRIME * hashCode + ukn.hashCode();
      // BranchKey
      if (werkId == null) {
         throw new IllegalStateException("Identifier werkId is null!");
      }
      hashCode = PRIME * hashCode + werkId.hashCode();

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
      if (getClass() != aObject.getClass()) {
        return false;
      }

      GloErpAuftragsartenDOBranchKey other = (GloErpAuftragsartenDOBranchKey)aObject;

      if (ukn == null) {
         if (other.ukn != null) {
            return false;
         }
      } else if (!ukn.equals(other.ukn)) {
         return false;
      }

      if (werkId == null) {
         if (other.werkId != null) {
            return false;
         }
      } else if (!werkId.equals(other.werkId)) {
         return false;
      }

      return true;
   }

   /**
    * Always passes trace as true, matching what the entity's toString() does.
    */
   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }

}
