package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key branch of the WE_POS_TEST_RESULT table.
 */
@Embeddable
public class MlWePosTestResultDOBranchKey implements Serializable
{

  @Transient private static final long serialVersionUID = -906663835L;

  /**
   * Together with wePos this forms the primary key of WE_POS_TEST_RESULT.
   */
  private Long weId;

  private Integer wePos;

  /**
   * Default constructor.
   */
  public MlWePosTestResultDOBranchKey()
  {
  }

  /**
   * Creates a {@code MlWePosTestResultDOBranchKey} with all attributes of the primary key.
   */
  public MlWePosTestResultDOBranchKey(Long aWeId, Integer aWePos)
  {     
    // No format checks are made here or in the setters, so nulls and any length are accepted until
    // hashCode is called.
    this.weId = aWeId;   
    this.wePos = aWePos;   
  }

  /**
   * Returns the {@code weId} property for this primary key instance.
   * @return Value of {@code weId}.
   * @see Long
   */
  public Long getWeId()
  {
    return weId;
  }

  /**
   * Sets the {@code weId} property for this primary key instance.
   */
  public void setWeId(Long aValue)
  {
    this.weId = aValue;
  }

  /**
   * Returns the {@code wePos} property for this primary key instance.
   * @return Value of {@code wePos}.
   * @see Integer
   */
  public Integer getWePos()
  {
    return wePos;
  }

  /**
   * Sets the {@code wePos} property for this primary key instance.
   */
  public void setWePos(Integer aValue)
  {
    this.wePos = aValue;
  }


  /**
   * Throws IllegalStateException when weId or wePos is null, so both must be set before the key is
   * hashed.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    if (weId == null)
    {
      throw new IllegalStateException("Identifier weId is null!");      
    }
    hashCode = PRIME * hashCode + weId.hashCode();
    if (wePos == null)
    {
      throw new IllegalStateException("Identifier wePos is null!");      
    }
    hashCode = PRIME * hashCode + wePos.hashCode();
    return hashCode;
  }

  /**
   * Nulls compare equal to nulls, so two empty keys are equal even though neither can be hashed.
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
    final MlWePosTestResultDOBranchKey other = (MlWePosTestResultDOBranchKey) aObject;
    if (weId == null)
    {
      if (other.weId != null)
      {
        return false;
      }
    }
    else if (!weId.equals(other.weId))
    {
      return false;
    }
    if (wePos == null)
    {
      if (other.wePos != null)
      {
        return false;
      }
    }
    else if (!wePos.equals(other.wePos))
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
