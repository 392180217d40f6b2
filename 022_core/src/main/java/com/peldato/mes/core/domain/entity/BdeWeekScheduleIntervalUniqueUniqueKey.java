/*
 * Represents the five-column unique key of a WEEK_SCHEDULE_INTERVAL row: schedule id, week day,
 * start, duration and time event id. The constructor and setters check each value with
 * DataObjectUtility.testFormat using the WEEK_SCHEDULE_INTERVAL limits, store the week day as its
 * flag string and keep private copies of the start Date. equals and hashCode use all five fields
 * and accept nulls, so keys that are only partly filled can still be compared and hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * DO implementation for db adapter.
 *
 * DO adapter for {@link BdeWeekScheduleIntervalDO}
 *
 */
@SuppressWarnings("unused")
public class BdeWeekScheduleIntervalUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1397045599;

    /**
     * WEEK_SCHEDULE_ID
     */
    private Long weekScheduleId;

    /**
     * WEEK_DAY
     */
    private String weekDay;

    /**
     * START_FROM
     */
    private Date startFrom;

    /**
     * DURATION
     */
    private Integer duration;

    /**
     * TIME_EVENT_ID
     */
    private Long timeEventId;

    /**
     * constructor.
     */
    public BdeWeekScheduleIntervalUniqueUniqueKey()
    {
        
    }

    /**
     * constructor.
     * @param aWeekScheduleId WEEK_SCHEDULE_ID
     * @param aWeekDay WEEK_DAY
     * @param aStartFrom START_FROM
     * @param aDuration DURATION
     * @param aTimeEventId TIME_EVENT_ID
     */
    public BdeWeekScheduleIntervalUniqueUniqueKey(Long aWeekScheduleId, com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY aWeekDay, Date aStartFrom, Integer aDuration, Long aTimeEventId)
    {
        DataObjectUtility.testFormat(aWeekScheduleId, false, "WEEK_SCHEDULE_INTERVAL", "WEEK_SCHEDULE_ID", 19, 0, false);
        this.weekScheduleId = aWeekScheduleId;
        // Any non-null day, UNDEF included, is stored by its flag here, whereas setWeekDay ignores
        // UNDEF; null leaves the day null.
        if(aWeekDay != null) {
            this.weekDay = aWeekDay.getFlag();
        } else {
            this.weekDay = null;
        }
        // aWeekDay is allowed to be null!
        DataObjectUtility.testFormat(aStartFrom, false, "WEEK_SCHEDULE_INTERVAL", "START_FROM", 14, 3, false);
        // The start is copied so the caller's Date stays independent of the key and of its hash
        // code.
        this.startFrom = new Date(aStartFrom.getTime());
        DataObjectUtility.testFormat(aDuration, false, "WEEK_SCHEDULE_INTERVAL", "DURATION", 9, 0, false);
        this.duration = aDuration;
        DataObjectUtility.testFormat(aTimeEventId, false, "WEEK_SCHEDULE_INTERVAL", "TIME_EVENT_ID", 19, 0, false);
        this.timeEventId = aTimeEventId;
    }

    /**
     * get WEEK_SCHEDULE_ID.
     * @return WEEK_SCHEDULE_ID
     */
    public Long getWeekScheduleId()
    {
        return weekScheduleId;
    }
    /**
     * set WEEK_SCHEDULE_ID.
     * @param aValue new WEEK_SCHEDULE_ID
     * @return this
     */
    public BdeWeekScheduleIntervalUniqueUniqueKey setWeekScheduleId(Long aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "WEEK_SCHEDULE_ID", 19, 0, false);
         weekScheduleId = aValue;
         return this;
    }

    /**
     * get WEEK_DAY.
     * @return WEEK_DAY
     */
    public com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY getWeekDay()
    {
        // Converts the stored flag back with WEEKDAY.getForFlag, the same way the history entity
        // does.
        return com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY.getForFlag(weekDay);
    }
    /**
     * set WEEK_DAY.
     * @param aValue new WEEK_DAY
     * @return this
     */
    public BdeWeekScheduleIntervalUniqueUniqueKey setWeekDay(com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY aValue)
    {
        // Null clears the day, UNDEF keeps the previous flag, and any other value stores its flag.
        if(aValue == null) {
            this.weekDay = null;
        } else if(aValue != com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY.UNDEF) {
            this.weekDay = aValue.getFlag();
        }
        // aValue is allowed to be null!
        return this;
    }

    /**
     * get START_FROM.
     * @return START_FROM
     */
    public Date getStartFrom()
    {
        // Returns null when startFrom is unset, as after the no-argument
        // constructor.
        return startFrom == null ? null : new Date(startFrom.getTime());
    }
    /**
     * set START_FROM.
     * @param aValue new START_FROM
     * @return this
     */
    public BdeWeekScheduleIntervalUniqueUniqueKey setStartFrom(Date aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "START_FROM", 14, 3, false);
         // Copied for the same reason as in the constructor, so later changes to the argument do
         // not move the key.
         startFrom = new Date(aValue.getTime());
         return this;
    }

    /**
     * get DURATION.
     * @return DURATION
     */
    public Integer getDuration()
    {
        return duration;
    }
    /**
     * set DURATION.
     * @param aValue new DURATION
     * @return this
     */
    public BdeWeekScheduleIntervalUniqueUniqueKey setDuration(Integer aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "DURATION", 9, 0, false);
         duration = aValue;
         return this;
    }

    /**
     * get TIME_EVENT_ID.
     * @return TIME_EVENT_ID
     */
    public Long getTimeEventId()
    {
        return timeEventId;
    }
    /**
     * set TIME_EVENT_ID.
     * @param aValue new TIME_EVENT_ID
     * @return this
     */
    public BdeWeekScheduleIntervalUniqueUniqueKey setTimeEventId(Long aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "TIME_EVENT_ID", 19, 0, false);
         timeEventId = aValue;
         return this;
    }


    @Override public int hashCode() {
        int hash = 7;
        // Each field folds into the running hash as 37 * hash plus the field's hash, with 0 for
        // null; with every field null the result is 7 * 37^5 = 485407699, and larger values wrap
        // around in int arithmetic.
        hash = 37 * hash + (this.weekScheduleId != null ? weekScheduleId.hashCode() : 0);
        hash = 37 * hash + (this.weekDay != null ? weekDay.hashCode() : 0);
        hash = 37 * hash + (this.startFrom != null ? startFrom.hashCode() : 0);
        hash = 37 * hash + (this.duration != null ? duration.hashCode() : 0);
        hash = 37 * hash + (this.timeEventId != null ? timeEventId.hashCode() : 0);
        return hash;
    }

    @Override public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWeekScheduleIntervalUniqueUniqueKey other = (BdeWeekScheduleIntervalUniqueUniqueKey)aObject;
        // Objects.equals treats two nulls as equal, so keys built with the no-argument constructor
        // compare without error; the week day is compared by flag string and the start by
        // millisecond value.
        if(!Objects.equals(weekScheduleId,other.weekScheduleId))
        {
            return false;
        }
        if(!Objects.equals(weekDay,other.weekDay))
        {
            return false;
        }
        if(!Objects.equals(startFrom,other.startFrom))
        {
            return false;
        }
        if(!Objects.equals(duration,other.duration))
        {
            return false;
        }
        if(!Objects.equals(timeEventId,other.timeEventId))
        {
            return false;
        }
        return true;
    }

    /**
     * Formatting is left to DataObjectUtility.toString with trace set to true.
     */
    @Override public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}

// vim: set tabstop=4 shiftwidth=4:
