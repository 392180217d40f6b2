/*
 * Holds the period flag, valid-from date and plant id that together identify one accounting-period
 * configuration, and compares keys by these values so they work in hash-based lookups. The period
 * is kept as its flag string and turned back into the enum on each read. The date is copied on the
 * way in and on the way out. Every setter returns the key so calls can be chained, and equals and
 * hashCode read the same three fields, so keys built from equal values match.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeAccountingPeriodConfigUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1677572083L;
    private String period;
    private Date validFrom;
    private Long plantId;

    public BdeAccountingPeriodConfigUkUniqueKey() {
        super();
    }

    /**
     * aValidFrom must not be null, because its time is read to make the copy and that throws
     * NullPointerException; a null aPeriod or aPlantId is simply stored as null.
     */
    public BdeAccountingPeriodConfigUkUniqueKey(BdeAccountingPeriodConfigDO.PERIOD aPeriod
                                               ,Date aValidFrom
                                               ,Long aPlantId) {
        super();
        if (aPeriod != null) {
            this.period = aPeriod.getFlag();
        } else {
            this.period = null;
        }
        DataObjectUtility.testFormat(aValidFrom, false, "ACCOUNTING_PERIOD_CONFIG", "VALID_FROM", 14, 3, false);
        this.validFrom = new Date(aValidFrom.getTime());
        DataObjectUtility.testFormat(aPlantId, false, "ACCOUNTING_PERIOD_CONFIG", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    public BdeAccountingPeriodConfigDO.PERIOD getPeriod() {
        return BdeAccountingPeriodConfigDO.PERIOD.getForFlag(period);
    }

    /**
     * A null value clears the flag, while UNDEF leaves the stored flag as it was, so UNDEF can
     * never be written into a key through this setter.
     */
    public BdeAccountingPeriodConfigUkUniqueKey setPeriod(BdeAccountingPeriodConfigDO.PERIOD aValue) {
        if (aValue == null) {
            this.period = null;
        } else if (aValue != BdeAccountingPeriodConfigDO.PERIOD.UNDEF) {
            this.period = aValue.getFlag();
        }
        return this;
    }

    public Date getValidFrom() {
        // Hands out a copy so callers cannot change the key's date through the returned object.
        // Returns null if validFrom was never set.
        return this.validFrom == null ? null : new Date(this.validFrom.getTime());
    }

    /**
     * Unlike the getter, this does not accept null, since aValue.getTime() throws
     * NullPointerException; the copy keeps later changes to the caller's Date out of the key.
     */
    public BdeAccountingPeriodConfigUkUniqueKey setValidFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_CONFIG", "VALID_FROM", 14, 3, false);
        this.validFrom = new Date(aValue.getTime());
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public BdeAccountingPeriodConfigUkUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_CONFIG", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Folds the fields in with multiplier 37, and a null field adds 0; with all three fields
        // null the result is 7*37*37*37 = 354571.
        int hash = 7;
        hash = 37 * hash + (this.period != null ? this.period.hashCode() : 0);
        hash = 37 * hash + (this.validFrom != null ? this.validFrom.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (this.getClass() != aObject.getClass())
            return false;
        final BdeAccountingPeriodConfigUkUniqueKey other = (BdeAccountingPeriodConfigUkUniqueKey)aObject;

        // The period is compared as its stored flag string and the date by millisecond value, the
        // same fields hashCode reads.
        if (!Objects.equals(this.period, other.period))
            return false;
        if (!Objects.equals(this.validFrom, other.validFrom))
            return false;
        if (!Objects.equals(this.plantId, other.plantId))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
