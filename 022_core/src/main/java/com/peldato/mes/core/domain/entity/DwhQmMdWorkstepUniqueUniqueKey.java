/*
 * Composite key value for QM_MEASUREMENT_DATA_WORKSTEP, made of a state-workstep id and a
 * test-plan-data id. Each id passes through DataObjectUtility.testFormat with table, column,
 * length 19 and scale 0 in the two-argument constructor and in its setter before it is stored.
 * equals and hashCode depend on both ids, so equal pairs collide in hash-based lookups as
 * intended.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhQmMdWorkstepUniqueUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long    serialVersionUID = 708030380L;
    private Long                 qmStateWorkstepId;
    private Long                 qmTestplanDataId;

    /**
     * Both ids stay null and no check runs; testFormat sees an id only if it is later passed
     * through a setter.
     */
    public DwhQmMdWorkstepUniqueUniqueKey() {
    }

    public DwhQmMdWorkstepUniqueUniqueKey(Long aQmStateWorkstepId, Long aQmTestplanDataId) {
        super();
        // The check comes before the store, so if testFormat throws, qmStateWorkstepId is never
        // assigned.
        DataObjectUtility.testFormat(aQmStateWorkstepId, false, "QM_MEASUREMENT_DATA_WORKSTEP", "QM_STATE_WORKSTEP_ID", 19, 0, false);
        qmStateWorkstepId = aQmStateWorkstepId;
        DataObjectUtility.testFormat(aQmTestplanDataId, false, "QM_MEASUREMENT_DATA_WORKSTEP", "QM_TESTPLAN_DATA_ID", 19, 0, false);
        qmTestplanDataId = aQmTestplanDataId;
    }

    //QM_STATE_WORKSTEP_ID
    public Long getQmStateWorkstepId() {
        return qmStateWorkstepId;
    }

    /**
     * Returning this lets a caller chain both setters on a key built with the empty constructor.
     */
    public DwhQmMdWorkstepUniqueUniqueKey setQmStateWorkstepId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_WORKSTEP", "QM_STATE_WORKSTEP_ID", 19, 0, false);
        qmStateWorkstepId = aValue;
        return this;
    }

    //QM_TESTPLAN_DATA_ID
    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    public DwhQmMdWorkstepUniqueUniqueKey setQmTestplanDataId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_WORKSTEP", "QM_TESTPLAN_DATA_ID", 19, 0, false);
        qmTestplanDataId = aValue;
        return this;
    }


    @Override
    public int hashCode() {
        // With ids 3 and 4: 37*7+3 = 262, then 37*262+4 = 9698. Null ids contribute 0.
        int hash = 7;
        hash = 37 * hash + (this.qmStateWorkstepId != null ? this.qmStateWorkstepId.hashCode() : 0);
        hash = 37 * hash + (this.qmTestplanDataId != null ? this.qmTestplanDataId.hashCode() : 0);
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
        // Uses exact class identity, so a subclass instance with the same ids is still unequal.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmMdWorkstepUniqueUniqueKey other = (DwhQmMdWorkstepUniqueUniqueKey)aObject;
        // Null-safe comparison: two null ids count as equal, consistent with hashCode's 0 for
        // null.
        if (!Objects.equals(this.qmStateWorkstepId, other.qmStateWorkstepId)) {
            return false;
        }
        if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
