/*
 * Holds the two-part primary key (msgId, persId) of the EW_USER_MESSAGE table and serves as the
 * @IdClass of BdeEwUserMessageDO. The two-argument constructor and both setters pass each value
 * through DataObjectUtility.testFormat as a non-nullable 19-digit column with precision 0 before
 * storing it. Equality and hashing use both fields, so a key must be fully set before it goes into
 * a hashed collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable()
public class BdeEwUserMessageDOBranchKey implements Serializable {

    @Transient()
    private static final long serialVersionUID = 158839593L;

    /**
     * msgId
     */
    private Long msgId;

    /**
     * persId
     */
    private Long persId;

    /**
     * BdeEwUserMessageDOBranchKey
     *
     */
    public BdeEwUserMessageDOBranchKey() {
        // JPA needs this public no-argument constructor to build keys; it leaves both fields null
        // until the setters run.
        super(); /* NOP */
    }

    /**
     * BdeEwUserMessageDOBranchKey
     *
     * @param aMsgId
     * @param aPersId
     */
    public BdeEwUserMessageDOBranchKey(final Long aMsgId, final Long aPersId) {
        super();
        // The msgId check runs before the persId check, and each value is stored right after its
        // own check.
        DataObjectUtility.testFormat(aMsgId, false, "EW_USER_MESSAGE", "MSG_ID", 19, 0, false);
        this.msgId = aMsgId;
        DataObjectUtility.testFormat(aPersId, false, "EW_USER_MESSAGE", "PERS_ID", 19, 0, false);
        this.persId = aPersId;
    }

    /**
     * getMsgId
     *
     * @return Returns the msgId.
     */
    public Long getMsgId() {
        return this.msgId;
    }

    /**
     * @param aValue (NOT NULL)
     *            setMsgId
     *
     *            msgId.
     */
    public BdeEwUserMessageDOBranchKey setMsgId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EW_USER_MESSAGE", "MSG_ID", 19, 0, false);
        this.msgId = aValue;
        return this;
    }

    /**
     * getPersId
     *
     * @return Returns the persId.
     */
    public Long getPersId() {
        return this.persId;
    }

    /**
     * @param aValue (NOT NULL)
     *            setPersId
     *
     *            persId.
     */
    public BdeEwUserMessageDOBranchKey setPersId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EW_USER_MESSAGE", "PERS_ID", 19, 0, false);
        this.persId = aValue;
        return this;
    }

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        /** Prime */
        final int PRIME = 31;
        /** hashCode */
        int hashCode = 1;
        // Example: with msgId=1L and persId=2L, the hash is 31*1+1=32, then 31*32+2=994; unlike
        // equals, this throws if either field is still null.
        if (this.msgId != null)
            hashCode = PRIME * hashCode + this.msgId.hashCode();
        else {
            throw new IllegalStateException("Identifier msgId is null!");
        }
        if (this.persId != null)
            hashCode = PRIME * hashCode + this.persId.hashCode();
        else {
            throw new IllegalStateException("Identifier persId is null!");
        }
        return hashCode;
    }

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        /* Umbedingt erforderlich */
        if (aObject == null) {
            return false;
        } else if (this.getClass() != aObject.getClass()) {
            return false;
        }
        /** other */
        BdeEwUserMessageDOBranchKey other = (BdeEwUserMessageDOBranchKey) aObject;
        // The comparison is null-tolerant, so two keys that both have a null msgId can still be
        // equal.
        if (this.msgId == null) {
            if (other.msgId != null) {
                return false;
            }
        } else if (!this.msgId.equals(other.msgId)) {
            return false;
        }
        if (this.persId == null) {
            if (other.persId != null) {
                return false;
            }
        } else if (!this.persId.equals(other.persId)) {
            return false;
        }
        return true;
    }

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
