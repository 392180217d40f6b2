/*
 * Composite key value for QM_MEASUREMENT_DATA_PRODUCT, made of a state-product id and a
 * test-plan-data id. The two-argument constructor and both setters pass each value to
 * DataObjectUtility.testFormat with table, column, length 19 and scale 0 before storing it. equals
 * and hashCode use both fields, so keys with the same pair of ids match in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhQmMdProductUniqueUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long    serialVersionUID = 293146300L;
    private Long                 qmStateProductId;
    private Long                 qmTestplanDataId;

    /**
     * Leaves both ids null and skips testFormat; the ids are checked only when they are later set
     * through the setters.
     */
    public DwhQmMdProductUniqueUniqueKey() {
    }

    public DwhQmMdProductUniqueUniqueKey(Long aQmStateProductId, Long aQmTestplanDataId) {
        super();
        // The check runs before the assignment, so if testFormat throws, the field stays unset.
        DataObjectUtility.testFormat(aQmStateProductId, false, "QM_MEASUREMENT_DATA_PRODUCT", "QM_STATE_PRODUCT_ID", 19, 0, false);
        qmStateProductId = aQmStateProductId;
        DataObjectUtility.testFormat(aQmTestplanDataId, false, "QM_MEASUREMENT_DATA_PRODUCT", "QM_TESTPLAN_DATA_ID", 19, 0, false);
        qmTestplanDataId = aQmTestplanDataId;
    }

    //QM_STATE_PRODUCT_ID
    public Long getQmStateProductId() {
        return qmStateProductId;
    }

    /**
     * Returns this, so calls can be chained after the no-argument constructor.
     */
    public DwhQmMdProductUniqueUniqueKey setQmStateProductId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_PRODUCT", "QM_STATE_PRODUCT_ID", 19, 0, false);
        qmStateProductId = aValue;
        return this;
    }

    //QM_TESTPLAN_DATA_ID
    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    public DwhQmMdProductUniqueUniqueKey setQmTestplanDataId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_PRODUCT", "QM_TESTPLAN_DATA_ID", 19, 0, false);
        qmTestplanDataId = aValue;
        return this;
    }


    @Override
    public int hashCode() {
        // With ids 1 and 2: 37*7+1 = 260, then 37*260+2 = 9622. A null id adds 0.
        int hash = 7;
        hash = 37 * hash + (this.qmStateProductId != null ? this.qmStateProductId.hashCode() : 0);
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
        // Requires the exact same class, so an instance of a subclass never equals this key, even
        // with the same ids.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmMdProductUniqueUniqueKey other = (DwhQmMdProductUniqueUniqueKey)aObject;
        // Objects.equals treats two null ids as equal, which matches hashCode counting null as 0.
        if (!Objects.equals(this.qmStateProductId, other.qmStateProductId)) {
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
