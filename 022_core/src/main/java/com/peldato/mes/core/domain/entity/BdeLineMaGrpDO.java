package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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
 * Entity BdeLineMaGrpDO is a wrapper of database table LINE_MA_GRP.
 * 
 */

@Entity
@Table(name="LINE_MA_GRP",schema="BDE")
@IdClass(BdeLineMaGrpDOBranchKey.class)
public
class BdeLineMaGrpDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = -557314087L;

	public enum COLUMN implements ColumnInfo {

		CREATED( 0, true,  11, Date.class ),
		LINE_ID( 0, false, 19, Long.class ),
		MA_GRP_ID( 0, false, 10, Long.class ),
		STAMP( 0, true,  11, Date.class ),
		USER_ID( 0, false, 19, Long.class );
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType  )
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		@Override
		public Class getType() { return type;	}
		@Override
		public int getMaxLength() {	return maxLen;	}
		/**
		 * A resourceId of 0, as on every constant here, means the enum name is the display text.
		 */
		@Override
		public String toString() { return resourceId > 0 ? ResourcePool.getInstance().getString( resourceId ) : name();	}

		@Override
		public boolean isNullable() { return nullable; }

		@Override
		public int getResourceId()
		{
			return resourceId;
		}	
	}
	
	@Column( table="LINE_MA_GRP",  name="CREATED",  length=11, precision=3, nullable=true )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created = new Date();

	@Column( table="LINE_MA_GRP",  name="LINE_ID",  length=19, precision=0, nullable=false )
	@Id
	private Long lineId = 0L;

	@Column( table="LINE_MA_GRP",  name="MA_GRP_ID",  length=10, precision=0, nullable=false )
	@Id
	private Long maGrpId = 0L;

	@Column( table="LINE_MA_GRP",  name="STAMP",  length=11, precision=3, nullable=true )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp = new Date();

	@Column( table="LINE_MA_GRP",  name="USER_ID",  length=19, precision=0, nullable=false )
	private Long userId = 0L;

	// This method returns the value of the database column LINE_MA_GRP.CREATED.
	public Date getCreated(  )
	{
		// Defensive copy; a null CREATED stays null.
		return ( created != null ? new Date(created.getTime()) : null);
	}

	// This method sets the value of the database column LINE_MA_GRP.CREATED.
	public BdeLineMaGrpDO setCreated( Date aValue  )
	{
		// LINE_MA_GRP:CREATED    [the date and time when this record was created.]
		DataObjectUtility.testFormat( aValue, true,
				"LINE_MA_GRP", "CREATED",
				 11, 3, false );
		// CREATED and STAMP are nullable columns, so null is stored as is; any other Date is
		// copied.
		created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	// This method returns the value of the database column LINE_MA_GRP.LINE_ID.
	public Long getLineId(  )
	{
		return lineId;
	}

	// This method sets the value of the database column LINE_MA_GRP.LINE_ID.
	public BdeLineMaGrpDO setLineId( Long aValue  )
	{
		// LINE_MA_GRP:LINE_ID    [Is an unique ID of the line.]
		DataObjectUtility.testFormat( aValue, false,
				"LINE_MA_GRP", "LINE_ID",
				19, 0, false );

		lineId = aValue;
		return this;
	}

	// This method returns the value of the database column LINE_MA_GRP.MA_GRP_ID.
	public Long getMaGrpId(  )
	{
		return maGrpId;
	}

	// This method sets the value of the database column LINE_MA_GRP.MA_GRP_ID.
	public BdeLineMaGrpDO setMaGrpId( Long aValue  )
	{
		// LINE_MA_GRP:MA_GRP_ID    [Is an unique ID of the maschine group.]
		DataObjectUtility.testFormat( aValue, false,
				"LINE_MA_GRP", "MA_GRP_ID",
				10, 0, false );

		maGrpId = aValue;
		return this;
	}

	// This method returns the value of the database column LINE_MA_GRP.STAMP.
	public Date getStamp(  )
	{
		return ( stamp != null ? new Date(stamp.getTime()) : null);
	}

	// This method sets the value of the database column LINE_MA_GRP.STAMP.
	public BdeLineMaGrpDO setStamp( Date aValue  )
	{
		// LINE_MA_GRP:STAMP    [The time stamp of last change.]
		DataObjectUtility.testFormat( aValue, true,
				"LINE_MA_GRP", "STAMP",
				 11, 3, false );
		stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	// This method returns the value of the database column LINE_MA_GRP.USER_ID.
	public Long getUserId(  )
	{
		return userId;
	}

	// This method sets the value of the database column LINE_MA_GRP.USER_ID.
	public BdeLineMaGrpDO setUserId( Long aValue  )
	{
		// LINE_MA_GRP:USER_ID    [ID of the user who executed last change.]
		DataObjectUtility.testFormat( aValue, false,
				"LINE_MA_GRP", "USER_ID",
				19, 0, false );

		userId = aValue;
		return this;
	}

	/**
	 * Identity is the primary key (lineId, maGrpId) only; CREATED, STAMP and USER_ID do not affect
	 * equality.
	 */
	@Override
	public boolean equals( Object aObject )
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeLineMaGrpDO other = ( BdeLineMaGrpDO ) aObject;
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

	/**
	 * Matches equals by hashing only the key columns, and throws if either was set to null, so a
	 * key with a null part cannot go into a hash set or map.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		if (this.lineId == null) {
			throw new IllegalStateException( "Identifier lineId is null!" );
		}
		hashCode = PRIME * hashCode + this.lineId.hashCode();
		if (this.maGrpId == null) {
			throw new IllegalStateException( "Identifier maGrpId is null!" );
		}
		// With lineId 2 and maGrpId 5 the result is 31*(31+2)+5 = 1028.
		hashCode = PRIME * hashCode + this.maGrpId.hashCode();
		return hashCode;
	}

	public String toString()
	{
		return toString( true );
	}

	/**
	 * The trace flag is handed to DataObjectUtility.toString unchanged; the no-argument form
	 * always passes true.
	 */
	public String toString( boolean trace )
	{
		return DataObjectUtility.toString( this, trace );
	}

}
