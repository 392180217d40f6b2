/*
 * Holds the two identifier parts, locale and pm id, that GloPmRefI18nDO names through @IdClass as
 * its composite key; the field names match the entity's @Id fields. The two-argument constructor
 * and the setters run each part through DataObjectUtility.testFormat with the same arguments the
 * entity uses, while the empty constructor leaves both parts null. equals and hashCode follow the
 * entity's rules, so hashCode throws until both parts are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composed primary key for the GLO.PM_REF_I18N table.
 */
@Embeddable
public class GloPmRefI18nDOBranchKey implements Serializable {
	// @formatter:off
	
	@Transient
	private static final long serialVersionUID = -91493512L;
	
	private String i18nLocale;
	
	private Long pmId;

	/**
	 * Leaves both parts null; they must be set before the key is hashed.
	 */
	public GloPmRefI18nDOBranchKey() {
		
	}
	
	/**
	 * Each part is checked before it is stored, locale first and then pm id.
	 */
	public GloPmRefI18nDOBranchKey(String aI18nLocale, Long aPmId) {
		{
			DataObjectUtility.testFormat(aI18nLocale, false, "PM_REF_I18N", "I18N_LOCALE", 10, 0, false);
			i18nLocale = aI18nLocale;
		}
		{
			DataObjectUtility.testFormat(aPmId, false, "PM_REF_I18N", "PM_ID", 19, 0, false);
			pmId = aPmId;
		}
	}
	
	public String getI18nLocale() {
		return i18nLocale;
	}

	public GloPmRefI18nDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getPmId() {
		return pmId;
	}

	public GloPmRefI18nDOBranchKey setPmId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N", "PM_ID", 19, 0, false);
		this.pmId = aValue;
		return this;
	}

	/**
	 * Combines the parts as 31 * (31 + i18nLocale.hashCode()) + pmId.hashCode(), the same value
	 * the entity computes for the same locale and pm id.
	 */
	@Override
	public int hashCode() {
		int r = 1;
		final int PRIME = 31;
		if ( i18nLocale == null ) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		r = PRIME*r + i18nLocale.hashCode();
		if ( pmId == null ) {
			throw new IllegalStateException("Identifier pmId is null!");
		}
		r = PRIME*r + pmId.hashCode();
		return r;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) { return true; }
		if (aObject == null ) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final GloPmRefI18nDOBranchKey other = (GloPmRefI18nDOBranchKey) aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null) { return false; }
		} else if (!i18nLocale.equals(other.i18nLocale)) { return false; }
		if (pmId == null) {
			if (other.pmId != null) { return false; }
		} else if (!pmId.equals(other.pmId)) { return false; }
		return true;
	}
    
    @Override
    public String toString() {
    	return DataObjectUtility.toString(this, true);
    }

    // @formatter:on

}
