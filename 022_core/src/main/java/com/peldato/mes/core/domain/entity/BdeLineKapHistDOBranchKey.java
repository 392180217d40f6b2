package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite primary key for LINE_KAP_HIST; all three parts must be non-null before the key is
 * hashed.
 */
@Embeddable
public
class BdeLineKapHistDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 946253601L;

	private Long kapId;
	private Long lineId;
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;

	public BdeLineKapHistDOBranchKey()
	{
	}

	/**
	 * Each argument is checked against the column format before it is stored; the timestamp is
	 * copied so later changes to the caller's Date do not alter the key.
	 */
	public BdeLineKapHistDOBranchKey( Long aKapId, Long aLineId, Date aChangeStamp )
	{
		DataObjectUtility.testFormat( aKapId, false,
				"LINE_KAP_HIST", "KAP_ID",
				22, 0, false );
		kapId = aKapId;

		DataObjectUtility.testFormat( aLineId, false,
				"LINE_KAP_HIST", "LINE_ID",
				22, 0, false );
		lineId = aLineId;

		DataObjectUtility.testFormat( aChangeStamp, false,
				"LINE_KAP_HIST", "CHANGE_STAMP",
				 11, 3, false );
		// A null aChangeStamp fails here with a NullPointerException if testFormat lets it
		// through.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	// This method returns the value of the database column LINE_KAP_HIST.KAP_ID.
	public Long getKapId()
	{
		return kapId;
	}

	// This method sets the value of the database column LINE_KAP_HIST.KAP_ID.
	public BdeLineKapHistDOBranchKey setKapId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false,
				"LINE_KAP_HIST", "KAP_ID",
				22, 0, false );

		kapId = aValue;
		return this;
	}

	// This method returns the value of the database column LINE_KAP_HIST.LINE_ID.
	public Long getLineId()
	{
		return lineId;
	}

	// This method sets the value of the database column LINE_KAP_HIST.LINE_ID.
	public BdeLineKapHistDOBranchKey setLineId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false,
				"LINE_KAP_HIST", "LINE_ID",
				22, 0, false );

		lineId = aValue;
		return this;
	}

	// This method returns the value of the database column LINE_KAP_HIST.CHANGE_STAMP.
	public Date getChangeStamp()
	{
		// Returns a copy so callers cannot change the key's timestamp in place, or null if
		// changeStamp was never set.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	// This method sets the value of the database column LINE_KAP_HIST.CHANGE_STAMP.
	public BdeLineKapHistDOBranchKey setChangeStamp( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false,
				"LINE_KAP_HIST", "CHANGE_STAMP",
				 11, 3, false );

		changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Throws instead of hashing a partial key, so a key built with the no-argument constructor
	 * cannot go into a hash set or map until all three fields are set.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		if (this.kapId == null) {
			throw new IllegalStateException( "Identifier kapId is null!" );
		}
		hashCode = PRIME * hashCode + this.kapId.hashCode();
		if (this.lineId == null) {
			throw new IllegalStateException( "Identifier lineId is null!" );
		}
		hashCode = PRIME * hashCode + this.lineId.hashCode();
		if (this.changeStamp == null) {
			throw new IllegalStateException( "Identifier changeStamp is null!" );
		}
		// With kapId 1, lineId 2 and a Date hashing to h, the result is 31*(31*(31+1)+2)+h =
		// 30814+h.
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Null fields compare equal here even though hashCode rejects them, so two empty keys are
	 * equal but cannot be hashed.
	 */
	@Override
	public boolean equals( Object aObject )
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeLineKapHistDOBranchKey other = (BdeLineKapHistDOBranchKey) aObject;
		if (this.kapId == null) {
			if (other.kapId != null)
				return false;
		} else if (!this.kapId.equals( other.kapId ))
			return false;
		if (this.lineId == null) {
			if (other.lineId != null)
				return false;
		} else if (!this.lineId.equals( other.lineId ))
			return false;
		if (this.changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!this.changeStamp.equals( other.changeStamp ))
			return false;
		return true;
	}

	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}
}
