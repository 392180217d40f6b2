/*
 * Holds the pair of SHIFTMODEL columns NAME and PLANT_ID as a UniqueKey value, and validates each
 * through DataObjectUtility.testFormat with the column's length before storing it. Unlike the
 * branch-key classes it is not marked @Embeddable, and its hashCode accepts null fields, so a
 * partly filled key can still be hashed and compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeShiftmodelUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1879537915L;

    /*
      UniqueKeyField
     */
    private String name;
    /*
      UniqueKeyField
     */
    private Long plantId;

    public BdeShiftmodelUniqueUniqueKey() {
    }

    /**
     * Applies the same rules as the setters: the name is checked against length 80 and the plant
     * id against 19.
     */
    public BdeShiftmodelUniqueUniqueKey(String aName, Long aPlantId) {
        DataObjectUtility.testFormat(aName, false, "SHIFTMODEL", "NAME", 80, 0, false);
        this.name = aName;
        DataObjectUtility.testFormat(aPlantId, false, "SHIFTMODEL", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    public String getName() {
        return name;
    }

    public BdeShiftmodelUniqueUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeShiftmodelUniqueUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so a key from the no-argument constructor hashes to 37 * (37 *
        // 7) = 9583 instead of throwing.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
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
        BdeShiftmodelUniqueUniqueKey other = (BdeShiftmodelUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which matches the null handling in hashCode,
        // so equal keys always share a hash.
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(plantId, other.plantId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
