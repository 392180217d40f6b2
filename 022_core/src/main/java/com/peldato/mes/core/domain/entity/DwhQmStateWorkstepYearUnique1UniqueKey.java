/*
 * Holds the four values that identify one row of QM_STATE_WORKSTEP_YEAR under its first unique
 * key, so that such a row can be compared by value instead of by id. Values enter through the
 * four-argument constructor or through the chaining setters. Each of these checks its value with
 * DataObjectUtility.testFormat before storing it. equals and hashCode both read exactly these four
 * fields, so keys built either way behave the same in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key object for table QM_STATE_WORKSTEP_YEAR
 */
@SuppressWarnings({ "unused", "serial", "unchecked" })
public class DwhQmStateWorkstepYearUnique1UniqueKey implements UniqueKey, Serializable {
	@Transient
	private static final long serialVersionUID = -382381466;

	// Workstep, order and datetimeFrom are checked with the nullable flag false, and only
	// qmStationId is checked with true.
	private Long qmWorkstepId;
    private Long qmOrderId;
    private Long datetimeFrom;
    private Long qmStationId;

    /** Contains only default values. */
    public DwhQmStateWorkstepYearUnique1UniqueKey() {
    }

    /** Contains all fields of the key. */
    public DwhQmStateWorkstepYearUnique1UniqueKey (
        Long aQmWorkstepId,
        Long aQmOrderId,
        Long aDatetimeFrom,
        Long aQmStationId
    ) {
        // The table, column, length 19 and scale 0 passed here must stay the same as in the
        // matching setter, or the two ways of building a key would check values differently.
        DataObjectUtility.testFormat(aQmWorkstepId, false, "QM_STATE_WORKSTEP_YEAR", "QM_WORKSTEP_ID", 19, 0, false);
        this.qmWorkstepId = aQmWorkstepId;
        DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_WORKSTEP_YEAR", "QM_ORDER_ID", 19, 0, false);
        this.qmOrderId = aQmOrderId;
        DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_WORKSTEP_YEAR", "DATETIME_FROM", 19, 0, false);
        this.datetimeFrom = aDatetimeFrom;
        DataObjectUtility.testFormat(aQmStationId, true, "QM_STATE_WORKSTEP_YEAR", "QM_STATION_ID", 19, 0, false);
        this.qmStationId = aQmStationId;
    }

    /** Returns the field qmWorkstepId. */
    public Long getQmWorkstepId() {
        return this.qmWorkstepId;
    }

    /** Sets the field qmWorkstepId. */
    public DwhQmStateWorkstepYearUnique1UniqueKey setQmWorkstepId(Long aValue) {
        // The check runs before the assignment, so if testFormat throws, the old value stays in
        // the field; returning this lets setters be chained.
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_YEAR", "QM_WORKSTEP_ID", 19, 0, false);
        this.qmWorkstepId = aValue;
        return this;
    }
    /** Returns the field qmOrderId. */
    public Long getQmOrderId() {
        return this.qmOrderId;
    }

    /** Sets the field qmOrderId. */
    public DwhQmStateWorkstepYearUnique1UniqueKey setQmOrderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_YEAR", "QM_ORDER_ID", 19, 0, false);
        this.qmOrderId = aValue;
        return this;
    }
    /** Returns the field datetimeFrom. */
    public Long getDatetimeFrom() {
        return this.datetimeFrom;
    }

    /** Sets the field datetimeFrom. */
    public DwhQmStateWorkstepYearUnique1UniqueKey setDatetimeFrom(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_YEAR", "DATETIME_FROM", 19, 0, false);
        this.datetimeFrom = aValue;
        return this;
    }
    /** Returns the field qmStationId. */
    public Long getQmStationId() {
        return this.qmStationId;
    }

    /** Sets the field qmStationId. */
    public DwhQmStateWorkstepYearUnique1UniqueKey setQmStationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP_YEAR", "QM_STATION_ID", 19, 0, false);
        this.qmStationId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
		// Folds the fields in declaration order as 37*hash plus the field's hash, with 0 for null;
		// with every field null the result is 7*37^4 = 13119127, and with every field 1L it is
		// 13171187.
		int hash = 7;
		hash = 37 * hash + (this.qmWorkstepId != null ? this.qmWorkstepId.hashCode() : 0);
		hash = 37 * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
		hash = 37 * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
		hash = 37 * hash + (this.qmStationId != null ? this.qmStationId.hashCode() : 0);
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
		// Comparing exact classes means an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		final DwhQmStateWorkstepYearUnique1UniqueKey other = (DwhQmStateWorkstepYearUnique1UniqueKey) aObject;
		// Objects.equals treats two nulls as equal, so keys whose qmStationId is null on both
		// sides still match when the other three fields agree.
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
    public String toString() {
        // Delegates with trace set to true, the same flag DwhQmStationDO passes from its
        // no-argument toString.
        return DataObjectUtility.toString(this, true);
    }
}
