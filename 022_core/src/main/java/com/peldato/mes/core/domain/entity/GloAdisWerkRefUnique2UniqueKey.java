/*
 * Carries objectIdOther, werkId and werkIdOther as a UniqueKey value for rows of the ADIS_WERK_REF
 * table. The constructor and chained setters run each value through DataObjectUtility.testFormat
 * as a non-nullable column of length 19 before storing it. equals and hashCode treat nulls as
 * ordinary values, so a partly filled key from the no-argument constructor can still be compared
 * and hashed without an exception.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloAdisWerkRefUnique2UniqueKey implements UniqueKey, Serializable {
   @Transient
   private static final long serialVersionUID = -1669014478;

   
   private Long objectIdOther;
   private Long werkId;
   private Long werkIdOther;
   
   /**
    * Leaves all three fields null; fill them with the setters.
    */
   public GloAdisWerkRefUnique2UniqueKey() {}

   /**
    * Arguments follow field order: other object id, then Werk id, then other Werk id.
    */
   public GloAdisWerkRefUnique2UniqueKey(Long aObjectIdOther, Long aWerkId, Long aWerkIdOther) {
      DataObjectUtility.testFormat(aObjectIdOther, false, "ADIS_WERK_REF", "OBJECT_ID_OTHER", 19, 0, false);
      this.objectIdOther = aObjectIdOther;
      DataObjectUtility.testFormat(aWerkId, false, "ADIS_WERK_REF", "WERK_ID", 19, 0, false);
      this.werkId = aWerkId;
      DataObjectUtility.testFormat(aWerkIdOther, false, "ADIS_WERK_REF", "WERK_ID_OTHER", 19, 0, false);
      this.werkIdOther = aWerkIdOther;
   }

   /**
    * Other object reference (Id)
    */
   public Long getObjectIdOther() {
      return objectIdOther;
   }
   
      /**
    * Other object reference (Id)
    */
   public GloAdisWerkRefUnique2UniqueKey setObjectIdOther(Long aValue) {
      // All three fields take part in equals and hashCode, so changing one changes the key's
      // identity; avoid it while the key is stored in a hash-based collection.
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "OBJECT_ID_OTHER", 19, 0, false);
      this.objectIdOther = aValue;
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
   public GloAdisWerkRefUnique2UniqueKey setWerkId(Long aValue) {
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
   public GloAdisWerkRefUnique2UniqueKey setWerkIdOther(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "WERK_ID_OTHER", 19, 0, false);
      this.werkIdOther = aValue;
      return this;
   }
   
   
   /**
    * Seeds with 7 and multiplies by 37 per field, counting a null as 0. With 1, 2, 3: 37*7+1=260,
    * 37*260+2=9622, 37*9622+3=356017.
    */
   @Override
   public int hashCode() {
      
      
      int hash = 7;
      hash = 37 * hash + (this.objectIdOther != null ? this.objectIdOther.hashCode() : 0);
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

      GloAdisWerkRefUnique2UniqueKey other = (GloAdisWerkRefUnique2UniqueKey) aObject;
      if (!Objects.equals(this.objectIdOther, other.objectIdOther))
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
