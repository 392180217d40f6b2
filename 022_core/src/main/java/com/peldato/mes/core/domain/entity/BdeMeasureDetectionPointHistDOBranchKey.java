/*
 * Serves as the JPA id class for BdeMeasureDetectionPointHistDO, carrying the same two key fields
 * under the same names so the provider can match them to the entity's @Id fields. The setters and
 * the two-argument constructor check each value with the same column arguments the entity uses,
 * and the stamp is copied in and out. equals and hashCode follow the entity's null handling and
 * hash formula.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeMeasureDetectionPointHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -332481526L;
    private Long detectionPointId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * JPA needs this no-argument constructor to instantiate the key; it leaves both fields null,
     * so hashCode throws until both are set.
     */
    public BdeMeasureDetectionPointHistDOBranchKey() {
    }

    public BdeMeasureDetectionPointHistDOBranchKey(Long aDetectionPointId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aDetectionPointId, false, "MEASURE_DETECTION_POINT_HIST", "DETECTION_POINT_ID", 19, 0, false);
        this.detectionPointId = aDetectionPointId;
        DataObjectUtility.testFormat(aChangeStamp, false, "MEASURE_DETECTION_POINT_HIST", "CHANGE_STAMP", 11, 3, false);
        // There is no null guard before getTime here or in setChangeStamp, so a null stamp cannot
        // end up stored through either, whereas the entity's setter stores null.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getDetectionPointId() {
        return detectionPointId;
    }

    public BdeMeasureDetectionPointHistDOBranchKey setDetectionPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_HIST", "DETECTION_POINT_ID", 19, 0, false);
        this.detectionPointId = aValue;
        return this;
    }

    /**
     * Returns null when changeStamp is unset, for example after the no-argument
     * constructor.
     */
    public Date getChangeStamp() {
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public BdeMeasureDetectionPointHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_HIST", "CHANGE_STAMP", 11, 3, false);

        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Same formula as the entity, so a key and an entity with equal ids produce equal hashes,
     * though equals still tells the two classes apart.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (detectionPointId == null) {
            throw new IllegalStateException("Identifier detectionPointId is null!");
        }

        hashCode = PRIME * hashCode + detectionPointId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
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
        final BdeMeasureDetectionPointHistDOBranchKey other = (BdeMeasureDetectionPointHistDOBranchKey) aObject;
        if (detectionPointId == null) {
            if (other.detectionPointId != null) {
                return false;
            }
        } else if (!detectionPointId.equals(other.detectionPointId)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
