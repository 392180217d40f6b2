/*
 * The composite primary-key class that BdeUserPermissionHistDO names through @IdClass. Its id and
 * changeStamp fields mirror that entity's two @Id fields by name and type. equals compares both
 * parts, and hashCode combines them with the same 31-based formula as the entity, throwing while
 * either part is null. changeStamp is copied on the way in and on the way out, and the
 * two-argument constructor and the setters check values with DataObjectUtility.testFormat before
 * storing them.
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
public class BdeUserPermissionHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1590578641L;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor for the persistence provider; it leaves changeStamp null, and
     * getChangeStamp then returns null.
     */
    public BdeUserPermissionHistDOBranchKey() {
        super();
    }

    /**
     * aChangeStamp must be non-null, because it is dereferenced to make the copy. aId is checked
     * only by testFormat.
     */
    public BdeUserPermissionHistDOBranchKey(Long aId, Date aChangeStamp) {
        super();
        DataObjectUtility.testFormat(aId, false, "USER_PERMISSION_HIST", "ID", 19, 0, false);
        id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "USER_PERMISSION_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public BdeUserPermissionHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Like the entity's getter, calling this before changeStamp is set
     * returns null.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeUserPermissionHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, aValue is copied with getTime, so a null argument cannot be
        // stored through this setter.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // A key made with the no-argument constructor cannot be hashed until both setters have
        // run.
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
        BdeUserPermissionHistDOBranchKey other = (BdeUserPermissionHistDOBranchKey) aObject;
        // Each part is compared null-safely, so two keys with a null id and equal stamps count as
        // equal, even though neither can be hashed.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;

        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
