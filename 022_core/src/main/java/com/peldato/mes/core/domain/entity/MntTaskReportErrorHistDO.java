/*
 * Maps one row of the MNT.TASK_REPORT_ERROR_HIST history table as a JPA entity whose composite key
 * is id plus changeStamp, mirrored by MntTaskReportErrorHistDOBranchKey. Most setters first pass
 * the value to DataObjectUtility.testFormat with the column's nullability, length and precision,
 * then store it and return this so calls can be chained. Date fields are copied on the way in and
 * on the way out, so a caller holding a Date cannot alter the entity's state. State and
 * acknowledged are stored as raw flags and exposed as enums from MntTaskReportDO and
 * MntTaskReportErrorDO. The nested COLUMN enum carries per-column metadata (type, maximum length,
 * nullability, resource id) through the ColumnInfo interface.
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
@Table(name = "TASK_REPORT_ERROR_HIST", schema = "MNT")
@IdClass(MntTaskReportErrorHistDOBranchKey.class)
public class MntTaskReportErrorHistDO implements Serializable, HistoryDataObject {

  @Transient private static final long serialVersionUID = 1146036011L;
  /**
   * One half of the composite key; because changeStamp is the other half, the same id can occur in
   * many history rows that differ only in changeStamp.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "TASK_REPORT_ERROR_HIST", nullable =
      false)
  @Id private Long id;
  @Column(name = "STAMP", precision = 3, length = 14, table = "TASK_REPORT_ERROR_HIST",
      nullable = false) @Temporal(TemporalType.TIMESTAMP) private Date stamp;
  @Column(name = "CREATED", precision = 3, length = 14, table = "TASK_REPORT_ERROR_HIST",
      nullable = false) @Temporal(TemporalType.TIMESTAMP) private Date created;
  @Column(name = "USER_ID", precision = 0, length = 19, table = "TASK_REPORT_ERROR_HIST", nullable =
      false) private Long userId;
  @Column(name = "TASK_INSTANCE_ID", precision = 0, length = 19, table = "TASK_REPORT_ERROR_HIST",
      nullable = false) private Long taskInstanceId;
  @Column(name = "ORDER_ID", precision = 0, length = 19, table = "TASK_REPORT_ERROR_HIST", nullable =
      true) private Long orderId;
  @Column(name = "WORKSTEP_NUMBER", precision = 0, length = 19, table = "TASK_REPORT_ERROR_HIST",
      nullable = true) private Long workstepNumber;
  @Column(name = "SITE_ID", precision = 0, length = 19, table = "TASK_REPORT_ERROR_HIST", nullable =
      false) private Long siteId;
  @Column(name = "STATE", precision = 0, length = 8, table = "TASK_REPORT_ERROR_HIST", nullable =
      true) private String state;
  @Column(name = "EXECUTED", precision = 3, length = 14, table = "TASK_REPORT_ERROR_HIST",
      nullable = true) @Temporal(TemporalType.TIMESTAMP) private Date executed;
  @Column(name = "TIME_USED", precision = 0, length = 19, table = "TASK_REPORT_ERROR_HIST",
      nullable = true) private Long timeUsed;
  @Column(name = "ERROR_CODE", precision = 0, length = 19, table = "TASK_REPORT_ERROR_HIST",
      nullable = false) private Long errorCode;
  @Column(name = "ERROR_MESSAGE", precision = 0, length = 2000, table = "TASK_REPORT_ERROR_HIST",
      nullable = true) private String errorMessage;
  @Column(name = "ACKNOWLEDGED", precision = 0, length = 9, table = "TASK_REPORT_ERROR_HIST",
      nullable = false) private Integer acknowledged;
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TASK_REPORT_ERROR_HIST",
      nullable = false) @Id @Temporal(TemporalType.TIMESTAMP) private Date changeStamp;
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TASK_REPORT_ERROR_HIST",
      nullable = false) private Long changeUserId;
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TASK_REPORT_ERROR_HIST",
      nullable = true) private String changeComment;
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TASK_REPORT_ERROR_HIST",
      nullable = true) @Temporal(TemporalType.TIMESTAMP) private Date deletedStamp;

  public static enum COLUMN implements ColumnInfo {

    /**
     * Only CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP carry a nonzero resource
     * id; every other constant passes 0 and so is shown by its constant name.
     */
    ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class), TASK_INSTANCE_ID(0, false, 19, Long.class), ORDER_ID(0,
        true, 19, Long.class), WORKSTEP_NUMBER(0, true, 19, Long.class), SITE_ID(0, false, 19,
        Long.class), STATE(0, true, 8, MntTaskReportDO.STATE.class), EXECUTED(0, true, 14,
        Date.class), TIME_USED(0, true, 19, Long.class), ERROR_CODE(0, false, 19, Long.class), ERROR_MESSAGE(
        0, true, 2000, String.class), ACKNOWLEDGED(0, false, 9,
        MntTaskReportErrorDO.ACKNOWLEDGED.class), CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * Parameter order is resource id, nullable, length, type, which differs from the field order,
     * so new constants must follow this order, e.g. TIME_USED(0, true, 19, Long.class).
     */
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
      // A positive resource id yields the display text from ResourcePool; otherwise the constant
      // name is used, so ORDER_ID prints as "ORDER_ID".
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

  /**
   * Getter for id
   *
   * @return Returns the id.
   */
  public Long getId() {
    return id;
  }

  /**
   * Setter for id
   *
   * @param aValue The id to set.
   */
  public MntTaskReportErrorHistDO setId(Long aValue) {
    // The value is checked before the assignment, so if testFormat throws, the previous id stays
    // in place; false here marks ID as not nullable and 19 is its length.
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * Getter for stamp
   *
   * @return Returns the stamp.
   */
  public Date getStamp() {
    // Returns a fresh copy, so mutating the result never changes this entity.
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /**
   * Setter for stamp
   *
   * @param aValue The stamp to set.
   */
  public MntTaskReportErrorHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "STAMP", 14, 3, false);
    // Stores a copy; the ternary keeps a null as null instead of calling getTime on it.
    stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter for created
   *
   * @return Returns the created.
   */
  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  /**
   * Setter for created
   *
   * @param aValue The created to set.
   */
  public MntTaskReportErrorHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "CREATED", 14, 3, false);
    created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter for userId
   *
   * @return Returns the userId.
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Setter for userId
   *
   * @param aValue The userId to set.
   */
  public MntTaskReportErrorHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Getter for taskInstanceId
   *
   * @return Returns the taskInstanceId.
   */
  public Long getTaskInstanceId() {
    return taskInstanceId;
  }

  /**
   * Setter for taskInstanceId
   *
   * @param aValue The taskInstanceId to set.
   */
  public MntTaskReportErrorHistDO setTaskInstanceId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "TASK_INSTANCE_ID", 19,
        0, false);
    taskInstanceId = aValue;
    return this;
  }

  /**
   * Getter for orderId
   *
   * @return Returns the orderId.
   */
  public Long getOrderId() {
    return orderId;
  }

  /**
   * Setter for orderId
   *
   * @param aValue The orderId to set.
   */
  public MntTaskReportErrorHistDO setOrderId(Long aValue) {
    // Unlike userId, ORDER_ID is checked as nullable, so null is an allowed value here.
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR_HIST", "ORDER_ID", 19, 0, false);
    orderId = aValue;
    return this;
  }

  /**
   * Getter for workstepNumber
   *
   * @return Returns the workstepNumber.
   */
  public Long getWorkstepNumber() {
    return workstepNumber;
  }

  /**
   * Setter for workstepNumber
   *
   * @param aValue The workstepNumber to set.
   */
  public MntTaskReportErrorHistDO setWorkstepNumber(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR_HIST", "WORKSTEP_NUMBER", 19, 0,
        false);
    workstepNumber = aValue;
    return this;
  }

  /**
   * Getter for siteId
   *
   * @return Returns the siteId.
   */
  public Long getSiteId() {
    return siteId;
  }

  /**
   * Setter for siteId
   *
   * @param aValue The siteId to set.
   */
  public MntTaskReportErrorHistDO setSiteId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "SITE_ID", 19, 0, false);
    siteId = aValue;
    return this;
  }

  /**
   * The stored flag string is turned into an enum by MntTaskReportDO.STATE.getForFlag; how a null
   * or unknown flag maps is decided there.
   */
  public MntTaskReportDO.STATE getState() {
    return MntTaskReportDO.STATE.getForFlag(state);
  }

  /**
   * Three cases: null clears the flag, UNDEF is ignored and leaves the previous flag untouched,
   * and any other value stores its flag; e.g. a stored flag from some state followed by
   * setState(UNDEF) still holds that flag. No testFormat check runs here.
   */
  public MntTaskReportErrorHistDO setState(MntTaskReportDO.STATE aValue) {
    if (aValue == null) {
      state = null;
    } else if (aValue != MntTaskReportDO.STATE.UNDEF) {
      state = aValue.getFlag();
    }
    return this;
  }

  /**
   * Getter for executed
   *
   * @return Returns the executed.
   */
  public Date getExecuted() {
    return (executed != null) ? new Date(executed.getTime()) : null;
  }

  /**
   * Setter for executed
   *
   * @param aValue The executed to set.
   */
  public MntTaskReportErrorHistDO setExecuted(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR_HIST", "EXECUTED", 14, 3, false);
    executed = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter for timeUsed
   *
   * @return Returns the timeUsed.
   */
  public Long getTimeUsed() {
    return timeUsed;
  }

  /**
   * Setter for timeUsed
   *
   * @param aValue The timeUsed to set.
   */
  public MntTaskReportErrorHistDO setTimeUsed(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR_HIST", "TIME_USED", 19, 0, false);
    timeUsed = aValue;
    return this;
  }

  /**
   * Getter for errorCode
   *
   * @return Returns the errorCode.
   */
  public Long getErrorCode() {
    return errorCode;
  }

  /**
   * Setter for errorCode
   *
   * @param aValue The errorCode to set.
   */
  public MntTaskReportErrorHistDO setErrorCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "ERROR_CODE", 19, 0,
        false);
    errorCode = aValue;
    return this;
  }

  /**
   * Getter for errorMessage
   *
   * @return Returns the errorMessage.
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Setter for errorMessage
   *
   * @param aValue The errorMessage to set.
   */
  public MntTaskReportErrorHistDO setErrorMessage(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR_HIST", "ERROR_MESSAGE", 2000, 0,
        false);
    errorMessage = aValue;
    return this;
  }

  /**
   * Converts the stored Integer flag through MntTaskReportErrorDO.ACKNOWLEDGED.getForFlag.
   */
  public MntTaskReportErrorDO.ACKNOWLEDGED getAcknowledged() {
    return MntTaskReportErrorDO.ACKNOWLEDGED.getForFlag(acknowledged);
  }

  /**
   * Same rules as setState: null clears, UNDEF is a no-op, and any other value stores its Integer
   * flag.
   */
  public MntTaskReportErrorHistDO setAcknowledged(MntTaskReportErrorDO.ACKNOWLEDGED aValue) {
    if (aValue == null) {
      acknowledged = null;
    } else if (aValue != MntTaskReportErrorDO.ACKNOWLEDGED.UNDEF) {
      acknowledged = aValue.getFlag();
    }
    return this;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
   */
  @Override
  public Date getChangeStamp() {
    // Returns a copy, so a caller cannot shift the key value that equals and hashCode rely on.
    return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeStamp(java.util.Date)
   */
  @Override
  public MntTaskReportErrorHistDO setChangeStamp(Date aValue) {
    // Key column validated as not nullable with length 11 and precision 3; the copy keeps later
    // changes to the caller's Date out of the key.
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "CHANGE_STAMP", 11, 3,
        false);
    changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeUserId(java.lang.Long)
   */
  @Override
  public MntTaskReportErrorHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "CHANGE_USER_ID", 20, 0,
        false);
    changeUserId = aValue;
    return this;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeComment(java.lang.String)
   */
  @Override
  public MntTaskReportErrorHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR_HIST", "CHANGE_COMMENT", 80, 0,
        false);
    changeComment = aValue;
    return this;
  }

  /**
   * Getter for deletedStamp
   *
   * @return Returns the deletedStamp.
   */
  public Date getDeletedStamp() {
    // Null unless a deletion stamp was set; the column is nullable.
    return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#setDeletedStamp(java.util.Date)
   */
  @Override
  public MntTaskReportErrorHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR_HIST", "DELETED_STAMP", 11, 3,
        false);
    // Copies the value like the other Date setters; null stays null.
    deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Equality rests only on id and changeStamp, the same two fields as the branch key, so two rows
   * with equal keys are equal even if their error messages or other columns differ; the getClass
   * check keeps subclasses from comparing equal.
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

    final MntTaskReportErrorHistDO other = (MntTaskReportErrorHistDO) aObject;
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
   * Unlike equals, this refuses null key fields and throws IllegalStateException, so an entity
   * must have both id and changeStamp set before it goes into a HashSet or HashMap. Example: id 5
   * gives 31 * 1 + 5 = 36, then 36 * 31 = 1116 plus changeStamp.hashCode().
   */
  @Override
  public int hashCode() {
    // Only the primary key fields are included in the hash.
    final int PRIME = 31;
    int hashCode = 1;

    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;

  }

  @Override
  public String toString() {
    // Delegates with trace set to true.
    return toString(true);
  }

  /**
   * The trace flag is passed on to DataObjectUtility.toString, which decides what it adds to the
   * output.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
