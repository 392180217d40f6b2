package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

/**
 * branch key class for table "BDE"."MA_GRP_ATTRIB_COND_GRP".
 * {@link BdeMaGrpAttribCondGrpDO}
 */
@javax.persistence.Embeddable
@SuppressWarnings("unused")
public class BdeMaGrpAttribCondGrpDOBranchKey implements java.io.Serializable {

  /**
   * Field SerialVersionUID.
   */
  @javax.persistence.Transient
  private static final long serialVersionUID = -742672013;

  /**
   * Field AttributeCodeId.
   */
  private java.lang.Long attributeCodeId;
  /**
   * Field AttributeConditionId.
   */
  private java.lang.Long attributeConditionId;
  /**
   * Field Created.
   */
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date created;

  /**
   * The no-argument constructor leaves every field null; hashCode throws
   * until all three are set.
   */
  public BdeMaGrpAttribCondGrpDOBranchKey() {
  }

  /**
   * The three fields must match the identifier fields of BdeMaGrpAttribCondGrpDO by name and type
   * so the persistence layer can map between them.
   */
  public BdeMaGrpAttribCondGrpDOBranchKey(final java.lang.Long aAttributeCodeId, final java.lang.Long aAttributeConditionId,
      final java.util.Date aCreated) {
    DataObjectUtility.testFormat(aAttributeCodeId, false, "MA_GRP_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility
        .testFormat(aAttributeConditionId, false, "MA_GRP_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aAttributeConditionId;
    DataObjectUtility.testFormat(aCreated, false, "MA_GRP_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    // Unlike the entity setters, there is no null guard here, so a null created date throws at
    // getTime().
    this.created = new java.util.Date(aCreated.getTime());
  }

  /**
   * Method getAttributeCodeId returns the contained value of Field attributeCodeId.
   * @return {@link java.lang.Long}
   */
  public java.lang.Long getAttributeCodeId() {
    return this.attributeCodeId;
  }

  /**
   * Method setAttributeCodeId sets the Field attributeCodeId.
   * @param aValue of type {@link java.lang.Long}
   * @return {@link BdeMaGrpAttribCondGrpDOBranchKey}
   */
  public BdeMaGrpAttribCondGrpDOBranchKey setAttributeCodeId(final java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  /**
   * Method getAttributeConditionId returns the contained value of Field attributeConditionId.
   * @return {@link java.lang.Long}
   */
  public java.lang.Long getAttributeConditionId() {
    return this.attributeConditionId;
  }

  /**
   * Method setAttributeConditionId sets the Field attributeConditionId.
   * @param aValue of type {@link java.lang.Long}
   * @return {@link BdeMaGrpAttribCondGrpDOBranchKey}
   */
  public BdeMaGrpAttribCondGrpDOBranchKey setAttributeConditionId(final java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  /**
   * Method getCreated returns the contained value of Field created.
   * @return {@link java.util.Date}
   */
  public java.util.Date getCreated() {
    // getCreated returns null on a key built with the empty
    // constructor.
    return this.created == null ? null : new java.util.Date(this.created.getTime());
  }

  /**
   * Method setCreated sets the Field created.
   * @param aValue of type {@link java.util.Date}
   * @return {@link BdeMaGrpAttribCondGrpDOBranchKey}
   */
  public BdeMaGrpAttribCondGrpDOBranchKey setCreated(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    // As in the constructor, a null argument throws here instead of clearing the field.
    this.created = new java.util.Date(aValue.getTime());
    return this;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Fields are hashed in the same order as in the entity, so a key and an entity with equal
    // identifiers produce the same hash.
    int hashCode = 1;
    final int PRIME = 31;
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
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeMaGrpAttribCondGrpDOBranchKey other = (BdeMaGrpAttribCondGrpDOBranchKey) aObject;
    if (this.attributeCodeId == null) {
      if (other.attributeCodeId != null) {
        return false;
      }
    } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
      return false;
    }
    if (this.attributeConditionId == null) {
      if (other.attributeConditionId != null) {
        return false;
      }
    } else if (!this.attributeConditionId.equals(other.attributeConditionId)) {
      return false;
    }
    if (this.created == null) {
      if (other.created != null) {
        return false;
      }
    } else if (!this.created.equals(other.created)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
