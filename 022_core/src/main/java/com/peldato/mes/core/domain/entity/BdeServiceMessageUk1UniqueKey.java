/*
 * Holds SM_NO and WERK_ID, the values of a unique key of SERVICE_MESSAGE. The full constructor and
 * both setters check each value with DataObjectUtility.testFormat as a non-null column of length
 * 20 or 19 before storing it, while the no-argument constructor leaves both fields null. equals
 * and hashCode combine both fields and handle nulls, so equal keys always give equal hashes.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key class for table SERVICE_MESSAGE.
 * This key class contains:
 * 
 * <ul>
 * <li>smNo</li>
 * <li>werkId</li>
 * </ul>
 */
public class BdeServiceMessageUk1UniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = -535998604L;

    /** Number of service message */
    private String smNo;
    /** Reference to plant  */
    private Long werkId;

    /**
     * Constructor without key field, when used as a default value.
     */
    public BdeServiceMessageUk1UniqueKey() {
    }

    /**
     * Constructor for all key fields.
     */
    public BdeServiceMessageUk1UniqueKey(final String aSmNo, final Long aWerkId) {
        // SM_NO is checked against length 20, and WERK_ID against 19 like every Long column in
        // these classes. If the second check throws, the partly built object is never returned.
        DataObjectUtility.testFormat(aSmNo, false, "SERVICE_MESSAGE", "SM_NO", 20, 0, false);
        smNo = aSmNo;
        DataObjectUtility.testFormat(aWerkId, false, "SERVICE_MESSAGE", "WERK_ID", 19, 0, false);
        werkId = aWerkId;
    }

    public String getSmNo() {
        return smNo;
    }

    /**
     * Changing a field changes hashCode, so do not call a setter while the key is stored in a
     * HashSet or used as a HashMap key.
     */
    public BdeServiceMessageUk1UniqueKey setSmNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE", "SM_NO", 20, 0, false);
        this.smNo = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public BdeServiceMessageUk1UniqueKey setWerkId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // For smNo null and werkId 2, the hash is 37 * 7 + 0 = 259, then 37 * 259 + 2 = 9585.
        hash = 37 * hash + ((this.smNo != null) ? this.smNo.hashCode() : 0);
        hash = 37 * hash + ((this.werkId != null) ? this.werkId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final BdeServiceMessageUk1UniqueKey other = (BdeServiceMessageUk1UniqueKey) aObject;
        // Both fields must match, and Objects.equals counts two nulls as a match, which keeps
        // equals consistent with the null handling in hashCode.
        if (!Objects.equals(this.smNo, other.smNo))
            return false;
        if (!Objects.equals(this.werkId, other.werkId))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
