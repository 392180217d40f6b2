/*
 * Holds the three-part primary key (alertId, alertConditionSeqNo, seqNo) of
 * AmsAlertConditionValueDO as an embeddable, serializable value. Each constructor argument and
 * each setter value first goes to DataObjectUtility.testFormat with the ALERT_CONDITION_VALUE
 * table name, the column name, and that column's length and precision, and is stored only
 * afterwards. Setters return this, so calls can be chained. Keys compare by all three fields, but
 * computing a hash code requires all three to be set.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Data object branch key object for the primary key of entity 'AmsAlertConditionValueDO'.
 * 
 */
@Embeddable
public class AmsAlertConditionValueDOBranchKey implements Serializable
{
  @Transient
  static final private long serialVersionUID = -725455747L;

  private Long alertId;

  private Integer alertConditionSeqNo;

  private Integer seqNo;

  /**
   * Default constructor is required by framework.
   */
  public AmsAlertConditionValueDOBranchKey()
  {
    super();
  }

  /**
   * Checks and assigns the fields in key order, so the first argument to fail testFormat stops
   * construction.
   */
  public AmsAlertConditionValueDOBranchKey(Long aAlertId, Integer aAlertConditionSeqNo, Integer aSeqNo)
  {
    super();

    DataObjectUtility.testFormat(aAlertId, false, "ALERT_CONDITION_VALUE", "ALERT_ID", 19, 0, false);

    alertId = aAlertId;

    DataObjectUtility.testFormat(aAlertConditionSeqNo, false, "ALERT_CONDITION_VALUE", "ALERT_CONDITION_SEQ_NO", 9, 0, false);

    alertConditionSeqNo = aAlertConditionSeqNo;

    DataObjectUtility.testFormat(aSeqNo, false, "ALERT_CONDITION_VALUE", "SEQ_NO", 9, 0, false);

    seqNo = aSeqNo;
  }
  

  public Long getAlertId()
  {
    return alertId;
  }

  public AmsAlertConditionValueDOBranchKey setAlertId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE", "ALERT_ID", 19, 0, false);

    alertId = aValue;
    return this;
  }
  public Integer getAlertConditionSeqNo()
  {
    return alertConditionSeqNo;
  }

  public AmsAlertConditionValueDOBranchKey setAlertConditionSeqNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE", "ALERT_CONDITION_SEQ_NO", 9, 0, false);

    alertConditionSeqNo = aValue;
    return this;
  }
  public Integer getSeqNo()
  {
    return seqNo;
  }

  public AmsAlertConditionValueDOBranchKey setSeqNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE", "SEQ_NO", 9, 0, false);

    seqNo = aValue;
    return this;
  }
  
  @Override
  public int hashCode()
  {
    // Combines the three ids with a multiplier of 31. For alertId 5, alertConditionSeqNo 2 and
    // seqNo 1, the steps are 31*1+5=36, 31*36+2=1118 and 31*1118+1=34659.
    int hashCode = 1;

    final int PRIME = 31;

    // A key built with the no-argument constructor throws IllegalStateException here until every
    // identifier is set. It must not be put into a hash-based collection before then, even though
    // equals accepts null fields.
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

    return hashCode;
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
    // The exact class comparison means an instance of a subclass never equals this key, and vice
    // versa.
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    AmsAlertConditionValueDOBranchKey other = (AmsAlertConditionValueDOBranchKey) aObject;

    // Each field is compared null-tolerantly: two nulls match, and a null never matches a value.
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
    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }

}
