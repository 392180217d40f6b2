package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary or Unique Key constraint for DataObject class BdeTimeEventI18nDO.
 */
@Embeddable
public class BdeTimeEventI18nDOBranchKey implements Serializable
{
   @Transient
   private static final long serialVersionUID = 373448117;
   private String            i18nLocale;
   private Long              id;

   /**
    * standard constructor, do not use except for toolmanagement/marshalling
    * 
    */
   public BdeTimeEventI18nDOBranchKey()
   {
   }

   /**
    * standard constructor
    * 
    * @param aI18nLocale 
    * @param aId 
    */
   public BdeTimeEventI18nDOBranchKey(String aI18nLocale, Long aId)
   {
      // Both parts are checked at construction, so a key built with this constructor has both
      // parts set. One built with the no-arg constructor has neither set, and hashCode throws
      // until both are set.
      DataObjectUtility.testFormat(aI18nLocale, false, "TIME_EVENT_I18N", "I18N_LOCALE", 10, 0, false);
      this.i18nLocale = aI18nLocale;

      DataObjectUtility.testFormat(aId, false, "TIME_EVENT_I18N", "ID", 19, 0, false);
      this.id = aId;
   }

   /**
    * @return i18nLocale
    */
   public String getI18nLocale()
   {
      return this.i18nLocale;
   }

   /**
    * @param aValue
    */
   public BdeTimeEventI18nDOBranchKey setI18nLocale(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N", "I18N_LOCALE", 10, 0, false);
      this.i18nLocale = aValue;

      return (this);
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
   public BdeTimeEventI18nDOBranchKey setId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N", "ID", 19, 0, false);
      this.id = aValue;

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

      // A null part makes hashCode throw, while equals treats two nulls as equal. Only fully
      // populated keys should go into hash-based collections.
      if (this.i18nLocale == null)
      {
         // uuuups! no valid composite unique key
         throw new IllegalStateException("Identifier " + "i18nLocale" + " is null!");
      }
      // The fold order is the locale and then the id, the same as in the entity's hashCode, so
      // equal keys give the same hash in both.
      hashCode = (PRIME * hashCode) + this.i18nLocale.hashCode();
      if (this.id == null)
      {
         // uuuups! no valid composite unique key
         throw new IllegalStateException("Identifier " + "id" + " is null!");
      }
      hashCode = (PRIME * hashCode) + this.id.hashCode();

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
      // The exact class match keeps equals symmetric between this key and any subclass.
      if (getClass() != aObject.getClass())
      {
         return false;
      }

      final BdeTimeEventI18nDOBranchKey other = ((BdeTimeEventI18nDOBranchKey) aObject);
      if (this.i18nLocale == null)
      {
         if (other.i18nLocale != null)
         {
            return false;
         }
      } else if (!this.i18nLocale.equals(other.i18nLocale))
      {
         return false;
      }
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
