package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This class represents the primary key of BdeCellAttribHistDO.
 * 
 */
@Embeddable
public class BdeCellAttribHistDOBranchKey 
        implements Serializable {

    @Transient
    private static final long serialVersionUID = -754020315L;

    private Long attributeCodeId;
    private Long lineId;
    private String attributeClassName;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * The no-argument constructor leaves every identifier null. getChangeStamp returns null
     * and hashCode throws IllegalStateException until the key is filled.
     */
    public BdeCellAttribHistDOBranchKey() {
        // do nothing
    }

    /**
     * Create instance of BdeCellAttribHistDOBranchKey with all identifiers set
     * @param aAttributeCodeId 
     *            The value of attributeCodeId (not null)
     * @param aLineId 
     *            The value of lineId (not null)
     * @param aAttributeClassName 
     *            The value of attributeClassName (not null)
     * @param aChangeStamp 
     *            The value of changeStamp (not null)
     */
    public BdeCellAttribHistDOBranchKey(
            final Long aAttributeCodeId, 
            final Long aLineId, 
            final String aAttributeClassName, 
            final Date aChangeStamp) {
        // Each value is checked against its column format before it is stored. CHANGE_STAMP is
        // checked as non-nullable with precision 3.
        DataObjectUtility.testFormat(aAttributeCodeId, false, "CELL_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aLineId, false, "CELL_ATTRIB_HIST", "LINE_ID", 19, 0, false);
        lineId = aLineId;
        DataObjectUtility.testFormat(aAttributeClassName, false, "CELL_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aAttributeClassName;
        DataObjectUtility.testFormat(aChangeStamp, false, "CELL_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        // The date is copied so that later changes to the caller's Date cannot alter the key. A
        // null would already fail in getTime here.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     *
     * Method 'getAttributeCodeId'
     * Primary identification info for this table.
     *
     * @return Long
     */
    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    /**
     *
     * Method 'setAttributeCodeId'
     * Primary identification info for this table.
     *
     * @param aValue 
     *            The new value
     */
    public BdeCellAttribHistDOBranchKey setAttributeCodeId(
            final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aValue;
        return this;
    }

    /**
     *
     * Method 'getLineId'
     * Primary identification info for this table.
     *
     * @return Long
     */
    public Long getLineId() {
        return lineId;
    }

    /**
     *
     * Method 'setLineId'
     * Primary identification info for this table.
     *
     * @param aValue 
     *            The new value
     */
    public BdeCellAttribHistDOBranchKey setLineId(
            final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "LINE_ID", 19, 0, false);
        lineId = aValue;
        return this;
    }

    /**
     *
     * Method 'getAttributeClassName'
     * Primary identification info for this table.
     *
     * @return String
     */
    public String getAttributeClassName() {
        return attributeClassName;
    }

    /**
     *
     * Method 'setAttributeClassName'
     * Primary identification info for this table.
     *
     * @param aValue 
     *            The new value
     */
    public BdeCellAttribHistDOBranchKey setAttributeClassName(
            final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aValue;
        return this;
    }

    /**
     *
     * Method 'getChangeStamp'
     * Primary identification info for this table.
     *
     * @return Date
     */
    public Date getChangeStamp() {
        // This returns a copy so the key's timestamp cannot be changed from outside. Like the
        // entity getter it returns null on an empty key.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     *
     * Method 'setChangeStamp'
     * Primary identification info for this table.
     *
     * @param aValue 
     *            The new value
     */
    public BdeCellAttribHistDOBranchKey setChangeStamp(
            final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        // The copy keeps the key from depending on a mutable Date it does not own, which matters
        // because hashCode uses this value.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Override hashCode
     */
    public int hashCode() {
        // The four identifiers are combined in a fixed order with multiplier 31. This is the same
        // order and arithmetic as the entity's hashCode, so a key and its entity produce the same
        // hash.
        final int PRIME = 31;
        int result = 1;

        if (attributeCodeId != null) {
            result = PRIME * result + attributeCodeId.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        if (lineId != null) {
            result = PRIME * result + lineId.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier lineId is null!");
        }
        if (attributeClassName != null) {
            result = PRIME * result + attributeClassName.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
        if (changeStamp != null) {
            result = PRIME * result + changeStamp.hashCode();
        }
        else {
            // A key with a missing identifier is refused rather than hashed from partial data.
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return result;
    }

    /**
     * Override equals
     */
    public boolean equals(
            final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeCellAttribHistDOBranchKey other = (BdeCellAttribHistDOBranchKey) aObject;

        if (attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        }
        else if (!attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (lineId == null) {
            if (other.lineId != null) {
                return false;
            }
        }
        else if (!lineId.equals(other.lineId)) {
            return false;
        }
        if (attributeClassName == null) {
            if (other.attributeClassName != null) {
                return false;
            }
        }
        else if (!attributeClassName.equals(other.attributeClassName)) {
            return false;
        }
        // Date equality compares millisecond values, so two separate copies of the same instant
        // are equal.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Override toString
     */
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
