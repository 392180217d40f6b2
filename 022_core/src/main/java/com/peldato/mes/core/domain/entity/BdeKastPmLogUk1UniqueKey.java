package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/*****************************************************************
 * Unique key for {@link BdeKastPmLogDO}.
 */
public class BdeKastPmLogUk1UniqueKey implements UniqueKey, Serializable
{

  /**
   * Static constant, not persisted; changing it invalidates serialized keys.
   */
  @Transient
  private static final long serialVersionUID = 1613534833;

  /**
  * Access method for pmId.
  *
  * @return the current value of pmId
  */
  public Long getPmId()
    {
    return pmId;
    }


  /**
  * Setter method for pmId.
  *
  * @param aValue the new value for pmId
  * @return this
  */
  public BdeKastPmLogUk1UniqueKey setPmId(Long aValue)
    {
    DataObjectUtility.testFormat(aValue, false, "KAST_PM_LOG", "PM_ID", 19, 0, false);
      this.pmId = aValue;
      return this;

    }

  private Long pmId ;


  /**
  * Access method for validFrom.
  *
  * @return the current value of validFrom
  */
  public Date getValidFrom()
    {
    // Returns a copy of the stored date, or null when validFrom is unset.
    return validFrom == null ? null : new Date(validFrom.getTime());
    }


  /**
  * Setter method for validFrom.
  *
  * @param aValue the new value for validFrom
  * @return this
  */
  public BdeKastPmLogUk1UniqueKey setValidFrom(Date aValue)
    {
    DataObjectUtility.testFormat(aValue, false, "KAST_PM_LOG", "VALID_FROM", 14, 3, false);
      // Copies the incoming Date so the key is not shared with the caller.
      this.validFrom = new Date(aValue.getTime());
      return this;

    }

  private Date validFrom ;

  /**
   * Leaves both fields null; unlike the branch key, hashing still works because nulls contribute
   * 0.
   */
  public BdeKastPmLogUk1UniqueKey()
    {
    }

  /**
  * Constructor with the initialization of mandatory attributes with fail-fast test due to specification.
  *
  * @param aPmId mandatory attribute of type Long according to specification.
  * @param aValidFrom mandatory attribute of type Date according to specification.
  */
  public BdeKastPmLogUk1UniqueKey(Long aPmId, Date aValidFrom)
    {
    // Both values are validated before storage; pmId is checked and assigned first.
    DataObjectUtility.testFormat(aPmId, false, "KAST_PM_LOG", "PM_ID", 19, 0, false);
    this.pmId = aPmId;
    DataObjectUtility.testFormat(aValidFrom, false, "KAST_PM_LOG", "VALID_FROM", 14, 3, false);
    this.validFrom = new Date(aValidFrom.getTime());
    }

  @Override
  public int hashCode()
    {
    // Null-tolerant hash: with both fields null the result is 37 * (37 * 7 + 0) + 0 = 9583.
    int hash = 7;
    hash = 37 * hash + (this.pmId != null ? this.pmId.hashCode() : 0);
    hash = 37 * hash + (this.validFrom != null ? this.validFrom.hashCode() : 0);
    return hash;
    }

    @Override
  @SuppressWarnings("ObjectEquality")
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
    final BdeKastPmLogUk1UniqueKey other = (BdeKastPmLogUk1UniqueKey)aObject;
    // Objects.equals treats two nulls as equal, matching the null handling in hashCode.
    if (!Objects.equals(this.pmId, other.pmId)) 
    {
    return false;
    }
    if (!Objects.equals(this.validFrom, other.validFrom)) 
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
