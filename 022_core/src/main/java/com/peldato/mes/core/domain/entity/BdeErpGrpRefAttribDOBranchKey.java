package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The primary key class for the ERP_GRP_REF_ATTRIB database table.
 */
@Embeddable
public class BdeErpGrpRefAttribDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = 1847928488L;

  /**
   * column definition of column ERP_GRP_ID<br>
   */
  private Long erpGrpId;

  /**
   * column definition of column ATTRIBUTE_CODE_ID<br>
   */
  private Long attributeCodeId;

  /**
   * column definition of column ATTRIBUTE_CLASS_NAME<br>
   */
  private String attributeClassName;

  /**
   * Default constructor.
   */
  public BdeErpGrpRefAttribDOBranchKey() {
  }

  /**
   * Constructor with all part keys. Each given value is checked by DataObjectUtility.testFormat.
   */
  public BdeErpGrpRefAttribDOBranchKey(Long aErpGrpId, Long aAttributeCodeId, String aAttributeClassName) {
    // Each key part is checked as soon as it is stored, so a null or too long value makes
    // construction fail before the key is complete.
    DataObjectUtility.testFormat(aErpGrpId, false, "ERP_GRP_REF_ATTRIB", "ERP_GRP_ID", 10, 0, false);
    this.erpGrpId = aErpGrpId;
    DataObjectUtility.testFormat(aAttributeCodeId, false, "ERP_GRP_REF_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(aAttributeClassName, false, "ERP_GRP_REF_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aAttributeClassName;
  }

  /**
   * getter of column ERP_GRP_ID<br>
   * 
   * @return erpGrpId
   */
  public Long getErpGrpId() {
    return erpGrpId;
  }

  /**
   * setter of column ERP_GRP_ID<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDOBranchKey setErpGrpId(Long aValue) {
    // Uses the same column limits as the entity setter, so a key made here matches the one the
    // entity accepts.
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB", "ERP_GRP_ID", 10, 0, false);
    this.erpGrpId = aValue;
    return this;
  }

  /**
   * getter of column ATTRIBUTE_CODE_ID<br>
   * 
   * @return attributeCodeId
   */
  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  /**
   * setter of column ATTRIBUTE_CODE_ID<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDOBranchKey setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }
  /**
   * getter of column ATTRIBUTE_CLASS_NAME<br>
   * 
   * @return attributeClassName
   */
  public String getAttributeClassName() {
    return attributeClassName;
  }

  /**
   * setter of column ATTRIBUTE_CLASS_NAME<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDOBranchKey setAttributeClassName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  /**
   * Makes only sense, if all part keys have a value. Throws an exception in the contrary case.
   */
  @Override
  public int hashCode() {
    // Follows the same order and prime as the entity hashCode, so an entity and its key built from
    // the same values hash alike.
    int hashCode = 1;
    int PRIME = 31;

    // Throws on a missing part; a key made with the default constructor cannot be hashed until all
    // three setters have run.
    if (this.erpGrpId != null) {
      hashCode = PRIME * hashCode + this.erpGrpId.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier erpGrpId is null!");
    }
    if (this.attributeCodeId != null) {
      hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    if (this.attributeClassName != null) {
      hashCode = PRIME * hashCode + this.attributeClassName.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier attributeClassName is null!");
    }

    return hashCode;
  }

  /**
   * enables comparison on identifying keys
   */
  @Override
  public boolean equals(Object aObject) {
    // Null key parts count as equal here, so equals works on incomplete keys even though hashCode
    // would throw.
    if (this == aObject) return true;
    if (aObject == null) return false;
    // Exact class match, so a key never equals an entity instance even when the values are the
    // same.
    if (getClass() != aObject.getClass()) return false;

    final BdeErpGrpRefAttribDOBranchKey other = (BdeErpGrpRefAttribDOBranchKey) aObject;

    if (this.erpGrpId == null) {
      if ((other.erpGrpId != null)) return false;
    }
    else {
      if (!this.erpGrpId.equals(other.erpGrpId)) return false;
    }

    if (this.attributeCodeId == null) {
      if ((other.attributeCodeId != null)) return false;
    }
    else {
      if (!this.attributeCodeId.equals(other.attributeCodeId)) return false;
    }

    if (this.attributeClassName == null) {
      if ((other.attributeClassName != null)) return false;
    }
    else {
      if (!this.attributeClassName.equals(other.attributeClassName)) return false;
    }

    return true;
  }

  /**
   * delivers a readable output
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
