/*
 * Serves as the @IdClass for MlLagerortAcI18nDO and holds the same two identifier fields, locale
 * and id, so one object can address a row of LAGERORT_AC_I18N. The constructor and setters run the
 * same testFormat checks as the entity's key setters. Its equals and hashCode use the same fields
 * in the same order as the entity, so the same locale and id give the same hash in both classes.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key for table LAGERORT_AC_I18N (see {@link MlLagerortAcI18nDO}).
 */
@Embeddable
public class MlLagerortAcI18nDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 317819837;

	private java.lang.String i18nLocale;
	private java.lang.Long id;

	/**
	 * Leaves both fields null; hashCode throws until both have been set through the setters.
	 */
	public MlLagerortAcI18nDOBranchKey() {

	}
	/**
	 * Constructor of MlLagerortAcI18nDOBranchKey.
	 */
	public MlLagerortAcI18nDOBranchKey(final java.lang.String aI18nLocale, final java.lang.Long aId) {
		super();
    // The locale is checked and stored before the id is checked.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aI18nLocale, false, "LAGERORT_AC_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;
    com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "LAGERORT_AC_I18N", "ID", 19, 0, false);
    this.id = aId;
	}
	/**
	 * getter method for attribute i18nLocale
	 */
	public java.lang.String getI18nLocale() {
		return this.i18nLocale;
	}
	/**
	 * setter method for attribute i18nLocale
	 * @return MlLagerortAcI18nDOBranchKey
	 */
	public MlLagerortAcI18nDOBranchKey setI18nLocale(final java.lang.String aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
		return this;
	}
	/**
	 * getter method for attribute id
	 */
	public java.lang.Long getId() {
		return this.id;
	}
	/**
	 * setter method for attribute id
	 * @return MlLagerortAcI18nDOBranchKey
	 */
	public MlLagerortAcI18nDOBranchKey setId(final java.lang.Long aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N", "ID", 19, 0, false);
    this.id = aValue;
		return this;
	}
	/**
	 * hashCode
	 */
	@Override
  public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// identifier properties
    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    // Same formula as the entity: locale "de" and id 7 give 31 * (31 + 3201) + 7 = 100199.
    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();

		return hashCode;
	}
	/**
	 * Overrides the method equals.
	 */
   @Override
  public boolean equals(Object aObject) {
    if (this == aObject) { return true; }
    if (aObject == null) { return false; }
    // Exact class match, so a key never equals an instance of a subclass or of the entity itself.
    if (getClass() != aObject.getClass()) { return false; }
    MlLagerortAcI18nDOBranchKey other = (MlLagerortAcI18nDOBranchKey) aObject;
    // test of identifier properties
	  if (this.i18nLocale == null) {
	    if (other.i18nLocale != null) return false;
	  } else if (!this.i18nLocale.equals(other.i18nLocale)) return false;
	  if (this.id == null) {
	    if (other.id != null) return false;
	  } else if (!this.id.equals(other.id)) return false;
		return true;
	}
	/**
	 * toString
	 */
  @Override
  public String toString() {
    // Always passes true as the trace flag, unlike the entity, which lets callers choose.
    return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
  }
}
