/*
 * Composite identifier for AmsAlertMessageDO, named by that entity's @IdClass, holding the same
 * alertId and messageId properties as the entity's @Id fields. Setters and the two-argument
 * constructor run the same column checks as the entity, and equality and hashing use both ids in
 * the same order, so a key and its entity produce matching results.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Identifier class for data object {@link AmsAlertMessageDO}
 */
@Embeddable
public class AmsAlertMessageDOBranchKey
        implements Serializable {

    @Transient
    private static final long serialVersionUID = 844941683L;
    private Long alertId;

    public Long getAlertId() {
        return alertId;
    }

    public AmsAlertMessageDOBranchKey setAlertId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE", "ALERT_ID", 19, 0, false);
        alertId = aValue;
        return this;
    }
    private Long messageId;

    public Long getMessageId() {
        return messageId;
    }

    public AmsAlertMessageDOBranchKey setMessageId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE", "MESSAGE_ID", 19, 0, false);
        messageId = aValue;
        return this;
    }

    /**
     * No-argument constructor that JPA needs to create the key before filling its fields.
     */
    public AmsAlertMessageDOBranchKey() {
    }

    /**
     * Validates each id against its column rules before assigning it, alertId first.
     */
    public AmsAlertMessageDOBranchKey(Long aAlertId
            , Long aMessageId) {
        DataObjectUtility.testFormat(aAlertId, false, "ALERT_MESSAGE", "ALERT_ID", 19, 0, false);
        alertId = aAlertId;
        DataObjectUtility.testFormat(aMessageId, false, "ALERT_MESSAGE", "MESSAGE_ID", 19, 0, false);
        messageId = aMessageId;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Both ids must be set; a key made with the no-argument constructor and not yet filled
        // throws IllegalStateException here.
        if (alertId == null) {
            throw new IllegalStateException("Identifier alertId is null!");
        }
        hashCode = PRIME * hashCode + alertId.hashCode();
        if (messageId == null) {
            throw new IllegalStateException("Identifier messageId is null!");
        }
        hashCode = PRIME * hashCode + messageId.hashCode();
        return hashCode;
    }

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

        final AmsAlertMessageDOBranchKey other = (AmsAlertMessageDOBranchKey) aObject;

        // Two null alertIds count as equal, as in the entity's equals.
        if (alertId == null) {
            if (other.alertId != null) {
                return false;
            }
        } else if (!alertId.equals(other.alertId)) {
            return false;
        }
        if (messageId == null) {
            if (other.messageId != null) {
                return false;
            }
        } else if (!messageId.equals(other.messageId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
