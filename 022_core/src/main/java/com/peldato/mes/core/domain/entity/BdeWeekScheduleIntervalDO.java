package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiTime;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.date.DateRange;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@UniqueKeys(BdeWeekScheduleIntervalUniqueUniqueKey.class)
@MappedClass(
		name = "WeekScheduleInterval",
		description = "An Interval of a WeekSchedule in the MES",
		since = "9.10.00")
@Entity
@Table(name = "WEEK_SCHEDULE_INTERVAL", schema = "BDE")
public class BdeWeekScheduleIntervalDO implements Serializable, HasHistory, OptimisticLockable {

	/**
	 * The serial version UID
	 */
	@Transient
	private static final long serialVersionUID = -543258523L;

    
    @Column(name = "WEEK_SCHEDULE_ID", precision = 0, length = 19, table = "WEEK_SCHEDULE_INTERVAL", nullable = false)
    @MappedField(name = "weekScheduleId", description = "Id of the WeekSchedule of the WeekScheduleInterval", since = "9.10.00")
    @Null(groups = { POST.class, PUT.class })
    private Long weekScheduleId;

    @Column(name = "WEEK_DAY", precision = 0, length = 20, table = "WEEK_SCHEDULE_INTERVAL", nullable = false)
	@MappedField(name = "day", type = WEEKDAY.class, since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private String weekDay;

    @Column(name = "START_FROM", precision = 3, length = 14, table = "WEEK_SCHEDULE_INTERVAL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "timeFrom", type = ClientApiTime.class, description = "Time of the start of the WeekScheduleInterval", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Date startFrom;
	
    @Column(name = "DURATION", precision = 0, length = 9, table = "WEEK_SCHEDULE_INTERVAL", nullable = false)
    @MappedField(name = "duration", description = "Duration of the WeekScheduleInterval", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Integer duration;

    @Column(name = "TIME_EVENT_ID", precision = 0, length = 19, table = "WEEK_SCHEDULE_INTERVAL", nullable = false)
    @MappedField(name = "timeEventId", description = "Id of the TimeEvent of the WeekScheduleInterval", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long timeEventId;

    @Column(name = "CREATED", precision = 3, length = 14, table = "WEEK_SCHEDULE_INTERVAL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the WeekScheduleInterval", since = "9.10.00")
    @Null(groups = { POST.class, PUT.class })
    private Date created;

    @Column(name = "STAMP", precision = 3, length = 14, table = "WEEK_SCHEDULE_INTERVAL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the WeekScheduleInterval", since = "9.10.00")
    @Version
    private Date stamp;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "WEEK_SCHEDULE_INTERVAL", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the WeekScheduleInterval", since = "9.10.00")
    @Null(groups = { POST.class, PUT.class })
    private Long userId;

    @Column(name = "ID", precision = 0, length = 19, table = "WEEK_SCHEDULE_INTERVAL", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WEEK_SCHEDULE_INTERVAL")
    @MappedField(name = "id", description = "Unique internal Id of the WeekScheduleInterval", since = "9.10.00")
    private Long id;

	@Transient
	@I18nTranslatable
	private BdeTimeEventDO timeEventDO;

	/**
	 * Not persisted. It only carries a flag set by callers through setErroneous.
	 */
	@Transient
	private boolean erroneous;

	public static enum COLUMN implements ColumnInfo {

		WEEK_SCHEDULE_ID(0, false, 19, Long.class), WEEK_DAY(0, false, 20, BdeWeekScheduleIntervalDO.WEEKDAY.class), START_FROM(0, false, 14, Date.class), DURATION(0, false, 9, Integer.class), TIME_EVENT_ID(
				0, false, 19, Long.class), CREATED(0, false, 14, Date.class), STAMP(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// A resourceId of 0, which every column here uses, falls back to the enum constant
			// name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

	}

	static final String WEEKSCHEDULEINTERVAL = "WeekScheduleInterval";

	/**
	 * New instances start with a duration of 1 and with created and stamp set to the current time,
	 * so these columns, which are declared non-null, are filled before the first save.
	 */
	public BdeWeekScheduleIntervalDO() {
		duration = 1;
		created = new Date();
		stamp = new Date();
	}

	/**
	 * Get the class serving as historic DataObject
	 *
	 * @return the class of the historic DataObject
	 */
	public Class<BdeWeekScheduleIntervalHistDO> getHistoryDataObjectClass() {
		return BdeWeekScheduleIntervalHistDO.class;
	}

	/**
	 * Gets the Id of the WeekSchedule of the WeekScheduleInterval.
	 *
	 * @return the Id of the WeekSchedule of the WeekScheduleInterval
	 */
	public Long getWeekScheduleId() {
		return weekScheduleId;
	}

	/**
	 * Sets the Id of the WeekSchedule of the WeekScheduleInterval.
	 *
	 * @param aValue the Id of the WeekSchedule of the WeekScheduleInterval
	 * @return the DataObject with the new Id of the WeekSchedule of the WeekScheduleInterval set
	 */
	public BdeWeekScheduleIntervalDO setWeekScheduleId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "WEEK_SCHEDULE_ID", 19, 0, false);
		weekScheduleId = aValue;
		return this;
	}

    @MappedClass(
            name = "WeekScheduleIntervalDay",
            description = "Day of a WeekScheduleInterval",
  		    since = "9.10.00")

	public static enum WEEKDAY implements FlaggedEnum<WEEKDAY, String> {
		@MappedEnumConstant(name = "FRIDAY", since = "9.10.00") FRIDAY("FRIDAY", 80189),
		@MappedEnumConstant(name = "MONDAY", since = "9.10.00") MONDAY("MONDAY", 80185),
		@MappedEnumConstant(name = "SATURDAY", since = "9.10.00") SATURDAY("SATURDAY", 80190),
		@MappedEnumConstant(name = "SUNDAY", since = "9.10.00") SUNDAY("SUNDAY", 80184),
		@MappedEnumConstant(name = "THURSDAY", since = "9.10.00") THURSDAY("THURSDAY", 80188),
		@MappedEnumConstant(name = "TUESDAY", since = "9.10.00") TUESDAY("TUESDAY", 80186),
		@MappedEnumConstant(name = "WEDNESDAY", since = "9.10.00") WEDNESDAY("WEDNESDAY", 80187),
		@Deprecated UNDEF(null, 75008);

		private final String flag;
		private final Integer resourceId;

		WEEKDAY(String aFlag, Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		@Override
		public String getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * Unknown flags, including null, map to UNDEF.
		 */
		public static WEEKDAY getForFlag(String aFlag) {
			return FlaggedEnumUtility.getForFlag(WEEKDAY.class, aFlag, UNDEF);
		}
	}

	/**
	 * Gets the Day of the WeekScheduleInterval.
	 *
	 * @return the Day of the WeekScheduleInterval
	 */
	public WEEKDAY getWeekDay() {
		// Never returns null: a null or unrecognised column value comes back as UNDEF.
		return WEEKDAY.getForFlag(weekDay);
	}

	/**
	 * Sets the Day of the WeekScheduleInterval.
	 *
	 * @param aValue the Day of the WeekScheduleInterval
	 * @return the DataObject with the new Day set
	 */
	public BdeWeekScheduleIntervalDO setWeekDay(WEEKDAY aValue) {
		if (aValue == null) {
			weekDay = null;
		} else if (aValue != WEEKDAY.UNDEF) {
			weekDay = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Gets the Time of the start of the WeekScheduleInterval.
	 *
	 * @return the Time of the start of the WeekScheduleInterval
	 */
	public Date getStartFrom() {
		// Returns a copy, so changing the returned Date does not alter this object. The date
		// setters and getters below copy in the same way.
		return startFrom != null ? new Date(startFrom.getTime()) : null;
	}

	/**
	 * Sets the Time of the start of the WeekScheduleInterval.
	 *
	 * @param aValue the Time of the start of the WeekScheduleInterval
	 * @return the DataObject with the new Time of the start set
	 */
	public BdeWeekScheduleIntervalDO setStartFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "START_FROM", 14, 3, false);
		startFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Gets the Duration of the WeekScheduleInterval.
	 *
	 * @return the Duration of the WeekScheduleInterval
	 */
	public Integer getDuration() {
		return duration;
	}

	/**
	 * Sets the Duration of the WeekScheduleInterval.
	 *
	 * @param aValue the Duration of the WeekScheduleInterval
	 * @return the DataObject with the new Duration set
	 */
	public BdeWeekScheduleIntervalDO setDuration(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "DURATION", 9, 0, false);
		duration = aValue;
		return this;
	}

	/**
	 * Gets the Id of the TimeEvent of the WeekScheduleInterval.
	 *
	 * @return the Id of the TimeEvent of the WeekScheduleInterval
	 */
	public Long getTimeEventId() {
		return timeEventId;
	}

	/**
	 * Sets the Id of the TimeEvent of the WeekScheduleInterval.
	 *
	 * @param aValue the Id of the TimeEvent of the WeekScheduleInterval
	 * @return the DataObject with the new Id of the TimeEvent set
	 */
	public BdeWeekScheduleIntervalDO setTimeEventId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "TIME_EVENT_ID", 19, 0, false);
		timeEventId = aValue;
		return this;
	}

	/**
	 * Gets the Creation-date of the WeekScheduleInterval.
	 *
	 * @return the Creation-date of the WeekScheduleInterval
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets the Creation-date of the WeekScheduleInterval.
	 *
	 * @param aValue the Creation-date of the WeekScheduleInterval
	 * @return the DataObject with the new Creation-date set
	 */
	public BdeWeekScheduleIntervalDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Gets the Last change-stamp of the WeekScheduleInterval.
	 *
	 * @return the Last change-stamp of the WeekScheduleInterval
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the Last change-stamp of the WeekScheduleInterval.
	 *
	 * @param aValue the Last change-stamp of the WeekScheduleInterval
	 * @return the DataObject with the new Last change-stamp set
	 */
	public BdeWeekScheduleIntervalDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Gets the internal Id of the user that created the WeekScheduleInterval.
	 *
	 * @return the internal Id of the user that created the WeekScheduleInterval
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the internal Id of the user that created the WeekScheduleInterval.
	 *
	 * @param aValue the internal Id of the user that created the WeekScheduleInterval
	 * @return the DataObject with the new internal Id of the user that created the WeekScheduleInterval set
	 */
	public BdeWeekScheduleIntervalDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Gets the unique internal Id of the WeekScheduleInterval.
	 *
	 * @return Unique internal Id of WeekScheduleInterval
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the unique internal Id of the WeekScheduleInterval.
	 *
	 * @param aValue Unique internal Id of WeekScheduleInterval.
	 * @return the DataObject with the new unique internal Id of the WeekScheduleInterval
	 */
	public BdeWeekScheduleIntervalDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_INTERVAL", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Equality rests on id alone. Two unsaved instances with null ids are equal to each other.
	 */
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

		BdeWeekScheduleIntervalDO other = (BdeWeekScheduleIntervalDO) aObject;
        
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id))
            return false;

		return true;
	}

	/**
	 * Throws while id is null, so unsaved instances must not be put into hash-based collections.
	 */
	@Override
	public int hashCode() {
		// By definition hashCode must return a value based on identifying fields. These fields do not change.
		// Every DataObject has unique indices, so using these is completely satisfactory
		final int PRIME = 31;
		int hashCode = 1;

		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public BdeTimeEventDO getTimeEventDO() {
		return timeEventDO;
	}

	public BdeWeekScheduleIntervalDO setTimeEventDO(BdeTimeEventDO timeEventDO) {
		this.timeEventDO = timeEventDO;
		return this;
	}
	
	/**
	 * Builds the interval as a range in January 1970 in the JVM default time zone, so weekly
	 * intervals can be compared regardless of the date stored in startFrom. Only hour and minute
	 * of startFrom are kept; seconds and milliseconds are dropped. Throws NullPointerException if
	 * startFrom or duration is null, and IllegalArgumentException via getCalendarDayForWeekDay if
	 * weekDay is not one of the seven days.
	 */
	public DateRange getDateRange(){
		Instant instant = Instant.ofEpochMilli(startFrom.getTime());
	    LocalDateTime res = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
	    
	    Calendar cal = Calendar.getInstance();
	    int day = getCalendarDayForWeekDay(BdeWeekScheduleIntervalDO.WEEKDAY.getForFlag(weekDay));
	       
	    // place the interval in the first days of January 1970
	    cal.set(Calendar.DAY_OF_YEAR, day);
	    cal.set(Calendar.YEAR, 1970);
	    cal.set(Calendar.MONTH, 0);
	    
	    // and only add hour and minute
	    cal.set(Calendar.HOUR_OF_DAY, res.getHour());
	    cal.set(Calendar.MINUTE, res.getMinute());
	    cal.set(Calendar.SECOND, 0);
	    // The start gets millisecond 1 while the end gets millisecond 0, so an interval that ends
	    // at a full minute does not share an instant with one that starts at that minute. For
	    // example, Monday 08:00 with duration 60 gives a start of 2 Jan 1970 08:00:00.001 and an
	    // end of 2 Jan 1970 09:00:00.000.
	    cal.set(Calendar.MILLISECOND, 1); // start one millisecond after the full minute
	    Date start = cal.getTime();
	 	    
	    // Duration is counted in minutes here. Adding it can roll past midnight into the next day
	    // of January 1970. For example, Saturday 23:00 plus 120 gives 8 Jan 01:00.
	    cal.add(Calendar.MINUTE, duration);
	   	    
	    // Resets the millisecond that was set for the start, so the end falls exactly on the full
	    // minute.
	    cal.set(Calendar.MILLISECOND, 0);
	    cal.set(Calendar.SECOND, 0);
	    Date end = cal.getTime();

		DateRange dateRange = new DateRange(start, end);
		return dateRange;
	}

	public boolean isErroneous() {
		return erroneous;
	}

	public void setErroneous(boolean erroneous) {
		this.erroneous = erroneous;
	}

	/**
	 * Returns java.util.Calendar day constants (SUNDAY is 1 through SATURDAY is 7). UNDEF throws
	 * IllegalArgumentException, and a null argument throws NullPointerException from the switch.
	 */
	public static int getCalendarDayForWeekDay(BdeWeekScheduleIntervalDO.WEEKDAY aWeekDay) {
		int result = -99;
		
		switch (aWeekDay) {
		  case MONDAY: result = Calendar.MONDAY; break;
		  case TUESDAY: result = Calendar.TUESDAY; break;
		  case WEDNESDAY: result = Calendar.WEDNESDAY; break;
		  case THURSDAY: result = Calendar.THURSDAY; break;
		  case FRIDAY: result = Calendar.FRIDAY; break;
		  case SATURDAY: result = Calendar.SATURDAY; break;
		  case SUNDAY: result = Calendar.SUNDAY; break;
		  default:
			  throw new IllegalArgumentException("WEEKDAY not valid!!!");
		}

		return result;
	}

	/**
	 * Uses the JVM default time zone to decide the day of the date, so the same instant can map to
	 * different weekdays on machines with different zones.
	 */
	public static WEEKDAY getWeekDayForDate(Date aDate){
		WEEKDAY result = null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(aDate);
		
		switch (cal.get(Calendar.DAY_OF_WEEK)) {
		  case Calendar.MONDAY: result = WEEKDAY.MONDAY; break;
		  case Calendar.TUESDAY: result = WEEKDAY.TUESDAY; break;
		  case Calendar.WEDNESDAY: result = WEEKDAY.WEDNESDAY; break;
		  case Calendar.THURSDAY: result = WEEKDAY.THURSDAY; break;
		  case Calendar.FRIDAY: result = WEEKDAY.FRIDAY; break;
		  case Calendar.SATURDAY: result = WEEKDAY.SATURDAY; break;
		  case Calendar.SUNDAY: result = WEEKDAY.SUNDAY; break;
		  default:
			  throw new IllegalArgumentException("WEEKDAY not valid!!!");
		}

		return result;
	}

	/**
	 * Wraps around the week: MONDAY gives SUNDAY. UNDEF throws IllegalArgumentException.
	 */
	public static WEEKDAY getPreviousWeekDay(WEEKDAY aWeekday){
		WEEKDAY result = null;
		
		switch (aWeekday) {
		  case MONDAY: result = WEEKDAY.SUNDAY; break;
		  case TUESDAY: result = WEEKDAY.MONDAY; break;
		  case WEDNESDAY: result = WEEKDAY.TUESDAY; break;
		  case THURSDAY: result = WEEKDAY.WEDNESDAY; break;
		  case FRIDAY: result = WEEKDAY.THURSDAY; break;
		  case SATURDAY: result = WEEKDAY.FRIDAY; break;
		  case SUNDAY: result = WEEKDAY.SATURDAY; break;
		  default:
			  throw new IllegalArgumentException("WEEKDAY not valid!!!");
		}

		return result;
	}

	public static WEEKDAY getWeekDayForDate(DayOfWeek aDayOfWeek){
		WEEKDAY result = null;
		switch (aDayOfWeek) {
		  case MONDAY: result = WEEKDAY.MONDAY; break;
		  case TUESDAY: result = WEEKDAY.TUESDAY; break;
		  case WEDNESDAY: result = WEEKDAY.WEDNESDAY; break;
		  case THURSDAY: result = WEEKDAY.THURSDAY; break;
		  case FRIDAY: result = WEEKDAY.FRIDAY; break;
		  case SATURDAY: result = WEEKDAY.SATURDAY; break;
		  case SUNDAY: result = WEEKDAY.SUNDAY; break;
		  default:
			  throw new IllegalArgumentException("WEEKDAY not valid!!!");
		}

		return result;
	}

	/**
	 * Unlike the other mappers, UNDEF returns null here instead of throwing.
	 */
	public static DayOfWeek getDayOfWeekForWeekDay(WEEKDAY weekDay){
		
		switch (weekDay) {
		  case MONDAY: return DayOfWeek.MONDAY;
		  case TUESDAY: return DayOfWeek.TUESDAY;
		  case WEDNESDAY: return DayOfWeek.WEDNESDAY;
		  case THURSDAY: return DayOfWeek.THURSDAY;
		  case FRIDAY: return DayOfWeek.FRIDAY;
		  case SATURDAY: return DayOfWeek.SATURDAY;
		  case SUNDAY: return DayOfWeek.SUNDAY;
		  default: return null;
		}
	}

	// time zones used to shift startFrom by the daylight saving and zone offset
	@Transient
	TimeZone clientTimeZone = null;
	/**
	 * Captures whatever the JVM default zone is at call time. The client and server captures only
	 * differ if the default zone changes between the two calls.
	 */
	public void setClientOffset(){
		this.clientTimeZone = TimeZone.getDefault();
	}
	@Transient
	TimeZone serverTimeZone = null;
	public void setServerOffset(){
		this.serverTimeZone = TimeZone.getDefault();
	}
	
	/**
	 * Shifts startFrom by the difference between the client zone offset and the JVM default zone
	 * offset, both taken at that instant and both including daylight saving. Nothing happens
	 * unless both setClientOffset and setServerOffset have been called. Throws
	 * NullPointerException if startFrom is null.
	 */
	public void correctOffsetServer(){
		if (this.clientTimeZone == null || this.serverTimeZone == null) return;
		this.startFrom = addjustOffset(this.startFrom, this.clientTimeZone);
	}
	
	/**
	 * Like correctOffsetServer, but the shift uses the zone captured by setServerOffset against
	 * the current default zone.
	 */
	public void correctOffsetClient(){
		if (this.clientTimeZone == null || this.serverTimeZone == null) return;
		this.startFrom = addjustOffset(this.startFrom, this.serverTimeZone);
	}
	
	/**
	 * Returns date moved by (offset of tz minus offset of the default zone) at that instant. For
	 * example, with tz at UTC+2 and the default zone at UTC+0, the date moves 2 hours later. The
	 * result is zero when tz and the default zone match at that instant.
	 */
	private Date addjustOffset(Date date, TimeZone tz){
		Calendar cal = Calendar.getInstance(tz);
	    cal.setTime(date);
	    int clientOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
	    // Only the zone changes here; the instant in the calendar stays the same, so both offsets
	    // are measured for one moment.
	    cal.setTimeZone(TimeZone.getDefault());
	    int serverOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
	    return new Date(date.getTime() + (clientOffset - serverOffset)); 
	}

}
