/*
 * Persistent row of BDE.SHIFTMODEL_WEEK_SCHEDULE that links a shift model id to a week schedule id
 * at a given index, exposed to REST under the name ShiftModelWeekSchedule. Each setter passes its
 * value, with the column's table, name, length and precision, to DataObjectUtility.testFormat
 * before storing it. Date values are copied in and out, so callers never share the stored Date
 * objects. Identity rests on the generated id alone: equals compares only id, and hashCode refuses
 * to run without one. The stamp column is the JPA version field used for optimistic locking, and
 * getHistoryDataObjectClass ties the row to BdeShiftmodelWeekScheduleHistDO, the entity of the
 * matching _HIST table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;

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

@UniqueKeys(BdeShiftmodelWeekScheduleUkUniqueKey.class)
@MappedClass(name = BdeShiftmodelWeekScheduleDO.SHIFTMODELWEEKSCHEDULE, description = "A WeekSchedule of a ShiftModel in the MES", since = "9.10.00")
@Entity
@Table(name="SHIFTMODEL_WEEK_SCHEDULE", schema="BDE")
public class BdeShiftmodelWeekScheduleDO implements Serializable, HasHistory, OptimisticLockable {

  /**
   * Implements HasHistory by naming BdeShiftmodelWeekScheduleHistDO as the class that holds this
   * table's history rows.
   */
  public Class<BdeShiftmodelWeekScheduleHistDO> getHistoryDataObjectClass() {
    return BdeShiftmodelWeekScheduleHistDO.class;
  }

  public enum COLUMN implements ColumnInfo {
    SHIFTMODEL_ID(0, false, 19, Long.class),
    WEEK_SCHEDULE_ID(0, false, 19, Long.class),
    A_INDEX(0, false, 9, Integer.class),
    CREATED(0, false, 14, Date.class),
    STAMP(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    ID(0, false, 19, Long.class),
    ;

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {   return type;   }

    @Override
    public int getMaxLength() {  return maxLen;   }

    @Override
    public String toString() {
      // A positive resource id is resolved to text through ResourcePool. Every constant here has
      // 0, so toString returns the plain constant name, such as A_INDEX.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return this.name();
    }

    @Override
    public boolean isNullable() {  return nullable; }

    @Override
    public int getResourceId() {  return resourceId;}
  }

  @Transient
  private static final long serialVersionUID = -634555180L;

  /**
   * ShiftModelId of the ShiftModelWeekSchedule
   */
  @MappedField(name = "shiftModelId", description = "ShiftModelId of the ShiftModelWeekSchedule", since = "9.10.00")
  @Column(name = "SHIFTMODEL_ID", precision = 0, length = 19, table = "SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
  @Null(groups = { POST.class, PUT.class })
  private Long shiftmodelId;

  /**
   * WeekScheduleId of the ShiftModelWeekSchedule
   */
  @MappedField(name = "weekScheduleId", description = "WeekScheduleId of the ShiftModelWeekSchedule", since = "9.10.00")
  @Column(name = "WEEK_SCHEDULE_ID", precision = 0, length = 19, table = "SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
  @NotNull(groups = POST.class)
  @Null(groups = PUT.class)
  private Long weekScheduleId;

  /**
   * Index of the ShiftModelWeekSchedule
   */
  @MappedField(name = "index", description = "Index of the ShiftModelWeekSchedule", since = "9.10.00")
  @Column(name = "A_INDEX", precision = 0, length = 9, table = "SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
  @NotNull(groups = POST.class)
  @Null(groups = PUT.class)
  private Integer index;

  /**
   * Creation-date of the ShiftModelWeekSchedule
   */
  @MappedField(name = "created", description = "Creation-date of the ShiftModelWeekSchedule", since = "9.10.00")
  @Column(name = "CREATED", precision = 3, length = 14, table = "SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @Null(groups = { POST.class, PUT.class })
  private Date created = new Date();

  /**
   * Last change-stamp of the ShiftModelWeekSchedule
   */
  @MappedField(name = "stamp", description = "Last change-stamp of the ShiftModelWeekSchedule", since = "9.10.00")
  @Column(name = "STAMP", precision = 3, length = 14, table = "SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @Version
  private Date stamp = new Date();

  /**
   * Internal Id of the user that created the ShiftModelWeekSchedule
   */
  @MappedField(name = "userId", description = "Internal Id of the user that created the ShiftModelWeekSchedule", since = "9.10.00")
  @Column(name = "USER_ID", precision = 0, length = 19, table = "SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
  @Null(groups = { POST.class, PUT.class })
  private Long userId;

  /**
   * Unique internal Id of the ShiftModelWeekSchedule
   */
  @MappedField(name = "id", description = "Unique internal Id of the ShiftModelWeekSchedule", since = "9.10.00")
  @Id
  @Column(name = "ID", precision = 0, length = 19, table = "SHIFTMODEL_WEEK_SCHEDULE", nullable = false)
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SHIFTMODEL_WEEK_SCHEDULE")
  private Long id;

  /**
   * Relation to BdeWeekScheduleDO, from the linked WeekSchedule;
   */
  @Transient
  private BdeWeekScheduleDO weekScheduleDO;
  
  /**
   * Mapped name of the ShiftModelWeekSchedule
   */
  static final String SHIFTMODELWEEKSCHEDULE = "ShiftModelWeekSchedule";

  public Long getShiftmodelId() {
    return shiftmodelId;
  }

  public BdeShiftmodelWeekScheduleDO setShiftmodelId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE", "SHIFTMODEL_ID", 19, 0, false);
    this.shiftmodelId = aValue;
    return this;
  }

  public Long getWeekScheduleId() {
    return weekScheduleId;
  }

  public BdeShiftmodelWeekScheduleDO setWeekScheduleId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE", "WEEK_SCHEDULE_ID", 19, 0, false);
    this.weekScheduleId = aValue;
    return this;
  }

  public Integer getIndex() {
    return index;
  }

  /**
   * Follows the same validation groups as weekScheduleId: required on POST, absent on PUT. It is
   * checked here as a non-nullable value with length 9.
   */
  public BdeShiftmodelWeekScheduleDO setIndex(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE", "A_INDEX", 9, 0, false);
    this.index = aValue;
    return this;
  }

  /**
   * Returns a fresh copy, so a caller who mutates the returned Date cannot alter this entity's
   * creation time; null stays null.
   */
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public BdeShiftmodelWeekScheduleDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public BdeShiftmodelWeekScheduleDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public BdeShiftmodelWeekScheduleDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Long getId() {
    return id;
  }

  /**
   * Normally filled by the persistence provider from generator SEQ_SHIFTMODEL_WEEK_SCHEDULE. Until
   * id is set, hashCode throws.
   */
  public BdeShiftmodelWeekScheduleDO setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE", "ID", 19, 0, false);
    this.id =aValue;
    return this;
  }

  /**
   * Equality uses only id. Two unsaved instances with null ids are therefore equal to each other,
   * and all other columns and the transient weekScheduleDO are ignored.
   */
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

    BdeShiftmodelWeekScheduleDO other = (BdeShiftmodelWeekScheduleDO) aObject;
    if (id ==null) {
      if (other.id!=null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }

    return true;
  }

  /**
   * Throws IllegalStateException while id is null, so an unsaved instance must not be put into a
   * HashSet or used as a HashMap key. Example: id 5 gives 31 * 1 + 5 = 36, because Long.hashCode
   * of a small positive value is the value itself.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    } else {
      hashCode = PRIME *  hashCode + id.hashCode();
    }

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * trace is passed straight to DataObjectUtility.toString; the no-argument toString always passes
   * true.
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  public BdeWeekScheduleDO getWeekScheduleDO() {
    return weekScheduleDO;
  }

  /**
   * Set relation to BdeWeekScheduleDO, from the linked WeekSchedule;
   * @param weekScheduleDO
   */
  public void setWeekScheduleDO(BdeWeekScheduleDO weekScheduleDO) {
    this.weekScheduleDO = weekScheduleDO;
  }
}
