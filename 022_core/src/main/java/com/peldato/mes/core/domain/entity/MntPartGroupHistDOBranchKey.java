/*
 * Holds the two-part identifier of a PART_GROUP_HIST row, ID plus CHANGE_STAMP, in fields whose
 * names match the @Id fields of MntPartGroupHistDO, as @IdClass requires. The constructor and
 * setters run the same DataObjectUtility.testFormat checks as the entity's setters, and the change
 * stamp is copied when stored and when returned. equals and hashCode use the same logic as the
 * entity's key handling, so equal key values hash identically in both classes.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MntPartGroupHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -878815412L;

    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor for the persistence provider. It leaves both fields null, so
     * hashCode fails until they are set.
     */
    public MntPartGroupHistDOBranchKey()
    {
    }

    /**
     * Builds a complete key; unlike the no-argument constructor it sets both fields, so hashCode
     * works on the result when both arguments are non-null.
     */
    public MntPartGroupHistDOBranchKey(Long aId, Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aId, false, "PART_GROUP_HIST", "ID", 19, 0, false);
        this.id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "PART_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date without a null guard: if testFormat returns for a null stamp, this line
        // throws NullPointerException.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId()
    {
        return this.id;
    }

    public MntPartGroupHistDOBranchKey setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp()
    {
        // Like the entity getter, this returns null while
        // changeStamp is unset.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }
    
    public MntPartGroupHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PART_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
        // Same unguarded copy as the constructor: a null argument reaches getTime() unless
        // testFormat stops it first.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        // Same formula and null rule as the entity's hashCode: id 5 with a 1000 ms stamp gives
        // 2116, and a null field throws IllegalStateException.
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
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        MntPartGroupHistDOBranchKey other = (MntPartGroupHistDOBranchKey)aObject;
        // A null field equals a null field, so two keys made by the no-argument constructor
        // compare equal even though neither can be hashed.
        if (this.id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!this.id.equals(other.id))
            return false;

        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
                return false;
        }
        else if (!this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // Always passes true for the traced form, whereas the entity offers toString(boolean) so
        // the caller can choose.
        return DataObjectUtility.toString(this, true);
    }
}
