/*
 * Maps one row of GLO.MDA_GROUP to a JPA entity and repeats its column list as the COLUMN enum,
 * which carries each column's type, maximum length, nullability and resource id. Each setter
 * passes its value to DataObjectUtility.testFormat along with the table name, column name, length,
 * precision and nullable flag, then stores it and returns the object so calls can be chained.
 * Identity rests on groupId alone: equals and hashCode read only that field. groupId is filled
 * through the SEQ_MDA_GROUP generator with the AUTO strategy. The two date fields are stored and
 * handed out as copies.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
 * Entity for the MDA_GROUP table
 *
 */
@Entity
@Table(name = "MDA_GROUP", schema = "GLO")
public class GloMdaGroupDO implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = 956486977L;

  public static enum COLUMN implements ColumnInfo {
    CREATED(0, true, 11, Date.class), GROUP_DESC(0, false, 255, String.class), GROUP_ID(0, false, 10, Long.class), GROUP_PATH(0, true, 1024, String.class), MDA_TYP(0, false, 5, Integer.class), PARENT_GROUP_ID(0, false, 10, Long.class), STAMP(
        0, true, 11,
        Date.class), USER_ID(0, false, 19, Long.class), WERK_ID(0, false, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    /**
     * Key into ResourcePool for a display label; every constant here passes 0, so toString falls
     * back to the constant name.
     */
    private final int resourceId;
    private final Class type;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
      // Only a positive id is looked up; 0 or a negative id yields name(), so GROUP_DESC prints as
      // "GROUP_DESC".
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

  @Column(name = "CREATED", precision = 3, length = 11, table = "MDA_GROUP", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  @Column(name = "GROUP_DESC", precision = 0, length = 255, table = "MDA_GROUP", nullable = false)
  private String groupDesc;
  /**
   * Primary key, left null by the constructor; until it is set, by the generator or by setGroupId,
   * hashCode throws.
   */
  @Column(name = "GROUP_ID", precision = 0, length = 10, table = "MDA_GROUP", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDA_GROUP")
  private Long groupId;
  @Column(name = "GROUP_PATH", precision = 0, length = 1024, table = "MDA_GROUP", nullable = true)
  private String groupPath;
  @Column(name = "MDA_TYP", precision = 0, length = 5, table = "MDA_GROUP", nullable = false)
  private Integer mdaTyp;
  @Column(name = "PARENT_GROUP_ID", precision = 0, length = 10, table = "MDA_GROUP", nullable = false)
  private Long parentGroupId;
  @Column(name = "STAMP", precision = 3, length = 11, table = "MDA_GROUP", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "USER_ID", precision = 0, length = 19, table = "MDA_GROUP", nullable = false)
  private Long userId;
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "MDA_GROUP", nullable = false)
  private Long werkId;

  /**
   * Stamps created and stamp with the current time; every other field, groupId included, starts
   * null.
   */
  public GloMdaGroupDO() {
    super();
    created = new Date();
    stamp = new Date();
  }

  public Date getCreated() {
    // Returns a copy, so a caller that changes the returned Date cannot alter the stored value;
    // null stays null.
    return created != null ? new Date(created.getTime()) : null;
  }

  public GloMdaGroupDO setCreated(final Date aValue) {
    // Here the nullable flag is true, the length is 11 and the precision is 3; the field then
    // keeps a copy of the argument, not the caller's object.
    DataObjectUtility.testFormat(aValue, true, "MDA_GROUP", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getGroupDesc() {
    return groupDesc;
  }

  /**
   * Like every setter in this class, passes nullable false for this column, here with length 255
   * and precision 0, before assigning.
   */
  public GloMdaGroupDO setGroupDesc(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_GROUP", "GROUP_DESC", 255, 0, false);
    groupDesc = aValue;
    return this;
  }

  public Long getGroupId() {
    return groupId;
  }

  public GloMdaGroupDO setGroupId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_GROUP", "GROUP_ID", 10, 0, false);
    groupId = aValue;
    return this;
  }

  public String getGroupPath() {
    return groupPath;
  }

  public GloMdaGroupDO setGroupPath(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_GROUP", "GROUP_PATH", 1024, 0, false);
    groupPath = aValue;
    return this;
  }

  public Integer getMdaTyp() {
    return mdaTyp;
  }

  public GloMdaGroupDO setMdaTyp(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_GROUP", "MDA_TYP", 5, 0, false);
    mdaTyp = aValue;
    return this;
  }

  public Long getParentGroupId() {
    return parentGroupId;
  }

  public GloMdaGroupDO setParentGroupId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_GROUP", "PARENT_GROUP_ID", 10, 0, false);
    parentGroupId = aValue;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public GloMdaGroupDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_GROUP", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public GloMdaGroupDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_GROUP", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  public Long getWerkId() {
    return werkId;
  }

  public GloMdaGroupDO setWerkId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_GROUP", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }

  /**
   * Compares only groupId, null-safely, so two groups that both have null ids count as equal even
   * though hashCode throws for each of them.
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
    GloMdaGroupDO other = (GloMdaGroupDO) aObject;
    if (groupId == null) {
      if (other.groupId != null) {
        return false;
      }
    }
    else if (!groupId.equals(other.groupId)) {
      return false;
    }
    return true;
  }

  /**
   * The result is 31 + groupId.hashCode(), so groupId 5 gives 36. An instance without an id throws
   * IllegalStateException, so it cannot go into a hash-based collection before its id is set.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (groupId == null) {
      throw new IllegalStateException("Identifier groupId is null!");
    }
    hashCode = PRIME * hashCode + groupId.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * trace is passed through to DataObjectUtility.toString; the no-argument toString always passes
   * true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
