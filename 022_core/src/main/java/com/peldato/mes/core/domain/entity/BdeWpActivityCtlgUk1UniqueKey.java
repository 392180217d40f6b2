/*
 * Represents the unique key of name and plant id on the WP_ACTIVITY_CTLG table, checked against
 * that table's column limits rather than the history table's. The two-argument constructor and
 * both setters call DataObjectUtility.testFormat before storing. Unlike the branch key, hashCode
 * and equals both accept null fields, so an instance from the no-argument constructor can be
 * hashed straight away.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeWpActivityCtlgUk1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1208351260L;

    // columns

    private String name;

    private Long plantId;

    // methods

    public BdeWpActivityCtlgUk1UniqueKey() {}

    public BdeWpActivityCtlgUk1UniqueKey(String aName, Long aPlantId) {
        // Each check runs before its assignment, so a failing name check leaves both fields unset.
        DataObjectUtility.testFormat(aName, false, "WP_ACTIVITY_CTLG", "NAME", 80, 0, false);
        this.name = aName;
        DataObjectUtility.testFormat(aPlantId, false, "WP_ACTIVITY_CTLG", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    public String getName() {
        return name;
    }

    public BdeWpActivityCtlgUk1UniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeWpActivityCtlgUk1UniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Null fields count as 0. Example: with both fields null the result is 37 * (37 * 7) =
        // 9583.
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    };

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

        final BdeWpActivityCtlgUk1UniqueKey other = (BdeWpActivityCtlgUk1UniqueKey) aObject;

        // Objects.equals treats two nulls as equal, so two empty keys compare equal.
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
        // Always passes true for trace to DataObjectUtility.toString.
        return DataObjectUtility.toString(this, true);
    }
}
