/*
 * Holds the composite key of an optimization group, the pair code and plantId, in a form JPA can
 * use as the id class of BdeOptimizationGroupDO. The two-argument constructor and both setters
 * pass each value to DataObjectUtility.testFormat before storing it. They use the same non-null,
 * length and precision settings as the entity's setters.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeOptimizationGroupDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1821543563L;

    private String code;
    private Long plantId;

    /**
     * No-argument constructor, which JPA needs in order to instantiate the key; it leaves both
     * fields null.
     */
    public BdeOptimizationGroupDOBranchKey() {
    }

    /**
     * Checks and stores code first, then checks and stores plantId, in the same order as the key
     * fields.
     */
    public BdeOptimizationGroupDOBranchKey(String aCode, Long aPlantId) {
        DataObjectUtility.testFormat(aCode, false, "OPTIMIZATION_GROUP", "CODE", 50, 0, false);
        this.code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "OPTIMIZATION_GROUP", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    public String getCode() {
        return this.code;
    }

    public BdeOptimizationGroupDOBranchKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP", "CODE", 50, 0, false);
        this.code = aValue;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public BdeOptimizationGroupDOBranchKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * Throws IllegalStateException when either field is null, so only a fully set key can be
     * hashed. The result matches BdeOptimizationGroupDO.hashCode for the same values, for example
     * 2983 for code "A" and plantId 7.
     */
    public int hashCode() {
        int PRIME = 31;
        int result = 1;
        if (this.code == null) {
            throw new IllegalStateException("Identifier code is null!");
        } else {
            result = PRIME * result + this.code.hashCode();
        }
        if (this.plantId == null) {
            throw new IllegalStateException("Identifier plantId is null!");
        } else {
            result = PRIME * result + this.plantId.hashCode();
        }
        return result;
    }

    /**
     * Uses the same null-tolerant comparison of code and plantId as the entity's equals, but only
     * accepts another key object of exactly this class.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        BdeOptimizationGroupDOBranchKey other = (BdeOptimizationGroupDOBranchKey) aObject;
        if (this.code == null) {
            if (other.code != null)
                return false;
        } else {
            if (!this.code.equals(other.code))
                return false;
        }
        if (this.plantId == null) {
            if (other.plantId != null)
                return false;
        } else {
            if (!this.plantId.equals(other.plantId))
                return false;
        }
        return true;
    }

    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
