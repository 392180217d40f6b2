/*
 * Holds locale and id, the two fields of GloChargeSnrAcI18nDO's composite primary key. The
 * constructor and setters run each value through DataObjectUtility.testFormat with the same table,
 * column and limits the entity uses. equals and hashCode apply the entity's formula to the same
 * fields, so a key and an entity with equal locale and id produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloChargeSnrAcI18nDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = -863599559L;
  private String i18nLocale;

  private Long id;

  /**
   * Leaves both fields null; hashCode throws until setI18nLocale and setId have been called.
   */
  public GloChargeSnrAcI18nDOBranchKey () {
  }

  /**
   * Each value is checked before it is stored; if either check throws, no key object reaches the
   * caller.
   */
  public GloChargeSnrAcI18nDOBranchKey (String aI18nLocale, Long aId ) {
    DataObjectUtility.testFormat(aI18nLocale, false, "CHARGE_SNR_AC_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "CHARGE_SNR_AC_I18N", "ID", 19, 0, false);
    this.id = aId;
  }

  
  public String getI18nLocale () {
    return this.i18nLocale;
  }

  
  public GloChargeSnrAcI18nDOBranchKey setI18nLocale (String aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  
  public Long getId () {
    return this.id;
  }

  
  public GloChargeSnrAcI18nDOBranchKey setId (Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Same formula as the entity: locale "de" and id 5 hash to 100197; a null field throws
   * IllegalStateException instead.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;

    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    // getClass rather than instanceof, so a GloChargeSnrAcI18nDO with the same locale and id never
    // equals this key.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    GloChargeSnrAcI18nDOBranchKey other = (GloChargeSnrAcI18nDOBranchKey) aObject;
    if (this.i18nLocale == null) {
      if (other.i18nLocale != null) return false;
    } else if (!this.i18nLocale.equals(other.i18nLocale))
      return false;

    if (this.id == null) {
      if (other.id != null) return false;
    } else if (!this.id.equals(other.id))
      return false;

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
