package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key class for ErpAuftBedarfErpDO; its fields and equality must mirror the entity's
 * three key columns.
 */
@Embeddable
public class ErpAuftBedarfErpDOBranchKey implements Serializable
{
    @Transient
	private static final long serialVersionUID = -1180034232L;
        
    private Long bedarfId;
    private Long chargeNr;
    private Long waNr;
	
	/**
	 * No-argument constructor leaves all fields null; hashCode then throws until every field is
	 * set.
	 */
	public ErpAuftBedarfErpDOBranchKey()
	{
	}
	
	public ErpAuftBedarfErpDOBranchKey(Long aBedarfId, Long aChargeNr, Long aWaNr)
	{
		// Each part is validated against the same column rules the entity applies, so a key cannot
		// hold values the entity would reject.
		DataObjectUtility.testFormat(aBedarfId, false, "AUFT_BEDARF_ERP", "BEDARF_ID", 19, 0, false);
        bedarfId = aBedarfId;
		DataObjectUtility.testFormat(aChargeNr, false, "AUFT_BEDARF_ERP", "CHARGE_NR", 19, 0, false);
        chargeNr = aChargeNr;
		DataObjectUtility.testFormat(aWaNr, false, "AUFT_BEDARF_ERP", "WA_NR", 19, 0, false);
        waNr = aWaNr;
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
    public ErpAuftBedarfErpDOBranchKey setBedarfId(Long aValue)
    {
    	DataObjectUtility.testFormat(aValue, false, "AUFT_BEDARF_ERP", "BEDARF_ID", 19, 0, false);
        bedarfId = aValue;
        return this;
    }

    public Long getChargeNr()
    {
        return chargeNr;
    }
    
    /**
     * Sets a new value for the field chargeNr. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public ErpAuftBedarfErpDOBranchKey setChargeNr(Long aValue)
    {
    	DataObjectUtility.testFormat(aValue, false, "AUFT_BEDARF_ERP", "CHARGE_NR", 19, 0, false);
        chargeNr = aValue;
        return this;
    }

    public Long getWaNr()
    {
        return waNr;
    }
    
    /**
     * Sets a new value for the field waNr. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public ErpAuftBedarfErpDOBranchKey setWaNr(Long aValue)
    {
    	DataObjectUtility.testFormat(aValue, false, "AUFT_BEDARF_ERP", "WA_NR", 19, 0, false);
        waNr = aValue;
        return this;
    }

	@Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        
        // Same field order and formula as the entity's hashCode, so a key and its entity hash
        // alike.
        if (bedarfId == null)
        {
        	throw new IllegalStateException("Identifier bedarfId is null!");
        }
        hashCode = PRIME * hashCode + (bedarfId.hashCode());

        if (chargeNr == null)
        {
        	throw new IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + (chargeNr.hashCode());
        
        if (waNr == null)
        {
        	throw new IllegalStateException("Identifier waNr is null!");
        }
        hashCode = PRIME * hashCode + (waNr.hashCode());

        return hashCode;
    }
	
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		// Only another key of exactly this class can be equal.
		if (getClass() != aObject.getClass())
			return false;

		ErpAuftBedarfErpDOBranchKey other = (ErpAuftBedarfErpDOBranchKey) aObject;
        if (bedarfId == null)
        {
            if (other.bedarfId != null)
                return false;
        }
        else if (!bedarfId.equals(other.bedarfId))
            return false;
        if (chargeNr == null)
        {
            if (other.chargeNr != null)
                return false;
        }
        else if (!chargeNr.equals(other.chargeNr))
            return false;
        if (waNr == null)
        {
            if (other.waNr != null)
                return false;
        }
        else if (!waNr.equals(other.waNr))
            return false;

        return true;
	}
	
	@Override
	public String toString()
	{
        return DataObjectUtility.toString(this, true);
	}	
}
