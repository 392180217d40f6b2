package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Primary key branch of the WE_POS_HIST table.
 */
@Embeddable
public class MlWePosHistDOBranchKey implements Serializable
{

  @Transient private static final long serialVersionUID = -1267934740L;

  /**
   * Together with wePos and changeStamp this forms the primary key; all three are needed for
   * equality and hashing.
   */
  private Long weId;

  private Integer wePos;

  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Default constructor.
   */
  public MlWePosHistDOBranchKey()
  {
  }

  /**
   * Creates a {@code MlWePosHistDOBranchKey} with all non-nullable attributes of the primary key.
   */
  public MlWePosHistDOBranchKey(Long aWeId, Integer aWePos, Date aChangeStamp)
  {     
    // Each value is checked against its WE_POS_HIST column (not nullable, 19 or 5 digits, no
    // decimals) before it is stored.
    DataObjectUtility.testFormat(aWeId, false, "WE_POS_HIST", "WE_ID", 19, 0, false);
    this.weId = aWeId;   
    DataObjectUtility.testFormat(aWePos, false, "WE_POS_HIST", "WE_POS", 5, 0, false);
    this.wePos = aWePos;   
    DataObjectUtility.testFormat(aChangeStamp, false, "WE_POS_HIST", "CHANGE_STAMP", 11, 3, false);
    // The check runs before the copy, so a null stamp is refused before getTime is called; the
    // copy keeps later changes to the caller's Date out of the key.
    this.changeStamp = new Date(aChangeStamp.getTime());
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
  public MlWePosHistDOBranchKey setWeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "WE_ID", 19, 0, false);
    this.weId = aValue;
    return this;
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
  public MlWePosHistDOBranchKey setWePos(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "WE_POS", 5, 0, false);
    this.wePos = aValue;
    return this;
  }

  /**
   * Returns the {@code changeStamp} property for this primary key instance.
   * @return Value of {@code changeStamp}.
   * @see Date
   */
  public Date getChangeStamp()
  {
    // Returns a copy so callers cannot change the key in place, or null on a
    // key built with the default constructor before changeStamp is set.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
   * Sets the {@code changeStamp} property for this primary key instance.
   */
  public MlWePosHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copied on the way in, like the constructor, so the stored stamp is owned by this key alone.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }


  /**
   * Every key part must be set before hashing, otherwise an IllegalStateException is thrown; a
   * half-filled key cannot go into a hash set or map.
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
    if (changeStamp == null)
    {
      throw new IllegalStateException("Identifier changeStamp is null!");      
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  /**
   * Unlike hashCode, nulls are allowed here: two keys are equal when each part is null on both
   * sides or equal by value.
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
    final MlWePosHistDOBranchKey other = (MlWePosHistDOBranchKey) aObject;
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
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }  

}
