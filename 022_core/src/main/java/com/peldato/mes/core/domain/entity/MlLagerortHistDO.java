package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
 * <b> MlLagerortHistDO</b> is the history of ML.LAGERORT.
 */
@Entity
@Table(schema = "ML", name = "LAGERORT_HIST")
@IdClass(MlLagerortHistDOBranchKey.class)
public class MlLagerortHistDO implements Serializable, HistoryDataObject {

  /** The <code>serialVersionUID</code> */
  @Transient
  private static final long serialVersionUID = -1142920388L;

  /**
   * Boolean flag kept as a number column: 1 for true, 0 for false, and setAktiv only ever stores
   * those two values or null. The column is not nullable, so a null passed to the setter is stored
   * here but cannot be persisted.
   */
  @Column(name = "AKTIV", precision = 0, length = 1, table = "LAGERORT_HIST", nullable = false)
  private Integer           aktiv;

  @Column(name = "BARCODE", precision = 0, length = 40, table = "LAGERORT_HIST", nullable = true)
  private String            barcode;

  /**
   * Date columns keep a private copy of the value. Every getter and setter copies it, so a caller
   * changing its own Date object cannot alter this record.
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "LAGERORT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date              created;

  @Column(name = "INV_DATE", precision = 3, length = 11, table = "LAGERORT_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date              invDate;

  @Column(name = "INV_START_DATE", precision = 3, length = 11, table = "LAGERORT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date              invStartDate;

  @Column(name = "LAGER_BEZ", precision = 0, length = 40, table = "LAGERORT_HIST", nullable = true)
  private String            lagerBez;

  @Column(name = "LAGER_GRP_ID", precision = 0, length = 19, table = "LAGERORT_HIST", nullable = false)
  private Long              lagerGrpId;

  @Column(name = "LAGER_ID", precision = 0, length = 19, table = "LAGERORT_HIST", nullable = false)
  @Id
  private Long              lagerId;

  @Column(name = "LAGER_NR", precision = 0, length = 20, table = "LAGERORT_HIST", nullable = false)
  private String            lagerNr;

  @Column(name = "STAMP", precision = 3, length = 11, table = "LAGERORT_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date              stamp;

  @Column(name = "USER_ID", precision = 0, length = 12, table = "LAGERORT_HIST", nullable = false)
  private String            userId;

  @Column(name = "WERK_ID", precision = 0, length = 19, table = "LAGERORT_HIST", nullable = false)
  private Long              werkId;

  @Column(name = "STORAGE_STATE_ID", precision = 0, length = 19, table = "LAGERORT_HIST", nullable = false)
  private Long              storageStateId;

  @Column(name = "STORAGE_TYPE_ID", precision = 0, length = 19, table = "LAGERORT_HIST", nullable = false)
  private Long              storageTypeId;

  @Column(name = "MOBILE", precision = 0, length = 1, table = "LAGERORT_HIST", nullable = false)
  private Integer           mobile;

  @Column(name = "STORAGE_PART_ATTACHED", precision = 0, length = 1, table = "LAGERORT_HIST", nullable = true)
  private Integer           storagePartAttached;

  @Column(name = "STOP_POINT_ID", precision = 0, length = 19, table = "LAGERORT_HIST", nullable = true)
  private Long              stopPointId;

  @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "LAGERORT_HIST", nullable = true)
  private Integer           hasAttributes;

  /**
   * Second part of the composite key. Each history row for a storage location is told apart by the
   * time of the change, so two changes with the same lagerId and the same changeStamp would share
   * one identity.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LAGERORT_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date              changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LAGERORT_HIST", nullable = false)
  private Long              changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LAGERORT_HIST", nullable = true)
  private String            changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LAGERORT_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date              deletedStamp;

  /**
   * <b> COLUMN</b> lists the columns of LAGERORT_HIST with their metadata.
   */
  public static enum COLUMN implements ColumnInfo {

    AKTIV(0, false, 1, Boolean.class),

    BARCODE(0, true, 40, String.class),

    CREATED(0, true, 11, Date.class),

    INV_DATE(0, false, 11, Date.class),

    INV_START_DATE(0, true, 11, Date.class),

    LAGER_BEZ(0, true, 40, String.class),

    LAGER_GRP_ID(0, false, 19, Long.class),

    LAGER_ID(0, false, 19, Long.class),

    LAGER_NR(0, false, 20, String.class),

    STAMP(0, false, 11, Date.class),

    USER_ID(0, false, 12, String.class),

    WERK_ID(0, false, 19, Long.class),

    STORAGE_STATE_ID(0, false, 19, Long.class),

    STORAGE_TYPE_ID(0, false, 19, Long.class),

    MOBILE(0, false, 1, Boolean.class),

    STORAGE_PART_ATTACHED(0, true, 1, Boolean.class),

    STOP_POINT_ID(0, true, 19, Long.class),

    HAS_ATTRIBUTES(0, true, 1, Boolean.class),

    /**
     * Only the change columns have a non-zero resource id, so only these get a localized display
     * name from toString.
     */
    CHANGE_STAMP(93007, false, 11, Date.class),

    CHANGE_USER_ID(81537, false, 20, Long.class),

    CHANGE_COMMENT(93008, true, 80, String.class),

    DELETED_STAMP(93009, true, 11, Date.class);

    private final int     maxLen;

    private final boolean nullable;

    private final int     resourceId;

    private final Class   type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // A resource id of 0 means there is no localized label, and the constant name is used
      // instead. For example, CHANGE_STAMP is looked up under 93007, while BARCODE prints as
      // "BARCODE".
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  /**
   * Get: aktiv.
   *
   * @return aktiv as Boolean.
   */
  public Boolean isAktiv() {
    // The stored integer is passed through its string form, such as "1", "0" or "null". The result
    // for each of these comes from ValueParser, not from this class.
    return ValueParser.format(Boolean.class, String.valueOf(this.aktiv));
  }

  /**
   * Set: aktiv.
   *
   * @param aValue aktiv as Boolean
   * @return a reference to this object.
   */
  public MlLagerortHistDO setAktiv(Boolean aValue) {
    // A null argument skips validation and stores null, so the non-null rule for this column is
    // not enforced here.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      // testFormat is given the converted 0 or 1, not the Boolean, so the length check of 1
      // applies to the stored number.
      DataObjectUtility.testFormat(temp, false, "LAGERORT_HIST", "AKTIV",
          Integer.valueOf(1), 0, false);
    }
    this.aktiv = temp;
    return this;
  }

  /**
   * Get: barcode.
   *
   * @return barcode as String.
   */
  public String getBarcode() {
    return this.barcode;
  }

  /**
   * Set: barcode.
   *
   * @param aValue barcode as String
   * @return a reference to this object.
   */
  public MlLagerortHistDO setBarcode(String aValue) {
    // testFormat runs before the field is assigned, so input it rejects never reaches the field.
    // The arguments are value, nullable, table, column, maximum length, precision, and a final
    // flag.
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_HIST", "BARCODE", Integer.valueOf(40), 0,
        false);
    this.barcode = aValue;
    return this;
  }

  /**
   * Get: created.
   *
   * @return created as Date.
   */
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Set: created.
   *
   * @param aValue created as Date
   * @return a reference to this object.
   */
  public MlLagerortHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_HIST", "CREATED", Integer.valueOf(11), 3,
        false);
    // Copy the Date on the way in so that later changes to the caller's object cannot reach this
    // record.
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get: invDate.
   *
   * @return invDate as Date.
   */
  public Date getInvDate() {
    return this.invDate != null ? new Date(this.invDate.getTime()) : null;
  }

  /**
   * Set: invDate.
   *
   * @param aValue invDate as Date
   * @return a reference to this object.
   */
  public MlLagerortHistDO setInvDate(Date aValue) {
    // INV_DATE is declared not nullable, unlike CREATED and INV_START_DATE.
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "INV_DATE", Integer.valueOf(11), 3,
        false);
    this.invDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get: invStartDate.
   *
   * @return invStartDate as Date.
   */
  public Date getInvStartDate() {
    return this.invStartDate != null ? new Date(this.invStartDate.getTime()) : null;
  }

  /**
   * Set: invStartDate.
   *
   * @param aValue invStartDate as Date
   * @return a reference to this object.
   */
  public MlLagerortHistDO setInvStartDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_HIST", "INV_START_DATE",
        Integer.valueOf(11), 3, false);
    this.invStartDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get: lagerBez.
   *
   * @return lagerBez as String.
   */
  public String getLagerBez() {
    return this.lagerBez;
  }

  /**
   * Set: lagerBez.
   *
   * @param aValue lagerBez as String
   * @return a reference to this object.
   */
  public MlLagerortHistDO setLagerBez(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_HIST", "LAGER_BEZ", Integer.valueOf(40), 0,
        false);
    this.lagerBez = aValue;
    return this;
  }

  /**
   * Get: lagerGrpId.
   *
   * @return lagerGrpId as Long.
   */
  public Long getLagerGrpId() {
    return this.lagerGrpId;
  }

  /**
   * Set: lagerGrpId.
   *
   * @param aValue lagerGrpId as Long
   * @return a reference to this object.
   */
  public MlLagerortHistDO setLagerGrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "LAGER_GRP_ID",
        Integer.valueOf(19), 0, false);
    this.lagerGrpId = aValue;
    return this;
  }

  /**
   * Get: lagerId.
   *
   * @return lagerId as Long.
   */
  public Long getLagerId() {
    return this.lagerId;
  }

  /**
   * Set: lagerId.
   *
   * @param aValue lagerId as Long
   * @return a reference to this object.
   */
  public MlLagerortHistDO setLagerId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "LAGER_ID", Integer.valueOf(19), 0,
        false);
    this.lagerId = aValue;
    return this;
  }

  /**
   * Get: lagerNr.
   *
   * @return lagerNr as String.
   */
  public String getLagerNr() {
    return this.lagerNr;
  }

  /**
   * Set: lagerNr.
   *
   * @param aValue lagerNr as String
   * @return a reference to this object.
   */
  public MlLagerortHistDO setLagerNr(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "LAGER_NR", Integer.valueOf(20),
        0, false);
    this.lagerNr = aValue;
    return this;
  }

  /**
   * Get: stamp.
   *
   * @return stamp as Date.
   */
  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Set: stamp.
   *
   * @param aValue stamp as Date
   * @return a reference to this object.
   */
  public MlLagerortHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "STAMP", Integer.valueOf(11), 3,
        false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get: userId.
   *
   * @return userId as String.
   */
  public String getUserId() {
    return this.userId;
  }

  /**
   * Set: userId.
   *
   * @param aValue userId as String
   * @return a reference to this object.
   */
  public MlLagerortHistDO setUserId(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "USER_ID", Integer.valueOf(12), 0,
        false);
    this.userId = aValue;
    return this;
  }

  /**
   * Get: werkId.
   *
   * @return werkId as Long.
   */
  public Long getWerkId() {
    return this.werkId;
  }

  /**
   * Set: werkId.
   *
   * @param aValue werkId as Long
   * @return a reference to this object.
   */
  public MlLagerortHistDO setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "WERK_ID", Integer.valueOf(19), 0,
        false);
    this.werkId = aValue;
    return this;
  }

  /**
   * Get: storageStateId.
   *
   * @return storageStateId as Long.
   */
  public Long getStorageStateId() {
    return this.storageStateId;
  }

  /**
   * Set: storageStateId.
   *
   * @param aValue storageStateId as Long
   * @return a reference to this object.
   */
  public MlLagerortHistDO setStorageStateId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "STORAGE_STATE_ID",
        Integer.valueOf(19), 0, false);
    this.storageStateId = aValue;
    return this;
  }

  /**
   * Get: storageTypeId.
   *
   * @return storageTypeId as Long.
   */
  public Long getStorageTypeId() {
    return this.storageTypeId;
  }

  /**
   * Set: storageTypeId.
   *
   * @param aValue storageTypeId as Long
   * @return a reference to this object.
   */
  public MlLagerortHistDO setStorageTypeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "STORAGE_TYPE_ID",
        Integer.valueOf(19), 0, false);
    this.storageTypeId = aValue;
    return this;
  }

  /**
   * Get: mobile.
   *
   * @return mobile as Boolean.
   */
  public Boolean isMobile() {
    // The same integer-to-Boolean conversion as isAktiv.
    return ValueParser.format(Boolean.class, String.valueOf(this.mobile));
  }

  /**
   * Set: mobile.
   *
   * @param aValue mobile as Boolean
   * @return a reference to this object.
   */
  public MlLagerortHistDO setMobile(Boolean aValue) {
    // The null handling matches setAktiv: null bypasses validation even though MOBILE is not
    // nullable.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "LAGERORT_HIST", "MOBILE", Integer.valueOf(1), 0,
          false);
    }
    this.mobile = temp;
    return this;
  }

  /**
   * Get: storagePartAttached.
   *
   * @return storagePartAttached as Boolean.
   */
  public Boolean isStoragePartAttached() {
    return ValueParser.format(Boolean.class, String.valueOf(this.storagePartAttached));
  }

  /**
   * Set: storagePartAttached.
   *
   * @param aValue storagePartAttached as Boolean
   * @return a reference to this object.
   */
  public MlLagerortHistDO setStoragePartAttached(Boolean aValue) {
    // STORAGE_PART_ATTACHED and HAS_ATTRIBUTES pass nullable=true, so null is allowed here.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "LAGERORT_HIST", "STORAGE_PART_ATTACHED",
          Integer.valueOf(1), 0, false);
    }
    this.storagePartAttached = temp;
    return this;
  }

  /**
   * Get: stopPointId.
   *
   * @return stopPointId as Long.
   */
  public Long getStopPointId() {
    return this.stopPointId;
  }

  /**
   * Set: stopPointId.
   *
   * @param aValue stopPointId as Long
   * @return a reference to this object.
   */
  public MlLagerortHistDO setStopPointId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_HIST", "STOP_POINT_ID", Integer.valueOf(19),
        0, false);
    this.stopPointId = aValue;
    return this;
  }

  /**
   * Get: hasAttributes.
   *
   * @return hasAttributes as Boolean.
   */
  public Boolean isHasAttributes() {
    return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
  }

  /**
   * Set: hasAttributes.
   *
   * @param aValue hasAttributes as Boolean
   * @return a reference to this object.
   */
  public MlLagerortHistDO setHasAttributes(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "LAGERORT_HIST", "HAS_ATTRIBUTES", Integer.valueOf(1),
          0, false);
    }
    this.hasAttributes = temp;
    return this;
  }

  /**
   * Get: changeStamp.
   *
   * @return changeStamp as Date.
   */
  @Override
  public Date getChangeStamp() {
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }

  /**
   * Set: changeStamp.
   *
   * @param aValue changeStamp as Date
   * @return a reference to this object.
   */
  @Override
  public MlLagerortHistDO setChangeStamp(Date aValue) {
    // Setting the key field after the entity is placed in a hash-based collection changes its
    // hashCode and strands the entry.
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "CHANGE_STAMP", Integer.valueOf(11),
        3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get: changeUserId.
   *
   * @return changeUserId as Long.
   */
  @Override
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  /**
   * Set: changeUserId.
   *
   * @param aValue changeUserId as Long
   * @return a reference to this object.
   */
  @Override
  public MlLagerortHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "CHANGE_USER_ID", Integer.valueOf(20),
        0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   * Get: changeComment.
   *
   * @return changeComment as String.
   */
  @Override
  public String getChangeComment() {
    return this.changeComment;
  }

  /**
   * Set: changeComment.
   *
   * @param aValue changeComment as String
   * @return a reference to this object.
   */
  @Override
  public MlLagerortHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_HIST", "CHANGE_COMMENT", Integer.valueOf(80),
        0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
   * Get: deletedStamp.
   *
   * @return deletedStamp as Date.
   */
  public Date getDeletedStamp() {
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }

  /**
   * Set: deletedStamp.
   *
   * @param aValue deletedStamp as Date
   * @return a reference to this object.
   */
  @Override
  public MlLagerortHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_HIST", "DELETED_STAMP", Integer.valueOf(11), 3,
        false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    MlLagerortHistDO other = (MlLagerortHistDO) aObject;
    // Identity rests only on the key fields lagerId and changeStamp. Two snapshots with different
    // data but the same key are equal.
    if (this.lagerId == null) {
      if (other.lagerId != null) {
        return false;
      }
    } else if (!this.lagerId.equals(other.lagerId)) {
      return false;
    }
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    int PRIME = 31;
    // hashCode throws instead of hashing null. An entity must have both key fields set before it
    // is put into a HashSet or HashMap, even though equals accepts null keys.
    if (this.lagerId == null) {
      throw new IllegalStateException("Identifier lagerId is null!");
    }
    hashCode = PRIME * hashCode + this.lagerId.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    // The hash is 31*(31*1 + lagerId.hashCode()) + changeStamp.hashCode(). For example, lagerId 5
    // with a stamp whose hashCode is 7 gives 31*36 + 7 = 1123.
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Return a string representation of this object.
   *
   * @param trace passed on to {@link DataObjectUtility#toString}
   * @return a string representation of this object
   * @see java.lang.Object#toString()
   */
  public String toString(boolean trace) {
    // The trace flag is passed through unchanged. Plain toString always uses true.
    return DataObjectUtility.toString(this, trace);
  }
}
