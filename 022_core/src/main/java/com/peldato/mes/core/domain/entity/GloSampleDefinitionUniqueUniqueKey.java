/*
 * Holds the name, plant id and version of a SAMPLE_DEFINITION row as one key value whose equals
 * and hashCode compare all three fields. The three-argument constructor and each setter check
 * their value with DataObjectUtility.testFormat, passing false for nullability and the column's
 * length. The no-argument constructor leaves all fields null and runs no check.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloSampleDefinitionUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 2105722561L;

    private String name;

    private Long plantId;

    private Integer version;

    /**
     * Leaves every field null and runs no format check, so the key starts with all three
     * components unset.
     */
    public GloSampleDefinitionUniqueUniqueKey() {
    }

    /**
     * Checks each argument right before assigning it, in the order name, plant id, version, with
     * lengths 80, 19 and 9.
     */
    public GloSampleDefinitionUniqueUniqueKey(String aName, Long aPlantId, Integer aVersion) {
        DataObjectUtility.testFormat(aName, false, "SAMPLE_DEFINITION", "NAME", 80, 0, false);
        name = aName;
        DataObjectUtility.testFormat(aPlantId, false, "SAMPLE_DEFINITION", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
        DataObjectUtility.testFormat(aVersion, false, "SAMPLE_DEFINITION", "VERSION", 9, 0, false);
        version = aVersion;
    }

    /**
     * Sample Definition Name
     */
    public String getName() {
        return name;
    }

    public GloSampleDefinitionUniqueUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    /**
     * Werk der Sample Definition
     */
    public Long getPlantId() {
        return plantId;
    }

    public GloSampleDefinitionUniqueUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * Version (innerhalb eines Werks)
     */
    public Integer getVersion() {
        return version;
    }

    public GloSampleDefinitionUniqueUniqueKey setVersion(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_DEFINITION", "VERSION", 9, 0, false);
        version = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field multiplied by 37, with null counting as 0; with all
        // three fields null the result is 7 * 37 * 37 * 37 = 354571.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        hash = 37 * hash + (this.version != null ? this.version.hashCode() : 0);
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
        final GloSampleDefinitionUniqueUniqueKey other = (GloSampleDefinitionUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys built with the no-argument
        // constructor are equal, which matches their identical hash.
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(plantId, other.plantId)) {
            return false;
        }
        if (!Objects.equals(version, other.version)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
