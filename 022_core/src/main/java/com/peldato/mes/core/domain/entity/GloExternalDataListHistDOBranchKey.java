package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class represents the key for the table <code><i>GLO.EXTERNAL_DATA_LIST_HIST</i></code>
 *
 */
@Embeddable
public class GloExternalDataListHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 363057577L;

	private Long id;
	private Date changeStamp;

	/**
	 * Constructs a new {@link GloExternalDataListHistDOBranchKey}
	 */
	public GloExternalDataListHistDOBranchKey() {
	}

	/**
	 * Constructs a new {@link GloExternalDataListHistDOBranchKey}
	 * @param aId <code>Long</code> - The value for the column <code><i>ID</i></code>
	 * @param aChangeStamp <code>Date</code> - The value for the column <code><i>CHANGE_STAMP</i></code>
	 * @throws IllegalArgumentException when a parameter is null or does not match formatting rules
	 */
	public GloExternalDataListHistDOBranchKey(Long aId, Date aChangeStamp) {
		// This check rejects a null aChangeStamp before it is dereferenced on the copy line below.
		DataObjectUtility.testFormat(aId, false, "EXTERNAL_DATA_LIST_HIST", "ID", 19, 0, false);
		id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "EXTERNAL_DATA_LIST_HIST", "CHANGE_STAMP", 11, 3, false);
		// The stamp is copied on the way in and again in getChangeStamp. A caller can therefore
		// never mutate the key after it is used in a map.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Returns the value of the column <code><i>ID</i></code>
	 * @return ID - <code>Long</code>
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the value of the column <code><i>ID</i></code>
	 * @param aValue the value for the column <code><i>ID</i></code>
	 * @return GloExternalDataListHistDOBranchKey - The modified part of the key
	 * @throws IllegalArgumentException when a parameter does not match formatting rules. NULL values are NOT permitted.
	 */
	public GloExternalDataListHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Returns the value of the column <code><i>CHANGE_STAMP</i></code>
	 * @return CHANGE_STAMP - <code>Date</code>(copy)
	 */
	public Date getChangeStamp() {
		// This returns null on an instance built with the no-arg constructor
		// until setChangeStamp is called.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Sets the value of the column <code><i>CHANGE_STAMP</i></code>
	 * @param aValue the value for the column <code><i>CHANGE_STAMP</i></code>
	 * @return GloExternalDataListHistDOBranchKey - The modified part of the key
	 * @throws IllegalArgumentException when a parameter does not match formatting rules. NULL values are NOT permitted.
	 */
	public GloExternalDataListHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aValue.getTime());
		return this;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;

		// The hash fails fast on a missing key part. Equality still tolerates nulls, so a
		// half-filled key can be compared but not hashed.
		if (this.id == null)
			throw new IllegalStateException("Identifier id is null!");
		// The field order and the seed of 1 match the entity's hashCode, so a key and its entity
		// hash the same for equal values.
		result = PRIME * result + this.id.hashCode();

		if (this.changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		result = PRIME * result + this.changeStamp.hashCode();

		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		final GloExternalDataListHistDOBranchKey other = (GloExternalDataListHistDOBranchKey) aObject;

		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;

		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
