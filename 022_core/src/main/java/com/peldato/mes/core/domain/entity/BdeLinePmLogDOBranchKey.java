package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public
class BdeLinePmLogDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 1576832572L;

	@Temporal( TemporalType.TIMESTAMP )
	private Date validFrom;
	private Long lineId;

	public BdeLinePmLogDOBranchKey()
	{
	}

	/**
	 * The Date is copied after the format check, so the key keeps its own instant; a null
	 * aValidFrom fails on the copy.
	 */
	public BdeLinePmLogDOBranchKey( Date aValidFrom, Long aLineId )
	{
		DataObjectUtility.testFormat( aValidFrom, false,
				"LINE_PM_LOG", "VALID_FROM",
				 14, 3, false );
		validFrom = new Date(aValidFrom.getTime());

		DataObjectUtility.testFormat( aLineId, false,
				"LINE_PM_LOG", "LINE_ID",
				19, 0, false );
		lineId = aLineId;
	}

	// This method returns the value of the database column LINE_PM_LOG.VALID_FROM.
	public Date getValidFrom()
	{
		// Returns a copy, or null when built with the no-argument
		// constructor and validFrom was never set.
		return validFrom == null ? null : new Date(validFrom.getTime());
	}

	// This method sets the value of the database column LINE_PM_LOG.VALID_FROM.
	public BdeLinePmLogDOBranchKey setValidFrom( Date aValue )
	{
		// LINE_PM_LOG:VALID_FROM    [Time from, when this release data was valid.]
		DataObjectUtility.testFormat( aValue, false,
				"LINE_PM_LOG", "VALID_FROM",
				 14, 3, false );

		validFrom = new Date(aValue.getTime());
		return this;
	}

	// This method returns the value of the database column LINE_PM_LOG.LINE_ID.
	public Long getLineId()
	{
		return lineId;
	}

	// This method sets the value of the database column LINE_PM_LOG.LINE_ID.
	public BdeLinePmLogDOBranchKey setLineId( Long aValue )
	{
		// LINE_PM_LOG:LINE_ID    [Is an unique ID of the line.]
		DataObjectUtility.testFormat( aValue, false,
				"LINE_PM_LOG", "LINE_ID",
				19, 0, false );

		lineId = aValue;
		return this;
	}

	/**
	 * Throws on a null part instead of hashing an incomplete key.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		if (this.validFrom == null) {
			throw new IllegalStateException( "Identifier validFrom is null!" );
		}
		hashCode = PRIME * hashCode + this.validFrom.hashCode();
		if (this.lineId == null) {
			throw new IllegalStateException( "Identifier lineId is null!" );
		}
		hashCode = PRIME * hashCode + this.lineId.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals( Object aObject )
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeLinePmLogDOBranchKey other = (BdeLinePmLogDOBranchKey) aObject;
		if (this.validFrom == null) {
			if (other.validFrom != null)
				return false;
		} else if (!this.validFrom.equals( other.validFrom ))
			return false;
		if (this.lineId == null) {
			if (other.lineId != null)
				return false;
		} else if (!this.lineId.equals( other.lineId ))
			return false;
		return true;
	}

	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}
}
