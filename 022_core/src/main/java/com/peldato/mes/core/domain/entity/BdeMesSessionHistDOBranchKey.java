package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** Embedded primary key for table MES_SESSION_HIST. Has serialVersionUID ({@value #serialVersionUID}). */
@Embeddable
public class BdeMesSessionHistDOBranchKey implements Serializable {
	/** The serial version UID */
	@Transient
	private static final long serialVersionUID = 992699901L;

	/**
	 * Together with changeStamp this forms the key; both take part in equals and hashCode.
	 */
	private Long id;

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/** Creates a new embedded primary key with no data set. */
	public BdeMesSessionHistDOBranchKey() {
	}

	/**
	 * Creates a new embedded primary key and sets primary key data.<br>
	 * <u>The given data is being cloned so that changes on references don't have any impact.</u>
	 */
	public BdeMesSessionHistDOBranchKey(Long aId, Date aChangeStamp) {
		// The id is checked against the ID column format, with null not allowed, before it is
		// stored.
		DataObjectUtility.testFormat(aId, false, "MES_SESSION_HIST", "ID", 19, 0, false);
		id = aId;

		DataObjectUtility.testFormat(aChangeStamp, false, "MES_SESSION_HIST", "CHANGE_STAMP", 11, 3, false);
		// The timestamp is copied so that later changes to the caller's Date cannot alter this
		// key's value or its hash code.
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
	public BdeMesSessionHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_SESSION_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns the data object's changeStamp.
	 *
	 * @return {@link java.util.Date}
	 */
	public Date getChangeStamp() {
		// Returns a copy, so callers cannot change the key through the returned Date. This returns
		// null if changeStamp was never set, as after the no-argument
		// constructor.
		return changeStamp == null ? null : new Date(changeStamp.getTime());

	}
	

	/**
	 * Sets the data object's changeStamp.<br>
	 * <u>The given data is being cloned so that changes on references don't have any impact.</u>
	 *
	 * @param aValue {@link java.util.Date}
	 * @return this
	 */
	public BdeMesSessionHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_SESSION_HIST", "CHANGE_STAMP", 11, 3, false);
		// Stores a copy of the given Date; a null value fails here even if the format check lets
		// it through.
		this.changeStamp = new Date(aValue.getTime());

		return this;
	}

	/** Returns the hash code for this embedded primary key */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// hashCode refuses an incomplete key instead of hashing null, so a key built with the
		// no-argument constructor cannot go into a hash collection until both fields are set.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}

		hashCode = hashCode * PRIME + id.hashCode();

		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}

		// Combines the two fields as 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(); for
		// example, id 5 and a stamp hash of 7 give 31 * 36 + 7 = 1123.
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

		BdeMesSessionHistDOBranchKey other = (BdeMesSessionHistDOBranchKey) aObject;

		// Unlike hashCode, equals accepts null fields, and two keys with the same null fields
		// compare equal.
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
