package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MntToolHistDOBranchKey
	implements Serializable
{
	@Transient
	private static final long serialVersionUID = -1547746439;

	/**
	 * 19-Integer column EQUIPMENT_ID including null check (primary key)
	 */
	private Long equipmentId;

	/**
	 * 11(3)-Timestamp column CHANGE_STAMP including null check (primary key)
	 */
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;

	/**
	 * Default constructor.
	 */
	public MntToolHistDOBranchKey()
	{
	}

	/**
	 * Complete constructor.
	 * 
	 * @param aEquipmentId
	 *            19-Integer column EQUIPMENT_ID including null check (primary key)
	 * @param aChangeStamp
	 *            11(3)-Timestamp column CHANGE_STAMP including null check (primary key)
	 */
	public MntToolHistDOBranchKey( Long aEquipmentId, Date aChangeStamp )
	{
		// Validates both key parts before storing them, with the same length and precision as the
		// entity columns.
		DataObjectUtility.testFormat( aEquipmentId, false, "TOOL_HIST", "EQUIPMENT_ID", 19, 0, false );
		equipmentId = aEquipmentId;
		DataObjectUtility.testFormat( aChangeStamp, false, "TOOL_HIST", "CHANGE_STAMP", 11, 3, false );
		// Unlike the entity setter, this has no null branch. A null aChangeStamp ends in a
		// NullPointerException here at the latest.
		changeStamp = new Date( aChangeStamp.getTime() );
	}


	/**
	 * Getter for 19-Integer column EQUIPMENT_ID including null check (primary key)
	 */
	public Long getEquipmentId()
	{
		return equipmentId;
	}

	/**
	 * Setter for 19-Integer column EQUIPMENT_ID including null check (primary key)
	 */
	public MntToolHistDOBranchKey setEquipmentId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "TOOL_HIST", "EQUIPMENT_ID", 19, 0, false );
		equipmentId = aValue;
		return this;
	}

	/**
	 * Getter for 11(3)-Timestamp column CHANGE_STAMP including null check (primary key)
	 */
	public Date getChangeStamp()
	{
		// A key made with the default constructor has no changeStamp yet, so this getter returns
		// null.
		return changeStamp == null ? null : new Date( changeStamp.getTime() );
	}

	/**
	 * Setter for 11(3)-Timestamp column CHANGE_STAMP including null check (primary key)
	 */
	public MntToolHistDOBranchKey setChangeStamp( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "TOOL_HIST", "CHANGE_STAMP", 11, 3, false );
		// Stores a copy. A null argument fails here just as in the constructor.
		changeStamp = new Date( aValue.getTime() );
		return this;
	}

	/**
	 * Uses identifier fields only.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;

		// Uses the same formula and order as MntToolHistDO.hashCode, so a key and an entity with
		// equal ids produce equal hash codes.
		if ( equipmentId == null )
			throw new IllegalStateException( "Identifier equipmentId is null!" );
		hashCode = PRIME * hashCode + equipmentId.hashCode();

		if ( changeStamp == null )
			throw new IllegalStateException( "Identifier changeStamp is null!" );
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	/**
	 * Checks objects for identity. Compares identifier fields only.
	 * 
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals( Object aObject )
	{
		if ( this == aObject )
			return true;

		if ( aObject == null )
			return false;

		// Requires the exact class, so a subclass key is never equal to this one.
		if ( this.getClass() != aObject.getClass() )
			return false;

		MntToolHistDOBranchKey other = (MntToolHistDOBranchKey)aObject;

		if ( equipmentId == null )
		{
			if ( other.equipmentId != null )
				return false;
		}
		else  if ( !equipmentId.equals(other.equipmentId) )
			return false;

		if ( changeStamp == null )
		{
			if ( other.changeStamp != null )
				return false;
		}
		else  if ( !changeStamp.equals(other.changeStamp) )
			return false;

		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}
}
