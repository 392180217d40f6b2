/*
 * Holds SM_ID and POS_NO, the two values of the unique key that the SERVICE_MESSAGE_POS entity
 * names in its @UniqueKeys annotation. The full constructor and both setters check each value
 * through DataObjectUtility.testFormat as a non-null column of length 19 or 10 before storing it,
 * while the no-argument constructor leaves both fields null. equals and hashCode use both fields
 * and accept nulls, so equal keys give equal hashes even when only partly filled.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key class for table SERVICE_MESSAGE_POS.
 * This key class contains:
 * 
 * <ul>
 * <li>smId</li>
 * <li>posNo</li>
 * </ul>
 */
public class BdeServiceMessagePosUk1UniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 935240209L;

    /** Technical key of bde service message */
    private Long smId;
    /** Unique position number */
    private String posNo;

    /**
     * Constructor without key field, when used as a default value.
     */
    public BdeServiceMessagePosUk1UniqueKey() {
    }

    /**
     * Constructor for all key fields.
     */
    public BdeServiceMessagePosUk1UniqueKey(final Long aSmId, final String aPosNo) {
        // Values are checked in declaration order, so a bad posNo is detected only after smId has
        // been stored. If the check throws, the caller never receives the object.
        DataObjectUtility.testFormat(aSmId, false, "SERVICE_MESSAGE_POS", "SM_ID", 19, 0, false);
        smId = aSmId;
        DataObjectUtility.testFormat(aPosNo, false, "SERVICE_MESSAGE_POS", "POS_NO", 10, 0, false);
        posNo = aPosNo;
    }

    public Long getSmId() {
        return smId;
    }

    public BdeServiceMessagePosUk1UniqueKey setSmId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "SM_ID", 19, 0, false);
        this.smId = aValue;
        return this;
    }

    public String getPosNo() {
        return posNo;
    }

    public BdeServiceMessagePosUk1UniqueKey setPosNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "POS_NO", 10, 0, false);
        this.posNo = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // For smId 3 and posNo "A", the hash is 37 * 7 + 3 = 262, then 37 * 262 + 65 = 9759. A
        // null field contributes 0.
        hash = 37 * hash + ((this.smId != null) ? this.smId.hashCode() : 0);
        hash = 37 * hash + ((this.posNo != null) ? this.posNo.hashCode() : 0);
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
        final BdeServiceMessagePosUk1UniqueKey other = (BdeServiceMessagePosUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys built with the no-argument
        // constructor compare equal.
        if (!Objects.equals(this.smId, other.smId))
            return false;
        if (!Objects.equals(this.posNo, other.posNo))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
