package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key of the data object 'BdeWerkI18nDO'.
 */
@Embeddable
public class BdeWerkI18nDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -505222588L;

	/**
	 * Property 'i18nLocale'
	 */
	private java.lang.String i18nLocale;
	/**
	 * Property 'werkId'
	 */
	private java.lang.Long werkId;

	/**
	 * Creates an empty key.
	 */
	public BdeWerkI18nDOBranchKey() {
	}

	/**
	 * Construct a data object of type 'BdeWerkI18nDOBranchKey'.
	 * 
	 * @param aI18nLocale initialisation of property 'i18nLocale'.
	 * @param aWerkId initialisation of property 'werkId'.
	 */
	public BdeWerkI18nDOBranchKey(java.lang.String aI18nLocale, java.lang.Long aWerkId) {
		// Each part is checked before it is assigned, so a rejected locale leaves both fields
		// unset.
		DataObjectUtility.testFormat(aI18nLocale, false, "WERK_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aWerkId, false, "WERK_I18N", "WERK_ID", 10, 0, false);
		werkId = aWerkId;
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
	public BdeWerkI18nDOBranchKey setI18nLocale(java.lang.String aValue) {
		// Setters validate like the constructor, so a key built through them follows the same
		// column limits.
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N", "I18N_LOCALE", 10, 0, false);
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
	public BdeWerkI18nDOBranchKey setWerkId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N", "WERK_ID", 10, 0, false);
		this.werkId = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// hashCode throws IllegalStateException on a key built with the no-argument constructor
		// until both setters have run, while equals still compares null parts.
		if (i18nLocale != null)
			hashCode = PRIME * hashCode + i18nLocale.hashCode();
		else
			throw new IllegalStateException("Identifier i18nLocale is null!");
		if (werkId != null)
			hashCode = PRIME * hashCode + werkId.hashCode();
		else
			throw new IllegalStateException("Identifier werkId is null!");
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
		final BdeWerkI18nDOBranchKey other = (BdeWerkI18nDOBranchKey) aObject;
		// Compares the same two fields, in the same order, as BdeWerkI18nDO.equals, so an entity
		// and its key identify the same row.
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
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
