/*
 * Maps one row of GLO.SKSL_DELTA_ATTRIB_COND_GRP as a JPA entity whose identity is
 * attributeCodeId, attributeConditionId and created. GloSkslDeltaAttribCondGrpDOBranchKey, named
 * in @IdClass, matches these three fields field for field. The setters override the
 * AttributeConditionGroup methods, check each value through DataObjectUtility.testFormat and
 * return this. The nested COLUMN enum describes each column's type, maximum length, nullability
 * and display label. Date fields are copied in both directions. equals and hashCode look only at
 * the three identity fields, so rows that differ only in validity, stamp or user compare equal.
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

/**
 * Entity for the table SKSL_DELTA_ATTRIB_COND_GRP (GLO).
 */

@Table(schema = "GLO", name = "SKSL_DELTA_ATTRIB_COND_GRP")
@Entity
@IdClass(GloSkslDeltaAttribCondGrpDOBranchKey.class)
public class GloSkslDeltaAttribCondGrpDO implements java.io.Serializable, AttributeConditionGroup<GloSkslDeltaAttribCondGrpDO> {
  @Transient
  private static final  long serialVersionUID = 326406139L;

  /**
   * One constant per table column, each carrying a resource id for its label, a nullable flag, a
   * maximum length and a Java type. All seven are declared non-nullable.
   */
  public static enum COLUMN implements ColumnInfo { 

    /**
     * Resource id 0 makes toString fall back to the constant name ATTRIBUTE_CODE_ID.
     */
    ATTRIBUTE_CODE_ID(0, false, 19, Long.class),

    ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),

    /**
     * VALID_FROM, VALID_TO and CREATED share one resource id, so toString gives them identical
     * labels.
     */
    VALID_FROM(77851, false, 11, Date.class),

    VALID_TO(77851, false, 11, Date.class),

    CREATED(77851, false, 11, Date.class),

    STAMP(79790, false, 11, Date.class),

    USER_ID(73525, false, 19, Long.class);

    private final int maxLen;

    private final boolean nullable;

    private final Class type;

    private final int resourceId;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // Ids above zero are looked up through the ResourcePool singleton; zero or negative ids
      // return the constant's own name.
      if(this.resourceId > 0) {
        return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
      }
      else {
        return this.name();
      }
    }

    public boolean isNullable() {
      return this.nullable;
    }

    public int getResourceId() {
      return this.resourceId;
    }
  }

  @Column(table = "SKSL_DELTA_ATTRIB_COND_GRP", name = "ATTRIBUTE_CODE_ID", nullable = false, precision = 0, length = 19)
  @Id
  private Long attributeCodeId;

  @Column(table = "SKSL_DELTA_ATTRIB_COND_GRP", name = "ATTRIBUTE_CONDITION_ID", nullable = false, precision = 0, length = 19)
  @Id
  private Long attributeConditionId;

  /**
   * Defaults to the moment the object is built, as created and stamp do, so a new row has all
   * three timestamps without any setter calls.
   */
  @Column(table = "SKSL_DELTA_ATTRIB_COND_GRP", name = "VALID_FROM", nullable = false, precision = 3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validFrom = new Date();

  /**
   * Defaults to a fixed millisecond constant rather than the construction time.
   */
  @Column(table = "SKSL_DELTA_ATTRIB_COND_GRP", name = "VALID_TO", nullable = false, precision = 3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validTo = new Date(32535212399000L);

  /**
   * Part of the identity and set at construction, so two objects with the same codes but built in
   * different milliseconds stand for different rows.
   */
  @Column(table = "SKSL_DELTA_ATTRIB_COND_GRP", name = "CREATED", nullable = false, precision = 3, length = 11)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(table = "SKSL_DELTA_ATTRIB_COND_GRP", name = "STAMP", nullable = false, precision = 3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /**
   * Has no default and stays null until setUserId is called.
   */
  @Column(table = "SKSL_DELTA_ATTRIB_COND_GRP", name = "USER_ID", nullable = false, precision = 0, length = 19)
  private Long userId;

  public GloSkslDeltaAttribCondGrpDO() {

  }

  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  @Override
  public GloSkslDeltaAttribCondGrpDO setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public Long getAttributeConditionId() {
    return attributeConditionId;
  }

  @Override
  public GloSkslDeltaAttribCondGrpDO setAttributeConditionId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  public Date getValidFrom() {
    // Returns a copy, so changing the returned Date leaves the stored value untouched.
    return (this.validFrom != null ? new Date(this.validFrom.getTime()) : null);
  }

  @Override
  public GloSkslDeltaAttribCondGrpDO setValidFrom(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
    // Null is stored as null instead of being copied, so this line itself never dereferences a
    // null argument.
    this.validFrom = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Date getValidTo() {
    return (this.validTo != null ? new Date(this.validTo.getTime()) : null);
  }

  @Override
  public GloSkslDeltaAttribCondGrpDO setValidTo(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
    this.validTo = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Date getCreated() {
    return (this.created != null ? new Date(this.created.getTime()) : null);
  }

  @Override
  public GloSkslDeltaAttribCondGrpDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Date getStamp() {
    return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
  }

  @Override
  public GloSkslDeltaAttribCondGrpDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  @Override
  public GloSkslDeltaAttribCondGrpDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    // Only the three @Id fields are compared; validFrom, validTo, stamp and userId play no part in
    // equality.
    final GloSkslDeltaAttribCondGrpDO other = (GloSkslDeltaAttribCondGrpDO) aObject;
    if (this.attributeCodeId == null) {
      if (other.attributeCodeId != null) {
        return false;
      }
    }
    else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
      return false;
    }
    if (this.attributeConditionId == null) {
      if (other.attributeConditionId != null) {
        return false;
      }
    }
    else if (!this.attributeConditionId.equals(other.attributeConditionId)) {
      return false;
    }
    if (this.created == null) {
      if (other.created != null) {
        return false;
      }
    }
    else if (!this.created.equals(other.created)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-based fold over the identity fields as the key class, so an entity and a
    // key holding equal values produce the same hash.
    int hashCode = 1;
    final int PRIME = 31;
    if(this.attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    } else {
      hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
    }
    if(this.attributeConditionId == null) {
      throw new IllegalStateException("Identifier attributeConditionId is null!");
    } else {
      hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
    }
    // created has a default, so a new entity only needs its two Long ids set before it can be
    // hashed; calling setCreated(null) makes hashing throw again.
    if(this.created == null) {
      throw new IllegalStateException("Identifier created is null!");
    } else {
      hashCode = PRIME * hashCode + this.created.hashCode();
    }
    return hashCode;
  }

  @Override
  public String toString() {
    // The no-argument form always passes true to the traced variant.
    return this.toString(true);
  }

  /**
   * Lets callers choose the flag that is passed to DataObjectUtility.toString.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
