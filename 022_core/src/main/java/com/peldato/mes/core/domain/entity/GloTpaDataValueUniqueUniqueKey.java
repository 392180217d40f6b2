/*
 * Holds the four-column unique key of TPA_DATA_VALUE (RC_ID, TPA_PARAM_ID, VERS_FROM, A_NAME) as a
 * serializable value object. The four-argument constructor and every setter first pass the value
 * to DataObjectUtility.testFormat, together with the table name, column name and column length,
 * and each setter returns this so calls can be chained. equals and hashCode cover all four fields
 * and allow nulls, so instances can serve as map or set keys.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * The UniqueKey specifica.
 *
 * The UniqueKey contains the following specification:
 * <pre> A_NAME + RC_ID + TPA_PARAM_ID + VERS_FROM </pre>
 */
public class GloTpaDataValueUniqueUniqueKey implements UniqueKey, Serializable
{
  @Transient
  private static final long serialVersionUID = 1314448719L;
  private Long rcId;
  private Long tpaParamId;
  private Integer versFrom;
  private String name;


  /**
   * Leaves all four fields null and skips testFormat; equals and hashCode still accept that state.
   */
  public GloTpaDataValueUniqueUniqueKey()
  {
  }


  public GloTpaDataValueUniqueUniqueKey(Long aRcId, Long aTpaParamId, Integer aVersFrom, String aName)
  {
    super();

    // Each argument is checked with nullable false and its column length (19 digits for the two
    // ids, 9 for VERS_FROM, 80 characters for A_NAME) before it is stored.
    DataObjectUtility.testFormat(aRcId, false, "TPA_DATA_VALUE", "RC_ID", 19, 0, false);
    rcId = aRcId;

    DataObjectUtility.testFormat(aTpaParamId, false, "TPA_DATA_VALUE", "TPA_PARAM_ID", 19, 0, false);
    tpaParamId = aTpaParamId;

    DataObjectUtility.testFormat(aVersFrom, false, "TPA_DATA_VALUE", "VERS_FROM", 9, 0, false);
    versFrom = aVersFrom;

    DataObjectUtility.testFormat(aName, false, "TPA_DATA_VALUE", "A_NAME", 80, 0, false);
    name = aName;
  }


  public Long getRcId()
  {
    return rcId;
  }


  public GloTpaDataValueUniqueUniqueKey setRcId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE", "RC_ID", 19, 0, false);
    rcId = aValue;
    return this;
  }


  public Long getTpaParamId()
  {
    return tpaParamId;
  }


  public GloTpaDataValueUniqueUniqueKey setTpaParamId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE", "TPA_PARAM_ID", 19, 0, false);
    tpaParamId = aValue;
    return this;
  }


  public Integer getVersFrom()
  {
    return versFrom;
  }


  public GloTpaDataValueUniqueUniqueKey setVersFrom(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE", "VERS_FROM", 9, 0, false);
    versFrom = aValue;
    return this;
  }


  public String getName()
  {
    return name;
  }


  public GloTpaDataValueUniqueUniqueKey setName(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE", "A_NAME", 80, 0, false);
    name = aValue;
    return this;
  }


  @Override
  public int hashCode()
  {
    // Uses seed 7 and multiplier 37, and a null field adds 0; for rcId 1, tpaParamId 2, versFrom 3
    // and name null the value runs 7, 260, 9622, 356017, 13172629.
    int hash = 7;
    hash = 37 * hash + (this.rcId != null ? this.rcId.hashCode() : 0);
    hash = 37 * hash + (this.tpaParamId != null ? this.tpaParamId.hashCode() : 0);
    hash = 37 * hash + (this.versFrom != null ? this.versFrom.hashCode() : 0);
    hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
    return hash;
  }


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
    else if (this.getClass() != aObject.getClass())
    {
      return false;
    }
    // Because the getClass check requires an exact class match, a subclass instance never equals
    // this key; Objects.equals then treats two null fields as equal.
    final GloTpaDataValueUniqueUniqueKey other = (GloTpaDataValueUniqueUniqueKey)aObject;
    if (!Objects.equals(this.rcId, other.rcId))
    {
      return false;
    }
    if (!Objects.equals(this.tpaParamId, other.tpaParamId))
    {
      return false;
    }
    if (!Objects.equals(this.versFrom, other.versFrom))
    {
      return false;
    }
    if (!Objects.equals(this.name, other.name))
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
