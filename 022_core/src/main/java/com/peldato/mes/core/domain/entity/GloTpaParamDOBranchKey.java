/*
 * Carries the composite primary key, id plus version, of GloTpaParamDO, which names this class as
 * its @IdClass. The two-argument constructor and both setters check each value with
 * DataObjectUtility.testFormat before storing it, using the same lengths as the entity's ID and
 * VERSION columns.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * A Branch Primary Key.
 *
 * The Branch Primary Keys specification:
 * <pre>
 * ID
 * VERSION
 * </pre>
 */
@Embeddable
public class GloTpaParamDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = 526444617L;
  private Long id;
  private Integer version;


  /**
   * Leaves both fields null, since JPA needs a no-argument constructor; hashCode throws until both
   * fields are set.
   */
  public GloTpaParamDOBranchKey()
  {
  }


  public GloTpaParamDOBranchKey(final Long aId, final Integer aVersion)
  {
    super();

    DataObjectUtility.testFormat(aId, false, "TPA_PARAM", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aVersion, false, "TPA_PARAM", "VERSION", 9, 0, false);
    this.version = aVersion;
  }


  public Long getId()
  {
    return id;
  }


  public GloTpaParamDOBranchKey setId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }


  public Integer getVersion()
  {
    return version;
  }


  public GloTpaParamDOBranchKey setVersion(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "VERSION", 9, 0, false);
    this.version = aValue;
    return this;
  }


  @Override
  public int hashCode()
  {
    // Computes the same value as GloTpaParamDO.hashCode, so id 5 and version 1 give 1117 in both.
    // It throws IllegalStateException on a null part, whereas equals treats two nulls as equal.
    int hashCode = 1;
    final int PRIME = 31;
    if (id == null)
    {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    if (version == null)
    {
      throw new IllegalStateException("Identifier version is null!");
    }
    hashCode = PRIME * hashCode + version.hashCode();
    return hashCode;
  }


  @Override
  public boolean equals(final Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }
    else if (aObject == null)
    {
      return false;
    }
    else if (getClass() != aObject.getClass())
    {
      return false;
    }
    // Reached only for an object of exactly this class; each part then matches only when both
    // sides are null or equal.
    final GloTpaParamDOBranchKey other = (GloTpaParamDOBranchKey)aObject;
    if (id == null)
    {
      if (other.id != null)
      {
        return false;
      }
    }
    else if (!id.equals(other.id))
    {
      return false;
    }
    if (version == null)
    {
      if (other.version != null)
      {
        return false;
      }
    }
    else if (!version.equals(other.version))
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
