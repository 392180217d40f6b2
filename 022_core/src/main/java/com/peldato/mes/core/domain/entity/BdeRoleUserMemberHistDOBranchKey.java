/*
 * Holds the four key values of a ROLE_USER_MEMBER_HIST row as a separate serializable object,
 * which BdeRoleUserMemberHistDO names in its @IdClass annotation. Its field names and types match
 * that entity's @Id fields. The four-argument constructor and the setters hand each value to
 * DataObjectUtility.testFormat with the same column, length and precision arguments the entity
 * uses, and changeStamp is copied on every read and write. hashCode and equals follow the entity's
 * algorithm, so a key and an entity holding the same four values produce the same hash code.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class BdeRoleUserMemberHistDOBranchKey implements Serializable
{
	@javax.persistence.Transient
	private static final long serialVersionUID = 282628092L;
	private Long roleId;
	private Long persId;
	private Long plantId;
	/**
	 * changeStamp is the only mutable key value, which is why every path in and out of this field
	 * copies it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;



	/**
	 * Default Constructor of the BdeRoleUserMemberHistDOBranchKey.
	 */
	public BdeRoleUserMemberHistDOBranchKey(
	)
	{
	}


	/**
	 * Constructor of the BdeRoleUserMemberHistDOBranchKey with given values for the key attributes.
	 */
	public  BdeRoleUserMemberHistDOBranchKey( final Long aRoleId, final Long aPersId, final Long aPlantId, final Date aChangeStamp
	)
	{
		// Values are checked in key order (roleId, persId, plantId, changeStamp), each against the
		// same length and precision as in the entity.
		DataObjectUtility.testFormat( aRoleId, false, "ROLE_USER_MEMBER_HIST", "ROLE_ID", 19, 0, false );
		this.roleId = aRoleId;
		DataObjectUtility.testFormat( aPersId, false, "ROLE_USER_MEMBER_HIST", "PERS_ID", 19, 0, false );
		this.persId = aPersId;
		DataObjectUtility.testFormat( aPlantId, false, "ROLE_USER_MEMBER_HIST", "PLANT_ID", 19, 0, false );
		this.plantId = aPlantId;
		DataObjectUtility.testFormat( aChangeStamp, false, "ROLE_USER_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false );
		// The copy dereferences aChangeStamp, so a null stamp can never be stored through this
		// constructor; only the default constructor leaves it null.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}


	public Long getRoleId( )
	{
		return roleId;
	}

	public BdeRoleUserMemberHistDOBranchKey setRoleId( final Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "ROLE_ID", 19, 0, false );
		roleId = aValue;
		return this;
	}

	public Long getPersId( )
	{
		return persId;
	}

	public BdeRoleUserMemberHistDOBranchKey setPersId( final Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "PERS_ID", 19, 0, false );
		persId = aValue;
		return this;
	}

	public Long getPlantId( )
	{
		return plantId;
	}

	public BdeRoleUserMemberHistDOBranchKey setPlantId( final Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "PLANT_ID", 19, 0, false );
		plantId = aValue;
		return this;
	}

	public Date getChangeStamp( )
	{
		// Calling this on a key built with
		// the default constructor returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public BdeRoleUserMemberHistDOBranchKey setChangeStamp( final Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false );
		// As in the constructor, copying dereferences aValue, so this setter cannot clear the
		// stamp back to null.
		changeStamp = new Date(aValue.getTime());
		return this;
	}


	/**
	 * @return a hashCode consistent with equals().
	 * @throws IllegalStateException if any identifier for this object is <code>null</code>.
	 */
	@Override
	public int hashCode( )
	{
		// Uses the same seed, prime and field order as BdeRoleUserMemberHistDO.hashCode. For
		// example, a key of (1, 2, 3, stamp) yields 955327 plus the stamp's hash in both classes.
		int hashCode = 1;
		final int PRIME = 31;
		// A key built with the default constructor throws here until all four fields have been
		// set.
		if ( roleId == null )
		{
			throw new IllegalStateException( "Identifier roleId is null!" );
		}
		hashCode = PRIME * hashCode + roleId.hashCode();
		if ( persId == null )
		{
			throw new IllegalStateException( "Identifier persId is null!" );
		}
		hashCode = PRIME * hashCode + persId.hashCode();
		if ( plantId == null )
		{
			throw new IllegalStateException( "Identifier plantId is null!" );
		}
		hashCode = PRIME * hashCode + plantId.hashCode();
		if ( changeStamp == null )
		{
			throw new IllegalStateException( "Identifier changeStamp is null!" );
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	/**
	 * Compares this BdeRoleUserMemberHistDOBranchKey to a given Object.
	 * The object must have type BdeRoleUserMemberHistDOBranchKey.
	 * @param aObject the object to compare to.
	 * @return true if this object is equal to the parameter object.
	 */
	@Override
	public boolean equals( final Object aObject )
	{
		if ( this == aObject )
		{
			return true;
		}
		if ( aObject == null )
		{
			return false;
		}
		if ( getClass() != aObject.getClass() )
		{
			return false;
		}
		final BdeRoleUserMemberHistDOBranchKey other = (BdeRoleUserMemberHistDOBranchKey) aObject;
		// Null fields compare equal to null, so two default-constructed keys are equal even though
		// neither of them can be hashed.
		if ( roleId == null )
		{
			if ( other.roleId != null )
			{
				return false;
			}
		}
		else if ( !roleId.equals( other.roleId ) )
		{
			return false;
		}
		if ( persId == null )
		{
			if ( other.persId != null )
			{
				return false;
			}
		}
		else if ( !persId.equals( other.persId ) )
		{
			return false;
		}
		if ( plantId == null )
		{
			if ( other.plantId != null )
			{
				return false;
			}
		}
		else if ( !plantId.equals( other.plantId ) )
		{
			return false;
		}
		if ( changeStamp == null )
		{
			if ( other.changeStamp != null )
			{
				return false;
			}
		}
		else if ( !changeStamp.equals( other.changeStamp ) )
		{
			return false;
		}
		return true;
	}

	/**
	 * @return the String representation of this object
	 */
	@Override
	public String toString(  )
	{
		return DataObjectUtility.toString( this, true );
	}
}
