/*
 * Wraps one TASK_INSTANCE_ID value of table MNT_TASK as a UniqueKey; equality and hashing depend
 * only on that value and, unlike the history keys, accept null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MntMntTaskUniqueUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 1854231920L;
    private Long taskInstanceId;

    public MntMntTaskUniqueUniqueKey() {
    }

    public MntMntTaskUniqueUniqueKey(Long aTaskInstanceId) {
        // The value is checked as a required MNT_TASK column of length 19 before it is stored; the
        // setter does the same.
        DataObjectUtility.testFormat(aTaskInstanceId, false, "MNT_TASK", "TASK_INSTANCE_ID", 19, 0, false);
        this.taskInstanceId = aTaskInstanceId;
    }

    public Long getTaskInstanceId() {
        return this.taskInstanceId;
    }

    public MntMntTaskUniqueUniqueKey setTaskInstanceId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "TASK_INSTANCE_ID", 19, 0, false);
        this.taskInstanceId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null id hashes to 37 * 7 = 259; id 5 gives 259 + 5 = 264.
        hash = 37 * hash + (taskInstanceId != null ? taskInstanceId.hashCode() : 0);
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
        final MntMntTaskUniqueUniqueKey other = (MntMntTaskUniqueUniqueKey) aObject;
        // Objects.equals makes two keys with null ids equal, in line with hashCode giving both the
        // value 259.
        if (!Objects.equals(this.taskInstanceId, other.taskInstanceId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
