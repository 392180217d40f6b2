/*
 * Holds the two-part identity of one change-history row: an id plus the time of the change, so one
 * id can own many rows that differ only in their change stamp. The entity class names this class
 * as its IdClass and marks the same two fields as ids. Each value is checked by
 * DataObjectUtility.testFormat against its column's length and precision before it is stored.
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
public class GloSkslAttribCodeHistDOBranchKey implements Serializable {
    @Transient private static final long serialVersionUID = -2135988299L;
    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor for the persistence provider; it leaves both parts null, and
     * getChangeStamp then returns null.
     */
    public GloSkslAttribCodeHistDOBranchKey() {
    }

    public GloSkslAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "SKSL_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "SKSL_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is stored as a copy, so later changes to the caller's Date object do not alter
        // the key.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public GloSkslAttribCodeHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns a copy, or null like the entity's getter.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public GloSkslAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Both parts must be set before the key is hashed, for example before it goes into a HashSet,
     * or this method throws. A key made by the no-argument constructor throws here. With id 5, the
     * first step gives 31*1+5 = 36, and the stamp's hash is then added to 36*31.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if (this.id == null)
            throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME * hashCode + this.id.hashCode();

        if (this.changeStamp == null)
            throw new IllegalStateException("Identifier changeStamp is null!");
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        boolean result = true;

        if (this == aObject)
            return true;

        if (aObject == null)
            return false;

        if (getClass() != aObject.getClass())
            return false;

        GloSkslAttribCodeHistDOBranchKey other = (GloSkslAttribCodeHistDOBranchKey)aObject;

        if (this.id == null) {
            result &= other.id == null;
        } else {
            result &= this.id.equals(other.id);
        }

        if (this.changeStamp == null) {
            result &= other.changeStamp == null;
        } else {
            result &= this.changeStamp.equals(other.changeStamp);
        }

        return result;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
