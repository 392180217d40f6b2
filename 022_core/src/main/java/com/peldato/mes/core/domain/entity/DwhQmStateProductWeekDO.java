package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * DO for the week-aggregation of product states.
 *
 * @since MES 9.50.00
 */
@Entity
@Table(name = "QM_STATE_PRODUCT_WEEK", schema = "DWH")
@UniqueKeys({DwhQmStateProductWeekUnique1UniqueKey.class})
@MappedClass(name = "QmProductStateWeek", description = "Week-aggregation of product-states in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
public class DwhQmStateProductWeekDO extends DwhQmStateProductBaseDO implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = 1761471189L;

  /** Enum for all table columns. */
  public enum COLUMN implements ColumnInfo
  {
    /** Primary key. */
    ID(0, false, 19, Long.class),
    /**
     * Start and end of the aggregation period as 19-digit numbers; DATE_FROM and DATE_TO hold the
     * same bounds as dates.
     */
    DATETIME_FROM(0, false, 19, Long.class),
    DATETIME_TO(0, false, 19, Long.class),
    /** Number of products checked. */
    TOTAL(0, false, 9, Integer.class),
    /** Number of products checked ok and faultless. */
    FIRST_PASS(0, false, 9, Integer.class),
    /** Number of products with all verifications checked and valid. */
    PASS(0, false, 9, Integer.class),
    /** Number of products with not all verifications checked or valid. */
    FAIL(0, false, 9, Integer.class),
    /** Number of products scrapped. */
    SCRAP(0, false, 9, Integer.class),
    /** Number of erroneous products. */
    ERRONEOUS(0, false, 9, Integer.class),
    /** Number of pseudo-erroneous products. */
    PSEUDO_ERRONEOUS(0, false, 9, Integer.class),
    /** Number of products with failures. */
    FAILURE(0, false, 9, Integer.class),
    /** Number of products with pseudo-failures. */
    PSEUDO_FAILURE(0, false, 9, Integer.class),
    /** Foreign key to the owning workstep. */
    QM_WORKSTEP_ID(0, false, 19, Long.class),
    /** Foreign key to the owning order. */
    QM_ORDER_ID(0, false, 19, Long.class),
    /** Human readable date and time. */
    DATE_FROM(0, false, 14, Date.class),
    /** Human readable date and time. */
    DATE_TO(0, false, 14, Date.class),
    /** Creation of this entity. */
    CREATED(0, true, 14, Date.class),
    /** Last update of this entity.. */
    STAMP(0, true, 14, Date.class),
    /** Number of products with solder-failure. */
    FAILURE_SOLDERING_POINT(0, false, 9, Integer.class),
    /**
     * Unlike the other counters, these two columns may be null.
     */
    IN_PROCESS(0, true, 9, Integer.class),
    INVALID(0, true, 9, Integer.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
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
      // A resource id of 0 means no localized label, so the enum constant name is shown instead;
      // every column here uses 0.
      if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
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
   * Constructs a new empty DwhQmStateProductWeekDO object.
   */
  public DwhQmStateProductWeekDO()
  {
    // Creation and last-update times both start as the construction time; the table allows them to
    // be null, but a new object never leaves them empty.
    created = new Date();
    stamp = new Date();
    // The soldering-failure counter column is not nullable, so it starts at 0.
    failureSolderingPoint = 0;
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

    if (getClass() != aObject.getClass())
    {
      return false;
    }
    final DwhQmStateProductWeekDO other = (DwhQmStateProductWeekDO) aObject;

    // Equality rests on id alone; two unsaved objects with null ids compare equal whatever their
    // counters hold.
    if (id == null)
    {
      if (other.id != null)
      {
        return false;
      }
    }
    else if (!id.equals(other.id))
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
    // Throws on a null id rather than hashing it, so an unsaved object cannot be put in a hash set
    // or map key until its id is assigned.
    if (id == null)
    {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  @Override
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

}
