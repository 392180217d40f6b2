/*
 * Maps one row of ML.LAGERORT_AC_I18N_HIST, the history table named by
 * MlLagerortAcI18nDO.getHistoryDataObjectClass. It holds the same six columns as the live entity
 * plus change stamp, change user, change comment and deleted stamp. Its identity adds changeStamp
 * to locale and id through MlLagerortAcI18nHistDOBranchKey, so one translation can have many
 * history rows, one per distinct change stamp. Setters check each value with
 * DataObjectUtility.testFormat using the column's nullability, length and precision, then store it
 * and return this for chaining. The change-user, change-comment and change-stamp accessors and
 * setDeletedStamp override HistoryDataObject methods.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.ColumnInfo;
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
@Table(name = "LAGERORT_AC_I18N_HIST", schema = "ML")
@IdClass(MlLagerortAcI18nHistDOBranchKey.class)
public class MlLagerortAcI18nHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = 319360692;

  /**
   * Unlike the live entity, no field here has a default: userId, stamp, created and every other
   * column stay null until set.
   */
  @Column(name = "USER_ID", length = 19, precision = 0, nullable = false, table = "LAGERORT_AC_I18N_HIST")
  private java.lang.Long userId;
  @Column(name = "STAMP", length = 11, precision = 3, nullable = false, table = "LAGERORT_AC_I18N_HIST")
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp;
  @Column(name = "CREATED", length = 11, precision = 3, nullable = false, table = "LAGERORT_AC_I18N_HIST")
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created;
  @Column(name = "I18N_LOCALE", length = 10, precision = 0, nullable = false, table = "LAGERORT_AC_I18N_HIST")
  @Id
  private java.lang.String i18nLocale;
  @Column(name = "ID", length = 19, precision = 0, nullable = false, table = "LAGERORT_AC_I18N_HIST")
  @Id
  private java.lang.Long id;
  @Column(name = "DESCRIPTION", length = 256, precision = 0, nullable = true, table = "LAGERORT_AC_I18N_HIST")
  private java.lang.String description;
  /**
   * Third key part; two history rows for the same locale and id must differ in this timestamp.
   */
  @Column(name = "CHANGE_STAMP", length = 11, precision = 3, nullable = false, table = "LAGERORT_AC_I18N_HIST")
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;
  @Column(name = "CHANGE_USER_ID", length = 20, precision = 0, nullable = false, table = "LAGERORT_AC_I18N_HIST")
  private java.lang.Long changeUserId;
  @Column(name = "CHANGE_COMMENT", length = 80, precision = 0, nullable = true, table = "LAGERORT_AC_I18N_HIST")
  private java.lang.String changeComment;

  /**
   * The only nullable timestamp in the table; its getter and setter keep null as null.
   */
  @Column(name = "DELETED_STAMP", length = 11, precision = 3, nullable = true, table = "LAGERORT_AC_I18N_HIST")
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date deletedStamp;

  /**
   * Repeats the live entity's six constants with the same resource ids and lengths, then adds the
   * four history columns.
   */
  public enum COLUMN implements ColumnInfo {
    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, java.util.Date.class),
    CREATED(77851, false, 11, java.util.Date.class),
    I18N_LOCALE(0, false, 10, java.lang.String.class),
    ID(0, false, 19, Long.class),
    DESCRIPTION(68162, true, 256, java.lang.String.class),
    CHANGE_STAMP(93007, false, 11, java.util.Date.class),
    /**
     * Shares label resource 81537 with USER_ID, so both columns print the same label; its maximum
     * length is 20 rather than 19.
     */
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
    DELETED_STAMP(93009, true, 11, java.util.Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(final int aResourceId, boolean isNullable, final int aMaxLen, final Class aType) {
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
      // Positive resource ids are resolved through ResourcePool; I18N_LOCALE and ID carry 0 and
      // print their constant names.
      if (resourceId > 0) {
        return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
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

  public MlLagerortAcI18nHistDO() {}

  public java.lang.Long getUserId() {
    return userId;
  }

  public MlLagerortAcI18nHistDO setUserId(final java.lang.Long aValue) {
    // The check runs before the assignment, so the field is written only once testFormat has
    // returned.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N_HIST", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  public java.util.Date getStamp() {
    // Returns a copy, so changing the returned Date leaves this row's stamp as it was.
    return stamp != null ? new java.util.Date(stamp.getTime())
        : null;
  }

  public MlLagerortAcI18nHistDO setStamp(final java.util.Date aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N_HIST", "STAMP", 11, 3, false);
    // Stores a copy of the caller's Date; a null argument is stored as null.
    stamp = aValue != null ? new java.util.Date(aValue.getTime())
        : null;
    return this;
  }

  public java.util.Date getCreated() {
    return created != null ? new java.util.Date(created.getTime())
        : null;
  }

  public MlLagerortAcI18nHistDO setCreated(final java.util.Date aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N_HIST", "CREATED", 11, 3, false);
    created = aValue != null ? new java.util.Date(aValue.getTime())
        : null;
    return this;
  }

  public java.lang.String getI18nLocale() {
    return i18nLocale;
  }

  public MlLagerortAcI18nHistDO setI18nLocale(final java.lang.String aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  public java.lang.Long getId() {
    return id;
  }

  public MlLagerortAcI18nHistDO setId(final java.lang.Long aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N_HIST", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  public java.lang.String getDescription() {
    return description;
  }

  public MlLagerortAcI18nHistDO setDescription(final java.lang.String aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "LAGERORT_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
    description = aValue;
    return this;
  }

  @Override
  public java.util.Date getChangeStamp() {
    // Returns a copy of the key timestamp, so callers cannot shift this row's identity by changing
    // the returned Date.
    return changeStamp != null ? new java.util.Date(changeStamp.getTime())
        : null;
  }

  @Override
  public MlLagerortAcI18nHistDO setChangeStamp(final java.util.Date aValue) {
    // Checked as not nullable with precision 3, then copied; the null branch keeps null as null.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    changeStamp = aValue != null ? new java.util.Date(aValue.getTime())
        : null;
    return this;
  }

  @Override
  public java.lang.Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public MlLagerortAcI18nHistDO setChangeUserId(final java.lang.Long aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
    changeUserId = aValue;
    return this;
  }

  @Override
  public java.lang.String getChangeComment() {
    return changeComment;
  }

  @Override
  public MlLagerortAcI18nHistDO setChangeComment(final java.lang.String aValue) {
    // Checked with the nullable flag true and a length of 80, matching the CHANGE_COMMENT column.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "LAGERORT_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
    changeComment = aValue;
    return this;
  }

  /**
   * getter method for attribute deletedStamp.
   */
  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime())
        : null;
  }

  /**
   * setter method for attribute deletedStamp.
   */
  @Override
  public MlLagerortAcI18nHistDO setDeletedStamp(final Date aValue) {
    // Passes true as the nullable flag, unlike the other stamp setters, and copies the Date so the
    // caller's object stays separate.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "LAGERORT_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
    deletedStamp = (aValue != null) ? new Date(aValue.getTime())
        : null;
    return this;
  }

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
    // Compares all three key parts; Date.equals compares millisecond values, so change stamps one
    // millisecond apart belong to different history rows.
    MlLagerortAcI18nHistDO other = (MlLagerortAcI18nHistDO) aObject;
    // test of identifier properties
    if (i18nLocale == null) {
      if (other.i18nLocale != null) return false;
    } else if (!i18nLocale.equals(other.i18nLocale)) return false;
    if (id == null) {
      if (other.id != null) return false;
    } else if (!id.equals(other.id)) return false;
    if (changeStamp == null) {
      if (other.changeStamp != null) return false;
    } else if (!changeStamp.equals(other.changeStamp)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // identifier properties
    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    // Any unset key part, the change stamp included, makes hashing throw IllegalStateException, so
    // all three must be set before hash-based collections are used.
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    // For "de" and 7 the first two steps give 100199, as in the live entity; that is then
    // multiplied by 31 and the change stamp's Date.hashCode, which folds its 64-bit millisecond
    // value into an int, is added.
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(boolean aTrace) {
    // Delegates to DataObjectUtility.toString; the no-argument form passes true for aTrace.
    return com.peldato.util.persistence.DataObjectUtility.toString(this, aTrace);
  }
}
