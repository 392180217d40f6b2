/*
 * Holds the two-part key (i18nLocale, id) of a GLO.ARTGRP_AC_I18N row, the class GloArtgrpAcI18nDO
 * names in @IdClass. The two-argument constructor and the setters run each part through
 * DataObjectUtility.testFormat with the same column limits the entity uses, while the no-argument
 * constructor leaves both parts null. Equality and hashing use the same fields and formula as the
 * entity, so a key and its matching entity hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloArtgrpAcI18nDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 264520635L;

	private String i18nLocale;

	private Long id;

	/**
	 * Leaves both parts null; hashCode throws IllegalStateException until both setI18nLocale and
	 * setId have been called.
	 */
	public GloArtgrpAcI18nDOBranchKey() {
	}

	public GloArtgrpAcI18nDOBranchKey(String aI18nLocale, Long aId) {
	
		DataObjectUtility.testFormat(aI18nLocale, false, "ARTGRP_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "ARTGRP_AC_I18N", "ID", 19, 0, false);
		this.id = aId;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	public GloArtgrpAcI18nDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public GloArtgrpAcI18nDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Same formula as the entity: locale "a" and id 5 give 3973.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (this.i18nLocale != null) {
			hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
		} else {
			throw new java.lang.IllegalStateException("Identifier i18nLocale is null!");
		}

		if (this.id != null) {
			hashCode = PRIME * hashCode + this.id.hashCode();
		} else {
			throw new java.lang.IllegalStateException("Identifier id is null!");
		}

		return hashCode;
	}

	/**
	 * A null part is equal only to a null part; the getClass() check excludes subclasses.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final GloArtgrpAcI18nDOBranchKey other = (GloArtgrpAcI18nDOBranchKey) aObject;
		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else {
			if (!this.i18nLocale.equals(other.i18nLocale)) {
				return false;
			}
		}
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else {
			if (!this.id.equals(other.id)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
