package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public
class BdeLineMaGrpDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 1926269685L;

	private Long lineId;
	private Long maGrpId;

	public BdeLineMaGrpDOBranchKey()
	{
	}

	/**
	 * Both parts are checked against their column formats before being stored.
	 */
	public BdeLineMaGrpDOBranchKey( Long aLineId, Long aMaGrpId )
	{
		DataObjectUtility.testFormat( aLineId, false,
				"LINE_MA_GRP", "LINE_ID",
				19, 0, false );
		lineId = aLineId;

		DataObjectUtility.testFormat( aMaGrpId, false,
				"LINE_MA_GRP", "MA_GRP_ID",
				10, 0, false );
		maGrpId = aMaGrpId;
	}

	// This method returns the value of the database column LINE_MA_GRP.LINE_ID.
	public Long getLineId()
	{
		return lineId;
	}

	// This method sets the value of the database column LINE_MA_GRP.LINE_ID.
	public BdeLineMaGrpDOBranchKey setLineId( Long aValue )
	{
		// LINE_MA_GRP:LINE_ID    [Is an unique ID of the line.]
		DataObjectUtility.testFormat( aValue, false,
				"LINE_MA_GRP", "LINE_ID",
				19, 0, false );

		lineId = aValue;
		return this;
	}

	// This method returns the value of the database column LINE_MA_GRP.MA_GRP_ID.
	public Long getMaGrpId()
	{
		return maGrpId;
	}

	// This method sets the value of the database column LINE_MA_GRP.MA_GRP_ID.
	public BdeLineMaGrpDOBranchKey setMaGrpId( Long aValue )
	{
		// LINE_MA_GRP:MA_GRP_ID    [Is an unique ID of the maschine group.]
		DataObjectUtility.testFormat( aValue, false,
				"LINE_MA_GRP", "MA_GRP_ID",
				10, 0, false );

		maGrpId = aValue;
		return this;
	}

	/**
	 * Uses the same fields and order as BdeLineMaGrpDO.hashCode, so an entity and its key with
	 * equal ids hash the same.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		if (this.lineId == null) {
			throw new IllegalStateException( "Identifier lineId is null!" );
		}
		hashCode = PRIME * hashCode + this.lineId.hashCode();
		if (this.maGrpId == null) {
			throw new IllegalStateException( "Identifier maGrpId is null!" );
		}
		hashCode = PRIME * hashCode + this.maGrpId.hashCode();
		return hashCode;
	}

	/**
	 * Nulls compare equal here while hashCode throws on them.
	 */
	@Override
	public boolean equals( Object aObject )
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeLineMaGrpDOBranchKey other = (BdeLineMaGrpDOBranchKey) aObject;
		if (this.lineId == null) {
			if (other.lineId != null)
				return false;
		} else if (!this.lineId.equals( other.lineId ))
			return false;
		if (this.maGrpId == null) {
			if (other.maGrpId != null)
				return false;
		} else if (!this.maGrpId.equals( other.maGrpId ))
			return false;
		return true;
	}

	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}
}
