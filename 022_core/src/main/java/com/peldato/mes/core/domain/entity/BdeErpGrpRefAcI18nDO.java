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
 * This class is a DataObject for the database table "ERP_GRP_REF_AC_I18N" in the schema "BDE".
 */
@Entity
@Table(name="ERP_GRP_REF_AC_I18N", schema="BDE")
@IdClass(BdeErpGrpRefAcI18nDOBranchKey.class)
@I18nTranslatable(of = BdeErpGrpRefAttribCodeDO.class)
public class BdeErpGrpRefAcI18nDO implements Serializable, I18nDO
{
  /**
   * generated serial version UID
   */
  @Transient
  private static final long serialVersionUID = -1699591328L;

  /**
   * All columns in the database table "ERP_GRP_REF_AC_I18N" in the schema "BDE".
   */
  public enum COLUMN implements ColumnInfo
  {
    /**
     * The non-zero resource ids are looked up in the ResourcePool for display. The ids marked 0
     * display the constant name instead.
     */
    USER_ID(81537, false, 19, java.lang.Long.class),
    STAMP(79790, false, 11, java.util.Date.class),
    CREATED(77851, false, 11, java.util.Date.class),
    I18N_LOCALE(0, false, 10, java.lang.String.class),
    ID(0, false, 19, java.lang.Long.class),
    DESCRIPTION(68162, true, 256, java.lang.String.class),
    ;

    private final Class type;
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return this.type;
    }

    @Override
    public int getMaxLength()
    {
      return this.maxLen;
    }

    @Override
    public String toString()
    {
      // Only positive resource ids are resolved through the ResourcePool. Zero falls back to the
      // enum name.
      if (this.resourceId > 0)
      {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else
      {
        return this.name();
      }
    }

    @Override
    public boolean isNullable()
    {
      return this.nullable;
    }

    @Override
    public int getResourceId()
    {
      return this.resourceId;
    }
  }

  /**
   * Unlike in BdeErpGrpDO, every audit column here is NOT NULL, so setters reject null. The field
   * initializers keep new objects valid.
   */
  @Column(name="USER_ID", precision=0, length=19, table="ERP_GRP_REF_AC_I18N", nullable=false)
  private java.lang.Long userId = 0L;

  @Column(name="STAMP", precision=3, length=11, table="ERP_GRP_REF_AC_I18N", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();

  @Column(name="CREATED", precision=3, length=11, table="ERP_GRP_REF_AC_I18N", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();

  /**
   * The locale code is limited to 10 characters. testFormat in setI18nLocale checks this length.
   */
  @Column(name="I18N_LOCALE", precision=0, length=10, table="ERP_GRP_REF_AC_I18N", nullable=false)
  @Id
  private java.lang.String i18nLocale;

  @Column(name="ID", precision=0, length=19, table="ERP_GRP_REF_AC_I18N", nullable=false)
  @Id
  private java.lang.Long id;

  @Column(name="DESCRIPTION", precision=0, length=256, table="ERP_GRP_REF_AC_I18N", nullable=true)
  private java.lang.String description;

  public BdeErpGrpRefAcI18nDO()
  {
    // This is a public default constructor
  }

  /**
   * This method names the history entity that mirrors this table. The two classes must change
   * together.
   */
  public Class<BdeErpGrpRefAcI18nHistDO> getHistoryDataObjectClass() {
    return BdeErpGrpRefAcI18nHistDO.class;
  }

  public java.lang.Long getUserId()
  {
    return this.userId;
  }

  /**
   * setUserId
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpRefAcI18nDO setUserId(java.lang.Long aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * getStamp<br>
   * Mutable attributes become copied to avoid exposing internal representation
   */
  public java.util.Date getStamp()
  {
    return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
  }

  /**
   * setStamp
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpRefAcI18nDO setStamp(java.util.Date aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * getCreated<br>
   * Mutable attributes become copied to avoid exposing internal representation
   */
  public java.util.Date getCreated()
  {
    return this.created != null ? new java.util.Date(this.created.getTime()) : null;
  }

  /**
   * setCreated
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpRefAcI18nDO setCreated(java.util.Date aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N", "CREATED", 11, 3, false);
    this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.lang.String getI18nLocale()
  {
    return this.i18nLocale;
  }

  /**
   * setI18nLocale
   *
   * @return The I18nDO to allow fluent design pattern
   */
  @Override
  public BdeErpGrpRefAcI18nDO setI18nLocale(java.lang.String aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  public java.lang.Long getId()
  {
    return this.id;
  }

  /**
   * setId
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpRefAcI18nDO setId(java.lang.Long aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public java.lang.String getDescription()
  {
    return this.description;
  }

  /**
   * getDescription
   *
   * @param defaultValue the default value which should be delivered instead of null or an empty description
   *
   * @see #getDescription()
   */
  public java.lang.String getDescription(String defaultValue)
  {
    // Both null and empty text fall back to defaultValue. A description made only of whitespace is
    // returned as is.
    return this.description != null && !this.description.isEmpty() ? this.description : defaultValue;
  }

  /**
   * setDescription
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpRefAcI18nDO setDescription(java.lang.String aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_AC_I18N", "DESCRIPTION", 256, 0, false);
    // testFormat is expected to reject text longer than the 256-character column. Null is allowed
    // because the column is nullable.
    this.description = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
        return true;
    }

    if (aObject == null)
    {
        return false;
    }

    if (this.getClass() != aObject.getClass())
    {
        return false;
    }

    BdeErpGrpRefAcI18nDO other = (BdeErpGrpRefAcI18nDO) aObject;

    // Only the locale and id decide equality. Two rows differing only in description or audit
    // fields compare equal.
    if (this.i18nLocale == null)
    {
      if (other.i18nLocale != null)
      {
          return false;
      }
    } else
      if (!this.i18nLocale.equals(other.i18nLocale))
      {
        return false;
      }
    if (this.id == null)
    {
      if (other.id != null)
      {
          return false;
      }
    } else
      if (!this.id.equals(other.id))
      {
        return false;
      }

    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;

    // This throws while the id is still null, so a new row cannot be hashed until the id
    // is assigned. Avoid hash-based collections before that.
    if (this.i18nLocale == null)
    {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }

    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    if (this.id == null)
    {
      throw new IllegalStateException("Identifier id is null!");
    }

    hashCode = PRIME * hashCode + this.id.hashCode();

    return hashCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString()
  {
    // This output includes trace detail. Use toString(false) for the shorter form.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

}
