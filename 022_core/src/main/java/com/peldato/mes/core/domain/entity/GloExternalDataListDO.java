/*
 * Maps one row of the GLO.EXTERNAL_DATA_LIST table to a JPA entity. Each mapped column has a
 * field, a matching COLUMN constant that records its type, nullability and maximum length, and a
 * fluent setter that runs DataObjectUtility.testFormat before storing the value and then returns
 * this for chaining. Date fields are copied on the way in and on the way out, so callers never
 * share a Date instance with the entity. The state column stores a one-letter flag that callers
 * read and write as a STATE constant. Identity rests only on the generated id: equals compares
 * ids, and hashCode refuses to work until an id is set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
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

@UniqueKeys(GloExternalDataListUniqueUniqueKey.class)
@Entity
@Table(schema = "GLO", name = "EXTERNAL_DATA_LIST")
public class GloExternalDataListDO
implements Serializable, HasHistory {

  @Transient
  private static final long serialVersionUID = -1045826380L;

  /**
   * Filled by the JPA provider from the SEQ_EXTERNAL_DATA_POOL generator on insert, so it stays
   * null on a new instance until it is persisted or setId is called, and hashCode throws during
   * that time.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "EXTERNAL_DATA_LIST", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_EXTERNAL_DATA_POOL")
  private Long id;

  /**
   * Both timestamps default to the moment the instance is built; the full constructor replaces
   * both with the given creation date when that date is not null.
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "EXTERNAL_DATA_LIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "CREATED", precision = 3, length = 14, table = "EXTERNAL_DATA_LIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "USER_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_LIST", nullable = false)
  private Long userId;

  @Column(name = "EXTERNAL_DATA_TYP_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_LIST", nullable = false)
  private Long externalDataTypId;

  @Column(name = "NAME", precision = 0, length = 40, table = "EXTERNAL_DATA_LIST", nullable = false)
  private String name;

  @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "EXTERNAL_DATA_LIST", nullable = true)
  private String description;

  @Column(name = "TXT_CODE", precision = 0, length = 19, table = "EXTERNAL_DATA_LIST", nullable = true)
  @TextReference(table = GloTxtDO.class)
  private Long txtCode;

  /**
   * Nullable, and this class does not compare it with cntTotal anywhere.
   */
  @Column(name = "MAX_ELEMENT_CNT", precision = 0, length = 9, table = "EXTERNAL_DATA_LIST", nullable = true)
  private Integer maxElementCnt;

  /**
   * Both counters start at 0 and are never null after construction; hasUsedValues unboxes them, so
   * a null stored through a setter or the provider would raise NullPointerException there.
   */
  @Column(name = "CNT_TOTAL", precision = 0, length = 9, table = "EXTERNAL_DATA_LIST", nullable = false)
  private Integer cntTotal = 0;

   @Column(name = "CNT_FREE", precision = 0, length = 9, table = "EXTERNAL_DATA_LIST", nullable = false)
  private Integer cntFree = 0;

  @Column(name = "FIRST_USAGE", precision = 3, length = 14, table = "EXTERNAL_DATA_LIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date firstUsage;

  @Column(name = "LAST_USAGE", precision = 3, length = 14, table = "EXTERNAL_DATA_LIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date lastUsage;

  @Column(name = "FIRST_VALUE", precision = 0, length = 800, table = "EXTERNAL_DATA_LIST", nullable = true)
  private String firstValue;

  @Column(name = "LAST_VALUE", precision = 0, length = 800, table = "EXTERNAL_DATA_LIST", nullable = true)
  private String lastValue;

  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_LIST", nullable = false)
  private Long plantId;

  /**
   * Holds the flag letter, not the enum, and defaults to the RELEASED flag.
   */
  @Column(name = "STATE", precision = 0, length = 1, table = "EXTERNAL_DATA_LIST", nullable = false)
  private String state = STATE.RELEASED.getFlag();

  /**
   * Neither list is a mapped column, so its contents are only carried in memory; initDefaults
   * gives text an empty list, and assignments stays null until set.
   */
  @Transient
  private List<String> text;

  @Transient
  private List<GloExternalDataAssignmentDO> assignments;

  /**
   * One constant per mapped column, in field order, repeating the nullable and length values of
   * the matching Column annotation; STATE is typed as the enum class rather than String because
   * callers see the enum.
   */
  public enum COLUMN
  implements ColumnInfo {
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    EXTERNAL_DATA_TYP_ID(0, false, 19, Long.class),
    NAME(0, false, 40, String.class),
    DESCRIPTION(0, true, 255, String.class),
    TXT_CODE(0, true, 19, Long.class),
    MAX_ELEMENT_CNT(0, true, 9, Integer.class),
    CNT_TOTAL(0, false, 9, Integer.class),
    CNT_FREE(0, false, 9, Integer.class),
    FIRST_USAGE(0, true, 14, Date.class),
    LAST_USAGE(0, true, 14, Date.class),
    FIRST_VALUE(0, true, 800, String.class),
    LAST_VALUE(0, true, 800, String.class),
    PLANT_ID(0, false, 19, Long.class),
    STATE(0, false, 1, STATE.class);

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,
    final Class aType) {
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

    /**
     * Every constant passes 0 as its resource id, so this always falls through to name(), for
     * example "CNT_FREE".
     */
    public String toString() {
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

  public GloExternalDataListDO() {
  }

  /**
   * Names the companion history entity that HasHistory asks for.
   */
  public Class<GloExternalDataListHistDO> getHistoryDataObjectClass() {
    return GloExternalDataListHistDO.class;
  }

  public Long getId() {
    return id;
  }

  /**
   * Each setter passes the nullable flag, table, column, length and precision to testFormat before
   * assigning, so a rejection raised by that check leaves the old value in place.
   */
  public GloExternalDataListDO setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false,
    "EXTERNAL_DATA_LIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getStamp() {
    // Returns a copy, so changing the returned Date does not change the entity.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public GloExternalDataListDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST",
    "STAMP", 14, 3, false);
    // Stores a copy, so later changes to the caller's Date do not reach the entity.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public GloExternalDataListDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST",
    "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public GloExternalDataListDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST",
    "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Long getExternalDataTypId() {
    return externalDataTypId;
  }

  public GloExternalDataListDO setExternalDataTypId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST",
    "EXTERNAL_DATA_TYP_ID", 19, 0, false);
    this.externalDataTypId = aValue;
    return this;
  }

  public String getName() {
    return name;
  }

  public GloExternalDataListDO setName(final String aValue) {
    // NAME is not nullable and holds up to 40 characters; initDefaults stores an empty string here
    // through this setter.
    DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST",
    "NAME", 40, 0, false);
    this.name = aValue;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public GloExternalDataListDO setDescription(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST",
    "DESCRIPTION", 255, 0, false);
    this.description = aValue;
    return this;
  }

  public Long getTxtCode() {
    return txtCode;
  }

  public GloExternalDataListDO setTxtCode(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST",
    "TXT_CODE", 19, 0, false);
    this.txtCode = aValue;
    return this;
  }

  public Integer getMaxElementCnt() {
    return maxElementCnt;
  }

  public GloExternalDataListDO setMaxElementCnt(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST",
    "MAX_ELEMENT_CNT", 9, 0, false);
    this.maxElementCnt = aValue;
    return this;
  }

  public Integer getCntTotal() {
    return cntTotal;
  }

  public GloExternalDataListDO setCntTotal(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST",
    "CNT_TOTAL", 9, 0, false);
    this.cntTotal = aValue;
    return this;
  }

  public Integer getCntFree() {
    return cntFree;
  }

  public GloExternalDataListDO setCntFree(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST",
    "CNT_FREE", 9, 0, false);
    this.cntFree = aValue;
    return this;
  }

  public Date getFirstUsage() {
    return firstUsage != null ? new Date(firstUsage.getTime()) : null;
  }

  public GloExternalDataListDO setFirstUsage(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST",
    "FIRST_USAGE", 14, 3, false);
    this.firstUsage = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getLastUsage() {
    return lastUsage != null ? new Date(lastUsage.getTime()) : null;
  }

  public GloExternalDataListDO setLastUsage(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST",
    "LAST_USAGE", 14, 3, false);
    this.lastUsage = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getFirstValue() {
    return firstValue;
  }

  public GloExternalDataListDO setFirstValue(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST",
    "FIRST_VALUE", 800, 0, false);
    this.firstValue = aValue;
    return this;
  }

  public String getLastValue() {
    return lastValue;
  }

  public GloExternalDataListDO setLastValue(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST",
    "LAST_VALUE", 800, 0, false);
    this.lastValue = aValue;
    return this;
  }

  public Long getPlantId() {
    return plantId;
  }

  public GloExternalDataListDO setPlantId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST",
    "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  /**
   * Each constant pairs the stored flag letter with a resource id for its display label; UNDEF has
   * no flag and serves as the fallback for unknown stored values.
   */
  public enum STATE
  implements FlaggedEnum<STATE, String> {
    FINISHED("F", 85683),
    LOCKED("L", 81834),
    RELEASED("R", 81833),
    @Deprecated
    UNDEF(null, 75008);

    private final String flag;
    private final Integer resourceId;

    private STATE(final String aFlag, final Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
    }

    public String getFlag() {
      return flag;
    }

    /**
     * Every constant has a non-null resource id, so all of them show a label from ResourcePool
     * rather than their name.
     */
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId.intValue());
      }
      return name();
    }

    public static STATE getForFlag(final String aFlag) {
      // An unknown flag (including null) resolves to the shared UNDEF constant.
      return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, UNDEF);
    }
  }

  /**
   * The column holds a one-letter flag, but callers get the enum. Any stored value other than F, L
   * or R comes back as UNDEF.
   */
  public STATE getState() {
    return STATE.getForFlag(state);
  }

  /**
   * Null clears the column, and UNDEF is ignored because it has no flag to store: with state "L",
   * setState(UNDEF) keeps "L" and getState still returns LOCKED.
   */
  public GloExternalDataListDO setState(final STATE aValue) {
    if (aValue == null) {
      this.state = null;
    }
    else if (aValue != STATE.UNDEF) {
      this.state = aValue.getFlag();
    }
    return this;
  }

  /**
   * Only id takes part, so two instances with equal ids are equal whatever their other fields
   * hold, and two instances that both have a null id also compare equal.
   */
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

    final GloExternalDataListDO other = (GloExternalDataListDO) aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /**
   * Throws IllegalStateException while id is null, so an unsaved instance cannot be put into a
   * HashSet or used as a HashMap key; for id 5 the result is 31 * 1 + 5 = 36.
   */
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }

    hashCode = PRIME * hashCode + (id.hashCode());
    return hashCode;
  }

  public String toString() {
    return this.toString(true);
  }

  /**
   * The no-argument toString passes true for trace, and both forms leave the formatting to
   * DataObjectUtility.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  public List<String> getText() {
    return text;
  }

  public void setText(List<String> text) {
    this.text = text;
  }

  public List<GloExternalDataAssignmentDO> getAssignments() {
    return assignments;
  }

  public void setAssignments(List<GloExternalDataAssignmentDO> assignments) {
    this.assignments = assignments;
  }

  /**
   * Sets the text columns to empty strings through the validating setters and gives text a fresh
   * empty list; ids, counters, dates and state keep their current values.
   */
  public GloExternalDataListDO initDefaults() {
    this.setName("");
    this.setDescription("");
    this.setFirstValue("");
    this.setLastValue("");
    this.setText(new ArrayList<>());
    return this;
  }

  /**
   * Assigns the fields directly instead of through the setters, so none of these values passes
   * through testFormat; the long parameters are boxed into the Long fields.
   */
  public GloExternalDataListDO(final String aName, final long aTypeId,
      final String aDescription, final Integer aMaxElementCount,
      final long aUserId, final long aPlantId, final Date aCreationDate) {
    this();
    this.name = aName;
    this.externalDataTypId = aTypeId;
    this.description = aDescription;
    this.maxElementCnt = aMaxElementCount;
    this.userId = aUserId;
    this.plantId = aPlantId;
    // A null creation date keeps the construction-time defaults; otherwise created and stamp each
    // get their own copy, so they do not share one Date.
    if (aCreationDate != null) {
      this.created = new Date(aCreationDate.getTime());
      this.stamp = new Date(aCreationDate.getTime());
    }
  }

  /**
   * True if values of this list have already been used.
   */
  public boolean hasUsedValues() {
    // Unboxes both counters: total 10 and free 7 gives true, while total 10, free 10 and no first
    // usage gives false.
    return cntTotal > cntFree || firstUsage != null;
  }

}
