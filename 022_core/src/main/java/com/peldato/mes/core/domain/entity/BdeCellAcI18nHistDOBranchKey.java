/*
 * Holds the three-part key of BdeCellAcI18nHistDO (locale, id and change time) for JPA through
 * @IdClass, so its field names and types must match the entity's @Id fields. The change time is
 * copied on every get and set, so the key never shares a Date with its caller. equals and hashCode
 * follow the entity's rules for the same three fields.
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
public class BdeCellAcI18nHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1612624884;
	private String i18nLocale;
	private Long id;
	/**
	 * Mapped as a full timestamp, like the entity's CHANGE_STAMP column.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Required by JPA. All three fields start null, so hashCode throws until each one has been
	 * set.
	 */
	@SuppressWarnings("java:S1186")
	public BdeCellAcI18nHistDOBranchKey() {
	}

	/**
	 * Each argument is checked before its field is set. The change time is copied, and a null
	 * change time never reaches the field: either testFormat rejects it or getTime throws
	 * NullPointerException.
	 */
	public BdeCellAcI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aI18nLocale, false, "CELL_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this .i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "CELL_AC_I18N_HIST", "ID", 19, 0, false);
		this .id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "CELL_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this .changeStamp = new Date(aChangeStamp.getTime());
	}
	public String getI18nLocale() {
		return i18nLocale;
	}
	public BdeCellAcI18nHistDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this .i18nLocale = aValue;
		return this;
	}
	public Long getId() {
		return id;
	}
	public BdeCellAcI18nHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N_HIST", "ID", 19, 0, false);
		this .id = aValue;
		return this;
	}
	/**
	 * Returns null when the change time was never set, because the no-argument constructor leaves it
	 * null.
	 */
	public Date getChangeStamp() {
		return this.changeStamp == null ? null : new Date(this .changeStamp.getTime());
	}
	/**
	 * Unlike BdeCellAcI18nHistDO.setChangeStamp, this has no null branch; the value is always
	 * copied through getTime.
	 */
	public BdeCellAcI18nHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this .changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Gives the same value as BdeCellAcI18nHistDO.hashCode for the same key values, so a key and
	 * its entity hash alike.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if(i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if(id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if(changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		}
		if(aObject == null) {
			return false;
		}
		if(this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeCellAcI18nHistDOBranchKey other = (BdeCellAcI18nHistDOBranchKey) aObject;
		if(i18nLocale == null) {
			if(other.i18nLocale != null) {
				return false;
			}
		} else if(!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if(id == null) {
			if(other.id != null) {
				return false;
			}
		} else if(!id.equals(other.id)) {
			return false;
		}
		// Compared with Date.equals, that is by milliseconds since the epoch.
		if(changeStamp == null) {
			if(other.changeStamp != null) {
				return false;
			}
		} else if(!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
