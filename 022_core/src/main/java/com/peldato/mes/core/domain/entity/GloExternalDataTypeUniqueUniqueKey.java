/*
 * Holds the name and plant id pair that the EXTERNAL_DATA_TYPE entity declares as its unique key.
 * The two-argument constructor and the setters run each value through DataObjectUtility.testFormat
 * with the same column limits the entity uses. equals and hashCode compare both fields, so keys
 * can serve as map or set entries.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloExternalDataTypeUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -568329519;

    private String name;

    private Long plantId;

    /**
     * Leaves both fields null and runs no format checks, unlike the two-argument constructor.
     */
    public GloExternalDataTypeUniqueUniqueKey() {
    }

    public GloExternalDataTypeUniqueUniqueKey(String aName, Long aPlantId) {

        DataObjectUtility.testFormat(aName, false, "EXTERNAL_DATA_TYPE", "NAME", 40, 0, false);

        this.name = aName;

        DataObjectUtility.testFormat(aPlantId, false, "EXTERNAL_DATA_TYPE", "PLANT_ID", 19, 0, false);

        this.plantId = aPlantId;
    }

    public String getName() {
        return this.name;
    }

    public GloExternalDataTypeUniqueUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TYPE", "NAME", 40, 0, false);

        this.name = aValue;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public GloExternalDataTypeUniqueUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TYPE", "PLANT_ID", 19, 0, false);

        this.plantId = aValue;
        return this;
    }

    /**
     * Hash code method for unique key object.
     *
     * @return hash code.
     */
    @Override
    public int hashCode() {

        // Unlike the entity's hashCode, a null field counts as 0 instead of throwing; for a null
        // name and plant id 3 the result is 37 * (37 * 7 + 0) + 3 = 9586.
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

        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        GloExternalDataTypeUniqueUniqueKey other = (GloExternalDataTypeUniqueUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, so keys with matching null fields compare
        // equal.
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }

        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
