/*
 * Serves as the @IdClass for MlLagerortAcI18nHistDO and holds its three identifier fields: locale,
 * id and change stamp. The constructor and setters run the same testFormat checks as the history
 * entity's key setters. The change stamp is kept as a private Date copy both when stored and when
 * returned. equals and hashCode use the three fields in the same order as the history entity, so
 * equal key values give the same hash in both classes.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MlLagerortAcI18nHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -11198554;

  private java.lang.String i18nLocale;
  private java.lang.Long id;
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;

  /**
   * Leaves all three parts null; getChangeStamp then returns null, but hashCode throws until every
   * part is set.
   */
  public MlLagerortAcI18nHistDOBranchKey() {

  }

  /**
   * Constructor of MlLagerortAcI18nHistDOBranchKey.
   */
  public MlLagerortAcI18nHistDOBranchKey(final java.lang.String aI18nLocale, final java.lang.Long aId,
      final java.util.Date aChangeStamp) {
    super();
    com.peldato.util.persistence.DataObjectUtility.testFormat(aI18nLocale, false, "LAGERORT_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aI18nLocale;
    com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "LAGERORT_AC_I18N_HIST", "ID", 19, 0, false);
    id = aId;
    com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "LAGERORT_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // There is no null branch here: the stamp is copied through getTime, so a null argument that
    // gets past testFormat ends in a NullPointerException.
    changeStamp = new java.util.Date(aChangeStamp.getTime());
  }

  /**
   * getter method for attribute i18nLocale
   */
  public java.lang.String getI18nLocale() {
    return i18nLocale;
  }

  /**
   * setter method for attribute i18nLocale
   */
  public MlLagerortAcI18nHistDOBranchKey setI18nLocale(final java.lang.String aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  /**
   * getter method for attribute id
   */
  public java.lang.Long getId() {
    return id;
  }

  /**
   * setter method for attribute id
   * @return MlLagerortAcI18nHistDOBranchKey
   */
  public MlLagerortAcI18nHistDOBranchKey setId(final java.lang.Long aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N_HIST", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * getter method for attribute changeStamp
   */
  public java.util.Date getChangeStamp() {
    // Like the entity getters, this returns null on a key
    // built with the no-argument constructor before the stamp is set.
    return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
  }

  /**
   * setter method for attribute changeStamp
   * @return MlLagerortAcI18nHistDOBranchKey
   */
  public MlLagerortAcI18nHistDOBranchKey setChangeStamp(final java.util.Date aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copies the value as the constructor does; a null argument reaches getTime in the same way.
    changeStamp = new java.util.Date(aValue.getTime());
    return this;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // identifier properties
    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    // Worked example: "de" and 7 give 100199 after the second step; the result is 31 * 100199 plus
    // the change stamp's Date.hashCode.
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * Overrides the method equals.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class match, so a key never equals a subclass instance or the history entity itself.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    MlLagerortAcI18nHistDOBranchKey other = (MlLagerortAcI18nHistDOBranchKey) aObject;
    // test of identifier properties
    if (this.i18nLocale == null) {
      if (other.i18nLocale != null) return false;
    } else if (!this.i18nLocale.equals(other.i18nLocale)) return false;
    if (this.id == null) {
      if (other.id != null) return false;
    } else if (!this.id.equals(other.id)) return false;
    // Change stamps are compared by millisecond value through Date.equals, so a key differs from
    // another one millisecond apart.
    if (this.changeStamp == null) {
      if (other.changeStamp != null) return false;
    } else if (!this.changeStamp.equals(other.changeStamp)) return false;
    return true;
  }

  /**
   * toString
   */
  @Override
  public String toString() {
    // Always passes true as the trace flag to DataObjectUtility.toString.
    return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
  }
}
