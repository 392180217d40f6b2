package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@javax.persistence.Embeddable
public class GloAttributeClassHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -1353532773L;

    /**
    primary key field ID
    */
    private java.lang.Long                             id;

    /**
    primary key field CHANGE_STAMP
    */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date                             changeStamp;

    /**
     * No-argument constructor needed by JPA. It leaves both keys null, so hashCode throws and
     * getChangeStamp returns null until both setters have been called.
     */
    public GloAttributeClassHistDOBranchKey()
    {
    }
    /**
     * @param aId Set ID - {@link #setId} for further checks
     * @param aChangeStamp Set CHANGE_STAMP - {@link #setChangeStamp} for further checks
     */
    public GloAttributeClassHistDOBranchKey(Long aId,Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aId, false, "ATTRIBUTE_CLASS_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "ATTRIBUTE_CLASS_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy of the Date. If testFormat lets a null through, getTime throws
        // NullPointerException here.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }



    /**
     * Get ID.
     * <p>
     * Value object mapped on column 'ID' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public Long getId()
    {
        return this.id;
    }

    /**
     * Set ID.
     * <p>
     * Value object mapped on column 'ID' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDOBranchKey setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }



    /**
     * Get CHANGE_STAMP.
     * <p>
     * Value object mapped on column 'CHANGE_STAMP' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public Date getChangeStamp()
    {
        // Returns a copy of the stamp and, like the entity getter, returns null when
        // called before a stamp is set.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Set CHANGE_STAMP.
     * <p>
     * Value object mapped on column 'CHANGE_STAMP' of table 'ATTRIBUTE_CLASS_HIST'
     * <p>
     */
    public GloAttributeClassHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date and, unlike the entity setter, has no null branch.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }



    /**
     * Same formula and null rule as the entity hashCode, so a key and its entity with the same
     * values give the same hash.
     */
    @Override
    public int hashCode()
    {
        final int           PRIME     = 31;
        int                 hashCode  = 1;

        if (id != null)
            hashCode = (PRIME * hashCode) + id.hashCode();
        else
            throw new IllegalStateException("Identifier id is null!");
            if (changeStamp != null)
            hashCode = (PRIME * hashCode) + changeStamp.hashCode();
        else
            throw new IllegalStateException("Identifier changeStamp is null!");

        return hashCode;
    }

    /**
     * CompoundKeys follows the 'Object identity equality'-contract for persistent DataObjects.
     * 
     * The key objects are equal if they are of the same class and have an identical identity.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        final GloAttributeClassHistDOBranchKey other = (GloAttributeClassHistDOBranchKey) aObject;

        /* identifier properties */
        if (id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
                return false;
        }
        else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }
    
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
