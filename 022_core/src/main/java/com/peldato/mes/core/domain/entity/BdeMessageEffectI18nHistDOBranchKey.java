/*
 * Composite primary key for the history rows of locale-specific message effects.
 * BdeMessageEffectI18nHistDO names it in @IdClass, and that entity's three @Id attributes,
 * i18nLocale, id and changeStamp, must match these fields in name and type. Because changeStamp is
 * part of the key, rows that share a locale and an id are told apart only by changeStamp. The
 * three-argument constructor and each setter pass the value to DataObjectUtility.testFormat with
 * nullable false before storing it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The primary key class for the MESSAGE_EFFECT_I18N_HIST database table.
 */
@Embeddable
public class BdeMessageEffectI18nHistDOBranchKey implements Serializable {
   @SuppressWarnings("hiding")
   @Transient
   private static final long serialVersionUID = 501838219L;

   // Fields

   private String i18nLocale;
   private Long id;
   /**
    * Mapped as a timestamp, like the entity's CHANGE_STAMP column, which has precision 3.
    */
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   // Constructors

   /** default constructor */
   public BdeMessageEffectI18nHistDOBranchKey() {
      // The no-argument constructor leaves changeStamp null. getChangeStamp then returns
      // null until the field is set.
      super();
   }

   /** primary key constructor */
   public BdeMessageEffectI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
      super();
      DataObjectUtility.testFormat(aI18nLocale, false, "MESSAGE_EFFECT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
      this.i18nLocale = aI18nLocale;
      DataObjectUtility.testFormat(aId, false, "MESSAGE_EFFECT_I18N_HIST", "ID", 19, 0, false);
      this.id = aId;
      DataObjectUtility.testFormat(aChangeStamp, false, "MESSAGE_EFFECT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
      // A copy is stored, so later changes to the caller's Date leave the key and its hash
      // unchanged. A null aChangeStamp that gets past testFormat throws NullPointerException here.
      this.changeStamp = new Date(aChangeStamp.getTime());
   }

   // Property accessors

   /** property getter for I18N_LOCALE */
   public String getI18nLocale() {
      return this.i18nLocale;
   }

   /** property setter for I18N_LOCALE */
   public BdeMessageEffectI18nHistDOBranchKey setI18nLocale(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
      this.i18nLocale = aValue;
      return this;
   }

   /** property getter for ID */
   public Long getId() {
      return this.id;
   }

   /** property setter for ID */
   public BdeMessageEffectI18nHistDOBranchKey setId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N_HIST", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   /** property getter for CHANGE_STAMP */
   public Date getChangeStamp() {
      // Like the entity getters, this getter returns null until
      // changeStamp is set.
      return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
   }

   /** property setter for CHANGE_STAMP */
   public BdeMessageEffectI18nHistDOBranchKey setChangeStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
      // This makes the same copy as the constructor. Unlike the entity's setter, there is no null
      // branch, so this setter can never store null.
      this.changeStamp = new Date(aValue.getTime());
      return this;
   }

   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      if (this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
      hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
      if (this.id == null) throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + this.id.hashCode();
      // The changeStamp hash is Date.hashCode of its millisecond time. With locale "de" (hash
      // 3201), id 5 and new Date(0) (hash 0), the result is 31 * (31 * (31 + 3201) + 5) + 0 =
      // 3106107.
      if (this.changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();
      return hashCode;
   }

   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) return true;
      if (aObject == null) return false;
      if (this.getClass() != aObject.getClass()) return false;
      final BdeMessageEffectI18nHistDOBranchKey other = (BdeMessageEffectI18nHistDOBranchKey) aObject;
      if (this.i18nLocale == null) {
         if (other.i18nLocale != null) return false;
      } else if (!this.i18nLocale.equals(other.i18nLocale)) return false;
      if (this.id == null) {
         if (other.id != null) return false;
      } else if (!this.id.equals(other.id)) return false;
      // Date.equals compares millisecond times, so copies made by the constructor or setter still
      // equal the original instant. A null part matches only a null part.
      if (this.changeStamp == null) {
         if (other.changeStamp != null) return false;
      } else if (!this.changeStamp.equals(other.changeStamp)) return false;
      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }
}
