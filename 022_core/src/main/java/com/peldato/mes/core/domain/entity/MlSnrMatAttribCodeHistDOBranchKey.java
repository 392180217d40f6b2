/*
 * Composite primary key of SNR_MAT_ATTRIB_CODE_HIST, used as the id class of
 * MlSnrMatAttribCodeHistDO; it pairs the row id with the change timestamp. Setters and the
 * two-argument constructor check each value as a non-nullable column of the history table before
 * storing it, and equals and hashCode use exactly the two fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Primary key of the history table of SnrMatAttribCode
 */
@Embeddable
public class MlSnrMatAttribCodeHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -273567725;

    private java.lang.Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor for the persistence provider; it leaves both fields null, so the
     * getter for changeStamp returns null until one is set.
     */
    public MlSnrMatAttribCodeHistDOBranchKey() {
    }

    /**
     * Both arguments are checked with the same column settings as the entity setters for ID and
     * CHANGE_STAMP.
     */
    public MlSnrMatAttribCodeHistDOBranchKey(java.lang.Long aId, Date aChangeStamp) {
        
        DataObjectUtility.testFormat(aId, false, "SNR_MAT_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "SNR_MAT_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The date is copied, so aChangeStamp must be non-null: a null passed through the check
        // fails at getTime().
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Result: java.lang.Long
     */
    public java.lang.Long getId() {
        return id;
    }

    public MlSnrMatAttribCodeHistDOBranchKey setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Result: java.util.Date
     */
    public Date getChangeStamp() {
        // Calling this before changeStamp is set returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public MlSnrMatAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, the copy needs a non-null argument.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException when either part is unset, which happens for a key built
        // with the no-argument constructor and not yet filled.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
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
        final MlSnrMatAttribCodeHistDOBranchKey other = (MlSnrMatAttribCodeHistDOBranchKey) aObject;
        // Compares id and then changeStamp, treating two nulls as equal, so two empty keys are
        // equal even though neither can be hashed.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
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
