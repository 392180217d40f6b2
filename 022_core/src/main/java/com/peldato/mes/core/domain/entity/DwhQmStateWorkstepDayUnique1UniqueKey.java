/*
 * Holds the four values that identify a QM_STATE_WORKSTEP_DAY row apart from its id: workstep id,
 * order id, datetime_from and station id. Every assignment, whether from the full constructor or
 * from a setter, first passes through DataObjectUtility.testFormat with the table and column name.
 * equals and hashCode use all four fields, so keys can be compared or used in hash collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

public class DwhQmStateWorkstepDayUnique1UniqueKey implements UniqueKey, Serializable {
    @javax.persistence.Transient
    private static final long serialVersionUID = -230595005;
    private Long qmWorkstepId;
    private Long qmOrderId;
    private Long datetimeFrom;
    private Long qmStationId;

    /**
     * Leaves all four fields null; two such keys are equal and hash to 13119127, which is 7
     * multiplied by 37 four times.
     */
    public DwhQmStateWorkstepDayUnique1UniqueKey() {
        super();
    }

    /**
     * Only aQmStationId is checked with the nullable flag set to true, matching QM_STATION_ID as
     * the one nullable column among the four in the entity's COLUMN enum. Each check runs before
     * its field is written.
     */
    public DwhQmStateWorkstepDayUnique1UniqueKey(final Long aQmWorkstepId, final Long aQmOrderId, final Long aDatetimeFrom, final Long aQmStationId) {
        super();

        com.peldato.util.persistence.DataObjectUtility.testFormat(aQmWorkstepId, false, "QM_STATE_WORKSTEP_DAY", "QM_WORKSTEP_ID", 19, 0, false);
        this.qmWorkstepId = aQmWorkstepId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_WORKSTEP_DAY", "QM_ORDER_ID", 19, 0, false);
        this.qmOrderId = aQmOrderId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_WORKSTEP_DAY", "DATETIME_FROM", 19, 0, false);
        this.datetimeFrom = aDatetimeFrom;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aQmStationId, true, "QM_STATE_WORKSTEP_DAY", "QM_STATION_ID", 19, 0, false);
        this.qmStationId = aQmStationId;
    }

    public Long getQmWorkstepId() {
        return this.qmWorkstepId;
    }

    /**
     * Returns this so that calls can be chained, as in new
     * key().setQmWorkstepId(1L).setQmOrderId(2L).
     */
    public DwhQmStateWorkstepDayUnique1UniqueKey setQmWorkstepId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_DAY", "QM_WORKSTEP_ID", 19, 0, false);
        this.qmWorkstepId = aValue;
        return this;
    }

    public Long getQmOrderId() {
        return this.qmOrderId;
    }

    public DwhQmStateWorkstepDayUnique1UniqueKey setQmOrderId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_DAY", "QM_ORDER_ID", 19, 0, false);
        this.qmOrderId = aValue;
        return this;
    }

    public Long getDatetimeFrom() {
        return this.datetimeFrom;
    }

    public DwhQmStateWorkstepDayUnique1UniqueKey setDatetimeFrom(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_DAY", "DATETIME_FROM", 19, 0, false);
        this.datetimeFrom = aValue;
        return this;
    }

    public Long getQmStationId() {
        return this.qmStationId;
    }

    public DwhQmStateWorkstepDayUnique1UniqueKey setQmStationId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP_DAY", "QM_STATION_ID", 19, 0, false);
        this.qmStationId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 37 * hash + fieldHash, with null counting as 0.
        // With qmWorkstepId 1 and the rest null, the steps give 37*7+1 = 260, then 9620, 355940
        // and 13169780. The field order changes the value.
        int hash = 7;

            hash = 37 * hash + (this.qmWorkstepId != null ? this.qmWorkstepId.hashCode() : 0);
            hash = 37 * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
            hash = 37 * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
            hash = 37 * hash + (this.qmStationId != null ? this.qmStationId.hashCode() : 0);

        return hash;
    }

    @Override
    public boolean equals(final java.lang.Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmStateWorkstepDayUnique1UniqueKey other = (DwhQmStateWorkstepDayUnique1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys that both lack a station id match
        // when the other three fields agree.
        if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId)) {
            return false;
        }
        if (!Objects.equals(this.qmOrderId, other.qmOrderId)) {
            return false;
        }
        if (!Objects.equals(this.datetimeFrom, other.datetimeFrom)) {
            return false;
        }
        if (!Objects.equals(this.qmStationId, other.qmStationId)) {
            return false;
        }
        return true;
    }

    @Override
    public java.lang.String toString() {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
}
