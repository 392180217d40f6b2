/*
 * Embeddable composite key pairing a Long id with a millisecond-precision timestamp, with both
 * values passed to DataObjectUtility.testFormat as non-nullable in the constructor and setters.
 * Dates are copied on the way in and out, so a caller's Date never shares state with the key.
 * hashCode throws unless both parts are set, while equals tolerates nulls, so a
 * default-constructed key can be compared but must have both setters applied before it is hashed.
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
public class MlStoragePartAssignmentHistDOBranchKey implements Serializable
{
   @Transient
   private static final long serialVersionUID = 140793444L;

   // Domain-Fields
   private Long id;
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   // Constructor
   public MlStoragePartAssignmentHistDOBranchKey()
   {
   }

   public MlStoragePartAssignmentHistDOBranchKey(final Long aId, final Date aChangeStamp)
   {
      // id
      DataObjectUtility.testFormat(aId, false, "STORAGE_PART_ASSIGNMENT_HIST", "ID", 19, 0, false);
      id = aId;
      // changeStamp
      DataObjectUtility.testFormat(aChangeStamp, false, "STORAGE_PART_ASSIGNMENT_HIST", "CHANGE_STAMP", 11, 3, false);
      // Copying the value keeps later changes to the caller's Date from altering this key's
      // equality or hash after it is stored.
      changeStamp = new Date(aChangeStamp.getTime());

   }

   // Getter/Setter
   public Long getId()
   {
      return id;
   }

   public MlStoragePartAssignmentHistDOBranchKey setId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT_HIST", "ID", 19, 0, false);
      id = aValue;
      // Returning this allows chaining, e.g. new key().setId(5L).setChangeStamp(d).
      return this;
   }
   public Date getChangeStamp()
   {
      // A copy is returned so callers cannot shift the stored timestamp; a default-constructed key
      // yields null here.
      return changeStamp == null ? null : new Date(changeStamp.getTime());
   }

   public MlStoragePartAssignmentHistDOBranchKey setChangeStamp(final Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT_HIST", "CHANGE_STAMP", 11, 3, false);
      // The copy is taken for the same reason as in the constructor.
      changeStamp = new Date(aValue.getTime());
      return this;
   }

   //--------------------------------------------------------------------------
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;

      //checkstyle: stop
      if (id == null) {
         // Throwing instead of hashing null means a key with a missing part cannot go into a
         // hash-based collection.
         throw new IllegalStateException("Identifier id is null!");
      }
      // For id 5 the running value becomes 31*1+5 = 36, then 36*31 plus the timestamp's hash.
      hashCode = PRIME * hashCode + id.hashCode();
      if (changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      hashCode = PRIME * hashCode + changeStamp.hashCode();
      //checkstyle: resume
      return hashCode;
   }

   /**
    * {@inheritDoc}
    *
    * @see Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(final Object aObject)
   {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      // Exact class comparison means instances of a subclass never equal this key.
      if (getClass() != aObject.getClass()) {
         return false;
      }
      final MlStoragePartAssignmentHistDOBranchKey other = (MlStoragePartAssignmentHistDOBranchKey) aObject;
      // Unlike hashCode, equals accepts null fields and treats two nulls as matching.
      if (id == null) {
         if (other.id != null) {
            return false;
         }
      }
      else if (!id.equals(other.id)) {
         return false;
      }
      if (changeStamp == null) {
         if (other.changeStamp != null) {
            return false;
         }
      }
      else if (!changeStamp.equals(other.changeStamp)) {
         return false;
      }
      return true;
   }

   //--------------------------------------------------------------------------
   /**
    * {@inheritDoc}
    *
    * @see Object#toString()
    */
   @Override
   public String toString()
   {
      return DataObjectUtility.toString(this, true);
   }

}
