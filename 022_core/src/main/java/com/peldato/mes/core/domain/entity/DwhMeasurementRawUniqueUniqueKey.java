/*
 * Carries the three-column unique key of MEASUREMENT_RAW (state raw ID, test plan data ID and
 * measurement ID), the key class named by the entity's @UniqueKeys annotation. Values arrive
 * through the constructor or the chained setters. Each value is passed to
 * DataObjectUtility.testFormat with nullable flag false and length 19, the same arguments the
 * entity's own setters use for these columns. equals and hashCode cover all three fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhMeasurementRawUniqueUniqueKey implements UniqueKey, Serializable
{

	@Transient
	private static final long serialVersionUID = 298738770L;

	/**
	 * The no-argument constructor leaves all three fields null until setters fill them.
	 */
	private Long stateRawId;
	private Long testplanDataId;
	private Long measurementId;

	/**
	 * constructor
	 */
	public DwhMeasurementRawUniqueUniqueKey()
	{
	}

	/**
	 * constructor
	 * 
	 * @param aStateRawId
	 * @param aTestplanDataId
	 * @param aMeasurementId
	 */
	public DwhMeasurementRawUniqueUniqueKey( Long aStateRawId, Long aTestplanDataId, Long aMeasurementId )
	{
		super();
		// Every value is checked before it is assigned, so each field is set only after its
		// testFormat call returns.
		DataObjectUtility.testFormat( aStateRawId, false, "MEASUREMENT_RAW", "STATE_RAW_ID", 19, 0, false );
		stateRawId = aStateRawId;
		DataObjectUtility.testFormat( aTestplanDataId, false, "MEASUREMENT_RAW", "TESTPLAN_DATA_ID", 19, 0, false );
		testplanDataId = aTestplanDataId;
		DataObjectUtility.testFormat( aMeasurementId, false, "MEASUREMENT_RAW", "MEASUREMENT_ID", 19, 0, false );
		measurementId = aMeasurementId;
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
	public DwhMeasurementRawUniqueUniqueKey setStateRawId( Long aValue )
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
	public DwhMeasurementRawUniqueUniqueKey setTestplanDataId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "TESTPLAN_DATA_ID", 19, 0, false );
		testplanDataId = aValue;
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
	public DwhMeasurementRawUniqueUniqueKey setMeasurementId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MEASUREMENT_RAW", "MEASUREMENT_ID", 19, 0, false );
		measurementId = aValue;
		return this;
	}

	@Override
	public int hashCode()
	{
		// For a key (1, 2, 3), Long.hashCode of a small non-negative value is that value, so the
		// hash is ((7*37+1)*37+2)*37+3 = 356017. An all-null key gives 7*37^3 = 354571.
		int hash = 7;
		hash = 37 * hash + ( stateRawId != null ? stateRawId.hashCode() : 0 );
		hash = 37 * hash + ( testplanDataId != null ? testplanDataId.hashCode() : 0 );
		hash = 37 * hash + ( measurementId != null ? measurementId.hashCode() : 0 );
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

		// The getClass check keeps subclasses from comparing equal to this key.
		if( getClass() != aObject.getClass() )
		{
			return false;
		}

		DwhMeasurementRawUniqueUniqueKey other = ( DwhMeasurementRawUniqueUniqueKey )aObject;
		// Objects.equals lets null fields compare equal, consistent with hashCode counting null as
		// 0.
		if( !Objects.equals( this.stateRawId, other.stateRawId ) )
		{
			return false;
		}
		if( !Objects.equals( this.testplanDataId, other.testplanDataId ) )
		{
			return false;
		}
		if( !Objects.equals( this.measurementId, other.measurementId ) )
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
