/*
 * Holds the composite identifier of an hourly call-statistic row: a hash key plus the start and
 * end of the counted period. Values pass through DataObjectUtility.testFormat, with the
 * CALL_STATISTIC_IMSAPI_HOUR column names and sizes, in the constructor and in every setter. Dates
 * are copied on the way in and on the way out, so no caller shares a Date with the key. Equality
 * and hashing cover all three fields. Hashing throws unless every field is set, so an instance
 * built empty must receive all three values through the chained setters before it is used as a map
 * key or set element.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * represent the composite identifier of a statistic of api calls at database level.
 * <br>
 * the calls are aggregated per hour.
 *
 */
@Embeddable
public class BdeCallStatisticImsapiHourDOBranchKey
    implements Serializable {
    @Transient
    private static final long serialVersionUID = 2076709337L;
    private String            hashKey;
    private Date              fromDate;
    private Date              toDate;

    /**
     * Creates a key with every field null; comparing it with equals works, hashing it throws
     * IllegalStateException.
     */
    public BdeCallStatisticImsapiHourDOBranchKey() {
    }

    /**
     * If testFormat lets a null Date through, aFromDate.getTime() or aToDate.getTime() throws
     * NullPointerException, so a key built here never holds a null date.
     */
    public BdeCallStatisticImsapiHourDOBranchKey(String aHashKey, Date aFromDate, Date aToDate) {
        DataObjectUtility.testFormat(aHashKey, false, "CALL_STATISTIC_IMSAPI_HOUR", "HASH_KEY", 250, 0, false);
        this.hashKey = aHashKey;
        DataObjectUtility.testFormat(aFromDate, false, "CALL_STATISTIC_IMSAPI_HOUR", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aFromDate.getTime());
        DataObjectUtility.testFormat(aToDate, false, "CALL_STATISTIC_IMSAPI_HOUR", "TO_DATE", 14, 3, false);
        this.toDate = new Date(aToDate.getTime());
    }

    public String getHashKey() {
        return hashKey;
    }

    /**
     * Returns this, allowing calls such as setHashKey(k).setFromDate(f).setToDate(t) in one
     * expression.
     */
    public BdeCallStatisticImsapiHourDOBranchKey setHashKey(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI_HOUR", "HASH_KEY", 250, 0, false);
        this.hashKey = aValue;
        return this;
    }

    public Date getFromDate() {
        // Returns a copy so callers cannot mutate the key, or null
        // while fromDate is unset, for example after the no-argument constructor.
        return fromDate == null ? null : new Date(fromDate.getTime());
    }

    /**
     * Keeps its own copy, so changing aValue afterwards does not change this key.
     */
    public BdeCallStatisticImsapiHourDOBranchKey setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI_HOUR", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aValue.getTime());
        return this;
    }

    public Date getToDate() {
        return toDate == null ? null : new Date(toDate.getTime());
    }

    public BdeCallStatisticImsapiHourDOBranchKey setToDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_IMSAPI_HOUR", "TO_DATE", 14, 3, false);
        this.toDate = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 31 before adding each field hash; for field hashes h, f
        // and t this gives 29791 + 961h + 31f + t, with int overflow wrapping silently.
        int hashCode = 1;
        final int PRIME = 31;
        if (hashKey != null) {
            hashCode = (PRIME * hashCode) + hashKey.hashCode();
        } else {
            // A missing field aborts with IllegalStateException, so hashing is only possible on a
            // complete key.
            throw new IllegalStateException("Identifier hashKey is null!");
        }
        if (fromDate != null) {
            hashCode = (PRIME * hashCode) + fromDate.hashCode();
        } else {
            throw new IllegalStateException("Identifier fromDate is null!");
        }
        if (toDate != null) {
            hashCode = (PRIME * hashCode) + toDate.hashCode();
        } else {
            throw new IllegalStateException("Identifier toDate is null!");
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (null == aObject) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never compares equal,
        // keeping the relation symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeCallStatisticImsapiHourDOBranchKey other = (BdeCallStatisticImsapiHourDOBranchKey) aObject;
        // Null equals null for each field here, whereas hashCode rejects null outright.
        if (hashKey == null) {
            if (other.hashKey != null) {
                return false;
            }
        } else if (!hashKey.equals(other.hashKey)) {
            return false;
        }
        // Date.equals compares millisecond values, so the copies made by the setters still compare
        // equal when they hold the same instant.
        if (fromDate == null) {
            if (other.fromDate != null) {
                return false;
            }
        } else if (!fromDate.equals(other.fromDate)) {
            return false;
        }
        if (toDate == null) {
            if (other.toDate != null) {
                return false;
            }
        } else if (!toDate.equals(other.toDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Hands formatting to DataObjectUtility with the flag set to true.
        return DataObjectUtility.toString(this, true);
    }

}
