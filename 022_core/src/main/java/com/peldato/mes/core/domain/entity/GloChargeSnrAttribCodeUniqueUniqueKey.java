/*
 * Holds the pair of code and plant id that together identify a CHARGE_SNR_ATTRIB_CODE row, as a
 * value object. The constructor and the chaining setters both pass each value to
 * DataObjectUtility.testFormat with its table, column and size before storing it. equals and
 * hashCode compare the same two fields, so these keys can be used in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloChargeSnrAttribCodeUniqueUniqueKey implements UniqueKey, Serializable
{
  @Transient
  private static final long serialVersionUID = -366840850L;

  /** Unique key. */
  private String code;

  /** Unique key. */
  private Long plantId;

  /** Constructor. */
  public GloChargeSnrAttribCodeUniqueUniqueKey()
  {
    super();
  }

  /**
   * Constructor.
   *
   * @param aPlantId Unique key.
   */
  public GloChargeSnrAttribCodeUniqueUniqueKey(String aCode, Long aPlantId)
  {
    super();

    // The code column is checked with a size of 100 and precision 0; the plant id below is checked
    // with 19 digits.
    DataObjectUtility.testFormat(aCode, false, "CHARGE_SNR_ATTRIB_CODE", "A_CODE", 100, 0, false);
    this.code = aCode;
    DataObjectUtility.testFormat(aPlantId, false, "CHARGE_SNR_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
    this.plantId = aPlantId;
  }

  /**
   * Unique key.
   *
   * @return value or {@code null}
   */
  public String getCode()
  {
    return this.code;
  }

  /**
   * Unique key.
   *
   * @param aValue
   *          value
   * @return {@code this}
   */
  public GloChargeSnrAttribCodeUniqueUniqueKey setCode(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE", "A_CODE", 100, 0, false);
    this.code = aValue;
    return this;
  }

  /**
   * Unique key.
   *
   * @return value or {@code null}
   */
  public Long getPlantId()
  {
    return this.plantId;
  }

  /**
   * Unique key.
   *
   * @param aValue
   *          value
   * @return {@code this}
   */
  public GloChargeSnrAttribCodeUniqueUniqueKey setPlantId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  @Override
  public int hashCode()
  {
    // Seed 7 and multiplier 37. A null field adds 0 instead of throwing, so a key with both fields
    // null hashes to 37 * (37 * 7) = 9583.
    int hash = 7;
    hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
    hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
    return hash;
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
    // Because the classes must match exactly, a subclass instance never equals this key, which
    // keeps equals symmetric.
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }
    final GloChargeSnrAttribCodeUniqueUniqueKey other = (GloChargeSnrAttribCodeUniqueUniqueKey) aObject;
    if (!Objects.equals(this.code, other.code))
    {
      return false;
    }
    if (!Objects.equals(this.plantId, other.plantId))
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    // Formatting is left to DataObjectUtility, with trace set to true.
    return DataObjectUtility.toString(this, true);
  }
}
