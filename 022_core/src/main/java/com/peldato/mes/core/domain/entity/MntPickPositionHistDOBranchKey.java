/*
 * Holds the two-part primary key, id and changeStamp, that MntPickPositionHistDO names through
 * @IdClass. The constructor and both setters run the same testFormat checks as the entity's
 * setters for those columns, and the stamp is copied on the way in and out. equals and hashCode
 * follow the entity's rules over the same two fields.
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
 * The primary key for generic data object: MntPickPositionHistDO
 */
@Embeddable
public class MntPickPositionHistDOBranchKey implements Serializable {

    @Transient
    private final static long serialVersionUID = 917036350L;

    private Long id;

    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Leaves both fields null, so set both before calling hashCode, which rejects nulls.
     */
    public MntPickPositionHistDOBranchKey() {
    }

    public MntPickPositionHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "PICK_POSITION_HIST", "ID", 19, 0, false);
        this.id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "PICK_POSITION_HIST", "CHANGE_STAMP", 11, 3, false);
        // A null aChangeStamp reaches getTime() here and throws NullPointerException unless
        // testFormat has already stopped the call.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return this.id;
    }

    public MntPickPositionHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Like the entity getter, calling this before a stamp is set returns
        // null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public MntPickPositionHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Unlike the entity's setter, this copies without a null test, so a null argument that
        // gets past testFormat throws NullPointerException.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Uses the same arithmetic as the entity's hashCode, so a key and an entity with equal id and
     * changeStamp give equal hash values.
     */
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

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object aObject) {
        // Exact-class comparison: a key never equals an MntPickPositionHistDO, even one with the
        // same id and changeStamp.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MntPickPositionHistDOBranchKey other = (MntPickPositionHistDOBranchKey) aObject;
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

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
