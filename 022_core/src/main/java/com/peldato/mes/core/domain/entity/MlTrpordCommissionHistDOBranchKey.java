package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class as (branch) primary key of the class {@link MlTrpordCommissionHistDO}.
 */
@Embeddable
public class MlTrpordCommissionHistDOBranchKey implements Serializable
{

  // --------------------------------------------------------------------------

  @Transient
  private static final long serialVersionUID = -891362715L;

  // --------------------------------------------------------------------------

  private Long transportOrderId;

  private Integer pickingPosition;

  private Integer commissionNo;

  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  // --------------------------------------------------------------------------

  /**
   * Default constructor
   */
  public MlTrpordCommissionHistDOBranchKey()
  {
    // Leaves every field null; hashCode throws until the fields are set.
    super();
  }

  /**
   * Constructor
   * 
   * @param aTransportOrderId Value of property 'transportOrderId'.
   * @param aPickingPosition Value of property 'pickingPosition'.
   * @param aCommissionNo Value of property 'commissionNo'.
   * @param aChangeStamp Value of property 'changeStamp'.
   */
  public MlTrpordCommissionHistDOBranchKey(Long aTransportOrderId,
      Integer aPickingPosition, Integer aCommissionNo, Date aChangeStamp)
  {
    super();
    DataObjectUtility.testFormat(aTransportOrderId, false,
      "TRPORD_COMMISSION_HIST", "TRANSPORT_ORDER_ID", 19, 0, false);
    transportOrderId = aTransportOrderId;
    DataObjectUtility.testFormat(aPickingPosition, false,
      "TRPORD_COMMISSION_HIST", "PICKING_POSITION", 9, 0, false);
    pickingPosition = aPickingPosition;
    DataObjectUtility.testFormat(aCommissionNo, false,
      "TRPORD_COMMISSION_HIST", "COMMISSION_NO", 9, 0, false);
    commissionNo = aCommissionNo;
    DataObjectUtility.testFormat(aChangeStamp, false, "TRPORD_COMMISSION_HIST",
      "CHANGE_STAMP", 11, 3, false);
    // Copied after validation; a null stamp fails at getTime if testFormat lets it through.
    changeStamp = new Date(aChangeStamp.getTime());
  }

  // --------------------------------------------------------------------------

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
   * @return This {@link MlTrpordCommissionHistDOBranchKey} for chaining
   *         purposes.
   */
  public MlTrpordCommissionHistDOBranchKey setTransportOrderId(Long aValue)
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
   * @return This {@link MlTrpordCommissionHistDOBranchKey} for chaining
   *         purposes.
   */
  public MlTrpordCommissionHistDOBranchKey setPickingPosition(Integer aValue)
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
   * @return This {@link MlTrpordCommissionHistDOBranchKey} for chaining
   *         purposes.
   */
  public MlTrpordCommissionHistDOBranchKey setCommissionNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "COMMISSION_NO", 9, 0, false);
    commissionNo = aValue;
    return this;
  }

  /**
   * Property '<i>changeStamp</i>' getter method
   * 
   * @return value of property 'changeStamp'
   */
  public Date getChangeStamp()
  {
    // Like the entity getter, calling this on a key built by the default
    // constructor returns null.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Property '<i>changeStamp</i>' setter method
   * 
   * @param aValue value to set for property 'changeStamp'
   * 
   * @return This {@link MlTrpordCommissionHistDOBranchKey} for chaining
   *         purposes.
   */
  public MlTrpordCommissionHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION_HIST",
      "CHANGE_STAMP", 11, 3, false);
    // Unlike the entity setter, null is not handled here and leads to a NullPointerException.
    changeStamp = new Date(aValue.getTime());
    return this;
  }

  // --------------------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    // Same combination order as the entity, so a key and its entity with equal fields hash alike;
    // the results differ by class in equals.
    int hashCode = 1;
    final int PRIME = 31;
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
    // Exact class comparison means a key never equals an entity instance even with the same
    // values.
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    final MlTrpordCommissionHistDOBranchKey other =
        (MlTrpordCommissionHistDOBranchKey) aObject;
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
   * Returns the values of the class properties as String.
   * 
   * @return the values of the class properties as String.
   */
  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}
