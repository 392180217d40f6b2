/*
 * Maps one row of BDE.MDE_SCHEDULE_SERIES_MEMBER, whose identity is a schedule series id paired
 * with a KAP id through the BdeMdeScheduleSeriesMemberDOBranchKey id class. Every setter passes
 * its value to DataObjectUtility.testFormat with the column's nullability, length and precision
 * before storing it. Date columns are copied on set and on get. equals and hashCode rest on the
 * two key fields alone. The COLUMN enum describes all six columns as ColumnInfo metadata.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>Title: Java Persistence Entity class BdeMdeScheduleSeriesMemberDO </p>
 *
 * <p>Description: mapped to BDE.MDE_SCHEDULE_SERIES_MEMBER </p>
 * 
 */
@Entity
@Table(schema="BDE", name = "MDE_SCHEDULE_SERIES_MEMBER")
@IdClass(BdeMdeScheduleSeriesMemberDOBranchKey.class)
public class BdeMdeScheduleSeriesMemberDO implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = 976962376L;

  // Identifier fields
  @Column(name = "SCHEDULE_SERIES_ID", precision=0, length=19, table="MDE_SCHEDULE_SERIES_MEMBER", nullable=false)
  @Id
  private Long scheduleSeriesId;
  @Column(name = "KAP_ID", precision=0, length=19, table="MDE_SCHEDULE_SERIES_MEMBER", nullable=false)
  @Id
  private Long kapId;


  @Column(name = "STAMP", precision=3, length=14, table="MDE_SCHEDULE_SERIES_MEMBER", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED", precision=3, length=14, table="MDE_SCHEDULE_SERIES_MEMBER", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", precision=0, length=19, table="MDE_SCHEDULE_SERIES_MEMBER", nullable=false)
  private Long userId;

  /**
   * The only nullable column here, so its setter passes true as the nullable argument to
   * testFormat, where the other setters pass false.
   */
  @Column(name = "IS_LINE_SCHED_SERIES", precision=0, length=19, table="MDE_SCHEDULE_SERIES_MEMBER", nullable=true)
  private Long isLineSchedSeries;


  public BdeMdeScheduleSeriesMemberDO() {
    super();
  }

  /**
   * Lists each column with resource id, nullability, maximum length and type; here the key columns
   * follow STAMP, CREATED and USER_ID. All resource ids are 0, so toString returns the constant
   * name.
   */
  public enum COLUMN implements ColumnInfo {
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    SCHEDULE_SERIES_ID(0, false, 19, Long.class),
    KAP_ID(0, false, 19, Long.class),
    IS_LINE_SCHED_SERIES(0, true, 19, Long.class);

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
   * Stores a copy, and getStamp hands out another, so neither the caller's Date nor the returned
   * one is shared with the entity. CREATED follows the same rule.
   */
  public BdeMdeScheduleSeriesMemberDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES_MEMBER", "STAMP", 14, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /* column CREATED */
  public Date getCreated() { return created != null ? new Date(created.getTime()) : null; }
  public BdeMdeScheduleSeriesMemberDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES_MEMBER", "CREATED", 14, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /* column USER_ID */
  public Long getUserId() { return userId; }
  public BdeMdeScheduleSeriesMemberDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES_MEMBER", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /* column SCHEDULE_SERIES_ID */
  public Long getScheduleSeriesId() { return scheduleSeriesId; }
  /**
   * Key setter. Because equals and hashCode read this field, changing it on an entity already held
   * in a hash-based set or map leaves it filed under its old hash. setKapId has the same effect.
   */
  public BdeMdeScheduleSeriesMemberDO setScheduleSeriesId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES_MEMBER", "SCHEDULE_SERIES_ID", 19, 0, false);
    scheduleSeriesId = aValue;
    return this;
  }

  /* column KAP_ID */
  public Long getKapId() { return kapId; }
  public BdeMdeScheduleSeriesMemberDO setKapId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES_MEMBER", "KAP_ID", 19, 0, false);
    kapId = aValue;
    return this;
  }

  /* column IS_LINE_SCHED_SERIES */
  public Long getIsLineSchedSeries() { return isLineSchedSeries; }
  public BdeMdeScheduleSeriesMemberDO setIsLineSchedSeries(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_SCHEDULE_SERIES_MEMBER", "IS_LINE_SCHED_SERIES", 19, 0, false);
    isLineSchedSeries = aValue;
    return this;
  }

  /**
   * Equal when both key fields match, with null matching only null; all other columns are ignored.
   * The getClass test keeps a subclass instance from equalling one of this class.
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

    final BdeMdeScheduleSeriesMemberDO other = (BdeMdeScheduleSeriesMemberDO)aObject;
    if (scheduleSeriesId == null) {
      if (other.scheduleSeriesId != null) {
        return false;
      }
    } else if (!scheduleSeriesId.equals(other.scheduleSeriesId))
      return false;
    if (kapId == null) {
      if (other.kapId != null) {
        return false;
      }
    } else if (!kapId.equals(other.kapId))
      return false;
    return true;
  }

  /**
   * Throws IllegalStateException while either key field is null, so both must be set before
   * hashing. For series 10 and KAP 3: 31*1+10 = 41, then 31*41+3 = 1274.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if (scheduleSeriesId == null) {
      throw new IllegalStateException("Identifier scheduleSeriesId is null!");
    }
    hashCode = PRIME * hashCode + scheduleSeriesId.hashCode();
    if (kapId == null) {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    hashCode = PRIME * hashCode + kapId.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * The no-argument toString() passes true here; the flag goes straight to
   * DataObjectUtility.toString.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
