package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key on column PART_GROUP_ID of table PART_GROUP.
 * 
 */
public class MntPartGroupUniqueUniqueKey implements UniqueKey, Serializable
{
    /**
     * Excluded from persistence so the serialization version is never mapped as a column.
     */
    @Transient
    private static final long serialVersionUID = 278079681L;

    private Long partGroupId;

    /**
     * Creates a new instance of class {@link MntPartGroupUniqueUniqueKey} with default null values.
     * 
     */
    public MntPartGroupUniqueUniqueKey()
    {

    }

    /**
     * Create an instance of {@link MntPartGroupUniqueUniqueKey} with values provided.
     * 
     * @param aPartGroupId
     */
    public MntPartGroupUniqueUniqueKey(Long aPartGroupId)
    {
        // The testFormat call checks against the PART_GROUP table, not PART_GROUP_HIST, with a
        // length of 19.
        super();
        DataObjectUtility.testFormat(aPartGroupId, false, "PART_GROUP", "PART_GROUP_ID", 19, 0, false);
        this.partGroupId = aPartGroupId;
    }

    /**
     * Get PartGroupId.
     * 
     * @return value
     */
    public Long getPartGroupId()
    {
        return this.partGroupId;
    }

    /**
     * Set PartGroupId and return this object.
     * 
     * @param aValue
     * @return this
     */
    public MntPartGroupUniqueUniqueKey setPartGroupId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP", "PART_GROUP_ID", 19, 0, false);
        this.partGroupId = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // A null partGroupId adds 0, so a key with no value hashes to 7*37 = 259 and never throws.
        // This differs from the history key classes.
        hash = 37 * hash + (this.partGroupId != null ? this.partGroupId.hashCode() : 0);
        return hash;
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
        final MntPartGroupUniqueUniqueKey other = (MntPartGroupUniqueUniqueKey)aObject;
        // Objects.equals treats two null ids as equal, in step with hashCode.
        if (!Objects.equals(this.partGroupId, other.partGroupId))
            return false;
        return true;
    }

    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
