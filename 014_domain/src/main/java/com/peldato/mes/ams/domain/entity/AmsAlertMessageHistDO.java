/*
 * Maps one row of AMS.ALERT_MESSAGE_HIST, a stored snapshot of an alert-message link. It repeats
 * every column of AmsAlertMessageDO as its own fields and adds the change stamp, change user,
 * change comment and deletion stamp whose setters come from HistoryDataObject. The key is alertId,
 * messageId and changeStamp, so one link can have many history rows, one for each change time.
 * Date values are copied on every get and set so that callers cannot alter stored timestamps
 * through a shared Date, and enum columns are stored as flag strings.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

/**
 * History record of {@link AmsAlertMessageDO}.
 */
@Entity
@Table(name = "ALERT_MESSAGE_HIST", schema = "AMS")
@IdClass(AmsAlertMessageHistDOBranchKey.class)
public class AmsAlertMessageHistDO
        implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 236649086L;

    /**
     * Column metadata like the entity's COLUMN, plus the four change-tracking columns; only those
     * four have positive resource ids, so only they resolve to ResourcePool labels in toString.
     */
    public enum COLUMN
            implements ColumnInfo {

        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        HEADER(0, true, 1024, String.class),
        A_BODY(0, true, 2048, String.class),
        FOOTER(0, true, 1024, String.class),
        ALERT_ID(0, false, 19, Long.class),
        MESSAGE_ID(0, false, 19, Long.class),
        MESSAGE_TYP(0, false, 5, AmsAlertMessageDO.MESSAGETYP.class),
        A_LEVEL(0, false, 5, AmsAlertBaseDO.LEVEL.class),
        PLANT_ID(0, false, 19, Long.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Timestamp columns pass precision 3 to testFormat along with the length.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "ALERT_MESSAGE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    /**
     * Returns a copy, or null when unset, so changing the result leaves the stored stamp as it
     * was.
     */
    public java.util.Date getStamp() {
        return stamp != null ? new java.util.Date(stamp.getTime()) : null ;
    }

    public AmsAlertMessageHistDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "STAMP", 14, 3, false);
        // Stores a copy of the caller's Date, so later changes to that Date do not reach this row.
        stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }
    @Column(name = "CREATED", precision = 3, length = 14, table = "ALERT_MESSAGE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created;

    /**
     * Returns a copy, as getStamp does.
     */
    public java.util.Date getCreated() {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public AmsAlertMessageHistDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ALERT_MESSAGE_HIST", nullable = false)
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public AmsAlertMessageHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }
    /**
     * Nullable text columns: testFormat is called with nullable set to true and the column's
     * length, 1024 here.
     */
    @Column(name = "HEADER", precision = 0, length = 1024, table = "ALERT_MESSAGE_HIST", nullable = true)
    private String header;

    public String getHeader() {
        return header;
    }

    public AmsAlertMessageHistDO setHeader(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_HIST", "HEADER", 1024, 0, false);
        header = aValue;
        return this;
    }
    /**
     * The field is named body while the column is A_BODY; testFormat receives the column name.
     */
    @Column(name = "A_BODY", precision = 0, length = 2048, table = "ALERT_MESSAGE_HIST", nullable = true)
    private String body;

    public String getBody() {
        return body;
    }

    public AmsAlertMessageHistDO setBody(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_HIST", "A_BODY", 2048, 0, false);
        body = aValue;
        return this;
    }
    @Column(name = "FOOTER", precision = 0, length = 1024, table = "ALERT_MESSAGE_HIST", nullable = true)
    private String footer;

    public String getFooter() {
        return footer;
    }

    public AmsAlertMessageHistDO setFooter(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_HIST", "FOOTER", 1024, 0, false);
        footer = aValue;
        return this;
    }
    @Column(name = "ALERT_ID", precision = 0, length = 19, table = "ALERT_MESSAGE_HIST", nullable = false)
    @Id
    private Long alertId;

    public Long getAlertId() {
        return alertId;
    }

    public AmsAlertMessageHistDO setAlertId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "ALERT_ID", 19, 0, false);
        alertId = aValue;
        return this;
    }
    @Column(name = "MESSAGE_ID", precision = 0, length = 19, table = "ALERT_MESSAGE_HIST", nullable = false)
    @Id
    private Long messageId;

    public Long getMessageId() {
        return messageId;
    }

    public AmsAlertMessageHistDO setMessageId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "MESSAGE_ID", 19, 0, false);
        messageId = aValue;
        return this;
    }
    @Column(name = "MESSAGE_TYP", precision = 0, length = 5, table = "ALERT_MESSAGE_HIST", nullable = false)
    private String messageTyp;

    /**
     * Decodes through AmsAlertMessageDO.MESSAGETYP, so unknown flags get the same shared UNDEF
     * fallback as the live entity.
     */
    public AmsAlertMessageDO.MESSAGETYP getMessageTyp() {
        return AmsAlertMessageDO.MESSAGETYP.getForFlag(messageTyp);
    }

    public AmsAlertMessageHistDO setMessageTyp(AmsAlertMessageDO.MESSAGETYP aValue) {
        if (aValue == null) {
            messageTyp = null;
        } else if (aValue != AmsAlertMessageDO.MESSAGETYP.UNDEF) {
            messageTyp = aValue.getFlag();
        }
        return this;
    }
    /**
     * Stored as a LEVEL flag string and decoded by getLevel on each call.
     */
    @Column(name = "A_LEVEL", precision = 0, length = 5, table = "ALERT_MESSAGE_HIST", nullable = false)
    private String level;

    public AmsAlertBaseDO.LEVEL getLevel() {
        return AmsAlertBaseDO.LEVEL.getForFlag(level);
    }

    public AmsAlertMessageHistDO setLevel(AmsAlertBaseDO.LEVEL aValue) {
        if (aValue == null) {
            level = null;
        } else if (aValue != AmsAlertBaseDO.LEVEL.UNDEF) {
            level = aValue.getFlag();
        }
        return this;
    }
    /**
     * Checked as non-nullable with length 19, like the other id columns.
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "ALERT_MESSAGE_HIST", nullable = false)
    private Long plantId;

    public Long getPlantId() {
        return plantId;
    }

    public AmsAlertMessageHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }
    /**
     * Third key part, which tells apart successive history rows of the same alert-message pair.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ALERT_MESSAGE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    public java.util.Date getChangeStamp() {
        return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null ;
    }

    /**
     * Implements the HistoryDataObject setter; the value is checked as non-nullable with length 11
     * and precision 3, then copied.
     */
    @Override
    public AmsAlertMessageHistDO setChangeStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ALERT_MESSAGE_HIST", nullable = false)
    private Long changeUserId;

    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Checked against the CHANGE_USER_ID rules, length 20 rather than the 19 used for USER_ID,
     * before it is stored.
     */
    @Override
    public AmsAlertMessageHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ALERT_MESSAGE_HIST", nullable = true)
    private String changeComment;

    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public AmsAlertMessageHistDO setChangeComment(String aValue) {
        // Nullable, with at most 80 characters allowed by the column.
        DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }
    /**
     * The only nullable date column in this class.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ALERT_MESSAGE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    public java.util.Date getDeletedStamp() {
        return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
    }

    @Override
    public AmsAlertMessageHistDO setDeletedStamp(java.util.Date aValue) {
        // Null is accepted and stored as null; a non-null date is copied.
        DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Rows are equal when alertId, messageId and changeStamp all match, with null matching null;
     * Date.equals compares the millisecond values.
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
        final AmsAlertMessageHistDO other = (AmsAlertMessageHistDO) aObject;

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
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every key part must be set, or IllegalStateException is thrown; for example, ids 1 and 2
        // give 994, and the result is then 31*994 + changeStamp.hashCode().
        int hashCode = 1;
        final int PRIME = 31;
        if (alertId == null) {
            throw new IllegalStateException("Identifier alertId is null!");
        }
        hashCode = PRIME * hashCode + alertId.hashCode();
        if (messageId == null) {
            throw new IllegalStateException("Identifier messageId is null!");
        }
        hashCode = PRIME * hashCode + messageId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Formatting is delegated to DataObjectUtility; toString() passes trace as true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
