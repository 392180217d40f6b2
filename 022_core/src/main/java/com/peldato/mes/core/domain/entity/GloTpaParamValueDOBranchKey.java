/*
 * Holds a two-part key, a Long id and an Integer versFrom, as a JPA embeddable that can also be
 * serialized, with equality and hashing over both parts. Each constructor argument and setter
 * value goes through DataObjectUtility.testFormat before it is stored. Setters return the key
 * itself so calls can be chained. hashCode needs both parts set, while equals also accepts nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
/**
 * Branch PK class for GLO.TPA_PARAM_VALUE .
 */
public class GloTpaParamValueDOBranchKey implements Serializable {
   @Transient
   private static final long serialVersionUID = -1810126807L;
   private Long id;
   private Integer versFrom;

   /**
    * JPA needs a no-argument constructor for embeddable types. A key built this way has both parts
    * null, so hashCode throws until both setters have run.
    */
   public GloTpaParamValueDOBranchKey() {
   }

   public GloTpaParamValueDOBranchKey(Long aId, Integer aVersFrom) {
      // test necessarity
      DataObjectUtility.testFormat(aId, false, "TPA_PARAM_VALUE", "ID",
            19, 0, false);
      // The check runs before the assignment, so if it throws, no field of the new key is set.
      id = aId;
      // test necessarity
      DataObjectUtility.testFormat(aVersFrom, false, "TPA_PARAM_VALUE", "VERS_FROM",
            9, 0, false);
      versFrom = aVersFrom;
   }

   public Long getId() {
      return this.id;
   }

   /**
    * The value is checked first; if the check throws, id keeps its previous value.
    */
   public GloTpaParamValueDOBranchKey setId(Long aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "ID",
            19, 0, false);
      id = aValue;
      return (this);
   }

   public Integer getVersFrom() {
      return this.versFrom;
   }

   public GloTpaParamValueDOBranchKey setVersFrom(Integer aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "VERS_FROM",
            9, 0, false);
      versFrom = aValue;
      return (this);
   }

   @Override
   public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;
      // A null part throws IllegalStateException instead of hashing as zero, so the key must be
      // complete before it goes into a hash-based collection.
      if (this.id == null) {
         throw new IllegalStateException("Identifier id is null!");
      }
      // With id 5 and versFrom 1 this gives 31*1+5 = 36, then 31*36+1 = 1117.
      hashCode = (PRIME * hashCode) + this.id.hashCode();
      if (this.versFrom == null) {
         throw new IllegalStateException("Identifier versFrom is null!");
      }
      hashCode = (PRIME * hashCode) + this.versFrom.hashCode();
      return (hashCode);
   }

   @Override
   public boolean equals(Object aObject) {
      // identical
      if (this == aObject) {
         return (true);
      }
      // null-equality
      if (aObject == null) {
         return (false);
      }
      // correct class?
      if (getClass() != aObject.getClass()) {
         // This needs an exact class match, so an instance of a subclass is never equal to this
         // key.
         return (false);
      }
      // field equality
      GloTpaParamValueDOBranchKey other = (GloTpaParamValueDOBranchKey)aObject;
      // comparison of id (PK) field
      if (this.id == null) {
         // Two null ids count as equal here, even though hashCode would throw for them.
         if (other.id != null) {
            return (false);
         }
      } else if (!this.id.equals(other.id)) {
         return (false);
      }
      // comparison of versFrom (PK) field
      if (this.versFrom == null) {
         if (other.versFrom != null) {
            return (false);
         }
      } else if (!this.versFrom.equals(other.versFrom)) {
         return (false);
      }
      return (true);
   }

   @Override
   public String toString() {
      return (DataObjectUtility.toString(this, true));
   }
}
