package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Primary or Unique Key constraint for HistoryDataObject class BdeTimeEventHistDO.
 */
@Embeddable
public class BdeTimeEventHistDOBranchKey implements Serializable
{
   /**
    * serialVersionUID is marked transient for the persistence layer. Changing its value breaks
    * deserialization of keys that were serialized before the change.
    */
   @Transient
   private static final long serialVersionUID = -994225330;
   private Long              id;

   @Temporal(TemporalType.TIMESTAMP)
   private Date              changeStamp;

   /**
    * standard constructor, do not use except for toolmanagement/marshalling
    * 
    */
   public BdeTimeEventHistDOBranchKey()
   {
   }

   /**
    * standard constructor
    * 
    * @param aId 
    * @param aChangeStamp 
    */
   public BdeTimeEventHistDOBranchKey(Long aId, Date aChangeStamp)
   {
      // Every setter and constructor checks the value against the column format before assigning
      // it. The arguments give the nullable flag, the table, the column, the length and the
      // precision, so ID allows no null, 19 digits and scale 0.
      DataObjectUtility.testFormat(aId, false, "TIME_EVENT_HIST", "ID", 19, 0, false);
      this.id = aId;

      DataObjectUtility.testFormat(aChangeStamp, false, "TIME_EVENT_HIST", "CHANGE_STAMP", 11, 3, false);
      // A copy is stored so that a caller who changes its own Date later cannot change this key.
      // Unlike the entity setters there is no null guard here, so a null stamp that gets past
      // testFormat throws NullPointerException.
      this.changeStamp = new Date(aChangeStamp.getTime());
   }

   /**
    * @return id
    */
   public Long getId()
   {
      return this.id;
   }

   /**
    * @param aValue
    */
   public BdeTimeEventHistDOBranchKey setId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_HIST", "ID", 19, 0, false);
      this.id = aValue;

      return (this);
   }

   /**
    * @return a deep copy of changeStamp
    */
   public Date getChangeStamp()
   {
      // Returns a copy so callers cannot change the key in place. This returns null
      // on a key built with the no-arg constructor until the change stamp is set.
      return (this.changeStamp == null ? null : new Date(this.changeStamp.getTime()));
   }

   /**
    * @param aValue date to deep copy from.
    */
   public BdeTimeEventHistDOBranchKey setChangeStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_HIST", "CHANGE_STAMP", 11, 3, false);
      this.changeStamp = new Date(aValue.getTime());

      return (this);
   }

   /**
    * Calculates a hashcode for this instance.
    * See requirements in {@link java.lang.Object#hashCode()}.
    * 
    * @return hashcode
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;

      // hashCode throws instead of hashing null, so a key with a missing part cannot be put into a
      // hash-based collection. equals, by contrast, accepts null parts.
      if (this.id == null)
      {
         // uuuups! no valid composite unique key
         throw new IllegalStateException("Identifier " + "id" + " is null!");
      }
      // This is the standard 31-based fold over id and then changeStamp. The order matters:
      // swapping the two steps changes every hash value.
      hashCode = (PRIME * hashCode) + this.id.hashCode();
      if (this.changeStamp == null)
      {
         // uuuups! no valid composite unique key
         throw new IllegalStateException("Identifier " + "changeStamp" + " is null!");
      }
      hashCode = (PRIME * hashCode) + this.changeStamp.hashCode();

      return hashCode;
   }

   /**
    * See requirements in {@link java.lang.Object#equals(Object)} 
    * 
    * @param aObject object to be tested
    * @return true if other object is not null, has same type and if all attributes used for identification are the same. Otherwise returns false.
    */
   @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
      {
         return true;
      }
      if (aObject == null)
      {
         return false;
      }
      // The check uses the exact class rather than instanceof, so a subclass instance never equals
      // a base-class key. This keeps equals symmetric.
      if (getClass() != aObject.getClass())
      {
         return false;
      }

      final BdeTimeEventHistDOBranchKey other = ((BdeTimeEventHistDOBranchKey) aObject);
      if (this.id == null)
      {
         if (other.id != null)
         {
            return false;
         }
      } else if (!this.id.equals(other.id))
      {
         return false;
      }
      if (this.changeStamp == null)
      {
         if (other.changeStamp != null)
         {
            return false;
         }
      } else if (!this.changeStamp.equals(other.changeStamp))
      {
         return false;
      }

      return true;
   }

   /**
    * see requirements for {@link java.lang.Object#toString()}
    * 
    * @return string representation of instance
    */
   @Override
   public String toString()
   {
      return (DataObjectUtility.toString(this, true));
   }
}
