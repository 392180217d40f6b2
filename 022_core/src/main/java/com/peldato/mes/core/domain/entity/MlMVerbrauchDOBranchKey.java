/*
 * Composite key for the M_VERBRAUCH table, made of kapId, komponenteId, mDate and objectId. The
 * constructor and each setter first pass the value to DataObjectUtility.testFormat with the column
 * name, length and precision, and only then store it. The date is copied both on the way in and on
 * the way out, so no caller shares the key's Date object. equals accepts null fields, but hashCode
 * needs all four to be set. A key built with the no-arg constructor can therefore be compared, but
 * it cannot be hashed until every setter has run.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlMVerbrauchDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = -397812613;
	private Long kapId;

	private Long komponenteId;

	private Date mDate;

	private Long objectId;

	/**
	 * Leaves all four fields null, so hashCode throws IllegalStateException until every setter has
	 * been called.
	 */
	public MlMVerbrauchDOBranchKey() {
	}

	/**
	 * Each value is checked against its column format before it is stored, so an invalid argument
	 * stops construction before any later field is set.
	 */
	public MlMVerbrauchDOBranchKey(Long aKapId, Long aKomponenteId, Date aMDate, Long aObjectId) {
		DataObjectUtility.testFormat(aKapId, false, "M_VERBRAUCH", "KAP_ID", 19, 0, false);
		kapId = aKapId;
		DataObjectUtility.testFormat(aKomponenteId, false, "M_VERBRAUCH", "KOMPONENTE_ID", 19, 0, false);
		komponenteId = aKomponenteId;
		DataObjectUtility.testFormat(aMDate, false, "M_VERBRAUCH", "M_DATE", 11, 3, false);
		// The date is copied, so later changes to the caller's Date do not change this key. A null
		// aMDate cannot be stored here, because getTime() is called on it.
		mDate = new Date(aMDate.getTime());
		DataObjectUtility.testFormat(aObjectId, false, "M_VERBRAUCH", "OBJECT_ID", 19, 0, false);
		objectId = aObjectId;
	}

	public Long getKapId() {
		return kapId;
	}

	public MlMVerbrauchDOBranchKey setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "M_VERBRAUCH", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	public Long getKomponenteId() {
		return komponenteId;
	}

	public MlMVerbrauchDOBranchKey setKomponenteId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "M_VERBRAUCH", "KOMPONENTE_ID", 19, 0, false);
		komponenteId = aValue;
		return this;
	}

	/**
	 * Returns a copy so callers cannot change the key's date in place, or null if mDate was
	 * never set, for example after the no-arg constructor.
	 */
	public Date getMDate() {
		return mDate == null ? null : new Date(mDate.getTime());
	}

	/**
	 * Like the constructor, this copies the incoming Date and calls getTime() on it, so a null
	 * value is not stored.
	 */
	public MlMVerbrauchDOBranchKey setMDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "M_VERBRAUCH", "M_DATE", 11, 3, false);
		mDate = new Date(aValue.getTime());
		return this;
	}

	public Long getObjectId() {
		return objectId;
	}

	public MlMVerbrauchDOBranchKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "M_VERBRAUCH", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * Folds the four fields in a fixed order, each step multiplying by 31, and int overflow wraps.
	 * For example, with kapId 1 and komponenteId 2 the result is 994 after two steps. Adding a
	 * date hash d gives 30814 + d, and objectId 3 then gives 955237 + 31d. Any null field throws
	 * instead of being hashed.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = (PRIME * hashCode) + kapId.hashCode();
		if (komponenteId == null) {
			throw new IllegalStateException("Identifier komponenteId is null!");
		}
		hashCode = (PRIME * hashCode) + komponenteId.hashCode();
		if (mDate == null) {
			throw new IllegalStateException("Identifier mDate is null!");
		}
		hashCode = (PRIME * hashCode) + mDate.hashCode();
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = (PRIME * hashCode) + objectId.hashCode();
		return hashCode;
	}

	/**
	 * The exact-class check means a subclass instance never equals this key. Fields are compared
	 * in the same order as in hashCode, a null matches only null, and dates are equal when their
	 * millisecond values match.
	 */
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
		MlMVerbrauchDOBranchKey other = (MlMVerbrauchDOBranchKey) aObject;
		if (kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!kapId.equals(other.kapId)) {
			return false;
		}
		if (komponenteId == null) {
			if (other.komponenteId != null) {
				return false;
			}
		} else if (!komponenteId.equals(other.komponenteId)) {
			return false;
		}
		if (mDate == null) {
			if (other.mDate != null) {
				return false;
			}
		} else if (!mDate.equals(other.mDate)) {
			return false;
		}
		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		return true;
	}

	/**
	 * Delegates to the shared formatter with the trace flag set to true.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
