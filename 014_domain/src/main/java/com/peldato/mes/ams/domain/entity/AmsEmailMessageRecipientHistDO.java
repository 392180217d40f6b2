/*
 * One saved version of an email message recipient row, stored in EMAIL_MESSAGE_RECIPIENT_HIST. It
 * repeats every column of AmsEmailMessageRecipientDO and adds changeStamp, changeUserId,
 * changeComment and deletedStamp. changeStamp joins emailMessageId and emailAddressId in the
 * identifier, so one recipient can have many versions, one per change instant. Fields have no
 * defaults, so every value, including stamp and created, comes from the setters, which validate
 * through DataObjectUtility.testFormat and return this for chaining. The send type reuses
 * AmsEmailMessageRecipientDO.SENDTYP, stored as its flag string.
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
 * History domain object class for history DO 'EmailMessageRecipientHistDO'
 *
 */
@Entity
@Table(name = "EMAIL_MESSAGE_RECIPIENT_HIST", schema = "AMS")
@IdClass(AmsEmailMessageRecipientHistDOBranchKey.class)
public class AmsEmailMessageRecipientHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -507552669L;

    /**
     * No initializer, unlike the live entity: stamp and created stay null until they are copied
     * in.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "EMAIL_MESSAGE_RECIPIENT_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "EMAIL_MESSAGE_RECIPIENT_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "EMAIL_MESSAGE_RECIPIENT_HIST", nullable = false)
    private Long userId;

    @Column(name = "EMAIL_MESSAGE_ID", precision = 0, length = 19, table = "EMAIL_MESSAGE_RECIPIENT_HIST", nullable = false)
    @Id
    private Long emailMessageId;

    @Column(name = "EMAIL_ADDRESS_ID", precision = 0, length = 19, table = "EMAIL_MESSAGE_RECIPIENT_HIST", nullable = false)
    @Id
    private Long emailAddressId;

    /**
     * Raw flag string, using the same encoding as the live entity's sendTyp column.
     */
    @Column(name = "SEND_TYP", precision = 0, length = 3, table = "EMAIL_MESSAGE_RECIPIENT_HIST", nullable = false)
    private String sendTyp;

    /**
     * Third part of the key. Its length is 11, against 14 for STAMP and CREATED, and
     * setChangeStamp passes that 11 to testFormat.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "EMAIL_MESSAGE_RECIPIENT_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Length 20 here, while USER_ID is 19; setChangeUserId passes 20 to testFormat.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "EMAIL_MESSAGE_RECIPIENT_HIST", nullable = false)
    private Long changeUserId;

    /**
     * CHANGE_COMMENT and DELETED_STAMP are the only nullable columns, and only their setters pass
     * true as testFormat's second argument.
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "EMAIL_MESSAGE_RECIPIENT_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "EMAIL_MESSAGE_RECIPIENT_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Same argument order as the live COLUMN enum: resourceId, nullable, maxLen, type. The four
     * change columns carry positive resource ids, so their toString is looked up in ResourcePool.
     * The copied columns have 0 and print their constant name.
     */
    public enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        EMAIL_MESSAGE_ID(0, false, 19, Long.class),
        EMAIL_ADDRESS_ID(0, false, 19, Long.class),
        /**
         * The type is the live entity's SENDTYP, so both classes decode the same flags.
         */
        SEND_TYP(0, false, 3, AmsEmailMessageRecipientDO.SENDTYP.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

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
            // The test is > 0, so 0 or any negative id falls back to name().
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

    /**
     * Getter of attribute Stamp
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter of attribute Stamp
     */
    public AmsEmailMessageRecipientHistDO setStamp(Date aValue) {
        // testFormat receives length 14, precision 3 and false for nullable before the Date is
        // copied.
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "STAMP", 14, 3, false);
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
    public AmsEmailMessageRecipientHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "CREATED", 14, 3, false);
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
    public AmsEmailMessageRecipientHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "USER_ID", 19, 0, false);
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
    public AmsEmailMessageRecipientHistDO setEmailMessageId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "EMAIL_MESSAGE_ID", 19, 0, false);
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
    public AmsEmailMessageRecipientHistDO setEmailAddressId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "EMAIL_ADDRESS_ID", 19, 0, false);
        this.emailAddressId = aValue;
        return this;
    }

    /**
     * Getter of attribute SendTyp
     */
    public AmsEmailMessageRecipientDO.SENDTYP getSendTyp() {
        // Delegates to the shared SENDTYP.getForFlag; an unknown flag reads as UNDEF.
        return AmsEmailMessageRecipientDO.SENDTYP.getForFlag(this.sendTyp);
    }

    /**
     * Setter of attribute SendTyp
     */
    public AmsEmailMessageRecipientHistDO setSendTyp(AmsEmailMessageRecipientDO.SENDTYP aValue) {
        // A null argument stores null, and the column is declared nullable = false, so a value
        // must be set before the row is written.
        if (null != aValue) {
            this.sendTyp = aValue.getFlag();
        } else {
            this.sendTyp = null;
        }
        return this;
    }

    /**
     * Getter of attribute ChangeStamp
     */
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Setter of attribute ChangeStamp
     */
    public AmsEmailMessageRecipientHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copying on write and on read keeps callers holding the Date from shifting the key of a
        // stored row.
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of attribute ChangeUserId
     */
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Setter of attribute ChangeUserId
     */
    public AmsEmailMessageRecipientHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Getter of attribute ChangeComment
     */
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Setter of attribute ChangeComment
     */
    public AmsEmailMessageRecipientHistDO setChangeComment(String aValue) {
        // The second argument, true, matches the nullable CHANGE_COMMENT column; 80 is its
        // declared length.
        DataObjectUtility.testFormat(aValue, true, "EMAIL_MESSAGE_RECIPIENT_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Getter of attribute DeletedStamp
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Setter of attribute DeletedStamp
     */
    public AmsEmailMessageRecipientHistDO setDeletedStamp(Date aValue) {
        // Also nullable; a null argument is stored as null instead of being copied.
        DataObjectUtility.testFormat(aValue, true, "EMAIL_MESSAGE_RECIPIENT_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Default constructor.
     */
    public AmsEmailMessageRecipientHistDO() {
    }

    /**
     * Equality covers the three key fields: emailMessageId, emailAddressId and changeStamp. The
     * same recipient at two change instants gives two unequal objects. A history object never
     * equals a live AmsEmailMessageRecipientDO, because the classes differ.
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
        AmsEmailMessageRecipientHistDO other = (AmsEmailMessageRecipientHistDO) aObject;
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
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * All three key fields must be set, or IllegalStateException is thrown. Example: message 7 and
     * address 3 give 1181 after two steps, then 1181*31 + changeStamp.hashCode() = 36611 + that
     * hash.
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
        if (null == this.changeStamp) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    public String toString() {
        return this.toString(true);
    }

    /**
     * trace is handled as in the live entity: it goes straight to DataObjectUtility.toString, and
     * toString() passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
