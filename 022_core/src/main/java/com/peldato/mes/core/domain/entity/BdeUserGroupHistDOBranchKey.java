/*
 * Holds the composite primary key of USER_GROUP_HIST rows, the id and changeStamp pair that
 * BdeUserGroupHistDO names as its id class. Values go through the same testFormat checks as the
 * entity's setters, and the stored Date is copied. Its equals and hashCode use the same fields and
 * formula as the entity, so a key and a row with the same values hash alike.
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
public class BdeUserGroupHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 547919087L;


    private java.lang.Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;


    /**
     * Leaves both fields null, so hashCode throws until both setters have been called.
     */
    public BdeUserGroupHistDOBranchKey() {
        super();
    }
    /**
     * Each argument is checked before it is stored; aChangeStamp must be non-null because its
     * getTime is read with no null branch.
     */
    public BdeUserGroupHistDOBranchKey(java.lang.Long aId, java.util.Date aChangeStamp) {
        super();
        DataObjectUtility.testFormat(aId, false, "USER_GROUP_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "USER_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

    public java.lang.Long getId() {
        return id;
    }


    public BdeUserGroupHistDOBranchKey setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public java.util.Date getChangeStamp() {
        // After the no-argument constructor this getter returns null
        // until setChangeStamp is called.
        return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
    }


    public BdeUserGroupHistDOBranchKey setChangeStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
        // A null value that gets past testFormat fails here with NullPointerException, so this
        // setter needs a non-null date.
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }


    /**
     * Same 31-based formula as BdeUserGroupHistDO.hashCode, and it throws IllegalStateException on
     * a null field in the same way.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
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

    public boolean equals(Object aObject) {
        // Null fields are compared as equal to null, so two keys built with the no-argument
        // constructor are equal even though neither can be hashed.
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        BdeUserGroupHistDOBranchKey other = (BdeUserGroupHistDOBranchKey)aObject;
        if (this.id == null) {
            if (other.id != null) return false;
        } else if (!this.id.equals(other.id)) return false;
        if (this.changeStamp == null) {
            if (other.changeStamp != null) return false;
        } else if (!this.changeStamp.equals(other.changeStamp)) return false;
        return true;
    }
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
