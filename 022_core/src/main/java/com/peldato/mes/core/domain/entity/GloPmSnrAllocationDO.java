/*
 * Maps one row of table GLO.PM_SNR_ALLOCATION as a JPA entity, linking an OBJECT_ID_PM to an
 * optional OBJECT_ID or ARTGRP_ID with a quantity and a validity range. Each setter passes the
 * value to DataObjectUtility.testFormat with the column's nullable flag, length and precision,
 * stores it and returns this so calls can be chained. Dates are copied on the way in and out, so
 * callers never share the stored Date instances. Identity rests on the generated id alone. Three
 * @Transient references let callers attach related objects to the row without those objects being
 * persisted.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
 * Domain object class for table 'PM_SNR_ALLOCATION'
 *
 */
@Entity
@Table(name = "PM_SNR_ALLOCATION", schema = "GLO")
@UniqueKeys(GloPmSnrAllocationUniqueUniqueKey.class)
public class GloPmSnrAllocationDO implements Serializable, HasHistory
{
  @Transient
  private static final long serialVersionUID = 2081126478L;
  /**
   * Filled by the JPA provider through the generator named SEQ_PM_SNR_ALLOCATION, so it stays null
   * on a new object until it is persisted. It is the only field used by equals and hashCode.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "PM_SNR_ALLOCATION", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_SNR_ALLOCATION")
  private Long id;

  public static enum COLUMN implements ColumnInfo {
    ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), OBJECT_ID_PM(0, false, 19, Long.class), OBJECT_ID(0, true, 19, Long.class), ARTGRP_ID(0, true, 19, Long.class), QUANTITY(0, false, 9, Integer.class), VALID_FROM(0, false, 14, Date.class), VALID_TO(0, false, 14, Date.class);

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
    @Override
    public Class getType() {
      return type;
    }
    @Override
    public int getMaxLength() {
      return maxLen;
    }
    @Override
    public String toString() {
      // Every constant here has resource id 0, so this branch is never taken for this enum and the
      // name is returned, e.g. QUANTITY.toString() gives "QUANTITY".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }      
      return this.name();
    }
    @Override
    public boolean isNullable() {
      return nullable;
    }
    @Override
    public int getResourceId() {
      return resourceId;
    }
  };
  /**
   * STAMP and CREATED start at the construction time of the object, so a new row carries
   * timestamps even if no setter is called.
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "PM_SNR_ALLOCATION", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  @Column(name = "CREATED", precision = 3, length = 14, table = "PM_SNR_ALLOCATION", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  @Column(name = "USER_ID", precision = 0, length = 19, table = "PM_SNR_ALLOCATION", nullable = false)
  private Long userId;
  @Column(name = "OBJECT_ID_PM", precision = 0, length = 19, table = "PM_SNR_ALLOCATION", nullable = false)
  private Long objectIdPm;
  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "PM_SNR_ALLOCATION", nullable = true)
  private Long objectId;
  @Column(name = "ARTGRP_ID", precision = 0, length = 19, table = "PM_SNR_ALLOCATION", nullable = true)
  private Long artgrpId;
  /**
   * A new allocation counts one unit unless setQuantity is called.
   */
  @Column(name = "QUANTITY", precision = 0, length = 9, table = "PM_SNR_ALLOCATION", nullable = false)
  private Integer quantity = 1;
  @Column(name = "VALID_FROM", precision = 3, length = 14, table = "PM_SNR_ALLOCATION", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validFrom = new Date();
  /**
   * Unlike VALID_FROM, which starts at construction time, VALID_TO starts at the same fixed
   * millisecond constant for every new object.
   */
  @Column(name = "VALID_TO", precision = 3, length = 14, table = "PM_SNR_ALLOCATION", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validTo = new Date(32535212399000L);
 
  /**
   * No args constructor needed by JPA.
   */
  public GloPmSnrAllocationDO()
  {
  }
  /**
   * Names the class whose rows hold this table's history: the same data columns plus change
   * columns, keyed by ID and CHANGE_STAMP.
   */
  public Class<GloPmSnrAllocationHistDO> getHistoryDataObjectClass()
  {
    return GloPmSnrAllocationHistDO.class;
  }
  public Long getId()
  {
    return this.id;
  }
  public GloPmSnrAllocationDO setId(Long aValue)
  {
    // The second argument false marks ID as not nullable; the nullable columns OBJECT_ID and
    // ARTGRP_ID pass true instead.
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }
  public Date getStamp()
  {
    // Returns a new Date, so a caller that changes the result does not change the entity; null is
    // passed through.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }
  public GloPmSnrAllocationDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION", "STAMP", 14, 3, false);
    // Keeps a copy, so later changes to the caller's Date do not alter the stored timestamp.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  public Date getCreated()
  {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }
  public GloPmSnrAllocationDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  public Long getUserId()
  {
    return this.userId;
  }
  public GloPmSnrAllocationDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }
  public Long getObjectIdPm()
  {
    return this.objectIdPm;
  }
  public GloPmSnrAllocationDO setObjectIdPm(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION", "OBJECT_ID_PM", 19, 0, false);
    this.objectIdPm = aValue;
    return this;
  }
  public Long getObjectId()
  {
    return this.objectId;
  }
  public GloPmSnrAllocationDO setObjectId(Long aValue)
  {
    // Passes true as the nullable flag, matching OBJECT_ID(0, true, ...) in COLUMN and nullable =
    // true on the field.
    DataObjectUtility.testFormat(aValue, true, "PM_SNR_ALLOCATION", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }
  public Long getArtgrpId()
  {
    return this.artgrpId;
  }
  public GloPmSnrAllocationDO setArtgrpId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PM_SNR_ALLOCATION", "ARTGRP_ID", 19, 0, false);
    this.artgrpId = aValue;
    return this;
  }
  public Integer getQuantity()
  {
    return this.quantity;
  }
  public GloPmSnrAllocationDO setQuantity(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION", "QUANTITY", 9, 0, false);
    this.quantity = aValue;
    return this;
  }
  public Date getValidFrom()
  {
    return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
  }
  public GloPmSnrAllocationDO setValidFrom(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION", "VALID_FROM", 14, 3, false);
    this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  public Date getValidTo()
  {
    return this.validTo != null ? new Date(this.validTo.getTime()) : null;
  }
  public GloPmSnrAllocationDO setValidTo(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_SNR_ALLOCATION", "VALID_TO", 14, 3, false);
    this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  /**
   * Two objects are equal only when they are of exactly the same class and their ids are equal;
   * two objects with null ids count as equal.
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
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    GloPmSnrAllocationDO other = (GloPmSnrAllocationDO) aObject;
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
    return true;
  }
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // An object whose id is null cannot be hashed, so it must get its id before it is put in a
    // HashSet or used as a HashMap key.
    if (this.id == null)
    {
    	throw new IllegalStateException("Identifier id is null!");
    }
    // Example: id 5 gives 31 * 1 + 5 = 36, because Long.hashCode of a small positive value is the
    // value itself.
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }
  /**
   * Create string representation of this object for debug and trace.
   *
   * @return A String not an empty String.
   */
  @Override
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
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Not mapped to a column and not used by equals or hashCode; the setters store the reference as
   * given, without copying.
   */
  @Transient
  private GloArtgrpDO partGroup;
  
  public GloArtgrpDO getPartGroup() {
    return partGroup;
  }

  public GloPmSnrAllocationDO setPartGroup(GloArtgrpDO partGroup) {
    this.partGroup = partGroup;
    return this;
  }

  @Transient
  private GloAdisDO part;

  public GloAdisDO getPart() {
    return part;
  }

  public GloPmSnrAllocationDO setPart(GloAdisDO part) {
    this.part = part;
    return this;
  }

  @Transient
  private GloAdisDO pm;

  public GloAdisDO getPm() {
    return pm;
  }

  public GloPmSnrAllocationDO setPm(GloAdisDO pm) {
    this.pm = pm;
    return this;
  }
}
