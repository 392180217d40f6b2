/*
 * Pairs QM_STATE_PROCESS_ID with QM_TESTPLAN_DATA_ID of a QM_MEASUREMENT_DATA_PROCESS row as one
 * serializable key object. The constructor and both setters check each value with
 * DataObjectUtility.testFormat, using the table, the column and size 19, before storing it. equals
 * and hashCode use both fields, so two keys with equal values, nulls included, match.
 */
package com.peldato.mes.core.domain.entity;

import java.util.Objects;

public class DwhQmMdProcessUniqueUniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable {
    @javax.persistence.Transient
    private static final long serialVersionUID = -70443426;

    private java.lang.Long qmStateProcessId;
    private java.lang.Long qmTestplanDataId;

    /**
     * Leaves both fields null without calling testFormat, so the fields are set later through the
     * setters.
     */
    public DwhQmMdProcessUniqueUniqueKey() {}

    public DwhQmMdProcessUniqueUniqueKey(java.lang.Long aQmStateProcessId, java.lang.Long aQmTestplanDataId) {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat(aQmStateProcessId, false, "QM_MEASUREMENT_DATA_PROCESS","QM_STATE_PROCESS_ID", 19, 0, false);
        this.qmStateProcessId = aQmStateProcessId;
    
        com.peldato.util.persistence.DataObjectUtility.testFormat(aQmTestplanDataId, false, "QM_MEASUREMENT_DATA_PROCESS","QM_TESTPLAN_DATA_ID", 19, 0, false);
        this.qmTestplanDataId = aQmTestplanDataId;
    }

    public java.lang.Long getQmStateProcessId() {
        return qmStateProcessId;
    }

    /**
     * Returns this so calls can be chained, and checks the value exactly as the constructor does.
     */
    public DwhQmMdProcessUniqueUniqueKey setQmStateProcessId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_PROCESS", "QM_STATE_PROCESS_ID", 19, 0, false);
        this.qmStateProcessId = aValue;
        return this;
    }

    public java.lang.Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    public DwhQmMdProcessUniqueUniqueKey setQmTestplanDataId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_PROCESS", "QM_TESTPLAN_DATA_ID", 19, 0, false);
        this.qmTestplanDataId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme of 7 and a factor of 37 as the other keys: state 5 with a null test
        // plan gives 37*7+5 = 264, then 37*264+0 = 9768.
        int hash = 7;
        hash = 37 * hash + (this.qmStateProcessId != null ? this.qmStateProcessId.hashCode() : 0);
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
        // Uses the exact class rather than instanceof, so a subclass instance never equals this
        // key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmMdProcessUniqueUniqueKey other = (DwhQmMdProcessUniqueUniqueKey) aObject;
        if (!Objects.equals(this.qmStateProcessId, other.qmStateProcessId)) {
            return false;
        }
        if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId)) {
            return false;
        }
        return true;
    }
    
    
    public String toString() {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
}
