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
 * <p>
 * represents the BDE.MESSAGE_EFFECT_I18N_HIST table
 * </p>
 */
@Entity
@Table(name = "MESSAGE_EFFECT_I18N_HIST", schema = "BDE")
@IdClass(BdeMessageEffectI18nHistDOBranchKey.class)
public class BdeMessageEffectI18nHistDO implements Serializable, HistoryDataObject {
   @SuppressWarnings("hiding")
   @Transient
   private static final long serialVersionUID = 65618550L;

   /**
    * types, length, resource ids and other meta data for all the columns
    */
   public static enum COLUMN implements ColumnInfo {
      USER_ID(81537, false, 19, Long.class),
      STAMP(79790, false, 11, Date.class),
      CREATED(77851, false, 11, Date.class),
      I18N_LOCALE(0, false, 10, String.class),
      ID(0, false, 19, Long.class),
      DESCRIPTION(0, true, 250, String.class),
      /**
       * Four audit columns follow. Together with locale and id, CHANGE_STAMP makes each history
       * entry unique.
       */
      CHANGE_STAMP(93007, false, 11, Date.class),
      /**
       * CHANGE_USER_ID declares length 20 while USER_ID declares 19. It reuses resource id 81537,
       * so both columns show the same label.
       */
      CHANGE_USER_ID(81537, false, 20, Long.class),
      CHANGE_COMMENT(93008, true, 80, String.class),
      DELETED_STAMP(93009, true, 11, Date.class),
      ;

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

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
    * Unlike the live entity, these fields have no defaults. Every non-null column must be set
    * explicitly before persisting.
    */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "MESSAGE_EFFECT_I18N_HIST", nullable = false)
   private Long userId;
   @Column(name = "STAMP", precision = 3, length = 11, table = "MESSAGE_EFFECT_I18N_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;
   @Column(name = "CREATED", precision = 3, length = 11, table = "MESSAGE_EFFECT_I18N_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;
   @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "MESSAGE_EFFECT_I18N_HIST", nullable = false)
   @Id
   private String i18nLocale;
   @Column(name = "ID", precision = 0, length = 19, table = "MESSAGE_EFFECT_I18N_HIST", nullable = false)
   @Id
   private Long id;
   @Column(name = "DESCRIPTION", precision = 0, length = 250, table = "MESSAGE_EFFECT_I18N_HIST", nullable = true)
   private String description;
   /**
    * CHANGE_STAMP is part of the key, so two changes recorded at the same millisecond for the same
    * locale and id would collide.
    */
   @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MESSAGE_EFFECT_I18N_HIST", nullable = false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;
   @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MESSAGE_EFFECT_I18N_HIST", nullable = false)
   private Long changeUserId;
   @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MESSAGE_EFFECT_I18N_HIST", nullable = true)
   private String changeComment;
   @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MESSAGE_EFFECT_I18N_HIST", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date deletedStamp;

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
   public BdeMessageEffectI18nHistDO setUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N_HIST", "USER_ID", 19, 0, false);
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
      // Each getter for a Date column returns a copy, so the stored timestamp cannot be changed
      // from outside.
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
   public BdeMessageEffectI18nHistDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N_HIST", "STAMP", 11, 3, false);
      // The setter stores a copy of the caller's Date, never the caller's instance.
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
   public BdeMessageEffectI18nHistDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N_HIST", "CREATED", 11, 3, false);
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
   public BdeMessageEffectI18nHistDO setI18nLocale(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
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
   public BdeMessageEffectI18nHistDO setId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N_HIST", "ID", 19, 0, false);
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
    * <p>
    * sets value of column DESCRIPTION
    * </p>
    * (ResourceId=0)
    *
    * @param aValue the value to be assigned to the description
    * @see String
    * @return fluent setter to allow to chain setter of additional columns
    */
   public BdeMessageEffectI18nHistDO setDescription(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "MESSAGE_EFFECT_I18N_HIST", "DESCRIPTION", 250, 0, false);
      this.description = aValue;
      return this;
   }

   /**
    * <p>
    * retrieves column CHANGE_STAMP
    * </p>
    * (ResourceId=93007)
    *
    * @return changeStamp the changeStamp
    * @see Date
    */
   @Override
   @SuppressWarnings("boxing")
   public Date getChangeStamp() {
      return (this.changeStamp != null) ? new Date(this.changeStamp.getTime()) : null;
   }

   /**
    * <p>
    * sets value of column CHANGE_STAMP
    * </p>
    * (ResourceId=93007)
    *
    * @param aValue the value to be assigned to the changeStamp
    * @see Date
    * @return fluent setter to allow to chain setter of additional columns
    */
   @Override
   @SuppressWarnings("boxing")
   public BdeMessageEffectI18nHistDO setChangeStamp(Date aValue) {
      // CHANGE_STAMP is checked as non-null, precision 3, since it is a key column.
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
      this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * <p>
    * retrieves column CHANGE_USER_ID
    * </p>
    * (ResourceId=81537)
    *
    * @return changeUserId the changeUserId
    * @see Long
    */
   @Override
   public Long getChangeUserId() {
      return this.changeUserId;
   }

   /**
    * <p>
    * sets value of column CHANGE_USER_ID
    * </p>
    * (ResourceId=81537)
    *
    * @param aValue the value to be assigned to the changeUserId
    * @see Long
    * @return fluent setter to allow to chain setter of additional columns
    */
   @Override
   @SuppressWarnings("boxing")
   public BdeMessageEffectI18nHistDO setChangeUserId(Long aValue) {
      // The length limit passed here is 20, matching the CHANGE_USER_ID @Column mapping rather
      // than the 19 used for USER_ID.
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
      this.changeUserId = aValue;
      return this;
   }

   /**
    * <p>
    * retrieves column CHANGE_COMMENT
    * </p>
    * (ResourceId=93008)
    *
    * @return changeComment the changeComment
    */
   @Override
   public String getChangeComment() {
      return this.changeComment;
   }

   /**
    * <p>
    * sets value of column CHANGE_COMMENT
    * </p>
    * (ResourceId=93008)
    *
    * @param aValue the value to be assigned to the changeComment
    * @see String
    * @return fluent setter to allow to chain setter of additional columns
    */
   @Override
   public BdeMessageEffectI18nHistDO setChangeComment(String aValue) {
      // A null change comment is allowed. A non-null one is limited to 80.
      DataObjectUtility.testFormat(aValue, true, "MESSAGE_EFFECT_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
      this.changeComment = aValue;
      return this;
   }

   /**
    * <p>
    * retrieves column DELETED_STAMP
    * </p>
    * (ResourceId=93009)
    *
    * @return deletedStamp the deletedStamp
    * @see Date
    */
   @SuppressWarnings("boxing")
   public Date getDeletedStamp() {
      // A null deletedStamp yields null rather than a copy. Presumably a null stamp means the
      // entry is not a deletion record.
      return (this.deletedStamp != null) ? new Date(this.deletedStamp.getTime()) : null;
   }

   /**
    * <p>
    * sets value of column DELETED_STAMP
    * </p>
    * (ResourceId=93009)
    *
    * @param aValue the value to be assigned to the deletedStamp
    * @see Date
    * @return fluent setter to allow to chain setter of additional columns
    */
   @Override
   @SuppressWarnings("boxing")
   public BdeMessageEffectI18nHistDO setDeletedStamp(Date aValue) {
      // DELETED_STAMP is nullable, so true is passed, unlike the other timestamps.
      DataObjectUtility.testFormat(aValue, true, "MESSAGE_EFFECT_I18N_HIST", "DELETED_STAMP", 11, 3, false);
      this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Equality uses the three key fields: locale, id and changeStamp. Audit and data columns are
    * ignored.
    */
   @Override
   @SuppressWarnings("unchecked")
   public boolean equals(Object aObject) {
      if (this == aObject) return true;
      if (aObject == null) return false;
      if (this.getClass() != aObject.getClass()) return false;
      final BdeMessageEffectI18nHistDO other = (BdeMessageEffectI18nHistDO) aObject;
      if (this.i18nLocale == null) {
         if (other.i18nLocale != null) return false;
      } else if (!this.i18nLocale.equals(other.i18nLocale)) return false;
      if (this.id == null) {
         if (other.id != null) return false;
      } else if (!this.id.equals(other.id)) return false;
      // Date.equals compares millisecond values, so stamps differing by under a millisecond after
      // a round trip may still match. A change in precision would break equality.
      if (this.changeStamp == null) {
         if (other.changeStamp != null) return false;
      } else if (!this.changeStamp.equals(other.changeStamp)) return false;
      return true;
   }

   /**
    * hashCode throws if any of the three key fields is null. A history entry must be fully keyed
    * before it is hashed.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      if (this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
      hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
      if (this.id == null) throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + this.id.hashCode();
      if (this.changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();
      return hashCode;
   }

   @Override
   public String toString() {
      return this.toString(true);
   }

   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }
}
