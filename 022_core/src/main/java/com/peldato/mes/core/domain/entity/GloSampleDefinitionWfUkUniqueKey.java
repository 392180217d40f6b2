/*
 * Wraps the WF_PROCESS_ID value of a SAMPLE_DEFINITION row as a one-field key, with equals and
 * hashCode based on that field alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloSampleDefinitionWfUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1973437965L;

    private Long wfProcessId;

    /**
     * Starts with a null process id and runs no format check.
     */
    public GloSampleDefinitionWfUkUniqueKey() {
    }

    public GloSampleDefinitionWfUkUniqueKey(Long aWfProcessId) {
        // Unlike the name, plant and version key, this check passes true, so a null process id is
        // accepted here and in the setter.
        DataObjectUtility.testFormat(aWfProcessId, true, "SAMPLE_DEFINITION", "WF_PROCESS_ID", 19, 0, false);
        wfProcessId = aWfProcessId;
    }

    /**
     * ID eines darauf bezogenen Workflow-Prozesses
     */
    public Long getWfProcessId() {
        return wfProcessId;
    }

    public GloSampleDefinitionWfUkUniqueKey setWfProcessId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SAMPLE_DEFINITION", "WF_PROCESS_ID", 19, 0, false);
        wfProcessId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null id adds 0, giving 7 * 37 = 259; an id of 4 gives 259 + Long.hashCode(4) = 263.
        hash = 37 * hash + (this.wfProcessId != null ? this.wfProcessId.hashCode() : 0);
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
        final GloSampleDefinitionWfUkUniqueKey other = (GloSampleDefinitionWfUkUniqueKey) aObject;
        // Two keys with null process ids compare equal, matching their shared hash of 259.
        if (!Objects.equals(wfProcessId, other.wfProcessId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
