/*
 * Maps one row of the BDE.TIME_ACCOUNT_PROC_SET table to a JPA entity and exposes it to the REST
 * layer through the Mapped* annotations. Each persistent column has a private field, a getter and
 * a chainable setter. Scalar setters pass the column's nullability, table and column name, length
 * and precision to DataObjectUtility.testFormat before assigning. Enum-typed columns are stored as
 * their raw flag values and turned back into constants on read. The list, shift model and
 * algorithm fields are transient, so any loaded related objects are carried only in memory.
 * Identity for equals and hashCode rests on the generated id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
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
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The REST names of several fields differ from the Java names: state is published as
 * timeAccountProcessingSetState, plantId as siteId and shiftmodelId as shiftModelId, so clients
 * must use the mapped names.
 */
@MappedClass(name="TimeAccountProcessingSet", since="9.10.00",description="A timeaccountprocessingset in MES")
@UniqueKeys(BdeTimeAccountProcSetUniqueUniqueKey.class)
@Entity
@Table(name="TIME_ACCOUNT_PROC_SET",schema="BDE")
public class BdeTimeAccountProcSetDO
  implements Serializable, HasHistory, OptimisticLockable
{
  @Transient
  private static final long serialVersionUID = -1514342022L;
  /**Primary Key column name*/
  @Column(name = "ID", precision = 0, length = 19,nullable = false, table = "TIME_ACCOUNT_PROC_SET")
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TIME_ACCOUNT_PROC_SET")
  @MappedField(name="id",since="9.10.00",description="Unique internal Id of the TimeAccountProcessingSet")
  private Long id;

  public static enum COLUMN
    implements ColumnInfo
  {
    ID(0,false,19,Long.class),
    STAMP(0,false,14,Date.class),
    CREATED(0,false,14,Date.class),
    USER_ID(0,false,19,Long.class),
    NAME(0,false,80,String.class),
    DESCRIPTION(0,true,200,String.class),
    INFO(0,true,4000,String.class),
    TIME_ACCOUNT_ALGORITHM_ID(0,false,19,Long.class),
    STATE(0,false,20,BdeTimeAccountProcSetDO.STATE.class),
    INITIAL_START_DATE(0,false,14,Date.class),
    LAST_START_DATE(0,true,14,Date.class),
    PROCESSING_PERIOD(0,false,20,BdeTimeAccountProcSetDO.PROCESSINGPERIOD.class),
    SHIFTMODEL_ID(0,true,19,Long.class),
    FIRST_DAY_OF_WEEK(0,true,9,BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.class),
    WAITING_PERIOD(0,false,9,Integer.class),
    PLANT_ID(0,false,19,Long.class)
    ;

    /**
     * Every constant in this enum passes 0 as its resource id, so toString below falls back to
     * name() for each of them.
     */
    private final Class type;
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;

    /**
     * Argument order is resource id, nullable, max length, type, which differs from the field
     * order above.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return this.type;
    }
    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // Only a positive resource id triggers a lookup in the ResourcePool; with 0, as every
      // constant here uses, the constant name such as "PLANT_ID" is returned.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable()
    {
      return this.nullable;
    }

    public int getResourceId()
    {
      return this.resourceId;
    }
  }

  @Column(name="STAMP", precision = 3, length = 14,nullable = false,table = "TIME_ACCOUNT_PROC_SET")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name="stamp",since="9.10.00",description="Last change-stamp of the TimeAccountProcessingSet")
  @Version
  private Date stamp = new Date();

  @Column(name="CREATED", precision = 3, length = 14,nullable = false,table = "TIME_ACCOUNT_PROC_SET")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name="created",since="9.10.00",description="Creation-date of the TimeAccountProcessingSet")
  @Null(groups={POST.class, PUT.class})
  private Date created = new Date();

  /**
   * Like created and plantId, this must be null under POST and PUT validation yet is a non-null
   * column, so it has to be filled in on the server before the row is written.
   */
  @Column(name="USER_ID",precision = 0, length = 19, nullable = false, table = "TIME_ACCOUNT_PROC_SET")
  @MappedField(name="userId",since="9.10.00",description="Internal Id of the user that created the TimeAccountProcessingSet")
  @Null(groups={POST.class, PUT.class})
  private Long userId;

  @Column(name="NAME",precision=0,length=80,table="TIME_ACCOUNT_PROC_SET",nullable=false)
  @MappedField(name="name",since="9.10.00",description="Name of the TimeAccountProcessingSet")
  @NotNull(groups={POST.class})
  @Size(min=1,max=80)
  private String name;

  @Column(name="DESCRIPTION",precision=0,length=200,table="TIME_ACCOUNT_PROC_SET",nullable=true)
  @MappedField(name="description",since="9.10.00",description="Description of the TimeAccountProcessingSet")
  @Size(max=200)
  private String description;

  @Column(name="INFO",precision=0,length=4000,table="TIME_ACCOUNT_PROC_SET",nullable=true)
  @MappedField(name="info",since="9.10.00",description="Info")
  private String info;

  @Column(name="TIME_ACCOUNT_ALGORITHM_ID",precision = 0, length = 19, nullable = false, table = "TIME_ACCOUNT_PROC_SET")
  @MappedField(name="timeAccountAlgorithmId",since="9.10.00",description="Internal Id of the TimeAccountAlgorithm")
  @NotNull(groups={POST.class, PUT.class})
  private Long timeAccountAlgorithmId;

  /**
   * Holds the flag string of a STATE constant rather than the enum itself; getState and setState
   * do the conversion in both directions.
   */
  @Column(name="STATE",precision=0,length=20,table="TIME_ACCOUNT_PROC_SET",nullable=false)
  @MappedField(name="timeAccountProcessingSetState",since="9.10.00",type=STATE.class,description="State of the TimeAccountProcessingSet")
  @NotNull(groups={POST.class, PUT.class})
  private String state;

  @Column(name="INITIAL_START_DATE",precision = 3, length = 14, nullable = false, table = "TIME_ACCOUNT_PROC_SET")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name="initialStartDate",since="9.10.00",description="Initial start Date of the TimeAccountProcessingSet")
  @NotNull(groups={POST.class, PUT.class})
  private Date initialStartDate;

  @Column(name="LAST_START_DATE",precision = 3, length = 14,nullable = true,table = "TIME_ACCOUNT_PROC_SET")
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name="lastStartDate",since="9.10.00",description="Last start Date of the TimeAccountProcessingSet")
  private Date lastStartDate;

  /**
   * Stores the flag string of a PROCESSINGPERIOD constant, e.g. "WEEK", converted by
   * getProcessingPeriod and setProcessingPeriod.
   */
  @Column(name="PROCESSING_PERIOD",precision=0,length=20,table="TIME_ACCOUNT_PROC_SET",nullable=false)
  @MappedField(name="processingPeriod",since="9.10.00",type=PROCESSINGPERIOD.class,description="Processed Period of the TimeAccountProcessingSet")
  @NotNull(groups={POST.class, PUT.class})
  private String processingPeriod;

  @Column(name ="SHIFTMODEL_ID", precision = 0, length = 19,nullable = true,table = "TIME_ACCOUNT_PROC_SET")
  @MappedField(name="shiftModelId",since="9.10.00",description="Internal Id of the Shiftmodel")
  private Long shiftmodelId;

  /**
   * Holds the Integer flag of a BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK constant; it is the
   * only enum column here stored as a number instead of a string.
   */
  @Column(name="FIRST_DAY_OF_WEEK",precision=0,length=9,table="TIME_ACCOUNT_PROC_SET",nullable=true)
  @MappedField(name="firstDayOfWeek",since="9.10.00",type=BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.class,description="First day of week")
  private Integer firstDayOfWeek;

  @Column(name ="WAITING_PERIOD", precision = 0, length = 9, nullable = false, table = "TIME_ACCOUNT_PROC_SET")
  @MappedField(name="waitingPeriod",since="9.10.00",description="Waiting Period of the TimeAccountProcessingSet")
  @NotNull(groups={POST.class, PUT.class})
  private Integer waitingPeriod;

  /**
   * Must be null in POST and PUT bodies although the column is non-null, so the site id is
   * assigned outside client input.
   */
  @Column(name ="PLANT_ID", precision = 0, length = 19, nullable = false, table = "TIME_ACCOUNT_PROC_SET")
  @MappedField(name="siteId",since="9.10.00",description="Unique internal Id of the TimeAccountProcessingSet's site")
  @Null(
      groups = { PUT.class, POST.class })
  private Long plantId;

  /**
   * Transient, so JPA never loads or saves this list; whatever fills it must also keep it
   * consistent with the stored row.
   */
  @Transient
  private List<BdeTimeAccountProcSetItemDO> timeAccountProcessingSetItemList;

  @Transient
  private BdeShiftmodelDO shiftModel;

  @Transient
  private BdeTimeAccountAlgorithmDO timeAccountAlgorithm;

  private static final String TIME_ACCOUNT_PROCESSING_SET = "TimeAccountProcessingSet";


  /**
   * Gets the history data object class.
   *
   * @return class of the history data object
   */
  public Class<BdeTimeAccountProcSetHistDO> getHistoryDataObjectClass()
  {
    return BdeTimeAccountProcSetHistDO.class;
  }

  /**
   * Gets id.
   *
   * @return value of id
   */
  public Long getId() {
    return this.id;
  }
  /**
   * The setter returns this so calls can be chained, e.g. new
   * BdeTimeAccountProcSetDO().setName("A").setWaitingPeriod(2); the same pattern holds for every
   * column setter.
   */
  public BdeTimeAccountProcSetDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getStamp() {
    // Returns a copy so changes to the returned Date cannot alter the entity's version stamp.
    return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
  }
  public BdeTimeAccountProcSetDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET", "STAMP", 14, 3, false);
    // Stores a copy of the argument; a null argument stores null instead of throwing.
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Date getCreated() {
    return (this.created != null ? new Date(this.created.getTime()) : null);
  }
  public BdeTimeAccountProcSetDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET", "CREATED", 14, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Long getUserId() {
    return this.userId;
  }
  public BdeTimeAccountProcSetDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public String getName() {
    return this.name;
  }
  public BdeTimeAccountProcSetDO setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET", "NAME", 80, 0, false);
    this.name = aValue;
    return this;
  }

  public String getDescription() {
    return this.description;
  }
  public BdeTimeAccountProcSetDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET", "DESCRIPTION", 200, 0, false);
    this.description = aValue;
    return this;
  }

  public String getInfo() {
    return this.info;
  }
  public BdeTimeAccountProcSetDO setInfo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET", "INFO", 4000, 0, false);
    this.info = aValue;
    return this;
  }

  public Long getTimeAccountAlgorithmId() {
    return this.timeAccountAlgorithmId;
  }
  public BdeTimeAccountProcSetDO setTimeAccountAlgorithmId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET", "TIME_ACCOUNT_ALGORITHM_ID", 19, 0, false);
    this.timeAccountAlgorithmId = aValue;
    return this;
  }

  /**
   * Stored flags are "ACTIVE" and "DEACTIVE". Note that DEACTIVE is published through REST under
   * the name INACTIVE.
   */
  @MappedClass(name = "TimeAccountProcessingSetState", description = "State",
      since = "9.10.00")
  public static enum STATE implements FlaggedEnum<STATE, String>
  {
    @MappedEnumConstant(name = "ACTIVE", since = "9.10.00")
    ACTIVE("ACTIVE", 77191),
    @MappedEnumConstant(name = "INACTIVE", since = "9.10.00")
    DEACTIVE("DEACTIVE", 77931),
    /**
     * Has a null flag and serves as the default handed to getForFlag; setState ignores it, so it
     * never reaches the column.
     */
    @Deprecated
    UNDEF(null, 75008);

    private final String flag;
    private final Integer resourceId;

    private STATE(String aFlag, Integer aResourceId)
    {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

  
    @Override
    public String getFlag()
    {
      return this.flag;
    }

    @Override
    public String toString()
    {
      if (this.resourceId != null)
      {
        return ResourcePool.getInstance().getString(this.resourceId.intValue());
      }
      return name();
    }

    /**
     * Delegates the lookup to FlaggedEnumUtility with UNDEF supplied as the default constant.
     */
    public static STATE getForFlag(String aFlag)
    {
      return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, UNDEF);
    }
  }
  /**
   * Converts the stored string back to a constant on every call, e.g. "ACTIVE" yields ACTIVE.
   */
  public STATE getState() {
    return STATE.getForFlag(this.state);
  }
  /**
   * Three cases: null clears the column, UNDEF leaves the current flag unchanged, and any other
   * constant stores its flag, e.g. DEACTIVE stores "DEACTIVE". No testFormat check is made here.
   */
  public BdeTimeAccountProcSetDO setState(STATE aValue) {
    if (aValue == null)
      this.state = null;
    else if (aValue != STATE.UNDEF) {
      this.state = aValue.getFlag();
    }
    return this;
  }

  public Date getInitialStartDate() {
    return (this.initialStartDate != null ? new Date(this.initialStartDate.getTime()) : null);
  }
  public BdeTimeAccountProcSetDO setInitialStartDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET", "INITIAL_START_DATE", 14, 3, false);
    this.initialStartDate = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Date getLastStartDate() {
    return (this.lastStartDate != null ? new Date(this.lastStartDate.getTime()) : null);
  }
  public BdeTimeAccountProcSetDO setLastStartDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET", "LAST_START_DATE", 14, 3, false);
    this.lastStartDate = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Flags equal the constant names, e.g. SHIFT is stored as "SHIFT". UNDEF has a null flag and is
   * the default handed to the lookup.
   */
  @MappedClass(name = "TimeAccountProcessingSetProcessingPeriod", description = "Processing Period of the TimeAccountProcessingSet",
      since = "9.10.00")
  public static enum PROCESSINGPERIOD implements FlaggedEnum<PROCESSINGPERIOD, String>
  {
    @MappedEnumConstant(name = "DAY", since = "9.10.00")
    DAY("DAY", 96685),
    @MappedEnumConstant(name = "MONTH", since = "9.10.00")
    MONTH("MONTH", 96687),
    @MappedEnumConstant(name = "SHIFT", since = "9.10.00")
    SHIFT("SHIFT", 96684),
    @MappedEnumConstant(name = "WEEK", since = "9.10.00")
    WEEK("WEEK", 96686),
    @Deprecated
    UNDEF(null, 75008);

    private final String flag;
    private final Integer resourceId;

    private PROCESSINGPERIOD(String aFlag, Integer aResourceId)
    {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

  
    @Override
    public String getFlag()
    {
      return this.flag;
    }

    @Override
    public String toString()
    {
      if (this.resourceId != null)
      {
        return ResourcePool.getInstance().getString(this.resourceId.intValue());
      }
      return name();
    }

    public static PROCESSINGPERIOD getForFlag(String aFlag)
    {
      return FlaggedEnumUtility.getForFlag(PROCESSINGPERIOD.class, aFlag, UNDEF);
    }
  }

  /**
   * Rebuilds the constant from the stored flag on each call through PROCESSINGPERIOD.getForFlag.
   */
  public PROCESSINGPERIOD getProcessingPeriod() {
    return PROCESSINGPERIOD.getForFlag(this.processingPeriod);
  }
  /**
   * Same rule as setState: null clears the column, UNDEF is skipped and leaves the previous flag,
   * and other constants store their flag string.
   */
  public BdeTimeAccountProcSetDO setProcessingPeriod(PROCESSINGPERIOD aValue) {
    if (aValue == null)
      this.processingPeriod = null;
    else if (aValue != PROCESSINGPERIOD.UNDEF) {
      this.processingPeriod = aValue.getFlag();
    }
    return this;
  }

  public Long getShiftmodelId() {
    return this.shiftmodelId;
  }
  public BdeTimeAccountProcSetDO setShiftmodelId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET", "SHIFTMODEL_ID", 19, 0, false);
    this.shiftmodelId = aValue;
    return this;
  }

  /**
   * Maps the stored Integer through the FIRSTDAYOFWEEK lookup of BdeAccountingPeriodConfigDO,
   * including when the column is null.
   */
  public BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK getFirstDayOfWeek()
  {
    return BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.getForFlag(this.firstDayOfWeek);
  }

  /**
   * A null argument clears the nullable column, UNDEF keeps the existing value, and any other
   * constant stores its Integer flag.
   */
  public BdeTimeAccountProcSetDO setFirstDayOfWeek(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK aValue)
  {
    if (aValue == null)
      this.firstDayOfWeek = null;
    else if (aValue != BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.UNDEF) {
      this.firstDayOfWeek = aValue.getFlag();
    }
    return this;
  }

  public Integer getWaitingPeriod() {
    return this.waitingPeriod;
  }
  public BdeTimeAccountProcSetDO setWaitingPeriod(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET", "WAITING_PERIOD", 9, 0, false);
    this.waitingPeriod = aValue;
    return this;
  }

  public Long getPlantId() {
      return this.plantId;
    }

  public BdeTimeAccountProcSetDO setPlantId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET", "PLANT_ID", 19, 0, false);
      this.plantId = aValue;
      return this;
    }

  /**
   * Methods equals().
   *
   * @param aObject the object
   * @return boolean
   */
  public boolean equals(Object aObject)
  {
    // Two instances are equal when they have the same id. Two instances whose ids are both null
    // also count as equal, so unsaved objects all match one another.
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    BdeTimeAccountProcSetDO other = (BdeTimeAccountProcSetDO)aObject;
    if (this.id == null)
    {
      if (other.id != null)
        return false;
    }
    else if (!this.id.equals(other.id)) return false;

    return true;
  }

  /**
   * Methods hashCode().
   *
   * @return int
   */
  public int hashCode()
  {
    // The result is 31 times 1 plus the id's hash, e.g. id 5 gives 31 + 5 = 36.
    int hashCode = 1;

    int PRIME = 31;

    if (this.id != null) {
      hashCode = 31 * hashCode + this.id.hashCode();
      return hashCode;
    }

    // Reached whenever id is null, so an entity that has not been given an id cannot be used as a
    // hash key or put into a HashSet.
    throw new IllegalStateException("Identifier id is null!");
  }

  /**
   * Delegates with trace set to true; the formatting itself happens in DataObjectUtility.toString.
   */
  public String toString()
  {
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Returns the stored list reference itself, so changes the caller makes to it are seen by this
   * entity.
   */
  public List<BdeTimeAccountProcSetItemDO> getTimeAccountProcessingSetItemList() {
    return this.timeAccountProcessingSetItemList;
  }
  public void setTimeAccountProcessingSetItemList(List<BdeTimeAccountProcSetItemDO> timeAccountProcessingSetItemList) {
    this.timeAccountProcessingSetItemList = timeAccountProcessingSetItemList;
  }
  public BdeShiftmodelDO getShiftModel() {
    return this.shiftModel;
  }
  public void setShiftModel(BdeShiftmodelDO shiftModel) {
    this.shiftModel = shiftModel;
  }
  public BdeTimeAccountAlgorithmDO getTimeAccountAlgorithm() {
    return this.timeAccountAlgorithm;
  }
  public void setTimeAccountAlgorithm(BdeTimeAccountAlgorithmDO timeAccountAlgorithm) {
    this.timeAccountAlgorithm = timeAccountAlgorithm;
  }
}
