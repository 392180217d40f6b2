package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key of PERS_STAMM_HIST: a person id and the change time of the history row.
 */
@Embeddable()
@SuppressWarnings("serial")
/**
 *
 * Embeddable Data Object key class for entity BdePersStammHist
 */
public class BdePersStammHistDOBranchKey implements Serializable
{
 
  /** serialVersionUID */
  @Transient
  private static final long serialVersionUID = -1917238085L;

  /** db type DECIMAL(19), java type Long */
  private Long          persId;

  /** db type TIMESTAMP, java type Date */
  @Temporal(TemporalType.TIMESTAMP)
  private Date          changeStamp;

  /**
   * Empty constructor.
   */
  public BdePersStammHistDOBranchKey()
  {
    super();
  }

  /**
   * Constructor with all key fields
   * 
   * @param aPersId
   * @param aChangeStamp
   */
  public BdePersStammHistDOBranchKey(Long aPersId, Date aChangeStamp)
  {
    super();
    DataObjectUtility.testFormat(
        aPersId, false, "PERS_STAMM_HIST", "PERS_ID", 19, 0, false);
    this.persId = aPersId;
    // The stamp is checked as a TIMESTAMP with length 11 and precision 3 before it is copied. A
    // null argument fails on getTime just below.
    DataObjectUtility.testFormat(
        aChangeStamp, false, "PERS_STAMM_HIST", "CHANGE_STAMP", 11, 3, false);
    // do not store references
    this.changeStamp = new Date(aChangeStamp.getTime());

  }

  /** Get field PERS_ID */
  public Long getPersId()
  {
    return persId;
  }

  /** Set field PERS_ID */
  public BdePersStammHistDOBranchKey setPersId(Long aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_HIST", "PERS_ID", 19, 0, false);
    this.persId = aValue;
    return this;
  }

  /** Get field CHANGE_STAMP */
  public Date getChangeStamp()
  {
    // Returns a copy, or null if the key was made with the empty constructor and changeStamp
    // was never set.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /** Set field CHANGE_STAMP */
  public BdePersStammHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Generate hash code for key. 
   */
  @Override
  public int hashCode()
  {
    // The prime constant for hash code algorithm
    final int PRIME = 31;
    int hashCode = 1;

    // Both parts must be set before the key is hashed. For example, persId 5 gives 31*1+5 = 36
    // before the stamp's hash is added.
    if (this.persId == null)
    {
       throw new IllegalStateException("Identifier persId is null!");
    }
    hashCode = PRIME * hashCode + this.persId.hashCode();

    if (this.changeStamp == null)
    {
       throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * Compare object with key instances for equality. 
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
       return true;
    }
    else if (aObject == null)
    {
       return false;
    }
    else if (getClass() != aObject.getClass())
    {
       return false;
    }

    BdePersStammHistDOBranchKey other = (BdePersStammHistDOBranchKey) aObject;

    if (this.persId == null)
    {
       if (other.persId != null)
       {
          return false;
       }
    }
    else
    {
      if (!this.persId.equals(other.persId))
      {
         return false;
      }
    }

    if (this.changeStamp == null)
    {
       if (other.changeStamp != null)
       {
          return false;
       }
    }
    else
    {
      if (!this.changeStamp.equals(other.changeStamp))
      {
         return false;
      }
    }
    return true;
  }

  /**
   * Debug out key instance.
   */
  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }

}
