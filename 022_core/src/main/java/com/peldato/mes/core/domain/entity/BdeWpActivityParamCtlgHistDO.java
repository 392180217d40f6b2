/*
 * Holds one history row for a workplan activity parameter catalog entry as a JPA entity in
 * BDE.WP_ACTIVITY_PARAM_CTLG_HIST. A row is identified jointly by id and changeStamp, through the
 * key class named in @IdClass. It carries the entry's own columns plus change metadata: change
 * stamp, changing user, comment and deletion stamp, whose accessors come from HistoryDataObject.
 * Each setter except setParamDataType first passes its value, nullability, length and precision to
 * DataObjectUtility.testFormat, then stores it and returns this, so calls can be chained. Date
 * values are copied on the way in and out. Equality and hashing use only the two key fields.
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

@Entity
@Table(
  schema = "BDE",
  name = "WP_ACTIVITY_PARAM_CTLG_HIST"
)
@IdClass(BdeWpActivityParamCtlgHistDOBranchKey.class)
public class BdeWpActivityParamCtlgHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = 1993179013L;

  public enum COLUMN implements ColumnInfo {

    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    NAME(0, false, 80, String.class),
    DESCRIPTION(0, true, 255, String.class),
    PARAM_DATA_TYPE(0, false, 20, BdeWpActivityParamBaseDO.PARAMDATATYPE.class),
    MES_PARAM_ID(0, true, 19, Long.class),
    A_VALUE(0, true, 1024, String.class),
    ORDER_NO(0, false, 9, Integer.class),
    WP_ACTIVITY_CTLG_ID(0, false, 19, Long.class),
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    private final Class type;

    /**
     * Argument order is resource id, nullable, maximum length, type. For example,
     * CHANGE_COMMENT(93008, true, 80, String.class) is a nullable 80-character string column with
     * a localized label.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
      // Only the four change-metadata constants have a positive resource id, so only they get a
      // label from ResourcePool. Every other constant, such as NAME, falls back to its enum name.
      if ( this.resourceId > 0 ) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return this.name();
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

  @Column(
    name = "ID",
    precision = 0,
    length = 19,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = false
  )
  @Id
  private Long id;

  @Column(
    name = "STAMP",
    precision = 3,
    length = 14,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(
    name = "CREATED",
    precision = 3,
    length = 14,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(
    name = "USER_ID",
    precision = 0,
    length = 19,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = false
  )
  private Long userId;

  @Column(
    name = "NAME",
    precision = 0,
    length = 80,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = false
  )
  private String name;

  @Column(
    name = "DESCRIPTION",
    precision = 0,
    length = 255,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = true
  )
  private String description;

  /**
   * Stored as the enum's flag string rather than the enum itself; the typed accessors below
   * convert in both directions.
   */
  @Column(
    name = "PARAM_DATA_TYPE",
    precision = 0,
    length = 20,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = false
  )
  private String paramDataType;

  @Column(
    name = "MES_PARAM_ID",
    precision = 0,
    length = 19,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = true
  )
  private Long mesParamId;

  @Column(
    name = "A_VALUE",
    precision = 0,
    length = 1024,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = true
  )
  private String value;

  @Column(
    name = "ORDER_NO",
    precision = 0,
    length = 9,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = false
  )
  private Integer orderNo;

  @Column(
    name = "WP_ACTIVITY_CTLG_ID",
    precision = 0,
    length = 19,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = false
  )
  private Long wpActivityCtlgId;

  /**
   * Second half of the composite key together with id. Its length differs from STAMP's, and the
   * matching COLUMN constant, setter and key class repeat the same 11 and precision 3.
   */
  @Column(
    name = "CHANGE_STAMP",
    precision = 3,
    length = 11,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = false
  )
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(
    name = "CHANGE_USER_ID",
    precision = 0,
    length = 20,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = false
  )
  private Long changeUserId;

  @Column(
    name = "CHANGE_COMMENT",
    precision = 0,
    length = 80,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = true
  )
  private String changeComment;

  @Column(
    name = "DELETED_STAMP",
    precision = 3,
    length = 11,
    table = "WP_ACTIVITY_PARAM_CTLG_HIST",
    nullable = true
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public Long getId() {
    return this.id;
  }

  /**
   * The false argument marks the column as mandatory, and 19 with precision 0 gives the length
   * allowed for the value.
   */
  public BdeWpActivityParamCtlgHistDO setId(Long aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "ID",
      19,
      0,
      false
    );
    this.id = aValue;
    return this;
  }

  public Date getStamp() {
    // Returns a fresh copy, so a caller changing the returned Date cannot alter the entity's
    // stored value.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public BdeWpActivityParamCtlgHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "STAMP",
      14,
      3,
      false
    );
    // Stores a copy of the argument, so later changes to the caller's Date object do not leak into
    // the entity.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public BdeWpActivityParamCtlgHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "CREATED",
      14,
      3,
      false
    );
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return this.userId;
  }

  public BdeWpActivityParamCtlgHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "USER_ID",
      19,
      0,
      false
    );
    this.userId = aValue;
    return this;
  }

  public String getName() {
    return this.name;
  }

  public BdeWpActivityParamCtlgHistDO setName(String aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "NAME",
      80,
      0,
      false
    );
    this.name = aValue;
    return this;
  }

  public String getDescription() {
    return this.description;
  }

  public BdeWpActivityParamCtlgHistDO setDescription(String aValue) {
    DataObjectUtility.testFormat(
      aValue,
      true,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "DESCRIPTION",
      255,
      0,
      false
    );
    this.description = aValue;
    return this;
  }

  /**
   * Converts the stored flag back to the enum through getForFlag; a null flag is passed on
   * unchanged to that lookup.
   */
  public BdeWpActivityParamBaseDO.PARAMDATATYPE getParamDataType() {
    return BdeWpActivityParamBaseDO.PARAMDATATYPE
        .getForFlag(
          this.paramDataType
        );
  }

  public BdeWpActivityParamCtlgHistDO setParamDataType(
    BdeWpActivityParamBaseDO.PARAMDATATYPE aValue
  ) {
    // Null clears the column. UNDEF is skipped entirely and leaves the previous flag in place. Any
    // other constant is stored as its flag. This setter does no testFormat call.
    if ( aValue == null ) {
      this.paramDataType = null;
    } else if ( aValue != BdeWpActivityParamBaseDO.PARAMDATATYPE.UNDEF ) {
      this.paramDataType = aValue.getFlag();
    }
    return this;
  }

  public Long getMesParamId() {
    return this.mesParamId;
  }

  public BdeWpActivityParamCtlgHistDO setMesParamId(Long aValue) {
    DataObjectUtility.testFormat(
      aValue,
      true,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "MES_PARAM_ID",
      19,
      0,
      false
    );
    this.mesParamId = aValue;
    return this;
  }

  public String getValue() {
    return this.value;
  }

  public BdeWpActivityParamCtlgHistDO setValue(String aValue) {
    DataObjectUtility.testFormat(
      aValue,
      true,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "A_VALUE",
      1024,
      0,
      false
    );
    this.value = aValue;
    return this;
  }

  public Integer getOrderNo() {
    return this.orderNo;
  }

  public BdeWpActivityParamCtlgHistDO setOrderNo(Integer aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "ORDER_NO",
      9,
      0,
      false
    );
    this.orderNo = aValue;
    return this;
  }

  public Long getWpActivityCtlgId() {
    return this.wpActivityCtlgId;
  }

  public BdeWpActivityParamCtlgHistDO setWpActivityCtlgId(Long aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "WP_ACTIVITY_CTLG_ID",
      19,
      0,
      false
    );
    this.wpActivityCtlgId = aValue;
    return this;
  }

  @Override
  public Date getChangeStamp() {
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }

  @Override
  public BdeWpActivityParamCtlgHistDO setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "CHANGE_STAMP",
      11,
      3,
      false
    );
    // The copy happens only after testFormat has seen the original argument; a null argument is
    // stored as null.
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  @Override
  public BdeWpActivityParamCtlgHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "CHANGE_USER_ID",
      20,
      0,
      false
    );
    this.changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return this.changeComment;
  }

  @Override
  public BdeWpActivityParamCtlgHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(
      aValue,
      true,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "CHANGE_COMMENT",
      80,
      0,
      false
    );
    this.changeComment = aValue;
    return this;
  }

  /**
   * Same copy-out rule as the other Date getters, and null here means the row has no deletion
   * stamp.
   */
  public Date getDeletedStamp() {
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }

  @Override
  public BdeWpActivityParamCtlgHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(
      aValue,
      true,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "DELETED_STAMP",
      11,
      3,
      false
    );
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Two rows are equal only when both id and changeStamp match, each compared null-safely. The
   * other columns are ignored, so two versions differing only in content but sharing key fields
   * compare equal.
   */
  @Override
  public boolean equals(Object aObject) {
    if ( this == aObject ) {
      return true;
    }
    if ( aObject == null ) {
      return false;
    }
    if ( this.getClass() != aObject.getClass() ) {
      return false;
    }
    final BdeWpActivityParamCtlgHistDO other = (BdeWpActivityParamCtlgHistDO) aObject;
    // Two null ids count as matching; a null on one side only makes the objects unequal.
    if ( this.id == null ) {
      if ( other.id != null ) {
        return false;
      }
    } else if ( !this.id.equals(other.id) ) {
      return false;
    }
    if ( this.changeStamp == null ) {
      if ( other.changeStamp != null ) {
        return false;
      }
    } else if ( !this.changeStamp.equals(other.changeStamp) ) {
      return false;
    }
    return true;
  }

  /**
   * Unlike equals, this demands both key fields be set, so an instance must have id and
   * changeStamp assigned before it is put into a HashSet or used as a HashMap key.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if ( this.id != null ) {
      // For id 5, this step gives 31 * 1 + 5 = 36. The next step gives 31 * 36 +
      // changeStamp.hashCode(), that is 1116 plus the stamp's hash.
      hashCode = PRIME * hashCode + this.id.hashCode();
    } else {
      // Fails fast rather than returning a hash that would change once the key is filled in.
      throw new IllegalStateException("Identifier id is null!");
    }
    if ( this.changeStamp != null ) {
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    } else {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    return hashCode;
  }

  @Override
  public String toString() {
    return this.toString(true);
  }

  /**
   * The trace flag is passed straight to DataObjectUtility.toString; the no-argument toString
   * above always passes true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
