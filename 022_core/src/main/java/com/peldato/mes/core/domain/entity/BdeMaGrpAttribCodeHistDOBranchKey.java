package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Embeddable BdeMaGrpAttribCodeHistDOBranchKey for entity BdeMaGrpAttribCodeHistDO.
 */
@Embeddable
public class BdeMaGrpAttribCodeHistDOBranchKey implements java.io.Serializable
{
    /**
     * Serial version uid.
     */
    @Transient
    private static final long serialVersionUID = 1516099774L;

    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /**
     * Default constructor.
     */
    public BdeMaGrpAttribCodeHistDOBranchKey()
    {
    }

    /**
     * Constructor with fields.
     */
    public BdeMaGrpAttribCodeHistDOBranchKey(final Long aId,final java.util.Date aChangeStamp)
    {
        // Both parts are checked as non-nullable. The date is copied, so later changes to the
        // caller's Date do not affect the key.
        DataObjectUtility.testFormat(aId, false, "MA_GRP_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "MA_GRP_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // A null change stamp that gets past the check throws a NullPointerException here.
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());
        
    }

    /**
     * Get the identifier part id.
     * 
     * @return The identifier part.
     */
    public Long getId()
    {
        return this.id;
    }

    /**
     * Set the identifier part id.
     * 
     * @param aValue The identifier part value.
     * @return The identifier.
     */
    public BdeMaGrpAttribCodeHistDOBranchKey setId( final Long aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        
        return this;
    }

    /**
     * Get the identifier part changeStamp.
     * 
     * @return The identifier part.
     */
    public java.util.Date getChangeStamp()
    {
        // Returns a copy, or null for a key built with the
        // default constructor and not yet filled.
        return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
    }

    /**
     * Set the identifier part changeStamp.
     * 
     * @param aValue The identifier part value.
     * @return The identifier.
     */
    public BdeMaGrpAttribCodeHistDOBranchKey setChangeStamp( final java.util.Date aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the argument in the same way as the constructor, so a null argument fails on the
        // copy.
        this.changeStamp = new java.util.Date(aValue.getTime());
        
        return this;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 0x1f;
        int result = 0x01;
        
        // Hashing requires both parts, with the same formula as the entity's hashCode. Equal keys
        // therefore hash alike only once both parts are set.
        if(this.id == null)
        {
            throw new java.lang.IllegalStateException("Identifier id is null!");
        }
        
        result = PRIME * result + this.id.hashCode();
        
        if(this.changeStamp == null)
        {
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
        }
        
        result = PRIME * result + this.changeStamp.hashCode();
        
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( final Object aObject )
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
        final BdeMaGrpAttribCodeHistDOBranchKey other = (BdeMaGrpAttribCodeHistDOBranchKey)aObject;
        if (this.id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if(!this.id.equals(other.id))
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
        else if(!this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
