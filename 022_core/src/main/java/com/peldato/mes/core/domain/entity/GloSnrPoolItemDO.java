/*
 * Maps one row of GLO.SNR_POOL_ITEM to a JPA entity whose identity is the pair snrPoolId and
 * snrId, mirrored by GloSnrPoolItemDOBranchKey. Every setter passes its value to
 * DataObjectUtility.testFormat with the column's name, length and precision before storing it, and
 * returns this so that calls can be chained. Date fields are copied on the way in and on the way
 * out. The two state columns are stored as Integer flags and read or written through the nested
 * enums. The COLUMN enum describes each column's type, length and nullability for generic code.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Domain object class. It represents the database table 'SNR_POOL_ITEM'.
 * 
 * 
 */
@NamedNativeQueries({
    // Both queries take one positional parameter and return whole rows. Callers look a query up by
    // the name held in the matching constant below, so a constant and its query name must stay
    // equal.
    @NamedNativeQuery(name=GloSnrPoolItemDO.FETCH_BY_SNR_POOL_ID, 
                                     query="SELECT * FROM GLO.SNR_POOL_ITEM WHERE SNR_POOL_ID = ?"),
    @NamedNativeQuery(name=GloSnrPoolItemDO.FETCH_BY_SNR_ID,
                                    query="SELECT * FROM GLO.SNR_POOL_ITEM WHERE SNR_ID = ?") 
})
@Entity
@Table(name = "SNR_POOL_ITEM",schema="GLO")
@IdClass(GloSnrPoolItemDOBranchKey.class)
public class GloSnrPoolItemDO
  implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = 1615610796L;
  public static final String FETCH_BY_SNR_POOL_ID = "com.peldato.mes.core.domain.entity.GloSnrPoolItemDO.FETCH_BY_SNR_POOL_ID";
  public static final String FETCH_BY_SNR_ID = "com.peldato.mes.core.domain.entity.GloSnrPoolItemDO.FETCH_BY_SNR_ID";
  // Unlike GloSnrPoolTxtDO, stamp and created have no default here, so they stay null until set.
  @Column(name="STAMP", precision = 3, length = 14, table = "SNR_POOL_ITEM", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name="CREATED", precision = 3, length = 14, table = "SNR_POOL_ITEM", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name="USER_ID", precision = 0, length = 19, table = "SNR_POOL_ITEM", nullable = false)
  private Long userId;

  // The constructor arguments are, in order, resource id, nullable, maximum length and Java type.
  // Every constant here passes resource id 0, so toString falls back to the constant name.
  public static enum COLUMN implements ColumnInfo
  {
    STAMP(0, false, 14, java.util.Date.class), 
    CREATED(0, false, 14, java.util.Date.class), 
    USER_ID(0, false, 19, Long.class), 
    SNR_POOL_TXT_ID(0, false, 19, Long.class), 
    SNR_POOL_ID(0, false, 19, Long.class), 
    SNR_ID(0, false, 19, Long.class), 
    /**
     * The type given for the two state columns is the enum class, while the mapped fields hold
     * Integer flags.
     */
    POOL_ITEM_STATE(0, false, 2, GloSnrPoolItemDO.POOLITEMSTATE.class), 
    PROCESSING_STATE(0, false, 2, GloSnrPoolItemDO.PROCESSINGSTATE.class); 
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return this.type;
    }
    public int getMaxLength() {
      return this.maxLen;
    }

    /**
     * A resource id above zero is resolved through ResourcePool. With 0, as for USER_ID, the
     * result is "USER_ID".
     */
    public String toString() {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }

      return name();
    }

    public boolean isNullable() {
      return this.nullable;
    }

    public int getResourceId()
    {
      return this.resourceId;
    }
  }

  // Starts at 0 rather than null. @TextReference names GloSnrPoolTxtDO as the table this id refers
  // to.
  @Column(name="SNR_POOL_TXT_ID", precision = 0, length = 19, table = "SNR_POOL_ITEM", nullable = false)
  @TextReference(table = GloSnrPoolTxtDO.class)
  private Long snrPoolTxtId = Long.valueOf(0L);

  // The two @Id fields must keep the same names and types as the fields of
  // GloSnrPoolItemDOBranchKey, which @IdClass names as the key class.
  @Column(name="SNR_POOL_ID", precision = 0, length = 19, table = "SNR_POOL_ITEM", nullable = false)
  @Id
  private Long snrPoolId;

  @Column(name="SNR_ID", precision = 0, length = 19, table = "SNR_POOL_ITEM", nullable = false)
  @Id
  private Long snrId;

  @Column(name="POOL_ITEM_STATE", precision = 0, length = 2, table = "SNR_POOL_ITEM", nullable = false)
  private Integer poolItemState;

  // Defaults to 0, which is the flag of PROCESSINGSTATE.INITIAL_STATE. poolItemState has no
  // default and starts null.
  @Column(name="PROCESSING_STATE", precision = 0, length = 2, table = "SNR_POOL_ITEM", nullable = false)
  private Integer processingState = Integer.valueOf(0);

  public Date getStamp()
  {
    // Returns a copy, so changing the returned Date does not change this entity. The setter copies
    // its argument for the same reason.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public GloSnrPoolItemDO setStamp(Date aValue) {
    // testFormat runs before the assignment, so if it throws, the old value stays.
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_ITEM", "STAMP", 14, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public GloSnrPoolItemDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_ITEM", "CREATED", 14, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Long getUserId() {
    return this.userId;
  }

  public GloSnrPoolItemDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_ITEM", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Long getSnrPoolTxtId() {
    return this.snrPoolTxtId;
  }

  public GloSnrPoolItemDO setSnrPoolTxtId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_ITEM", "SNR_POOL_TXT_ID", 19, 0, false);
    this.snrPoolTxtId = aValue;
    return this;
  }

  public Long getSnrPoolId() {
    return this.snrPoolId;
  }

  public GloSnrPoolItemDO setSnrPoolId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_ITEM", "SNR_POOL_ID", 19, 0, false);
    this.snrPoolId = aValue;
    return this;
  }

  public Long getSnrId() {
    return this.snrId;
  }

  public GloSnrPoolItemDO setSnrId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_ITEM", "SNR_ID", 19, 0, false);
    this.snrId = aValue;
    return this;
  }

  // ADDED stores flag 0 and TRANSFERED stores flag 1. UNDEF has no flag and serves only as the
  // fallback for flags that match no constant.
  public static enum POOLITEMSTATE  implements FlaggedEnum<POOLITEMSTATE,Integer> 
 {
  ADDED(Integer.valueOf(0),null),
      TRANSFERED(Integer.valueOf(1),null),
      @Deprecated UNDEF(null,75008);
    
      private final Integer flag;
      private final Integer resourceId;
      
      private POOLITEMSTATE(Integer aFlag, Integer aResourceId) {
    this.flag = aFlag;
    this.resourceId = aResourceId;
  }
  
  public Integer getFlag() {
    return this.flag;
  }
  
  /**
   * ADDED and TRANSFERED have no resource id and print their names. UNDEF is printed through
   * ResourcePool.
   */
  public String toString() {
    if (null != this.resourceId) {
      return ResourcePool.getInstance().getString(this.resourceId.intValue());
    }
    
    return name();
  }
  
  /**
   * An unknown flag yields UNDEF.
   */
  public static POOLITEMSTATE getForFlag(Integer aFlag) {
    return FlaggedEnumUtility.getForFlag(POOLITEMSTATE.class, aFlag, UNDEF);
  }
}

  // Converts the stored flag on each call. A stored 1 yields TRANSFERED.
  public POOLITEMSTATE getPoolItemState() {
    return POOLITEMSTATE.getForFlag(this.poolItemState);
  }

  // Stores only the flag. Passing UNDEF keeps the flag already stored, and passing null clears
  // the column value.
  public GloSnrPoolItemDO setPoolItemState(POOLITEMSTATE aValue) {
    if (null == aValue)
      this.poolItemState = null; else if (POOLITEMSTATE.UNDEF != aValue) {
      this.poolItemState = aValue.getFlag();
    }
    return this;
  }

  // Maps PROCESSING_STATE flags; it has the same UNDEF fallback as POOLITEMSTATE.
  public static enum PROCESSINGSTATE  implements FlaggedEnum<PROCESSINGSTATE,Integer> 
 {
  IDENTIFIED_STATE(Integer.valueOf(1),null),
      INITIAL_STATE(Integer.valueOf(0),null),
      @Deprecated UNDEF(null,75008);
    
      private final Integer flag;
      private final Integer resourceId;
      
      private PROCESSINGSTATE(Integer aFlag, Integer aResourceId) {
    this.flag = aFlag;
    this.resourceId = aResourceId;
  }
  
  public Integer getFlag() {
    return this.flag;
  }
  
  public String toString() {
    if (null != this.resourceId) {
      return ResourcePool.getInstance().getString(this.resourceId.intValue());
    }
    
    return name();
  }
  
  /**
   * Like POOLITEMSTATE.getForFlag, an unknown flag yields UNDEF.
   */
  public static PROCESSINGSTATE getForFlag(Integer aFlag) {
    return FlaggedEnumUtility.getForFlag(PROCESSINGSTATE.class, aFlag, UNDEF);
  }
}

  public PROCESSINGSTATE getProcessingState() {
    return PROCESSINGSTATE.getForFlag(this.processingState);
  }

  // Follows the same rules as setPoolItemState: null clears the flag and UNDEF leaves it
  // unchanged.
  public GloSnrPoolItemDO setProcessingState(PROCESSINGSTATE aValue) {
    if (null == aValue)
      this.processingState = null; else if (PROCESSINGSTATE.UNDEF != aValue) {
      this.processingState = aValue.getFlag();
    }
    return this;
  }

  // Only the two key fields are compared, so two items with the same pool id and item id are equal
  // even when their states or stamps differ.
  public boolean equals(Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }

    if (getClass() != aObject.getClass()) {
      return false;
    }
    GloSnrPoolItemDO other = (GloSnrPoolItemDO)aObject;
    if (this.snrPoolId == null) {
      if (other.snrPoolId != null) {
        return false;
      }
    }
    else if (!this.snrPoolId.equals(other.snrPoolId)) {
      return false;
    }

    if (this.snrId == null) {
      if (other.snrId != null) {
        return false;
      }
    }
    else if (!this.snrId.equals(other.snrId)) {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    int hashCode = 1;

    int PRIME = 31;

    // Throws if either key field is null, so an item cannot be hashed, for example in a HashSet,
    // until both ids are set. For snrPoolId 2 and snrId 5, the result is 31*1+2=33 and then
    // 31*33+5=1028.
    if (this.snrPoolId == null) {
      throw new IllegalStateException("Identifier snrPoolId is null!");
    }
    else {
      hashCode = 31 * hashCode + this.snrPoolId.hashCode();
    }

    if (this.snrId == null) {
      throw new IllegalStateException("Identifier snrId is null!");
    }
    else {
      hashCode = 31 * hashCode + this.snrId.hashCode();
    }

    return hashCode;
  }

  public String toString()
  {
    return toString(true);
  }

  // The trace flag is passed straight to DataObjectUtility. The no-argument toString passes true.
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
