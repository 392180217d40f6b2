/*
 * Holds the composite key of a TRAN_ORDER_CLUSTER row, IDOC_ID plus CLUSTER_NAME, matching the two
 * @Id fields of TranTranOrderClusterDO. The two-argument constructor and both setters pass each
 * value to DataObjectUtility.testFormat with the same column limits the entity uses, while the
 * no-argument constructor leaves both fields null. equals and hashCode compare only these two
 * fields, and hashCode throws until both are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable()
public class TranTranOrderClusterDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 663254367L;

    public TranTranOrderClusterDOBranchKey() {
    }

    /**
     * Each argument is passed to testFormat with nullable false and the column's length and
     * precision before it is assigned, in the same way as the entity's setters.
     */
    public TranTranOrderClusterDOBranchKey(Long aIdocId, String aClusterName) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aIdocId, false, "TRAN_ORDER_CLUSTER", "IDOC_ID", 19, 0, false);
        this.idocId = aIdocId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aClusterName, false, "TRAN_ORDER_CLUSTER", "CLUSTER_NAME", 40, 0, false);
        this.clusterName = aClusterName;
    }

    private Long idocId;

    private String clusterName;

    public Long getIdocId() {
        return idocId;
    }

    public TranTranOrderClusterDOBranchKey setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public TranTranOrderClusterDOBranchKey setClusterName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "CLUSTER_NAME", 40, 0, false);
        this.clusterName = aValue;
        return this;
    }

    /**
     * Computed in the same way as in TranTranOrderClusterDO, so a key and an entity with the same
     * idocId and clusterName hash alike: 5L and "A" give 31*(31+5)+65 = 1181.
     */
    @Override
    public int hashCode() {
        int result = 1;
        final int PRIME = 31;
        if (idocId == null) {
            throw new IllegalStateException("Identifier idocId is null!");
        }
        result = PRIME * result + idocId.hashCode();
        if (clusterName == null) {
            throw new IllegalStateException("Identifier clusterName is null!");
        }
        result = PRIME * result + clusterName.hashCode();
        return result;
    }

    /**
     * getClass() must match exactly, so a key never equals a TranTranOrderClusterDO even when both
     * hold the same values; a null field equals only a null field.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranOrderClusterDOBranchKey other = (TranTranOrderClusterDOBranchKey) aObject;
        if (idocId == null) {
            if (other.idocId != null) {
                return false;
            }
        } else if (!idocId.equals(other.idocId)) {
            return false;
        }
        if (clusterName == null) {
            if (other.clusterName != null) {
                return false;
            }
        } else if (!clusterName.equals(other.clusterName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
