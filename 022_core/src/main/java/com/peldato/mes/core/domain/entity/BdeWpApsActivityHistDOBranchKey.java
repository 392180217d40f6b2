/*
 * Composite key class named by @IdClass on BdeWpApsActivityHistDO, holding the same three fields:
 * activity type flag, id and change stamp. Values enter through the three-argument constructor or
 * the chained setters, both of which run id and change stamp through DataObjectUtility.testFormat
 * and store a copy of the change stamp. equals and hashCode use the three fields in the same order
 * as the entity, so a key and an entity with equal fields yield the same hash code.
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
public class BdeWpApsActivityHistDOBranchKey implements
                                             Serializable
{

	@Transient
	private static final long serialVersionUID = 1893833908L;
	private String activityType;
	
	private Long id;
	
	@Temporal (TemporalType.TIMESTAMP)
	private Date changeStamp;


	public BdeWpApsActivityHistDOBranchKey( )
	{
	}

	/**
	 * A null activity type leaves the flag null, but unlike setActivityType an UNDEF value is
	 * stored as its flag here.
	 */
	public BdeWpApsActivityHistDOBranchKey( BdeWpApsActivityDO.ACTIVITYTYPE aActivityType,
	                                        Long aId,
	                                        Date aChangeStamp )
	{
		if( aActivityType != null )
		{
			this.activityType = aActivityType.getFlag();
		}
		else
		{
			this.activityType = null;
		}
		DataObjectUtility.testFormat(aId, false, "WP_APS_ACTIVITY_HIST", "ID", 19, 0, false );
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "WP_APS_ACTIVITY_HIST", "CHANGE_STAMP", 11, 3, false );
		// aChangeStamp is dereferenced for the copy, so this constructor requires a non-null
		// change stamp.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public BdeWpApsActivityDO.ACTIVITYTYPE getActivityType()
	{
		return BdeWpApsActivityDO.ACTIVITYTYPE.getForFlag(this.activityType);
	}
	
	public BdeWpApsActivityHistDOBranchKey setActivityType( BdeWpApsActivityDO.ACTIVITYTYPE aValue )
	{
		if( aValue == null )
		{
			this.activityType = null;
		}
		else if( aValue != BdeWpApsActivityDO.ACTIVITYTYPE.UNDEF )
		{
			this.activityType = aValue.getFlag();
		}
		return this;
	}
	
	public Long getId()
	{
		return this.id;
	}
	
	public BdeWpApsActivityHistDOBranchKey setId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY_HIST", "ID", 19, 0, false );
		this.id = aValue;
		return this;
	}
	
	public Date getChangeStamp()
	{
		// This returns null if the key was built with the no-argument
		// constructor and changeStamp was never set.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}
	
	public BdeWpApsActivityHistDOBranchKey setChangeStamp( Date aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY_HIST", "CHANGE_STAMP", 11, 3, false );
		// As in the constructor, aValue is dereferenced for the copy, so a null change stamp
		// cannot be set.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}


	/**
	 * Throws IllegalStateException while any key field is null, which is the state after the
	 * no-argument constructor until all three setters have run.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		
		if(this.activityType == null )
		{
			throw new java.lang.IllegalStateException("Identifier activityType is null!");
		}
		hashCode = PRIME * hashCode
				+ this.activityType.hashCode();
		if(this.id == null )
		{
			throw new java.lang.IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode
				+ this.id.hashCode();
		if(this.changeStamp == null )
		{
			throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode
				+ this.changeStamp.hashCode();
		
		
		return hashCode;
	}

	/**
	 * Two keys with all fields null compare equal here even though hashing either of them throws.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if(this == aObject ) return true;
		if(aObject == null ) return false;
		if(this.getClass() != aObject.getClass() ) return false;
		
		final BdeWpApsActivityHistDOBranchKey other = (BdeWpApsActivityHistDOBranchKey)aObject;
		
		if(this.activityType == null )
		{
			if(other.activityType != null )
				return false;
		}
		else if (!this.activityType.equals(other.activityType) )
			return false;
		
		if(this.id == null )
		{
			if(other.id != null )
				return false;
		}
		else if (!this.id.equals(other.id) )
			return false;
		
		if(this.changeStamp == null )
		{
			if(other.changeStamp != null )
				return false;
		}
		else if (!this.changeStamp.equals(other.changeStamp) )
			return false;
		
		return true;
	}
		
	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
	
}
