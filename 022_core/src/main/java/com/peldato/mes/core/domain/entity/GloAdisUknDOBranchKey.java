/*
 * Holds the composite key objectId plus ukn used as IdClass of GloAdisUknDO, with equals and
 * hashCode built on both parts in the same way as the entity's.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAdisUknDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = 959195906L;

    private Long objectId;

    private String ukn;

    /**
     * JPA needs a no-argument constructor for an IdClass; it leaves both parts null, so hashCode
     * throws until both setters have run.
     */
    public GloAdisUknDOBranchKey()
    {
        super();
    }

    /**
     * Checks each part against the same column figures as the entity setters, objectId first and
     * then ukn, each before it is stored.
     */
    public GloAdisUknDOBranchKey(Long aObjectId, String aUkn)
    {
        DataObjectUtility.testFormat(aObjectId, false, "ADIS_UKN", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;

        DataObjectUtility.testFormat(aUkn, false, "ADIS_UKN", "UKN", 20, 0, false);
        this.ukn = aUkn;
    }

    public Long getObjectId()
    {
        return objectId;
    }

    public GloAdisUknDOBranchKey setObjectId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public String getUkn()
    {
        return ukn;
    }

    public GloAdisUknDOBranchKey setUkn(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN", "UKN", 20, 0, false);
        this.ukn = aValue;
        return this;
    }

    /**
     * <p>
     * {@inheritDoc}
     * </p>
     */
    @Override
    public int hashCode()
    {

        // Same formula as in GloAdisUknDO, so a key and an entity with equal parts hash alike:
        // objectId 5 and ukn "A" give 1181 in both.
        int hashCode = 1;
        final int PRIME = 31;
        if (objectId == null)
        {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + objectId.hashCode();

        if (ukn == null)
        {
            throw new IllegalStateException("Identifier ukn is null!");
        }
        hashCode = PRIME * hashCode + ukn.hashCode();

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
        if (this.getClass() != aObject.getClass())
        {
            return false;
        }
        // Parts are compared with null matching null, so two keys built with the no-argument
        // constructor are equal.
        final GloAdisUknDOBranchKey other = (GloAdisUknDOBranchKey) aObject;
        if (objectId == null)
        {
            if (other.objectId != null)
            {
                return false;
            }
        }
        else if (!objectId.equals(other.objectId))
        {
            return false;
        }
        if (ukn == null)
        {
            if (other.ukn != null)
            {
                return false;
            }
        }
        else if (!ukn.equals(other.ukn))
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
