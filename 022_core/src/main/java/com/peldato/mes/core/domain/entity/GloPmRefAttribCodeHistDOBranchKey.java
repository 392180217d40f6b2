package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloPmRefAttribCodeHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1614209330; 

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor leaves both fields null, so hashCode throws until
     * both are set.
     */
    public GloPmRefAttribCodeHistDOBranchKey() {
    }

    public GloPmRefAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "PM_REF_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "PM_REF_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Dereferences the stamp right after the check, so a null stamp that got past the check
        // would throw here.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Returns the 'id'.
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the 'id'.
     * @param aValue New data value for 'id'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Returns the 'changeStamp'.
     */
    public Date getChangeStamp() {
        // Like the entity's getter, calling this on a key without a stamp returns
        // null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Sets the 'changeStamp'.
     * @param aValue New data value for 'changeStamp'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy, so the key cannot be altered through the caller's Date after it is set.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Calculates the hash code of this object. The key attributes must be set, else an exception will be thrown.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws when a key field is null, matching the entity's hashCode, so the two give equal
        // hashes for the same id and stamp.
        if (id == null) throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Compares this object to another object. If the other object is of the same type, and all attributes of primary key have equal values, <code>true</code> is
     * returned. Otherwise <code>false</code> is returned.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final GloPmRefAttribCodeHistDOBranchKey other = (GloPmRefAttribCodeHistDOBranchKey) aObject;
        if (id == null) {
            if (other.id != null) return false;
        }
        else if (!id.equals(other.id)) return false;
        if (changeStamp == null) {
            if (other.changeStamp != null) return false;
        }
        else if (!changeStamp.equals(other.changeStamp)) return false;
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
