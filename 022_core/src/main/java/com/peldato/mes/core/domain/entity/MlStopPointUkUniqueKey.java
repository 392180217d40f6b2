/*
 * Holds the two-part unique key of a stop point as a value object: a plant id plus a name. The
 * constructor and both setters pass each value to DataObjectUtility.testFormat before storing it,
 * along with the STOP_POINT column name and its size (19 for PLANT_ID, 100 for A_NAME). equals and
 * hashCode both use the same pair, so keys with equal parts match in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlStopPointUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1630326687L;

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private Long plantId;
    private String name;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    public MlStopPointUkUniqueKey() {
    }

    /**
     * Runs the format check on each argument before the assignment that follows it. The
     * no-argument constructor does no checks and leaves both parts null.
     */
    public MlStopPointUkUniqueKey(Long aPlantId, String aName) {
        DataObjectUtility.testFormat(aPlantId, false, "STOP_POINT", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
        DataObjectUtility.testFormat(aName, false, "STOP_POINT", "A_NAME", 100, 0, false);
        name = aName;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    public Long getPlantId() {
        return this.plantId;
    }

    public MlStopPointUkUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public MlStopPointUkUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT", "A_NAME", 100, 0, false);
        this.name = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each part with factor 37, a null part counting as 0. With both
        // parts null the result is 37 * (37 * 7) = 9583.
        int hash = 7;
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Comparing exact classes means an instance of a subclass is never equal to an instance of
        // this class.
        if (getClass() != aObject.getClass())
            return false;

        final MlStopPointUkUniqueKey other = (MlStopPointUkUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, which matches hashCode counting a null part as
        // 0.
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
