/*
 * Holds the three values that identify one 4-hour row besides its id: workstep, order and
 * DATETIME_FROM. Each value is passed to DataObjectUtility.testFormat as non-nullable with length
 * 19 before it is stored, both in the full constructor and in the chaining setters. equals and
 * hashCode compare all three values.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhQmStateProduct4hUnique1UniqueKey implements UniqueKey, Serializable  {

    @Transient
    private static final long serialVersionUID = 2020795662L;

    private Long qmWorkstepId;
    private Long qmOrderId;
    private Long datetimeFrom;

    /**
     * Leaves all three values null and calls no check; only the setters and the other constructor
     * pass values through testFormat.
     */
    public DwhQmStateProduct4hUnique1UniqueKey() {
    }

    /**
     * Values are checked in parameter order, and a throwing check stops construction before any
     * later field is reached.
     */
    public DwhQmStateProduct4hUnique1UniqueKey(Long aQmWorkstepId, Long aQmOrderId, Long aDatetimeFrom) {
        DataObjectUtility.testFormat(aQmWorkstepId, false, "QM_STATE_PRODUCT_4H", "QM_WORKSTEP_ID", 19, 0, false);
        this.qmWorkstepId = aQmWorkstepId;

        DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_PRODUCT_4H", "QM_ORDER_ID", 19, 0, false);
        this.qmOrderId = aQmOrderId;

        DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_PRODUCT_4H", "DATETIME_FROM", 19, 0, false);
        this.datetimeFrom = aDatetimeFrom;

    }

    public Long getQmWorkstepId() {
        return this.qmWorkstepId;
    }

    /**
     * Returns this so calls can be chained. The field keeps its old value if testFormat throws.
     */
    public DwhQmStateProduct4hUnique1UniqueKey setQmWorkstepId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_4H", "QM_WORKSTEP_ID", 19, 0, false);
        this.qmWorkstepId = aValue;
        return this;
    }

    public Long getQmOrderId() {
        return this.qmOrderId;
    }

    public DwhQmStateProduct4hUnique1UniqueKey setQmOrderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_4H", "QM_ORDER_ID", 19, 0, false);
        this.qmOrderId = aValue;
        return this;
    }

    public Long getDatetimeFrom() {
        return this.datetimeFrom;
    }

    public DwhQmStateProduct4hUnique1UniqueKey setDatetimeFrom(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_4H", "DATETIME_FROM", 19, 0, false);
        this.datetimeFrom = aValue;
        return this;
    }


    /**
     * Null fields add 0, so an empty key hashes to 7 * 37 * 37 * 37 = 354571. Unlike the entity's
     * hashCode, this one never throws on null.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.qmWorkstepId != null ? this.qmWorkstepId.hashCode() : 0);
        hash = 37 * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
        hash = 37 * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // Objects.equals treats two nulls as equal, which matches the 0 that hashCode uses for
        // null fields.
        DwhQmStateProduct4hUnique1UniqueKey other = (DwhQmStateProduct4hUnique1UniqueKey) aObject;
        if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId)) {
            return false;
        }
        if (!Objects.equals(this.qmOrderId, other.qmOrderId)) {
            return false;
        }
        if (!Objects.equals(this.datetimeFrom, other.datetimeFrom)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
