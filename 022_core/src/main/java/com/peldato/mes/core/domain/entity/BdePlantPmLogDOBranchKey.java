/*
 * Embeddable two-part key of a timestamp and a plant id, each checked by
 * DataObjectUtility.testFormat against the PLANT_PM_LOG column limits before it is stored. Dates
 * are copied in and out, so callers never share the stored Date. Equality compares both parts, and
 * the hash code requires both to be set.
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
public class BdePlantPmLogDOBranchKey implements Serializable
{
   @Transient
   private static final long serialVersionUID = -243410557L;
   @Temporal(TemporalType.TIMESTAMP)
   private Date validFrom;
   private Long plantId;

   public BdePlantPmLogDOBranchKey()
   {
   }

   /**
    * Validates each part before assigning it. A null date is never stored: if testFormat lets it
    * pass, getTime throws NullPointerException.
    */
   public BdePlantPmLogDOBranchKey(Date aValidFrom, Long aPlantId)
   {
      DataObjectUtility.testFormat(aValidFrom, false, "PLANT_PM_LOG", "VALID_FROM", 14, 3, false);
      validFrom = new Date(aValidFrom.getTime());
      DataObjectUtility.testFormat(aPlantId, false, "PLANT_PM_LOG", "PLANT_ID", 19, 0, false);
      plantId = aPlantId;
   }

   public Date getValidFrom()
   {
      // The caller gets a copy, so the key cannot be changed from outside. On a key made by the
      // no-arg constructor, validFrom is still null and this returns null.
      return validFrom == null ? null : new Date(validFrom.getTime());
   }

   /**
    * Returns this so calls can be chained, for example new
    * BdePlantPmLogDOBranchKey().setValidFrom(d).setPlantId(7L).
    */
   public BdePlantPmLogDOBranchKey setValidFrom(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PLANT_PM_LOG", "VALID_FROM", 14, 3, false);
      validFrom = new Date(aValue.getTime());
      return this;
   }

   public Long getPlantId()
   {
      return plantId;
   }

   public BdePlantPmLogDOBranchKey setPlantId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PLANT_PM_LOG", "PLANT_ID", 19, 0, false);
      plantId = aValue;
      return this;
   }

   /**
    * Throws IllegalStateException unless both parts are set, so a key made by the no-arg
    * constructor must be filled before it goes into a hash-based collection. Example: validFrom at
    * epoch millisecond 0 hashes to 0 and plantId 5 hashes to 5, giving 31 * (31 * 1 + 0) + 5 =
    * 966.
    */
   @Override
   public int hashCode()
   {
      int hashCode = 1;
      final int PRIME = 31;
      if(validFrom == null)
         throw new IllegalStateException("Identifier validFrom is null!");
      hashCode = PRIME * hashCode + validFrom.hashCode();
      if(plantId == null)
         throw new IllegalStateException("Identifier plantId is null!");
      hashCode = PRIME * hashCode + plantId.hashCode();
      return hashCode;
   }

   /**
    * Unlike hashCode, this accepts unset parts, so two keys with null in the same places are
    * equal. The exact class check means a subclass instance never equals this one.
    */
   @Override
   public boolean equals(Object aObject)
   {
      if(this == aObject)
         return true;
      if(aObject == null)
         return false;
      if(getClass() != aObject.getClass())
         return false;
      BdePlantPmLogDOBranchKey other = (BdePlantPmLogDOBranchKey)aObject;
      if(validFrom == null)
      {
         if(other.validFrom != null)
            return false;
      }
      else if(!validFrom.equals(other.validFrom))
         return false;
      if(plantId == null)
      {
         if(other.plantId != null)
            return false;
      }
      else if(!plantId.equals(other.plantId))
         return false;
      return true;
   }

   @Override
   public String toString()
   {
      return DataObjectUtility.toString(this, true);
   }

}
