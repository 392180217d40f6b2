package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key for BEDARF_ERP_HIST rows: demand id plus the two change timestamps.
 */
@Embeddable
public class ErpBedarfErpHistDOBranchKey implements Serializable
{
    @Transient
	private static final long serialVersionUID = 106707463L;
        
    private Long bedarfId;
    private Date changeDate;
    private Date changeDone;
	
	public ErpBedarfErpHistDOBranchKey()
	{
	}
	
	public ErpBedarfErpHistDOBranchKey(Long aBedarfId, Date aChangeDate, Date aChangeDone)
	{
		DataObjectUtility.testFormat(aBedarfId, false, "BEDARF_ERP_HIST", "BEDARF_ID", 19, 0, false);
        bedarfId = aBedarfId;
		DataObjectUtility.testFormat(aChangeDate, false, "BEDARF_ERP_HIST", "CHANGE_DATE", 11, 3, false);
        // Copies the Date so the key is not changed through the caller's object; a null argument
        // raises NullPointerException here.
        changeDate = new Date(aChangeDate.getTime());
		// CHANGE_DONE is checked as nullable, yet the copy below dereferences it, so in practice
		// it must be non-null.
		DataObjectUtility.testFormat(aChangeDone, true, "BEDARF_ERP_HIST", "CHANGE_DONE", 11, 3, false);
        changeDone = new Date(aChangeDone.getTime());
	}	
	
    public Long getBedarfId()
    {
        return bedarfId;
    }
    
    /**
     * Sets a new value for the field bedarfId. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public ErpBedarfErpHistDOBranchKey setBedarfId(Long aValue)
    {
    	DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "BEDARF_ID", 19, 0, false);
        bedarfId = aValue;
        return this;
    }

    public Date getChangeDate()
    {
        // Returns a copy, or null if the field was never set, e.g. after the
        // no-argument constructor.
        return changeDate == null ? null : new Date(changeDate.getTime());
    }
    
    /**
     * Sets a new value for the field changeDate. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public ErpBedarfErpHistDOBranchKey setChangeDate(Date aValue)
    {
    	DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "CHANGE_DATE", 11, 3, false);
        // Copies the value; passing null fails with NullPointerException after the format check.
        changeDate = new Date(aValue.getTime());
        return this;
    }

    public Date getChangeDone()
    {
        return changeDone == null ? null : new Date(changeDone.getTime());
    }
    
    /**
     * Sets a new value for the field changeDone. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public ErpBedarfErpHistDOBranchKey setChangeDone(Date aValue)
    {
    	DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "CHANGE_DONE", 11, 3, false);
        // Same copy as setChangeDate, so null fails here too despite the nullable check.
        changeDone = new Date(aValue.getTime());
        return this;
    }

	@Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        
        // All three parts must be set before hashing; missing ones throw IllegalStateException.
        if (bedarfId == null)
        {
        	throw new IllegalStateException("Identifier bedarfId is null!");
        }
        hashCode = PRIME * hashCode + (bedarfId.hashCode());

        if (changeDate == null)
        {
        	throw new IllegalStateException("Identifier changeDate is null!");
        }
        // Date hash depends on the millisecond value, so keys differing only in milliseconds hash
        // and compare differently.
        hashCode = PRIME * hashCode + (changeDate.hashCode());
        
        if (changeDone == null)
        {
        	throw new IllegalStateException("Identifier changeDone is null!");
        }
        hashCode = PRIME * hashCode + (changeDone.hashCode());

        return hashCode;
    }
	
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		ErpBedarfErpHistDOBranchKey other = (ErpBedarfErpHistDOBranchKey) aObject;
        if (bedarfId == null)
        {
            if (other.bedarfId != null)
                return false;
        }
        else if (!bedarfId.equals(other.bedarfId))
            return false;
        // Timestamps compare exactly to the millisecond via Date.equals.
        if (changeDate == null)
        {
            if (other.changeDate != null)
                return false;
        }
        else if (!changeDate.equals(other.changeDate))
            return false;
        if (changeDone == null)
        {
            if (other.changeDone != null)
                return false;
        }
        else if (!changeDone.equals(other.changeDone))
            return false;

        return true;
	}
	
	@Override
	public String toString()
	{
        return DataObjectUtility.toString(this, true);
	}	
}
