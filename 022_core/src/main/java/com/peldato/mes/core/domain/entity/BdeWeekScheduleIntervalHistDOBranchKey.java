/*
 * Holds the two-part primary key, id plus changeStamp, that BdeWeekScheduleIntervalHistDO names as
 * its @IdClass; field names and types match the entity's two @Id fields, as a JPA id class
 * requires. Both values pass through DataObjectUtility.testFormat with the same column limits as
 * the entity, and changeStamp is copied on every set and get. equals accepts null parts, while
 * hashCode throws IllegalStateException unless both parts are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Hist DO implementation for db adapter.
 *
 * Hist DO adapter for {@link BdeWeekScheduleIntervalDO}
 *
 */
@SuppressWarnings("unused")
@Embeddable
public class BdeWeekScheduleIntervalHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1997530784;

    /**
     * ID
     */
    private Long id;

    /**
     * CHANGE_STAMP
     */
    private Date changeStamp;

    /**
     * constructor.
     */
    public BdeWeekScheduleIntervalHistDOBranchKey()
    {
        
    }

    /**
     * constructor.
     * @param aId ID
     * @param aChangeStamp CHANGE_STAMP
     */
    public BdeWeekScheduleIntervalHistDOBranchKey(Long aId, Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aId, false, "WEEK_SCHEDULE_INTERVAL_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "WEEK_SCHEDULE_INTERVAL_HIST", "CHANGE_STAMP", 11, 3, false);
        // The two-argument constructor validates and copies like the setters, so the key never
        // shares a Date with the caller.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * get ID.
     * @return ID
     */
    public Long getId()
    {
        return id;
    }
    /**
     * set ID.
     * @param aValue new ID
     * @return this
    */
    public BdeWeekScheduleIntervalHistDOBranchKey setId(Long aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "ID", 19, 0, false);
         id = aValue;
         return this;
    }

    /**
     * get CHANGE_STAMP.
     * @return CHANGE_STAMP
     */
    public Date getChangeStamp()
    {
        // Returns null when changeStamp is still unset, as after the no-argument
        // constructor.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }
    /**
     * set CHANGE_STAMP.
     * @param aValue new CHANGE_STAMP
     * @return this
    */
    public BdeWeekScheduleIntervalHistDOBranchKey setChangeStamp(Date aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "CHANGE_STAMP", 11, 3, false);
         // Copies the argument so that changing the caller's Date later cannot change this key's
         // hash code.
         changeStamp = new Date(aValue.getTime());
         return this;
    }

    @Override public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // Same formula as the entity's hashCode, so a key and an entity with equal id and
        // changeStamp produce the same hash; both parts must be set first or IllegalStateException
        // is thrown.
        if (this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    @Override public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeWeekScheduleIntervalHistDOBranchKey other = (BdeWeekScheduleIntervalHistDOBranchKey)aObject;
        // Null parts compare equal to null, so two keys fresh from the no-argument constructor are
        // equal, although hashing either one throws.
        if (this.id == null)
        {
            if(other.id != null)
            {
                return false;
            }
        }
        else if (!this.id.equals(other.id))
        {
            return false;
        }
        if (this.changeStamp == null)
        {
            if(other.changeStamp != null)
            {
                return false;
            }
        }
        else if (!this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    @Override public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}

// vim: set tabstop=4 shiftwidth=4:
