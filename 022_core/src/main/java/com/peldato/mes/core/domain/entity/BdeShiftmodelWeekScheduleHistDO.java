/*
 * History entity for BDE.SHIFTMODEL_WEEK_SCHEDULE_HIST. Each row holds a copy of the week-schedule
 * link columns, plus who made the change, when, an optional comment and an optional deletion
 * stamp. Its key is the pair of id and changeStamp, declared through @IdClass
 * BdeShiftmodelWeekScheduleHistDOBranchKey, so one entity id can have many history rows told apart
 * by change time. Setters run each value through DataObjectUtility.testFormat with the column's
 * nullability, length and precision, and every Date field is copied in and out. equals and
 * hashCode both use the two key fields, and hashCode requires both to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

@Entity
@Table(name="SHIFTMODEL_WEEK_SCHEDULE_HIST", schema="BDE")
@IdClass(BdeShiftmodelWeekScheduleHistDOBranchKey.class)
public class BdeShiftmodelWeekScheduleHistDO implements Serializable, HistoryDataObject {

  /**
   * Lists the live table's columns followed by four change-tracking columns. Only those four carry
   * positive resource ids, and only CHANGE_COMMENT and DELETED_STAMP are nullable.
   */
  public enum COLUMN implements ColumnInfo {
    SHIFTMODEL_ID(0, false, 19, Long.class),
    WEEK_SCHEDULE_ID(0, false, 19, Long.class),
    A_INDEX(0, false, 9, Integer.class),
    CREATED(0, false, 14, Date.class),
    STAMP(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    ID(0, false, 19, Long.class),
    /**
     * These lengths differ from the live columns: CHANGE_STAMP is 11 long against 14 for CREATED
     * and STAMP, and CHANGE_USER_ID is 20 long against 19 for USER_ID.
     */
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class),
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
      // Positive ids, as on the four change columns, are resolved through ResourcePool. The copied
      // columns, which have id 0, fall back to name().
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
  private static final long serialVersionUID = 192242818L;

  /**
   * shiftModelId of the ShiftModel
   */
  @Column(name = "SHIFTMODEL_ID", precision = 0, length = 19, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = false)
  private Long shiftmodelId;

  /**
   * WeekScheduleId of the WeekSchedule
   */
  @Column(name = "WEEK_SCHEDULE_ID", precision = 0, length = 19, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = false)
  private Long weekScheduleId;

  /**
   * Index of the ShiftModelWeekSchedule
   */
  @Column(name = "A_INDEX", precision = 0, length = 9, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = false)
  private Integer index;

  /**
   * Creation-date of the ShiftModel-WeekSchedule
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /**
   * Last change-stamp of the ShiftModel-WeekSchedule
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  /**
   * Internal Id of the user that created the ShiftModel-WeekSchedule
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = false)
  private Long userId;

  /**
   * Unique internal Id of the ShiftModel-WeekSchedule
   */
  @Column(name = "ID", precision = 0, length = 19, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = false)
  @Id
  private Long id;

  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Not nullable, unlike changeComment and deletedStamp below.
   */
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = true)
  private String changeComment;

  /**
   * Nullable: its setter passes true as the nullable flag to testFormat.
   */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SHIFTMODEL_WEEK_SCHEDULE_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public Long getShiftmodelId() {
    return shiftmodelId;
  }

  public BdeShiftmodelWeekScheduleHistDO setShiftmodelId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "SHIFTMODEL_ID", 19, 0, false);
    this.shiftmodelId = aValue;
    return this;
  }

  public Long getWeekScheduleId() {
    return weekScheduleId;
  }

  public BdeShiftmodelWeekScheduleHistDO setWeekScheduleId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "WEEK_SCHEDULE_ID", 19, 0, false);
    this.weekScheduleId = aValue;
    return this;
  }

  public Integer getIndex() {
    return index;
  }

  /**
   * Applies the same non-nullable, 9-long check as the live entity's setIndex, but under the _HIST
   * table name.
   */
  public BdeShiftmodelWeekScheduleHistDO setIndex(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "A_INDEX", 9, 0, false);
    this.index =aValue;
    return this;
  }

  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Unlike the live entity, created and stamp have no default value here, so they stay null until
   * they are set.
   */
  public BdeShiftmodelWeekScheduleHistDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public BdeShiftmodelWeekScheduleHistDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public BdeShiftmodelWeekScheduleHistDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Long getId() {
    return id;
  }

  public BdeShiftmodelWeekScheduleHistDO setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "ID", 19, 0, false);
    this.id =aValue;
    return this;
  }

  /**
   * Returns a copy, so changing the returned Date cannot shift the row's key part and thus its
   * hashCode.
   */
  @Override
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * The value is checked as a non-nullable column with length 11 and precision 3, then copied.
   * Later changes to the caller's Date therefore do not move the key.
   */
  @Override
  public BdeShiftmodelWeekScheduleHistDO setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public BdeShiftmodelWeekScheduleHistDO setChangeUserId(final Long aValue) {
    // Uses length 20 here, one more than the 19 used for userId.
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId =aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  @Override
  public BdeShiftmodelWeekScheduleHistDO setChangeComment(final String aValue) {
    // The first flag is true, so null is allowed; 80 is the length limit passed for the text.
    DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment =aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public BdeShiftmodelWeekScheduleHistDO setDeletedStamp(final Date aValue) {
    // Nullable, and copied like the other dates in this class.
    DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Compares id and then changeStamp, where null equals only null. The copied data columns are not
   * compared, so two rows with the same key but different contents are equal.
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

    BdeShiftmodelWeekScheduleHistDO other = (BdeShiftmodelWeekScheduleHistDO) aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }

    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  /**
   * Throws IllegalStateException if either key part is null, so a history row needs both before it
   * enters a hashed collection. Example: id 5 with a changeStamp at epoch millisecond 0 gives 31 *
   * (31 + 5) + 0 = 1116.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if (id==null){
      throw new IllegalStateException("Identifier id is null!");
    } else {
      hashCode = PRIME *  hashCode + id.hashCode();
    }
    if (changeStamp==null){
      throw new IllegalStateException("Identifier changeStamp is null!");
    } else {
      hashCode = PRIME *  hashCode + changeStamp.hashCode();
    }

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
