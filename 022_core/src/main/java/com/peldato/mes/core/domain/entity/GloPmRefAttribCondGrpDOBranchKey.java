/*
 * Holds the composite identifier of a GloPmRefAttribCondGrpDO: attributeCodeId,
 * attributeConditionId and created, under the same names as the entity's @Id fields. The full
 * constructor and the setters pass each value with its column limits to
 * DataObjectUtility.testFormat before storing it, and created is copied on the way in and on the
 * way out. equals and hashCode use the same three fields and the same 31-based formula as the
 * entity, so a key and an entity with equal values produce the same hash number.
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
public class GloPmRefAttribCondGrpDOBranchKey implements
    Serializable
{

  @Transient
  private static final long serialVersionUID = -974671046L;

  /** ATTRIBUTE_CODE_ID */
  private Long attributeCodeId;

  /** ATTRIBUTE_CONDITION_ID */
  private Long attributeConditionId;

  /** CREATED */
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /**
   * Leaves all three fields null. Until each one is set, hashCode throws IllegalStateException.
   */
  public GloPmRefAttribCondGrpDOBranchKey()
  {
  }

  /**
   * Validates and assigns the fields in key order. aCreated must be non-null if testFormat lets
   * null through, because the copy calls getTime on it directly.
   */
  public GloPmRefAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated)
  {
    DataObjectUtility.testFormat(aAttributeCodeId, false, "PM_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(aAttributeConditionId, false, "PM_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aAttributeConditionId;
    DataObjectUtility.testFormat(aCreated, false, "PM_REF_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    this.created = new Date(aCreated.getTime());
  }

  public Long getAttributeCodeId()
  {
    return attributeCodeId;
  }

  /**
   * 
   * @param aValue
   *          {@code != null ? aValue.length() <= 19}
   * 
   * @pre {@code aValue != null ? ("" + aValue).length() <= 19}
   * @post {@code this.getAttributeCodeId() == aValue}
   */
  public GloPmRefAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public Long getAttributeConditionId()
  {
    return attributeConditionId;
  }

  /**
   * 
   * @param aValue
   *          {@code != null ? aValue.length() <= 19}
   * 
   * @pre {@code aValue != null ? ("" + aValue).length() <= 19}
   * @post {@code this.getAttributeConditionId() == aValue}
   */
  public GloPmRefAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  public Date getCreated()
  {
    // Like the entity getter, this returns null on a key built with the
    // no-argument constructor before created is set.
    return created == null ? null : new Date(created.getTime());
  }

  /**
   * 
   * @param aValue
   * 
   * @post {@code (aValue != null ? aValue.getTime() : null) ==
   *       (this.getCreated() != null ? this.getCreated() : null)}
   */
  public GloPmRefAttribCondGrpDOBranchKey setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    // aValue must be non-null here, because the copy calls getTime on it directly; the entity's
    // setCreated instead stores null for a null argument.
    this.created = new Date(aValue.getTime());
    return this;
  }

  /**
   * Uses the same formula and field order as the entity's hashCode, so ids 1 and 2 with created at
   * epoch 0 also give 30814.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    if (this.attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
    if (this.attributeConditionId == null) {
      throw new IllegalStateException("Identifier attributeConditionId is null!");
    }
    hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
    if (this.created == null) {
      throw new IllegalStateException("Identifier created is null!");
    }
    hashCode = PRIME * hashCode + this.created.hashCode();

    return hashCode;
  }

  /**
   * Requires the exact class, so a key never equals an entity even when all three values match.
   */
  @Override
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
    GloPmRefAttribCondGrpDOBranchKey other = (GloPmRefAttribCondGrpDOBranchKey) aObject;
    if (this.attributeCodeId == null) {
      if (other.attributeCodeId != null)
        return false;
    } else
    if (!this.attributeCodeId.equals(other.attributeCodeId))
      return false;
    if (this.attributeConditionId == null) {
      if (other.attributeConditionId != null)
        return false;
    } else
    if (!this.attributeConditionId.equals(other.attributeConditionId))
      return false;
    if (this.created == null) {
      if (other.created != null)
        return false;
    } else
    if (!this.created.equals(other.created))
      return false;

    return true;
  }

  @Override
  public String toString()
  {
    // Always passes trace = true, since this class has no toString(boolean) variant.
    return DataObjectUtility.toString(this, true);
  }

}
