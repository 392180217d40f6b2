package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key over pm id, cavity position and start date of a cavity assignment.
 */
public class GloPmCavityAssignUk1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -373108787;
    private Long pmId;
    private Integer cavityPosition;
    private Date dateFrom;

    /**
     * Constructor for an undefined value instance.
     */
    public GloPmCavityAssignUk1UniqueKey() {
    }

    /**
     * Standard constructor for entity instance.
     */
    public GloPmCavityAssignUk1UniqueKey(Long aPmId, Integer aCavityPosition, Date aDateFrom) {
        DataObjectUtility.testFormat(aPmId, false, "PM_CAVITY_ASSIGN", "PM_ID", 19, 0, false);
        this.pmId = aPmId;
        DataObjectUtility.testFormat(aCavityPosition, false, "PM_CAVITY_ASSIGN", "CAVITY_POSITION", 9, 0, false);
        this.cavityPosition = aCavityPosition;
        DataObjectUtility.testFormat(aDateFrom, false, "PM_CAVITY_ASSIGN", "DATE_FROM", 14, 3, false);
        // A copy is stored so later changes to the caller's Date cannot move this key; a null
        // aDateFrom fails here with a NullPointerException.
        this.dateFrom = new Date(aDateFrom.getTime());
    }

    /**
     * @return Value of this attribute
     */
    public Long getPmId() {
        return pmId;
    }

    /**
     * Sets new value for the pmId attribute
     *
     * @param aValue new value to be set
     * @return this instance
     */
    public GloPmCavityAssignUk1UniqueKey setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "PM_ID", 19, 0, false);
        this.pmId = aValue;
        return this;
    }

    /**
     * @return Value of this attribute
     */
    public Integer getCavityPosition() {
        return cavityPosition;
    }

    /**
     * Sets new value for the cavityPosition attribute
     *
     * @param aValue new value to be set
     * @return this instance
     */
    public GloPmCavityAssignUk1UniqueKey setCavityPosition(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "CAVITY_POSITION", 9, 0, false);
        this.cavityPosition = aValue;
        return this;
    }

    /**
     * @return Value of this attribute
     */
    public Date getDateFrom() {
        // Returns a copy, or null if dateFrom was never set, as after the
        // no-argument constructor.
        return dateFrom == null ? null : new Date(dateFrom.getTime());
    }

    /**
     * Sets new value for the dateFrom attribute
     *
     * @param aValue new value to be set
     * @return this instance
     */
    public GloPmCavityAssignUk1UniqueKey setDateFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "DATE_FROM", 14, 3, false);
        this.dateFrom = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each null field contributes 0, so for example an all-null key hashes to 7 * 37 * 37 * 37
        // = 354571.
        hash = 37 * hash + (this.pmId != null ? this.pmId.hashCode() : 0);
        hash = 37 * hash + (this.cavityPosition != null ? this.cavityPosition.hashCode() : 0);
        hash = 37 * hash + (this.dateFrom != null ? this.dateFrom.hashCode() : 0);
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
        // Exact class comparison keeps equals symmetric, since no subclass instance can equal this
        // key.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final GloPmCavityAssignUk1UniqueKey other = (GloPmCavityAssignUk1UniqueKey) aObject;
        // Compare pmId attribute
        if (!Objects.equals(this.pmId, other.pmId)) {
            return false;
        }
        // Compare cavityPosition attribute
        if (!Objects.equals(this.cavityPosition, other.cavityPosition)) {
            return false;
        }
        // Compare dateFrom attribute
        if (!Objects.equals(this.dateFrom, other.dateFrom)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
