/*
 * Composite key value for rows of the ATTRIB_COND_CODE_GRP table, made of attributeCodeId,
 * attributeConditionId and validFrom. Values arrive through the three-argument constructor, or
 * through the chaining setters after the no-argument constructor. Each value is first checked by
 * DataObjectUtility.testFormat with the column's length and precision, and validFrom is copied on
 * the way in and out. equals and hashCode cover all three fields.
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
public class GloAttribCondCodeGrpDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1680216373;

    private Long attributeCodeId;

    private Long attributeConditionId;

    /**
     * validFrom is the only Date in the key and comes last in both hashCode and equals.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom;

    /**
     * Fields stay null here; hashCode throws until they are set.
     */
    public GloAttribCondCodeGrpDOBranchKey() {
    } // GloAttribCondCodeGrpDOBranchKey

    /**
     * The ids are checked and assigned first. aValidFrom must be non-null, since getTime() is
     * called on it with no null branch.
     */
    public GloAttribCondCodeGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aValidFrom) {
        DataObjectUtility.testFormat(aAttributeCodeId, false, "ATTRIB_COND_CODE_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aAttributeConditionId, false, "ATTRIB_COND_CODE_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        attributeConditionId = aAttributeConditionId;
    	DataObjectUtility.testFormat(aValidFrom, false, "ATTRIB_COND_CODE_GRP", "VALID_FROM", 14, 3, false);
        validFrom = new Date(aValidFrom.getTime());
    } // GloAttribCondCodeGrpDOBranchKey

    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    public GloAttribCondCodeGrpDOBranchKey setAttributeCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CODE_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aValue;
        return this;
    }

    public Long getAttributeConditionId() {
        return attributeConditionId;
    }

    public GloAttribCondCodeGrpDOBranchKey setAttributeConditionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CODE_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        attributeConditionId = aValue;
        return this;
    }

    /**
     * Returns a copy, or null if validFrom was never set.
     */
    public Date getValidFrom() {
        return validFrom == null ? null : new Date(validFrom.getTime());
    }

    /**
     * Copies the argument, so a caller that later changes its own Date does not alter the key;
     * aValue must not be null.
     */
    public GloAttribCondCodeGrpDOBranchKey setValidFrom(Date aValue) {
    	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CODE_GRP", "VALID_FROM", 14, 3, false);
        validFrom = new Date(aValue.getTime());
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Three rounds of multiply-by-31-and-add: for ids 1 and 2 with validFrom at epoch 0, the
        // value goes 32, 994, then 30814.
        int PRIME = 31;
        int hashCode = 1;

		// A null field raises IllegalStateException instead of contributing to the hash.
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
        hashCode = (PRIME * hashCode) + attributeCodeId.hashCode();

		if (attributeConditionId == null) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
        hashCode = (PRIME * hashCode) + attributeConditionId.hashCode();

		if (validFrom == null) {
			throw new IllegalStateException("Identifier validFrom is null!");
		}
        hashCode = (PRIME * hashCode) + validFrom.hashCode();

        return hashCode;
    } // hashCode

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } // if
        if (aObject == null) {
            return false;
        } // if
        // Requires exactly the same class, so subclass instances never compare equal.
        if (getClass() != aObject.getClass()) {
            return false;
        } // if
        final com.peldato.mes.core.domain.entity.GloAttribCondCodeGrpDOBranchKey other = (com.peldato.mes.core.domain.entity.GloAttribCondCodeGrpDOBranchKey)aObject;

		// Each field is compared null-safely; a field that is null on both sides counts as equal.
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) {
				return false;
			} // if
		} 
		else if (!attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		} // if

		if (attributeConditionId == null) {
			if (other.attributeConditionId != null) {
				return false;
			} // if
		} 
		else if (!attributeConditionId.equals(other.attributeConditionId)) {
			return false;
		} // if

		if (validFrom == null) {
			if (other.validFrom != null) {
				return false;
			} // if
		} 
		else if (!validFrom.equals(other.validFrom)) {
			return false;
		} // if

        return true;
    } // equals

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
		// Delegates to DataObjectUtility with the full-format flag set.
		return DataObjectUtility.toString(this, true);
    } // toString
} // class GloAttribCondCodeGrpDOBranchKey
