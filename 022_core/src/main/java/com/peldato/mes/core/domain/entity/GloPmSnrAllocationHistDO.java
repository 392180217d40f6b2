/*
 * Maps one row of GLO.PM_SNR_ALLOCATION_HIST, which holds the same ten data columns as
 * PM_SNR_ALLOCATION plus CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. The key
 * is composite, made of ID and CHANGE_STAMP through the id class
 * GloPmSnrAllocationHistDOBranchKey, so one ID may have many rows, one for each change stamp.
 * Setters follow the same pattern as the entity: check with DataObjectUtility.testFormat, store
 * (copying Dates) and return this. No field has a default value, so every value has to be set
 * before the row is written. Equality and hash use both key parts.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * Domain object class for table 'PM_SNR_ALLOCATION_HIST'
 *
 */
@Entity
@Table(name = "PM_SNR_ALLOCATION_HIST", schema = "GLO")
@IdClass(GloPmSnrAllocationHistDOBranchKey.class)
public class GloPmSnrAllocationHistDO implements Serializable, HistoryDataObject
{
  @Transient
  private static final long serialVersionUID = 242982258L;
  @Column(name = "ID", precision = 0, length = 19, table = "PM_SNR_ALLOCATION_HIST", nullable = false)
  @Id
  private Long id;

  public static enum COLUMN implements ColumnInfo {
    /**
     * The first ten constants repeat the entity's COLUMN enum; the four change columns carry
     * nonzero resource ids and so show a ResourcePool string instead of their names.
     */
    ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), OBJECT_ID_PM(0, false, 19, Long.class), OBJECT_ID(0, true, 19, Long.class), ARTGRP_ID(0, true, 19, Long.class), QUANTITY(0, false, 9, Integer.class), VALID_FROM(0, false, 14, Date.class), VALID_TO(0, false, 14, Date.class), CHANGE_STAMP(93007, false, 11, Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true, 80, String.class), DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    private final Class type;
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }
    public Class getType() {
      return type;
    }
    public int getMaxLength() {
      return maxLen;
    }
    /**
     * Example: CHANGE_STAMP.toString() returns ResourcePool.getInstance().getString(93007), while
     * ID, whose resource id is 0, returns "ID".
     */
    public String toString() {
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }      
      return this.name();
    }
    public boolean isNullable() {
      return nullable;
    }
    public int getResourceId() {
      return resourceId;
    }
  };
  /**
   * Unlike the entity, these fields have no initializers: STAMP, CREATED, QUANTITY, VALID_FROM and
   * VALID_TO all start as null even though their columns are not nullable.
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "PM_SNR_ALLOCATION_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "CREATED", precision = 3, length = 14, table = "PM_SNR_ALLOCATION_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  @Column(name = "USER_ID", precision = 0, length = 19, table = "PM_SNR_ALLOCATION_HIST", nullable = false)
  private Long userId;
  @Column(name = "OBJECT_ID_PM", precision = 0, length = 19, table = "PM_SNR_ALLOCATION_HIST", nullable = false)
  private Long objectIdPm;
  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "PM_SNR_ALLOCATION_HIST", nullable = true)
  private Long objectId;
  @Column(name = "ARTGRP_ID", precision = 0, length = 19, table = "PM_SNR_ALLOCATION_HIST", nullable = true)
  private Long artgrpId;
  @Column(name = "QUANTITY", precision = 0, length = 9, table = "PM_SNR_ALLOCATION_HIST", nullable = false)
  private Integer quantity;
  @Column(name = "VALID_FROM", precision = 3, length = 14, table = "PM_SNR_ALLOCATION_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validFrom;
  @Column(name = "VALID_TO", precision = 3, length = 14, table = "PM_SNR_ALLOCATION_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validTo;
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PM_SNR_ALLOCATION_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PM_SNR_ALLOCATION_HIST", nullable = false)
  private Long changeUserId;
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PM_SNR_ALLOCATION_HIST", nullable = true)
  private String changeComment;
  /**
   * Nullable column, stored as a copy like the other Dates; null leaves DELETED_STAMP empty.
   */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PM_SNR_ALLOCATION_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;
 
  /**
   * No args constructor needed by JPA.
   */
  public GloPmSnrAllocationHistDO()
  {
  }
  public Long getId()
  {
    return this.id;
  }
  public GloPmSnrAllocationHistDO setId(Long aValue)
  {
    // Same check-then-store pattern as the entity setters; false is the nullable flag for this
    // column.
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }
  public Date getStamp()
  {
    // Returns a copy of the stored Date, or null while it is unset.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }
  public GloPmSnrAllocationHistDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  public Date getCreated()
  {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }
  public GloPmSnrAllocationHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  public Long getUserId()
  {
    return this.userId;
  }
  public GloPmSnrAllocationHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }
  public Long getObjectIdPm()
  {
    return this.objectIdPm;
  }
  public GloPmSnrAllocationHistDO setObjectIdPm(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "OBJECT_ID_PM", 19, 0, false);
    this.objectIdPm = aValue;
    return this;
  }
  public Long getObjectId()
  {
    return this.objectId;
  }
  public GloPmSnrAllocationHistDO setObjectId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PM_SNR_ALLOCATION_HIST", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }
  public Long getArtgrpId()
  {
    return this.artgrpId;
  }
  public GloPmSnrAllocationHistDO setArtgrpId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PM_SNR_ALLOCATION_HIST", "ARTGRP_ID", 19, 0, false);
    this.artgrpId = aValue;
    return this;
  }
  public Integer getQuantity()
  {
    return this.quantity;
  }
  public GloPmSnrAllocationHistDO setQuantity(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "QUANTITY", 9, 0, false);
    this.quantity = aValue;
    return this;
  }
  public Date getValidFrom()
  {
    return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
  }
  public GloPmSnrAllocationHistDO setValidFrom(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "VALID_FROM", 14, 3, false);
    this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  public Date getValidTo()
  {
    return this.validTo != null ? new Date(this.validTo.getTime()) : null;
  }
  public GloPmSnrAllocationHistDO setValidTo(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "VALID_TO", 14, 3, false);
    this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  public Date getChangeStamp()
  {
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }
  public GloPmSnrAllocationHistDO setChangeStamp(Date aValue)
  {
    // CHANGE_STAMP is checked with length 11, not the 14 used for the other timestamp columns,
    // matching its @Column length and its COLUMN entry.
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  public Long getChangeUserId()
  {
    return this.changeUserId;
  }
  public GloPmSnrAllocationHistDO setChangeUserId(Long aValue)
  {
    // CHANGE_USER_ID is checked with length 20, while USER_ID uses 19.
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }
  public String getChangeComment()
  {
    return this.changeComment;
  }
  public GloPmSnrAllocationHistDO setChangeComment(String aValue)
  {
    // The only String column: nullable, with maximum length 80 as given in @Column and COLUMN.
    DataObjectUtility.testFormat(aValue, true, "PM_SNR_ALLOCATION_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }
  public Date getDeletedStamp()
  {
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }
  public GloPmSnrAllocationHistDO setDeletedStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PM_SNR_ALLOCATION_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  /**
   * Equal only when the class matches exactly and both id and changeStamp match; Date.equals
   * compares millisecond values, and two nulls count as equal.
   */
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
    GloPmSnrAllocationHistDO other = (GloPmSnrAllocationHistDO) aObject;
    if (this.id == null)
    {
      if (other.id != null)
      {
        return false;
      }
    }
    else if (!this.id.equals(other.id))
    {
      return false;
    }
    if (this.changeStamp == null)
    {
      if (other.changeStamp != null)
      {
        return false;
      }
    }
    else if (!this.changeStamp.equals(other.changeStamp))
    {
      return false;
    }
    return true;
  }
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Either key part being null makes the object unhashable, so both must be set before it is
    // used in hash-based collections.
    if (this.id == null)
    {
    	throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    if (this.changeStamp == null)
    {
    	throw new IllegalStateException("Identifier changeStamp is null!");
    }
    // Example: id 5 and a changeStamp of 1000 ms give 31 * (31 * 1 + 5) + 1000 = 2116, since
    // Date.hashCode of 1000 is 1000.
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }
  /**
   * Create string representation of this object for debug and trace.
   *
   * @return A String not an empty String.
   */
  public String toString()
  {
    return toString(true);
  }
  /**
   * Create string representation of this object for debug and trace.
   *
   * @param trace Use toString() summary if true or a full description if false
   * @return A String not an empty String.
   */
  public String toString(boolean trace)
  {
    // Like toString(), delegates the formatting to DataObjectUtility; the trace flag picks a
    // summary or a full description.
    return DataObjectUtility.toString(this, trace);
  }
}
