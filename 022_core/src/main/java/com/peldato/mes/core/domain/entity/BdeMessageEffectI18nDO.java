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
 * <p>
 * represents the BDE.MESSAGE_EFFECT_I18N table
 * </p>
 */
@Entity
@Table(name = "MESSAGE_EFFECT_I18N", schema = "BDE")
@IdClass(BdeMessageEffectI18nDOBranchKey.class)
@I18nTranslatable(of = BdeMessageEffectDO.class)
public class BdeMessageEffectI18nDO implements Serializable, I18nDO {
   @SuppressWarnings("hiding")
   @Transient
   private static final long serialVersionUID = -2026989092L;

   /**
    * types, length, resource ids and other meta data for all the columns
    */
   public static enum COLUMN implements ColumnInfo {
      /**
       * The first constructor argument is a resource id used by toString to look up a display
       * label. A value of 0 means the column has no label and shows its enum name.
       */
      USER_ID(81537, false, 19, Long.class),
      STAMP(79790, false, 11, Date.class),
      CREATED(77851, false, 11, Date.class),
      /**
       * The two key columns below carry resource id 0, so they display under their raw enum names.
       */
      I18N_LOCALE(0, false, 10, String.class),
      ID(0, false, 19, Long.class),
      DESCRIPTION(0, true, 250, String.class),
      ;

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      /**
       * The arguments are taken in the order resource id, nullable, max length, type. The stored
       * field order differs, so new constants must follow the parameter order, not the field
       * order.
       */
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      public Class getType() {
         return this.type;
      }

      public int getMaxLength() {
         return this.maxLen;
      }

      public String toString() {
         // Only a positive resource id triggers the ResourcePool lookup. Zero or a negative id
         // falls back to the constant's name.
         if (this.resourceId > 0) {
            return ResourcePool.getInstance().getString(this.resourceId);
         } else {
            return this.name();
         }
      }

      public boolean isNullable() {
         return this.nullable;
      }

      public int getResourceId() {
         return this.resourceId;
      }
   }

   /**
    * Non-key columns start with defaults: userId 0, and stamp and created set to the construction
    * time. A new row therefore passes the non-null checks before any setter runs.
    */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "MESSAGE_EFFECT_I18N", nullable = false)
   private Long userId = 0L;
   @Column(name = "STAMP", precision = 3, length = 11, table = "MESSAGE_EFFECT_I18N", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();
   @Column(name = "CREATED", precision = 3, length = 11, table = "MESSAGE_EFFECT_I18N", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();
   /**
    * i18nLocale and id together form the primary key, mirrored by BdeMessageEffectI18nDOBranchKey.
    * Both must stay in step with that class's fields.
    */
   @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "MESSAGE_EFFECT_I18N", nullable = false)
   @Id
   private String i18nLocale;
   /**
    * The id is that of the translated message effect, so it is null until the caller sets
    * it. Meanwhile, hashCode throws.
    */
   @Column(name = "ID", precision = 0, length = 19, table = "MESSAGE_EFFECT_I18N", nullable = false)
   @Id
   private Long id;
   @Column(name = "DESCRIPTION", precision = 0, length = 250, table = "MESSAGE_EFFECT_I18N", nullable = true)
   private String description;

   /**
    * This names the entity class that stores this row's history, BdeMessageEffectI18nHistDO.
    */
   public Class<BdeMessageEffectI18nHistDO> getHistoryDataObjectClass() {
      return BdeMessageEffectI18nHistDO.class;
   }

   /**
    * <p>
    * retrieves column USER_ID
    * </p>
    * (ResourceId=81537)
    *
    * @return userId the userId
    */
   public Long getUserId() {
      return this.userId;
   }

   /**
    * <p>
    * sets value of column USER_ID
    * </p>
    * (ResourceId=81537)
    *
    * @param aValue the value to be assigned to the userId
    * @see Long
    * @return fluent setter to allow to chain setter of additional columns
    */
   @SuppressWarnings("boxing")
   public BdeMessageEffectI18nDO setUserId(Long aValue) {
      // The second argument false marks the column as not nullable. The numbers passed are the
      // column length 19 and precision 0, matching the @Column mapping above.
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   /**
    * <p>
    * retrieves column STAMP
    * </p>
    * (ResourceId=79790)
    *
    * @return stamp the stamp
    * @see Date
    */
   @SuppressWarnings("boxing")
   public Date getStamp() {
      // The getter returns a copy, so callers cannot change the stored timestamp through the
      // returned Date.
      return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
   }

   /**
    * <p>
    * sets value of column STAMP
    * </p>
    * (ResourceId=79790)
    *
    * @param aValue the value to be assigned to the stamp
    * @see Date
    * @return fluent setter to allow to chain setter of additional columns
    */
   @SuppressWarnings("boxing")
   public BdeMessageEffectI18nDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N", "STAMP", 11, 3, false);
      // The setter stores a copy, so later changes to the caller's Date do not reach this entity.
      this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * <p>
    * retrieves column CREATED
    * </p>
    * (ResourceId=77851)
    *
    * @return created the created
    * @see Date
    */
   @SuppressWarnings("boxing")
   public Date getCreated() {
      return (this.created != null) ? new Date(this.created.getTime()) : null;
   }

   /**
    * <p>
    * sets value of column CREATED
    * </p>
    * (ResourceId=77851)
    *
    * @param aValue the value to be assigned to the created
    * @see Date
    * @return fluent setter to allow to chain setter of additional columns
    */
   @SuppressWarnings("boxing")
   public BdeMessageEffectI18nDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N", "CREATED", 11, 3, false);
      this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * <p>
    * retrieves column I18N_LOCALE
    * </p>
    * (ResourceId=0)
    *
    * @return i18nLocale the i18nLocale
    */
   public String getI18nLocale() {
      return this.i18nLocale;
   }

   /**
    * <p>
    * sets value of column I18N_LOCALE
    * </p>
    * (ResourceId=0)
    *
    * @param aValue the value to be assigned to the i18nLocale
    * @see String
    * @return fluent setter to allow to chain setter of additional columns
    */
   @Override
   public BdeMessageEffectI18nDO setI18nLocale(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N", "I18N_LOCALE", 10, 0, false);
      this.i18nLocale = aValue;
      return this;
   }

   /**
    * <p>
    * retrieves column ID
    * </p>
    * (ResourceId=0)
    *
    * @return id the id
    */
   public Long getId() {
      return this.id;
   }

   /**
    * <p>
    * sets value of column ID
    * </p>
    * (ResourceId=0)
    *
    * @param aValue the value to be assigned to the id
    * @see Long
    * @return fluent setter to allow to chain setter of additional columns
    */
   @SuppressWarnings("boxing")
   public BdeMessageEffectI18nDO setId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   /**
    * <p>
    * retrieves column DESCRIPTION
    * </p>
    * (ResourceId=0)
    *
    * @return description the description
    */
   public String getDescription() {
      return this.description;
   }

   /**
    * A null or empty description both yield defaultValue. For example, "" with default "n/a"
    * returns "n/a".
    */
   public String getDescription(final String defaultValue) {
      return this.description != null && !this.description.isEmpty() ? this.description : defaultValue;
   }

   /**
    * <p>
    * sets value of column DESCRIPTION
    * </p>
    * (ResourceId=0)
    *
    * @param aValue the value to be assigned to the description
    * @see String
    * @return fluent setter to allow to chain setter of additional columns
    */
   public BdeMessageEffectI18nDO setDescription(String aValue) {
      // DESCRIPTION is the only nullable column here, so true is passed. The length limit is 250.
      DataObjectUtility.testFormat(aValue, true, "MESSAGE_EFFECT_I18N", "DESCRIPTION", 250, 0, false);
      this.description = aValue;
      return this;
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean equals(Object aObject) {
      // Equality uses only the two key fields, locale and id. Two rows differing only in
      // description or stamps are equal.
      if (this == aObject) return true;
      if (aObject == null) return false;
      if (this.getClass() != aObject.getClass()) return false;
      final BdeMessageEffectI18nDO other = (BdeMessageEffectI18nDO) aObject;
      // Null keys compare equal to null keys, so two unsaved rows with the same locale count as
      // equal.
      if (this.i18nLocale == null) {
         if (other.i18nLocale != null) return false;
      } else if (!this.i18nLocale.equals(other.i18nLocale)) return false;
      if (this.id == null) {
         if (other.id != null) return false;
      } else if (!this.id.equals(other.id)) return false;
      return true;
   }

   /**
    * Unlike equals, hashCode rejects null key fields. Do not put an entity into a hash-based
    * collection before both locale and id are set.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      if (this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
      // This is the usual 31-multiplier combination. For example, locale hash h and id hash k give
      // 31*(31+h)+k.
      hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
      if (this.id == null) throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + this.id.hashCode();
      return hashCode;
   }

   @Override
   public String toString() {
      // The plain toString always passes trace true.
      return this.toString(true);
   }

   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }
}
