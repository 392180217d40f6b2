package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloLockOutDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 746587163L;

    private Long lockGrpId;

    private Long kapId;

    public GloLockOutDOBranchKey() {
    }

    /**
     *  Constructor with primary key properties.
     * 
     * @param aLockGrpId
     * {@link java.lang.Long} lockGrpId, containing value for "LOCK_GRP_ID" column.
     *        Column can not be null.
     *        Maximum allowed length for the column is 19.
     *        Column is mapped to property  {@code lockGrpId}.
     * @param aKapId
     * {@link java.lang.Long} kapId, containing value for "KAP_ID" column.
     *        Column can not be null.
     *        Maximum allowed length for the column is 19.
     *        Column is mapped to property  {@code kapId}.
     */
    public GloLockOutDOBranchKey(Long aLockGrpId, Long aKapId) {
        // Each id is validated before it is assigned; a rejected first value stops construction
        // before the second is checked.
        DataObjectUtility.testFormat(aLockGrpId, false, "LOCK_OUT", "LOCK_GRP_ID", 19, 0, false);
        lockGrpId = aLockGrpId;
        DataObjectUtility.testFormat(aKapId, false, "LOCK_OUT", "KAP_ID", 19, 0, false);
        kapId = aKapId;
    }

    /**
     * {@link java.lang.Long} lockGrpId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "LOCK_GRP_ID".
     * 
     * @return {@link java.lang.Long}
     */
    public Long getLockGrpId() {
        return lockGrpId;
    }

    /**
     * {@link java.lang.Long} lockGrpId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "LOCK_GRP_ID".
     * 
     * @param aValue
     * {@link java.lang.Long}
     */
    public GloLockOutDOBranchKey setLockGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT", "LOCK_GRP_ID", 19, 0, false);
        lockGrpId = aValue;
        return this;
    }

    /**
     * {@link java.lang.Long} kapId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "KAP_ID".
     * 
     * @return {@link java.lang.Long}
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * {@link java.lang.Long} kapId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "KAP_ID".
     * 
     * @param aValue
     * {@link java.lang.Long}
     */
    public GloLockOutDOBranchKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    /**
     * Calculates hash code on primary key properties.
     */
    @Override
    public int hashCode() {
        // Must give the same value as GloLockOutDO.hashCode for equal ids so the entity and its
        // key hash alike; example lockGrpId 2, kapId 4 gives 1027.
        int hashCode = 1;
        final int PRIME = 31;
// conditional: NOT nullable
        if (lockGrpId == null) {
            // Throws on a null part rather than hashing it, while equals below still compares
            // nulls without error.
            throw new IllegalStateException("Identifier lockGrpId is null!");
        }
        hashCode = PRIME * hashCode + lockGrpId.hashCode();
// conditional: NOT nullable
        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + kapId.hashCode();
        return hashCode;
    }

    /**
     * Returns true if this object equals to another object of same type based
     * on values of primary key properties.
     * 
     * @param aObject
     * {@link java.lang.Object} to compare to.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        else if (aObject == null)
            return false;
        else if (getClass() != aObject.getClass())
            return false;
        final GloLockOutDOBranchKey other = (GloLockOutDOBranchKey) aObject;
        // Nulls on both sides count as equal here, so two empty keys are equal even though neither
        // can be hashed.
        if (lockGrpId == null) {
            if (other.lockGrpId != null)
                return false;
        } else if (!lockGrpId.equals(other.lockGrpId))
            return false;
        if (kapId == null) {
            if (other.kapId != null)
                return false;
        } else if (!kapId.equals(other.kapId))
            return false;
        return true;
    }

    /**
     * Returns all non-transient property fields and values as a formatted string.
     * 
     * @return {@link DataObjectUtility#toString(Object, boolean)} called with true
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
