/*
 * Maps one row of ML.LAGERORT_AC_I18N as a JPA entity: a per-locale description of a
 * MlLagerortAttribCodeDO record. Its composite identity is the locale plus id pair, which
 * MlLagerortAcI18nDOBranchKey mirrors. Each setter first passes the value to
 * DataObjectUtility.testFormat with the same nullability, length and precision as its @Column,
 * then stores it and returns this so calls can be chained. The nested COLUMN enum repeats that
 * column metadata for code that works through ColumnInfo. getHistoryDataObjectClass names the
 * entity that holds this table's history rows, and equality and hashing use only the two key
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "LAGERORT_AC_I18N", schema = "ML")
@IdClass(MlLagerortAcI18nDOBranchKey.class)
@I18nTranslatable(of = MlLagerortAttribCodeDO.class)
public class MlLagerortAcI18nDO implements Serializable, I18nDO {

  @Transient
  private static final long serialVersionUID = 595738818;

  /**
   * userId starts at 0, and both timestamps start at construction time, so a new instance already
   * has values in the three NOT NULL audit columns; the key fields and the description stay null
   * until set.
   */
  @Column(name = "USER_ID", length = 19, precision = 0, nullable = false, table = "LAGERORT_AC_I18N")
  private java.lang.Long userId = 0L;
  @Column(name = "STAMP", length = 11, precision = 3, nullable = false, table = "LAGERORT_AC_I18N")
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();
  @Column(name = "CREATED", length = 11, precision = 3, nullable = false, table = "LAGERORT_AC_I18N")
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();
  @Column(name = "I18N_LOCALE", length = 10, precision = 0, nullable = false, table = "LAGERORT_AC_I18N")
  @Id
  private java.lang.String i18nLocale;
  /**
   * The id is that of the translated attribute-code entity, so one id is shared across
   * locales.
   */
  @Column(name = "ID", length = 19, precision = 0, nullable = false, table = "LAGERORT_AC_I18N")
  @Id
  private java.lang.Long id;
  @Column(name = "DESCRIPTION", length = 256, precision = 0, nullable = true, table = "LAGERORT_AC_I18N")
  private java.lang.String description;

  public enum COLUMN implements ColumnInfo {
    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, java.util.Date.class),
    CREATED(77851, false, 11, java.util.Date.class),
    I18N_LOCALE(0, false, 10, java.lang.String.class),
    ID(0, false, 19, Long.class),
    DESCRIPTION(68162, true, 256, java.lang.String.class);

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
      // Only positive resource ids are looked up in ResourcePool; I18N_LOCALE and ID carry 0 and
      // so print their constant names, e.g. "I18N_LOCALE".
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

  public MlLagerortAcI18nDO() {}

  /**
   * Tells history handling which entity class receives the history rows for this table.
   */
  public Class<MlLagerortAcI18nHistDO> getHistoryDataObjectClass() {
    return MlLagerortAcI18nHistDO.class;
  }

  public java.lang.Long getUserId() {
    return userId;
  }

  public MlLagerortAcI18nDO setUserId(final java.lang.Long aValue) {
    // The format check runs before the assignment, so the field is written only once testFormat
    // has returned.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  public java.util.Date getStamp() {
    // Returns a copy, so a caller who changes the returned Date does not change the entity's
    // stamp; null stays null.
    return stamp != null ? new java.util.Date(stamp.getTime())
        : null;
  }

  public MlLagerortAcI18nDO setStamp(final java.util.Date aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N", "STAMP", 11, 3, false);
    // Stores a copy of the argument, so later changes to the caller's Date object do not reach
    // this entity.
    stamp = aValue != null ? new java.util.Date(aValue.getTime())
        : null;
    return this;
  }

  public java.util.Date getCreated() {
    return created != null ? new java.util.Date(created.getTime())
        : null;
  }

  public MlLagerortAcI18nDO setCreated(final java.util.Date aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N", "CREATED", 11, 3, false);
    created = aValue != null ? new java.util.Date(aValue.getTime())
        : null;
    return this;
  }

  public java.lang.String getI18nLocale() {
    return i18nLocale;
  }

  @Override
  public MlLagerortAcI18nDO setI18nLocale(final java.lang.String aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  public java.lang.Long getId() {
    return id;
  }

  public MlLagerortAcI18nDO setId(final java.lang.Long aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LAGERORT_AC_I18N", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  public java.lang.String getDescription() {
    return description;
  }

  public java.lang.String getDescription(String aDefaultDescription) {
    // Falls back to the given default when no text is stored: a null or "" description with
    // default "n/a" yields "n/a", while a stored "Regal" is returned as is.
    return (description != null) && !description.isEmpty() ? description
        : aDefaultDescription;
  }

  public MlLagerortAcI18nDO setDescription(final java.lang.String aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "LAGERORT_AC_I18N", "DESCRIPTION", 256, 0, false);
    description = aValue;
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
    // Requires the exact same class, so an instance of any subclass never equals this one.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    // Only i18nLocale and id are compared, so two rows with the same key but different
    // descriptions or stamps are equal; a key that is null on both sides also matches.
    MlLagerortAcI18nDO other = (MlLagerortAcI18nDO) aObject;
    // test of identifier properties
    if (i18nLocale == null) {
      if (other.i18nLocale != null) return false;
    } else if (!i18nLocale.equals(other.i18nLocale)) return false;
    if (id == null) {
      if (other.id != null) return false;
    } else if (!id.equals(other.id)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // identifier properties
    if (this.i18nLocale == null) {
      // Unlike equals, hashing rejects an unset key with IllegalStateException, so both locale and
      // id must be set before the instance goes into a HashSet or serves as a HashMap key.
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // Worked example: locale "de" (String hash 3201) and id 7 give 31 * (31 * 1 + 3201) + 7 =
    // 100199.
    hashCode = PRIME * hashCode + this.id.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(boolean aTrace) {
    // Both toString forms delegate to DataObjectUtility.toString; the no-argument form passes true
    // for aTrace.
    return com.peldato.util.persistence.DataObjectUtility.toString(this, aTrace);
  }
}
