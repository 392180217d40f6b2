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
 * History row for PM_PM_CAVITY_REF. Identity is the pair (id, changeStamp) declared through
 * GloPmPmCavityRefHistDOBranchKey, so one id can hold many rows, one per change stamp.
 */
@Entity
@Table(name = "PM_PM_CAVITY_REF_HIST", schema = "GLO")
@IdClass(GloPmPmCavityRefHistDOBranchKey.class)
public class GloPmPmCavityRefHistDO implements Serializable, HistoryDataObject {
  /**
   * The serialVersionUID for this datatype
   */
  @Transient
  private static final long serialVersionUID = 62531454L;

  @Column(name = "ID", nullable = false, table = "PM_PM_CAVITY_REF_HIST", precision = 0, length = 19)
  @Id
  private Long id;

  @Column(name = "STAMP", nullable = false, table = "PM_PM_CAVITY_REF_HIST", precision = 3, length = 14)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED", nullable = false, table = "PM_PM_CAVITY_REF_HIST", precision = 3, length = 14)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", nullable = false, table = "PM_PM_CAVITY_REF_HIST", precision = 0, length = 19)
  private Long userId;

  @Column(name = "OBJECT_ID_PM", nullable = false, table = "PM_PM_CAVITY_REF_HIST", precision = 0, length = 19)
  private Long objectIdPm;

  @Column(name = "OBJECT_ID_CAVITY", nullable = false, table = "PM_PM_CAVITY_REF_HIST", precision = 0, length = 19)
  private Long objectIdCavity;

  /**
   * Second half of the composite key. Its field name and type must match
   * GloPmPmCavityRefHistDOBranchKey.changeStamp or the id class no longer lines up with this
   * entity.
   */
  @Column(name = "CHANGE_STAMP", nullable = false, table = "PM_PM_CAVITY_REF_HIST", precision = 3, length = 11)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", nullable = false, table = "PM_PM_CAVITY_REF_HIST", precision = 0, length = 20)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", nullable = true, table = "PM_PM_CAVITY_REF_HIST", precision = 0, length = 80)
  private String changeComment;

  @Column(name = "DELETED_STAMP", nullable = true, table = "PM_PM_CAVITY_REF_HIST", precision = 3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Column metadata used for validation and display. Constant names match the database column
   * names, and the constant order follows the field order of the entity.
   */
  public static enum COLUMN implements ColumnInfo {
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    OBJECT_ID_PM(0, false, 19, Long.class),
    OBJECT_ID_CAVITY(0, false, 19, Long.class),
    /**
     * A resource id above zero makes toString return the localized label from ResourcePool. The
     * first six columns use 0 and show their plain constant name instead.
     */
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class)
    ;

    private final boolean nullable;

    private final int maxLen;

    @SuppressWarnings("rawtypes")
    private final Class type;

    /**
     * Zero or below means there is no localized label for this column.
     */
    private final int resourceId;

    <T> COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class<T> aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @SuppressWarnings("rawtypes")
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
      // Only positive ids are looked up, so a resourceId of 0 never reaches ResourcePool.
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

  // ----// Getter & setter \\----

  /**
   * Returns the field id.
   * 
   * @return The wanted id.
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Sets the value of field id.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  public GloPmPmCavityRefHistDO setId(final Long aValue) {
    // Every setter checks the value against the column's nullability, length and precision before
    // assigning it. A rejected value therefore leaves the field unchanged.
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Returns the field stamp.
   * 
   * @return The wanted stamp.
   */
  public Date getStamp() {
    // Date is mutable, so the getter returns a copy. Callers cannot change the stored stamp
    // through the returned object. The same holds for every Date getter and setter here.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Sets the value of field stamp.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  public GloPmPmCavityRefHistDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF_HIST", "STAMP", 14, 3, false);
    // The setter stores a copy of the caller's Date, so later changes to the argument do not reach
    // this object.
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Returns the field created.
   * 
   * @return The wanted created.
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Sets the value of field created.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  public GloPmPmCavityRefHistDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF_HIST", "CREATED", 14, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Returns the field userId.
   * 
   * @return The wanted userId.
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Sets the value of field userId.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  public GloPmPmCavityRefHistDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Returns the field objectIdPm.
   * 
   * @return The wanted objectIdPm.
   */
  public Long getObjectIdPm() {
    return this.objectIdPm;
  }

  /**
   * Sets the value of field objectIdPm.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  public GloPmPmCavityRefHistDO setObjectIdPm(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF_HIST", "OBJECT_ID_PM", 19, 0, false);
    this.objectIdPm = aValue;
    return this;
  }

  /**
   * Returns the field objectIdCavity.
   * 
   * @return The wanted objectIdCavity.
   */
  public Long getObjectIdCavity() {
    return this.objectIdCavity;
  }

  /**
   * Sets the value of field objectIdCavity.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  public GloPmPmCavityRefHistDO setObjectIdCavity(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF_HIST", "OBJECT_ID_CAVITY", 19, 0, false);
    this.objectIdCavity = aValue;
    return this;
  }

  /**
   * Returns the field changeStamp.
   * 
   * @return The wanted changeStamp.
   */
  @Override
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * Sets the value of field changeStamp.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  @Override
  public GloPmPmCavityRefHistDO setChangeStamp(final Date aValue) {
    // Part of the key. Changing it on an object already held in a hash-based collection makes that
    // entry unreachable, because hashCode depends on it.
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Returns the field changeUserId.
   * 
   * @return The wanted changeUserId.
   */
  @Override
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  /**
   * Sets the value of field changeUserId.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  @Override
  public GloPmPmCavityRefHistDO setChangeUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   * Returns the field changeComment.
   * 
   * @return The wanted changeComment.
   */
  @Override
  public String getChangeComment() {
    return this.changeComment;
  }

  /**
   * Sets the value of field changeComment.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  @Override
  public GloPmPmCavityRefHistDO setChangeComment(final String aValue) {
    // This is one of only two nullable columns, so null passes the check here. The 80 is the
    // column length limit.
    DataObjectUtility.testFormat(aValue, true, "PM_PM_CAVITY_REF_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
   * Returns the field deletedStamp.
   * 
   * @return The wanted deletedStamp.
   */
  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * Sets the value of field deletedStamp.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  @Override
  public GloPmPmCavityRefHistDO setDeletedStamp(final Date aValue) {
    // A null value is accepted; the column is nullable.
    DataObjectUtility.testFormat(aValue, true, "PM_PM_CAVITY_REF_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Equality compares only the key fields, id and changeStamp. Two rows with the same key but
   * different payload columns are equal.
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
    GloPmPmCavityRefHistDO other = (GloPmPmCavityRefHistDO) aObject;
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

  /**
   * This method throws instead of hashing null. An object without both key fields set cannot be
   * put in a HashSet or used as a HashMap key, even though equals accepts nulls.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    int PRIME = 31;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    else {
      hashCode = PRIME * hashCode + id.hashCode();
    }
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    else {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    }
    return hashCode;
  }

  /**
   * Generate a string representation of this <code>GloPmPmCavityRefHistDO</code> object.
   */
  @Override
  public String toString() {
    // With aDoIdHash set to true, the output comes from DataObjectUtility.
    return toString(true);
  }

  /**
   * Generate a string representation of this object.
   * 
   * @param aDoIdHash
   *          Flag passed on to {@link DataObjectUtility#toString}.
   * 
   * @return The final output string.
   */
  public String toString(final boolean aDoIdHash) {
    return DataObjectUtility.toString(this, aDoIdHash);
  }
}
