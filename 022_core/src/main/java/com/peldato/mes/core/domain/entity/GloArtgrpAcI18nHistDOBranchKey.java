/*
 * Holds the three-part key (i18nLocale, id, changeStamp) of a GLO.ARTGRP_AC_I18N_HIST row, the
 * class GloArtgrpAcI18nHistDO names in @IdClass. The full constructor and the setters pass each
 * part to DataObjectUtility.testFormat, and the stamp is copied in and out so no caller shares the
 * key's Date. Equality and hashing use the same three fields and formula as the history entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Embeddable
public class GloArtgrpAcI18nHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 522436597L;

	private String i18nLocale;

	private Long id;

	/**
	 * Stored as a private copy, and the getter returns another copy, so changing a Date after
	 * passing it in does not alter the key's hash.
	 */
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	/**
	 * For the persistence provider only; getChangeStamp() returns null until the
	 * stamp is set.
	 */
	public GloArtgrpAcI18nHistDOBranchKey() {
	}

	/**
	 * Builds a complete key; when all three arguments are non-null, hashCode works at once, unlike
	 * after the no-argument constructor.
	 */
	public GloArtgrpAcI18nHistDOBranchKey(String aI18nLocale, Long aId, java.util.Date aChangeStamp) {
	
		DataObjectUtility.testFormat(aI18nLocale, false, "ARTGRP_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "ARTGRP_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "ARTGRP_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aChangeStamp.getTime() );
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	public GloArtgrpAcI18nHistDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public GloArtgrpAcI18nHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns a copy, or null when the stamp was
	 * never set.
	 */
	public java.util.Date getChangeStamp() {
		return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
	}

	/**
	 * Copies the argument rather than keeping the caller's Date, matching the constructor.
	 */
	public GloArtgrpAcI18nHistDOBranchKey setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aValue.getTime() );
		return this;
	}

	/**
	 * The stamp part uses Date.hashCode, the XOR of the high and low halves of its milliseconds;
	 * with locale "a", id 5 and a stamp at 0 ms the result is 123163. Any null part throws
	 * IllegalStateException.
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

		if (this.changeStamp != null) {
			hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		} else {
			throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
		}

		return hashCode;
	}

	/**
	 * Same three-part comparison as the history entity, so a key built from an entity's locale, id
	 * and stamp equals any other key built from the same values.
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
		final GloArtgrpAcI18nHistDOBranchKey other = (GloArtgrpAcI18nHistDOBranchKey) aObject;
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
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else {
			if (!this.changeStamp.equals(other.changeStamp)) {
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
