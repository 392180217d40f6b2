package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity for table MNT.TOOL_HIST. Its identity is the pair EQUIPMENT_ID and CHANGE_STAMP, declared
 * again in MntToolHistDOBranchKey, so both classes must keep the same key field names and types.
 */
@Entity
@Table( name = "TOOL_HIST", schema = "MNT" )
@IdClass( MntToolHistDOBranchKey.class )
public class MntToolHistDO
	implements Serializable, HistoryDataObject
{
	@Transient
	private static final long serialVersionUID = -918698791;

	/**
	 * 14(3)-Timestamp column STAMP including null check
	 */
	@Column( name = "STAMP", precision = 3, length = 14, table = "TOOL_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp;

	/**
	 * 14(3)-Timestamp column CREATED including null check
	 */
	@Column( name = "CREATED", precision = 3, length = 14, table = "TOOL_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created;

	/**
	 * 19-Integer column USER_ID including null check
	 */
	@Column( name = "USER_ID", precision = 0, length = 19, table = "TOOL_HIST", nullable = false )
	private Long userId;

	/**
	 * 19-Integer column EQUIPMENT_ID including null check
	 */
	@Column( name = "EQUIPMENT_ID", precision = 0, length = 19, table = "TOOL_HIST", nullable = false )
	@Id
	private Long equipmentId;

	/**
	 * 11(3)-Timestamp column CHANGE_STAMP including null check (primary key)
	 */
	@Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "TOOL_HIST", nullable = false )
	@Id
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;

	/**
	 * 20-Integer column CHANGE_USER_ID including null check
	 */
	@Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TOOL_HIST", nullable = false )
	private Long changeUserId;

	/**
	 * 80-VARCHAR2 column CHANGE_COMMENT
	 */
	@Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TOOL_HIST", nullable = true )
	private String changeComment;

	/**
	 * 11(3)-Timestamp column DELETED_STAMP
	 */
	@Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "TOOL_HIST", nullable = true )
	@Temporal( TemporalType.TIMESTAMP )
	private Date deletedStamp;

	/**
	 * Enumeration providing column based access.
	 */
	public enum COLUMN
		implements ColumnInfo
	{
		/**
		 * 14(3)-Timestamp column STAMP including null check
		 */
		STAMP(0, false, 14, Date.class),

		/**
		 * 14(3)-Timestamp column CREATED including null check
		 */
		CREATED(0, false, 14, Date.class),

		/**
		 * 19-Integer column USER_ID including null check
		 */
		USER_ID(0, false, 19, Long.class),

		/**
		 * 19-Integer column EQUIPMENT_ID including null check
		 */
		EQUIPMENT_ID(0, false, 19, Long.class),

		/**
		 * 11(3)-Timestamp column CHANGE_STAMP including null check (primary key)
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),

		/**
		 * 20-Integer column CHANGE_USER_ID including null check
		 */
		CHANGE_USER_ID(81537, false, 20, Long.class),

		/**
		 * 80-VARCHAR2 column CHANGE_COMMENT
		 */
		CHANGE_COMMENT(93008, true, 80, String.class),

		/**
		 * 11(3)-Timestamp column DELETED_STAMP
		 */
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings( "rawtypes" )
		private final Class type;

		/**
		 * Arguments are resource id, nullable flag, maximum length and value type. The body
		 * assigns them in a different order, which has no effect because every field is final.
		 */
		private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings( "rawtypes" ) Class aType )
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		@SuppressWarnings( "rawtypes" )
		public Class getType()
		{
			return type;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength()
		{
			return maxLen;
		}

		/**
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString()
		{
			// Columns with resource id 0 (STAMP, CREATED, USER_ID, EQUIPMENT_ID) show their
			// constant name. All others show text looked up in ResourcePool.
			if ( resourceId > 0 )
			{
				return ResourcePool.getInstance().getString( resourceId );
			}

			return name();
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable()
		{
			return nullable;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}

	/**
	 * Getter for 14(3)-Timestamp column STAMP including null check
	 */
	public Date getStamp()
	{
		// Returns a copy because Date is mutable, so a caller cannot change the stored value
		// through the returned object.
		return stamp != null ? new Date( stamp.getTime() ) : null;
	}

	/**
	 * Setter for 14(3)-Timestamp column STAMP including null check
	 */
	public MntToolHistDO setStamp( Date aValue )
	{
		// Checks the value before storing it. The false flag means null is rejected, and 14 and 3
		// match the column's length and precision. If the check throws, the field keeps its old
		// value.
		DataObjectUtility.testFormat( aValue, false, "TOOL_HIST", "STAMP", 14, 3, false );
		// Stores a copy, so later changes to the caller's Date do not reach this object.
		stamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	/**
	 * Getter for 14(3)-Timestamp column CREATED including null check
	 */
	public Date getCreated()
	{
		return created != null ? new Date( created.getTime() ) : null;
	}

	/**
	 * Setter for 14(3)-Timestamp column CREATED including null check
	 */
	public MntToolHistDO setCreated( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "TOOL_HIST", "CREATED", 14, 3, false );
		created = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	/**
	 * Getter for 19-Integer column USER_ID including null check
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Setter for 19-Integer column USER_ID including null check
	 */
	public MntToolHistDO setUserId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "TOOL_HIST", "USER_ID", 19, 0, false );
		userId = aValue;
		return this;
	}

	/**
	 * Getter for 19-Integer column EQUIPMENT_ID including null check
	 */
	public Long getEquipmentId()
	{
		return equipmentId;
	}

	/**
	 * Setter for 19-Integer column EQUIPMENT_ID including null check
	 */
	public MntToolHistDO setEquipmentId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "TOOL_HIST", "EQUIPMENT_ID", 19, 0, false );
		equipmentId = aValue;
		return this;
	}

	/**
	 * Getter for 11(3)-Timestamp column CHANGE_STAMP including null check (primary key)
	 */
	@Override
	public Date getChangeStamp()
	{
		return changeStamp != null ? new Date( changeStamp.getTime() ) : null;
	}

	/**
	 * Setter for 11(3)-Timestamp column CHANGE_STAMP including null check (primary key)
	 */
	@Override
	public MntToolHistDO setChangeStamp( Date aValue )
	{
		// CHANGE_STAMP is part of the identity. Changing it while the object sits in a hash-based
		// collection changes its hashCode and strands it there.
		DataObjectUtility.testFormat( aValue, false, "TOOL_HIST", "CHANGE_STAMP", 11, 3, false );
		changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	/**
	 * Getter for 20-Integer column CHANGE_USER_ID including null check
	 */
	@Override
	public Long getChangeUserId()
	{
		return changeUserId;
	}

	/**
	 * Setter for 20-Integer column CHANGE_USER_ID including null check
	 */
	@Override
	public MntToolHistDO setChangeUserId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "TOOL_HIST", "CHANGE_USER_ID", 20, 0, false );
		changeUserId = aValue;
		return this;
	}

	/**
	 * Getter for 80-VARCHAR2 column CHANGE_COMMENT
	 */
	@Override
	public String getChangeComment()
	{
		return changeComment;
	}

	/**
	 * Setter for 80-VARCHAR2 column CHANGE_COMMENT
	 */
	@Override
	public MntToolHistDO setChangeComment( String aValue )
	{
		// The true flag lets CHANGE_COMMENT be null, and 80 is the column length limit.
		DataObjectUtility.testFormat( aValue, true, "TOOL_HIST", "CHANGE_COMMENT", 80, 0, false );
		changeComment = aValue;
		return this;
	}

	/**
	 * Getter for 11(3)-Timestamp column DELETED_STAMP
	 */
	public Date getDeletedStamp()
	{
		return deletedStamp != null ? new Date( deletedStamp.getTime() ) : null;
	}

	/**
	 * Setter for 11(3)-Timestamp column DELETED_STAMP
	 */
	@Override
	public MntToolHistDO setDeletedStamp( Date aValue )
	{
		// DELETED_STAMP may be null, which the true flag allows.
		DataObjectUtility.testFormat( aValue, true, "TOOL_HIST", "DELETED_STAMP", 11, 3, false );
		deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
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

		// Compares exact runtime classes, so a subclass instance is never equal to a plain
		// MntToolHistDO.
		if ( this.getClass() != aObject.getClass() )
			return false;

		MntToolHistDO other = (MntToolHistDO)aObject;

		// Two objects whose ids are both null count as equal here, yet hashCode throws for them.
		// Objects without a key should stay out of hash-based collections.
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

		// Throws instead of hashing a missing id, so set both key fields before hashing.
		if ( equipmentId == null )
			throw new IllegalStateException( "Identifier equipmentId is null!" );
		// Example: equipmentId 5 gives 31 * 1 + 5 = 36, and the result is then 36 * 31 +
		// changeStamp.hashCode().
		hashCode = PRIME * hashCode + equipmentId.hashCode();

		if ( changeStamp == null )
			throw new IllegalStateException( "Identifier changeStamp is null!" );
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	/**
	 * Delegates with trace set to true.
	 */
	@Override
	public String toString()
	{
		return toString( true );
	}

	public String toString( boolean trace )
	{
		return DataObjectUtility.toString( this, trace );
	}
}
