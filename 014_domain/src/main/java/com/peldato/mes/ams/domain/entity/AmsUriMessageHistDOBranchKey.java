/*
 * Holds the composite primary key for AmsUriMessageHistDO, which names this class in its @IdClass,
 * and it has the same id and changeStamp fields that the entity marks with @Id. The setters and
 * the two-argument constructor run the same testFormat checks as the entity's setters, and
 * changeStamp is copied on every read and write. equals and hashCode follow the same rules as the
 * entity, so keys built from equal entity keys compare and hash the same.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class AmsUriMessageHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 2127329500L;

	private Long id;

	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	/**
	 * Constructor
	 */
	public AmsUriMessageHistDOBranchKey() {
		super();
	}

	/**
	 * Constructor
	 */
	public AmsUriMessageHistDOBranchKey(Long aId, java.util.Date aChangeStamp) {
		super();

		// Validates each argument before storing it, with the same column name, length and
		// precision as the entity's setters.
		DataObjectUtility.testFormat(aId, false, "URI_MESSAGE_HIST", "ID", 19, 0, false);
		id = aId;

		DataObjectUtility.testFormat(aChangeStamp, false, "URI_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
		// Stores a copy, so the caller's Date can change without altering this key.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getId() {
		return id;
	}

	public AmsUriMessageHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE_HIST", "ID", 19, 0, false);

		id = aValue;
		return this;
	}

	public java.util.Date getChangeStamp() {
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public AmsUriMessageHistDOBranchKey setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);

		changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Throws IllegalStateException if either field is still null; the hash is built the same way
	 * as in AmsUriMessageHistDO, so an entity and its key hash alike.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		if (id == null)
			throw new IllegalStateException("Identifier id is null!");
			
		hashCode = PRIME * hashCode + id.hashCode();
		
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
			
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		
		return hashCode;
	}

	/**
	 * Compares id and changeStamp, and treats two nulls as equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		final AmsUriMessageHistDOBranchKey other = ((AmsUriMessageHistDOBranchKey) aObject);

		if (id == null) {
			if (other.id != null)
				return false;
		}
		else {
			if (!id.equals(other.id))
				return false;
		}

		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		}
		else {
			if (!changeStamp.equals(other.changeStamp))
				return false;
		}

		return true;
	}

	@Override
	public String toString() {
		// Always passes trace set to true.
		return DataObjectUtility.toString(this, true);
	}
}
