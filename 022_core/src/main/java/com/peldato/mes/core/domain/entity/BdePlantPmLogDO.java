/*
 * Maps one row of BDE.PLANT_PM_LOG, adding the PLANT_ID key column to the fields it inherits,
 * among them validFrom. The COLUMN enum gives each column's nullability, maximum length, Java type
 * and resource id for labels. Identity is the pair validFrom and plantId, which both equals and
 * hashCode use. setPlantId checks the value's format before storing it and returns this, so
 * setters can be chained.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Data object representing an entry in table: PLANT_PM_LOG
 */
@UniqueKeys(com.peldato.mes.core.domain.entity.BdePlantPmLogUk1UniqueKey.class)
@Entity
@Table(name = "PLANT_PM_LOG",schema = "BDE")
@IdClass(BdePlantPmLogDOBranchKey.class)
public class BdePlantPmLogDO extends com.peldato.mes.core.domain.entity.BdePmLogBaseDO implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = 912881452L;

  /**
   * Second part of the composite key declared through the IdClass; up to 19 digits and not
   * nullable.
   */
  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "PLANT_PM_LOG", nullable = false)
  @Id
  private Long plantId;

  /**
  * column metadata
  */
  public static enum COLUMN implements ColumnInfo
  {
    /**
     * Constructor arguments are resource id, nullable, max length and type; a resource id of 0
     * makes toString fall back to the constant name.
     */
    PM_ID(0 , false , 19 , Long.class),
    VALID_FROM(0 , false , 14 , Date.class),
    VALID_TO(0 , false , 14 , Date.class),
    CREATED(0 , false , 14 , Date.class),
    USER_ID(0 , false , 19 , Long.class),
    STAMP(0 , false , 14 , Date.class),
    INFO_ADD(0 , true , 4000 , String.class),
    INFO_REMOVE(0 , true , 4000 , String.class),
    PLANT_ID(0 , false , 19 , Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    private COLUMN(int aResourceId , boolean isNullable , int aMaxLen , Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    public Class getType()
    {
      return type;
    }

    public int getMaxLength()
    {
      return maxLen;
    }

    public String toString()
    {
      // Only a positive id is looked up in ResourcePool; every constant here has 0, so PM_ID
      // prints as "PM_ID".
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else
      {
        return this.name();
      }
    }

    public boolean isNullable()
    {
      return nullable;
    }

    public int getResourceId()
    {
      return resourceId;
    }

  }

  /**
  * get value of plantId.
  * @return value of plantId.
  */
	public Long getPlantId(){
		return plantId;
	}
	
  /**
  * set value of plantId.
  */
	public BdePlantPmLogDO setPlantId(Long aValue){
		// The format check runs before assignment, so the field changes only after the check
		// returns.
		DataObjectUtility.testFormat(aValue, false, "PLANT_PM_LOG", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}

  /**
  * {@inheritDoc}
  * @see java.lang.Object#equals(Object)
  */
  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    // Comparing classes rather than using instanceof means a subclass instance is never equal to a
    // plain BdePlantPmLogDO.
    if (getClass() != aObject.getClass())
      return false;
    final com.peldato.mes.core.domain.entity.BdePlantPmLogDO other = (com.peldato.mes.core.domain.entity.BdePlantPmLogDO) aObject;
    // Only the two key fields are compared, with null matching null; rows that differ in other
    // columns still count as equal.
    if (validFrom == null)
    {
      if (other.validFrom != null)
        return false;
    }
    else if (!validFrom.equals(other.validFrom))
      return false;
    if (plantId == null)
    {
      if (other.plantId != null)
        return false;
    }
    else if (!plantId.equals(other.plantId))
      return false;
    return true;
  }

  /**
  * {@inheritDoc}
  * @see java.lang.Object#hashCode()
  */
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Unlike equals, hashCode rejects a null key with IllegalStateException, so both keys must be
    // set before the object is used in a hash-based collection.
    if (validFrom == null)
    {
      throw new IllegalStateException("Identifier validFrom is null!");
    }
    // The result is 31*(31 + h(validFrom)) + h(plantId), which is 961 + 31*h(validFrom) +
    // h(plantId), with int overflow wrapping.
    hashCode = PRIME * hashCode + validFrom.hashCode();
    if (plantId == null)
    {
      throw new IllegalStateException("Identifier plantId is null!");
    }
    hashCode = PRIME * hashCode + plantId.hashCode();
    return hashCode;
  }

  /**
  * {@inheritDoc}
  * @see java.lang.Object#toString()
  */
  public String toString()
  {
    // Delegates with trace set to true.
    return toString(true);
  }

  /**
  * {@inheritDoc}
  */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

}
