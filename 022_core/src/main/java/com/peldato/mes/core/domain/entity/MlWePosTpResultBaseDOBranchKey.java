package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key branch of the WE_POS_TP_RESULT_BASE table.
 */
@Embeddable
public class MlWePosTpResultBaseDOBranchKey implements Serializable
{

  @Transient private static final long serialVersionUID = 1060372336L;

  /**
   * Together with seqNo this forms the primary key used by MlWePosTpResultBaseDO through IdClass.
   */
  private Long wePosTestResultId;

  private Integer seqNo;

  /**
   * Default constructor.
   */
  public MlWePosTpResultBaseDOBranchKey()
  {
  }

  /**
   * Creates a {@code MlWePosTpResultBaseDOBranchKey} with all non-nullable attributes of the primary key.
   */
  public MlWePosTpResultBaseDOBranchKey(Long aWePosTestResultId, Integer aSeqNo)
  {     
    // Both parts are checked as not nullable with no decimals, 19 and 9 digits, before they are
    // stored.
    DataObjectUtility.testFormat(aWePosTestResultId, false, "WE_POS_TP_RESULT_BASE", "WE_POS_TEST_RESULT_ID", 19, 0, false);
    this.wePosTestResultId = aWePosTestResultId;   
    DataObjectUtility.testFormat(aSeqNo, false, "WE_POS_TP_RESULT_BASE", "SEQ_NO", 9, 0, false);
    this.seqNo = aSeqNo;   
  }

  /**
   * Returns the {@code wePosTestResultId} property for this primary key instance.
   * @return Value of {@code wePosTestResultId}.
   * @see Long
   */
  public Long getWePosTestResultId()
  {
    return wePosTestResultId;
  }

  /**
   * Sets the {@code wePosTestResultId} property for this primary key instance.
   */
  public MlWePosTpResultBaseDOBranchKey setWePosTestResultId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_TP_RESULT_BASE", "WE_POS_TEST_RESULT_ID", 19, 0, false);
    this.wePosTestResultId = aValue;
    return this;
  }

  /**
   * Returns the {@code seqNo} property for this primary key instance.
   * @return Value of {@code seqNo}.
   * @see Integer
   */
  public Integer getSeqNo()
  {
    return seqNo;
  }

  /**
   * Sets the {@code seqNo} property for this primary key instance.
   */
  public MlWePosTpResultBaseDOBranchKey setSeqNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_TP_RESULT_BASE", "SEQ_NO", 9, 0, false);
    this.seqNo = aValue;
    return this;
  }


  /**
   * Both parts must be set before hashing, otherwise an IllegalStateException is thrown; the
   * default constructor leaves both null.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    if (wePosTestResultId == null)
    {
      throw new IllegalStateException("Identifier wePosTestResultId is null!");      
    }
    hashCode = PRIME * hashCode + wePosTestResultId.hashCode();
    if (seqNo == null)
    {
      throw new IllegalStateException("Identifier seqNo is null!");      
    }
    hashCode = PRIME * hashCode + seqNo.hashCode();
    return hashCode;
  }

  /**
   * Null parts are compared as equal here, even though hashCode refuses them.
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
    final MlWePosTpResultBaseDOBranchKey other = (MlWePosTpResultBaseDOBranchKey) aObject;
    if (wePosTestResultId == null)
    {
      if (other.wePosTestResultId != null)
      {
        return false;
      }
    }
    else if (!wePosTestResultId.equals(other.wePosTestResultId))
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

  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }  

}
