/*
 * Maps one row of BDE.COMPONENT_ATTRIB_COND_GRP, keyed by attribute code id, attribute condition
 * id and creation time, to a mutable object that the AttributeConditionGroup interface fills
 * through chainable setters. Each setter first passes the value, with its table, column, length,
 * precision and nullability, to DataObjectUtility.testFormat, and only then assigns it. Date
 * values are copied on the way in and on the way out, so callers never share the stored instance.
 * The nested COLUMN enum describes the same seven columns for generic code, and equals, hashCode
 * and the separate BranchKey class all work on the same three key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeConditionGroup;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "COMPONENT_ATTRIB_COND_GRP", schema = "BDE")
@IdClass(BdeComponentAttribCondGrpDOBranchKey.class)
public class BdeComponentAttribCondGrpDO implements Serializable, AttributeConditionGroup<BdeComponentAttribCondGrpDO> {

  @Transient
  private static final long serialVersionUID = 112545086L;

  @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_COND_GRP", nullable = false)
  @Id
  private Long attributeCodeId;

  @Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_COND_GRP", nullable = false)
  @Id
  private Long attributeConditionId;

  /**
   * Per-column metadata (type, maximum length, nullability, message resource id) that generic code
   * can read through ColumnInfo instead of inspecting the annotations; the constants follow the
   * table's columns, not the order of the fields.
   */
  public enum COLUMN implements ColumnInfo {

    /**
     * Arguments are resource id, nullable flag, maximum length and Java type; a resource id of 0
     * makes toString fall back to the constant name.
     */
    ATTRIBUTE_CODE_ID(0,false,19,Long.class),
    ATTRIBUTE_CONDITION_ID(73525,false,19,Long.class),
    VALID_FROM(77851,false,11,Date.class),
    VALID_TO(77851,false,11,Date.class),
    CREATED(77851,false,11,Date.class),
    STAMP(79790,false,11,Date.class),
    USER_ID(73525,false,19,Long.class),
  ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }
    @Override
    public Class getType() {
      return type;
    }
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Returns the localized label from ResourcePool when a resource id is set; ATTRIBUTE_CODE_ID
     * has id 0 and so prints as "ATTRIBUTE_CODE_ID", while the other constants print whatever text
     * the pool holds for their id.
     */
    @Override
    public String toString() {
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return this.name();
      }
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

  @Column(name = "VALID_FROM", precision = 3, length = 11, table = "COMPONENT_ATTRIB_COND_GRP", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validFrom = new Date();

  /**
   * The other timestamps default to the construction time, but the end of validity defaults to a
   * fixed instant given in epoch milliseconds.
   */
  @Column(name = "VALID_TO", precision = 3, length = 11, table = "COMPONENT_ATTRIB_COND_GRP", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validTo = new Date(32535212399000L);

  /**
   * Part of the composite key, so changing created on a persisted object changes its identity and
   * its hash code.
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "COMPONENT_ATTRIB_COND_GRP", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB_COND_GRP", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "USER_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB_COND_GRP", nullable = false)
  private Long userId;


  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  @Override
  public BdeComponentAttribCondGrpDO setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    attributeCodeId = aValue;
    return this;
  }

  public Long getAttributeConditionId() {
    return attributeConditionId;
  }

  @Override
  public BdeComponentAttribCondGrpDO setAttributeConditionId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    attributeConditionId = aValue;
    return this;
  }

  public Date getValidFrom() {
    // Returns a copy, so a caller who changes the returned Date cannot alter the entity's state
    // without going through the setters.
    return (validFrom != null) ? new Date(validFrom.getTime()) : null;
  }

  @Override
  public BdeComponentAttribCondGrpDO setValidFrom(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
    // Stores a copy of the argument for the same reason; null is stored as null once the check has
    // passed.
    validFrom = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getValidTo() {
    return (validTo != null) ? new Date(validTo.getTime()) : null;
  }

  @Override
  public BdeComponentAttribCondGrpDO setValidTo(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
    validTo = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  @Override
  public BdeComponentAttribCondGrpDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getStamp() {
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  @Override
  public BdeComponentAttribCondGrpDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
    stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  @Override
  public BdeComponentAttribCondGrpDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }


  @Override
  public boolean equals(Object aObject) {

    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    if (getClass() != aObject.getClass())
      return false;

    BdeComponentAttribCondGrpDO other = (BdeComponentAttribCondGrpDO) aObject;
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

  @Override
  public int hashCode() {

    final int PRIME = 31;
    int hashCode = 1;
    // Throws instead of hashing null, so an object whose key is not fully set cannot go into a
    // hash-based collection, even though equals accepts such objects.
    if (attributeCodeId == null) throw new IllegalStateException("Identifier attributeCodeId is null!");
    hashCode = PRIME * hashCode + attributeCodeId.hashCode();

    if (attributeConditionId == null) throw new IllegalStateException("Identifier attributeConditionId is null!");
    hashCode = PRIME * hashCode + attributeConditionId.hashCode();

    if (created == null) throw new IllegalStateException("Identifier created is null!");
    hashCode = PRIME * hashCode + created.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
