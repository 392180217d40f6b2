/*
 * Serves as the @IdClass composite key of GloQsMessdatStationRefDO and holds the same three
 * identifiers: anlauf, auslauf and kapId. Values come in through the initializing constructor or
 * the chained setters, which both run DataObjectUtility.testFormat with the entity's column limits
 * and copy Dates in. equals and hashCode follow the entity's rules: objects are equal when all
 * three fields match, and hashing throws while any field is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
@SuppressWarnings("serial")
public class GloQsMessdatStationRefDOBranchKey implements Serializable
{
	//---- Constants --------------------------------------------------------------------------------

	@Transient
	private static final long serialVersionUID = 1121772398L;

	//---- Attributes -------------------------------------------------------------------------------
	
	private Date anlauf;

	/**
	 * The no-argument constructor leaves all three fields null, so hashCode
	 * fails until the fields are set.
	 */
	private Date auslauf;

	/**
	 * Stored without a copy because Long is immutable, while the two Date fields are copied.
	 */
	private Long kapId;

	//---- Create / destroy -------------------------------------------------------------------------
	
	/**
	 * Creates an empty key.
	 */
	public GloQsMessdatStationRefDOBranchKey()
	{

	}
	
	/**
	 * Initializing constructor.
	 */
	public GloQsMessdatStationRefDOBranchKey( Date aAnlauf,  Date aAuslauf,  Long aKapId)
	{
		// Each argument is checked and then dereferenced by getTime, so a null date ends in an
		// exception here at the latest rather than being stored.
		DataObjectUtility.testFormat(aAnlauf,false, "QS_MESSDAT_STATION_REF", "ANLAUF", 11, 3, false);
		anlauf = new Date(aAnlauf.getTime());
		DataObjectUtility.testFormat(aAuslauf,false, "QS_MESSDAT_STATION_REF", "AUSLAUF", 11, 3, false);
		auslauf = new Date(aAuslauf.getTime());
		DataObjectUtility.testFormat(aKapId,false, "QS_MESSDAT_STATION_REF", "KAP_ID", 19, 0, false);
		kapId = aKapId;
	}

	//---- Accessors -------------------------------------------------------------------------------------------------------------
	/**
	 * @return the anlauf
	 */
	public Date getAnlauf() {
		// Calling this on a key built with the empty constructor returns
		// null.
		return anlauf == null ? null : new Date(anlauf.getTime());
	}

	/**
	 * @param aValue the anlauf to set
	 */
	public GloQsMessdatStationRefDOBranchKey setAnlauf(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false, "QS_MESSDAT_STATION_REF", "ANLAUF", 11, 3, false);
		// Copies the argument so later changes to the caller's Date do not alter the key. A null
		// value reaches getTime after the check, unlike the entity's setter, which stores null.
		anlauf = new Date(aValue.getTime());
		return this;
	}

	/**
	 * @return the auslauf
	 */
	public Date getAuslauf() {
		return auslauf == null ? null : new Date(auslauf.getTime());
	}

	/**
	 * @param aValue the auslauf to set
	 */
	public GloQsMessdatStationRefDOBranchKey setAuslauf(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false, "QS_MESSDAT_STATION_REF", "AUSLAUF", 11, 3, false);
		auslauf = new Date(aValue.getTime());
		return this;
	}

	/**
	 * @return the kapId
	 */
	public Long getKapId() {
		return kapId;
	}

	/**
	 * @param aValue the kapId to set
	 */
	public GloQsMessdatStationRefDOBranchKey setKapId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false, "QS_MESSDAT_STATION_REF", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Uses the same formula and null rule as the entity's hashCode, so a key and an entity
		// with equal fields produce the same hash. For a key built with the empty constructor, the
		// first check throws.
		int PRIME = 31;

		int hashCode = 1;

		if(anlauf == null)
		{
			throw new IllegalStateException("Identifier anlauf is null!");
		}
		hashCode = ((PRIME * hashCode) + anlauf.hashCode());

		if(auslauf == null)
		{
			throw new IllegalStateException("Identifier auslauf is null!");
		}
		hashCode = ((PRIME * hashCode) + auslauf.hashCode());

		if(kapId == null)
		{
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = ((PRIME * hashCode) + kapId.hashCode());

		return hashCode;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if(this == aObject)
		{
			return true;
		}
		if(aObject == null)
		{
			return false;
		}
		// An entity object with the same field values is never equal to a key, because the classes
		// differ; the same holds for any subclass instance.
		if(getClass() != aObject.getClass())
		{
			return false;
		}

		final GloQsMessdatStationRefDOBranchKey other = (GloQsMessdatStationRefDOBranchKey) aObject;

		if(anlauf == null)
		{
			if(other.anlauf != null)
			{
				return false;
			}
		}
		else if(!anlauf.equals(other.anlauf))
		{
			return false;
		}

		if(auslauf == null)
		{
			if(other.auslauf != null)
			{
				return false;
			}
		}
		else if(!auslauf.equals(other.auslauf))
		{
			return false;
		}

		if(kapId == null)
		{
			if(other.kapId != null)
			{
				return false;
			}
		}
		else if(!kapId.equals(other.kapId))
		{
			return false;
		}

		return true;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Always asks DataObjectUtility for the trace form, the same form the entity's no-argument
		// toString uses.
		return DataObjectUtility.toString(this, true);
	}
}
