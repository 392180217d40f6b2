/*
 * Pairs a time-event name with a plant id as a key marked as a UniqueKey, with no embeddable
 * mapping of its own. The constructor and setters check each value against the TIME_EVENT column
 * limits through DataObjectUtility.testFormat before storing it. The setters return the key for
 * chaining. Equality and hashing both cover name and plant id, and neither fails on missing parts.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeTimeEventUniqueUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = -980118756L;

    // name

    private String name;

    // plantId

    private Long plantId;

    // Default constructor

    public BdeTimeEventUniqueUniqueKey() {
    }

    // Constructor

    public BdeTimeEventUniqueUniqueKey(String aName, Long aPlantId) {

        // name

        DataObjectUtility.testFormat(aName, false, "TIME_EVENT", "NAME", 80, 0, false);
        name = aName;

        // plantId

        DataObjectUtility.testFormat(aPlantId, false, "TIME_EVENT", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }

    // Getter and setter methods

    public String getName() {
        return name;
    }

    public BdeTimeEventUniqueUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_EVENT", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeTimeEventUniqueUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_EVENT", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Null parts count as 0, so unlike the branch keys this never throws. For example, a null
        // name and plant id 5 give 37 * 7 = 259 and then 37 * 259 + 5 = 9588.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) return true;

        if (aObject == null) return false;

        if (getClass() != aObject.getClass()) return false;

        // Objects.equals treats two nulls as equal, which matches the zero that hashCode uses for
        // a null part.
        final BdeTimeEventUniqueUniqueKey other = (BdeTimeEventUniqueUniqueKey) aObject;

        // name
        if (!Objects.equals(this.name, other.name)) return false;

        // plantId
        if (!Objects.equals(this.plantId, other.plantId)) return false;

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
