/*
 * A condition on attribute values, typed by AttributeData.Typ, with its minimum and maximum held
 * as strings plus a collection of values; only the description can be set, and the setter returns
 * the condition.
 */
package com.peldato.util.persistence;

import java.util.Collection;
import java.util.Date;

/**
 * Base interface for {@link AttributeCondition} realization.
 * 
 */
public interface AttributeCondition 
{
    
    public Long getId();

    public Date getStamp();

    public Date getCreated();
    
    public Long getUserId();
    
    public String getName();
    
    public Integer getVersionNo();
    
    public Long getPlantId();
    
    public AttributeData.Typ getTyp();
    
    /**
     * The bounds are strings; AttributeData.Typ.getValue can parse them into the typed value.
     */
    public String getMinVal();
    
    public String getMaxVal();
        
    public Collection<String> getValues();
    
    public String getDescription();

    public AttributeCondition setDescription(String description);
}
