package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Concrete implementation of a DataObject.
 * 
 */
@Entity
@Table(name = "TIME_EVENT_I18N", schema = "BDE")
@IdClass(BdeTimeEventI18nDOBranchKey.class)
@I18nTranslatable(of = BdeTimeEventDO.class)
public class BdeTimeEventI18nDO implements Serializable, I18nDO
{
   /**
    * serialVersionUID is kept stable so serialized instances stay compatible across builds.
    */
   @Transient
   private static final long serialVersionUID = -1971201583;

   /**
    * Enum containing the information of the table columns and their names.
    * Supports i18n of column names.
    * 
    */
   public static enum COLUMN
      implements ColumnInfo
   {
      /**
       * The constructor arguments are the resource id for the localized column label, nullable,
       * the maximum length and the Java type. A resource id of 0 means toString falls back to the
       * enum name.
       */
      USER_ID(81537, false, 19, Long.class),

      STAMP(79790, false, 11, Date.class),

      CREATED(77851, false, 11, Date.class),

      I18N_LOCALE(0, false, 10, String.class),

      ID(0, false, 19, Long.class),

      /**
       * The trailing comma before the semicolon is legal Java and does not add a constant.
       */
      DESCRIPTION(0, true, 255, String.class),;

      private final int    maxLen;
      private final boolean nullable;
      private final int    resourceId;
      private final Class  type;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      @Override
      public Class getType()
      {
         return (this.type);
      }

      @Override
      public int getMaxLength()
      {
         return (this.maxLen);
      }

      @Override
      public String toString()
      {
         // Only positive ids are looked up in ResourcePool. Zero or negative ids show the raw
         // constant name.
         if (this.resourceId > 0)
         {
            return (ResourcePool.getInstance().getString(this.resourceId));
         } else
         {
            return (this.name());
         }
      }

      @Override
      public boolean isNullable()
      {
         return (this.nullable);
      }

      @Override
      public int getResourceId()
      {
         return (this.resourceId);
      }
   }

   /**
    * The audit fields start with defaults (user 0, the current time) so a new row meets their NOT
    * NULL columns before a caller sets them.
    */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "TIME_EVENT_I18N", nullable = false)
   private Long userId = (Long) 0L;

   @Column(name = "STAMP", precision = 3, length = 11, table = "TIME_EVENT_I18N", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();

   @Column(name = "CREATED", precision = 3, length = 11, table = "TIME_EVENT_I18N", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();

   @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "TIME_EVENT_I18N", nullable = false)
   @Id
   private String i18nLocale;

   /**
    * The id is that of the event it translates, so the translation row has the same id as the
    * event. It stays null until it is assigned, and hashCode throws
    * until then.
    */
   @Column(name = "ID", precision = 0, length = 19, table = "TIME_EVENT_I18N", nullable = false)
   @Id
   private Long id;

   @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "TIME_EVENT_I18N", nullable = true)
   private String description;

   /**
    * Names the history entity that receives snapshots of this row.
    */
   public Class<BdeTimeEventI18nHistDO> getHistoryDataObjectClass()
   {
      return BdeTimeEventI18nHistDO.class;
   }

   /**
    * @return userId
    */
   public Long getUserId()
   {
      return this.userId;
   }

   /**
    * @param aValue
    */
   public BdeTimeEventI18nDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N", "USER_ID", 19, 0, false);
      this.userId = aValue;

      return (this);
   }

   /**
    * @return a deep copy of stamp
    */
   public Date getStamp()
   {
      // Returns a copy so callers cannot change the stored stamp through the returned Date. A null
      // field gives back null.
      return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
   }

   /**
    * @param aValue date to deep copy from.
    */
   public BdeTimeEventI18nDO setStamp(Date aValue)
   {
      // testFormat is called with nullable=false, yet the assignment below still handles null. Any
      // null that gets past the check is stored as null.
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N", "STAMP", 11, 3, false);
      this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);

      return (this);
   }

   /**
    * @return a deep copy of created
    */
   public Date getCreated()
   {
      return (this.created != null ? new Date(this.created.getTime()) : null);
   }

   /**
    * @param aValue date to deep copy from.
    */
   public BdeTimeEventI18nDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N", "CREATED", 11, 3, false);
      this.created = (aValue != null ? new Date(aValue.getTime()) : null);

      return (this);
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
   @Override
   public BdeTimeEventI18nDO setI18nLocale(String aValue)
   {
      // The locale is limited to 10 characters and must not be null, because it is part of the
      // key.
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
   public BdeTimeEventI18nDO setId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N", "ID", 19, 0, false);
      this.id = aValue;

      return (this);
   }

   /**
    * @return description
    */
   public String getDescription()
   {
      return this.description;
   }

   /**
    * @param defaultValue returned when description is null or empty
    */
   public String getDescription(String defaultValue)
   {
      // An empty description counts as missing. For example, "" with a default of "n/a" returns
      // "n/a".
      return (this.description == null || this.description.isEmpty() ? defaultValue : this.description);
   }

   /**
    * @param aValue
    */
   public BdeTimeEventI18nDO setDescription(String aValue)
   {
      // DESCRIPTION is the only nullable column here. It takes up to 255 characters.
      DataObjectUtility.testFormat(aValue, true, "TIME_EVENT_I18N", "DESCRIPTION", 255, 0, false);
      this.description = aValue;

      return (this);
   }

   /**
    * See requirements in {@link java.lang.Object#equals(Object)} 
    * 
    * @param aObject object to be tested
    * @return true if other object is not null, has same type and if all attributes used for identification are the same. Otherwise returns false.
    */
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
      // The check uses the exact class instead of instanceof, so a subclass or proxy class never
      // compares equal.
      if (getClass() != aObject.getClass())
      {
         return false;
      }

      final BdeTimeEventI18nDO other = ((BdeTimeEventI18nDO) aObject);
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

      // Hashing an entity whose key is not yet assigned throws IllegalStateException. Do not put
      // new, unflushed instances in a HashSet or HashMap.
      if (this.i18nLocale == null)
      {
         // uuuups! no valid composite unique key
         throw new IllegalStateException("Identifier " + "i18nLocale" + " is null!");
      }
      // The hash folds the locale and then the id with 31, matching the order used in equals.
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
    * see requirements for {@link java.lang.Object#toString()}
    * 
    * @return string representation of instance
    */
   @Override
   public String toString()
   {
      return (toString(true));
   }

   /**
    * see requirements for {@link java.lang.Object#toString()}
    * 
    * @param trace expand all sub DataObjects. Note: loops in the DataObject-Tree are resolved!
    * @return string representation of instance
    */
   public String toString(boolean trace)
   {
      return (DataObjectUtility.toString(this, trace));
   }
}
