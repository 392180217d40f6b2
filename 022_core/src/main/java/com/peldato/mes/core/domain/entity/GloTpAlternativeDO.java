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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data object for the table TP_ALTERNATIVE
 * 
 */
@UniqueKeys(GloTpAlternativeUniqueUniqueKey.class)
@Entity
@Table(name = "TP_ALTERNATIVE", schema = "GLO")
public class GloTpAlternativeDO implements Serializable, DO {

  /**
   * The serial version UID must stay stable so serialized instances stay readable across builds.
   */
  @Transient
  private static final long serialVersionUID = -32185874;



  /**
   * The id is drawn from SEQ_TP_ALTERNATIVE on persist, so it is null until the entity is saved.
   */
  @Column(name = "ID", nullable = false, precision = 0, length = 19, table = "TP_ALTERNATIVE")
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TP_ALTERNATIVE")
  @Id
  private Long id;

  /**
   * STAMP and CREATED default to construction time, so they are non-null for new instances.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "STAMP", nullable = false, precision = 3, length = 14, table = "TP_ALTERNATIVE")
  private Date stamp = new Date();

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "CREATED", nullable = false, precision = 3, length = 14, table = "TP_ALTERNATIVE")
  private Date created = new Date();

  @Column(name = "USER_ID", nullable = false, precision = 0, length = 19, table = "TP_ALTERNATIVE")
  private Long userId;

  /**
   * A_NAME together with PLANT_ID forms the unique key described by
   * GloTpAlternativeUniqueUniqueKey.
   */
  @Column(name = "A_NAME", nullable = false, precision = 0, length = 80, table = "TP_ALTERNATIVE")
  private String name;

  @Column(name = "DESCRIPTION", nullable = true, precision = 0, length = 200, table = "TP_ALTERNATIVE")
  private String description;

  @Column(name = "PLANT_ID", nullable = false, precision = 0, length = 19, table = "TP_ALTERNATIVE")
  private Long plantId;

  /**
   * Default constructor
   */
  public GloTpAlternativeDO() {

  }

  /**
   * Method describes how to get the attribute ID from DO GloTpAlternativeDO
   * 
   * @return a <code>Long</code> value
   */
  public Long getId() {
    return id;
  }

  /**
   * Method describes how to set the attribute ID for DO GloTpAlternativeDO
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloTpAlternativeDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloTpAlternativeDO setId(Long aValue) {
    // Rejects null, so the id cannot be cleared once set through this method.
    DataObjectUtility.testFormat(aValue, false, "TP_ALTERNATIVE", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * Method describes how to get the attribute STAMP from DO GloTpAlternativeDO
   * 
   * @return a <code>Date</code> defined by the attribute
   */
  public Date getStamp() {
    // Returns a copy so the stored timestamp cannot be changed through the returned Date.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Method describes how to set the attribute STAMP for DO GloTpAlternativeDO
   * 
   * @param aValue a <code>Date</code> value
   * @return a <code>GloTpAlternativeDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Date violates the db format
   */
  public GloTpAlternativeDO setStamp(Date aValue) {
    // The timestamp is checked against the 14-length, precision 3 column format and stored as a
    // copy.
    DataObjectUtility.testFormat(aValue, false, "TP_ALTERNATIVE", "STAMP", 14, 3, false);
    stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Method describes how to get the attribute CREATED from DO GloTpAlternativeDO
   * 
   * @return a <code>Date</code> defined by the attribute
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Method describes how to set the attribute CREATED for DO GloTpAlternativeDO
   * 
   * @param aValue a <code>Date</code> value
   * @return a <code>GloTpAlternativeDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Date violates the db format
   */
  public GloTpAlternativeDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TP_ALTERNATIVE", "CREATED", 14, 3, false);
    created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Method describes how to get the attribute USER_ID from DO GloTpAlternativeDO
   * 
   * @return a <code>Long</code> value
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Method describes how to set the attribute USER_ID for DO GloTpAlternativeDO
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloTpAlternativeDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloTpAlternativeDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TP_ALTERNATIVE", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Method describes how to get the attribute A_NAME from DO GloTpAlternativeDO
   * 
   * Name is also part of unique constraint
   * 
   * @return a <code>String</code> value
   */
  public String getName() {
    return name;
  }

  /**
   * Method describes how to set the attribute A_NAME for DO GloTpAlternativeDO
   * 
   * Name is also part of unique constraint
   * 
   * @param aValue a <code>String</code> value
   * @return a <code>GloTpAlternativeDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given String violates the db format
   */
  public GloTpAlternativeDO setName(String aValue) {
    // Rejects null and anything that does not fit the 80-character A_NAME column.
    DataObjectUtility.testFormat(aValue, false, "TP_ALTERNATIVE", "A_NAME", 80, 0, false);
    name = aValue;
    return this;
  }

  /**
   * Method describes how to get the attribute DESCRIPTION from DO GloTpAlternativeDO
   * 
   * @return a <code>String</code> value
   */
  public String getDescription() {
    return description;
  }

  /**
   * Method describes how to set the attribute DESCRIPTION for DO GloTpAlternativeDO
   * 
   * @param aValue a <code>String</code> value
   * @return a <code>GloTpAlternativeDO</code> instance
   * @exception java.lang.IllegalArgumentException The given String violates the db format
   */
  public GloTpAlternativeDO setDescription(String aValue) {
    // DESCRIPTION is the only nullable column here, so null passes this check while over-length
    // text still fails.
    DataObjectUtility.testFormat(aValue, true, "TP_ALTERNATIVE", "DESCRIPTION", 200, 0, false);
    description = aValue;
    return this;
  }

  /**
   * Method describes how to get the attribute PLANT_ID from DO GloTpAlternativeDO
   * 
   * @return a <code>Long</code> value
   */
  public Long getPlantId() {
    return plantId;
  }

  /**
   * Method describes how to set the attribute PLANT_ID for DO GloTpAlternativeDO
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloTpAlternativeDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloTpAlternativeDO setPlantId(Long aValue) {
    // PLANT_ID is the second part of the unique key with A_NAME.
    DataObjectUtility.testFormat(aValue, false, "TP_ALTERNATIVE", "PLANT_ID", 19, 0, false);
    plantId = aValue;
    return this;
  }

  /**
   * Method describes how to compare with other DO GloTpAlternativeDO
   * 
   * @param aObject the other instance to compare with
   * @return a <code>boolean</code> value
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final GloTpAlternativeDO other = (GloTpAlternativeDO) aObject;

    // Equality rests on the generated id alone; two unsaved instances, both with null ids, compare
    // equal.
    if (id == null) {
      if (other.id != null)
        return false;
    } else if (!id.equals(other.id))
      return false;
    return true;
  }

  /**
   * Method describes how to calculate the hash code for DO GloTpAlternativeDO
   * 
   * @return a <code>int</code> value
   */
  @Override
  public int hashCode() {
    // Only the id is hashed; with id 5 the result is 31*1+5 = 36.
    int result = 1;
    final int PRIME = 31;

    // Throws until the id is assigned, so unsaved instances cannot be placed in hash-based
    // collections.
    if (id == null)
      throw new IllegalStateException("Identifier id is null!");
    result = PRIME * result + id.hashCode();
    return result;
  }

  /**
   * Method describes how to transform DO GloTpAlternativeDO to a string
   * 
   * @return a <code>String</code> value
   */
  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Method describes how to transform DO GloTpAlternativeDO to a string
   * 
   * @param trace the trace of values to string
   * @return a <code>String</code> value
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * The COLUMN's for the table TP_ALTERNATIVE
   * 
   */
  public static enum COLUMN implements ColumnInfo {
    /** Column for attribute ID (ID) */

    ID(0, false, 19, Long.class),
    /** Column for attribute STAMP (STAMP) */

    STAMP(0, false, 14, Date.class),
    /** Column for attribute CREATED (CREATED) */

    CREATED(0, false, 14, Date.class),
    /** Column for attribute USER_ID (USER_ID) */

    USER_ID(0, false, 19, Long.class),
    /** Column for attribute A_NAME (NAME) */

    A_NAME(0, false, 80, String.class),
    /** Column for attribute DESCRIPTION (DESCRIPTION) */

    DESCRIPTION(0, true, 200, String.class),
    /** Column for attribute PLANT_ID (PLANT_ID) */

    PLANT_ID(0, false, 19, Long.class);
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    /**
     * Creates a new Enumeration instance.
     *
     * @param aResourceId ID of resource entry
     * @param isNullable indicates if the column is nullable true=is nullable, false= is NOT nullable
     * @param aMaxLen the maximum length of the column
     * @param aType java type associated with this column
     */

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {

      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /**
     *
     * @return java type associated with this column
     */
    @Override
    public Class getType() {
      return type;
    }

    /**
     *
     * @return maximum length of the column
     */
    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    /**
     *
     * @return the resource text of the column if a resource id is set, otherwise the column name
     */
    @Override
    public String toString() {
      // With resource id 0 on every constant, the enum constant name is returned.
      if (resourceId > 0)
        return ResourcePool.getInstance().getString(resourceId);
      else
        return name();
    }

    /**
     *
     * @return indicates if the column is nullable (true=is nullable, false= is NOT nullable)
     */
    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    /**
     * @return resource id
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  }


}
