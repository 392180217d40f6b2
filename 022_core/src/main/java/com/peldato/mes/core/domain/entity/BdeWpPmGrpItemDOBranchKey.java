/*
 * Holds the five identity values of a WP_PM_GRP_ITEM row as the JPA id class named by
 * BdeWpPmGrpItemDO's @IdClass, so its field names and types match the entity's @Id fields. The
 * full constructor and each setter check a value with DataObjectUtility.testFormat as non-nullable
 * before storing it, and anlauf is copied on the way in and out. equals and hashCode cover the
 * same fields in the same order and with the same formula as the entity's, so a key built from an
 * entity's identity values hashes to the same number as that entity.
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
 * Branch Key for table 'WP_PM_GRP_ITEM' in schema 'BDE'
 */
@SuppressWarnings("all")
@Embeddable
public class BdeWpPmGrpItemDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -1779395871L;

    /**
     * All fields start null; only the full constructor or the setters fill them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;

    private Long objectId;

    private Long pmGrpId;

    private Long pmId;

    private Long equGrpId;

    /**
     * empty constructor
     */
    public BdeWpPmGrpItemDOBranchKey()
    {
        super();
    }

    /**
     * Constructor with all data
     */
    public BdeWpPmGrpItemDOBranchKey(final Date aAnlauf, final Long aObjectId, final Long aPmGrpId, final Long aPmId, final Long aEquGrpId)
    {
        super();
        DataObjectUtility.testFormat(aAnlauf, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","ANLAUF",  //$NON-NLS-1$   //$NON-NLS-2$
                11, 3, false);
        // Unlike the entity setter, the copy has no null branch, so aAnlauf is expected to be
        // non-null here.
        this.anlauf = new Date(aAnlauf.getTime());

        DataObjectUtility.testFormat(aObjectId, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","OBJECT_ID",   //$NON-NLS-1$  //$NON-NLS-2$
                19, 0, false);
        this.objectId = aObjectId;

        DataObjectUtility.testFormat(aPmGrpId, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","PM_GRP_ID",   //$NON-NLS-1$  //$NON-NLS-2$
                19, 0, false);
        this.pmGrpId = aPmGrpId;

        DataObjectUtility.testFormat(aPmId, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","PM_ID",  //$NON-NLS-1$ //$NON-NLS-2$
                19, 0, false);
        this.pmId = aPmId;

        DataObjectUtility.testFormat(aEquGrpId, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","EQU_GRP_ID",  //$NON-NLS-1$ //$NON-NLS-2$
                19, 0, false);
        this.equGrpId = aEquGrpId;

    }

    /**
     * Like the entity getter, calling this on a key made with the
     * empty constructor returns null.
     */
    public Date getAnlauf()
    {
        // Copies on the way out so callers cannot change the key's date through the returned
        // object.
        return this.anlauf == null ? null : new Date(this.anlauf.getTime());
    }

    public BdeWpPmGrpItemDOBranchKey setAnlauf(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","ANLAUF",   //$NON-NLS-1$  //$NON-NLS-2$
                11, 3, false);

        // Same copy without a null branch as in the constructor; the argument is expected to be
        // non-null.
        this.anlauf = new Date(aValue.getTime());
        return this;
    }

    public Long getObjectId()
    {
        return this.objectId;
    }

    public BdeWpPmGrpItemDOBranchKey setObjectId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","OBJECT_ID",  //$NON-NLS-1$    //$NON-NLS-2$
                19, 0, false);

        this.objectId = aValue;
        return this;
    }

    public Long getPmGrpId()
    {
        return this.pmGrpId;
    }

    public BdeWpPmGrpItemDOBranchKey setPmGrpId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","PM_GRP_ID",  //$NON-NLS-1$    //$NON-NLS-2$
                19, 0, false);

        this.pmGrpId = aValue;
        return this;
    }

    public Long getPmId()
    {
        return this.pmId;
    }

    public BdeWpPmGrpItemDOBranchKey setPmId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","PM_ID",  //$NON-NLS-1$ //$NON-NLS-2$
                19, 0, false);

        this.pmId = aValue;
        return this;
    }


    public Long getEquGrpId() {
        return equGrpId;
    }

    public BdeWpPmGrpItemDOBranchKey setEquGrpId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP_ITEM","EQU_GRP_ID",  //$NON-NLS-1$ //$NON-NLS-2$
                19, 0, false);

        this.equGrpId = aValue;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Uses the same start value 1, multiplier 31 and field order as BdeWpPmGrpItemDO.hashCode;
        // a key made with the empty constructor throws IllegalStateException here until all five
        // fields are set.
        int hashCode = 1;
        int PRIME = 31;

        if(this.anlauf == null)
        {
            throw new IllegalStateException("Identifier anlauf is null!");   //$NON-NLS-1$
        }
        hashCode = PRIME * hashCode + this.anlauf.hashCode();

        if(this.objectId == null)
        {
            throw new IllegalStateException("Identifier objectId is null!");   //$NON-NLS-1$
        }
        hashCode = PRIME * hashCode + this.objectId.hashCode();

        if(this.pmGrpId == null)
        {
            throw new IllegalStateException("Identifier pmGrpId is null!");   //$NON-NLS-1$
        }
        hashCode = PRIME * hashCode + this.pmGrpId.hashCode();

        if(this.pmId == null)
        {
            throw new IllegalStateException("Identifier pmId is null!");   //$NON-NLS-1$
        }
        hashCode = PRIME * hashCode + this.pmId.hashCode();

        if(this.equGrpId == null)
        {
            throw new IllegalStateException("Identifier equGrpId is null!");   //$NON-NLS-1$
        }
        hashCode = PRIME * hashCode + this.equGrpId.hashCode();

        return hashCode;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject)
    {
        // Null fields count as equal to null per field, whereas hashCode requires all five to be
        // non-null.
        if(this == aObject)
        {
            return true;
        }
        if(aObject == null)
        {
            return false;
        }
        // getClass rather than instanceof keeps subclass instances from ever comparing equal to a
        // plain key.
        if(getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeWpPmGrpItemDOBranchKey other = (BdeWpPmGrpItemDOBranchKey) aObject;
        if(this.anlauf == null)
        {
            if(other.anlauf != null)
            {
                return false;
            }
        }
        else if(!this.anlauf.equals(other.anlauf))
        {
            return false;
        }
        if(this.objectId == null)
        {
            if(other.objectId != null)
            {
                return false;
            }
        }
        else if(!this.objectId.equals(other.objectId))
        {
            return false;
        }
        if(this.pmGrpId == null)
        {
            if(other.pmGrpId != null)
            {
                return false;
            }
        }
        else if(!this.pmGrpId.equals(other.pmGrpId))
        {
            return false;
        }
        if(this.pmId == null)
        {
            if(other.pmId != null)
            {
                return false;
            }
        }
        else if(!this.pmId.equals(other.pmId))
        {
            return false;
        }

        if(this.equGrpId == null)
        {
            if(other.equGrpId != null)
            {
                return false;
            }
        }
        else if(!this.equGrpId.equals(other.equGrpId))
        {
            return false;
        }

        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Delegates with trace set to true, like the entity's no-argument toString.
        return DataObjectUtility.toString(this, true);
    }
}
