/*
 * Serves as the composite primary key class for the scheme scope history entity, holding the same
 * id and changeStamp fields that the entity marks with @Id. The argument constructor and both
 * setters pass their values to DataObjectUtility.testFormat before storing them. The change stamp
 * is copied on input and output, so the key never shares a Date with callers. equals and hashCode
 * cover the two fields in the same way as the entity does, so an entity and a key built from it
 * hash alike.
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
public class MntSchemeScopeHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1044909838;

    private             Long   id;
    @Temporal(TemporalType.TIMESTAMP)
    private             Date   changeStamp;

    /**
     * No-argument constructor that leaves both fields null; hashCode fails until
     * they are set.
     */
    public MntSchemeScopeHistDOBranchKey() {
        //Empty Constructor
    }

    /**
     * Each value goes to testFormat before it is assigned. The stamp copy dereferences
     * aChangeStamp, so this constructor needs a non-null stamp, whereas the entity setter accepts
     * null.
     */
    public MntSchemeScopeHistDOBranchKey(final Long aId,final Date aChangeStamp) {
        DataObjectUtility.testFormat(aId,false,"SCHEME_SCOPE_HIST","ID",19,0,false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp,false,"SCHEME_SCOPE_HIST","CHANGE_STAMP",11,3,false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public MntSchemeScopeHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE_HIST","ID",19,0,false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns null when changeStamp has not been set, like the entity getter.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Unlike the entity setter, this copy is made without a null check, so it needs a non-null
     * Date.
     */
    public MntSchemeScopeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE_HIST","CHANGE_STAMP",11,3,false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Uses the same 31-based formula as the entity, so equal key values give equal hashes in both
     * classes. It throws if either field is still null, which is the state the no-argument
     * constructor leaves.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + (id.hashCode());

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + (changeStamp.hashCode());
        return hashCode;
    }

    /**
     * Null fields match only null fields, and only keys of exactly this class can be equal.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MntSchemeScopeHistDOBranchKey other = (MntSchemeScopeHistDOBranchKey) aObject;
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
        return DataObjectUtility.toString(this,true);
    }
}
