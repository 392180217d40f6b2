/*
 * Holds the composite primary key of BdeWpActivityItemHistDO, the pair id and changeStamp, as the
 * embeddable class named in that entity's IdClass. The two-argument constructor and the setters
 * run both parts through DataObjectUtility.testFormat. The change stamp is copied on the way in
 * and out, so outside Date objects cannot alter a key. equals and hashCode compare and combine the
 * two parts with the same formula as the history entity.
 */
package com.peldato.mes.core.domain.entity;

import javax.persistence.Transient;

@javax.persistence.Embeddable
public class BdeWpActivityItemHistDOBranchKey implements java.io.Serializable
{
    @Transient
    private static final long serialVersionUID = -2031830839L;
    
    private Long id;
    private java.util.Date changeStamp;

    /**
     * No-argument constructor leaves both parts null; getChangeStamp then returns
     * null and hashCode throws IllegalStateException.
     */
    public BdeWpActivityItemHistDOBranchKey()
    {
        super();
    }

    /**
     * Checks each part with the same arguments as the entity's setters and stores a copy of the
     * stamp; a null aChangeStamp ends in NullPointerException at getTime if testFormat returns.
     */
    public BdeWpActivityItemHistDOBranchKey(final Long aId, final java.util.Date aChangeStamp)
    {
        super();

        com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "WP_ACTIVITY_ITEM_HIST", "ID", 19, 0, false);
        this.id = aId;

        com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "WP_ACTIVITY_ITEM_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());

    }
    
    public Long getId()
    {
        return this.id;
    }
    
    public BdeWpActivityItemHistDOBranchKey setId(final Long aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    } 
    
    public java.util.Date getChangeStamp()
    {
        return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
    }
    
    /**
     * Unlike the entity's setter, this copies without a null check, so a null value that gets past
     * testFormat throws NullPointerException at getTime.
     */
    public BdeWpActivityItemHistDOBranchKey setChangeStamp(final java.util.Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    } 
    
    /**
    * Returns the hashcode (key characteristics)
    *
    * @return hashcode
    */
    @Override
    public int hashCode()
    {
        // Same formula as the history entity: id 5 with a stamp at 1000 ms gives 31 * 36 + 1000 =
        // 2116.
        final int PRIME = 31;
        int hashCode = 1;


        if (this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        else
        {
           hashCode = PRIME * hashCode + this.id.hashCode();
        }

        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        else
        {
           hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        }

        return hashCode;
    }

    /**
    * Returns true if aObject is (key characteristics) the same as this object
    *
    * @param aObject the comparison object
    * @return true or false
    */
    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;

        if (getClass() != aObject.getClass())
            return false;
        final BdeWpActivityItemHistDOBranchKey other = (BdeWpActivityItemHistDOBranchKey) aObject;
        // Null parts match only null parts, so two keys from the no-argument constructor are
        // equal, while hashCode throws for both.
        if (this.id == null)
        {
            if (other.id != null)
                return false;
        }
        else
        {
            if (!this.id.equals(other.id))
                return false;
        }

        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
                return false;
        }
        else
        {
            if (!this.changeStamp.equals(other.changeStamp))
                return false;
        }

        return true;
    }
    
       
       /**
    * Returns the data object dumped to a string, including nested associations.
    * 
    * @return the string dump
    */
    @Override
    public String toString()
    {
        // Always passes trace true, like the entity's no-argument toString.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
