/*
 * Bundles hashKey, fromDate and toDate, the three parts that identify a CALL_STATISTIC row, into
 * one serializable value. The three-argument constructor and each setter pass the value to
 * DataObjectUtility.testFormat with nullable false, then store a fresh Date copy. The getters copy
 * again, so no caller shares a Date with the key. equals and hashCode take the parts in the same
 * order: hashKey, fromDate, toDate.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeCallStatisticDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = -16241107L;

	/**
	 * Identifies column HASH_KEY
	 */
	private String hashKey;

	/**
	 * Identifies column FROM_DATE
	 */
	private Date fromDate;

	/**
	 * Identifies column TO_DATE
	 */
	private Date toDate;

	/**
	 * Leaves every field null; the date getters return null and hashCode throws until each part is set.
	 */
	public BdeCallStatisticDOBranchKey()
	{
		// Nothing to do
	}

	public BdeCallStatisticDOBranchKey(final String aHashKey, final Date aFromDate, final Date aToDate)
	{
		DataObjectUtility.testFormat(aHashKey, false, "CALL_STATISTIC", "HASH_KEY", 250, 0, false);
		this.hashKey = aHashKey;
		DataObjectUtility.testFormat(aFromDate, false, "CALL_STATISTIC", "FROM_DATE", 14, 3, false);
		// getTime is called on the argument directly, so a null date ends in a
		// NullPointerException unless testFormat has already stopped it; null dates in the fields
		// can only come from the empty constructor.
		this.fromDate = new Date(aFromDate.getTime());
		DataObjectUtility.testFormat(aToDate, false, "CALL_STATISTIC", "TO_DATE", 14, 3, false);
		this.toDate = new Date(aToDate.getTime());
	}

	public String getHashKey()
	{
		return this.hashKey;
	}

	public BdeCallStatisticDOBranchKey setHashKey(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "HASH_KEY", 250, 0, false);
		this.hashKey = aValue;

		return this;
	}

	/**
	 * Returns null if the key was built with the empty constructor and never set.
	 */
	public Date getFromDate()
	{
		return this.fromDate == null ? null : new Date(this.fromDate.getTime());
	}

	public BdeCallStatisticDOBranchKey setFromDate(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "FROM_DATE", 14, 3, false);
		// This uses the same copying as the constructor, so a null argument can never be stored
		// through this setter.
		this.fromDate = new Date(aValue.getTime());

		return this;
	}

	public Date getToDate()
	{
		return this.toDate == null ? null : new Date(this.toDate.getTime());
	}

	public BdeCallStatisticDOBranchKey setToDate(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC", "TO_DATE", 14, 3, false);
		this.toDate = new Date(aValue.getTime());

		return this;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		int PRIME = 31;
		// All three parts are required. With part hashes h1, h2 and h3 the result is 31 * (31 *
		// (31 + h1) + h2) + h3, and int overflow wraps silently.
		if (this.hashKey == null)
		{
			throw new IllegalStateException("Identifier hashKey is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + this.hashKey.hashCode();
		}

		if (this.fromDate == null)
		{
			throw new IllegalStateException("Identifier fromDate is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + this.fromDate.hashCode();
		}

		if (this.toDate == null)
		{
			throw new IllegalStateException("Identifier toDate is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + this.toDate.hashCode();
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
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		final BdeCallStatisticDOBranchKey other = (BdeCallStatisticDOBranchKey) aObject;
		// Parts are compared with String.equals and Date.equals, so dates match only on the same
		// millisecond value, and a null part matches only another null part.
		if (this.hashKey == null)
		{
			if (other.hashKey != null)
			{
				return false;
			}
		}
		else if (!this.hashKey.equals(other.hashKey))
		{
			return false;
		}
		if (this.fromDate == null)
		{
			if (other.fromDate != null)
			{
				return false;
			}
		}
		else if (!this.fromDate.equals(other.fromDate))
		{
			return false;
		}
		if (this.toDate == null)
		{
			if (other.toDate != null)
			{
				return false;
			}
		}
		else if (!this.toDate.equals(other.toDate))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
