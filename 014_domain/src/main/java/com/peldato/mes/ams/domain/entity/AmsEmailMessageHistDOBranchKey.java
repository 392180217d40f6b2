/*
 * Composite identifier for rows of the EMAIL_MESSAGE_HIST table, made of an id and a changeStamp,
 * used as an embeddable key. Each value goes through DataObjectUtility.testFormat with its table,
 * column, length and precision before it is stored. Dates are copied on the way in and out, so the
 * key never shares a mutable Date with a caller. equals and hashCode both use exactly these two
 * fields, so keys with the same id and change instant are interchangeable.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Identifier class for history DO 'AmsEmailMessageHistDO'.
 */
@Embeddable
public class AmsEmailMessageHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -4583304L;

    private Long id;
    private Date changeStamp;

    public AmsEmailMessageHistDOBranchKey() {
    }

    public AmsEmailMessageHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "EMAIL_MESSAGE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "EMAIL_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The copy keeps a caller's later setTime on its own Date from changing this key after it
        // has been placed in a hash map.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return this.id;
    }

    public AmsEmailMessageHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Like the entity getters, this returns null on a key from the no-argument constructor
        // until its stamp is set.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public AmsEmailMessageHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Both fields must be set, or IllegalStateException is thrown, although equals accepts nulls;
     * fill the key before hashing it. Example: id 5 gives 31*1+5 = 36, then 36*31 +
     * changeStamp.hashCode() = 1116 + that hash.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (null == this.id) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (null == this.changeStamp) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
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
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        AmsEmailMessageHistDOBranchKey other = (AmsEmailMessageHistDOBranchKey) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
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
