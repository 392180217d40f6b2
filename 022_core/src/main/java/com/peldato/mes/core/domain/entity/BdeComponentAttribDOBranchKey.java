/*
 * Holds the three-part composite key (id, attribute code id, attribute class name) of a
 * COMPONENT_ATTRIB row as an embeddable value. The argument constructor and each fluent setter
 * pass a value with its column limits to DataObjectUtility.testFormat before storing it. hashCode
 * and equals combine the same three fields in the same order, so keys can serve as map and set
 * entries.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeComponentAttribDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 537810773L;

  private Long id;

  private Long attributeCodeId;

  private String attributeClassName;

  /**
   * The no-argument constructor leaves all three parts null. Such a key can still be compared with
   * equals, but hashCode throws until every part is set.
   */
  public BdeComponentAttribDOBranchKey() {
    super();
  }

  public BdeComponentAttribDOBranchKey(Long aId, Long aAttributeCodeId, String aAttributeClassName) {
    super();
    DataObjectUtility.testFormat(aId, false, "COMPONENT_ATTRIB", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aAttributeCodeId, false, "COMPONENT_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(aAttributeClassName, false, "COMPONENT_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aAttributeClassName;
  }

  public Long getId() {
    return id;
  }

  /**
   * Setters return this so calls can be chained, e.g. new
   * BdeComponentAttribDOBranchKey().setId(1L).setAttributeCodeId(2L).
   */
  public BdeComponentAttribDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  public BdeComponentAttribDOBranchKey setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public String getAttributeClassName() {
    return attributeClassName;
  }

  public BdeComponentAttribDOBranchKey setAttributeClassName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Folds each part into 31 * previous + part hash with wrapping int arithmetic. For id 1, code
    // id 2 and class name "A", the steps give 32, 994 and 30879. A null part throws
    // IllegalStateException instead of being skipped.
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

    // Exact class comparison means an instance of a subclass never equals an instance of this
    // class.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }

    final BdeComponentAttribDOBranchKey other = (BdeComponentAttribDOBranchKey) aObject;

    // Each part is compared null-safely, so two keys whose matching parts are both null are equal.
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
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
