/*
 * Holds the composite primary key, id plus change stamp, that BdeWpActivityCtlgHistDO names in
 * @IdClass, with field names and types matching that entity's two @Id fields. The two-argument
 * constructor and both setters run DataObjectUtility.testFormat with the history table's column
 * limits and keep a private copy of the stamp. hashCode requires both fields, while equals accepts
 * nulls.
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
public class BdeWpActivityCtlgHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1815760177L;

    // columns

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    // methods

    public BdeWpActivityCtlgHistDOBranchKey() {}

    public BdeWpActivityCtlgHistDOBranchKey(
            Long aId,
            Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aId, false, "WP_ACTIVITY_CTLG_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "WP_ACTIVITY_CTLG_HIST", "CHANGE_STAMP", 11, 3, false);
        // getTime is called after the check, so a null stamp that gets past testFormat still ends
        // in a NullPointerException here.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public BdeWpActivityCtlgHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Calling this on an instance made with the no-argument
        // constructor and no changeStamp set returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeWpActivityCtlgHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "CHANGE_STAMP", 11, 3, false);
        // Same copy as in the constructor: a null argument that gets past testFormat fails on
        // getTime, and the caller's Date is never kept.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same formula as BdeWpActivityCtlgHistDO.hashCode, so an entity and a key with
        // equal values hash alike. Example: id 7 gives 31 * (31 * 1 + 7) = 1178, plus the stamp's
        // hash.
        final int PRIME = 31;

        int hashCode = 1;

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
        // Compares id, then changeStamp, treating null as equal only to null.
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdeWpActivityCtlgHistDOBranchKey other = (BdeWpActivityCtlgHistDOBranchKey) aObject;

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
