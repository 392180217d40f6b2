package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key of the data object 'BdeWerkI18nHistDO'.
 */
@Embeddable
public class BdeWerkI18nHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1373006302L;

	/**
	 * Property 'i18nLocale'
	 */
	private java.lang.String i18nLocale;
	/**
	 * Property 'werkId'
	 */
	private java.lang.Long werkId;
	/**
	 * Property 'changeStamp'
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	/**
	 * Creates an empty key.
	 */
	public BdeWerkI18nHistDOBranchKey() {
	}

	/**
	 * Construct a data object of type 'BdeWerkI18nHistDOBranchKey'.
	 * 
	 * @param aI18nLocale initialisation of property 'i18nLocale'.
	 * @param aWerkId initialisation of property 'werkId'.
	 * @param aChangeStamp initialisation of property 'changeStamp'.
	 */
	public BdeWerkI18nHistDOBranchKey(java.lang.String aI18nLocale, java.lang.Long aWerkId, java.util.Date aChangeStamp) {
		// All three parts are validated in order; the first invalid one throws before any later
		// field is set.
		DataObjectUtility.testFormat(aI18nLocale, false, "WERK_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aWerkId, false, "WERK_I18N_HIST", "WERK_ID", 10, 0, false);
		werkId = aWerkId;
		DataObjectUtility.testFormat(aChangeStamp, false, "WERK_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the Date after the check, so the key does not share the caller's mutable
		// instance.
		changeStamp = new java.util.Date(aChangeStamp.getTime());
	}

	/**
	 * Get the property 'i18nLocale'.
	 * Mandatory attribute.
	 */
	public java.lang.String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * Set the property 'i18nLocale'.
	 * Mandatory attribute.
	 */
	public BdeWerkI18nHistDOBranchKey setI18nLocale(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	/**
	 * Get the property 'werkId'.
	 * Mandatory attribute.
	 */
	public java.lang.Long getWerkId() {
		return werkId;
	}

	/**
	 * Set the property 'werkId'.
	 * Mandatory attribute.
	 */
	public BdeWerkI18nHistDOBranchKey setWerkId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N_HIST", "WERK_ID", 10, 0, false);
		this.werkId = aValue;
		return this;
	}

	/**
	 * Get the property 'changeStamp'.
	 * Mandatory attribute.
	 */
	public java.util.Date getChangeStamp() {
		// Like the entity getter: on a key made with the empty
		// constructor this returns null until setChangeStamp has run.
		return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
	}

	/**
	 * Set the property 'changeStamp'.
	 * Mandatory attribute.
	 */
	public BdeWerkI18nHistDOBranchKey setChangeStamp(java.util.Date aValue) {
		// testFormat is called with nullable false before aValue.getTime(), so a null argument is
		// handled by that check before it can be dereferenced here.
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		// Hashes the fields in the same order as BdeWerkI18nHistDO.hashCode, so a key and its
		// entity with equal fields get the same value; a missing field throws
		// IllegalStateException.
		final int PRIME = 31;
		int hashCode = 1;
		if (i18nLocale != null)
			hashCode = PRIME * hashCode + i18nLocale.hashCode();
		else
			throw new IllegalStateException("Identifier i18nLocale is null!");
		if (werkId != null)
			hashCode = PRIME * hashCode + werkId.hashCode();
		else
			throw new IllegalStateException("Identifier werkId is null!");
		if (changeStamp != null)
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		else
			throw new IllegalStateException("Identifier changeStamp is null!");
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeWerkI18nHistDOBranchKey other = (BdeWerkI18nHistDOBranchKey) aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null)
				return false;
		} else if (!i18nLocale.equals(other.i18nLocale))
			return false;
		if (werkId == null) {
			if (other.werkId != null)
				return false;
		} else if (!werkId.equals(other.werkId))
			return false;
		// Date.equals compares millisecond values, so stamps that differ only in milliseconds make
		// different keys.
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
