/*
 * Serves as the IdClass key of AmsAlertConditionValueHistDO: the three condition-value identifiers
 * plus changeStamp, which separates successive history entries of one value. The constructor and
 * setters run DataObjectUtility.testFormat against ALERT_CONDITION_VALUE_HIST with each column's
 * length and precision, then store the value. changeStamp is kept as a private copy and handed out
 * as a fresh copy. Equality uses all four fields, and hashing requires all four to be non-null.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Data object branch key object for the primary key of entity 'AmsAlertConditionValueHistDO'.
 * 
 */
@Embeddable
public class AmsAlertConditionValueHistDOBranchKey implements Serializable
{
  @Transient
  static final private long serialVersionUID = -665775905L;

  private Long alertId;

  private Integer alertConditionSeqNo;

  private Integer seqNo;

  /**
   * Unlike the other fields, this one is never shared with callers; every write and read goes
   * through a new Date built from getTime().
   */
  private Date changeStamp;

  /**
   * Default constructor is required by framework.
   */
  public AmsAlertConditionValueHistDOBranchKey()
  {
    super();
  }

  public AmsAlertConditionValueHistDOBranchKey(Long aAlertId, Integer aAlertConditionSeqNo, Integer aSeqNo, Date aChangeStamp)
  {
    super();

    DataObjectUtility.testFormat(aAlertId, false, "ALERT_CONDITION_VALUE_HIST", "ALERT_ID", 19, 0, false);

    alertId = aAlertId;

    DataObjectUtility.testFormat(aAlertConditionSeqNo, false, "ALERT_CONDITION_VALUE_HIST", "ALERT_CONDITION_SEQ_NO", 9, 0, false);

    alertConditionSeqNo = aAlertConditionSeqNo;

    DataObjectUtility.testFormat(aSeqNo, false, "ALERT_CONDITION_VALUE_HIST", "SEQ_NO", 9, 0, false);

    seqNo = aSeqNo;

    DataObjectUtility.testFormat(aChangeStamp, false, "ALERT_CONDITION_VALUE_HIST", "CHANGE_STAMP", 11, 3, false);

    // getTime() is called without a null check, so a null change stamp that gets past testFormat
    // ends in a NullPointerException rather than a null field.
    changeStamp = new Date(aChangeStamp.getTime());
  }
  

  public Long getAlertId()
  {
    return alertId;
  }

  public AmsAlertConditionValueHistDOBranchKey setAlertId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "ALERT_ID", 19, 0, false);

    alertId = aValue;
    return this;
  }
  public Integer getAlertConditionSeqNo()
  {
    return alertConditionSeqNo;
  }

  public AmsAlertConditionValueHistDOBranchKey setAlertConditionSeqNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "ALERT_CONDITION_SEQ_NO", 9, 0, false);

    alertConditionSeqNo = aValue;
    return this;
  }
  public Integer getSeqNo()
  {
    return seqNo;
  }

  public AmsAlertConditionValueHistDOBranchKey setSeqNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "SEQ_NO", 9, 0, false);

    seqNo = aValue;
    return this;
  }
  public Date getChangeStamp()
  {
    // A key made with the no-argument constructor has no change stamp yet, so this getter returns
    // null until setChangeStamp has been called.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  public AmsAlertConditionValueHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE_HIST", "CHANGE_STAMP", 11, 3, false);

    // The copy keeps the key's value stable even if the caller later changes its Date, which
    // matters once the key has been hashed.
    changeStamp = new Date(aValue.getTime());

    return this;
  }
  
  @Override
  public int hashCode()
  {
    int hashCode = 1;

    final int PRIME = 31;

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
    // Example: with ids 5, 2 and 1 the running value before this step is 34659, so the result is
    // 31*34659 = 1074429 plus the Date's hash code, wrapping on int overflow.
    hashCode = PRIME * hashCode + changeStamp.hashCode();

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
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    AmsAlertConditionValueHistDOBranchKey other = (AmsAlertConditionValueHistDOBranchKey) aObject;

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
    // With the no-argument constructor changeStamp stays null until set. equals then treats two
    // such keys as matching on this field, while hashCode would throw.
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

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    // Renders the key through DataObjectUtility.toString with the trace flag always set.
    return DataObjectUtility.toString(this, true);
  }

}
