package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch class for key embedded type of LOHNART_I18NDO.
 */
@Embeddable
public class BdeLohnartI18nDOBranchKey implements Serializable {
	/**
	 * Unique serial version id.
	 */
	@Transient
	private static final long serialVersionUID = 365230900L;

	/**
	 * The locale and the LA ID together form the key; both must be set before hashCode is called
	 * or it throws.
	 */
	private String i18nLocale;
	private Long laId;

	/**
	 * Default constructor needed for embedded elements.
	 */
	public BdeLohnartI18nDOBranchKey() {
		// Intentionally empty
	}

	/**
	 * Convenience constructor for all elements of LOHNART_I18N_DO's
	 * compound key.
	 *
	 * @param aI18nLocale  parameter of type String
	 * @param aLaId  parameter of type Long
	 */
	public BdeLohnartI18nDOBranchKey(final String aI18nLocale, final Long aLaId) {
		// Validation runs before each assignment, so a value rejected by testFormat never reaches
		// the field.
		DataObjectUtility.testFormat(aI18nLocale, false, "LOHNART_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;

		DataObjectUtility.testFormat(aLaId, false, "LOHNART_I18N", "LA_ID", 19, 0, false);
		laId = aLaId;
	}

	/**
	 * Returns the I18n-Locale.
	 *
	 * @return I18n-Locale.
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * Sets the I18n-Locale.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartI18nDOBranchKey setI18nLocale(final String aValue) {
		// dataobject is a key!!
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;

		return this;
	}

	/**
	 * Returns the LA-ID.
	 *
	 * @return LA-ID.
	 */
	public Long getLaId() {
		return laId;
	}

	/**
	 * Sets the LA-ID.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartI18nDOBranchKey setLaId(final Long aValue) {
		// dataobject is a key!!
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N", "LA_ID", 19, 0, false);
		laId = aValue;

		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// A key with a missing part cannot be hashed, so this fails fast instead of hashing null.
		// equals, by contrast, treats two nulls as equal.
		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		// Uses the usual 31-multiplier fold. For example, hashing locale hash 5 and id hash 7
		// gives 31*(31*1+5)+7 = 1123.
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (laId == null) {
			throw new IllegalStateException("Identifier laId is null!");
		}
		hashCode = PRIME * hashCode + laId.hashCode();
		return hashCode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Uses an exact class match rather than instanceof, so a subclass instance is never equal
		// to this key.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeLohnartI18nDOBranchKey other = (BdeLohnartI18nDOBranchKey) aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (laId == null) {
			if (other.laId != null) {
				return false;
			}
		} else if (!laId.equals(other.laId)) {
			return false;
		}
		return true;
	}

	/**
	 * Produce some meaningful output of this element.
	 *
	 * @return The string dump of this key.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
