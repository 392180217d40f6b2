package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite primary key for LOCK_GRP_HIST rows: an id plus the change timestamp, so one id can
 * carry many history entries that differ only by time.
 */
@Embeddable
public class GloLockGrpHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 67861106L;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    public GloLockGrpHistDOBranchKey() {}

    /**
     * Constructor with primary key properties.
     * 
     * @param aId {@link java.lang.Long} id, containing value for "ID" column.
     *        Column can not be null.
     *        Maximum allowed length for the column is 19.
     *        Column is mapped to property {@code id}.
     * @param aChangeStamp {@link java.util.Date} changeStamp, containing value
     *        for "CHANGE_STAMP" column.
     *        Column can not be null.
     *        Column is mapped to property {@code changeStamp}.
     */
    public GloLockGrpHistDOBranchKey(Long aId, Date aChangeStamp) {
        // Validation runs before each assignment, so a failing check leaves the previous field
        // value in place.
        DataObjectUtility.testFormat(aId, false, "LOCK_GRP_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "LOCK_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // The Date is copied so a caller mutating its own Date cannot silently change this key,
        // and its hash code, while it sits in a map or set.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * {@link java.lang.Long} id.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "ID".
     * 
     * @return {@link java.lang.Long}
     */
    public Long getId() {
        return id;
    }

    /**
     * {@link java.lang.Long} id.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "ID".
     * 
     * @param aValue, {@link java.lang.Long}
     */
    public GloLockGrpHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * {@link java.util.Date} changeStamp.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 11.
     * Column is mapped to "CHANGE_STAMP".
     * 
     * @return {@link java.util.Date}
     */
    public Date getChangeStamp() {
        // A copy is returned for the same reason; the stored Date never leaves this object.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * {@link java.util.Date} changeStamp.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 11.
     * Column is mapped to "CHANGE_STAMP".
     * 
     * @param aValue, {@link java.util.Date}
     */
    public GloLockGrpHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Calculates hash code on primary key properties.
     */
    @Override
    public int hashCode() {
        // Hash is 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(); for example id 5 and a
        // stamp hashing to 0 give 31 * 36 = 1116.
        int hashCode = 1;
        final int PRIME = 31;
// conditional: NOT nullable
        if (id == null) {
            // Hashing a key with a null part throws instead of hashing, so a default-constructed
            // key cannot be put into a hash-based collection until both setters have run.
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
// conditional: NOT nullable
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Returns true if this object equals to another object of same type based
     * on values of primary key properties.
     * 
     * @param aObject {@link java.lang.Object} to compare to.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        else if (aObject == null)
            return false;
        else if (getClass() != aObject.getClass())
            return false;
        final GloLockGrpHistDOBranchKey other = (GloLockGrpHistDOBranchKey) aObject;
        // Unlike hashCode, equals tolerates nulls: two keys with both parts null are equal, and
        // this never throws.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    /**
     * Returns all non-transient property fields and values as a formatted
     * string.
     * 
     * @return {@link DataObjectUtility#toString(Object, boolean)} called with true
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
