/*
 * Maps one row of BDE.EW_SESSION_MESSAGE, linking a message id to a session id together with three
 * timestamps. The key is the pair (msgId, sessionId), declared through @IdClass with
 * BdeEwSessionMessageDOBranchKey, whose fields have the same names and types. Setters pass their
 * value to DataObjectUtility.testFormat and return this, and Date fields are copied on the way in
 * and out. equals compares both key fields, and hashCode combines them in the same order as the
 * key class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "EW_SESSION_MESSAGE", schema = "BDE")
@IdClass(value = BdeEwSessionMessageDOBranchKey.class)
public class BdeEwSessionMessageDO implements Serializable, DO {

    // BEGIN_PERSISTENT_DEFINITION
    @Transient
    private static final long serialVersionUID = 563733255L;

    /**
     * All five constants have resourceId 0, and the two id columns are the only non-nullable ones.
     */
    public enum COLUMN implements ColumnInfo {

        CREATED(0, true, 11, Date.class),
        DELETE_STAMP(0, true, 11, Date.class),
        MSG_ID(0, false, 19, Long.class),
        READ_STAMP(0, true, 11, Date.class),
        SESSION_ID(0, false, 19, Long.class);

        private final Class type;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }


        @Override
        public Class getType() {
            return type;
        }


        @Override
        public int getMaxLength() {
            return maxLen;
        }


        @Override
        public String toString() {
            // With resourceId 0, READ_STAMP.toString() gives "READ_STAMP".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }


        @Override
        public boolean isNullable() {
            return nullable;
        }


        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Defaults to construction time, while deleteStamp and readStamp default to the epoch instead.
     */
    @Column(name = "CREATED", precision = 3, length = 11,
            table = "EW_SESSION_MESSAGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                created = new Date();

    /**
     * Starts as new Date(0), the epoch, not null, so code testing whether the stamp is set must
     * treat the epoch as well as null.
     */
    @Column(name = "DELETE_STAMP", precision = 3, length = 11,
            table = "EW_SESSION_MESSAGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                deleteStamp = new Date(0);

    /**
     * Has no initialiser, so msgId is null until set, and hashCode throws until then.
     */
    @Column(name = "MSG_ID", precision = 0, length = 19,
            table = "EW_SESSION_MESSAGE", nullable = false)
    @Id
    private Long                msgId;

    @Column(name = "READ_STAMP", precision = 3, length = 11,
            table = "EW_SESSION_MESSAGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                readStamp = new Date(0);

    /**
     * Second half of the key; because it defaults to 0L, only msgId must be supplied before
     * hashing.
     */
    @Column(name = "SESSION_ID", precision = 0, length = 19,
            table = "EW_SESSION_MESSAGE", nullable = false)
    @Id
    private Long                sessionId = 0L;
    // END_PERSISTENT_DEFINITION

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeEwSessionMessageDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "EW_SESSION_MESSAGE", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Date getDeleteStamp() {
        // Returns a copy, or null if setDeleteStamp(null) was called.
        return deleteStamp != null ? new Date(deleteStamp.getTime()) : null;
    }

    public BdeEwSessionMessageDO setDeleteStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "EW_SESSION_MESSAGE", "DELETE_STAMP", 11, 3, false);
        // Passing null clears the stamp, which is a different state from the epoch default.
        this.deleteStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Long getMsgId() {
        return msgId;
    }

    public BdeEwSessionMessageDO setMsgId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EW_SESSION_MESSAGE", "MSG_ID", 19, 0, false);
        msgId = aValue;
        return this;
    }
    public Date getReadStamp() {
        return readStamp != null ? new Date(readStamp.getTime()) : null;
    }

    public BdeEwSessionMessageDO setReadStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "EW_SESSION_MESSAGE", "READ_STAMP", 11, 3, false);
        this.readStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Long getSessionId() {
        return sessionId;
    }

    public BdeEwSessionMessageDO setSessionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EW_SESSION_MESSAGE", "SESSION_ID", 19, 0, false);
        sessionId = aValue;
        return this;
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
        final BdeEwSessionMessageDO other = (BdeEwSessionMessageDO) aObject;
        {
            // msgId is compared first, then sessionId; both must match, with null counting as
            // equal to null in each.
            if (msgId == null) {
                if (other.msgId != null) {
                    return false;
                }
            } else if (!msgId.equals(other.msgId)) {
                return false;
            }
        }
        {
            if (sessionId == null) {
                if (other.sessionId != null) {
                    return false;
                }
            } else if (!sessionId.equals(other.sessionId)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Example: msgId 2 and sessionId 3 give 31 * 1 + 2 = 33, then 31 * 33 + 3 = 1026, the same
        // value the key class computes for that pair.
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
    public String toString() {
        return toString(true);
    }


    /**
     * trace goes to DataObjectUtility.toString unchanged.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
