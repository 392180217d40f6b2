/*
 * Maps one row of GLO.PM_REF_ATTRIB_COND_GRP as a JPA entity whose identity is the triple
 * attributeCodeId, attributeConditionId and created, with GloPmRefAttribCondGrpDOBranchKey as its
 * id class. Each setter passes the value and its column limits to DataObjectUtility.testFormat
 * before storing it, then returns this so updates can be chained. Date fields are copied on the
 * way in and on the way out, so callers do not share a Date instance with the entity. The nested
 * COLUMN enum describes each column's type, length, nullability and display label for code that
 * works through ColumnInfo. equals and hashCode look only at the three key fields.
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
@Table(schema = "GLO", name = "PM_REF_ATTRIB_COND_GRP")
@IdClass(value=GloPmRefAttribCondGrpDOBranchKey.class)
public class GloPmRefAttribCondGrpDO implements
    Serializable, AttributeConditionGroup<GloPmRefAttribCondGrpDO>
{

  @Transient
  private static final long serialVersionUID = 160630117L;

  /**
   * Each constant takes its constructor arguments in the order resource id, nullable flag, maximum
   * length, Java type, even though the constructor assigns the fields in a different order, so a
   * new constant must follow the constructor signature.
   */
  public enum COLUMN implements ColumnInfo {

    ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
    ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),
    VALID_FROM(77851, false, 11, java.util.Date.class),
    VALID_TO(77851, false, 11, java.util.Date.class),
    CREATED(77851, false, 11, java.util.Date.class),
    STAMP(79790, false, 11, java.util.Date.class),
    USER_ID(73525, false, 19, Long.class)
    ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final java.lang.Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return type;
    }

    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // A positive resource id selects a label from ResourcePool. A zero id falls back to the
      // constant name, so ATTRIBUTE_CODE_ID.toString() returns "ATTRIBUTE_CODE_ID".
      if ( resourceId > 0 ) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    @Override
    public int getResourceId()
    {
      return resourceId;
    }

  }

  /**
   * This is the first of the three key fields, and it feeds equals and hashCode.
   */
  @Id
  @Column(table = "PM_REF_ATTRIB_COND_GRP", name = "ATTRIBUTE_CODE_ID", nullable = false, length = 19)
  private Long attributeCodeId;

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
  @Override
  public GloPmRefAttribCondGrpDO setAttributeCodeId(Long aValue)
  {
    // The field is assigned only if testFormat returns normally. The false after the value matches
    // nullable = false on the column, and 19 matches its length.
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  @Id
  @Column(table = "PM_REF_ATTRIB_COND_GRP", name = "ATTRIBUTE_CONDITION_ID", nullable = false, length = 19)
  private Long attributeConditionId;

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
  @Override
  public GloPmRefAttribCondGrpDO setAttributeConditionId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  @Column(table = "PM_REF_ATTRIB_COND_GRP", name = "VALID_FROM", nullable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validFrom = new Date();

  public Date getValidFrom()
  {
    // Returns a copy, so a caller that changes the returned Date cannot alter the entity. A null
    // field gives null.
    return validFrom != null ? new Date(validFrom.getTime()) : null;
  }

  /**
   * 
   * @param aValue
   * 
   * @post {@code (aValue != null ? aValue.getTime() : null) ==
   *       (this.getValidFrom() != null ? this.getValidFrom() : null)}
   */
  @Override
  public GloPmRefAttribCondGrpDO setValidFrom(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
    // Stores a copy rather than the caller's Date for the same reason. A null argument leaves the
    // field null if testFormat lets it through.
    this.validFrom = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  @Column(table = "PM_REF_ATTRIB_COND_GRP", name = "VALID_TO", nullable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validTo = new Date( 32535212399000L );

  public Date getValidTo()
  {
    return validTo != null ? new Date(validTo.getTime()) : null;
  }

  /**
   * 
   * @param aValue
   * 
   * @post {@code (aValue != null ? aValue.getTime() : null) ==
   *       (this.getValidTo() != null ? this.getValidTo() : null)}
   */
  @Override
  public GloPmRefAttribCondGrpDO setValidTo(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
    this.validTo = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Because created is a key field, its millisecond value is part of identity: two objects whose
   * created values differ by one millisecond are not equal.
   */
  @Id
  @Column(table = "PM_REF_ATTRIB_COND_GRP", name = "CREATED", nullable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * 
   * @param aValue
   * 
   * @post {@code (aValue != null ? aValue.getTime() : null) ==
   *       (this.getCreated() != null ? this.getCreated() : null)}
   */
  @Override
  public GloPmRefAttribCondGrpDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  @Column(table = "PM_REF_ATTRIB_COND_GRP", name = "STAMP", nullable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  public Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * 
   * @param aValue
   * 
   * @post {@code (aValue != null ? aValue.getTime() : null) ==
   *       (this.getStamp() != null ? this.getStamp() : null)}
   */
  @Override
  public GloPmRefAttribCondGrpDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Has no default value, so it stays null until setUserId is called.
   */
  @Column(table = "PM_REF_ATTRIB_COND_GRP", name = "USER_ID", nullable = false, length = 19)
  private Long userId;

  public Long getUserId()
  {
    return userId;
  }

  /**
   * 
   * @param aValue
   *          {@code != null ? aValue.length() <= 19}
   * 
   * @pre {@code aValue != null ? ("" + aValue).length() <= 19}
   * @post {@code this.getUserId() == aValue}
   */
  @Override
  public GloPmRefAttribCondGrpDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Requires the exact same class, so a subclass instance never equals this one. It then compares
   * the three key fields null-safely; validFrom, validTo, stamp and userId are ignored.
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
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    GloPmRefAttribCondGrpDO other = (GloPmRefAttribCondGrpDO) aObject;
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

  /**
   * Folds the key fields in the order attributeCodeId, attributeConditionId, created, using
   * multiplier 31. For ids 1 and 2 and created at epoch 0 (Date hash 0), the result is ((31 + 1) *
   * 31 + 2) * 31 + 0 = 30814. Unlike equals, it throws IllegalStateException when any key field is
   * null, so the full key must be set before the object goes into a HashSet or HashMap.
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

  @Override
  public String toString()
  {
    return toString(true);
  }

  /**
   * Passes trace unchanged to DataObjectUtility.toString; the no-argument toString passes true.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

}
