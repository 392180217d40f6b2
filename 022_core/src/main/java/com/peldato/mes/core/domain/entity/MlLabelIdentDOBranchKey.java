/*
 * Composite key of a label identity made of a name and a site id (werkId), embeddable into a JPA
 * entity. The constructor and both setters pass each value with its table, column and length (NAME
 * 30, WERK_ID 19) to DataObjectUtility.testFormat before storing it. The setters return this so
 * they can be chained. Equality compares both parts and treats two nulls as equal, while hashCode
 * throws if either part is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlLabelIdentDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = 835208154L;

  /**
   * The no-argument constructor leaves both parts null, so setName and setWerkId must both be
   * called before hashCode is used.
   */
  public MlLabelIdentDOBranchKey()
  {
  }

  public MlLabelIdentDOBranchKey(String aName
                              , Long   aWerkId
                                )
  {
    DataObjectUtility.testFormat(aName,                                 false
                                    , "LABEL_IDENT", "NAME"  , 30,  0, false);
    name = aName;
    DataObjectUtility.testFormat(aWerkId,                               false
                                    , "LABEL_IDENT", "WERK_ID", 19,  0, false);
    werkId = aWerkId;
  }

  public String getName()
  {
    return name;
  }

  public MlLabelIdentDOBranchKey setName(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false
                                    , "LABEL_IDENT", "NAME", 30,  0, false);
    name = aValue;
    return this;
  }

  public Long getWerkId()
  {
    return werkId;
  }

  public MlLabelIdentDOBranchKey setWerkId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false
                                    , "LABEL_IDENT", "WERK_ID", 19,  0, false);
    werkId = aValue;
    return this;
  }

  private String name;

  private Long werkId;

//beginrules(hashCodeMethod)
  @Override
  public int hashCode()
  {
    // Combines the parts as 31*(31+name.hashCode())+werkId.hashCode(); for name "A" (hash 65) and
    // werkId 1 that is 31*96+1 = 2977.
    final int PRIME = 31;
    int hashCode = 1;

    if (this.name == null)
      throw new IllegalStateException("Identifier name is null!");
    hashCode = PRIME * hashCode + this.name.hashCode();

    if (this.werkId == null)
      throw new IllegalStateException("Identifier werkId is null!");
    hashCode = PRIME * hashCode + this.werkId.hashCode();
    return hashCode;
  }
//endrules

//beginrules(equalsMethod)
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (this.getClass() != aObject.getClass())
      return false;

    MlLabelIdentDOBranchKey other = (MlLabelIdentDOBranchKey) aObject;

    // A null part equals only a null part, so two empty keys are equal even though hashing either
    // of them throws.
    if (this.name == null)
    {
      if (other.name != null)
        return false;
    }
    else if (!this.name.equals(other.name))
      return false;

    if (this.werkId == null)
    {
      if (other.werkId != null)
        return false;
    }
    else if (!this.werkId.equals(other.werkId))
      return false;

    return true;
  }
//endrules

  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}
