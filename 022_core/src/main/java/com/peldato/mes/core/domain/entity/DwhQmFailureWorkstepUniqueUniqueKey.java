/*
 * Holds the QM_STATE_WORKSTEP_ID, FAILURE_CODE, COMPONENT_ID and COMPONENT_LOCATION values of a
 * QM_FAILURE_WORKSTEP row as one serializable key object. The four-argument constructor and every
 * setter pass each value to DataObjectUtility.testFormat with the table name, the column name and
 * a size (19, 10, 19 or 85) before storing it. equals and hashCode both use all four fields and
 * treat nulls the same way. The four fields match, in the same order, the parameters of the
 * FETCH_BY_UNIQUE_CONSTRAINT native queries declared on the week and year aggregation entities.
 */
package com.peldato.mes.core.domain.entity;

import java.util.Objects;

public class DwhQmFailureWorkstepUniqueUniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable {
    @javax.persistence.Transient
    private static final long serialVersionUID = -1952977427;

    private java.lang.Long qmStateWorkstepId;
    private java.lang.Long failureCode;
    private java.lang.Long componentId;
    private java.lang.String componentLocation;

    /**
     * Leaves all four fields null and calls no testFormat, so a key built this way is filled only
     * through the setters.
     */
    public DwhQmFailureWorkstepUniqueUniqueKey() {}

    public DwhQmFailureWorkstepUniqueUniqueKey(java.lang.Long aQmStateWorkstepId, java.lang.Long aFailureCode, java.lang.Long aComponentId, java.lang.String aComponentLocation) {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat(aQmStateWorkstepId, false, "QM_FAILURE_WORKSTEP","QM_STATE_WORKSTEP_ID", 19, 0, false);
        this.qmStateWorkstepId = aQmStateWorkstepId;
    
        com.peldato.util.persistence.DataObjectUtility.testFormat(aFailureCode, false, "QM_FAILURE_WORKSTEP","FAILURE_CODE", 10, 0, false);
        this.failureCode = aFailureCode;
    
        com.peldato.util.persistence.DataObjectUtility.testFormat(aComponentId, false, "QM_FAILURE_WORKSTEP","COMPONENT_ID", 19, 0, false);
        this.componentId = aComponentId;
    
        com.peldato.util.persistence.DataObjectUtility.testFormat(aComponentLocation, false, "QM_FAILURE_WORKSTEP","COMPONENT_LOCATION", 85, 0, false);
        this.componentLocation = aComponentLocation;
    }

    public java.lang.Long getQmStateWorkstepId() {
        return qmStateWorkstepId;
    }
    
    /**
     * Uses the same testFormat arguments as the constructor, so both paths check the value alike;
     * returning this lets setters be chained.
     */
    public DwhQmFailureWorkstepUniqueUniqueKey setQmStateWorkstepId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_WORKSTEP", "QM_STATE_WORKSTEP_ID", 19, 0, false);
        this.qmStateWorkstepId = aValue;
        return this;
    }

    public java.lang.Long getFailureCode() {
        return failureCode;
    }
    
    public DwhQmFailureWorkstepUniqueUniqueKey setFailureCode(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_WORKSTEP", "FAILURE_CODE", 10, 0, false);
        this.failureCode = aValue;
        return this;
    }

    public java.lang.Long getComponentId() {
        return componentId;
    }
    
    public DwhQmFailureWorkstepUniqueUniqueKey setComponentId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_WORKSTEP", "COMPONENT_ID", 19, 0, false);
        this.componentId = aValue;
        return this;
    }

    public java.lang.String getComponentLocation() {
        return componentLocation;
    }
    
    public DwhQmFailureWorkstepUniqueUniqueKey setComponentLocation(java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_WORKSTEP", "COMPONENT_LOCATION", 85, 0, false);
        this.componentLocation = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds each field in as 37 * hash + field hash, with null adding 0; for
        // example ids 1, 2, 3 and a null location give 260, 9622, 356017 and then 13172629.
        int hash = 7;
        hash = 37 * hash + (this.qmStateWorkstepId != null ? this.qmStateWorkstepId.hashCode() : 0);
        hash = 37 * hash + (this.failureCode != null ? this.failureCode.hashCode() : 0);
        hash = 37 * hash + (this.componentId != null ? this.componentId.hashCode() : 0);
        hash = 37 * hash + (this.componentLocation != null ? this.componentLocation.hashCode() : 0);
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
        // Compares exact runtime classes, so an instance of a subclass is never equal to an
        // instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmFailureWorkstepUniqueUniqueKey other = (DwhQmFailureWorkstepUniqueUniqueKey) aObject;
        // Objects.equals counts two nulls as equal, which matches hashCode adding 0 for a null
        // field.
        if (!Objects.equals(this.qmStateWorkstepId, other.qmStateWorkstepId)) {
            return false;
        }
        if (!Objects.equals(this.failureCode, other.failureCode)) {
            return false;
        }
        if (!Objects.equals(this.componentId, other.componentId)) {
            return false;
        }
        if (!Objects.equals(this.componentLocation, other.componentLocation)) {
            return false;
        }
        return true;
    }
    
    
    public String toString() {
        // Passes true as the trace flag, the same value the entity classes pass by default from
        // toString().
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
}
