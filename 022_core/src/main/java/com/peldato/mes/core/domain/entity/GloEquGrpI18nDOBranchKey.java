/*
 * Composite key for GloEquGrpI18nDO that pairs a locale with the translated group's id, giving one
 * translation row per group and locale. The two-argument constructor and the setters validate each
 * part with the same table, column and length limits as the entity. equals treats two nulls as
 * matching, while hashCode throws unless both parts are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * GloEquGrpI18nDOBranchKey 
 */
@Embeddable
public class GloEquGrpI18nDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1224189074L;

	private String i18nLocale;
	private Long id;
	
	/**
	 * GloEquGrpI18nDOBranchKey.
	 */
	public GloEquGrpI18nDOBranchKey(){
		
	}
	
	/**
	 * GloEquGrpI18nDOBranchKey.
	 *
	 * @param i18nLocale.
	 * @param id.
	 */
	public GloEquGrpI18nDOBranchKey(String aI18nLocale, Long aId){
		// Each part is checked before it is assigned. A locale over 10 characters or a null id
		// makes the constructor throw, so no partly built key escapes.
		DataObjectUtility.testFormat(aI18nLocale, false, "EQU_GRP_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "EQU_GRP_I18N", "ID", 19, 0, false);
		this.id = aId;
	}
	
	/**
	 * Gets i18nLocale.
	 *
	 * @return i18nLocale.
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}
	
	/**
	 * Sets i18nLocale.
	 *
	 * @param i18nLocale.
	 * @return GloEquGrpI18nDOBranchKey.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpI18nDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}
	
	/**
	 * Gets id.
	 *
	 * @return id.
	 */
	public Long getId() {
		return id;
	}
	
	/**
	 * Sets id.
	 *
	 * @param id.
	 * @return GloEquGrpI18nDOBranchKey.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpI18nDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		int result = 1;
		final int PRIME = 31;
		// A key missing either part cannot be hashed. For locale "en" and id 7, the result is 31 *
		// (31 + 3241) + 7 = 101439, where 3241 is "en".hashCode().
		if (i18nLocale == null) {
	        throw new IllegalStateException("Identifier i18nLocale is null!");
        } 
		result = PRIME * result + i18nLocale.hashCode();
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
        } 
		result = PRIME * result + id.hashCode();
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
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

		GloEquGrpI18nDOBranchKey other = (GloEquGrpI18nDOBranchKey)aObject;
		// Check identifiers - i18nLocale
		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!this.i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		// Check identifiers - id
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}

		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// This delegates with trace set to true, the same choice as the entity's no-argument
		// toString.
		return DataObjectUtility.toString(this, true);
	}
}
