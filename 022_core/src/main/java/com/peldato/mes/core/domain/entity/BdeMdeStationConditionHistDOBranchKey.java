package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *  Primary key. Represents the primary key in DataObject BdeMdeStationConditionHistDO.  
 */
@Embeddable
public class BdeMdeStationConditionHistDOBranchKey implements Serializable
{

	@Transient
    private static final long serialVersionUID = -366155562L;
    
    /**
	* ID
	*/
    private Long id;
    
    /**
	* CHANGE_STAMP
	*/
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    /**
     * Used by JPA
     */
    public BdeMdeStationConditionHistDOBranchKey()
    {
    }
    
    /**
     * Primary key constructor.
     *
	 * @param aId ID
	 * @param aChangeStamp CHANGE_STAMP
     */
    public BdeMdeStationConditionHistDOBranchKey(Long aId, Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aId, false, "MDE_STATION_CONDITION_HIST", "ID", 19, 0, false);
        this.id = aId;
        // CHANGE_STAMP is checked with length 11 and precision 3, unlike the 14 used for
        // timestamps in MDE_STATION_LOG.
        DataObjectUtility.testFormat(aChangeStamp, false, "MDE_STATION_CONDITION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy of the passed Date so later changes to the caller's object cannot alter
        // this key; a null stamp fails here with a NullPointerException, because getTime is called
        // on it.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

	/**
	 * Retrieves ID
	 *
	 * @return ID
	 */
    public Long getId()
    {
        return id;
    }

	/**
	 * Sets ID
	 *
	 * @param aValue the new ID
	 */
	public BdeMdeStationConditionHistDOBranchKey setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

	/**
	 * Retrieves CHANGE_STAMP
	 *
	 * @return CHANGE_STAMP
	 */
    public Date getChangeStamp()
    {
        // Returns a copy so callers cannot change the key through the returned Date, or null
        // on a key whose stamp was never set.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

	/**
	 * Sets CHANGE_STAMP
	 *
	 * @param aValue the new CHANGE_STAMP
	 */
	public BdeMdeStationConditionHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date for the same reason as the constructor; changing a stored key's value
        // would shift its hashCode.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        
        // Both identifier parts must be set before hashing, so an unfilled key cannot be used in
        // hash-based collections.
        if (id == null)
        {
        	throw new IllegalStateException("Identifier id is null!");
        }  
        
        hashCode = PRIME * hashCode + id.hashCode();
        
        if (changeStamp == null)
        {
        	throw new IllegalStateException("Identifier changeStamp is null!");
        }  
        
        // Date.hashCode depends only on the millisecond value, so keys with equal stamps hash
        // alike no matter which Date instance they hold.
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        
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
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        BdeMdeStationConditionHistDOBranchKey other = (BdeMdeStationConditionHistDOBranchKey) aObject;
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        } else if (!id.equals(other.id))
        {
            return false;
        }
        // Null parts compare as equal here even though hashCode throws for them.
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }
    
    /**
     * For debugging purposes
     *
     * @return a String representation of this <code>BdeMdeStationConditionHistDOBranchKey</code>
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
