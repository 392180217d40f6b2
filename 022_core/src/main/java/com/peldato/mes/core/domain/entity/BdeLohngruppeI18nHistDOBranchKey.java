/*
 * This is the composite key class named by @IdClass on BdeLohngruppeI18nHistDO. Its three fields
 * carry the same names and types as that entity's @Id fields, which is how JPA pairs them. Values
 * go through the same testFormat arguments as in the entity's setters, and hashCode uses the same
 * formula, so a key and an entity holding the same locale, lohnId and changeStamp produce the same
 * hash. Setters return this for chaining.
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
 * id class for entity BdeLohngruppeI18nHistDO
 * 
 * Table LOHNGRUPPE_I18N_HIST
 * 
 */
@Embeddable
@SuppressWarnings("all")
public class BdeLohngruppeI18nHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -1257510119L;

  /**
   *
   * PK 10 characters def NULL
   */
  private String i18nLocale;
  /**
   * Schlüssel der Lohngruppe
   * PK 10 positive numbers def NULL
   */
  private Long lohnId;
  /**
   * Datum und Uhrzeit der Aenderung des Datensatzes
   * PK SYSTIMESTAMP datetime def NULL
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Leaves all fields null; hashCode then throws until the key is filled in.
   */
  public BdeLohngruppeI18nHistDOBranchKey() {
  }

  /**
   * Each argument is checked, then assigned, in field order. aChangeStamp is copied through
   * getTime(), so it cannot be null here, and the key keeps its own Date that the caller can no
   * longer change.
   */
  public BdeLohngruppeI18nHistDOBranchKey(String aI18nLocale, Long aLohnId, Date aChangeStamp) {
    DataObjectUtility.testFormat(aI18nLocale, false,"LOHNGRUPPE_I18N_HIST","I18N_LOCALE",10, 0, false);
    this.i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aLohnId, false,"LOHNGRUPPE_I18N_HIST","LOHN_ID",10, 0, false);
    this.lohnId = aLohnId;
    DataObjectUtility.testFormat(aChangeStamp, false,"LOHNGRUPPE_I18N_HIST","CHANGE_STAMP",11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  public String getI18nLocale() {
    return i18nLocale;
  }

  public BdeLohngruppeI18nHistDOBranchKey setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_I18N_HIST","I18N_LOCALE",10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  public Long getLohnId() {
    return lohnId;
  }

  public BdeLohngruppeI18nHistDOBranchKey setLohnId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_I18N_HIST","LOHN_ID",10, 0, false);
    this.lohnId = aValue;
    return this;
  }

  /**
   * Like the entity getter, this returns null if changeStamp was never set.
   */
  public Date getChangeStamp() {
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * There is no null branch here: getTime() is called on the argument, so null cannot be stored
   * through this setter, unlike through the entity's setter.
   */
  public BdeLohngruppeI18nHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_I18N_HIST","CHANGE_STAMP",11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * This uses the same formula and the same exceptions as BdeLohngruppeI18nHistDO.hashCode, which
   * keeps a key and its entity with equal values on the same hash. For example, lohnId 7 adds 7
   * after multiplying the locale step by 31.
   */
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (i18nLocale != null) hashCode = PRIME * hashCode + i18nLocale.hashCode();
    else {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    if (lohnId != null) hashCode = PRIME * hashCode + lohnId.hashCode();
    else {
      throw new IllegalStateException("Identifier lohnId is null!");
    }
    if (changeStamp != null) hashCode = PRIME * hashCode + changeStamp.hashCode();
    else {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    return hashCode;
  }

  /**
   * Fields are compared one by one, with two nulls counting as equal, so two keys from the
   * no-argument constructor are equal even though neither can be hashed.
   */
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    BdeLohngruppeI18nHistDOBranchKey other = (BdeLohngruppeI18nHistDOBranchKey) aObject;
    if (i18nLocale == null) {
      if (other.i18nLocale != null) return false;
    }
    else if (!i18nLocale.equals(other.i18nLocale)) return false;
    if (lohnId == null) {
      if (other.lohnId != null) return false;
    }
    else if (!lohnId.equals(other.lohnId)) return false;
    if (changeStamp == null) {
      if (other.changeStamp != null) return false;
    }
    else if (!changeStamp.equals(other.changeStamp)) return false;
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
