package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.ml.CommissionState;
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
 * Class to represent rows of the database table TRPORD_COMMISSION_HIST for
 * historization of commission states.
 */
@Entity
@Table(name = "TRPORD_COMMISSION_HIST", schema = "ML")
@IdClass(MlTrpordCommissionHistDOBranchKey.class)
public class MlTrpordCommissionHistDO implements Serializable, HistoryDataObject
{

  // --------------------------------------------------------------------------

  @Transient
  private static final long serialVersionUID = -388501597L;

  // --------------------------------------------------------------------------

  /**
   * Enumeration to hold column information for {@link MlTrpordCommissionHistDO}
   * columns.
   */
  public enum COLUMN implements ColumnInfo
  {
    /** {@link MlTrpordCommissionHistDO} column. */
    STAMP(0, false, 14, Date.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    CREATED(0, false, 14, Date.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    USER_ID(0, false, 19, Long.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    TRANSPORT_ORDER_ID(0, false, 19, Long.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    PICKING_POSITION(0, false, 9, Integer.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    COMMISSION_NO(0, false, 9, Integer.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    A_STATE(0, true, 10, CommissionState.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    OBJECT_ID(0, false, 19, Long.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    QUANTITY(0, false, 19, Double.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    A_COMMENT(0, true, 2000, String.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    COMP_NAMES(0, true, 1000, String.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    OBJECT_TYPE(0, true, 1, Integer.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    SNR_MAT_ID(0, true, 19, Long.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    SNR_ID(0, true, 19, Long.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    STATE_COMMENT(0, true, 2000, String.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    CHANGE_STAMP(93007, false, 11, Date.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    CHANGE_USER_ID(81537, false, 20, Long.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    CHANGE_COMMENT(93008, true, 80, String.class),
    /** {@link MlTrpordCommissionHistDO} column. */
    DELETED_STAMP(93009, true, 11, Date.class),;

    /**
     * Upper bound for values of this column; the setters pass the same number to
     * DataObjectUtility.testFormat, so a change to the table needs both places updated.
     */
    private final int maxLen;

    private final boolean nullable;

    /**
     * Zero means no resource text exists and toString falls back to the constant name.
     */
    private final int resourceId;

    private final Class type;

    /**
     * Argument order is resource id, nullable, max length, type, which differs from the order of
     * the fields above.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
        Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /**
     * Function to get the column type.
     * 
     * @return Column type.
     */
    @Override
    public Class getType()
    {
      return type;
    }

    /**
     * Function to get the max length of the column.
     * 
     * @return Column length.
     */
    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    /**
     * Function to get the nullable flag of the column.
     * 
     * @return True if column is nullable otherwise false.
     */
    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    /**
     * Some columns may be set only in a specific state. For documentation
     * purposes, the resources have to be maintained here.
     * 
     * @return Resource Id for resolving the state-description. Values greater
     *         than zero load the resource, otherwise the column name is used.
     */
    @Override
    public int getResourceId()
    {
      return resourceId;
    }

    /**
     * Function for proper visualization of the column.
     * 
     * @return Resource text if a resource id is set, otherwise the column name.
     */
    @Override
    public String toString()
    {
      // Only positive ids are looked up; zero or a negative id shows the enum constant name
      // instead.
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }
  }

  // --------------------------------------------------------------------------

  @Column(name = "STAMP", precision = 3, length = 14, table = "TRPORD_COMMISSION_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  /**
   * CREATED and STAMP are both NOT NULL, so a row cannot be written until both setters have been
   * given a value.
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "TRPORD_COMMISSION_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "TRPORD_COMMISSION_HIST", nullable = false)
  private Long userId;

  @Column(name = "TRANSPORT_ORDER_ID", precision = 0, length = 19, table = "TRPORD_COMMISSION_HIST", nullable = false)
  @Id
  private Long transportOrderId;

  @Column(name = "PICKING_POSITION", precision = 0, length = 9, table = "TRPORD_COMMISSION_HIST", nullable = false)
  @Id
  private Integer pickingPosition;

  @Column(name = "COMMISSION_NO", precision = 0, length = 9, table = "TRPORD_COMMISSION_HIST", nullable = false)
  @Id
  private Integer commissionNo;

  /**
   * Stored as the flag string of CommissionState rather than the enum, while the COLUMN entry
   * declares CommissionState.class as its type.
   */
  @Column(name = "A_STATE", precision = 0, length = 10, table = "TRPORD_COMMISSION_HIST", nullable = true)
  private String state;

  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "TRPORD_COMMISSION_HIST", nullable = false)
  private Long objectId;

  /**
   * Precision 5 with length 19 allows up to five decimal places, checked in setQuantity.
   */
  @Column(name = "QUANTITY", precision = 5, length = 19, table = "TRPORD_COMMISSION_HIST", nullable = false)
  private Double quantity;

  @Column(name = "A_COMMENT", precision = 0, length = 2000, table = "TRPORD_COMMISSION_HIST", nullable = true)
  private String comment;

  @Column(name = "COMP_NAMES", precision = 0, length = 1000, table = "TRPORD_COMMISSION_HIST", nullable = true)
  private String compNames;

  @Column(name = "OBJECT_TYPE", precision = 0, length = 1, table = "TRPORD_COMMISSION_HIST", nullable = true)
  private Integer objectType;

  @Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "TRPORD_COMMISSION_HIST", nullable = true)
  private Long snrMatId;

  @Column(name = "SNR_ID", precision = 0, length = 19, table = "TRPORD_COMMISSION_HIST", nullable = true)
  private Long snrId;

  @Column(name = "STATE_COMMENT", precision = 0, length = 2000, table = "TRPORD_COMMISSION_HIST", nullable = true)
  private String stateComment;

  /**
   * Being part of the key, CHANGE_STAMP lets one commission keep several history rows, one per
   * change time; two changes with the same stamp would clash.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TRPORD_COMMISSION_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TRPORD_COMMISSION_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TRPORD_COMMISSION_HIST", nullable = true)
  private String changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TRPORD_COMMISSION_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  // --------------------------------------------------------------------------

  /**
   * Property '<i>stamp</i>' getter method
   * 
   * @return value of property 'stamp'
   */
  public Date getStamp()
  {
    // Returns a copy so callers cannot change the stored timestamp through the returned Date; the
    // other Date getters follow the same rule.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Property '<i>stamp</i>' setter method
   * 
   * @param aValue value to set for property 'stamp'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setStamp(Date aValue)
  {
    // Validation runs before the assignment, so a rejected value leaves the old one in place.
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "STAMP", 14, 3, false);
    // Keeps a copy of the argument so later changes to the caller's Date do not reach this object.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Property '<i>created</i>' getter method
   * 
   * @return value of property 'created'
   */
  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Property '<i>created</i>' setter method
   * 
   * @param aValue value to set for property 'created'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "CREATED", 14, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Property '<i>userId</i>' getter method
   * 
   * @return value of property 'userId'
   */
  public Long getUserId()
  {
    return userId;
  }

  /**
   * Property '<i>userId</i>' setter method
   * 
   * @param aValue value to set for property 'userId'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Property '<i>transportOrderId</i>' getter method
   * 
   * @return value of property 'transportOrderId'
   */
  public Long getTransportOrderId()
  {
    return transportOrderId;
  }

  /**
   * Property '<i>transportOrderId</i>' setter method
   * 
   * @param aValue value to set for property 'transportOrderId'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setTransportOrderId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "TRANSPORT_ORDER_ID", 19, 0, false);
    transportOrderId = aValue;
    return this;
  }

  /**
   * Property '<i>pickingPosition</i>' getter method
   * 
   * @return value of property 'pickingPosition'
   */
  public Integer getPickingPosition()
  {
    return pickingPosition;
  }

  /**
   * Property '<i>pickingPosition</i>' setter method
   * 
   * @param aValue value to set for property 'pickingPosition'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setPickingPosition(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "PICKING_POSITION", 9, 0, false);
    pickingPosition = aValue;
    return this;
  }

  /**
   * Property '<i>commissionNo</i>' getter method
   * 
   * @return value of property 'commissionNo'
   */
  public Integer getCommissionNo()
  {
    return commissionNo;
  }

  /**
   * Property '<i>commissionNo</i>' setter method
   * 
   * @param aValue value to set for property 'commissionNo'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setCommissionNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "COMMISSION_NO", 9, 0, false);
    commissionNo = aValue;
    return this;
  }

  /**
   * Property '<i>state</i>' getter method
   * 
   * @return value of property 'state'
   */
  public CommissionState getState()
  {
    // Converts the stored flag back to the enum; the outcome for a null or unknown flag is decided
    // by CommissionState.getForFlag.
    return CommissionState.getForFlag(state);
  }

  /**
   * Property '<i>state</i>' setter method
   * 
   * @param aValue value to set for property 'state'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setState(CommissionState aValue)
  {

    // No testFormat call here because the column is nullable and a flag from the enum is used as
    // it stands; null clears the state.
    if (aValue == null)
    {
      state = null;
    }
    else if (aValue != CommissionState.UNDEF)
    {
      state = aValue.getFlag();
    }
    return this;
  }

  /**
   * Property '<i>objectId</i>' getter method
   * 
   * @return value of property 'objectId'
   */
  public Long getObjectId()
  {
    return objectId;
  }

  /**
   * Property '<i>objectId</i>' setter method
   * 
   * @param aValue value to set for property 'objectId'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setObjectId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "OBJECT_ID", 19, 0, false);
    objectId = aValue;
    return this;
  }

  /**
   * Property '<i>quantity</i>' getter method
   * 
   * @return value of property 'quantity'
   */
  public Double getQuantity()
  {
    return quantity;
  }

  /**
   * Property '<i>quantity</i>' setter method
   * 
   * @param aValue value to set for property 'quantity'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setQuantity(Double aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "QUANTITY", 19, 5, false);
    quantity = aValue;
    return this;
  }

  /**
   * Property '<i>comment</i>' getter method
   * 
   * @return value of property 'comment'
   */
  public String getComment()
  {
    return comment;
  }

  /**
   * Property '<i>comment</i>' setter method
   * 
   * @param aValue value to set for property 'comment'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setComment(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION_HIST",
      "A_COMMENT", 2000, 0, false);
    comment = aValue;
    return this;
  }

  /**
   * Property '<i>compNames</i>' getter method
   * 
   * @return value of property 'compNames'
   */
  public String getCompNames()
  {
    return compNames;
  }

  /**
   * Property '<i>compNames</i>' setter method
   * 
   * @param aValue value to set for property 'compNames'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setCompNames(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION_HIST",
      "COMP_NAMES", 1000, 0, false);
    compNames = aValue;
    return this;
  }

  /**
   * Property '<i>objectType</i>' getter method
   * 
   * @return value of property 'objectType'
   */
  public Integer getObjectType()
  {
    return objectType;
  }

  /**
   * Property '<i>objectType</i>' setter method
   * 
   * @param aValue value to set for property 'objectType'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setObjectType(Integer aValue)
  {
    // OBJECT_TYPE has length 1, so only single-digit values fit.
    DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION_HIST",
      "OBJECT_TYPE", 1, 0, false);
    objectType = aValue;
    return this;
  }

  /**
   * Property '<i>snrMatId</i>' getter method
   * 
   * @return value of property 'snrMatId'
   */
  public Long getSnrMatId()
  {
    return snrMatId;
  }

  /**
   * Property '<i>snrMatId</i>' setter method
   * 
   * @param aValue value to set for property 'snrMatId'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setSnrMatId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION_HIST",
      "SNR_MAT_ID", 19, 0, false);
    snrMatId = aValue;
    return this;
  }

  /**
   * Property '<i>snrId</i>' getter method
   * 
   * @return value of property 'snrId'
   */
  public Long getSnrId()
  {
    return snrId;
  }

  /**
   * Property '<i>snrId</i>' setter method
   * 
   * @param aValue value to set for property 'snrId'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setSnrId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION_HIST",
      "SNR_ID", 19, 0, false);
    snrId = aValue;
    return this;
  }

  /**
   * Property '<i>stateComment</i>' getter method
   * 
   * @return value of property 'stateComment'
   */
  public String getStateComment()
  {
    return stateComment;
  }

  /**
   * Property '<i>stateComment</i>' setter method
   * 
   * @param aValue value to set for property 'stateComment'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  public MlTrpordCommissionHistDO setStateComment(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION_HIST",
      "STATE_COMMENT", 2000, 0, false);
    stateComment = aValue;
    return this;
  }

  /**
   * Property '<i>changeStamp</i>' getter method
   * 
   * @return value of property 'changeStamp'
   */
  @Override
  public Date getChangeStamp()
  {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * Property '<i>changeStamp</i>' setter method
   * 
   * @param aValue value to set for property 'changeStamp'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  @Override
  public MlTrpordCommissionHistDO setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "CHANGE_STAMP", 11, 3, false);
    changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Property '<i>changeUserId</i>' getter method
   * 
   * @return value of property 'changeUserId'
   */
  @Override
  public Long getChangeUserId()
  {
    return changeUserId;
  }

  /**
   * Property '<i>changeUserId</i>' setter method
   * 
   * @param aValue value to set for property 'changeUserId'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  @Override
  public MlTrpordCommissionHistDO setChangeUserId(Long aValue)
  {
    // CHANGE_USER_ID allows 20 digits, one more than USER_ID.
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "CHANGE_USER_ID", 20, 0, false);
    changeUserId = aValue;
    return this;
  }

  /**
   * Property '<i>changeComment</i>' getter method
   * 
   * @return value of property 'changeComment'
   */
  @Override
  public String getChangeComment()
  {
    return changeComment;
  }

  /**
   * Property '<i>changeComment</i>' setter method
   * 
   * @param aValue value to set for property 'changeComment'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  @Override
  public MlTrpordCommissionHistDO setChangeComment(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION_HIST",
      "CHANGE_COMMENT", 80, 0, false);
    changeComment = aValue;
    return this;
  }

  /**
   * Property '<i>deletedStamp</i>' getter method
   * 
   * @return value of property 'deletedStamp'
   */
  public Date getDeletedStamp()
  {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * Property '<i>deletedStamp</i>' setter method
   * 
   * @param aValue value to set for property 'deletedStamp'
   * 
   * @return This {@link MlTrpordCommissionHistDO} for chaining purposes.
   */
  @Override
  public MlTrpordCommissionHistDO setDeletedStamp(Date aValue)
  {
    // DELETED_STAMP is the one nullable Date; null means the row is not marked as deleted.
    DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION_HIST",
      "DELETED_STAMP", 11, 3, false);
    deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  // --------------------------------------------------------------------------

  /**
   * {@inheritDoc}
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
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    final MlTrpordCommissionHistDO other = (MlTrpordCommissionHistDO) aObject;
    // Only the four key columns count for equality; two rows that differ only in other columns are
    // equal.
    if (transportOrderId == null)
    {
      if (other.transportOrderId != null)
      {
        return false;
      }
    }
    else if (!transportOrderId.equals(other.transportOrderId))
    {
      return false;
    }
    if (pickingPosition == null)
    {
      if (other.pickingPosition != null)
      {
        return false;
      }
    }
    else if (!pickingPosition.equals(other.pickingPosition))
    {
      return false;
    }
    if (commissionNo == null)
    {
      if (other.commissionNo != null)
      {
        return false;
      }
    }
    else if (!commissionNo.equals(other.commissionNo))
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
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    // Built from the same four key fields as equals, so equal objects give equal hash codes. For
    // example, all four hashes 0 give 31*31*31*31 = 923521.
    int hashCode = 1;
    final int PRIME = 31;
    // Throws instead of hashing null, so an entity with an unset key must not be put into a
    // hash-based collection; equals, in contrast, accepts null keys.
    if (transportOrderId == null)
    {
      throw new IllegalStateException(
        "Identifier transportOrderId is null!");
    }
    else
    {
      hashCode = PRIME * hashCode + transportOrderId.hashCode();
    }
    if (pickingPosition == null)
    {
      throw new IllegalStateException(
        "Identifier pickingPosition is null!");
    }
    else
    {
      hashCode = PRIME * hashCode + pickingPosition.hashCode();
    }
    if (commissionNo == null)
    {
      throw new IllegalStateException(
        "Identifier commissionNo is null!");
    }
    else
    {
      hashCode = PRIME * hashCode + commissionNo.hashCode();
    }
    if (changeStamp == null)
    {
      throw new IllegalStateException(
        "Identifier changeStamp is null!");
    }
    else
    {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    }
    return hashCode;
  }

  /**
   * Returns the values of the class properties as String.
   * 
   * @return the values of the class properties as String.
   */
  @Override
  public String toString()
  {
    // Always uses the trace flag true.
    return toString(true);
  }

  /**
   * Returns the values of the class properties as String.
   * 
   * @param trace Trace flag passed on to the string conversion.
   * 
   * @return the values of the class properties as String.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
