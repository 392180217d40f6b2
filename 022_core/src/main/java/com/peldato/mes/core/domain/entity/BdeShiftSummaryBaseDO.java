/*
 * Defines the shared persistent shape of a shift summary record as an abstract JPA entity whose
 * subclasses inherit these columns through table-per-class mapping. Every column has a getter and
 * a fluent setter. Each setter first passes the value to DataObjectUtility.testFormat with the
 * table name, column name, length and precision from the field's @Column annotation, then stores
 * it and returns this so calls can be chained. Date values are copied on the way in and out, and
 * the special-time flag is kept as an integer but exposed as a Boolean. Equality and hashing rest
 * on the id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Abstract, so only subclasses are instantiated; the fields are package-private, so any code in
 * this package can assign them directly and bypass the checks that the setters run.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class BdeShiftSummaryBaseDO implements Serializable, DO {



    @Transient
    private static final long serialVersionUID = 625044273L;

    /**
     * Primary key filled in by the persistence provider using the AUTO strategy and the generator
     * named SEQ_SHIFT_SUMMARY_BASE; it stays null on a new object until the entity is persisted,
     * which matters for equals and hashCode below.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "SHIFT_SUMMARY_BASE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SHIFT_SUMMARY_BASE")
    Long id;

    /**
     * Both stamp and created default to the moment the object is constructed, so a fresh instance
     * already holds values for these two non-null timestamp columns without any setter call.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "SHIFT_SUMMARY_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "SHIFT_SUMMARY_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "SHIFT_SUMMARY_BASE", nullable = false)
    Long userId;

    @Column(name = "DATE_DAY", precision = 3, length = 14, table = "SHIFT_SUMMARY_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date dateDay;

    @Column(name = "DATE_FROM", precision = 3, length = 14, table = "SHIFT_SUMMARY_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date dateFrom;

    @Column(name = "DATE_TO", precision = 3, length = 14, table = "SHIFT_SUMMARY_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date dateTo;

    @Column(name = "DAY_OF_WEEK", precision = 0, length = 9, table = "SHIFT_SUMMARY_BASE", nullable = false)
    Integer dayOfWeek;

    @Column(name = "SHIFT_DAY_ID", precision = 0, length = 19, table = "SHIFT_SUMMARY_BASE", nullable = false)
    Long shiftDayId;

    @Column(name = "SHIFT_DAY_NUMBER", precision = 0, length = 9, table = "SHIFT_SUMMARY_BASE", nullable = false)
    Integer shiftDayNumber;

    @Column(name = "SHIFTMODEL_ID", precision = 0, length = 19, table = "SHIFT_SUMMARY_BASE", nullable = true)
    Long shiftmodelId;

    @Column(name = "SHIFT_EFFECTIVE_TIME", precision = 0, length = 9, table = "SHIFT_SUMMARY_BASE", nullable = false)
    Integer shiftEffectiveTime;

    @Column(name = "SHIFT_PRODUCTIVE", precision = 0, length = 1, table = "SHIFT_SUMMARY_BASE", nullable = false)
    String shiftProductive;

    @Column(name = "TIME_EVENT_NAME", precision = 0, length = 80, table = "SHIFT_SUMMARY_BASE", nullable = true)
    String timeEventName;

    @Column(name = "TIME_EVENT_ID", precision = 0, length = 19, table = "SHIFT_SUMMARY_BASE", nullable = true)
    Long timeEventId;

    @Column(name = "TIME_EVENT_TYPE", precision = 0, length = 9, table = "SHIFT_SUMMARY_BASE", nullable = true)
    Integer timeEventType;

    /**
     * Held as an integer flag, 1 for true and 0 for false, defaulting to 0; outside code reads and
     * writes it only as a Boolean through isSpecialTime and setSpecialTime.
     */
    @Column(name = "SPECIAL_TIME", precision = 0, length = 1, table = "SHIFT_SUMMARY_BASE", nullable = false)
    Integer specialTime = 0;

    @Column(name = "SHIFTMODEL_NAME", precision = 0, length = 80, table = "SHIFT_SUMMARY_BASE", nullable = true)
    String shiftmodelName;

    @Column(name = "WEEK_SCHEDULE_ID", precision = 0, length = 19, table = "SHIFT_SUMMARY_BASE", nullable = true)
    Long weekScheduleId;

    @Column(name = "WEEK_SCHEDULE_INTERVAL_ID", precision = 0, length = 19, table = "SHIFT_SUMMARY_BASE", nullable = true)
    Long weekScheduleIntervalId;

    @Column(name = "WEEK_SCHEDULE_NAME", precision = 0, length = 80, table = "SHIFT_SUMMARY_BASE", nullable = true)
    String weekScheduleName;

    public BdeShiftSummaryBaseDO() {
        super();
    }

    public Long getId() {
        return id;
    }

    public BdeShiftSummaryBaseDO setId(final Long value) {
        // The second argument mirrors the column's nullable attribute (false for non-null columns
        // like this one, true for nullable ones such as SHIFTMODEL_ID), and 19 and 0 repeat the
        // annotation's length and precision, so changing a column definition means changing the
        // matching setter call too.
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "ID", 19, 0, false);
        this.id = value;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so a caller who mutates the returned Date cannot change the stored
        // timestamp; every Date getter here follows the same copy-on-read pattern.
        return this.stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeShiftSummaryBaseDO setStamp(final Date value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "STAMP", 14, 3, false);
        // Copies the argument so later changes to the caller's Date object do not reach this
        // entity; a null argument is stored as null rather than copied.
        this.stamp = (value != null ? new Date(value.getTime()) : null);
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(created.getTime()) : null;
    }

    public BdeShiftSummaryBaseDO setCreated(final Date value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "CREATED", 14, 3, false);
        this.created = (value != null ? new Date(value.getTime()) : null);
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeShiftSummaryBaseDO setUserId(final Long value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "USER_ID", 19, 0, false);
        this.userId = value;
        return this;
    }

    public Date getDateDay() {
        return this.dateDay != null ? new Date(dateDay.getTime()) : null;
    }

    public BdeShiftSummaryBaseDO setDateDay(final Date value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "DATE_DAY", 14, 3, false);
        this.dateDay = (value != null ? new Date(value.getTime()) : null);
        return this;
    }

    public Date getDateFrom() {
        return this.dateFrom != null ? new Date(dateFrom.getTime()) : null;
    }

    public BdeShiftSummaryBaseDO setDateFrom(final Date value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "DATE_FROM", 14, 3, false);
        this.dateFrom = (value != null ? new Date(value.getTime()) : null);
        return this;
    }

    public Date getDateTo() {
        return this.dateTo != null ? new Date(dateTo.getTime()) : null;
    }

    public BdeShiftSummaryBaseDO setDateTo(final Date value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "DATE_TO", 14, 3, false);
        this.dateTo = (value != null ? new Date(value.getTime()) : null);
        return this;
    }

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    public BdeShiftSummaryBaseDO setDayOfWeek(final Integer value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "DAY_OF_WEEK", 9, 0, false);
        this.dayOfWeek = value;
        return this;
    }

    public Long getShiftDayId() {
        return shiftDayId;
    }

    public BdeShiftSummaryBaseDO setShiftDayId(final Long value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "SHIFT_DAY_ID", 19, 0, false);
        this.shiftDayId = value;
        return this;
    }

    public Integer getShiftDayNumber() {
        return shiftDayNumber;
    }

    public BdeShiftSummaryBaseDO setShiftDayNumber(final Integer value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "SHIFT_DAY_NUMBER", 9, 0, false);
        this.shiftDayNumber = value;
        return this;
    }

    public Long getShiftmodelId() {
        return shiftmodelId;
    }

    public BdeShiftSummaryBaseDO setShiftmodelId(final Long value) {
        // Passes true because SHIFTMODEL_ID is declared nullable; the other nullable columns below
        // (time event, shift model name and week schedule fields) follow the same rule.
        DataObjectUtility.testFormat(value, true, "SHIFT_SUMMARY_BASE", "SHIFTMODEL_ID", 19, 0, false);
        this.shiftmodelId = value;
        return this;
    }

    public Integer getShiftEffectiveTime() {
        return shiftEffectiveTime;
    }

    public BdeShiftSummaryBaseDO setShiftEffectiveTime(final Integer value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "SHIFT_EFFECTIVE_TIME", 9, 0, false);
        this.shiftEffectiveTime = value;
        return this;
    }

    public String getShiftProductive() {
        return shiftProductive;
    }

    public BdeShiftSummaryBaseDO setShiftProductive(final String value) {
        DataObjectUtility.testFormat(value, false, "SHIFT_SUMMARY_BASE", "SHIFT_PRODUCTIVE", 1, 0, false);
        this.shiftProductive = value;
        return this;
    }

    public String getTimeEventName() {
        return timeEventName;
    }

    public BdeShiftSummaryBaseDO setTimeEventName(final String value) {
        DataObjectUtility.testFormat(value, true, "SHIFT_SUMMARY_BASE", "TIME_EVENT_NAME", 80, 0, false);
        this.timeEventName = value;
        return this;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public BdeShiftSummaryBaseDO setTimeEventId(final Long value) {
        DataObjectUtility.testFormat(value, true, "SHIFT_SUMMARY_BASE", "TIME_EVENT_ID", 19, 0, false);
        this.timeEventId = value;
        return this;
    }

    public Integer getTimeEventType() {
        return timeEventType;
    }

    public BdeShiftSummaryBaseDO setTimeEventType(final Integer value) {
        DataObjectUtility.testFormat(value, true, "SHIFT_SUMMARY_BASE", "TIME_EVENT_TYPE", 9, 0, false);
        this.timeEventType = value;
        return this;
    }

    public Boolean isSpecialTime() {
        // Turns the stored integer into its decimal text, for example 1 becomes "1", and lets
        // ValueParser convert that text to a Boolean; a null field becomes the text "null" before
        // parsing.
        return ValueParser.format(Boolean.class, String.valueOf(this.specialTime));
    }

    public BdeShiftSummaryBaseDO setSpecialTime(final Boolean value) {
        // A null argument leaves temp null, skips the format check and stores null; otherwise true
        // maps to 1 and false to 0, and only that integer is checked against the one-digit
        // SPECIAL_TIME column.
        Integer temp = null;
        if (value != null) {
            temp = value ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "SHIFT_SUMMARY_BASE", "SPECIAL_TIME", 1, 0, false);
        }
        this.specialTime = temp;
        return this;
    }

    public String getShiftmodelName() {
        return shiftmodelName;
    }

    public BdeShiftSummaryBaseDO setShiftmodelName(final String value) {
        DataObjectUtility.testFormat(value, true, "SHIFT_SUMMARY_BASE", "SHIFTMODEL_NAME", 80, 0, false);
        this.shiftmodelName = value;
        return this;
    }

    public Long getWeekScheduleId() {
        return weekScheduleId;
    }

    public BdeShiftSummaryBaseDO setWeekScheduleId(final Long value) {
        DataObjectUtility.testFormat(value, true, "SHIFT_SUMMARY_BASE", "WEEK_SCHEDULE_ID", 19, 0, false);
        this.weekScheduleId = value;
        return this;
    }

    public Long getWeekScheduleIntervalId() {
        return weekScheduleIntervalId;
    }

    public BdeShiftSummaryBaseDO setWeekScheduleIntervalId(final Long value) {
        DataObjectUtility.testFormat(value, true, "SHIFT_SUMMARY_BASE", "WEEK_SCHEDULE_INTERVAL_ID", 19, 0, false);
        this.weekScheduleIntervalId = value;
        return this;
    }

    public String getWeekScheduleName() {
        return weekScheduleName;
    }

    public BdeShiftSummaryBaseDO setWeekScheduleName(final String value) {
        DataObjectUtility.testFormat(value, true, "SHIFT_SUMMARY_BASE", "WEEK_SCHEDULE_NAME", 80, 0, false);
        this.weekScheduleName = value;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null)
            return false;
        // Comparing exact runtime classes means instances of two different subclasses never
        // compare equal, even when they carry the same id.
        if (getClass() != object.getClass()) {
            return false;
        }
        BdeShiftSummaryBaseDO other = (BdeShiftSummaryBaseDO) object;
        // Only the id decides equality: two objects with the same id are equal whatever their
        // other fields hold, and two unsaved objects whose ids are both null also count as equal.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    /**
     * Returns a hash code for the persistent object.
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Hashing an object that has no id yet throws, so an unsaved instance must not be placed
        // in a hash-based collection; once it is in one, its id must not change or it can no
        // longer be found.
        if (id == null)
            throw new IllegalStateException("Identifier id is null!");
        // Starting from 1, the result is 31 + id.hashCode(); for an id of 5 that gives 31 * 1 + 5
        // = 36.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates to the overload with trace set to true; what that flag changes in the output
        // is decided by DataObjectUtility.toString.
        return toString(true);
    }

    public String toString(boolean trace) {
        // Lets callers pick the trace flag themselves; the whole string is built by
        // DataObjectUtility from this object.
        return DataObjectUtility.toString(this, trace);
    }
}
