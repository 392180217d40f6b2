/*
 * Holds the composite key of GloAdisWerkRefHistDO, namely objectId, objectIdOther and changeStamp,
 * for use as its @IdClass, so the field names and types mirror the entity's @Id fields. The
 * three-argument constructor and the chained setters pass each value through
 * DataObjectUtility.testFormat with the history table's column formats before storing it, and the
 * change stamp is kept as a private Date copy. equals compares the three fields null-safely, while
 * hashCode needs all three and otherwise throws IllegalStateException. Both use the entity's
 * formula, so a key and its entity with the same field values produce the same hash.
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
public class GloAdisWerkRefHistDOBranchKey implements Serializable {

	@Transient
private static final long serialVersionUID = 669690249;
	private Long objectId;
	private Long objectIdOther;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	/**
	 * JPA needs this constructor; a key built with it holds nulls, and hashCode throws until all
	 * three setters have run.
	 */
	public GloAdisWerkRefHistDOBranchKey() {}

	public GloAdisWerkRefHistDOBranchKey(Long aObjectId, Long aObjectIdOther, Date aChangeStamp) {
		
			DataObjectUtility.testFormat(aObjectId, false, "ADIS_WERK_REF_HIST", "OBJECT_ID", 19, 0, false);
			objectId = aObjectId;
		
			DataObjectUtility.testFormat(aObjectIdOther, false, "ADIS_WERK_REF_HIST", "OBJECT_ID_OTHER", 19, 0, false);
			objectIdOther = aObjectIdOther;
		
			DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_WERK_REF_HIST", "CHANGE_STAMP", 11, 3, false);
			// Copied so that later changes to the caller's Date do not alter the key.
			changeStamp = new Date(aChangeStamp.getTime());
		
	}

	/**
	 * Reference to object (Id)
	 */
	public Long getObjectId() {
		return objectId;
	}
	
	/**
	 * Reference to object (Id)
	 */
	public GloAdisWerkRefHistDOBranchKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getObjectIdOther() {
		return objectIdOther;
	}

	public GloAdisWerkRefHistDOBranchKey setObjectIdOther(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "OBJECT_ID_OTHER", 19, 0, false);
		this.objectIdOther = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Like the entity getter, calling this on a key built with the
		// no-argument constructor returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public GloAdisWerkRefHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the value like the constructor, so a Date passed in and then modified leaves the
		// key unchanged.
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Same formula and null rule as GloAdisWerkRefHistDO.hashCode: with ids 5 and 7 the running
	 * value reaches 1123 before the stamp's hash is added to 1123*31.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (objectId == null)
			throw new IllegalStateException("Identifier objectId is null!");
		hashCode = PRIME * hashCode + objectId.hashCode();
		
		if (objectIdOther == null)
			throw new IllegalStateException("Identifier objectIdOther is null!");
		hashCode = PRIME * hashCode + objectIdOther.hashCode();
		
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		GloAdisWerkRefHistDOBranchKey other = (GloAdisWerkRefHistDOBranchKey) aObject;
		if (null == objectId) {
			if (null != other.objectId)
				return false;
		} else {
			if (!objectId.equals(other.objectId))
				return false;
		}
		if (null == objectIdOther) {
			if (null != other.objectIdOther)
				return false;
		} else {
			if (!objectIdOther.equals(other.objectIdOther))
				return false;
		}
		if (null == changeStamp) {
			if (null != other.changeStamp)
				return false;
		} else {
			if (!changeStamp.equals(other.changeStamp))
				return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
