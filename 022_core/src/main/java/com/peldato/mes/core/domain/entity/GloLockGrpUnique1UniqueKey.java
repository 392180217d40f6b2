package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Natural key of LOCK_GRP: the lock name is unique only together with WERK_ID, so the same name
 * may appear once per werkId value.
 */
public class GloLockGrpUnique1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -923629733L;

    private String lockName;
    private Long werkId;

    public GloLockGrpUnique1UniqueKey() {}

    /**
     * Constructor with unique key properties.
     * 
     * @param aLockName {@link java.lang.String} lockName, containing value for "LOCK_NAME" column.
     *        Column can not be null.
     *        Maximum allowed length for the column is 200.
     *        Column is mapped to property {@code lockName}.
     * @param aWerkId {@link java.lang.Long} werkId, containing value for "WERK_ID" column.
     *        Column can not be null.
     *        Maximum allowed length for the column is 19.
     *        Column is mapped to property {@code werkId}.
     */
    public GloLockGrpUnique1UniqueKey(String aLockName, Long aWerkId) {
        // Name is validated against the 200 length limit of LOCK_NAME before it is stored; a
        // rejected value leaves the field unchanged.
        DataObjectUtility.testFormat(aLockName, false, "LOCK_GRP", "LOCK_NAME", 200, 0, false);
        lockName = aLockName;
        DataObjectUtility.testFormat(aWerkId, false, "LOCK_GRP", "WERK_ID", 19, 0, false);
        werkId = aWerkId;
    }

    /**
     * {@link java.lang.String} lockName.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 200.
     * Column is mapped to "LOCK_NAME".
     * 
     * @return {@link java.lang.String}
     */
    public String getLockName() {
        return lockName;
    }

    /**
     * {@link java.lang.String} lockName.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 200.
     * Column is mapped to "LOCK_NAME".
     * 
     * @param aValue, {@link java.lang.String}
     */
    public GloLockGrpUnique1UniqueKey setLockName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP", "LOCK_NAME", 200, 0, false);
        lockName = aValue;
        return this;
    }

    /**
     * {@link java.lang.Long} werkId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "WERK_ID".
     * 
     * @return {@link java.lang.Long}
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * {@link java.lang.Long} werkId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "WERK_ID".
     * 
     * @param aValue, {@link java.lang.Long}
     */
    public GloLockGrpUnique1UniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_GRP", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Calculates hash code on unique key properties.
     */
    @Override
    public int hashCode() {
        // Unlike the primary key classes, this hash accepts null parts and counts them as 0, so a
        // partly filled unique key can still be hashed. Example: lockName null and werkId 3 give
        // 37 * (37 * 7 + 0) + 3 = 9586.
        int hash = 7;
        hash = 37 * hash + (this.lockName != null ? this.lockName.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
        return hash;
    }

    /**
     * Returns true if this object equals to another object of same type based
     * on values of unique key properties.
     * 
     * @param aObject {@link java.lang.Object} to compare to.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (this.getClass() != aObject.getClass())
            return false;
        final GloLockGrpUnique1UniqueKey other = (GloLockGrpUnique1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which matches the null handling in hashCode
        // above.
        if (!Objects.equals(this.lockName, other.lockName))
            return false;
        if (!Objects.equals(this.werkId, other.werkId))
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
