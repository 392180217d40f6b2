/*
 * Holds the composite primary key of MntSchemeStateHistDO. Its id and changeStamp fields mirror
 * that entity's two @Id fields by name and type, which lets JPA look up a history row by the pair.
 * The two-argument constructor validates and copies both parts. equals and hashCode use the same
 * two fields and the same formula as the entity, so a key and its row hash alike.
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
/**
 * Branch Key for Maintenance Plan Record Status History for specific objects
 **/
public class MntSchemeStateHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -2069243557L;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * JPA needs this constructor. It leaves both parts null, so hashCode throws until both setters
     * have run.
     */
    public MntSchemeStateHistDOBranchKey() {
    }

    public MntSchemeStateHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "SCHEME_STATE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "SCHEME_STATE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copying calls getTime() on the argument, so a null stamp cannot be stored: it fails here
        // even if testFormat let it pass.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public MntSchemeStateHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Calling this on a key built with the no-argument constructor returns
     * null.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public MntSchemeStateHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Unlike the entity's setters, this one has no null branch, so a null argument ends in a
        // NullPointerException from getTime().
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Same fail-fast rule and 31-based combination as MntSchemeStateHistDO.hashCode, so equal
        // key values hash identically.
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

        MntSchemeStateHistDOBranchKey other = (MntSchemeStateHistDOBranchKey) aObject;

        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        // Null stamps compare equal to each other, so a half-built key equals another half-built
        // key with the same id.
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
