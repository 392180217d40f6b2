/*
 * Holds the four-column unique key of the QM_STATE_WORKSTEP_MONTH table (work step, order,
 * datetime-from and station) as a value object. The fields are filled either by the four-argument
 * constructor or by the chained setters. Each assignment first passes the value through
 * DataObjectUtility.testFormat with the column name, a length of 19 and a nullable flag that is
 * true only for QM_STATION_ID. equals and hashCode both use all four fields, so two keys built
 * from the same values match in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhMStateWorkstepMonthUnique1UniqueKey implements UniqueKey, Serializable
{

	@Transient
	private static final long serialVersionUID = 311915368L;

	/**
	 * All four fields stay null after the no-argument constructor until a setter assigns them. The
	 * setters return this so that calls can be chained.
	 */
	private Long qmWorkstepId;
	private Long qmOrderId;
	private Long datetimeFrom;
	private Long qmStationId;

	/**
	 * constructor
	 */
	public DwhMStateWorkstepMonthUnique1UniqueKey()
	{
	}

	/**
	 * constructor
	 * 
	 * @param aQmWorkstepId
	 * @param aQmOrderId
	 * @param aDatetimeFrom
	 * @param aQmStationId
	 */
	public DwhMStateWorkstepMonthUnique1UniqueKey( Long aQmWorkstepId, Long aQmOrderId, Long aDatetimeFrom,
			Long aQmStationId )
	{
		super();
		// Each value is handed to testFormat before its field is assigned, in parameter order.
		// Only the station ID is passed with the flag true, the same flag the entity code uses for
		// its nullable columns.
		DataObjectUtility.testFormat( aQmWorkstepId, false, "QM_STATE_WORKSTEP_MONTH", "QM_WORKSTEP_ID", 19, 0, false );
		qmWorkstepId = aQmWorkstepId;
		DataObjectUtility.testFormat( aQmOrderId, false, "QM_STATE_WORKSTEP_MONTH", "QM_ORDER_ID", 19, 0, false );
		qmOrderId = aQmOrderId;
		DataObjectUtility.testFormat( aDatetimeFrom, false, "QM_STATE_WORKSTEP_MONTH", "DATETIME_FROM", 19, 0, false );
		datetimeFrom = aDatetimeFrom;
		DataObjectUtility.testFormat( aQmStationId, true, "QM_STATE_WORKSTEP_MONTH", "QM_STATION_ID", 19, 0, false );
		qmStationId = aQmStationId;
	}

	/**
	 * @return Returns the work step.
	 */
	public Long getQmWorkstepId()
	{
		return qmWorkstepId;
	}

	/**
	 * @param aValue
	 *            The value for work step.
	 */
	public DwhMStateWorkstepMonthUnique1UniqueKey setQmWorkstepId( Long aValue )
	{
		// The setters repeat the constructor's check for the same column, so a key changed after
		// construction is held to the same format.
		DataObjectUtility.testFormat( aValue, false, "QM_STATE_WORKSTEP_MONTH", "QM_WORKSTEP_ID", 19, 0, false );
		qmWorkstepId = aValue;
		return this;
	}

	/**
	 * @return Returns the order ID.
	 */
	public Long getQmOrderId()
	{
		return qmOrderId;
	}

	/**
	 * @param aValue
	 *            The value for order ID.
	 */
	public DwhMStateWorkstepMonthUnique1UniqueKey setQmOrderId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "QM_STATE_WORKSTEP_MONTH", "QM_ORDER_ID", 19, 0, false );
		qmOrderId = aValue;
		return this;
	}

	/**
	 * @return Returns the datetime (from).
	 */
	public Long getDatetimeFrom()
	{
		return datetimeFrom;
	}

	/**
	 * @param aValue
	 *            The value for datetime (from).
	 */
	public DwhMStateWorkstepMonthUnique1UniqueKey setDatetimeFrom( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "QM_STATE_WORKSTEP_MONTH", "DATETIME_FROM", 19, 0, false );
		datetimeFrom = aValue;
		return this;
	}

	/**
	 * @return Returns the QM station ID.
	 */
	public Long getQmStationId()
	{
		return qmStationId;
	}

	/**
	 * @param aValue
	 *            The value for QM station ID.
	 */
	public DwhMStateWorkstepMonthUnique1UniqueKey setQmStationId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, true, "QM_STATE_WORKSTEP_MONTH", "QM_STATION_ID", 19, 0, false );
		qmStationId = aValue;
		return this;
	}

	@Override
	public int hashCode()
	{
		// Fields are combined in a fixed order with multiplier 37, and a null field counts as 0.
		// With every field null the result is 7*37^4 = 13119127, and each field's position weights
		// it differently.
		int hash = 7;
		hash = 37 * hash + ( qmWorkstepId != null ? qmWorkstepId.hashCode() : 0 );
		hash = 37 * hash + ( qmOrderId != null ? qmOrderId.hashCode() : 0 );
		hash = 37 * hash + ( datetimeFrom != null ? datetimeFrom.hashCode() : 0 );
		hash = 37 * hash + ( qmStationId != null ? qmStationId.hashCode() : 0 );
		return hash;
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

		// Comparing getClass instead of using instanceof means an instance of a subclass is never
		// equal to this key.
		if( getClass() != aObject.getClass() )
		{
			return false;
		}

		DwhMStateWorkstepMonthUnique1UniqueKey other = ( DwhMStateWorkstepMonthUnique1UniqueKey )aObject;
		// Objects.equals treats two null fields as equal, which agrees with hashCode mapping null
		// to 0.
		if( !Objects.equals( this.qmWorkstepId, other.qmWorkstepId ) )
		{
			return false;
		}
		if( !Objects.equals( this.qmOrderId, other.qmOrderId ) )
		{
			return false;
		}
		if( !Objects.equals( this.datetimeFrom, other.datetimeFrom ) )
		{
			return false;
		}
		if( !Objects.equals( this.qmStationId, other.qmStationId ) )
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
