/*
 * Holds the composite primary key of GloChargeSnrAttribCondGrpDO: attribute code id, attribute
 * condition id and validFrom, under the same field names as the entity's @Id fields. Values pass
 * through DataObjectUtility.testFormat with the entity's table name and column sizes before they
 * are stored, and validFrom is copied on input and output. equals and hashCode use the same three
 * fields and the same hashing formula as the entity, so a key and its entity hash to the same
 * value for equal key values.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloChargeSnrAttribCondGrpDOBranchKey implements Serializable
{

  @Transient
  private static final long serialVersionUID = -396055174L;

  /** Primary key. */
  private Long              attributeCodeId;

  /** Primary key. */
  private Long              attributeConditionId;

  /** Primary key. */
  @Temporal(TemporalType.TIMESTAMP)
  private Date              validFrom;

  /** Constructor. */
  public GloChargeSnrAttribCondGrpDOBranchKey()
  {
    // The no-arg constructor leaves all fields null. setValidFrom and hashCode need
    // validFrom to be non-null to avoid an exception.
    super();
  }

  /**
   * Constructor.
   *
   * @param aAttributeConditionId Primary key.
   * @param aValidFrom Primary key.
   */
  public GloChargeSnrAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aValidFrom)
  {
    super();

    DataObjectUtility.testFormat(aAttributeCodeId, false, "CHARGE_SNR_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(aAttributeConditionId, false, "CHARGE_SNR_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aAttributeConditionId;
    DataObjectUtility.testFormat(aValidFrom, false, "CHARGE_SNR_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
    // validFrom is copied, so later changes to the caller's Date do not reach the key. A null
    // aValidFrom throws NullPointerException at getTime() if testFormat lets it through.
    this.validFrom = new Date(aValidFrom.getTime());
  }

  /**
   * Primary key.
   *
   * @return value or {@code null}
   */
  public Long getAttributeCodeId()
  {
    return this.attributeCodeId;
  }

  /**
   * Primary key.
   *
   * @param aValue
   *          value
   * @return {@code this}
   */
  public GloChargeSnrAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  /**
   * Primary key.
   *
   * @return value or {@code null}
   */
  public Long getAttributeConditionId()
  {
    return this.attributeConditionId;
  }

  /**
   * Primary key.
   *
   * @param aValue
   *          value
   * @return {@code this}
   */
  public GloChargeSnrAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  /**
   * Primary key.
   *
   * @return copy of the value
   */
  public Date getValidFrom()
  {
    // This returns null on a key built with the no-arg
    // constructor before validFrom is set.
    return this.validFrom == null ? null : new Date(this.validFrom.getTime());
  }

  /**
   * Primary key.
   *
   * @param aValue
   *          value
   * @return {@code this}
   */
  public GloChargeSnrAttribCondGrpDOBranchKey setValidFrom(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
    // Copies the value the same way as the constructor. A null aValue fails at getTime() if
    // testFormat lets it through, so this setter cannot clear validFrom, unlike the entity's
    // setValidFrom, which stores null.
    this.validFrom = new Date(aValue.getTime());
    return this;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Throws IllegalStateException when any key field is null, so a key from the no-arg
    // constructor cannot be hashed until all three fields are set. With all three set, the value
    // is 31 * (31 * (31 + h1) + h2) + h3.
    if (this.attributeCodeId != null)
    {
      hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
    }
    else
    {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }

    if (this.attributeConditionId != null)
    {
      hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
    }
    else
    {
      throw new IllegalStateException("Identifier attributeConditionId is null!");
    }

    if (this.validFrom != null)
    {
      hashCode = PRIME * hashCode + this.validFrom.hashCode();
    }
    else
    {
      throw new IllegalStateException("Identifier validFrom is null!");
    }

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

    if (this.getClass() != aObject.getClass())
    {
      return false;
    }

    final GloChargeSnrAttribCondGrpDOBranchKey other = (GloChargeSnrAttribCondGrpDOBranchKey) aObject;
    // Null fields compare equal to null fields here, so two keys from the no-arg constructor are
    // equal even though neither can be hashed.
    if (this.attributeCodeId == null)
    {
      if (other.attributeCodeId != null)
      {
        return false;
      }
    }
    else if (!this.attributeCodeId.equals(other.attributeCodeId))
    {
      return false;
    }
    if (this.attributeConditionId == null)
    {
      if (other.attributeConditionId != null)
      {
        return false;
      }
    }
    else if (!this.attributeConditionId.equals(other.attributeConditionId))
    {
      return false;
    }
    // validFrom is compared by millisecond time through Date.equals.
    if (this.validFrom == null)
    {
      if (other.validFrom != null)
      {
        return false;
      }
    }
    else if (!this.validFrom.equals(other.validFrom))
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
