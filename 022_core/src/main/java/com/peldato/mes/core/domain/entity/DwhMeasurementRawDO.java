package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity for DWH.MEASUREMENT_RAW. The unique key here is state raw, testplan data and measurement,
 * while the surrogate ID drives equals and hashCode.
 */
@UniqueKeys( DwhMeasurementRawUniqueUniqueKey.class )
@Entity
@Table( name = "MEASUREMENT_RAW", schema = "DWH" )

public class DwhMeasurementRawDO implements Serializable, DO
{

	@Transient
	private static final long serialVersionUID = 1549752997L;

	public enum COLUMN implements ColumnInfo
	{
		/**
		 * Every entry passes resource id 0, so toString falls back to the constant name.
		 */
		ID( 0, false, 19, Long.class ),

		STAMP( 0, false, 14, Date.class ),

		CREATED( 0, false, 14, Date.class ),

		USER_ID( 0, false, 19, Long.class ),

		STATE_RAW_ID( 0, false, 19, Long.class ),

		TESTPLAN_DATA_ID( 0, false, 19, Long.class ),

		A_VALUE( 0, false, 19, Double.class ),

		MEASUREMENT_ID( 0, false, 19, Long.class ),

		COMPONENT_ID( 0, true, 19, Long.class ),

		COMPONENT_POSITION( 0, true, 50, String.class ),

		FAILURE_CODE( 0, false, 9, Integer.class ),

		/**
		 * INVALID is declared here as Boolean but is mapped as an Integer column of length 1. The
		 * accessors convert between the two.
		 */
		INVALID( 0, false, 1, Boolean.class );

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

		/**
		 * constructor
		 *
		 * @param aResourceId
		 * @param isNullable
		 * @param aMaxLen
		 * @param aType
		 */
		private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType )
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Gets the type
		 *
		 * @return Returns the type.
		 */
		@Override
		public Class getType()
		{
			return type;
		}

		/**
		 * Gets the maxLen
		 *
		 * @return Returns the maxLen.
		 */
		@Override
		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			// Only a positive resource id is looked up in the ResourcePool. Zero or negative ids
			// return the enum name.
			if( resourceId > 0 )
			{
				return ResourcePool.getInstance().getString( resourceId );
			}
			return name();
		}

		/**
		 * Gets the nullable
		 *
		 * @return Returns the nullable.
		 */
		@Override
		public boolean isNullable()
		{
			return nullable;
		}

		/**
		 * Gets the resourceId
		 *
		 * @return Returns the resourceId.
		 */
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	};

	@Column( name = "ID", precision = 0, length = 19, table = "MEASUREMENT_RAW", nullable = false )
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_MEASUREMENT_RAW" )
	private Long id;

	@Column( name = "STAMP", precision = 3, length = 14, table = "MEASUREMENT_RAW", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp;

	@Column( name = "CREATED", precision = 3, length = 14, table = "MEASUREMENT_RAW", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created;

	@Column( name = "USER_ID", precision = 0, length = 19, table = "MEASUREMENT_RAW", nullable = false )
	private Long userId;

	@Column( name = "STATE_RAW_ID", precision = 0, length = 19, table = "MEASUREMENT_RAW", nullable = false )
	private Long stateRawId;

	@Column( name = "TESTPLAN_DATA_ID", precision = 0, length = 19, table = "MEASUREMENT_RAW", nullable = false )
	private Long testplanDataId;

	/**
	 * A_VALUE allows 19 digits with 5 after the decimal point; setValue checks the same precision.
	 */
	@Column( name = "A_VALUE", precision = 5, length = 19, table = "MEASUREMENT_RAW", nullable = false )
	private Double value;

	@Column( name = "MEASUREMENT_ID", precision = 0, length = 19, table = "MEASUREMENT_RAW", nullable = false )
	private Long measurementId;

	@Column( name = "COMPONENT_ID", precision = 0, length = 19, table = "MEASUREMENT_RAW", nullable = true )
	private Long componentId;

	@Column( name = "COMPONENT_POSITION", precision = 0, length = 50, table = "MEASUREMENT_RAW", nullable = true )
	private String componentPosition;

	@Column( name = "FAILURE_CODE", precision = 0, length = 9, table = "MEASUREMENT_RAW", nullable = false )
	private Integer failureCode;

	@Column( name = "INVALID", precision = 0, length = 1, table = "MEASUREMENT_RAW", nullable = false )
	private Integer invalid;

	/**
	 * The transient fields below are carried alongside the row only in memory. They are never read
	 * from or written to the table.
	 */
	@Transient
	private Long materialId;

	@Transient
	private Long stationId;

	@Transient
	private Long workorderId;

	@Transient
	private Long timeEventId;

	@Transient
	private Long testPlanId;

	/**
	 * constructor
	 */
	public DwhMeasurementRawDO()
	{
		super();
		// New rows default STAMP and CREATED to the time of construction and INVALID to 0 (false),
		// so these non-null columns start filled.
		stamp = new Date();
		created = new Date();
		invalid = 0;
	}

	/**
	 * Gets the identifier
	 *
	 * @return Returns the identifier.
	 */
	public Long getId()
	{
		return id;
	}

	/**
	 * Sets the identifier
	 *
	 * @param aValue
	 *            The value for identifier.
	 */
	public DwhMeasurementRawDO setId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "ID", 19, 0, false );
		id = aValue;
		return this;
	}

	/**
	 * @return Returns the stamp.
	 */
	public Date getStamp()
	{
		// Returns a copy, so a caller changing the returned Date cannot change this object.
		return ( stamp != null ? new Date( stamp.getTime() ) : null );
	}

	/**
	 * @param aValue
	 *            The value for stamp.
	 */
	public DwhMeasurementRawDO setStamp( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "STAMP", 14, 3, false );
		// Stores a copy, so the caller's Date can change later without affecting this field.
		stamp = ( aValue != null ? new Date( aValue.getTime() ) : null );
		return this;
	}

	/**
	 * @return Returns the created.
	 */
	public Date getCreated()
	{
		return ( created != null ? new Date( created.getTime() ) : null );
	}

	/**
	 * @param aValue
	 *            The value for created.
	 */
	public DwhMeasurementRawDO setCreated( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "CREATED", 14, 3, false );
		created = ( aValue != null ? new Date( aValue.getTime() ) : null );
		return this;
	}

	/**
	 * Gets the user id
	 *
	 * @return Returns the user id.
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * @param aValue
	 *            The value for user id.
	 */
	public DwhMeasurementRawDO setUserId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "USER_ID", 19, 0, false );
		userId = aValue;
		return this;
	}

	/**
	 * @return Returns the state raw ID.
	 */
	public Long getStateRawId()
	{
		return stateRawId;
	}

	/**
	 * @param aValue
	 *            The value for state raw ID.
	 */
	public DwhMeasurementRawDO setStateRawId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "STATE_RAW_ID", 19, 0, false );
		stateRawId = aValue;
		return this;
	}

	/**
	 * @return Returns the testplan data ID.
	 */
	public Long getTestplanDataId()
	{
		return testplanDataId;
	}

	/**
	 * @param aValue
	 *            The value for testplan data ID.
	 */
	public DwhMeasurementRawDO setTestplanDataId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "TESTPLAN_DATA_ID", 19, 0, false );
		testplanDataId = aValue;
		return this;
	}

	/**
	 * @return Returns the value.
	 */
	public Double getValue()
	{
		return value;
	}

	/**
	 * @param aValue
	 *            The value for value.
	 */
	public DwhMeasurementRawDO setValue( Double aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "A_VALUE", 19, 5, false );
		value = aValue;
		return this;
	}

	/**
	 * @return Returns the measurement ID.
	 */
	public Long getMeasurementId()
	{
		return measurementId;
	}

	/**
	 * @param aValue
	 *            The value for measurement ID.
	 */
	public DwhMeasurementRawDO setMeasurementId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "MEASUREMENT_ID", 19, 0, false );
		measurementId = aValue;
		return this;
	}

	/**
	 * @return Returns the component ID.
	 */
	public Long getComponentId()
	{
		return componentId;
	}

	/**
	 * @param aValue
	 *            The value for component ID.
	 */
	public DwhMeasurementRawDO setComponentId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, true, "MEASUREMENT_RAW", "COMPONENT_ID", 19, 0, false );
		componentId = aValue;
		return this;
	}

	/**
	 * Gets the componentPosition
	 *
	 * @return Returns the componentPosition.
	 */
	public String getComponentPosition()
	{
		return componentPosition;
	}

	/**
	 * Sets the componentPosition
	 *
	 * @param aValue
	 *            The value for componentPosition.
	 */
	public DwhMeasurementRawDO setComponentPosition( String aValue )
	{
		DataObjectUtility.testFormat( aValue, true, "MEASUREMENT_RAW", "COMPONENT_POSITION", 50, 0, false );
		componentPosition = aValue;
		return this;
	}

	/**
	 * @return Returns the failure code.
	 */
	public Integer getFailureCode()
	{
		return failureCode;
	}

	/**
	 * @param aValue
	 *            The value for failure code.
	 */
	public DwhMeasurementRawDO setFailureCode( Integer aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "FAILURE_CODE", 9, 0, false );
		failureCode = aValue;
		return this;
	}

	/**
	 * Gets the invalid value
	 *
	 * @return Returns the invalid value.
	 */
	public Boolean isInvalid()
	{
		// The stored integer goes through its string form to ValueParser. A null field becomes the
		// text "null" before parsing.
		return ValueParser.format( Boolean.class, String.valueOf( invalid ) );
	}

	/**
	 * Sets the invalid value
	 *
	 * @param aValue
	 *            The value for invalid.
	 */
	public DwhMeasurementRawDO setInvalid( Boolean aValue )
	{
		// Null skips the format check and leaves INVALID null. True and false become 1 and 0 and
		// are then checked against the one-digit column.
		Integer temp = null;
		if( aValue != null )
		{
			temp = ( aValue ? 1 : 0 );
			DataObjectUtility.testFormat( temp, false, "MEASUREMENT_RAW", "INVALID", 1, 0, false );
		}
		invalid = temp;
		return this;
	}

	@Override
	public boolean equals( Object aObject )
	{
		if( this == aObject )
		{
			return true;
		}

		if( aObject == null )
		{
			return false;
		}

		if( getClass() != aObject.getClass() )
		{
			return false;
		}

		DwhMeasurementRawDO other = ( DwhMeasurementRawDO )aObject;
		// Only the ID is compared. Two unsaved rows, both with null IDs, compare equal whatever
		// their other fields hold.
		if( id == null )
		{
			if( other.id != null )
			{
				return false;
			}
		}
		else
		{
			if( !id.equals( other.id ) )
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		// Throws while the ID is null. An unsaved row must not be put into a hash-based collection
		// until it has an ID.
		if( id == null )
		{
			throw new IllegalStateException( "Identifier id is null!" );
		}

		// With an ID set, the hash is 31 + id.hashCode(); for example, ID 5 gives 36.
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString( true );
	}

	public String toString( boolean trace )
	{
		return DataObjectUtility.toString( this, trace );
	}

	/**
	 * Defaults to -1 rather than null, so a caller can tell "never set" apart from a real ID.
	 */
	@Transient
	private Long rcRevId = -1L;

	@Transient
	private Long rcCatalogId = -1L;

	@Transient
	private Double testplanDataLowerLimit;

	@Transient
	private Double testplanDataUpperLimit;

	@Transient
	private Long plantId;

	/**
	 * Gets the materialId
	 * 
	 * @return Returns the materialId.
	 */
	public Long getMaterialId()
	{
		return materialId;
	}

	/**
	 * @param aValue
	 *            The value for materialId.
	 */
	public DwhMeasurementRawDO setMaterialId( Long aValue )
	{
		this.materialId = aValue;
		return this;
	}

	/**
	 * Gets the stationId
	 * 
	 * @return Returns the stationId.
	 */
	public Long getStationId()
	{
		return stationId;
	}

	/**
	 * @param aValue
	 *            The value for stationId.
	 */
	public DwhMeasurementRawDO setStationId( Long aValue )
	{
		this.stationId = aValue;
		return this;
	}

	/**
	 * Gets the workorderId
	 * 
	 * @return Returns the workorderId.
	 */
	public Long getWorkorderId()
	{
		return workorderId;
	}

	/**
	 * @param aValue
	 *            The value for workorderId.
	 */
	public DwhMeasurementRawDO setWorkorderId( Long aValue )
	{
		this.workorderId = aValue;
		return this;
	}

	/**
	 * Gets the timeEventId
	 * 
	 * @return Returns the timeEventId.
	 */
	public Long getTimeEventId()
	{
		return timeEventId;
	}

	/**
	 * @param aValue
	 *            The value for timeEventId.
	 */
	public DwhMeasurementRawDO setTimeEventId( Long aValue )
	{
		this.timeEventId = aValue;
		return this;
	}

	/**
	 * Gets the testPlanId
	 * 
	 * @return Returns the testPlanId.
	 */
	public Long getTestPlanId()
	{
		return testPlanId;
	}

	/**
	 * @param aValue
	 *            The value for testPlanId.
	 */
	public DwhMeasurementRawDO setTestPlanId( Long aValue )
	{
		this.testPlanId = aValue;
		return this;
	}

	/**
	 * Gets the rcRevId
	 * 
	 * @return Returns the rcRevId.
	 */
	public Long getRcRevId()
	{
		return rcRevId;
	}

	/**
	 * @param aValue
	 *            The value for rcRevId.
	 */
	public DwhMeasurementRawDO setRcRevId( Long aValue )
	{
		this.rcRevId = aValue;
		return this;
	}

	/**
	 * Gets the rcCatalogId
	 * 
	 * @return Returns the rcCatalogId.
	 */
	public Long getRcCatalogId()
	{
		return rcCatalogId;
	}

	/**
	 * @param aValue
	 *            The value for rcCatalogId.
	 */
	public DwhMeasurementRawDO setRcCatalogId( Long aValue )
	{
		this.rcCatalogId = aValue;
		return this;
	}

	/**
	 * @param aValue
	 *            the testplanDataLowerLimit to set
	 */
	public DwhMeasurementRawDO setTestplanDataLowerLimit( Double aValue )
	{
		this.testplanDataLowerLimit = aValue;
		return this;
	}

	/**
	 * @return the testplanDataLowerLimit
	 */
	public Double getTestplanDataLowerLimit()
	{
		return testplanDataLowerLimit;
	}

	/**
	 * @param aValue
	 *            the testplanDataUpperLimit to set
	 */
	public DwhMeasurementRawDO setTestplanDataUpperLimit( Double aValue )
	{
		this.testplanDataUpperLimit = aValue;
		return this;
	}

	/**
	 * @return the testplanDataUpperLimit
	 */
	public Double getTestplanDataUpperLimit()
	{
		return testplanDataUpperLimit;
	}

	/**
	 * @param plantId
	 *            the plantId to set
	 */
	public DwhMeasurementRawDO setPlantId( Long plantId )
	{
		this.plantId = plantId;
		return this;
	}

	/**
	 * @return the plantId
	 */
	public Long getPlantId()
	{
		return plantId;
	}
}
