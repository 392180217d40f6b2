/*
 * Holds one Long key value and compares keys by that value alone, so two keys built from the same
 * number are equal and hash alike. The constructor and the setter both pass the value through
 * DataObjectUtility.testFormat with the same arguments before storing it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * UniqueKey for Entity BdeVAuftWaNr.
 */
public class BdeVAuftWaNrUniqueKey implements UniqueKey, Serializable
{
    /** serialVersionUID. */
    @Transient
    private static final long serialVersionUID = -1231448583L;
            
    /** member variable wa_nr. */
    private Long waNr;
    
    /** 
     * Constructor without parameters.
     */
    public BdeVAuftWaNrUniqueKey()
    {
        super();
    }
    
    /**
     * Constructor with the value of wa_nr.
     */
    public BdeVAuftWaNrUniqueKey(final Long aWaNr)
    {
        super();
        // The check runs before the assignment, so it sees the incoming value, as in setWaNr.
        DataObjectUtility.testFormat(aWaNr, false, "CHARGE", "WA_NR", 10, 0, false);
        this.waNr = aWaNr;
    }
    
    /**
     * Getter for wa_nr.
     *
     * @return member variable wa_nr
     */
    public Long getWaNr()
    {
        return waNr;
    }
    
    /**
     * Setter for wa_nr.
     *
     * @param aValue value to set <code>waNr</code>.
     * @return fluent API
     */
    public BdeVAuftWaNrUniqueKey setWaNr(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CHARGE", "WA_NR", 10, 0, false);
        this.waNr = aValue;
        // Returning this allows chaining, e.g. new BdeVAuftWaNrUniqueKey().setWaNr(5L).
        return this;
    }
    
    @Override
    public int hashCode()
    {
        int hash = 7;
        // A null waNr gives 37 * 7 = 259, and waNr 5L gives 259 + 5 = 264.
        hash = 37 * hash + (this.waNr != null ? this.waNr.hashCode() : 0);
        return hash;
    }
    
    @Override
    public boolean equals(final Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj == null)
        {
            return false;
        }
        // An exact class match means a subclass instance never equals this key, even with the same
        // waNr.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        
        
        final BdeVAuftWaNrUniqueKey other = (BdeVAuftWaNrUniqueKey) obj;
        
        // Two null values count as equal here, which matches hashCode giving 259 for every null
        // key.
        if(!Objects.equals(this.waNr, other.waNr))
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
