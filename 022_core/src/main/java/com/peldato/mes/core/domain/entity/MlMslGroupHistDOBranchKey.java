/*
 * Holds the composite primary key that MlMslGroupHistDO names in its @IdClass: the group id
 * together with the change stamp. The two-argument constructor and both setters pass values
 * through DataObjectUtility.testFormat with the same column details the entity uses, and the stamp
 * is copied both in and out. equals and hashCode use both fields, so two history rows of one group
 * differ by changeStamp alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlMslGroupHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1360291581L;

    private Long id;

    private Date changeStamp;

    /**
     * No-argument constructor for the persistence provider; both fields stay null until set, and
     * hashCode fails until then.
     */
    public MlMslGroupHistDOBranchKey() {
    }

    /**
     * Fills both key parts at once. aChangeStamp is dereferenced for the copy, so a null stamp
     * that gets past testFormat throws NullPointerException there.
     */
    public MlMslGroupHistDOBranchKey(Long aId, Date aChangeStamp) {

        DataObjectUtility.testFormat(aId, false, "MSL_GROUP_HIST", "ID", 19, 0, false);
        this.id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "MSL_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return this.id;
    }

    public MlMslGroupHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Like the entity getters, calling this on an empty key
        // returns null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public MlMslGroupHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
        // There is no null branch here, unlike the entity setters: a null that passes testFormat
        // reaches getTime() and throws NullPointerException.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + ((id == null ? 0 : id.hashCode()));

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Example: id 5 and a stamp of 1000 ms give 31 * 36 + 1000 = 2116, the same value the
        // entity computes for that row.
        hashCode = PRIME * hashCode + ((changeStamp == null ? 0 : changeStamp.hashCode()));

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (this.getClass() != aObject.getClass()) return false;

        final MlMslGroupHistDOBranchKey other = (MlMslGroupHistDOBranchKey) aObject;

        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;

        // Two keys with both fields null count as equal, even though hashCode throws for them.
        if (changeStamp == null) {
            if (other.changeStamp != null) return false;
        } else if (!changeStamp.equals(other.changeStamp)) return false;

        return true;
    }


    @Override
    public String toString() {
        // Always passes trace as true.
        return DataObjectUtility.toString(this, true);
    }
}
