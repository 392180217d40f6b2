package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

/**
 * The branch key for primary key class to represent the database entity: <code>BDE.MA_GRP_PM_LOG</code>
 *
 * Log fuer PM-Zuordnung zu Maschinengruppen
 */
@javax.persistence.Embeddable
public class BdeMaGrpPmLogDOBranchKey
    implements Serializable
{
    /**
     * Version id for the serialized object  
     */
    @javax.persistence.Transient
    private static final long serialVersionUID =  919709068l;

    /**
     * The value for column <code>BDE.MA_GRP_PM_LOG.VALID_FROM.</code><br>
     *
     * Gueltig ab
     */
    @javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date validFrom;

    /**
     * The value for column <code>BDE.MA_GRP_PM_LOG.MA_GRP_ID.</code><br>
     *
     * Bezug auf Maschinengruppe
     */
    private java.lang.Long maGrpId;

    public BdeMaGrpPmLogDOBranchKey()
    {
        super();
    }

    /**
     * Both arguments must be non-null; validFrom is validated before its getTime() call.
     */
    public BdeMaGrpPmLogDOBranchKey(java.util.Date aValidFrom, java.lang.Long aMaGrpId)
    {
        super();

        // Validation comes first, so a null validFrom fails in testFormat and is never
        // dereferenced.
        DataObjectUtility.testFormat(aValidFrom, false, "MA_GRP_PM_LOG", "VALID_FROM", 14, 3, false);
        // A copy is stored so the caller's Date instance can change without affecting the key.
        this.validFrom = new java.util.Date(aValidFrom.getTime());

        DataObjectUtility.testFormat(aMaGrpId, false, "MA_GRP_PM_LOG", "MA_GRP_ID", 19, 0, false);
        this.maGrpId = aMaGrpId;              
    }

    /**
     * Getter for column <code>BdeMaGrpPmLogDO.VALID_FROM</code>.<br>
     *
     * Gueltig ab
     *
     * @return The value of type <code>java.util.Date</code>.
     */
    public java.util.Date getValidFrom()
    {
        // Returns a copy, or null if validFrom was never set.
        return this.validFrom == null ? null : new java.util.Date(this.validFrom.getTime());
    }

    /**
     * Setter for column <code>BdeMaGrpPmLogDO.VALID_FROM</code>.
     * Gueltig ab
     *
     * @param aValue The value of type <code>java.util.Date</code>.
     *               A <code>null</code> value is NOT valid for this column, so an
     *               <code>IllegalArgumentException</code> will be thrown, if the given parameter
     *               value is <code>null</code>.
     * @return The current instance of this data object for method chaining purposes!
     */
    public BdeMaGrpPmLogDOBranchKey setValidFrom(final java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_PM_LOG", "VALID_FROM", 14, 3, false);
        // The copy follows validation; passing null fails in testFormat before getTime is called.
        this.validFrom = new java.util.Date(aValue.getTime());
        return this;
    }

    /**
     * Getter for column <code>BdeMaGrpPmLogDO.MA_GRP_ID</code>.<br>
     *
     * Bezug auf Maschinengruppe
     *
     * @return The value of type <code>java.lang.Long</code>.
     */
    public java.lang.Long getMaGrpId()
    {
        return this.maGrpId;
    }

    /**
     * Setter for column <code>BdeMaGrpPmLogDO.MA_GRP_ID</code>.
     * Bezug auf Maschinengruppe
     *
     * @param aValue The value of type <code>java.lang.Long</code>.
     *               A <code>null</code> value is NOT valid for this column, so an
     *               <code>IllegalArgumentException</code> will be thrown, if the given parameter
     *               value is <code>null</code>.
     * @return The current instance of this data object for method chaining purposes!
     */
    public BdeMaGrpPmLogDOBranchKey setMaGrpId(final java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_PM_LOG", "MA_GRP_ID", 19, 0, false);
        this.maGrpId = aValue;
        return this;
    }

    /**
     * Must match BdeMaGrpPmLogDO.hashCode, which combines validFrom and then maGrpId with the same
     * prime.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME =  31;

        if (validFrom == null)
        {
            throw new IllegalStateException("Identifier validFrom is null!");
        }
        hashCode = PRIME * hashCode + validFrom.hashCode();

        if (maGrpId == null)
        {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
        hashCode = PRIME * hashCode + maGrpId.hashCode();

        return hashCode;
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

        final BdeMaGrpPmLogDOBranchKey other = (BdeMaGrpPmLogDOBranchKey) aObject;

        if (validFrom == null)
        {
            if (other.validFrom != null)
            {
                return false;
            }
        }
        else if (!validFrom.equals(other.validFrom))
        {
            return false;
        }

        if (maGrpId == null)
        {
            if (other.maGrpId != null)
            {
                return false;
            }
        }
        else if (!maGrpId.equals(other.maGrpId))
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
