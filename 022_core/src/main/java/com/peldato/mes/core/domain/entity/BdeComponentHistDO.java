/*
 * Maps one row of the BDE.COMPONENT_HIST table, in which each row is identified by the pair of ID
 * and CHANGE_STAMP, so one id can appear once per change time. The nested COLUMN enum exposes
 * per-column metadata (nullability, maximum length, Java type and a resource id for a display
 * label) through ColumnInfo. The mapped fields and their fluent setters repeat the same limits in
 * their @Column annotations and in their DataObjectUtility.testFormat calls. Date values are
 * copied on the way in and out, and the three flag columns are stored as 0/1 integers behind
 * Boolean accessors. The change fields at the end carry the history data, and most of their
 * accessors override HistoryDataObject methods.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Entity
@IdClass(BdeComponentHistDOBranchKey.class)
@Table(schema = "BDE", name = "COMPONENT_HIST")
public class BdeComponentHistDO implements Serializable, HistoryDataObject {
  @Transient
  private static final long serialVersionUID = 1926763316L;

  /**
   * Enumeration of database columns with additional informations.
   */
  public static enum COLUMN implements ColumnInfo
  {
    /**
     * Constructor arguments are resource id, nullable flag, maximum length and Java type, in that
     * order; a resource id of 0 means there is no label, so toString falls back to the constant
     * name.
     */
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    PLANT_ID(0, false, 19, Long.class),
    NAME(78097, false, 150, String.class),
    DESCRIPTION(99290, true, 150, String.class),
    PARENT_KAP_ID_T(0, false, 19, Long.class),
    PARENT_KAP_ID_M(0, false, 19, Long.class),
    PARENT_COMPONENT_ID(0, true, 19, Long.class),
    OBJECT_ID(0, true, 19, Long.class),
    /**
     * ACTIVE, COMPONENT_ATTACHED and HAS_ATTRIBUTES are declared as Boolean here although their
     * fields are Integer; the accessors convert between the two.
     */
    ACTIVE(0, false, 1, Boolean.class),
    COMPONENT_ATTACHED(0, false, 1, Boolean.class),
    MDA_ELEMENT_ATTACHED(0, true, 14, Date.class),
    PM_ID(0, true, 19, Long.class),
    HAS_ATTRIBUTES(0, true, 1, Boolean.class),
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }
    @Override
    public Class getType()
    {
      return type;
    }
    @Override
    public int getMaxLength()
    {
      return maxLen;
    }
    @Override
    public String toString()
    {
      // A column with a positive resource id renders as the ResourcePool string for that id, e.g.
      // NAME with 78097; a column with 0, such as ID, renders as its constant name "ID".
      if (this.resourceId > 0)
        return ResourcePool.getInstance().getString(resourceId);

      return name();
    }
    @Override
    public boolean isNullable()
    {
      return this.nullable;
    }
    @Override
    public int getResourceId()
    {
      return this.resourceId;
    }

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;
  }

  /**
   * First half of the composite key; together with changeStamp it tells apart several history rows
   * that share one id.
   */
  @Id
  @Column(name = "ID", nullable = false, table = "COMPONENT_HIST", precision = 0, length = 19)
  private Long id;

  @Column(name = "STAMP", nullable = false, table = "COMPONENT_HIST", precision = 3, length = 14)
  @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED", nullable = false, table = "COMPONENT_HIST", precision = 3, length = 14)
  @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", nullable = false, table = "COMPONENT_HIST", precision = 0, length = 19)
  private Long userId;

  @Column(name = "PLANT_ID", nullable = false, table = "COMPONENT_HIST", precision = 0, length = 19)
  private Long plantId;

  @Column(name = "NAME", nullable = false, table = "COMPONENT_HIST", precision = 0, length = 150)
  private String name;

  @Column(name = "DESCRIPTION", nullable = true, table = "COMPONENT_HIST", precision = 0, length = 150)
  private String description;

  @Column(name = "PARENT_KAP_ID_T", nullable = false, table = "COMPONENT_HIST", precision = 0, length = 19)
  private Long parentKapIdT;

  @Column(name = "PARENT_KAP_ID_M", nullable = false, table = "COMPONENT_HIST", precision = 0, length = 19)
  private Long parentKapIdM;

  @Column(name = "PARENT_COMPONENT_ID", nullable = true, table = "COMPONENT_HIST", precision = 0, length = 19)
  private Long parentComponentId;

  @Column(name = "OBJECT_ID", nullable = true, table = "COMPONENT_HIST", precision = 0, length = 19)
  private Long objectId;

  /**
   * Flag stored as an Integer 1 or 0, or null, rather than as a Boolean; isActive and setActive do
   * the conversion.
   */
  @Column(name = "ACTIVE", nullable = false, table = "COMPONENT_HIST", precision = 0, length = 1)
  private Integer active;

  @Column(name = "COMPONENT_ATTACHED", nullable = false, table = "COMPONENT_HIST", precision = 0, length = 1)
  private Integer componentAttached;

  @Column(name = "MDA_ELEMENT_ATTACHED", nullable = true, table = "COMPONENT_HIST", precision = 3, length = 14)
  @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
  private Date mdaElementAttached;

  @Column(name = "PM_ID", nullable = true, table = "COMPONENT_HIST", precision = 0, length = 19)
  private Long pmId;

  @Column(name = "HAS_ATTRIBUTES", nullable = true, table = "COMPONENT_HIST", precision = 0, length = 1)
  private Integer hasAttributes;

  @javax.persistence.Column(name = "CHANGE_STAMP", table = "COMPONENT_HIST", precision = 3, length = 11, nullable = false)
  @javax.persistence.Id
  @javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
  private Date changeStamp;

  @javax.persistence.Column(name = "CHANGE_USER_ID", table = "COMPONENT_HIST", precision = 0, length = 20, nullable = false)
  private Long changeUserId;

  @javax.persistence.Column(name = "CHANGE_COMMENT", table = "COMPONENT_HIST", precision = 0, length = 80, nullable = true)
  private String changeComment;

  @javax.persistence.Column(name = "DELETED_STAMP", table = "COMPONENT_HIST", precision = 3, length = 11, nullable = true)
  @javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
  private Date deletedStamp;


  public Long getId()
  {
    return this.id;
  }

  /**
   * Each setter runs DataObjectUtility.testFormat with the column's nullability, length and
   * precision before assigning, so the field is only written once the check returns; setters
   * return this so calls can be chained.
   */
  public BdeComponentHistDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getStamp()
  {
    // Returns a copy, so a caller changing the returned Date cannot alter the stored time; a null
    // field stays null.
    return this.stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdeComponentHistDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "STAMP", 14, 3, false);
    // Stores a copy of the argument, so later changes to the caller's Date object do not reach the
    // entity.
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Date getCreated()
  {
    return this.created != null ? new Date(created.getTime()) : null;
  }

  public BdeComponentHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "CREATED", 14, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Long getUserId()
  {
    return this.userId;
  }

  public BdeComponentHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Long getPlantId()
  {
    return this.plantId;
  }

  public BdeComponentHistDO setPlantId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  public String getName()
  {
    return this.name;
  }

  public BdeComponentHistDO setName(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "NAME", 150, 0, false);
    this.name = aValue;
    return this;
  }

  public String getDescription()
  {
    return this.description;
  }

  public BdeComponentHistDO setDescription(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_HIST", "DESCRIPTION", 150, 0, false);
    this.description = aValue;
    return this;
  }

  public Long getParentKapIdT()
  {
    return this.parentKapIdT;
  }

  public BdeComponentHistDO setParentKapIdT(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "PARENT_KAP_ID_T", 19, 0, false);
    this.parentKapIdT = aValue;
    return this;
  }

  public Long getParentKapIdM()
  {
    return this.parentKapIdM;
  }

  public BdeComponentHistDO setParentKapIdM(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "PARENT_KAP_ID_M", 19, 0, false);
    this.parentKapIdM = aValue;
    return this;
  }

  public Long getParentComponentId()
  {
    return this.parentComponentId;
  }

  public BdeComponentHistDO setParentComponentId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_HIST", "PARENT_COMPONENT_ID", 19, 0, false);
    this.parentComponentId = aValue;
    return this;
  }

  public Long getObjectId()
  {
    return this.objectId;
  }

  public BdeComponentHistDO setObjectId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_HIST", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  public Boolean isActive()
  {
    // String.valueOf turns the stored 1 or 0 into "1" or "0" for ValueParser; an unset field
    // becomes the string "null" rather than a null reference.
    return ValueParser.format(Boolean.class, String.valueOf(this.active));
  }

  public BdeComponentHistDO setActive(Boolean aValue)
  {
    // Null stays null and skips the format check; otherwise true becomes 1 and false becomes 0,
    // e.g. setActive(false) stores 0.
    Integer temp = null;
    if (aValue != null)
    {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "COMPONENT_HIST", "ACTIVE", 1, 0, false);
    }
    this.active = temp;
    return this;
  }

  public Boolean isComponentAttached()
  {
    return ValueParser.format(Boolean.class, String.valueOf(this.componentAttached));
  }

  public BdeComponentHistDO setComponentAttached(Boolean aValue)
  {
    Integer temp = null;
    if (aValue != null)
    {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "COMPONENT_HIST", "COMPONENT_ATTACHED", 1, 0, false);
    }
    this.componentAttached = temp;
    return this;
  }

  public Date getMdaElementAttached()
  {
    return this.mdaElementAttached != null ? new Date(mdaElementAttached.getTime()) : null;
  }

  public BdeComponentHistDO setMdaElementAttached(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_HIST", "MDA_ELEMENT_ATTACHED", 14, 3, false);
    this.mdaElementAttached = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Long getPmId()
  {
    return this.pmId;
  }

  public BdeComponentHistDO setPmId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_HIST", "PM_ID", 19, 0, false);
    this.pmId = aValue;
    return this;
  }

  public Boolean isHasAttributes()
  {
    return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
  }

  public BdeComponentHistDO setHasAttributes(Boolean aValue)
  {
    Integer temp = null;
    if (aValue != null)
    {
      temp = aValue ? 1 : 0;
      // Unlike ACTIVE and COMPONENT_ATTACHED, this flag is checked as nullable, matching its
      // COLUMN entry.
      DataObjectUtility.testFormat(temp, true, "COMPONENT_HIST", "HAS_ATTRIBUTES", 1, 0, false);
    }
    this.hasAttributes = temp;
    return this;
  }

  @Override
  public Date getChangeStamp() {
    return this.changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public BdeComponentHistDO setChangeStamp(Date aValue) {
    // Checked with length 11 and precision 3 to match CHANGE_STAMP; because this field is part of
    // the key, setting it changes what equals and hashCode compare.
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  @Override
  public BdeComponentHistDO setChangeUserId(Long aValue) {
    // CHANGE_USER_ID allows 20 digits, one more than USER_ID, and the check uses that limit.
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return this.changeComment;
  }

  @Override
  public BdeComponentHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return this.deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public BdeComponentHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Two rows are equal only when both key fields match, a null on both sides counting as a match;
   * all other columns are ignored, so two rows with the same id and change time compare equal even
   * if their data differs.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    // Exact class comparison, so an instance of a subclass never equals a BdeComponentHistDO.
    if (getClass() != aObject.getClass())
      return false;
    final BdeComponentHistDO other = (BdeComponentHistDO)aObject;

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

  @Override
  public int hashCode() {
    // Combines the two key hashes as (31 + id.hashCode()) * 31 + changeStamp.hashCode(), with int
    // overflow simply wrapping around.
    final int PRIME = 31;
    int hashCode = 1;

    // Throws instead of hashing a null key part, so an entity whose id or changeStamp is unset
    // cannot be added to a HashSet or used as a HashMap key, even though equals accepts nulls.
    if (id == null)
      throw new IllegalStateException("Identifier id is null!");
    hashCode = PRIME * hashCode + id.hashCode();
    if (changeStamp == null)
      throw new IllegalStateException("Identifier changeStamp is null!");
    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * trace is passed through to DataObjectUtility.toString; the no-argument toString always passes
   * true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
