/*
 * Carries the (customEntityTypeId, name, siteId) triple that identifies a CUSTOM_ENTITY row, as a
 * serializable UniqueKey value. The constructor and setters check each value with
 * DataObjectUtility.testFormat against the CUSTOM_ENTITY column it stands for, then store it; the
 * setters return this for chaining. equals and hashCode both cover all three fields in the same
 * order and both accept nulls, so keys compare by value even when only partly set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key (entity type, name, site) of the CUSTOM_ENTITY table.
 */
public class GloCustomEntityUniqueUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 2022174211L;

    private Long customEntityTypeId;

    private String name;

    private Long siteId;

    public GloCustomEntityUniqueUniqueKey()
    {
    }

    public GloCustomEntityUniqueUniqueKey(Long aCustomEntityTypeId, String aName, Long aSiteId)
    {
        DataObjectUtility.testFormat(aCustomEntityTypeId, false, "CUSTOM_ENTITY",
                "CUSTOM_ENTITY_TYPE_ID", 19, 0, false);
        this.customEntityTypeId = aCustomEntityTypeId;
        // NAME here is checked against a length of 255, larger than the 100 used for the type name
        // in CUSTOM_ENTITY_TYPE.
        DataObjectUtility.testFormat(aName, false, "CUSTOM_ENTITY", "NAME", 255, 0, false);
        this.name = aName;
        DataObjectUtility.testFormat(aSiteId, false, "CUSTOM_ENTITY", "SITE_ID", 19, 0, false);
        this.siteId = aSiteId;
    }

    public Long getCustomEntityTypeId()
    {
        return this.customEntityTypeId;
    }

    public GloCustomEntityUniqueUniqueKey setCustomEntityTypeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY", "CUSTOM_ENTITY_TYPE_ID", 19, 0, false);
        this.customEntityTypeId = aValue;
        return this;
    }

    public String getName()
    {
        return this.name;
    }

    public GloCustomEntityUniqueUniqueKey setName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY", "NAME", 255, 0, false);
        this.name = aValue;
        return this;
    }

    public Long getSiteId()
    {
        return this.siteId;
    }

    public GloCustomEntityUniqueUniqueKey setSiteId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // Each field folds in as hash = 37 * hash + fieldHash, with null counted as 0. Example:
        // with all three fields null the hash runs 7, 259, 9583 and ends at 354571.
        hash = 37 * hash + (this.customEntityTypeId != null ? this.customEntityTypeId.hashCode() : 0);
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.siteId != null ? this.siteId.hashCode() : 0);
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
        final GloCustomEntityUniqueUniqueKey other = (GloCustomEntityUniqueUniqueKey) aObject;

        // Fields are compared in the same order the hash uses them; Objects.equals makes two nulls
        // equal and a null unequal to any value.
        if (!Objects.equals(this.customEntityTypeId, other.customEntityTypeId))
        {
            return false;
        }
        if (!Objects.equals(this.name, other.name))
        {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId))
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
