/*
 * Maps one row of the BDE.LINE_PM_LOG table as a JPA entity, adding the line ID to the fields
 * inherited from BdePmLogBaseDO. A row's identity is the inherited validFrom together with lineId,
 * the same pair held by BdeLinePmLogDOBranchKey, which @IdClass names. equals and hashCode compare
 * only these two fields. @UniqueKeys links the pmId and validFrom pair held in
 * BdeLinePmLogUk1UniqueKey.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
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
import javax.persistence.Transient;

/**
 * Entity BdeLinePmLogDO is a wrapper of database table LINE_PM_LOG.
 * 
 */

@UniqueKeys({BdeLinePmLogUk1UniqueKey.class})
@Entity
@Table(name="LINE_PM_LOG",schema="BDE")
@IdClass(BdeLinePmLogDOBranchKey.class)
public
class BdeLinePmLogDO extends BdePmLogBaseDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = -1649250682L;

	// Lists each table column with a resource ID, a nullability flag, a maximum length and a Java
	// type, which are read through the ColumnInfo methods.
	public enum COLUMN implements ColumnInfo {

		PM_ID( 0, false, 19, Long.class ),
		VALID_FROM( 0, false,  14, Date.class ),
		VALID_TO( 0, false,  14, Date.class ),
		CREATED( 0, false, 14, Date.class  ),
		USER_ID( 0, false, 19, Long.class ),
		STAMP( 0, false,  14, Date.class ),
		INFO_ADD( 0, true, 4000, String.class ),
		INFO_REMOVE( 0, true, 4000, String.class ),
		LINE_ID( 0, false, 19, Long.class );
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
		 * Every constant here has resource ID 0, so this returns name(), for example "LINE_ID". A
		 * positive ID would fetch the label from ResourcePool instead.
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
	
	// Has no initial value, so it stays null until setLineId runs, and hashCode throws until then.
	@Column( table="LINE_PM_LOG",  name="LINE_ID",  length=19, precision=0, nullable=false )
	@Id
	private Long lineId;

	// This method returns the value of the database column LINE_PM_LOG.LINE_ID.
	public Long getLineId(  )
	{
		return lineId;
	}

	// This method sets the value of the database column LINE_PM_LOG.LINE_ID.
	public BdeLinePmLogDO setLineId( Long aValue  )
	{
		// LINE_PM_LOG:LINE_ID    [Is an unique ID of the line.]
		DataObjectUtility.testFormat( aValue, false,
				"LINE_PM_LOG", "LINE_ID",
				19, 0, false );

		// Stored as given once DataObjectUtility.testFormat has seen it with nullable false,
		// length 19 and precision 0. Returning this lets setters be chained.
		lineId = aValue;
		return this;
	}

	@Override
	public boolean equals( Object aObject )
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeLinePmLogDO other = ( BdeLinePmLogDO ) aObject;
		// Two objects whose validFrom and lineId are both null count as equal here, although
		// hashCode throws for them.
		if (this.validFrom == null) {
			if (other.validFrom != null)
				return false;
		} else if (!this.validFrom.equals( other.validFrom ))
			return false;
		if (this.lineId == null) {
			if (other.lineId != null)
				return false;
		} else if (!this.lineId.equals( other.lineId ))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		// A null in either identifier raises IllegalStateException, so both must be set before the
		// object goes into a HashSet or HashMap.
		if (this.validFrom == null) {
			throw new IllegalStateException( "Identifier validFrom is null!" );
		}
		hashCode = PRIME * hashCode + this.validFrom.hashCode();
		if (this.lineId == null) {
			throw new IllegalStateException( "Identifier lineId is null!" );
		}
		hashCode = PRIME * hashCode + this.lineId.hashCode();
		return hashCode;
	}

	public String toString()
	{
		// Calls the overload below with trace set to true, which hands the object to
		// DataObjectUtility.toString.
		return toString( true );
	}

	@Override
	public String toString( boolean trace )
	{
		return DataObjectUtility.toString( this, trace );
	}

}
