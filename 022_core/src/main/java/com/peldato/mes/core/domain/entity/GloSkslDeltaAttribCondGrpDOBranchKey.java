/*
 * Composite primary key for SKSL_DELTA_ATTRIB_COND_GRP, whose fields match the three @Id fields of
 * GloSkslDeltaAttribCondGrpDO. The full constructor and each setter check the value through
 * DataObjectUtility.testFormat before storing it, and setters return this. The created Date is
 * copied on the way in and out, so a stored key cannot be changed from outside. equals tolerates
 * null parts, but hashCode throws on any null part.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key of the table SKSL_DELTA_ATTRIB_COND_GRP.
 */

@Embeddable
public class GloSkslDeltaAttribCondGrpDOBranchKey implements Serializable {
  @Transient
  private static final  long serialVersionUID = 1737597040L;

  /**
   * Unlike the entity, no field here has a default, so all three start null.
   */
  private Long attributeCodeId;

  private Long attributeConditionId;

  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /**
   * No-argument constructor for the persistence provider; hashCode fails until the
   * fields are set.
   */
  public GloSkslDeltaAttribCondGrpDOBranchKey() {

  }

  /**
   * The order of checks follows the parameter order, and each field is assigned only after its own
   * check.
   */
  public GloSkslDeltaAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated) {
    DataObjectUtility.testFormat(aAttributeCodeId, false, "SKSL_DELTA_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(aAttributeConditionId, false, "SKSL_DELTA_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aAttributeConditionId;
    DataObjectUtility.testFormat(aCreated, false, "SKSL_DELTA_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    // The copy keeps the key independent of the caller's Date; this line dereferences aCreated
    // without a null test.
    this.created = new Date(aCreated.getTime());
  }

  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  public GloSkslDeltaAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public Long getAttributeConditionId() {
    return attributeConditionId;
  }

  public GloSkslDeltaAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  /**
   * Returns a copy, or null while created is unset.
   */
  public Date getCreated() {
    return created == null ? null : new Date(created.getTime());
  }

  public GloSkslDeltaAttribCondGrpDOBranchKey setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    // Stores a fresh Date built from the argument's milliseconds, in the same way as the
    // constructor.
    this.created = new Date(aValue.getTime());
    return this;
  }

  @Override
  public int hashCode() {
    // With attributeCodeId 5 and attributeConditionId 7 the running value becomes 31*1+5=36, then
    // 31*36+7=1123. The created hash is then added to 31*1123.
    int hashCode = 1;
    final int PRIME = 31;
    // Each null part throws IllegalStateException, so only fully set keys can be used in a
    // hash-based collection.
    if(attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    } else {
      hashCode = PRIME * hashCode + attributeCodeId.hashCode();
    }
    if(attributeConditionId == null) {
      throw new IllegalStateException("Identifier attributeConditionId is null!");
    } else {
      hashCode = PRIME * hashCode + attributeConditionId.hashCode();
    }
    if(created == null) {
      throw new IllegalStateException("Identifier created is null!");
    } else {
      hashCode = PRIME * hashCode + created.hashCode();
    }

    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) {
    if(this == aObject) {
      return true;
    }
    if(aObject == null) {
      return false;
    }
    // Requiring the exact class keeps equals symmetric with any subclass.
    if(getClass() != aObject.getClass()) {
      return false;
    }
    GloSkslDeltaAttribCondGrpDOBranchKey other = (GloSkslDeltaAttribCondGrpDOBranchKey)aObject;
    if(attributeCodeId == null) {
      if(other.attributeCodeId != null) {
        return false;
      }
    } else if(!attributeCodeId.equals(other.attributeCodeId)) {
      return false;
    }

    if(attributeConditionId == null) {
      if(other.attributeConditionId != null) {
        return false;
      }
    } else if(!attributeConditionId.equals(other.attributeConditionId)) {
      return false;
    }

    // Date.equals compares milliseconds, so a copy made by setCreated matches the original
    // instant.
    if(created == null) {
      if(other.created != null) {
        return false;
      }
    } else if(!created.equals(other.created)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    // Prints through DataObjectUtility.toString with true, the same call the entity's no-argument
    // toString makes.
    return DataObjectUtility.toString(this, true);
  }
}
