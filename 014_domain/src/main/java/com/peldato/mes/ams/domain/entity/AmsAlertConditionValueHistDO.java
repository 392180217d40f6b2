/*
 * Maps one history row of AMS.ALERT_CONDITION_VALUE_HIST to a JPA entity that implements
 * HistoryDataObject. Its identity is the condition-value key (alertId, alertConditionSeqNo, seqNo)
 * extended by changeStamp and declared through AmsAlertConditionValueHistDOBranchKey, so the same
 * condition value can have one row per change time. The COLUMN enum describes each column's
 * nullability, maximum length, Java type and display label. Each setter validates its value
 * through DataObjectUtility.testFormat with the matching table, column, length and precision
 * before storing it. Dates are copied on the way in and out, and equals and hashCode use only the
 * four identifier fields.
 */
package com.peldato.mes.ams.domain.entity;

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

/**
 * Data object class AmsAlertConditionValueHistDO for the object-relation mapping of entity 'AMS.ALERT_CONDITION_VALUE_HIST'.
 * 
 * <p>
 * Values for history tables
 */
@Entity
@Table(name = "ALERT_CONDITION_VALUE_HIST", schema = "AMS")
@IdClass(AmsAlertConditionValueHistDOBranchKey.class)
public class AmsAlertConditionValueHistDO implements Serializable, HistoryDataObject
{
  /**
   * Identifier for serialization
   */
  @Transient
  static final private long serialVersionUID = 491017994L;

  // DB Table: ALERT_CONDITION_VALUE_HIST

  // Columns
  public enum COLUMN implements ColumnInfo
  {
    /**
     * Constructor arguments are resource id, nullability, maximum length and Java type. A resource
     * id of 0 makes toString fall back to the constant's name.
     */
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    ALERT_ID(0, false, 19, Long.class),
    ALERT_CONDITION_SEQ_NO(0, false, 9, Integer.class),
    SEQ_NO(0, false, 9, Integer.class),
    VALUE(0, false, 128, String.class),
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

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
    
    public Class getType()
    {
      return type;
    }
    
    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // Only positive resource ids are looked up in ResourcePool. The first seven constants carry
      // 0 and so print as their plain names, for example ALERT_ID.
      if(resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else
      {
        return name();
      }
    }

    public boolean isNullable()
    {
      return nullable;
    }

    public int getResourceId()
    {
      return resourceId;
    }
  };


  @Column(name = "STAMP", precision = 3, length = 14, table = "ALERT_CONDITION_VALUE_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED", precision = 3, length = 14, table = "ALERT_CONDITION_VALUE_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "ALERT_CONDITION_VALUE_HIST", nullable = false)
  private Long userId;

  @Column(name = "ALERT_ID", precision = 0, length = 19, table = "ALERT_CONDITION_VALUE_HIST", nullable = false)
  @Id
  private Long alertId;

  @Column(name = "ALERT_CONDITION_SEQ_NO", precision = 0, length = 9, table = "ALERT_CONDITION_VALUE_HIST", nullable = false)
  @Id
  private Integer alertConditionSeqNo;

  @Column(name = "SEQ_NO", precision = 0, length = 9, table = "ALERT_CONDITION_VALUE_HIST", nullable = false)
  @Id
  private Integer seqNo;

  @Column(name = "VALUE", precision = 0, length = 128, table = "ALERT_CONDITION_VALUE_HIST", nullable = false)
  private String value;

  /**
   * PoK of entity history.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ALERT_CONDITION_VALUE_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ALERT_CONDITION_VALUE_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ALERT_CONDITION_VALUE_HIST", nullable = true)
  private String changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ALERT_CONDITION_VALUE_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  
  public Date getStamp()
  {
    // Returns a copy, so a caller changing the returned Date cannot alter the stored timestamp;
    // null stays null.
    return  stamp != null ? new Date(stamp.getTime()) : null;
  }

  public AmsAlertConditionValueHistDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "STAMP", 14, 3, false);

    // Stores a copy for the same reason, so later changes to the caller's Date do not reach this
    // entity.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

    return this;
  }
  
  public Date getCreated()
  {
    return  created != null ? new Date(created.getTime()) : null;
  }

  public AmsAlertConditionValueHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "CREATED", 14, 3, false);

    this.created = aValue != null ? new Date(aValue.getTime()) : null;

    return this;
  }
  
  public Long getUserId()
  {
    return  userId;
  }

  public AmsAlertConditionValueHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "USER_ID", 19, 0, false);

    this.userId = aValue;

    return this;
  }
  
  public Long getAlertId()
  {
    return  alertId;
  }

  public AmsAlertConditionValueHistDO setAlertId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "ALERT_ID", 19, 0, false);

    this.alertId = aValue;

    return this;
  }
  
  public Integer getAlertConditionSeqNo()
  {
    return  alertConditionSeqNo;
  }

  public AmsAlertConditionValueHistDO setAlertConditionSeqNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "ALERT_CONDITION_SEQ_NO", 9, 0, false);

    this.alertConditionSeqNo = aValue;

    return this;
  }
  
  public Integer getSeqNo()
  {
    return  seqNo;
  }

  public AmsAlertConditionValueHistDO setSeqNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "SEQ_NO", 9, 0, false);

    this.seqNo = aValue;

    return this;
  }
  
  public String getValue()
  {
    return  value;
  }

  public AmsAlertConditionValueHistDO setValue(String aValue)
  {
    // VALUE is limited to 128 characters, the same as in its COLUMN constant and @Column length.
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "VALUE", 128, 0, false);

    this.value = aValue;

    return this;
  }
  
  public Date getChangeStamp()
  {
    return  changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public AmsAlertConditionValueHistDO setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "CHANGE_STAMP", 11, 3, false);

    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

    return this;
  }
  
  public Long getChangeUserId()
  {
    return  changeUserId;
  }

  @Override
  public AmsAlertConditionValueHistDO setChangeUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "CHANGE_USER_ID", 20, 0, false);

    this.changeUserId = aValue;

    return this;
  }
  
  public String getChangeComment()
  {
    return  changeComment;
  }

  @Override
  public AmsAlertConditionValueHistDO setChangeComment(String aValue)
  {
    // Passes true as the second argument, unlike the required columns, matching CHANGE_COMMENT
    // being nullable in both COLUMN and @Column.
    DataObjectUtility.testFormat(aValue, true, "ALERT_CONDITION_VALUE_HIST", "CHANGE_COMMENT", 80, 0, false);

    this.changeComment = aValue;

    return this;
  }
  
  public Date getDeletedStamp()
  {
    return  deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public AmsAlertConditionValueHistDO setDeletedStamp(Date aValue)
  {
    // Also passes true, since a history row that records no deletion keeps DELETED_STAMP null.
    DataObjectUtility.testFormat(aValue, true, "ALERT_CONDITION_VALUE_HIST", "DELETED_STAMP", 11, 3, false);

    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;

    return this;
  }
  

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }
    if(aObject == null)
    {
      return false;
    }
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    AmsAlertConditionValueHistDO other = (AmsAlertConditionValueHistDO) aObject;

    // Only identifier fields are compared. Two rows with the same key but a different value, user
    // or comment are equal.
    if (alertId == null)
    {
      if (other.alertId != null)
      {
        return false;
      }
    }
    else if (!alertId.equals(other.alertId))
    {
      return false;
    }
    if (alertConditionSeqNo == null)
    {
      if (other.alertConditionSeqNo != null)
      {
        return false;
      }
    }
    else if (!alertConditionSeqNo.equals(other.alertConditionSeqNo))
    {
      return false;
    }
    if (seqNo == null)
    {
      if (other.seqNo != null)
      {
        return false;
      }
    }
    else if (!seqNo.equals(other.seqNo))
    {
      return false;
    }
    // Date.equals compares millisecond times, so change stamps must agree to the millisecond for
    // rows to match.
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
  
  @Override
  public int hashCode()
  {
    int hashCode = 1;

    final int PRIME = 31;

    // Throws IllegalStateException for any null identifier, so a new entity must have all four key
    // fields set before it is hashed, for example before being added to a HashSet, even though
    // equals treats nulls as comparable.
    if(alertId == null)
    {
      throw new IllegalStateException("Identifier alertId is null!");
    }
    hashCode = PRIME * hashCode + alertId.hashCode();

    if(alertConditionSeqNo == null)
    {
      throw new IllegalStateException("Identifier alertConditionSeqNo is null!");
    }
    hashCode = PRIME * hashCode + alertConditionSeqNo.hashCode();

    if(seqNo == null)
    {
      throw new IllegalStateException("Identifier seqNo is null!");
    }
    hashCode = PRIME * hashCode + seqNo.hashCode();

    if(changeStamp == null)
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    // Date.hashCode folds the millisecond time into an int, so two history rows of the same value
    // that differ only in change time usually hash differently.
    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }
    

  @Override
  public String toString()
  {
    // Delegates with trace set to true. The one-argument overload lets callers choose the flag
    // passed to DataObjectUtility.toString.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

}
