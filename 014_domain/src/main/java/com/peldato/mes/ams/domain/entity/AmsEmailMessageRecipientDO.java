/*
 * Persistent record of one recipient of an email message, keyed by the pair emailMessageId and
 * emailAddressId through AmsEmailMessageRecipientDOBranchKey. Setters check each value with
 * DataObjectUtility.testFormat against the column's table, name, length and precision, then return
 * this so calls can be chained. Dates are copied on the way in and out. The send type is kept as
 * its raw string flag and turned into the SENDTYP enum on every read. COLUMN holds per-column
 * metadata, and getHistoryDataObjectClass names AmsEmailMessageRecipientHistDO as the class that
 * records this entity's past versions.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Domain object class for Entity: EmailMessageRecipient
 *
 */
@Entity
@Table(name = "EMAIL_MESSAGE_RECIPIENT", schema = "AMS")
@IdClass(AmsEmailMessageRecipientDOBranchKey.class)
public class AmsEmailMessageRecipientDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = -657569870L;

    /**
     * stamp and created start as the construction time, so a new object already has values for
     * these non-null columns before any setter runs.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "EMAIL_MESSAGE_RECIPIENT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "EMAIL_MESSAGE_RECIPIENT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "EMAIL_MESSAGE_RECIPIENT", nullable = false)
    private Long userId;

    @Column(name = "EMAIL_MESSAGE_ID", precision = 0, length = 19, table = "EMAIL_MESSAGE_RECIPIENT", nullable = false)
    @Id
    private Long emailMessageId;

    @Column(name = "EMAIL_ADDRESS_ID", precision = 0, length = 19, table = "EMAIL_MESSAGE_RECIPIENT", nullable = false)
    @Id
    private Long emailAddressId;

    /**
     * Holds the flag string, not the enum; the default "to" is the flag carried by SENDTYP.TO_.
     */
    @Column(name = "SEND_TYP", precision = 0, length = 3, table = "EMAIL_MESSAGE_RECIPIENT", nullable = false)
    private String sendTyp = "to"; //$NON-NLS-1$

    /**
     * Required by HasHistory: returns the history entity class, which repeats these columns and
     * adds change data.
     */
    public Class<AmsEmailMessageRecipientHistDO> getHistoryDataObjectClass() {
        return AmsEmailMessageRecipientHistDO.class;
    }

    /**
     * Constructor arguments are resourceId, nullable, maxLen and type, in that order. Every
     * resourceId here is 0, so toString falls back to the constant name; for example, SEND_TYP
     * prints "SEND_TYP". SEND_TYP reports SENDTYP.class as its type rather than String, matching
     * what getSendTyp returns.
     */
    public enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        EMAIL_MESSAGE_ID(0, false, 19, Long.class),
        EMAIL_ADDRESS_ID(0, false, 19, Long.class),
        SEND_TYP(0, false, 3, SENDTYP.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
            Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only positive resource ids are looked up in ResourcePool; 0 means there is no
            // localized label.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance()
                    .getString(this.resourceId);
            } else
                return this.name();
        }

        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    public AmsEmailMessageRecipientDO() {
    }

    /**
     * Getter of attribute Stamp
     */
    public Date getStamp() {
        // Returning a copy keeps callers from changing the stored timestamp through the returned
        // Date; null passes through as null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter of attribute Stamp
     */
    public AmsEmailMessageRecipientDO setStamp(Date aValue) {
        // The last three arguments mirror the column annotation: length 14, precision 3, and false
        // matching nullable = false.
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of attribute Created
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter of attribute Created
     */
    public AmsEmailMessageRecipientDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of attribute UserId
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Setter of attribute UserId
     */
    public AmsEmailMessageRecipientDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Getter of attribute EmailMessageId
     */
    public Long getEmailMessageId() {
        return this.emailMessageId;
    }

    /**
     * Setter of attribute EmailMessageId
     */
    public AmsEmailMessageRecipientDO setEmailMessageId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT", "EMAIL_MESSAGE_ID", 19, 0, false);
        this.emailMessageId = aValue;
        return this;
    }

    /**
     * Getter of attribute EmailAddressId
     */
    public Long getEmailAddressId() {
        return this.emailAddressId;
    }

    /**
     * Setter of attribute EmailAddressId
     */
    public AmsEmailMessageRecipientDO setEmailAddressId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT", "EMAIL_ADDRESS_ID", 19, 0, false);
        this.emailAddressId = aValue;
        return this;
    }

    /**
     * Maps each send type to the flag stored in SEND_TYP and to a resource id for its display
     * text. UNDEF, with a null flag, is the fallback for stored values that match no known flag.
     */
    public enum SENDTYP implements FlaggedEnum<SENDTYP, String> {
        CC("cc", 92995),
        TO_("to", 92994), //$NON-NLS-1$
        @Deprecated
        UNDEF(null, 75008);

        /**
         * Final, so the shared constants never change their flag.
         */
        private final String flag;
        private final Integer resourceId;

        private SENDTYP(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        public String getFlag() {
            return this.flag;
        }

        @Override
        public String toString() {
            if (null != this.resourceId) {
                return ResourcePool.getInstance()
                    .getString(this.resourceId);
            } else {
                return this.name();
            }
        }

        public static SENDTYP getForFlag(String aFlag) {
            // UNDEF is handed to FlaggedEnumUtility as the default and comes back for input that
            // matches no known flag. UNDEF is one shared constant, so its flag stays null.
            return FlaggedEnumUtility.getForFlag(SENDTYP.class, aFlag, UNDEF);
        }
    }

    /**
     * Getter of attribute SendTyp
     */
    public SENDTYP getSendTyp() {
        // The flag is decoded on each call, so an unknown stored string comes back as UNDEF
        // while the stored string itself is kept.
        return SENDTYP.getForFlag(this.sendTyp);
    }

    /**
     * Setter of attribute SendTyp
     */
    public AmsEmailMessageRecipientDO setSendTyp(SENDTYP aValue) {
        // null clears the stored flag; passing UNDEF keeps the flag already stored.
        if (null != aValue) {
            if (SENDTYP.UNDEF != aValue) {
                this.sendTyp = aValue.getFlag();
            }
        } else {
            this.sendTyp = null;
        }
        return this;
    }

    /**
     * Only the two key columns count; userId, sendTyp and the timestamps are ignored. Two
     * recipients with the same message and address are therefore equal even if their send types
     * differ.
     */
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
        AmsEmailMessageRecipientDO other = (AmsEmailMessageRecipientDO) aObject;
        if (this.emailMessageId == null) {
            if (other.emailMessageId != null) {
                return false;
            }
        } else if (!this.emailMessageId.equals(other.emailMessageId)) {
            return false;
        }
        if (this.emailAddressId == null) {
            if (other.emailAddressId != null) {
                return false;
            }
        } else if (!this.emailAddressId.equals(other.emailAddressId)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException if either key field is unset. Example: emailMessageId 7 and
     * emailAddressId 3 give (31*1 + 7)*31 + 3 = 1181.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (null == this.emailMessageId) {
            throw new IllegalStateException("Identifier emailMessageId is null!");
        }
        hashCode = PRIME * hashCode + this.emailMessageId.hashCode();
        if (null == this.emailAddressId) {
            throw new IllegalStateException("Identifier emailAddressId is null!");
        }
        hashCode = PRIME * hashCode + this.emailAddressId.hashCode();
        return hashCode;
    }

    public String toString() {
        return this.toString(true);
    }

    /**
     * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
