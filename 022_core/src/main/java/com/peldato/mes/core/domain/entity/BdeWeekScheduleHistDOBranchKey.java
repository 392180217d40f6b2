/*
 * Carries the two-part key of a WEEK_SCHEDULE_HIST row, id and changeStamp, which
 * BdeWeekScheduleHistDO names as its @IdClass; the field names and types match that entity's @Id
 * fields. The two-argument constructor and the setters make the same testFormat calls as the
 * entity's setters. equals and hashCode combine the same two fields in the same order as the
 * entity, so a key and an entity with equal parts give equal hashes.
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
public class BdeWeekScheduleHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 1996077930L;

    private Long id;

    /**
     * Change stamp
     */
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * The no-argument constructor leaves both parts null; getChangeStamp then returns
     * null until a stamp is set.
     */
    public BdeWeekScheduleHistDOBranchKey() {
        super();
    }

    /**
     * The id is checked and stored before the stamp. The stamp is copied through getTime(), so a
     * null stamp ends in a NullPointerException if testFormat has not already thrown.
     */
    public BdeWeekScheduleHistDOBranchKey(Long aId, Date aChangeStamp) {
        super();
        DataObjectUtility.testFormat(aId, false, "WEEK_SCHEDULE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "WEEK_SCHEDULE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public BdeWeekScheduleHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns a copy, or null like the entity's getter.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * There is no null guard before the copy, unlike the entity's setter, so a null argument fails
     * here instead of being stored.
     */
    public BdeWeekScheduleHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * A key made with the no-argument constructor throws IllegalStateException here until both
     * parts are set, although equals accepts such a key. With id 5 and a stamp of 1000 ms, the
     * result is 36*31+1000 = 2116.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.id == null) {
            throw new IllegalStateException("Identifier " + "id" + " is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier " + "changeStamp" + " is null!");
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
        final BdeWeekScheduleHistDOBranchKey other = (BdeWeekScheduleHistDOBranchKey) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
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
     * toString always passes true as the trace flag; this class has no toString(boolean) overload.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
