/*
 * Carries objectId, werkId and werkIdOther as a UniqueKey value for rows of the ADIS_WERK_REF
 * table, differing from GloAdisWerkRefUnique2UniqueKey only in holding objectId instead of
 * objectIdOther. The constructor and chained setters check each value with
 * DataObjectUtility.testFormat as a non-nullable column of length 19 before storing it. equals and
 * hashCode accept null fields, so a key built with the no-argument constructor can be compared and
 * hashed at once.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloAdisWerkRefUniqueUniqueKey implements UniqueKey, Serializable {
   @Transient
   private static final long serialVersionUID = -1517728905;

   
   private Long objectId;
   private Long werkId;
   private Long werkIdOther;
   
   /**
    * Leaves all three fields null until the setters fill them.
    */
   public GloAdisWerkRefUniqueUniqueKey() {}

   /**
    * Arguments follow field order: object id, then Werk id, then other Werk id.
    */
   public GloAdisWerkRefUniqueUniqueKey(Long aObjectId, Long aWerkId, Long aWerkIdOther) {
      DataObjectUtility.testFormat(aObjectId, false, "ADIS_WERK_REF", "OBJECT_ID", 19, 0, false);
      this.objectId = aObjectId;
      DataObjectUtility.testFormat(aWerkId, false, "ADIS_WERK_REF", "WERK_ID", 19, 0, false);
      this.werkId = aWerkId;
      DataObjectUtility.testFormat(aWerkIdOther, false, "ADIS_WERK_REF", "WERK_ID_OTHER", 19, 0, false);
      this.werkIdOther = aWerkIdOther;
   }

   /**
    * Object reference (Id)
    */
   public Long getObjectId() {
      return objectId;
   }
   
      /**
    * Object reference (Id)
    */
   public GloAdisWerkRefUniqueUniqueKey setObjectId(Long aValue) {
      // objectId is part of equals and hashCode, so changing it gives the key a new identity;
      // avoid that while the key sits in a hash-based collection.
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "OBJECT_ID", 19, 0, false);
      this.objectId = aValue;
      return this;
   }
   
   
   /**
    * Werk reference (Id, WerkDO)
    */
   public Long getWerkId() {
      return werkId;
   }
   
      /**
    * Werk reference (Id, WerkDO)
    */
   public GloAdisWerkRefUniqueUniqueKey setWerkId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "WERK_ID", 19, 0, false);
      this.werkId = aValue;
      return this;
   }
   
   
   /**
    * Other Werk reference (Id, WerkDO)
    */
   public Long getWerkIdOther() {
      return werkIdOther;
   }
   
      /**
    * Other Werk reference (Id, WerkDO)
    */
   public GloAdisWerkRefUniqueUniqueKey setWerkIdOther(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "WERK_ID_OTHER", 19, 0, false);
      this.werkIdOther = aValue;
      return this;
   }
   
   
   /**
    * Seeds with 7 and multiplies by 37 per field, taking 0 for null. With ids 1, 2, 3 this gives
    * 260, then 9622, then 356017.
    */
   @Override
   public int hashCode() {
      
      
      int hash = 7;
      hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
      hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
      hash = 37 * hash + (this.werkIdOther != null ? this.werkIdOther.hashCode() : 0);
      return hash;
   }

   @Override
   public boolean equals(Object aObject) {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;

      if (getClass() != aObject.getClass())
         return false;

      GloAdisWerkRefUniqueUniqueKey other = (GloAdisWerkRefUniqueUniqueKey) aObject;
      if (!Objects.equals(this.objectId, other.objectId))
         return false;
      if (!Objects.equals(this.werkId, other.werkId))
         return false;
      if (!Objects.equals(this.werkIdOther, other.werkIdOther))
         return false;

      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }
}
