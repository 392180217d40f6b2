/*
 * Carries the (name, siteId) pair that identifies a CUSTOM_ENTITY_TYPE row apart from its id, as a
 * serializable UniqueKey value; GloCustomEntityTypeDO names this class in its @UniqueKeys
 * annotation. The constructor and setters check values with DataObjectUtility.testFormat, using
 * the same column limits as the entity, before storing them. Unlike the entity's own hashCode,
 * equals and hashCode here accept null fields, so a partly filled key can still be hashed and
 * compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key (name, site) of the CUSTOM_ENTITY_TYPE table.
 */
public class GloCustomEntityTypeUniqueUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = -709451227L;
    
    private String name;
    
    private Long siteId;
    

    public GloCustomEntityTypeUniqueUniqueKey()
    {
    }

    public GloCustomEntityTypeUniqueUniqueKey(String aName, Long aSiteId)
    {
        DataObjectUtility.testFormat(aName, false, "CUSTOM_ENTITY_TYPE", "NAME", 100, 0, false);
        this.name = aName;
        DataObjectUtility.testFormat(aSiteId, false, "CUSTOM_ENTITY_TYPE", "SITE_ID", 19, 0, false);
        this.siteId = aSiteId;
    }
    
    public String getName()
    {
        return this.name;
    }

    public GloCustomEntityTypeUniqueUniqueKey setName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_TYPE", "NAME", 100, 0, false);
        this.name = aValue;
        return this;
    }

    public Long getSiteId()
    {
        return this.siteId;
    }

    public GloCustomEntityTypeUniqueUniqueKey setSiteId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_TYPE", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }
    

    @Override
    public int hashCode()
    {
        // Nulls count as 0. Example: name null and siteId 2 give 37 * 7 + 0 = 259, then 37 * 259 +
        // 2 = 9585.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode()
                : 0);
        hash = 37 * hash + (this.siteId != null ? this.siteId.hashCode()
                : 0);
        return hash;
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
        if (this.getClass() != aObject.getClass())
        {
            return false;
        }
        final GloCustomEntityTypeUniqueUniqueKey other = (GloCustomEntityTypeUniqueUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, so keys missing the same fields still match,
        // and a null never matches a set value.
        if(!Objects.equals(this.name, other.name))
        {
            return false;
        }
        if(!Objects.equals(this.siteId, other.siteId))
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
