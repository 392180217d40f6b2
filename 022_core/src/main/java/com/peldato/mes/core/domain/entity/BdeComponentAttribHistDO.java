/*
 * Maps one row of BDE.COMPONENT_ATTRIB_HIST as a JPA entity whose identity is the four @Id fields
 * matching BdeComponentAttribHistDOBranchKey. Adding changeStamp to the three attribute key parts
 * lets the same attribute have one row per change time. The nested COLUMN enum describes each
 * column's nullability, length, Java type and display resource through ColumnInfo, while the
 * setters pass the same limits to DataObjectUtility.testFormat before storing. Date fields are
 * copied on the way in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Entity
@Table(name = "COMPONENT_ATTRIB_HIST", schema = "BDE")
@IdClass(BdeComponentAttribHistDOBranchKey.class)
public class BdeComponentAttribHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = -741398257L;

  public static enum COLUMN implements ColumnInfo {
    ID(0, false, 19, Long.class),
    ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
    ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
    A_DATA(78119, true, 1024, String.class),
    ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
    VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, Date.class),
    CREATED(77851, false, 11, Date.class),
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Columns with a positive resource id are shown by their ResourcePool text. Those with 0,
      // such as ID, fall back to the constant name, here "ID".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }

  }

  @Column(name = "ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_HIST", nullable = false)
  @Id
  private Long id;

  @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_HIST", nullable = false)
  @Id
  private Long attributeCodeId;

  @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "COMPONENT_ATTRIB_HIST", nullable = false)
  @Id
  private String attributeClassName;

  @Column(name = "A_DATA", precision = 0, length = 1024, table = "COMPONENT_ATTRIB_HIST", nullable = true)
  private String data;

  @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_HIST", nullable = true)
  private Long attributeClassId;

  /**
   * Kept as the Integer flag of an AttributeDataObject.ValidationFailure, not the enum itself;
   * only the accessors convert between the two.
   */
  @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "COMPONENT_ATTRIB_HIST", nullable = true)
  private Integer validationFailure;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_HIST", nullable = false)
  private Long userId;

  /**
   * Timestamp columns are declared with precision 3 and length 11, and the setters pass these same
   * two numbers to testFormat.
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB_HIST", nullable = false)
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date stamp;

  @Column(name = "CREATED", precision = 3, length = 11, table = "COMPONENT_ATTRIB_HIST", nullable = false)
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date created;

  /**
   * Part of the identity: rows for the same attribute differ only by this stamp.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB_HIST", nullable = false)
  @Id
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "COMPONENT_ATTRIB_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "COMPONENT_ATTRIB_HIST", nullable = true)
  private String changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB_HIST", nullable = true)
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date deletedStamp;

  public Long getId() {
    return id;
  }

  /**
   * Each setter hands the value, its nullable flag, table, column, length and precision to
   * DataObjectUtility.testFormat before assigning, and returns this for chaining.
   */
  public BdeComponentAttribHistDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  public BdeComponentAttribHistDO setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public String getAttributeClassName() {
    return attributeClassName;
  }

  public BdeComponentAttribHistDO setAttributeClassName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  public String getData() {
    return data;
  }

  public BdeComponentAttribHistDO setData(String aValue) {
    // Unlike the key columns, A_DATA is passed as nullable, matching its @Column(nullable = true).
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_ATTRIB_HIST", "A_DATA", 1024, 0, false);
    this.data = aValue;
    return this;
  }

  public Long getAttributeClassId() {
    return attributeClassId;
  }

  public BdeComponentAttribHistDO setAttributeClassId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
    this.attributeClassId = aValue;
    return this;
  }

  public AttributeDataObject.ValidationFailure getValidationFailure() {
    // Turns the stored flag back into the enum through getForFlag. The result depends only on the
    // flag saved by setValidationFailure or loaded from the column.
    return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
  }

  public BdeComponentAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue) {
    // A null failure stores a null flag, leaving the nullable column empty, rather than calling
    // getFlag on null.
    if (aValue != null) {
      this.validationFailure = aValue.getFlag();
    }
    else {
      this.validationFailure = null;
    }
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public BdeComponentAttribHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public java.util.Date getStamp() {
    // Returns a fresh Date so a caller changing the result cannot alter the stored stamp; a null
    // stamp stays null.
    return stamp != null ? new java.util.Date(stamp.getTime()) : null;
  }

  public BdeComponentAttribHistDO setStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "STAMP", 11, 3, false);
    // Stores a copy for the same reason; the copy is made only after testFormat has seen the
    // caller's value.
    this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.util.Date getCreated() {
    return created != null ? new java.util.Date(created.getTime()) : null;
  }

  public BdeComponentAttribHistDO setCreated(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "CREATED", 11, 3, false);
    this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public java.util.Date getChangeStamp() {
    return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
  }

  @Override
  public BdeComponentAttribHistDO setChangeStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public BdeComponentAttribHistDO setChangeUserId(Long aValue) {
    // CHANGE_USER_ID is checked against length 20, as in its @Column and COLUMN entry, while
    // USER_ID uses 19.
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  @Override
  public BdeComponentAttribHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  public java.util.Date getDeletedStamp() {
    return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
  }

  @Override
  public BdeComponentAttribHistDO setDeletedStamp(java.util.Date aValue) {
    // DELETED_STAMP is the only nullable timestamp. Passing null clears it, since the copy step
    // keeps null as null.
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Equality looks only at the four identity fields, so two rows with the same key but different
   * data or user ids are equal. Each field is compared null-safely, and exact class comparison
   * excludes subclasses.
   */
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

    final BdeComponentAttribHistDO other = (BdeComponentAttribHistDO) aObject;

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
  public int hashCode() {
    // Uses the same four fields in the same order as equals, each folded as 31 * previous + hash.
    // Any null identity field throws IllegalStateException, so an entity must have its full key
    // set before it is put in a hash-based collection.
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
  public String toString() {
    // Delegates with trace true; toString(boolean) lets callers pass the flag to
    // DataObjectUtility.toString themselves.
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
