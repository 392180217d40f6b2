package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Primary key for the entity BdeWdupPosAttribCondGrpDO.
 */
@Embeddable
public class BdeWdupPosAttribCondGrpDOBranchKey implements Serializable {
	@Transient
    private static final long serialVersionUID = -74119707L;

    private Long attributeCodeId;

    private Long attributeConditionId;

    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom;

    /**
     * Default constructor
     */
    public BdeWdupPosAttribCondGrpDOBranchKey() {
    }

    /**
     * Constructs the primary key class with all members.
     */
    public BdeWdupPosAttribCondGrpDOBranchKey(final Long aAttributeCodeId, final Long aAttributeConditionId, final Date aValidFrom) {
        DataObjectUtility.testFormat(aAttributeCodeId, false, "WDUP_POS_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aAttributeConditionId, false, "WDUP_POS_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aAttributeConditionId;
        DataObjectUtility.testFormat(aValidFrom, false, "WDUP_POS_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
        // Unlike the entity setters, this constructor dereferences aValidFrom without a null
        // check. A null value that passes testFormat therefore raises a NullPointerException here.
        this.validFrom = new Date(aValidFrom.getTime());
    }



    /**
     * gets field AttributeCodeId.
     * Column: ATTRIBUTE_CODE_ID
     *
     * @return the AttributeCodeId
     */
    public Long getAttributeCodeId() {
        return this.attributeCodeId;
    }

    /**
     * sets field AttributeCodeId.
     * Column: ATTRIBUTE_CODE_ID
     *
     * @param aValue the value to set
     * @return <code>this</code> for supporting method calls
     */

    public BdeWdupPosAttribCondGrpDOBranchKey setAttributeCodeId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }

    /**
     * gets field AttributeConditionId.
     * Column: ATTRIBUTE_CONDITION_ID
     *
     * @return the AttributeConditionId
     */
    public Long getAttributeConditionId() {
        return this.attributeConditionId;
    }

    /**
     * sets field AttributeConditionId.
     * Column: ATTRIBUTE_CONDITION_ID
     *
     * @param aValue the value to set
     * @return <code>this</code> for supporting method calls
     */

    public BdeWdupPosAttribCondGrpDOBranchKey setAttributeConditionId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aValue;
        return this;
    }

    /**
     * gets field ValidFrom.
     * Column: VALID_FROM
     *
     * @return the ValidFrom
     */
    public Date getValidFrom() {
        // On a key built with the default constructor, where
        // validFrom is unset, this call returns null.
        return this.validFrom == null ? null : new Date(this.validFrom.getTime());
    }

    /**
     * sets field ValidFrom.
     * Column: VALID_FROM
     *
     * @param aValue the value to set
     * @return <code>this</code> for supporting method calls
     */

    public BdeWdupPosAttribCondGrpDOBranchKey setValidFrom(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
        // A defensive copy keeps the key immutable from the outside. A null argument fails at
        // getTime.
        this.validFrom = new Date(aValue.getTime());
        return this;
    }


    /*
     * ########################################################################
     * Equals / HashCode
     * ########################################################################
     */

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // These are the same key fields, in the same order, as the entity's hashCode. As there,
        // hashing a partially filled key throws IllegalStateException.
        if (this.attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        if (this.attributeConditionId == null) {
            throw new IllegalStateException("Identifier attributeConditionId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
        if (this.validFrom == null) {
            throw new IllegalStateException("Identifier validFrom is null!");
        }
        hashCode = PRIME * hashCode + this.validFrom.hashCode();
        return hashCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final BdeWdupPosAttribCondGrpDOBranchKey other = (BdeWdupPosAttribCondGrpDOBranchKey) aObject;
        // equals accepts null fields, so two empty default-constructed keys are equal even though
        // neither can be hashed.
        if (this.attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (this.attributeConditionId == null) {
            if (other.attributeConditionId != null) {
                return false;
            }
        } else if (!this.attributeConditionId.equals(other.attributeConditionId)) {
            return false;
        }
        if (this.validFrom == null) {
            if (other.validFrom != null) {
                return false;
            }
        } else if (!this.validFrom.equals(other.validFrom)) {
            return false;
        }
        return true;
    }

    /**
     * This method overrides the standard method toString to create a human readable string of this instance.
     *
     * @return string for this instance
     */
    @Override
	public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
