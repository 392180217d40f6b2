package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Branch class for key embedded type of LOHNART_I18N_HISTDO.
 */
@Embeddable
public class BdeLohnartI18nHistDOBranchKey implements Serializable {
	/**
	 * Unique serial version id.
	 */
	@Transient
	private static final long serialVersionUID = 599642436L;

	private String i18nLocale;
	private Long laId;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Default constructor needed for embedded elements.
	 */
	public BdeLohnartI18nHistDOBranchKey() {
		// Intentionally empty
	}

	/**
	 * Convenience constructor for all elements of LOHNART_I18N_HIST_DO's
	 * compound key.
	 *
	 * @param aI18nLocale  parameter of type String
	 * @param aLaId        parameter of type Long
	 * @param aChangeStamp parameter of type Date
	 */
	public BdeLohnartI18nHistDOBranchKey(final String aI18nLocale, final Long aLaId, final Date aChangeStamp) {
		DataObjectUtility.testFormat(aI18nLocale, false, "LOHNART_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;

		DataObjectUtility.testFormat(aLaId, false, "LOHNART_I18N_HIST", "LA_ID", 19, 0, false);
		laId = aLaId;

		// The format check runs first, so the copy on the next line only takes place after the
		// value has passed validation.
		DataObjectUtility.testFormat(aChangeStamp, false, "LOHNART_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// Dereferences aChangeStamp directly, so a null argument that passes testFormat ends in a
		// NullPointerException here.
		changeStamp = new Date(aChangeStamp.getTime());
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
	public BdeLohnartI18nHistDOBranchKey setI18nLocale(final String aValue) {
		//  dataobject is a key!!
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N_HIST", "I18N_LOCALE", 10, 0, false);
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
	public BdeLohnartI18nHistDOBranchKey setLaId(final Long aValue) {
		//  dataobject is a key!!
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N_HIST", "LA_ID", 19, 0, false);
		laId = aValue;
		return this;
	}

	/**
	 * Returns the Change-Stamp.
	 *
	 * @return Change-Stamp.
	 */
	public Date getChangeStamp() {
		// Like the entity's getter, calling this on a key built
		// with the default constructor returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Sets the Change-Stamp.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartI18nHistDOBranchKey setChangeStamp(final Date aValue) {
		//  dataobject is a key!!
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// Stores a copy of the caller's Date so the key cannot be changed from outside.
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (laId == null) {
			throw new IllegalStateException("Identifier laId is null!");
		}
		hashCode = PRIME * hashCode + laId.hashCode();
		// All three parts must be present before hashing. A partly filled key throws instead of
		// producing a hash.
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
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
		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeLohnartI18nHistDOBranchKey other = (BdeLohnartI18nHistDOBranchKey) aObject;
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
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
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
