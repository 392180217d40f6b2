/*
 * JPA entity for one row of BDE.REMOTE_URI_HIST, a history record of a remote URI. A row is
 * identified by remote target id, sequence number and change stamp, with
 * BdeRemoteUriHistDOBranchKey as its @IdClass. Every setter passes its value to
 * DataObjectUtility.testFormat with the same nullability, length and scale as the column
 * annotation, and returns this so calls can be chained. Date values are copied on the way in and
 * out, so a caller's Date never shares state with the entity. The nested COLUMN enum supplies
 * per-column metadata and display labels, and the change and deletion accessors implement
 * HistoryDataObject.
 */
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

@Entity
@Table(name = "REMOTE_URI_HIST", schema = "BDE")
@IdClass(BdeRemoteUriHistDOBranchKey.class)
public class BdeRemoteUriHistDO implements Serializable, HistoryDataObject {

  /**
   * Column informations for table REMOTE_URI_HIST.
   */
  public enum COLUMN implements ColumnInfo {

    /**
     * Each constant is (resourceId, nullable, maxLength, type); a resourceId of 0 means the column
     * has no label resource, so toString falls back to the constant name.
     */
    REMOTE_TARGET_ID(0, false, 19, Long.class),

    SEQ_NO(0, false, 9, Integer.class),

    URI(0, false, 200, String.class),

    /**
     * Typed as Boolean for callers, although the mapped field is an Integer holding 1 or 0; see
     * setEnabled.
     */
    ENABLED(0, false, 1, Boolean.class),

    CREATED(0, false, 14, Date.class),

    STAMP(0, false, 14, Date.class),

    USER_ID(0, false, 19, Long.class),

    /**
     * The four change and deletion columns are the only ones with label resources, and of these
     * only CHANGE_COMMENT and DELETED_STAMP are nullable.
     */
    CHANGE_STAMP(93007, false, 11, Date.class),

    CHANGE_USER_ID(81537, false, 20, Long.class),

    CHANGE_COMMENT(93008, true, 80, String.class),

    DELETED_STAMP(93009, true, 11, Date.class);

    private final int     maxLen;
    private final boolean nullable;
    private final int     resourceId;
    private final Class   type;

    private COLUMN(final int aResourceId, final boolean isNullable,
        final int aMaxLen, final Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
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
      // Resolves the display label through the ResourcePool singleton on every call; a constant
      // with resourceId 0, such as URI, prints its enum name instead.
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
  }

  @Transient
  private static final long serialVersionUID = -1525220549L;

  @Column(name = "REMOTE_TARGET_ID", precision = 0, length = 19, table = "REMOTE_URI_HIST", nullable = false, updatable = true, insertable = true, unique = false)
  @Id
  private Long              remoteTargetId;

  @Column(name = "SEQ_NO", precision = 0, length = 9, table = "REMOTE_URI_HIST"
      , nullable = false, updatable = true, insertable = true, unique = false)
  @Id
  private Integer           seqNo;

  @Column(name = "URI", precision = 0, length = 200, table = "REMOTE_URI_HIST"
      , nullable = false, updatable = true, insertable = true, unique = false)
  private String            uri;

  /**
   * Stored as the integer 1 or 0 in a length-1 column; callers only see a Boolean through
   * isEnabled and setEnabled.
   */
  @Column(name = "ENABLED", precision = 0, length = 1, table = "REMOTE_URI_HIST"
      , nullable = false, updatable = true, insertable = true, unique = false)
  private Integer           enabled;

  @Column(name = "CREATED", precision = 3, length = 14, table = "REMOTE_URI_HIST"
      , nullable = false, updatable = true, insertable = true, unique = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date              created;

  @Column(name = "STAMP", precision = 3, length = 14, table = "REMOTE_URI_HIST"
      , nullable = false, updatable = true, insertable = true, unique = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date              stamp;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "REMOTE_URI_HIST"
      , nullable = false, updatable = true, insertable = true, unique = false)
  private Long              userId;

  /**
   * Third key part: several history rows for the same target and sequence number differ only in
   * the time of the change.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "REMOTE_URI_HIST"
      , nullable = false, updatable = true, insertable = true, unique = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date              changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "REMOTE_URI_HIST"
      , nullable = false, updatable = true, insertable = true, unique = false)
  private Long              changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "REMOTE_URI_HIST"
      , nullable = true, updatable = true, insertable = true, unique = false)
  private String            changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "REMOTE_URI_HIST"
      , nullable = true, updatable = true, insertable = true, unique = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date              deletedStamp;

  public Long getRemoteTargetId() {
    return remoteTargetId;
  }

  public BdeRemoteUriHistDO setRemoteTargetId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "REMOTE_TARGET_ID", 19, 0, false);
    remoteTargetId = aValue;
    return this;
  }

  public Integer getSeqNo() {
    return seqNo;
  }

  public BdeRemoteUriHistDO setSeqNo(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "SEQ_NO", 9, 0, false);
    seqNo = aValue;
    return this;
  }

  public String getUri() {
    return uri;
  }

  public BdeRemoteUriHistDO setUri(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "URI", 200, 0, false);
    uri = aValue;
    return this;
  }

  public Boolean isEnabled() {
    // Converts by passing the integer's text to ValueParser, so a stored 1 or 0 becomes "1" or
    // "0", and a null field becomes the string "null".
    return ValueParser.format(Boolean.class, String.valueOf(enabled));
  }

  public BdeRemoteUriHistDO setEnabled(final Boolean aValue) {
    // A null argument clears the column and skips the format check; true maps to 1 and false to 0,
    // and only that integer is checked.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(
          temp, false, "REMOTE_URI_HIST", "ENABLED", 1, 0, false);
    }
    enabled = temp;
    return this;
  }

  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  public BdeRemoteUriHistDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "CREATED", 14, 3, false);
    created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getStamp() {
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  public BdeRemoteUriHistDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "STAMP", 14, 3, false);
    stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public BdeRemoteUriHistDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  @Override
  public Date getChangeStamp() {
    return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public BdeRemoteUriHistDO setChangeStamp(final Date aValue) {
    // Checked with length 11 and scale 3 like the column annotation, then copied. Because it is a
    // key part, it must be set before hashCode is called.
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "CHANGE_STAMP", 11, 3, false);
    changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public BdeRemoteUriHistDO setChangeUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "CHANGE_USER_ID", 20, 0, false);
    changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  @Override
  public BdeRemoteUriHistDO setChangeComment(final String aValue) {
    // Passes true for nullability, so a null comment is accepted. DELETED_STAMP is the only other
    // nullable column here.
    DataObjectUtility.testFormat(aValue, true, "REMOTE_URI_HIST", "CHANGE_COMMENT", 80, 0, false);
    changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public BdeRemoteUriHistDO setDeletedStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "REMOTE_URI_HIST", "DELETED_STAMP", 11, 3, false);
    deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Identity rests only on the three key fields, so two history rows with the same target,
   * sequence number and change stamp are equal even when URI, flag or users differ.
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
    final BdeRemoteUriHistDO other = (BdeRemoteUriHistDO) aObject;
    if (remoteTargetId == null) {
      if (other.remoteTargetId != null) {
        return false;
      }
    }
    else if (!remoteTargetId.equals(other.remoteTargetId)) {
      return false;
    }

    if (seqNo == null) {
      if (other.seqNo != null) {
        return false;
      }
    }
    else if (!seqNo.equals(other.seqNo)) {
      return false;
    }

    // Date.equals compares millisecond values, so two distinct Date instances with the same time
    // match.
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
    // Uses the same fold as the key class, extended to three parts; ids 5 and 2 give 1118, then
    // 31*1118+h for a stamp hash h. Unlike equals, a null key field throws, so all three fields
    // must be set before the entity goes into a hash-based collection.
    int hashCode = 1;
    final int PRIME = 31;
    if (remoteTargetId == null)
      throw new IllegalStateException("Identifier remoteTargetId is null!");
    hashCode = PRIME * hashCode + remoteTargetId.hashCode();
    if (seqNo == null)
      throw new IllegalStateException("Identifier seqNo is null!");
    hashCode = PRIME * hashCode + seqNo.hashCode();
    if (changeStamp == null)
      throw new IllegalStateException("Identifier changeStamp is null!");
    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    // Defaults to trace mode; toString(boolean) lets callers choose the flag passed to
    // DataObjectUtility.toString.
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
