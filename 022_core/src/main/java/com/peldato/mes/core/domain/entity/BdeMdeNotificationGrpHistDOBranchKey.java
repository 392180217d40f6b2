/*
 * Composite key class for BdeMdeNotificationGrpHistDO, holding the same id and changeStamp pair
 * that the entity declares as @Id fields. The two-argument constructor and the setters validate
 * each part with DataObjectUtility.testFormat, using the entity's column lengths, before storing
 * it. Dates are copied so the key cannot be changed through a caller's reference. equals and
 * hashCode use the same two fields and formula as the entity.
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
public class BdeMdeNotificationGrpHistDOBranchKey implements Serializable {

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = 1814639324;

    /** ID: Technischer Primärschlüssel */
    private Long id;

    /** CHANGE_STAMP: Änderungszeitstempel */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /** Konstruktor für JPA Usage */
    public BdeMdeNotificationGrpHistDOBranchKey() {
        // Reserved for Hibernate
    }

    /** Konstruktor Für Primärschlüssel Verwendung */
    public BdeMdeNotificationGrpHistDOBranchKey(Long aId, Date aChangeStamp) {
        // Each part is checked before it is assigned; both checks pass false as the nullable flag,
        // matching the non-null key columns.
        DataObjectUtility.testFormat(aId, false, "MDE_NOTIFICATION_GRP_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "MDE_NOTIFICATION_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // The Date is copied, so later changes to the caller's object do not shift the key.
        changeStamp = new Date(aChangeStamp.getTime());

    }

    public Long getId() {
        return id;
    }

    /**
     * Uses the same length 19 check as the entity's setId.
     */
    public BdeMdeNotificationGrpHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Calling this on a key from the no-argument constructor returns null
        // before changeStamp is set.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeMdeNotificationGrpHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy of the argument, in the same way as the constructor.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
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
        final BdeMdeNotificationGrpHistDOBranchKey other = (BdeMdeNotificationGrpHistDOBranchKey) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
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
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
