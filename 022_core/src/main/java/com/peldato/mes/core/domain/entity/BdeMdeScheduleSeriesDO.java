/*
 * Maps one row of BDE.MDE_SCHEDULE_SERIES, with a generated id, audit columns, a schedule item id,
 * start time, optional duration, a from/to date range, an interval kind, optional day-of-interval
 * and weekday text, and an enable state. Scalar setters pass each value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing
 * it. The two enum-typed columns store only a flag and skip that check. Date values are copied on
 * the way in and out. The COLUMN enum exposes the same columns as ColumnInfo metadata, and two
 * static helpers convert between semicolon-separated day text and a sorted Integer set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>Title: Java Persistence Entity class BdeMdeScheduleSeriesDO </p>
 *
 * <p>Description: mapped to BDE.MDE_SCHEDULE_SERIES </p>
 * 
 */
@Entity
@Table(schema="BDE", name = "MDE_SCHEDULE_SERIES")
public class BdeMdeScheduleSeriesDO implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = 288455208L;

  // Identifier fields
  @Column(name = "ID", precision=0, length=19, table="MDE_SCHEDULE_SERIES", nullable=false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_BDE_MDE_SCHEDULE_SERIES")
  private Long id;


  @Column(name = "STAMP", precision=3, length=14, table="MDE_SCHEDULE_SERIES", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED", precision=3, length=14, table="MDE_SCHEDULE_SERIES", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", precision=0, length=19, table="MDE_SCHEDULE_SERIES", nullable=false)
  private Long userId;

  /**
   * Only the raw id of the schedule item is mapped; no JPA relationship is declared here.
   */
  @Column(name = "MDE_SCHEDULE_ITEM_ID", precision=0, length=19, table="MDE_SCHEDULE_SERIES", nullable=false)
  private Long mdeScheduleItemId;

  @Column(name = "START_TIME", precision=3, length=14, table="MDE_SCHEDULE_SERIES", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date startTime;

  @Column(name = "DURATION_IN_SEC", precision=0, length=19, table="MDE_SCHEDULE_SERIES", nullable=true)
  private Long durationInSec;

  @Column(name = "FROM_DATE", precision=3, length=14, table="MDE_SCHEDULE_SERIES", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date fromDate;

  @Column(name = "TO_DATE", precision=3, length=14, table="MDE_SCHEDULE_SERIES", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date toDate;

  /**
   * Holds the flag of a SERIESINTERVAL constant rather than the enum; see setSeriesInterval and
   * getSeriesInterval.
   */
  @Column(name = "SERIES_INTERVAL", precision=0, length=1, table="MDE_SCHEDULE_SERIES", nullable=false)
  private String seriesInterval;

  @Column(name = "DAY_OF_INTERVAL", precision=0, length=9, table="MDE_SCHEDULE_SERIES", nullable=true)
  private Integer dayOfInterval;

  /**
   * Stored as given after the 50-character check. The static helpers of the same name handle
   * strings of semicolon-separated integers.
   */
  @Column(name = "DAYS_IN_WEEK", precision=0, length=50, table="MDE_SCHEDULE_SERIES", nullable=true)
  private String daysInWeek;

  /**
   * Holds the Integer flag of BdeMdeNotificationDO.ENABLEDSTATE, not the enum itself.
   */
  @Column(name = "ENABLE_STATE", precision=0, length=9, table="MDE_SCHEDULE_SERIES", nullable=false)
  private Integer enableState;


  public BdeMdeScheduleSeriesDO() {
    super();
  }

  /* column ID */
  public Long getId() { return id; }
  /**
   * The id is otherwise produced by the SEQ_BDE_MDE_SCHEDULE_SERIES generator on persist. Since
   * equals and hashCode use only id, changing it on an entity already held in a hash-based set or
   * map leaves it filed under its old hash.
   */
  public BdeMdeScheduleSeriesDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  public enum COLUMN implements ColumnInfo {
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    MDE_SCHEDULE_ITEM_ID(0, false, 19, Long.class),
    START_TIME(0, false, 14, Date.class),
    DURATION_IN_SEC(0, true, 19, Long.class),
    FROM_DATE(0, false, 14, Date.class),
    TO_DATE(0, false, 14, Date.class),
    /**
     * The type given is the enum class, not String, so metadata users see SERIESINTERVAL values
     * while the field holds the one-character flag.
     */
    SERIES_INTERVAL(0, false, 1, BdeMdeScheduleSeriesDO.SERIESINTERVAL.class),
    DAY_OF_INTERVAL(0, true, 9, Integer.class),
    DAYS_IN_WEEK(0, true, 50, String.class),
    /**
     * ENABLE_STATE reuses the ENABLEDSTATE enum defined in BdeMdeNotificationDO.
     */
    ENABLE_STATE(0, false, 9, BdeMdeNotificationDO.ENABLEDSTATE.class);

    private final int maxLen;
    private final boolean nullable; 
    private final int resourceId;
    private final Class type;
    
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
      // Every constant of this enum passes resource id 0, so this always falls through to name(),
      // e.g. "START_TIME".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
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

  /* column STAMP */
  public Date getStamp() { return stamp != null ? new Date(stamp.getTime()) : null; }
  /**
   * Copies the Date before storing it, and getStamp copies again on read. Changing a Date after
   * passing it in, or changing the one returned, leaves the stored time untouched. Every Date
   * column here follows the same pattern.
   */
  public BdeMdeScheduleSeriesDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES", "STAMP", 14, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /* column CREATED */
  public Date getCreated() { return created != null ? new Date(created.getTime()) : null; }
  public BdeMdeScheduleSeriesDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES", "CREATED", 14, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /* column USER_ID */
  public Long getUserId() { return userId; }
  public BdeMdeScheduleSeriesDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /* column MDE_SCHEDULE_ITEM_ID */
  public Long getMdeScheduleItemId() { return mdeScheduleItemId; }
  public BdeMdeScheduleSeriesDO setMdeScheduleItemId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES", "MDE_SCHEDULE_ITEM_ID", 19, 0, false);
    mdeScheduleItemId = aValue;
    return this;
  }

  /* column START_TIME */
  public Date getStartTime() { return startTime != null ? new Date(startTime.getTime()) : null; }
  public BdeMdeScheduleSeriesDO setStartTime(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES", "START_TIME", 14, 3, false);
    startTime = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /* column DURATION_IN_SEC */
  public Long getDurationInSec() { return durationInSec; }
  public BdeMdeScheduleSeriesDO setDurationInSec(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_SCHEDULE_SERIES", "DURATION_IN_SEC", 19, 0, false);
    durationInSec = aValue;
    return this;
  }

  /* column FROM_DATE */
  public Date getFromDate() { return fromDate != null ? new Date(fromDate.getTime()) : null; }
  public BdeMdeScheduleSeriesDO setFromDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES", "FROM_DATE", 14, 3, false);
    fromDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /* column TO_DATE */
  public Date getToDate() { return toDate != null ? new Date(toDate.getTime()) : null; }
  public BdeMdeScheduleSeriesDO setToDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES", "TO_DATE", 14, 3, false);
    toDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Maps the one-character SERIES_INTERVAL flag to an interval kind; a stored "W" reads back as
   * WEEK. Ordinals follow declaration order, with MONTH before WEEK, so only the flags match what
   * is persisted.
   */
  public enum SERIESINTERVAL implements FlaggedEnum<SERIESINTERVAL, String> {
    DAY("D", 77200),
    MONTH("M", 77202),
    WEEK("W", 77201),
    YEAR("Y", 77203),
    /**
     * Fallback for a null or unknown flag; its own flag stays null.
     */
    @Deprecated UNDEF(null, 75008);

    private final String flag;
    private final Integer resourceId;

    private SERIESINTERVAL(String aFlag, Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
    }

    @Override
    public String getFlag() {
      return flag;
    }
    
    @Override
    public String toString() {
      // All five constants carry a non-null resource id, so the text always comes from
      // ResourcePool, UNDEF included.
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }

    /**
    * Get SERIESINTERVAL for flag of type String.
    * 
    * @param aFlag of type String
    */
    public static SERIESINTERVAL getForFlag(String aFlag) {
     // An unmatched flag yields UNDEF; setSeriesInterval keeps the stored flag when handed UNDEF.
     return FlaggedEnumUtility.getForFlag(SERIESINTERVAL.class, aFlag, UNDEF);
    }

  }
  /* column SERIES_INTERVAL */
  public SERIESINTERVAL getSeriesInterval() { return SERIESINTERVAL.getForFlag(seriesInterval); }
  /**
   * Only the enum's flag is stored; UNDEF keeps the current value; null clears the column although
   * it is declared non-nullable, and no format check runs here.
   */
  public BdeMdeScheduleSeriesDO setSeriesInterval(SERIESINTERVAL aValue) {
    if (aValue == SERIESINTERVAL.UNDEF) {
      return this;
    }
    if (aValue != null) {
      seriesInterval = aValue.getFlag();
    } else {
      seriesInterval = null;
    }
    return this;
  }

  /* column DAY_OF_INTERVAL */
  public Integer getDayOfInterval() { return dayOfInterval; }
  public BdeMdeScheduleSeriesDO setDayOfInterval(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_SCHEDULE_SERIES", "DAY_OF_INTERVAL", 9, 0, false);
    dayOfInterval = aValue;
    return this;
  }

  /* column DAYS_IN_WEEK */
  public String getDaysInWeek() { return daysInWeek; }
  public BdeMdeScheduleSeriesDO setDaysInWeek(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_SCHEDULE_SERIES", "DAYS_IN_WEEK", 50, 0, false);
    daysInWeek = aValue;
    return this;
  }

  /* column ENABLE_STATE */
  public BdeMdeNotificationDO.ENABLEDSTATE getEnableState() { return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(enableState); }
  /**
   * Same outcome as setSeriesInterval with the checks in the other order: null clears the field,
   * UNDEF leaves the stored flag as it is, and any other value stores its Integer flag.
   * getEnableState maps the stored flag back through ENABLEDSTATE.getForFlag.
   */
  public BdeMdeScheduleSeriesDO setEnableState(BdeMdeNotificationDO.ENABLEDSTATE aValue) {
    if (aValue == null) {
      enableState = null;
    } else if (aValue != BdeMdeNotificationDO.ENABLEDSTATE.UNDEF) {
      enableState = aValue.getFlag();
    }
    return this;
  }

  /**
   * Compares only id, so two rows with the same id are equal whatever their other columns. Two
   * entities whose ids are both still null also compare equal.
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

    final BdeMdeScheduleSeriesDO other = (BdeMdeScheduleSeriesDO)aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id))
      return false;
    return true;
  }

  /**
   * Throws IllegalStateException when id is null, so an entity without an id cannot be hashed or
   * put in a hash-based set or map. For id 42: 31*1+42 = 73.
   */
  @Override
  public int hashCode() {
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

  /**
   * toString() calls this with trace set to true; the flag is passed to DataObjectUtility.toString
   * unchanged.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Splits on ";" into a TreeSet, so days come back ascending with duplicates merged: "5;1;5"
   * gives {1, 5}. A part that Integer.valueOf rejects, such as "x" or " 2" with a space, is logged
   * as a warning and skipped instead of failing the call. Values are not range-checked, and null
   * input gives an empty set.
   */
  public static Set<Integer> getDaysInWeek(String daysInWeek) {
    Set<Integer> daySet = new TreeSet<>();

    if (daysInWeek != null) {
      String[] days = daysInWeek.split(";");
      for (String d : days) {
        try {
          Integer day = Integer.valueOf(d);
          daySet.add(day);
        } catch (NumberFormatException nfe) {
          LogHandler.warn("Unable to resolve day-int-value for day-String " + d + ". ignoring...");
        }
      }
    }

    return daySet;
  }
  
  /**
   * The inverse of getDaysInWeek: {1, 3, 5} builds "1;3;5;" and the trailing separator is then
   * cut, giving "1;3;5". Output order is the iteration order of the given set, so a TreeSet yields
   * ascending days. Null or empty input gives an empty string.
   */
  public static String getDaysInWeekString(Set<Integer> daysInWeek) {
    StringBuilder days = new StringBuilder();

    if (daysInWeek != null) {
      for (Integer d : daysInWeek) {
        days.append(d);
        days.append(";");
      }
      // Guards the trim, because setLength(-1) on an empty builder would throw.
      if (days.length() > 0) {
        days.setLength(days.length()-1);
      }
    }

    return days.toString();
  }

}
