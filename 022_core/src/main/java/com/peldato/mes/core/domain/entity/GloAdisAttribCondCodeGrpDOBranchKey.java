/*
 * Holds the three-part identifier of a row in table ADIS_ATTRIB_COND_CODE_GRP: an attribute code
 * id, an attribute condition id and a created timestamp. The full constructor and every setter
 * hand each value to DataObjectUtility.testFormat with its table name, column name, length and
 * scale before storing it. The timestamp is kept and handed out as a private copy. equals
 * tolerates unset parts, but hashCode throws on them, so all three must be set before the key is
 * hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloAdisAttribCondCodeGrpDOBranchKey implements java.io.Serializable
{
  @Transient
  private static final long serialVersionUID = -444315865;

  private Long attributeCodeId;

  private Long attributeConditionId;

  /**
   * Mapped as a full timestamp; equals below compares it through Date.equals, so two keys
   * differing by one millisecond are different keys.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created;

  /**
   * Leaves every part null; hashCode throws until all three are filled in through the setters.
   */
  public GloAdisAttribCondCodeGrpDOBranchKey()
  {
  }

  /**
   * Each value is checked before it is assigned, so if testFormat throws, no half-built key
   * reaches the caller.
   */
  public GloAdisAttribCondCodeGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, java.util.Date aCreated)
  {
    DataObjectUtility.testFormat(aAttributeCodeId, false, "ADIS_ATTRIB_COND_CODE_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;

    DataObjectUtility.testFormat(aAttributeConditionId, false, "ADIS_ATTRIB_COND_CODE_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aAttributeConditionId;

    DataObjectUtility.testFormat(aCreated, false, "ADIS_ATTRIB_COND_CODE_GRP", "CREATED", 11, 3, false);
    // aCreated must not be null, since the copy calls getTime on it; copying keeps later changes
    // to the caller's Date out of the key.
    this.created = new java.util.Date(aCreated.getTime());
  }

  public Long getAttributeCodeId()
  {
    return this.attributeCodeId;
  }

  public GloAdisAttribCondCodeGrpDOBranchKey setAttributeCodeId(Long aValue)
  {
    // Passes testFormat the same table, column, length and scale as the constructor, so both paths
    // check this column alike.
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_CODE_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public Long getAttributeConditionId()
  {
    return this.attributeConditionId;
  }

  public GloAdisAttribCondCodeGrpDOBranchKey setAttributeConditionId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_CODE_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  public java.util.Date getCreated()
  {
    // Returns a copy so callers cannot change the key through the getter, or null
    // when created was never set, as after the no-argument constructor.
    return this.created == null ? null : new java.util.Date(this.created.getTime());
  }

  public GloAdisAttribCondCodeGrpDOBranchKey setCreated(java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_CODE_GRP", "CREATED", 11, 3, false);
    // Unlike the getter, this has no null branch: aValue is dereferenced to make the copy.
    this.created = new java.util.Date(aValue.getTime());
    return this;
  }

  /**
   * Throws IllegalStateException instead of hashing a null part. Example: attributeCodeId 1 and
   * attributeConditionId 2 give 31*1+1 = 32, then 32*31+2 = 994, and the result is 994*31 plus the
   * hash of created.
   */
  public int hashCode()
  {
    int PRIME = 31;
    int result = 1;
    if (this.attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    result = PRIME * result + this.attributeCodeId.hashCode();

    if (this.attributeConditionId == null) {
      throw new IllegalStateException("Identifier attributeConditionId is null!");
    }
    result = PRIME * result + this.attributeConditionId.hashCode();

    if (this.created == null) {
      throw new IllegalStateException("Identifier created is null!");
    }
    result = PRIME * result + this.created.hashCode();
    return result;
  }

  /**
   * Uses an exact class match rather than instanceof, so an instance of a subclass never equals a
   * plain key. Two keys whose matching parts are both null compare equal here, although neither
   * can be hashed.
   */
  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    GloAdisAttribCondCodeGrpDOBranchKey other = (GloAdisAttribCondCodeGrpDOBranchKey)aObject;
    if (this.attributeCodeId == null) {
      if (other.attributeCodeId != null)
        return false;
    }
    else if (!this.attributeCodeId.equals(other.attributeCodeId))
      return false;
    if (this.attributeConditionId == null) {
      if (other.attributeConditionId != null)
        return false;
    }
    else if (!this.attributeConditionId.equals(other.attributeConditionId))
      return false;
    if (this.created == null) {
      if (other.created != null)
        return false;
    }
    else if (!this.created.equals(other.created))
      return false;
    return true;
  }

  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
