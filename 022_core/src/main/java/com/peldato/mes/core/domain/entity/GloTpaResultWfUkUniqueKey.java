/*
 * Wraps the optional workflow process id that forms a unique key of TPA_RESULT on its own, and
 * compares and hashes by that single value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloTpaResultWfUkUniqueKey
    implements
        UniqueKey,
        Serializable
{
    @Transient
    private static final long serialVersionUID = 1370222461;

    private Long wfProcessId;

      
    public GloTpaResultWfUkUniqueKey()
    {}

    /**
     * Accepts null, matching the nullable WF_PROCESS_ID column.
     */
    public GloTpaResultWfUkUniqueKey(final Long aWfProcessId)
    {
        DataObjectUtility.testFormat(aWfProcessId, true, "TPA_RESULT", "WF_PROCESS_ID", 19, 0, false);
        wfProcessId = aWfProcessId;
        
    }
   
    public Long getWfProcessId()
    {
        return wfProcessId;
    }
    
    public GloTpaResultWfUkUniqueKey setWfProcessId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TPA_RESULT", "WF_PROCESS_ID", 19, 0, false);
        wfProcessId = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        int                         hash = 7;
        
        // A null id adds 0, giving 37 * 7 = 259; id 42 gives 259 + 42 = 301.
        hash = 37 * hash + (wfProcessId  != null ? wfProcessId.hashCode() : 0);
        
        return hash;
    }
    
    @Override
    public boolean equals(final Object aObject)
    {
        if(this == aObject)
        {
            return true;
        }

        if(aObject == null)
        {
            return false;
        }

        if(getClass() != aObject.getClass())
        {
            return false;
        }

        GloTpaResultWfUkUniqueKey   other = (GloTpaResultWfUkUniqueKey)aObject;
       
        // Objects.equals treats two null ids as equal.
        if(!Objects.equals(this.wfProcessId, other.wfProcessId))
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
