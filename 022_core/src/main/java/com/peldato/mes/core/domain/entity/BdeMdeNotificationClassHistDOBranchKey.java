/*
 * The composite key object for BdeMdeNotificationClassHistDO. Its fields id and changeStamp match,
 * by name and type, the two @Id fields that the entity's @IdClass annotation requires. Values go
 * through the same testFormat checks as the entity's setters, and Dates are copied on entry and on
 * exit. Because equals and hashCode use the same formula and null rules as the entity, a key and
 * an entity with equal id and changeStamp values produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeMdeNotificationClassHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1710479945L;
    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * The no-argument constructor leaves both fields null. hashCode throws until both have been
     * set through the setters.
     */
    public BdeMdeNotificationClassHistDOBranchKey() {
    }

    public BdeMdeNotificationClassHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "MDE_NOTIFICATION_CLASS_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "MDE_NOTIFICATION_CLASS_HIST", "CHANGE_STAMP", 11, 3, false);
        // The Date is copied so that a caller changing its own Date afterwards cannot change the
        // key.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public BdeMdeNotificationClassHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Calling this before changeStamp is set returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeMdeNotificationClassHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy of the given Date after the not-nullable check with length 11 and
        // precision 3.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Produces 31 * (31 + id.hashCode()) + changeStamp.hashCode(), which is identical to
        // BdeMdeNotificationClassHistDO.hashCode for the same values. It throws
        // IllegalStateException when either field is still null.
        final int PRIME = 31;
        int hashCode = 1;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        else {
            hashCode = (PRIME * hashCode) + id.hashCode();
        }

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        else {
            hashCode = (PRIME * hashCode) + changeStamp.hashCode();
        }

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

        final BdeMdeNotificationClassHistDOBranchKey other = (BdeMdeNotificationClassHistDOBranchKey) aObject;
        // Null-tolerant, unlike hashCode: two keys with a null id, or with a null changeStamp,
        // still compare equal on that field.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
