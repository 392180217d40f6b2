/*
 * Composite key class for EW_SESSION_MESSAGE rows, holding the msgId and sessionId pair named by
 * the entity's @IdClass. The two-argument constructor and both setters pass nullable false and
 * length 19 to testFormat before storing, while the no-argument constructor leaves both fields
 * null. hashCode and equals cover both fields in the same order as the entity does.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeEwSessionMessageDOBranchKey implements Serializable {

    // BEGIN_PERSISTENT_DEFINITION
    @Transient
    private static final long serialVersionUID = 1406532431L;

    private Long msgId;

    private Long sessionId;

    /**
     * Leaves both fields null; set both before hashCode is called, or it throws.
     */
    public BdeEwSessionMessageDOBranchKey() {
    }

    public BdeEwSessionMessageDOBranchKey(Long aMsgId, Long aSessionId) {
        DataObjectUtility.testFormat(aMsgId, false, "EW_SESSION_MESSAGE", "MSG_ID", 19, 0, false);
        msgId = aMsgId;
        DataObjectUtility.testFormat(aSessionId, false, "EW_SESSION_MESSAGE", "SESSION_ID", 19, 0, false);
        sessionId = aSessionId;
    }

    public Long getMsgId() {
        return msgId;
    }

    public BdeEwSessionMessageDOBranchKey setMsgId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EW_SESSION_MESSAGE", "MSG_ID", 19, 0, false);
        msgId = aValue;
        return this;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public BdeEwSessionMessageDOBranchKey setSessionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EW_SESSION_MESSAGE", "SESSION_ID", 19, 0, false);
        sessionId = aValue;
        return this;
    }

    // END_PERSISTENT_DEFINITION

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Rejects a null part, while equals accepts one. Example: msgId 7 and sessionId 1 give 31
        // + 7 = 38, then 31 * 38 + 1 = 1179.
        if (msgId == null) {
            throw new IllegalStateException("Identifier msgId is null!");
        }
        hashCode = PRIME * hashCode + msgId.hashCode();
        if (sessionId == null) {
            throw new IllegalStateException("Identifier sessionId is null!");
        }
        hashCode = PRIME * hashCode + sessionId.hashCode();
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
        final BdeEwSessionMessageDOBranchKey other = (BdeEwSessionMessageDOBranchKey) aObject;
        // Both parts are compared with null equal to null, and a key never equals an entity
        // because getClass must match first.
        if (msgId == null) {
            if (other.msgId != null) {
                return false;
            }
        } else if (!msgId.equals(other.msgId)) {
            return false;
        }

        if (sessionId == null) {
            if (other.sessionId != null) {
                return false;
            }
        } else if (!sessionId.equals(other.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
