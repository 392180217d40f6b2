/*
 * Composite key class named by BdeWerkAcI18nDO's @IdClass, holding the same locale and id fields
 * under the same names and running the same testFormat checks on WERK_AC_I18N columns in its
 * constructor and setters. Its equals and hashCode follow the entity's rules, so a key and an
 * entity with the same locale and id produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWerkAcI18nDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1560759975L;

	private String
			i18nLocale;

	private Long
			id;

	/**
	 * Leaves both fields null, so hashCode throws until both setters have run.
	 */
	public BdeWerkAcI18nDOBranchKey () {

	}

	/**
	 * Each value is checked just before it is stored; if the id check throws, no object is
	 * returned, so the locale already stored is never seen.
	 */
	public BdeWerkAcI18nDOBranchKey (final String aI18nLocale, final Long aId) {
		DataObjectUtility.testFormat (aI18nLocale, false, "WERK_AC_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat (aId, false, "WERK_AC_I18N", "ID", 19, 0, false);
		id = aId;

	}

	public String getI18nLocale () {
		return i18nLocale;
	}

	public BdeWerkAcI18nDOBranchKey setI18nLocale (final String aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	public Long getId () {
		return id;
	}

	public BdeWerkAcI18nDOBranchKey setId (final Long aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	@Override
	public int hashCode () {
		final int PRIME = 31;
		int hashCode = 1;

		if (i18nLocale == null) {
			throw new IllegalStateException ("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode ();
		if (id == null) {
			throw new IllegalStateException ("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode ();

		return hashCode;
	}

	@Override
	public boolean equals (final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		BdeWerkAcI18nDOBranchKey other = (BdeWerkAcI18nDOBranchKey)aObject;

		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		}
		else if (!this.i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!this.id.equals(other.id)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
