/*
 * Holds the two Long ids, rcFunctionId and rcRevId, that together form the composite key of
 * GloRcFunctionEditDO. The two-argument constructor and both setters validate their value through
 * DataObjectUtility.testFormat as a non-nullable, length-19 column. equals and hashCode compare
 * and hash both ids in the same way as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings({ "unused" })
@Embeddable
public class GloRcFunctionEditDOBranchKey
    implements Serializable
{
  @Transient
  private static final long serialVersionUID = 151987167L;
  // Under JPA id-class rules, these field names and types must match the id attributes of
  // GloRcFunctionEditDO.
  private Long rcFunctionId;
  private Long rcRevId;

  // No-argument constructor for the persistence layer; it runs no validation and leaves both ids
  // null.
  public GloRcFunctionEditDOBranchKey()
  {
  }

  // Validates each id before assigning it, so a value that testFormat rejects never reaches a
  // field.
  public GloRcFunctionEditDOBranchKey(Long aRcFunctionId, Long aRcRevId)
  {
    DataObjectUtility.testFormat(aRcFunctionId, false, "RC_FUNCTION_EDIT", "RC_FUNCTION_ID", 19, 0, false);
    this.rcFunctionId = aRcFunctionId;
    DataObjectUtility.testFormat(aRcRevId, false, "RC_FUNCTION_EDIT", "RC_REV_ID", 19, 0, false);
    this.rcRevId = aRcRevId;
  }

  public Long getRcFunctionId()
  {
    return this.rcFunctionId;
  }

  public GloRcFunctionEditDOBranchKey setRcFunctionId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_FUNCTION_EDIT", "RC_FUNCTION_ID", 19, 0, false);
    this.rcFunctionId = aValue;
    return this;
  }

  public Long getRcRevId()
  {
    return this.rcRevId;
  }

  public GloRcFunctionEditDOBranchKey setRcRevId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_FUNCTION_EDIT", "RC_REV_ID", 19, 0, false);
    this.rcRevId = aValue;
    return this;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    if (this.rcFunctionId == null)
    {
      throw new IllegalStateException("Identifier rcFunctionId is null!");
    }
    hashCode = PRIME * hashCode + this.rcFunctionId.hashCode();
    if (this.rcRevId == null)
    {
      throw new IllegalStateException("Identifier rcRevId is null!");
    }
    hashCode = PRIME * hashCode + this.rcRevId.hashCode();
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
    final GloRcFunctionEditDOBranchKey other = (GloRcFunctionEditDOBranchKey) aObject;
    // Each id is compared null-safely: null matches only null, and any other value must be equal
    // by Long.equals.
    if (this.rcFunctionId == null)
    {
      if (other.rcFunctionId != null)
      {
        return false;
      }
    } else if (!this.rcFunctionId.equals(other.rcFunctionId))
    {
      return false;
    }
    if (this.rcRevId == null)
    {
      if (other.rcRevId != null)
      {
        return false;
      }
    } else if (!this.rcRevId.equals(other.rcRevId))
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
