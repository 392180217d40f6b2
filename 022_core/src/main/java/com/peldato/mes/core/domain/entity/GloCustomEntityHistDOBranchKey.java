/*
 * Holds the two-part key of a CUSTOM_ENTITY_HIST row, an id plus a change timestamp, as an
 * embeddable serializable value. The constructor and both setters pass each value to
 * DataObjectUtility.testFormat with the table name, column name and the same figures before
 * storing it. The timestamp is kept as its own Date copy, so later changes to the caller's Date do
 * not alter the key. Equality and hashing both use id and changeStamp together: equals accepts
 * null parts, while hashCode requires both parts to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite identifier of the CUSTOM_ENTITY_HIST table.
 */
@Embeddable
public class GloCustomEntityHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = 1026491996L;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    public GloCustomEntityHistDOBranchKey()
    {
    }

    public GloCustomEntityHistDOBranchKey(Long aId, Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aId, false, "CUSTOM_ENTITY_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "CUSTOM_ENTITY_HIST", "CHANGE_STAMP", 11, 3,
                false);
        // The copy is made through getTime, so if testFormat lets a null aChangeStamp through, a
        // NullPointerException is raised here.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId()
    {
        return this.id;
    }

    public GloCustomEntityHistDOBranchKey setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp()
    {
        // Returns a copy so callers cannot change the stored key, or null
        // on a key made by the no-arg constructor and never given a stamp.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public GloCustomEntityHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, the stored Date is a fresh copy, and a null value that passes
        // testFormat fails at getTime.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;

        // A key from the no-arg constructor throws here until both setters have run, so it cannot
        // go into a hash-based collection before then. Example: id 5 gives 31 * 1 + 5 = 36, then
        // 36 * 31 + changeStamp.hashCode(), that is 1116 plus the stamp's hash.
        if (this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();

        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

        return hashCode;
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
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final GloCustomEntityHistDOBranchKey other = (GloCustomEntityHistDOBranchKey) aObject;

        // Two keys with null ids compare equal here, so equals works on half-built keys even
        // though hashCode throws for them.
        if (this.id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!this.id.equals(other.id))
        {
            return false;
        }

        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if (!this.changeStamp.equals(other.changeStamp))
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
