/*
 * Maps one row of GLO.ADIS_ATTRIB_COND_GRP, identified by attribute code id, attribute condition
 * id and created timestamp through GloAdisAttribCondGrpDOBranchKey. The COLUMN enum describes each
 * column's type, length, nullability and resource id for display. Setters check values with
 * DataObjectUtility.testFormat, using the same length and scale as the column mapping, and return
 * this so calls can be chained. Date fields are copied on the way in and out. Only the three key
 * fields decide equality and hashing.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeConditionGroup;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
@javax.persistence.Table(name="ADIS_ATTRIB_COND_GRP", schema="GLO")
@javax.persistence.IdClass(GloAdisAttribCondGrpDOBranchKey.class)
public class GloAdisAttribCondGrpDO implements Serializable, AttributeConditionGroup<GloAdisAttribCondGrpDO>
{

  public enum COLUMN implements ColumnInfo
  {
    ATTRIBUTE_CODE_ID(0,false,19, Long.class),
    ATTRIBUTE_CONDITION_ID(73525,false,19, Long.class),
    VALID_FROM(77851,false,11, java.util.Date.class),
    VALID_TO(77851,false,11, java.util.Date.class),
    CREATED(77851,false,11, java.util.Date.class),
    STAMP(79790,false,11, java.util.Date.class),
    USER_ID(73525,false,19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * Stores the arguments unchanged; each constant is fixed once the enum is loaded.
     */
    COLUMN(int aResourceId,boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType()
    {
      return this.type;
    }

    public int getMaxLength()
    {
      return this.maxLen;
    }

    /**
     * A positive resourceId is looked up in ResourcePool. Zero falls back to the constant's name,
     * so ATTRIBUTE_CODE_ID prints as "ATTRIBUTE_CODE_ID".
     */
    public String toString()
    {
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

  @Transient
  private static final long serialVersionUID = -2096173543;

  @javax.persistence.Column(name="ATTRIBUTE_CODE_ID", precision=0, length=19, table="ADIS_ATTRIB_COND_GRP", nullable=false)
  @javax.persistence.Id
  private Long attributeCodeId;

  @javax.persistence.Column(name="ATTRIBUTE_CONDITION_ID", precision=0, length=19, table="ADIS_ATTRIB_COND_GRP", nullable=false)
  @javax.persistence.Id
  private Long attributeConditionId;

  /**
   * Defaults to the moment the object is built, as do created and stamp.
   */
  @javax.persistence.Column(name="VALID_FROM", precision=3, length=11, table="ADIS_ATTRIB_COND_GRP", nullable=false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date validFrom = new java.util.Date();

  /**
   * Defaults to a fixed instant given in epoch milliseconds, not the current time.
   */
  @javax.persistence.Column(name="VALID_TO", precision=3, length=11, table="ADIS_ATTRIB_COND_GRP", nullable=false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date validTo = new java.util.Date(32535212399000l);

  /**
   * Part of the key and set at construction. Two objects built in different milliseconds with the
   * same ids are therefore not equal until created is set explicitly.
   */
  @javax.persistence.Column(name="CREATED", precision=3, length=11, table="ADIS_ATTRIB_COND_GRP", nullable=false)
  @javax.persistence.Id
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();

  @javax.persistence.Column(name="STAMP", precision=3, length=11, table="ADIS_ATTRIB_COND_GRP", nullable=false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();

  /**
   * A required column with no default, so it stays null until setUserId is called.
   */
  @javax.persistence.Column(name="USER_ID", precision=0, length=19, table="ADIS_ATTRIB_COND_GRP", nullable=false)
  private Long userId;


  public Long getAttributeCodeId()
  {
    return this.attributeCodeId;
  }

  /**
   * Validates before assigning, so if testFormat throws, the old value stays in place.
   */
  public GloAdisAttribCondGrpDO setAttributeCodeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public Long getAttributeConditionId()
  {
    return this.attributeConditionId;
  }

  public GloAdisAttribCondGrpDO setAttributeConditionId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  public java.util.Date getValidFrom()
  {
    // Returns a copy, so changing the returned Date leaves the entity unchanged.
    return this.validFrom != null ? new java.util.Date(this.validFrom.getTime()) : null;
  }

  public GloAdisAttribCondGrpDO setValidFrom(java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
    // Unlike the key classes, this passes a null on instead of dereferencing it.
    this.validFrom = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.util.Date getValidTo()
  {
    return this.validTo != null ? new java.util.Date(this.validTo.getTime()) : null;
  }

  public GloAdisAttribCondGrpDO setValidTo(java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
    this.validTo = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.util.Date getCreated()
  {
    return this.created != null ? new java.util.Date(this.created.getTime()) : null;
  }

  public GloAdisAttribCondGrpDO setCreated(java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.util.Date getStamp()
  {
    return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
  }

  public GloAdisAttribCondGrpDO setStamp(java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId()
  {
    return this.userId;
  }

  public GloAdisAttribCondGrpDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Ignores validFrom, validTo, stamp and userId. Two rows with the same key but different
   * validity or user compare equal, matching what hashCode hashes.
   */
  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    GloAdisAttribCondGrpDO other = (GloAdisAttribCondGrpDO)aObject;
    if (this.attributeCodeId == null) {
      if (other.attributeCodeId != null)
        return false;
    }
    else if (!this.attributeCodeId.equals(other.attributeCodeId))
      return false;
    if (this.attributeConditionId == null) {
      if (other.attributeConditionId != null)
        return false;
    }
    else if (!this.attributeConditionId.equals(other.attributeConditionId))
      return false;
    if (this.created == null) {
      if (other.created != null)
        return false;
    }
    else if (!this.created.equals(other.created))
      return false;
    return true;
  }

  /**
   * Throws IllegalStateException rather than returning a hash while any key part is null. A new,
   * unsaved entity can therefore not be put in a HashSet before its ids are assigned.
   */
  public int hashCode()
  {
    int PRIME = 31;
    int result = 1;
    if (this.attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    // Each step multiplies the running result by 31 before adding the next part. Ids 5 and 7 give
    // 31+5 = 36, then 36*31+7 = 1123, before created is mixed in.
    result = PRIME * result + this.attributeCodeId.hashCode();

    if (this.attributeConditionId == null) {
      throw new IllegalStateException("Identifier attributeConditionId is null!");
    }
    result = PRIME * result + this.attributeConditionId.hashCode();

    if (this.created == null) {
      throw new IllegalStateException("Identifier created is null!");
    }
    result = PRIME * result + this.created.hashCode();
    return result;
  }

  /**
   * Always passes true as the trace flag.
   */
  public String toString()
  {
    return toString(true);
  }

  /**
   * Leaves the formatting to DataObjectUtility, passing this entity and the caller's trace flag.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
