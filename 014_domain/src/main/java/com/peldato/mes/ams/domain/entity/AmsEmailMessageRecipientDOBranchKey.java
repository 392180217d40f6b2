/*
 * Composite primary key for AmsEmailMessageRecipientDO, holding the same emailMessageId and
 * emailAddressId pair that the entity marks with @Id. Both the constructor and the chained setters
 * run each value through DataObjectUtility.testFormat, with the EMAIL_MESSAGE_RECIPIENT column
 * name, length 19 and precision 0, before storing it. equals and hashCode cover the two fields in
 * the same order as the entity, so a key built from an entity's ids yields the same hash value as
 * that entity.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Identifier class for DO 'AmsEmailMessageRecipientDO'.
 */
@Embeddable
public class AmsEmailMessageRecipientDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 933327520L;

    private Long emailMessageId;
    private Long emailAddressId;

    /**
     * Leaves both fields null; they must be set before hashCode is called.
     */
    public AmsEmailMessageRecipientDOBranchKey() {
    }

    public AmsEmailMessageRecipientDOBranchKey(Long aEmailMessageId, Long aEmailAddressId) {
        DataObjectUtility.testFormat(aEmailMessageId, false, "EMAIL_MESSAGE_RECIPIENT", "EMAIL_MESSAGE_ID", 19, 0, false);
        this.emailMessageId = aEmailMessageId;
        DataObjectUtility.testFormat(aEmailAddressId, false, "EMAIL_MESSAGE_RECIPIENT", "EMAIL_ADDRESS_ID", 19, 0, false);
        this.emailAddressId = aEmailAddressId;
    }

    public Long getEmailMessageId() {
        return this.emailMessageId;
    }

    public AmsEmailMessageRecipientDOBranchKey setEmailMessageId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT", "EMAIL_MESSAGE_ID", 19, 0, false);
        this.emailMessageId = aValue;
        return this;
    }

    public Long getEmailAddressId() {
        return this.emailAddressId;
    }

    public AmsEmailMessageRecipientDOBranchKey setEmailAddressId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT", "EMAIL_ADDRESS_ID", 19, 0, false);
        this.emailAddressId = aValue;
        return this;
    }

    /**
     * Throws IllegalStateException if either field is null, while equals treats two nulls as
     * equal. Example: message 7 and address 3 give (31*1 + 7)*31 + 3 = 1181, the same value
     * AmsEmailMessageRecipientDO.hashCode returns for those ids.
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

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Because getClass() is compared, a key never equals an instance of a subclass or the
        // entity itself.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        AmsEmailMessageRecipientDOBranchKey other = (AmsEmailMessageRecipientDOBranchKey) aObject;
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

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
