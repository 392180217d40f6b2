/*
 * Abstract persistent base for work-plan activity items: it holds the columns shared by its
 * concrete subclasses, such as name, order number, object id, equipment and signal settings, and
 * the logic operation with its level and rank. Each validated setter first passes the value,
 * together with the column's nullability, length and precision, to DataObjectUtility.testFormat
 * and only then stores it. A column change therefore has to be made in the COLUMN enum, the
 * @Column annotation and the setter call together. The logic operation is kept as an Integer flag
 * and translated through the nested LOGICOPERATION enum. Identity for equals and hashCode rests on
 * the generated id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * TABLE_PER_CLASS maps each concrete subclass to its own table, which also carries these inherited
 * columns.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class BdeWpActivityItemBaseDO implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = -2145430945L;

  /**
   * Column metadata in field order: each constant gives a resource id, nullability, maximum length
   * and Java type. The nullability and lengths match what the setters pass to testFormat, e.g.
   * NAME is non-null with 80 and DESCRIPTION is nullable with 255. LOGIC_OPERATION reports the
   * enum type although the field holds an Integer flag.
   */
  public enum COLUMN implements ColumnInfo{
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    NAME(0, false, 80, String.class),
    DESCRIPTION(0, true, 255, String.class),
    ORDER_NO(0, false, 9, Integer.class),
    OBJECT_ID(0, false, 19, Long.class),
    EQUIPMENT_INIT(0, true, 1024, String.class),
    EQUIPMENT_ADDRESS(0, true, 80, String.class),
    SIGNAL_TYPE(0, true, 80, String.class),
    SIGNAL_DURATION_MS(0, true, 9, Integer.class),
    LOGIC_OPERATION(0, false, 9, LOGICOPERATION.class),
    LOGIC_LEVEL(0, true, 9, Integer.class),
    LOGIC_RANK(0, true, 9, Integer.class),
    ;

    private final int maxLen;
    private final boolean nullable;
    @SuppressWarnings("rawtypes")
    private final Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Every constant here has resource id 0, so the ResourcePool lookup is skipped and the
     * constant name, e.g. "ORDER_NO", is returned. A positive id would instead fetch the string
     * from ResourcePool.
     */
    @Override
    public String toString() {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return this.name();
      }
    }

    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * Comes from the SEQ_WP_ACTIVITY_ITEM generator; the POST validation group requires it to be
   * null, so a create request must not carry an id.
   */
  @Id
  @Column(name = "ID", precision = 0, length = 19, table = "WP_ACTIVITY_ITEM_BASE", nullable = false)
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WP_ACTIVITY_ITEM")
  @MappedField(name = "id", description = "Work step activity item Id", since = "9.51.00")
  @Null(groups = { POST.class })
  Long id;

  /**
   * Set to the construction time; objects validated in the POST or PUT group must leave this field
   * null.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "STAMP", precision = 3, length = 14, table = "WP_ACTIVITY_ITEM_BASE", nullable = false)
  @MappedField(name = "stamp", description = "Work step activity item stamp", since = "9.51.00")
  @Null(groups = { POST.class, PUT.class })
  Date stamp = new Date();

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "CREATED", precision = 3, length = 14, table = "WP_ACTIVITY_ITEM_BASE", nullable = false)
  @MappedField(name = "created", description = "Work step activity item created", since = "9.51.00")
  @Null(groups = { POST.class, PUT.class })
  Date created = new Date();

  @Column(name = "USER_ID", precision = 0, length = 19, table = "WP_ACTIVITY_ITEM_BASE", nullable = false)
  Long userId;

  @Column(name = "NAME", precision = 0, length = 80, table = "WP_ACTIVITY_ITEM_BASE", nullable = false)
  @MappedField(name = "name", description = "Work step activity item name", since = "9.51.00")
  @NotNull(groups = { POST.class })
  String name;

  @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "WP_ACTIVITY_ITEM_BASE", nullable = true)
  @MappedField(name = "description", description = "Work step activity item description", since = "9.51.00")
  String description;

  /**
   * Mapped under the name sequenceNumber rather than orderNo; required in the POST group.
   */
  @Column(name = "ORDER_NO", precision = 0, length = 9, table = "WP_ACTIVITY_ITEM_BASE", nullable = false)
  @MappedField(name = "sequenceNumber", description = "Work step activity item sequence number", since = "9.51.00")
  @NotNull(groups = { POST.class })
  Integer orderNo;

  /**
   * Mapped under the name partId; required in the POST group.
   */
  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "WP_ACTIVITY_ITEM_BASE", nullable = false)
  @MappedField(name = "partId", description = "Work step activity item device typ part id", since = "9.51.00")
  @NotNull(groups = { POST.class })
  Long objectId;

  @Column(name = "EQUIPMENT_INIT", precision = 0, length = 1024, table = "WP_ACTIVITY_ITEM_BASE", nullable = true)
  @MappedField(name = "equipmentInit", description = "Work step activity item device initialization", since = "9.51.00")
  String equipmentInit;

  @Column(name = "EQUIPMENT_ADDRESS", precision = 0, length = 80, table = "WP_ACTIVITY_ITEM_BASE", nullable = true)
  @MappedField(name = "equipmentAddress", description = "Work step activity item device address", since = "9.51.00")
  String equipmentAddress;

  @Column(name = "SIGNAL_TYPE", precision = 0, length = 80, table = "WP_ACTIVITY_ITEM_BASE", nullable = true)
  @MappedField(name = "signalType", description = "Work step activity item signal type", since = "9.51.00")
  String signalType;

  /**
   * Mapped under the name signalDuration.
   */
  @Column(name = "SIGNAL_DURATION_MS", precision = 0, length = 9, table = "WP_ACTIVITY_ITEM_BASE", nullable = true)
  @MappedField(name = "signalDuration", description = "Work step activity item signal duration in ms", since = "9.51.00")
  Integer signalDurationMs;

  /**
   * Holds the LOGICOPERATION flag, not the enum; the default 0 is the flag of IGNORE. Read and
   * write it through getLogicOperation and setLogicOperation, which convert between the two forms.
   */
  @Column(name = "LOGIC_OPERATION", precision = 0, length = 9, table = "WP_ACTIVITY_ITEM_BASE", nullable = false)
  @MappedField(name = "logicOperation", description = "Work step activity item logic operation", type = LOGICOPERATION.class, since = "9.51.00")
  @NotNull(groups = { POST.class })
  Integer logicOperation = 0;

  @Column(name = "LOGIC_LEVEL", precision = 0, length = 9, table = "WP_ACTIVITY_ITEM_BASE", nullable = true)
  @MappedField(name = "logicLevel", description = "Work step activity item logic level", since = "9.51.00")
  Integer logicLevel;

  @Column(name = "LOGIC_RANK", precision = 0, length = 9, table = "WP_ACTIVITY_ITEM_BASE", nullable = true)
  @MappedField(name = "logicRank", description = "Work step activity item logic rank", since = "9.51.00")
  Integer logicRank;

  public Long getId() {
    return this.id;
  }

  /**
   * As in every validated setter, testFormat runs before the assignment, so if it throws, the
   * field keeps its previous value; the setter returns this so calls can be chained.
   */
  public BdeWpActivityItemBaseDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_BASE", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * This method returns a copy of the date field stamp.
   * @return copy of field values of Date type
   */
  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public BdeWpActivityItemBaseDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_BASE", "STAMP", 14, 3, false);
    // The incoming Date is copied as well, so later changes to the caller's object do not alter
    // this entity. A null argument reaches the assignment only if testFormat accepts it, and is
    // then stored as null.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * This method returns a copy of the date field created.
   * @return copy of field values of Date type
   */
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public BdeWpActivityItemBaseDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_BASE", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return this.userId;
  }

  public BdeWpActivityItemBaseDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_BASE", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  public String getName() {
    return this.name;
  }

  public BdeWpActivityItemBaseDO setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_BASE", "NAME", 80, 0, false);
    name = aValue;
    return this;
  }

  public String getDescription() {
    return this.description;
  }

  public BdeWpActivityItemBaseDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_BASE", "DESCRIPTION", 255, 0, false);
    description = aValue;
    return this;
  }

  public Integer getOrderNo() {
    return this.orderNo;
  }

  public BdeWpActivityItemBaseDO setOrderNo(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_BASE", "ORDER_NO", 9, 0, false);
    orderNo = aValue;
    return this;
  }

  public Long getObjectId() {
    return this.objectId;
  }

  public BdeWpActivityItemBaseDO setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_BASE", "OBJECT_ID", 19, 0, false);
    objectId = aValue;
    return this;
  }

  public String getEquipmentInit() {
    return this.equipmentInit;
  }

  public BdeWpActivityItemBaseDO setEquipmentInit(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_BASE", "EQUIPMENT_INIT", 1024, 0, false);
    equipmentInit = aValue;
    return this;
  }

  public String getEquipmentAddress() {
    return this.equipmentAddress;
  }

  public BdeWpActivityItemBaseDO setEquipmentAddress(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_BASE", "EQUIPMENT_ADDRESS", 80, 0, false);
    equipmentAddress = aValue;
    return this;
  }

  public String getSignalType() {
    return this.signalType;
  }

  public BdeWpActivityItemBaseDO setSignalType(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_BASE", "SIGNAL_TYPE", 80, 0, false);
    signalType = aValue;
    return this;
  }

  public Integer getSignalDurationMs() {
    return this.signalDurationMs;
  }

  public BdeWpActivityItemBaseDO setSignalDurationMs(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_BASE", "SIGNAL_DURATION_MS", 9, 0, false);
    signalDurationMs = aValue;
    return this;
  }

  /**
   * Flags are persisted, not ordinals, and they do not follow declaration order: _OR is 2 although
   * it is declared after _NOR (4). Constants can therefore be reordered without changing stored
   * values, and each flag is distinct. UNDEF has no flag.
   */
  @MappedClass(name = "LogicOperation", description = "Logic operation for activity items", since = "9.51.00")
  public enum LOGICOPERATION implements FlaggedEnum<LOGICOPERATION, Integer>{
    @MappedEnumConstant(name = "IGNORE", since = "9.51.00") IGNORE(0, 87751),
    @MappedEnumConstant(name = "AND", since = "9.51.00") _AND(1, 87745),
    @MappedEnumConstant(name = "NAND", since = "9.51.00") _NAND(3, 87747),
    @MappedEnumConstant(name = "NOR", since = "9.51.00") _NOR(4, 87749),
    @MappedEnumConstant(name = "OR", since = "9.51.00") _OR(2, 87746),
    @MappedEnumConstant(name = "XOR", since = "9.51.00") _XOR(5, 87748),
    @Deprecated UNDEF(null, 75008),;

    private final Integer flag;
    private final Integer resourceId;

    private LOGICOPERATION(Integer aFlag, Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    @Override
    public Integer getFlag() {
      return flag;
    }

    @Override
    public String toString() {
      // Unlike COLUMN, every constant here has a non-null resource id, so the label always comes
      // from ResourcePool.
      if (this.resourceId != null) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return this.name();
      }
    }

    /**
     * static method to get the enum value by its flag;
     * an unknown flag yields UNDEF
     * @param		aFlag
     * @return	LOGICOPERATION
     */
    public static LOGICOPERATION getForFlag(final Integer aFlag) {
      return FlaggedEnumUtility.getForFlag(LOGICOPERATION.class, aFlag, LOGICOPERATION.UNDEF);
    }

  }

  public LOGICOPERATION getLogicOperation() {
    return LOGICOPERATION.getForFlag(logicOperation);
  }

  /**
   * Unlike the other setters, this one is not checked through testFormat. Null clears the flag,
   * and UNDEF is silently ignored so the stored flag stays as it was. Any other constant stores
   * its flag, e.g. _NAND stores 3 and _XOR stores 5.
   */
  public BdeWpActivityItemBaseDO setLogicOperation(LOGICOPERATION aValue) {
    if (aValue == null) {
      logicOperation = null;
    } else if (aValue != LOGICOPERATION.UNDEF) {
      logicOperation = aValue.getFlag();
    }
    return this;
  }

  public Integer getLogicLevel() {
    return this.logicLevel;
  }

  public BdeWpActivityItemBaseDO setLogicLevel(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_BASE", "LOGIC_LEVEL", 9, 0, false);
    logicLevel = aValue;
    return this;
  }

  public Integer getLogicRank() {
    return this.logicRank;
  }

  public BdeWpActivityItemBaseDO setLogicRank(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_BASE", "LOGIC_RANK", 9, 0, false);
    logicRank = aValue;
    return this;
  }

  /**
   * Compares by class and id
   * @param aObject
   * @return boolean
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
    BdeWpActivityItemBaseDO other = (BdeWpActivityItemBaseDO) aObject;
    // After requiring the exact same runtime class, only the id is compared. Two instances whose
    // ids are both null count as equal, while a null and a non-null id differ.
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /**
   * return the hashCode
   * @return int
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // hashCode refuses a null id even though equals accepts null ids, so an entity needs its id
    // before it is put in a HashSet or used as a HashMap key.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");

    }
    // With id 5L this gives 31 * 1 + 5 = 36.
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  /**
   * creates a toString with trace
   * @return String
   */
  @Override
  public String toString() {
    // The no-argument form always asks for the traced representation.
    return this.toString(true);
  }

  /**
   * Human readable representation of this data object
   * @return String
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
