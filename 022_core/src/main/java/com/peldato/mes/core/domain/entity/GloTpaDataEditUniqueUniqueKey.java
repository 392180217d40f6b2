/*
 * Holds the pair of revision id and TPA parameter id that identifies one TPA_DATA_EDIT row, and
 * GloTpaDataEditDO names it as its unique key. The id constructor and setters pass each value to
 * DataObjectUtility.testFormat with the TPA_DATA_EDIT column name before storing it. equals and
 * hashCode both use only these two fields, so keys built from the same pair behave as one key in
 * hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * TPA_DATA_EDIT: (Measurement ability) TPA Parameter for request catalog entry (versioned)
 */
public class GloTpaDataEditUniqueUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = -141740582L;

    
    private Long rcRevId;

    private Long tpaParamId;


    /**
     * Runs no format checks, so both fields start as null until the setters fill them.
     */
    public GloTpaDataEditUniqueUniqueKey() 
    {        
    }

    public GloTpaDataEditUniqueUniqueKey(final Long aRcRevId, final Long aTpaParamId) 
    {
        DataObjectUtility.testFormat(aRcRevId, false, "TPA_DATA_EDIT", "RC_REV_ID", 19, 0, false);
        this.rcRevId = aRcRevId ;
        
        DataObjectUtility.testFormat(aTpaParamId, false, "TPA_DATA_EDIT", "TPA_PARAM_ID", 19, 0, false);
        this.tpaParamId = aTpaParamId ;
    }
    
    
    public Long getRcRevId()
    {
        return this.rcRevId;
    }
   
    
    /**
     * Returns this so calls can be chained, for example new key().setRcRevId(r).setTpaParamId(p).
     */
    public GloTpaDataEditUniqueUniqueKey setRcRevId(final Long aValue)
    {   
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_EDIT", "RC_REV_ID", 19, 0, false);
        this.rcRevId = aValue ;
        return this ;
    }
    
    
    
    
        public Long getTpaParamId()
    {
        return this.tpaParamId;
    }
   
    
    public GloTpaDataEditUniqueUniqueKey setTpaParamId(final Long aValue)
    {   
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_EDIT", "TPA_PARAM_ID", 19, 0, false);
        this.tpaParamId = aValue ;
        return this ;
    }
    
    
    
    
    @Override
    public int hashCode() 
    {
        // With both fields null the result is 37 * (37 * 7 + 0) + 0 = 9583, so unset keys hash
        // alike.
        int hash = 7;
        hash = 37 * hash + (this.rcRevId != null ? this.rcRevId.hashCode() : 0);
        hash = 37 * hash + (this.tpaParamId != null ? this.tpaParamId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object aObject) 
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
        final GloTpaDataEditUniqueUniqueKey other = (GloTpaDataEditUniqueUniqueKey) aObject;
        
        // Objects.equals treats two null fields as equal, which matches the 0 that hashCode adds
        // for null.
        if (!Objects.equals(this.rcRevId, other.rcRevId)) 
        {
            return false;
        }
        if (!Objects.equals(this.tpaParamId, other.tpaParamId)) 
        {
            return false;
        }
        
        
        return true;
    }

    @Override
    public String toString() 
    {
        return DataObjectUtility.toString(this, true);    
    }


}
