/*
 * Holds the composite identifier of BdeWdupPosAcI18nDO (locale and id); it is the class named in
 * that entity's @IdClass. Its field names and types match the entity's @Id fields. The
 * two-argument constructor and the setters check each value with DataObjectUtility.testFormat
 * against the same table and column limits the entity uses. equals and hashCode follow the
 * entity's rules, so a key built here equals and hashes like an entity with the same locale and
 * id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWdupPosAcI18nDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1074242642;

	private String i18nLocale;
	
	private Long id;
	
	/**
	 * Leaves both fields null; hashCode throws until setI18nLocale and setId have been called.
	 */
	public BdeWdupPosAcI18nDOBranchKey() {
	}
	
	public BdeWdupPosAcI18nDOBranchKey(String aI18nLocale, Long aId) {
		DataObjectUtility.testFormat(aI18nLocale, false, "WDUP_POS_AC_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "WDUP_POS_AC_I18N", "ID", 19, 0, false);
		id = aId;
	}

	public String getI18nLocale() {
		return i18nLocale;
	}
	
	public BdeWdupPosAcI18nDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return id;
	}
	
	public BdeWdupPosAcI18nDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * @{inheritDoc}
	 **/
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (i18nLocale == null) 
			throw new IllegalStateException("Identifier i18nLocale is null!");
		// Uses the same formula as the entity's hashCode, so for equal fields the key and the
		// entity hash alike: locale "de" with id 5 gives 100197.
		hashCode = PRIME * hashCode + i18nLocale.hashCode();

		if (id == null) 
			throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
	 * @{inheritDoc}
	 **/
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		BdeWdupPosAcI18nDOBranchKey other = (BdeWdupPosAcI18nDOBranchKey) aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		return true;
	}

	/**
	 * @{inheritDoc}
	 **/
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
