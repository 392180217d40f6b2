/*
 * Maps one row of GLO.RC_FUNCTION_EDIT onto a GloRcFunctionBaseDO subclass. The row is keyed by
 * two ids: rcFunctionId, inherited from the base class, and rcRevId, declared here, both matched
 * through the GloRcFunctionEditDOBranchKey id class. The COLUMN enum lists each table column with
 * its nullability, maximum length and Java type. equals and hashCode work on the two key ids only.
 * toGloRcFunction copies the column values into a new GloRcFunctionDO. getFuncsteps hands out the
 * inherited step set, creating it on first use.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@SuppressWarnings("unused")
@Entity
@IdClass(GloRcFunctionEditDOBranchKey.class)
@Table(name = "RC_FUNCTION_EDIT", schema = "GLO")
public class GloRcFunctionEditDO
    extends GloRcFunctionBaseDO
    implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = 505156452L;

  /**
   * Public constant holding a named-query key string; it is marked transient, so it is not mapped
   * to any column.
   */
  @Transient
  public final static String FETCH_BY_RC_REV_ID = "com.peldato.mes.core.domain.entity.GloRcFunctionDO.FETCH_BY_RC_REV_ID";

  /**
   * Enumeration of table columns.
   */
  public static enum COLUMN
      implements ColumnInfo
  {
    /**
     * Arguments follow the constructor order: resource id, nullable flag, maximum length, Java
     * type. Every constant here passes resource id 0, so toString returns the plain constant name.
     */
    CREATED(0, true, 11, Date.class),
    NAME(0, false, 60, String.class),
    NR(0, true, 14, Double.class),
    RC_FUNCTION_ID(0, false, 19, Long.class),
    REMARK(0, true, 256, String.class),
    STAMP(0, true, 11, Date.class),
    USER_ID(0, false, 19, Long.class),
    RC_REV_ID(0, false, 19, Long.class),
    RC_ID(0, false, 19, Long.class),
    SAMPLE_DEFINITION_ID(0, true, 19, Long.class),
    TP_CRITERION_GROUP_ID(0, true, 19, Long.class);

    private final int maxLen;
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
      return maxLen;
    }

    @Override
    public String toString()
    {
      // Only a positive resource id is looked up in ResourcePool; zero or a negative id falls back
      // to name().
      if (this.resourceId > 0)
        return ResourcePool.getInstance().getString(this.resourceId);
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
   * Second part of the composite key; with the inherited rcFunctionId it must line up with the
   * fields of GloRcFunctionEditDOBranchKey.
   */
  @Column(name = "RC_REV_ID", table = "RC_FUNCTION_EDIT", nullable = false, length = 19)
  @Id
  private Long rcRevId;

  /**
   * Sets created and stamp to the current time and nr to 0.0; both key ids stay null until they
   * are set.
   */
  public GloRcFunctionEditDO()
  {
    this.created = new Date();
    this.nr = 0.0;
    this.stamp = new Date();
  }

  public Long getRcRevId()
  {
    return this.rcRevId;
  }

  public GloRcFunctionEditDO setRcRevId(Long aValue)
  {
    // Passes non-nullable, table RC_FUNCTION_EDIT, column RC_REV_ID and length 19 to
    // DataObjectUtility.testFormat before the value is stored.
    DataObjectUtility.testFormat(aValue, false, "RC_FUNCTION_EDIT", "RC_REV_ID", 19, 0, false);
    this.rcRevId = aValue;
    return this;
  }

  /**
   * Two objects are equal when rcFunctionId and rcRevId both match, and two null ids count as a
   * match. The exact-class check keeps subclasses from comparing equal.
   */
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
    final GloRcFunctionEditDO other = (GloRcFunctionEditDO) aObject;
    if (this.rcFunctionId == null)
    {
      if (other.rcFunctionId != null)
      {
        return false;
      }
    } else if (!this.rcFunctionId.equals(other.rcFunctionId))
    {
      return false;
    }
    if (this.rcRevId == null)
    {
      if (other.rcRevId != null)
      {
        return false;
      }
    } else if (!this.rcRevId.equals(other.rcRevId))
    {
      return false;
    }
    return true;
  }

  /**
   * Throws instead of hashing while either key id is null, so an unkeyed object can't go into a
   * hash set or map. With rcFunctionId 5 and rcRevId 7: 31*1+5 = 36, then 31*36+7 = 1123.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    if (this.rcFunctionId == null)
    {
      throw new IllegalStateException("Identifier rcFunctionId is null!");
    }
    hashCode = PRIME * hashCode + this.rcFunctionId.hashCode();
    if (this.rcRevId == null)
    {
      throw new IllegalStateException("Identifier rcRevId is null!");
    }
    hashCode = PRIME * hashCode + this.rcRevId.hashCode();
    return hashCode;
  }

  /**
   * The flag is handed straight to DataObjectUtility.toString; the no-argument toString passes
   * true.
   */
  @Override
  public String toString(boolean aFireOnLoadEvent)
  {
    return DataObjectUtility.toString(this, aFireOnLoadEvent);
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  /**
   * convert to GloRcFunction with same Id.
   * 
   * @return the newly created object.
   */
  public GloRcFunctionDO toGloRcFunction()
  {
    // Copies each column value except RC_REV_ID into a fresh GloRcFunctionDO, so the result shares
    // the rcFunctionId but carries no revision. The funcsteps set is not copied.
    final GloRcFunctionDO tf = new GloRcFunctionDO();
    tf.setCreated(getCreated());
    tf.setName(getName());
    tf.setNr(getNr());
    tf.setRcFunctionId(getRcFunctionId());
    tf.setRcId(getRcId());
    tf.setRemark(getRemark());
    tf.setStamp(getStamp());
    tf.setUserId(getUserId());
    tf.setSampleDefinitionId(getSampleDefinitionId());
    tf.setTpCriterionGroupId(getTpCriterionGroupId());
    return tf;
  }

  /**
   * 
   * @return the function steps, created empty on first access.
   */
  @Override
  public LinkedHashSet<GloRcFuncstepEditDO> getFuncsteps()
  {
    // Created lazily as a LinkedHashSet, so steps keep insertion order and later calls return the
    // same set instance.
    if (super.funcsteps == null)
    {
      super.funcsteps = new LinkedHashSet<GloRcFuncstepEditDO>();
    }
    return (LinkedHashSet<GloRcFuncstepEditDO>) super.funcsteps;
  }
}
