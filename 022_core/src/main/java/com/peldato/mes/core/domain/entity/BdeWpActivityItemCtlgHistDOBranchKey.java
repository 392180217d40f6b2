/*
 * Holds the composite primary key of the history entity, made of the item ID and the change stamp,
 * as an @Embeddable value. The two-argument constructor and the setters validate each part with
 * testFormat and keep their own copy of the Date. equals and hashCode follow the same rules as the
 * entity: equals is null-safe, while hashCode throws if either part is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWpActivityItemCtlgHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 128971986L;

    /**
     * No-argument constructor is needed by the persistence provider; it leaves both fields null,
     * so hashCode fails until the fields are set.
     */
    public BdeWpActivityItemCtlgHistDOBranchKey() {
    }

    /**
     * The id is checked and assigned before the change stamp; a null aChangeStamp reaches
     * getTime() unless testFormat rejects it first, in which case the id has already been set on
     * the new object.
     */
    public BdeWpActivityItemCtlgHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aChangeStamp.getTime());
    }

    private Long id;
    private Date changeStamp;

    public Long getId() {
        return id;
    }

    public BdeWpActivityItemCtlgHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Calling this before a change stamp is set returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Like the constructor, this copies the argument, so it calls getTime() on any value that
     * testFormat lets through.
     */
    public BdeWpActivityItemCtlgHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Same formula as the entity's hashCode, so a key and an entity with the same id and stamp
        // give the same hash code, although equals between them is false because the classes
        // differ.
        int hashCode = 1;
        int PRIME = 31;
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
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
        final BdeWpActivityItemCtlgHistDOBranchKey other = (BdeWpActivityItemCtlgHistDOBranchKey) aObject;
        // Date.equals compares millisecond values, so two separate Date objects holding the same
        // time are treated as the same key.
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
