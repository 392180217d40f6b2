/*
 * Holds the four-part identity of a COMPONENT_ATTRIB_HIST row: the three attribute key parts plus
 * the change stamp. BdeComponentAttribHistDO names this class in @IdClass, so its field names and
 * types must stay in step with that entity's @Id fields. The argument constructor and setters pass
 * each value to DataObjectUtility.testFormat and keep their own copy of the stamp. hashCode and
 * equals use all four parts in the same order.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Embeddable
public class BdeComponentAttribHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 194947589L;

  private Long id;

  private Long attributeCodeId;

  private String attributeClassName;

  /**
   * Declared as a timestamp so the stamp is mapped the same way as the entity's CHANGE_STAMP
   * column.
   */
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;

  public BdeComponentAttribHistDOBranchKey() {
    super();
  }

  /**
   * Every part is passed to testFormat as non-nullable. A null stamp cannot be stored: if
   * testFormat lets it through, getTime on it throws NullPointerException.
   */
  public BdeComponentAttribHistDOBranchKey(Long aId, Long aAttributeCodeId, String aAttributeClassName, java.util.Date aChangeStamp) {
    super();
    DataObjectUtility.testFormat(aId, false, "COMPONENT_ATTRIB_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aAttributeCodeId, false, "COMPONENT_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(aAttributeClassName, false, "COMPONENT_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aAttributeClassName;
    DataObjectUtility.testFormat(aChangeStamp, false, "COMPONENT_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copies the stamp so later changes to the caller's Date do not change this key's hash or
    // equality.
    this.changeStamp = new java.util.Date(aChangeStamp.getTime());
  }

  public Long getId() {
    return id;
  }

  public BdeComponentAttribHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  public BdeComponentAttribHistDOBranchKey setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public String getAttributeClassName() {
    return attributeClassName;
  }

  public BdeComponentAttribHistDOBranchKey setAttributeClassName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  /**
   * Returns a copy, or null when the stamp has not been set, for example on a
   * key made with the no-argument constructor.
   */
  public java.util.Date getChangeStamp() {
    return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
  }

  public BdeComponentAttribHistDOBranchKey setChangeStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    // Same copy rule as the constructor; unlike the entity setter, there is no null branch here.
    this.changeStamp = new java.util.Date(aValue.getTime());
    return this;
  }

  @Override
  public int hashCode() {
    // Combines id, code id, class name and stamp as 31 * previous + hash, throwing
    // IllegalStateException on the first null part. A key from the no-argument constructor is
    // therefore unusable in hash-based collections until all four setters have run.
    final int PRIME = 31;
    int hashCode = 1;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();

    if (attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    hashCode = PRIME * hashCode + attributeCodeId.hashCode();

    if (attributeClassName == null) {
      throw new IllegalStateException("Identifier attributeClassName is null!");
    }
    hashCode = PRIME * hashCode + attributeClassName.hashCode();

    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    if (this.getClass() != aObject.getClass()) {
      return false;
    }

    final BdeComponentAttribHistDOBranchKey other = (BdeComponentAttribHistDOBranchKey) aObject;

    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!id.equals(other.id)) {
      return false;
    }

    if (attributeCodeId == null) {
      if (other.attributeCodeId != null) {
        return false;
      }
    }
    else if (!attributeCodeId.equals(other.attributeCodeId)) {
      return false;
    }

    if (attributeClassName == null) {
      if (other.attributeClassName != null) {
        return false;
      }
    }
    else if (!attributeClassName.equals(other.attributeClassName)) {
      return false;
    }

    // The stamp is compared with Date.equals, i.e. by millisecond value, so two separately created
    // Dates with the same time are equal.
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
