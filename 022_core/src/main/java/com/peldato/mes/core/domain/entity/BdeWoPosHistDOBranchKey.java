package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The Class BdeWoPosHistDOBranchKey.
 */
@Embeddable
public class BdeWoPosHistDOBranchKey implements Serializable
{
    /**
     * The UID used for serialization.
     */
    @Transient
    private static final long serialVersionUID = 1516751852L;

    /**
     * Positions-ID.
     */
    private Long id;

    /**
     * Datum und Uhrzeit der Veraenderung.
     */
    private java.util.Date changeStamp;

    /**
     * Standard Default Constructor.
     */
    public BdeWoPosHistDOBranchKey()
    {
    }

    /**
     * Standard Facade Constructor. Creates cloned instances of all arguments of type java.util.Date.
     * 
     * @param aId
     *            Positions-ID.
     * @param aChangeStamp
     *            Datum und Uhrzeit der Veraenderung.
     */
    public BdeWoPosHistDOBranchKey(Long aId, java.util.Date aChangeStamp)
    {
        // The ID check runs before the assignment; both key parts are checked as non-nullable.
        DataObjectUtility.testFormat(aId, false, "WO_POS_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "WO_POS_HIST", "CHANGE_STAMP", 11, 3, false);
        // The date is copied, so a caller who later changes its Date cannot change this key. A
        // null argument is never stored: if the check lets it through, getTime() throws here.
        changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

    /**
     * Returns the Positions-ID.
     * 
     * @return the Positions-ID.
     */
    public Long getId()
    {
        // No copy is needed because Long is immutable.
        return id;
    }

    /**
     * Sets the Positions-ID.
     * 
     * @param aValue
     *            the Positions-ID.
     * @return This same object (builder set).
     */
    public BdeWoPosHistDOBranchKey setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "ID", 19, 0, false);
        id = aValue;

        return this;
    }

    /**
     * Returns the Datum und Uhrzeit der Veraenderung.
     * 
     * @return the Datum und Uhrzeit der Veraenderung.
     */
    public java.util.Date getChangeStamp()
    {
        // Returns a copy so callers cannot change the stored date, or null if changeStamp was
        // never set, as happens after the default constructor.
        return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
    }

    /**
     * Sets the Datum und Uhrzeit der Veraenderung.
     * 
     * @param aValue
     *            the Datum und Uhrzeit der Veraenderung.
     * @return This same object (builder set).
     */
    public BdeWoPosHistDOBranchKey setChangeStamp(java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "CHANGE_STAMP", 11, 3, false);
        // The date is copied here for the same reason as in the constructor.
        changeStamp = new java.util.Date(aValue.getTime());

        return this;
    }

    /**
     * Determine a hash code for the supplied <code>BdeWoPosHistDOBranchKey</code> object.
     * 
     * @see java.lang.Object#hashCode()
     * @return the integer hash code.
     */
    @Override
    public int hashCode()
    {
        // Hash = 31 * (31 * 1 + h(id)) + h(changeStamp) = 961 + 31 * h(id) + h(changeStamp), with
        // int overflow wrapping silently.
        int hashCode = 1;
        final int PRIME = 31;

        // Hashing needs both key parts set. A key made by the default constructor can be compared
        // with equals, but hashing it throws.
        if (id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        if (changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    /**
     * Determine whether the supplied <code>BdeWoPosHistDOBranchKey</code> object has the same identifier attributes than this
     * object.
     * 
     * @see java.lang.Object#equals(Object)
     * @param aObject
     *            Object to be compared for equality.
     * @return <code>true</code> if objects are identical, <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (null == aObject)
        {
            return false;
        }
        // Only the exact class matches, so a subclass instance is never equal to this key.
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final BdeWoPosHistDOBranchKey other = (BdeWoPosHistDOBranchKey) aObject;

        // Two null IDs count as equal here, even though hashCode rejects a null ID.
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!id.equals(other.id))
        {
            return false;
        }

        if (changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp))
        {
            return false;
        }

        return true;
    }

    /**
     * Returns the values of this object in a String representation.
     * 
     * @see java.lang.Object#toString()
     * @return the object as String representation incl. chain name.
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
