package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key class for GloPartformHistDO
 */
@Embeddable
public class GloPartformHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 159767074;
    private Long formId;
    private Date changeStamp;

    public GloPartformHistDOBranchKey() {
    }

    /**
     * Standard constructor for key instance.
     */
    public GloPartformHistDOBranchKey(Long aFormId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aFormId, false, "PARTFORM_HIST", "FORM_ID", 10, 0, false);
        this.formId = aFormId;
        DataObjectUtility.testFormat(aChangeStamp, false, "PARTFORM_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stored date is a private copy, so later changes to the caller's Date object cannot
        // alter this key; a null stamp fails here with a NullPointerException.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * @return Value of this attribute
     */
    public Long getFormId() {
        return formId;
    }

    /**
     * Sets new value for the formId attribute
     *
     * @param aValue new value to be set
     * @return this instance
     */
    public GloPartformHistDOBranchKey setFormId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PARTFORM_HIST", "FORM_ID", 10, 0, false);
        this.formId = aValue;
        return this;
    }

    /**
     * @return Value of this attribute
     */
    public Date getChangeStamp() {
        // Returns a copy so callers cannot mutate the key in place, or null
        // while changeStamp is still unset, as after the no-argument constructor.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Sets new value for the changeStamp attribute
     *
     * @param aValue new value to be set
     * @return this instance
     */
    public GloPartformHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PARTFORM_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Hashing an incomplete key is refused outright, so both fields must be set before the key
        // goes into a hash-based collection.
        if (formId == null) {
            throw new IllegalStateException("Identifier formId is null!");
        }
        hashCode = PRIME * hashCode + formId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } else {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        }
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
        // Exact class comparison keeps subclasses from ever equalling this key, which keeps equals
        // symmetric.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final GloPartformHistDOBranchKey other = (GloPartformHistDOBranchKey) aObject;
        // Unlike hashCode, equals tolerates null fields, so two empty keys compare equal even
        // though neither can be hashed.
        if (this.formId == null) {
            if (other.formId != null) {
                return false;
            }
        } else if (!this.formId.equals(other.formId)) {
            return false;
        }

        // Compare changeStamp attribute
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
