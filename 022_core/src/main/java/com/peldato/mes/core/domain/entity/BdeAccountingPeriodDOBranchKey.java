/*
 * Composite key for BdeAccountingPeriodDO, pairing the configuration id with the from date, the
 * two fields the entity marks as @Id. The date is copied on the way in and on the way out, so the
 * key cannot be changed through a Date the caller still holds. equals compares both fields, and
 * hashCode combines them with the same scheme as the entity. A key and an entity with the same
 * values therefore hash alike, but they never compare equal because equals checks the class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeAccountingPeriodDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1683741749L;
    private Long accountingPeriodConfigId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fromDate;

    public BdeAccountingPeriodDOBranchKey() {
        super();
    }

    /**
     * aFromDate must not be null, since its time is read to make the copy; a null configuration id
     * is stored as given.
     */
    public BdeAccountingPeriodDOBranchKey(Long aAccountingPeriodConfigId
                                         ,Date aFromDate) {
        super();
        DataObjectUtility.testFormat(aAccountingPeriodConfigId, false, "ACCOUNTING_PERIOD", "ACCOUNTING_PERIOD_CONFIG_ID", 19, 0, false);
        this.accountingPeriodConfigId = aAccountingPeriodConfigId;
        DataObjectUtility.testFormat(aFromDate, false, "ACCOUNTING_PERIOD", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aFromDate.getTime());
    }

    public Long getAccountingPeriodConfigId() {
        return this.accountingPeriodConfigId;
    }

    public BdeAccountingPeriodDOBranchKey setAccountingPeriodConfigId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD", "ACCOUNTING_PERIOD_CONFIG_ID", 19, 0, false);
        this.accountingPeriodConfigId = aValue;
        return this;
    }

    public Date getFromDate() {
        // Returns a copy so callers cannot change the key's date, or null if fromDate was never
        // set.
        return this.fromDate == null ? null : new Date(this.fromDate.getTime());
    }

    /**
     * As in the constructor, a null value throws NullPointerException at aValue.getTime().
     */
    public BdeAccountingPeriodDOBranchKey setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aValue.getTime());
        return this;
    }

    /**
     * Throws IllegalStateException if either field is null, so a key made with the no-argument
     * constructor needs both setters called first. Example: id 12 and a date whose hashCode is 100
     * give 31*(31+12) + 100 = 1433.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int    hashCode = 1;
        if (this.accountingPeriodConfigId == null) {
            throw new IllegalStateException("Identifier accountingPeriodConfigId is null!");
        }
        hashCode = PRIME * hashCode + this.accountingPeriodConfigId.hashCode();
        if (this.fromDate == null) {
            throw new IllegalStateException("Identifier fromDate is null!");
        }
        hashCode = PRIME * hashCode + this.fromDate.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (this.getClass() != aObject.getClass()) return false;
        final BdeAccountingPeriodDOBranchKey other = (BdeAccountingPeriodDOBranchKey)aObject;
        if (this.accountingPeriodConfigId == null) {
            if (other.accountingPeriodConfigId != null)
                return false;
        } else if (!this.accountingPeriodConfigId.equals(other.accountingPeriodConfigId))
            return false;
        // Two dates are equal when their millisecond values match.
        if (this.fromDate == null) {
            if (other.fromDate != null)
                return false;
        } else if (!this.fromDate.equals(other.fromDate))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
