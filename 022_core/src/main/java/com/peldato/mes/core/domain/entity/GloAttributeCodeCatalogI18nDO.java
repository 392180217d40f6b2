package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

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
 * Generated table "ATTRIBUTE_CODE_CATALOG_I18N" for attribute
 * Class mapping: DESCRIPTION
 * 
 */
@Entity()
@Table(name = "ATTR_C2E_C5G_I18N", schema = "GLO")
@IdClass(value = GloAttributeCodeCatalogI18nDOBranchKey.class)
@I18nTranslatable(of = GloAttributeCodeCatalogDO.class)
public class GloAttributeCodeCatalogI18nDO implements Serializable, I18nDO {
  /** generated serialVersionUID */
  @Transient
  private static final long serialVersionUID = 206837559L;

  /**
   * This enum implements the enum that contains all column information for the
   * ATTRIBUTE_CODE_CATALOG_I18N table. It contains: type, if the col is nullable, maxlen and
   * resource id
   *
   */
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
    DESCRIPTION(0, true, 120, java.lang.String.class);//

    /**
     * Each constant carries a resource id, a nullable flag, a maximum length and a Java type, in
     * that order of constructor arguments; a resource id of 0 means no localized label exists.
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
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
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
      // Only a positive resource id is looked up in the resource pool, so I18N_LOCALE, ID and
      // DESCRIPTION, which carry 0, always print their enum name.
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
   * Starts at 0L rather than null, so a fresh instance already satisfies the non-nullable USER_ID
   * column before any setter runs.
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "ATTRIBUTE_CODE_CATALOG_I18N", nullable = false)
  private Long userId = 0L;

  /**
   * Initialized to the construction time so a new row has a non-null STAMP even when the caller
   * never sets one.
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "ATTRIBUTE_CODE_CATALOG_I18N", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /**
   * Like stamp, defaults to the construction time; both dates are separate Date objects, so
   * changing one never changes the other.
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "ATTRIBUTE_CODE_CATALOG_I18N", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /** This flag will be automatically set by the OAD */
  @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "ATTRIBUTE_CODE_CATALOG_I18N", nullable = false)
  @Id
  private String i18nLocale;

  /** The ID of the translated ATTRIBUTE_CODE_CATALOG row. */
  @Column(name = "ID", precision = 0, length = 19, table = "ATTRIBUTE_CODE_CATALOG_I18N", nullable = false)
  @Id
  private Long id;

  /** this is a description of the ATTRIBUTE_CODE_CATALOG. */
  @Column(name = "DESCRIPTION", precision = 0, length = 120, table = "ATTRIBUTE_CODE_CATALOG_I18N", nullable = true)
  private String description;

  /** @return the history entity class belonging to this entity */
  public Class<GloAttributeCodeCatalogI18nHistDO> getHistoryDataObjectClass() {
    // Links each translation row to its history entity, whose key adds changeStamp to locale and
    // id.
    return GloAttributeCodeCatalogI18nHistDO.class;
  }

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
  public GloAttributeCodeCatalogI18nDO setUserId(Long aValue) {
    // The false flag rejects null for this non-nullable column; 19 matches the declared column
    // length.
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N", "USER_ID", 19, 0, false);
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
    // Returns a copy because Date is mutable; changing the returned value must not change the
    // stored optimistic-locking stamp.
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
  public GloAttributeCodeCatalogI18nDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N", "STAMP", 11, 3, false);
    // Stores a copy of the argument so later changes to the caller's Date do not reach this
    // entity.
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
  public GloAttributeCodeCatalogI18nDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N", "CREATED", 11, 3, false);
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
  @Override
  public GloAttributeCodeCatalogI18nDO setI18nLocale(String aValue) {
    // The locale is part of the key and is limited to 10 characters, the same as the I18N_LOCALE
    // enum entry.
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  /**
   * Getter for id.
   * <p>
   * The ID of the translated ATTRIBUTE_CODE_CATALOG row.
   *
   * @return value of id
   */
  public Long getId() {
    return this.id;
  }
  /**
   * Set id of this entity.
   * <p>
   * The ID of the translated ATTRIBUTE_CODE_CATALOG row.
   *
   * @param aValue to be set for attribute id
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nDO setId(Long aValue) {
    // The id is the catalog row's id; this setter runs the same non-null, 19-digit check
    // used by the key class.
    DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_I18N", "ID", 19, 0, false);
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
   * Getter for description. Returns defaultValue in case actual value is empty or null.
   *
   * @param defaultValue returned when actual value is null or empty
   * @return value of description or defaultValue in case description is empty or null
   */
  public String getDescription(String defaultValue) {
    // Treats the empty string the same as null, so a blank translation falls back to defaultValue.
    return this.description == null || this.description.isEmpty() ? defaultValue : this.description;
  }

  /**
   * Set description of this entity.
   * <p>
   * this is a description of the ATTRIBUTE_CODE_CATALOG.
   *
   * @param aValue to be set for attribute description
   * @return the object instance
   */
  public GloAttributeCodeCatalogI18nDO setDescription(String aValue) {
    // The true flag is the only nullable one in this class and matches DESCRIPTION being nullable
    // in both the column annotation and the enum.
    DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CODE_CATALOG_I18N", "DESCRIPTION", 120, 0, false);
    this.description = aValue;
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
    GloAttributeCodeCatalogI18nDO other = (GloAttributeCodeCatalogI18nDO) aObject;

    // Equality uses only the two key fields, locale and id; description and the audit fields are
    // ignored.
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
    return true;
  }


  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    // Unlike equals, hashing fails fast with IllegalStateException when a key field is null, so an
    // entity whose key is not yet set cannot be put in a hash-based collection.
    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }

    // 31 * 1 + locale hash, then 31 * that + id hash; for example locale hash 5 and id hash 7 give
    // (31 + 5) * 31 + 7 = 1123.
    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();

    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }

    hashCode = PRIME * hashCode + this.id.hashCode();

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
   *          original value
   * @return string representation of GloAttributeCodeCatalogI18nDO
   */
  public String toString(boolean aMaskAttributeList) {
    // Passing true hides the values of attributes that carry the mask flag.
    return DataObjectUtility.toString(this, aMaskAttributeList);
  }

}
