/*
 * Maps one row of BDE.ROLE_USER_MEMBER_HIST as a JPA entity. Its identity is the four @Id fields
 * roleId, persId, plantId and changeStamp, which BdeRoleUserMemberHistDOBranchKey mirrors through
 * @IdClass. Each setter passes its value to DataObjectUtility.testFormat along with the column's
 * nullability, length and precision, stores the value, and returns this so that calls can be
 * chained. Date fields are copied on the way in and on the way out, so a caller's Date object can
 * never change the stored value later. equals and hashCode look only at the four key fields, and
 * the COLUMN enum describes each of the nine mapped columns for code that works through
 * ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@javax.persistence.Entity
@Table(name="ROLE_USER_MEMBER_HIST",schema="BDE")
@IdClass( BdeRoleUserMemberHistDOBranchKey.class )
public class BdeRoleUserMemberHistDO implements Serializable, HistoryDataObject
{
	@javax.persistence.Transient
	private static final long serialVersionUID = -1268387577L;
	
	/**
	 * Enumeration of columns of the BDE.ROLE_USER_MEMBER_HIST table.
	 */	
	public static enum COLUMN implements ColumnInfo
	{
		/** Column CREATED. */
		CREATED(0,false,14,Date.class),
		/** Column USER_ID. */
		USER_ID(0,false,19,Long.class),
		/** Column ROLE_ID. */
		ROLE_ID(0,false,19,Long.class),
		/** Column PERS_ID. */
		PERS_ID(0,false,19,Long.class),
		/** Column PLANT_ID. */
		PLANT_ID(0,false,19,Long.class),
		/** Column CHANGE_STAMP. */
		CHANGE_STAMP(93007,false,11,java.util.Date.class),
		/** Column CHANGE_USER_ID. */
		CHANGE_USER_ID(81537,false,20,Long.class),
		/** Column CHANGE_COMMENT. */
		CHANGE_COMMENT(93008,true,80,String.class),
		/** Column DELETED_STAMP. */
		DELETED_STAMP(93009,true,11,java.util.Date.class)
		;

		private final int maxLen;
		private final boolean nullable;
		/**
		 * A resourceId of 0 marks the five columns that have no ResourcePool text; toString falls
		 * back to the constant name for them.
		 */
		private final int resourceId;
		private final Class type;


		/**
		 * Arguments arrive in the order resource id, nullability, length, type, which is the order
		 * used in the constant list above, not the order in which the fields are declared.
		 */
		COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType()
		{
			return type;
		}

		@Override
		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			// CHANGE_STAMP, with id 93007, gets its label from ResourcePool. CREATED, USER_ID,
			// ROLE_ID, PERS_ID and PLANT_ID have id 0, so they return their constant name.
			if ( resourceId > 0 )
			{
				return ResourcePool.getInstance().getString( resourceId );
			}
			else
			{
				return name();
			}
		}

		@Override
		public boolean isNullable()
		{
			return nullable;
		}
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}	

	/**
	 * CREATED is mandatory but is not part of the key, so two objects that differ only here still
	 * compare equal.
	 */
	@javax.persistence.Column( name="CREATED",precision=3,length=14,table="ROLE_USER_MEMBER_HIST",nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;

	public Date getCreated( )
	{
		// Returns a fresh copy, so a caller can change it without touching the entity; a null
		// value stays null.
		return created!=null?new Date(created.getTime()):null;
	}

	public BdeRoleUserMemberHistDO setCreated( final Date aValue )
	{
		// The arguments repeat the @Column values: not nullable, length 14, precision 3.
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "CREATED", 14, 3, false );
		// Stores a copy rather than the caller's instance, so later changes to aValue do not leak
		// into the entity.
		created = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	@javax.persistence.Column( name="USER_ID",precision=0,length=19,table="ROLE_USER_MEMBER_HIST",nullable=false)
	private java.lang.Long userId;

	public Long getUserId( )
	{
		return userId;
	}

	public BdeRoleUserMemberHistDO setUserId( final Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "USER_ID", 19, 0, false );
		userId = aValue;
		return this;
	}

	@javax.persistence.Column( name="ROLE_ID",precision=0,length=19,table="ROLE_USER_MEMBER_HIST",nullable=false)
	@Id
	private java.lang.Long roleId;

	public Long getRoleId( )
	{
		return roleId;
	}

	public BdeRoleUserMemberHistDO setRoleId( final Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "ROLE_ID", 19, 0, false );
		roleId = aValue;
		return this;
	}

	@javax.persistence.Column( name="PERS_ID",precision=0,length=19,table="ROLE_USER_MEMBER_HIST",nullable=false)
	@Id
	private java.lang.Long persId;

	public Long getPersId( )
	{
		return persId;
	}

	public BdeRoleUserMemberHistDO setPersId( final Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "PERS_ID", 19, 0, false );
		persId = aValue;
		return this;
	}

	@javax.persistence.Column( name="PLANT_ID",precision=0,length=19,table="ROLE_USER_MEMBER_HIST",nullable=false)
	@Id
	private java.lang.Long plantId;

	public Long getPlantId( )
	{
		return plantId;
	}

	public BdeRoleUserMemberHistDO setPlantId( final Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "PLANT_ID", 19, 0, false );
		plantId = aValue;
		return this;
	}

	/**
	 * changeStamp completes the key, so each history row for the same role, person and plant needs
	 * a distinct timestamp.
	 */
	@javax.persistence.Column( name="CHANGE_STAMP",precision=3,length=11,table="ROLE_USER_MEMBER_HIST",nullable=false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	@Override
	public Date getChangeStamp( )
	{
		return changeStamp!=null?new Date(changeStamp.getTime()):null;
	}

	@Override
	public BdeRoleUserMemberHistDO setChangeStamp( final Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false );
		changeStamp = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	/**
	 * CHANGE_USER_ID is declared with length 20, not the 19 used by the other Long columns, and
	 * the enum and testFormat call use the same 20.
	 */
	@javax.persistence.Column( name="CHANGE_USER_ID",precision=0,length=20,table="ROLE_USER_MEMBER_HIST",nullable=false)
	private java.lang.Long changeUserId;

	@Override
	public Long getChangeUserId( )
	{
		return changeUserId;
	}

	@Override
	public BdeRoleUserMemberHistDO setChangeUserId( final Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER_HIST", "CHANGE_USER_ID", 20, 0, false );
		changeUserId = aValue;
		return this;
	}

	/**
	 * CHANGE_COMMENT is the only text column and one of two nullable ones, so its testFormat call
	 * receives true for nullability and 80 for length.
	 */
	@javax.persistence.Column( name="CHANGE_COMMENT",precision=0,length=80,table="ROLE_USER_MEMBER_HIST",nullable=true)
	private java.lang.String changeComment;

	@Override
	public String getChangeComment( )
	{
		return changeComment;
	}

	@Override
	public BdeRoleUserMemberHistDO setChangeComment( final String aValue )
	{
		DataObjectUtility.testFormat( aValue, true, "ROLE_USER_MEMBER_HIST", "CHANGE_COMMENT", 80, 0, false );
		changeComment = aValue;
		return this;
	}

	/**
	 * DELETED_STAMP may be null; both the getter and the setter pass null through without copying
	 * it.
	 */
	@javax.persistence.Column( name="DELETED_STAMP",precision=3,length=11,table="ROLE_USER_MEMBER_HIST",nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	public Date getDeletedStamp( )
	{
		return deletedStamp!=null?new Date(deletedStamp.getTime()):null;
	}

	@Override
	public BdeRoleUserMemberHistDO setDeletedStamp( final Date aValue )
	{
		DataObjectUtility.testFormat( aValue, true, "ROLE_USER_MEMBER_HIST", "DELETED_STAMP", 11, 3, false );
		deletedStamp = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}



	/**
	 * Default Constructor of the BdeRoleUserMemberHistDO.
	 */
	public BdeRoleUserMemberHistDO(
	)
	{
	}


	/**
	 * Compares this BdeRoleUserMemberHistDO to the supplied object. Two BdeRoleUserMemberHistDOs
	 * are considered to be equal if both are of type BdeRoleUserMemberHistDO and
	 * the identifier values are equal.
	 * @param aObject other BdeRoleUserMemberHistDO to compare to.
	 * @return <code>true</code> if both objects are equal, otherwise false.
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
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// BdeRoleUserMemberHistDO.
		if ( getClass() != aObject.getClass() )
		{
			return false;
		}
		final BdeRoleUserMemberHistDO other = (BdeRoleUserMemberHistDO) aObject;
		// Only the four key fields are compared. A null in both objects counts as a match here,
		// while hashCode throws on any null key field.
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
	 * @return a hashCode consistent with equals().
	 * @throws IllegalStateException if any identifier for this object is <code>null</code>.
	 */
	@Override
	public int hashCode( )
	{
		// With roleId 1, persId 2 and plantId 3 the steps give 31+1 = 32, then 32*31+2 = 994, then
		// 994*31+3 = 30817. The stamp step then adds 30817*31 = 955327 plus
		// changeStamp.hashCode(), with int overflow wrapping silently.
		int hashCode = 1;
		final int PRIME = 31;
		// Throws instead of hashing null, so all four key fields must be set before the object is
		// put into a HashSet or used as a HashMap key.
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
	 * @return the String representation of this object
	 */
	@Override
	public String toString(  )
	{
		// Delegates with trace set to true.
		return toString( true );
	}

	/**
	 * @return the String representation of this object
	 */
	public String toString(final boolean trace)
	{
		return DataObjectUtility.toString( this, trace );
	}
}
