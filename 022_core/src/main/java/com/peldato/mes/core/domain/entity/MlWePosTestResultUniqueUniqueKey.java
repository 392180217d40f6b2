package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key branch with 5 attributes of the WE_POS_TEST_RESULT table.
 */
public class MlWePosTestResultUniqueUniqueKey implements UniqueKey, Serializable
{

  @Transient private static final long serialVersionUID = 874461604L;

  private Long weId;

  private Integer wePos;

  /**
   * May be null; matTestId, rcDataId and tpaDataId are the optional parts of the five-column
   * unique key.
   */
  private Long matTestId;

  private Long rcDataId;

  private Long tpaDataId;

  /**
   * Default constructor.
   */
  public MlWePosTestResultUniqueUniqueKey()
  {
  }

  /**
   * Creates a {@code MlWePosTestResultUniqueUniqueKey} with all attributes of the unique key.
   */
  public MlWePosTestResultUniqueUniqueKey(Long aWeId,
                                          Integer aWePos,
                                          Long aMatTestId,
                                          Long aRcDataId,
                                          Long aTpaDataId)
  {
    // weId and wePos must not be null; the three following ids may be null, as the true flag
    // passed for them shows.
    DataObjectUtility.testFormat(aWeId, false, "WE_POS_TEST_RESULT", "WE_ID", 19, 0, false);
    this.weId = aWeId;
    // WE_POS is checked here with 9 digits, while MlWePosHistDOBranchKey checks its WE_POS with 5.
    DataObjectUtility.testFormat(aWePos, false, "WE_POS_TEST_RESULT", "WE_POS", 9, 0, false);
    this.wePos = aWePos;
    DataObjectUtility.testFormat(aMatTestId, true, "WE_POS_TEST_RESULT", "MAT_TEST_ID", 19, 0, false);
    this.matTestId = aMatTestId;
    DataObjectUtility.testFormat(aRcDataId, true, "WE_POS_TEST_RESULT", "RC_DATA_ID", 19, 0, false);
    this.rcDataId = aRcDataId;
    DataObjectUtility.testFormat(aTpaDataId, true, "WE_POS_TEST_RESULT", "TPA_DATA_ID", 19, 0, false);
    this.tpaDataId = aTpaDataId;
  }

  /**
   * Returns the {@code weId} property for this unique key instance.
   *
   * @return Value of {@code weId}.
   * @see Long
   */
  public Long getWeId()
  {
    return weId;
  }

  /**
   * Sets the {@code weId} property for this unique key instance.
   */
  public MlWePosTestResultUniqueUniqueKey setWeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "WE_ID", 19, 0, false);
    this.weId = aValue;
    return this;
  }

  /**
   * Returns the {@code wePos} property for this unique key instance.
   *
   * @return Value of {@code wePos}.
   * @see Integer
   */
  public Integer getWePos()
  {
    return wePos;
  }

  /**
   * Sets the {@code wePos} property for this unique key instance.
   */
  public MlWePosTestResultUniqueUniqueKey setWePos(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "WE_POS", 9, 0, false);
    this.wePos = aValue;
    return this;
  }

  /**
   * Returns the {@code matTestId} property for this unique key instance.
   * @return Value of {@code matTestId}.
   * @see Long
   */
  public Long getMatTestId()
  {
    return matTestId;
  }

  /**
   * Sets the {@code matTestId} property for this unique key instance.
   */
  public MlWePosTestResultUniqueUniqueKey setMatTestId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_TEST_RESULT", "MAT_TEST_ID", 19, 0, false);
    this.matTestId = aValue;
    return this;
  }

  /**
   * Returns the {@code rcDataId} property for this unique key instance.
   * @return Value of {@code rcDataId}.
   * @see Long
   */
  public Long getRcDataId()
  {
    return rcDataId;
  }

  /**
   * Sets the {@code rcDataId} property for this unique key instance.
   */
  public MlWePosTestResultUniqueUniqueKey setRcDataId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_TEST_RESULT", "RC_DATA_ID", 19, 0, false);
    this.rcDataId = aValue;
    return this;
  }

  /**
   * Returns the {@code tpaDataId} property for this unique key instance.
   * @return Value of {@code tpaDataId}.
   * @see Long
   */
  public Long getTpaDataId()
  {
    return tpaDataId;
  }

  /**
   * Sets the {@code tpaDataId} property for this unique key instance.
   */
  public MlWePosTestResultUniqueUniqueKey setTpaDataId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_TEST_RESULT", "TPA_DATA_ID", 19, 0, false);
    this.tpaDataId = aValue;
    return this;
  }

  /**
   * Unlike the primary key classes, null parts hash as 0 instead of throwing, so a key with unset
   * optional ids can still go into a hash set or map.
   */
  @Override
  public int hashCode()
  {
    // Each step is hash = 37 * hash + part; with every part null the result is 7 * 37^5, which
    // overflows int and wraps, and that is harmless for a hash.
    int hash = 7;
    hash = 37 * hash + (this.weId != null ? this.weId.hashCode() : 0);
    hash = 37 * hash + (this.wePos != null ? this.wePos.hashCode() : 0);
    hash = 37 * hash + (this.matTestId != null ? this.matTestId.hashCode() : 0);
    hash = 37 * hash + (this.rcDataId != null ? this.rcDataId.hashCode() : 0);
    hash = 37 * hash + (this.tpaDataId != null ? this.tpaDataId.hashCode() : 0);
    return hash;
  }

  /**
   * Objects.equals treats two nulls as equal, so keys that differ only by which optional ids are
   * set are not equal.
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
    // The exact class is compared above, so a subclass instance never equals this key.
    final MlWePosTestResultUniqueUniqueKey other = (MlWePosTestResultUniqueUniqueKey) aObject;
    if (!Objects.equals(this.weId, other.weId))
    {
      return false;
    }
    if (!Objects.equals(this.wePos, other.wePos))
    {
      return false;
    }
    if (!Objects.equals(this.matTestId, other.matTestId))
    {
      return false;
    }
    if (!Objects.equals(this.rcDataId, other.rcDataId))
    {
      return false;
    }
    if (!Objects.equals(this.tpaDataId, other.tpaDataId))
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
