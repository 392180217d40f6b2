package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key for table TIME_ACCOUNT_PROC_SET_ITEM.
 * A timeaccountprocessingsetitem in MES.
 *
 */
@SuppressWarnings("squid:S00115")
public class BdeTimeAccountProcSetItemUkUniqueKey implements UniqueKey, Serializable {
    /**
     * Unique key of TIME_ACCOUNT_PROC_SET_ITEM: a set id plus a from date.
     */
    @Transient
    private static final long serialVersionUID = -894138476L;
    private Long timeAccountProcSetId;
    private Date fromDate;

    /**
     * Empty Constructor, declared to make it possible to get an instance by reflection.
     */
    public BdeTimeAccountProcSetItemUkUniqueKey() {
        // Empty Constructor, declared to make it possible to get an instance by reflection.
    }

    /**
     * Constructor for instantiating a BdeTimeAccountProcSetItemUkUniqueKey with mandatory values.
     * @param aTimeAccountProcSetId timeAccountProcSetId to set
     * @param aFromDate fromDate to set
     */
    public BdeTimeAccountProcSetItemUkUniqueKey(final Long aTimeAccountProcSetId, final Date aFromDate) {
        // Both values are checked as non-nullable before they are assigned, so this constructor
        // rejects a missing part of the key.
        DataObjectUtility.testFormat(aTimeAccountProcSetId, false, "TIME_ACCOUNT_PROC_SET_ITEM",
                "TIME_ACCOUNT_PROC_SET_ID", 19,
                0, false);
        this.timeAccountProcSetId = aTimeAccountProcSetId;
        DataObjectUtility.testFormat(aFromDate, false, "TIME_ACCOUNT_PROC_SET_ITEM",
                "FROM_DATE", 14,
                3, false);
        // Copies the date so the key does not share a mutable Date with the caller; a null date
        // would fail here.
        this.fromDate = new Date(aFromDate.getTime());
    }

     /**
     * getter for timeAccountProcSetId.
     * @return the value
     */
    public Long getTimeAccountProcSetId() {
        return timeAccountProcSetId;
    }

    /**
     * setter for timeAccountProcSetId.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountProcSetItemUkUniqueKey setTimeAccountProcSetId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_ITEM",
                "TIME_ACCOUNT_PROC_SET_ID", 19,
                0, false);
        this.timeAccountProcSetId = aValue;
        return this;
    }

     /**
     * getter for fromDate.
     * @return the value
     */
    public Date getFromDate() {
        // Returns null if the key was created with the empty constructor and the date was never set.
        return fromDate == null ? null : new Date(fromDate.getTime());
    }

    /**
     * setter for fromDate.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountProcSetItemUkUniqueKey setFromDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_ITEM",
                "FROM_DATE", 14,
                3, false);
        // Copies the argument; a null date throws here instead of being stored.
        this.fromDate = new Date(aValue.getTime());
        return this;
    }

    /**
     * Nulls hash as 0; with both fields null the result is 37 * (37 * 7) = 9583.
     */
    @Override
    @SuppressWarnings("squid:S109")
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (timeAccountProcSetId != null ? timeAccountProcSetId.hashCode() : 0);
        hash = 37 * hash + (fromDate != null ? fromDate.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeTimeAccountProcSetItemUkUniqueKey other = (BdeTimeAccountProcSetItemUkUniqueKey) aObject;
        // Objects.equals treats two null values as equal, so two empty keys compare equal.
        if (!Objects.equals(this.timeAccountProcSetId, other.timeAccountProcSetId)) {
            return false;
        }
        // Date equality compares milliseconds, so keys whose dates differ only below one second
        // are still different.
        if (!Objects.equals(this.fromDate, other.fromDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
 }
