/*
 * Composite key class named by BdeWerkAcI18nHistDO's @IdClass, holding locale, id and change stamp
 * under the same field names and checking them with the same testFormat calls against
 * WERK_AC_I18N_HIST. The change stamp is copied on every get and set, so no caller shares the
 * stored Date. equals and hashCode use all three fields by the entity's rules, so a key and an
 * entity with the same key values produce the same hash.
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
public class BdeWerkAcI18nHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 2078935537L;

	private String
			i18nLocale;

	private Long
			id;

	/**
	 * Mapped as a timestamp, like the entity's CHANGE_STAMP column.
	 */
	@Temporal (value = TemporalType.TIMESTAMP)
	private Date
			changeStamp;

	/**
	 * Leaves changeStamp null, so hashCode throws until setChangeStamp runs.
	 */
	public BdeWerkAcI18nHistDOBranchKey () {

	}

	/**
	 * Checks and stores each part in order. If testFormat does not throw for a null aChangeStamp,
	 * getTime then throws NullPointerException, because this code has no null branch, unlike the
	 * entity's setter.
	 */
	public BdeWerkAcI18nHistDOBranchKey (final String aI18nLocale,
										 final Long aId,
										 final Date aChangeStamp) {
		DataObjectUtility.testFormat (aI18nLocale, false, "WERK_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat (aId, false, "WERK_AC_I18N_HIST", "ID", 19, 0, false);
		id = aId;
		DataObjectUtility.testFormat (aChangeStamp, false, "WERK_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aChangeStamp.getTime());

	}

	public String getI18nLocale () {
		return i18nLocale;
	}

	public BdeWerkAcI18nHistDOBranchKey setI18nLocale (final String aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	public Long getId () {
		return id;
	}

	public BdeWerkAcI18nHistDOBranchKey setId (final Long aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public Date getChangeStamp () {
		// Like the entity's getter, calling this on a key built
		// without a change stamp returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Behaves like the constructor: the argument is copied, and a null argument reaches getTime
	 * without a null check.
	 */
	public BdeWerkAcI18nHistDOBranchKey setChangeStamp (final Date aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Uses the same formula and null rule as BdeWerkAcI18nHistDO.hashCode: 31 * (31 * (31 + locale
	 * hash) + id hash) + changeStamp hash.
	 */
	@Override
	public int hashCode () {
		final int PRIME = 31;
		int hashCode = 1;

		if (i18nLocale == null) {
			throw new IllegalStateException ("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode ();
		if (id == null) {
			throw new IllegalStateException ("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode ();
		if (changeStamp == null) {
			throw new IllegalStateException ("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode ();

		return hashCode;
	}

	/**
	 * Null-safe over all three fields, so two keys made with the no-argument constructor are equal
	 * even though neither can be hashed.
	 */
	@Override
	public boolean equals (final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		BdeWerkAcI18nHistDOBranchKey other = (BdeWerkAcI18nHistDOBranchKey)aObject;

		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		}
		else if (!this.i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!this.id.equals(other.id)) {
			return false;
		}
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		}
		else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
