package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MlMatorderAttribCodeHistDOBranchKey implements Serializable {

    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
	
    @Transient
    private static final long serialVersionUID = -1507727866;

    /**
     * Constructor
     */
    public MlMatorderAttribCodeHistDOBranchKey() {
    }

    /**
     * Constructor with all attributes.
     * @param aId
     * @param aChangeStamp
     */
    public MlMatorderAttribCodeHistDOBranchKey(final Long aId, final Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "MATORDER_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "MATORDER_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // testFormat runs first with nullable false; the copy afterwards still throws
        // NullPointerException if a null stamp gets past it.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * The getter for id.
     * @return field id
     */
    public Long getId() {
        return id;
    }

    /**
     * The setter for id.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * The getter for changeStamp.
     * @return field changeStamp
     */
    public Date getChangeStamp() {
        // Like the entity getter, this returns null
        // while changeStamp is unset.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * The setter for changeStamp.
     * @param aValue
     * @return this DTO for fluent call.
     */
    public MlMatorderAttribCodeHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is copied so that the caller's Date cannot change the key after it has been
        // used in a hash.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Calculates the "hash-code" for this object.
     * @return number, that identifies this object
     */
    @Override
    public int hashCode() {
        // Same formula as the entity, so a key and its entity with equal parts give the same hash
        // value.
        int hashCode = 1;
        final int PRIME = 31;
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

    /**
     * Compares this object with another object for equality.
     * @return true: Objects are equal.
     */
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
        final MlMatorderAttribCodeHistDOBranchKey other = (MlMatorderAttribCodeHistDOBranchKey) aObject;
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
     * Returns a readable string showing all DTO values.
     * @return readable string
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
