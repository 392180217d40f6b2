package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

// Turn off all line length checks inside this file: CHECKSTYLE IGNORE LineLength
@Embeddable
public class MlMlCodeHistDOBranchKey implements Serializable {

    /** Serialization Version UID. */
    @Transient
    private static final long serialVersionUID = -28500542L;

    private Long code;

    private Date changeStamp;

    /**
     * Public default constructor.
     */
    public MlMlCodeHistDOBranchKey() {
    }

    /**
     * Public argumented constructor.
     * @param aCode the value to set for code
     * @param aChangeStamp the value to set for changeStamp
     */
    public MlMlCodeHistDOBranchKey(final Long aCode,
                                   final Date aChangeStamp) {
        DataObjectUtility.testFormat(aCode, false, "ML_CODE_HIST", "CODE", 19, 0, false);
        this.code = aCode;
        DataObjectUtility.testFormat(aChangeStamp, false, "ML_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // aChangeStamp is dereferenced without a null check, so a null argument throws
        // NullPointerException here.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Getter for the property 'code'.
     * @return Value for the property 'code'.
     */
    public Long getCode() {
        return this.code;
    }

    /**
     * Setter for the property 'code'.
     * @param aValue value to set for property 'code'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeHistDOBranchKey setCode(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE_HIST", "CODE", 19, 0, false);
        this.code = aValue;
        return this;
    }

    /**
     * Getter for the property 'changeStamp'.
     * Zeitstempel.
     * @return Value for the property 'changeStamp'.
     */
    public Date getChangeStamp() {
        // A key made with the default constructor has a null changeStamp, so this getter returns
        // null until setChangeStamp is called.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Setter for the property 'changeStamp'.
     * Zeitstempel.
     * @param aValue value to set for property 'changeStamp'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The argument is copied so that changes to the caller's Date cannot alter the hash of a
        // stored key. A null argument throws NullPointerException.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Generated hash code implementation for a composite key.
     * @return The hash code of this composite key.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Both parts must be non-null before hashing, or an IllegalStateException follows.
        // Example: code 5 gives 36, then 36 * 31 + changeStamp.hashCode().
        if (this.code == null) {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode + this.code.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Generated equals() implementation for a composite key.
     * @param aObject the object to compare with.
     * @return True if this object and the given <b>aObject</b> object are equal.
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
        final MlMlCodeHistDOBranchKey other = (MlMlCodeHistDOBranchKey) aObject;
        // Null parts compare equal to null parts here, even though hashCode rejects them.
        if (this.code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!this.code.equals(other.code)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
// Turn on all line length checks again: CHECKSTYLE IGNORE LineLength
