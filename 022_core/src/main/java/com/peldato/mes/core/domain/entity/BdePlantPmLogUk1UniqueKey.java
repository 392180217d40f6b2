/*
 * Two-part key of a pm id and a timestamp for the PLANT_PM_LOG table, implementing UniqueKey and
 * checking each part with DataObjectUtility.testFormat when it is set. Equality and hashing use
 * both parts and accept nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class BdePlantPmLogUk1UniqueKey implements UniqueKey, java.io.Serializable
{
   @Transient
   private static final long serialVersionUID = 1214153456L;
   private Long pmId;
   private Date validFrom;

   public BdePlantPmLogUk1UniqueKey()
   {

   }

   /**
    * A null date is never stored here: if testFormat lets it pass, getTime throws
    * NullPointerException.
    */
   public BdePlantPmLogUk1UniqueKey(Long aPmId, Date aValidFrom)
   {
      DataObjectUtility.testFormat(aPmId, false, "PLANT_PM_LOG", "PM_ID", 19, 0, false);
      pmId = aPmId;

      DataObjectUtility.testFormat(aValidFrom, false, "PLANT_PM_LOG", "VALID_FROM", 14, 3, false);
      validFrom = new Date(aValidFrom.getTime());
   }

   public Long getPmId()
   {
      return pmId;
   }

   public BdePlantPmLogUk1UniqueKey setPmId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PLANT_PM_LOG", "PM_ID", 19, 0, false);
      pmId = aValue;
      return this;
   }

   public Date getValidFrom()
   {
      // This returns null while validFrom is unset, as it is after the no-arg
      // constructor.
      return validFrom == null ? null : new Date(validFrom.getTime());
   }

   /**
    * Copies the argument, so later changes to the caller's Date do not alter the key.
    */
   public BdePlantPmLogUk1UniqueKey setValidFrom(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PLANT_PM_LOG", "VALID_FROM", 14, 3, false);
      validFrom = new Date(aValue.getTime());
      return this;
   }

   /**
    * Null parts count as 0, so unlike BdePlantPmLogDOBranchKey this never throws. Example: pmId 2
    * with validFrom null gives 37 * (37 * 7 + 2) + 0 = 9657.
    */
   @Override
   public int hashCode()
   {
      int hash = 7;
      hash = 37 * hash + (this.pmId != null ? this.pmId.hashCode() : 0);
      hash = 37 * hash + (this.validFrom != null ? this.validFrom.hashCode() : 0);
      return hash;
   }

   /**
    * Objects.equals treats two nulls as equal, which matches hashCode, so equal keys always hash
    * alike.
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
      BdePlantPmLogUk1UniqueKey other = (BdePlantPmLogUk1UniqueKey)aObject;
      if(!Objects.equals(this.pmId, other.pmId))
         return false;
      if(!Objects.equals(this.validFrom, other.validFrom))
         return false;
      return true;
   }

   @Override
   public String toString()
   {
      return DataObjectUtility.toString(this, true);
   }

}
