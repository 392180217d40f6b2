/*
 * Maps one row of AMS.ALERT_MESSAGE, which links an alert to a message, with the composite key
 * alertId plus messageId mirrored in AmsAlertMessageDOBranchKey. The message type is stored as a
 * short flag string and converted to and from the MESSAGETYP enum on every get and set, while the
 * fields inherited from AmsAlertBaseDO carry the shared alert columns. Equality and hashing use
 * only the two key fields, so both must be set before an instance goes into a hash-based
 * collection. The alert and message objects can be attached in memory but are not persisted, and
 * past versions of a row are kept as AmsAlertMessageHistDO.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * MESSAGE IS NOT OPTIONAL
 *
 * Junction table between Alerts and Messages
 */
@Entity
@Table(name = "ALERT_MESSAGE", schema = "AMS")
@IdClass(AmsAlertMessageDOBranchKey.class)
public class AmsAlertMessageDO
        extends AmsAlertBaseDO
        implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = -529737779L;

    /**
     * Column metadata for this table: each constant holds a resource id, a nullable flag, a
     * maximum length and the Java type; every resource id here is 0, so toString always falls back
     * to the constant name.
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
        MESSAGE_TYP(0, false, 5, MESSAGETYP.class),
        A_LEVEL(0, false, 5, AmsAlertBaseDO.LEVEL.class),
        PLANT_ID(0, false, 19, Long.class);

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
            // Only a positive resource id is looked up in ResourcePool; 0 means there is no label,
            // which gives the enum name instead.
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
     * Starts stamp and created at the current time and level at the flag "info"; these fields come
     * from AmsAlertBaseDO, while the key and message type stay null until they are set.
     */
    public AmsAlertMessageDO() {
        stamp = new Date();
        created = new Date();
        level = "info";
    }

    /**
     * Tells the HasHistory mechanism which entity class records past versions of this row.
     */
    public Class<AmsAlertMessageHistDO> getHistoryDataObjectClass() {
        return AmsAlertMessageHistDO.class;
    }

    @Column(name = "ALERT_ID", precision = 0, length = 19, table = "ALERT_MESSAGE", nullable = false)
    @Id
    private Long alertId;

    public Long getAlertId() {
        return alertId;
    }

    public AmsAlertMessageDO setAlertId(Long aValue) {
        // Checks the value against the ALERT_ID column rules (not nullable, length 19) before it
        // is stored.
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE", "ALERT_ID", 19, 0, false);
        alertId = aValue;
        return this;
    }
    /**
     * Second half of the composite key, paired with alertId.
     */
    @Column(name = "MESSAGE_ID", precision = 0, length = 19, table = "ALERT_MESSAGE", nullable = false)
    @Id
    private Long messageId;

    public Long getMessageId() {
        return messageId;
    }

    public AmsAlertMessageDO setMessageId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE", "MESSAGE_ID", 19, 0, false);
        messageId = aValue;
        return this;
    }
    /**
     * Holds the raw flag, for example "email" for EMAIL, rather than the enum constant itself.
     */
    @Column(name = "MESSAGE_TYP", precision = 0, length = 5, table = "ALERT_MESSAGE", nullable = false)
    private String messageTyp;

    /**
     * Maps each flag string to a constant and a display resource; UNDEF is returned for any flag
     * that matches no other constant.
     */
    public static enum MESSAGETYP
            implements FlaggedEnum<MESSAGETYP, String> {

        EMAIL("email", 92992),
        FILE("file", 92993),
        PUBLISH_SUBSCRIBE("ps", 103449),
        PUSH("push", 96512),
        URI("uri", 99131),
        @Deprecated
        UNDEF(null, 75008);
        private final String flag;
        private final Integer resourceId;

        private MESSAGETYP(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /**
         * Looks the flag up through FlaggedEnumUtility and falls back to UNDEF; for example,
         * getForFlag("sms") gives UNDEF, whose flag stays null.
         */
        public static MESSAGETYP getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(MESSAGETYP.class, aFlag, UNDEF);
        }
    }

    /**
     * Decodes the stored flag on every call, so an unrecognised stored flag yields UNDEF.
     */
    public MESSAGETYP getMessageTyp() {
        return MESSAGETYP.getForFlag(messageTyp);
    }

    /**
     * Stores only the flag; null clears the value, and no testFormat check is made here.
     */
    public AmsAlertMessageDO setMessageTyp(MESSAGETYP aValue) {
        if (aValue == null) {
            messageTyp = null;
        } else if (aValue != MESSAGETYP.UNDEF) {
            messageTyp = aValue.getFlag();
        }
        return this;
    }

    /**
     * Compares only alertId and messageId, and two null ids count as equal; the inherited columns
     * and the transient references are ignored.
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
        final AmsAlertMessageDO other = (AmsAlertMessageDO) aObject;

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
    public int hashCode() {
        // Throws IllegalStateException when either key is null, so both ids must be set before
        // hashing; with ids 1 and 2 the result is 31*(31*1+1)+2 = 994.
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
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    @Override
    public String toString(boolean trace) {
        // Formatting is delegated to DataObjectUtility; toString() always passes trace as true.
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Runs the no-argument constructor first for the defaults, then applies each setter with its
     * own validation.
     */
    public AmsAlertMessageDO(Long plantId, Long alertId, Long messageId, MESSAGETYP messageType){
        this();
        this.setPlantId(plantId);
        this.setAlertId(alertId);
        this.setMessageId(messageId);
        this.setMessageTyp(messageType);
    }

    /**
     * Copies only the two ids and the message's type; the alert and message objects are not kept
     * in the transient fields, and a null alert or message throws NullPointerException.
     */
    public AmsAlertMessageDO(Long plantId, AmsAlertDO alert, AmsMessageBaseDO message){
        this(plantId, alert.getId(), message.getId(), message.getMessageType());
    }

    @Transient
    AmsAlertDO alert;

    public AmsAlertMessageDO setAlert(AmsAlertDO alert) {
        this.alert = alert;
        return this;
    }

    public AmsAlertDO getAlert() {
        return alert;
    }

    /**
     * In-memory link to the message; it is not persisted either.
     */
    @Transient
    AmsMessageBaseDO message;

    public AmsAlertMessageDO setMessage(AmsMessageBaseDO message) {
        this.message = message;
        return this;
    }

    public AmsMessageBaseDO getMessage() {
        return message;
    }
}
