/*
 * Composite key for MAT_BESTAND, made of custId, objectId and stkVers. It is named as the @IdClass
 * of MlMatBestandDO. Each value is checked with DataObjectUtility.testFormat before it is stored.
 * equals and hashCode cover the same three fields, in the same order and with the same formula as
 * the entity, so a key and an entity with equal values hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlMatBestandDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = -1109008744;
	private Long custId;

	private Long objectId;

	private Long stkVers;

	/**
	 * Leaves all fields null, so hashCode throws until all three setters have run.
	 */
	public MlMatBestandDOBranchKey() {
	}

	/**
	 * Checks and stores the values in the order custId, objectId, stkVers, so an invalid argument
	 * stops construction before any later field is set.
	 */
	public MlMatBestandDOBranchKey(Long aCustId, Long aObjectId, Long aStkVers) {
		DataObjectUtility.testFormat(aCustId, false, "MAT_BESTAND", "CUST_ID", 19, 0, false);
		custId = aCustId;
		DataObjectUtility.testFormat(aObjectId, false, "MAT_BESTAND", "OBJECT_ID", 19, 0, false);
		objectId = aObjectId;
		DataObjectUtility.testFormat(aStkVers, false, "MAT_BESTAND", "STK_VERS", 10, 0, false);
		stkVers = aStkVers;
	}

	public Long getCustId() {
		return custId;
	}

	public MlMatBestandDOBranchKey setCustId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "CUST_ID", 19, 0, false);
		custId = aValue;
		return this;
	}

	public Long getObjectId() {
		return objectId;
	}

	public MlMatBestandDOBranchKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	public Long getStkVers() {
		return stkVers;
	}

	public MlMatBestandDOBranchKey setStkVers(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "STK_VERS", 10, 0, false);
		stkVers = aValue;
		return this;
	}

	/**
	 * Combines the fields in the order custId, objectId, stkVers with multiplier 31. For example,
	 * 1, 2 and 3 give 32, then 994, then 30817. A null field throws IllegalStateException.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (custId == null) {
			throw new IllegalStateException("Identifier custId is null!");
		}
		hashCode = (PRIME * hashCode) + custId.hashCode();
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = (PRIME * hashCode) + objectId.hashCode();
		if (stkVers == null) {
			throw new IllegalStateException("Identifier stkVers is null!");
		}
		hashCode = (PRIME * hashCode) + stkVers.hashCode();
		return hashCode;
	}

	/**
	 * A null matches only null, and the exact-class check rejects subclasses. Equality follows the
	 * three fields alone.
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
		MlMatBestandDOBranchKey other = (MlMatBestandDOBranchKey) aObject;
		if (custId == null) {
			if (other.custId != null) {
				return false;
			}
		} else if (!custId.equals(other.custId)) {
			return false;
		}
		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		if (stkVers == null) {
			if (other.stkVers != null) {
				return false;
			}
		} else if (!stkVers.equals(other.stkVers)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
