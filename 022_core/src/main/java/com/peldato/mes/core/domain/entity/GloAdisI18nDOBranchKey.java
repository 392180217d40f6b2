/*
 * Holds the two-part primary key of an ADIS_I18N row, the locale and the object id, and serves as
 * the @IdClass of GloAdisI18nDO. Its constructor and setters run the same testFormat calls as the
 * entity, and it uses the same equality and hashing over both fields. The no-argument constructor
 * leaves both fields null, so a key built that way cannot be hashed until both setters have run.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAdisI18nDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 232464962L;

	private String i18nLocale;
	private Long objectId;

	public GloAdisI18nDOBranchKey() {}

	/**
	 * Checks the locale before the object id. If the locale check throws, objectId is never
	 * checked or assigned.
	 */
	public GloAdisI18nDOBranchKey(String aI18nLocale, Long aObjectId) {

		DataObjectUtility.testFormat(aI18nLocale, /*isBlankStringAllowed*/false, "ADIS_I18N", "I18N_LOCALE", /*maxLength*/10, /*maxScale*/0, /*treatIntegerOnly*/false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aObjectId, /*isBlankStringAllowed*/false, "ADIS_I18N", "OBJECT_ID", /*maxLength*/19, /*maxScale*/0, /*treatIntegerOnly*/false);
		objectId = aObjectId;
	}

	public String getI18nLocale() {

		return i18nLocale;
	}

	public GloAdisI18nDOBranchKey setI18nLocale(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N", "I18N_LOCALE", /*maxLength*/10, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getObjectId() {

		return objectId;
	}

	public GloAdisI18nDOBranchKey setObjectId(Long aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N", "OBJECT_ID", /*maxLength*/19, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.objectId = aValue;
		return this;
	}

	/**
	 * Uses the same formula as the entity's hashCode, so a key and an entity with equal fields
	 * produce equal hash values. Both throw on a null field.
	 */
	@Override
	public int hashCode() {

		final int PRIME = 31;
		int hashCode = 1;

		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}

		hashCode = PRIME * hashCode + i18nLocale.hashCode();

		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}

		hashCode = PRIME * hashCode + objectId.hashCode();

		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {

		if(this == aObject) return true;
		if(null == aObject) return false;
		// The test uses getClass, not instanceof, so a key never equals a GloAdisI18nDO even when
		// their fields match.
		if(getClass() != aObject.getClass()) return false;

		GloAdisI18nDOBranchKey other = (GloAdisI18nDOBranchKey) aObject;

		if (i18nLocale == null) {
			if (other.i18nLocale != null)
				return false;
		}
		else if (!i18nLocale.equals(other.i18nLocale))
			return false;

		if (objectId == null) {
			if (other.objectId != null)
				return false;
		}
		else if (!objectId.equals(other.objectId))
			return false;

		return true;
	}

	@Override
	public String toString() {

		return DataObjectUtility.toString(this, true);
	}
}
