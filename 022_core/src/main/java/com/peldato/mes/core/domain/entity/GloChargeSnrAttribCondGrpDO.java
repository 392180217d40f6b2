/*
 * Maps one row of GLO.CHARGE_SNR_ATTRIB_COND_GRP, which links an attribute code id to an attribute
 * condition id for a period starting at validFrom, with audit columns for stamp, creation time and
 * user. The three @Id fields form the composite key described by
 * GloChargeSnrAttribCondGrpDOBranchKey, whose field names match them. Setters validate through
 * DataObjectUtility.testFormat and return this for chaining. Date values are copied on the way in
 * and out, and equals and hashCode look only at the three key fields.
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
@Table(name = "CHARGE_SNR_ATTRIB_COND_GRP", schema = "GLO")
@IdClass(GloChargeSnrAttribCondGrpDOBranchKey.class)
public class GloChargeSnrAttribCondGrpDO
    implements Serializable, AttributeConditionGroup<GloChargeSnrAttribCondGrpDO>
{

  @Transient
  private static final long serialVersionUID = -677579327L;

  /** Column metadata. */
  public static enum COLUMN implements ColumnInfo
  {
    /** ATTRIBUTE_CODE_ID */
    ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
    /** ATTRIBUTE_CONDITION_ID */
    ATTRIBUTE_CONDITION_ID(0, false, 19, Long.class),
    /** VALID_FROM */
    VALID_FROM(0, false, 14, Date.class),
    /** VALID_TO */
    VALID_TO(0, false, 14, Date.class),
    /** STAMP */
    STAMP(0, false, 14, Date.class),
    /** CREATED */
    CREATED(0, false, 14, Date.class),
    /** USER_ID */
    USER_ID(0, false, 19, Long.class);

    private final int    maxLen;

    private final boolean nullable;

    private final int resourceId;

    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return this.type;
    }

    @Override
    public int getMaxLength()
    {
      return this.maxLen;
    }

    @Override
    public String toString()
    {
      // Only a positive resource id is looked up in the ResourcePool singleton; an id of 0 or
      // below yields name(), for example VALID_FROM.
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable()
    {
      return this.nullable;
    }

    @Override
    public int getResourceId()
    {
      return this.resourceId;
    }
  }

  @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_COND_GRP", nullable = false)
  @Id
  private Long                         attributeCodeId;
  @Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_COND_GRP", nullable = false)
  @Id
  private Long                         attributeConditionId;
  /**
   * Date columns are declared with length 14 and precision 3, and their setters pass these same
   * numbers to testFormat.
   */
  @Column(name = "VALID_FROM", precision = 3, length = 14, table = "CHARGE_SNR_ATTRIB_COND_GRP", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date                         validFrom;
  @Column(name = "VALID_TO", precision = 3, length = 14, table = "CHARGE_SNR_ATTRIB_COND_GRP", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date                         validTo;
  @Column(name = "STAMP", precision = 3, length = 14, table = "CHARGE_SNR_ATTRIB_COND_GRP", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date                         stamp;
  @Column(name = "CREATED", precision = 3, length = 14, table = "CHARGE_SNR_ATTRIB_COND_GRP", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date                         created;
  @Column(name = "USER_ID", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_COND_GRP", nullable = false)
  private Long                         userId;

  /**
   * validFrom, stamp and created start at the moment of construction, and validTo starts at a
   * fixed constant, so a fresh instance already has non-null dates. The two id fields and userId
   * stay null until they are set.
   */
  public GloChargeSnrAttribCondGrpDO()
  {
    this.validFrom = new Date();
    this.validTo = new Date(32535212399000L);
    this.stamp = new Date();
    this.created = new Date();
  }

  public Long getAttributeCodeId()
  {
    return attributeCodeId;
  }

  @Override
  public GloChargeSnrAttribCondGrpDO setAttributeCodeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public Long getAttributeConditionId()
  {
    return attributeConditionId;
  }

  @Override
  public GloChargeSnrAttribCondGrpDO setAttributeConditionId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  public Date getValidFrom()
  {
    // Returns a copy, so changing the returned Date does not alter the entity; null stays null.
    return validFrom != null ? new Date(validFrom.getTime()) : null;
  }

  @Override
  public GloChargeSnrAttribCondGrpDO setValidFrom(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
    // Stores a copy of the caller's Date. A null value is kept as null unless testFormat rejects
    // it first.
    this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getValidTo()
  {
    return validTo != null ? new Date(validTo.getTime()) : null;
  }

  @Override
  public GloChargeSnrAttribCondGrpDO setValidTo(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_COND_GRP", "VALID_TO", 14, 3, false);
    this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  @Override
  public GloChargeSnrAttribCondGrpDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_COND_GRP", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  @Override
  public GloChargeSnrAttribCondGrpDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_COND_GRP", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId()
  {
    return userId;
  }

  @Override
  public GloChargeSnrAttribCondGrpDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }

    if (aObject == null)
    {
      return false;
    }

    if (this.getClass() != aObject.getClass())
    {
      return false;
    }

    final GloChargeSnrAttribCondGrpDO other = (GloChargeSnrAttribCondGrpDO) aObject;
    // Identity rests only on the three key fields. validTo, stamp, created and userId are ignored,
    // so two rows with the same key and start date compare equal even when their audit data
    // differs.
    if (this.attributeCodeId == null)
    {
      if (other.attributeCodeId != null)
      {
        return false;
      }
    }
    else if (!this.attributeCodeId.equals(other.attributeCodeId))
    {
      return false;
    }
    if (this.attributeConditionId == null)
    {
      if (other.attributeConditionId != null)
      {
        return false;
      }
    }
    else if (!this.attributeConditionId.equals(other.attributeConditionId))
    {
      return false;
    }
    // Date.equals compares millisecond time, so start dates that differ by one millisecond make
    // the entities unequal.
    if (this.validFrom == null)
    {
      if (other.validFrom != null)
      {
        return false;
      }
    }
    else if (!this.validFrom.equals(other.validFrom))
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Unlike equals, hashing requires all three key fields. A new instance whose attributeCodeId
    // or attributeConditionId is still null throws IllegalStateException, for example when it is
    // added to a HashSet before the ids are set.
    if (this.attributeCodeId != null)
    {
      hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
    }
    else
    {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }

    if (this.attributeConditionId != null)
    {
      hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
    }
    else
    {
      throw new IllegalStateException("Identifier attributeConditionId is null!");
    }

    if (this.validFrom != null)
    {
      hashCode = PRIME * hashCode + this.validFrom.hashCode();
    }
    else
    {
      throw new IllegalStateException("Identifier validFrom is null!");
    }

    // With PRIME 31 the result is 31 * (31 * (31 + h1) + h2) + h3, where h1, h2 and h3 are the
    // hash codes of the three key fields in order.
    return hashCode;
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  /**
   * trace is passed unchanged to DataObjectUtility.toString; the no-arg toString passes true.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
