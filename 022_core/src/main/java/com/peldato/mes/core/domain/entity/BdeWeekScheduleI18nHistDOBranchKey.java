/*
 * Holds the composite primary key of the week-schedule description history entity: locale, id and
 * change stamp. The constructor and setters validate each value with DataObjectUtility.testFormat
 * using the same column settings as the entity before storing it, and change stamps are copied
 * rather than shared. equals and hashCode use the same fields, order and formula as the entity.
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
public class BdeWeekScheduleI18nHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1228684749L;

	private String i18nLocale;
	private Long id;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * No-argument constructor leaves every field null; hashCode then throws
	 * until all three key fields are set.
	 */
	public BdeWeekScheduleI18nHistDOBranchKey() {
		super();
	}

	@SuppressWarnings("deprecation")
	public BdeWeekScheduleI18nHistDOBranchKey(java.lang.String aI18nLocale, java.lang.Long aId, java.util.Date aChangeStamp) {
		// Each value is checked before it is assigned, in the order locale, id, change stamp.
		DataObjectUtility.testFormat(aI18nLocale, false, "WEEK_SCHEDULE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "WEEK_SCHEDULE_I18N_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "WEEK_SCHEDULE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// The copy has no null branch, so a non-null change stamp is required here.
		this.changeStamp = new java.util.Date(aChangeStamp.getTime());
	}

	public java.lang.String getI18nLocale() {
		return this.i18nLocale;
	}

	public BdeWeekScheduleI18nHistDOBranchKey setI18nLocale(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public java.lang.Long getId() {
		return this.id;
	}

	public BdeWeekScheduleI18nHistDOBranchKey setId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	@SuppressWarnings("deprecation")
	public java.util.Date getChangeStamp() {
		// Always copies, or returns null when called before a stamp is
		// set.
		return this.changeStamp == null ? null : new  java.util.Date(this.changeStamp.getTime());
	}

	@SuppressWarnings("deprecation")
	public BdeWeekScheduleI18nHistDOBranchKey setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// As in the constructor, the value is copied without a null check, so it must be non-null.
		this.changeStamp = new  java.util.Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		// Same formula as the entity's hashCode, so a key and an entity with equal locale, id and
		// stamp hash alike; it throws while any key field is null.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		} else {
			hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
		}
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		} else {
			hashCode = PRIME * hashCode + this.id.hashCode();
		}
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		}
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
		BdeWeekScheduleI18nHistDOBranchKey other = (BdeWeekScheduleI18nHistDOBranchKey) aObject;
		// A null field equals only a null field, so a key built with the no-argument constructor
		// equals another empty key.
		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!this.i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	/**
	 * Generates a string representation of this object. Calls
	 * {@link DataObjectUtility#toString(Object, boolean)}
	 *
	 */
	@Override
	public String toString() {
		// Always passes true as the trace flag.
		return DataObjectUtility.toString(this, true);
	}

}
