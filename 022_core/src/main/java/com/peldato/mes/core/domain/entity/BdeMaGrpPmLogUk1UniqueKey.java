package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Contains all the necessary information of one unique key of an entity bean.
 */
public class BdeMaGrpPmLogUk1UniqueKey
    implements UniqueKey, Serializable
{
    /**
     * Universal version identifier for a <code>Serializable</code> class.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID =  1427442435l;

    /**
     * PM_ID has no description in the column definitions; it is part of the unique key together
     * with validFrom.
     */
    private Long pmId;

    /**
     * Gueltig ab
     */
    private Date validFrom;


    public BdeMaGrpPmLogUk1UniqueKey()
    {
        super();
    }

    /**
     * Both parts are validated as not null before storing, and validFrom is stored as a copy.
     */
    public BdeMaGrpPmLogUk1UniqueKey(final Long aPmId, final Date aValidFrom)
    {
        super();
        DataObjectUtility.testFormat(aPmId, false, "MA_GRP_PM_LOG", "PM_ID", 19, 0, false);
        this.pmId = aPmId;
        DataObjectUtility.testFormat(aValidFrom, false, "MA_GRP_PM_LOG", "VALID_FROM", 14, 3, false);
        this.validFrom = new java.util.Date(aValidFrom.getTime());
    }


    /**
     * Getter for column <code>BDE.MA_GRP_PM_LOG.PM_ID</code>.
     * 
     * 
     * @return Returns the value of the column. The type of the returned value is {@link java.lang.Long}.
     */
    public java.lang.Long getPmId()
    {
        return pmId;
    }

    /**
     * Setter for column <code>BDE.MA_GRP_PM_LOG.PM_ID</code>.
     * 
     * 
     * @param aValue The value to set to the column. The type of the given parameter is {@link java.lang.Long}.
     *               A <code>null</code> value is NOT allowed for this column.
     * @return The current instance of this value object to allow method concatenation!
     */
    public BdeMaGrpPmLogUk1UniqueKey setPmId(final java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_PM_LOG", "PM_ID", 19, 0, false);
        this.pmId = aValue;
        return this;
    }

    /**
     * Getter for column <code>BDE.MA_GRP_PM_LOG.VALID_FROM</code>.
     * Gueltig ab
     * 
     * @return Returns the value of the column. The type of the returned value is {@link java.util.Date}.
     */
    public java.util.Date getValidFrom()
    {
        // Returns a copy, or null if the key came from the no-argument
        // constructor and validFrom is still unset.
        return validFrom == null ? null : new java.util.Date(validFrom.getTime());
    }

    /**
     * Setter for column <code>BDE.MA_GRP_PM_LOG.VALID_FROM</code>.
     * Gueltig ab
     * 
     * @param aValue The value to set to the column. The type of the given parameter is {@link java.util.Date}.
     *               A <code>null</code> value is NOT allowed for this column.
     * @return The current instance of this value object to allow method concatenation!
     */
    public BdeMaGrpPmLogUk1UniqueKey setValidFrom(final java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_PM_LOG", "VALID_FROM", 14, 3, false);
        this.validFrom = new java.util.Date(aValue.getTime());
        return this;
    }

    /**
     * Unlike the branch keys, null fields hash as 0 instead of throwing, so a partly filled key
     * can still go into a hash set.
     */
    @Override
    public int hashCode()
    {
        int hash = 7;
        // With pmId 2 and validFrom null: 37 * 7 + 2 = 261, then 37 * 261 + 0 = 9657.
        hash = 37 * hash + (this.pmId != null ? this.pmId.hashCode() : 0);
        hash = 37 * hash + (this.validFrom != null ? this.validFrom.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object aObject)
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

        final BdeMaGrpPmLogUk1UniqueKey other = (BdeMaGrpPmLogUk1UniqueKey) aObject;

        // Objects.equals treats two nulls as equal, which stays consistent with the null-tolerant
        // hashCode.
        if (!Objects.equals(this.pmId, other.pmId))
        {
            return false;
        }
        if (!Objects.equals(this.validFrom, other.validFrom))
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
