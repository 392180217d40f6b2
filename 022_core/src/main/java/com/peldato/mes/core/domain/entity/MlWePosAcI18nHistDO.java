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
 * Data object implementation for table "WE_POS_AC_I18N_HIST", represents a single row of this table.
 *
 */
@Entity
@Table(name = "WE_POS_AC_I18N_HIST", schema = "ML")
@IdClass(value = MlWePosAcI18nHistDOBranchKey.class)
public class MlWePosAcI18nHistDO implements Serializable, HistoryDataObject {

  /**
   * The serialization id must change whenever the serialized field set changes, or stored and
   * transmitted instances will no longer deserialize.
   */
  @Transient
  private static final long serialVersionUID = 5432302L;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "WE_POS_AC_I18N_HIST", nullable = false)
  private Long userId;
  @Column(name = "STAMP", precision = 3, length = 11, table = "WE_POS_AC_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "CREATED", precision = 3, length = 11, table = "WE_POS_AC_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "WE_POS_AC_I18N_HIST", nullable = false)
  @Id
  private String i18nLocale;
  @Column(name = "ID", precision = 0, length = 19, table = "WE_POS_AC_I18N_HIST", nullable = false)
  @Id
  private Long id;
  @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "WE_POS_AC_I18N_HIST", nullable = true)
  private String description;
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WE_POS_AC_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @Id
  private Date changeStamp;
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WE_POS_AC_I18N_HIST", nullable = false)
  private Long changeUserId;
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WE_POS_AC_I18N_HIST", nullable = true)
  private String changeComment;
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WE_POS_AC_I18N_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Enumeration for the columns of the data object.
   */
  public enum COLUMN implements ColumnInfo {
    /**
     * Each constant gives a resource id for the display name, whether the column may be null, its
     * maximum length and its Java type; the nullable flags and lengths must match the column
     * annotations and the testFormat calls.
     */
    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, Date.class),
    CREATED(77851, false, 11, Date.class),
    /**
     * A resource id of 0 means no display name resource exists, so toString falls back to the enum
     * constant name.
     */
    I18N_LOCALE(0, false, 10, String.class),
    ID(0, false, 19, Long.class),
    DESCRIPTION(68162, true, 256, String.class),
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

    /**
     * {@inheritDoc}
     */
    @Override
    public Class getType() {
      return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
      // Only positive ids are looked up in the resource pool; 0 and negative ids return the
      // constant name, for example "I18N_LOCALE".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return super.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }

    /**
     * @return The string resource id of the column name.
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * Returns the value of the user id.
   * 
   * @return The value of the user id.
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Sets the value of the user id (which is required)<br>
   * 
   * @param aValue The value for the user id column of the object.
   * @return This instance.
   */
  public MlWePosAcI18nHistDO setUserId(final Long aValue) {
    // The value is validated before it is stored, so a value that testFormat rejects leaves the
    // previous field value unchanged.
    DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N_HIST", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Returns the value of the stamp.
   * 
   * @return The value of the stamp.
   */
  public Date getStamp() {
    // A copy is returned because Date is mutable, and a caller changing the returned value must
    // not change this row's timestamp.
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /**
   * Sets the value of the stamp (which is required)<br>
   * 
   * @param aValue The value for the stamp column of the object.
   * @return This instance.
   */
  public MlWePosAcI18nHistDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N_HIST", "STAMP", 11, 3, false);
    // The argument is copied so that later changes to the caller's Date do not reach this row; a
    // null is kept as null and its acceptance is left to testFormat.
    stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the value of the created.
   * 
   * @return The value of the created.
   */
  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  /**
   * Sets the value of the created (which is required)<br>
   * 
   * @param aValue The value for the created column of the object.
   * @return This instance.
   */
  public MlWePosAcI18nHistDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N_HIST", "CREATED", 11, 3, false);
    created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the value of the i18n locale.
   * 
   * @return The value of the i18n locale.
   */
  public String getI18nLocale() {
    return i18nLocale;
  }

  /**
   * Sets the value of the i18n locale (which is required)<br>
   * 
   * @param aValue The value for the i18n locale column of the object.
   * @return This instance.
   */
  public MlWePosAcI18nHistDO setI18nLocale(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  /**
   * Returns the value of the id.
   * 
   * @return The value of the id.
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the value of the id (which is required)<br>
   * 
   * @param aValue The value for the id column of the object.
   * @return This instance.
   */
  public MlWePosAcI18nHistDO setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N_HIST", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * Returns the value of the description.
   * 
   * @return The value of the description.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the value of the description (which is optional)<br>
   * 
   * @param aValue The value for the description column of the object.
   * @return This instance.
   */
  public MlWePosAcI18nHistDO setDescription(final String aValue) {
    // DESCRIPTION is the only nullable column of this row besides CHANGE_COMMENT and
    // DELETED_STAMP, so the second argument is true here and false for the required columns.
    DataObjectUtility.testFormat(aValue, true, "WE_POS_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
    description = aValue;
    return this;
  }

  /**
   * Returns the value of the change stamp.
   * 
   * @return The value of the change stamp.
   */
  @Override
  public Date getChangeStamp() {
    // The change stamp is part of the key and of hashCode, so handing out the internal Date would
    // let a caller change the hash of an instance already stored in a set or map.
    return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * Sets the value of the change stamp (which is required)<br>
   * 
   * @param aValue The value for the change stamp column of the object.
   * @return This instance.
   */
  @Override
  public MlWePosAcI18nHistDO setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // The setter stores a copy of the change stamp for the same reason; replacing it through this
    // setter still changes the key, so it must not be called while the row sits in a hash based
    // collection.
    changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the value of the change user id.
   * 
   * @return The value of the change user id.
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   * Sets the value of the change user id (which is required)<br>
   * 
   * @param aValue The value for the change user id column of the object.
   * @return This instance.
   */
  @Override
  public MlWePosAcI18nHistDO setChangeUserId(final Long aValue) {
    // CHANGE_USER_ID is checked against a length of 20 while USER_ID is checked against 19; this
    // value has to match the column annotation and the COLUMN constant.
    DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
    changeUserId = aValue;
    return this;
  }

  /**
   * Returns the value of the change comment.
   * 
   * @return The value of the change comment.
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
   * Sets the value of the change comment (which is optional)<br>
   * 
   * @param aValue The value for the change comment column of the object.
   * @return This instance.
   */
  @Override
  public MlWePosAcI18nHistDO setChangeComment(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WE_POS_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
    changeComment = aValue;
    return this;
  }

  /**
   * Returns the value of the deleted stamp.
   * 
   * @return The value of the deleted stamp.
   */
  public Date getDeletedStamp() {
    return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * Sets the value of the deleted stamp (which is optional)<br>
   * 
   * @param aValue The value for the deleted stamp column of the object.
   * @return This instance.
   */
  @Override
  public MlWePosAcI18nHistDO setDeletedStamp(final Date aValue) {
    // The deleted stamp is optional, so null is passed through while a non null value is copied.
    DataObjectUtility.testFormat(aValue, true, "WE_POS_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
    deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class comparison rather than instanceof keeps equals symmetric if a subclass ever
    // exists.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MlWePosAcI18nHistDO other = (MlWePosAcI18nHistDO) aObject;
    // Equality looks only at the three key fields, so two history rows with the same locale, id
    // and change stamp are equal even if their descriptions or user ids differ.
    if (i18nLocale == null) {
      if (other.i18nLocale != null) {
        return false;
      }
    }
    else if (!i18nLocale.equals(other.i18nLocale)) {
      return false;
    }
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
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // The hash combines i18nLocale, id and changeStamp in that order, the same three fields that
    // equals compares and that form the composite key.
    int hashCode = 1;
    final int PRIME = 31;

    // Hashing fails fast on an incomplete key instead of hashing a null, so a row must have all
    // three key fields set before it is put into a hash based collection.
    if (i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + i18nLocale.hashCode();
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

  /**
   * {@inheritDoc}
   * 
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // The plain toString traces the entity relation chain; use toString(false) for a shorter
    // result.
    return toString(true);
  }

  /**
   * Returns a string representation of the object.
   * 
   * @param trace Should the entity relation chain be traced?
   * @return a string representation of the object.
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
