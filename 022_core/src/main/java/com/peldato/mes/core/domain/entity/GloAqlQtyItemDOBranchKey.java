/*
 * Holds the composite key of an AQL_QTY_ITEM row, mirroring by name and type the two @Id fields of
 * GloAqlQtyItemDO, which names this class as its @IdClass. The two-argument constructor and the
 * setters pass each value to DataObjectUtility.testFormat with the same column settings the entity
 * uses. equals and hashCode follow the same rules as the entity's.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAqlQtyItemDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -932553193L;

    private Double qtyStart;

    private Long aqlHeadId;

    /**
     * JPA needs this no-argument constructor to build keys. It leaves both fields null, so
     * hashCode throws until both are set.
     */
    public GloAqlQtyItemDOBranchKey() { }

    public GloAqlQtyItemDOBranchKey(final Double aQtyStart, final Long aAqlHeadId) {
        // qtyStart is tested and stored before aqlHeadId is tested, so if either testFormat call
        // throws, the constructor returns no instance.
        DataObjectUtility.testFormat(aQtyStart, false, "AQL_QTY_ITEM", "QTY_START", 19, 5, false);
        this.qtyStart = aQtyStart;
        DataObjectUtility.testFormat(aAqlHeadId, false, "AQL_QTY_ITEM", "AQL_HEAD_ID", 19, 0, false);
        this.aqlHeadId = aAqlHeadId;
    }

    public Double getQtyStart() {
        return this.qtyStart;
    }

    public GloAqlQtyItemDOBranchKey setQtyStart(final Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "QTY_START", 19, 5, false);
        this.qtyStart = aValue;
        return this;
    }

    public Long getAqlHeadId() {
        return this.aqlHeadId;
    }

    public GloAqlQtyItemDOBranchKey setAqlHeadId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQL_QTY_ITEM", "AQL_HEAD_ID", 19, 0, false);
        this.aqlHeadId = aValue;
        return this;
    }

    public int hashCode() {
        final int PRIME = 31;

        int hashCode = 1;

        // Throws IllegalStateException when a key half is null, even though equals treats two null
        // halves as equal.
        if (this.qtyStart == null) {
            throw new IllegalStateException("Identifier qtyStart is null!");
        }

        hashCode = (PRIME * hashCode) + this.qtyStart.hashCode();

        if (this.aqlHeadId == null) {
            throw new IllegalStateException("Identifier aqlHeadId is null!");
        }

        hashCode = (PRIME * hashCode) + this.aqlHeadId.hashCode();

        return hashCode;
    }

    public boolean equals(final Object aObject) {

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // Exact class comparison, so a key never equals a GloAqlQtyItemDO or a subclass instance
        // holding the same two values.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final GloAqlQtyItemDOBranchKey other = (GloAqlQtyItemDOBranchKey)aObject;

        // Same Double.equals rule as the entity: 0.0 and -0.0 differ, and NaN equals NaN.
        if (this.qtyStart == null) {

            if (other.qtyStart != null) {
                return false;
            }
        } else if (!this.qtyStart.equals(other.qtyStart)) {
            return false;
        }

        if (this.aqlHeadId == null) {

            if (other.aqlHeadId != null) {
                return false;
            }
        } else if (!this.aqlHeadId.equals(other.aqlHeadId)) {
            return false;
        }

        return true;
    }

    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
