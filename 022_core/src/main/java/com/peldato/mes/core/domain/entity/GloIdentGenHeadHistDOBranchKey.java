/*
 * Composite primary key for GloIdentGenHeadHistDO, holding the head id and the change timestamp.
 * Its constructor and setters validate each value through DataObjectUtility.testFormat and copy
 * dates in and out. equals and hashCode use both fields, with the same formula as the entity.
 */
package com.peldato.mes.core.domain.entity;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloIdentGenHeadHistDOBranchKey implements java.io.Serializable {

    @Transient
    private final static long serialVersionUID = 1395469553;

    private Long              id;

    private java.util.Date    changeStamp;

    /**
     * No-argument constructor for the persistence provider. It leaves both fields null, and
     * hashCode throws until both are set.
     */
    public GloIdentGenHeadHistDOBranchKey() {
        super();
    }

    /**
     * Each argument is checked before it is stored. The change stamp is copied, so the caller's
     * Date can change later without affecting the key.
     */
    public GloIdentGenHeadHistDOBranchKey(java.lang.Long aId, java.util.Date aChangeStamp) {
        super();
        com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "IDENT_GEN_HEAD_HIST", "ID", 19, 0, false);
        this.id = aId;

        com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "IDENT_GEN_HEAD_HIST", "CHANGE_STAMP", 11, 3, false);
        // Dereferences aChangeStamp without a null test, unlike the entity setter that maps null
        // to null.
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

    public java.lang.Long getId() {
        return id;
    }

    public GloIdentGenHeadHistDOBranchKey setId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public java.util.Date getChangeStamp() {
        // Like the entity's getter, calling it on a key whose changeStamp
        // is unset returns null.
        return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
    }

    public GloIdentGenHeadHistDOBranchKey setChangeStamp(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy. A null argument is dereferenced here rather than stored as null.
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }

    /**
     * This method is the hashCode implementation of the data object.
     */

    public int hashCode() {
        // Equals 31 * (31 + id.hashCode()) + changeStamp.hashCode(). For example, id 7L gives 31 *
        // 38 = 1178 plus the stamp's hash, the same value the entity returns for that pair.
        final int PRIME = 31;
        int hashCode = 1;

        if (id == null)
            throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME * hashCode + id.hashCode();

        if (changeStamp == null)
            throw new IllegalStateException("Identifier changeStamp is null!");
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    /**
     * This method is the equals implementation of the data object.
     */

    public boolean equals(Object aObject) {
        // The exact class check means a key never equals an entity, even when both hold the same
        // id and stamp. Null fields are compared null-safely, so two empty keys are equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloIdentGenHeadHistDOBranchKey other = (GloIdentGenHeadHistDOBranchKey) aObject;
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
     * This method is the toString implementation of the data object.
     */
    public String toString() {
        // Always passes trace = true to DataObjectUtility.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
}
