/*
 * Holds the two-part primary key of MlWePosAcI18nDO, locale plus ID, for its @IdClass mapping. The
 * public no-argument constructor lets the persistence provider instantiate the key. The
 * two-argument constructor and the chained setters validate each part through
 * DataObjectUtility.testFormat with the same limits as the entity. equals and hashCode use the
 * entity's rules and formula, so a key and an entity with equal parts hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlWePosAcI18nDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID				= 451442812;
	
	private String i18nLocale;
	private Long id;

	public MlWePosAcI18nDOBranchKey() {
	}

	/**
	 * Each part is validated immediately before it is assigned, the locale first.
	 */
	public MlWePosAcI18nDOBranchKey(String aI18nLocale, Long aId) {
		DataObjectUtility.testFormat(aI18nLocale, false, "WE_POS_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "WE_POS_AC_I18N", "ID", 19, 0, false);
		this.id = aId;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	public MlWePosAcI18nDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}


	public Long getId() {
		return this.id;
	}

	public MlWePosAcI18nDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}


	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// A key with either part null cannot be hashed and throws IllegalStateException, even
		// though equals treats two null parts as matching.
		if(i18nLocale == null)
			throw new IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if(id == null)
			throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();

		return hashCode;
	}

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
		MlWePosAcI18nDOBranchKey other = (MlWePosAcI18nDOBranchKey) aObject;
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

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
