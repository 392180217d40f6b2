/*
 * Composite key value for GloAttribCondClassGrpHistDO, holding the same four identifiers:
 * attribCodeId, attribConditionId, attributeClassId and changeStamp. It is filled either by the
 * four-argument constructor or by the no-argument constructor followed by the chaining setters.
 * Each assignment first passes the value and the column sizes to DataObjectUtility.testFormat.
 * equals and hashCode use all four fields, and hashCode requires every one of them to be non-null.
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
public class GloAttribCondClassGrpHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 831362027;

    private Long attribCodeId;

    private Long attribConditionId;

    private Long attributeClassId;

    /**
     * Held as a private copy; callers never get the internal Date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor leaves every field null; hashCode throws until the
     * fields are set.
     */
    public GloAttribCondClassGrpHistDOBranchKey() {
    } // GloAttribCondClassGrpHistDOBranchKey

    /**
     * Checks and assigns the fields in declaration order. The change stamp is copied with new
     * Date, so later changes to the caller's Date do not move the key.
     */
    public GloAttribCondClassGrpHistDOBranchKey(Long aAttribCodeId, Long aAttribConditionId, Long aAttributeClassId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aAttribCodeId, false, "ATTRIB_COND_CLASS_GRP_HIST", "ATTRIB_CODE_ID", 19, 0, false);
        attribCodeId = aAttribCodeId;
        DataObjectUtility.testFormat(aAttribConditionId, false, "ATTRIB_COND_CLASS_GRP_HIST", "ATTRIB_CONDITION_ID", 19, 0, false);
        attribConditionId = aAttribConditionId;
        DataObjectUtility.testFormat(aAttributeClassId, false, "ATTRIB_COND_CLASS_GRP_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        attributeClassId = aAttributeClassId;
    	DataObjectUtility.testFormat(aChangeStamp, false, "ATTRIB_COND_CLASS_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // aChangeStamp must be non-null: it is dereferenced directly, with no null branch like the
        // one in the entity's setter.
        changeStamp = new Date(aChangeStamp.getTime());
    } // GloAttribCondClassGrpHistDOBranchKey

    public Long getAttribCodeId() {
        return attribCodeId;
    }

    public GloAttribCondClassGrpHistDOBranchKey setAttribCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "ATTRIB_CODE_ID", 19, 0, false);
        attribCodeId = aValue;
        return this;
    }

    public Long getAttribConditionId() {
        return attribConditionId;
    }

    public GloAttribCondClassGrpHistDOBranchKey setAttribConditionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "ATTRIB_CONDITION_ID", 19, 0, false);
        attribConditionId = aValue;
        return this;
    }

    public Long getAttributeClassId() {
        return attributeClassId;
    }

    public GloAttribCondClassGrpHistDOBranchKey setAttributeClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        attributeClassId = aValue;
        return this;
    }

    /**
     * Copies the stored Date, or returns null if changeStamp was never set, for
     * example after the no-argument constructor.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Copies the argument the same way as the constructor, so aValue must not be null here either.
     */
    public GloAttribCondClassGrpHistDOBranchKey setChangeStamp(Date aValue) {
    	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same recipe over the same fields in the same order as the entity's hashCode, so
        // a key and an entity with equal ids hash alike, e.g. 955327 for ids 1, 2 and 3 with
        // changeStamp at epoch 0.
        int PRIME = 31;
        int hashCode = 1;

		if (attribCodeId == null) {
			throw new IllegalStateException("Identifier attribCodeId is null!");
		}
        hashCode = (PRIME * hashCode) + attribCodeId.hashCode();

		if (attribConditionId == null) {
			throw new IllegalStateException("Identifier attribConditionId is null!");
		}
        hashCode = (PRIME * hashCode) + attribConditionId.hashCode();

		if (attributeClassId == null) {
			throw new IllegalStateException("Identifier attributeClassId is null!");
		}
        hashCode = (PRIME * hashCode) + attributeClassId.hashCode();

		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
        hashCode = (PRIME * hashCode) + changeStamp.hashCode();

        return hashCode;
    } // hashCode

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        // Exact-class comparison: a key never equals the entity, even with identical field values,
        // because the classes differ.
        if (this == aObject) {
            return true;
        } // if
        if (aObject == null) {
            return false;
        } // if
        if (getClass() != aObject.getClass()) {
            return false;
        } // if
        final com.peldato.mes.core.domain.entity.GloAttribCondClassGrpHistDOBranchKey other = (com.peldato.mes.core.domain.entity.GloAttribCondClassGrpHistDOBranchKey)aObject;

		// Null-safe comparison: null equals null, so two keys built by the no-argument constructor
		// are equal even though neither can be hashed.
		if (attribCodeId == null) {
			if (other.attribCodeId != null) {
				return false;
			} // if
		} 
		else if (!attribCodeId.equals(other.attribCodeId)) {
			return false;
		} // if

		if (attribConditionId == null) {
			if (other.attribConditionId != null) {
				return false;
			} // if
		} 
		else if (!attribConditionId.equals(other.attribConditionId)) {
			return false;
		} // if

		if (attributeClassId == null) {
			if (other.attributeClassId != null) {
				return false;
			} // if
		} 
		else if (!attributeClassId.equals(other.attributeClassId)) {
			return false;
		} // if

		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			} // if
		} 
		else if (!changeStamp.equals(other.changeStamp)) {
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
		// Always uses the full format; unlike the entity, this class has no toString(boolean)
		// overload.
		return DataObjectUtility.toString(this, true);
    } // toString
} // class GloAttribCondClassGrpHistDOBranchKey
