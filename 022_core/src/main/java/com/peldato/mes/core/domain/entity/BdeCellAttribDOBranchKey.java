package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class represents the primary key of BdeCellAttribDO.
 * 
 */
@Embeddable
public class BdeCellAttribDOBranchKey 
        implements Serializable {

    @Transient
    private static final long serialVersionUID = -1263046251L;

    /**
     * These three fields form the composite key; equals and hashCode compare exactly these, so
     * adding or removing a key column means changing both methods together.
     */
    private Long attributeCodeId;
    private Long lineId;
    private String attributeClassName;

    /**
     * The no-argument constructor leaves every identifier null; hashCode throws until all three
     * are set.
     */
    public BdeCellAttribDOBranchKey() {
        // do nothing
    }

    /**
     * Create instance of BdeCellAttribDOBranchKey with all identifiers set
     * @param aAttributeCodeId 
     *            The value of attributeCodeId (not null)
     * @param aLineId 
     *            The value of lineId (not null)
     * @param aAttributeClassName 
     *            The value of attributeClassName (not null)
     */
    public BdeCellAttribDOBranchKey(
            final Long aAttributeCodeId, 
            final Long aLineId, 
            final String aAttributeClassName) {
        // Each identifier is checked against its column format (non-nullable, length 19 or 80)
        // before it is stored, so a constructed key never holds a value the column would reject.
        DataObjectUtility.testFormat(aAttributeCodeId, false, "CELL_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aLineId, false, "CELL_ATTRIB", "LINE_ID", 19, 0, false);
        lineId = aLineId;
        DataObjectUtility.testFormat(aAttributeClassName, false, "CELL_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aAttributeClassName;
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
    public BdeCellAttribDOBranchKey setAttributeCodeId(
            final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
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
    public BdeCellAttribDOBranchKey setLineId(
            final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB", "LINE_ID", 19, 0, false);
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
    public BdeCellAttribDOBranchKey setAttributeClassName(
            final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aValue;
        return this;
    }

    /**
     * Override hashCode
     */
    public int hashCode() {
        // Combines the three identifiers in a fixed order with multiplier 31. For example, with
        // all three hashes equal to 1, the result is ((31+1)*31+1)*31+1 = 30784.
        final int PRIME = 31;
        int result = 1;

        if (attributeCodeId != null) {
            result = PRIME * result + attributeCodeId.hashCode();
        }
        else {
            // A key with a missing identifier cannot be hashed. It fails here rather than hashing
            // a partial key, so an incomplete key put into a hash map or set throws at once.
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
        final BdeCellAttribDOBranchKey other = (BdeCellAttribDOBranchKey) aObject;

        // Nulls are compared here without throwing, so equals tolerates incomplete keys even
        // though hashCode does not.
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
        return true;
    }

    /**
     * Override toString
     */
    public String toString() {
        // The true flag is passed straight to the shared formatter, matching toString(true) in the
        // history object.
        return DataObjectUtility.toString(this, true);
    }
}
