/*
 * Composite identifier class named by @IdClass on GloAdisAttribCondGrpDO, holding the same three
 * key fields under the same names and types. Its constructor and setters run the same testFormat
 * checks as the entity's setters for table ADIS_ATTRIB_COND_GRP, and the created timestamp is
 * copied in and out. hashCode needs all three parts set, while equals also accepts keys with
 * missing parts.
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
public class GloAdisAttribCondGrpDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -2141468023;

  private Long attributeCodeId;

  private Long attributeConditionId;

  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /**
   * Used when the provider builds a key itself; all parts stay null until they are set.
   */
  public GloAdisAttribCondGrpDOBranchKey() {
  }

  /**
   * Checks and assigns the parts in the order code id, condition id, created. If a check fails,
   * the constructor throws before the key is returned.
   */
  public GloAdisAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated) {
    DataObjectUtility.testFormat(aAttributeCodeId, false, "ADIS_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;

    DataObjectUtility.testFormat(aAttributeConditionId, false, "ADIS_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aAttributeConditionId;

    DataObjectUtility.testFormat(aCreated, false, "ADIS_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    // aCreated must not be null, since getTime is called on it; the copy keeps the caller's Date
    // separate from the key.
    this.created = new Date(aCreated.getTime());
  }

  public Long getAttributeCodeId() {
    return this.attributeCodeId;
  }

  public GloAdisAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public Long getAttributeConditionId() {
    return this.attributeConditionId;
  }

  public GloAdisAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  public Date getCreated() {
    // Returns null when created is unset, as after the no-argument constructor.
    return this.created == null ? null : new Date(this.created.getTime());
  }

  public GloAdisAttribCondGrpDOBranchKey setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    // Requires a non-null aValue for the same reason as the constructor, while the entity's
    // setCreated accepts null.
    this.created = new Date(aValue.getTime());
    return this;
  }

  /**
   * The same 31-based hash as the entity, so an entity and its key with equal parts give equal
   * hash codes. Any null part throws IllegalStateException.
   */
  public int hashCode() {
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
   * Compares only objects of exactly this class, so a key never equals the entity it identifies,
   * even with the same three values.
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    GloAdisAttribCondGrpDOBranchKey other = (GloAdisAttribCondGrpDOBranchKey)aObject;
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
    // Date.equals compares millisecond values, so the created value must match exactly for two
    // keys to be equal.
    if (this.created == null) {
      if (other.created != null)
        return false;
    }
    else if (!this.created.equals(other.created))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
