package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/*****************************************************************
 * Branched identifier for {@link BdeKastPmLogDO}.
 */
@Embeddable
public class BdeKastPmLogDOBranchKey implements Serializable
{

  /**
   * Static constant, not persisted; keep stable so serialized keys remain readable.
   */
  @Transient
  private static final long serialVersionUID = 1804243716;

  /**
  * Access method for validFrom.
  *
  * @return the current value of validFrom
  */
  public Date getValidFrom()
    {
    // Returns a copy so callers cannot mutate the stored key, or null while
    // validFrom is unset.
    return validFrom == null ? null : new Date(validFrom.getTime());
    }


  /**
  * Setter method for validFrom.
  *
  * @param aValue the new value for validFrom
  * @return this
  */
  public BdeKastPmLogDOBranchKey setValidFrom(Date aValue)
    {
    // Null is rejected here; if testFormat let it through, the copy on the next line would still
    // throw.
    DataObjectUtility.testFormat(aValue, false, "KAST_PM_LOG", "VALID_FROM", 14, 3, false);
      // Stores a defensive copy so later changes to the caller's Date do not alter this key's
      // hash.
      this.validFrom = new Date(aValue.getTime());
      return this;

    }

  @Temporal(TemporalType.TIMESTAMP)
  private Date validFrom ;


  /**
  * Access method for kapId.
  *
  * @return the current value of kapId
  */
  public Long getKapId()
    {
    return kapId;
    }


  /**
  * Setter method for kapId.
  *
  * @param aValue the new value for kapId
  * @return this
  */
  public BdeKastPmLogDOBranchKey setKapId(Long aValue)
    {
    DataObjectUtility.testFormat(aValue, false, "KAST_PM_LOG", "KAP_ID", 19, 0, false);
      this.kapId = aValue;
      return this;

    }

  private Long kapId ;

  /**
   * No-arg constructor leaves both fields null; hashCode throws until they are
   * set.
   */
  public BdeKastPmLogDOBranchKey()
    {
    }

  /**
  * Constructor with the initialization of mandatory attributes with fail-fast test due to specification.
  *
  * @param aValidFrom mandatory attribute of type Date according to specification.
  * @param aKapId mandatory attribute of type Long according to specification.
  */
  public BdeKastPmLogDOBranchKey(Date aValidFrom, Long aKapId)
    {
    // Each value is checked before it is stored, so a failing check leaves the remaining fields
    // unassigned.
    DataObjectUtility.testFormat(aValidFrom, false, "KAST_PM_LOG", "VALID_FROM", 14, 3, false);
    this.validFrom = new Date(aValidFrom.getTime());
    DataObjectUtility.testFormat(aKapId, false, "KAST_PM_LOG", "KAP_ID", 19, 0, false);
    this.kapId = aKapId;
    }

  @Override
  public int hashCode()
    {
    int PRIME = 31;
    int hashCode = 1;
    // A key with a missing part cannot be hashed, while equals still compares nulls as equal.
    if (this.validFrom == null) 
    {
    throw new IllegalStateException("Identifier validFrom is null!");
    }
      hashCode = PRIME * hashCode + this.validFrom.hashCode();
    if (this.kapId == null) 
    {
    throw new IllegalStateException("Identifier kapId is null!");
    }
      hashCode = PRIME * hashCode + this.kapId.hashCode();
    

    return hashCode;
    }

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
    BdeKastPmLogDOBranchKey other = (BdeKastPmLogDOBranchKey)aObject;
    // Field order and fields match the entity's equals, keeping key and entity identity
    // consistent.
    if (this.validFrom == null) 
      {
      if (other.validFrom != null)
        {
        return false;
        }
      }
    else
      {
      if (!this.validFrom.equals(other.validFrom))
        {
        return false;
        }
      }
    if (this.kapId == null) 
      {
      if (other.kapId != null)
        {
        return false;
        }
      }
    else
      {
      if (!this.kapId.equals(other.kapId))
        {
        return false;
        }
      }

    return true;
    }

  @Override
  public String toString()
    {
    return DataObjectUtility.toString(this, true);
    }
}
