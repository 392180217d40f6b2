/*
 * Holds the three values (station id, order id and start time as a Long) that together identify
 * one QM_STATE_PROCESS_QUARTER row, so the row can be looked up by them and used as a key in
 * hash-based collections. Values come in through the three-argument constructor or the chaining
 * setters. Each of those first passes the value to DataObjectUtility.testFormat with the table and
 * column name, length 19 and scale 0. The no-argument constructor skips these checks and leaves
 * every field null. equals and hashCode both use all three fields and treat null as an ordinary
 * value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhStateProcessQuarterUnique1UniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 2057107880L;

    /**
     * These three fields decide equality and the hash code, so changing one while the key sits in
     * a HashMap or HashSet leaves it in the wrong bucket.
     */
    private Long qmStationId;
    private Long qmOrderId;
    private Long datetimeFrom;

    public DwhStateProcessQuarterUnique1UniqueKey()
    {
    }

    public DwhStateProcessQuarterUnique1UniqueKey(Long aQmStationId,
                                                             Long aQmOrderId,
                                                             Long aDatetimeFrom)
    {
        DataObjectUtility.testFormat(aQmStationId,  false,
                                       "QM_STATE_PROCESS_QUARTER", "QM_STATION_ID", 19, 0, false);
        qmStationId = aQmStationId;
        DataObjectUtility.testFormat(aQmOrderId,  false,
                                       "QM_STATE_PROCESS_QUARTER", "QM_ORDER_ID", 19, 0, false);
        qmOrderId = aQmOrderId;
        DataObjectUtility.testFormat(aDatetimeFrom,  false,
                                       "QM_STATE_PROCESS_QUARTER", "DATETIME_FROM", 19, 0, false);
        datetimeFrom = aDatetimeFrom;
    }

    public Long getQmStationId()
    {
        return qmStationId;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * DwhStateProcessQuarterUnique1UniqueKey().setQmStationId(a).setQmOrderId(b).
     */
    public DwhStateProcessQuarterUnique1UniqueKey setQmStationId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue,  false,
                                       "QM_STATE_PROCESS_QUARTER", "QM_STATION_ID", 19, 0, false);
        qmStationId = aValue;
        return this;
    }

    public Long getQmOrderId()
    {
        return qmOrderId;
    }

    public DwhStateProcessQuarterUnique1UniqueKey setQmOrderId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue,  false,
                                       "QM_STATE_PROCESS_QUARTER", "QM_ORDER_ID", 19, 0, false);
        qmOrderId = aValue;
        return this;
    }

    public Long getDatetimeFrom()
    {
        return datetimeFrom;
    }

    public DwhStateProcessQuarterUnique1UniqueKey setDatetimeFrom(Long aValue)
    {
        DataObjectUtility.testFormat(aValue,  false,
                                       "QM_STATE_PROCESS_QUARTER", "DATETIME_FROM", 19, 0, false);
        datetimeFrom = aValue;
        return this;
    }


    public int hashCode()
    {
        // Starts at 7 and folds in each field multiplied by 37, with null counting as 0; a key
        // whose three fields are all null hashes to 7·37·37·37 = 354571.
        int  hash = 7;
        hash = 37 * hash + (this.qmStationId != null ? this.qmStationId.hashCode() : 0);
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
        // Compares exact runtime classes, so an instance of a subclass never equals an instance of
        // this class and the relation stays symmetric.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final DwhStateProcessQuarterUnique1UniqueKey  other = (DwhStateProcessQuarterUnique1UniqueKey)aObject;
        // Objects.equals treats two nulls as equal, which agrees with hashCode using 0 for a null
        // field.
        if (!Objects.equals(qmStationId, other.qmStationId))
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
