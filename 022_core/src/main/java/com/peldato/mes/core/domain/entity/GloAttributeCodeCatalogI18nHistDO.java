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

/** Generated table "ATTRIBUTE_CODE_CATALOG_I18N_HIST" for class 'ATTRIBUTE_CODE_CATALOG' */
@Entity()
@Table(name = "ATTR_C2E_C5G_I18N_HIST", schema = "GLO")
@IdClass(value = GloAttributeCodeCatalogI18nHistDOBranchKey.class)
public class GloAttributeCodeCatalogI18nHistDO implements Serializable, HistoryDataObject {
  /** generated serialVersionUID */
  @Transient
  private static final long serialVersionUID = -1560280691L;

  /** enumerator for column specific properties of table ATTRIBUTE_CODE_CATALOG_I18N_HIST */
  public static enum COLUMN implements ColumnInfo {
    /** USER_ID */
    USER_ID(81537, false, 19, java.lang.Long.class), //
    /** STAMP */
    STAMP(79790, false, 11, java.util.Date.class), //
    /** CREATED */
    CREATED(77851, false, 11, java.util.Date.class), //
    /** I18N_LOCALE */
    I18N_LOCALE(0, false, 10, java.lang.String.class), //
    /** ID */
    ID(0, false, 19, java.lang.Long.class), //
    /** DESCRIPTION */
    DESCRIPTION(0, true, 120, java.lang.String.class), //
    /** CHANGE_STAMP */
    CHANGE_STAMP(93007, false, 11, java.util.Date.class), //
    /** CHANGE_USER_ID */
    CHANGE_USER_ID(81537, false, 20, java.lang.Long.class), //
    /** CHANGE_COMMENT */
    CHANGE_COMMENT(93008, true, 80, java.lang.String.class), //
    /** DELETED_STAMP */
    DELETED_STAMP(93009, true, 11, java.util.Date.class);//

    /**
     * The same column descriptor layout as the translation entity, extended with the four
     * change-tracking columns.
     */
    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    @SuppressWarnings("rawtypes")
    private final Class type;

    /** Constructor
     *
     * @param aResourceId the resource id
     * @param isNullable indicates if the column is nullable
     * @param aMaxLen  the maximu length for that column
     * @param aType the java type of the column
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
        @SuppressWarnings("rawtypes") Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    /** @see com.peldato.util.persistence.ColumnInfo#getType() */
    public Class getType() {
      return this.type;
    }

    /** @see com.peldato.util.persistence.ColumnInfo#getMaxLength() */
    public int getMaxLength() {
      return this.maxLen;
    }

    /** @see java.lang.Enum#toString() */
    @Override
    public String toString() {
      // The CHANGE_USER_ID constant reuses USER_ID's resource id, so both columns show the same
      // label.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    /** @see com.peldato.util.persistence.ColumnInfo#isNullable() */
    public boolean isNullable() {
      return this.nullable;
    }

    /** @see com.peldato.util.persistence.ColumnInfo#getResourceId() */
    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  /**
   * Unlike the translation entity, these audit fields have no defaults and stay null until copied
   * or set.
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "ATTRIBUTE_CODE_CATALOG_I18N_HIST", nullable = false)
  private Long userId;

  @Column(name = "STAMP", precision = 3, length = 11, table = "ATTRIBUTE_CODE_CATALOG_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED", precision = 3, length = 11, table = "ATTRIBUTE_CODE_CATALOG_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /** This flag will be automatically set by the OAD */
  @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "ATTRIBUTE_CODE_CATALOG_I18N_HIST", nullable = false)
  @Id
  private String i18nLocale;

  /** This field has been set automatically after insert in database. */
  @Column(name = "ID", precision = 0, length = 19, table = "ATTRIBUTE_CODE_CATALOG_I18N_HIST", nullable = false)
  @Id
  private Long id;

  /** this is a description of the ATTRIBUTE_CODE_CATALOG. */
  @Column(name = "DESCRIPTION", precision = 0, length = 120, table = "ATTRIBUTE_CODE_CATALOG_I18N_HIST", nullable = true)
  private String description;

  /** change stamp of the entry */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ATTRIBUTE_CODE_CATALOG_I18N_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /** change user id of the entry */
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ATTRIBUTE_CODE_CATALOG_I18N_HIST", nullable = false)
  private Long changeUserId;

  /** Optional comment, which can be set to explain the occurred change to the entry */
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ATTRIBUTE_CODE_CATALOG_I18N_HIST", nullable = true)
  private String changeComment;

  /** deleted stamp of the entry */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ATTRIBUTE_CODE_CATALOG_I18N_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Getter for userId.
   * <p>
   * This attribute is used for optimistic locking.The test of optimistic locking is performed by
   * the database layer.
   *
   * @return value of userId
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Set userId of this entity.
   * <p>
   * This attribute is used for optimistic locking. The test of optimistic locking is performed by
   * the database layer.
   *
   * @param aValue to be set for attribute userId
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "USER_ID", 19,
        0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Getter for stamp.
   * <p>
   * This attribute is used for optimistic locking.
   *
   * @return value of stamp
   */
  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Set stamp of this entity.
   * <p>
   * This attribute is used for optimistic locking.
   *
   * @param aValue to be set for attribute stamp
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "STAMP", 11, 3,
        false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter for created.
   * <p>
   * This will hold the creation date and time of the entry.
   *
   * @return value of created
   */
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Set created of this entity.
   * <p>
   * This will hold the creation date and time of the entry.
   *
   * @param aValue to be set for attribute created
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "CREATED", 11,
        3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter for i18nLocale.
   * <p>
   * This flag will be automatically set by the OAD
   *
   * @return value of i18nLocale
   */
  public String getI18nLocale() {
    return this.i18nLocale;
  }

  /**
   * Set i18nLocale of this entity.
   * <p>
   * This flag will be automatically set by the OAD
   *
   * @param aValue to be set for attribute i18nLocale
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nHistDO setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "I18N_LOCALE",
        10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  /**
   * Getter for id.
   * <p>
   * This field has been set automatically after insert in database.
   *
   * @return value of id
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Set id of this entity.
   * <p>
   * This field has been set automatically after insert in database.
   *
   * @param aValue to be set for attribute id
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nHistDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "ID", 19, 0,
        false);
    this.id = aValue;
    return this;
  }

  /**
   * Getter for description.
   * <p>
   * this is a description of the ATTRIBUTE_CODE_CATALOG.
   *
   * @return value of description
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Set description of this entity.
   * <p>
   * this is a description of the ATTRIBUTE_CODE_CATALOG.
   *
   * @param aValue to be set for attribute description
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nHistDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "DESCRIPTION",
        120, 0, false);
    this.description = aValue;
    return this;
  }

  /**
   * Getter for changeStamp.
   * <p>
   * change stamp of the entry
   *
   * @return value of changeStamp
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
   */
  @Override
  public Date getChangeStamp() {
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }

  /**
   * Set changeStamp of this entity.
   * <p>
   * change stamp of the entry
   *
   * @param aValue to be set for attribute changeStamp
   * @return the object instance
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeStamp(java.util.Date)
   */
  @Override
  public GloAttributeCodeCatalogI18nHistDO setChangeStamp(Date aValue) {
    // Must be non-null because it is part of the key; hashCode throws on a null changeStamp.
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "CHANGE_STAMP",
        11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter for changeUserId.
   * <p>
   * change user id of the entry
   *
   * @return value of changeUserId
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
   */
  @Override
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  /**
   * Set changeUserId of this entity.
   * <p>
   * change user id of the entry
   *
   * @param aValue to be set for attribute changeUserId
   * @return the object instance
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeUserId(java.lang.Long)
   */
  @Override
  public GloAttributeCodeCatalogI18nHistDO setChangeUserId(Long aValue) {
    // CHANGE_USER_ID allows 20 digits, one more than USER_ID's 19, both here and in its enum
    // entry.
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N_HIST",
        "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   * Getter for changeComment.
   * <p>
   * Optional comment, which can be set to explain the occurred change to the entry
   *
   * @return value of changeComment
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
   */
  @Override
  public String getChangeComment() {
    return this.changeComment;
  }

  /**
   * Set changeComment of this entity.
   * <p>
   * Optional comment, which can be set to explain the occurred change to the entry
   *
   * @param aValue to be set for attribute changeComment
   * @return the object instance
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeComment(java.lang.String)
   */
  @Override
  public GloAttributeCodeCatalogI18nHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "CHANGE_COMMENT",
        80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
   * Getter for deletedStamp.
   * <p>
   * deleted stamp of the entry
   *
   * @return value of deletedStamp
   */
  public Date getDeletedStamp() {
    // deletedStamp is nullable, so a null here is returned as null and no copy is made.
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }

  /**
   * Set deletedStamp of this entity.
   * <p>
   * deleted stamp of the entry
   *
   * @param aValue to be set for attribute deletedStamp
   * @return the object instance
   * @see com.peldato.util.persistence.HistoryDataObject#setDeletedStamp(java.util.Date)
   */
  @Override
  public GloAttributeCodeCatalogI18nHistDO setDeletedStamp(Date aValue) {
    // The only nullable date in the history row; the true flag lets null through.
    DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CODE_CATALOG_I18N_HIST", "DELETED_STAMP",
        11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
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
    GloAttributeCodeCatalogI18nHistDO other = (GloAttributeCodeCatalogI18nHistDO) aObject;

    if (this.i18nLocale == null) {
      if (other.i18nLocale != null) {
        return false;
      }
    }
    else if (!this.i18nLocale.equals(other.i18nLocale)) {
      return false;
    }
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }
    // Two history rows with the same locale and id differ only by changeStamp, which Date.equals
    // compares to the millisecond.
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }

    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();

    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }

    hashCode = PRIME * hashCode + this.id.hashCode();

    // A third key part; it follows the same fail-fast rule as the first two, and the order locale,
    // id, changeStamp must match the key class.
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }

    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * @param aMaskAttributeList if true, attributes with maskFlag will be shown without their
   *     original value
   * @return string representation of GloAttributeCodeCatalogI18nHistDO
   */
  public String toString(boolean aMaskAttributeList) {
    return DataObjectUtility.toString(this, aMaskAttributeList);
  }
}
