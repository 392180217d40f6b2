/*
 * Composite primary key for the locale-specific message effect entity: BdeMessageEffectI18nDO
 * names it in @IdClass, so JPA builds and compares instances of it from that entity's two @Id
 * attributes, i18nLocale and id. The two-argument constructor and each setter pass the value to
 * DataObjectUtility.testFormat, with the column's table, name, length and nullable flag false,
 * before storing it. The default constructor leaves both parts null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The primary key class for the MESSAGE_EFFECT_I18N database table.
 */
@Embeddable
public class BdeMessageEffectI18nDOBranchKey implements Serializable {
   @SuppressWarnings("hiding")
   @Transient
   private static final long serialVersionUID = -335600954L;

   // Fields

   private String i18nLocale;
   private Long id;

   // Constructors

   /** default constructor */
   public BdeMessageEffectI18nDOBranchKey() {
      super();
   }

   /** primary key constructor */
   public BdeMessageEffectI18nDOBranchKey(String aI18nLocale, Long aId) {
      super();
      DataObjectUtility.testFormat(aI18nLocale, false, "MESSAGE_EFFECT_I18N", "I18N_LOCALE", 10, 0, false);
      this.i18nLocale = aI18nLocale;
      DataObjectUtility.testFormat(aId, false, "MESSAGE_EFFECT_I18N", "ID", 19, 0, false);
      this.id = aId;
   }

   // Property accessors

   /** property getter for I18N_LOCALE */
   public String getI18nLocale() {
      return this.i18nLocale;
   }

   /** property setter for I18N_LOCALE */
   public BdeMessageEffectI18nDOBranchKey setI18nLocale(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N", "I18N_LOCALE", 10, 0, false);
      this.i18nLocale = aValue;
      return this;
   }

   /** property getter for ID */
   public Long getId() {
      return this.id;
   }

   /** property setter for ID */
   public BdeMessageEffectI18nDOBranchKey setId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "MESSAGE_EFFECT_I18N", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   /**
    * Both parts must be set, and a null part throws IllegalStateException. For locale "de" (hash
    * 3201) and id 5, the result is 31 * (31 + 3201) + 5 = 100197.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      if (this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
      hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
      if (this.id == null) throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + this.id.hashCode();
      return hashCode;
   }

   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) return true;
      if (aObject == null) return false;
      // The class is compared exactly, so a subclass instance never equals this key. Null parts
      // count as equal, so two empty keys are equal even though hashCode throws for them.
      if (this.getClass() != aObject.getClass()) return false;
      final BdeMessageEffectI18nDOBranchKey other = (BdeMessageEffectI18nDOBranchKey) aObject;
      if (this.i18nLocale == null) {
         if (other.i18nLocale != null) return false;
      } else if (!this.i18nLocale.equals(other.i18nLocale)) return false;
      if (this.id == null) {
         if (other.id != null) return false;
      } else if (!this.id.equals(other.id)) return false;
      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }
}
