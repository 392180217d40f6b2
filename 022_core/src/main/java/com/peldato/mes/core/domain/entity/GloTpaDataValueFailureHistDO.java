/*
 * Maps one row of the GLO table TPA_DATA_VALUE_FAILURE_HIST. A row holds the failure columns plus
 * a version range (versFrom, versTo) and the change data required by HistoryDataObject: change
 * stamp, change user, comment and deleted stamp. The key is the pair id and changeStamp, declared
 * through @IdClass with GloTpaDataValueFailureHistDOBranchKey, so one id can have many rows told
 * apart by their change stamp. Setters pass values to DataObjectUtility.testFormat with the column
 * rules and return this for chaining. Date fields are copied on the way in and out, so callers
 * cannot change a stored timestamp through a Date they hold.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionTo;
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
@Table(name = "TPA_DATA_VALUE_FAILURE_HIST", schema = "GLO")
@IdClass(GloTpaDataValueFailureHistDOBranchKey.class)
public class GloTpaDataValueFailureHistDO implements Serializable, HistoryDataObject {

  /**
   * Only the four change columns have non-zero resource ids, so only they get ResourcePool labels
   * from toString. MAJOR_PRESET, CHANGE_COMMENT and DELETED_STAMP are the nullable columns.
   */
  public enum COLUMN implements ColumnInfo {
    QS_CODE_ID(0, false, 19, Long.class),
    SEQ_NO(0, false, 9, Integer.class),
    TPA_PARAM_ID(0, false, 19, Long.class),
    RC_ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    VERS_FROM(0, false, 9, Integer.class),
    VERS_TO(0, false, 9, Integer.class),
    ID(0, false, 19, Long.class),
    TPA_DATA_VALUE_NAME(0, false, 80, String.class),
    MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;

    private final boolean nullable;

    private final Class type;

    private final int resourceId;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,
        final Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Same rule as in the edit entity: a positive resource id gives a pooled label, otherwise
      // the constant name is used.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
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


  @Transient
  private static final long serialVersionUID = 765259785;

  @Column(name = "QS_CODE_ID",
      precision = 0,
      length = 19,
      table = "TPA_DATA_VALUE_FAILURE_HIST",
      nullable = false)
  private Long qsCodeId;

  @Column(name = "SEQ_NO", precision = 0, length = 9,
      table = "TPA_DATA_VALUE_FAILURE_HIST", nullable = false)
  private Integer seqNo;

  @Column(name = "TPA_PARAM_ID",
      precision = 0,
      length = 19,
      table = "TPA_DATA_VALUE_FAILURE_HIST",
      nullable = false)
  private Long tpaParamId;

  @Column(name = "RC_ID", precision = 0, length = 19,
      table = "TPA_DATA_VALUE_FAILURE_HIST", nullable = false)
  private Long rcId;

  /**
   * Timestamps are mapped with TemporalType.TIMESTAMP and precision 3. The change columns further
   * down use length 11 instead of 14.
   */
  @Column(name = "STAMP",
          precision = 3,
          length = 14,
          table = "TPA_DATA_VALUE_FAILURE_HIST",
          nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED",
          precision = 3,
          length = 14,
          table = "TPA_DATA_VALUE_FAILURE_HIST",
          nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", precision = 0, length = 19,
      table = "TPA_DATA_VALUE_FAILURE_HIST", nullable = false)
  private Long userId;

  /**
   * versFrom and versTo are marked with VersionFrom and VersionTo. Both are non-nullable integers
   * of up to 9 digits.
   */
  @Column(name = "VERS_FROM", precision = 0, length = 9,
      table = "TPA_DATA_VALUE_FAILURE_HIST", nullable = false)
  @VersionFrom
  private Integer versFrom;

  @Column(name = "VERS_TO", precision = 0, length = 9,
      table = "TPA_DATA_VALUE_FAILURE_HIST", nullable = false)
  @VersionTo
  private Integer versTo;

  @Column(name = "ID", precision = 0, length = 19,
      table = "TPA_DATA_VALUE_FAILURE_HIST", nullable = false)
  @Id
  private Long id;

  @Column(name = "TPA_DATA_VALUE_NAME",
      precision = 0,
      length = 80,
      table = "TPA_DATA_VALUE_FAILURE_HIST",
      nullable = false)
  private String tpaDataValueName;

  /**
   * Held as a raw integer flag. The getter and setter convert it to and from
   * GloQsCodeDO.MAJORPRESET.
   */
  @Column(name = "MAJOR_PRESET", precision = 0, length = 1,
      table = "TPA_DATA_VALUE_FAILURE_HIST", nullable = true)
  private Integer majorPreset;

  /**
   * The second part of the key. Rows with the same id differ only by this stamp.
   */
  @Column(name = "CHANGE_STAMP",
          precision = 3,
          length = 11,
          table = "TPA_DATA_VALUE_FAILURE_HIST",
          nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID",
      precision = 0,
      length = 20,
      table = "TPA_DATA_VALUE_FAILURE_HIST",
      nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT",
      precision = 0,
      length = 80,
      table = "TPA_DATA_VALUE_FAILURE_HIST",
      nullable = true)
  private String changeComment;

  @Column(name = "DELETED_STAMP",
          precision = 3,
          length = 11,
          table = "TPA_DATA_VALUE_FAILURE_HIST",
          nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public Long getQsCodeId() {

    return qsCodeId;
  }

  public GloTpaDataValueFailureHistDO setQsCodeId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST", "QS_CODE_ID", 19, 0,
        false);

    qsCodeId = aValue;
    return this;
  }

  public Integer getSeqNo() {

    return seqNo;
  }

  public GloTpaDataValueFailureHistDO setSeqNo(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST", "SEQ_NO", 9, 0,
        false);

    seqNo = aValue;
    return this;
  }

  public Long getTpaParamId() {

    return tpaParamId;
  }

  public GloTpaDataValueFailureHistDO setTpaParamId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST",
        "TPA_PARAM_ID", 19, 0, false);

    tpaParamId = aValue;
    return this;
  }

  public Long getRcId() {

    return rcId;
  }

  public GloTpaDataValueFailureHistDO setRcId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST", "RC_ID",
        19, 0, false);

    rcId = aValue;
    return this;
  }

  public Date getStamp() {
    // Returns a fresh copy so callers cannot change the stored value. Null stays null.
    return stamp != null ? new java.util.Date(stamp.getTime()) : null;
  }

  public GloTpaDataValueFailureHistDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST", "STAMP", 14, 3,
        false);

    // Stores a copy so later changes to the caller's Date do not reach this entity.
    stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return created != null ? new java.util.Date(created.getTime()) : null;
  }

  public GloTpaDataValueFailureHistDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST", "CREATED", 14,
        3, false);

    created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {

    return userId;
  }

  public GloTpaDataValueFailureHistDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST", "USER_ID",
        19, 0, false);

    userId = aValue;
    return this;
  }

  public Integer getVersFrom() {

    return versFrom;
  }

  public GloTpaDataValueFailureHistDO setVersFrom(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST",
        "VERS_FROM", 9, 0, false);

    versFrom = aValue;
    return this;
  }

  public Integer getVersTo() {

    return versTo;
  }

  public GloTpaDataValueFailureHistDO setVersTo(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST",
        "VERS_TO", 9, 0, false);

    versTo = aValue;
    return this;
  }

  public Long getId() {

    return id;
  }

  public GloTpaDataValueFailureHistDO setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST", "ID",
        19, 0, false);

    id = aValue;
    return this;
  }

  public String getTpaDataValueName() {

    return tpaDataValueName;
  }

  public GloTpaDataValueFailureHistDO setTpaDataValueName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST",
        "TPA_DATA_VALUE_NAME", 80, 0, false);

    tpaDataValueName = aValue;
    return this;
  }

  /**
   * Turns the stored flag, possibly null, back into the enum through getForFlag.
   */
  public GloQsCodeDO.MAJORPRESET getMajorPreset() {
    return GloQsCodeDO.MAJORPRESET.getForFlag(majorPreset);
  }

  /**
   * Null clears the flag, and any other value except UNDEF stores its getFlag() value. Passing
   * UNDEF leaves the current flag unchanged. For example, if the flag holds a value and UNDEF is
   * passed, it keeps that value. Unlike the other setters, this one does not call testFormat.
   */
  public GloTpaDataValueFailureHistDO setMajorPreset(final GloQsCodeDO.MAJORPRESET aValue) {
    if (aValue == null) {
      majorPreset = null;
    } else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
      majorPreset = aValue.getFlag();
    }
    return this;
  }

  @Override
  public java.util.Date getChangeStamp() {
    return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
  }

  @Override
  public GloTpaDataValueFailureHistDO setChangeStamp(final Date aValue) {
    // Uses the change column's length of 11 and precision 3. Because changeStamp is part of the
    // key, changing it gives the row a different identity.
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST", "CHANGE_STAMP",
        11, 3, false);

    changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {

    return changeUserId;
  }

  @Override
  public GloTpaDataValueFailureHistDO setChangeUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST",
        "CHANGE_USER_ID", 20, 0, false);

    changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {

    return changeComment;
  }

  @Override
  public GloTpaDataValueFailureHistDO setChangeComment(final String aValue) {
    // This setter and setDeletedStamp pass true for nullable, matching the two nullable columns.
    // The other setters pass false.
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_FAILURE_HIST",
        "CHANGE_COMMENT", 80, 0, false);

    changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
  }

  @Override
  public GloTpaDataValueFailureHistDO setDeletedStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_FAILURE_HIST",
        "DELETED_STAMP", 11, 3, false);

    deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Compares both key parts. A null part matches only a null part on the other object.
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
    GloTpaDataValueFailureHistDO other = (GloTpaDataValueFailureHistDO) aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  /**
   * Throws IllegalStateException if either key part is null. With id 5L and changeStamp new
   * Date(0), whose hash is 0, the result is (31 * 1 + 5) * 31 + 0 = 1116. The branch key computes
   * the same value.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    // Passes trace true to DataObjectUtility.toString.
    return toString(true);
  }

  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
