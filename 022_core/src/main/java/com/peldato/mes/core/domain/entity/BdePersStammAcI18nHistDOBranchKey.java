package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key of locale, id and change stamp; instances are compared by value across all three
 * fields, so every field must be set before the key is hashed.
 */
@Embeddable
public class BdePersStammAcI18nHistDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = -1662986667L;

   /**
    * Describes the i18n locale (language id per country id) for the described column. The
    * syntax is as follows: "<ISO-3166>-<ISO-639>". The first part contains the two characters
    * upper case country id and the second part contains the two lower case characters of the
    * language id. The seperator is the character '-'. If only the language id should be
    * specified then the country id must be replaced by three asterisks upper case (*).
    */
   private String i18nLocale;

   /**
    * Column of attribute code
    */
   private Long id;

   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   /**
    * Default constructor
    */
   public BdePersStammAcI18nHistDOBranchKey() {
   }

   /**
    * Constructor that conclude all attributes.
    */
   public BdePersStammAcI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
      // Each value is checked against its column's null and length rules before assignment, so a
      // value that fails leaves the field unset.
      DataObjectUtility.testFormat(aI18nLocale,
         false,
         "PERS_STAMM_AC_I18N_HIST",
         "I18N_LOCALE",
         10,
         0,
         false);
      this.i18nLocale = aI18nLocale;
      DataObjectUtility.testFormat(aId, false, "PERS_STAMM_AC_I18N_HIST", "ID", 19, 0, false);
      this.id = aId;
      DataObjectUtility.testFormat(aChangeStamp,
         false,
         "PERS_STAMM_AC_I18N_HIST",
         "CHANGE_STAMP",
         11,
         3,
         false);
      // A copy of the date is stored so later changes to the caller's Date cannot alter this key's
      // identity or its hash.
      this.changeStamp = new Date(aChangeStamp.getTime());
   }

   public String getI18nLocale() {
      return this.i18nLocale;
   }

   public BdePersStammAcI18nHistDOBranchKey setI18nLocale(final String aValue) {
      DataObjectUtility.testFormat(aValue,
         false,
         "PERS_STAMM_AC_I18N_HIST",
         "I18N_LOCALE",
         10,
         0,
         false);
      this.i18nLocale = aValue;
      return this;
   }

   public Long getId() {
      return this.id;
   }

   public BdePersStammAcI18nHistDOBranchKey setId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N_HIST", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   public Date getChangeStamp() {
      // A copy is returned so callers cannot mutate the stamp in place; this returns
      // null if the stamp was never set.
      return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
   }

   public BdePersStammAcI18nHistDOBranchKey setChangeStamp(final Date aValue) {
      DataObjectUtility.testFormat(aValue,
         false,
         "PERS_STAMM_AC_I18N_HIST",
         "CHANGE_STAMP",
         11,
         3,
         false);
      // The check does not accept null, and the copy would throw on null anyway, so the stamp can
      // never be cleared through this setter.
      this.changeStamp = new Date(aValue.getTime());
      return this;
   }

   /**
    * Throws IllegalStateException instead of hashing a partial key, so a key built with the
    * default constructor cannot be put in a hash set until all three fields are set.
    */
   @Override
   public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;
      // The fields are checked in a fixed order, so the exception names the first missing field:
      // locale, then id, then stamp.
      if (this.i18nLocale == null) {
         throw new IllegalStateException("Identifier i18nLocale is null!"); // NOI18N
      }
      hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
      if (this.id == null) {
         throw new IllegalStateException("Identifier id is null!"); // NOI18N
      }
      hashCode = PRIME * hashCode + this.id.hashCode();
      if (this.changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!"); // NOI18N
      }
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();
      return hashCode;
   }

   @Override
   public boolean equals(final Object aObject) {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      if (getClass() != aObject.getClass()) {
         return false;
      }
      final BdePersStammAcI18nHistDOBranchKey other = (BdePersStammAcI18nHistDOBranchKey) aObject;
      // Unlike hashCode, equals accepts null fields and treats two nulls as equal, so two empty
      // keys compare equal even though neither can be hashed.
      if (this.i18nLocale == null) {
         if (other.i18nLocale != null) {
            return false;
         }
      } else if (!this.i18nLocale.equals(other.i18nLocale)) {
         return false;
      }
      if (this.id == null) {
         if (other.id != null) {
            return false;
         }
      } else if (!this.id.equals(other.id)) {
         return false;
      }
      if (this.changeStamp == null) {
         if (other.changeStamp != null) {
            return false;
         }
      } else if (!this.changeStamp.equals(other.changeStamp)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }
}
