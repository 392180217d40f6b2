package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** Embedded primary key for table MESSAGE_CAUSE_HIST. Has serialVersionUID ({@value #serialVersionUID}). */
@Embeddable
public class BdeMessageCauseHistDOBranchKey implements Serializable {
	/** The serial version UID */
	@Transient
	private static final long serialVersionUID = 352599221L;

	/**
	 * Together with changeStamp this forms the composite key of MESSAGE_CAUSE_HIST.
	 */
	private Long id;

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/** Creates a new embedded primary key with no data set. */
	public BdeMessageCauseHistDOBranchKey() {
	}

	/**
	 * Creates a new embedded primary key and sets primary key data.<br>
	 * <u>The given data is being cloned so that changes on references don't have any impact.</u>
	 */
	public BdeMessageCauseHistDOBranchKey(Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "MESSAGE_CAUSE_HIST", "ID", 19, 0, false);
		id = aId;

		DataObjectUtility.testFormat(aChangeStamp, false, "MESSAGE_CAUSE_HIST", "CHANGE_STAMP", 11, 3, false);
		// The Date is copied so that later changes to the caller's object do not alter this key's
		// hash code.
		changeStamp = new Date(aChangeStamp.getTime());

	}

	/**
	 * Returns the data object's id.
	 *
	 * @return Long
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the data object's id.
	 *
	 * @param aValue Long
	 * @return this
	 */
	public BdeMessageCauseHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns the data object's changeStamp.
	 *
	 * @return {@link java.util.Date}
	 */
	public Date getChangeStamp() {
		// Returns a copy. This returns null when the key was built empty and
		// changeStamp was never set.
		return changeStamp == null ? null : new Date(changeStamp.getTime());

	}
	

	/**
	 * Sets the data object's changeStamp.<br>
	 * <u>The given data is being cloned so that changes on references don't have any impact.</u>
	 *
	 * @param aValue {@link java.util.Date}
	 * @return this
	 */
	public BdeMessageCauseHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE_HIST", "CHANGE_STAMP", 11, 3, false);
		// A copy is stored, and null fails on getTime even if the format check allows it.
		this.changeStamp = new Date(aValue.getTime());

		return this;
	}

	/** Returns the hash code for this embedded primary key */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// Incomplete keys are refused here instead of being hashed with null.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}

		hashCode = hashCode * PRIME + id.hashCode();

		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}

		// The result is 31 * (31 + id.hashCode()) + changeStamp.hashCode(); for example, hashes 2
		// and 3 give 31 * 33 + 3 = 1026.
		hashCode = hashCode * PRIME + changeStamp.hashCode();

		return hashCode;
	}

	/** Compares the primary key with another object. If primary key fields differ this function returns false. */
	@Override
	public boolean equals(Object aObject) {
		// Identical object instances always equals
		if (this == aObject) {
			return true;
		}

		// NULL reference does never equal an object
		if (aObject == null) {
			return false;
		}

		// it's a massive bug when something different then the same class is equal! means we'd treat different objects as equal!
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		BdeMessageCauseHistDOBranchKey other = (BdeMessageCauseHistDOBranchKey) aObject;

		// A null field equals only another null field, so equals still works on keys that hashCode
		// would refuse.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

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
	 * Returns the String description object.
	 *
	 * @return String
	 */
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
