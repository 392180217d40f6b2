package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeUserFavoritTreeDOBranchKey
    implements Serializable
{
    @Transient
    private static final long serialVersionUID = -2094901994L;

    /**
     * This method represents the point of construction of the object. You can
     * overwrite this method.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDOBranchKey()
    {
        // NOOP
    }

    /**
     * This method represents the point of construction of the object. You can
     * overwrite this method.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDOBranchKey(Integer aLfdNr, Long aPersId)
    {
        super();
        DataObjectUtility.testFormat(aLfdNr, false, "USER_FAVORIT_TREE", "LFD_NR", 4, 0, false);
        this.lfdNr = aLfdNr;
        DataObjectUtility.testFormat(aPersId, false, "USER_FAVORIT_TREE", "PERS_ID", 10, 0, false);
        this.persId = aPersId;
    }

    /**
     * This method returns the mapped database column <b>LFD_NR</b>.
     * 
     * @generated
     **/
    public Integer getLfdNr()
    {
        return this.lfdNr;
    }

    /**
     * This method sets the mapped database column <b>LFD_NR</b>.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDOBranchKey setLfdNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "USER_FAVORIT_TREE", "LFD_NR", 4, 0, false);
        this.lfdNr = aValue;
        return this;
    }

    private Integer lfdNr;

    /**
     * This method returns the mapped database column <b>PERS_ID</b>.
     * 
     * @generated
     **/
    public Long getPersId()
    {
        return this.persId;
    }

    /**
     * This method sets the mapped database column <b>PERS_ID</b>.
     * 
     * @generated
     **/
    public BdeUserFavoritTreeDOBranchKey setPersId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "USER_FAVORIT_TREE", "PERS_ID", 10, 0, false);
        this.persId = aValue;
        return this;
    }

    private Long persId;

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        if (this.lfdNr == null)
        {
            throw new IllegalStateException("Identifier lfdNr is null!");
        }
        else
        {
            result = PRIME * result + lfdNr.hashCode();
        }
        if (this.persId == null)
        {
            throw new IllegalStateException("Identifier persId is null!");
        }
        else
        {
            result = PRIME * result + persId.hashCode();
        }
        return result;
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
        final BdeUserFavoritTreeDOBranchKey other = (BdeUserFavoritTreeDOBranchKey) aObject;
        if (this.lfdNr == null)
        {
            if (other.lfdNr != null)
            {
                return false;
            }
        }
        else if (!this.lfdNr.equals(other.lfdNr))
        {
            return false;
        }
        if (this.persId == null)
        {
            if (other.persId != null)
            {
                return false;
            }
        }
        else if (!this.persId.equals(other.persId))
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
