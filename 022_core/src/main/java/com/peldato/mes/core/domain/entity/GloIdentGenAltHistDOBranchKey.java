package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The primary key class for the IDENT_GEN_ALT_HIST database table.
 * 
 */
@Embeddable
public class GloIdentGenAltHistDOBranchKey implements Serializable
{

    @Transient
    private static final long serialVersionUID = 1245347920L;

    private Long id;
    private Date changeStamp;

    /**
     * The default constructor.
     */
    public GloIdentGenAltHistDOBranchKey()
    {

    }

    /**
     * The standard constructor.
     * 
     * @param aId
     *            The value of the column ID
     * @param aChangeStamp
     *            The value of the column CHANGE_STAMP
     */
    public GloIdentGenAltHistDOBranchKey(Long aId, Date aChangeStamp)
    {
        // A null aChangeStamp reaches the copy on the next line and throws a NullPointerException
        // unless testFormat has already rejected it.
        DataObjectUtility.testFormat(aId, false, "IDENT_GEN_ALT_HIST", "ID", 19, 0, false);
        this.id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "IDENT_GEN_ALT_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());

    }

    /**
     * Get the ID
     * 
     * @return The value of the column ID
     */
    public Long getId()
    {
        return id;
    }

    /**
     * Set the ID
     * 
     * @param aValue
     *            The new value of the column ID
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDOBranchKey setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Get the CHANGE_STAMP
     * 
     * @return The value of the column CHANGE_STAMP
     */
    public Date getChangeStamp()
    {
        // Copies the Date; calling this on an instance built with the
        // default constructor returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Set the CHANGE_STAMP
     * 
     * @param aValue
     *            The new value of the column CHANGE_STAMP
     * @return this instance to support method chaining
     */
    public GloIdentGenAltHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT_HIST", "CHANGE_STAMP", 11, 3, false);
        // Like the constructor, this dereferences aValue, so null is never stored through this
        // setter.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Compute the hash code of this key
     * 
     * @return The calculated hash code using all column pk attributes
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // This gives the same hash as GloIdentGenAltHistDO.hashCode for equal id and changeStamp
        // values, and it throws in the same way when either key field is null.
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null)
            throw new java.lang.IllegalStateException("Identifier id is null!");

        hashCode = hashCode * PRIME + id.hashCode();
        if (changeStamp == null)
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");

        hashCode = hashCode * PRIME + changeStamp.hashCode();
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
        GloIdentGenAltHistDOBranchKey other = (GloIdentGenAltHistDOBranchKey) aObject;
        if (id == null)
        {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }

}
