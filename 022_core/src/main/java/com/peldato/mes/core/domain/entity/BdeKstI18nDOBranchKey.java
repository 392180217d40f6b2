/*
 * Holds the two-part identity of a KST_I18N row, locale plus KST_ID, and serves as the id class of
 * BdeKstI18nDO, whose equals and hashCode compare the same two fields in the same order. Each
 * write, through the two-argument constructor or a setter, first hands the value and its column
 * rules to DataObjectUtility.testFormat and only then stores it. hashCode needs both fields set,
 * so a key is fully usable only once locale and id are filled.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Being embeddable, the key can be built through the empty constructor and filled through the
 * setters, and until then both fields stay null.
 */
@Embeddable
public class BdeKstI18nDOBranchKey implements Serializable {

  //~ Static Fields ==============================================================================

  @Transient
  private static final long serialVersionUID = -1328492707L;

  //~ Instance Fields ============================================================================

  private java.lang.String i18nLocale;
  private java.lang.Long kstId;

  //~ Constructors ===============================================================================

  public BdeKstI18nDOBranchKey() {
  }

  public BdeKstI18nDOBranchKey(java.lang.String aI18nLocale, java.lang.Long aKstId) {
    // Both parts are checked as non-nullable columns of length 10 and precision 0, the locale
    // before the id.
    DataObjectUtility.testFormat(aI18nLocale, false, "KST_I18N", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aI18nLocale;

    DataObjectUtility.testFormat(aKstId, false, "KST_I18N", "KST_ID", 10, 0, false);
    kstId = aKstId;
  }

  //~ Methods ====================================================================================

  // ------------------------------------------------------- Getter/Setter ---

  public java.lang.String getI18nLocale() {
    return i18nLocale;
  }

  /**
   * Returning this lets calls be chained, e.g. new
   * BdeKstI18nDOBranchKey().setI18nLocale(locale).setKstId(id).
   */
  public BdeKstI18nDOBranchKey setI18nLocale(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N", "I18N_LOCALE", 10, 0, false);

    i18nLocale = aValue;
    return this;
  }

  public java.lang.Long getKstId() {
    return kstId;
  }

  public BdeKstI18nDOBranchKey setKstId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N", "KST_ID", 10, 0, false);

    kstId = aValue;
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
    // With locale "de" and kstId 5L: 31 * 1 + 3201 gives 3232, then 31 * 3232 + 5 gives 100197.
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
      BdeKstI18nDOBranchKey other = (BdeKstI18nDOBranchKey) aObject;
      // Unlike hashCode, a null field here matches a null field on the other key, so two unfilled
      // keys compare equal even though neither can be hashed.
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
      return true;
    }
  }

  // -------------------------------------------------------------------------- toString ---

  @Override
  public String toString() {
    // Passes true as the trace flag, the same default that BdeKstI18nDO.toString() uses.
    return DataObjectUtility.toString(this, true);
  }
}
