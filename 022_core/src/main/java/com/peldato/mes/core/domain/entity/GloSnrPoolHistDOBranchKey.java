package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * <p>Composite key (ID, CHANGE_STAMP) for table "GLO.SNR_POOL_HIST".</p>
 */
@Embeddable
public class GloSnrPoolHistDOBranchKey implements Serializable
{
   @Transient
   private static final long serialVersionUID = -1394455673L;

   private java.lang.Long id;
   private java.util.Date changeStamp;

   public GloSnrPoolHistDOBranchKey()
   {
   }

   public GloSnrPoolHistDOBranchKey(java.lang.Long aId, java.util.Date aChangeStamp)
   {
         DataObjectUtility.testFormat(aId, /* nullable */ false, "SNR_POOL_HIST", "ID", 19, 0, false);
         this.id = aId;
         DataObjectUtility.testFormat(aChangeStamp, /* nullable */ false, "SNR_POOL_HIST", "CHANGE_STAMP", 11, 3, false);
         this.changeStamp = new java.util.Date(aChangeStamp.getTime());
   }

   public java.lang.Long getId()
   {
      return this.id;
   }

   /**
    * Set id of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDOBranchKey setId(java.lang.Long aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "ID", 19, 0, false);

      this.id = aValue;
      return this;
   }

   public java.util.Date getChangeStamp()
   {
      return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
   }

   /**
    * Set changeStamp of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDOBranchKey setChangeStamp(java.util.Date aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "CHANGE_STAMP", 11, 3, false);

      this.changeStamp = new java.util.Date(aValue.getTime());
      return this;
   }
   /**
    * Returns a hash code value for the object. This method is
    * supported for the benefit of hashtables such as those provided by
    * <code>java.util.Hashtable<code>. <br>
    *
    * @return  a hash code value for this object.
    *
    * @see     #equals(java.lang.Object)
    * @see     java.util.Hashtable
    * @generated
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;
      
      if (id == null)
      {
          throw new IllegalStateException("Identifier id is null!");
      } 
      hashCode = PRIME * hashCode + id.hashCode();
      if (changeStamp == null)
      {
          throw new IllegalStateException("Identifier changeStamp is null!");
      } 
      hashCode = PRIME * hashCode + changeStamp.hashCode();
      return hashCode;
   }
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
      if (getClass() != aObject.getClass())
      {
         return false;
      }
      GloSnrPoolHistDOBranchKey other = (GloSnrPoolHistDOBranchKey)aObject;
      if (id == null)
      {
         if (other.id != null)
         {
            return false;
         }
      }
      else if (!id.equals(other.id))
      {
         return false;
      }
      if (changeStamp == null)
      {
         if (other.changeStamp != null)
         {
            return false;
         }
      }
      else if (!changeStamp.equals(other.changeStamp))
      {
         return false;
      }
      return true;
   }

   /**
    * Returns a string representation (contents) of the object. <br>
    *
    * Delegates to DataObjectUtility.
    *
    * @return the contents of the object.
    * @generated
    */
   @Override
   public String toString()
   {
       return DataObjectUtility.toString(this, true);
   }
}
