/*
 * Holds the two key values, ID and CHANGE_STAMP, that identify one history row, and serves as the
 * entity's id class. The no-argument constructor leaves both fields null. The two-argument
 * constructor checks each value with DataObjectUtility.testFormat and copies the Date. equals and
 * hashCode use the same fields and formula as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("serial")
@Embeddable
public class BdeMdeStationLogHistDOBranchKey implements Serializable
{
					@Transient
		private final static long serialVersionUID = -434526808L;

			private Long id;
			@Temporal(TemporalType.TIMESTAMP)
		private Date changeStamp;

	/*==========================================================
															Constructor
	==========================================================*/

	public BdeMdeStationLogHistDOBranchKey()
	{
  }

	public BdeMdeStationLogHistDOBranchKey( final Long aId, final Date aChangeStamp )
	{
		DataObjectUtility.testFormat(aId, false, "MDE_STATION_LOG_HIST", "ID", 19, 0, false);
		    this.id = aId;
    
		DataObjectUtility.testFormat(aChangeStamp, false, "MDE_STATION_LOG_HIST", "CHANGE_STAMP", 11, 3, false);
		    // The stamp is copied, so aChangeStamp is dereferenced: a null argument ends in an
		    // exception, either from the check or from getTime.
		    this.changeStamp = new Date(aChangeStamp.getTime());
			}
	/*==========================================================
																Column ID
	==========================================================*/

  public Long getId()
  {
	return id;
	}

  /**
   * Sets Column ID.
   * @param aValue
   * @return this BdeMdeStationLogHistDOBranchKey
   */
	public BdeMdeStationLogHistDOBranchKey setId( final Long aValue )
	{
	DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "ID", 19, 0, false);
			id = aValue;
		    return this;
			}

	/*==========================================================
														Column CHANGE_STAMP
	==========================================================*/

  public Date getChangeStamp()
  {
	// An instance created with the no-argument constructor returns null here until changeStamp
	// has been set, either by the two-argument constructor or by the setter.
	return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

  /**
   * Sets Column CHANGE_STAMP.
   * @param aValue
   * @return this BdeMdeStationLogHistDOBranchKey
   */
	public BdeMdeStationLogHistDOBranchKey setChangeStamp( final Date aValue )
	{
	DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG_HIST", "CHANGE_STAMP", 11, 3, false);
			// Unlike the entity's setter, null is not carried through here; a null value ends in
			// an exception from the check or from getTime.
			changeStamp = new Date(aValue.getTime());
		    return this;
			}

	  /*==========================================================
							hashCode
	  ==========================================================*/

	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
    
		// Throws while either field is null, so a key made with the no-argument constructor cannot
		// go into a hash collection until both values are set.
		if( id == null )
		  throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();

		if( changeStamp == null )
		  throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	  /*==========================================================
						equals
	  ==========================================================*/

	@Override
	public boolean equals( final Object aObject )
	{
		if( this == aObject )
		  return true;

		if( aObject == null )
		  return false;

		if( getClass() != aObject.getClass() )
		  return false;

	final BdeMdeStationLogHistDOBranchKey other = ( BdeMdeStationLogHistDOBranchKey )aObject;

	if( id == null )
	{
			if( other.id != null )
	    return false;
	}
	else if( !id.equals(other.id) )
	return false;

	if( changeStamp == null )
	{
			if( other.changeStamp != null )
	    return false;
	}
	else if( !changeStamp.equals(other.changeStamp) )
	return false;

	return true;
	}

	/*==========================================================
						toString
	==========================================================*/

	@Override
	public String toString()
	{
		// Always passes true as the trace flag; this class has no toString(boolean) overload.
		return DataObjectUtility.toString(this, true);
	}  
}
