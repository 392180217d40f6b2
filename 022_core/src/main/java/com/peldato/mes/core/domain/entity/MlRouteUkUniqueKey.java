/*
 * Unique-key value for ROUTE made of a plant id and a route name. It implements UniqueKey and is
 * serializable. The constructor and setters pass each value through DataObjectUtility.testFormat
 * before assigning it, with 100 given as the name length, and setters return this for chaining.
 * equals and hashCode use both fields and accept nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key class for table 'ROUTE'.
 */
public class MlRouteUkUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 1013736854L;
    private Long plantId;
    private String name;

    /**
     * Leaves both fields null. hashCode and equals still work on such an instance.
     */
    public MlRouteUkUniqueKey() {
        //Support default ctor
    }

    public MlRouteUkUniqueKey(Long aPlantId, String aName) {
        DataObjectUtility.testFormat(aPlantId, false, "ROUTE", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;

        DataObjectUtility.testFormat(aName, false, "ROUTE", "A_NAME", 100, 0, false);
        this.name = aName;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    /**
     * The check precedes the assignment, so a rejected value leaves the old plant id in place.
     */
    public MlRouteUkUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public MlRouteUkUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE", "A_NAME", 100, 0, false);
        this.name = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Null fields contribute 0. Example: plantId 2 and name null give 37*7+2=261, then
        // 37*261+0=9657.
        hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
        hash = 37 * hash + (name != null ? name.hashCode() : 0);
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

        // This is an exact class match, so a subclass instance is never equal, which keeps equals
        // symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        MlRouteUkUniqueKey other = (MlRouteUkUniqueKey) aObject;

        // Objects.equals lets two null plant ids or two null names match, in line with hashCode
        // mapping null to 0.
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
