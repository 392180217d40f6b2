package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data object for the table START_EVENT_MAT_FILTER
 * 
 */
@Entity
@Table(name = "START_EVENT_MAT_FILTER", schema = "GLO")
@IdClass(GloStartEventMatFilterDOBranchKey.class)
public class GloStartEventMatFilterDO implements Serializable, DO {

  /**
   * The serial version UID must stay stable, or serialized instances written by one build cannot
   * be read by another.
   */
  @Transient
  private static final long serialVersionUID = -1878191662;



  /**
   * STAMP starts at construction time, so a new instance already carries a non-null value for this
   * NOT NULL column.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "STAMP", nullable = false, precision = 3, length = 14, table = "START_EVENT_MAT_FILTER")
  private Date stamp = new Date();

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "CREATED", nullable = false, precision = 3, length = 14, table = "START_EVENT_MAT_FILTER")
  private Date created = new Date();

  @Column(name = "USER_ID", nullable = false, precision = 0, length = 19, table = "START_EVENT_MAT_FILTER")
  private Long userId;

  @Column(name = "SAMPLE_INSPECTION_ID", nullable = false, precision = 0, length = 19, table = "START_EVENT_MAT_FILTER")
  @Id
  private Long sampleInspectionId;

  @Column(name = "ARTGRP_ID", nullable = false, precision = 0, length = 19, table = "START_EVENT_MAT_FILTER")
  @Id
  private Long artgrpId;

  @Column(name = "OBJECT_ID", nullable = false, precision = 0, length = 19, table = "START_EVENT_MAT_FILTER")
  @Id
  private Long objectId;

  /**
   * part and partGroup are transient; they are never persisted, and equals and hashCode ignore
   * them, so they hold only loaded companion objects.
   */
  @Transient
  private GloAdisDO part;
  @Transient
  private GloArtgrpDO partGroup;

  /**
   * Default constructor
   */
  public GloStartEventMatFilterDO() {

  }


  /**
   * Method describes how to get the attribute STAMP from DO GloStartEventMatFilterDO
   * 
   * @return a <code>Date</code> defined by the attribute
   */
  public Date getStamp() {
    // Returns a copy so callers cannot change the stored timestamp through the mutable Date.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Method describes how to set the attribute STAMP for DO GloStartEventMatFilterDO
   * 
   * @param aValue a <code>Date</code> value
   * @return a <code>GloStartEventMatFilterDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Date violates the db format
   */
  public GloStartEventMatFilterDO setStamp(Date aValue) {
    // Passing false for nullability makes null a rejected value here, although the assignment
    // below still handles null.
    DataObjectUtility.testFormat(aValue, false, "START_EVENT_MAT_FILTER", "STAMP", 14, 3, false);
    // Stores a copy so later changes to the caller's Date do not reach this entity.
    stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Method describes how to get the attribute CREATED from DO GloStartEventMatFilterDO
   * 
   * @return a <code>Date</code> defined by the attribute
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Method describes how to set the attribute CREATED for DO GloStartEventMatFilterDO
   * 
   * @param aValue a <code>Date</code> value
   * @return a <code>GloStartEventMatFilterDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Date violates the db format
   */
  public GloStartEventMatFilterDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "START_EVENT_MAT_FILTER", "CREATED", 14, 3, false);
    created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Method describes how to get the attribute USER_ID from DO GloStartEventMatFilterDO
   * 
   * @return a <code>Long</code> value
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Method describes how to set the attribute USER_ID for DO GloStartEventMatFilterDO
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloStartEventMatFilterDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloStartEventMatFilterDO setUserId(Long aValue) {
    // Checks the value against the 19-digit, scale 0 column format before it is stored.
    DataObjectUtility.testFormat(aValue, false, "START_EVENT_MAT_FILTER", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Method describes how to get the attribute SAMPLE_INSPECTION_ID from DO GloStartEventMatFilterDO
   * 
   * @return a <code>Long</code> value
   */
  public Long getSampleInspectionId() {
    return sampleInspectionId;
  }

  /**
   * Method describes how to set the attribute SAMPLE_INSPECTION_ID for DO GloStartEventMatFilterDO
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloStartEventMatFilterDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloStartEventMatFilterDO setSampleInspectionId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "START_EVENT_MAT_FILTER", "SAMPLE_INSPECTION_ID", 19, 0, false);
    sampleInspectionId = aValue;
    return this;
  }

  /**
   * Method describes how to get the attribute ARTGRP_ID from DO GloStartEventMatFilterDO
   * 
   * @return a <code>Long</code> value
   */
  public Long getArtgrpId() {
    return artgrpId;
  }

  /**
   * Method describes how to set the attribute ARTGRP_ID for DO GloStartEventMatFilterDO
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloStartEventMatFilterDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloStartEventMatFilterDO setArtgrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "START_EVENT_MAT_FILTER", "ARTGRP_ID", 19, 0, false);
    artgrpId = aValue;
    return this;
  }

  /**
   * Method describes how to get the attribute OBJECT_ID from DO GloStartEventMatFilterDO
   * 
   * @return a <code>Long</code> value
   */
  public Long getObjectId() {
    return objectId;
  }

  /**
   * Method describes how to set the attribute OBJECT_ID for DO GloStartEventMatFilterDO
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloStartEventMatFilterDO</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloStartEventMatFilterDO setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "START_EVENT_MAT_FILTER", "OBJECT_ID", 19, 0, false);
    objectId = aValue;
    return this;
  }

  /**
   * Method describes how to compare with other DO GloStartEventMatFilterDO
   * 
   * @param aObject the other instance to compare with
   * @return a <code>boolean</code> value
   */
  @Override
  public boolean equals(Object aObject) {
    // Equality uses only the three key columns; two rows with the same key but different STAMP,
    // USER_ID or transient objects compare equal.
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final GloStartEventMatFilterDO other = (GloStartEventMatFilterDO) aObject;

    // Two null keys count as equal, even though hashCode throws for such instances.
    if (sampleInspectionId == null) {
      if (other.sampleInspectionId != null)
        return false;
    } else if (!sampleInspectionId.equals(other.sampleInspectionId))
      return false;
    if (artgrpId == null) {
      if (other.artgrpId != null)
        return false;
    } else if (!artgrpId.equals(other.artgrpId))
      return false;
    if (objectId == null) {
      if (other.objectId != null)
        return false;
    } else if (!objectId.equals(other.objectId))
      return false;
    return true;
  }

  /**
   * Method describes how to calculate the hash code for DO GloStartEventMatFilterDO
   * 
   * @return a <code>int</code> value
   */
  @Override
  public int hashCode() {
    // Hash over the three key fields in fixed order, starting at 1 with multiplier 31; with all
    // ids 1 it gives ((31+1)*31+1)*31+1 = 30784.
    int result = 1;
    final int PRIME = 31;

    // Fails fast when an id is unset, so an unsaved or half-built instance cannot be put into a
    // hash-based collection.
    if (sampleInspectionId == null)
      throw new IllegalStateException("Identifier sampleInspectionId is null!");
    result = PRIME * result + sampleInspectionId.hashCode();

    if (artgrpId == null)
      throw new IllegalStateException("Identifier artgrpId is null!");
    result = PRIME * result + artgrpId.hashCode();

    if (objectId == null)
      throw new IllegalStateException("Identifier objectId is null!");
    result = PRIME * result + objectId.hashCode();
    return result;
  }

  /**
   * Method describes how to transform DO GloStartEventMatFilterDO to a string
   * 
   * @return a <code>String</code> value
   */
  @Override
  public String toString() {
    // Delegates with trace enabled.
    return toString(true);
  }

  /**
   * Method describes how to transform DO GloStartEventMatFilterDO to a string
   * 
   * @param trace the trace of values to string
   * @return a <code>String</code> value
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  public GloAdisDO getPart() {
    return part;
  }

  public void setPart(GloAdisDO part) {
    this.part = part;
  }

  public GloArtgrpDO getPartGroup() {
    return partGroup;
  }

  public void setPartGroup(GloArtgrpDO partGroup) {
    this.partGroup = partGroup;
  }

  /**
   * The COLUMN's for the table START_EVENT_MAT_FILTER
   * 
   */
  public static enum COLUMN implements ColumnInfo {
    /** Column for attribute STAMP (STAMP) */

    STAMP(0, false, 14, Date.class),
    /** Column for attribute CREATED (CREATED) */

    CREATED(0, false, 14, Date.class),
    /** Column for attribute USER_ID (USER_ID) */

    USER_ID(0, false, 19, Long.class),
    /** Column for attribute SAMPLE_INSPECTION_ID (SAMPLE_INSPECTION_ID) */

    SAMPLE_INSPECTION_ID(0, false, 19, Long.class),
    /** Column for attribute ARTGRP_ID (ARTGRP_ID) */

    ARTGRP_ID(0, false, 19, Long.class),
    /** Column for attribute OBJECT_ID (OBJECT_ID) */

    OBJECT_ID(0, false, 19, Long.class);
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
      // A resource id of 0, as used by every constant here, falls back to the enum constant name.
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
