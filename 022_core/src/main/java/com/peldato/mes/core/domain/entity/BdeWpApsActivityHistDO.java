/*
 * Maps one row of the BDE.WP_APS_ACTIVITY_HIST table through JPA. The row holds a snapshot of an
 * APS activity's values together with the change stamp, change user, comment and deleted stamp
 * required by HistoryDataObject. Identity is the triple of activity type flag, id and change
 * stamp, declared by three @Id fields and mirrored in BdeWpApsActivityHistDOBranchKey through
 * @IdClass, so rows sharing an id differ by change stamp. Setters pass each value with its
 * column's nullability, length and precision to DataObjectUtility.testFormat before storing it,
 * and return this for chaining. The nested COLUMN enum exposes the same columns as ColumnInfo
 * metadata.
 */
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

@Entity ()
@Table (name = "WP_APS_ACTIVITY_HIST", schema = "BDE")
@IdClass (BdeWpApsActivityHistDOBranchKey.class)
public class BdeWpApsActivityHistDO implements
                                   Serializable,
                                   HistoryDataObject
{

	@Transient
	private static final long serialVersionUID = 1006244156L;
// Stores the activity type as its one-character flag string rather than the enum; getActivityType
// and setActivityType convert through BdeWpApsActivityDO.ACTIVITYTYPE.
@Column (name = "ACTIVITY_TYPE", precision = 0, length = 1, table = "WP_APS_ACTIVITY_HIST", nullable = false)
	@Id
	private String activityType;
	
	@Column (name = "CREATED", precision = 3, length = 14, table = "WP_APS_ACTIVITY_HIST", nullable = false)
	@Temporal (TemporalType.TIMESTAMP)
	private Date created;
	
	@Column (name = "USER_ID", precision = 0, length = 19, table = "WP_APS_ACTIVITY_HIST", nullable = false)
	private Long userId;
	
	@Column (name = "STAMP", precision = 3, length = 14, table = "WP_APS_ACTIVITY_HIST", nullable = false)
	@Temporal (TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column (name = "ID", precision = 0, length = 19, table = "WP_APS_ACTIVITY_HIST", nullable = false)
	@Id
	private Long id;
	
	@Column (name = "WORKCENTER_ALLOCATION", precision = 3, length = 14, table = "WP_APS_ACTIVITY_HIST", nullable = true)
	private Double workcenterAllocation;
	
	@Column (name = "TIME_QUANTITY_DEPENDENT", precision = 3, length = 14, table = "WP_APS_ACTIVITY_HIST", nullable = true)
	private Double timeQuantityDependent;
	
	@Column (name = "TIME_QUANTITY_INDEPENDENT", precision = 3, length = 14, table = "WP_APS_ACTIVITY_HIST", nullable = true)
	private Double timeQuantityIndependent;
	
	// Third key field: together with activityType and id it separates history rows that share an
	// activity type and id, so changing it on a loaded object changes its identity and hash code.
	@Column (name = "CHANGE_STAMP", precision = 3, length = 11, table = "WP_APS_ACTIVITY_HIST", nullable = false)
	@Id
	@Temporal (TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	@Column (name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WP_APS_ACTIVITY_HIST", nullable = false)
	private Long changeUserId;
	
	@Column (name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WP_APS_ACTIVITY_HIST", nullable = true)
	private String changeComment;
	
	@Column (name = "DELETED_STAMP", precision = 3, length = 11, table = "WP_APS_ACTIVITY_HIST", nullable = true)
	@Temporal (TemporalType.TIMESTAMP)
	private Date deletedStamp;

	
	// Each constant carries a display-name resource id, nullability, maximum length and value
	// type, in the same order and with the same lengths and nullability as the annotated fields
	// above.
	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * Reports the enum type rather than String, although the field itself holds the flag
		 * string.
		 */
		ACTIVITY_TYPE(0, false, 1, BdeWpApsActivityDO.ACTIVITYTYPE.class ),
		CREATED(0, false, 14, Date.class ),
		USER_ID(0, false, 19, Long.class ),
		STAMP(0, false, 14, Date.class ),
		ID(0, false, 19, Long.class ),
		WORKCENTER_ALLOCATION(0, true, 14, Double.class ),
		TIME_QUANTITY_DEPENDENT(0, true, 14, Double.class ),
		TIME_QUANTITY_INDEPENDENT(0, true, 14, Double.class ),
		/**
		 * The last four constants have non-zero resource ids, so toString looks their names up in
		 * ResourcePool.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class ),
		CHANGE_USER_ID(81537, false, 20, Long.class ),
		CHANGE_COMMENT(93008, true, 80, String.class ),
		DELETED_STAMP(93009, true, 11, Date.class );
		
		/**
		 * The maximal length of this column.
		 */
		private final int maxLen;
		
		/**
		 * Wether this column can have null values or not
		 */
		private final boolean nullable;
		
		/**
		 * The class that represents the type of this column.
		 */
		private final Class type;
		
		/**
		 * This is the resourceId that is used to get the language dependent name of this column.
		 * It uses <code>ResourcePool.getInstance().getString(resourceId)</code> to return the column name.
		 * If resourceId is 0 the enum's name will be used.
		 */
		private final int resourceId;
		
		private COLUMN( int aResourceId,
		                boolean isNullable,
		                int aMaxLen,
		                Class aType )
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/* 
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType()
		{
			return this.type;
		}

		/* 
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength()
		{ 
			return this.maxLen;
		}
		
		/* 
		 * @see com.peldato.util.persistence.ColumnInfo#toString()
		 */
		@Override
		public String toString()
		{
			// Only a positive id is looked up; the first eight constants use 0 and fall through to
			// name(), e.g. CREATED renders as "CREATED".
			if( this.resourceId > 0 )
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			
			return name();
		}

		/* 
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable()
		{
			return this.nullable;
		}

		/* 
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId()
		{
			return this.resourceId;
		}
		
	}


	// Leaves every field null, so hashCode throws until activityType, id and changeStamp have all
	// been set.
	public BdeWpApsActivityHistDO( )
	{
	}

	public BdeWpApsActivityDO.ACTIVITYTYPE getActivityType()
	{
		// Converts the stored flag back to the enum on every call rather than caching it.
		return BdeWpApsActivityDO.ACTIVITYTYPE.getForFlag(this.activityType);
	}
	
	public BdeWpApsActivityHistDO setActivityType( BdeWpApsActivityDO.ACTIVITYTYPE aValue )
	{
		// null clears the flag, while UNDEF is ignored and leaves any earlier flag in place, so
		// UNDEF is never stored through this setter.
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
	
	public Date getCreated()
	{
		// Returns a copy, and setCreated stores a copy, so no caller can alter the stored
		// timestamp through a shared Date object.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	
	public BdeWpApsActivityHistDO setCreated( Date aValue )
	{
		// Passes length 14, precision 3 and non-nullable, matching the CREATED annotation and
		// COLUMN constant.
		DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY_HIST", "CREATED", 14, 3, false );
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getUserId()
	{
		return this.userId;
	}
	
	public BdeWpApsActivityHistDO setUserId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY_HIST", "USER_ID", 19, 0, false );
		this.userId = aValue;
		return this;
	}
	
	public Date getStamp()
	{
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	
	public BdeWpApsActivityHistDO setStamp( Date aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY_HIST", "STAMP", 14, 3, false );
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getId()
	{
		return this.id;
	}
	
	public BdeWpApsActivityHistDO setId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY_HIST", "ID", 19, 0, false );
		this.id = aValue;
		return this;
	}
	
	public Double getWorkcenterAllocation()
	{
		return this.workcenterAllocation;
	}
	
	public BdeWpApsActivityHistDO setWorkcenterAllocation( Double aValue )
	{
		// Passes true as nullability because WORKCENTER_ALLOCATION is a nullable column; the two
		// time quantity setters below do the same.
		DataObjectUtility.testFormat(aValue, true, "WP_APS_ACTIVITY_HIST","WORKCENTER_ALLOCATION", 14, 3, false );
		this.workcenterAllocation = aValue;
		return this;
	}
	
	public Double getTimeQuantityDependent()
	{
		return this.timeQuantityDependent;
	}
	
	public BdeWpApsActivityHistDO setTimeQuantityDependent( Double aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "WP_APS_ACTIVITY_HIST","TIME_QUANTITY_DEPENDENT", 14, 3, false );
		this.timeQuantityDependent = aValue;
		return this;
	}
	
	public Double getTimeQuantityIndependent()
	{
		return this.timeQuantityIndependent;
	}
	
	public BdeWpApsActivityHistDO setTimeQuantityIndependent( Double aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "WP_APS_ACTIVITY_HIST","TIME_QUANTITY_INDEPENDENT", 14, 3, false );
		this.timeQuantityIndependent = aValue;
		return this;
	}
	
	@Override
	public Date getChangeStamp()
	{
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}
	
	@Override
	public BdeWpApsActivityHistDO setChangeStamp( Date aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY_HIST", "CHANGE_STAMP", 11, 3, false );
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public Long getChangeUserId()
	{
		return this.changeUserId;
	}
	
	@Override
	public BdeWpApsActivityHistDO setChangeUserId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY_HIST", "CHANGE_USER_ID", 20, 0, false );
		this.changeUserId = aValue;
		return this;
	}
	
	@Override
	public String getChangeComment()
	{
		return this.changeComment;
	}
	
	@Override
	public BdeWpApsActivityHistDO setChangeComment( String aValue )
	{
		// The 80 passed here is the CHANGE_COMMENT column length, the same limit COLUMN reports.
		DataObjectUtility.testFormat(aValue, true, "WP_APS_ACTIVITY_HIST", "CHANGE_COMMENT", 80, 0, false );
		this.changeComment = aValue;
		return this;
	}
	
	public Date getDeletedStamp()
	{
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}
	
	@Override
	public BdeWpApsActivityHistDO setDeletedStamp( Date aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "WP_APS_ACTIVITY_HIST", "DELETED_STAMP", 11, 3, false );
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	// Compares only the three key fields, each null-safely, so rows with the same flag, id and
	// change stamp are equal whatever their other values; getClass keeps objects of different
	// classes unequal.
	@Override
	public boolean equals(Object aObject)
	{
		if(this == aObject ) return true;
		if(aObject == null ) return false;
		if(this.getClass() != aObject.getClass() ) return false;
		
		final BdeWpApsActivityHistDO other = (BdeWpApsActivityHistDO)aObject;
		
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
		
	// Unlike equals, this throws IllegalStateException when any key field is null, so an object
	// must be fully keyed before it goes into a hash set or map.
	@Override
	public int hashCode()
	{
		// Result is 31*(31*(31*1 + a) + b) + c, i.e. 29791 + 961a + 31b + c for the hash codes a,
		// b, c of flag, id and change stamp, wrapping on int overflow.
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
		
	@Override
	public String toString()
	{
		return this.toString(true);
	}
		
	// trace is forwarded unchanged to DataObjectUtility.toString; the no-argument toString passes
	// true.
	public String toString( boolean trace )
	{
		return DataObjectUtility.toString(this, trace);
	}
		
}
