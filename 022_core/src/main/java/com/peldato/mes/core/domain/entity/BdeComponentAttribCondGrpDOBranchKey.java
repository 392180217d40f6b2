/*
 * Holds the three-part primary key of a COMPONENT_ATTRIB_COND_GRP row, the class that the entity's
 * @IdClass names, so keys can be used for lookups and compared. Its fields have the same names and
 * types as the entity's @Id fields. The full constructor and each setter pass values through
 * DataObjectUtility.testFormat before storing them and copy the created Date. equals and hashCode
 * use the three fields in the same order as the entity, so a key and an entity with the same key
 * values produce the same hash code.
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
public class BdeComponentAttribCondGrpDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 428191052L;

  private Long attributeCodeId;
  private Long attributeConditionId;
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /**
   * No-argument constructor leaves every field null, so hashCode fails until all
   * parts are set.
   */
  public BdeComponentAttribCondGrpDOBranchKey() {
    super();
  }

  /**
   * Validates and stores the three parts in turn; created is copied, so a later change to the
   * caller's Date does not move the key.
   */
  public BdeComponentAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated) {
    DataObjectUtility.testFormat(aAttributeCodeId, false, "COMPONENT_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(aAttributeConditionId, false, "COMPONENT_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    attributeConditionId = aAttributeConditionId;
    DataObjectUtility.testFormat(aCreated, false, "COMPONENT_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    created = new Date(aCreated.getTime());
  }

  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  public BdeComponentAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    attributeCodeId = aValue;
    return this;
  }

  public Long getAttributeConditionId() {
    return attributeConditionId;
  }

  public BdeComponentAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    attributeConditionId = aValue;
    return this;
  }

  public Date getCreated() {
    // Like the entity, returns a copy, or null while created is unset.
    return created == null ? null : new Date(created.getTime());
  }

  public BdeComponentAttribCondGrpDOBranchKey setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    // Copies the argument so the key owns its instance; a key already stored in a hash map must
    // not be changed, since hashCode depends on this field.
    created = new Date(aValue.getTime());
    return this;
  }

  /*----------  STANDARD METHODS  ----------*/

  @Override
  public int hashCode() {

    final int PRIME = 31;
    int hashCode = 1;
    // As in the entity, any null part throws IllegalStateException, so a key built with the
    // no-argument constructor cannot be hashed until all three setters have run.
    if (attributeCodeId == null) throw new IllegalStateException("Identifier attributeCodeId is null!");
    hashCode = PRIME * hashCode + attributeCodeId.hashCode();

    if (attributeConditionId == null) throw new IllegalStateException("Identifier attributeConditionId is null!");
    hashCode = PRIME * hashCode + attributeConditionId.hashCode();

    if (created == null) throw new IllegalStateException("Identifier created is null!");
    hashCode = PRIME * hashCode + created.hashCode();

    return hashCode;
  }

  /**
   * Compares the three key parts field by field, treating a null on both sides as equal; the exact
   * class check means a subclass instance never equals a key of this class.
   */
  @Override
  public boolean equals(Object aObject) {

    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    if (getClass() != aObject.getClass())
      return false;

    BdeComponentAttribCondGrpDOBranchKey other = (BdeComponentAttribCondGrpDOBranchKey)aObject;
    if (attributeCodeId == null) {
      if (other.attributeCodeId != null)
        return false;
    } else if (!attributeCodeId.equals(other.attributeCodeId))
      return false;

    if (attributeConditionId == null) {
      if (other.attributeConditionId != null)
        return false;
    } else if (!attributeConditionId.equals(other.attributeConditionId))
      return false;

    if (created == null) {
      if (other.created != null)
        return false;
    } else if (!created.equals(other.created))
      return false;

    return true;
  }

  /**
   * Always uses trace output, because the key has no toString(boolean) overload.
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);

  }
}
