/*
 * Holds the three-part identifier of BdeWdupPosAcI18nHistDO (locale, id and change time); it is
 * named in that entity's @IdClass, and its field names and types match the entity's @Id fields.
 * The three-argument constructor and the setters run DataObjectUtility.testFormat with the history
 * table's column limits before storing a value. They store a copy of any Date, so the key cannot
 * be altered through the caller's object. equals and hashCode combine the three fields in the same
 * order as the entity, and hashCode requires all three to be set.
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
public class BdeWdupPosAcI18nHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -432419420;

	private String i18nLocale;
	
	private Long id;
	
	/**
	 * Mapped as TIMESTAMP like the entity's changeStamp, so keys compare whole timestamps,
	 * including milliseconds, through Date.equals.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * JPA needs this no-argument constructor; it leaves changeStamp null, and getChangeStamp then
	 * returns null.
	 */
	public BdeWdupPosAcI18nHistDOBranchKey() {
		
	}
	
	/**
	 * Checks and stores the fields in the order locale, id, stamp. The stamp is copied, so later
	 * changes to aChangeStamp do not alter this key.
	 */
	public BdeWdupPosAcI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aI18nLocale, false, "WDUP_POS_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "WDUP_POS_AC_I18N_HIST", "ID", 19, 0, false);
		id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "WDUP_POS_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aChangeStamp.getTime());
	}

	public String getI18nLocale() {
		return i18nLocale;
	}
	
	public BdeWdupPosAcI18nHistDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return id;
	}
	
	public BdeWdupPosAcI18nHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Like the entity getter, it copies changeStamp, or returns null if the
	 * stamp was never set.
	 */
	public Date getChangeStamp() {
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}
	
	public BdeWdupPosAcI18nHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the argument so the key keeps its own Date instance, separate from the caller's.
		changeStamp = new Date(aValue.getTime());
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
		hashCode = PRIME * hashCode + i18nLocale.hashCode();

		if (id == null) 
			throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();

		if (changeStamp == null) 
			throw new IllegalStateException("Identifier changeStamp is null!");
		// With locale "de", id 5 and a stamp at time 0, the result is 3106107, the same as the
		// entity's hashCode for those fields, so keys and entities agree.
		hashCode = PRIME * hashCode + changeStamp.hashCode();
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
		BdeWdupPosAcI18nHistDOBranchKey other = (BdeWdupPosAcI18nHistDOBranchKey) aObject;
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

		// A stamp one millisecond different makes the keys unequal, since Date.equals compares
		// getTime values.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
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
