/*
 * Holds the name, test-type flag and sequence number that together identify one TPA_RESULT row,
 * with value-based equals and hashCode so it can serve as a lookup key. Name and sequence number
 * are checked with DataObjectUtility.testFormat against the same column limits the entity uses,
 * and the type is stored as its flag string.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloTpaResultUniqueUniqueKey
    implements
        UniqueKey,
        Serializable
{
    @Transient
    private static final long serialVersionUID = 911783092;

    private String name;
    private String tpType;
    private Integer seqNo;

      
    /**
     * The no-argument constructor leaves all three fields null.
     */
    public GloTpaResultUniqueUniqueKey()
    {}

    public GloTpaResultUniqueUniqueKey(final String aName, final GloTpaParamDO.TPTYPE aTpType, final Integer aSeqNo)
    {
        DataObjectUtility.testFormat(aName, false, "TPA_RESULT", "A_NAME", 80, 0, false);
        name = aName;
        
        // A null type stores null; unlike setTpType, the constructor stores the flag of UNDEF
        // instead of ignoring it.
        if(aTpType != null)
        {
            tpType = aTpType.getFlag();
        }
        else
        {
            tpType = null;
        }
        
        DataObjectUtility.testFormat(aSeqNo, false, "TPA_RESULT", "SEQ_NO", 9, 0, false);
        seqNo = aSeqNo;
        
    }
   
    public String getName()
    {
        return name;
    }
    
    public GloTpaResultUniqueUniqueKey setName(final String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TPA_RESULT", "A_NAME", 80, 0, false);
        name = aValue;
        return this;
    }
    
    public GloTpaParamDO.TPTYPE getTpType()
    {
        return GloTpaParamDO.TPTYPE.getForFlag(tpType);
    }
    
    public GloTpaResultUniqueUniqueKey setTpType(GloTpaParamDO.TPTYPE aValue)
    {
        // Null clears the flag, and UNDEF leaves the previous flag unchanged.
        if(aValue == null)
        {
            tpType = null;
        }
        else if(aValue != GloTpaParamDO.TPTYPE.UNDEF)
        {
            tpType = aValue.getFlag();
        }
        
        return this;
    }
    
    public Integer getSeqNo()
    {
        return seqNo;
    }
    
    public GloTpaResultUniqueUniqueKey setSeqNo(final Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TPA_RESULT", "SEQ_NO", 9, 0, false);
        seqNo = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        int                         hash = 7;
        
        // Each null field adds 0; with all three null the hash is 7 * 37 * 37 * 37 = 354571.
        hash = 37 * hash + (name  != null ? name.hashCode() : 0);
        hash = 37 * hash + (tpType  != null ? tpType.hashCode() : 0);
        hash = 37 * hash + (seqNo  != null ? seqNo.hashCode() : 0);
        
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

        GloTpaResultUniqueUniqueKey   other = (GloTpaResultUniqueUniqueKey)aObject;
       
        // Compares the stored flag strings, so two keys built from the same TPTYPE are equal, and
        // Objects.equals treats two nulls as equal.
        if(!Objects.equals(this.name, other.name))
        {
            return false;
        }
        if(!Objects.equals(this.tpType, other.tpType))
        {
            return false;
        }
        if(!Objects.equals(this.seqNo, other.seqNo))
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
