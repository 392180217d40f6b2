/*
 * Holds the workstep id, order id and start time (as a Long) that together identify one
 * QM_STATE_PRODUCT_QUARTER row, and serves as a value key for lookups and hash-based collections.
 * The full constructor and the setters hand each value to DataObjectUtility.testFormat with the
 * table and column name, length 19 and scale 0 before storing it. The empty constructor does no
 * checking and leaves all fields null. Equality and the hash code are built from all three fields,
 * and a null field is a normal value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhStateProductQuarterUnique1UniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 1105716454L;

    /**
     * All three parts feed equals and hashCode, so a key must not be changed while it is stored in
     * a hash-based collection.
     */
    private Long qmWorkstepId;
    private Long qmOrderId;
    private Long datetimeFrom;

    public DwhStateProductQuarterUnique1UniqueKey()
    {
    }

    /**
     * The values are checked and assigned in parameter order: workstep id, then order id, then
     * start time.
     */
    public DwhStateProductQuarterUnique1UniqueKey(Long aQmWorkstepId,
                                                             Long aQmOrderId,
                                                             Long aDatetimeFrom)
    {
        DataObjectUtility.testFormat(aQmWorkstepId,  false,
                                       "QM_STATE_PRODUCT_QUARTER", "QM_WORKSTEP_ID", 19, 0, false);
        qmWorkstepId = aQmWorkstepId;
        DataObjectUtility.testFormat(aQmOrderId,  false,
                                       "QM_STATE_PRODUCT_QUARTER", "QM_ORDER_ID", 19, 0, false);
        qmOrderId = aQmOrderId;
        DataObjectUtility.testFormat(aDatetimeFrom,  false,
                                       "QM_STATE_PRODUCT_QUARTER", "DATETIME_FROM", 19, 0, false);
        datetimeFrom = aDatetimeFrom;
    }

    public Long getQmWorkstepId()
    {
        return qmWorkstepId;
    }

    public DwhStateProductQuarterUnique1UniqueKey setQmWorkstepId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue,  false,
                                       "QM_STATE_PRODUCT_QUARTER", "QM_WORKSTEP_ID", 19, 0, false);
        qmWorkstepId = aValue;
        return this;
    }

    public Long getQmOrderId()
    {
        return qmOrderId;
    }

    /**
     * Every setter returns this, so a key can be filled in one chained expression after the empty
     * constructor.
     */
    public DwhStateProductQuarterUnique1UniqueKey setQmOrderId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue,  false,
                                       "QM_STATE_PRODUCT_QUARTER", "QM_ORDER_ID", 19, 0, false);
        qmOrderId = aValue;
        return this;
    }

    public Long getDatetimeFrom()
    {
        return datetimeFrom;
    }

    public DwhStateProductQuarterUnique1UniqueKey setDatetimeFrom(Long aValue)
    {
        DataObjectUtility.testFormat(aValue,  false,
                                       "QM_STATE_PRODUCT_QUARTER", "DATETIME_FROM", 19, 0, false);
        datetimeFrom = aValue;
        return this;
    }


    public int hashCode()
    {
        // Uses seed 7 and multiplier 37 over workstep id, order id and start time in that order; a
        // null field adds 0, so with all fields null the result is 354571.
        int  hash = 7;
        hash = 37 * hash + (this.qmWorkstepId != null ? this.qmWorkstepId.hashCode() : 0);
        hash = 37 * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
        hash = 37 * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
        return hash;
    }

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
        // getClass is used instead of instanceof, so only objects of exactly this class can be
        // equal.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final DwhStateProductQuarterUnique1UniqueKey  other = (DwhStateProductQuarterUnique1UniqueKey)aObject;
        // Compares the fields in the same order as hashCode combines them; two null values count
        // as equal.
        if (!Objects.equals(qmWorkstepId, other.qmWorkstepId))
        {
            return false;
        }
        if (!Objects.equals(qmOrderId, other.qmOrderId))
        {
            return false;
        }
        if (!Objects.equals(datetimeFrom, other.datetimeFrom))
        {
            return false;
        }
        return true;
    }

    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }

}
