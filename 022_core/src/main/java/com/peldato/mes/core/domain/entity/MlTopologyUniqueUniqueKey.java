/*
 * Holds the three values that together make a topology branch unique: start stop point, end stop
 * point and equipment group. The constructor and setters pass each value to
 * DataObjectUtility.testFormat for the TOPOLOGY table, not TOPOLOGY_HIST, and then store it.
 * equals and hashCode use all three fields, so instances can serve as keys in hash-based
 * collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of the topology: start Stop point ID, end Stop point ID and Equipment Group ID together.
 *
 */
public class MlTopologyUniqueUniqueKey implements UniqueKey, Serializable {

    private Long startStopPointId;
    private Long endStopPointId;
    private Long equipmentGroupId;

    /**
     * Leaves all three fields null; unlike the history branch key, such a key can still be hashed
     * and compared without an exception.
     */
    public MlTopologyUniqueUniqueKey() {
        super();
    }

    /**
     * Each value is checked and stored in turn, so if a later check throws, the key is never
     * returned to the caller.
     */
    public MlTopologyUniqueUniqueKey(Long aStartStopPointId, Long aEndStopPointId, Long aEquipmentGroupId) {
        DataObjectUtility.testFormat(aStartStopPointId, false, "TOPOLOGY", "START_STOP_POINT_ID", 19, 0, false);
        this.startStopPointId = aStartStopPointId;
        DataObjectUtility.testFormat(aEndStopPointId, false, "TOPOLOGY", "END_STOP_POINT_ID", 19, 0, false);
        this.endStopPointId = aEndStopPointId;
        DataObjectUtility.testFormat(aEquipmentGroupId, false, "TOPOLOGY", "EQUIPMENT_GROUP_ID", 19, 0, false);
        this.equipmentGroupId = aEquipmentGroupId;
    }

    public Long getStartStopPointId() {
        return this.startStopPointId;
    }

    public MlTopologyUniqueUniqueKey setStartStopPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "START_STOP_POINT_ID", 19, 0, false);
        this.startStopPointId = aValue;
        return this;
    }

    public Long getEndStopPointId() {
        return this.endStopPointId;
    }

    public MlTopologyUniqueUniqueKey setEndStopPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "END_STOP_POINT_ID", 19, 0, false);
        this.endStopPointId = aValue;
        return this;
    }

    public Long getEquipmentGroupId() {
        return this.equipmentGroupId;
    }

    public MlTopologyUniqueUniqueKey setEquipmentGroupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY", "EQUIPMENT_GROUP_ID", 19, 0, false);
        this.equipmentGroupId = aValue;
        return this;
    }

    /**
     * Seed 7 and multiplier 37, with a null field counting as 0, e.g. (1, 2, 3) gives ((7 * 37 +
     * 1) * 37 + 2) * 37 + 3 = 356017. Order matters: swapping start and end, (2, 1, 3), gives
     * 357349, so the reverse direction of a connection hashes differently.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (null == startStopPointId ? 0 : startStopPointId.hashCode());
        hash = 37 * hash + (null == endStopPointId ? 0 : endStopPointId.hashCode());
        hash = 37 * hash + (null == equipmentGroupId ? 0 : equipmentGroupId.hashCode());
        return hash;
    }

    /**
     * Objects.equals treats two nulls as equal, so two default-constructed keys are equal; start
     * is compared with start and end with end, so a connection never matches its reverse.
     */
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
        MlTopologyUniqueUniqueKey other = (MlTopologyUniqueUniqueKey) aObject;
        if (!Objects.equals(this.startStopPointId, other.startStopPointId)) {
            return false;
        }
        if (!Objects.equals(this.endStopPointId, other.endStopPointId)) {
            return false;
        }
        if (!Objects.equals(this.equipmentGroupId, other.equipmentGroupId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

    @Transient
    private static final long serialVersionUID = 945749227L;

}
