/*
 * Carries the two key values of a MNT_TASK_HIST row, id and changeStamp, as the @IdClass of
 * MntMntTaskHistDO, so JPA can find and compare history rows by this pair. The value constructor
 * and both setters check each value with the entity's column limits through
 * DataObjectUtility.testFormat and copy the Date. equals and hashCode use the same two fields as
 * the entity.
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
public class MntMntTaskHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 1272701797L;
    // db column ID: simple pk column COLUMN.ID
    private Long id;
    // db column CHANGE_STAMP: simple pk column COLUMN.CHANGE_STAMP
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * The no-argument constructor leaves both fields null; hashCode then throws
     * until both are set.
     */
    public MntMntTaskHistDOBranchKey() {
    }

    /**
     * Both values are checked as not nullable, and the stamp is copied so the key does not share
     * the caller's Date.
     */
    public MntMntTaskHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "MNT_TASK_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "MNT_TASK_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return this.id;
    }

    public MntMntTaskHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // On a key built with the empty constructor this returns
        // null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public MntMntTaskHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date as the constructor does, so the key's value cannot be changed from
        // outside after it is set.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        MntMntTaskHistDOBranchKey other = (MntMntTaskHistDOBranchKey) aObject;
        // Unlike hashCode, null fields are compared here, so two empty keys are equal.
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
