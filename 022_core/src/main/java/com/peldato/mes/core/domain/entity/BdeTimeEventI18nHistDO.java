/*
 * Maps one history row of the BDE.TIME_EVENT_I18N_HIST table as a JPA entity, the history class
 * that BdeTimeEventI18nDO names in getHistoryDataObjectClass. It holds the translation's columns
 * plus the change stamp, change user, change comment and deleted stamp. Locale, id and change
 * stamp form the composite key, declared through BdeTimeEventI18nHistDOBranchKey. Each setter
 * checks its value with DataObjectUtility.testFormat before assigning, and returns this so calls
 * can be chained. Date values are copied on the way in and out. equals and hashCode use only the
 * three key fields, and hashCode throws until all three are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * Concrete implementation of a HistoryDataObject.
 * 
 */
@Entity
@Table(name = "TIME_EVENT_I18N_HIST", schema = "BDE")
@IdClass(BdeTimeEventI18nHistDOBranchKey.class)
public class BdeTimeEventI18nHistDO implements Serializable, HistoryDataObject
{
   @Transient
   private static final long serialVersionUID = 1102118600;

   /**
    * Enum containing the information of the table columns and their names.
    * Supports i18n of column names.
    * 
    */
   public static enum COLUMN
      implements ColumnInfo
   {
      /**
       * Constructor arguments are, in order, resource id, nullable flag, maximum length and Java
       * type. USER_ID and CHANGE_USER_ID share resource 81537, so both get the same label.
       */
      USER_ID(81537, false, 19, Long.class),

      STAMP(79790, false, 11, Date.class),

      CREATED(77851, false, 11, Date.class),

      I18N_LOCALE(0, false, 10, String.class),

      ID(0, false, 19, Long.class),

      DESCRIPTION(0, true, 255, String.class),

      /**
       * These four constants exist only in the history table. CHANGE_USER_ID allows length 20,
       * while USER_ID allows 19.
       */
      CHANGE_STAMP(93007, false, 11, Date.class),

      CHANGE_USER_ID(81537, false, 20, Long.class),

      CHANGE_COMMENT(93008, true, 80, String.class),

      DELETED_STAMP(93009, true, 11, Date.class),;

      private final int    maxLen;
      private final boolean nullable;
      private final int    resourceId;
      private final Class  type;

      /**
       * The parameter order differs from the field declaration order. New constants must follow
       * the parameter order: resourceId, nullable, maxLen, type.
       */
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
         // A resource id of 0 skips the ResourcePool lookup. For example, I18N_LOCALE and ID print
         // their enum names, while STAMP prints the string stored under 79790.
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
    * Unlike BdeTimeEventI18nDO, no field here has an initializer. A new history object starts with
    * every column null, including the non-nullable ones, until its setters are called.
    */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "TIME_EVENT_I18N_HIST", nullable = false)
   private Long userId;

   @Column(name = "STAMP", precision = 3, length = 11, table = "TIME_EVENT_I18N_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;

   @Column(name = "CREATED", precision = 3, length = 11, table = "TIME_EVENT_I18N_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;

   @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "TIME_EVENT_I18N_HIST", nullable = false)
   @Id
   private String i18nLocale;

   @Column(name = "ID", precision = 0, length = 19, table = "TIME_EVENT_I18N_HIST", nullable = false)
   @Id
   private Long id;

   @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "TIME_EVENT_I18N_HIST", nullable = true)
   private String description;

   /**
    * The change stamp is the third key part. It is what lets one translation, identified by locale
    * and id, have several history rows.
    */
   @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TIME_EVENT_I18N_HIST", nullable = false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TIME_EVENT_I18N_HIST", nullable = false)
   private Long changeUserId;

   @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TIME_EVENT_I18N_HIST", nullable = true)
   private String changeComment;

   @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TIME_EVENT_I18N_HIST", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date deletedStamp;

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
   public BdeTimeEventI18nHistDO setUserId(Long aValue)
   {
      // Each setter passes testFormat the value, the nullable flag, the table and column names,
      // the length and the precision. These match the @Column annotation of the field. The check
      // runs before the assignment.
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N_HIST", "USER_ID", 19, 0, false);
      this.userId = aValue;

      return (this);
   }

   /**
    * @return a deep copy of stamp
    */
   public Date getStamp()
   {
      // A copy is returned, so a caller changing the returned Date cannot alter this entity's
      // timestamp.
      return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
   }

   /**
    * @param aValue date to deep copy from.
    */
   public BdeTimeEventI18nHistDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N_HIST", "STAMP", 11, 3, false);
      // The incoming Date is copied, so later changes to the caller's object do not reach the
      // stored value.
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
   public BdeTimeEventI18nHistDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N_HIST", "CREATED", 11, 3, false);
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
   public BdeTimeEventI18nHistDO setI18nLocale(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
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
   public BdeTimeEventI18nHistDO setId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N_HIST", "ID", 19, 0, false);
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
    * @param aValue
    */
   public BdeTimeEventI18nHistDO setDescription(String aValue)
   {
      // DESCRIPTION is the one column copied from the translation that is nullable, so true is
      // passed here.
      DataObjectUtility.testFormat(aValue, true, "TIME_EVENT_I18N_HIST", "DESCRIPTION", 255, 0, false);
      this.description = aValue;

      return (this);
   }

   /**
    * @return a deep copy of changeStamp
    */
   @Override
   public Date getChangeStamp()
   {
      return (this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null);
   }

   /**
    * @param aValue date to deep copy from.
    */
   @Override
   public BdeTimeEventI18nHistDO setChangeStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
      this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);

      return (this);
   }

   /**
    * @return changeUserId
    */
   @Override
   public Long getChangeUserId()
   {
      return this.changeUserId;
   }

   /**
    * @param aValue
    */
   @Override
   public BdeTimeEventI18nHistDO setChangeUserId(Long aValue)
   {
      // Length 20 is checked here, matching the CHANGE_USER_ID column rather than USER_ID's 19.
      DataObjectUtility.testFormat(aValue, false, "TIME_EVENT_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
      this.changeUserId = aValue;

      return (this);
   }

   /**
    * @return changeComment
    */
   @Override
   public String getChangeComment()
   {
      return this.changeComment;
   }

   /**
    * @param aValue
    */
   @Override
   public BdeTimeEventI18nHistDO setChangeComment(String aValue)
   {
      // CHANGE_COMMENT may be null and is limited to 80 characters, as both the COLUMN constant
      // and the @Column annotation state.
      DataObjectUtility.testFormat(aValue, true, "TIME_EVENT_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
      this.changeComment = aValue;

      return (this);
   }

   /**
    * @return a deep copy of deletedStamp
    */
   public Date getDeletedStamp()
   {
      return (this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null);
   }

   /**
    * @param aValue date to deep copy from.
    */
   @Override
   public BdeTimeEventI18nHistDO setDeletedStamp(Date aValue)
   {
      // DELETED_STAMP is nullable, so testFormat is told to accept null here, unlike the check in
      // setChangeStamp.
      DataObjectUtility.testFormat(aValue, true, "TIME_EVENT_I18N_HIST", "DELETED_STAMP", 11, 3, false);
      this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);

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
      // An exact class match is required, so an instance of a subclass never equals an instance of
      // this class, even with the same key.
      if (getClass() != aObject.getClass())
      {
         return false;
      }

      final BdeTimeEventI18nHistDO other = ((BdeTimeEventI18nHistDO) aObject);
      // Each key field is compared null-safely. Two objects whose locale, id and change stamp are
      // all null compare equal, although hashCode would throw for both.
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
    * Calculates a hashcode for this instance.
    * See requirements in {@link java.lang.Object#hashCode()}.
    * 
    * @return hashcode
    */
   @Override
   public int hashCode()
   {
      // The hash is ((31 + locale) * 31 + id) * 31 + changeStamp, using each part's hashCode and
      // int arithmetic that wraps on overflow. With part hashes 1, 2 and 3, this gives 32, then
      // 994, then 30817.
      final int PRIME = 31;
      int hashCode = 1;

      // Key fields are checked in the order locale, id, change stamp. The exception names the
      // first missing one, and no partial hash is ever returned.
      if (this.i18nLocale == null)
      {
         // uuuups! no valid composite unique key
         throw new IllegalStateException("Identifier " + "i18nLocale" + " is null!");
      }
      hashCode = (PRIME * hashCode) + this.i18nLocale.hashCode();
      if (this.id == null)
      {
         // uuuups! no valid composite unique key
         throw new IllegalStateException("Identifier " + "id" + " is null!");
      }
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
    * see requirements for {@link java.lang.Object#toString()}
    * 
    * @return string representation of instance
    */
   @Override
   public String toString()
   {
      // The no-argument form always traces, so printing a history row expands its sub DataObjects.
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
