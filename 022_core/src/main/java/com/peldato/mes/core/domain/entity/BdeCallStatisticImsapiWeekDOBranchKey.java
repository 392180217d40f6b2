/*
 * Composite primary key of the weekly call statistic row, made of hashKey, fromDate and toDate,
 * with the same equality and hashing rules as the entity. The constructor and setters check each
 * value against its column before storing it. Dates are copied on the way in and out, so later
 * changes to a caller's Date do not alter the key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeCallStatisticImsapiWeekDOBranchKey implements
		Serializable
{

	// Attribute
	@Transient
	private static final long serialVersionUID = 1635495910;
	private String hashKey;
	private Date fromDate;
	private Date toDate;

	/**
	 * Leaves all three fields null; hashCode throws until every one of them has been set.
	 */
	public BdeCallStatisticImsapiWeekDOBranchKey()
	{
	}

	public BdeCallStatisticImsapiWeekDOBranchKey(String aHashKey,
			Date aFromDate, Date aToDate)
	{
		DataObjectUtility.testFormat(aHashKey, false,
				"CALL_STATISTIC_IMSAPI_WEEK", "HASH_KEY", 250, 0, false);

		this.hashKey = aHashKey;
		DataObjectUtility.testFormat(aFromDate, false,
				"CALL_STATISTIC_IMSAPI_WEEK", "FROM_DATE", 14, 3, false);

		// Copying keeps the key independent of the caller's Date, which could otherwise be mutated
		// after construction and change equality.
		this.fromDate = new Date(aFromDate.getTime());
		DataObjectUtility.testFormat(aToDate, false,
				"CALL_STATISTIC_IMSAPI_WEEK", "TO_DATE", 14, 3, false);

		this.toDate = new Date(aToDate.getTime());
	}

	public String getHashKey()
	{
		return hashKey;
	}

	public BdeCallStatisticImsapiWeekDOBranchKey setHashKey(String aValue)
	{

		DataObjectUtility.testFormat(aValue, false,
				"CALL_STATISTIC_IMSAPI_WEEK", "HASH_KEY", 250, 0, false);

		this.hashKey = aValue;
		return this;
	}

	public Date getFromDate()
	{
		// Returns null when the date was never set, as is possible after the
		// no-argument constructor.
		return fromDate == null ? null : new Date(fromDate.getTime());
	}

	public BdeCallStatisticImsapiWeekDOBranchKey setFromDate(Date aValue)
	{

		DataObjectUtility.testFormat(aValue, false,
				"CALL_STATISTIC_IMSAPI_WEEK", "FROM_DATE", 14, 3, false);

		this.fromDate = new Date(aValue.getTime());
		return this;
	}

	public Date getToDate()
	{
		// Returns a fresh copy, so mutating the returned Date leaves the key unchanged.
		return toDate == null ? null : new Date(toDate.getTime());
	}

	public BdeCallStatisticImsapiWeekDOBranchKey setToDate(Date aValue)
	{

		DataObjectUtility.testFormat(aValue, false,
				"CALL_STATISTIC_IMSAPI_WEEK", "TO_DATE", 14, 3, false);

		this.toDate = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		// Throws IllegalStateException if any identifier is unset. The formula and field order
		// match the entity's hashCode, so a key and an entity with the same values produce the
		// same code.
		if (hashKey == null)
		{
			throw new IllegalStateException(
					"Identifier hashKey is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + hashKey.hashCode();
		}
		if (fromDate == null)
		{
			throw new IllegalStateException(
					"Identifier fromDate is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + fromDate.hashCode();
		}
		if (toDate == null)
		{
			throw new IllegalStateException("Identifier toDate is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + toDate.hashCode();
		}
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		// Exact class check: a key never equals an entity, even when all three values match.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		BdeCallStatisticImsapiWeekDOBranchKey other = (BdeCallStatisticImsapiWeekDOBranchKey) aObject;
		// Nulls compare equal to nulls here, so two empty keys are equal even though neither can
		// be hashed.
		if (hashKey == null)
		{
			if (other.hashKey != null)
				return false;
		}
		else if (!hashKey.equals(other.hashKey))
			return false;
		if (fromDate == null)
		{
			if (other.fromDate != null)
				return false;
		}
		else if (!fromDate.equals(other.fromDate))
			return false;
		if (toDate == null)
		{
			if (other.toDate != null)
				return false;
		}
		else if (!toDate.equals(other.toDate))
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		// Always passes trace true, whereas the entity also offers toString(boolean).
		return DataObjectUtility.toString(this, true);
	}
}
