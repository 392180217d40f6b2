/*
 * Holds a name and plant id pair as a UniqueKey and gives it value equality over both fields. The
 * constructor and setters check each value against the NAME and PLANT_ID rules of
 * MESSAGE_DETECTION_POINT through DataObjectUtility.testFormat before storing it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public  class BdeMessageDetectionPointUniqueUniqueKey implements UniqueKey, Serializable{

	@Transient
	private static final long serialVersionUID = 214196668L;

	private String name;
	private Long plantId;

	/**
	 * Creates a new instance of this class.
	 */
	public BdeMessageDetectionPointUniqueUniqueKey() {}

	/**
	 * Creates a new instance of this class.
	 * All needed fields needs to be defined.
	 */
	public BdeMessageDetectionPointUniqueUniqueKey(final String aName, final Long aPlantId)
	{
		DataObjectUtility.testFormat(aName, false, "MESSAGE_DETECTION_POINT", "NAME", 120, 0, false);
		this.name = aName;
		DataObjectUtility.testFormat(aPlantId, false, "MESSAGE_DETECTION_POINT", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

	// get/set methods

	public String getName()
	{
		return this.name;
	}

	public BdeMessageDetectionPointUniqueUniqueKey setName(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT", "NAME", 120, 0, false);
		this.name = aValue;
		return this;
	}

	public Long getPlantId()
	{
		return this.plantId;
	}

	public BdeMessageDetectionPointUniqueUniqueKey setPlantId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	@Override
	public int hashCode()
	{
		// A null field hashes as 0 instead of throwing, so a key made with the no-argument
		// constructor hashes to 37 × (37 × 7) = 9583.
		int hash = 7;
		hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
		hash = 37 * hash + (this.plantId!= null ? this.plantId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals( Object aObject )
	{
		if ( this == aObject )
		{
			return true;
		}
		if ( aObject == null )
		{
			return false;
		}
		// Requires the exact same runtime class, so a subclass instance is never equal to this
		// class's instances.
		if ( getClass() != aObject.getClass() )
		{
			return false;
		}
		final BdeMessageDetectionPointUniqueUniqueKey other = (BdeMessageDetectionPointUniqueUniqueKey)aObject;
		// Objects.equals treats two nulls as equal, which matches hashCode counting a null field
		// as 0, so equal keys always share a hash.
		if ( !Objects.equals( this.name, other.name) )
		{
			return false;
		}
		if ( !Objects.equals( this.plantId, other.plantId) )
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}

}
