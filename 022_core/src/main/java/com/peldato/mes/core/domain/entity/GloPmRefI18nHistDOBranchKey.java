/*
 * Holds the three identifier parts of a GloPmRefI18nHistDO row: locale, pm id and change stamp.
 * Their field names match the entity's @Id fields, as @IdClass requires. The three-argument
 * constructor and the setters check each part with DataObjectUtility.testFormat, and both keep
 * their own copy of the change stamp. equals and hashCode use all three parts with the same rules
 * as the entity, so hashCode throws IllegalStateException until every part is set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composed primary key for the GLO.PM_REF_I18N_HIST table.
 */
@Embeddable
public class GloPmRefI18nHistDOBranchKey implements Serializable {
	// @formatter:off
	
	@Transient
	private static final long serialVersionUID = 1693208335L;
	
	private String i18nLocale;
	
	private Long pmId;
	
	/**
	 * Mapped as a full timestamp, matching the TIMESTAMP mapping of the entity's changeStamp.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	public GloPmRefI18nHistDOBranchKey() {
		
	}
	
	/**
	 * Checks and stores the parts in order: locale, pm id, then change stamp.
	 */
	public GloPmRefI18nHistDOBranchKey(String aI18nLocale, Long aPmId, Date aChangeStamp) {
		{
			DataObjectUtility.testFormat(aI18nLocale, false, "PM_REF_I18N_HIST", "I18N_LOCALE", 10, 0, false);
			i18nLocale = aI18nLocale;
		}
		{
			DataObjectUtility.testFormat(aPmId, false, "PM_REF_I18N_HIST", "PM_ID", 19, 0, false);
			pmId = aPmId;
		}
		{
			DataObjectUtility.testFormat(aChangeStamp, false, "PM_REF_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
			// Storing a copy means later changes to the caller's Date cannot alter this key's hash
			// or equality.
			changeStamp = new Date(aChangeStamp.getTime());
		}
	}
	
	public String getI18nLocale() {
		return i18nLocale;
	}

	public GloPmRefI18nHistDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getPmId() {
		return pmId;
	}

	public GloPmRefI18nHistDOBranchKey setPmId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N_HIST", "PM_ID", 19, 0, false);
		this.pmId = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Calling this on a key built with the no-argument constructor returns
		// null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Copies the value as the constructor does, so the key owns its Date.
	 */
	public GloPmRefI18nHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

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
		if ( changeStamp == null ) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		r = PRIME*r + changeStamp.hashCode();
		return r;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) { return true; }
		if (aObject == null ) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final GloPmRefI18nHistDOBranchKey other = (GloPmRefI18nHistDOBranchKey) aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null) { return false; }
		} else if (!i18nLocale.equals(other.i18nLocale)) { return false; }
		if (pmId == null) {
			if (other.pmId != null) { return false; }
		} else if (!pmId.equals(other.pmId)) { return false; }
		// Date.equals compares millisecond values, so two keys holding separate copies of the same
		// instant are equal.
		if (changeStamp == null) {
			if (other.changeStamp != null) { return false; }
		} else if (!changeStamp.equals(other.changeStamp)) { return false; }
		return true;
	}
    
    @Override
    public String toString() {
    	return DataObjectUtility.toString(this, true);
    }

    // @formatter:on

}
