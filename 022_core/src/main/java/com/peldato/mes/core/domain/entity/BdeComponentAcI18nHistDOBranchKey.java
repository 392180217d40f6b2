/*
 * Holds the three-part id class for BdeComponentAcI18nHistDO: locale, id and change stamp. The
 * full constructor and the setters check each part with DataObjectUtility.testFormat, using the
 * history table's name, before storing it. The stamp is copied on the way in and out. equals and
 * hashCode follow the history entity, so a key built from an entity's three fields hashes the same
 * as that entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeComponentAcI18nHistDOBranchKey implements Serializable {
	
	@Transient
	private static final long serialVersionUID = -937614391L;
	
	// Backing fields
	private String i18nLocale;
	private Long id;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	// Default constructor

	public BdeComponentAcI18nHistDOBranchKey() {
		// Leaves every key part null; getChangeStamp returns null until a stamp is
		// set.
		super();
	}
	
	// Constructor with mandatory attributes

	public BdeComponentAcI18nHistDOBranchKey(String aI18nLocale, Long aId,
			Date aChangeStamp) {
		DataObjectUtility.testFormat(aI18nLocale, false, "COMPONENT_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "COMPONENT_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "COMPONENT_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// There is no null test before the copy, so a null stamp ends in an exception, from
		// testFormat or from getTime, and this constructor never yields a key without a stamp.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public String getI18nLocale() {
		return i18nLocale;
	}

	public BdeComponentAcI18nHistDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return id;
	}

	public BdeComponentAcI18nHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Like the entity getter, this returns null for an unset stamp.
	 */
	public Date getChangeStamp() {
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public BdeComponentAcI18nHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// As in the constructor, the argument is copied without a null test, so setChangeStamp
		// cannot clear the stamp; a null argument throws.
		changeStamp = new Date(aValue.getTime());
		return this;
	}
	
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Same formula and order as BdeComponentAcI18nHistDO.hashCode: locale, then id, then
		// change stamp, each step multiplying the running value by 31.
		if (i18nLocale == null) {
			throw new java.lang.IllegalStateException("Identifier i18nLocale is null!");
		} else {
			hashCode = PRIME * hashCode + i18nLocale.hashCode();
		}
		if (id == null) {
			throw new java.lang.IllegalStateException("Identifier id is null!");
		} else {
			hashCode = PRIME * hashCode + id.hashCode();
		}
		if (changeStamp == null) {
			throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}
		return hashCode;
	}

	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class check, so a BdeComponentAcI18nHistDO with equal fields is never equal to
		// this key.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeComponentAcI18nHistDOBranchKey other = (BdeComponentAcI18nHistDOBranchKey) aObject;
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
		// Two keys with no stamp set are equal when their locale and id match, yet neither can be
		// hashed until a stamp is set.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}
	
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
	
}
