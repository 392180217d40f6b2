package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite Key - Branch of inheritance.
 */
@Embeddable
public class GloAdisImageHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -649480255;

    /**
     * Together with changeStamp this forms the composite key; both are required to hash the key.
     */
    private      Long                        id;

    @Temporal(TemporalType.TIMESTAMP)
    private      Date                        changeStamp;

    /**
     * Standard constructor
     */
    public GloAdisImageHistDOBranchKey()
    {
        super();
    }

    /**
     * Constructor
     * @param aId id attribute. Mandatory and must not be <code>null</code>!
     * @param aChangeStamp changeStamp attribute. Mandatory and must not be <code>null</code>!
     */
    public GloAdisImageHistDOBranchKey(Long aId, Date aChangeStamp)
    {
        super();

        DataObjectUtility.testFormat(aId, false, "ADIS_IMAGE_HIST", "ID", 19, 0, false);
        this.id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_IMAGE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The caller's Date is copied so later changes to the passed object cannot alter the key;
        // a null here throws before the copy if testFormat lets it through.
        this.changeStamp = new Date(aChangeStamp.getTime());

    }

    public Long getId()
    {
        return this.id;
    }

    public GloAdisImageHistDOBranchKey setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp()
    {
        // Returns a copy so callers cannot mutate the stored stamp, or null on
        // a key built with the no-arg constructor until a stamp is set.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public GloAdisImageHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Defensive copy, as in the constructor; the stamp is checked against a length of 11 with
        // 3 fractional digits.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Creates a hash code of the primary key.
     * {@inheritDoc}
     * @category Foundations
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;

        // Hashing a key with a missing part fails loudly instead of yielding a hash that would
        // change once the part is set, which would lose entries in hash-based collections.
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

    /**
     * Compares the primary key of two datasets.
     * {@inheritDoc}
     * @category Foundations
     */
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

        // Exact class match keeps equals symmetric if a subclass ever adds key fields.
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        GloAdisImageHistDOBranchKey other = (GloAdisImageHistDOBranchKey) aObject;

        // Unlike hashCode, equals tolerates null parts: two keys with the same null part compare
        // equal, so only equals is usable on half-built keys.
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

    /**
     * Formats the content of class. Excludes classself.
     * {@inheritDoc}
     * @category Foundations
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
