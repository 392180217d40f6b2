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
 * Mapping for DatabaseObject DwhQmStateProcessWeek
 * DO for schema dwh and table QM_STATE_PROCESS_WEEK contains generated methods
 * for mapping the domain classes with the table in database.
 *
 * The attributes are inherited from DwhQmStateProcessBaseDO; the enum
 * COLUMN lists all the columns of the table.
 * The method <code>equals(Object)</code> makes it possible to compare
 * objects of this class.
 * The method <code>toString()</code> gives out a readable but
 * identifiable string that shows all the elements.
 */
@MappedClass(
  name = "QmProcessStateWeek",
  direction = MappedClass.Direction.OUT,
  description = "Week-aggregation of process-states in qm",
  since = "9.50.00")
@UniqueKeys(DwhQmStateProcessWeekUnique1UniqueKey.class)
@Entity
@Table(name = "QM_STATE_PROCESS_WEEK", schema = "DWH")
public class DwhQmStateProcessWeekDO extends com.peldato.mes.core.domain.entity.DwhQmStateProcessBaseDO implements Serializable, DO {
  
  /**
   * serialVersionUID is static and not persisted; the Transient mark keeps the mapping layer from
   * treating it as a column.
   */
  @Transient
  private static final long serialVersionUID = -605642060L;
  
  /** 
   * Enum to get every single attribute of this class in a dynamic manner.
   * Provides some useful methods like getting the type,
   * getting the maximum length and converting to
   * human readable name (saved in resource)
   */
  public static enum COLUMN implements ColumnInfo {
    
    /**
     * The constants follow the table's columns. The arguments are resource id, nullable, maximum
     * length and Java type. A resource id of 0 means toString falls back to the constant name.
     */
    ID(0, false, 19, Long.class),
    DATETIME_FROM(0, false, 19, Long.class),
    DATETIME_TO(0, false, 19, Long.class),
    TOTAL(0, false, 9, Integer.class),
    PASS(0, false, 9, Integer.class),
    FAIL(0, false, 9, Integer.class),
    SCRAP(0, false, 9, Integer.class),
    FAILURE(0, false, 9, Integer.class),
    PSEUDO_FAILURE(0, false, 9, Integer.class),
    INDIVIDUAL_ITEM(0, false, 9, Integer.class),
    QM_STATION_ID(0, false, 19, Long.class),
    QM_ORDER_ID(0, false, 19, Long.class),
    DATE_FROM(0, false, 14, Date.class),
    DATE_TO(0, false, 14, Date.class),
    /**
     * Only CREATED, STAMP, IN_PROCESS and INVALID may hold NULL; every other column must carry a
     * value.
     */
    CREATED(0, true, 14, Date.class),
    STAMP(0, true, 14, Date.class),
    FAILURE_SOLDERING_POINT(0, false, 9, Integer.class),
    IN_PROCESS(0, true, 9, Integer.class),
    INVALID(0, true, 9, Integer.class);
    
    // private instance-variables
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    
    /**
     * Constructor of enum COLUMN
     *
     * @param  aResourceId the ID of the resource to be loaded
     * @param  isNullable true if the attribute may be NULL
     * @param  aMaxLen the maximum number of chars
     * @param  aType the java type of the attribute
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }
    
    /**
     * Gets the attribute type.
     * @return the element type
     */
    @Override
    public Class getType() {
      return type;
    }
    
    /**
     * Gets the attribute maxLength.
     * @return the element max-length of the enum
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }
    
    /**
     * Prints content of the enum.
     * Pools the value of the enum for resource
     * and returns the content of the resource
     * or the java-internal name.
     * @return the current content as string
     */
    @Override
    public String toString() {
      // Only a positive id is looked up in ResourcePool. With 0 on every constant here, name() is
      // what gets returned.
      if(resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }
    
    /**
     * Tests if attribute is nullable.
     * @return TRUE if element may be <code>null</code>
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }
    
    /**
     * Gets the attribute resourceId.
     * @return the element with the id of the corresponding
     *         resource for this attribute 
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  }
  
  /**
   * Constructor
   */
  public DwhQmStateProcessWeekDO() {
    // constructor needed by JPA
    created = new Date();
    // New rows start with created and stamp set to the construction time and failureSolderingPoint
    // set to 0. This gives the non-nullable FAILURE_SOLDERING_POINT column a value before anything
    // else is set.
    stamp = new Date();
    failureSolderingPoint = 0;
  }
  
  /**
   * Compares this DO with a given DO.
   * The method returns true if both have the same database-id.
   *
   * @param aObject to compare the actual object with
   * @return true, if aObject is the same as "this"
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    // Exact class comparison keeps a Week row from ever equalling a Year row that carries the same
    // id.
    if (getClass() != aObject.getClass())
      return false;
    final DwhQmStateProcessWeekDO other = (DwhQmStateProcessWeekDO) aObject;
    // Identity rests only on id. Two rows that have not been saved yet (both ids null) compare
    // equal even when their other fields differ.
    if (id == null) {
      if (other.id != null) return false;
    } else if (!id.equals(other.id)) return false;
    return true;
  }
    
  /**
   * determines a hash-value for the current DO.
   * It makes use of the database-id.
   *
   * @return the hash value for this DO with respect of the database-id
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Hashing a row that has not been saved throws an exception. Do not put a new DO into a
    // hash-based collection before its id is assigned.
    if (id == null) throw new IllegalStateException("Identifier id is null!");
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }
    
  /**
   * Collects all attributes of the element to a readable String.
   * @return the values of the element as readable String
   */
  @Override
  public String toString()  {
    // The default form delegates with trace set to true.
    return toString(true);
  }
    
  /**
   * Collects all attributes of the element to a readable String.  
   * @return the values of the element as readable String
   */
  @Override
  public String toString(boolean trace)  {
    return DataObjectUtility.toString(this, trace);
  }

}
