/*
 * Composite key for TP_DEPENDENCY_USAGE_HIST rows, made of SNR_ID, DEPENDENCY_ID, POS_NO and
 * CHANGE_STAMP and embeddable by the persistence layer. The full constructor and each setter first
 * hand the value to DataObjectUtility.testFormat, with the table name, column name and a length
 * and precision, and only then store it. Dates are copied on the way in and on the way out, so a
 * Date held by a caller never shares state with the key. equals and hashCode both cover all four
 * parts, but only hashCode insists that every part is set.
 */
package com.peldato.mes.tr.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTpDependencyUsageHistDOBranchKey implements Serializable
{

   @Transient
   private static final long serialVersionUID = -1507759220L;
   private Long snrId;
   private Long dependencyId;
   private Integer posNo;
   private java.util.Date changeStamp;

   /**
    * Needed by the persistence provider, which fills the fields afterwards. Until then every part
    * is null, so hashCode throws on such a key.
    */
   public GloTpDependencyUsageHistDOBranchKey()
   {

   }// Empty constructor for persistence

   public GloTpDependencyUsageHistDOBranchKey(Long aSnrId, Long aDependencyId,
         Integer aPosNo, java.util.Date aChangeStamp)

   {
      DataObjectUtility.testFormat(aSnrId, false, "TP_DEPENDENCY_USAGE_HIST",
            "SNR_ID", 19, 0, false);
      this.snrId = aSnrId;
      DataObjectUtility.testFormat(aDependencyId, false,
            "TP_DEPENDENCY_USAGE_HIST", "DEPENDENCY_ID", 19, 0, false);
      this.dependencyId = aDependencyId;
      DataObjectUtility.testFormat(aPosNo, false, "TP_DEPENDENCY_USAGE_HIST",
            "POS_NO", 9, 0, false);
      this.posNo = aPosNo;
      DataObjectUtility.testFormat(aChangeStamp, false,
            "TP_DEPENDENCY_USAGE_HIST", "CHANGE_STAMP", 11, 3, false);
      // Stores a copy of the stamp instead of the caller's object, so a later setTime on the
      // caller's Date cannot shift this key or its hash.
      this.changeStamp = new java.util.Date(aChangeStamp.getTime());
   }

   public Long getSnrId()
   {
      return snrId;

   }

   /**
    * Every setter returns this so calls can be chained, e.g. new
    * GloTpDependencyUsageHistDOBranchKey().setSnrId(1L).setDependencyId(2L).
    */
   public GloTpDependencyUsageHistDOBranchKey setSnrId(Long aValue)

   {
      DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE_HIST",
            "SNR_ID", 19, 0, false);
      this.snrId = aValue;
      return this;
   }

   public Long getDependencyId()
   {
      return dependencyId;

   }

   public GloTpDependencyUsageHistDOBranchKey setDependencyId(Long aValue)

   {
      DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE_HIST",
            "DEPENDENCY_ID", 19, 0, false);
      this.dependencyId = aValue;
      return this;
   }

   public Integer getPosNo()
   {
      return posNo;

   }

   public GloTpDependencyUsageHistDOBranchKey setPosNo(Integer aValue)

   {
      DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE_HIST",
            "POS_NO", 9, 0, false);
      this.posNo = aValue;
      return this;
   }

   public java.util.Date getChangeStamp()
   {
      // Hands out a fresh Date built from the stored millisecond value, so changing the result
      // leaves the key untouched.
      return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());

   }

   public GloTpDependencyUsageHistDOBranchKey setChangeStamp(
         java.util.Date aValue)

   {
      DataObjectUtility.testFormat(aValue, false,
            "TP_DEPENDENCY_USAGE_HIST", "CHANGE_STAMP", 11, 3, false);
      this.changeStamp = new java.util.Date(aValue.getTime());
      return this;
   }

   /**
    * Folds the parts in the fixed order snrId, dependencyId, posNo, changeStamp with factor 31. A
    * null part throws IllegalStateException instead of being skipped, so a key must be complete
    * before it goes into a HashMap or HashSet.
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int result = 1;

      if (snrId == null)
      {
         throw new IllegalStateException("Identifier snrId is null!");
      }
      result = PRIME * result + snrId.hashCode();

      if (dependencyId == null)
      {
         throw new IllegalStateException("Identifier dependencyId is null!");
      }
      result = PRIME * result + dependencyId.hashCode();

      if (posNo == null)
      {
         throw new IllegalStateException("Identifier posNo is null!");
      }
      result = PRIME * result + posNo.hashCode();

      if (changeStamp == null)
      {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      result = PRIME * result + changeStamp.hashCode();

      return result;
   }

   /**
    * Unlike hashCode, this accepts null parts: two keys match when each part is null in both or
    * equal in both. The classes must match exactly, so an instance of a subclass is never equal to
    * this class.
    */
   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;

      final GloTpDependencyUsageHistDOBranchKey other = (GloTpDependencyUsageHistDOBranchKey) aObject;

      if (snrId == null)
      {
         if (other.snrId != null)
            return false;
      }
      else if (!snrId.equals(other.snrId))
         return false;

      if (dependencyId == null)
      {
         if (other.dependencyId != null)
            return false;
      }
      else if (!dependencyId.equals(other.dependencyId))
         return false;

      if (posNo == null)
      {
         if (other.posNo != null)
            return false;
      }
      else if (!posNo.equals(other.posNo))
         return false;

      if (changeStamp == null)
      {
         if (other.changeStamp != null)
            return false;
      }
      else if (!changeStamp.equals(other.changeStamp))
         return false;

      return true;
   }

   @Override
   public String toString()
   {
      return DataObjectUtility.toString(this, true);
   }
}
