/*
 * Embeddable two-part key (station condition id plus a data string) for the
 * MDE_STATION_CONDITION_DATA table. The constructor and both setters pass each value to
 * DataObjectUtility.testFormat with the table name, column name and a length of 19 for the id or
 * 40 for the data before storing it. The setters return this so calls can be chained. hashCode
 * throws IllegalStateException while either part is null, so both parts must be set before the key
 * is used in a hash-based collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 *  Primary key. Represents the primary key in DataObject BdeMdeStationConditionDataDO.  
 */
@Embeddable
public class BdeMdeStationConditionDataDOBranchKey implements Serializable
{

	@Transient
    private static final long serialVersionUID = 2036223139L;
    
    /**
	* STATION_CONDITION_ID
	*/
    private Long stationConditionId;
    
    /**
	* DATA
	*/
    private String data;
    
    /**
     * Used by JPA
     */
    public BdeMdeStationConditionDataDOBranchKey()
    {
    }
    
    /**
     * Primary key constructor.
     *
	 * @param aStationConditionId STATION_CONDITION_ID
	 * @param aData DATA
     */
    public BdeMdeStationConditionDataDOBranchKey(Long aStationConditionId, String aData)
    {
        // The field is assigned only after testFormat returns, and the id is checked before the
        // data, so any format check happens before either field is stored.
        DataObjectUtility.testFormat(aStationConditionId, false, "MDE_STATION_CONDITION_DATA", "STATION_CONDITION_ID", 19, 0, false);
        this.stationConditionId = aStationConditionId;
        DataObjectUtility.testFormat(aData, false, "MDE_STATION_CONDITION_DATA", "DATA", 40, 0, false);
        this.data = aData;
    }

	/**
	 * Retrieves STATION_CONDITION_ID
	 *
	 * @return STATION_CONDITION_ID
	 */
    public Long getStationConditionId()
    {
        return stationConditionId;
    }

	/**
	 * Sets STATION_CONDITION_ID
	 *
	 * @param aValue the new STATION_CONDITION_ID
	 */
	public BdeMdeStationConditionDataDOBranchKey setStationConditionId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_DATA", "STATION_CONDITION_ID", 19, 0, false);
        this.stationConditionId = aValue;
        return this;
    }

	/**
	 * Retrieves DATA
	 *
	 * @return DATA
	 */
    public String getData()
    {
        return data;
    }

	/**
	 * Sets DATA
	 *
	 * @param aValue the new DATA
	 */
	public BdeMdeStationConditionDataDOBranchKey setData(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_DATA", "DATA", 40, 0, false);
        this.data = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        
        // A key with a missing part has no hash; it throws instead, so half-built keys fail loudly
        // rather than landing in the wrong bucket.
        if (stationConditionId == null)
        {
        	throw new IllegalStateException("Identifier stationConditionId is null!");
        }  
        
        // Standard 31-based combination; for example, id 5L gives 31*1+5 = 36, then data "A" (hash
        // 65) gives 31*36+65 = 1181.
        hashCode = PRIME * hashCode + stationConditionId.hashCode();
        
        if (data == null)
        {
        	throw new IllegalStateException("Identifier data is null!");
        }  
        
        hashCode = PRIME * hashCode + data.hashCode();
        
        return hashCode;
    }        
    
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Exact class comparison, so an instance of a subclass is never equal to this key.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        BdeMdeStationConditionDataDOBranchKey other = (BdeMdeStationConditionDataDOBranchKey) aObject;
        // Unlike hashCode, equals accepts null parts and treats two nulls as a match.
        if (stationConditionId == null)
        {
            if (other.stationConditionId != null)
            {
                return false;
            }
        } else if (!stationConditionId.equals(other.stationConditionId))
        {
            return false;
        }
        if (data == null)
        {
            if (other.data != null)
            {
                return false;
            }
        } else if (!data.equals(other.data))
        {
            return false;
        }
        return true;
    }
    
    /**
     * For debugging purposes
     *
     * @return a String representation of this <code>BdeMdeStationConditionDataDOBranchKey</code>
     */
    @Override
    public String toString()
    {
        // Passes true for the flag that BdeMdeStationLogDO.toString(boolean) names trace.
        return DataObjectUtility.toString(this, true);
    }
}
