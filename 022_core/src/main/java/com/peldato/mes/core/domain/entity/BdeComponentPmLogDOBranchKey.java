/*
 * Composite identifier for COMPONENT_PM_LOG rows, pairing a valid-from timestamp with a component
 * id. The constructor and the setters validate values through DataObjectUtility.testFormat before
 * storing them. validFrom is copied on the way in and out, so the key never shares a Date with its
 * caller. hashCode demands both parts, while equals treats nulls as values.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeComponentPmLogDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -1554965948L;
    
    /**
     * <code>VALID_FROM</code>
     */
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date              validFrom;
    
    /**
     * <code>COMPONENT_ID</code>
     */
    private Long              componentId;
    
    public BdeComponentPmLogDOBranchKey() {
    }
    
    /**
     * Validates and stores validFrom first, then componentId. VALID_FROM is checked against length
     * 14 and scale 3, the same limits as its COLUMN constant.
     */
    public BdeComponentPmLogDOBranchKey(final Date aValidFrom, final Long aComponentId) {
        DataObjectUtility.testFormat(aValidFrom, false, "COMPONENT_PM_LOG", "VALID_FROM", 14, 3, false);
        // A copy is stored, so this needs a non-null Date: getTime on null throws
        // NullPointerException.
        this.validFrom = new Date(aValidFrom.getTime());
        DataObjectUtility.testFormat(aComponentId, false, "COMPONENT_PM_LOG", "COMPONENT_ID", 19, 0, false);
        this.componentId = aComponentId;
    }
    
    /**
     * @return the validFrom
     */
    public Date getValidFrom() {
        // Returns null while validFrom is unset, for example after the no-argument
        // constructor.
        return this.validFrom == null ? null : new Date(this.validFrom.getTime());
    }
    
    /**
     * @param aValue the value to set <code>VALID_FROM</code>
     */
    public BdeComponentPmLogDOBranchKey setValidFrom(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_PM_LOG", "VALID_FROM", 14, 3, false);
        // Same copy rule as the constructor: a null argument cannot be stored.
        this.validFrom = new Date(aValue.getTime());
        return this;
    }
    
    public Long getComponentId() {
        return componentId;
    }
    
    /**
     * @param aValue the value to set <code>COMPONENT_ID</code>
     */
    public BdeComponentPmLogDOBranchKey setComponentId(final Long aValue) {
        // Checked against 19 digits, the same limit the entity's own setter uses.
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_PM_LOG", "COMPONENT_ID", 19, 0, false);
        this.componentId = aValue;
        return this;
    }
    
    @Override
    public int hashCode() {
        // Example: a validFrom whose Date hash is h and componentId 7 gives 31*(31+h)+7. Either
        // part being null throws IllegalStateException instead.
        final int PRIME = 31;
        int hashCode = 1;
        if (validFrom == null) {
            throw new IllegalStateException("Identifier validFrom is null!");
        }
        hashCode = PRIME * hashCode + this.validFrom.hashCode();
        if (componentId == null) {
            throw new IllegalStateException("Identifier componentId is null!");
        }
        hashCode = PRIME * hashCode + this.componentId.hashCode();
        return hashCode;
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
        final BdeComponentPmLogDOBranchKey other = (BdeComponentPmLogDOBranchKey) aObject;
        // Compares the same two fields, in the same order, as the entity's equals.
        if (validFrom == null) {
            if (other.validFrom != null) {
                return false;
            }
        } else if (!this.validFrom.equals(other.validFrom)) {
            return false;
        }
        if (componentId == null) {
            if (other.componentId != null) {
                return false;
            }
        } else if (!this.componentId.equals(other.componentId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        // Delegates to DataObjectUtility with the trace flag set to true.
        return DataObjectUtility.toString(this, true);
    }
    
}
