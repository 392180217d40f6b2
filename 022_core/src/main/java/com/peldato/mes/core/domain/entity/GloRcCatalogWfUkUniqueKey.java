/*
 * Wraps the single WF_PROCESS_ID column of RC_CATALOG as a UniqueKey value object that compares
 * and hashes on that one field.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloRcCatalogWfUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1966326421L;
    private Long wfProcessId;

    public GloRcCatalogWfUkUniqueKey() {
    }

    public GloRcCatalogWfUkUniqueKey(Long aWfProcessId) {
        // Passes true as the nullable flag, the only key field in these classes that does so.
        DataObjectUtility.testFormat(aWfProcessId, true, "RC_CATALOG", "WF_PROCESS_ID", 19, 0, false);
        this.wfProcessId = aWfProcessId;
    }

    public Long getWfProcessId() {
        return wfProcessId;
    }

    public GloRcCatalogWfUkUniqueKey setWfProcessId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "RC_CATALOG", "WF_PROCESS_ID", 19, 0, false);
        this.wfProcessId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // A null wfProcessId adds 0, giving 37 * 7 = 259; an id of 4L gives 259 + 4 = 263.
        int hash = 7;
        hash = 37 * hash + (this.wfProcessId != null ? this.wfProcessId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloRcCatalogWfUkUniqueKey other = (GloRcCatalogWfUkUniqueKey) aObject;
        if (!Objects.equals(this.wfProcessId, other.wfProcessId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
