/*
 * JPA entity for one row of BDE.WP_ACTIVITY_HIST, a history table whose composite key is the
 * activity id plus the change stamp, declared through BdeWpActivityHistDOBranchKey. Every typed
 * setter passes the value and its column limits to DataObjectUtility.testFormat before storing it,
 * and returns this so calls can be chained. Dates are copied on the way in and out, so callers
 * never share a Date instance with the entity. Two enum-backed columns are stored as integer flags
 * and converted in their accessors, RM is stored as 0/1 behind a Boolean API, and the nested
 * COLUMN enum describes each column for generic code that works through ColumnInfo.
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
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "WP_ACTIVITY_HIST", schema = "BDE")
@IdClass(value = BdeWpActivityHistDOBranchKey.class)
public class BdeWpActivityHistDO implements Serializable, HistoryDataObject
{
  @Transient
  private static final long serialVersionUID = -792702457l;
  @Column(name = "ID", precision = 0, length = 19, table = "WP_ACTIVITY_HIST", nullable = false)
  @Id
  private Long id;
  @Column(name = "STAMP", precision = 3, length = 14, table = "WP_ACTIVITY_HIST", nullable = false)
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "CREATED", precision = 3, length = 14, table = "WP_ACTIVITY_HIST", nullable = false)
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date created;
  @Column(name = "USER_ID", precision = 0, length = 19, table = "WP_ACTIVITY_HIST", nullable = false)
  private Long userId;
  @Column(name = "NAME", precision = 0, length = 80, table = "WP_ACTIVITY_HIST", nullable = false)
  private String name;
  @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "WP_ACTIVITY_HIST", nullable = true)
  private String description;
  @Column(name = "STATE", precision = 0, length = 9, table = "WP_ACTIVITY_HIST", nullable = false)
  private Integer state;
  @Column(name = "WP_ACTIVITY_TYPE", precision = 0, length = 19, table = "WP_ACTIVITY_HIST", nullable = false)
  private Long wpActivityType;
  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "WP_ACTIVITY_HIST", nullable = false)
  private Long plantId;
  @Column(name = "MES_PARAM_CNT", precision = 0, length = 9, table = "WP_ACTIVITY_HIST", nullable = false)
  private Integer mesParamCnt;
  @Column(name = "WP_ACTIVITY_CTLG_ID", precision = 0, length = 19, table = "WP_ACTIVITY_HIST", nullable = false)
  private Long wpActivityCtlgId;
  @Column(name = "WDUP_ID", precision = 0, length = 19, table = "WP_ACTIVITY_HIST", nullable = true)
  private Long wdupId;
  @Column(name = "WDUP_POS_ID", precision = 0, length = 19, table = "WP_ACTIVITY_HIST", nullable = true)
  private Long wdupPosId;
  @Column(name = "ORDER_NO", precision = 0, length = 9, table = "WP_ACTIVITY_HIST", nullable = false)
  private Integer orderNo;
  @Column(name = "ACTION_AFTER_ERR_TYPE", precision = 0, length = 9, table = "WP_ACTIVITY_HIST", nullable = false)
  private Integer actionAfterErrType;
  @Column(name = "ACTION_AFTER_ERROR", precision = 0, length = 80, table = "WP_ACTIVITY_HIST", nullable = true)
  private String actionAfterError;
  @Column(name = "WDUP_CATALOG_ID", precision = 0, length = 19, table = "WP_ACTIVITY_HIST", nullable = true)
  private Long wdupCatalogId;
  @Column(name = "GOTO_ORDER_NO", precision = 0, length = 9, table = "WP_ACTIVITY_HIST", nullable = true)
  private Integer gotoOrderNo;
  @Column(name = "RM", precision = 0, length = 1, table = "WP_ACTIVITY_HIST", nullable = true)
  private Integer rm;
  /**
   * Together with id, this forms the key, so one activity id can appear once for each distinct
   * change stamp.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WP_ACTIVITY_HIST", nullable = false)
  @Id
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date changeStamp;
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WP_ACTIVITY_HIST", nullable = false)
  private Long changeUserId;
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WP_ACTIVITY_HIST", nullable = true)
  private String changeComment;
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WP_ACTIVITY_HIST", nullable = true)
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date deletedStamp;
  /**
   * Not persisted: the entity never sets it itself, so it stays null after a load until some
   * caller fills it.
   */
  @Transient
  private String activityTypeName;
  @Transient
  private String activityTypeDescription;

  /**
   * Metadata per column: resource id, nullability, maximum length and the type used by generic
   * code. STATE and ACTION_AFTER_ERR_TYPE report their enum classes rather than Integer, and RM
   * reports Boolean, matching the public accessors rather than the stored Integer fields.
   */
  public static enum COLUMN implements ColumnInfo
  {
    ID(0,false,19,Long.class),
    STAMP(0,false,14,Date.class),
    CREATED(0,false,14,Date.class),
    USER_ID(0,false,19,Long.class),
    NAME(0,false,80,String.class),
    DESCRIPTION(0,true,255,String.class),
    STATE(0,false,9,BdeMesParamDO.STATE.class),
    WP_ACTIVITY_TYPE(0,false,19,Long.class),
    PLANT_ID(0,false,19,Long.class),
    MES_PARAM_CNT(0,false,9,Integer.class),
    WP_ACTIVITY_CTLG_ID(0,false,19,Long.class),
    WDUP_ID(0,true,19,Long.class),
    WDUP_POS_ID(0,true,19,Long.class),
    ORDER_NO(0,false,9,Integer.class),
    ACTION_AFTER_ERR_TYPE(0,false,9,BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.class),
    ACTION_AFTER_ERROR(0,true,80,String.class),
    WDUP_CATALOG_ID(0,true,19,Long.class),
    GOTO_ORDER_NO(0,true,9,Integer.class),
    RM(0,true,1,Boolean.class),
    CHANGE_STAMP(93007,false,11,Date.class),
    CHANGE_USER_ID(81537,false,20,Long.class),
    CHANGE_COMMENT(93008,true,80,String.class),
    DELETED_STAMP(93009,true,11,Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * The constructor's argument order is resource id, nullable, length, type. Keep new constants
     * in that order.
     */
    private COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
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

    /**
     * When a resource id is given, the column label comes from ResourcePool; entries with id 0
     * fall back to the constant name, such as "NAME".
     */
    @Override
    public String toString()
    {
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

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

  public Long getId()
  {
    return id;
  }

  public BdeWpActivityHistDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","ID",19,0,false);
    id = aValue;
    return this;
  }

  /**
   * Returns a fresh copy, so changes to the returned Date do not alter the entity.
   */
  public Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdeWpActivityHistDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","STAMP",14,3,false);
    // The Date is copied here too, so the caller can reuse its own Date object afterwards without
    // changing this field.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdeWpActivityHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","CREATED",14,3,false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId()
  {
    return userId;
  }

  public BdeWpActivityHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","USER_ID",19,0,false);
    userId = aValue;
    return this;
  }

  public String getName()
  {
    return name;
  }

  public BdeWpActivityHistDO setName(String aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","NAME",80,0,false);
    name = aValue;
    return this;
  }

  public String getDescription()
  {
    return description;
  }

  public BdeWpActivityHistDO setDescription(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"WP_ACTIVITY_HIST","DESCRIPTION",255,0,false);
    description = aValue;
    return this;
  }

  /**
   * Maps the stored integer flag back to the enum via getForFlag; the result for a null or unknown
   * flag depends on that method.
   */
  public BdeMesParamDO.STATE getState()
  {
    return BdeMesParamDO.STATE.getForFlag(state);
  }

  /**
   * A null argument clears the column. UNDEF is ignored, so the previous flag stays unchanged. Any
   * other value stores its flag. No testFormat check is made for enum values.
   */
  public BdeWpActivityHistDO setState(BdeMesParamDO.STATE aValue)
  {
    if (aValue == null)
    {
      state = null;
    }
    else if (aValue != BdeMesParamDO.STATE.UNDEF)
    {
      state = aValue.getFlag();
    }
    return this;
  }

  public Long getWpActivityType()
  {
    return wpActivityType;
  }

  public BdeWpActivityHistDO setWpActivityType(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","WP_ACTIVITY_TYPE",19,0,false);
    wpActivityType = aValue;
    return this;
  }

  public Long getPlantId()
  {
    return plantId;
  }

  public BdeWpActivityHistDO setPlantId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","PLANT_ID",19,0,false);
    plantId = aValue;
    return this;
  }

  public Integer getMesParamCnt()
  {
    return mesParamCnt;
  }

  public BdeWpActivityHistDO setMesParamCnt(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","MES_PARAM_CNT",9,0,false);
    mesParamCnt = aValue;
    return this;
  }

  public Long getWpActivityCtlgId()
  {
    return wpActivityCtlgId;
  }

  public BdeWpActivityHistDO setWpActivityCtlgId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","WP_ACTIVITY_CTLG_ID",19,0,false);
    wpActivityCtlgId = aValue;
    return this;
  }

  public Long getWdupId()
  {
    return wdupId;
  }

  public BdeWpActivityHistDO setWdupId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"WP_ACTIVITY_HIST","WDUP_ID",19,0,false);
    wdupId = aValue;
    return this;
  }

  public Long getWdupPosId()
  {
    return wdupPosId;
  }

  public BdeWpActivityHistDO setWdupPosId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"WP_ACTIVITY_HIST","WDUP_POS_ID",19,0,false);
    wdupPosId = aValue;
    return this;
  }

  public Integer getOrderNo()
  {
    return orderNo;
  }

  public BdeWpActivityHistDO setOrderNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","ORDER_NO",9,0,false);
    orderNo = aValue;
    return this;
  }

  public BdeWpActivityBaseDO.ACTIONAFTERERRTYPE getActionAfterErrType()
  {
    return BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.getForFlag(actionAfterErrType);
  }

  /**
   * Same rules as setState: null clears, UNDEF is a no-op that keeps the old flag, and anything
   * else stores getFlag().
   */
  public BdeWpActivityHistDO setActionAfterErrType(BdeWpActivityBaseDO.ACTIONAFTERERRTYPE aValue)
  {
    if (aValue == null)
    {
      actionAfterErrType = null;
    }
    else if (aValue != BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.UNDEF)
    {
      actionAfterErrType = aValue.getFlag();
    }
    return this;
  }

  public String getActionAfterError()
  {
    return actionAfterError;
  }

  public BdeWpActivityHistDO setActionAfterError(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"WP_ACTIVITY_HIST","ACTION_AFTER_ERROR",80,0,false);
    actionAfterError = aValue;
    return this;
  }

  public Long getWdupCatalogId()
  {
    return wdupCatalogId;
  }

  public BdeWpActivityHistDO setWdupCatalogId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"WP_ACTIVITY_HIST","WDUP_CATALOG_ID",19,0,false);
    wdupCatalogId = aValue;
    return this;
  }

  public Integer getGotoOrderNo()
  {
    return gotoOrderNo;
  }

  public BdeWpActivityHistDO setGotoOrderNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"WP_ACTIVITY_HIST","GOTO_ORDER_NO",9,0,false);
    gotoOrderNo = aValue;
    return this;
  }

  /**
   * Builds the Boolean from the string form of the stored Integer, so 1 is parsed as "1" and 0 as
   * "0". A null field yields the text "null", and the result then depends on ValueParser.
   */
  public Boolean isRm()
  {
    return ValueParser.format(Boolean.class,rm + "");
  }

  /**
   * Maps true to 1 and false to 0 before the length-1 check. Null skips the check and clears the
   * column.
   */
  public BdeWpActivityHistDO setRm(Boolean aValue)
  {
    Integer temp = null;
    if (aValue != null)
    {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp,true,"WP_ACTIVITY_HIST","RM",1,0,false);
    }
    rm = temp;
    return this;
  }

  /**
   * These change-tracking accessors implement HistoryDataObject, so generic history code can stamp
   * the user, time and comment of each change.
   */
  @Override
  public Date getChangeStamp()
  {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public BdeWpActivityHistDO setChangeStamp(Date aValue)
  {
    // Precision 3 and length 11 are passed for CHANGE_STAMP, unlike the 14 used for STAMP and
    // CREATED. The value given to testFormat must match this column.
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","CHANGE_STAMP",11,3,false);
    changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId()
  {
    return changeUserId;
  }

  @Override
  public BdeWpActivityHistDO setChangeUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"WP_ACTIVITY_HIST","CHANGE_USER_ID",20,0,false);
    changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment()
  {
    return changeComment;
  }

  @Override
  public BdeWpActivityHistDO setChangeComment(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"WP_ACTIVITY_HIST","CHANGE_COMMENT",80,0,false);
    changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp()
  {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public BdeWpActivityHistDO setDeletedStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"WP_ACTIVITY_HIST","DELETED_STAMP",11,3,false);
    deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Equality uses only the key fields id and changeStamp, so two rows with the same key but
   * different data compare equal. Two nulls in the same field count as a match, and a subclass
   * instance never equals a base one because getClass is compared.
   */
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
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }
    final BdeWpActivityHistDO other = (BdeWpActivityHistDO)aObject;
    if (id == null)
    {
      if (other.id != null)
      {
        return false;
      }
    }
    else if (!id.equals(other.id))
    {
      return false;
    }
    if (changeStamp == null)
    {
      if (other.changeStamp != null)
      {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp))
    {
      return false;
    }
    return true;
  }

  /**
   * Unlike equals, this throws IllegalStateException when either key field is null, so an entity
   * must have both id and changeStamp set before it is put into a HashSet or HashMap. Example: for
   * id 5 and a stamp with hash h, the result is 31 * (31 * 1 + 5) + h = 1116 + h.
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;
    if (id != null)
    {
      hashCode = PRIME * hashCode + id.hashCode();
    }
    else
    {
      throw (new IllegalStateException("Identifier id is null!"));
    }
    if (changeStamp != null)
    {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    }
    else
    {
      throw (new IllegalStateException("Identifier changeStamp is null!"));
    }
    return hashCode;
  }

  /**
   * Delegates to DataObjectUtility.toString with trace set to true.
   */
  @Override
  public String toString()
  {
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this,trace);
  }

  public String getActivityTypeName()
  {
    return activityTypeName;
  }

  /**
   * Plain setter for a transient field: it returns void, with no format check and no chaining,
   * unlike the column setters.
   */
  public void setActivityTypeName(String activityTypeName)
  {
    this.activityTypeName = activityTypeName;
  }

  public String getActivityTypeDescription()
  {
    return activityTypeDescription;
  }

  public void setActivityTypeDescription(String activityTypeDescription)
  {
    this.activityTypeDescription = activityTypeDescription;
  }
}
