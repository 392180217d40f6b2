/*
 * Holds roleId and persId as a UniqueKey for the table ROLE_USER_MEMBER, which is the non-history
 * table, checking each value through DataObjectUtility.testFormat both on construction and in the
 * setters. Unlike the history key, its hashCode treats a null field as 0 instead of throwing, so a
 * key that is only partly set can still be hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

public class BdeRoleUserMemberUniqueUniqueKey implements UniqueKey,Serializable
{
	@javax.persistence.Transient
	private static final long serialVersionUID = -996887861L;

	private Long roleId;

	private Long persId;

	/**
	 * Default Constructor of the BdeRoleUserMemberUniqueUniqueKey.
	 */
	public BdeRoleUserMemberUniqueUniqueKey(
	)
	{
	}

	/**
	 * Parameterized Constructor of the BdeRoleUserMemberUniqueUniqueKey.
	 */
	public BdeRoleUserMemberUniqueUniqueKey( final Long aRoleId, final Long aPersId
	)
	{
		// Values are checked against ROLE_USER_MEMBER, not the history table, with length 19 and
		// precision 0.
		DataObjectUtility.testFormat( aRoleId, false, "ROLE_USER_MEMBER", "ROLE_ID", 19, 0, false );
		this.roleId = aRoleId;
		DataObjectUtility.testFormat( aPersId, false, "ROLE_USER_MEMBER", "PERS_ID", 19, 0, false );
		this.persId = aPersId;
	}

	public Long getRoleId( )
	{
		return roleId;
	}

	public BdeRoleUserMemberUniqueUniqueKey setRoleId( final Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER", "ROLE_ID", 19, 0, false );
		roleId = aValue;
		return this;
	}

	public Long getPersId( )
	{
		return persId;
	}

	public BdeRoleUserMemberUniqueUniqueKey setPersId( final Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER", "PERS_ID", 19, 0, false );
		persId = aValue;
		return this;
	}


	@Override
	public int hashCode()
	{
		// Example: roleId 1 and persId 2 give 37*7+1 = 260, then 37*260+2 = 9622; a null field
		// contributes 0 at its step.
		int hash = 7;
		hash = 37 * hash + ( roleId != null ? roleId.hashCode() : 0 );
		hash = 37 * hash + ( persId != null ? persId.hashCode() : 0 );
		return hash;
	}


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
		final BdeRoleUserMemberUniqueUniqueKey other = (BdeRoleUserMemberUniqueUniqueKey) aObject;
		// Objects.equals treats two nulls as equal, which is consistent with hashCode using 0 for
		// null.
		if ( !Objects.equals( this.roleId, other.roleId ) )
		{
			return false;
		}
		if ( !Objects.equals( this.persId, other.persId ) )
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
