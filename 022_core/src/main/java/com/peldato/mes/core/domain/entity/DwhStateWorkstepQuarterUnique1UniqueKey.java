/*
 * Groups the four values that identify a QM_STATE_WORKSTEP_QUARTER row into a UniqueKey. Values
 * reach the fields through the constructor or the chaining setters, and each one first passes the
 * value to DataObjectUtility.testFormat with the table and column name. equals and hashCode cover
 * all four fields and compare and hash them null-safely.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhStateWorkstepQuarterUnique1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 759515033L;
    private Long qmWorkstepId;
    private Long qmOrderId;
    /**
     * This field is held as a Long rather than a Date, so it is checked with the same 19 and 0 as
     * the id columns.
     */
    private Long datetimeFrom;
    private Long qmStationId;

    public DwhStateWorkstepQuarterUnique1UniqueKey() {
    }

    public DwhStateWorkstepQuarterUnique1UniqueKey(Long aQmWorkstepId, Long aQmOrderId, Long aDatetimeFrom, Long aQmStationId) {
        DataObjectUtility.testFormat(aQmWorkstepId, false, "QM_STATE_WORKSTEP_QUARTER", "QM_WORKSTEP_ID", 19, 0, false);
        this.qmWorkstepId = aQmWorkstepId;
        DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_WORKSTEP_QUARTER", "QM_ORDER_ID", 19, 0, false);
        this.qmOrderId = aQmOrderId;
        DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_WORKSTEP_QUARTER", "DATETIME_FROM", 19, 0, false);
        this.datetimeFrom = aDatetimeFrom;
        // QM_STATION_ID is the only column checked with true as the second argument. Its setter
        // passes the same flag, so both paths treat this column the same way.
        DataObjectUtility.testFormat(aQmStationId, true, "QM_STATE_WORKSTEP_QUARTER", "QM_STATION_ID", 19, 0, false);
        this.qmStationId = aQmStationId;
    }

    public Long getQmWorkstepId() {
        return this.qmWorkstepId;
    }

    public DwhStateWorkstepQuarterUnique1UniqueKey setQmWorkstepId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_QUARTER", "QM_WORKSTEP_ID", 19, 0, false);
        this.qmWorkstepId = aValue;
        return this;
    }

    public Long getQmOrderId() {
        return this.qmOrderId;
    }

    public DwhStateWorkstepQuarterUnique1UniqueKey setQmOrderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_QUARTER", "QM_ORDER_ID", 19, 0, false);
        this.qmOrderId = aValue;
        return this;
    }

    public Long getDatetimeFrom() {
        return this.datetimeFrom;
    }

    public DwhStateWorkstepQuarterUnique1UniqueKey setDatetimeFrom(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_QUARTER", "DATETIME_FROM", 19, 0, false);
        this.datetimeFrom = aValue;
        return this;
    }

    public Long getQmStationId() {
        return this.qmStationId;
    }

    public DwhStateWorkstepQuarterUnique1UniqueKey setQmStationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP_QUARTER", "QM_STATION_ID", 19, 0, false);
        this.qmStationId = aValue;
        return this;
    }

    /**
     * Starts at 7, then multiplies by 37 and adds each field's hash, with 0 for null. With all
     * fields null this gives 7·37^4 = 13119127. With only qmWorkstepId = 1, the running value goes
     * 260, 9620, 355940 and ends at 13169780.
     */
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.qmWorkstepId != null ? this.qmWorkstepId.hashCode() : 0);
        hash = 37 * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
        hash = 37 * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
        hash = 37 * hash + (this.qmStationId != null ? this.qmStationId.hashCode() : 0);
        return hash;
    }

    /**
     * Comparison stops at the first field that differs. A null qmStationId equals another null, in
     * line with hashCode adding 0 for it.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) {
            return false;
        } else if (this.getClass() != aObject.getClass()) {
            return false;
        } else {
            final DwhStateWorkstepQuarterUnique1UniqueKey other = (DwhStateWorkstepQuarterUnique1UniqueKey) aObject;
            if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId)) {
                return false;
            } else if (!Objects.equals(this.qmOrderId, other.qmOrderId)) {
                return false;
            } else if (!Objects.equals(this.datetimeFrom, other.datetimeFrom)) {
                return false;
            } else if (!Objects.equals(this.qmStationId, other.qmStationId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Formatting is left to DataObjectUtility, with true as the second argument.
     */
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
// DwhStateWorkstepQuarterUnique1UniqueKey
