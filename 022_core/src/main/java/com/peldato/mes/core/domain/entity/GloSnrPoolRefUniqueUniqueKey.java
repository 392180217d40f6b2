/*
 * Holds the alternative key of SNR_POOL, a pool name of up to 40 characters together with a
 * werkId. It implements UniqueKey, and its equals and hashCode are based on both fields. Unlike
 * the primary-key classes, it treats null fields as ordinary values in both methods.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * <p>Class for managing the components of the alternative (compound) key of database 
 * table <strong>SNR_POOL</strong>.</p>
 * 
 * 
 */


public class GloSnrPoolRefUniqueUniqueKey
  implements UniqueKey, Serializable
{
  @Transient
  private static final long serialVersionUID = 1932654936L;
  private String snrPoolName;
  private Long werkId;

  public GloSnrPoolRefUniqueUniqueKey()
  {
  }

  /**
   * The name is checked with length 40 and the werkId with length 19, each before it is assigned.
   */
  public GloSnrPoolRefUniqueUniqueKey(String aSnrPoolName, Long aWerkId)
  {
    DataObjectUtility.testFormat(aSnrPoolName, false, "SNR_POOL", "SNR_POOL_NAME", 40, 0, false);
    this.snrPoolName = aSnrPoolName;

    DataObjectUtility.testFormat(aWerkId, false, "SNR_POOL", "WERK_ID", 19, 0, false);
    this.werkId = aWerkId;
  }

  public String getSnrPoolName() {
    return this.snrPoolName;
  }

  public GloSnrPoolRefUniqueUniqueKey setSnrPoolName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "SNR_POOL_NAME", 40, 0, false);
    this.snrPoolName = aValue;
    return this;
  }

  public Long getWerkId() {
    return this.werkId;
  }

  public GloSnrPoolRefUniqueUniqueKey setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "WERK_ID", 19, 0, false);
    this.werkId = aValue;
    return this;
  }

  /**
   * A null field counts as 0. For a null name and werkId 3, the result is 37*7+0=259 and then
   * 37*259+3=9586. Unlike the primary keys, no exception is thrown.
   */
  public int hashCode()
  {
    int hash = 7;
    hash = 37 * hash + ((this.snrPoolName != null ? this.snrPoolName.hashCode() : 0));
    hash = 37 * hash + ((this.werkId != null ? this.werkId.hashCode() : 0));
    return hash;
  }

  /**
   * Objects.equals treats two nulls as equal, matching the null handling in hashCode.
   */
  public boolean equals(Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }

    if (getClass() != aObject.getClass()) {
      return false;
    }
    GloSnrPoolRefUniqueUniqueKey other = (GloSnrPoolRefUniqueUniqueKey)aObject;
    if (!Objects.equals(this.snrPoolName, other.snrPoolName)) {
      return false;
    }
    if (!Objects.equals(this.werkId, other.werkId)) {
      return false;
    }

    return true;
  }

  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}
