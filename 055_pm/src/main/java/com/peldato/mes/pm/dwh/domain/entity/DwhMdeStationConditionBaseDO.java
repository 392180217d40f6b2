/*
 * Abstract JPA entity for MDE_STATION_CONDITION_BASE rows: a station and notification dimension
 * pair, a from/to window, a condition change count and a duration in milliseconds. The id is taken
 * from a generator when the entity is persisted. The nested COLUMN enum describes the same eight
 * columns as ColumnInfo values (type, maximum length, nullability, resource id), and @UniqueKeys
 * names the key class for this entity. Setters run DataObjectUtility.testFormat with the column's
 * length and precision before assigning, and return this for chaining. Date fields are copied on
 * the way in and out.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

@UniqueKeys(DwhMdeStationConditionHUniqueUniqueKey.class)
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DwhMdeStationConditionBaseDO implements Serializable, DO {

  public enum COLUMN implements ColumnInfo {
    ID(0, false, 19, Long.class),
    CREATED(0, false, 14, Date.class),
    MDE_STATION_DIM_ID(0, false, 19, Long.class),
    MDE_NOTIFICATION_DIM_ID(0, false, 19, Long.class),
    FROM_DATE(0, false, 14, Date.class),
    TO_DATE(0, false, 14, Date.class),
    CONDITION_CHANGE_COUNT(0, false, 9, Integer.class),
    DURATION_MS(0, false, 19, Long.class);

    private final int     maxLen;
    private final boolean nullable;
    private final Class   type;

    private final int     resourceId;

    //
    // CTOR
    //
    COLUMN(int aResourceId, boolean isNullable, final int aMaxLen, final Class aType) {
      // Every constant passes resource id 0 and nullable false, which agrees with the nullable =
      // false columns.
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // A positive resource id is looked up in ResourcePool for a display text. With the 0 that
      // every constant passes, toString returns the constant name, for example "FROM_DATE".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return this.name();
      }
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return this.resourceId;
    }

  }

  @Transient
  private static final long      serialVersionUID         = -2122162878L;

  /**
   * Uses the same generator as the message base entity; the id stays null until the entity is
   * persisted.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_BASE", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDE_STATION_CONDITION_HOUR")
  Long                           id;

  /**
   * Defaults to construction time, so unlike the other fields it has a value before any setter
   * runs.
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "MDE_STATION_CONDITION_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  Date                           created                  = new java.util.Date();

  @Column(name = "MDE_STATION_DIM_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_BASE", nullable = false)
  Long                           mdeStationDimId;

  @Column(name = "MDE_NOTIFICATION_DIM_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_BASE", nullable = false)
  Long                           mdeNotificationDimId;

  @Column(name = "FROM_DATE", precision = 3, length = 14, table = "MDE_STATION_CONDITION_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  Date                           fromDate;

  @Column(name = "TO_DATE", precision = 3, length = 14, table = "MDE_STATION_CONDITION_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  Date                           toDate;

  /**
   * Has no default, so it stays null until setConditionChangeCount is called, although the column
   * is not nullable.
   */
  @Column(name = "CONDITION_CHANGE_COUNT", precision = 0, length = 9, table = "MDE_STATION_CONDITION_BASE", nullable = false)
  Integer                        conditionChangeCount;

  @Column(name = "DURATION_MS", precision = 0, length = 19, table = "MDE_STATION_CONDITION_BASE", nullable = false)
  Long                           durationMs;

  public Long getId() {
    return this.id;
  }

  public DwhMdeStationConditionBaseDO setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getCreated() {
    // Getters and setters of the Date fields work on copies, so neither the caller's Date nor the
    // returned one shares state with the entity.
    return created != null ? new Date(created.getTime()) : null;
  }

  public DwhMdeStationConditionBaseDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getMdeStationDimId() {
    return this.mdeStationDimId;
  }

  public DwhMdeStationConditionBaseDO setMdeStationDimId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "MDE_STATION_DIM_ID", 19, 0, false);
    this.mdeStationDimId = aValue;
    return this;
  }

  public Long getMdeNotificationDimId() {
    return this.mdeNotificationDimId;
  }

  public DwhMdeStationConditionBaseDO setMdeNotificationDimId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
    this.mdeNotificationDimId = aValue;
    return this;
  }

  public Date getFromDate() {
    return fromDate != null ? new Date(fromDate.getTime()) : null;
  }

  public DwhMdeStationConditionBaseDO setFromDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "FROM_DATE", 14, 3, false);
    this.fromDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getToDate() {
    return toDate != null ? new Date(toDate.getTime()) : null;
  }

  public DwhMdeStationConditionBaseDO setToDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "TO_DATE", 14, 3, false);
    this.toDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Integer getConditionChangeCount() {
    return this.conditionChangeCount;
  }

  public DwhMdeStationConditionBaseDO setConditionChangeCount(final Integer aValue) {
    // Length 9 and precision 0 match the enum's maxLen for CONDITION_CHANGE_COUNT and the @Column
    // length.
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "CONDITION_CHANGE_COUNT", 9, 0, false);
    this.conditionChangeCount = aValue;
    return this;
  }

  public Long getDurationMs() {
    return this.durationMs;
  }

  public DwhMdeStationConditionBaseDO setDurationMs(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "DURATION_MS", 19, 0, false);
    this.durationMs = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final DwhMdeStationConditionBaseDO other = (DwhMdeStationConditionBaseDO) aObject;
    // Only id is compared, after the exact-class check. Two rows with the same dimension ids and
    // dates but different ids are therefore unequal.
    if (id == null) {
      if (other.id != null)
        return false;
    } else if (!id.equals(other.id))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // hashCode throws until id is set, so instances must be persisted or given an id before going
    // into hash-based collections. An id of 7 gives 31 * 1 + 7 = 38.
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
   * Passes the trace flag to DataObjectUtility.toString; the no-argument toString uses true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
