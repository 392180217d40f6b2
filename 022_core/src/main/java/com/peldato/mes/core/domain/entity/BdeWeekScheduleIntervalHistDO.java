/*
 * Maps one row of the WEEK_SCHEDULE_INTERVAL_HIST table as a JPA entity keyed by the pair id and
 * changeStamp, which BdeWeekScheduleIntervalHistDOBranchKey mirrors as the id class. Each setter
 * passes its value through DataObjectUtility.testFormat with the column's nullability, length and
 * precision before storing it. Date fields are copied on the way in and out, so callers never
 * share the stored instance. The nested COLUMN enum describes the same thirteen columns for
 * generic code, and the week day is kept as its flag string and converted to and from the WEEKDAY
 * enum at the accessors. A transient time zone captured by setServerOffset lets
 * correctOffsetClient later shift startFrom by the difference between that zone and the current
 * default zone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Hist DO implementation for db adapter.
 *
 * Hist DO adapter for {@link BdeWeekScheduleIntervalDO}
 *
 */
@SuppressWarnings("unused")
@Entity
@IdClass(value = BdeWeekScheduleIntervalHistDOBranchKey.class)
@Table(name = "WEEK_SCHEDULE_INTERVAL_HIST", schema = "BDE")
public class BdeWeekScheduleIntervalHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 881419887;

    /**
     * WEEK_SCHEDULE_ID
     */
    @Column(name = "WEEK_SCHEDULE_ID"
    , precision = 0
    , length = 19
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    private Long weekScheduleId;

    /**
     * WEEK_DAY
     */
    @Column(name = "WEEK_DAY"
    , precision = 0
    , length = 20
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    private String weekDay;

    /**
     * START_FROM
     */
    @Column(name = "START_FROM"
    , precision = 3
    , length = 14
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date startFrom;

    /**
     * DURATION
     */
    @Column(name = "DURATION"
    , precision = 0
    , length = 9
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    private Integer duration;

    /**
     * TIME_EVENT_ID
     */
    @Column(name = "TIME_EVENT_ID"
    , precision = 0
    , length = 19
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    private Long timeEventId;

    /**
     * CREATED
     */
    @Column(name = "CREATED"
    , precision = 3
    , length = 14
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created;

    /**
     * STAMP
     */
    @Column(name = "STAMP"
    , precision = 3
    , length = 14
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * USER_ID
     */
    @Column(name = "USER_ID"
    , precision = 0
    , length = 19
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    private Long userId;

    /**
     * ID
     */
    @Column(name = "ID"
    , precision = 0
    , length = 19
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    @Id
    private Long id;

    /**
     * CHANGE_STAMP
     */
    @Column(name = "CHANGE_STAMP"
    , precision = 3
    , length = 11
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    @Id
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * CHANGE_USER_ID
     */
    @Column(name = "CHANGE_USER_ID"
    , precision = 0
    , length = 20
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = false)
    private Long changeUserId;

    /**
     * CHANGE_COMMENT
     */
    @Column(name = "CHANGE_COMMENT"
    , precision = 0
    , length = 80
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = true)
    private String changeComment;

    /**
     * DELETED_STAMP
     */
    @Column(name = "DELETED_STAMP"
    , precision = 3
    , length = 11
    , table = "WEEK_SCHEDULE_INTERVAL_HIST"
    , nullable = true)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * column informations
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Each entry gives resource id, nullable flag, maximum length and value type, in the
         * constructor's argument order. WEEK_DAY reports the WEEKDAY enum as its type even though
         * the entity field holds the flag string.
         */
        WEEK_SCHEDULE_ID(0, false, 19, java.lang.Long.class)
        , WEEK_DAY(0, false, 20, com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY.class)
        , START_FROM(0, false, 14, java.util.Date.class)
        , DURATION(0, false, 9, java.lang.Integer.class)
        , TIME_EVENT_ID(0, false, 19, java.lang.Long.class)
        , CREATED(0, false, 14, java.util.Date.class)
        , STAMP(0, false, 14, java.util.Date.class)
        , USER_ID(0, false, 19, java.lang.Long.class)
        , ID(0, false, 19, java.lang.Long.class)
        , CHANGE_STAMP(93007, false, 11, java.util.Date.class)
        , CHANGE_USER_ID(81537, false, 20, java.lang.Long.class)
        , CHANGE_COMMENT(93008, true, 80, java.lang.String.class)
        , DELETED_STAMP(93009, true, 11, java.util.Date.class)
        ;

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * {@inheritDoc}
         */
        @Override public Class getType()
        {
            return type;
        }

        /**
         * {@inheritDoc}
         */
        @Override public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * {@inheritDoc}
         */
        @Override public String toString()
        {
            // A positive resource id selects the display text from ResourcePool, so CHANGE_STAMP,
            // CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP print a pooled string while the
            // other nine columns print their constant name; for example WEEK_DAY yields
            // "WEEK_DAY".
            if(resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /**
         * {@inheritDoc}
         */
        @Override public boolean isNullable()
        {
            return nullable;
        }
        /**
         * {@inheritDoc}
         */
        @Override public int getResourceId()
        {
            return resourceId;
        }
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
    public BdeWeekScheduleIntervalHistDO setWeekScheduleId(Long aValue)
    {
         // The arguments false, 19 and 0 repeat the column annotation's nullable, length and
         // precision, so keep them in step when the column changes; the field is assigned only
         // after the check returns.
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "WEEK_SCHEDULE_ID", 19, 0, false);
         weekScheduleId = aValue;
         return this;
    }

    /**
     * get WEEK_DAY.
     * @return WEEK_DAY
     */
    public com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY getWeekDay()
    {
        // The stored flag string is turned back into the enum by WEEKDAY.getForFlag on every read,
        // so what a null or unknown flag yields is decided there.
        return com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY.getForFlag(weekDay);
    }
    /**
     * set WEEK_DAY.
     * @param aValue new WEEK_DAY
     * @return this
     */
    public BdeWeekScheduleIntervalHistDO setWeekDay(com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY aValue)
    {
        // Null clears the day, UNDEF is ignored and leaves the previous flag in place, and any
        // other day stores its flag; for example setWeekDay(UNDEF) after a stored day keeps that
        // day.
        if(aValue == null) {
            weekDay = null;
        } else if(aValue != com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO.WEEKDAY.UNDEF) {
            weekDay = aValue.getFlag();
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
        // Returns a copy so a caller changing the returned Date cannot alter the entity's stored
        // value.
        return startFrom != null ? new Date(startFrom.getTime()) : null;
    }
    /**
     * set START_FROM.
     * @param aValue new START_FROM
     * @return this
     */
    public BdeWeekScheduleIntervalHistDO setStartFrom(Date aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "START_FROM", 14, 3, false);
         // Stores a copy of the argument, so later changes to the caller's Date do not reach the
         // entity.
         startFrom = aValue != null ? new Date(aValue.getTime()) : null;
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
    public BdeWeekScheduleIntervalHistDO setDuration(Integer aValue)
    {
         // DURATION is checked against length 9 and precision 0, matching its column annotation.
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "DURATION", 9, 0, false);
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
    public BdeWeekScheduleIntervalHistDO setTimeEventId(Long aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "TIME_EVENT_ID", 19, 0, false);
         timeEventId = aValue;
         return this;
    }

    /**
     * get CREATED.
     * @return CREATED
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }
    /**
     * set CREATED.
     * @param aValue new CREATED
     * @return this
     */
    public BdeWeekScheduleIntervalHistDO setCreated(Date aValue)
    {
         // CREATED and STAMP use length 14 and precision 3 like START_FROM, and are copied in both
         // directions the same way.
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "CREATED", 14, 3, false);
         created = aValue != null ? new Date(aValue.getTime()) : null;
         return this;
    }

    /**
     * get STAMP.
     * @return STAMP
     */
    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }
    /**
     * set STAMP.
     * @param aValue new STAMP
     * @return this
     */
    public BdeWeekScheduleIntervalHistDO setStamp(Date aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "STAMP", 14, 3, false);
         stamp = aValue != null ? new Date(aValue.getTime()) : null;
         return this;
    }

    /**
     * get USER_ID.
     * @return USER_ID
     */
    public Long getUserId()
    {
        return userId;
    }
    /**
     * set USER_ID.
     * @param aValue new USER_ID
     * @return this
     */
    public BdeWeekScheduleIntervalHistDO setUserId(Long aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "USER_ID", 19, 0, false);
         userId = aValue;
         return this;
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
    public BdeWeekScheduleIntervalHistDO setId(Long aValue)
    {
         // ID is one half of the composite identity; changing it on an object already held in a
         // hash-based collection changes its hashCode and equals result.
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "ID", 19, 0, false);
         id = aValue;
         return this;
    }

    /**
     * get CHANGE_STAMP.
     * @return CHANGE_STAMP
     */
    @Override public Date getChangeStamp()  {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }
    /**
     * set CHANGE_STAMP.
     * @param aValue new CHANGE_STAMP
     * @return this
     */
    @Override public BdeWeekScheduleIntervalHistDO setChangeStamp(Date aValue)
    {
         // CHANGE_STAMP is the other half of the identity and is checked with length 11, not the
         // 14 used by the other timestamp columns.
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "CHANGE_STAMP", 11, 3, false);
         changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
         return this;
    }

    /**
     * get CHANGE_USER_ID.
     * @return CHANGE_USER_ID
     */
    @Override public Long getChangeUserId()  {
        return changeUserId;
    }
    /**
     * set CHANGE_USER_ID.
     * @param aValue new CHANGE_USER_ID
     * @return this
     */
    @Override public BdeWeekScheduleIntervalHistDO setChangeUserId(Long aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL_HIST", "CHANGE_USER_ID", 20, 0, false);
         changeUserId = aValue;
         return this;
    }

    /**
     * get CHANGE_COMMENT.
     * @return CHANGE_COMMENT
     */
    @Override public String getChangeComment()  {
        return changeComment;
    }
    /**
     * set CHANGE_COMMENT.
     * @param aValue new CHANGE_COMMENT
     * @return this
     */
    @Override public BdeWeekScheduleIntervalHistDO setChangeComment(String aValue)
    {
         // aValue is allowed to be null!
         DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_INTERVAL_HIST", "CHANGE_COMMENT", 80, 0, false);
         changeComment = aValue;
         return this;
    }

    /**
     * get DELETED_STAMP.
     * @return DELETED_STAMP
     */
    public Date getDeletedStamp()
    {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * set DELETED_STAMP.
     * @param aValue new DELETED_STAMP
     * @return this
     */
    @Override public BdeWeekScheduleIntervalHistDO setDeletedStamp(Date aValue)
    {
         // aValue is allowed to be null!
         DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_INTERVAL_HIST", "DELETED_STAMP", 11, 3, false);
         // A null deleted stamp is stored as null; any other value is copied.
         deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
         return this;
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
        // Exact class comparison makes an instance of a subclass unequal to this class even with
        // identical keys.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeWeekScheduleIntervalHistDO other = (BdeWeekScheduleIntervalHistDO)aObject;
        // Two history rows are equal exactly when both id and changeStamp match, with null
        // matching null; the remaining columns are ignored, and Date.equals compares millisecond
        // values.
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

    @Override public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // Unlike equals, hashCode refuses a missing key part and throws IllegalStateException, so
        // both id and changeStamp must be set before the entity is put in a hash-based collection.
        if (this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        // With id 5 the running value becomes 31 * 1 + 5 = 36, and the final result is 31 * 36 + h
        // = 1116 + h, where h is the change stamp's hash.
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    @Override public String toString()
    {
        return toString(true);
    }

    /**
     * The trace flag is passed unchanged to DataObjectUtility.toString; the no-argument toString
     * always passes true.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    @Transient
    TimeZone serverTimeZone = null;

    /**
     * Captures the JVM default time zone current at the moment of the call, for later use by
     * correctOffsetClient.
     */
    public void setServerOffset()
    {
        // client hist do
        serverTimeZone = TimeZone.getDefault();
    }

    public void correctOffsetClient()
    {
    	if (serverTimeZone == null)
    	{
    		// nothing to be done
    		return;
    	}
        // Only startFrom is shifted; created, stamp, changeStamp and deletedStamp keep their
        // values, and each call shifts startFrom again, so two calls apply the difference twice.
        startFrom = addjustOffset(startFrom, serverTimeZone);
    }

    private Date addjustOffset(Date date, TimeZone tz)
    {

        // get offset of server in relation to utc
        Calendar cal = Calendar.getInstance(tz);
        // Both offsets are taken at the instant of date itself, so daylight saving is judged for
        // that moment rather than for now.
        cal.setTime(date);
        // This sum is the total offset of the passed zone from UTC at that instant, in
        // milliseconds.
        int clientOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);

        // get offset of client in relation to utc
        cal.setTimeZone(TimeZone.getDefault());
        // Reusing the same calendar after setTimeZone gives the default zone's offset at the same
        // instant. For example, if tz is 3600000 ms ahead of UTC and the default zone 7200000 ms,
        // the result is date minus 3600000 ms; if the default zone has not changed since
        // setServerOffset, the difference is zero and the date is unchanged.
        int serverOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);

        // sum up offset difference
        return new Date(date.getTime() + (clientOffset - serverOffset));
    }
}

// vim: set tabstop=4 shiftwidth=4:
