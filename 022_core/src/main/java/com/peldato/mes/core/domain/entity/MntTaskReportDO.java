package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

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

/**
 * This class implements the Data-Object for TaskReports
 *
 */
@MappedClass(name = "TaskReport", description = "Task Report", since = "9.20.01")
@Entity
@Table(name = "TASK_REPORT", schema = "MNT")
public class MntTaskReportDO implements Serializable, HasHistory, OptimisticLockable
{
  /** @see {@link Serializable} */
  @Transient
  private static final long serialVersionUID = 1154432377L;

  /** Contains the enumerated header names of all columns from the table "TASK_REPORT" */
  public enum COLUMN implements ColumnInfo
  {
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    TASK_ID(0, false, 19, Long.class),
    ORDER_ID(0, false, 19, Long.class),
    WORKSTEP_POSITION_ID(0, false, 19, Long.class),
    SITE_ID(0, false, 19, Long.class),
    /**
     * STATE is stored as an 8-wide string column holding the enum flag, not the enum name.
     */
    STATE(0, false, 8, STATE.class),
    EXECUTED(0, false, 14, Date.class),
    TIME_USED(0, true, 19, Long.class),
    CONFIRM_TEXT(0, true, 1024, String.class),

    SERVICE_REQUEST_CREATE_DATE(0, true, 14, Date.class),
    SERVICE_REQUEST_ACCEPT_DATE(0, true, 14, Date.class),
    IN_PROCESS_DATE(0, true, 14, Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getType()
     */
    @Override
    public Class getType()
    {
      return this.type;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
     */
    @Override
    public int getMaxLength()
    {
      return this.maxLen;
    }

    @Override
    public String toString()
    {
      // A resource id of 0 means there is no localized header, so the constant name is used. Every
      // column here uses 0.
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
     */
    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }

  /**
   * Id ColumnInfo
   */
  @Column(name = "ID", precision = 0, length = 19, table = "TASK_REPORT", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TASK_REPORT")
  @MappedField(name = "Id", description = "Unique internal Id of the TaskReport", since = "9.20.01")
  @Null(groups = { POST.class })
  @NotNull(groups = { PUT.class })
  private Long id;

  /**
   * Stamp ColumnInfo
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "TASK_REPORT", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @Version
  @MappedField(name = "stamp", description = "Last change-stamp of the TaskReport", since = "9.20.01")
  @Null(groups = { POST.class })
  @NotNull(groups = { PUT.class })
  private Date stamp = new Date();

  /**
   * Creation ColumnInfo
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "TASK_REPORT", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "created", description = "Creation-date of the TaskReport", since = "9.20.01")
  @Null(groups = { POST.class, PUT.class })
  private Date created = new Date();

  /**
   * User ID ColumnInfo
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "TASK_REPORT", nullable = false)
  @MappedField(name = "userId", description = "Internal Id of the user that created the TaskReport", since = "9.20.01")
  @Null(groups = { POST.class, PUT.class })
  private Long userId;

  /**
   * Task ID ColumnInfo
   */
  @Column(name = "TASK_ID", precision = 0, length = 19, table = "TASK_REPORT", nullable = false)
  @MappedField(name = "taskId", description = "Unique ID from DXQe.mTaskReport", since = "9.20.01")
  @NotNull(groups = { POST.class })
  private Long taskId;

  /**
   * orderId ColumnInfo
   */
  @Column(name = "ORDER_ID", precision = 0, length = 19, table = "TASK_REPORT", nullable = false)
  @MappedField(name = "orderId", description = "OrderID returned by POST", since = "9.20.01")
  @NotNull(groups = { POST.class })
  private Long orderId;

  /**
   * workstepPositionId ColumnInfo
   */
  @Column(name = "WORKSTEP_POSITION_ID", precision = 0, length = 19, table = "TASK_REPORT", nullable = false)
  @MappedField(name = "workstepPositionId", description = "TaskId returned by POST", since = "9.20.01")
  private Long workstepPositionId;

  /**
   * Site ID ColumnInfo
   */
  @Column(name = "SITE_ID", precision = 0, length = 19, table = "TASK_REPORT", nullable = false)
  @MappedField(name = "siteId", description = "Internal unique ID of the station's plant", since = "9.20.01")
  @Null(groups = { POST.class, PUT.class })
  private Long siteId;

  /**
   * State ColumnInfo
   */
  @Column(name = "STATE", precision = 0, length = 8, table = "TASK_REPORT", nullable = false)
  @MappedField(name = "state", description = "The state of the TaskReport", since = "9.20.01", type = STATE.class)
  @NotNull(groups = { POST.class })
  private String state;

  /**
   * Executed ColumnInfo
   */
  @Column(name = "EXECUTED", precision = 3, length = 14, table = "TASK_REPORT", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "executed", description = "Execution date of the task", since = "9.20.01")
  @NotNull(groups = { POST.class })
  private Date executed;

  /**
   * Time used to process this task in minutes
   */
  @Column(name = "TIME_USED", precision = 0, length = 19, table = "TASK_REPORT", nullable = true)
  @MappedField(name = "timeUsed", description = "Time in minutes used to process this task", since = "9.52.00")
  private Long timeUsed;

  /**
   * Nullable free text. The Java field name matches the mapped name.
   */
  @MappedField(name = "confirmText", description = "confirmText", since = "9.20.01")
  @Column(name = "CONFIRM_TEXT", precision = 0, length = 1024, table = "TASK_REPORT", nullable = true)
  private String confirmText;

  /**
   * The mapped name serviceRequestCreatedDate differs from the field name
   * serviceRequestCreateDate.
   */
  @MappedField(name = "serviceRequestCreatedDate", description = "serviceRequestCreatedDate", since = "9.52.00")
  @Column(name = "SERVICE_REQUEST_CREATE_DATE", precision = 3, length = 14, table = "TASK_REPORT", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date serviceRequestCreateDate;

  @MappedField(name = "serviceRequestAcceptDate", description = "serviceRequestAcceptDate", since = "9.52.00")
  @Column(name = "SERVICE_REQUEST_ACCEPT_DATE", precision = 3, length = 14, table = "TASK_REPORT", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date serviceRequestAcceptDate;

  @MappedField(name = "inProcessDate", description = "inProcessDate", since = "9.52.00")
  @Column(name = "IN_PROCESS_DATE", precision = 3, length = 14, table = "TASK_REPORT", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date inProcessDate;

  /** Mapped name of the TaskReport */
  static final String TASK_REPORT = "TaskReport";

  /**
   * Not persisted. It is filled by callers and required on POST through validation only.
   */
  @Transient
  @MappedField(name = "task", description = "The Task attached to this Report", since = "9.20.01")
  @NotNull(groups = { POST.class })
  private MntMntTaskDO task;

  /**
   * Not persisted. The list is held by reference, and a null list means nothing was loaded.
   */
  @Transient
  @MappedField(name = "maintenanceTaskUsedPartReports", description = "The MaintenanceTaskUsedPartReport" +
      " attached to this Report", since = "9.20.01")
  private List<MntTaskUsedPartReportDO> maintenanceTaskUsedPartReports;

  @Transient
  @MappedField(name = "mntTaskReportAttributes", description = "The mntTaskReportAttributes" +
      " attached to this Report", since = "9.52.00")
  private List<MntTaskReportAttributesDO> mntTaskReportAttributes;

  /**
   * @return the class of the history data object
   */
  public Class<MntTaskReportHistDO> getHistoryDataObjectClass()
  {
    // Names the entity that history rows for this report are written to.
    return MntTaskReportHistDO.class;
  }

  /**
   * @return the id
   */
  public Long getId()
  {
    return id;
  }

  /**
   * @param aValue - the id to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setId(Long aValue)
  {
    // Every setter validates against the COLUMN entry before assigning. The max length (19 for
    // ids) and the nullable flag passed here must agree with both the COLUMN enum and the @Column
    // annotation.
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT", COLUMN.ID.toString(), COLUMN.ID.getMaxLength(),
        0, false);
    this.id = aValue;
    return this;
  }

  /**
   * @return the stamp
   */
  public Date getStamp()
  {
    // Returns a copy so callers cannot change the version stamp in place. Because stamp is the
    // @Version column, changing it would upset the optimistic lock check.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * @param aValue - the stamp to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setStamp(Date aValue)
  {
    // The stamp is the optimistic lock version. The false flag makes it a non-nullable column, and
    // the 3 matches the millisecond precision of the timestamp columns.
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT", COLUMN.STAMP.toString(), COLUMN.STAMP
        .getMaxLength(), 3, false);
    // Stores a copy so later changes to the caller's Date do not alter this entity.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the created
   */
  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * @param aValue - the created to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT", COLUMN.CREATED.toString(), COLUMN.CREATED
        .getMaxLength(), 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the userId
   */
  public Long getUserId()
  {
    return userId;
  }

  /**
   * @param aValue - the userId to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT", COLUMN.USER_ID.toString(), COLUMN.USER_ID
        .getMaxLength(), 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * @return the taskId
   */
  public Long getTaskId()
  {
    return taskId;
  }

  /**
   * @param aValue - the taskId to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setTaskId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT", COLUMN.TASK_ID.toString(), COLUMN.TASK_ID
        .getMaxLength(), 0, false);
    this.taskId = aValue;
    return this;
  }

  /**
   * @return the orderId
   */
  public Long getOrderId()
  {
    return orderId;
  }

  /**
   * @param aValue - the orderId to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setOrderId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT", COLUMN.ORDER_ID.toString(), COLUMN.ORDER_ID
        .getMaxLength(), 0, false);
    this.orderId = aValue;
    return this;
  }
  
  /**
   * @return the workstepPositionId
   */
  public Long getWorkstepPositionId()
  {
    return workstepPositionId;
  }

  /**
   * @param aValue - the workstepPositionId to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setWorkstepPositionId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT", COLUMN.WORKSTEP_POSITION_ID
        .toString(), COLUMN.WORKSTEP_POSITION_ID.getMaxLength(), 0, false);
    this.workstepPositionId = aValue;
    return this;
  }

  /**
   * @return the siteId
   */
  public Long getSiteId()
  {
    return siteId;
  }

  /**
   * @param aValue - the siteId to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setSiteId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT", COLUMN.SITE_ID.toString(), COLUMN.SITE_ID
        .getMaxLength(), 0, false);
    this.siteId = aValue;
    return this;
  }

  /**
   * @return the state
   */
  public STATE getState()
  {
    // The column holds only the flag string, so a stored value outside "0" to "6" comes back as
    // UNDEF rather than failing. The original text is kept in the column.
    return STATE.getForFlag(state);
  }

  /**
   * Sets the state, stored as its flag.
   *
   * @param aValue - the value to set.
   * @return the reference to the changed object
   */
  public MntTaskReportDO setState(STATE aValue)
  {
    if (aValue == null)
    {
      this.state = null;
    }
    else if (aValue != STATE.UNDEF)
    {
      // Only the flag is stored, so the STATE column holds the single-character codes "0" to "6".
      // Passing UNDEF keeps the flag already stored.
      this.state = aValue.getFlag();
    }
    return this;
  }

  /**
   * @return the executed
   */
  public Date getExecuted()
  {
    return executed != null ? new Date(executed.getTime()) : null;
  }

  /**
   * @param aValue - the executed to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setExecuted(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT", COLUMN.EXECUTED.toString(), COLUMN.EXECUTED
        .getMaxLength(), 3, false);
    this.executed = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the timeUsed
   */
  public Long getTimeUsed()
  {
    return timeUsed;
  }

  /**
   * @param aValue - the timeUsed to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setTimeUsed(Long aValue)
  {
    // Passes true because TIME_USED is one of the nullable columns, so null is accepted here. The
    // value is in minutes.
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT", COLUMN.TIME_USED.toString(), COLUMN.TIME_USED
        .getMaxLength(), 0, false);
    this.timeUsed = aValue;
    return this;
  }

  /**
   * @return the confirmText
   */
  public String getConfirmText()
  {
    return confirmText;
  }

  /**
   * @param aValue - the confirmText to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setConfirmText(String aValue)
  {
    // The column allows at most 1024 characters, and null is allowed.
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT", COLUMN.CONFIRM_TEXT.toString(), COLUMN.CONFIRM_TEXT
        .getMaxLength(), 0, false);
    this.confirmText = aValue;
    return this;
  }

  /**
   * @return the serviceRequestCreateDate
   */
  public Date getServiceRequestCreateDate()
  {
    return serviceRequestCreateDate != null ? new Date(serviceRequestCreateDate.getTime())
        : null;
  }

  /**
   * Sets the serviceRequestCreateDate attribute value
   *
   * @param aValue - the new value to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setServiceRequestCreateDate(Date aValue)
  {
    // Nullable timestamp with millisecond precision, the same as the other optional service dates.
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT", COLUMN.SERVICE_REQUEST_CREATE_DATE.toString(),
        COLUMN.SERVICE_REQUEST_CREATE_DATE.getMaxLength(), 3, false);
    this.serviceRequestCreateDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the serviceRequestAcceptDate
   */
  public Date getServiceRequestAcceptDate()
  {
    return serviceRequestAcceptDate != null ? new Date(serviceRequestAcceptDate.getTime())
        : null;
  }

  /**
   * Sets the serviceRequestAcceptDate attribute value
   *
   * @param aValue - the new value to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setServiceRequestAcceptDate(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT", COLUMN.SERVICE_REQUEST_ACCEPT_DATE.toString(),
        COLUMN.SERVICE_REQUEST_ACCEPT_DATE.getMaxLength(), 3, false);
    this.serviceRequestAcceptDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the inProcessDate
   */
  public Date getInProcessDate()
  {
    return inProcessDate != null ? new Date(inProcessDate.getTime()) : null;
  }

  /**
   * Sets the inProcessDate attribute value
   *
   * @param aValue - the new value to set
   * @return the reference to the changed object
   */
  public MntTaskReportDO setInProcessDate(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TASK_REPORT", COLUMN.IN_PROCESS_DATE.toString(), COLUMN.IN_PROCESS_DATE
        .getMaxLength(), 3, false);
    this.inProcessDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }
    if (aObject == null)
    {
      return false;
    }
    // Exact class comparison rather than instanceof, so a subclass instance or runtime proxy of
    // this class never equals a plain instance.
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }
    MntTaskReportDO other = (MntTaskReportDO) aObject;
    // Identity rests on id alone, so two different unsaved reports, both with a null id, compare
    // equal.
    if (this.id == null)
    {
      if (other.id != null)
      {
        return false;
      }
    }
    else if (!this.id.equals(other.id))
    {
      return false;
    }
    return true;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    // With a single field this always comes to 31 + id.hashCode().
    int hashCode = 1;
    int PRIME = 31;
    if (this.id == null)
    {
      // An entity without an id cannot be hashed, so an unsaved report (id null until generated)
      // throws when put into a HashSet or used as a HashMap key. Keep the hash tied to id alone so
      // it stays consistent with equals.
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + (this.id.hashCode());
    return (hashCode);
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  /**
   * When trace is true, the output format is left to DataObjectUtility.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * All possible states of the TaskReport .
   */
  @MappedClass(name = "TaskReportState", since = "9.20.01")
  public enum STATE implements FlaggedEnum<STATE, String>
  {
    /** Is set, if Task is done */
    @MappedEnumConstant(name = "DONE", since = "9.20.01")
    DONE("0", null),
    /** Is set, if Task is rescheduled */
    @MappedEnumConstant(name = "RESCHEDULED", since = "9.20.01")
    RESCHEDULED("1", null),
    /** Is set, if Reschedule is canceled */
    @MappedEnumConstant(name = "RESCHEDULE_CANCELED", since = "9.20.01")
    RESCHEDULE_CANCELED("2", null),
    /** Is set, if Task is In Work */
    @MappedEnumConstant(name = "IN_WORK", since = "9.20.01")
    IN_WORK("3", null),
    /** Is set, if Task is In Work Canceled*/
    @MappedEnumConstant(name = "IN_WORK_CANCELED", since = "9.20.01")
    IN_WORK_CANCELED("4", null),
    @MappedEnumConstant(name = "FIRST_LEVEL", since = "9.52.00")
    FIRST_LEVEL("5", null),
    @MappedEnumConstant(name = "SECOND_LEVEL", since = "9.52.00")
    SECOND_LEVEL("6", null),
    /** State is not initialized */
    @Deprecated
    UNDEF(null, 75008);

    private final String flag;
    private final Integer resourceId;

    private STATE(String aFlag, Integer aResourceId)
    {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.FlaggedEnum#getFlag()
     */
    @Override
    public String getFlag()
    {
      return flag;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString()
    {
      // Only UNDEF has a resource id, so it alone is shown with localized text. The other states
      // print their names.
      if (resourceId != null)
      {
        return ResourcePool.getInstance().getString(resourceId.intValue());
      }
      return this.name();
    }

    /**
     * Returns the state for the given flag
     *
     * @param aFlag
     *          - the flag to get the state from
     * @return the state that is related to the given flag or UNDEF if none is found
     */
    public static STATE getForFlag(String aFlag)
    {
      // Falls back to UNDEF when no constant carries the given flag, which includes a null column
      // value.
      return FlaggedEnumUtility.getForFlag(STATE.class, aFlag,
          UNDEF);
    };

  }

  /**
   * @return the task
   */
  public MntMntTaskDO getTask()
  {
    return task;
  }

  /**
   * @param aValue the task to set
   */
  public MntTaskReportDO setTask(MntMntTaskDO aValue)
  {
    this.task = aValue;
    return this;
  }

  /**
   * @return the maintenanceTaskUsedPartReports
   */
  public List<MntTaskUsedPartReportDO> getMaintenanceTaskUsedPartReports()
  {
    return maintenanceTaskUsedPartReports;
  }

  /**
   * @param aValue the maintenanceTaskUsedPartReports to set
   */
  public MntTaskReportDO setMaintenanceTaskUsedPartReports(List<MntTaskUsedPartReportDO> aValue)
  {
    this.maintenanceTaskUsedPartReports = aValue;
    return this;
  }

  /**
   * @return the mntTaskReportAttributes
   */
  public List<MntTaskReportAttributesDO> getMntTaskReportAttributes()
  {
    return mntTaskReportAttributes;
  }

  /**
   * @param aValue the mntTaskReportAttributes to set
   */
  public MntTaskReportDO setMntTaskReportAttributes(List<MntTaskReportAttributesDO> aValue)
  {
    this.mntTaskReportAttributes = aValue;
    return this;
  }

}
