/*
 * Maps one row of ML.TRANSPORT_ORDER_HIST, a recorded change of a transport order, identified by
 * the pair id plus changeStamp through the MlTransportOrderHistDOBranchKey id class. Every
 * validated setter first passes its value, with the column's nullability, length and precision, to
 * DataObjectUtility.testFormat, then stores it and returns this so calls can be chained. Date
 * values are copied both on the way in and on the way out. The state is kept as a short flag
 * string and exposed as TransportState. The nested COLUMN enum describes the same columns for
 * ColumnInfo users, and equals and hashCode look only at the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.ml.TransportState;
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
 * <p>
 * Historized data object for the persistent class TRANSPORT_ORDER.
 * </p>
*
*/
@Entity
@Table(name = "TRANSPORT_ORDER_HIST", schema = "ML")
@SuppressWarnings("FinalPackageClass")
@IdClass(MlTransportOrderHistDOBranchKey.class)
public class MlTransportOrderHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = -303785699L;

  @Column(name = "ID",
          precision = 0,
          length = 19,
          table = "TRANSPORT_ORDER_HIST",
          nullable = false)
  @Id
  private Long id;

  /**
   * Order dates use precision 3 and length 14, the same figures their setters pass to testFormat
   * and the COLUMN enum lists as maximum length.
   */
  @Column(name = "STAMP",
          precision = 3,
          length = 14,
          table = "TRANSPORT_ORDER_HIST",
          nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED",
          precision = 3,
          length = 14,
          table = "TRANSPORT_ORDER_HIST",
          nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID",
          precision = 0,
          length = 19,
          table = "TRANSPORT_ORDER_HIST",
          nullable = false)
  private Long userId;

  /**
   * plantId and name are the two fields that MlTransportOrderUkUniqueKey carries as the UK key of
   * TRANSPORT_ORDER, and both are non-nullable here as well.
   */
  @Column(name = "PLANT_ID",
          precision = 0,
          length = 19,
          table = "TRANSPORT_ORDER_HIST",
          nullable = false)
  private Long plantId;

  @Column(name = "A_NAME",
          precision = 0,
          length = 40,
          table = "TRANSPORT_ORDER_HIST",
          nullable = false)
  private String name;

  @Column(name = "A_DESC",
          precision = 0,
          length = 120,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  private String desc;

  @Column(name = "A_COMMENT",
          precision = 0,
          length = 2000,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  private String comment;

  @Column(name = "PRIORITY",
          precision = 0,
          length = 50,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  private String priority;

  @Column(name = "SRC_STOP_POINT_ID",
          precision = 0,
          length = 19,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  private Long srcStopPointId;

  @Column(name = "DEST_STOP_POINT_ID",
          precision = 0,
          length = 19,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  private Long destStopPointId;

  @Column(name = "EARLIEST_START_DATE",
          precision = 3,
          length = 14,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date earliestStartDate;

  @Column(name = "LATEST_START_DATE",
          precision = 3,
          length = 14,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date latestStartDate;

  @Column(name = "EARLIEST_DELIVERY_DATE",
          precision = 3,
          length = 14,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date earliestDeliveryDate;

  @Column(name = "LATEST_DELIVERY_DATE",
          precision = 3,
          length = 14,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date latestDeliveryDate;

  /**
   * Holds the TransportState flag as text of at most 10 characters; it is only reached through
   * getState and setState, which convert to and from the enum.
   */
  @Column(name = "STATE",
          precision = 0,
          length = 10,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  private String state;

  @Column(name = "STATE_COMMENT",
          precision = 0,
          length = 2000,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  private String stateComment;

  @Column(name = "ACTUAL_STOP_POINT_ID",
          precision = 0,
          length = 19,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  private Long actualStopPointId;

  @Column(name = "CHANGE_STAMP",
          precision = 3,
          length = 11,
          table = "TRANSPORT_ORDER_HIST",
          nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Column length 20 here, while the other id columns use 19; the setter and COLUMN.CHANGE_USER_ID
   * repeat that 20.
   */
  @Column(name = "CHANGE_USER_ID",
          precision = 0,
          length = 20,
          table = "TRANSPORT_ORDER_HIST",
          nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT",
          precision = 0,
          length = 80,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  private String changeComment;

  /**
   * Nullable, so a history row without a deletion time keeps this null.
   */
  @Column(name = "DELETED_STAMP",
          precision = 3,
          length = 11,
          table = "TRANSPORT_ORDER_HIST",
          nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public Long getId() {
    return id;
  }

  /**
   * The second argument to testFormat is the nullability flag: false for the key and mandatory
   * columns, true for optional ones such as A_DESC.
   */
  public MlTransportOrderHistDO setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER_HIST",
            "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getStamp() {
    // Date is mutable, so the getter hands out a copy; a caller changing the returned object
    // cannot alter the stored value.
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  public MlTransportOrderHistDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER_HIST",
            "STAMP", 14, 3, false);
    // Copying the argument keeps the entity independent of the caller's Date; a null argument is
    // stored as null rather than copied.
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  public MlTransportOrderHistDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER_HIST",
            "CREATED", 14, 3, false);
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public MlTransportOrderHistDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER_HIST",
            "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Long getPlantId() {
    return plantId;
  }

  public MlTransportOrderHistDO setPlantId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER_HIST",
            "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  public String getName() {
    return name;
  }

  public MlTransportOrderHistDO setName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER_HIST",
            "A_NAME", 40, 0, false);
    this.name = aValue;
    return this;
  }

  public String getDesc() {
    return desc;
  }

  public MlTransportOrderHistDO setDesc(final String aValue) {
    // First optional column: the true flag lets a null description pass to the field.
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "A_DESC", 120, 0, false);
    this.desc = aValue;
    return this;
  }

  public String getComment() {
    return comment;
  }

  public MlTransportOrderHistDO setComment(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "A_COMMENT", 2000, 0, false);
    this.comment = aValue;
    return this;
  }

  public String getPriority() {
    return priority;
  }

  public MlTransportOrderHistDO setPriority(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "PRIORITY", 50, 0, false);
    this.priority = aValue;
    return this;
  }

  public Long getSrcStopPointId() {
    return srcStopPointId;
  }

  public MlTransportOrderHistDO setSrcStopPointId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "SRC_STOP_POINT_ID", 19, 0, false);
    this.srcStopPointId = aValue;
    return this;
  }

  public Long getDestStopPointId() {
    return destStopPointId;
  }

  public MlTransportOrderHistDO setDestStopPointId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "DEST_STOP_POINT_ID", 19, 0, false);
    this.destStopPointId = aValue;
    return this;
  }

  public Date getEarliestStartDate() {
    return (earliestStartDate != null) ? new Date(earliestStartDate.getTime()) : null;
  }

  public MlTransportOrderHistDO setEarliestStartDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "EARLIEST_START_DATE", 14, 3, false);
    this.earliestStartDate = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getLatestStartDate() {
    return (latestStartDate != null) ? new Date(latestStartDate.getTime()) : null;
  }

  public MlTransportOrderHistDO setLatestStartDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "LATEST_START_DATE", 14, 3, false);
    this.latestStartDate = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getEarliestDeliveryDate() {
    return (earliestDeliveryDate != null) ? new Date(earliestDeliveryDate.getTime()) : null;
  }

  public MlTransportOrderHistDO setEarliestDeliveryDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "EARLIEST_DELIVERY_DATE", 14, 3, false);
    this.earliestDeliveryDate = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getLatestDeliveryDate() {
    return (latestDeliveryDate != null) ? new Date(latestDeliveryDate.getTime()) : null;
  }

  public MlTransportOrderHistDO setLatestDeliveryDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "LATEST_DELIVERY_DATE", 14, 3, false);
    this.latestDeliveryDate = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public TransportState getState() {
    // The stored flag, possibly null, is turned back into an enum value by
    // TransportState.getForFlag.
    return TransportState.getForFlag(state);
  }

  /**
   * Null clears the flag, TransportState.UNDEF leaves the stored flag as it was, and any other
   * value stores its getFlag() text; no testFormat call is made here.
   */
  public MlTransportOrderHistDO setState(final TransportState aValue) {
    if (aValue == null) {
      this.state = null;
    }
    else if (aValue != TransportState.UNDEF) {
      this.state = aValue.getFlag();
    }
    return this;
  }

  public String getStateComment() {
    return stateComment;
  }

  public MlTransportOrderHistDO setStateComment(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "STATE_COMMENT", 2000, 0, false);
    this.stateComment = aValue;
    return this;
  }

  public Long getActualStopPointId() {
    return actualStopPointId;
  }

  public MlTransportOrderHistDO setActualStopPointId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "ACTUAL_STOP_POINT_ID", 19, 0, false);
    this.actualStopPointId = aValue;
    return this;
  }

  /**
   * The change fields implement HistoryDataObject, so shared history code can read and write them
   * without knowing this class.
   */
  @Override
  public Date getChangeStamp() {
    // Returning a copy also protects the key: changing the stored changeStamp in place would
    // change equals and hashCode results for an object already in a set or map.
    return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public MlTransportOrderHistDO setChangeStamp(final Date aValue) {
    // Uses length 11 and precision 3, matching the CHANGE_STAMP column rather than the 14 of the
    // order dates.
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER_HIST",
            "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public MlTransportOrderHistDO setChangeUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER_HIST",
            "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  @Override
  public MlTransportOrderHistDO setChangeComment(final String aValue) {
    // Change comment is limited to 80 characters and may be null.
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public MlTransportOrderHistDO setDeletedStamp(final Date aValue) {
    // Optional like the column; a null argument is stored as null.
    DataObjectUtility.testFormat(aValue, true, "TRANSPORT_ORDER_HIST",
            "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Constants mirror the table columns in declaration order; each carries a resource id,
   * nullability, maximum length and Java type given in that order to the constructor.
   */
  @SuppressWarnings("DollarSignInName")
  public enum COLUMN implements ColumnInfo
  {
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, java.util.Date.class),
    CREATED(0, false, 14, java.util.Date.class),
    USER_ID(0, false, 19, Long.class),
    PLANT_ID(0, false, 19, Long.class),
    A_NAME(0, false, 40, String.class),
    A_DESC(0, true, 120, String.class),
    A_COMMENT(0, true, 2000, String.class),
    PRIORITY(0, true, 50, String.class),
    SRC_STOP_POINT_ID(0, true, 19, Long.class),
    DEST_STOP_POINT_ID(0, true, 19, Long.class),
    EARLIEST_START_DATE(0, true, 14, java.util.Date.class),
    LATEST_START_DATE(0, true, 14, java.util.Date.class),
    EARLIEST_DELIVERY_DATE(0, true, 14, java.util.Date.class),
    LATEST_DELIVERY_DATE(0, true, 14, java.util.Date.class),
    /**
     * Listed with type TransportState although the column itself stores the flag string, matching
     * what getState and setState expose.
     */
    STATE(0, true, 10, com.peldato.mes.core.domain.entity.ml.TransportState.class),
    STATE_COMMENT(0, true, 2000, String.class),
    ACTUAL_STOP_POINT_ID(0, true, 19, Long.class),
    /**
     * Only the four change columns have a nonzero resource id; all the others use 0, which makes
     * toString fall back to the constant name.
     */
    CHANGE_STAMP(93007, false, 11, java.util.Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, java.util.Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(final int aResourceId, final boolean isNullable,
                   final int aMaxLen, final Class aType)
    {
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
      // A positive resource id is looked up in the ResourcePool singleton; for example A_NAME,
      // with id 0, prints as "A_NAME".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else {
        return this.name();
      }
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }
    
    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * Equality uses only id and changeStamp, so two history rows with the same key but different
   * order data compare equal.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MlTransportOrderHistDO other = (MlTransportOrderHistDO) aObject;
    // Null keys are compared without throwing: two objects with null id are equal on that field, a
    // null and a non-null id are not.
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!id.equals(other.id)) {
      return false;
    }
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same scheme as the branch key: for id 5 the first step gives 31 * 1 + 5 = 36, then the
    // result is 36 * 31 + changeStamp.hashCode(), that is 1116 plus the stamp hash.
    final int PRIME = 31;
    int hashCode = 1;

    if (id != null) {
      hashCode = PRIME * hashCode + id.hashCode();
    }
    else {
      // Unlike equals, hashCode throws IllegalStateException when either key field is null, so
      // both must be set before the object goes into a hash-based collection.
      throw new IllegalStateException("Identifier id is null!");
    }

    if (changeStamp != null) {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }

    return hashCode;
  }

  @Override
  public String toString() {
    // The no-argument form always uses trace mode true.
    return toString(true);
  }

  public String toString(final boolean trace) {
    // The text is built by DataObjectUtility.toString from this object and the trace flag.
    return DataObjectUtility.toString(this, trace);
  }
}
