/*
 * Composite primary-key class for the IMSAPI call-statistic entity, holding the hash key and the
 * fromDate–toDate period. Dates are copied on the way in and out, so callers never share a mutable
 * Date with the key. Values pass through DataObjectUtility.testFormat before they are stored.
 * equals and hashCode use the same fields and fold as the entity's own, which JPA needs when it
 * looks rows up by this key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

@javax.persistence.Embeddable
public class BdeCallStatisticImsapiDOBranchKey implements java.io.Serializable {
	@javax.persistence.Transient
	private static final long serialVersionUID = -893605043L;

	/**
	 * Leaves all fields null so JPA can instantiate the key; hashCode throws until all three
	 * fields are set.
	 */
	public BdeCallStatisticImsapiDOBranchKey() {
	}

	/**
	 * A null date ends in an exception before the field is assigned, thrown either by testFormat
	 * or by getTime.
	 */
	public BdeCallStatisticImsapiDOBranchKey(java.lang.String aHashKey, java.util.Date aFromDate,
			java.util.Date aToDate) {
		DataObjectUtility.testFormat(aHashKey, false, "CALL_STATISTIC_IMSAPI", "HASH_KEY", 250, 0, false);
		this.hashKey = aHashKey;

		DataObjectUtility.testFormat(aFromDate, false, "CALL_STATISTIC_IMSAPI", "FROM_DATE", 14, 3, false);
		this.fromDate = new java.util.Date(aFromDate.getTime());

		DataObjectUtility.testFormat(aToDate, false, "CALL_STATISTIC_IMSAPI", "TO_DATE", 14, 3, false);
		this.toDate = new java.util.Date(aToDate.getTime());
	}

	private java.lang.String hashKey;

	public java.lang.String getHashKey() {
		return this.hashKey;
	}

	public BdeCallStatisticImsapiDOBranchKey setHashKey(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI", "HASH_KEY", 250, 0, false);
		this.hashKey = aValue;
		return this;
	}

	private java.util.Date fromDate;

	public java.util.Date getFromDate() {
		// Returns a copy so callers cannot mutate the key, or null if fromDate
		// was never set.
		return this.fromDate == null ? null : new java.util.Date(this.fromDate.getTime());
	}

	public BdeCallStatisticImsapiDOBranchKey setFromDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI", "FROM_DATE", 14, 3, false);
		this.fromDate = new java.util.Date(aValue.getTime());
		return this;
	}

	private java.util.Date toDate;

	public java.util.Date getToDate() {
		return this.toDate == null ? null : new java.util.Date(this.toDate.getTime());
	}

	public BdeCallStatisticImsapiDOBranchKey setToDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI", "TO_DATE", 14, 3, false);
		this.toDate = new java.util.Date(aValue.getTime());
		return this;
	}

	/**
	 * Folds the same three fields with the same prime as the entity, so a key and an entity with
	 * equal fields give equal hash values.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (hashKey == null)
			throw new IllegalStateException("Identifier hashKey is null!");
		hashCode = PRIME * hashCode + this.hashKey.hashCode();

		if (fromDate == null)
			throw new IllegalStateException("Identifier fromDate is null!");
		hashCode = PRIME * hashCode + this.fromDate.hashCode();

		if (toDate == null)
			throw new IllegalStateException("Identifier toDate is null!");
		hashCode = PRIME * hashCode + this.toDate.hashCode();

		return hashCode;
	}

	/**
	 * Null fields compare equal to null, so two empty keys are equal even though hashCode throws
	 * for both.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;

		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass())
			return false;

		BdeCallStatisticImsapiDOBranchKey other = (BdeCallStatisticImsapiDOBranchKey) aObject;
		if (this.hashKey == null) {
			if (other.hashKey != null)
				return false;
		} else {
			if (!this.hashKey.equals(other.hashKey))
				return false;
		}

		if (this.fromDate == null) {
			if (other.fromDate != null)
				return false;
		} else {
			if (!this.fromDate.equals(other.fromDate))
				return false;
		}

		if (this.toDate == null) {
			if (other.toDate != null)
				return false;
		} else {
			if (!this.toDate.equals(other.toDate))
				return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
