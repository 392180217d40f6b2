package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public
class BdeLinePmLogUk1UniqueKey implements UniqueKey, Serializable
{
	@Transient
	private static final long serialVersionUID = 1704173390L;

	private Long pmId;
	private Date validFrom;

	public BdeLinePmLogUk1UniqueKey()
	{
	}

	public BdeLinePmLogUk1UniqueKey( Long aPmId, Date aValidFrom )
	{
		DataObjectUtility.testFormat( aPmId, false,
				"LINE_PM_LOG", "PM_ID",
				19, 0, false );
		pmId = aPmId;

		DataObjectUtility.testFormat( aValidFrom, false,
				"LINE_PM_LOG", "VALID_FROM",
				 14, 3, false );
		validFrom = new Date(aValidFrom.getTime());
	}

	// This method returns the value of the database UniqueKey LINE_PM_LOG_UK1.PM_ID.
	public Long getPmId()
	{
		return pmId;
	}

	// This method sets the value of the database UniqueKey LINE_PM_LOG_UK1.PM_ID.
	public BdeLinePmLogUk1UniqueKey setPmId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false,
				"LINE_PM_LOG", "PM_ID",
				19, 0, false );

		pmId = aValue;
		return this;
	}

	// This method returns the value of the database UniqueKey LINE_PM_LOG_UK1.VALID_FROM.
	public Date getValidFrom()
	{
		// Returns null if validFrom was never set.
		return validFrom == null ? null : new Date(validFrom.getTime());
	}

	// This method sets the value of the database UniqueKey LINE_PM_LOG_UK1.VALID_FROM.
	public BdeLinePmLogUk1UniqueKey setValidFrom( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false,
				"LINE_PM_LOG", "VALID_FROM",
				 14, 3, false );

		validFrom = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Unlike the primary key classes, null parts hash as 0 instead of throwing, so a partly filled
	 * key can still go into a hash collection. With pmId 1 and a null validFrom the result is
	 * 37*(37*7+1) = 9620.
	 */
	@Override
	public int hashCode()
	{
		int hash = 7;
		hash = 37 * hash + (this.pmId != null ? this.pmId.hashCode() : 0);
		hash = 37 * hash + (this.validFrom != null ? this.validFrom.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals( Object aObject )
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeLinePmLogUk1UniqueKey other = (BdeLinePmLogUk1UniqueKey) aObject;
		// Objects.equals treats two nulls as equal, matching hashCode's handling of null as 0.
		if (! Objects.equals( this.pmId, other.pmId )) return false ;
		if (! Objects.equals( this.validFrom, other.validFrom )) return false ;
		return true;
	}

	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}
}
