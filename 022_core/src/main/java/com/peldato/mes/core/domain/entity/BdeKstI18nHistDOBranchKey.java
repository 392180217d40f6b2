/*
 * Holds the three-part identity of a KST_I18N_HIST row, locale, KST_ID and change stamp, and
 * serves as the id class of BdeKstI18nHistDO, whose equals and hashCode use the same three fields
 * in the same order. Because the change stamp is part of the key, one locale and id pair can have
 * many history rows that differ only by their change time. Every write checks the value through
 * DataObjectUtility.testFormat before storing it, and the stamp is copied on the way in and on the
 * way out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeKstI18nHistDOBranchKey implements Serializable {

  //~ Static Fields ==============================================================================

  @Transient
  private static final long serialVersionUID = -1960580872L;

  //~ Instance Fields ============================================================================

  private java.lang.String i18nLocale;
  private java.lang.Long kstId;
  /**
   * Maps the stamp as a full timestamp, so the time of day, not just the date, takes part in the
   * key.
   */
  @Temporal(value = TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;

  //~ Constructors ===============================================================================

  public BdeKstI18nHistDOBranchKey() {
  }

  public BdeKstI18nHistDOBranchKey(java.lang.String aI18nLocale, java.lang.Long aKstId,
      java.util.Date aChangeStamp) {
    // Locale and id follow the same column rules as in the live table, non-nullable with length 10
    // and precision 0.
    DataObjectUtility.testFormat(aI18nLocale, false, "KST_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aI18nLocale;

    DataObjectUtility.testFormat(aKstId, false, "KST_I18N_HIST", "KST_ID", 10, 0, false);
    kstId = aKstId;

    // The stamp is checked with precision 3, matching the millisecond precision of the
    // CHANGE_STAMP column.
    DataObjectUtility.testFormat(aChangeStamp, false, "KST_I18N_HIST", "CHANGE_STAMP", 11, 3,
        false);
    // Stores a new Date rather than the caller's, so a later setTime on the argument cannot change
    // a key that may already sit in a hashed collection.
    changeStamp = new java.util.Date(aChangeStamp.getTime());
  }

  //~ Methods ====================================================================================

  // ------------------------------------------------------- Getter/Setter ---

  public java.lang.String getI18nLocale() {
    return i18nLocale;
  }

  public BdeKstI18nHistDOBranchKey setI18nLocale(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N_HIST", "I18N_LOCALE", 10, 0, false);

    i18nLocale = aValue;
    return this;
  }

  public java.lang.Long getKstId() {
    return kstId;
  }

  public BdeKstI18nHistDOBranchKey setKstId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N_HIST", "KST_ID", 10, 0, false);

    kstId = aValue;
    return this;
  }

  public java.util.Date getChangeStamp() {
    // On a key built with the no-argument constructor and never given
    // a stamp, this returns null.
    return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
  }

  public BdeKstI18nHistDOBranchKey setChangeStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

    // Copies for the same reason as the constructor, keeping the stored key separate from the
    // caller's Date.
    changeStamp = new java.util.Date(aValue.getTime());
    return this;
  }

  // -------------------------------------------------------------------------- hashCode, equals ---

  /**
   * Returns a hash code value for the object.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (i18nLocale != null) {
      hashCode = PRIME * hashCode + i18nLocale.hashCode();
    } else {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    if (kstId != null) {
      hashCode = PRIME * hashCode + kstId.hashCode();
    } else {
      throw new IllegalStateException("Identifier kstId is null!");
    }
    // Date.hashCode folds the millisecond time into an int, so two stamps a millisecond apart
    // usually give different hashes.
    if (changeStamp != null) {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    } else {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    return hashCode;
  }

  /**
   * Returns true if <code>this</code> is the same as the <code>aObject</code> argument.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    } else if (aObject == null) {
      return false;
    } else if (getClass() != aObject.getClass()) {
      return false;
    } else {
      BdeKstI18nHistDOBranchKey other = (BdeKstI18nHistDOBranchKey) aObject;
      if (i18nLocale == null) {
        if (other.i18nLocale != null)
          return false;
      } else if (!i18nLocale.equals(other.i18nLocale))
        return false;
      if (kstId == null) {
        if (other.kstId != null)
          return false;
      } else if (!kstId.equals(other.kstId))
        return false;
      // Date.equals compares millisecond times, so stamps that differ only below a millisecond
      // count as the same key.
      if (changeStamp == null) {
        if (other.changeStamp != null)
          return false;
      } else if (!changeStamp.equals(other.changeStamp))
        return false;
      return true;
    }
  }

  // -------------------------------------------------------------------------- toString ---

  @Override
  public String toString() {
    // Uses true as the trace flag, as BdeKstI18nHistDO.toString() does by default.
    return DataObjectUtility.toString(this, true);
  }
}
