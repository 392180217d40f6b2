/*
 * Carries the four values wdupId, wdupPosId, pmGrpId and anlauf that together make up a unique key
 * of BDE.WP_PM_GRP, as a UniqueKey that can also be serialized. As in the item classes, each value
 * passes DataObjectUtility.testFormat before being stored, but here anlauf is checked as nullable
 * and is copied only when non-null. Its equals and hashCode, unlike those of the item key, accept
 * null fields without throwing, so a partly filled key can still be compared and hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique Key for table 'WP_PM_GRP' in schema 'BDE'
 */
@SuppressWarnings("all")
public class BdeWpPmGrpUk1UniqueKey implements UniqueKey,Serializable
{
    @Transient
    private static final long serialVersionUID = -227371204L;

    /**
     * Fields start null until the full constructor or a setter fills them.
     */
    private Long wdupId;

    private Long wdupPosId;

    private Long pmGrpId;

    private Date anlauf;

    /**
     * empty constructor
     */
    public BdeWpPmGrpUk1UniqueKey()
    {
        super();
    }

    /**
     * Constructor with all data
     */
    public BdeWpPmGrpUk1UniqueKey(final Long aWdupId, final Long aWdupPosId, final Long aPmGrpId, final Date aAnlauf)
    {
        super();
        DataObjectUtility.testFormat(aWdupId, false,   //$NON-NLS-1$
                "WP_PM_GRP","WDUP_ID",  //$NON-NLS-1$ //$NON-NLS-2$
                19, 0, false);
        this.wdupId = aWdupId;

        DataObjectUtility.testFormat(aWdupPosId, false,   //$NON-NLS-1$
                "WP_PM_GRP","WDUP_POS_ID",  //$NON-NLS-1$   //$NON-NLS-2$
                19, 0, false);
        this.wdupPosId = aWdupPosId;

        DataObjectUtility.testFormat(aPmGrpId, false,   //$NON-NLS-1$
                "WP_PM_GRP","PM_GRP_ID",  //$NON-NLS-1$ //$NON-NLS-2$
                19, 0, false);
        this.pmGrpId = aPmGrpId;

        // ANLAUF is passed as nullable here, and a null argument is stored as null rather than
        // copied.
        DataObjectUtility.testFormat(aAnlauf, true,   //$NON-NLS-1$
                "WP_PM_GRP","ANLAUF",  //$NON-NLS-1$ //$NON-NLS-2$
                11, 3, false);
        this.anlauf = aAnlauf != null ? new Date(aAnlauf.getTime()) : null;

    }

    public Long getWdupId()
    {
        return this.wdupId;
    }

    public BdeWpPmGrpUk1UniqueKey setWdupId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP","WDUP_ID",    //$NON-NLS-1$  //$NON-NLS-2$
                19, 0, false);

        this.wdupId = aValue;
        return this;
    }

    public Long getWdupPosId()
    {
        return this.wdupPosId;
    }

    public BdeWpPmGrpUk1UniqueKey setWdupPosId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP","WDUP_POS_ID",   //$NON-NLS-1$  //$NON-NLS-2$
                19, 0, false);

        this.wdupPosId = aValue;
        return this;
    }

    public Long getPmGrpId()
    {
        return this.pmGrpId;
    }

    public BdeWpPmGrpUk1UniqueKey setPmGrpId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,   //$NON-NLS-1$
                "WP_PM_GRP","PM_GRP_ID",   //$NON-NLS-1$  //$NON-NLS-2$
                19, 0, false);

        this.pmGrpId = aValue;
        return this;
    }

    public Date getAnlauf()
    {
        // Returns a copy of the stored date, or null when none is set.
        return this.anlauf != null ? new Date(this.anlauf.getTime()) : null;
    }

    public BdeWpPmGrpUk1UniqueKey setAnlauf(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true,   //$NON-NLS-1$
                "WP_PM_GRP","ANLAUF",   //$NON-NLS-1$  //$NON-NLS-2$
                11, 3, false);

        // The copy detaches the key from the caller's Date, which matters because anlauf is part
        // of hashCode and equals.
        this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public int hashCode()
    {
        // Starts at 7 and folds each field with multiplier 37, taking 0 for null; with all four
        // fields null the result is 7 * 37^4 = 13119127.
        int hash = 7;
        hash = 37 * hash + (this.wdupId != null ? this.wdupId.hashCode() : 0);
        hash = 37 * hash + (this.wdupPosId != null ? this.wdupPosId.hashCode() : 0);
        hash = 37 * hash + (this.pmGrpId != null ? this.pmGrpId.hashCode() : 0);
        hash = 37 * hash + (this.anlauf != null ? this.anlauf.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object aObject)
    {
        if(this == aObject)
        {
            return true;
        }
        if(aObject == null)
        {
            return false;
        }
        if(getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeWpPmGrpUk1UniqueKey other = (BdeWpPmGrpUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which agrees with the 0 that hashCode uses for
        // a null field.
        if(!Objects.equals(this.wdupId, other.wdupId))
        {
            return false;
        }
        if(!Objects.equals(this.wdupPosId, other.wdupPosId))
        {
            return false;
        }
        if(!Objects.equals(this.pmGrpId, other.pmGrpId))
        {
            return false;
        }
        if(!Objects.equals(this.anlauf, other.anlauf))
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
        // Delegates to DataObjectUtility with trace set to true, as the item classes do.
        return DataObjectUtility.toString(this, true);
    }
}
