/*
 * Embeddable composite key over AS_NR, CHARGE_NR and KAP_ID of MASCH_BELEGT_TEST. Each value is
 * checked by DataObjectUtility.testFormat in the constructor and in each chaining setter. equals
 * accepts null fields, but hashCode requires all three fields to be set and throws
 * IllegalStateException otherwise. A key made with the no-argument constructor can therefore be
 * compared, but it cannot be hashed until every setter has been called with a value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeMaschBelegtTestDOBranchKey implements Serializable
{

    @Transient
    private static final long serialVersionUID = -314245L;
    private Integer asNr;
    private Long chargeNr;
    private Long kapId;

    /** default constructor */
    public BdeMaschBelegtTestDOBranchKey()
    {
    }

    /** initialization constructor */
    public BdeMaschBelegtTestDOBranchKey(Integer aAsNr, Long aChargeNr, Long aKapId)
    {
        // The length argument differs per column (5 for AS_NR, 10 for CHARGE_NR, 19 for KAP_ID),
        // and every column passes false as the second argument; the setters repeat these values.
        DataObjectUtility.testFormat(aAsNr, false, "MASCH_BELEGT_TEST", "AS_NR", 5, 0, false);
        this.asNr = aAsNr;
        DataObjectUtility.testFormat(aChargeNr, false, "MASCH_BELEGT_TEST", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aKapId, false, "MASCH_BELEGT_TEST", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;
    }

    public Integer getAsNr()
    {
        return this.asNr;
    }

    public BdeMaschBelegtTestDOBranchKey setAsNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "AS_NR", 5, 0, false);
        this.asNr = aValue;
        return this;
    }

    public Long getChargeNr()
    {
        return this.chargeNr;
    }

    public BdeMaschBelegtTestDOBranchKey setChargeNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Long getKapId()
    {
        return this.kapId;
    }

    public BdeMaschBelegtTestDOBranchKey setKapId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        // Checks and folds the fields in the order asNr, chargeNr, kapId, so the exception message
        // names the first null field in that order. Example: asNr 1, chargeNr 2 and kapId 3 give
        // 31*1+1=32, then 31*32+2=994, then 31*994+3=30817.
        final int PRIME = 31;
        int hashCode = 1;

        if (this.asNr == null)
        {
            throw new IllegalStateException("Identifier asNr is null!");
        }
        hashCode = PRIME * hashCode + this.asNr.hashCode();

        if (this.chargeNr == null)
        {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + this.chargeNr.hashCode();

        if (this.kapId == null)
        {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + this.kapId.hashCode();

        return hashCode;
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
        // Exact class match, so a subclass instance is never equal to this key.
        if (this.getClass() != aObject.getClass())
        {
            return false;
        }
        BdeMaschBelegtTestDOBranchKey other = (BdeMaschBelegtTestDOBranchKey) aObject;

        // Null-safe per field: a null matches only a null. As a result, equals can return true for
        // two keys on which hashCode would throw.
        if (this.asNr == null)
        {
            if (other.asNr != null)
            {
                return false;
            }
        } else if (!this.asNr.equals(other.asNr))
        {
            return false;
        }

        if (this.chargeNr == null)
        {
            if (other.chargeNr != null)
            {
                return false;
            }
        } else if (!this.chargeNr.equals(other.chargeNr))
        {
            return false;
        }

        if (this.kapId == null)
        {
            if (other.kapId != null)
            {
                return false;
            }
        } else if (!this.kapId.equals(other.kapId))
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
